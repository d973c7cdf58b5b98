package com.brirelio.eatgether.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Takes the user to the app's store page to rate it.
 */
public class AppReviewHelper {

    public static void onExecute(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.appOnGooglePlay)));
    }
}
