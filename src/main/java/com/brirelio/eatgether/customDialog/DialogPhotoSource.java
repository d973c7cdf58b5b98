/*
 * Shows a full-screen panel where the user chooses a photo source, and reports a camera or album
 * choice to an optional listener. Callers construct it, may call setListener, then call initDialog
 * with a context and a background bitmap, and then call show. The dialog field stays null until
 * initDialog runs. The panel appears and disappears through timed visibility changes on the root
 * view: the background fades in, the panel slides up from the bottom edge, and dismiss reverses
 * these steps before closing the window.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class DialogPhotoSource {

    public interface DialogListener {
        void callCamera();
        void callAlbum();
    }

    /**
     * Optional. The camera and album handlers check it for null, so a choice made without a
     * listener only closes the dialog.
     */
    DialogListener listener;

    LayoutInflater inflater;

    public Dialog dialog;

    PixelTransfer pixelTransfer;

    private View view;

    DisplayMetrics metrics;

    private LayoutTransition fadeTransition;
    private LayoutTransition inoutTransition;

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public DialogPhotoSource(Context context) {

        inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        view = inflater.inflate(R.layout.dialog_photo_source, null);

        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        // 設置轉場
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // The animators get a null target because LayoutTransition sets each animating child as
        // the target. A child slides up from one screen height below when it appears and back down
        // when it disappears, each over 300 ms.
        ObjectAnimator appearingAnim = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0f);
        appearingAnim.setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, appearingAnim);

        ObjectAnimator disappearingAnim = ObjectAnimator.ofFloat(null, "translationY", 0f, metrics.heightPixels);
        disappearingAnim.setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearingAnim);

        // A visibility change of a child in these containers runs the fade or slide animators, and
        // the delayed steps in dismiss and onShow depend on this.
        RelativeLayout llBg = view.findViewById(R.id.llBg);
        LinearLayout llDialog = view.findViewById(R.id.llDialog);
        llBg.setLayoutTransition(fadeTransition);
        llDialog.setLayoutTransition(inoutTransition);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Works only after initDialog, because dialog is null until then.
     */
    public View findView(@IdRes int viewId) {
        return getDialog().getWindow().findViewById(viewId);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Any exception from dialog.show is logged rather than thrown, including the null dialog
     * before initDialog has run.
     */
    public void show() {
        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Hides the panel at once, starting its 300 ms slide down. Hides the background at 310 ms,
     * after the slide ends. Closes the window at 300 + 310 = 610 ms, after the background fade.
     * Each step waits for the previous animation to finish.
     */
    public void dismiss() {

        try {
            view.post(new Runnable() {
                @Override
                public void run() {
                    ((LinearLayout) view.findViewById(R.id.llPanel)).setVisibility(View.GONE);
                }
            });

            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setVisibility(View.GONE);
                }
            }, 300 + 10);

            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {

                    }
                }
            }, 300 + (300 + 10));
        } catch (Exception e) {

        }
    }

    public InitDialog initDialog(Context context, Bitmap bg) {
        return new InitDialog(context, bg);
    }

    public class InitDialog {

        /**
         * Each call builds a new Dialog and registers the handlers again on the same inflated
         * view.
         */
        private InitDialog(Context context, Bitmap bg) {

            // onCreate stretches the window to full width and height, so the layout covers the
            // whole screen.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {

                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics metrics = new DisplayMetrics();
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    wm.getDefaultDisplay().getMetrics(metrics);

                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {

                    // The background appears at 50 ms and the panel at 360 ms, after the 300 ms
                    // background fade, so the slide up starts over a covered screen.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setVisibility(View.VISIBLE);
                        }
                    }, 50);

                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((LinearLayout) view.findViewById(R.id.llPanel)).setVisibility(View.VISIBLE);
                        }
                    }, 350 + 10);

                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });

            dialog.setContentView(view);
            dialog.setCancelable(true);

            // 設置背景
            try {
                ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setImageBitmap(bg);
            } catch (Exception e) {

            }

            // 設置點擊事件
            ((ImageView) view.findViewById(R.id.ivBg)).setOnClickListener(view -> dismiss());
            ((LinearLayout) view.findViewById(R.id.llDialog)).setOnClickListener(view -> {

            });

            ((LinearLayout) view.findViewById(R.id.llCamera)).setOnClickListener(view -> {
                // The choice is reported before dismiss, and dismiss only schedules its steps, so
                // the callback runs while the dialog is still on screen.
                if (listener != null) {
                    listener.callCamera();
                }
                dismiss();
            });

            ((LinearLayout) view.findViewById(R.id.llAlbum)).setOnClickListener(view -> {
                if (listener != null) {
                    listener.callAlbum();
                }
                dismiss();
            });
        }
    }
}
