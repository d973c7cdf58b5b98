/*
 * Overrides getIconRes and getHintText with the big check icon and the greeting-success string,
 * reading the string through the binding's context.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;

import com.brirelio.eatgether.R;

/**
 * Center popup confirming that the daily greeting was sent.
 */
public class GreetingSuccessDialog extends CenterPupupDialog {

    public GreetingSuccessDialog(Context context) {
        super(context);
    }

    @Override
    int getIconRes() {
        return R.drawable.img_big_check_v7;
    }

    @Override
    String getHintText() {
        return binding.getRoot().getContext().getString(R.string.txt_greeting_success);
    }
}
