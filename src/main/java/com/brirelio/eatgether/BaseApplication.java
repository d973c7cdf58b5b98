package com.brirelio.eatgether;

import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application. It keeps the running instance so code without a Context of its own (adapters,
 * dialogs) can reach resources and start activities. WorkManager (the meetup cover workers) starts
 * on first use with its default configuration.
 */
@HiltAndroidApp
public class BaseApplication extends Hilt_BaseApplication implements Configuration.Provider {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // What Firebase's init provider does in a merged manifest: the default app from the google_* strings (placeholders).
        FirebaseApp.initializeApp(this);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
