/*
 * HintWhatIsDialog variant that shows the user's photo and a buy button. Tapping buy dismisses
 * this dialog and then asks the optional listener to open the purchase dialog.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.widget.Button;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhotoDonateHint;

public class HintWhatDonateIs_2_Dialog extends HintWhatIsDialog {
    CirclePhotoDonateHint ivPhoto;
    @Override
    int getRootViewRes() {
        return R.layout.dialog_hint_what_donate_is_2;
    }

    /**
     * A null or empty url leaves the photo unchanged. Otherwise the gray icon is shown at once and
     * Glide loads the image at 800 by 800 with a cross-fade. Errors are ignored.
     */
    public void setUserPhoto(String url) {
        try {
            if (url != null && !url.equals("")) {
                ivPhoto.setImageResource(R.drawable.icon_user_gray);

                Glide.with(getRootView()).asBitmap().placeholder(R.drawable.icon_user_gray).load(url).
                        transition(BitmapTransitionOptions.withCrossFade()).override(800, 800).into(ivPhoto);
            }
        } catch (Exception e) {

        }
    }

    public interface DialogListener {
        public void onCallBuyDonateDialog();

        public void zap();
    }

    /**
     * Optional: the buy handler checks for null before calling it.
     */
    DialogListener dialogListener = null;

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public HintWhatDonateIs_2_Dialog(Context context) {
        super(context);
        ivPhoto = (CirclePhotoDonateHint) getRootView().findViewById(R.id.ivPhoto);
        ((Button) (getRootView().findViewById(R.id.btnBuy))).setOnClickListener(view -> {
            try {
                // Dismissing first means the purchase dialog is requested after this one has begun
                // closing.
                dismiss();
                if (dialogListener != null) {
                    dialogListener.onCallBuyDonateDialog();
                }
            } catch (Exception e) {

            }
        });
    }
}
