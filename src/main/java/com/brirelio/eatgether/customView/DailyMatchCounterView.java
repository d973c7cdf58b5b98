package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Badge on the daily-recommend entrance: the stored daily-match count, as CounterApricotView draws
 * it.
 */
public class DailyMatchCounterView extends CounterApricotView {
    public DailyMatchCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
