package com.brirelio.eatgether.customDialog;

import android.content.Context;

import com.brirelio.eatgether.R;

/**
 * Center popup confirming that the application was sent; the caller's dismiss listener runs when it closes.
 */
public class EgpSuccessV7HintDialog extends CenterPupupDialog {

    public EgpSuccessV7HintDialog(Context context) {
        super(context);
    }

    @Override
    int getIconRes() {
        return R.drawable.img_big_check_v7;
    }

    @Override
    String getHintText() {
        return binding.getRoot().getContext().getString(R.string.txt_egp_apply_success);
    }
}
