/*
 * Base for the member center's bottom button: subclasses supply colors, click behavior and,
 * optionally, a billing product whose price becomes the label. onCreateView inflates the button
 * hidden, applies getBgColor and getTextColor, and routes clicks to onClickEvent. When
 * isCheckPrice is true, onViewCreated then queries subscriptions through RxBilling and shows the
 * button only after the result arrives. Subclasses that skip the price query must make the button
 * visible themselves.
 */
package com.brirelio.eatgether.fragment.memberCenterBtn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.ProductDetails;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.billingUtil.rx3billing.RxBilling;
import com.brirelio.eatgether.databinding.ViewMemberCenterBottomBtnBinding;
import com.brirelio.eatgether.util.LogHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class BaseMemberIapBtnFragment extends Fragment {

    /**
     * Null when the no-argument constructor is used, which is why the subclasses that call it
     * check it first.
     */
    protected Listener listener = null;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected ViewMemberCenterBottomBtnBinding binding;

    public BaseMemberIapBtnFragment() {
    }

    public BaseMemberIapBtnFragment(Listener listener) {
        this.listener = listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ViewMemberCenterBottomBtnBinding.inflate(inflater);
        // Stays hidden until a price result arrives or a subclass shows it, so a failed query
        // leaves no button on screen.
        binding.getRoot().setVisibility(View.GONE);
        binding.ivBtn.setBackgroundColor(getBgColor());
        binding.tvBtn.setTextColor(getTextColor());
        binding.getRoot().setOnClickListener(view -> onClickEvent());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isCheckPrice()) {
            // The RxBilling instance is built at once on the calling thread. Only the subscription
            // query runs on the io scheduler, and results are handled on the main thread so the
            // views can be touched.
            compositeDisposable.add(Single.just(new RxBilling().set(getActivity())).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .doOnError(throwable -> LogHandler.LogE("productDetails", throwable))
                    .doOnDispose(() -> LogHandler.LogE("productDetails", "doOnDispose"))
                    .concatMap(RxBilling::queryAllSubs)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(productDetailsList -> {
                        LogHandler.LogE("productDetails", "size : " + productDetailsList.size());
                        for (ProductDetails productDetails : productDetailsList) {
                            LogHandler.LogE("productDetails", "ProductId : " + productDetails.getProductId());
                            if (productDetails.getProductId().equals(getMaxExpensivePlane())) {
                                // Reads the first pricing phase of the first offer and drops the
                                // micro units with integer division, so 1,200,000,000 micros gives
                                // 1200. The plan must have at least one offer and one phase.
                                long minPrice = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() / 1000000;
                                // With a denominator of 12, 1200 gives $100. Any price below the
                                // denominator truncates to 0 and shows the free-trial text
                                // instead.
                                if ((int) (minPrice / getDenominator()) == 0) {
                                    binding.tvBtn.setText(R.string._3_day_free_trial);
                                } else {
                                    binding.tvBtn.setText(getContext().getResources().getString(getPriceResStringID(), "$" + ((int) (minPrice / getDenominator()))));
                                }
                            }
                        }
                        // Shown after every successful query, even when no product matches; in
                        // that case the label keeps its layout text.
                        binding.getRoot().setVisibility(View.VISIBLE);
                    }, throwable -> LogHandler.LogE("productDetails", throwable)));
        }
    }

    abstract boolean isCheckPrice();

    protected abstract void onClickEvent();

    protected abstract int getBgColor();

    protected abstract int getTextColor();

    protected abstract String getMaxExpensivePlane();

    protected abstract int getPriceResStringID();

    protected abstract int getDenominator();

    public interface Listener {
        void onClickBtn();
    }
}
