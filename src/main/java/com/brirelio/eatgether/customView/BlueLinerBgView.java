package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Root of the full-screen promotion pages, laid over a top-to-bottom blue linear gradient.
 */
public class BlueLinerBgView extends ConstraintLayout {
    public BlueLinerBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.rgb(100, 149, 237), Color.rgb(73, 102, 121)}));
    }
}
