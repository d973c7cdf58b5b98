/*
 * Shows a bottom dialog that tells the user how many glasses a locked post costs and how many they
 * hold, and passes confirm, cancel and buy-glass taps to one listener. `setPoint` and
 * `setOnButtonClickListener` must be called before the dialog is created and tapped. `onCreate`
 * fills the text only once, and every tap calls the listener without a null check.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.PrefConstant;

public class DialogPostLockedHint extends BottomDialog {
    private OnButtonClickListener onButtonClickListener;
    private Button btnCancel;
    private Button btnConfirm;
    private TextView tvBuyGlass;
    private TextView tvGlass;
    private TextView tvWineHint;

    /**
     * Default cost used when `setPoint` is not called before `onCreate`, so the hint then reads 0.
     */
    private String point = "0";

    public DialogPostLockedHint (Context context) {
        super(context);
    }
    public DialogPostLockedHint (Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogPostLockedHint (Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setPoint(String point) {
        this.point = point;
    }

    @Override
    int getLayoutId () {
        return R.layout.dialog_post_locked_hint;
    }

    public interface OnButtonClickListener {
        void onBtnConfirmClick();
        void onBtnCancelClick();
        void onBtnBuyGlassClick();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        btnConfirm = findViewById(R.id.btnConfirm);
        btnCancel = findViewById(R.id.btnCancel);
        tvBuyGlass = findViewById(R.id.tvBuyGlass);
        tvWineHint = findViewById(R.id.tvWineHint);
        tvGlass = findViewById(R.id.tvGlass);

        // Confirm and buy-glass leave the dialog open and the listener decides what happens next;
        // cancel dismisses itself after the callback runs.
        btnConfirm.setOnClickListener(view -> onButtonClickListener.onBtnConfirmClick());
        btnCancel.setOnClickListener(view -> {
            onButtonClickListener.onBtnCancelClick();
            dismiss();
        });
        tvBuyGlass.setOnClickListener(view -> onButtonClickListener.onBtnBuyGlassClick());

        initView();
    }

    private void initView() {
        // Concatenating with an empty string turns a null point into the text "null" rather than
        // throwing.
        tvWineHint.setText(mContext.getResources().getString(R.string.txt_you_would_spend_wine_glass, point + ""));
        // The glass count is read from preferences once, at creation, so a purchase made while the
        // dialog is open does not update this text.
        tvGlass.setText(String.valueOf(PrefConstant.getCurrentGlass(mContext)));
    }
}
