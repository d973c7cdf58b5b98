/*
 * Both constructors run the same settings step, so inflated and code-built instances zoom alike.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that zooms by pinch without showing the zoom buttons.
 */
public class WebViewHideZoom extends WebView {

    public WebViewHideZoom(Context context) {
        super(context);
        init();
    }

    public WebViewHideZoom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Built-in zoom must be on for pinch gestures to work; turning display off hides only the
        // buttons.
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
    }
}
