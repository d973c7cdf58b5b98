package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * "Who likes me" entrance of the match card; its badge shows the count the caller passes to
 * updateNotReadCount.
 */
public class BrirelioLikeMeEntranceBtn extends BrirelioCounterImageView {
    public BrirelioLikeMeEntranceBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
