package com.brirelio.eatgether.customDialog;

import android.content.Context;

import com.brirelio.eatgether.R;

/**
 * Hint explaining what wine glasses are. The buy button closes it and asks the listener to open the glass shop.
 */
public class HintWhatWineIsDialog extends HintWhatIsDialog {

    public interface DialogListener {
        void zap();

        Context getContext();

        void onPurchaseGlass();
    }

    DialogListener dialogListener = null;

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public HintWhatWineIsDialog(Context context) {
        super(context);
        view.findViewById(R.id.btnBuy).setOnClickListener(v -> {
            dismiss();
            if (dialogListener != null) {
                dialogListener.zap();
                dialogListener.onPurchaseGlass();
            }
        });
    }

    @Override
    int getRootViewRes() {
        return R.layout.dialog_hint_what_wine_is;
    }
}
