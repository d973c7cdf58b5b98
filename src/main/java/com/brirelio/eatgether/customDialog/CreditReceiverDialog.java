/*
 * Success dialog shown after credit is claimed, with a check icon and an optional extra hint line.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.view.View;

import com.brirelio.eatgether.R;

public class CreditReceiverDialog extends CenterPupupDialog {

    /**
     * Writes straight into the bound views instead of storing the text, so the binding must
     * already exist when this is called.
     */
    public void setHint(String hint) {
        binding.tvHint2.setText(hint);
        binding.tvHint2.setVisibility(View.VISIBLE);
    }

    public CreditReceiverDialog(Context context) {
        super(context);
    }

    @Override
    public void initDialogUI() {
        super.initDialogUI();
    }

    @Override
    String getHintText() {
        return "領取成功";
    }

    @Override
    int getIconRes() {
        return R.drawable.img_big_check_v7;
    }
}
