package com.brirelio.eatgether.customDialog;

import android.content.Context;

import com.brirelio.eatgether.R;

/**
 * Center popup telling the user no more reviews can be pinned.
 */
public class ReviewPinFullDialog extends CenterPupupDialog {

    public ReviewPinFullDialog(Context context) {
        super(context);
    }

    @Override
    int getIconRes() {
        return R.drawable.img_big_alert_v7;
    }

    @Override
    String getHintText() {
        return binding.getRoot().getContext().getString(R.string.txt_review_pin_full);
    }
}
