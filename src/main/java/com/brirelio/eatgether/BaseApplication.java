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
        // Firebase's init provider does this on a device; a host that runs no providers needs it here.
        FirebaseApp.initializeApp(this);
    }
}
