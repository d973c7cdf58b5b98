/*
 * Member button that skips the billing query and shows a fixed label instead, forwarding taps to
 * the listener when one is set.
 */
package com.brirelio.eatgether.fragment.memberCenterBtn;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MemberIapBtnProFragment extends BaseMemberIapBtnFragment {

    public MemberIapBtnProFragment() {
    }

    public MemberIapBtnProFragment(Listener listener) {
        super(listener);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base leaves the root hidden when isCheckPrice is false, so the label is set and the
        // button shown here.
        binding.tvBtn.setText("申請PRO會員");
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    boolean isCheckPrice() {
        return false;
    }

    @Override
    protected void onClickEvent() {
        // The listener is null when the fragment was created through the no-argument constructor.
        if (listener == null) {
            return;
        }
        listener.onClickBtn();
    }

    @Override
    protected int getBgColor() {
        return Color.parseColor("#007AFF");
    }

    @Override
    protected int getTextColor() {
        return Color.parseColor("#ffffff");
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
