/*
 * Filled in two steps. The constructor writes the six preset amounts from the base's getBtn*value
 * getters into their buttons. initDialog then fills the receiver's photo, VIP ring and badge, the
 * user's glass count and the texts, and returns the InitDialog that builds the window. On confirm,
 * onNext passes the cached amount to the listener set through setListener.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

/**
 * Glass-spending dialog for donations: shows the receiver's photo and membership badge, and hands
 * the chosen amount to the listener on confirm.
 */
public class DialogGlassExpendDonate extends DialogGlassExpendBase {

    public interface DialogListener {
        void onDonateConfirm(int glassCount);
    }

    /**
     * Optional; if it is unset or throws, onNext catches the exception and the confirm has no
     * effect here.
     */
    DialogListener listener;
    CirclePhoto ivPhoto;
    MembershipStatusIconView vipStatus;

    public DialogGlassExpendDonate(Context context) {
        super(context);
        ivPhoto = view.findViewById(R.id.ivPhoto);
        vipStatus = view.findViewById(R.id.vipStatus);
        // String concatenation turns each int amount into its text; the base constructor has
        // already run, so these views exist.
        tvCup30.setText("" + getBtn30value());
        tvCup50.setText("" + getBtn50value());
        tvCup100.setText("" + getBtn100value());
        tvCup200.setText("" + getBtn200value());
        tvCup500.setText("" + getBtn500value());
        tvCup1000.setText("" + getBtn1000value());
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public int getRootViewRes() {
        return R.layout.dialog_glass_expend_donate;
    }

    @Override
    public void onNext() {
        try {
            listener.onDonateConfirm(getDonateCache());
        } catch (Exception e) {
        }
    }

    /**
     * A null or empty subtitle hides its line. The returned InitDialog creates the dialog.
     */
    public InitDialog initDialog(Context context, Bitmap ivBgBitmap, String photoUrl, boolean isVip, MemberDisplayStatus status,
                                 String title, String subtitle, int myGlassCount) {
        try {
            ivBg.setImageBitmap(ivBgBitmap);
        } catch (Exception e) {
        }
        // An empty url skips loading, so the photo keeps whatever the layout shows.
        if (!TextUtils.isEmpty(photoUrl)) {
            Glide.with(view).load(photoUrl).placeholder(R.drawable.icon_user_gray).into(ivPhoto);
        }
        ivPhoto.setVip(isVip);
        vipStatus.setVipStstus(status);
        tvWine.initValue(myGlassCount);
        tvTitle.setText(title);
        tvSubtitle.setText(subtitle);
        // An empty subtitle is still set, then its line is removed with GONE so it takes no space.
        tvSubtitle.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        return new InitDialog(context);
    }
}
