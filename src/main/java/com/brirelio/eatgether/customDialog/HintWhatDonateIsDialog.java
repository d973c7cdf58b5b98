package com.brirelio.eatgether.customDialog;

import android.content.Context;

import com.brirelio.eatgether.R;

/**
 * Hint explaining what a donation is; the close button dismisses it.
 */
public class HintWhatDonateIsDialog extends HintWhatIsDialog {

    public HintWhatDonateIsDialog(Context context) {
        super(context);
        view.findViewById(R.id.btnClosed).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    int getRootViewRes() {
        return R.layout.dialog_hint_what_donate_is;
    }
}
