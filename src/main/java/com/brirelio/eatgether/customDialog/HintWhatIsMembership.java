/*
 * Supplies the membership layout to the shared hint base and gives both upgrade buttons one
 * handler; set the listener before a tap reaches it.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.view.View;

import com.brirelio.eatgether.R;

/**
 * Hint explaining the membership levels. Both upgrade buttons close it and ask the listener to open the subscription page.
 */
public class HintWhatIsMembership extends HintWhatIsDialog {

    public interface DialogListener {
        void onPurchaseSubscription();
    }

    DialogListener dialogListener = null;

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public HintWhatIsMembership(Context context) {
        super(context);
        // Dismisses before notifying, so the hint is already closing when the listener runs.
        View.OnClickListener upgrade = v -> {
            dismiss();
            // With no listener set, a tap only closes the dialog.
            if (dialogListener != null) dialogListener.onPurchaseSubscription();
        };
        view.findViewById(R.id.btnUpgradeVip).setOnClickListener(upgrade);
        view.findViewById(R.id.btnPro).setOnClickListener(upgrade);
    }

    @Override
    int getRootViewRes() {
        return R.layout.dialog_hint_what_membership_is;
    }
}
