/*
 * Member button that turns on the price query and labels itself with the price of the plan named
 * in getMaxExpensivePlane divided by 90. It forwards taps to the listener when one is set.
 */
package com.brirelio.eatgether.fragment.memberCenterBtn;

import android.graphics.Color;

import com.brirelio.eatgether.R;

public class MemberIapBtnBizFragment extends BaseMemberIapBtnFragment {

    public MemberIapBtnBizFragment() {
    }

    public MemberIapBtnBizFragment(Listener listener) {
        super(listener);
    }

    @Override
    protected int getBgColor() {
        return Color.parseColor("#34C759");
    }

    @Override
    protected int getTextColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    protected void onClickEvent() {
        if (listener == null) {
            return;
        }
        listener.onClickBtn();
    }

    @Override
    protected String getMaxExpensivePlane() {
        return "v7_eatgether_biz_three_month";
    }

    @Override
    protected int getPriceResStringID() {
        return R.string.txt_hint_lowest_price_3;
    }

    @Override
    protected int getDenominator() {
        // A price of 450 gives $5 in txt_hint_lowest_price_3; anything under 90 falls back to the
        // free-trial text.
        return 90;
    }

    @Override
    boolean isCheckPrice() {
        return true;
    }
}
