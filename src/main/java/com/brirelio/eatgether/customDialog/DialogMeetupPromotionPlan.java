/*
 * Shows a full-screen translucent dialog where the user picks one of four duration plans and
 * confirms the choice, passing the chosen SKU string to a listener. The constructor inflates the
 * layout, wires every click handler, builds the show and hide transitions and draws all four plan
 * buttons unselected. initDialog must be called after that to wrap the inflated root in a Dialog
 * and set the background bitmap, and only then can show work. The sku field is the shared state:
 * setPickSku writes it and the next button reads it. Showing reveals the background and then the
 * panel on timed posts, and dismiss reverses these steps before closing the window.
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

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.DialogMeetupPromotionPlanBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.StringFormatHandler;

public class DialogMeetupPromotionPlan {

    /**
     * Stays null until initDialog builds an InitDialog, yet getDialog, findView, isShowing and
     * show all dereference it.
     */
    public Dialog dialog;
    LayoutInflater inflater;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    private DialogMeetupPromotionPlanBinding binding;
    private LayoutTransition fadeTransition;
    private LayoutTransition inoutTransition;
    DialogListener listener;
    /**
     * The SKU of the selected plan, where an empty string means nothing is picked; only setPickSku
     * assigns it.
     */
    String sku = "";

    /**
     * The question icon and the next button call these methods directly, so setListener has to be
     * called before the user can tap either one.
     */
    public interface DialogListener{
        void onClickQuest();
        void onSkuConfirm(String sku);
    }

    /**
     * Being an inner class lets it assign the outer dialog field and read binding, and its private
     * constructor means instances come only from initDialog.
     */
    public class InitDialog{
        private InitDialog(Context context, Bitmap bitmap) {

            // onCreate stretches the window to MATCH_PARENT in both directions so the translucent
            // theme covers the whole screen.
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

            // The background appears at 50 ms and the panel at 360 ms, so the two changes sit just
            // over the 300 ms transition length set in the constructor apart, and one animation
            // finishes before the next starts.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.ivBg.setVisibility(View.VISIBLE);
                        }
                    }, 50);

                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.llPanel.setVisibility(View.VISIBLE);
                        }
                    }, 360);
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });

            // This reuses the root inflated in the constructor, so the click handlers and
            // transitions wired there apply to this window.
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(true);

            // If setting the bitmap throws, the exception is swallowed and the dialog is still
            // built, only without a background image.
            try{
                binding.ivBg.setImageBitmap(bitmap);
            }
            catch (Exception e){

            }
        }
    }

    public DialogMeetupPromotionPlan(Context context){
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DialogMeetupPromotionPlanBinding.inflate(inflater);
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        // The backdrop tap dismisses the dialog, while the empty handler on llDialog makes that
        // view take its own taps and do nothing with them.
        binding.ivQuest.setOnClickListener(view -> listener.onClickQuest());

        binding.ivBg.setOnClickListener(view -> dismiss());

        binding.llDialog.setOnClickListener(view -> { });

        // Sends the current sku, which is still "" if no plan was picked, and then runs the staged
        // dismiss.
        binding.vBtnNext.setOnClickListener(view -> {
            listener.onSkuConfirm(sku);
            dismiss();
        });

        // Each button passes its own id, so setPickSku highlights the tapped button and resets the
        // other three.
        binding.vBtnHour3.setOnClickListener(view -> setPickSku(view.getId()));
        binding.vBtnHour6.setOnClickListener(view -> setPickSku(view.getId()));
        binding.vBtnHour24.setOnClickListener(view -> setPickSku(view.getId()));
        binding.vBtnHour72.setOnClickListener(view -> setPickSku(view.getId()));

        // fadeTransition keeps the default animators, while inoutTransition replaces appear and
        // disappear with vertical slides. For example, with heightPixels 1920 a child appearing in
        // llDialog moves from translationY 1920 to 0 over 300 ms, and one disappearing moves the
        // other way. The target is null because LayoutTransition assigns each animated child
        // itself.
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, animator1);
        animator1 = ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, animator1);
        binding.llBg.setLayoutTransition(fadeTransition);
        binding.llDialog.setLayoutTransition(inoutTransition);

        binding.vVipHint.setVisibility(View.GONE);
        // NO_ID matches none of the four buttons, so all of them render gray with plain price text
        // and sku stays empty.
        setPickSku(View.NO_ID);
    }

    public void setListener(DialogListener listener){
        this.listener = listener;
    }

    public Dialog getDialog(){
        return dialog;
    }

    /**
     * Works only after initDialog has created the dialog.
     */
    public View findView(int id){
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    /**
     * Any exception from dialog.show is logged instead of thrown to the caller.
     */
    public void show(){
        try{
            dialog.show();
        }
        catch (Exception e){
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * The panel is hidden on the next message, the background at 310 ms and the window at 610 ms,
     * so each 300 ms transition can finish before the window closes. Any failure, including a
     * dialog that was never created, is swallowed inside each step.
     */
    public void dismiss(){
        try{
            binding.getRoot().post(new Runnable() {
                public void run() {
                    binding.llPanel.setVisibility(View.GONE);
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

    /**
     * Checks the id against each button in turn. The matching button gets the orange outline and
     * the highlighted price text, and sku is set to its string. Every other button gets the gray
     * outline and plain text. For example, tapping vBtnHour6 sets the 6hr SKU and resets the 3, 24
     * and 72 buttons. sku changes only on a match, so an id that matches nothing keeps the earlier
     * choice.
     */
    private void setPickSku(int id){
        if(binding.vBtnHour3.getId() == id){
            sku = "v7_eatgether_meetup_highlight_3hr";
            binding.vBtnHour3.setBackgroundResource(R.drawable.capsule_button_white_orange_line);
            binding.vBtnHour3.setText(StringFormatHandler.setPlanPrice(binding.getRoot().getContext(), binding.getRoot().getContext().getResources().getString(R.string.txt_iap_hint_highlight_3), "$190 NTD", true));
        }
        else{
            binding.vBtnHour3.setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);
            binding.vBtnHour3.setText(StringFormatHandler.setPlanPrice(binding.getRoot().getContext(), binding.getRoot().getContext().getResources().getString(R.string.txt_iap_hint_highlight_3), "$190 NTD", false));
        }

        if(binding.vBtnHour6.getId() == id){
            sku = "v7_eatgether_meetup_highlight_6hr";
            binding.vBtnHour6.setBackgroundResource(R.drawable.capsule_button_white_orange_line);
            binding.vBtnHour6.setText(StringFormatHandler.setPlanPrice(binding.getRoot().getContext(), binding.getRoot().getContext().getResources().getString(R.string.txt_iap_hint_highlight_6), "$330 NTD", true));
        }
        else{
            binding.vBtnHour6.setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);
            binding.vBtnHour6.setText(StringFormatHandler.setPlanPrice(binding.getRoot().getContext(), binding.getRoot().getContext().getResources().getString(R.string.txt_iap_hint_highlight_6), "$330 NTD", false));
        }

        if(binding.vBtnHour24.getId() == id){
            sku = "v7_eatgether_meetup_highlight_24hr";
            binding.vBtnHour24.setBackgroundResource(R.drawable.capsule_button_white_orange_line);
            binding.vBtnHour24.setText(StringFormatHandler.setPlanPrice(binding.getRoot().getContext(), binding.getRoot().getContext().getResources().getString(R.string.txt_iap_hint_highlight_24), "$1090 NTD", true));
        }
        else{
            binding.vBtnHour24.setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);
            binding.vBtnHour24.setText(StringFormatHandler.setPlanPrice(binding.getRoot().getContext(), binding.getRoot().getContext().getResources().getString(R.string.txt_iap_hint_highlight_24), "$1090 NTD", false));
        }

        if(binding.vBtnHour72.getId() == id){
            sku = "v7_eatgether_meetup_highlight_72hr";
            binding.vBtnHour72.setBackgroundResource(R.drawable.capsule_button_white_orange_line);
            binding.vBtnHour72.setText(StringFormatHandler.setPlanPrice(binding.getRoot().getContext(), binding.getRoot().getContext().getResources().getString(R.string.txt_iap_hint_highlight_72), "$2690 NTD", true));
        }
        else{
            binding.vBtnHour72.setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);
            binding.vBtnHour72.setText(StringFormatHandler.setPlanPrice(binding.getRoot().getContext(), binding.getRoot().getContext().getResources().getString(R.string.txt_iap_hint_highlight_72), "$2690 NTD", false));
        }

        // Enables the next button once any plan has been chosen; nothing in this method disables
        // it again.
        if(!sku.equals("")){
            binding.vBtnNext.setEnabled(true);
        }
    }

    /**
     * Records a screen view when the context implements BaseInterface and swallows the cast
     * failure otherwise. Each call builds a new Dialog and replaces the dialog field.
     */
    public InitDialog initDialog(Context context, Bitmap bitmap){
        try{
            ((BaseInterface)context).gaCustomScreenView("置頂推廣方案選擇");
        }
        catch (Exception e){

        }

        return new InitDialog(context, bitmap);
    }
}
