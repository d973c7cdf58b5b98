/*
 * Replaces the two colour fields CounterView initialised with the app's yellow and deep gray
 * resources, right after its constructor, so every draw uses them.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

import com.brirelio.eatgether.R;

/**
 * CounterView in yellow with dark digits, for chat-room rows.
 */
public class CounterYellowView extends CounterView {
    public CounterYellowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgColor = getResources().getColor(R.color.ci_color_yellow);
        fontColor = getResources().getColor(R.color.ci_color_deep_gray);
    }
}
