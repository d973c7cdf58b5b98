/*
 * Base for full-screen hint dialogs that animate in and out in timed stages. The constructor
 * inflates the subclass's layout and makes a tap on the backdrop or on the panel close the dialog.
 * It also prepares 300 ms layout transitions and spring animations that grow the panel from half
 * to full scale. initDialog must be called before show, isShowing or findView, because it creates
 * the Dialog those methods use and attaches the inflated view to it. Showing reveals the backdrop
 * and then the springing panel, and dismiss reverses this on a timer before it closes the Dialog.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public abstract class HintWhatIsDialog implements DialogInterface.OnDismissListener {
    public Dialog dialog;
    PixelTransfer pixelTransfer;
    LayoutInflater inflater;
    protected View view;
    DisplayMetrics metrics;
    DialogBlurBgBlackView ivBg;
    LinearLayout llDialog;
    private LayoutTransition fadeTransition;
    private LayoutTransition inoutTransition;
    SpringAnimation animationX;
    SpringAnimation animationY;

    /**
     * Called from the constructor before subclass field initializers run, so an implementation
     * must return a layout id without relying on subclass instance fields.
     */
    abstract int getRootViewRes();

    public HintWhatIsDialog(final Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; InitDialog later hands this view to the Dialog as its content.
        view = inflater.inflate(getRootViewRes(), null);
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        // Both the backdrop and the panel close on tap through the staged dismiss below, not
        // through Dialog.dismiss directly.
        ivBg = view.findViewById(R.id.ivBg);
        ivBg.setOnClickListener(view -> dismiss());

        llDialog = view.findViewById(R.id.llDialog);
        llDialog.setOnClickListener(view -> dismiss());

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        //animator
        animationX = new SpringAnimation(llDialog, SpringAnimation.SCALE_X, 1f);
        // Low stiffness with medium-bouncy damping lets the panel overshoot slightly before it
        // settles at scale 1, and each start begins from 0.5 on both axes.
        animationX.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        animationX.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
        animationX.setStartValue(0.5f);
        animationY = new SpringAnimation(llDialog, SpringAnimation.SCALE_Y, 1f);
        animationY.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        animationY.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
        animationY.setStartValue(0.5f);

        final RelativeLayout llBg = view.findViewById(R.id.llBg);
        // These transitions animate visibility changes of the children of llBg and of the panel
        // container, which is what makes the timed show and hide steps fade instead of snapping.
        llBg.setLayoutTransition(fadeTransition);
        final LinearLayout llPanel = view.findViewById(R.id.llDialog);
        llPanel.setLayoutTransition(inoutTransition);
    }

    public View getRootView() {
        return view;
    }

    public Dialog getDialog() {
        return this.dialog;
    }

    public View findView(int res) {
        // Searches the Dialog's window, so it works only after initDialog has created the Dialog
        // and set its content view.
        return getDialog().getWindow().findViewById(res);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        show(null);
    }

    /**
     * A failure while setting the background bitmap is ignored so the dialog still opens, and a
     * failure in Dialog.show is logged and swallowed.
     */
    public void show(Bitmap bg) {
        try {
            ivBg.setImageBitmap(bg);
        } catch (Exception e) {
        }
        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    public void dismiss() {
        // Any spring that can skip is jumped to its end value first, so a dismiss during the entry
        // bounce does not leave the panel mid-scale.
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
            // Staged exit: the panel hides on the next frame, the backdrop hides at 310 ms after
            // the panel's 300 ms transition, and the Dialog closes at 610 ms after the backdrop's
            // 300 ms fade.
            view.post(() -> onPanelDismiss());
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
        } catch (Exception e) {
        }
    }

    /**
     * First step of the exit sequence; subclasses may override it to hide something other than
     * llPanel.
     */
    protected void onPanelDismiss() {
        ((LinearLayout)view.findViewById(R.id.llPanel)).setVisibility(View.GONE);
    }

    public InitDialog initDialog(Context context) {
        return new InitDialog(context);
    }

    /**
     * Registered as the Dialog's dismiss listener in InitDialog and empty here. It fires when the
     * window actually closes, which is 610 ms after dismiss, or at once on a back-press cancel.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

    /**
     * Its constructor creates and configures the Dialog and stores it in the outer instance; the
     * returned object has no other members.
     */
    public class InitDialog {
        private InitDialog(Context context) {
            HintWhatIsDialog.this.dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
                    android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
                    // A full-size window lets the backdrop cover the whole screen under the
                    // translucent theme.
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
                }
            };
            HintWhatIsDialog.this.dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // Staged entry: the backdrop appears at 50 ms. At 360 ms, after the backdrop's
                    // 300 ms fade, the panel appears and both springs start from 0.5. The 600 ms
                    // task does nothing.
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
                            try {
                                animationX.start();
                                animationY.start();
                            } catch (Exception e) {
                            }
                        }
                    }, 360);
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 600);
                }
            });
            HintWhatIsDialog.this.dialog.setOnDismissListener(HintWhatIsDialog.this);
            HintWhatIsDialog.this.dialog.setContentView(HintWhatIsDialog.this.view);
            // A back-press cancel closes the Dialog directly and skips the staged dismiss
            // animation.
            HintWhatIsDialog.this.dialog.setCancelable(true);
        }
    }
}
