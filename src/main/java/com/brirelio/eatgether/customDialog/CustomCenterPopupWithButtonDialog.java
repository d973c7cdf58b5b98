/*
 * Adds one labelled button and a hint line to CustomCenterPopupDialog. Both strings are set
 * through setters and applied when initDialogUI runs.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.view.View;

public class CustomCenterPopupWithButtonDialog extends CustomCenterPopupDialog {

    public interface vBtnOnClickListener {
        void onClickBtn();
    }

    private vBtnOnClickListener vBtnOnClickListener;

    /**
     * Both stay null until set, which leaves the hint and the button label empty.
     */
    private String btnText, hint;

    public CustomCenterPopupWithButtonDialog(Context context) {
        super(context);
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setvBtnOnClickListener(vBtnOnClickListener vBtnOnClickListener){
        this.vBtnOnClickListener = vBtnOnClickListener;
    }

    @Override
    public void initDialogUI() {
        super.initDialogUI();

        try {
            binding.tvHint2.setText(getHint());

            binding.tvBtn.setText(getBtnText());

            binding.vBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional here, and a tap always dismisses whether or not one
                    // is set.
                    if(vBtnOnClickListener != null)
                        vBtnOnClickListener.onClickBtn();
                    dismiss();
                }
            });

            binding.tvHint2.setVisibility(View.VISIBLE);
            binding.vBtn.setVisibility(View.VISIBLE);
        }
        catch(Exception e) {}
    }
}
