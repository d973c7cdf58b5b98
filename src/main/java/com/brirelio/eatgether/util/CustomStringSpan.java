package com.brirelio.eatgether.util;

import android.text.style.ForegroundColorSpan;

/**
 * Colours a part of a text.
 */
public class CustomStringSpan extends ForegroundColorSpan {

    public CustomStringSpan(int color) {
        super(color);
    }
}
