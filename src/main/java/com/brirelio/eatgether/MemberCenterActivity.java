/*
 * Runs the membership-centre screen, which shows one of four tiers (Regular, Vip, Biz, Pro) and
 * lets the user switch between them with arrow buttons or by tapping a tier's avatar. Every switch
 * runs settingUiDisplay, which recolours the header, restyles the avatars, swaps the hint and
 * purchase-button fragments, and shows a recommendation card for the Vip and Biz tiers only.
 * During that switch the tap handlers are taken off and put back only when the 300 ms header
 * colour animation ends. The Vip and Biz purchase buttons load subscription product details
 * through RxBilling and open a purchase dialog; the dialog calls back into onRequestPurchase or
 * onRequestBizPurchase, which buy the product and then run onMemberCreditReceive. All Rx work goes
 * into one CompositeDisposable, which onDestroy clears.
 */
package com.brirelio.eatgether;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.apiUtil.controller.IapController;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.IapFirstBuy;
import com.brirelio.eatgether.apiUtil.model.Witness;
import com.brirelio.eatgether.billingUtil.rx3billing.RxBilling;
import com.brirelio.eatgether.customDialog.DialogPurchasedSubscription;
import com.brirelio.eatgether.customDialog.DialogPurchasedSubscriptionBiz;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.ViewMemberCenterBinding;
import com.brirelio.eatgether.fragment.memberCenterBtn.MemberIapBtnBizFragment;
import com.brirelio.eatgether.fragment.memberCenterBtn.MemberIapBtnProFragment;
import com.brirelio.eatgether.fragment.memberCenterBtn.MemberIapBtnRegularFragment;
import com.brirelio.eatgether.fragment.memberCenterBtn.MemberIapBtnVipFragment;
import com.brirelio.eatgether.fragment.memberCenterHint.BizHintsFragment;
import com.brirelio.eatgether.fragment.memberCenterHint.ProHintsFragment;
import com.brirelio.eatgether.fragment.memberCenterHint.RegularHintsFragment;
import com.brirelio.eatgether.fragment.memberCenterHint.VipHintsFragment;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashSet;

import retrofit2.Response;

