package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Counting text for the gift-point balance (broadcast by PrefConstant.setCurrentGiftPoint).
 */
public class AnimePlusGiftPoint extends AnimePlusWines {
    public AnimePlusGiftPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    String getAction() {
        return "eatgether.ACTION_UPDATE_GP";
    }
}
