/*
 * Asks for confirmation before a claim or purchase that would push current credit over its cap,
 * warning that part of it may be lost. Confirm runs the listener and dismisses, while the grey
 * second button only dismisses.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.brirelio.eatgether.R;

public class CreditOverflowDialog extends CenterPupupDialog {

    public interface vBtnOnClickListener {
        void onClickBtn();
    }

    private vBtnOnClickListener vBtnOnClickListener;

    public CreditOverflowDialog(Context context) {
        super(context);
    }

    @Override
    public void initDialogUI() {
        super.initDialogUI();

        try {
            binding.tvHint2.setText("你的現有額度將在領取/購買後超過上限，這可能造成部分損失。確定要繼續嗎？");
            binding.tvHint2.setVisibility(View.VISIBLE);

            binding.tvBtn.setText(R.string.txt_confirm);

            // There is no null check, so set the listener before the dialog can be tapped.
            binding.vBtn.setOnClickListener(v -> {
                vBtnOnClickListener.onClickBtn();
                dismiss();
            });
            binding.vBtn.setVisibility(View.VISIBLE);

            binding.tvBtn2.setText("不用了，謝謝");
            binding.vNextBg2.setBackgroundColor(Color.parseColor("#C7C7CC"));

            // Declining closes the dialog without notifying any listener.
            binding.vBtn2.setOnClickListener(v -> { dismiss(); });
            binding.vBtn2.setVisibility(View.VISIBLE);

            binding.vBroderGreen.setVisibility(View.VISIBLE);
        }
        catch(Exception e) {}
    }

    public void setvBtnOnClickListener(vBtnOnClickListener vBtnOnClickListener) {
        this.vBtnOnClickListener = vBtnOnClickListener;
    }

    @Override
    String getHintText() {
        return "額度溢出";
    }

    @Override
    int getIconRes() {
        return R.drawable.img_big_alert_v7;
    }
}
