package com.brirelio.eatgether.customDialog;

import android.content.Context;

import com.brirelio.eatgether.R;

/**
 * Hint explaining the newcomer welfare; the close button dismisses it.
 */
public class HintWhatIsNewbieWelfare extends HintWhatIsDialog {

    public HintWhatIsNewbieWelfare(Context context) {
        super(context);
        view.findViewById(R.id.btnClosed).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    int getRootViewRes() {
        return R.layout.dialog_hint_what_newbie_welfare_is;
    }
}
