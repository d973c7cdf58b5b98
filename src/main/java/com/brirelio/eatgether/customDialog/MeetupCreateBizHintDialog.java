/*
 * Popup on the shared popup layout that shows a fixed business-meetup notice with two buttons: the
 * first calls the caller's listener and then closes, the second only closes. Unlike the countdown
 * alert, it has no timer and does not override cancelability.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.brirelio.eatgether.R;

public class MeetupCreateBizHintDialog extends CenterPupupDialog {
    public MeetupCreateBizHintDialog(Context context) {
        super(context);
    }

    /**
     * Must be set before the first button is tapped, because the click handler calls it without a
     * null check.
     */
    private vBtnOnClickListener vBtnOnClickListener;

    @Override
    public void initDialogUI() {
        super.initDialogUI();
        // Failures while filling the binding are swallowed, leaving whatever the base initDialogUI
        // already set up.
        try {
            binding.tvHint2.setText("在您所發佈的內容中，部分聚會經判定屬於商業性質，請將您的帳號升級為商業會員，以繼續使用聚會功能。");
            binding.tvHint2.setVisibility(View.VISIBLE);
            binding.tvBtn.setText(R.string.txt_keep);
            binding.vBtn.setOnClickListener(view -> {
                vBtnOnClickListener.onClickBtn();
                dismiss();
            });
            binding.vBtn.setVisibility(View.VISIBLE);
            binding.tvBtn2.setText(R.string.txt_cancel);
            binding.vNextBg2.setBackgroundColor(Color.parseColor("#C7C7CC"));
            binding.vBtn2.setOnClickListener(view -> {
                dismiss();
            });
            binding.vBtn2.setVisibility(View.VISIBLE);
            binding.vBroderGreen.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    public void setvBtnOnClickListener(vBtnOnClickListener vBtnOnClickListener) {
        this.vBtnOnClickListener = vBtnOnClickListener;
    }

    public interface vBtnOnClickListener {
        void onClickBtn();
    }

    @Override
    String getHintText() {
        return "商用聚會刊登中";
    }

    @Override
    int getIconRes() {
        return R.drawable.icon_member_biz_white_v7;
    }
}
