/*
 * Member button that turns on the price query and labels itself with the price of the plan named
 * in getMaxExpensivePlane divided by 12. It forwards taps to the listener when one is set.
 */
package com.brirelio.eatgether.fragment.memberCenterBtn;

import android.graphics.Color;

import com.brirelio.eatgether.R;

public class MemberIapBtnVipFragment extends BaseMemberIapBtnFragment {
    public MemberIapBtnVipFragment() {
    }

    public MemberIapBtnVipFragment(Listener listener) {
        super(listener);
    }

    @Override
    protected String getMaxExpensivePlane() {
        return "v4_eatgether_vip_twelve_month";
    }

    @Override
    protected int getBgColor() {
        return Color.parseColor("#FFCC00");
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
    protected int getPriceResStringID() {
        return R.string.txt_hint_lowest_price_2;
    }

    @Override
    protected int getDenominator() {
        // A price of 600 gives $50 in txt_hint_lowest_price_2; prices under 12 show the free-trial
        // text.
        return 12;
    }

    @Override
    boolean isCheckPrice() {
        return true;
    }

}
