/*
 * Sells packs of "wines" as one-time in-app products. init inflates the layout and hides and
 * blanks all five pack cards. Each onResume calls onUpdateUI, which fetches first-buy state from
 * the server, then queries in-app product details and fills and shows each card whose product id
 * matches. The shared isBought flag decides whether cards show the bonus line and how large an
 * amount the purchase success message shows. onRequestPurchase looks up one product, runs the
 * purchase, reports the added amount, then refreshes the glass count and calls onUpdateUI again;
 * every subscription lives in compositeDisposable.
 */
package com.brirelio.eatgether;

import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.ProductDetails;
import com.brirelio.eatgether.apiUtil.controller.IapController;
import com.brirelio.eatgether.apiUtil.model.IapFirstBuy;
import com.brirelio.eatgether.billingUtil.rx3billing.RxBilling;
import com.brirelio.eatgether.databinding.ActivityWinesShopBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class WinesShopActivity extends Hilt_WinesShopActivity {
    private ActivityWinesShopBinding binding;
    /**
     * Holds the subscriptions from onUpdateUI and onRequestPurchase; clear() disposes all of them
     * but leaves the container usable for later add calls.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Starts false and is set from the server in onUpdateUI and to true after a purchase; false
     * shows the bonus line and doubled success amounts.
     */
    boolean isBought = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the views first, since every later step reads binding.
        this.init(getIntent().getExtras());
    }


    @Override
    protected void onFixImmersiveUIIssue() {
        // The left, right and bottom system-bar and cutout insets pad the root view, while the top
        // inset goes to currentView; e.g. a 24 px status bar gives currentView 24 px top padding
        // and the root 0. Returning CONSUMED keeps the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().getRootView(), (v, insets) -> {
            Insets statusBars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                            | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(statusBars.left, 0, statusBars.right, statusBars.bottom);
            this.binding.currentView.setPadding(0, statusBars.top, 0, 0);
            return WindowInsetsCompat.CONSUMED;
        });
    }


    private void onUpdateUI() {
        // The dialog is hidden both by doOnDispose and by doFinally, so it closes whether the
        // chain ends or is disposed.
        this.showLoadingDialog();
        // The server call runs on the io scheduler and concatMap swaps its response for the
        // product query, whose list arrives on the main thread; doOnError clears the container,
        // which disposes every other pending subscription too.
        compositeDisposable.add(
                IapController.getHandler("https://api.service.example/v4.0/")
                        .getFirstBuyRx3("android", "Bearer " + PrefConstant.getToken(getContext()))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> dismissLoadingDialog())
                        .doOnError(e -> compositeDisposable.clear())
                        .doFinally(() -> dismissLoadingDialog())
                        .concatMap(response -> {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception ignored) {
                            }

                            // Clearing disposes this chain as well, so later items no longer reach
                            // subscribe.
                            if (response.code() != 200) {
                                compositeDisposable.clear();
                            }

                            IapFirstBuy result = response.body();
                            // isBought is set before the product query, so the cards built below
                            // see the server's value.
                            this.isBought = result.isWines();
                            return new RxBilling().set(this).queryAllInApps();
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(l -> {
                            // Redisplays the glass count from preferences before the cards are
                            // filled.
                            this.binding.tvWines.initValue(PrefConstant.getCurrentGlass(this));
                            // Product ids not listed here are skipped. Each match fills the card's
                            // name, a fixed discount label, a bonus line (empty when isBought,
                            // otherwise the prefix plus the product name), the formatted one-time
                            // price and a purchase button, then shows the card.
                            for (ProductDetails value : l) {
                                switch (value.getProductId()) {
                                    case "v7_eatgether_120_wines" -> {
                                        // 120 Wines
                                        binding.vWines120.tvWines.setText(value.getName());
                                        binding.vWines120.tvDiscount.setText("");
                                        binding.vWines120.tvExtra.setText(this.isBought ? "" : ("首購再加贈" + value.getName()));
                                        binding.vWines120.tvTotal.setText(value.getOneTimePurchaseOfferDetails().getFormattedPrice());
                                        // The lambda captures this product's id, so each button
                                        // buys its own pack.
                                        binding.vWines120.btnPurchased.setOnClickListener(v -> onRequestPurchase(value.getProductId()));
                                        binding.vWines120.getRoot().setVisibility(View.VISIBLE);
                                    }

                                    // Discount labels are fixed strings per pack; only the 120
                                    // pack has none.
                                    case "v7_eatgether_400_wines" -> {
                                        // 400 Wines
                                        binding.vWines400.tvWines.setText(value.getName());
                                        binding.vWines400.tvDiscount.setText("節省5%");
                                        binding.vWines400.tvExtra.setText(this.isBought ? "" : ("首購再加贈" + value.getName()));
                                        binding.vWines400.tvTotal.setText(value.getOneTimePurchaseOfferDetails().getFormattedPrice());
                                        binding.vWines400.btnPurchased.setOnClickListener(v -> onRequestPurchase(value.getProductId()));
                                        binding.vWines400.getRoot().setVisibility(View.VISIBLE);
                                    }

                                    case "v7_eatgether_2000_wines" -> {
                                        // 2000 Wines
                                        binding.vWines2000.tvWines.setText(value.getName());
                                        binding.vWines2000.tvDiscount.setText("節省11%");
                                        binding.vWines2000.tvExtra.setText(this.isBought ? "" : ("首購再加贈" + value.getName()));
                                        binding.vWines2000.tvTotal.setText(value.getOneTimePurchaseOfferDetails().getFormattedPrice());
                                        binding.vWines2000.btnPurchased.setOnClickListener(v -> onRequestPurchase(value.getProductId()));
                                        binding.vWines2000.getRoot().setVisibility(View.VISIBLE);
                                    }

                                    case "v7_eatgether_5000_wines" -> {
                                        // 5000 Wines
                                        binding.vWines5000.tvWines.setText(value.getName());
                                        binding.vWines5000.tvDiscount.setText("節省20%");
                                        binding.vWines5000.tvExtra.setText(this.isBought ? "" : ("首購再加贈" + value.getName()));
                                        binding.vWines5000.tvTotal.setText(value.getOneTimePurchaseOfferDetails().getFormattedPrice());
                                        binding.vWines5000.btnPurchased.setOnClickListener(v -> onRequestPurchase(value.getProductId()));
                                        binding.vWines5000.getRoot().setVisibility(View.VISIBLE);
                                    }

                                    case "v7_eatgether_20000_wines" -> {
                                        // 20000 Wines
                                        binding.vWines20000.tvWines.setText(value.getName());
                                        binding.vWines20000.tvDiscount.setText("節省40%");
                                        binding.vWines20000.tvExtra.setText(this.isBought ? "" : ("首購再加贈" + value.getName()));
                                        binding.vWines20000.tvTotal.setText(value.getOneTimePurchaseOfferDetails().getFormattedPrice());
                                        binding.vWines20000.btnPurchased.setOnClickListener(v -> onRequestPurchase(value.getProductId()));
                                        binding.vWines20000.getRoot().setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        })
        );
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen refetches first-buy state and products;
        // any exception is dropped.
        try {
            // 更新UI
            this.onUpdateUI();
        } catch (Exception ignored) {
        }
    }


    @Override
    protected void onDestroy() {
        try {
            // Disposes pending requests before super.onDestroy, then closes any loading dialog
            // still showing.
            if (this.compositeDisposable != null)
                this.compositeDisposable.clear();
        } catch (Exception ignored) {
        }
        try {
            this.dismissLoadingDialog();
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }


    /**
     * Every card starts hidden, empty and with no click listener, so only products later returned
     * by the query become visible and tappable.
     */
    private void init(Bundle extras) {
        // 初始化 UI
        this.binding = ActivityWinesShopBinding.inflate(getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        // Shows the stored glass count before any network data arrives.
        this.binding.tvWines.initValue(PrefConstant.getCurrentGlass(this));
        this.binding.vClosed.setOnClickListener(v -> onBackPressed());

        // 初始化商品
        // 120 Wines
        this.binding.vWines120.getRoot().setVisibility(View.GONE);
        this.binding.vWines120.tvWines.setText("");
        this.binding.vWines120.tvDiscount.setText("");
        this.binding.vWines120.tvExtra.setText("");
        this.binding.vWines120.tvTotal.setText("");
        this.binding.vWines120.btnPurchased.setOnClickListener(null);

        // 400 Wines
        this.binding.vWines400.getRoot().setVisibility(View.GONE);
        this.binding.vWines400.tvWines.setText("");
        this.binding.vWines400.tvDiscount.setText("");
        this.binding.vWines400.tvExtra.setText("");
        this.binding.vWines400.tvTotal.setText("");
        this.binding.vWines400.btnPurchased.setOnClickListener(null);

        // 2000 Wines
        this.binding.vWines2000.getRoot().setVisibility(View.GONE);
        this.binding.vWines2000.tvWines.setText("");
        this.binding.vWines2000.tvDiscount.setText("");
        this.binding.vWines2000.tvExtra.setText("");
        this.binding.vWines2000.tvTotal.setText("");
        this.binding.vWines2000.btnPurchased.setOnClickListener(null);

        // 5000 Wines
        this.binding.vWines5000.getRoot().setVisibility(View.GONE);
        this.binding.vWines5000.tvWines.setText("");
        this.binding.vWines5000.tvDiscount.setText("");
        this.binding.vWines5000.tvExtra.setText("");
        this.binding.vWines5000.tvTotal.setText("");
        this.binding.vWines5000.btnPurchased.setOnClickListener(null);

        // 20000 Wines
        this.binding.vWines20000.getRoot().setVisibility(View.GONE);
        this.binding.vWines20000.tvWines.setText("");
        this.binding.vWines20000.tvDiscount.setText("");
        this.binding.vWines20000.tvExtra.setText("");
        this.binding.vWines20000.tvTotal.setText("");
        this.binding.vWines20000.btnPurchased.setOnClickListener(null);
    }


    public void onRequestPurchase(String productID) {
        // 震動回馈
        this.zap();

        this.showLoadingDialog();
        // One RxBilling instance serves both the product lookup and the purchase.
        RxBilling handler = new RxBilling().set(this);
        // The lookup runs on io, concatMap hands its details and the saved token to
        // onPurchaseWine, and the result arrives on the main thread; errors go to
        // onHandleRetrofitFailure after doOnError clears the container.
        compositeDisposable.add(
                handler
                        .getProductDetail(productID)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(e -> compositeDisposable.clear())
                        .doOnDispose(() -> dismissLoadingDialog())
                        .concatMap(m -> handler.onPurchaseWine(PrefConstant.getToken(this), m))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(product -> {
                            try {
                                // The 120 and 360 packs always show their own amount; the others
                                // show it when isBought is true and double it otherwise, e.g. a
                                // first purchase of the 400 pack shows "+800". An unlisted id
                                // shows nothing but still runs the steps below.
                                switch (product.getProductId()) {
                                    case "v7_eatgether_120_wines" -> {
                                        onReceivedWinesDonateSuccess(binding.getRoot(), "+120");
                                    }
                                    case "v7_eatgether_400_wines" -> {
                                        onReceivedWinesDonateSuccess(binding.getRoot(), this.isBought ? "+400" : "+800");
                                    }
                                    case "v7_eatgether_2000_wines" -> {
                                        onReceivedWinesDonateSuccess(binding.getRoot(), this.isBought ? "+2000" : "+4000");
                                    }
                                    case "v7_eatgether_5000_wines" -> {
                                        onReceivedWinesDonateSuccess(binding.getRoot(), this.isBought ? "+5000" : "+10000");
                                    }
                                    case "v7_eatgether_20000_wines" -> {
                                        onReceivedWinesDonateSuccess(binding.getRoot(), this.isBought ? "+20000" : "+40000");
                                    }

                                    case "eatgether_360_wines" -> {
                                        onReceivedWinesDonateSuccess(binding.getRoot(), "+360");
                                    }
                                    case "eatgether_1000_wines" -> {
                                        onReceivedWinesDonateSuccess(binding.getRoot(), this.isBought ? "+1000" : "+2000");
                                    }
                                    case "eatgether_2000_wines" -> {
                                        onReceivedWinesDonateSuccess(binding.getRoot(), this.isBought ? "+2000" : "+4000");
                                    }
                                    case "eatgether_5000_wines" -> {
                                        onReceivedWinesDonateSuccess(binding.getRoot(), this.isBought ? "+5000" : "+10000");
                                    }
                                }

                                // Updates the count, marks the user as having bought so the next
                                // cards drop the bonus line, and reloads; onUpdateUI then replaces
                                // isBought with the server's value.
                                this.binding.tvWines.initValue(PrefConstant.getCurrentGlass(getContext()));
                                isBought = true;
                                this.onUpdateUI();
                            } catch (Exception e) {
                                LogHandler.LogE("onRequestPurchase", e);
                            }
                        }, e -> onHandleRetrofitFailure("onRequestPurchase", e))
        );
    }


    @Override
    public void replaceActivityAnimOut() {
        try {
            // Replaces the exit transition with this pair of animation resources; any failure is
            // ignored.
            overridePendingTransition(R.anim.do_not_thing, R.anim.top2bottom_out);
        } catch (Exception ignored) {
        }
    }
}
