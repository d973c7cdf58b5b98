package com.brirelio.eatgether;
import android.content.Intent;
import android.provider.CalendarContract;
import androidx.activity.result.ActivityResultLauncher;
import androidx.work.WorkManager;
import com.brirelio.eatgether.adapter.MeetupAdapter;
import com.brirelio.eatgether.adapter.OptionAdapter;
import com.brirelio.eatgether.adapter.UserRowListAdapter;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.MeetupApplicantList;
import com.brirelio.eatgether.apiUtil.model.MeetupDetail;
import com.brirelio.eatgether.apiUtil.model.RandomReviewV6;
import com.brirelio.eatgether.customDialog.DialogBottomInput;
import com.brirelio.eatgether.customDialog.DialogMeetupListComment;
import com.brirelio.eatgether.customDialog.DialogMeetupSignup;
import com.brirelio.eatgether.customDialog.DialogMeetupTimestamp;
import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MeetupFulled;
import com.brirelio.eatgether.customEnum.MeetupPaymentType;
import com.brirelio.eatgether.customEnum.MeetupStep;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.roomUtil.dataBase.PublicDatabase;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * Meetup screen that serves as its own listener for the adapter, dialogs and option rows. The
 * getters below return this.
 */
public class MeetupActivity extends Hilt_MeetupActivity implements MeetupAdapter.AdapterListener, DialogBottomInput.DialogListener, OptionAdapter.MeetupOptionListener, DialogMeetupSignup.BaseListener, DialogMeetupSignup.DialogListener, UserRowListAdapter.ReviewGuestListener, DialogMeetupTimestamp.BaseListener, CustomContainerRecycleView.UiListener, DialogMeetupListComment.Listener {
    MeetupAdapter adapter;
    /**
     * Becomes true only after a detail load passes both code checks, and is never reset here.
     */
    boolean pageInit = false;
    private MeetupDetail.Body oldCache = null;

    String hostMemberId = "";
    String hostAliasId = "";
    String hostImageUrl = "";
    String hostName = "";
    int hostPopularity = 0;

    String hostCityAgeJob = "";
    boolean hostVip = false;
    boolean hostGold = false;
    boolean hostPro = false;
    boolean hostStaff = false;
    MemberDisplayStatus memberDisplayStatus = MemberDisplayStatus.Regular;
    String meetupId = "";
    String hightlightId = "";
    String meetupTitle = "";
    /**
     * Start time in epoch milliseconds, taken from getStartOn. It is null until the first
     * successful detail load.
     */
    Long meetUpTimeStamp;
    String meetupDate;

    Long meetUpApplyTimeStamp;
    String meetupApplyLimit;

    /**
     * Added to timestamps before they are formatted for display. It is not assigned in this class.
     */
    int utcOffest;

    MeetupStep meetupStep;
    Long stepStamp;
    GuestStatus guestStatus;
    MeetupFulled isFulled;
    String meetupDescription;
    int giftPoint;
    boolean isBiz;
    String meetupTagName;
    String meetupTagId;
    MeetupPaymentType paymentType;
    int budget;
    int guest;
    ArrayList<MeetupDetail.Body.PublishingLocation> publishs;
    String publichCountryName;
    String publichCountryID;
    String publichCityName;
    String publichCityID;
    String publichCityName_2;
    String publichCityID_2;
    String publichCityName_3;
    String publichCityID_3;
    String publichCityName_4;
    String publichCityID_4;
    String publichCityName_5;
    String publichCityID_5;

    String storeName;
    String storeCity;
    String storeAddress;
    String storePhone;
    String storePlacesId;
    ArrayList<String> imageUrls;
    RandomReviewV6.Body randomReview;
    ArrayList<String> signMemberUrl;
    int likes;
    int signCounter;
    int allowCounter;

    boolean isPhotoEdit;

    @Override
    public boolean isPhotoEdit() {
        return isPhotoEdit;
    }

    public void setPhotoEdit(boolean photoEdit) {
        isPhotoEdit = photoEdit;
    }

