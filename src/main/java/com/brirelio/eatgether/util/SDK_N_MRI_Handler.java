package com.brirelio.eatgether.util;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Works around Android 7.1 (N_MR1), where an EditText inside a dialog or popup may not get focus
 * or the keyboard when tapped. On other versions it does nothing.
 */
public class SDK_N_MRI_Handler {

    /**
     * On a tap the field takes focus and the keyboard is asked for with showFlags (the
     * InputMethodManager.SHOW_* flags).
     */
    public static void onEditTextCantInput(Context context, View root, EditText editText, int showFlags) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) return;
        root.setFocusableInTouchMode(true);
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, showFlags);
            }
            return false;
        });
    }
}
