package com.brirelio.eatgether;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import com.brirelio.eatgether.adapter.MeetupAdapter;
import com.brirelio.eatgether.adapter.OptionAdapter;
import com.brirelio.eatgether.adapter.UserRowListAdapter;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.ColdDown;
import com.brirelio.eatgether.customDialog.DialogAreaSinglePick;
import com.brirelio.eatgether.customDialog.DialogBottomInput;
import com.brirelio.eatgether.customDialog.DialogMeetupListComment;
import com.brirelio.eatgether.customDialog.DialogMeetupOther;
import com.brirelio.eatgether.customDialog.DialogMeetupSignup;
import com.brirelio.eatgether.customDialog.DialogMeetupTimestamp;
import com.brirelio.eatgether.customDialog.MeetupBizAlertDialog;
import com.brirelio.eatgether.customDialog.WinesDonateContent.DialogBaseDonateContent;
import com.brirelio.eatgether.customDialog.WinesDonateContent.DialogCreateMeetupDonateContentV7;
import com.brirelio.eatgether.customEnum.MeetupControllerStatus;
import com.brirelio.eatgether.customEnum.MeetupPaymentType;
import com.brirelio.eatgether.customEnum.MeetupStep;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.DialogHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.RawResHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.TimeZone;

/**
 * Hosts the create and edit meetup flow and keeps its draft state. meetupStatus picks the branch:
 * the three MeetupCreateBy* values create a meetup, MeetupEdit patches one, and None makes the
 * status switches below do nothing.
 */