    boolean isDiscontinued;
    private CompositeDisposable compositeDisposable;
    boolean isAddressOnlyForJoined;

    @Override
    public boolean isAddressHidden() {
        return isAddressOnlyForJoined;
    }

    public void setAddressHidden(boolean isAddressOnlyForJoined) {
    }

    String roomKey;

    /**
     * randomReview is nulled when the call is built and stays null if the body carries nothing.
     * This chain has no observeOn, so completion runs on the io thread.
     */
    public Completable onGetRandomReview() {
        randomReview = null;
        return Completable.create(emitter -> {
            MemberController.getHandler("https://api.dining-app.example/v4.1/").getRandomReview("android", "Bearer " + PrefConstant.getToken(getContext()), hostMemberId).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).doOnDispose(() -> {
                try {
                    LogHandler.LogE("onRefresh", "doOnDispose");
                } catch (Exception e) {
                }
            }).doOnError(emitter::onError).subscribe(response -> {
                try {
                    LogHandler.LogE("raw", response.raw().toString());
                } catch (Exception e) {
                }
                if (response.body().getBody() != null) {
                    randomReview = response.body().getBody();
                }
                emitter.onComplete();
            });
        });
    }

    /**
     * The list and counters are reset when the Completable is built, not when it is subscribed.
     * The request itself starts only on subscription.
     */
    public Completable onGetSignupMemberPhoto() {
        signMemberUrl.clear();
        allowCounter = 0;
        signCounter = 0;

        return Completable.create(emitter -> {
            MeetupController.getHandler("https://api.dining-app.example/v4.4/").getMeetupApplicantsRx3("android", "Bearer " + PrefConstant.getToken(getContext()), meetupId)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> {
                        try {
                            LogHandler.LogE("onRefresh", "doOnDispose");
                        } catch (Exception e) {
                        }
                    })
                    .doOnError(emitter::onError)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {

                        }

                        // A non-200 response leaves the counters at zero and the list empty, as
                        // reset above.
                        if (response.code() != 200) {
                            emitter.onError(new Throwable("response.code() : " + response.code()));
                            return;
                        }
                        // The counters come from server totals, so they can exceed the number of
                        // avatars collected below.
                        setAllowCounter(response.body().getBody().getAmountApprove());
                        setSignCounter(response.body().getBody().getAmountSignup());

                        if (response.body().getBody().getApplicants().size() > 0) {
                            for (MeetupApplicantList.Body.Item mR : response.body().getBody().getApplicants()) {
                                if (mR.isBlocked()) {
                                    setEnemyExist(true);
                                }

                                if (mR.isHidden()) {
                                    setHiddenExist(true);
                                }

                                // Blocked or hidden applicants only raise their flags. Everyone
                                // else is added, in server order, to the avatar list.
                                if (!mR.isBlocked() && !mR.isHidden()) {
                                    signMemberUrl.add(StringFormatHandler.combinationAvatarUrl(mR.getMember().getMemberId(), mR.getMember().getCover()));
                                }
                            }
                        }
                        emitter.onComplete();
                    });
        });
    }

    public Completable onGetMeetupDetail() {
        return Completable.create(emitter -> {
            // An empty highlight id is sent as null rather than as an empty string.
            MeetupController.getHandler("https://api.dining-app.example/v5/").getMeetupDetailRx3("android", "Bearer " + PrefConstant.getToken(getContext()), meetupId, getResources().getString(R.string.language_iso_639), hightlightId.isEmpty() ? null : hightlightId.trim())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> LogHandler.LogE("onRefresh", "doOnDispose"))
                    .doOnError(emitter::onError)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {
                            LogHandler.LogE("response", e);
                        }
                        if(response.code() == 404){
                            adapter.setNoResultView();
                        }
                        // Any HTTP code other than 200 errors the Completable before the body is
                        // read. For 404 the no-result view has already been set, and the error
                        // still follows.
                        if (response.code() != 200) {
                            emitter.onError(new Throwable("response.code() : " + response.code()));
                            return;
                        }

                        if (response.body().getCode() == 404) {
                            adapter.setNoResultView();
                        }

                        if (response.body().getCode() == 1001) {
                            adapter.setNoResultView();
                        }

                        // A body code other than 200 errors out before any field is assigned, so
                        // every field keeps its previous values. Codes 404 and 1001 also show the
                        // no-result view first.
                        if (response.body().getCode() != 200) {
                            emitter.onError(new Throwable("response.body().getCode() : " + response.body().getCode()));
                            return;
                        }
                        // The cache is taken only after both codes pass. From here on the body is
                        // read without null checks.
                        oldCache = response.body().getBody();
                        // Status 2 is the only value that sets isDiscontinued.
                        isDiscontinued = response.body().getBody().getStatus() == 2;
                        // Cleared after the first successful load, so later refreshes send null
                        // instead of the highlight (see the ternary in the request).
                        hightlightId = "";

                        long localSecond = new Date().getTime();
                        long nowStamp = DateHandler.LocalSecToGMTSec(localSecond);

                        pageInit = true;
                        hostMemberId = response.body().getBody().getHost().getID();
                        hostAliasId = response.body().getBody().getHost().getAliasID();
                        LogHandler.LogE("guestStatus", "hostMemberId : " + hostMemberId);
                        LogHandler.LogE("guestStatus", "getUserId : " + PrefConstant.getUserId(getContext()));

                        // Only the host match is assigned here. For anyone else guestStatus keeps
                        // whatever value it already had.
                        if (PrefConstant.getUserId(getContext()).equals(hostMemberId)) {
                            guestStatus = GuestStatus.Host;
                        }
                        LogHandler.LogE("guestStatus", "" + guestStatus);
                        hostImageUrl = response.body().getBody().getHost().getAvatar();
                        hostName = response.body().getBody().getHost().getNickname();
                        hostPopularity = response.body().getBody().getHost().getPopularity();
                        // Starts with a comma so it can be appended after other text. Only the age
                        // is filled in here.
                        hostCityAgeJob = "," + response.body().getBody().getHost().getAge();
                        hostVip = response.body().getBody().getHost().getIdentities().getVip();
                        hostGold = response.body().getBody().getHost().getIdentities().getGold();
                        hostPro = response.body().getBody().getHost().getIdentities().getPro();
                        hostStaff = response.body().getBody().getHost().getIdentities().getStaff();
                        memberDisplayStatus = StringFormatHandler.StringToMemberDisplayStatus(response.body().getBody().getHost().getDisplayIdentity());

                        // A fresh list on every load. An exception while reading covers leaves
                        // whatever was added before it, possibly nothing.
                        imageUrls = new ArrayList<>();

                        try {
                            for (String mR : response.body().getBody().getCovers()) {
                                imageUrls.add(mR);
                            }
                        } catch (Exception e) {

                        }

                        meetupTitle = response.body().getBody().getTitle();

                        LogHandler.LogE("getUtcOffset", "" + response.body().getBody().getPlace().getOffset());
                        LogHandler.LogE("getStartOn", "" + response.body().getBody().getStartOn());

                        // Dates more than a year away use the long date format
                        meetUpTimeStamp = response.body().getBody().getStartOn().getTime();
                        // 31536000000L is 365 × 86,400,000 ms. Math.abs makes dates a year in the
                        // past switch format too, and utcOffest shifts the start into the
                        // displayed zone before comparing and formatting.
                        int meetupListDateFormatRes = Math.abs(meetUpTimeStamp + utcOffest - new Date().getTime()) > 31536000000L ? R.string.txt_date_format_15 : R.string.txt_date_format;
                        meetupDate = DateHandler.timeToString(meetUpTimeStamp + utcOffest, getContext().getResources().getString(meetupListDateFormatRes));


                        meetUpApplyTimeStamp = response.body().getBody().getLastConfirmedAt().getTime();
                        // The apply deadline reuses the same one-year rule, independently of the
                        // start date, so the two lines can show different formats.
                        meetupListDateFormatRes = Math.abs(meetUpApplyTimeStamp + utcOffest - new Date().getTime()) > 31536000000L ? R.string.txt_date_format_15 : R.string.txt_date_format;
                        meetupApplyLimit = getResources().getString(R.string.txt_meetup_apply_limit) + " " + DateHandler.timeToString(meetUpApplyTimeStamp + utcOffest, getContext().getResources().getString(meetupListDateFormatRes));

                        // Milliseconds from now to the start, where positive means still ahead. A
                        // meetup starting 90 minutes from now gives 5,400,000, which is
                        // EnoughTime.
                        stepStamp = meetUpTimeStamp - nowStamp;
                        LogHandler.LogE("stepStamp", "meetUpTimeStamp : " + DateHandler.timeToString(meetUpTimeStamp, "yyyyMMdd HH:mm"));
                        LogHandler.LogE("stepStamp", "nowStamp : " + DateHandler.timeToString(nowStamp, "yyyyMMdd HH:mm"));
                        LogHandler.LogE("stepStamp", "" + stepStamp);

                        // More than an hour ahead, within the hour, up to two hours past, up to a week past, or later
                        if (stepStamp > 0) {
                            // Order matters. 86400000 / 24 is 3,600,000 ms, one hour. The
                            // past-side branches test the seven-day limit before the two-hour one,
                            // or every meetup more than two hours past would land in ReviewAble.
                            if (stepStamp > (86400000 / 24)) {
                                meetupStep = MeetupStep.EnoughTime;
                            } else {
                                meetupStep = MeetupStep.ComingSoon;
                            }
                        } else if (Math.abs(stepStamp) > (86400000 * 7)) {
                            meetupStep = MeetupStep.End;
                        } else if (Math.abs(stepStamp) > ((86400000 / 24) * 2)) {
                            meetupStep = MeetupStep.ReviewAble;
                        } else {
                            meetupStep = MeetupStep.OnGoing;
                        }

                        // A true cutoff marks the meetup as full (Disable).
                        isFulled = response.body().getBody().getCutoff() ? MeetupFulled.Disable : MeetupFulled.Able;

                        meetupDescription = response.body().getBody().getContent();

                        giftPoint = response.body().getBody().getReward();
                        meetupTagId = response.body().getBody().getCategoryID();
                        meetupTagName = response.body().getBody().getCategoryName();

                        // Payer 0 to 3 map to GoDutch, Split, TreatOnMe and TreatOnYou. Any other
                        // value leaves paymentType unchanged.
                        switch (response.body().getBody().getPayer()) {
                            case 0:
                                paymentType = MeetupPaymentType.GoDutch;
                                break;
                            case 1:
                                paymentType = MeetupPaymentType.Split;
                                break;
                            case 2:
                                paymentType = MeetupPaymentType.TreatOnMe;
                                break;
                            case 3:
                                paymentType = MeetupPaymentType.TreatOnYou;
                                break;
                        }

                        budget = response.body().getBody().getBudget();
                        guest = response.body().getBody().getNumberOfPeople();


                        isAddressOnlyForJoined = response.body().getBody().getAddressOnlyForJoined();
                        storeName = response.body().getBody().getPlace().getName();
                        storeCity = response.body().getBody().getPlace().getCity();
                        storeAddress = response.body().getBody().getPlace().getAddress();
                        storePhone = response.body().getBody().getPlace().getPhoneNumber();
                        storePlacesId = response.body().getBody().getPlace().getID();


                        likes = response.body().getBody().getPromotionAmount();

                        // Publishing locations are replaced only when the list is non-null and
                        // non-empty. Otherwise publishs and the publich fields keep their earlier
                        // values. The country always comes from the first entry.
                        if (response.body().getBody().getPublishingLocations() != null && response.body().getBody().getPublishingLocations().size() > 0) {
                            publishs.clear();
                            publishs.addAll(response.body().getBody().getPublishingLocations());
                            // Each count fills that many city slots. Slots above the count are not
                            // reassigned and keep earlier values. With five or more locations only
                            // the first five reach these fields, while publishs holds them all.
                            switch (response.body().getBody().getPublishingLocations().size()) {
                                case 0:
                                    break;
                                case 1:
                                    publichCountryName = response.body().getBody().getPublishingLocations().get(0).getCountryName();
                                    publichCountryID = response.body().getBody().getPublishingLocations().get(0).getCountryID();
                                    publichCityName = response.body().getBody().getPublishingLocations().get(0).getCityName();
                                    publichCityID = response.body().getBody().getPublishingLocations().get(0).getCityID();
                                    break;
                                case 2:
                                    publichCountryName = response.body().getBody().getPublishingLocations().get(0).getCountryName();
                                    publichCountryID = response.body().getBody().getPublishingLocations().get(0).getCountryID();
                                    publichCityName = response.body().getBody().getPublishingLocations().get(0).getCityName();
                                    publichCityID = response.body().getBody().getPublishingLocations().get(0).getCityID();
                                    publichCityName_2 = response.body().getBody().getPublishingLocations().get(1).getCityName();
                                    publichCityID_2 = response.body().getBody().getPublishingLocations().get(1).getCityID();
                                    break;
                                case 3:
                                    publichCountryName = response.body().getBody().getPublishingLocations().get(0).getCountryName();
                                    publichCountryID = response.body().getBody().getPublishingLocations().get(0).getCountryID();
                                    publichCityName = response.body().getBody().getPublishingLocations().get(0).getCityName();
                                    publichCityID = response.body().getBody().getPublishingLocations().get(0).getCityID();
                                    publichCityName_2 = response.body().getBody().getPublishingLocations().get(1).getCityName();
                                    publichCityID_2 = response.body().getBody().getPublishingLocations().get(1).getCityID();
                                    publichCityName_3 = response.body().getBody().getPublishingLocations().get(2).getCityName();
                                    publichCityID_3 = response.body().getBody().getPublishingLocations().get(2).getCityID();
                                    break;
                                case 4:
                                    publichCountryName = response.body().getBody().getPublishingLocations().get(0).getCountryName();
                                    publichCountryID = response.body().getBody().getPublishingLocations().get(0).getCountryID();
                                    publichCityName = response.body().getBody().getPublishingLocations().get(0).getCityName();
                                    publichCityID = response.body().getBody().getPublishingLocations().get(0).getCityID();
                                    publichCityName_2 = response.body().getBody().getPublishingLocations().get(1).getCityName();
                                    publichCityID_2 = response.body().getBody().getPublishingLocations().get(1).getCityID();
                                    publichCityName_3 = response.body().getBody().getPublishingLocations().get(2).getCityName();
                                    publichCityID_3 = response.body().getBody().getPublishingLocations().get(2).getCityID();
                                    publichCityName_4 = response.body().getBody().getPublishingLocations().get(3).getCityName();
                                    publichCityID_4 = response.body().getBody().getPublishingLocations().get(3).getCityID();
                                    break;
                                default:
                                    publichCountryName = response.body().getBody().getPublishingLocations().get(0).getCountryName();
                                    publichCountryID = response.body().getBody().getPublishingLocations().get(0).getCountryID();
                                    publichCityName = response.body().getBody().getPublishingLocations().get(0).getCityName();
                                    publichCityID = response.body().getBody().getPublishingLocations().get(0).getCityID();
                                    publichCityName_2 = response.body().getBody().getPublishingLocations().get(1).getCityName();
                                    publichCityID_2 = response.body().getBody().getPublishingLocations().get(1).getCityID();
                                    publichCityName_3 = response.body().getBody().getPublishingLocations().get(2).getCityName();
                                    publichCityID_3 = response.body().getBody().getPublishingLocations().get(2).getCityID();
                                    publichCityName_4 = response.body().getBody().getPublishingLocations().get(3).getCityName();
                                    publichCityID_4 = response.body().getBody().getPublishingLocations().get(3).getCityID();
                                    publichCityName_5 = response.body().getBody().getPublishingLocations().get(4).getCityName();
                                    publichCityID_5 = response.body().getBody().getPublishingLocations().get(4).getCityID();
                                    break;
                            }
                        }

                        isBiz = response.body().getBody().getBiz();
                        // Runs on the main thread before completion, so the biz check happens
                        // before subscribers see the load finish.
                        onMeetupBizAlertDialog();

                        emitter.onComplete();

                    });
        });
    }

    @Override
    public void onAddCalendar() {
        twoButtonDialog(R.drawable.icon_calendar, getResources().getString(R.string.txt_add_meetup_on_calendar), "", getResources().getString(R.string.txt_confirm), getResources().getString(R.string.txt_cancel), new DialogTwoButton.DialogListener() {
            @Override
            public void onOkDialogButton() {
                zap();
                // If launching the calendar intent throws, nothing happens and the dialog is still
                // closed.
                try {
                    Intent intent = new Intent(Intent.ACTION_INSERT);
                    intent.setType("vnd.android.cursor.item/event");
                    intent.putExtra(CalendarContract.Events.TITLE, getMeetupTitle());
                    intent.putExtra(CalendarContract.Events.DESCRIPTION, getMeetupDescription());
                    // The device raw offset ignores daylight saving. The end time adds 86400000 /
                    // 12, which is 7,200,000 ms, a two-hour event.
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, getMeetUpTimeStamp() + TimeZone.getDefault().getRawOffset());
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, getMeetUpTimeStamp() + (86400000 / 12) + TimeZone.getDefault().getRawOffset());
                    startActivityForResult(intent, 35362);
                } catch (Exception e) {

                }
            }

            @Override
            public void onCancelDialogButton() {
                zap();
            }
        });
    }

    @Override
    public void onChangeAddressHiddenSetting() {
        // Only toggles the local flag. The adapter listener, when one is set, is told so the edit
        // view can refresh.
        isAddressOnlyForJoined = !isAddressOnlyForJoined;

        if (adapter.getUpdateEditMeetupOtherListener() != null) {
            adapter.getUpdateEditMeetupOtherListener().onUpdate();
        }
    }

    protected ActivityResultLauncher<Intent> onOpenEditDesc;

    @Override
    public void onEditDesc() {
        // The editor receives the current description and a 3000-character limit. REORDER_TO_FRONT
        // brings back an existing editor instead of stacking a new one.
        onOpenEditDesc.launch(new Intent(getContext(), PopupEditActivity.class)
                .putExtra("PopupEditActivityResult", getMeetupDescription())
                .putExtra("MaxSize", 3000)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * Each cleanup step is in its own try so that a failure in one still reaches super.finish().
     */
    @Override
    public void finish() {
        try {
            // Deleting the image cache runs on the io thread and is not awaited, so it may finish
            // after the activity is gone.
            Single.just(roomKey)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(s -> PublicDatabase.getInstance(MeetupActivity.this).getEntityImageCache().deleteCacheRoom(roomKey));
        } catch (Exception e) {
        }

        try {
            // cancelAllWork cancels every WorkManager job of the app, not only those queued from
            // this screen.
            WorkManager.getInstance(this).cancelAllWork();
        } catch (Exception e) {

        }

        try {
            compositeDisposable.clear();
        } catch (Exception e) {

        }

        super.finish();
    }

    @Override
    public void onRestartApp() {
        // Pending requests are dropped before the restart so their callbacks do not touch this
        // activity.
        compositeDisposable.clear();
        super.onRestartApp();
    }

    @Override
    public BaseInterface getBaseListener() {
        return this;
    }

    @Override
    public void setCanScroll(boolean canScroll) {

    }

    @Override
    public void onInvalidate() {

    }

    @Override
    public OptionAdapter.MeetupOptionListener getMeetupOptionListener() {
        return this;
    }

    @Override
    public UserRowListAdapter.ReviewGuestListener getReviewGuestListener() {
        return this;
    }

    @Override
    public int getAdditionPostAreaCost() {
        // A fixed cost of 100, independent of the meetup.
        return 100;
    }
}
