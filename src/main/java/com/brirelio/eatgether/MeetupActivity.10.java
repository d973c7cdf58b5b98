package com.brirelio.eatgether;
import com.brirelio.eatgether.adapter.MeetupAdapter;
import com.brirelio.eatgether.adapter.Model.CommentRow;
import com.brirelio.eatgether.adapter.OptionAdapter;
import com.brirelio.eatgether.adapter.UserRowListAdapter;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.HighlightViews;
import com.brirelio.eatgether.apiUtil.model.MeetupComments;
import com.brirelio.eatgether.apiUtil.model.MeetupDetail;
import com.brirelio.eatgether.apiUtil.model.MeetupV6;
import com.brirelio.eatgether.apiUtil.model.RandomPostV6;
import com.brirelio.eatgether.customDialog.DialogBottomInput;
import com.brirelio.eatgether.customDialog.DialogMeetupListComment;
import com.brirelio.eatgether.customDialog.DialogMeetupSignup;
import com.brirelio.eatgether.customDialog.DialogMeetupTimestamp;
import com.brirelio.eatgether.customDialog.HighLightDialog;
import com.brirelio.eatgether.customDialog.Model.HintStruct;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MeetupControllerStatus;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;

/**
 * Holds the state of one meetup screen and implements the callbacks of its adapters and dialogs.
 * The Completable loaders below fill its fields and are meant to be run together through
 * onMergeApi.
 */
