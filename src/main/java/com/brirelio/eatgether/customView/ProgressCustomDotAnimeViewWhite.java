/*
 * Variant of ProgressCustomAnimeView that returns white from getDotColor; both constructors pass
 * straight through to the parent class.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The progress dots in white, for use on coloured buttons.
 */
public class ProgressCustomDotAnimeViewWhite extends ProgressCustomAnimeView {

    public ProgressCustomDotAnimeViewWhite(Context context) {
        super(context);
    }

    public ProgressCustomDotAnimeViewWhite(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int getDotColor() {
        // Opaque white is returned on every call, and no state is kept.
        return Color.WHITE;
    }
}
