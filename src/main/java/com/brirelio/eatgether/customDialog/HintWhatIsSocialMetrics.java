package com.brirelio.eatgether.customDialog;

import android.content.Context;

import com.brirelio.eatgether.R;

/**
 * Hint explaining the social metrics. The wine button closes it and asks the listener to open the glass shop.
 */
public class HintWhatIsSocialMetrics extends HintWhatIsDialog {

    public interface DialogListener {
        void onPurchaseGlass();
    }

    DialogListener dialogListener = null;

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public HintWhatIsSocialMetrics(Context context) {
        super(context);
        view.findViewById(R.id.btnWine).setOnClickListener(v -> {
            dismiss();
            if (dialogListener != null) dialogListener.onPurchaseGlass();
        });
    }

    @Override
    int getRootViewRes() {
        return R.layout.dialog_hint_what_social_metrics_is;
    }
}