@AndroidEntryPoint
public class MemberCenterActivity extends Hilt_MemberCenterActivity implements DialogPurchasedSubscription.Listener, DialogPurchasedSubscriptionBiz.Listener {
    /**
     * View binding inflated in init; every other method assumes init has already run.
     */
    private ViewMemberCenterBinding binding;
    /**
     * Holds every Rx subscription the screen starts; clearing it on an error stops all pending
     * requests, including witness loads.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The tier now on screen; Regular unless the launching intent supplies another one.
     */
    private MemberDisplayStatus displayStatus = MemberDisplayStatus.Regular;
    /**
     * Filled from the first-buy response in onCallVipPurchasedDialog before the VIP dialog reads
     * its flags.
     */
    private IapFirstBuy iapFirstBuy;
    /**
     * Set by the insets listener and stay 0 until the first insets dispatch.
     */
    private int statusbarHeight = 0, actionBarHeight = 0;
    /**
     * Recommendation cards cached per tier: null until a request returns HTTP 200 with a body code
     * of 200, so a failed load is tried again on the next visit to that tier.
     */
    private Witness.Body witnessVip = null, witnessBiz = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent().getExtras());

        gaCustomScreenView("會員中心");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Hook from the base class: the root keeps side and bottom padding from the system bars and
     * display cutout, and only vTop takes the top inset, so the header background still draws
     * behind the status bar.
     */
    @Override
    protected void onFixImmersiveUIIssue() {
        //依系統列與瀏海區域調整內距
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().getRootView(), (v, insets) -> {
            Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            statusbarHeight = inset.top;
            actionBarHeight = inset.bottom;

            v.setPadding(inset.left, 0, inset.right, inset.bottom);
            binding.vTop.setPadding(0, inset.top, 0, 0);
            // Consuming the insets stops child views from applying the same padding again.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    /**
     * Returns the top inset saved by the insets listener, or 0 if no insets have arrived yet.
     */
    public int getStstusBarHeight() {
        return statusbarHeight;
    }

    /**
     * Returns the bottom system-bar inset, not a measured action bar.
     */
    public int getActionBarHeight() {
        return actionBarHeight;
    }

    /**
     * Clearing the disposables first cancels in-flight requests, so no callback reaches views
     * after destroy; each cleanup step swallows its own exception, so super.onDestroy always runs.
     */
    @Override
    protected void onDestroy() {
        try {
            if (compositeDisposable != null)
                compositeDisposable.clear();
        } catch (Exception ignore) {
        }
        try {
            dismissLoadingDialog();
        } catch (Exception ignore) {
        }
        super.onDestroy();
    }

    private void init(Bundle bundle) {
        binding = ViewMemberCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With no extras the bundle is null and the thrown exception is ignored, so the Regular
        // default stays.
        try {
            displayStatus = (MemberDisplayStatus) bundle.getSerializable("MemberDisplayStatus");
            // Clearing the extras means a later read of the same bundle finds no tier.
            bundle.clear();
        } catch (Exception ignore) {
        }

        binding.vClosed.setOnClickListener(v -> onBackPressed());

        // Posted rather than called directly so it runs after the views are measured;
        // onResizeUsers compares measured widths and would see zeros before layout.
        binding.getRoot().post(() -> settingUiDisplay());
    }

    /**
     * Attaches the switch handlers; settingUiDisplay removes them and onTopBgColorChange
     * re-attaches them when its animation ends, so taps are ignored while a switch is animating.
     */
    private void onInitSwitchBtn() {
        // Left steps backwards around the ring Regular → Vip → Biz → Pro → Regular; for example
        // Regular goes to Pro and Vip goes back to Regular.
        binding.vModeSwitch.vLeft.setOnClickListener(view -> {
            switch (displayStatus) {
                case Vip: {
                    displayStatus = MemberDisplayStatus.Regular;
                    break;
                }
                case Biz: {
                    displayStatus = MemberDisplayStatus.Vip;
                    break;
                }
                case Pro: {
                    displayStatus = MemberDisplayStatus.Biz;
                    break;
                }
                case Regular: {
                    displayStatus = MemberDisplayStatus.Pro;
                    break;
                }
            }
            settingUiDisplay();
        });

        // Right steps forwards around the same ring: Regular → Vip → Biz → Pro → Regular.
        binding.vModeSwitch.vRight.setOnClickListener(view -> {
            switch (displayStatus) {
                case Vip: {
                    displayStatus = MemberDisplayStatus.Biz;
                    break;
                }
                case Biz: {
                    displayStatus = MemberDisplayStatus.Pro;
                    break;
                }
                case Pro: {
                    displayStatus = MemberDisplayStatus.Regular;
                    break;
                }
                case Regular: {
                    displayStatus = MemberDisplayStatus.Vip;
                    break;
                }
            }
            settingUiDisplay();
        });

        binding.vModeSwitch.vRegular.getRoot().setOnClickListener(view -> {
            // Tapping the tier already shown does nothing, so the animations and fragment swaps
            // are not rerun.
            if (displayStatus == MemberDisplayStatus.Regular) return;

            displayStatus = MemberDisplayStatus.Regular;
            settingUiDisplay();
        });

        binding.vModeSwitch.vVip.getRoot().setOnClickListener(view -> {
            if (displayStatus == MemberDisplayStatus.Vip) return;

            displayStatus = MemberDisplayStatus.Vip;
            settingUiDisplay();
        });

        binding.vModeSwitch.vBiz.getRoot().setOnClickListener(view -> {
            if (displayStatus == MemberDisplayStatus.Biz) return;

            displayStatus = MemberDisplayStatus.Biz;
            settingUiDisplay();
        });

        binding.vModeSwitch.vPro.getRoot().setOnClickListener(view -> {
            if (displayStatus == MemberDisplayStatus.Pro) return;

            displayStatus = MemberDisplayStatus.Pro;
            settingUiDisplay();
        });
    }

    /**
     * The recommendation card's click handler is cleared too; the Vip and Biz branches of
     * settingUiDisplay set it again straight away.
     */
    private void onRemoveSwitchBtn() {
        binding.vModeSwitch.vLeft.setOnClickListener(null);
        binding.vModeSwitch.vRight.setOnClickListener(null);
        binding.vModeSwitch.vRegular.getRoot().setOnClickListener(null);
        binding.vModeSwitch.vVip.getRoot().setOnClickListener(null);
        binding.vModeSwitch.vBiz.getRoot().setOnClickListener(null);
        binding.vModeSwitch.vPro.getRoot().setOnClickListener(null);
        binding.vRecommendAd.getRoot().setOnClickListener(null);
    }

    /**
     * Puts all avatars back to their unselected frame and the default photo; the chosen tier's
     * branch then loads the user's photo and selected frame over its own avatar only.
     */
    private void onResetUserOuter() {
        //硬載入v7版的外框
        binding.vModeSwitch.vVip.ivDisplay.setImageResource(R.drawable.img_user_vip_inv_outer_v7);
        binding.vModeSwitch.vBiz.ivDisplay.setImageResource(R.drawable.img_user_biz_inv_outer_v7);
        binding.vModeSwitch.vPro.ivDisplay.setImageResource(R.drawable.img_user_pro_inv_outer_v7);

        //硬載入其他頭像
        binding.vModeSwitch.vRegular.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
        binding.vModeSwitch.vVip.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
        binding.vModeSwitch.vBiz.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
        binding.vModeSwitch.vPro.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
    }

    /**
     * Fills the recommendation card: text at once, then the avatar is reset to the default image
     * before Glide loads the remote one, so a photo from the other tier never shows while the new
     * one loads.
     */
    private void onSetWitnessUI(Witness.Body input) {
        binding.vRecommendAd.tvUserName.setText(input.getNickName());
        binding.vRecommendAd.tvAd.setText(input.getCopywriting());
        binding.vRecommendAd.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
        Glide.with(this)
                .asBitmap()
                .transition(new BitmapTransitionOptions().crossFade())
                .placeholder(R.drawable.icon_user_default_v7)
                .load(input.getAvatarUrl())
                .into(binding.vRecommendAd.ivPhoto);

        // Pro and Regular hide the card, so it becomes visible again here when a Vip or Biz card
        // is set.
        if (binding.vRecommendAd.getRoot().getVisibility() != View.VISIBLE)
            binding.vRecommendAd.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Must run on the main thread; the order is remove handlers, reset avatars, then the tier's
     * branch, whose colour animation re-attaches the handlers when it ends.
     */
    private void settingUiDisplay() {
        onRemoveSwitchBtn();
        onResetUserOuter();

        LogHandler.LogE("settingUiDisplay", "displayStatus : " + displayStatus);

        // Any value other than Vip, Biz or Pro falls to default and shows the Regular tier.
        switch (displayStatus) {
            case Vip: {
                binding.getRoot().setBackgroundColor(Color.parseColor("#FFD934"));
                Glide.with(this)
                        .asBitmap()
                        .transition(new BitmapTransitionOptions().crossFade())
                        .load(PrefConstant.getUserPhotoCacheUrl(getContext()))
                        .into(binding.vModeSwitch.vVip.ivPhoto);

                binding.tvMemberShip.setText("VIP會員");
                binding.tvMemberShip2.setText("你可以獲得多數進階會員權益！");
                // Points the card at the Vip witness list; the card's listener was removed in
                // onRemoveSwitchBtn.
                binding.vRecommendAd.getRoot().setOnClickListener(view -> {
                    Intent intent = new Intent(getContext(), WitnessListActivity.class);
                    startActivity(intent);
                });

                // Requests the Vip card only on the first visit; later visits reuse the cached
                // body.
                if (witnessVip == null) {
                    onRequestWitness("vip", response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception ignore) {
                        }

                        // Both the HTTP status and the code inside the body must be 200, otherwise
                        // nothing is cached and the card keeps its current state.
                        if (response.code() != 200) return;
                        if (response.body().getCode() != 200) return;

                        witnessVip = response.body().getBody();
                        onSetWitnessUI(witnessVip);
                    });
                } else {
                    onSetWitnessUI(witnessVip);
                }

                binding.vModeSwitch.vVip.ivDisplay.setImageResource(R.drawable.img_user_vip_outer_v7);

                // The second colour is the same yellow with alpha 0x80, so the header fades from
                // solid to half-transparent.
                onTopBgColorChange(Color.parseColor("#FFD934"), Color.parseColor("#80FFD934"));
                // The first view grows to the large size and the other three shrink; the argument
                // order only picks which view becomes large.
                onResizeUsers(binding.vModeSwitch.vVip.getRoot(), binding.vModeSwitch.vRegular.getRoot(), binding.vModeSwitch.vBiz.getRoot(), binding.vModeSwitch.vPro.getRoot());
                addVipHints();
                break;
            }
            case Biz: {
                binding.getRoot().setBackgroundColor(Color.parseColor("#34C759"));
                Glide.with(this)
                        .asBitmap()
                        .transition(new BitmapTransitionOptions().crossFade())
                        .load(PrefConstant.getUserPhotoCacheUrl(getContext()))
                        .into(binding.vModeSwitch.vBiz.ivPhoto);

                binding.tvMemberShip.setText("BUSINESS會員");
                binding.tvMemberShip2.setText("你可以主辦商業聚會等全部權益");
                binding.vRecommendAd.getRoot().setOnClickListener(view -> {
                    Intent intent = new Intent(getContext(), WitnessBizListActivity.class);
                    startActivity(intent);
                });

                if (witnessBiz == null) {
                    onRequestWitness("biz", response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception ignore) {
                        }

                        if (response.code() != 200) return;
                        if (response.body().getCode() != 200) return;

                        witnessBiz = response.body().getBody();
                        onSetWitnessUI(witnessBiz);
                    });
                } else {
                    onSetWitnessUI(witnessBiz);
                }

                binding.vModeSwitch.vBiz.ivDisplay.setImageResource(R.drawable.img_user_biz_outer_v7);

                // Unlike Vip, the end colour here uses alpha 0x33, so the fade is lighter.
                onTopBgColorChange(Color.parseColor("#34C759"), Color.parseColor("#3334C759"));
                onResizeUsers(binding.vModeSwitch.vBiz.getRoot(), binding.vModeSwitch.vPro.getRoot(), binding.vModeSwitch.vRegular.getRoot(), binding.vModeSwitch.vVip.getRoot());
                addBizHints();
                break;
            }
            case Pro: {
                binding.getRoot().setBackgroundColor(Color.parseColor("#32ADE6"));
                Glide.with(this)
                        .asBitmap()
                        .transition(new BitmapTransitionOptions().crossFade())
                        .load(PrefConstant.getUserPhotoCacheUrl(getContext()))
                        .into(binding.vModeSwitch.vPro.ivPhoto);

                binding.tvMemberShip.setText("PRO會員");
                binding.tvMemberShip2.setText("你可以獲得較多主辦聚會權益！");
                // Pro and Regular have no witness card, so it is hidden here and keeps no click
                // handler.
                binding.vRecommendAd.getRoot().setVisibility(View.GONE);

                binding.vModeSwitch.vPro.ivDisplay.setImageResource(R.drawable.img_user_pro_outer_v7);

                onTopBgColorChange(Color.parseColor("#32ADE6"), Color.parseColor("#3332ADE6"));
                onResizeUsers(binding.vModeSwitch.vPro.getRoot(), binding.vModeSwitch.vRegular.getRoot(), binding.vModeSwitch.vVip.getRoot(), binding.vModeSwitch.vBiz.getRoot());
                addProHints();
                break;
            }
            default: {
                binding.getRoot().setBackgroundColor(Color.parseColor("#555555"));
                Glide.with(this)
                        .asBitmap()
                        .transition(new BitmapTransitionOptions().crossFade())
                        .load(PrefConstant.getUserPhotoCacheUrl(getContext()))
                        .into(binding.vModeSwitch.vRegular.ivPhoto);

                binding.tvMemberShip.setText("標準會員");
                binding.tvMemberShip2.setText("你可以使用聚會交友功能");
                binding.vRecommendAd.getRoot().setVisibility(View.GONE);

                // Regular has no selected-frame drawable; it keeps the frame set by
                // onResetUserOuter.
                onTopBgColorChange(Color.parseColor("#555555"), Color.parseColor("#33555555"));
                onResizeUsers(binding.vModeSwitch.vRegular.getRoot(), binding.vModeSwitch.vVip.getRoot(), binding.vModeSwitch.vBiz.getRoot(), binding.vModeSwitch.vPro.getRoot());
                addRegularHints();
                break;
            }
        }
    }

    /**
     * Animates the header gradient from its current start and end colours to the targets, so a
     * switch made partway through starts from the colour on screen.
     */
    private void onTopBgColorChange(int colorStart, int colorEnd) {
        int[] currentColorStart = new int[]{binding.vTopBg.getColorStart(), colorStart};
        ValueAnimator startAnimator = ValueAnimator.ofArgb(currentColorStart);
        startAnimator.addUpdateListener(animation -> binding.vTopBg.setColorStart((int) animation.getAnimatedValue()));

        int currentColorEnd = binding.vTopBg.getColorEnd();
        ValueAnimator endAnimator = ValueAnimator.ofArgb(currentColorEnd, colorEnd);
        endAnimator.addUpdateListener(animation -> binding.vTopBg.setColorEnd((int) animation.getAnimatedValue()));

        // One invalidate per frame is enough because both animators share the set's duration and
        // run together; this listener is added after setColorEnd so the redraw sees both updated
        // colours.
        endAnimator.addUpdateListener(animation -> binding.vTopBg.invalidate());

        AnimatorSet animatorSet = new AnimatorSet();
        // The duration on the set overrides each child animator's own duration.
        animatorSet.setDuration(300);
        animatorSet.playTogether(startAnimator, endAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // This is the only place the switch handlers are re-attached after
                // settingUiDisplay removes them.
                onInitSwitchBtn();
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });

        animatorSet.start();
    }

    /**
     * The animators start at the template sizes from vSmallSimple and vBigSimple, not at the
     * view's current width. Example: small 80 px and big 120 px; the newly chosen view at 80 grows
     * 80→120 over 300 ms, the old one at 120 shrinks 120→80, and views already 80 px wide get no
     * animator.
     */
    private void onResizeUsers(View bigView, View... smallViews) {
        HashSet<Animator> animatorSet = new HashSet<>();
        // Measured width only changes after a layout pass, so a view still growing from an earlier
        // switch may get a second animator.
        if (binding.vModeSwitch.vBigSimple.getMeasuredWidth() > bigView.getMeasuredWidth()) {
            ValueAnimator smallToBig = ValueAnimator.ofInt(binding.vModeSwitch.vSmallSimple.getMeasuredWidth(), binding.vModeSwitch.vBigSimple.getMeasuredWidth());
            smallToBig.addUpdateListener(animation -> {
                ViewGroup.LayoutParams layoutParams = bigView.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                layoutParams.width = (int) animation.getAnimatedValue();
                // Width and height take the same value, so each avatar stays square.
                bigView.setLayoutParams(layoutParams);
            });

            animatorSet.add(smallToBig);
        }

        for (View smallView : smallViews) {
            if (smallView.getMeasuredWidth() > binding.vModeSwitch.vSmallSimple.getMeasuredWidth()) {
                ValueAnimator bigToSmall = ValueAnimator.ofInt(binding.vModeSwitch.vBigSimple.getMeasuredWidth(), binding.vModeSwitch.vSmallSimple.getMeasuredWidth());
                bigToSmall.addUpdateListener(animation -> {
                    ViewGroup.LayoutParams layoutParams = smallView.getLayoutParams();
                    layoutParams.height = (int) animation.getAnimatedValue();
                    layoutParams.width = (int) animation.getAnimatedValue();
                    smallView.setLayoutParams(layoutParams);
                });

                animatorSet.add(bigToSmall);
            }
        }
        AnimatorSet resize = new AnimatorSet();
        resize.setDuration(300);
        // If no view needs resizing the set is empty and ends as soon as it starts.
        resize.playTogether(animatorSet);
        resize.start();
    }

    /**
     * Fetches the first-buy flags and then every subscription's product details, and shows the VIP
     * plan dialog on the main thread; the loading dialog is dismissed on dispose and again in
     * doFinally.
     */
    private void onCallVipPurchasedDialog() {
        zap();
        showLoadingDialog();
        compositeDisposable.add(
                IapController.getHandler("https://api.service.example/v4.0/")
                        .getFirstBuyRx3("android", "Bearer " + PrefConstant.getToken(getContext()))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(this::dismissLoadingDialog)
                        .doOnError(throwable -> compositeDisposable.clear())
                        .doFinally(this::dismissLoadingDialog)
                        .concatMap(response -> {
                            if (response.code() != 200)
                                compositeDisposable.clear();

                            iapFirstBuy = response.body();
                            return new RxBilling().set(this).queryAllSubs();
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(productDetails -> {
                            boolean week = iapFirstBuy.isWeek();
                            boolean one = iapFirstBuy.isOne();
                            boolean three = iapFirstBuy.isThree();
                            boolean six = iapFirstBuy.isSix();
                            boolean twelve = iapFirstBuy.isTwelve();

                            gaCustomScreenView("會員中心_選擇VIP方案");
                            DialogPurchasedSubscription purchased = new DialogPurchasedSubscription(getContext());
                            purchased.setListener(this);
                            purchased.setProductDetails(productDetails);
                            // The second argument is true if the user already has Vip or Biz; the
                            // third is true if any of the five first-buy period flags is set.
                            purchased.initDialog(getContext(), PrefConstant.isVip(this) || PrefConstant.isBiz(this), week || one || three || six || twelve);
                            purchased.show(getScreenShot());
                        })
        );
    }

    /**
     * Same flow as the VIP dialog without the first-buy request: RxBilling is built on the calling
     * thread, its subscriptions are queried on io, and the Biz dialog only learns whether the user
     * already has Biz.
     */
    private void onCallBizPurchasedDialog() {
        zap();
        showLoadingDialog();
        compositeDisposable.add(Single.just(new RxBilling().set(this))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnDispose(this::dismissLoadingDialog)
                .doOnError(throwable -> {
                    LogHandler.LogE("throwable", throwable);
                    try {
                        compositeDisposable.clear();
                    } catch (Exception ignore) {
                    }
                })
                .doFinally(this::dismissLoadingDialog)
                .concatMap(RxBilling::queryAllSubs)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productDetails -> {
                    gaCustomScreenView("會員中心_選擇BIZ方案");
                    DialogPurchasedSubscriptionBiz purchased = new DialogPurchasedSubscriptionBiz(getContext());
                    purchased.setListener(this);
                    purchased.setProductDetails(productDetails);
                    purchased.initDialog(getContext(), PrefConstant.isBiz(this));
                    purchased.show(getScreenShot());
                })
        );
    }

    /**
     * Called from the VIP dialog. It looks up the product details for the chosen ID, runs the
     * subscription purchase with the stored token, then waits for onMemberCreditReceive to
     * complete before the success callback.
     */
    @Override
    public void onRequestPurchase(String productID) {
        zap();
        showLoadingDialog();
        // One RxBilling instance handles both the detail lookup and the purchase, so both steps
        // share its state.
        RxBilling rxBilling = new RxBilling().set(this);
        compositeDisposable.add(
                rxBilling
                        .getSubscriptionProductDetail(productID)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> compositeDisposable.clear())
                        .doOnDispose(this::dismissLoadingDialog)
                        .concatMap(productDetails -> rxBilling.onPurchaseSubscription(PrefConstant.getToken(this), productDetails))
                        .concatMapCompletable(productDetails -> onMemberCreditReceive())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onResume,
                                throwable -> onHandleRetrofitFailure("onRequestPurchase", throwable)
                        )
        );
    }

    @Override
    public void replaceActivityAnimOut() {
        try {
            overridePendingTransition(R.anim.do_not_thing, R.anim.top2bottom_out);
        } catch (Exception ignore) {
        }
    }

    @Override
    public BaseInterface getBaseInterface() {
        return this;
    }

    /**
     * Each switch puts in new fragment instances with replace, so the hint and button containers
     * only ever hold the current tier's pair.
     */
    private void addRegularHints() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(binding.vHints.getId(), new RegularHintsFragment(), "Regular")
                .commit();

        getSupportFragmentManager()
                .beginTransaction()
                .replace(binding.vBottomBox.getId(), new MemberIapBtnRegularFragment(), "RegularBtn")
                .commit();
    }

    private void addVipHints() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(binding.vHints.getId(), new VipHintsFragment(), "Vip")
                .commit();

        getSupportFragmentManager()
                .beginTransaction()
                .replace(binding.vBottomBox.getId(), new MemberIapBtnVipFragment(this::onCallVipPurchasedDialog), "VipBtn")
                .commit();
    }

    private void addBizHints() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(binding.vHints.getId(), new BizHintsFragment(), "Biz")
                .commit();

        getSupportFragmentManager()
                .beginTransaction()
                .replace(binding.vBottomBox.getId(), new MemberIapBtnBizFragment(this::onCallBizPurchasedDialog), "BizBtn")
                .commit();
    }

    private void addProHints() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(binding.vHints.getId(), new ProHintsFragment(), "Pro")
                .commit();

        getSupportFragmentManager()
                .beginTransaction()
                .replace(binding.vBottomBox.getId(), new MemberIapBtnProFragment(() -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.recommendBecomePro)))), "ProBtn")
                .commit();
    }

    /**
     * Same chain as onRequestPurchase, but the purchase step uses the business-subscription call
     * for products chosen in the Biz dialog.
     */
    @Override
    public void onRequestBizPurchase(String productID) {
        zap();
        showLoadingDialog();
        RxBilling rxBilling = new RxBilling().set(this);
        compositeDisposable.add(
                rxBilling
                        .getSubscriptionProductDetail(productID)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> compositeDisposable.clear())
                        .doOnDispose(this::dismissLoadingDialog)
                        .concatMap(productDetails -> rxBilling.onPurchaseBusinessSubscription(PrefConstant.getToken(this), productDetails))
                        .concatMapCompletable(productDetails -> onMemberCreditReceive())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onResume,
                                throwable -> onHandleRetrofitFailure("onRequestPurchase", throwable)
                        )
        );
    }

    /**
     * Loads one recommendation of the given type ("vip" or "biz" in the callers shown) and passes
     * the raw Response to onSuccess on the main thread; the status checks are left to the caller.
     */
    private void onRequestWitness(String requestType, Consumer<Response<Witness>> onSuccess) {
        compositeDisposable.add(
                MemberController.getHandler("https://api.service.example/v5/")
                        .getOneWitnessRx3("android", "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()), requestType)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> {
                            LogHandler.LogE("onRefresh", "doOnDispose");
                        })
                        .doOnError(throwable -> LogHandler.LogE("throwable", throwable))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(witnessResponse -> {
                            onSuccess.accept(witnessResponse);
                        })
        );
    }
}
