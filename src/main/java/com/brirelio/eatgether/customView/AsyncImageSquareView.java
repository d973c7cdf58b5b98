/*
 * Reuses AsyncImageView's measurement and only replaces the height afterward.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * AsyncImageView whose height always equals its measured width.
 */
public class AsyncImageSquareView extends AsyncImageView {
    public AsyncImageSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super has measured, so the height spec is ignored; a measured width of 200 px
        // gives 200 by 200.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
