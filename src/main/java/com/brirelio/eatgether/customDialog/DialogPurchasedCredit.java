/*
 * Offers two one-time in-app purchases, extra meetup hosting quota and extra approval quota, in a
 * full-screen dialog built from a view binding. The constructor inflates the binding, wires the
 * tap handlers and sets a fade on the background and a slide on the dialog container. `initDialog`
 * must run before `show`, because it creates the Dialog that `show`, `dismiss` and `isShowing`
 * use. `setProductDetails` fills each card's price from Billing `ProductDetails` matched by
 * product id. A buy tap reports that id to the listener and then closes the dialog with the same
 * staged timing used when opening.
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
import com.brirelio.eatgether.databinding.DialogIapPurchasedCreditBinding;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;

import java.util.List;

public class DialogPurchasedCredit {
    private DialogIapPurchasedCreditBinding binding;
    private Dialog dialog;
    /**
     * Null until `setListener`. The buy handlers call it inside try, so without a listener a buy
     * tap throws, is swallowed, and skips the following `dismiss`.
     */
    Listener listener = null;
    LayoutTransition fadeTransition;
    LayoutTransition inoutTransition;
    public DialogPurchasedCredit(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DialogIapPurchasedCreditBinding.inflate(inflater);
        onSetAction();

        //==== 淡入淡出動畫 ============================================================================
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);


        //==== Dialog 移動 ============================================================================
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // setting custom transition animation
        {
            // A target-less animator is cloned by `LayoutTransition` onto each appearing child. It
            // slides the child up from one full screen height below (`translationY` =
            // `heightPixels`) to 0 over the transition's 300 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(null, "translationY",
                    context.getResources().getDisplayMetrics().heightPixels, 0).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
            inoutTransition.setAnimator(LayoutTransition.APPEARING, animator);
        }

        {
            // This is the mirror of the appearing slide: a disappearing child moves from 0 down to
            // one screen height, so the panel slides off the bottom as `dismiss` hides it.
            ObjectAnimator animator = ObjectAnimator.ofFloat(null, "translationY",
                    0, context.getResources().getDisplayMetrics().heightPixels).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
            inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, animator);
        }


        // The background only fades, while the dialog container gets the slide, so hiding the
        // panel moves it off screen while the backdrop fades separately.
        binding.vBg.setLayoutTransition(fadeTransition);
        binding.vDialog.setLayoutTransition(inoutTransition);


    }

    public void setListener (Listener listener) {
        this.listener = listener;
    }
    /**
     * Converts a price in micros to whole currency units, then averages it over `period`. Both are
     * integer divisions that truncate: 1,299,000,000 micros becomes 1299, and divided by 12 gives
     * 108. A `period` of 0 throws `ArithmeticException`.
     */
    private int getMohtnAvgPrica(long priceAmountMicros, int period) {
        return (int) ((priceAmountMicros / 1000000) / period);
    }
    /**
     * Only the two known product ids update a card, and other ids are just logged. Every item's
     * one-time offer is read, and Billing returns null for products without one. Such an item, or
     * a null list, throws into the single catch, which logs the error and leaves later items
     * unfilled.
     */
    public void setProductDetails(List<ProductDetails> productDetails) {
        try {
            for (ProductDetails p : productDetails) {
                LogHandler.LogE("productDetails", "item : " + p.getProductId());
                LogHandler.LogE("productDetails", "item : " + p.getOneTimePurchaseOfferDetails().getFormattedPrice());
                // Ids must match the strings the buy buttons send to the listener, so that the
                // price shown and the product purchased are the same item.
                switch (p.getProductId()) {
                    case "v7_eatgether_meetup_quota_retail_1": {
                        binding.vMeetupCredit.tvType.setText("主辦聚會");
                        binding.vMeetupCredit.tvExtra.setText("增加１次主辦聚會額度");
                        binding.vMeetupCredit.tvTotal.setText(p.getOneTimePurchaseOfferDetails().getFormattedPrice());
                        break;
                    }
                    case "v7_eatgether_approve_quota_retail_1": {
                        binding.vApprovedCredit.tvType.setText("審核人數");
                        binding.vApprovedCredit.tvExtra.setText("增加１次審核參加者額度");
                        binding.vApprovedCredit.tvTotal.setText(p.getOneTimePurchaseOfferDetails().getFormattedPrice());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            LogHandler.LogE("productDetails", e);
        }
    }

    private void onSetAction() {
        // Both the backdrop image and the close view route to the staged `dismiss`, not
        // `dialog.dismiss()`, so the exit animation always plays.
        binding.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                } catch (Exception e) {
                }
            }
        });
        binding.vClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                } catch (Exception e) {
                }
            }
        });
        // The listener is called before `dismiss`, so the purchase request goes out even though
        // the dialog is still fading out.
        binding.vMeetupCredit.btnPurchased.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    listener.onRequestPurchaseMeetupCreation("v7_eatgether_meetup_quota_retail_1");
                    dismiss();
                } catch (Exception e) {
                }
            }
        });
        binding.vApprovedCredit.btnPurchased.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    listener.onRequestPurchaseApplyCreation("v7_eatgether_approve_quota_retail_1");
                    dismiss();
                } catch (Exception e) {
                }
            }
        });
    }

    public interface Listener {
        void onRequestPurchaseMeetupCreation(String pID);
        void onRequestPurchaseApplyCreation(String pID);
    }
    public Dialog getDialog() {
        return dialog;
    }
    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }
    public boolean isShowing() {
        return dialog.isShowing();
    }
    /**
     * Throws on a null dialog if `initDialog` was not called; the exception is caught and only
     * logged.
     */
    public void show(Bitmap bg) {
        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }
    /**
     * This mirrors the show timing in reverse. The panel is hidden immediately, which triggers the
     * 300 ms slide-out; the background is hidden at 310 ms for its fade; and the window closes at
     * 610 ms, after both have finished.
     */
    public void dismiss() {
        try {
            // 隱藏背景圖片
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
                    // 隱藏dialog
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            }, 610);
        } catch (Exception e) {}
    }
    /**
     * Captures the current root view as a bitmap. Any failure, such as a view that has not been
     * laid out, returns null instead of throwing.
     */
    public Bitmap getBg() {
        try {
            return BitmapHandler.getScreenShot(binding.getRoot());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Must be called before `show`, `dismiss` or `isShowing`, because constructing this inner
     * class is what assigns the outer `dialog`.
     */
    public InitDialog initDialog(Context context) {
        return new InitDialog(context);
    }
    public class InitDialog {
        private InitDialog(Context context) {
            //		========= Dialog =======================================
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);

                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    // -1 is `MATCH_PARENT`, so the window fills the whole screen in both
                    // directions.
                    params.width = -1;
                    params.height = -1;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
                }
            };

            // The background appears at 50 ms, then the panel at 360 ms, once the 300 ms fade is
            // done. Making the panel visible triggers the appearing slide up from the bottom edge.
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
                            binding.vPanel.setVisibility(View.VISIBLE);
                        }
                    }, 360);
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });

            dialog.setContentView(binding.getRoot());
            // Back closes the window immediately through the Dialog, bypassing the staged hide in
            // `dismiss`.
            dialog.setCancelable(true);
        }
    }
}
