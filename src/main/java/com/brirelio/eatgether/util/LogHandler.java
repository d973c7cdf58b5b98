package com.brirelio.eatgether.util;

import android.util.Log;

/**
 * The app's one logging entry point. Everything goes to logcat at error level under the caller's
 * tag.
 */
public class LogHandler {

    public static void LogE(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void LogE(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }
}
