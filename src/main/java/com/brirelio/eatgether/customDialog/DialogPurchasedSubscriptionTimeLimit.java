/*
 * Shows a full-screen limited-time offer for two VIP subscription plans with a countdown, and the
 * dialog dismisses itself when the countdown runs out. The caller builds it, sets a listener,
 * calls initDialog to toggle the plan hints and create the Dialog, then calls show with a
 * background bitmap; show also logs a screen view through the listener. After showing, the
 * background appears at 50 ms, the panel at 360 ms and the countdown starts at 660 ms. Dismissing
 * the Dialog clears the timer subscription, so the next show starts a fresh countdown. The Dialog
 * can't be cancelled. It closes from a background tap, the close button, a purchase tap or the
 * timeout.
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
import com.brirelio.eatgether.databinding.DialogIapPurchasedSubscriptionTimeLimitBinding;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class DialogPurchasedSubscriptionTimeLimit {
    private static String TAG = "DialogPurchasedSubscriptionTimeLimit";
    private DialogIapPurchasedSubscriptionTimeLimitBinding binding;

    LayoutTransition fadeTransition, inoutTransition;
    private Dialog dialog;

    /**
     * Holds at most one timer subscription, and its size is used as the test for whether the
     * countdown is already running.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Countdown length in seconds. With 60, the first tick after 1 s shows "01:00" and the tick
     * with index 60 shows "00:00" and ends the count.
     */
    int reciprocalSec = 60;

    public interface Listener{
        BaseInterface getBaseInterface();
        void onRequestPurchase(String productId);
        void onDismiss();
    }

    Listener listener = null;

    public void setListener(Listener _listener){
        listener = _listener;
    }

    public DialogPurchasedSubscriptionTimeLimit(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DialogIapPurchasedSubscriptionTimeLimitBinding.inflate(inflater);
        onSetAction();

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        ObjectAnimator mAppearing =
                ObjectAnimator.ofFloat(null, "translationY", context.getResources().getDisplayMetrics().heightPixels, 0f)
                        .setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, mAppearing);

        ObjectAnimator mDisappearing =
                ObjectAnimator.ofFloat(null, "translationY", 0f, context.getResources().getDisplayMetrics().heightPixels)
                        .setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, mDisappearing);

        binding.vBg.setLayoutTransition(fadeTransition);
        binding.vDialog.setLayoutTransition(inoutTransition);
    }

    /**
     * Splits the seconds into minutes and seconds and pads each to two digits; minutes are not
     * capped at 59. For example, 75 gives 1 and 15, which shows as "01:15".
     */
    private void updateTime(int reciprocalSec){
        try {
            int minute = reciprocalSec / 60;
            int sec = reciprocalSec % 60;

            String text = "";
            if (10 > minute){
                text += "0" + minute + ":";
            }
            if (minute > 9){
                text += minute + ":";
            }
            if (10 > sec){
                text += "0" + sec;
            }
            if (sec > 9){
                text += sec;
            }
            binding.tvTimeCounter.setText(text);
        }catch (Exception e){
            LogHandler.LogE(TAG, e);
        }
    }

    private void startCount(){
        try {
            // Skips starting a second timer if one is already held.
            if (disposable.size() <= 0){
                // interval emits 0, 1, 2 and so on on a background scheduler. observeOn moves each
                // item to the main thread before setText. takeUntil lets the item that meets the
                // condition through and then completes.
                disposable.add(Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(l -> updateTime(reciprocalSec - l.intValue()))
                        .takeUntil(aLong ->  aLong >= reciprocalSec)
                        .doOnComplete(() -> {
                            // Completion runs the same animated dismiss as a tap.
                            dismiss();
                        })
                        .doOnError(throwable -> LogHandler.LogE(TAG, throwable))
                        .subscribe());
            }
        }catch (Exception e){
            LogHandler.LogE(TAG, e);
        }

    }

    private void onSetAction(){
        binding.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                }catch (Exception e){}
            }
        });
        binding.ivClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                }catch (Exception e){}
            }
        });

        // Unlike the business dialog, these buttons act whatever initDialog was given.
        binding.btnPurchasedThreeMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    listener.onRequestPurchase("v4_eatgether_vip_three_month");
                    dismiss();
                }catch (Exception e){}
            }
        });

        binding.btnPurchasedTwelveMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    listener.onRequestPurchase("v4_eatgether_vip_twelve_month");
                    dismiss();
                }catch (Exception e){}
            }
        });
    }

    public Dialog getDialog(){
        return dialog;
    }

    public View findView(int viewId){
        return getDialog().getWindow().findViewById(viewId);
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    /**
     * Each step has its own try, so a missing listener or bitmap still lets the dialog show.
     */
    public void show(Bitmap bg){
        try {
            listener.getBaseInterface().gaCustomScreenView("限時優惠（彈出）");
        }catch (Exception e){
            LogHandler.LogE(TAG, e.toString());
        }
        try {
            binding.ivBg.setImageBitmap(bg);
        }catch (Exception e){
            LogHandler.LogE(TAG, e.toString());
        }
        try {
            dialog.show();
        }catch (Exception e){
            LogHandler.LogE(TAG, e.toString());
        }
    }

    /**
     * Same 0, 310 and 610 ms sequence as the business dialog. The timer keeps ticking until the
     * Dialog's dismiss listener clears it at 610 ms.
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

    public android.graphics.Bitmap getBg(){
        try {
            return BitmapHandler.getScreenShot(binding.getRoot());
        }catch (Exception e){
            return null;
        }
    }

    /**
     * INVISIBLE hides the hints but keeps their layout space. Each call builds a new Dialog that
     * replaces the dialog field.
     */
    public InitDialog initDialog(Context context, boolean isBought){
        binding.vSkuThreeMonthHint.setVisibility(isBought?View.INVISIBLE:View.VISIBLE);
        binding.vSkuTwelveMonthHint.setVisibility(isBought?View.INVISIBLE:View.VISIBLE);
        return new InitDialog(context);
    }

    public class InitDialog {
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
                    attribs.width = -1;
                    attribs.height = -1;
                    getWindow().setAttributes(attribs);
                }
            };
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
                    // The countdown starts at 660 ms, only after the panel's 300 ms slide has
                    // finished.
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startCount();
                        }
                    }, 300 + 60 + 300);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    try {
                        // clear disposes the timer and empties the container, so size drops to 0
                        // and the next startCount runs again from reciprocalSec.
                        disposable.clear();
                    }catch (Exception e){
                    }
                }
            });
            dialog.setContentView(binding.getRoot());
            // Back presses and outside touches don't close it, so the on-screen controls and the
            // timeout are the only ways out.
            dialog.setCancelable(false);
        }

    }
}
