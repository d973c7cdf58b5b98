package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

import com.brirelio.eatgether.R;

/**
 * Round photo of the donation hint, ringed in bittersweet.
 */
public class CirclePhotoDonateHint extends CirclePhoto {
    public CirclePhotoDonateHint(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNormalColor(getResources().getColor(R.color.ci_color_bittersweet));
    }
}
