/*
 * Subclass of IntoBgView that supplies only a three-colour palette, from pale yellow through amber
 * to orange, via getColors.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The landing background in the sign-up and notice pages' colours.
 */
public class RegisterIntoBgView extends IntoBgView {

    public RegisterIntoBgView(Context context) {
        super(context);
    }

    public RegisterIntoBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int[] getColors() {
        // A new array is built on each call, ordered from lightest to deepest.
        return new int[]{Color.parseColor("#FFF3C4"), Color.parseColor("#FFD54F"), Color.parseColor("#F5A623")};
    }
}
