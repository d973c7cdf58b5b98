package com.brirelio.eatgether.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.WinesShopActivity;
import com.brirelio.eatgether.customDialog.CenterPupupDialog;
import com.brirelio.eatgether.customDialog.CustomCenterPopupDialog;
import com.brirelio.eatgether.customDialog.DialogOneButton;
import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.customDialog.HintWhatGiftPointIsDialog;
import com.brirelio.eatgether.customDialog.HintWhatWineIsDialog;

/**
 * The shared dialogs for code that has only a Context, the same ones BaseActivity shows for its
 * screens.
 */
public class DialogHelper {

    public static void showCenterPupDialog(Context context, String title, int iconId) {
        showCenterPupDialog(context, title, iconId, null);
    }

    public static void showCenterPupDialog(Context context, String title, int iconId, CenterPupupDialog.DismissListener dismissListener) {
        CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(context);
        dialog.setIconID(iconId);
        dialog.setTitle(title);
        if (dismissListener != null) {
            dialog.setDismissListener(dismissListener);
        }
        dialog.initDialog(context);
        dialog.show();
    }

    /**
     * listener runs on the button; dismissListener when the dialog closes. Either may be null.
     */
    public static void oneButtonDialog(Context context, int iconId, String title, String subTitle, String buttonText,
                                       DialogOneButton.DialogListener listener, DialogOneButton.DismissListener dismissListener) {
        DialogOneButton dialog = new DialogOneButton(context);
        if (listener != null) {
            dialog.setListener(listener);
        }
        if (dismissListener != null) {
            dialog.setDismissListener(dismissListener);
        }
        dialog.initDialog(context, null, iconId, title, subTitle, buttonText);
        dialog.show();
    }

    public static void failDialog(Context context, String title, String message, DialogOneButton.DialogListener listener) {
        oneButtonDialog(context, R.drawable.failed, title, message, context.getString(R.string.txt_confirm), listener, null);
    }

    /**
     * background is drawn behind the dialog; null leaves it plain.
     */
    public static void twoButtonDialog(Context context, Bitmap background, int iconId, String title, String subTitle,
                                       String confirmText, String cancelText, boolean isCancel,
                                       DialogTwoButton.DialogListener listener) {
        DialogTwoButton dialog = new DialogTwoButton(context);
        dialog.setListener(listener);
        dialog.setCancelable(isCancel);
        dialog.initDialog(context, iconId, title, subTitle, confirmText, cancelText);
        dialog.show(background);
    }

    /**
     * The full-screen "received" animation over anchor's window: layoutRes is one of the
     * anime_received_*_success layouts, whose tvHint shows title. It closes itself when the
     * animation ends.
     */
    public static void onReceivedDonateSuccess(Context context, View anchor, String title, int layoutRes) {
        try {
            View popupView = LayoutInflater.from(context).inflate(layoutRes, null);
            PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(false);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setAnimationStyle(R.style.FadeInOutAnimation);
            ((TextView) popupView.findViewById(R.id.tvHint)).setText(title);
            LottieAnimationView vAnime = popupView.findViewById(R.id.vAnime);
            vAnime.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    popupWindow.dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
            vAnime.playAnimation();
        } catch (Exception e) {
            LogHandler.LogE("onReceivedDonateSuccess", e);
        }
    }

    /**
     * Explains wine glasses; its buy button opens the glass shop. other opens the gift point
     * explanation; the dialog has no control that leads there, so it is not called here.
     */
    public static void whatWinesIs(Context context, Runnable other) {
        HintWhatWineIsDialog dialog = new HintWhatWineIsDialog(context);
        dialog.setDialogListener(new HintWhatWineIsDialog.DialogListener() {
            @Override
            public void zap() {
            }

            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public void onPurchaseGlass() {
                context.startActivity(new Intent(context, WinesShopActivity.class));
            }
        });
        dialog.initDialog(context);
        dialog.show();
    }

    /**
     * Explains gift points. other opens the wine glass explanation; the dialog has no control that
     * leads there, so it is not called here.
     */
    public static void whaGiftPointIs(Context context, Runnable other) {
        HintWhatGiftPointIsDialog dialog = new HintWhatGiftPointIsDialog(context);
        dialog.initDialog(context);
        dialog.show();
    }
}
