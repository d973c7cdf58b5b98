/*
 * Configures the amount dialog for posting: the typed amount is capped at 10000, and the confirmed
 * amount is passed on as a single count. The caller supplies a backdrop image and the user's
 * current glass count through initDialog.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;

import com.brirelio.eatgether.R;

public class DialogGlassExpendPostSecret extends DialogGlassExpendBase {

    public interface DialogListener {
        void onDonateConfirm(int glassCount);
    }

    DialogListener listener;

    public void setListener(DialogListener listener) {this.listener = listener;}

    @Override
    public int getRootViewRes() {
        return R.layout.dialog_glass_expend_post_secret;
    }

    public DialogGlassExpendPostSecret(final Context context) {
        super(context);
    }

    /**
     * Same as the base handler, with a cap of 10000. Text of six or more digits is replaced with
     * "10000" before parsing, so it never reaches Integer.parseInt. A parsed value above 10000,
     * such as "12345", is also replaced. setText re-enters this method straight away, which then
     * stores 10000 as the amount.
     */
    @Override
    public void afterTextChanged(Editable mEditable) {
        try {
            String input = etInput.getText().toString();
            if (input.equals("")) {
                setDonateCache(0);
            } else if (input.startsWith("0") && input.length() > 1) {
                etInput.getText().delete(0, 1);
            } else {
                if (input.matches("\\d{6,}")) {
                    etInput.setText("10000");
                    return;
                }
                int intInput = Integer.parseInt(input);
                if (intInput > 10000) {
                    etInput.setText("10000");
                } else {
                    setDonateCache(intInput);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Passes the current amount on, even if it is 0. A missing listener is swallowed.
     */
    @Override
    public void onNext() {
        try {
            listener.onDonateConfirm(getDonateCache());
        } catch (Exception e) {
        }
    }

    /**
     * A failure to set the backdrop image is ignored, so the dialog still opens without it. The
     * current count is shown before the Dialog is created.
     */
    public InitDialog initDialog(Context context, Bitmap ivBgBitmap, int myGlassAmount) {
        try {
            ivBg.setImageBitmap(ivBgBitmap);
        } catch (Exception e) {
        }
        tvWine.initValue(myGlassAmount);
        return new InitDialog(context);
    }

}
