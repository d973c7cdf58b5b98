/*
 * Base for a centered popup whose subclasses supply the icon and title text, and may extend
 * initDialogUI to fill a second hint and two buttons. The constructor inflates the binding, routes
 * taps on ivBg and vDialog to dismiss, and prepares spring animations that grow vDialog from half
 * to full scale. initDialog builds the full-screen Dialog and must run before show. On show, the
 * background appears at 50 ms, the panel springs in at 360 ms, and a short vibration may follow at
 * 600 ms. dismiss reverses this with 310 ms and 610 ms delays and tells the DismissListener right
 * away.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.databinding.DialogTaskCenterPopupBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;

abstract public class CenterPupupDialog {
    public Dialog dialog;

    protected DialogTaskCenterPopupBinding binding;

    /**
     * Optional. Called by dismiss at the moment of the request, before the delayed close actually
     * runs.
     */
    private DismissListener dismissListener = null;


    public CenterPupupDialog(Context context) {

        binding = DialogTaskCenterPopupBinding.inflate(LayoutInflater.from(context));
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        // Taps on either ivBg or vDialog start the staged dismiss.
        binding.ivBg.setOnClickListener(view -> dismiss());
        binding.vDialog.setOnClickListener(view -> dismiss());


        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);
        // Springs vDialog's scaleX from 0.5 toward 1.0. Low stiffness with medium-bouncy damping
        // makes it overshoot 1.0 and settle. animationY below does the same for scaleY.
        animationX = new SpringAnimation(binding.vDialog, SpringAnimation.SCALE_X, 1.0f);
        animationX.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        animationX.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
        animationX.setStartValue(0.5f);

        animationY = new SpringAnimation(binding.vDialog, SpringAnimation.SCALE_Y, 1.0f);
        animationY.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        animationY.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
        animationY.setStartValue(0.5f);

        binding.vBg.setLayoutTransition(fadeTransition);
        binding.vDialog.setLayoutTransition(inoutTransition);

    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    private LayoutTransition fadeTransition, inoutTransition;
    SpringAnimation animationX, animationY;


    /**
     * Drawable resource that initDialogUI puts into ivIcon; tvHint gets getHintText.
     */
    abstract int getIconRes();

    abstract String getHintText();

    public Dialog getDialog() {
        return dialog;
    }

    public View findView(int resId) {
        return getDialog().getWindow().findViewById(resId);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * The bitmap argument is ignored; this behaves exactly like show().
     */
    public void show(Bitmap blurBg) {
        show();
    }

    public void show() {
        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Any running spring is snapped to its final scale first. skipToEnd is guarded by canSkipToEnd
     * because it throws for an undamped spring.
     */
    public void dismiss() {


        try {
            if (animationX.canSkipToEnd()) {
                animationX.skipToEnd();
            }
            if (animationY.canSkipToEnd()) {
                animationY.skipToEnd();
            }
        } catch (Exception e) {

        }
        try {

            // Hides every content view at once, including the second hint and both buttons that
            // subclasses may have shown.
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    binding.ivIcon.setVisibility(View.GONE);
                    binding.tvHint.setVisibility(View.GONE);
                    binding.tvHint2.setVisibility(View.GONE);
                    binding.vBtn.setVisibility(View.GONE);
                    binding.vBtn2.setVisibility(View.GONE);
                    binding.vPanel.setVisibility(View.GONE);
                }
            });

            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.ivBg.setVisibility(View.GONE);
                }
            }, 310);
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {

                    }
                }
            }, 610);

        } catch (Exception e) {

        }

        // Runs synchronously about 610 ms before the window actually closes, and again on every
        // dismiss call, such as repeated taps.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Fills the icon and title. It runs when the dialog is built and again on every show, so
     * subclass overrides re-apply their text and click handlers each time. Exceptions are
     * swallowed.
     */
    public void initDialogUI() {
        try {

            binding.ivIcon.setImageResource(getIconRes());
            binding.tvHint.setText(getHintText());
        } catch (Exception e) {

        }

    }

    public InitDialog initDialog(Context context) {
        return new InitDialog(context);
    }

    public class InitDialog {


        private InitDialog(Context context) {


            // Back press goes through the staged dismiss, and only when isCancelAble is true;
            // otherwise it is ignored.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
                    WindowManager.LayoutParams params = this.getWindow().getAttributes();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    this.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);


                }

                @Override
                public void onBackPressed() {
                    if (isCancelAble()) {
                        CenterPupupDialog.this.dismiss();
                    }
                }

            };

            //監聽Dialog跳出
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {

                    // Icon and hint are made visible again because the previous dismiss set them
                    // GONE. initDialogUI then lets subclasses re-show their own extras.
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.tvHint.setVisibility(View.VISIBLE);
                    initDialogUI();
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.ivBg.setVisibility(View.VISIBLE);
                        }
                    }, 50);
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.vPanel.setVisibility(View.VISIBLE);
                            try {
                                // Start values are reset on every show, so the spring regrows from
                                // half scale even after the last run ended at 1.0.
                                animationX.setStartValue(0.5f);
                                animationY.setStartValue(0.5f);
                                animationX.start();
                                animationY.start();

                            } catch (Exception e) {

                            }
                        }
                    }, 360);
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // A 30 ms vibration fires only when the preference check passes;
                                // any failure is ignored.
                                if (PrefConstant.isNotifyViber(binding.getRoot().getContext())) {
                                    Vibrator vibrator = (Vibrator) binding.getRoot().getContext().getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(30);
                                }
                            } catch (Exception e) {

                            }

                        }
                    }, 600);

                }
            });
            //監聽Dialog關閉
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });
            dialog.setContentView(binding.getRoot());
            // Both the window's cancel behavior and the back-press override follow isCancelAble.
            dialog.setCancelable(isCancelAble());
            initDialogUI();


        }
    }

    /**
     * Defaults to true; a subclass can override it to block back-press dismissal.
     */
    public boolean isCancelAble() {
        return true;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
