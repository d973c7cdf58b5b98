package com.brirelio.eatgether.util;

import android.content.Context;

import java.util.Locale;

/**
 * Short text for counts: 999 stays "999", 1200 becomes "1.2K", 3400000 becomes "3.4M".
 */
public class AmountChangeHelper {

    public AmountChangeHelper(Context context) {
    }

    public String onChange(int amount) {
        if (Math.abs(amount) < 1000) {
            return String.valueOf(amount);
        }
        if (Math.abs(amount) < 1000000) {
            return shorten(amount / 1000f) + "K";
        }
        return shorten(amount / 1000000f) + "M";
    }

    /** One decimal, dropped when it is 0: 1.0 gives "1", 1.25 gives "1.2". */
    private String shorten(float value) {
        String text = String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }
}
