/*
 * One-button confirmation built on HintWhatIsDialog: it inflates the success layout and closes
 * itself when confirm is tapped.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.widget.Button;

import com.brirelio.eatgether.R;

public class HintEgpApplySuccessDialog extends HintWhatIsDialog {
    Button btnConfirm;

    @Override
    int getRootViewRes() {
        return R.layout.dialog_hint_egp_apply_success;
    }

    public HintEgpApplySuccessDialog(Context context) {
        super(context);
        btnConfirm = (Button) getRootView().findViewById(R.id.btnConfirm);

        btnConfirm.setOnClickListener(view -> dismiss());
    }
}
