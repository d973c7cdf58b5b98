// Stand-in for firebase-analytics FirebaseAnalytics: records nothing and sends nothing; every call is only logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Names, parameters and values pass here unchecked, while Firebase Analytics enforces naming
     * and length limits on events and user properties.
     */
    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        Log.d(TAG, "logEvent " + name + " " + params);
    }

    public void setUserId(@Nullable String id) {
        Log.d(TAG, "setUserId " + id);
    }

    public void setUserProperty(@NonNull String name, @Nullable String value) {
        Log.d(TAG, "setUserProperty " + name + " = " + value);
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";

        protected Event() {
        }
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";

        protected Param() {
        }
    }
}
