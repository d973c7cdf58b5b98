/*
 * Lets the user buy a time-limited highlight promotion for one meetup. The caller passes the
 * meetup ID, its end time and a promotion type. The user then fills the shared PromotionPlan cache
 * with an area, a start date and a duration SKU through three picker dialogs, and each pick calls
 * setUI to redraw the labels from that cache. The next button checks the cache, asks the server
 * whether the chosen period is free, and chains that check into the billing purchase. That chain
 * is held in one CompositeDisposable, which onDestroy clears; on success the screen returns
 * RESULT_OK and closes.
 */
package com.brirelio.eatgether;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.brirelio.eatgether.adapter.Model.PromotionPlan;
import com.brirelio.eatgether.apiUtil.controller.IapController;
import com.brirelio.eatgether.apiUtil.model.isAvailable;
import com.brirelio.eatgether.billingUtil.rx3billing.RxBilling;
import com.brirelio.eatgether.billingUtil.rx3billing.exceptions.PurchaseFailureException;
import com.brirelio.eatgether.billingUtil.rx3billing.exceptions.ResponseStatusException;
import com.brirelio.eatgether.customDialog.DialogAreaSinglePick;
import com.brirelio.eatgether.customDialog.DialogMeetupPromotionPlan;
import com.brirelio.eatgether.customDialog.DialogOneButton;
import com.brirelio.eatgether.customDialog.DialogPickDateDayMin;
import com.brirelio.eatgether.customEnum.MeetupHighlightPromoType;
import com.brirelio.eatgether.databinding.ViewMeetupPromotionPurchasedBinding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.DialogHelper;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.RawResHandler;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;

//活動的訂閱方案選擇
@AndroidEntryPoint
public class MeetupPromotionPurchasedActivity extends Hilt_MeetupPromotionPurchasedActivity {

    private ViewMeetupPromotionPurchasedBinding binding;
    /**
     * Holds the availability-then-purchase chain. It is created in setInitValue and cleared and
     * nulled in onDestroy, so onPlanPurchased relies on setInitValue having run first.
     */
    CompositeDisposable mCompositeDisposable;

    /**
     * The one store of the user's choices: the pickers write to it, setUI reads it, and both the
     * availability request and the purchase take city, SKU and start/end times from it.
     */
    private PromotionPlan promotionPlanCache = new PromotionPlan();

    //活動結束時間
    long meetupTimeStamp = new Date().getTime() + 24 * 60 * 60 * 1000L;

