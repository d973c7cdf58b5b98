package com.brirelio.eatgether.customDialog;

import android.content.Context;

import com.brirelio.eatgether.R;

/**
 * Hint explaining what gift points are; the close button dismisses it.
 */
public class HintWhatGiftPointIsDialog extends HintWhatIsDialog {

    public HintWhatGiftPointIsDialog(Context context) {
        super(context);
        view.findViewById(R.id.btnClosed).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    int getRootViewRes() {
        return R.layout.dialog_hint_what_gift_point_is;
    }
}
