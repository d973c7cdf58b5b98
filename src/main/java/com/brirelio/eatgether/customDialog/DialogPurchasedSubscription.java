/*
 * Shows a full-screen dialog that offers subscription plans and passes the chosen plan's product
 * ID back to the caller. The constructor inflates the layout, wires the close and purchase buttons
 * and installs slide and fade layout transitions. setProductDetails fills each plan card from Play
 * Billing product details. initDialog stores the VIP flag, recolours the buttons and creates the
 * Dialog window, and show then displays it over a supplied background bitmap. The dialog field
 * stays null until initDialog runs, so getDialog, findView, isShowing and show depend on that call
 * coming first.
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

import com.android.billingclient.api.ProductDetails;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.DialogIapPurchasedSubscriptionBinding;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;

import java.util.List;

public class DialogPurchasedSubscription {

    private DialogIapPurchasedSubscriptionBinding binding;

    private Dialog dialog;

    /**
     * Both transitions get a 300 ms duration below, and the delays in show and dismiss are timed
     * to follow it.
     */
    LayoutTransition inoutTransition, fadeTransition;

    public DialogPurchasedSubscription(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DialogIapPurchasedSubscriptionBinding.inflate(inflater);
        onSetAction();

        fadeTransition = new LayoutTransition();fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();inoutTransition.setDuration(300);

        // The target is left null because LayoutTransition applies its animator to each child that
        // appears; a child entering vDialog slides up from one screen height below its place to
        // its resting position.
        ObjectAnimator anim5 = ObjectAnimator.ofFloat(null, "translationY", new float[]{ context.getResources().getDisplayMetrics().heightPixels,0f}).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, anim5);

        // This is the mirror of the appearing animator: a child leaving vDialog slides from its
        // place down by one full screen height.
        ObjectAnimator anim6 = ObjectAnimator.ofFloat(null, "translationY", new float[]{ 0f,context.getResources().getDisplayMetrics().heightPixels}).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, anim6);

        // vBg keeps LayoutTransition's default animators, so its children fade, while children of
        // vDialog slide.
        binding.vBg.setLayoutTransition(fadeTransition);
        binding.vDialog.setLayoutTransition(inoutTransition);

    }


    /**
     * Set by initDialog; while true, every purchase button ignores clicks.
     */
    boolean isVipAlready = false;
    /**
     * Stays null until setListener is called; a purchase click before that throws inside its try
     * block, the catch swallows it, and the dialog stays open.
     */
    Listener listener = null;
    public void setListener(Listener listener){
        this.listener = listener;
    }
    public interface Listener{
        BaseInterface getBaseInterface();
        void onRequestPurchase(String ProductID);
    }

    /**
     * Converts a price in micros to whole units with integer division, then divides by the month
     * count, dropping any fraction at each step. For example, 2,990,000,000 micros over 3 months
     * gives 2990, then 996.
     */
    private int getMohtnAvgPrica(long price, int mount){
        return (int)(price / 1000000 / mount);
    }
    List<ProductDetails> productDetails;
    /**
     * Writes the period, per-month and total text of each plan card from the billing data. Only
     * the first offer of each product is read.
     */
    public void setProductDetails(List<ProductDetails> productDetails){
        this.productDetails = productDetails;
        try {
            // a zero-priced first phase is the free trial; the paid price is then in the second phase
            for(ProductDetails productDetails_tmp :productDetails){
                // Each known product ID maps to one card; an ID not listed here falls through the
                // switch and leaves every card unchanged.
                switch (productDetails_tmp.getProductId()){
                    case "v4_eatgether_vip_one_month":
                        binding.vVipMonth1.tvPeriod.setText("1個月");
                        if(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() == 0){
                            binding.vVipMonth1.tvPerMonth.setText(R.string._3_day_free_trial);
                            binding.vVipMonth1.tvTotal.setText(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice());
                        }else {
                            // With no trial, the per-month line shows the averaged whole-unit
                            // price with a "$" prefix, and the total shows the store's formatted
                            // price. For example, 1,490,000,000 micros over 12 months shows 124.
                            binding.vVipMonth1.tvPerMonth.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_iap_price_mo, "$" + getMohtnAvgPrica(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros(), 1)));
                            binding.vVipMonth1.tvTotal.setText(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                        }
                        break;
                    case "v4_eatgether_vip_three_month":
                        binding.vVipMonth3.tvPeriod.setText("3個月");
                        if(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() == 0){
                            binding.vVipMonth3.tvPerMonth.setText(R.string._3_day_free_trial);
                            binding.vVipMonth3.tvTotal.setText(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice());
                        }else {
                            binding.vVipMonth3.tvPerMonth.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_iap_price_mo, "$" + getMohtnAvgPrica(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros(), 3)));
                            binding.vVipMonth3.tvTotal.setText(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                        }
                        break;
                    case "v4_eatgether_vip_six_month":
                        binding.vVipMonth6.tvPeriod.setText("6個月");
                        if(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() == 0){
                            binding.vVipMonth6.tvPerMonth.setText(R.string._3_day_free_trial);
                            binding.vVipMonth6.tvTotal.setText(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice());
                        }else {
                            binding.vVipMonth6.tvPerMonth.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_iap_price_mo, "$" + getMohtnAvgPrica(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros(), 6)));
                            binding.vVipMonth6.tvTotal.setText(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                        }
                        break;
                    case "v4_eatgether_vip_twelve_month":
                        binding.vVipMonth12.tvPeriod.setText("12個月");
                        if(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() == 0){
                            binding.vVipMonth12.tvPerMonth.setText(R.string._3_day_free_trial);
                            binding.vVipMonth12.tvTotal.setText(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice());
                        }else {
                            binding.vVipMonth12.tvPerMonth.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_iap_price_mo, "$" + getMohtnAvgPrica(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros(), 12)));
                            binding.vVipMonth12.tvTotal.setText(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                        }
                        break;
                    case "v4_eatgether_vip_six_month_plus":
                        // The two plus plans fill the same fields as the basic plans, and also
                        // fill tvExtra with a fixed text.
                        binding.vVipPlusMonth6.tvPeriod.setText("6個月");
                        binding.vVipPlusMonth6.tvExtra.setText("每日領60酒杯");
                        if(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() == 0){
                            binding.vVipPlusMonth6.tvPerMonth.setText(R.string._3_day_free_trial);
                            binding.vVipPlusMonth6.tvTotal.setText(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice());
                        }else {
                            binding.vVipPlusMonth6.tvPerMonth.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_iap_price_mo, "$" + getMohtnAvgPrica(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros(), 6)));
                            binding.vVipPlusMonth6.tvTotal.setText(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                        }
                        break;
                    case "v4_eatgether_vip_twelve_month_plus":
                        binding.vVipPlusMonth12.tvPeriod.setText("12個月");
                        binding.vVipPlusMonth12.tvExtra.setText("每日領90酒杯");
                        if(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() == 0){
                            binding.vVipPlusMonth12.tvPerMonth.setText(R.string._3_day_free_trial);
                            binding.vVipPlusMonth12.tvTotal.setText(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice());
                        }else {
                            binding.vVipPlusMonth12.tvPerMonth.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_iap_price_mo, "$" + getMohtnAvgPrica(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros(), 12)));
                            binding.vVipPlusMonth12.tvTotal.setText(productDetails_tmp.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                        }
                        break;
                }
            }
        }catch (Exception e) {
            // One try block wraps the whole loop, so an exception stops it. This includes a null
            // list, a product with no offers, or a zero-priced first phase with no second phase.
            // Every card after the failing product keeps its earlier text, and the error is only
            // logged.
            LogHandler.LogE("productDetails", e);
        }


    }

    private void onSetAction(){

        // Tapping the background image and tapping the close view both run the same staggered
        // dismiss.
        binding.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dismiss();
                } catch (Exception e){}
            }
        });

        binding.vClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dismiss();
                } catch (Exception e){}
            }
        });

        binding.vVipMonth1.btnPurchased.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read at click time, so it follows the value that the latest
                // initDialog call stored.
                if(!isVipAlready) {
                    try {
                        // The purchase is requested before the dialog closes; if the listener call
                        // throws, dismiss is skipped.
                        listener.onRequestPurchase("v4_eatgether_vip_one_month");
                        dismiss();
                    } catch (Exception e) {
                    }
                }
            }
        });

        binding.vVipMonth3.btnPurchased.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isVipAlready) {
                    try {
                        listener.onRequestPurchase("v4_eatgether_vip_three_month");
                        dismiss();
                    } catch (Exception e) {
                    }
                }
            }
        });

        binding.vVipMonth6.btnPurchased.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isVipAlready) {
                    try {
                        listener.onRequestPurchase("v4_eatgether_vip_six_month");
                        dismiss();
                    } catch (Exception e) {
                    }
                }
            }
        });

        binding.vVipMonth12.btnPurchased.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isVipAlready) {
                    try {
                        listener.onRequestPurchase("v4_eatgether_vip_twelve_month");
                        dismiss();
                    } catch (Exception e) {
                    }
                }
            }
        });

        binding.vVipPlusMonth6.btnPurchased.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isVipAlready) {
                    try {
                        listener.onRequestPurchase("v4_eatgether_vip_six_month_plus");
                        dismiss();
                    } catch (Exception e) {
                    }
                }
            }
        });

        binding.vVipPlusMonth12.btnPurchased.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isVipAlready) {
                    try {
                        listener.onRequestPurchase("v4_eatgether_vip_twelve_month_plus");
                        dismiss();
                    } catch (Exception e) {
                    }
                }
            }
        });

    }

    /**
     * Returns null until initDialog has created the window.
     */
    public Dialog getDialog() {
        return dialog;
    }

    public View findView(int Id){
        // Searches the dialog's window rather than the binding, so it needs both initDialog and a
        // created window.
        return getDialog().getWindow().findViewById(Id);
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    /**
     * Sets the background bitmap before showing, so the image is in place when onShow makes it
     * visible. Failures are swallowed or logged, so a call before initDialog shows nothing.
     */
    public void show(Bitmap parma_bg){
        try {
            binding.ivBg.setImageBitmap(parma_bg);
        }catch(Exception e){ }
        try{
            getDialog().show();
        }catch(Exception e){
            LogHandler.LogE("彈出視窗",e.toString());
        }
    }

    /**
     * Plays the show sequence in reverse: the panel is hidden at once, the background 310 ms
     * later, and the window closes at 610 ms. Each gap is just over the 300 ms transition length,
     * so each animation can finish before the next step.
     */
    public void dismiss(){
        try {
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
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A dialog that is already gone, or was never created, is ignored here.
                        dialog.dismiss();
                    } catch (Exception e){}
                }
            }, 610);
        }catch (Exception e){}
    }

    /**
     * Returns whatever BitmapHandler.getScreenShot builds from the root view, or null if that
     * throws.
     */
    public Bitmap getBg(){
        try {
            return BitmapHandler.getScreenShot(binding.getRoot());
        }catch (Exception e){
            return null;
        }
    }

    /**
     * The object built here has no members of its own; its constructor assigns the outer dialog
     * field, which is the reason to create one. Its private constructor means only initDialog can
     * build one.
     */
    public class InitDialog {

        private InitDialog(Context context) {

            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics dm = new DisplayMetrics();
                    WindowManager m = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    m.getDefaultDisplay().getMetrics(dm);

                    WindowManager.LayoutParams params = getWindow().getAttributes();

                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;

                    getWindow().setAttributes(params);
                }
            };

            // Mirrors dismiss: the background is made visible 50 ms after showing and the panel at
            // 360 ms, so the 300 ms fade of the background ends before the panel slides in.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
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
             }});

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });

            dialog.setContentView(binding.getRoot());
            // A back press cancels and closes the dialog directly, without the staggered hide that
            // dismiss plays.
            dialog.setCancelable(true);
        }
    }

    /**
     * Must be called before show. It records the VIP flag that the click handlers read, and sets
     * the purchase button colours: all six are grey when the user is already VIP. It then builds
     * the Dialog through InitDialog.
     */
    public InitDialog initDialog(Context context, boolean isVipAlready, boolean isPurchased){

        this.isVipAlready = isVipAlready;

        binding.vVipMonth1.btnPurchased.setBackgroundResource(isVipAlready ? R.drawable.bg_f2f2f6_50dp : R.drawable.bg_ffcc00_50dp);
        binding.vVipMonth3.btnPurchased.setBackgroundResource(isVipAlready ? R.drawable.bg_f2f2f6_50dp : R.drawable.bg_ffcc00_50dp);
        binding.vVipMonth6.btnPurchased.setBackgroundResource(isVipAlready ? R.drawable.bg_f2f2f6_50dp : R.drawable.bg_ffcc00_50dp);
        binding.vVipMonth12.btnPurchased.setBackgroundResource(isVipAlready ? R.drawable.bg_f2f2f6_50dp : R.drawable.bg_ffcc00_50dp);

        // When the user is not VIP, the plus plans get a different button background from the four
        // basic plans.
        binding.vVipPlusMonth6.btnPurchased.setBackgroundResource(isVipAlready ? R.drawable.bg_f2f2f6_50dp : R.drawable.bg_e879755_50dp);
        binding.vVipPlusMonth12.btnPurchased.setBackgroundResource(isVipAlready ? R.drawable.bg_f2f2f6_50dp : R.drawable.bg_e879755_50dp);

        return new InitDialog(context);
    }

}
