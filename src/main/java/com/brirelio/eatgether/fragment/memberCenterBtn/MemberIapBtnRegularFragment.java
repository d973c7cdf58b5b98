/*
 * Member button with fixed colors and a fixed label that ignores taps and runs no billing query.
 */
package com.brirelio.eatgether.fragment.memberCenterBtn;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Has only the default constructor, so no listener is passed in, and onClickEvent does nothing
 * with one.
 */
public class MemberIapBtnRegularFragment extends BaseMemberIapBtnFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without the price query the base never shows the root, so this override sets the label
        // and makes it visible.
        binding.tvBtn.setText("你已經是標準會員");
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    boolean isCheckPrice() {
        return false;
    }

    @Override
    protected void onClickEvent() {

    }

    @Override
    protected int getTextColor() {
        return Color.parseColor("#8E8E93");
    }

    @Override
    protected int getBgColor() {
        return Color.parseColor("#F2F2F7");
    }

    @Override
    protected String getMaxExpensivePlane() {
        return "";
    }

    @Override
    protected int getPriceResStringID() {
        return 0;
    }

    @Override
    protected int getDenominator() {
        return 0;
    }

}
