/*
 * Sets a square async image's corner radius to 20dp, converted to pixels for the current screen
 * density, once the parent constructor finishes.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

import com.brirelio.eatgether.util.PixelTransfer;

/**
 * Square async image with 20dp rounded corners.
 */
public class AsyncImageSquareView20dp extends AsyncImageSquareView {
    public AsyncImageSquareView20dp(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Assigned after super() so this value replaces any radius the parent constructor left in
        // the field.
        radius = PixelTransfer.getInstance(context).getPixel(20);
    }
}
