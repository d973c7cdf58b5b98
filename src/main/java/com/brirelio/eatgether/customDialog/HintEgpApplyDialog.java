/*
 * Extends HintWhatIsDialog with an apply button and a never-show-again checkbox. The apply button
 * hands the stored EGPCache to the listener and then dismisses. When the dialog is dismissed, the
 * checkbox state is saved as a preference under this class name. The layout comes from
 * getRootViewRes.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.EGPCache;
import com.brirelio.eatgether.util.PrefConstant;

public class HintEgpApplyDialog extends HintWhatIsDialog {
    Button btnApply;
    CheckBox checkBoxNeverDisplayAgain;
    EGPCache egpCache;

    /**
     * Whatever is stored here, null included, is passed to the listener when the user taps apply.
     */
    public void setEgpCache(EGPCache egpCache) {
        this.egpCache = egpCache;
    }

    public interface DialogListener {
        public void onApplyEgp(EGPCache egpCache);
    }

    DialogListener dialogListener = null;

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public HintEgpApplyDialog(Context context) {
        super(context);
        btnApply = (Button) getRootView().findViewById(R.id.btnApply);
        checkBoxNeverDisplayAgain = (CheckBox) getRootView().findViewById(R.id.checkBoxNeverDisplayAgain);

        // The listener is called without a null check, so it must be set before the button can be
        // tapped; it runs before dismiss.
        btnApply.setOnClickListener(view -> {
            dialogListener.onApplyEgp(egpCache);
            dismiss();
        });
    }

    @Override
    int getRootViewRes() {
        return R.layout.dialog_hint_egp_apply;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            PrefConstant.setTempBoolean(getRootView().getContext(), "HintEgpApplyDialog", checkBoxNeverDisplayAgain.isChecked());
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPanelDismiss() {
        super.onPanelDismiss();
        ((ConstraintLayout) view.findViewById(R.id.vInner)).setVisibility(View.GONE);
    }
}
