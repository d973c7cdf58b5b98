package com.brirelio.eatgether.customDialog;

import android.content.Context;

import com.brirelio.eatgether.R;

/**
 * Center popup telling the user the redeem failed, with the reason the caller passes.
 */
public class RedeemFailDialog extends CenterPupupDialog {

    private final String errorText;

    public RedeemFailDialog(Context context, String errorText) {
        super(context);
        this.errorText = errorText;
    }

    @Override
    int getIconRes() {
        return R.drawable.img_big_alert_v7;
    }

    @Override
    String getHintText() {
        return errorText;
    }
}
