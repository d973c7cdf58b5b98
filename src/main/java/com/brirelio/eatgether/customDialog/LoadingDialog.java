/*
 * Full-screen loading overlay that the back button cannot close, and which drives a custom
 * animation view by redrawing it on a timer. initDialog must run first because it creates the
 * Dialog and wires its listeners; before that, show and dismiss swallow the resulting error and do
 * nothing. Each show clears any earlier timer and starts a new one. The timer ends itself and
 * closes the dialog after a fixed period, and every dismiss clears it.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.LoadingAnimeBgView;
import com.brirelio.eatgether.util.LogHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoadingDialog {
    private LayoutTransition fadeTransition;
    public Dialog dialog;
    LayoutInflater inflater;
    private View view;
    //updater
    LoadingAnimeBgView loadAnime = null;
    /**
     * Holds the redraw timer's subscription; it is cleared on every show and every dismiss, so at
     * most one timer runs while the dialog is open.
     */
    CompositeDisposable disposable = new CompositeDisposable();


    public LoadingDialog(final Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_task_loading, null);
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(50);
        ((RelativeLayout) view).setLayoutTransition(fadeTransition);
        loadAnime = view.findViewById(R.id.loadAnime);
    }

    public Dialog getDialog() {
        return this.dialog;
    }

    public View findView(int res) {
        return getDialog().getWindow().findViewById(res);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        // Errors are swallowed, so calling show before initDialog has no effect.
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    public void dismiss() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    private void startAnime() {
        //animator
        try {
            // Ticks every 20 ms and reaches the main thread after an extra 300 ms delay, calling
            // reDrewThis on each tick. takeUntil passes ticks 0 through 600, so tick 600 lands
            // about 601 × 20 + 300 = 12,320 ms after show. Completion then dismisses the dialog,
            // and an error dismisses it too.
            disposable.add(Observable.interval(20, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .delay(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .doOnNext(
                            (time) -> loadAnime.reDrewThis()
                    ).takeUntil((time) -> time >= 600)
                    .doOnComplete(() -> dismiss())
                    .doOnError((e) -> dismiss())
                    .subscribe()
            );
        } catch (Exception e) {
            LogHandler.LogE("startAnime", e);
        }
    }

    public InitDialog initDialog(Context context) {
        return new InitDialog(context);
    }

    public class InitDialog {
        private InitDialog(Context context) {
            LoadingDialog.this.dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
                    android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
                    // A full-size window lets the overlay cover the whole screen.
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
                }
            };


            LoadingDialog.this.dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // Clearing first stops any timer left from an earlier show before the new one
                    // starts.
                    disposable.clear();
                    loadAnime.setVisibility(View.VISIBLE);
                    startAnime();
                }
            });
            LoadingDialog.this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Stops redrawing as soon as the window closes, whether through dismiss or
                    // through the timer's own completion.
                    disposable.clear();
                }
            });
            LoadingDialog.this.dialog.setContentView(LoadingDialog.this.view);
            // Back-press cannot close the loader; only dismiss or the timer's end closes it.
            LoadingDialog.this.dialog.setCancelable(false);
        }
    }
}