public class MeetupActivity extends Hilt_MeetupActivity implements MeetupAdapter.AdapterListener,
        DialogBottomInput.DialogListener, OptionAdapter.MeetupOptionListener, DialogMeetupSignup.BaseListener,
        DialogMeetupSignup.DialogListener, UserRowListAdapter.ReviewGuestListener, DialogMeetupTimestamp.BaseListener,
        CustomContainerRecycleView.UiListener, DialogMeetupListComment.Listener {
    String hostMemberId = "";
    MeetupControllerStatus meetupStatus = MeetupControllerStatus.None;
    String meetupId = "";
    Long meetUpTimeStamp;
    GuestStatus guestStatus;
    ArrayList<MeetupDetail.Body.PublishingLocation> publishs;
    String publichCityName;
    /**
     * The five publish slots, publichCityID to publichCityID_5, each paired with a name. An empty
     * string marks a free slot. The checks call equals on every slot, so none may be null when
     * onPostAdditionArea runs.
     */
    String publichCityID;

    String publichCityName_2;
    String publichCityID_2;

    String publichCityName_3;
    String publichCityID_3;

    String publichCityName_4;
    String publichCityID_4;

    String publichCityName_5;
    String publichCityID_5;

    /**
     * The area the user picked to add as an extra publish location. It is reset through
     * setAdditionPostCityCache("", "") after a successful post.
     */
    String additionPostCityName;
    String additionPostCityId;

    int commentAmount;

    HighlightViews highlightViews;

    // 下架判定
    boolean isDiscontinued;

    // 廣告
    NativeCustomFormatAd nativeCustomFormatAd;

    private CompositeDisposable compositeDisposable;

    @Override
    public String getPublichCityID_2() {
        return publichCityID_2;
    }

    @Override
    public String getPublichCityID_3() {
        return publichCityID_3;
    }

    @Override
    public String getPublichCityID_4() {
        return publichCityID_4;
    }

    @Override
    public String getPublichCityID_5() {
        return publichCityID_5;
    }

    /**
     * The checks run in a fixed order: already published, then all slots full, then glass cost.
     * Only if all three pass is a request sent. Each rejection shows a one-button dialog or the
     * not-enough-glass flow and sends nothing.
     */
    @Override
    public void onPostAdditionArea() {
        boolean isPublished = false;
        // Empty slots are skipped, and the chain stops at the first slot that matches
        // additionPostCityId.
        if(!publichCityID.equals("")) {
            isPublished = additionPostCityId.equals(publichCityID);
        }
        if(!isPublished && !publichCityID_2.equals("")) {
            isPublished = additionPostCityId.equals(publichCityID_2);
        }
        if(!isPublished && !publichCityID_3.equals("")) {
            isPublished = additionPostCityId.equals(publichCityID_3);
        }
        if(!isPublished && !publichCityID_4.equals("")) {
            isPublished = additionPostCityId.equals(publichCityID_4);
        }
        if(!isPublished && !publichCityID_5.equals("")) {
            isPublished = additionPostCityId.equals(publichCityID_5);
        }

        if(isPublished) {
            oneButtonDialog(R.drawable.alert,
                    getResources().getString(R.string.txt_alredy_post_before_1),
                    getResources().getString(R.string.txt_alredy_post_before_2),
                    getResources().getString(R.string.txt_confirm));
        } else if (!publichCityID.equals("") && !publichCityID_2.equals("") && !publichCityID_3.equals("") && !publichCityID_4.equals("") && !publichCityID_5.equals("")) {
            // Reached only when the area is new and all five slots are taken.
            oneButtonDialog(R.drawable.alert,
                    getResources().getString(R.string.txt_post_limit_1),
                    getResources().getString(R.string.txt_post_limit_2),
                    getResources().getString(R.string.txt_confirm));
        } else if (getAdditionPostAreaCost() > getCurrentGlass()) {
            // The cost is compared with the locally cached glass count, so no request is made when
            // it is too low.
            LogHandler.LogE("檢查酒杯數", "酒杯不足");
            onNotEnoughWineGlass();
        } else {
            try {
                // The request lists every filled slot in slot order, then the new area. For
                // example, slots "A" and "B" filled with new area "C" gives ["A","B","C"].
                ArrayList<String> publishCities = new ArrayList<>();
                if(!publichCityID.equals("")) {
                    publishCities.add(publichCityID);
                }
                if(!publichCityID_2.equals("")) {
                    publishCities.add(publichCityID_2);
                }
                if(!publichCityID_3.equals("")) {
                    publishCities.add(publichCityID_3);
                }
                if(!publichCityID_4.equals("")) {
                    publishCities.add(publichCityID_4);
                }
                if(!publichCityID_5.equals("")) {
                    publishCities.add(publichCityID_5);
                }
                // The earlier branch already rejected the all-five-full case, so this test always
                // passes here. The list never holds more than five ids.
                if(publishCities.size() < 5) {
                    publishCities.add(additionPostCityId);
                }
                showLoadingDialog();
                JsonArray locations = new JsonArray();
                for(String id : publishCities) {
                    locations.add(id);
                }

                JsonObject requesBody = new JsonObject();
                requesBody.add("locations", locations);
                // The whole set of locations is sent, not only the added one.
                compositeDisposable.add(MeetupController.getHandler("https://api.meetup-app.example/v5/")
                        .patchMeetupPublishLocation("android",
                                "Bearer " + PrefConstant.getToken(getContext()),
                                getMeetupID(), requesBody)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> LogHandler.LogE("PublishLocation", "doOnDispose"))
                        .doOnError(e -> LogHandler.LogE("PublishLocation", e))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception e) {
                            }

                            // Local state changes only when the HTTP code is 200 and the body code
                            // is 202. Any other response leaves the slots and the glass count as
                            // they were.
                            if (response.code() == 200) {
                                if(response.body().getCode() == 202) {
                                    // The new area goes into the first empty slot. This is the
                                    // same order used to build the request list, so the slot
                                    // positions match what was sent.
                                    boolean isAdded = false;
                                    if(publichCityID.equals("")) {
                                        publichCityID = additionPostCityId;
                                        publichCityName = additionPostCityName;
                                        isAdded = true;
                                    }
                                    if(!isAdded && publichCityID_2.equals("")) {
                                        publichCityID_2 = additionPostCityId;
                                        publichCityName_2 = additionPostCityName;
                                        isAdded = true;
                                    }
                                    if(!isAdded && publichCityID_3.equals("")) {
                                        publichCityID_3 = additionPostCityId;
                                        publichCityName_3 = additionPostCityName;
                                        isAdded = true;
                                    }
                                    if(!isAdded && publichCityID_4.equals("")) {
                                        publichCityID_4 = additionPostCityId;
                                        publichCityName_4 = additionPostCityName;
                                        isAdded = true;
                                    }
                                    if(!isAdded && publichCityID_5.equals("")) {
                                        publichCityID_5 = additionPostCityId;
                                        publichCityName_5 = additionPostCityName;
                                    }
                                    // 扣除酒杯數
                                    int current = PrefConstant.getCurrentGlass(getContext());
                                    // Glass is deducted only after the server accepts the change,
                                    // so a failed request costs nothing.
                                    PrefConstant.setCurrentGlass(getContext(), current - getAdditionPostAreaCost());

                                    // 快取歸零
                                    setAdditionPostCityCache("", "");

                                    // onOption runs once the user confirms the success dialog.
                                    oneButtonDialog(R.drawable.complete,
                                            getResources().getString(R.string.txt_alredy_post_success_1),
                                            getResources().getString(R.string.txt_alredy_post_success_2),
                                            getResources().getString(R.string.txt_confirm),
                                            () -> onOption());
                                }
                            }
                        }));

            }
            catch (Exception e) {}
        }
    }

    @Override
    public void showHighLightCoverDialog(HintStruct hintStruct) {
        try{
            // Any failure while taking the screenshot or showing the dialog is swallowed, and the
            // hint is simply not shown.
            HighLightDialog dialog = new HighLightDialog(MeetupActivity.this);
            dialog.initDialog(getScreenShot(),
                    hintStruct);
            dialog.show();
        } catch (Exception e) {}
    }

    @Override
    public boolean isDiscontinued() {
        return isDiscontinued;
    };

    @Override
    public void showMultiplePublishHint() {
        // The extra-area hint appears only while the meetup is being created: by copy, by DIY, or
        // from cache. Every other status shows nothing.
        switch (meetupStatus) {
            case MeetupCreateByCopy:
            case MeetupCreateByDiy:
            case MeetupCreateByCache:
                gaCustomScreenView("提醒可以刊登額外地區");
                oneButtonDialog(R.drawable.image_map,
                        getResources().getString(R.string.txt_muriple_expose_meetup),
                        getResources().getString(R.string.txt_meetup_addition_post_hint_2),
                        getResources().getString(R.string.txt_confirm));
                break;
            default:
                break;
        }
    }

    @Override
    public String getMeetupID() {
        return meetupId;
    }

    @Override
    public HighlightViews getHighlightViews() {
        return highlightViews;
    }

    public void setHighlightViews(HighlightViews highlightViews) {
        this.highlightViews = highlightViews;
    }

    /***
     * 合併多個Api請求
     */
    protected Completable onMergeApi(CompletableSource ... mergeSource) {
        // mergeArray subscribes to every source at once. It completes after all of them complete
        // and errors as soon as any one errors. A loader that must not block the batch therefore
        // has to complete even when it fails.
        return Completable.mergeArray(mergeSource);
    }

    ArrayList<CommentRow> comments;

    public Completable onGetMeetupHighlightViews() {
        // A non-200 response clears highlightViews to null and still completes. Only a transport
        // error fails this Completable.
        return Completable.create(emitter -> {
            MeetupController.getHandler("https://api.meetup-app.example/v4.0/")
                    .getMeetupHighlightViewsRx3("android", "Bearer " + PrefConstant.getToken(MeetupActivity.this), getMeetupID(), getResources().getString(R.string.language_iso_639))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> {
                        LogHandler.LogE("onRefresh", "doOnDispose");
                    })
                    .doOnError(e -> {
                        emitter.onError(e);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responses -> {
                        try {
                            LogHandler.LogE("raw", responses.raw().toString());
                        } catch (Exception e) {
                        }
                        if (responses.code() == 200) {
                            setHighlightViews(responses.body());
                        } else {
                            setHighlightViews(null);
                        }
                        emitter.onComplete();
                    });
        });
    }

    boolean isCollection;

    public Completable onGetIsCollection() {
        // This loader is strict. Both the HTTP code and the body code must be 200, otherwise it
        // errors, and that error also fails a merge it belongs to.
        return Completable.create(emitter -> {
            MeetupController.getHandler("https://api.meetup-app.example/v4.1/")
                    .getMeetupIsCollectionRx3("android",
                            "Bearer " + PrefConstant.getToken(MeetupActivity.this),
                            getMeetupID())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> {
                        LogHandler.LogE("onRefresh", "doOnDispose");
                    })
                    .doOnError(e -> {
                        emitter.onError(e);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responses -> {
                        try {
                            LogHandler.LogE("raw", responses.raw().toString());
                        } catch (Exception e) {
                        }

                        if (responses.code() != 200) {
                            emitter.onError(new Throwable("response.code() : " + responses.code()));
                            return;
                        }
                        if (responses.body().getCode() != 200) {
                            emitter.onError(new Throwable("response.code() : " + responses.body().getCode()));
                            return;
                        }

                        setCollection(responses.body().getBody().isCollect());
                        emitter.onComplete();

                    });
        });
    }

    public Completable onGetBanner() {
        // The loader completes whether the ad loads or fails to load, so a missing ad never holds
        // up a merge.
        return Completable.create(emitter -> {
            try {
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setRequestMultipleImages(true)
                        .setReturnUrlsForImageAssets(true)
                        .build();

                AdLoader adLoader = new AdLoader.Builder(getContext(), "YOUR_AD_UNIT_ID")
                        .forCustomFormatAd("YOUR_CUSTOM_FORMAT_ID", new NativeCustomFormatAd.OnCustomFormatAdLoadedListener() {
                            @Override
                            public void onCustomFormatAdLoaded(NativeCustomFormatAd nativeCustomFormatAd) {
                                LogHandler.LogE("adLoader", "onCustomFormatAdLoaded");
                                try {
                                    LogHandler.LogE("adLoader", "getText : " + nativeCustomFormatAd.getText("url"));
                                    LogHandler.LogE("adLoader", "getText : " + nativeCustomFormatAd.getText("adTag"));
                                    LogHandler.LogE("adLoader", "getImage : " + nativeCustomFormatAd.getImage("image").getUri().toString());
                                    // The ad is stored only if reading the three assets throws
                                    // nothing. Otherwise the field keeps its previous value.
                                    MeetupActivity.this.nativeCustomFormatAd = nativeCustomFormatAd;
                                } catch (Exception e) {}
                                emitter.onComplete();
                            }
                        }, new NativeCustomFormatAd.OnCustomClickListener() {
                            @Override
                            public void onCustomClick(NativeCustomFormatAd nativeCustomFormatAd, String s) {
                                LogHandler.LogE("adLoader", "onCustomClick");
                            }
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }

                            @Override
                            public void onAdOpened() {
                                super.onAdOpened();
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                LogHandler.LogE("adLoader", "onAdFailedToLoad");
                                LogHandler.LogE("adLoader", "LoadAdError : " + loadAdError);
                                emitter.onComplete();
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .build();

                adLoader.loadAd(new AdManagerAdRequest.Builder().build());
            } catch (Exception e) {
            }
        });
    }

    public Completable onGetApplyAndMeetupStatus() {
        // There is no observeOn here, so the result handler and the guestStatus write run on the
        // io scheduler, not the main thread.
        return Completable.create(emitter -> {
            MeetupController.getHandler("https://api.meetup-app.example/v4.0/")
                    .getMeetupApplyRx3("android",
                            "Bearer " + PrefConstant.getToken(getContext()),
                            meetupId)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> {
                        try {
                            LogHandler.LogE("onRefresh", "doOnDispose");
                        } catch (Exception e) {
                        }
                    })
                    .doOnError(e -> {
                        emitter.onError(e);
                    })
                    .subscribe(responses -> {
                        try {
                            LogHandler.LogE("raw", responses.raw().toString());
                        } catch (Exception e) {
                        }

                        if (responses.code() == 200) {
                            // Compares against hostMemberId, which must already be set. A host is
                            // always marked Host, whatever status the server returns.
                            if ((PrefConstant.getUserId(getContext())).equals(hostMemberId)) {
                                guestStatus = GuestStatus.Host;
                            } else {
                                guestStatus = responses.body().getGuestStatus();
                            }

                        } else {
                            // A non-200 response is treated as a passerby, and the loader still
                            // completes.
                            guestStatus = GuestStatus.Passerby;
                        }
                        emitter.onComplete();
                    });
        });
    }

    public Completable onGetMeetupComments() {
        // The clear runs when this method is called, not when the Completable is subscribed. The
        // list is therefore empty while the request is pending, and stays empty if it is never
        // subscribed.
        comments.clear();
        return Completable.create(emitter -> {
            MeetupController.getHandler("https://api.meetup-app.example/v4.1/")
                    .getMeetupCommentRx3("android", "Bearer " + PrefConstant.getToken(getContext()), meetupId, "desc", 3, null)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> {
                        try {
                            LogHandler.LogE("onRefresh", "doOnDispose");
                        } catch (Exception e) {
                        }
                    })
                    .doOnError(e -> {
                        emitter.onError(e);
                    })
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {
                        }

                        if (response.code() != 200) {
                            emitter.onError(new Throwable("response.code() : " + response.code()));
                            return;
                        }
                        if (response.body().getCode() != 200) {
                            emitter.onError(new Throwable("response.body().getCode() : " + response.body().getCode()));
                            return;
                        }

                        // commentAmount comes from the body's amount, so it can differ from the
                        // number of rows kept below.
                        commentAmount = response.body().getBody().getAmount();

                        if (!response.body().getBody().getLists().isEmpty()) {
                            for (MeetupComments.Body.Comment comment : response.body().getBody().getLists()) {
                                try {
                                    // A comment that throws while being turned into a row is
                                    // skipped. The rest are still added.
                                    comments.add(new CommentRow(comment.getCommentID(),
                                            comment.getMember().getID(),
                                            comment.getMember().getAvatar(),
                                            StringFormatHandler.StringToMemberDisplayStatus(comment.getMember().getDisplayIdentity()) == MemberDisplayStatus.Vip,
                                            StringFormatHandler.StringToMemberDisplayStatus(comment.getMember().getDisplayIdentity()),
                                            comment.getMember().getNickname(),
                                            comment.getCreatedAt().getTime(),
                                            comment.getMessage(),
                                            comment.getMember().getID().equals(getCurrentUserID())));
                                } catch (Exception e) {

                                }

                            }
                        }
                        if (comments.size() > 0) {
                            // Sorts newest first. A larger create time comes earlier, so 1700 is
                            // placed before 1600.
                            comments.sort((o1, o2) -> new Long(o2.getCreateTime()).compareTo(new Long(o1.getCreateTime())));
                        }
                        emitter.onComplete();
                    });
        });
    }

    protected JsonArray getPublishCities() {
        JsonArray jsonArray = new JsonArray();
        // publishs must be non-null. An empty list yields [].
        if (!publishs.isEmpty()) {
            for (MeetupDetail.Body.PublishingLocation location : publishs) {
                jsonArray.add(location.getCityID());
            }
        }
        return jsonArray;
    }

    ArrayList<MeetupV6> randomOtherMeetups;

    public Completable onGetRandomOtherMeetups() {
        // Cleared eagerly, in the same way as the comments list.
        randomOtherMeetups.clear();
        return Completable.create(emitter -> {
            MeetupController.getHandler("https://api.meetup-app.example/v4.1/")
                    .getMeetupRandomOtherMeetups("android",
                            "Bearer " + PrefConstant.getToken(getContext()),
                            getMeetupID(),
                            DateHandler.timeToString(meetUpTimeStamp, getContext().getResources().getString(R.string.txt_date_format_13)),
                            getMeetupTagId(),
                            getPublishCities().toString())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> {
                        try {
                            LogHandler.LogE("onRefresh", "doOnDispose");
                        } catch (Exception e) {
                        }
                    })
                    .doOnError(e -> {
                        emitter.onError(e);
                    })
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {
                        }

                        // Any failure while reading the body is swallowed. The list stays empty
                        // and the loader still completes.
                        try {
                            LogHandler.LogE("MeetupDetail", "size : " + response.body().getBody().getLists().size());
                            if (response.body().getBody() != null) {
                                randomOtherMeetups.addAll(response.body().getBody().getLists());
                            }
                        } catch (Exception e) {
                        }
                        emitter.onComplete();
                    });
        });
    }

    RandomPostV6.Body randomPost;

    public Completable onGetRandomPost() {
        // Reset before the request so an old post is not shown again. It stays null when the
        // response has no body.
        randomPost = null;
        return Completable.create(emitter -> {
            MeetupController.getHandler("https://api.meetup-app.example/v4.1/")
                    .getMeetupRandomPost("android", "Bearer " + PrefConstant.getToken(getContext()), meetupId)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> {
                        try {
                            LogHandler.LogE("onRefresh", "doOnDispose");
                        } catch (Exception e) {
                        }
                    })
                    .doOnError(e -> {
                        emitter.onError(e);
                    })
                    .subscribe(response -> {

                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {
                        }
                        try {
                            if (response.body().getBody() != null) {
                                randomPost = response.body().getBody();
                            }
                        } catch (Exception e) {
                        }

                        emitter.onComplete();
                    });
        });
    }


}
