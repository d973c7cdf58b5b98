/*
 * Single-button prompt shown when credit is used up; the button label switches between buying more
 * uses and upgrading based on the stored member status, and a tap runs the listener and then
 * dismisses.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.view.View;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.PrefConstant;

public class CreditExhaustedHintDialog extends CenterPupupDialog {

    public interface vBtnOnClickListener {
        void onClickBtn();
    }

    private vBtnOnClickListener vBtnOnClickListener;

    /**
     * Applied to tvHint2 in initDialogUI, so it must be set before that runs.
     */
    private String hint = "";

    public void setHint(String hint) {
        this.hint = hint;
    }

    public CreditExhaustedHintDialog(Context context) {
        super(context);
    }

    @Override
    public void initDialogUI() {
        super.initDialogUI();

        try {
            binding.tvHint2.setText(hint);
            binding.tvHint2.setVisibility(View.VISIBLE);

            binding.tvBtn.setText(isPaymentMember() ? "購買更多次數" : "升級會員");

            // The listener has no null check here, so set it before the dialog can be tapped.
            binding.vBtn.setOnClickListener(v -> {
                vBtnOnClickListener.onClickBtn();
                dismiss();
            });
            binding.vBtn.setVisibility(View.VISIBLE);
            binding.vBroderYellow.setVisibility(View.VISIBLE);
        }
        catch(Exception e) {}
    }

    public void setvBtnOnClickListener(vBtnOnClickListener vBtnOnClickListener) {
        this.vBtnOnClickListener = vBtnOnClickListener;
    }

    @Override
    String getHintText() {
        return "額度已用完";
    }

    @Override
    int getIconRes() {
        return R.drawable.icon_member_vip_white_v7;
    }

    private boolean isPaymentMember() {
        return PrefConstant.isVip(binding.getRoot().getContext()) || PrefConstant.isBiz(binding.getRoot().getContext());
    }
}
