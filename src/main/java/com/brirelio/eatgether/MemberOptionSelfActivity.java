/*
 * Runs the member's personal menu screen, with a top slot for a credit panel and a bottom slot for
 * the self, settings and about pages. onOptionSelf fills both slots and asks the server for credit
 * availability. The reply is stored, the top slot switches to the regular receiver fragment, VIP,
 * biz and pro flags are saved to preferences, and any action passed in the launching intent is
 * run. Fragments and dialogs call back through the listener interfaces to claim quota, buy credit
 * through RxBilling or open other screens, and each success dialog reloads the page when
 * dismissed.
 */
package com.brirelio.eatgether;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.ProductDetails;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.CreditAvailable;
import com.brirelio.eatgether.billingUtil.rx3billing.RxBilling;
import com.brirelio.eatgether.customDialog.CreditOverflowDialog;
import com.brirelio.eatgether.customDialog.CreditReceiverDialog;
import com.brirelio.eatgether.customDialog.DialogAccountDeleteConfirm;
import com.brirelio.eatgether.customDialog.DialogMemberListBlocks;
import com.brirelio.eatgether.customDialog.DialogPurchasedCredit;
import com.brirelio.eatgether.databinding.ViewMemberOptionBinding;
import com.brirelio.eatgether.fragment.memberOption.OptionProgressFragment;
import com.brirelio.eatgether.fragment.memberOption.OptionSelfFragment;
import com.brirelio.eatgether.fragment.memberOption.receiverControl.BaseOptionReceiverFragment;
import com.brirelio.eatgether.fragment.memberOption.receiverControl.RegularOptionReceiverFragment;
import com.brirelio.eatgether.fragment.memberOption.settings.OptionSettingFragment;
import com.brirelio.eatgether.fragment.memberOption.settings.about.OptionAboutFragment;
import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.util.BadgeUtil;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.ExitAppUtil;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * Implements the fragment and dialog listener interfaces so that OptionSelfFragment,
 * OptionSettingFragment, the receiver fragments and DialogPurchasedCredit all call back into this
 * activity, which owns navigation, the credit data and every network or billing subscription.
 */
