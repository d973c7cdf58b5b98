/*
 * Sets a square async image's corner radius to 5dp, converted to pixels for the current screen
 * density, once the parent constructor finishes.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

import com.brirelio.eatgether.util.PixelTransfer;

/**
 * Square async image with 5dp rounded corners.
 */
public class AsyncImageSquareView5dp extends AsyncImageSquareView {
    public AsyncImageSquareView5dp(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Assigned after super() so this value replaces any radius the parent constructor left in
        // the field.
        radius = PixelTransfer.getInstance(context).getPixel(5);
    }
}
