/*
 * Shows a full-screen dialog with a review list for one target member, titled with that member's
 * name. The expected order is the constructor, then setBaseInterface, then initDialog with the
 * target id and name, then show with a blurred bitmap. initDialog hands the target id and the
 * current BaseInterface to the review view before it builds the Dialog, so setBaseInterface must
 * come first. When the dialog is shown, the backdrop, the panel and then a refresh of the review
 * list appear on timed posts, and dismiss hides them in reverse before closing the window.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.DialogMeetupReviewBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

/**
 * Implements both dialog listeners so InitDialog can register this instance directly.
 */
public class DialogMeetupReview implements DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    public Dialog dialog;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    private DialogMeetupReviewBinding binding;
    private LayoutTransition fadeTransition;
    private LayoutTransition inoutTransition;
    /**
     * Stays null unless setBaseInterface is called, and initDialog forwards whatever value it
     * holds at that moment.
     */
    BaseInterface baseInterface = null;

    public class InitDialog{
        private InitDialog(Context context) {

            // Stretches the window to MATCH_PARENT in both directions so the translucent theme
            // covers the screen.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector){
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics dm = new DisplayMetrics();
                    WindowManager wm = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE));
                    wm.getDefaultDisplay().getMetrics(dm);

                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
                }
            };

            dialog.setOnShowListener(DialogMeetupReview.this);

            dialog.setOnDismissListener(DialogMeetupReview.this);

            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(true);
        }
    }

    /**
     * Forces vDialog and vPanel to fill their parents before the transitions are attached.
     */
    public DialogMeetupReview(Context context){
        binding = DialogMeetupReviewBinding.inflate(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)));
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        binding.vDialog.setLayoutParams(params);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        binding.vPanel.setLayoutParams(params2);

        // The empty handlers make the backdrop and the dialog body take taps without closing
        // anything. The close button runs the staged dismiss, and because the dialog is
        // cancelable, the back key closes the window directly without those staged steps.
        binding.ivBg.setOnClickListener(view -> { });

        binding.vDialog.setOnClickListener(view -> { });

        binding.vTop.ivBtnClose.setOnClickListener(view -> dismiss());

        // The same 300 ms setup as the plan dialog: vBg fades, and children of vDialog slide in
        // from a distance of heightPixels and back out again.
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, animator1);
        animator1 = ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, animator1);
        binding.vBg.setLayoutTransition(fadeTransition);
        binding.vDialog.setLayoutTransition(inoutTransition);
    }

    public void setBaseInterface(BaseInterface baseInterface){
        this.baseInterface = baseInterface;
    }

    public Dialog getDialog(){
        return dialog;
    }

    public View findView(int id){
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    /**
     * Sets the blurred backdrop before showing, and a failure there is swallowed so the dialog
     * still opens. initDialog must have run first, or the dialog is null.
     */
    public void show(Bitmap blur){
        LogHandler.LogE("dialog", "show");
        try{
            binding.ivBg.setImageBitmap(blur);
        }
        catch (Exception e){

        }

        try{
            dialog.show();
        }
        catch (Exception e){
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Hides the panel at once, the backdrop at 310 ms and the window at 610 ms, so the transitions
     * finish before the window closes.
     */
    public void dismiss(){
        LogHandler.LogE("dialog", "dismiss");
        try{
            binding.getRoot().post(new Runnable() {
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

            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try{
                        dialog.dismiss();
                    }
                    catch (Exception e){

                    }
                }
            }, 610);
        }
        catch (Exception e){

        }
    }

    @Override
    public void onDismiss(DialogInterface dialog){

    }

    /**
     * The refresh at 670 ms comes after the panel becomes visible at 360 ms and its 300 ms slide,
     * so the reviews load once the panel is in place.
     */
    @Override
    public void onShow(DialogInterface dialog){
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
            }
        }, 360);

        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.vReview.onRefresh();
            }
        }, 670);
    }

    /**
     * Formats the title from a string resource that takes targetName, and configures vReview
     * before each call creates a new Dialog that replaces the dialog field.
     */
    public InitDialog initDialog(Context context, String targetID, String targetName){
        binding.vTop.tvTitle.setText(binding.getRoot().getContext().getString(R.string.txt_targets_all_review, targetName));
        binding.vReview.setBaseInterface(baseInterface);
        binding.vReview.setTargetMemberID(targetID);
        return new InitDialog(context);
    }
}
