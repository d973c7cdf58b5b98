package com.brirelio.eatgether.util;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * Gives a short vibration on every click, then hands the click to the wrapped listener.
 */
public class ZapOnClickListener implements View.OnClickListener {

    private final View.OnClickListener listener;

    public ZapOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        listener.onClick(view);
    }
}
