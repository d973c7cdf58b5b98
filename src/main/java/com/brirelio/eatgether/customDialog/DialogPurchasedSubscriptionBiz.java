/*
 * Shows a full-screen dialog that offers two business subscription plans, fills each plan card
 * from Play Billing product details and passes the chosen product id to a listener. The caller
 * builds it, which inflates the layout and wires the clicks, then calls initDialog to set the
 * already-subscribed state and create the Dialog, then may call setProductDetails, then calls show
 * with a background bitmap. On show the background fades in at 50 ms and the panel slides up at
 * 360 ms through layout transitions. dismiss runs these steps in reverse and closes the Dialog at
 * 610 ms. The dialog field stays null until initDialog runs.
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
import com.brirelio.eatgether.databinding.DialogIapPurchasedSubscriptionBizBinding;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;

import java.util.List;

public class DialogPurchasedSubscriptionBiz {

    public interface Listener{
        BaseInterface getBaseInterface();
        void onRequestBizPurchase(String productId);
    }

    private DialogIapPurchasedSubscriptionBizBinding binding;

    private Dialog dialog;

    /**
     * fadeTransition keeps the default fade for children added to or removed from vBg.
     * inoutTransition swaps in vertical slides for the children of vDialog; both run 300 ms.
     */
    LayoutTransition fadeTransition, inoutTransition;
    List<ProductDetails> productDetails;
    /**
     * When true, the purchase buttons ignore taps and initDialog gives them the grey background.
     */
    boolean isVipAlready = false;

    /**
     * Stays null until setListener. A purchase tap with no listener throws inside its try, so the
     * dialog stays open.
     */
    Listener listener = null;

    public DialogPurchasedSubscriptionBiz(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DialogIapPurchasedSubscriptionBizBinding.inflate(inflater);
        onSetAction();

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // The animator target is null because LayoutTransition sets each child as the target. The
        // child starts one screen height below its place and slides to 0.
        ObjectAnimator mAppearing =
                ObjectAnimator.ofFloat(null, "translationY", context.getResources().getDisplayMetrics().heightPixels, 0f)
                        .setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, mAppearing);

        ObjectAnimator mDisappearing =
                ObjectAnimator.ofFloat(null, "translationY", 0f, context.getResources().getDisplayMetrics().heightPixels)
                        .setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, mDisappearing);

        // Showing or hiding a child of these containers is what runs the fade or the slide, so the
        // show and dismiss timings below assume 300 ms.
        binding.vBg.setLayoutTransition(fadeTransition);
        binding.vDialog.setLayoutTransition(inoutTransition);
    }

    public void setListener(Listener _listener){
        listener = _listener;
    }

    /**
     * Truncates micros to whole currency units, then does an integer divide by days. For example,
     * 1,290,000,000 micros gives 1290, and 1290 / 90 gives 14. A period of 0 would throw
     * ArithmeticException.
     */
    private int getDayAvgPrica(long priceAmountMicros, int period){
        long total = priceAmountMicros / 1000000;
        int perDay = (int)(total / period);
        return perDay;
    }

    /**
     * Only the two known product ids fill a card and any other id is skipped. Each card reads the
     * first offer's first pricing phase. A null list or a missing offer or phase throws, the error
     * is logged, and the products after it are left unfilled.
     */
    public void setProductDetails(List<ProductDetails> _productDetails){
        productDetails = _productDetails;
        try {
            for (ProductDetails details: productDetails){
                switch (details.getProductId()){
                    case "v7_eatgether_biz_three_month":
                        binding.vMonth3.tvPeriod.setText("3個月");
                        // The per-day figure is prefixed with "$" whatever the currency, while
                        // tvTotal shows the store's own formatted price.
                        binding.vMonth3.tvPerMonth.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_iap_price_d,
                                "$" + getDayAvgPrica(details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros(),90)));
                        binding.vMonth3.tvTotal.setText(details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                        break;
                    case "v7_eatgether_biz_six_month":
                        // Same as the three-month card, averaged over 180 days.
                        binding.vMonth6.tvPeriod.setText("6個月");
                        binding.vMonth6.tvPerMonth.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_iap_price_d,
                                "$" + getDayAvgPrica(details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros(),180)));
                        binding.vMonth6.tvTotal.setText(details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                        break;
                }
            }
        }catch (Exception e){
            LogHandler.LogE("productDetails", e);
        }
    }

    /**
     * Called from the constructor, before any Dialog exists. The handlers only reach dialog later,
     * through dismiss.
     */
    private void onSetAction(){
        binding.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                }catch (Exception e){}
            }
        });

        binding.vClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                }catch (Exception e){}
            }
        });

        binding.vMonth3.btnPurchased.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the plan is already owned the tap does nothing. Otherwise the listener is
                // asked to buy and the dialog then closes with its animation.
                if (!isVipAlready){
                    try{
                        listener.onRequestBizPurchase("v7_eatgether_biz_three_month");
                        dismiss();
                    }catch (Exception e){}
                }
            }
        });

        binding.vMonth6.btnPurchased.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isVipAlready){
                    try{
                        listener.onRequestBizPurchase("v7_eatgether_biz_six_month");
                        dismiss();
                    }catch (Exception e){}
                }
            }
        });
    }

    public Dialog getDialog(){
        return dialog;
    }

    /**
     * Depends on initDialog having created the Dialog and set its content view.
     */
    public View findView(int viewId){
        return getDialog().getWindow().findViewById(viewId);
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    /**
     * The bitmap is set before dialog.show so the backdrop is in place when the onShow timers make
     * ivBg visible.
     */
    public void show(Bitmap bg){
        try {
            binding.ivBg.setImageBitmap(bg);
        }catch (Exception e){}
        try {
            dialog.show();
        }catch (Exception e){
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Hiding vPanel at once starts its 300 ms slide down. ivBg fades at 310 ms, after the slide.
     * The Dialog closes at 610 ms, after the fade. All three are posted to the root view's queue.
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
            },300 + 10);
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    }catch (Exception e){}
                }
            },300 + 310);
        }catch (Exception e){}
    }

    /**
     * Captures the current root view as a bitmap and returns null if capture fails.
     */
    public android.graphics.Bitmap getBg(){
        try {
            return BitmapHandler.getScreenShot(binding.getRoot());
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Sets the owned state and the button backgrounds, grey when owned and green when not. Each
     * call builds a new Dialog that replaces the dialog field.
     */
    public InitDialog initDialog(Context context, boolean _isVipAlready){
        isVipAlready = _isVipAlready;
        binding.vMonth3.btnPurchased.setBackgroundResource(isVipAlready?R.drawable.bg_f2f2f6_50dp: R.drawable.bg_34c759_50dp);
        binding.vMonth6.btnPurchased.setBackgroundResource(isVipAlready?R.drawable.bg_f2f2f6_50dp: R.drawable.bg_34c759_50dp);
        return new InitDialog(context);
    }

    public class InitDialog {
        /**
         * The constructor's work is assigning the outer dialog field. The InitDialog object itself
         * carries nothing.
         */
        private InitDialog(Context context) {
            // Create custom dialog object
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // Optional: 基本上這裡不必再加了
                    final DisplayMetrics displaymetrics = new DisplayMetrics();
                    WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
                    wm.getDefaultDisplay().getMetrics(displaymetrics);
                    final WindowManager.LayoutParams attribs = getWindow().getAttributes();
                    // -1 is MATCH_PARENT, so the window fills the screen in both directions.
                    attribs.width = -1;
                    attribs.height = -1;
                    getWindow().setAttributes(attribs);
                }
            };
            // The background appears at 50 ms and the panel at 360 ms, after the 300 ms fade has
            // finished.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    //進場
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
                    }, 300 + 60);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });
            dialog.setContentView(binding.getRoot());
            // The back key cancels the Dialog directly and skips the animated dismiss sequence.
            dialog.setCancelable(true);
        }

    }
}
