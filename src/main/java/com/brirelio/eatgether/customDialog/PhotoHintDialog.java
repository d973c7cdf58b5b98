/*
 * Shows a full-screen, cancelable dialog with a background image and a panel that fades in and
 * bounces up in scale from half size. The constructor inflates the binding and prepares the layout
 * transitions and the two spring animations. initDialog must then create the Dialog held in the
 * shared dialog field before show, isShowing, findView or dismiss are used. On show, posted
 * runnables stagger the background, the panel with its springs, and an optional vibration.
 * Dismissal hides the same views on delays and notifies the DismissListener, either from dismiss
 * or from a cancel.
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
import android.view.WindowManager;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.databinding.DialogPhotoHintCenterPopupBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

public class PhotoHintDialog implements
         View.OnClickListener{
    /**
     * Null until initDialog assigns it; show, isShowing, findView and the delayed close in dismiss
     * all read it.
     */
    public Dialog dialog;
    /**
     * Called from dismiss and from the Dialog's cancel listener; when null, nothing is notified.
     */
    private DismissListener dismissListener = null;
    private LayoutTransition fadeTransition, inoutTransition;

    public interface DismissListener{
        void onDismiss();
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Inflated once in the constructor and reused as the content view of whatever Dialog
     * initDialog creates, so view visibility carries over between shows.
     */
    DialogPhotoHintCenterPopupBinding binding;
    /**
     * Scale springs on vDialog that settle at 1 with low stiffness and a medium bounce; they start
     * after show and are skipped to the end on dismiss.
     */
    SpringAnimation animationX, animationY;

    public PhotoHintDialog(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DialogPhotoHintCenterPopupBinding.inflate(inflater);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Taps on either the background image or the dialog view go to onClick, which dismisses.
        binding.ivBg.setOnClickListener(this);
        binding.vDialog.setOnClickListener(this);

        // Both transitions last 300 ms, so visibility changes inside vBg and vDialog animate
        // instead of snapping.
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        animationX = new SpringAnimation(binding.vDialog, SpringAnimation.SCALE_X, 1f);
        animationX.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        animationX.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
        // The start value makes each start jump the scale to 0.5 before springing back to 1.
        animationX.setStartValue(0.5f);

        animationY = new SpringAnimation(binding.vDialog, SpringAnimation.SCALE_Y, 1f);
        animationY.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        animationY.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
        animationY.setStartValue(0.5f);

        binding.vBg.setLayoutTransition(fadeTransition);
        binding.vDialog.setLayoutTransition(inoutTransition);
    }


    public Dialog getDialog(){
        return this.dialog;
    }

    public View findView(int resourceId){
        // Searches the dialog window, so it only finds views after initDialog has set the content.
        return this.getDialog().getWindow().findViewById(resourceId);
    }

    public boolean isShowing(){
        return this.dialog.isShowing();
    }

    /**
     * 顯示對話視窗
     */
    public void show(Bitmap bitmap){
        try {
            // A failure to set the image is swallowed so the dialog can still be shown.
            binding.ivBg.setImageBitmap(bitmap);
        } catch (Exception e){

        }
        //顯示對話視窗
        try {
            this.dialog.show();
        } catch (Exception e){
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * 顯示對話視窗
     */
    public void show(){
        try {
            this.dialog.show();
        } catch (Exception e){
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    public void dismiss(){
        try {
            // Forces any running bounce to its final scale of 1 before the panel is hidden.
            if(animationX.canSkipToEnd()){
                animationX.skipToEnd();
            }
            if(animationY.canSkipToEnd()){
                animationY.skipToEnd();
            }
        } catch (Exception e){

        }
        //關閉對話視窗
        try{
            // Close timeline: the flexbox hides on the next loop pass, the background at 310 ms
            // (210 + 100), and the Dialog closes at 610 ms (210 + 300 + 100), which leaves the 300
            // ms transitions time to play.
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    binding.vPanel.vFlexbox.setVisibility(View.GONE);
                }
            });
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.ivBg.setVisibility(View.GONE);
                }
            }, 210+100);
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try{
                        PhotoHintDialog.this.dialog.dismiss();
                    } catch (Exception e){

                    }
                }
            }, 210 + 300+100);


        } catch (Exception e){

        }

        // Runs immediately, before the delayed close, so the listener fires while the dialog is
        // still on screen.
        if(dismissListener != null){
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onClick(View v) {
        try{
            // Both clickable views lead to the same dismiss; other ids are ignored.
            switch(v.getId()){
                case R.id.vDialog:
                case R.id.ivBg:
                    dismiss();
                    break;
            }
        } catch (Exception e){

        }
    }

    /**
     * 初始化對話視窗的一些設定，再透過該 method return 一個 InitDialog 物件給開發者來呼叫 .show 彈出該視窗
     */
    public InitDialog initDialog(final Context con){
        // Each call replaces the dialog field with a new Dialog that reuses the same binding root.
        return new InitDialog(con);
    }



    public class InitDialog{
        private InitDialog(Context con) {
            // The onCreate override sets the window width and height to -1 (MATCH_PARENT) so the
            // translucent dialog covers the screen.
            dialog = new Dialog(con, R.style.TranslucentThemeSelector){
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics dm = new DisplayMetrics();
                    WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    windowManager.getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams attr = getWindow().getAttributes();
                    attr.width = -1;//WindowManager.LayoutParams.MATCH_PARENT;
                    attr.height = -1;//WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) attr);
                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener(){

                @Override
                public void onShow(DialogInterface arg0) {
                    // Show timeline: background at 50 ms, panel and springs at 360 ms (60 + 300),
                    // vibration at 600 ms.
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.ivBg.setVisibility(View.VISIBLE);
                        }
                    }, 50);
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.vPanel.vFlexbox.setVisibility(View.VISIBLE);
                            try {
                                animationX.start();
                                animationY.start();
                            } catch (Exception e){

                            }
                        }
                    }, 60 + 300);

                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Vibrates for 30 ms only when PrefConstant.isNotifyViber returns
                            // true; any failure is ignored.
                            try{
                                //震動
                                if(PrefConstant.isNotifyViber(binding.getRoot().getContext())){
                                    Vibrator vibrator = (Vibrator) binding.getRoot().getContext().getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(30);
                                }
                            } catch(Exception e){

                            }
                        }
                    }, 600);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener(){

                @Override
                public void onDismiss(DialogInterface arg0) {

                }
            });
            // A cancel, such as the back key allowed by setCancelable(true), closes the Dialog
            // without passing through this class's dismiss, so the listener is called here.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener(){

                @Override
                public void onCancel(DialogInterface arg0) {
                    if(dismissListener != null){
                        dismissListener.onDismiss();
                    }
                }
            });
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(true);
        } // end private
    } // end class InitDialog
}
