/*
 * Builds a full-screen membership information dialog whose parts fade and slide in on show and out
 * on dismiss. The constructor inflates the layout and attaches the layout transitions. initDialog
 * must then create the Dialog before show, isShowing, findView or dismiss is called, since they
 * all use the dialog field. Showing and dismissing are driven by delayed visibility changes on the
 * inflated view, which the transitions animate. Taps on the background, the upgrade button and the
 * pro button are all routed to onClick.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class DialogMembershipReadme implements View.OnClickListener{
    /**
     * Null until initDialog creates it; every method that touches it relies on that order.
     */
    public Dialog dialog;
    LayoutInflater inflater;
    private View view;
    PixelTransfer pixelTransfer;

    DisplayMetrics metrics;
    /**
     * fadeTransition uses default animators on the background container, while inoutTransition
     * slides children in from, and out to, one screen height below.
     */
    private LayoutTransition fadeTransition, inoutTransition;

    public DialogMembershipReadme(Context context) {
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_membership_readme, null);

        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);
        // Slides from metrics.heightPixels to 0, so on a 2000-pixel-tall screen an appearing child
        // starts 2000 px down and rises over 300 ms. The null target is filled in by the
        // transition for each child it animates.
        Animator animatorIn = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, animatorIn);
        Animator animatorOut = ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, animatorOut);

        ((RelativeLayout) view.findViewById(R.id.llBg)).setLayoutTransition(fadeTransition);
        ((LinearLayout) view.findViewById(R.id.llDialog)).setLayoutTransition(inoutTransition);

    }

    public Dialog getDialog() {
        return dialog;
    }

    public View findView(int id) {
        // The lookup goes through the dialog's window, so it works only after setContentView has
        // run in InitDialog.
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        try {
            dialog.show();
        } catch (Exception ex) {
            LogHandler.LogE("彈出視窗", ex.toString());
        }
    }

    public void dismiss() {
        try {
            // Reverses the show sequence: the panel is hidden first, the background 310 ms later
            // and the dialog itself at 610 ms. Each step is spaced beyond the 300 ms transition
            // time.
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
            }, 310);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {

                    }

                }
            }, 610);
        } catch (Exception ignored) {
        }


    }

    @Override
    public void onClick(View v) {
        try {
            // A view whose id matches no case falls through and does nothing.
            switch (v.getId()){
                //升級VIP
                case R.id.btnUpgradeVip:
                    ((BaseInterface) dialog.getContext()).onPurchaseSubscription();
                    // Runs only after onPurchaseSubscription; if the cast of the dialog's context
                    // to BaseInterface fails, the exception skips both the purchase and the close.
                    dismiss();
                    break;
                // 推薦開店
                case R.id.btnPro:
                    // Opens the configured page with an implicit view intent and leaves the dialog
                    // open; if no activity can handle it, the error is swallowed.
                    dialog.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.recommendBecomePro)));
                    break;
                case R.id.ivBg:
                    dismiss();
                    break;
            }
        }catch (Exception ignored){
        }
    }

    public InitDialog initDialog(Context context, Bitmap bg) {
        // Screen-view logging is skipped if the context does not implement BaseInterface; the
        // dialog is built either way.
        try {
            ((BaseInterface) context).gaCustomScreenView("個人頁_會員等級");
        }catch (Exception ignored){
        }
        return new InitDialog(context, bg);
    }

    public class InitDialog {
        /**
         * Creates the dialog and wires it to the inflated view; each call replaces the outer
         * dialog field.
         */
        private InitDialog(Context context, Bitmap bg) {

            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
                    WindowManager.LayoutParams params = getWindow().getAttributes();

                    // -1 is MATCH_PARENT, so the window fills the screen in both directions.
                    params.width = -1;
                    params.height = -1;

                    getWindow().setAttributes((WindowManager.LayoutParams) params);
                }
            };
            // The reveal mirrors dismiss: the background appears at 50 ms and the panel at 360 ms,
            // leaving the 300 ms fade time to play before the slide starts.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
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
                    }, 360);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            dialog.setContentView(view);
            // A back-key cancel goes straight to Dialog.dismiss, so it skips the delayed hide
            // sequence in this class's dismiss().
            dialog.setCancelable(true);

            // The background bitmap is optional: a failure to set it is ignored, and the click
            // listener below is still attached.
            try {
                ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setImageBitmap(bg);
            }catch (Exception ignored){
            }
            ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setOnClickListener(DialogMembershipReadme.this);
            //推薦開店
            ((Button) view.findViewById(R.id.btnPro)).setOnClickListener(DialogMembershipReadme.this);
            //升級VIP
            ((Button)view.findViewById(R.id.btnUpgradeVip)).setOnClickListener(DialogMembershipReadme.this);
        }
    }


}
