package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;

import androidx.cardview.widget.CardView;

/**
 * Card of the daily picks that drops in from above the screen with a small bounce each time it is
 * attached.
 */
public class DropCardView extends CardView {
    public DropCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setTranslationY(-getResources().getDisplayMetrics().heightPixels);
        animate().translationY(0).setDuration(500).setInterpolator(new OvershootInterpolator(1f)).start();
    }
}
