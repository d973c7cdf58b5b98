package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

import com.brirelio.eatgether.R;

/**
 * Card of a member with meetups or reviews behind them: the counts show as maize tags.
 */
public class MatchCardYellowView extends MatchCardNormalView {

    public MatchCardYellowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getTagLayout() {
        return R.layout.item_match_tag_maize;
    }
}
