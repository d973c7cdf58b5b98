package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Counting text for the popularity value (broadcast by PrefConstant.setCurrentPopularity).
 */
public class AnimePlusPopularity extends AnimePlusWines {
    public AnimePlusPopularity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    String getAction() {
        return "eatgether.ACTION_UPDATE_POPULARITY";
    }
}
