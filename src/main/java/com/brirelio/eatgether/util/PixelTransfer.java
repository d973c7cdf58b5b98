package com.brirelio.eatgether.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts dp values of the layouts into pixels of the current display.
 */
public class PixelTransfer {

    private final Context context;

    public PixelTransfer(Context context) {
        this.context = context;
    }

    public static PixelTransfer getInstance(Context context) {
        return new PixelTransfer(context);
    }

    public int getPixel(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
