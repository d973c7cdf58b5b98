package com.brirelio.eatgether.customDialog;

import android.content.Context;

import com.brirelio.eatgether.R;

/**
 * Center popup confirming a donation of glasses. setDonate must run before initDialog, which
 * formats the amount into the hint.
 */
public class DoanteDialog extends CenterPupupDialog {

    private int donate = 0;

    public DoanteDialog(Context context) {
        super(context);
    }

    public void setDonate(int donate) {
        this.donate = donate;
    }

    @Override
    int getIconRes() {
        return R.drawable.img_pop_dialog_wines_v7;
    }

    @Override
    String getHintText() {
        return binding.getRoot().getContext().getString(R.string.txt_donate_success, "" + donate);
    }
}
