package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Wrapping row of tags on a match card; tags past the second line are left out, unless the layout
 * sets its own maxLine.
 */
public class LimitMaxLinesFlexLayout extends FlexboxLayout {

    public LimitMaxLinesFlexLayout(Context context) {
        super(context);
        init();
    }

    public LimitMaxLinesFlexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFlexWrap(FlexWrap.WRAP);
        if (getMaxLine() == NOT_SET) {
            setMaxLine(2);
        }
    }
}
