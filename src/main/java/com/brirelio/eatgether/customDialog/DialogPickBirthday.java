package com.brirelio.eatgether.customDialog;

import android.content.Context;

/**
 * Date wheel used to pick a birthday; the caller sets the range through initDiaplayDate.
 */
public class DialogPickBirthday extends DialogPickDate {

    public DialogPickBirthday(Context context) {
        super(context);
    }
}
