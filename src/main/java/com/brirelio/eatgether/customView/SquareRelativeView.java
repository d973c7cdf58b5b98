/*
 * RelativeLayout measured with its width spec used for both dimensions, so it comes out square at
 * its given width.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout as tall as it is wide.
 */
public class SquareRelativeView extends RelativeLayout {

    public SquareRelativeView(Context context) {
        super(context);
    }

    public SquareRelativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are also measured against this square height instead of the parent's height
        // spec.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
