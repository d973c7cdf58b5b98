/*
 * Shows a prompt when credit is used up, with two actions: claiming free credit, and either buying
 * more uses or upgrading membership depending on the stored member status. Each button runs its
 * own listener and then dismisses.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.view.View;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.PrefConstant;

public class CreditAvailableHintDialog extends CenterPupupDialog {

    public interface vBtnOnClickListener {
        void onClickBtn();
    }

    private vBtnOnClickListener vBtnOnClickListener;
    private vBtnOnClickListener vBtn2OnClickListener;

    /**
     * Read only when initDialogUI runs, so set it beforehand; it is empty by default.
     */
    private String hint = "";

    public void setHint(String hint) {
        this.hint = hint;
    }

    public CreditAvailableHintDialog(Context context) {
        super(context);
    }

    @Override
    public void initDialogUI() {
        super.initDialogUI();

        try {
            binding.tvHint2.setText(hint);
            binding.tvHint2.setVisibility(View.VISIBLE);

            binding.tvBtn.setText("領取免費額度");

            // Both listeners must be set before the user taps, because each click calls its
            // listener without a null check and then dismisses.
            binding.vBtn.setOnClickListener(v -> {
                vBtnOnClickListener.onClickBtn();
                dismiss();
            });
            binding.vBtn.setVisibility(View.VISIBLE);

            // Vip or biz members see the buy-more label, and everyone else sees the upgrade label.
            binding.tvBtn2.setText(isPaymentMember() ? "購買更多次數" : "升級會員");

            binding.vBtn2.setOnClickListener(v -> {
                vBtn2OnClickListener.onClickBtn();
                dismiss();
            });
            binding.vBtn2.setVisibility(View.VISIBLE);

            binding.vBroderYellow.setVisibility(View.VISIBLE);
        }
        catch(Exception e) {}
    }

    public void setvBtnOnClickListener(vBtnOnClickListener vBtnOnClickListener) {
        this.vBtnOnClickListener = vBtnOnClickListener;
    }
    public void setvBtn2OnClickListener(vBtnOnClickListener vBtnOnClickListener) {
        this.vBtn2OnClickListener = vBtnOnClickListener;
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
        // True when either member flag is set in preferences, read with the context of the bound
        // root view.
        return PrefConstant.isVip(binding.getRoot().getContext()) || PrefConstant.isBiz(binding.getRoot().getContext());
    }
}
