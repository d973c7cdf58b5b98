/*
 * Gives CenterPupupDialog the check drawable and the pin-success string, sharing that icon with
 * the other success popups.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;

import com.brirelio.eatgether.R;

/**
 * Center popup confirming that the review was pinned.
 */
public class ReviewPinSuccessDialog extends CenterPupupDialog {

    public ReviewPinSuccessDialog(Context context) {
        super(context);
    }

    @Override
    int getIconRes() {
        return R.drawable.img_big_check_v7;
    }

    @Override
    String getHintText() {
        // Looked up on each call through the binding's root context, so binding must be set first.
        return binding.getRoot().getContext().getString(R.string.txt_review_pin_success);
    }
}
