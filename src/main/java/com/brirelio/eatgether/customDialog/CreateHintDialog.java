/*
 * Builds a full-screen, non-cancelable hint dialog from the dialog_create_hint layout and runs a
 * timed show and hide sequence on it. The constructor inflates the view, wires the background, the
 * panel and the agree button to dismiss(), and prepares 300 ms layout transitions plus two spring
 * animations. initDialog must then be called to create the Dialog that owns that view. On show,
 * the background, then the panel with a spring scale-in, then the optional listener are posted in
 * turn, and dismiss() reverses that order before closing the window.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class CreateHintDialog {
    /**
     * Inflated once in the constructor and shared by the dialog, every posted runnable and every
     * lookup in dismiss().
     */
    private View view;
    LayoutInflater inflater;
    /**
     * Stays null until initDialog runs, and show, isShowing and findView all depend on it.
     */
    public Dialog dialog;
    PixelTransfer pixelTransfer;

    DialogBlurBgBlackView ivBg;
    LinearLayout llDialog;
    DisplayMetrics metrics;

    private LayoutTransition fadeTransition;
    private LayoutTransition inoutTransition;

    /**
     * Both springs scale llDialog from 0.5 to 1 together, so the panel grows in with a bounce when
     * it appears.
     */
    SpringAnimation animationX;
    SpringAnimation animationY;

    /**
     * Optional; when it is null the shown callback is skipped.
     */
    DialogListener dialogListener = null;
    public void setDialogListener(DialogListener l) { this.dialogListener = l; }
    public interface DialogListener { // 自訂事件接口
        /**
         * Called about 600 ms after the dialog window shows, once the panel is visible and its
         * springs have started.
         */
        void onShown();
    }

    @SuppressLint("ClickableViewAccessibility")
    public CreateHintDialog(Context context) {

        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_create_hint, null);

        pixelTransfer = new PixelTransfer(context);

        metrics = context.getResources().getDisplayMetrics();

        ivBg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
        // The background, the panel itself and the agree button all close the dialog the same way,
        // through the animated dismiss().
        ivBg.setOnClickListener(v -> dismiss());

        llDialog = (LinearLayout) view.findViewById(R.id.llDialog);
        llDialog.setOnClickListener(v -> dismiss());
        Button btnAgree = view.findViewById(R.id.btnAgree);
        btnAgree.setOnClickListener(v -> dismiss());

        // Each 300 ms transition animates visibility changes of its container's children, and the
        // delays in show and dismiss are spaced to let them play out.
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        animationX = new SpringAnimation(llDialog, SpringAnimation.SCALE_X, 1f);
        animationX.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        animationX.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
        // Starting at half size, the low stiffness and medium bouncy damping make the panel
        // overshoot 1 and settle back.
        animationX.setStartValue(0.5f);
        animationY = new SpringAnimation(llDialog, SpringAnimation.SCALE_Y, 1f);
        animationY.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        animationY.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
        animationY.setStartValue(0.5f);

        RelativeLayout bg = view.findViewById(R.id.llBg);
        bg.setLayoutTransition(fadeTransition);

        LinearLayout llPanel = view.findViewById(R.id.llDialog);
        llPanel.setLayoutTransition(inoutTransition);
    }

    public Dialog getDialog() { return dialog; }
    /**
     * Looks up a view through the dialog's window, so initDialog must have run before this is
     * called.
     */
    public View findView(int id) { return getDialog().getWindow().findViewById(id); }
    public boolean isShowing() { return dialog.isShowing(); }

    public void show() {
        try {
            // Any failure to show is logged under a fixed tag rather than thrown to the caller.
            dialog.show();
        } catch(Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    public void dismiss() {
        try {
            // Jumping the springs to their end first means a dismiss during the scale-in doesn't
            // leave the panel still scaling while it is being hidden.
            if(animationX.canSkipToEnd())
                animationX.skipToEnd();
            if(animationY.canSkipToEnd())
                animationY.skipToEnd();
        }
        catch(Exception e) {}
        try {
            view.post(new Runnable() {
                @Override
                public void run() {
                    // The panel is hidden on the next frame, the background 310 ms later, and the
                    // window itself at 610 ms; each gap is longer than the 300 ms transition, so
                    // each fade can finish before the next step.
                    LinearLayout llPanel = view.findViewById(R.id.llPanel);
                    llPanel.setVisibility(View.GONE);
                }
            });
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogBlurBgBlackView bg = view.findViewById(R.id.ivBg);
                    bg.setVisibility(View.GONE);
                }
            }, 310);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Any exception from closing the window is swallowed inside the posted
                        // runnable.
                        dialog.dismiss();
                    }
                    catch (Exception e) {}
                }
            }, 610);
        }
        catch(Exception e) {}
    }

    /**
     * Must be called before show(); each call builds a fresh Dialog and stores it in the outer
     * dialog field.
     */
    public InitDialog initDialog(Context context) { return new InitDialog(context); }
    public class InitDialog {

        private InitDialog(Context context) {

            // The window is stretched to match the parent in both directions so the background
            // view can cover the whole screen.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics metrics = new DisplayMetrics();
                    WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
                    wm.getDefaultDisplay().getMetrics(metrics);

                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
                }
            };

            // Mirrors dismiss(): the background becomes visible at 50 ms, the panel at 360 ms with
            // both springs started, and the listener fires at 600 ms, leaving 310 ms for the
            // background transition before the panel appears.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {

                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogBlurBgBlackView bg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
                            bg.setVisibility(View.VISIBLE);
                        }
                    }, 50);
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout llPanel = view.findViewById(R.id.llPanel);
                            llPanel.setVisibility(View.VISIBLE);

                            try {
                                animationX.start();
                                animationY.start();
                            }
                            catch (Exception e) {}
                        }
                    }, 360);
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if(dialogListener != null)
                                    dialogListener.onShown();
                            }
                            catch (Exception e) {}
                        }
                    }, 600);
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });

            dialog.setContentView(view);
            // Back presses don't close the dialog, so closing goes through the click handlers that
            // call dismiss().
            dialog.setCancelable(false);
        }
    }
}
