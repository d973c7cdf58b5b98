package com.brirelio.eatgether.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link with whatever app handles it, usually the browser. A link nothing can open is only
 * logged.
 */
public class UriLinkHelper {

    public static void startUriLink(Context context, String link) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            LogHandler.LogE("startUriLink", e);
        }
    }
}
