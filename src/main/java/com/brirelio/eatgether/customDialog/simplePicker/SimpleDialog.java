/*
 * Wraps a plain Dialog around a popup layout that has a background image and a content panel, and
 * animates its entry and exit. The constructor inflates the layout, wires taps on the background
 * and dialog views to dismiss, and prepares two spring animations. initDialog then builds the
 * full-screen Dialog; show, isShowing and findView only work after that. On show the background
 * appears after 50 ms and the panel after 360 ms, with a spring scale from half to full size;
 * dismiss reverses this over 610 ms before closing the window.
 */
package com.brirelio.eatgether.customDialog.simplePicker;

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

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.databinding.DialogTaskCenterPopupPickerBinding;
import com.brirelio.eatgether.util.LogHandler;

abstract public class SimpleDialog {
    public Dialog dialog;
    LayoutInflater inflater;
    private DismissListener dismissListener = null;
    protected DialogTaskCenterPopupPickerBinding binding;
    DisplayMetrics metrics;
    private LayoutTransition fadeTransition;//try to fade
    private LayoutTransition inoutTransition;//in-out in same position

    /**
     * Spring scale animations on the dialog view toward a final scale of 1, with low stiffness and
     * a medium bounce; both restart from 0.5 on every show.
     */
    SpringAnimation animationX;
    SpringAnimation animationY;

    public SimpleDialog(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DialogTaskCenterPopupPickerBinding.inflate(inflater);
        metrics = context.getResources().getDisplayMetrics();
        binding.ivBg.setOnClickListener(view -> dismiss());
        binding.vDialog.setOnClickListener(view -> dismiss());
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);



        animationX = new SpringAnimation(binding.vDialog, DynamicAnimation.SCALE_X, 1);
        animationX.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        animationX.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
        animationX.setStartValue(0.5f);

        animationY = new SpringAnimation(binding.vDialog, DynamicAnimation.SCALE_Y, 1);
        animationY.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        animationY.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
        animationY.setStartValue(0.5f);
        // Child views in these containers that are added, removed, or toggled between visible and
        // gone animate over 300 ms.
        binding.vBg.setLayoutTransition(fadeTransition);
        binding.vDialog.setLayoutTransition(inoutTransition);
    }

    /**
     * Building an InitDialog assigns the outer dialog field. The constructor is private, so
     * instances come only from initDialog.
     */
    public class InitDialog {
        private InitDialog(Context context){
            // The window is stretched to match its parent in both directions, so the popup layout
            // covers the screen.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    ((WindowManager)(getContext().getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getMetrics(displayMetrics);
                    WindowManager.LayoutParams attributes = getWindow().getAttributes();
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) attributes);

                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // The background shows 50 ms after the window and the panel at 360 ms, so the
                    // two appear in sequence.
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
                                // Resetting the start value makes every show begin from half size,
                                // even if an earlier run ended at full scale.
                                animationX.setStartValue(0.5f);
                                animationY.setStartValue(0.5f);
                                animationX.start();
                                animationY.start();
                            } catch (Exception ignored) {
                            }
                        }
                    }, 360);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });
            dialog.setContentView(binding.getRoot());
            // Subclasses can override isThisCncelAble to stop the back key from cancelling the
            // dialog; the default is true.
            dialog.setCancelable(isThisCncelAble());
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
    public interface DismissListener{
        void onDismiss();
    }


    public InitDialog initDialog(Context context) {
        return new InitDialog(context);
    }

    public boolean isThisCncelAble() {
        return true;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Looks up a view in the dialog window. This needs initDialog to have run, because dialog is
     * null before that.
     */
    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Sets the background image before showing. A failure in either step is caught, and a failed
     * show is logged instead of thrown.
     */
    public void show(Bitmap bg) {
        try {
            binding.ivBg.setImageBitmap(bg);
        } catch (Exception ignored){}
        try{
            dialog.show();
        }catch (Exception e)   {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    public void show() {
        try{
            dialog.show();
        }catch (Exception e)   {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Finishing any running spring scale immediately makes the exit sequence start from full size.
     */
    public void dismiss() {
        try {
            // skip both spring animations to their end.
            if (animationX.canSkipToEnd()) {
                animationX.skipToEnd();
            }
            if (animationY.canSkipToEnd()) {
                animationY.skipToEnd();
            }
        } catch (Exception ignored) {
        }
        try {

            // Exit timing: the panel hides on the next message-loop pass, the background at 310 ms
            // and the window closes at 610 ms, leaving room for the 300 ms layout transitions.
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    binding.vPanel.setVisibility(View.GONE);
                }
            });

            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.ivBg.setVisibility(View.GONE);
                }
            }, 310);

            //Adding a little delay for property animation
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception ignored){}
                }
            }, 610);

        } catch (Exception ignored) {
        }
        // The dismiss listener fires right away, before the delayed steps above have run, so the
        // window is still open when it is called.
        if(dismissListener != null){
            dismissListener.onDismiss();
        }
    }
}
