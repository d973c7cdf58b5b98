/*
 * Shows four comeback benefits (daily match, boost, meetup highlight, donate) as buttons styled
 * finished or unfinished. init builds the view, takes starting flags from the launch extras and
 * draws once. Every onResume then asks the server for the current recall status, overwrites the
 * four flags and redraws through onUpdateUI. Request subscriptions are collected in one
 * CompositeDisposable that is disposed in onDestroy. onUpdateUI needs binding, so init has to run
 * in onCreate before any redraw.
 */
package com.brirelio.eatgether;

import android.os.Bundle;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.customDialog.DialogMemberListDonateNotify;
import com.brirelio.eatgether.databinding.ViewMemberRecallAvailableBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MemberRecallAvailableActivity extends Hilt_MemberRecallAvailableActivity {

    private ViewMemberRecallAvailableBinding binding;

    /**
     * Each flag is true when its benefit counts as finished. Launch extras set it first, then a
     * successful server reply replaces it.
     */
    private boolean isDailyMatch = false;
    private boolean isBoost = false;
    private boolean isMeetupHighlight = false;
    private boolean isApplyDonate = false;

    /**
     * These four ids form two style pairs: the first two are used when a flag is true, the last
     * two when it is false.
     */
    private int finishBtnBgResId = R.drawable.bg_jazzberry_jam_25dp;
    private int finishBtnTxtResId = R.string.txt_btn_finish;
    private int unFinishBtnBgResId = R.drawable.bg_light_gray_25dp;
    private int unFinishBtnTxtResId = R.string.txt_btn_un_finish;

    /**
     * One subscription is added on every onResume, so returning to the screen twice leaves two
     * entries here until onDestroy disposes them all.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.init(getIntent().getExtras());
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // The request runs on the io scheduler and results are observed on the main thread,
            // because onUpdateUI changes views. A failed request is only logged, so the flags and
            // the screen keep their earlier state.
            disposable.add(MemberController.getHandler("https://api.mealshare.example/v4.1/")
                    .getIsRecalled("android", "Bearer " + PrefConstant.getToken(MemberRecallAvailableActivity.this))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> LogHandler.LogE("recall", "doOnDispose"))
                    .doOnError(throwable -> LogHandler.LogE("recall", throwable))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {

                        LogHandler.LogE("raw", response.raw().toString());

                        // If the response body or its inner body is null, the first log call
                        // throws before any assignment. No flag changes in that case and the
                        // redraw below shows the previous state.
                        try {
                            LogHandler.LogE("recall", "isApplyDonate:" + response.body().getBody().isApplyDonate());
                            LogHandler.LogE("recall", "isBoost:" + response.body().getBody().isBoost());
                            LogHandler.LogE("recall", "isMeetupHighlight:" + response.body().getBody().isMeetupHighlight());
                            LogHandler.LogE("recall", "isDailyMatch:" + response.body().getBody().isDailyMatch());

                            this.isDailyMatch = response.body().getBody().isDailyMatch();
                            this.isBoost = response.body().getBody().isBoost();
                            this.isMeetupHighlight = response.body().getBody().isMeetupHighlight();
                            this.isApplyDonate = response.body().getBody().isApplyDonate();
                        } catch (Exception ignored) {
                        }

                        // Runs even when the parse above failed, so the buttons always match
                        // whatever the flags currently hold.
                        onUpdateUI();
                    }, throwable -> LogHandler.LogE("recall", throwable)));
        } catch (Exception ignored) {
        }

    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops a reply that arrives late from redrawing views after the
        // activity is destroyed.
        disposable.dispose();
        super.onDestroy();
    }

    private void init(Bundle bundle) {

        this.binding = ViewMemberRecallAvailableBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        this.binding.vClosed.setOnClickListener(v -> this.onBackPressed());

        this.binding.vBtnDailyFriend.setOnClickListener(v -> {

        });

        this.binding.vBtnBoost.setOnClickListener(v -> {

        });

        this.binding.vBtnHighLight.setOnClickListener(v -> {

        });

        // Missing keys fall back to false. With no extras at all, every button starts unfinished
        // until the server replies.
        if (bundle != null) {
            this.isDailyMatch = bundle.getBoolean("isDailyMatch", false);
            this.isBoost = bundle.getBoolean("isBoost", false);
            this.isMeetupHighlight = bundle.getBoolean("isMeetupHighlight", false);
            this.isApplyDonate = bundle.getBoolean("isApplyDonate", false);
        }

        // First draw from the extras, before the network result is available.
        onUpdateUI();

    }

    /**
     * Each flag picks a background and text pair. Example: isBoost true gives vBtnBoost
     * bg_jazzberry_jam_25dp and txt_btn_finish, while false gives bg_light_gray_25dp and
     * txt_btn_un_finish.
     */
    private void onUpdateUI() {

        this.binding.vBtnDailyFriend.setBackgroundResource(isDailyMatch ? finishBtnBgResId : unFinishBtnBgResId);

        this.binding.vBtnBoost.setBackgroundResource(isBoost ? finishBtnBgResId : unFinishBtnBgResId);

        this.binding.vBtnHighLight.setBackgroundResource(isMeetupHighlight ? finishBtnBgResId : unFinishBtnBgResId);

        this.binding.vBtnWines.setBackgroundResource(isApplyDonate ? finishBtnBgResId : unFinishBtnBgResId);

        this.binding.vBtnDailyFriend.setText(isDailyMatch ? finishBtnTxtResId : unFinishBtnTxtResId);
        this.binding.vBtnBoost.setText(isBoost ? finishBtnTxtResId : unFinishBtnTxtResId);
        this.binding.vBtnHighLight.setText(isMeetupHighlight ? finishBtnTxtResId : unFinishBtnTxtResId);
        this.binding.vBtnWines.setText(isApplyDonate ? finishBtnTxtResId : unFinishBtnTxtResId);

        // The donate dialog listener is attached only while isApplyDonate is true. Each redraw
        // that finds the flag true sets a new listener on the same view.
        if (this.isApplyDonate) {
            this.binding.vBtnWines.setOnClickListener(v -> {
                DialogMemberListDonateNotify dialog = new DialogMemberListDonateNotify(MemberRecallAvailableActivity.this);
                dialog.setBaseInterface(MemberRecallAvailableActivity.this);
                dialog.initDialog(MemberRecallAvailableActivity.this);
                dialog.show(null);
            });
        }

    }

    /**
     * System bar and cutout insets go to the root view as left, right and bottom padding, and to
     * currentView as top padding. Returning CONSUMED stops child views from applying the same
     * insets again.
     */
    @Override
    protected void onFixImmersiveUIIssue() {
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().getRootView(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            binding.currentView.setPadding(0, systemBars.top, 0, 0);
            return WindowInsetsCompat.CONSUMED;
        });
    }

}
