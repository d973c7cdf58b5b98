package com.brirelio.eatgether;

import com.google.firebase.FirebaseApp;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application. It keeps the running instance so code without a Context of its own (adapters,
 * dialogs) can reach resources and start activities.
 */
@HiltAndroidApp
public class BaseApplication extends Hilt_BaseApplication {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The default Firebase app from the google_* strings (the libraries' init provider is not merged in here).
        FirebaseApp.initializeApp(this);
    }
}
