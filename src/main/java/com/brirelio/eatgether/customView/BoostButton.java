/*
 * Shows a rounded card button that counts down the remaining boost time fetched from the server,
 * then lets the user buy a boost plan through the billing library once the countdown ends.
 * Construction calls init(), which requests the boost period. When that request terminates, init
 * is set and startCount() ticks once per second, writing HH:MM:SS into the text view until the
 * seconds run out; it then shows the boost label and installs this as the click listener. A click
 * fetches product details and opens a purchase dialog whose callback, onPurchaseBoostPlan, submits
 * the purchase and then calls onRecheck() to reset the button and fetch the period again. The
 * disposable container holds either the countdown or the product lookup, and its emptiness guards
 * against starting either one twice.
 */
package com.brirelio.eatgether.customView;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.android.billingclient.api.ProductDetails;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MatchController;
import com.brirelio.eatgether.apiUtil.model.GetBoostPeriod;
import com.brirelio.eatgether.billingUtil.rx3billing.RxBilling;
import com.brirelio.eatgether.billingUtil.rx3billing.exceptions.PurchaseFailureException;
import com.brirelio.eatgether.billingUtil.rx3billing.exceptions.ResponseStatusException;
import com.brirelio.eatgether.customDialog.DialogBoostPlanPurchased;
import com.brirelio.eatgether.customDialog.DialogOneButton;
import com.brirelio.eatgether.util.DialogHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class BoostButton extends CardView implements View.OnClickListener, DialogBoostPlanPurchased.Listener {

    /**
     * Set once a boost-period request terminates, whether it succeeded or failed; cleared again by
     * onRecheck.
     */
    boolean init = false;

    //暫存買房劑 倒數剩餘秒數
    int reciprocalSec = 0;

    /**
     * Supplies the Activity for billing calls; it must be set before a click or purchase reaches
     * RxBilling.
     */
    Listener listener = null;

    /**
     * Holds either the running countdown or the product lookup. startCount and onClick only start
     * work while it is empty, and each clears it when finished.
     */
    io.reactivex.rxjava3.disposables.CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Holds boost-period requests and is cleared only on detach, so its size also tells
     * onAttachedToWindow whether a request was made since the last detach.
     */
    private final CompositeDisposable requestDisposable = new CompositeDisposable();

    public BoostButton(Context context) {
        super(context);
        init();
    }

    public BoostButton(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }
    public BoostButton(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setListener(Listener listener){
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refetches only when no period has arrived yet and no request is held. A request
        // cancelled by detach never runs doAfterTerminate, so init stays false and reattaching
        // retries the request.
        if(!init && 0 >= requestDisposable.size()) {
            onGetBoostPeriod();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            // Cancels any running countdown, pending product lookup or period request.
            disposable.clear();
            requestDisposable.clear();
        } catch (Exception e){}
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The radius argument is half the height argument passed to getPixel below, which rounds
        // the ends fully. The height is fixed, while the width wraps the content.
        this.setRadius(PixelTransfer.getInstance(getContext()).getPixel(27.5f));

        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.height = PixelTransfer.getInstance(getContext()).getPixel(55);
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        this.setLayoutParams(layoutParams);
        this.requestLayout();
    }

    private TextView getTvBoost(){
        return findViewById(R.id.tvBoost);
    }

    private ProgressCustomDotAnimeViewWhite getProgress(){
        return findViewById(R.id.vProgress);
    }

    private LinearLayout geContent(){
        return findViewById(R.id.vContent);
    }

    /**
     * Every constructor calls this while init is still false, so construction always starts a
     * boost-period request.
     */
    private void init(){
        if(init) {
            refreshUI();
        } else {
            onGetBoostPeriod();
        }
    }

    /**
     * Returns the button to its loading state: stops any countdown, shows the progress view,
     * removes click handling until the next countdown completes, and requests the period again.
     */
    public void onRecheck(){
        init = false;
        reciprocalSec = 0;
        disposable.clear();
        geContent().setVisibility(View.INVISIBLE);
        getProgress().setVisibility(View.VISIBLE);
        this.setOnClickListener(null);
        onGetBoostPeriod();
    }

    /**
     * Splits a second count into hours, minutes and seconds and shows each zero-padded below 10.
     * For example, 3725 gives 1, 2 and 5, shown as 01:02:05. Hours above 99 keep all their digits.
     */
    private void updateTime(int input){
        try {
            int hour = 0;
            int minute = 0;
            int second = 0;
            String boostTxt = "";

            hour = (input / 60 / 60);
            minute = ((input / 60) % 60);
            second = (input - (hour * 60 * 60) - (minute * 60));

            LogHandler.LogE("boost", "hour : " + hour);
            LogHandler.LogE("boost", "min : " + minute);

            if(10 > hour){
                boostTxt += "0" + hour + ":";
            }
            if(9 < hour){
                boostTxt += hour + ":";
            }

            if(10 > minute){
                boostTxt += "0" + minute + ":";
            }
            if(9 < minute){
                boostTxt += minute + ":";
            }

            if(10 > second){
                boostTxt += "0" + second;
            }
            if(9 < second){
                boostTxt += second;
            }

            LogHandler.LogE("boost", "boostTxt : " + boostTxt);
            getTvBoost().setText(boostTxt);

            // The first value shown replaces the loading indicator with the content.
            if(getProgress().getVisibility() != View.GONE){
                getProgress().setVisibility(View.GONE);
                geContent().setVisibility(View.VISIBLE);
            }
        } catch (Exception e){
            LogHandler.LogE("boost", e);
        }
    }

    private void startCount(){
        try {
            // Skips when the countdown or a product lookup is already held, so repeated refreshUI
            // calls don't stack timers.
            if(0 >= disposable.size()) {
                // interval emits 0, 1, 2 and so on, starting one second after subscription, and
                // each tick shows reciprocalSec minus the tick. takeUntil completes after the tick
                // equal to reciprocalSec. With 3, the display reads 00:00:03, then 02, 01 and 00
                // over four seconds. With 0, the first tick shows 00:00:00 and the countdown
                // completes at once.
                disposable.add(Observable
                        .interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(l -> updateTime(reciprocalSec - l.intValue()))
                        .takeUntil(l -> l == reciprocalSec)
                        .doOnComplete(() -> {
                            // Completion makes the button purchasable. This is the only place
                            // where this view becomes its own click listener, so onClick can only
                            // run after a countdown has finished.
                            reciprocalSec = 0;
                            getTvBoost().setText(R.string.txt_btn_boost);
                            this.setOnClickListener(BoostButton.this);
                            // Emptying the container lets the size checks in onClick and
                            // startCount pass later.
                            disposable.clear();
                            if(getProgress().getVisibility() != View.GONE){
                                getProgress().setVisibility(View.GONE);
                                geContent().setVisibility(View.VISIBLE);
                            }
                        })
                        .doOnError(e -> LogHandler.LogE("boost", e))
                        .subscribe());
            }
        } catch (Exception e){
            LogHandler.LogE("boost", e);
        }
    }

    /**
     * Starts the countdown only once the period request has terminated.
     */
    private void refreshUI(){
        try {
            if(init) {
                startCount();
            }
        } catch (Exception e){
            LogHandler.LogE("boost", e);
        }
    }

    private void onGetBoostPeriod(){
        try{
            LogHandler.LogE("onGetBoostPeriod","call");

            // Sends the platform name and the bearer token. The call runs on an io thread, and
            // results are handled on the main thread, where the views are touched.
            requestDisposable.add(MatchController.getHandler("https://api.app.example/v4.1/")
                    .getBoostPeriod(
                            "android",
                            "Bearer " + PrefConstant.getToken(getContext()))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> {
                        try {
                            // Runs after success or error, so the countdown also starts when the
                            // request fails, using whatever value reciprocalSec held before.
                            init = true;
                            refreshUI();
                        } catch (Exception e){}
                    })
                    .doOnError(e -> LogHandler.LogE("doOnError", e))
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e){}
                        // Only an HTTP 200 response with a body is read, and the body's own code
                        // then decides the value. A code of 200 takes the server's seconds, 202
                        // means no time remains, and any other code leaves reciprocalSec
                        // unchanged.
                        if (200 == response.code() && null != response.body()) {
                            GetBoostPeriod boosts = response.body();

                            switch (boosts.getCode()) {
                                case 200:
                                    reciprocalSec = boosts.getBody().getReciprocalSec();
                                    break;

                                case 202:
                                    reciprocalSec = 0;
                                    break;
                            }

                        }
                    }, e -> LogHandler.LogE("boost", e)));
        } catch (Exception e){

        }
    }

    @Override
    public void onClick(View view) {

        LogHandler.LogE("Boost", "click");

        // Acts only after the period is known, no time remains and the container is empty, so a
        // second click during a product lookup is ignored.
        if(init && 0 >= reciprocalSec && 0 >= disposable.size()) {
            try {
                // listener.getActivity() runs while the chain is built, so an unset listener fails
                // inside this try and is only logged.
                disposable.add(
                        RxBilling.getInstance(listener.getActivity()).getBoostProductDetails()
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .unsubscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnError(e -> LogHandler.LogE("boost.e", "errorResult : " + e.toString()))
                                .doFinally(() -> {
                                    try {
                                        // Runs on success, error or disposal, emptying the
                                        // container so the next click can start a lookup.
                                        disposable.clear();
                                    } catch (Exception e) {
                                    }
                                })
                                .subscribe(subDetails -> {
                                    try {
                                        DialogBoostPlanPurchased purchased = new DialogBoostPlanPurchased(getContext(), subDetails);
                                        // The dialog reports the chosen product back through
                                        // onPurchaseBoostPlan.
                                        purchased.setListener(this);
                                        purchased.initDialog(getContext());
                                        purchased.show(null);
                                    } catch (Exception e) {
                                    }
                                }, e -> LogHandler.LogE("boost.t", e)));
            } catch (Exception e) {
                LogHandler.LogE("Boost", e);
            }
        }
    }

    @Override
    public void onPurchaseBoostPlan(ProductDetails sku) {
        try {
            // The purchase time is formatted in UTC as year-month-day, a literal T, 24-hour time,
            // and a literal Z.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String creatTime = simpleDateFormat.format(new Date());

            // Removes click handling while the purchase runs. It comes back only when a countdown
            // started by onRecheck completes.
            BoostButton.this.setOnClickListener(null);

            // doFinally calls onRecheck after either success or failure, so the button reloads the
            // boost period in both cases.
            RxBilling.getInstance(listener.getActivity())
                    .onPurchaseMatchBoostPlan(PrefConstant.getToken(getContext())
                            , sku
                            , creatTime)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> onRecheck())
                    .subscribe(
                            details -> {
                                LogHandler.LogE("onPurchaseMatchBoostPlan", "success");
                                DialogHelper.oneButtonDialog(
                                        getContext()
                                        , R.drawable.complete
                                        , getResources().getString(R.string.txt_purchase_boost_complete_hint_1)
                                        , getResources().getString(R.string.txt_purchase_boost_complete_hint_2)
                                        , getResources().getString(R.string.txt_confirm)
                                        , null
                                        , new DialogOneButton.DismissListener() {
                                            @Override
                                            public void onDismiss() {
                                            }
                                        });

                            }, throwable -> {
                                LogHandler.LogE("onPurchaseMatchBoostPlan", "throwable");
                                LogHandler.LogE("onPurchaseMatchBoostPlan", throwable.getMessage());


                                // A default message, replaced by the server's message for
                                // ResponseStatusException or by the exception's string resource
                                // for PurchaseFailureException.
                                String msg = getResources().getString(R.string.txt_buy_fail_hint);

                                if(throwable instanceof ResponseStatusException) {
                                    msg = ((ResponseStatusException) throwable).getMessage();
                                }

                                if(throwable instanceof PurchaseFailureException) {
                                    msg = getResources().getString(((PurchaseFailureException) throwable).getMessageTextResID());
                                }

                                DialogHelper.failDialog(getContext()
                                        , getResources().getString(R.string.txt_buy_fail)
                                        , msg
                                        , new DialogOneButton.DialogListener() {
                                            @Override
                                            public void onClickDialogButton() {

                                            }
                                        });
                            });


        }catch (Exception e){

        }
    }

    /**
     * Implemented by the host to provide the Activity that RxBilling.getInstance receives for both
     * product lookup and purchase.
     */
    public interface Listener{
        public Activity getActivity();
    }

}
