/*
 * Supplies CenterPupupDialog's two hooks: the check drawable and the redeem-success string.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;

import com.brirelio.eatgether.R;

/**
 * Center popup telling the user the gift was redeemed.
 */
public class RedeemSuccessDialog extends CenterPupupDialog {

    public RedeemSuccessDialog(Context context) {
        super(context);
    }

    @Override
    int getIconRes() {
        return R.drawable.img_big_check_v7;
    }

    @Override
    String getHintText() {
        // Resolved through the binding's root view context, so binding must already be set.
        return binding.getRoot().getContext().getString(R.string.txt_redeem_success);
    }
}
