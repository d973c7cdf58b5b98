package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Yellow percent bar set by numerator and denominator, e.g. the share of five-star reviews.
 */
public class PercentBarYellow extends PercentBar {

    public PercentBarYellow(Context context) {
        super(context);
        barColor = Color.parseColor("#FFCC00");
    }

    public PercentBarYellow(Context context, AttributeSet attrs) {
        super(context, attrs);
        barColor = Color.parseColor("#FFCC00");
    }

    public void setNumerator(int numerator) {
        setValue(max, numerator);
    }

    public void setDenominator(int denominator) {
        setValue(denominator, value);
    }
}