    //活動ID
    String meetupID = "";
    //pick 點選了哪個的參數 (剛激活、續訂)
    MeetupHighlightPromoType meetupHighlightPromoType = MeetupHighlightPromoType.None;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate, so it already exists if the base class
        // calls setLayout during that call.
        binding = ViewMeetupPromotionPurchasedBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        GaHelper.getInstance().initFirebaseAnalytics(this);
    }

    @Override
    protected void setLayout() {
        setContentView(binding.getRoot());
    }

    @Override
    protected void setAction() {
        // The close view behaves like the system back action.
        binding.vClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPickArea();
            }
        });

        binding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPickDate();
            }
        });

        binding.tvPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPickPeriod();
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlanPurchased();
            }
        });
    }

    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);

        // Created here rather than at field declaration, so each init pass starts with an empty
        // container.
        mCompositeDisposable = new CompositeDisposable();

        //取出Bundle成參數
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                // If the cast fails, the type stays None. A missing key yields null, which only
                // makes the JustCompleted comparison in onPurchaseHighlightPlan false.
                meetupHighlightPromoType = (MeetupHighlightPromoType) bundle.getSerializable("meetupHighlightPromoType");
            } catch (Exception ignored) {
            }
            // The default is computed at call time as now plus 86,400,000 ms (one day), the same
            // as the field's initial value.
            meetupTimeStamp = bundle.getLong("meetupTimeStamp", new Date().getTime() + 24 * 60 * 60 * 1000L);
            meetupID = bundle.getString("meetupID", "");
        }

        // Without a meetup ID nothing can be promoted, so the screen backs out; setInitValue still
        // returns normally after this call.
        if (meetupID.isEmpty()) {
            onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawn on every resume so the labels match the cache after a dialog or another screen
        // returns.
        setUI();
    }

    @Override
    protected void onDestroy() {
        if (mCompositeDisposable != null) {
            // Clearing disposes any pending request, and its doOnDispose step then dismisses the
            // loading dialog; the extra dismiss below covers the case where nothing was pending.
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
        dismissLoadingDialog();
        super.onDestroy();
    }

    public void setUI() {
        // The area shows only when both codes are set, formatted as "country, city"; one missing
        // code leaves the label blank.
        if (promotionPlanCache.getCountryCode().isEmpty() || promotionPlanCache.getCityCode().isEmpty()) {
            binding.tvArea.setText("");
        } else {
            binding.tvArea.setText(promotionPlanCache.getCountryName() + ", " + promotionPlanCache.getCityName());
        }

        // A start stamp of 0 or less counts as not chosen yet.
        if (promotionPlanCache.getStartStamp() <= 0) {
            binding.tvDate.setText("");
        } else {
            binding.tvDate.setText(DateHandler.timeToString(promotionPlanCache.getStartStamp(), getResources().getString(R.string.txt_date_format)));
        }

        // Each of the four SKUs maps to its own hint string; an empty or unknown SKU blanks the
        // label.
        switch (promotionPlanCache.getSku()) {
            case "v7_eatgether_meetup_highlight_3hr":
                binding.tvPeriod.setText(R.string.txt_iap_hint_highlight_3);
                break;
            case "v7_eatgether_meetup_highlight_6hr":
                binding.tvPeriod.setText(R.string.txt_iap_hint_highlight_6);
                break;
            case "v7_eatgether_meetup_highlight_24hr":
                binding.tvPeriod.setText(R.string.txt_iap_hint_highlight_24);
                break;
            case "v7_eatgether_meetup_highlight_72hr":
                binding.tvPeriod.setText(R.string.txt_iap_hint_highlight_72);
                break;
            default:
                binding.tvPeriod.setText("");
        }
    }

    //選擇地區
    public void onPickArea() {
        DialogAreaSinglePick dialogAreaSinglePick = new DialogAreaSinglePick(this);
        dialogAreaSinglePick.setTitle(getContext().getResources().getString(R.string.txt_post_area));
        // Preselects the area already in the cache, so reopening the dialog shows the last pick.
        dialogAreaSinglePick.setInitCountryID(promotionPlanCache.getCountryCode());
        dialogAreaSinglePick.setInitCityID(promotionPlanCache.getCityCode());
        dialogAreaSinglePick.setListener(new DialogAreaSinglePick.Listener() {
            @Override
            public void onClose(String selectCountryID, String selectCityID) {
                // A close with either ID empty keeps the previous area unchanged.
                if (!selectCityID.isEmpty() && !selectCountryID.isEmpty()) {
                    promotionPlanCache.setCountry(selectCountryID, RawResHandler.getCountryName(getContext(), selectCountryID));
                    promotionPlanCache.setCity(selectCityID, RawResHandler.getCityName(getContext(), selectCountryID, selectCityID));
                    setUI();
                }
            }
        });
        dialogAreaSinglePick.initDialog(this);
        dialogAreaSinglePick.show();
    }

    //選擇發文日期
    public void onPickDate() {
        DialogPickDateDayMin dialogPickDateDayMin = new DialogPickDateDayMin(this);
        //監聽日期選擇，並設定文字
        dialogPickDateDayMin.setListener(new DialogPickDateDayMin.DialogListener() {
            @Override
            public void onSetDate(String startDate) {
                LogHandler.LogE("onPickPromotionDate", "dateString : " + startDate);

                //設定開始日期
                promotionPlanCache.setStartStamp(DateHandler.stringToTime(startDate, getResources().getString(R.string.txt_date_format_10)));
                // The start stamp was parsed with the same format_10 pattern the picker is given
                // below, so the string round-trips.
                setUI();
            }

            @Override
            public void zapWheel() {
                zap();
            }
        });
        // Limits the selectable dates to the span from now up to meetupTimeStamp, so a promotion
        // cannot start after the meetup ends.
        dialogPickDateDayMin.initDiaplayDate(this, getResources().getString(R.string.txt_date_format_10), new Date().getTime(), meetupTimeStamp);
        dialogPickDateDayMin.initDialog(this, getScreenShot());
        dialogPickDateDayMin.show();
    }

    //選擇時間長度
    public void onPickPeriod() {
        DialogMeetupPromotionPlan dialogMeetupPromotionPlan = new DialogMeetupPromotionPlan(this);
        dialogMeetupPromotionPlan.setListener(new DialogMeetupPromotionPlan.DialogListener() {
            @Override
            public void onSkuConfirm(String planName) {
                try {
                    //選了ＳＫＵ
                    promotionPlanCache.setSku(planName);

                    // The hour count matches the SKU; for example, the _72hr SKU sets 72. An
                    // unmatched name is still stored as the SKU but keeps the previous hour value.
                    switch (planName) {
                        case "v7_eatgether_meetup_highlight_3hr":
                            promotionPlanCache.setHour(3);
                            break;
                        case "v7_eatgether_meetup_highlight_6hr":
                            promotionPlanCache.setHour(6);
                            break;
                        case "v7_eatgether_meetup_highlight_24hr":
                            promotionPlanCache.setHour(24);
                            break;
                        case "v7_eatgether_meetup_highlight_72hr":
                            promotionPlanCache.setHour(72);
                            break;
                    }

                    // The try/catch means any exception while applying the pick is swallowed and
                    // the UI is simply not refreshed.
                    setUI();
                } catch (Exception ignored) {
                }
            }

            //如果在權益裏，點選了「查看更多訂閱方案」
            @Override
            public void onClickQuest() {
                // Forwards the request to view more subscription plans to onPurchaseSubscription.
                onPurchaseSubscription();
            }
        });

        dialogMeetupPromotionPlan.initDialog(this, getScreenShot());
        dialogMeetupPromotionPlan.show();
    }

    /**
     * Fields are checked in a fixed order: meetup ID, city, start date, then SKU. Only the first
     * missing one gets a dialog, so a cache with nothing picked reports the area first.
     */
    private void onPlanPurchased() {
        //先向API確認活動時段是否可用，可用後再進行購買

        if (meetupID.isEmpty()) {
            failDialog(getContext().getResources().getString(R.string.txt_meetup_highlight_period_disable_title),
                    getContext().getResources().getString(R.string.txt_profile_info_need_confirm, getContext().getResources().getString(R.string.txt_meetup)));
        } else if (promotionPlanCache.getCityCode().isEmpty()) {

            failDialog(getContext().getResources().getString(R.string.txt_meetup_highlight_period_disable_title),
                    getContext().getResources().getString(R.string.txt_profile_info_leak_which, getContext().getResources().getString(R.string.txt_top_promotion_area)));

        } else if (promotionPlanCache.getStartStamp() == 0L) {

            failDialog(getContext().getResources().getString(R.string.txt_meetup_highlight_period_disable_title),
                    getContext().getResources().getString(R.string.txt_profile_info_leak_which, getContext().getResources().getString(R.string.txt_top_promotion_date)));

        } else if (promotionPlanCache.getSku().isEmpty()) {

            failDialog(getContext().getResources().getString(R.string.txt_meetup_highlight_period_disable_title),
                    getContext().getResources().getString(R.string.txt_profile_info_leak_which, getContext().getResources().getString(R.string.txt_top_promotion_plan)));

        } else {
            // The loading dialog is dismissed in the success handler and by doOnDispose whenever
            // the composite is cleared.
            showLoadingDialog();
            // Sends platform, bearer token, meetup ID, start and end times, and city code. The
            // network call runs on the io scheduler, and its response is handled on the main
            // thread.
            mCompositeDisposable.add(
                    IapController.getHandler("https://api.dinner-service.example/v4.0/")
                            .getMeetupPeriodRx3(
                                    "android", "Bearer " + PrefConstant.getToken(getContext()),
                                    meetupID,
                                    promotionPlanCache.getStartAt(),
                                    promotionPlanCache.getEndAt(),
                                    promotionPlanCache.getCityCode())
                            .doOnDispose(() -> dismissLoadingDialog())
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .doOnError(e -> mCompositeDisposable.clear())
                            .observeOn(AndroidSchedulers.mainThread())
                            .concatMap((response) -> {
                                        try {
                                            LogHandler.LogE("raw", response.raw().toString());
                                        } catch (Exception ignored) {
                                        }

                                        //存檔有時間過期錯誤
                                        if (response.code() == 403) {
                                            failDialog(getResources().getString(R.string.txt_meetup_highlight_period_disable_title),
                                                    getResources().getString(R.string.txt_meetup_highlight_period_earlier_than_now));

                                            mCompositeDisposable.clear();
                                        }

                                        if (response.code() != 200) {
                                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                            mCompositeDisposable.clear();
                                        }

                                        // The body is cast to the availability model; a false flag
                                        // shows the "period unavailable" dialog.
                                        if (!((isAvailable) response.body()).isAvailable()) {
                                            failDialog(getResources().getString(R.string.txt_meetup_highlight_period_disable_title),
                                                    getResources().getString(R.string.txt_meetup_highlight_period_disable_desc));

                                            mCompositeDisposable.clear();
                                        }

                                        // concatMap flattens the purchase Single into this chain,
                                        // so the purchase starts only after the availability
                                        // response has been handled.
                                        return onPurchaseHighlightPlan();
                                    }
                            )
                            .observeOn(AndroidSchedulers.mainThread())

                            .subscribe(productDetails -> {
                                LogHandler.LogE("onPurchaseHighlightPlan", "success");
                                // RESULT_OK tells the caller that the highlight was bought before
                                // the screen closes.
                                setResult(RESULT_OK);

                                dismissLoadingDialog();
                                onBackPressed();
                            }, Throwable -> {
                                //購買失敗
                                onHandleRetrofitFailure("onPurchaseHighlightPlan", Throwable);
                                //儲存error msg
                                String errorMsg = getContext().getResources().getString(R.string.txt_buy_fail_hint);
                                // The error text starts from the generic hint. A
                                // ResponseStatusException replaces it with its own message, and a
                                // PurchaseFailureException replaces it with its string resource;
                                // the last matching check wins.
                                if (Throwable instanceof ResponseStatusException) {
                                    errorMsg = ((ResponseStatusException) Throwable).getMessage();
                                }
                                //儲存 additional error
                                if (Throwable instanceof PurchaseFailureException) {
                                    errorMsg = getContext().getResources().getString(((PurchaseFailureException) Throwable).getMessageTextResID());
                                }
                                //顯示error的dialog
                                DialogHelper.failDialog(getContext(),
                                        getContext().getResources().getString(R.string.txt_buy_fail),
                                        errorMsg,
                                        new DialogOneButton.DialogListener() {
                                            @Override
                                            public void onClickDialogButton() {
                                            }
                                        });

                            })
            );
        }
    }

    //取得商品資訊後，購買活動精選方案
    private Single<ProductDetails> onPurchaseHighlightPlan() {
        // A new RxBilling bound to this activity is created on each purchase attempt.
        RxBilling billing = new RxBilling().set(this);

        // First loads the product details for the cached SKU, then passes them into the purchase
        // call.
        return billing.getProductDetail(promotionPlanCache.getSku())
                .concatMap(
                        productDetails -> {
                            // The final flag is true only when the caller passed JustCompleted as
                            // the promotion type.
                            return billing.onPurchaseMeetupHighlight(
                                    PrefConstant.getToken(MeetupPromotionPurchasedActivity.this),
                                    productDetails,
                                    meetupID,
                                    promotionPlanCache.getCityCode(),
                                    promotionPlanCache.getStartAt(),
                                    promotionPlanCache.getEndAt(),
                                    meetupHighlightPromoType == MeetupHighlightPromoType.JustCompleted
                            );
                        });
    }
}
