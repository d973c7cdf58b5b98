/*
 * Reuses the rounded-top gradient card drawn by ItemBgIapTop and only swaps the two colours that
 * its onDraw reads through getColors on every draw.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Top of a recommended or flash-sale commodity card, in orange.
 */
public class ItemBgIapHeightLightTop extends ItemBgIapTop {

    public ItemBgIapHeightLightTop(Context context) {
        super(context);
    }

    public ItemBgIapHeightLightTop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int[] getColors() {
        // The first stop sits at the top-left corner and the second at the bottom-right, as
        // ItemBgIapTop lays out the gradient.
        return new int[]{Color.parseColor("#FF6666"), Color.parseColor("#F5A623")};
    }
}
