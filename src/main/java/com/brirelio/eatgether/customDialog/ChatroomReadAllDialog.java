/*
 * Fills the centered popup with two actions, described by its text as marking all messages read
 * and hiding chat rooms that ended over 30 days ago. Each button runs its own registered callback
 * and then dismisses. Neither callback is null-checked, so both setters need to be called before
 * the buttons can be tapped.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.view.View;

import com.brirelio.eatgether.R;

public class ChatroomReadAllDialog extends CenterPupupDialog {


    /**
     * Called by the first button (vBtn) before dismissing.
     */
    private vBtnOnClickListener vBtnOnClickListener;

    /**
     * Called by the second button (vBtn2) before dismissing.
     */
    private vBtnOnClickListener vBtnOnClickListener2;

    public ChatroomReadAllDialog(Context context) {
        super(context);

    }

    /**
     * Re-applied on each show, restoring the texts and buttons that dismiss hid.
     */
    @Override
    public void initDialogUI() {
        super.initDialogUI();

        try {

            binding.tvHint2.setText("你可以在此點擊「全部已讀」聊天訊息，和隱藏聚會結束超過30天的聊天室。\n聊天室隱藏後，你仍可從聚會選單／個人頁選單中進入聊天室。");
            binding.tvHint2.setVisibility(View.VISIBLE);

            binding.tvBtn.setText("全部已讀");
            binding.vBtn.setOnClickListener(view -> {
                vBtnOnClickListener.onClickBtn();
                dismiss();
            });
            binding.vBtn.setVisibility(View.VISIBLE);

            binding.tvBtn2.setText("隱藏聊天室");
            binding.vBtn2.setOnClickListener(view -> {
                vBtnOnClickListener2.onClickBtn();
                dismiss();
            });
            binding.vBtn2.setVisibility(View.VISIBLE);

        } catch (Exception e) {

        }


    }

    public void setvBtnOnClickListener(ChatroomReadAllDialog.vBtnOnClickListener vBtnOnClickListener) {
        this.vBtnOnClickListener = vBtnOnClickListener;
    }


    public void setvBtnOnClickListener2(ChatroomReadAllDialog.vBtnOnClickListener vBtnOnClickListener) {
        this.vBtnOnClickListener2 = vBtnOnClickListener;
    }


    @Override
    String getHintText() {
        return "聊天室功能";
    }


    @Override
    int getIconRes() {
        return R.drawable.icon_read_all_v7;
    }

    /**
     * Returns the same value as the base class, so back press and outside cancel still close this
     * popup.
     */
    @Override
    public boolean isCancelAble() {
        return true;
    }


    public interface vBtnOnClickListener {
        void onClickBtn();
    }


}
