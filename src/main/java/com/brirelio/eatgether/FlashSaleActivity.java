/*
 * Shows a time-limited subscription offer with a countdown, a VIP hints fragment, the discounted
 * price of one plan and a button to buy it. Each onResume asks the backend how many seconds the
 * sale has left. It then starts a once-per-second countdown that closes the screen at zero,
 * queries the billing library for subscription products, and fills in the price texts for the
 * matching product and base plan. A purchase request fetches that product's details and launches
 * the subscription flow, going back on success. Two CompositeDisposable fields keep the request
 * chains and the timer apart, so the timer can be reset without cancelling requests; onDestroy
 * clears both.
 */
package com.brirelio.eatgether;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentTransaction;

import com.android.billingclient.api.ProductDetails;
import com.brirelio.eatgether.adapter.MemberCenterAdapter;
import com.brirelio.eatgether.apiUtil.controller.IapController;
import com.brirelio.eatgether.billingUtil.rx3billing.RxBilling;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.ActivityFlashSaleBinding;
import com.brirelio.eatgether.fragment.memberCenterHint.VipHintsFragment;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FlashSaleActivity extends Hilt_FlashSaleActivity implements MemberCenterAdapter.AdapterListener {

    private ActivityFlashSaleBinding binding;
    boolean canScroll = true;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CompositeDisposable timeCountDisposable = new CompositeDisposable();
    /**
     * Remaining sale seconds reported by the backend. The onResume chain writes it just before
     * calling startCount, and every countdown tick reads it.
     */
    private int secFlashSaleCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityFlashSaleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        init(getIntent().getExtras());
        gaCustomScreenView("限時優惠");
    }

    /**
     * Top system-bar inset recorded by the insets listener below. It stays 0 until that listener
     * first runs.
     */
    private int statusbarHeight = 0;

    @Override
    protected void onFixImmersiveUIIssue() {
        // The top inset is stored for getStstusBarHeight and then used as the top padding of
        // currentView. The sides and bottom pad the root view instead.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().getRootView(), (v, windowInsets) -> {
            Insets imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            statusbarHeight = imeInsets.top;
            v.setPadding(imeInsets.left, 0, imeInsets.right, imeInsets.bottom);
            binding.currentView.setPadding(0, statusbarHeight, 0, 0);
            return WindowInsetsCompat.CONSUMED;
        });
    }
    @Override
    public int getStstusBarHeight() {
        return statusbarHeight;
    }

    @Override
    public void replaceActivityAnimOut() {
        try {
            // The new screen gets no visible enter change, and this one slides down with
            // top2bottom_out. Any exception here is ignored.
            overridePendingTransition(R.anim.do_not_thing, R.anim.top2bottom_out);
        } catch (Exception ignored) {}
    }

    @Override
    protected void setAction() {
        binding.vClosed.setOnClickListener(view -> onBackPressed());
        binding.vPurchased.btnPurchased.setOnClickListener(view -> onRequestPurchase());
    }

    @Override
    protected void onResume() {
        super.onResume();

        showLoadingDialog();
        // Resets the label to a placeholder and clears the old timer. Clearing the timer lets the
        // startCount call in the chain begin a fresh countdown from the newly fetched value
        // instead of being skipped by its size check.
        binding.tvTimeCount.setText(getResources().getString(R.string.txt_flash_sale_time_counter_hint_1, "--:--"));
        timeCountDisposable.clear();

        compositeDisposable.add(
                IapController.getHandler("https://api.backend.example/v4.1/")
                        .getIsSubscriptionsDiscount(
                                "android",
                                "Bearer " + PrefConstant.getToken(getContext()))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnError(throwable -> compositeDisposable.clear())
                        .doOnDispose(() -> {})
                        .concatMap(response -> {
                            try { LogHandler.LogE("raw", response.raw().toString()); } catch (Exception ignored) {}
                            if (response.code() != 200) compositeDisposable.clear();
                            if (response.body().getCode() != 200) compositeDisposable.clear();
                            // getSec gives the seconds left in the sale. It has to be stored
                            // before startCount, because each tick subtracts its index from this
                            // field.
                            secFlashSaleCount = response.body().getBody().getSec();

                            LogHandler.LogE("FlashSaleActivity", "secFlashSaleCount : " + secFlashSaleCount);
                            startCount();

                            // The billing helper is wrapped in a Single so that the next concatMap
                            // can switch to its subscription query.
                            RxBilling rxBilling = new RxBilling().set(this);
                            return Single.just(rxBilling);
                        })
                        .concatMap(rxBilling -> rxBilling.queryAllSubs())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(productDetails -> {
                            for (ProductDetails productDetail : productDetails) {
                                LogHandler.LogE("FlashSaleActivity", "----");
                                LogHandler.LogE("FlashSaleActivity", "getProductId : " + productDetail.getProductId());

                                // Only the flash-sale product, and within it only the offer whose
                                // base plan matches getPlaneID, updates the texts. Other products
                                // and offers are only logged.
                                if (productDetail.getProductId().equals(getProductID())) {
                                    for (ProductDetails.SubscriptionOfferDetails offerDetails : productDetail.getSubscriptionOfferDetails()) {

                                        LogHandler.LogE("FlashSaleActivity", "----");
                                        LogHandler.LogE("FlashSaleActivity", "BasePlanId : " + offerDetails.getBasePlanId());
                                        LogHandler.LogE("FlashSaleActivity", "OfferId : " + offerDetails.getOfferId());

                                        LogHandler.LogE("FlashSaleActivity", "getFormattedPrice : " + offerDetails.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                                        LogHandler.LogE("FlashSaleActivity", "getPriceAmountMicros : " + offerDetails.getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros());
                                        LogHandler.LogE("FlashSaleActivity", "getPriceCurrencyCode : " + offerDetails.getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode());

                                        if (offerDetails.getBasePlanId().equals(getPlaneID())) {
                                            // base price in whole currency units; the first month is shown at half of it
                                            long priceMicros = offerDetails.getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() / 1000000;
                                            // Worked example: a first pricing phase of
                                            // 1,790,000,000 micros gives priceMicros 1790 in whole
                                            // units despite its name. That makes priceFirstMonth
                                            // 895 and the per-month figure 895 / 6 = 149, because
                                            // integer division drops the remainder.
                                            int priceFirstMonth = (int) (priceMicros / 2);
                                            LogHandler.LogE("FlashSaleActivity", "basePrice : " + priceMicros);
                                            LogHandler.LogE("FlashSaleActivity", "priceFirstMonth : " + priceFirstMonth);
                                            binding.vPurchased.tvPerMonth.setText(getResources().getString(R.string.txt_flash_sale_hint, "$" + priceFirstMonth, "$" + (priceFirstMonth / 6)));
                                            binding.vPurchased.tvExtra.setText(getResources().getString(R.string.txt_flash_sale_hint_3, "$" + priceMicros));
                                        }
                                    }
                                }
                            }
                            // Runs after the loop whether or not a matching offer was found. On
                            // error, the failure goes to onHandleRetrofitFailure instead.
                            dismissLoadingDialog();
                        }, error -> {
                            onHandleRetrofitFailure("getIsSubscriptionsDiscount", error);
                        })
        );
    }

    public void startCount() {
        try {
            // Because of the size check, a call made while a timer is alive does nothing; onResume
            // clears the container first to allow a restart. With secFlashSaleCount 90, the first
            // tick comes after one second with aLong 0 and shows 01:30. Tick 90 shows 00:00,
            // satisfies takeUntil and completes, so finish is called. A value of 0 finishes on the
            // very first tick.
            if (timeCountDisposable.size() <= 0) {
                // counts down once per second and closes the screen when the sale time is over
                timeCountDisposable.add(Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(aLong -> updateCount((int) (secFlashSaleCount - aLong)))
                        .takeUntil(aLong -> aLong >= secFlashSaleCount)
                        .doOnComplete(() -> finish())
                        .doOnError(throwable -> {})
                        .subscribe());
            }
        } catch (Exception ignored) {}
    }

    /**
     * Formats seconds as zero-padded mm:ss: 75 becomes 01:15 and 605 becomes 10:05. Minutes are
     * not capped, so 6000 seconds shows 100:00.
     */
    private void updateCount(int sec) {
        int min = sec / 60;
        sec = sec % 60;

        String time = "";
        time += ((min >= 10) ? "" : "0") + min;
        time += ":";
        time += ((sec >= 10) ? "" : "0") + sec;

        try {
            // An exception while setting the text is swallowed here, so a failed update never
            // raises an error inside the timer stream.
            binding.tvTimeCount.setText(getResources().getString(R.string.txt_flash_sale_time_counter_hint_1, time));
        } catch (Exception ignored) {}
    }

    @Override
    protected void onDestroy() {
        try {
            // Both containers are cleared so that no request chain or timer tick touches the views
            // after destruction. Each step has its own guard, so one failure does not skip the
            // rest or the call to super.onDestroy.
            if (compositeDisposable != null) compositeDisposable.clear();
        } catch (Exception ignored) {}
        try {
            if (timeCountDisposable != null) timeCountDisposable.clear();
        } catch (Exception ignored) {}
        try {
            dismissLoadingDialog();
        } catch (Exception ignored) {}
        super.onDestroy();
    }

    private void init(Bundle bundle) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Puts the VIP hints fragment into the vHints container under the tag "Vip", replacing any
        // fragment already there.
        fragmentTransaction.replace(binding.vHints.getId(), new VipHintsFragment(), "Vip");
        fragmentTransaction.commit();
    }

    public void onRequestPurchase() {
        zap();
        showLoadingDialog();
        RxBilling rxBilling = new RxBilling().set(this);
        // Looks up the flash-sale product, then starts its subscription purchase with the user's
        // token. Success goes back through onBackPressed, and any error is passed to
        // onHandleRetrofitFailure. Disposing the chain, as onDestroy does, hides the loading
        // dialog.
        compositeDisposable.add(
                rxBilling.getSubscriptionProductDetail(getProductID())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> compositeDisposable.clear())
                        .doOnDispose(() -> {
                            try {
                                dismissLoadingDialog();
                            } catch (Exception ignored) {}
                        })
                        .concatMap(p -> {
                            return rxBilling.onPurchaseSubscription(
                                    PrefConstant.getToken(this),
                                    p);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(p -> {
                            onBackPressed();
                        }, error -> {
                            onHandleRetrofitFailure("onRequestPurchase", error);
                        })
        );
    }

    private String getPlaneID() {
        // Base plan ID compared against each offer's getBasePlanId when the price texts are filled
        // in.
        return "p6m";
    }

    private String getProductID() {
        // Product ID used both to pick the product in the price query and to fetch its details for
        // purchase.
        return "v4_eatgether_vip_six_month_flash_sale";
    }

    @Override
    public BaseInterface getBaseInterface() {
        return FlashSaleActivity.this;
    }
}
