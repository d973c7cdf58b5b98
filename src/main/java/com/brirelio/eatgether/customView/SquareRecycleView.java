/*
 * PageSwitchRecycleView that measures with its width spec in place of the height spec, so its
 * height follows its width and the parent's height constraint is ignored.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Paging gallery as tall as it is wide.
 */
public class SquareRecycleView extends PageSwitchRecycleView {

    public SquareRecycleView(Context context) {
        super(context);
    }

    public SquareRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, widthSpec);
    }
}