public class MemberOptionSelfActivity extends Hilt_MemberOptionSelfActivity implements OptionSelfFragment.Listener,
        OptionSettingFragment.Listener,
        BaseOptionReceiverFragment.Listener,
        DialogPurchasedCredit.Listener {

    protected ViewMemberOptionBinding binding;

    /**
     * Set only by the attach listener in setLayout. The top tag names the fragment in vReceiveBox
     * and the bottom tag names the one in vOptionBox. An empty string means nothing has attached
     * yet.
     */
    private String fragmentTopCurrentTag = "";
    private String fragmentBottomCurrentTag = "";

    /**
     * Holds every request and billing subscription so that onDestroy can cancel them together.
     * After dispose(), any later add() disposes the new subscription at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Stays null until the first reply whose HTTP status and body code are both 200. The quota
     * methods read it only after their tag guard shows the regular receiver fragment is in place.
     */
    private CreditAvailable creditAvailable = null;
    /**
     * A one-shot action name taken from the launching intent's extras. onTopReguler consumes it
     * after credit data has loaded.
     */
    private String preInputAction = "";
    private ActivityResultLauncher<Intent> requestMemberCenter = null;
    private ActivityResultLauncher<Intent> requestRedeemGift = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtain the FirebaseAnalytics instance.
        GaHelper.getInstance().initFirebaseAnalytics(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen records the menu screen view
        // again.
        String firebaseScreenName = "個人頁選單";
        gaCustomScreenView(firebaseScreenName);
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are cancelled before the base teardown, so no reply callback reaches views
        // that are being destroyed.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void setLayout() {
        super.setLayout();
        binding = ViewMemberOptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Whatever result the member center returns, including a cancel, the page is rebuilt so
        // credit and tier data are fetched again.
        requestMemberCenter = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    onOptionSelf();
                });
        requestRedeemGift = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    onOptionSelf();
                });
        // Fragment transactions run asynchronously after commit(), so the tags change only when a
        // fragment actually attaches, not when a replace is requested. Progress and receiver
        // fragments go to the top tag, and the three menu pages go to the bottom tag. Any other
        // tag leaves both unchanged.
        getSupportFragmentManager().addFragmentOnAttachListener((fragmentManager, fragment) -> {
            LogHandler.LogE("FragmentOnAttach", "fragment tag : " + fragment.getTag());
            if (fragment.getTag().equals(OptionProgressFragment.TAG)) fragmentTopCurrentTag = OptionProgressFragment.TAG;
            if (fragment.getTag().equals(RegularOptionReceiverFragment.TAG)) fragmentTopCurrentTag = RegularOptionReceiverFragment.TAG;
            if (fragment.getTag().equals(OptionSelfFragment.TAG)) fragmentBottomCurrentTag = OptionSelfFragment.TAG;
            if (fragment.getTag().equals(OptionSettingFragment.TAG)) fragmentBottomCurrentTag = OptionSettingFragment.TAG;
            if (fragment.getTag().equals(OptionAboutFragment.TAG)) fragmentBottomCurrentTag = OptionAboutFragment.TAG;
        });
        // Builds the first page and starts the credit request as soon as the layout is set.
        onOptionSelf();
    }

    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);
        try {
            // Reads the activity's own intent rather than the parameter. A missing extra or
            // missing bundle leaves preInputAction as an empty string.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                preInputAction = bundle.getString("preInputAction", "");
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void setAction() {
        super.setAction();
        binding.vReturn.setOnClickListener(view -> onBack());
        // An empty listener makes the alert view consume taps, so they do not fall through to
        // views beneath it.
        binding.vAlert.setOnClickListener(view -> {});
    }

    public void onOptionSelf() {
        // The loading dialog stays up until onTopReguler finishes or the credit request fails.
        showLoadingDialog();
        binding.tvTitle.setText(PrefConstant.getUserName(this));
        binding.vAlert.setVisibility(View.GONE);
        // The progress fragment fills the top slot while credit data loads. The credit reply later
        // replaces it with the regular receiver fragment.
        getSupportFragmentManager().beginTransaction().replace(binding.vReceiveBox.getId(),
                new OptionProgressFragment(),
                OptionProgressFragment.TAG).commit();
        getSupportFragmentManager().beginTransaction().replace(binding.vOptionBox.getId(),
                new OptionSelfFragment(this),
                OptionSelfFragment.TAG).commit();
        // Called last, so both slot transactions are already queued before the reply can arrive
        // and replace the top slot.
        onRequestTop();
    }

    @Override
    public void onSetting() {
        binding.tvTitle.setText("設定");
        binding.vAlert.setVisibility(View.GONE);
        // The settings and about pages have no credit panel, so the top fragment is removed. It is
        // looked up by the last recorded top tag.
        onRemoveTop();
        getSupportFragmentManager().beginTransaction().replace(binding.vOptionBox.getId(),
                new OptionSettingFragment(this),
                OptionSettingFragment.TAG).commit();
    }

    @Override
    public void onAbout() {
        binding.tvTitle.setText("關於");
        binding.vAlert.setVisibility(View.GONE);
        onRemoveTop();
        getSupportFragmentManager().beginTransaction().replace(binding.vOptionBox.getId(),
                new OptionAboutFragment(),
                OptionAboutFragment.TAG).commit();
    }

    /**
     * Acts as a back stack over the bottom slot: about goes back to settings, settings goes back
     * to the self page, and the self page or an empty slot leaves the screen. Because commit() is
     * asynchronous, a branch that swaps the page does not change fragmentBottomCurrentTag before
     * the later ifs run, so at most one branch acts per call.
     */
    public void onBack() {
        //Fragment Back
        if (fragmentBottomCurrentTag.equals("")) onBackPressed();
        if (fragmentBottomCurrentTag.equals(OptionSelfFragment.TAG)) onBackPressed();
        if (fragmentBottomCurrentTag.equals(OptionSettingFragment.TAG)) onOptionSelf();
        if (fragmentBottomCurrentTag.equals(OptionAboutFragment.TAG)) onSetting();
    }

    @Override
    public void onBlockList() {
        gaCustomScreenView("個人頁_封鎖列表");
        zap();
        try {
            DialogMemberListBlocks dialogBlocksList = new DialogMemberListBlocks(this);
            dialogBlocksList.setBaseInterface(this);
            dialogBlocksList.initDialog(this);
            // The dialog is given a screenshot of the current screen when shown. Any exception
            // during setup or show is swallowed and no dialog appears.
            dialogBlocksList.show(getScreenShot());
        } catch (Exception e) {
        }
    }

    @Override
    public void onEraseCache() {
        zap();
        showLoadingDialog();
        // Database clearing must not run on the main thread, so the work goes to a new thread.
        // Each step has its own try, so a failure in one step still lets the others run.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //Erase Cache
                try {
                    PrivateDatabase.getInstance(getContext()).clearAllTables();
                } catch (Exception ignored) {}
                try {
                    BadgeUtil.resetBadgeCount(getContext());
                } catch (Exception ignored) {}
                try {
                    PrefConstant.clearMeetUpFilterClickMap(getContext());
                } catch (Exception ignored) {}
                //Remove Loading
                dismissLoadingDialog();
            }
        }).start();
    }

    @Override
    public void onDeleteAccount() {
        try {
            DialogAccountDeleteConfirm dialogAccountDeleteConfirm = new DialogAccountDeleteConfirm(this);
            // Nothing is deleted until the member confirms in the dialog. Confirming shows the
            // loading dialog and subscribes to the account deletion flow.
            dialogAccountDeleteConfirm.setListener(new DialogAccountDeleteConfirm.Listener() {
                @Override
                public void onConfirmDelete() {
                    //delete account
                    try {
                        showLoadingDialog();
                        ExitAppUtil.getInstance(getContext()).onDeleteAccount()
                                .doOnComplete(() -> {
                                    try {
                                        dismissLoadingDialog();
                                    } catch (Exception ignored) {
                                    }
                                }).subscribe();
                    } catch (Exception e) {
                        LogHandler.LogE("onDeleteAccount", e);
                    }
                }
            });
            dialogAccountDeleteConfirm.initDialog(this);
            dialogAccountDeleteConfirm.show(getScreenShot());
        } catch (Exception e) {
        }
    }

    @Override
    public void onRequireNotifPermission() {
        // If notifications are already enabled, nothing happens.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) return;//允許通知直接 return
        // From API 33, POST_NOTIFICATIONS is a runtime permission and can be requested directly.
        // Earlier versions have no such permission, so the member is sent to this app's
        // notification settings screen instead.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPremissionLauncher.launch(new String[]{Manifest.permission.POST_NOTIFICATIONS});
        } else {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent);
        }
    }

    public void onRequestTop() {
        // The request runs on an io thread and its result is handled on the main thread, because
        // the handler swaps fragments and writes preferences. An error only logs and dismisses the
        // loading dialog, which leaves the progress fragment in the top slot.
        compositeDisposable.add(MemberController
                .getHandler("https://api.service.example/v5/")
                .getCreditAvailable(
                        "android",
                                "Bearer " + PrefConstant.getToken(getContext())
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnDispose(() -> LogHandler.LogE("getCreditAvailable", "doOnDispose"))
                .doOnError(throwable -> LogHandler.LogE("getCreditAvailable", throwable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception ignored) {
                            }
                            // Both the HTTP status and the code inside the body must be 200. Any
                            // other reply leaves creditAvailable unchanged.
                            if (response.code() == 200) {
                                if (response.body().getCode() == 200) {
                                    creditAvailable = response.body();
                                    if (creditAvailable != null) {
                                        // The receiver fragment is swapped in before the tier
                                        // flags are written, so it is shown even if reading a
                                        // tier's expiration throws.
                                        onTopReguler();
                                        try {
                                            // A tier is active when its object is present. Its
                                            // expiration is converted from GMT to local time and
                                            // stored as a yyyy-MM-dd string, and a missing tier
                                            // object is stored as false. One try covers all three
                                            // tiers, so an exception in the VIP branch leaves biz
                                            // and pro as they were.
                                            if (creditAvailable.getBody().getVip() != null) {
                                                PrefConstant.setVip(getContext(), true);
                                                PrefConstant.setCurrentUserVipExpire(getContext(), DateHandler.timeToString(DateHandler.GMTSecToLocalSec(creditAvailable.getBody().getVip().getExpiration().getTime()), "yyyy-MM-dd"));
                                            } else {
                                                PrefConstant.setVip(getContext(), false);
                                            }
                                            if (creditAvailable.getBody().getBiz() != null) {
                                                PrefConstant.setBiz(getContext(), true);
                                                PrefConstant.setCurrentUserBizExpire(getContext(), DateHandler.timeToString(DateHandler.GMTSecToLocalSec(creditAvailable.getBody().getBiz().getExpiration().getTime()), "yyyy-MM-dd"));
                                            } else {
                                                PrefConstant.setBiz(getContext(), false);
                                            }
                                            if (creditAvailable.getBody().getPro() != null){
                                                PrefConstant.setPro(getContext(), true);
                                                PrefConstant.setCurrentUserProExpire(getContext(), DateHandler.timeToString(DateHandler.GMTSecToLocalSec(creditAvailable.getBody().getPro().getExpiration().getTime()), "yyyy-MM-dd"));
                                            } else {
                                                PrefConstant.setPro(getContext(), false);
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                        },
                        throwable -> dismissLoadingDialog()
                )
        );
    }

    public void onRemoveTop() {
        // Removes whichever fragment the top tag last recorded. If that fragment is already gone,
        // nothing happens.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTopCurrentTag);
        if (fragment != null) getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    public void onTopReguler() {
        // commitNowAllowingStateLoss() runs the transaction at once, so the attach listener has set
        // fragmentTopCurrentTag before the pending actions below read it.
        getSupportFragmentManager().beginTransaction().replace(
                binding.vReceiveBox.getId(),
                new RegularOptionReceiverFragment(this),
                RegularOptionReceiverFragment.TAG).commitNowAllowingStateLoss();

        //處理preActions
        try {
            // Each action is cleared before it runs. onTopReguler is called again on every credit
            // refresh, including the one after a success dialog, and clearing first stops the
            // intent's action from repeating. Because the field is cleared, at most one of the
            // three branches can match.
            if (preInputAction.equals("onPurchasedCredit")) {
                preInputAction = "";
                onPurchasedCredit();
            }
            if (preInputAction.equals("onRequestHostQuota")) {
                preInputAction = "";
                onRequestHostQuota();
            }
            if (preInputAction.equals("onRequestSignupQuota")) {
                preInputAction = "";
                onRequestSignupQuota();
            }
        }catch (Exception ignored){

        }

        // Ends the loading dialog started in onOptionSelf once the regular panel and any pending
        // action have been set up.
        dismissLoadingDialog();
    }

    @Override
    public CreditAvailable getCreditAvailable() {
        // Returns null until onRequestTop has stored a successful reply.
        return creditAvailable;
    }

    @Override
    public void onRequestHostQuota() {
        // Returns early while the progress fragment or no fragment holds the top slot, because
        // creditAvailable is set before the regular receiver fragment is ever attached. An empty
        // or progress tag therefore means the credit data may not be ready.
        if (fragmentTopCurrentTag == null || fragmentTopCurrentTag == "" || fragmentTopCurrentTag == OptionProgressFragment.TAG)
            return;
        //check quota data
        int now = getCreditAvailable().getBody().getCreditMeetup();
        int limit = getCreditAvailable().getBody().getCreditMeetupLimit();
        int onceAdd = getCreditAvailable().getBody().getCreditMeetupAdd();
        LogHandler.LogE("MemberOptionSelfActivity", "Claimable : " + getCreditAvailable().getBody().isCreditMeetupClaimable());
        LogHandler.LogE("MemberOptionSelfActivity", "now : " + now);
        LogHandler.LogE("MemberOptionSelfActivity", "limit : " + limit);
        LogHandler.LogE("MemberOptionSelfActivity", "onceAdd : " + onceAdd);
        // When quota can be claimed, an overflow warning appears only if one claim would exceed
        // the limit, and its button still claims. Example: now 3, onceAdd 2 and limit 4 give 5 >
        // 4, so the dialog is shown. With now 2, the sum 4 is not above 4, so the claim is sent at
        // once.
        if (getCreditAvailable().getBody().isCreditMeetupClaimable()) {

            //可以直接領取的情況，如果now+add會超過limit顯示 dialog；否則直接call api
            if (now + onceAdd > limit) {
                CreditOverflowDialog dialog = new CreditOverflowDialog(this);
                dialog.initDialog(getContext());
                dialog.setvBtnOnClickListener(() -> {
                    onCreditReceive("meetup", "主辦聚會數+" + getCreditAvailable().getBody().getCreditMeetupAdd());
                });
                dialog.setDismissListener(() -> {

                });
                dialog.show();

            } else {
                //Call Api
                onCreditReceive("meetup", "主辦聚會數+" + getCreditAvailable().getBody().getCreditMeetupAdd());
            }


        } else {//不能直接領取

            // When quota cannot be claimed, the check is against a single extra credit. Example:
            // now 4 and limit 4 give 5 > 4, so the overflow dialog appears and its button leads to
            // the purchase flow. With now 3, the purchase flow opens directly.
            if ((now + 1) > limit) {//+1會超過上限，顯示提示 dialog
                CreditOverflowDialog dialog = new CreditOverflowDialog(this);
                dialog.initDialog(getContext());
                dialog.setvBtnOnClickListener(() -> {
                    onPurchasedCredit();
                });
                dialog.setDismissListener(() -> {

                });
                dialog.show();

            } else {//顯示充值頁
                onPurchasedCredit();
            }

        }


    }

    @Override
    public void onRequestSignupQuota() {
        // Uses the same tag guard as onRequestHostQuota, so it does nothing until credit data has
        // loaded.
        if (fragmentTopCurrentTag == null || fragmentTopCurrentTag == "" || fragmentTopCurrentTag == OptionProgressFragment.TAG)
            return;
        //check quota data
        int now = getCreditAvailable().getBody().getCreditApprove();
        int limit = getCreditAvailable().getBody().getCreditApproveLimit();
        int onceAdd = getCreditAvailable().getBody().getCreditApproveAdd();
        LogHandler.LogE("MemberOptionSelfActivity", "Claimable : " + getCreditAvailable().getBody().isCreditApproveClaimable());
        LogHandler.LogE("MemberOptionSelfActivity", "now : " + now);
        LogHandler.LogE("MemberOptionSelfActivity", "limit : " + limit);
        LogHandler.LogE("MemberOptionSelfActivity", "onceAdd : " + onceAdd);
        // Follows the same branching as the host quota, using the approve counters. A claim sends
        // the type "approve", and the hint shows how many approvals are added.
        if (getCreditAvailable().getBody().isCreditApproveClaimable()) {

            //可以直接領取的情況，如果now+add會超過limit顯示 dialog；否則直接call api
            if (now + onceAdd > limit) {
                CreditOverflowDialog dialog = new CreditOverflowDialog(this);
                dialog.initDialog(getContext());
                dialog.setvBtnOnClickListener(() -> {
                    onCreditReceive("approve", "審核人數+" + getCreditAvailable().getBody().getCreditApproveAdd());
                });
                dialog.setDismissListener(() -> {

                });
                dialog.show();

            } else {
                //Call Api
                onCreditReceive("approve", "審核人數+" + getCreditAvailable().getBody().getCreditApproveAdd());
            }

        } else {//不能直接領取

            // Example: now 10 and limit 10 give 11 > 10, so the overflow dialog appears first. A
            // lower count goes straight to the purchase flow.
            if ((now + 1) > limit) {//+1會超過上限，顯示提示 dialog
                CreditOverflowDialog dialog = new CreditOverflowDialog(this);
                dialog.initDialog(getContext());
                dialog.setvBtnOnClickListener(() -> {
                    onPurchasedCredit();
                });
                dialog.setDismissListener(() -> {

                });
                dialog.show();

            } else {//顯示充值頁
                onPurchasedCredit();
            }
        }
    }

    /**
     * creditType is sent to the server as-is ("meetup" or "approve" here). hints is shown only if
     * both the HTTP status and the body code are 200. Any other reply or error shows nothing to
     * the member.
     */
    private void onCreditReceive(String creditType, String hints) {
        compositeDisposable.add(MemberController
                .getHandler("https://api.service.example/v5/")
                .postCreditReceive(
                        "android",
                        "Bearer " + PrefConstant.getToken(getContext()),
                        creditType
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnDispose(() -> LogHandler.LogE("postCreditReceive", "doOnDispose"))
                .doOnError(throwable -> LogHandler.LogE("postCreditReceive", throwable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception ignored) {
                            }
                            if (response.code() == 200) {
                                if (response.body().getCode() == 200) {
                                    onShowCreditReceiveSuccess(hints);
                                }
                            }
                        },
                        throwable -> {
                            // The error is already logged by doOnError.
                        }
                )
        );
    }

    private void onPurchasedCredit() {
        // Members with neither the biz nor the VIP flag are sent to the member center. That screen
        // is opened with startActivity rather than requestMemberCenter, so returning from it does
        // not reload this page.
        if (PrefConstant.isBiz(this) == false && PrefConstant.isVip(this) == false) {
            Intent intent = new Intent(getContext(), MemberCenterActivity.class);
            startActivity(intent);
        } else {
            showLoadingDialog();
            // Product queries run on an io thread. The loading dialog is dismissed in doFinally
            // whether the query succeeds or fails. An error also calls clear(), which disposes
            // every subscription in compositeDisposable but leaves it usable for later add calls.
            compositeDisposable.add(Single.just(new RxBilling().set(this))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> dismissLoadingDialog())
                    .doOnError(throwable -> compositeDisposable.clear())
                    .doFinally(() -> dismissLoadingDialog())
                    .concatMap(rxBilling -> rxBilling.queryAllInApps())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(productDetails -> onDialogPurchasedCredit(productDetails))
            );
        }
    }

    /**
     * The dialog receives this activity as its listener, so choosing a product calls back into
     * onRequestPurchaseMeetupCreation or onRequestPurchaseApplyCreation.
     */
    private void onDialogPurchasedCredit(List<ProductDetails> productDetails) {
        LogHandler.LogE("MemberOptionSelfActivity", "onDialogPurchasedCredit");
        DialogPurchasedCredit dialog = new DialogPurchasedCredit(getContext());
        dialog.setListener(this);
        dialog.setProductDetails(productDetails);
        dialog.initDialog(this);
        dialog.show(null);
    }

    @Override
    public void onRequestPurchaseMeetupCreation(String productID) {
        showLoadingDialog();
        // The same RxBilling instance looks up the product and runs the purchase, so the purchase
        // step uses the details fetched in the first step. The member's token is passed to the
        // purchase step.
        RxBilling rxBilling = new RxBilling().set(this);
        compositeDisposable.add(rxBilling
                .getProductDetail(productID)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> compositeDisposable.clear())
                .doOnDispose(() -> dismissLoadingDialog())
                .concatMap(productDetails -> rxBilling.onPurchaseMeetupCreation(PrefConstant.getToken(this), productDetails))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productDetails -> {
                            // The success hint is fixed at one credit here, whatever productID was
                            // bought.
                            onShowCreditReceiveSuccess("主辦聚會數+1");
                        },
                        throwable -> {
                            // Failures from either step go to onHandleRetrofitFailure. The
                            // doOnError before it has already cleared all subscriptions in
                            // compositeDisposable.
                            onHandleRetrofitFailure("onRequestPurchase", throwable);
                        })
        );
    }

    @Override
    public void onRequestPurchaseApplyCreation(String productID) {
        showLoadingDialog();
        // Follows the same two-step lookup and purchase flow as the meetup purchase, but calls the
        // apply-creation purchase.
        RxBilling rxBilling = new RxBilling().set(this);
        compositeDisposable.add(rxBilling
                .getProductDetail(productID)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> compositeDisposable.clear())
                .doOnDispose(() -> dismissLoadingDialog())
                .concatMap(productDetails -> rxBilling.onPurchaseApplyCreation(PrefConstant.getToken(this), productDetails))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productDetails -> {
                            onShowCreditReceiveSuccess("審核人數+1");
                        },
                        throwable -> {
                            onHandleRetrofitFailure("onRequestPurchase", throwable);
                        })
        );
    }

    private void onShowCreditReceiveSuccess(String hint) {
        CreditReceiverDialog dialog = new CreditReceiverDialog(this);
        dialog.setHint(hint);
        dialog.initDialog(getContext());
        // Closing the dialog reloads the whole page, so the panel shows the credit counts returned
        // by a fresh request.
        dialog.setDismissListener(() -> {
            onOptionSelf();
        });
        dialog.show();
    }

    @Override
    public void onMemberCenter() {
        // The launchers are registered in setLayout. Before that they are null, and these calls do
        // nothing.
        if (requestMemberCenter == null) return;
        requestMemberCenter.launch(new Intent(getContext(), MemberCenterActivity.class));
    }

    @Override
    public void onRedeemGift() {
        if (requestRedeemGift == null) return;
        requestRedeemGift.launch(new Intent(getContext(), RedeemGiftActivity.class));
    }
}
