/*
 * Shows a full-screen dialog offering three boost products, priced from billing `ProductDetails`,
 * and hands the chosen product to a `Listener` on confirm. The constructor builds the views, click
 * handlers, slide and fade transitions and price texts. `initDialog` must run next, because it
 * creates the `dialog` that `show`, `dismiss`, `isShowing` and `findView` use. The current choice
 * lives in `cacheSkuID`, which `onSelectSku` sets and the confirm button reads. `show` reveals the
 * backdrop and then the panel after short delays, and `dismiss` hides them in reverse order before
 * closing the window.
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
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.billingclient.api.ProductDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.billingUtil.BillingUtil;
import com.brirelio.eatgether.databinding.DialogBoostPlanPurchaseBinding;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;

import java.util.HashMap;
import java.util.List;

public class DialogBoostPlanPurchased {
    private DialogBoostPlanPurchaseBinding binding;
    private LayoutTransition inoutTransition;
    private LayoutTransition fadeTransition;

    public Dialog dialog;
    LayoutInflater inflater;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;

    HashMap<String, ProductDetails> skuList;
    HashMap<String, String> priceList;
    /**
     * Empty means nothing is selected; otherwise it holds one of the three product ids and is used
     * as a key into `skuList`.
     */
    String cacheSkuID = "";

    GaHelper gaHelper;
    public interface Listener {
        void onPurchaseBoostPlan(ProductDetails skuDetails);
    }
    Listener listener;
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * No `Dialog` exists after this constructor; callers must call `initDialog(context)` before
     * `show` or `dismiss`.
     */
    public DialogBoostPlanPurchased(Context context, List<ProductDetails> productDetailsList) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        binding = DialogBoostPlanPurchaseBinding.inflate(inflater);

        binding.ivBg.setOnClickListener(v -> dismiss());
        // The empty listener makes `llDialog` clickable, so taps on it are consumed instead of
        // passing to views behind it.
        binding.llDialog.setOnClickListener(v -> {});

        binding.btnConfirm.setOnClickListener(v -> {
            // Confirm does nothing until a listener is set and a product is selected. If the
            // selected id was absent from the product list, `HashMap.get` returns null and the
            // listener receives null.
            if (listener == null || cacheSkuID.isEmpty()) return;

            listener.onPurchaseBoostPlan(skuList.get(cacheSkuID));
            dismiss();
        });

        // Going by the code, the first button selects the 6-hour product, the second the 12-hour
        // and the third the 24-hour; these ids must match the keys `BillingUtil` builds from
        // `productDetailsList`.
        binding.vBtnOneHour.setOnClickListener(v -> onSelectSku("v7_eatgether_boost_6hr"));
        binding.vBtnThreeHour.setOnClickListener(v -> onSelectSku("v7_eatgether_boost_12hr"));
        binding.vBtnSixHour.setOnClickListener(v -> onSelectSku("v7_eatgether_boost_24hr"));

        binding.ivQuest.setOnClickListener(v -> {});


        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);
        // The animators have no target; `LayoutTransition` applies them to each child being added
        // or removed. Appearing children slide up from one screen height below, for example from
        // 1920 px to 0 on a 1920 px tall display, over 300 ms.
        ObjectAnimator animIn = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0)
                .setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, animIn);
        ObjectAnimator animOut = ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels)
                .setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, animOut);
        // `llBg` keeps the default fade animators with a 300 ms duration.
        binding.llBg.setLayoutTransition(fadeTransition);
        binding.llDialog.setLayoutTransition(inoutTransition);

        String cacheUrl = PrefConstant.getUserPhotoCacheUrl(context);
        // The photo is only loaded when a cached URL exists; otherwise `ivPhoto` keeps whatever
        // the layout gives it.
        if (!cacheUrl.isEmpty()) {
            Glide.with(context).load(cacheUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(binding.ivPhoto);
        }

        String PAYMENT_FORMAT = context.getResources().getString(R.string.payment_format);
        // Both maps are keyed by product id; prices are formatted with the localized
        // `payment_format` string.
        priceList = BillingUtil.createPriceListFromProducts(productDetailsList, PAYMENT_FORMAT);
        skuList = BillingUtil.createProductMap(productDetailsList);

        // Each title is the hour count followed by a localized suffix, for example "6" + `txt_hh`.
        binding.tvTitleOneHour.setText("6"+ context.getResources().getString(R.string.txt_hh));
        binding.tvDiscountOneHour.setText("");
        binding.tvCostOneHour.setText(priceList.get("v7_eatgether_boost_6hr"));

        binding.tvTitleThreeHour.setText("12"+ context.getResources().getString(R.string.txt_hh));

        binding.tvCostThreeHour.setText(priceList.get("v7_eatgether_boost_12hr"));

        binding.tvTitleSixHour.setText("24"+ context.getResources().getString(R.string.txt_hh));

        binding.tvCostSixHour.setText(priceList.get("v7_eatgether_boost_24hr"));

        // Analytics setup is isolated so a failure there cannot stop the dialog from being built.
        try {
            gaHelper = GaHelper.getInstance();
            gaHelper.initFirebaseAnalytics(context);
            gaHelper.gaCustomScreenView("專屬配對頁_購買優先曝光");
        } catch (Exception e) {
        }
    }

    /**
     * Tapping the selected product again clears it: "" → tap 12hr → "v7_eatgether_boost_12hr" →
     * tap 12hr → "". At most one box is highlighted, and confirm is enabled only while something
     * is selected.
     */
    private void onSelectSku(String skuID) {
        cacheSkuID = cacheSkuID.equals(skuID) ? "" : skuID;
        binding.vBoxOneHour.setBackgroundResource(
                cacheSkuID.equals("v7_eatgether_boost_6hr") ?
                R.drawable.button_boost_selected : R.drawable.button_shadow);
        binding.vBoxThreeHour.setBackgroundResource(
                cacheSkuID.equals("v7_eatgether_boost_12hr") ?
                        R.drawable.button_boost_selected : R.drawable.button_shadow);
        binding.vBoxSixHour.setBackgroundResource(
                cacheSkuID.equals("v7_eatgether_boost_24hr") ?
                        R.drawable.button_boost_selected : R.drawable.button_shadow);
        binding.btnConfirm.setEnabled(!cacheSkuID.isEmpty());
        try {
            // Only a selection is logged; a deselection sends no event.
            if (!cacheSkuID.isEmpty()) {
                // GA
                Bundle bundle = new Bundle();
                switch (cacheSkuID) {
                    case "v7_eatgether_boost_6hr" :
                        bundle.putString("點擊", "6小時");
                        break;
                    case "v7_eatgether_boost_12hr" :
                        bundle.putString("點擊", "12小時");
                        break;
                    case "v7_eatgether_boost_24hr" :
                        bundle.putString("點擊", "24小時");
                        break;
                }
                // If `getInstance` threw in the constructor, `gaHelper` is null here and the
                // surrounding catch skips the event.
                gaHelper.gaEvent("優先曝光", bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Can only be created through `initDialog`. Each call builds a new `Dialog`, overwrites the
     * outer `dialog` field and reuses the same `binding` root as its content.
     */
    public class InitDialog {
        private InitDialog(Context context) {
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay().getMetrics(metrics);

                    // Stretching the window to match the parent lets `ivBg` act as a full-screen
                    // backdrop behind the panel.
                    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    getWindow().setAttributes(layoutParams);
                }
            };
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The backdrop becomes visible at 50 ms and the panel at 360 ms. The 310 ms
                    // gap is just over the 300 ms transitions set in the constructor, so the
                    // backdrop's animation ends before the panel slides in.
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
                public void onDismiss(DialogInterface dialog) {}
            });
            dialog.setContentView(binding.getRoot());
            // A back press cancels through `Dialog` itself, which closes immediately without the
            // staged hide in `dismiss()`.
            dialog.setCancelable(true);
        }
    }

    public InitDialog initDialog(Context context) {
        return new InitDialog(context);
    }

    public Dialog getDialog() {return dialog;}
    /**
     * Requires `initDialog` to have run; otherwise `getDialog()` is null.
     */
    public View findView(int id) {return getDialog().getWindow().findViewById(id);}

    public boolean isShowing() {return dialog.isShowing();}

    /**
     * `bgBp` becomes the backdrop image; a failure to set it is ignored so the dialog still opens.
     */
    public void show(Bitmap bgBp) {
        try {
            binding.ivBg.setImageBitmap(bgBp);
        } catch (Exception e) {}
        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * This reverses `show`: the panel slides out at once, the backdrop hides at 310 ms after that
     * slide, and the window closes at 610 ms once both 300 ms transitions have run. The work is
     * posted to the root view so it runs on that view's UI thread.
     */
    public void dismiss() {
        try {
            binding.getRoot().post(new Runnable() {
                @Override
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
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {}
                }
            }, 610);
        } catch (Exception e) {}
    }
}
