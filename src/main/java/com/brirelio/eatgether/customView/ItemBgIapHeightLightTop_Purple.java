/*
 * Keeps the shape and drawing of ItemBgIapTop and supplies a different pair of colour stops
 * through getColors, which the base onDraw asks for on every draw.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Top of a festival commodity card, in purple.
 */
public class ItemBgIapHeightLightTop_Purple extends ItemBgIapTop {

    public ItemBgIapHeightLightTop_Purple(Context context) {
        super(context);
    }

    public ItemBgIapHeightLightTop_Purple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int[] getColors() {
        // The first colour starts at the top-left corner and the second ends at the bottom-right.
        return new int[]{Color.parseColor("#8E5CF7"), Color.parseColor("#C36BF2")};
    }
}