public class MeetupActivity extends Hilt_MeetupActivity
        implements MeetupAdapter.AdapterListener,
        DialogBottomInput.DialogListener,
        OptionAdapter.MeetupOptionListener,
        DialogMeetupSignup.BaseListener,
        DialogMeetupSignup.DialogListener,
        UserRowListAdapter.ReviewGuestListener,
        DialogMeetupTimestamp.BaseListener,
        CustomContainerRecycleView.UiListener,
        DialogMeetupListComment.Listener {

    MeetupAdapter adapter;

    protected ActivityResultLauncher<Intent> onOpenPlaceSearch;

    /**
     * Starts as None until the flow sets a create or edit status.
     */
    MeetupControllerStatus meetupStatus = MeetupControllerStatus.None;

    /**
     * The title starts empty, but the description stays null until it is set.
     */
    String meetupTitle = "";
    String meetupDescription;

    Long meetUpTimeStamp;
    Long meetUpApplyTimeStamp;
    MeetupStep meetupStep;
    int giftPoint;
    boolean isBiz;
    String meetupTagName;
    String meetupTagId;

    MeetupPaymentType paymentType;
    int budget;
    int guest;

    /**
     * Both flags are only ever set to true in this class.
     */
    boolean isTimeEdit;
    boolean isPlaceEdit;

    private CompositeDisposable compositeDisposable;

    @Override
    public void setCacheGeneratorText_4(String cacheGeneratorText_4) {
        this.cacheGeneratorText_4 = cacheGeneratorText_4;
    }

    @Override
    public String getCacheGeneratorText_4() {
        return cacheGeneratorText_4;
    }

    String cacheGeneratorText_1;
    String cacheGeneratorText_2;
    String cacheGeneratorText_3;
    String cacheGeneratorText_4;

    /**
     * Shows the first generator step again.
     */
    @Override
    public void ResetGeneratorThemeStep() {
        adapter.showThemeGenerator_1(true);
    }

    /**
     * The title comes from generator text 1. The description arguments go in the order 1, 3, 2, 4
     * to fill the resource's placeholders, so reordering them changes the copy.
     */
    @Override
    public void onCompleteGeneratorTheme() {
        meetupTitle = cacheGeneratorText_1;
        meetupDescription = this.getResources().getString(R.string.txt_meetup_base_copywriting, cacheGeneratorText_1, cacheGeneratorText_3, cacheGeneratorText_2, cacheGeneratorText_4);

        // Title and description are cached before the edit page is shown.
        onSaveCacheTitle();
        onSaveCacheDescription();

        createMeetupEditPage();
    }

    @Override
    public void createMeetupEditPage() {
        adapter.showMeetupEditPage();
    }

    @Override
    public void onShowMeetupOther() {
        try {
            gaCustomScreenView("新增聚會_04a_項目選擇");
            DialogMeetupOther OtherDialog = new DialogMeetupOther(getContext());
            OtherDialog.setListener(new DialogMeetupOther.ThisListener() {
                @Override
                public void onSetisBiz(boolean isBiz) {
                    setBiz(isBiz);
                }

                @Override
                public void onSetEventType(String eventTypeId, String eventTagName) {
                    setMeetupTagId(eventTypeId);
                    setMeetupTagName(eventTagName);
                }

                @Override
                public void onSetPaymentType(MeetupPaymentType type) {
                    setPaymentType(type);
                }

                @Override
                public void onSetBudget(int budget) {
                    setBudget(budget);
                }

                @Override
                public void onSetPeople(int people) {
                    setGuest(people);
                }

                // The cache is saved before the refresh. The update listener is null when no edit
                // page has registered one, hence the check.
                @Override
                public void onUpdateEditOther() {
                    onSaveCacheOther();

                    if (adapter.getUpdateEditMeetupOtherListener() != null) {
                        adapter.getUpdateEditMeetupOtherListener().onUpdate();
                    }
                }
            });

            OtherDialog.setCategorys(RawResHandler.getMeetupCategory(getContext()));
            OtherDialog.initDialog(getContext());
            // Opens with the current choices so the dialog starts from the earlier selection.
            OtherDialog.show(isBiz, meetupTagId, meetupTagName, paymentType, budget, guest);

        } catch (Exception e) {
            LogHandler.LogE("DialogMeetupOther", e);
        }
    }

    @Override
    public void onShowMeetupStartStamp() {
        // In edit mode the time can change only while meetupStep is EnoughTime. The create paths
        // always get past this check.
        if (meetupStatus == MeetupControllerStatus.MeetupEdit && meetupStep != MeetupStep.EnoughTime) {
            gaCustomScreenView("不能編輯聚會：即將開始不能編輯聚會");
            oneButtonDialog(R.drawable.alert,
                    getResources().getString(R.string.input_fail),
                    getResources().getString(R.string.txt_cannot_patch_in_one_hour),
                    getResources().getString(R.string.txt_confirm));
            return;
        }

        gaCustomScreenView("新增聚會_04b_選擇時間");
        DialogMeetupTimestamp meetupTimeStampDialog = new DialogMeetupTimestamp(this);
        meetupTimeStampDialog.setBaseListener(this);
        meetupTimeStampDialog.setListener(new DialogMeetupTimestamp.DialogListener() {
            @Override
            public void onSetTimeStamp(long meetupTimeStamp, long ApprovalStamp) {
                // Setting the stamps, caching and refreshing each have their own try, so a failure
                // in one step still lets the later steps run.
                try {
                    LogHandler.LogE("onShowMeetupStartStamp", "TimeStamp : " + meetupTimeStamp + " : " + DateHandler.timeToString(meetupTimeStamp, "yyyy/MM/dd HH:mm"));
                    LogHandler.LogE("onShowMeetupStartStamp", "ApprovalStamp : " + ApprovalStamp + " : " + DateHandler.timeToString(ApprovalStamp, "yyyy/MM/dd HH:mm"));
                    isTimeEdit = true;
                    // Stored without the device's raw time-zone offset
                    setMeetUpTimeStamp(meetupTimeStamp - TimeZone.getDefault().getRawOffset());
                    setMeetUpApplyTimeStamp(ApprovalStamp - TimeZone.getDefault().getRawOffset());
                } catch (Exception e) {
                    LogHandler.LogE("SetTimeStamp", e);
                }

                try {
                    onSaveCacheDate();
                } catch (Exception e) {
                    LogHandler.LogE("onSaveCacheDate", e);
                }

                try {
                    if (adapter.getUpdateEditMeetupOtherListener() != null) {
                        adapter.getUpdateEditMeetupOtherListener().onUpdate();
                    }
                } catch (Exception e) {
                    LogHandler.LogE("getUpdateEditMeetupOtherListener", e);
                }
            }
        });

        meetupTimeStampDialog.initDialog(this, meetUpTimeStamp, meetUpApplyTimeStamp);
        meetupTimeStampDialog.show();
    }

    @Override
    public void onShowMeetupPlaceSearch() {
        // This is the same edit-mode guard as for the time picker. The place is locked unless
        // meetupStep is EnoughTime.
        if (meetupStatus == MeetupControllerStatus.MeetupEdit && meetupStep != MeetupStep.EnoughTime) {
            gaCustomScreenView("不能編輯聚會：即將開始不能編輯聚會");
            oneButtonDialog(R.drawable.alert,
                    getResources().getString(R.string.input_fail),
                    getResources().getString(R.string.txt_cannot_patch_in_one_hour),
                    getResources().getString(R.string.txt_confirm));
            return;
        }

        gaCustomScreenView("新增聚會_04c_選擇地點");
        Intent search = new Intent(getContext(), PlaceSearchActivity.class);
        // REORDER_TO_FRONT brings an existing PlaceSearchActivity in this task to the front
        // instead of stacking a second one.
        search.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        onOpenPlaceSearch.launch(search);
    }

    /**
     * Create statuses go on to pick the post area. Edit marks the place as changed and returns to
     * the edit page, and None does nothing.
     */
    @Override
    public void onStepCustomLocation() {
        switch (meetupStatus) {
            case MeetupCreateByCopy:
            case MeetupCreateByDiy:
            case MeetupCreateByCache: {
                onShowPickMeetupPostArea();
                break;
            }
            case MeetupEdit: {

                isPlaceEdit = true;

                createMeetupEditPage();
                break;
            }
        }
    }

    String publichCountryName;
    String publichCountryID;
    String publichCityName;
    String publichCityID;

    String publichCityName_2;

    String publichCityName_3;

    String publichCityName_4;

    String publichCityName_5;

    @Override
    public String getMeetupPostCountryId() {
        return publichCountryID;
    }

    @Override
    public String getMeetupPostCountryName() {
        return publichCountryName;
    }

    @Override
    public String getMeetupPostCityId() {
        return publichCityID;
    }

    @Override
    public String getMeetupPostCityName() {
        return publichCityName;
    }

    @Override
    public void setMeetupPostCountry(String meetupPostCountryId, String meetupPostCountryName) {
        LogHandler.LogE("setMeetupPostCountry", "meetupPostCountryId: " + meetupPostCountryId);
        LogHandler.LogE("setMeetupPostCountry", "meetupPostCountryName: " + meetupPostCountryName);
        this.publichCountryName = meetupPostCountryName;
        this.publichCountryID = meetupPostCountryId;
    }

    @Override
    public void setMeetupPostCity(String meetupPostCityId, String meetupPostCityName) {
        LogHandler.LogE("setMeetupPostCity", "meetupPostCityId: " + meetupPostCityId);
        LogHandler.LogE("setMeetupPostCity", "meetupPostCityName: " + meetupPostCityName);
        this.publichCityID = meetupPostCityId;
        this.publichCityName = meetupPostCityName;
    }

    /**
     * Joins up to five city names with "、". Every field must be non-null, because equals is called
     * on each one. For example "A", "", "B" gives "A、B".
     */
    @Override
    public String getAllMeetupPostCitys() {
        String allCitys = "";

        if (!publichCityName.equals("")) {
            allCitys += publichCityName;
        }

        if (!publichCityName_2.equals("")) {
            allCitys += "、";
        }
        if (!publichCityName_2.equals("")) {
            allCitys += publichCityName_2;
        }

        if (!publichCityName_3.equals("")) {
            allCitys += "、";
        }
        if (!publichCityName_3.equals("")) {
            allCitys += publichCityName_3;
        }

        if (!publichCityName_4.equals("")) {
            allCitys += "、";
        }
        if (!publichCityName_4.equals("")) {
            allCitys += publichCityName_4;
        }

        if (!publichCityName_5.equals("")) {
            allCitys += "、";
        }
        if (!publichCityName_5.equals("")) {
            allCitys += publichCityName_5;
        }

        return allCitys;
    }

    @Override
    public void onShowPickMeetupArea() {
        zap();
        adapter.showCreateMeetupArea();
    }

    @Override
    public void onShowPickMeetupPostArea() {
        gaCustomScreenView("挑選刊登區域");
        zap();
        DialogAreaSinglePick areaMultiPickDialog = new DialogAreaSinglePick(this);
        areaMultiPickDialog.setTitle(getContext().getResources().getString(R.string.txt_setting_meetup_place_post_title_2));
        areaMultiPickDialog.setInitCountryID(getMeetupPostCountryId());
        areaMultiPickDialog.setInitCityID(getMeetupPostCityId());
        areaMultiPickDialog.setListener(new DialogAreaSinglePick.Listener() {
            @Override
            public void onClose(String selectCountryID, String selectCityID) {
                // Closing with either id empty keeps the earlier area and skips the refresh.
                if (selectCityID.isEmpty() || selectCountryID.isEmpty()) {
                    return;
                }

                // Names are looked up from the bundled raw resources by id, so the stored name
                // always matches the chosen id.
                setMeetupPostCountry(selectCountryID, RawResHandler.getCountryName(getContext(), selectCountryID));
                setMeetupPostCity(selectCityID, RawResHandler.getCityName(getContext(), selectCountryID, selectCityID));

                if (adapter.getUpdateEditMeetupOtherListener() != null) {
                    adapter.getUpdateEditMeetupOtherListener().onUpdate();
                }
            }
        });
        areaMultiPickDialog.initDialog(this);
        areaMultiPickDialog.show();
    }

    /**
     * Each info dialog's callback opens the other, so the user can switch between the two
     * explanations. The callbacks run only on user action, so no recursion happens at call time.
     */
    private void whatWinesIs() {
        DialogHelper.whatWinesIs(this, () -> whaGiftPointIs());
    }

    private void whaGiftPointIs() {
        DialogHelper.whaGiftPointIs(this, () -> whatWinesIs());
    }

    /**
     * Asks the server for a business alert before anything else. An alert blocks the flow;
     * otherwise edit goes straight to preview and create first asks for a wine donation.
     */
    @Override
    public void onConfirmMeetup() {
        showLoadingDialog();
        compositeDisposable.add(
                MeetupController.getHandler("https://api.gathering.example/v5.1/")
                        .getIsBizAlert("android", "Bearer " + PrefConstant.getToken(this), getMeetupID())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> LogHandler.LogE("getIsBizAlert", "doOnDispose"))
                        .doOnError((e) -> LogHandler.LogE("getIsBizAlert", e))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((response) -> {
                            // Dismissed on any HTTP response, whatever its code, before the body
                            // is read.
                            dismissLoadingDialog();
                            try {
                                LogHandler.LogE("raw", response.raw() + "");
                                switch (response.code()) {
                                    case 200:
                                        // Both the HTTP status and the code in the body must be
                                        // 200; anything else ends silently with no dialog.
                                        if (response.body().getCode() == 200) {
                                            if (response.body().getBody().isBizAlert()) {
                                                MeetupBizAlertDialog dialog = new MeetupBizAlertDialog(this);
                                                dialog.setvBtnOnClickListener(() -> {
                                                    startActivity(new Intent(getContext(), MemberCenterActivity.class)
                                                            .putExtra("MemberDisplayStatus", MemberDisplayStatus.Biz));
                                                });
                                                dialog.setDismissListener(() -> {
                                                    // Every dismissal of the alert closes this activity,
                                                    // including after the button opens the member
                                                    // center.
                                                    finish();
                                                });
                                                dialog.setSec(response.body().getBody().getColdDownSec());
                                                dialog.initDialog(getContext());
                                                dialog.show();
                                                return;
                                            }

                                            // A status of None matches no case, so nothing follows
                                            // the check.
                                            switch (getMeetupStatus()) {
                                                case MeetupEdit: {
                                                    initPreviewData();
                                                    break;
                                                }
                                                case MeetupCreateByCopy:
                                                case MeetupCreateByDiy:
                                                case MeetupCreateByCache: {
                                                    DialogCreateMeetupDonateContentV7 createMeetupDonateContentDialog = new DialogCreateMeetupDonateContentV7(this);
                                                    createMeetupDonateContentDialog.setListener(new DialogBaseDonateContent.Listener() {
                                                        @Override
                                                        public void onPurchase() {
                                                            onPurchaseGlass();
                                                        }

                                                        @Override
                                                        public void onShowInfo() {
                                                            whatWinesIs();
                                                        }

                                                        @Override
                                                        public void onConfirm(int point) {
                                                            try {
                                                                int wine = PrefConstant.getCurrentGlass(getContext());
                                                                // The point cost is checked against the locally
                                                                // stored glass count. With 3 glasses and point 5 the
                                                                // purchase path runs and giftPoint is left
                                                                // unchanged.
                                                                if (wine >= point) {
                                                                    //創建聚會，就使用Wine
                                                                    giftPoint = point;
                                                                    initPreviewData();
                                                                } else {
                                                                    //購買Wine
                                                                    onNotEnoughWineGlass();
                                                                }
                                                            } catch (Exception e) {

                                                            }
                                                        }
                                                    });
                                                    createMeetupDonateContentDialog.show(getSupportFragmentManager(), createMeetupDonateContentDialog.getTAG());
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            } catch (Exception e) {

                            }
                        }));
    }

    private void initPreviewData() {
        adapter.onMeetupPreview();
    }

    @Override
    public void onConfirmMeetupPeview() {
        // Create statuses post a new meetup and MeetupEdit patches the existing one. None does
        // nothing.
        switch (meetupStatus) {
            case MeetupCreateByCopy:
            case MeetupCreateByDiy:
            case MeetupCreateByCache: {
                postMeetup();
                break;
            }
            case MeetupEdit: {
                patchMeetup();
                break;
            }
        }
    }

    /**
     * Checks the host cooldown before posting a new meetup.
     */
    private void requestIsAbleHost() {
        try {
            showLoadingDialog();
            compositeDisposable.add(
                    MeetupController.getHandler("https://api.gathering.example/v4.1/")
                            .getMeetupColdownRx3("android", "Bearer " + PrefConstant.getToken(getContext()))
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnDispose(() -> {
                                try {
                                    dismissLoadingDialog();
                                } catch (Exception e) {

                                }
                            })
                            .doOnError((throwable) -> {
                                LogHandler.LogE("throwable", throwable);
                                compositeDisposable.clear();
                            })
                            .subscribe((response) -> {
                                try {
                                    LogHandler.LogE("raw", response.raw() + "");
                                } catch (Exception e) {

                                }

                                // default sits above 401 and 403, so every HTTP code except 200
                                // ends the request the same way.
                                switch (response.code()) {
                                    default:
                                    case 401:
                                    case 403: {
                                        // clear() disposes every subscription in
                                        // compositeDisposable, not only this one, and that fires
                                        // doOnDispose to hide the loading dialog.
                                        compositeDisposable.clear();
                                        return;
                                    }
                                    case 200: {
                                        break;
                                    }
                                }

                                ColdDown body = response.body();

                                LogHandler.LogE("MeetupColdown", "response.body().getCode() : " + body.getCode());

                                if (body.getCode() != 200) {
                                    compositeDisposable.clear();
                                    return;
                                }

                                int timeSec = body.getBody().getCoolDown();
                                LogHandler.LogE("MeetupColdown", "timeSec : " + timeSec);
                                // timeSec is in seconds. Any positive cooldown shows the VIP
                                // dialog instead of posting, and only zero or less goes on to
                                // postMeetup.
                                if (timeSec > 0) {
                                    onlyVipDialog(R.drawable.icon_iap_store_1,
                                            getResources().getString(R.string.txt_hint_only_vip_host_continuous_1),
                                            getResources().getString(R.string.txt_hint_only_vip_host_continuous_2),
                                            timeSec);
                                    compositeDisposable.clear();
                                } else {
                                    postMeetup();
                                }
                            }));
        } catch (Exception e) {

        }
    }
}
