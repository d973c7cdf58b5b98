package com.brirelio.eatgether.adapter;

import android.content.Context;

import com.brirelio.eatgether.R;

/**
 * Card stack of the daily match page: the match cards in their daily layouts.
 */
public class MatchCardDailyAdapter extends MatchCardAdapter {

    public MatchCardDailyAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getViewResIdSocialize() {
        return R.layout.item_match_card_yellow_2;
    }

    @Override
    protected int getViewResIdLikeYou() {
        return R.layout.item_match_card_bittersweet_2;
    }

    @Override
    protected int getViewResIdNormal() {
        return R.layout.item_match_card_normal_2;
    }
}
