/*
 * Fills the centered popup as a confirmation for hiding a chat room. It adds an explanation line,
 * a confirm button that runs the registered callback and then dismisses, and a white cancel button
 * with black text that only dismisses. The icon and title come from the two overrides at the end.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.brirelio.eatgether.R;

public class ChatroomHiddenDialog extends CenterPupupDialog {


    private vBtnOnClickListener vBtnOnClickListener;

    public ChatroomHiddenDialog(Context context) {
        super(context);

    }

    /**
     * Runs on every show, so texts, visibility and click handlers are applied again after dismiss
     * hid them.
     */
    @Override
    public void initDialogUI() {
        super.initDialogUI();

        try {

            binding.tvHint2.setText("聊天室隱藏後，你仍可從聚會選單／個人頁選單中進入聊天室。");
            binding.tvHint2.setVisibility(View.VISIBLE);

            binding.tvBtn.setText("確定");


            // The callback runs before dismiss and sits outside the try block. It has to be
            // registered through setvBtnOnClickListener before the user can tap.
            binding.vBtn.setOnClickListener(view -> {
                vBtnOnClickListener.onClickBtn();
                dismiss();
            });
            binding.vBtn.setVisibility(View.VISIBLE);

            binding.vNextBg2.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.tvBtn2.setText("取消");
            binding.tvBtn2.setTextColor(Color.parseColor("#000000"));
            binding.vBtn2.setOnClickListener(view -> {

                dismiss();

            });
            binding.vBtn2.setVisibility(View.VISIBLE);

        } catch (Exception e) {

        }


    }

    /**
     * Set this before the dialog is shown, because the confirm button calls it directly.
     */
    public void setvBtnOnClickListener(ChatroomHiddenDialog.vBtnOnClickListener vBtnOnClickListener) {
        this.vBtnOnClickListener = vBtnOnClickListener;
    }


    @Override
    String getHintText() {
        return "隱藏此聊天室";
    }


    @Override
    int getIconRes() {
        return R.drawable.icon_read_all_v7;
    }


    public interface vBtnOnClickListener {
        void onClickBtn();
    }


}
