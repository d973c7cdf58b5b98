package com.brirelio.eatgether.customDialog;

import android.content.Context;

import com.brirelio.eatgether.R;

/**
 * Center popup confirming that the user code was copied to the clipboard.
 */
public class UserCodeCopySuccessDialog extends CenterPupupDialog {

    public UserCodeCopySuccessDialog(Context context) {
        super(context);
    }

    @Override
    int getIconRes() {
        return R.drawable.img_big_check_v7;
    }

    @Override
    String getHintText() {
        return binding.getRoot().getContext().getString(R.string.txt_user_code_copy_success);
    }
}
