package com.brirelio.eatgether.customDialog;

import android.content.Context;

import com.brirelio.eatgether.R;

/**
 * Center popup shown while a gift of glasses is being sent in a chat room.
 */
public class GiftSendingDialog extends CenterPupupDialog {

    public GiftSendingDialog(Context context) {
        super(context);
    }

    @Override
    int getIconRes() {
        return R.drawable.img_pop_dialog_wines_v7;
    }

    @Override
    String getHintText() {
        return binding.getRoot().getContext().getString(R.string.txt_gift_sending);
    }
}
