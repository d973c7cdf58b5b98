package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Article tab button: a counter icon that has no stored badge of its own.
 */
public class BrirelioArticleMainBtn extends BrirelioCounterImageView {
    public BrirelioArticleMainBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
