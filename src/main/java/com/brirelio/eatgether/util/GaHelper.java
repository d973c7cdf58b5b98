/*
 * Keeps one process-wide FirebaseAnalytics object in a static singleton and forwards named events
 * with their Bundle to it. gaCustomScreenView wraps a screen tag in the library's screen-view
 * event and goes through gaEvent, so it follows the same null check.
 */
package com.brirelio.eatgether.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics for code that has no BaseActivity at hand. Events are dropped until
 * initFirebaseAnalytics has run.
 */
public class GaHelper {

    private static final GaHelper instance = new GaHelper();

    /**
     * Set by initFirebaseAnalytics; a second call just replaces it.
     */
    private FirebaseAnalytics firebaseAnalytics = null;

    public static GaHelper getInstance() {
        return instance;
    }

    public void initFirebaseAnalytics(Context context) {
        // Passing the application context keeps the static singleton from holding on to an
        // Activity.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    public void gaEvent(String eventName, Bundle bundle) {
        if (firebaseAnalytics == null) return;
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    public void gaCustomScreenView(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, tag);
        gaEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
