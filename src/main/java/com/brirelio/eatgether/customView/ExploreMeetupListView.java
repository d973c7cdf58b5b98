/*
 * A swipe-to-refresh view that, on its first measure pass, builds a vertical layout holding a top
 * filter bar and a RecyclerView of meetups, then fetches meetup pages from a REST endpoint. The
 * filters (country, cities, keyword, order, dates, tags and flags) live in fields. The
 * constructors restore them from preferences, two dialogs edit them, and every edit ends in
 * onRefresh, which resets page to 1 and sends the request again. Responses are decoded into
 * ListMeetup items: page 1 replaces the adapter's content and later pages are appended. Native
 * custom-format ads load in the background into adBanners, with duplicates dropped by adTag, and
 * are handed to the adapter when it asks. Adapter callbacks are forwarded to
 * ExploreMeetupListener, whose BaseInterface supplies the loading dialog, analytics and error
 * handling.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirelio.eatgether.MemberRecallAvailableActivity;
import com.brirelio.eatgether.MemberRecallPromotActivity;
import com.brirelio.eatgether.NoticeListActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.ExploreMeetupAdapter;
import com.brirelio.eatgether.adapter.Model.ListMeetup;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.MeetupV6;
import com.brirelio.eatgether.apiUtil.model.MeetupsV6;
import com.brirelio.eatgether.apiUtil.model.MemberRecalledPlan;
import com.brirelio.eatgether.customDialog.DialogAreaMutiPick;
import com.brirelio.eatgether.customDialog.DialogExploreMeetupInfoFilter;
import com.brirelio.eatgether.customEnum.ExploreListType;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customEnum.MeetupKeyWordType;
import com.brirelio.eatgether.customEnum.MeetupOrderBy;
import com.brirelio.eatgether.customEnum.MeetupRange;
import com.brirelio.eatgether.customEnum.MeetupTagType;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.ExploreViewInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.customWidget.mDecoration.MeetUpItemDecoration;
import com.brirelio.eatgether.databinding.ItemMainExploreTopV7Binding;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.BubbleHelper;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.RawResHandler;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.gson.JsonArray;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExploreMeetupListView
        extends RecyclerViewBaseSwipeRefreshLayout<LinearLayoutManager>
        implements SwipeRefreshLayout.OnRefreshListener, ExploreMeetupAdapter.AdapterListener, ExploreViewInterface,
        UpdateInterface, HotFixRecyclerView.UiListener {
    /**
     * Callbacks to the host screen. getBaseInterface is used on most paths: the loading dialog,
     * analytics events, screenshots, response and failure handling, and the host Context.
     */
    public interface ExploreMeetupListener {
        void onHandleOtherCommonmResponse(String message, int code);

        void onHandleRetrofitFailure(String url, Throwable t);

        void onOpenUserProfile(String memberId);

        void onMeetup(String meetupId);

        void onMeetup(String meetupId, String highlightID);

        void onShowVisitorList();

        void onShowDailyRecommend();

        BaseInterface getBaseInterface();
    }

    /**
     * Most forwarding methods and onRefresh dereference this without a null check. It must be set
     * before the first onMeasure, otherwise onRefresh throws inside its own try and the initial
     * list request is skipped.
     */
    ExploreMeetupListener listener;

    public void setListener(ExploreMeetupListener listener) {
        this.listener = listener;
    }

    /**
     * The layout manager built in getLayoutManager reads the same canScroll flag, so this value
     * and vertical scrolling stay in step.
     */
    @Override
    boolean getCanScroll() {
        return canScroll;
    }

    @Override
    HotFixRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Builds a new manager on every call and stores it in rvManager. The position queries
     * (getLastPosition, getFirstVisiblePosition, onScreenScrollStop, toTop) read rvManager, so it
     * has to be the instance actually attached to recyclerView. onMeasure calls this exactly once
     * while setting up the list.
     */
    @Override
    LinearLayoutManager getLayoutManager() {
        rvManager = null;
        return rvManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
    }

    ExploreMeetupAdapter adapter;

    LinearLayout root;
    ItemMainExploreTopV7Binding topBinding = null;
    HotFixRecyclerView recyclerView = null;
    LinearLayoutManager rvManager = null;

    /**
     * Set once the one-time setup in onMeasure has run, so later measure passes only reapply the
     * layout params.
     */
    boolean isInit = false;
    /**
     * Toggled through setCanScroll. When it is false, canScrollVertically returns false and the
     * list ignores vertical scroll gestures.
     */
    boolean canScroll = true;

    /**
     * The adapter receives this same list instance through getVisitorRecommenImgUrl, so any change
     * to its contents is seen on the adapter's next read.
     */
    ArrayList<String> visitorRecommenImgUrl = new ArrayList<>();

    ArrayList<String> dailyRecommenImgUrl = new ArrayList<>();

    // 篩選器 begin
    String meetupFilterCountryCode = "";
    /**
     * Looked up from the country code through RawResHandler. When it is empty,
     * getMeetupFilterCountryName falls back to the default-name resource.
     */
    String meetupFilterCountryName = "";
    /**
     * The code set is sent to the server as a JSON array of city codes. The name set is rebuilt
     * from those codes and only drives the area title in the top bar.
     */
    HashSet<String> meetupFilterCityCodeMap = new HashSet<>();
    HashSet<String> meetupFilterCityNameMap = new HashSet<>();

    /**
     * Sent as the meetup-name parameter or the host-name parameter depending on meetupKeyWordType,
     * trimmed at request time. An empty keyword sends neither.
     */
    String meetupKeyword = "";
    MeetupKeyWordType meetupKeyWordType = MeetupKeyWordType.MeetupName;
    MeetupOrderBy meetupFilterOrder = MeetupOrderBy.EndTime;

    /**
     * Day strings in yyyyMMdd form, which getMeetupList parses with a time appended. An empty
     * string means no bound on that side.
     */
    String meetupFilterStartDate = "";
    String meetupFilterEndDate = "";

    /**
     * Counted by getMeetupOptionFilterTitle. getMeetupList does not send it.
     */
    HashSet<MeetupRange> meetupFilterStampRange = new HashSet<>();
    HashSet<String> meetupFilterTags = new HashSet<>();

    /**
     * Boxed flags. In getMeetupList a true flag sends true, and a false flag sends null so the
     * query parameter is left out. These must not be null, because unboxing a null inside
     * getMeetupList throws and the method then returns null.
     */
    Boolean isAttendGift = false;
    Boolean isHostTreat = false;
    Boolean isVacancy = false;
    Boolean isProHost = false;
    Boolean isHadGuest = false;
    // 篩選器 end

    // ads
    HashSet<String> adBannersHash = new HashSet<>();
    /**
     * Filled asynchronously by the ad loader callbacks and read by requestNativeBanners. It can be
     * empty for a while after setup.
     */
    ArrayList<NativeCustomFormatAd> adBanners = new ArrayList<>();
    /**
     * Index handed out by the previous requestNativeBanners call. It is -1 until the first ad is
     * delivered.
     */
    int adPreviousIndex = -1;

    ArrayList<NativeCustomFormatAd> halfAdBanners = new ArrayList<>();

    /**
     * Created lazily on the first showBubbleHint call and reused afterwards.
     */
    BubbleHelper bubbleHelper = null;

    /**
     * Ensures onInvalidate sends its broadcast at most once per view instance.
     */
    boolean hashBubbleShow = false;

    /**
     * The country is restored before the cities because onInitFilterCity returns early when no
     * country code was found and needs the code to resolve city names.
     */
    public ExploreMeetupListView(Context context) {
        super(context);
        onInitFilterCountry();
        onInitFilterCity();
    }

    public ExploreMeetupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitFilterCountry();
        onInitFilterCity();
    }

    /**
     * The last value the user picked wins over the value stored at registration. If the last-used
     * key is empty, the registered key is read instead. If both are empty, the code stays empty
     * and the getter supplies the resource default.
     */
    private void onInitFilterCountry() {
        // 玩家尚有操作紀錄，優先更新為紀錄值
        meetupFilterCountryCode = PrefConstant.getTempString(getContext(), "meetupFilterCountryCodeOnLast", "");
        meetupFilterCountryName = RawResHandler.getCountryName(getContext(), meetupFilterCountryCode);
        // A non-empty last-used code is kept, and its name was already resolved on the line above.
        if(!meetupFilterCountryCode.isEmpty()){
            return;
        }
        meetupFilterCountryCode = PrefConstant.getTempString(getContext(), "meetupFilterCountryCode", "");
        meetupFilterCountryName = RawResHandler.getCountryName(getContext(), meetupFilterCountryCode);
    }

    /**
     * Fills the city code and name sets only when a country code is known. Each name is resolved
     * against that country.
     */
    private void onInitFilterCity() {
        // 之前無國家資料，即無進行下一步後續
        if(meetupFilterCountryCode.isEmpty()){
            return;
        }
        // 玩家尚有操作紀錄，優先更新為紀錄值
        try {
            // If the stored array is missing or a read fails, the exception is swallowed. Entries
            // added before the failure remain, and an empty set then falls back to the registered
            // area below.
            JsonArray jar = PrefConstant.getTempJsonArray(getContext(), "meetupFilterCityCodeOnLast");
            for(int i=0; i<jar.size(); i++){
                String nameCode = jar.get(i).getAsString();
                meetupFilterCityCodeMap.add(jar.get(i).getAsString());
                meetupFilterCityNameMap.add(RawResHandler.getCityName(getContext(), meetupFilterCountryCode, nameCode));
            }
        } catch ( Exception e){
        }
        // 玩家未操作過，優先更新為原註冊值
        if(meetupFilterCityCodeMap.isEmpty()) {
            String area = PrefConstant.getTempString(getContext(), "meetupFilterCityCode", "");
            if (!area.isEmpty()) {
                // RawResHandler.getInitArea turns the single stored area string into the city
                // codes for this country, and each code gets a resolved name.
                for (String city : RawResHandler.getInitArea(getContext(), meetupFilterCountryCode, area)) {
                    meetupFilterCityCodeMap.add(city);
                    meetupFilterCityNameMap.add(RawResHandler.getCityName(getContext(), meetupFilterCountryCode, city));
                }
            }
        }
    }

    /**
     * Written by the scroll listener in onMeasure. It becomes true once the first completely
     * visible item sits at position 3 or later.
     */
    boolean hashTagFilterShow = false;

    @Override
    public boolean isHashTagFilterShow() {
        return hashTagFilterShow;
    }

    /**
     * Opens the multi-pick area dialog, preset with the current country and cities. At most 3
     * cities can be picked, and picking no city is allowed. Any exception while building or
     * showing the dialog is swallowed, so the filter simply stays unchanged.
     */
    @Override
    public void onFilterArea() {
        try {
            DialogAreaMutiPick dialogFilterArea = new DialogAreaMutiPick(getContext());
            dialogFilterArea.setTitle(getContext().getResources().getString(R.string.txt_filter));
            dialogFilterArea.setInitCountryID(getMeetupFilterCountryCode());
            dialogFilterArea.setInitCityID(getMeetupFilterCityCodeMap());
            dialogFilterArea.setMaxNum(3);
            dialogFilterArea.setCityRequire(false);
            dialogFilterArea.setListener(new DialogAreaMutiPick.Listener() {
                @Override
                public void onClose(String countryID, HashSet<String> cityIDMap) {
                    // The country is stored and persisted first. The city names are then resolved
                    // against the country ID returned by the dialog, and only after both does
                    // onRefresh request page 1 with the new area.
                    setMeetupFilterCountryCode(countryID);
                    setMeetupFilterCityCodeMap(countryID, cityIDMap);
                    onRefresh();
                }
            });
            dialogFilterArea.initDialog(getContext());
            dialogFilterArea.show();
        } catch (Exception e){
        }
    }

    /**
     * Opens the other-filters dialog, preset with every current filter value. When the user
     * confirms, the fields are replaced, an analytics event is sent and the list is refreshed.
     */
    @Override
    public void onFilterOther() {
        try {
            DialogExploreMeetupInfoFilter dialog = new DialogExploreMeetupInfoFilter(getContext());
            dialog.setListener(new DialogExploreMeetupInfoFilter.Listener() {
                @Override
                public void onSetting(
                        MeetupKeyWordType meetupKeywordTypeNew, String meetupKeywordNew, MeetupOrderBy meetupFilterOrderNew, String meetupFilterStartDateNew, String meetupFilterEndDateNew,
                        HashSet<String> meetupFilterTagsNew, Boolean vacancyNew, Boolean hostTreatNew, Boolean attendGiftNew, Boolean proHostNew, Boolean hadGuestNew) {
                    // All fields are assigned before the analytics block and onRefresh, so the
                    // request built in getMeetupList already sees the new values. The tag set is
                    // stored by reference, not copied.
                    meetupKeyword = meetupKeywordNew;
                    meetupKeyWordType = meetupKeywordTypeNew;
                    meetupFilterOrder = meetupFilterOrderNew;
                    meetupFilterStartDate = meetupFilterStartDateNew;
                    meetupFilterEndDate = meetupFilterEndDateNew;
                    meetupFilterTags = meetupFilterTagsNew;
                    isAttendGift = attendGiftNew;
                    isHostTreat = hostTreatNew;
                    isVacancy = vacancyNew;
                    isProHost = proHostNew;
                    isHadGuest = hadGuestNew;

                    // GA
                    try {
                        Bundle bundle = new Bundle();

                        // For a host-name search only a fixed label is logged, not the text typed.
                        // For a meetup-name search the keyword itself is logged. An empty keyword
                        // adds no entry.
                        if(!meetupKeywordNew.isEmpty()){
                            switch (meetupKeywordTypeNew){
                                case UserName:
                                    bundle.putString("關鍵字", "搜尋主辦人名稱");
                                    break;
                                case MeetupName:
                                    bundle.putString("關鍵字", meetupKeywordNew);
                                    break;
                            }
                        }

                        // Orders without a case here, such as SignupGuestNumber, add no sort entry
                        // to the event.
                        switch (meetupFilterOrderNew){
                            case Hot:
                                bundle.putString("排序依據", "熱門聚會");
                                break;
                            case EndTime:
                                bundle.putString("排序依據", "即將開始");
                                break;
                            case CreateTime:
                                bundle.putString("排序依據", "最新發布");
                                break;
                        }

                        if(meetupFilterTagsNew.contains(MeetupTagType.Dining)){
                            bundle.putString("聚會類別", "美食美酒");
                        }
                        if(meetupFilterTagsNew.contains(MeetupTagType.Fitness)){
                            bundle.putString("聚會類別", "運動健身");
                        }
                        if(meetupFilterTagsNew.contains(MeetupTagType.Party)){
                            bundle.putString("聚會類別", "唱歌派對");
                        }
                        if(meetupFilterTagsNew.contains(MeetupTagType.Travel)){
                            bundle.putString("聚會類別", "旅行出遊");
                        }
                        if(meetupFilterTagsNew.contains(MeetupTagType.Workshop)){
                            bundle.putString("聚會類別", "體驗學習");
                        }
                        if(meetupFilterTagsNew.contains(MeetupTagType.Game)){
                            bundle.putString("聚會類別", "桌遊卡牌");
                        }
                        if(meetupFilterTagsNew.contains(MeetupTagType.Activity)){
                            bundle.putString("聚會類別", "藝文活動");
                        }
                        if(meetupFilterTagsNew.contains(MeetupTagType.Consultation)){
                            bundle.putString("聚會類別", "諮詢交流");
                        }
                        if(meetupFilterTagsNew.contains(MeetupTagType.Business)){
                            bundle.putString("聚會類別", "商業投資");
                        }
                        if(meetupFilterTagsNew.contains(MeetupTagType.Beauty)){
                            bundle.putString("聚會類別", "按摩美容");
                        }
                        if(meetupFilterTagsNew.contains(MeetupTagType.Others)){
                            bundle.putString("聚會類別", "其他");
                        }

                        if(hostTreatNew){
                            bundle.putString("特殊待遇", "主辦人請客");
                        }
                        if(attendGiftNew){
                            bundle.putString("特殊待遇", "有報名贈禮");
                        }

                        // A failure in building or sending the event is swallowed, so the refresh
                        // below still runs.
                        listener.getBaseInterface().gaEvent("篩選器", bundle);
                    } catch (Exception e) {
                    }
                    onRefresh();
                }
            });
            // The dialog is shown over a screenshot taken from the base interface. If the listener
            // is unset, the exception is caught and logged and no dialog appears.
            dialog.initDialog(getContext(), meetupKeyword, meetupKeyWordType, meetupFilterOrder, meetupFilterStartDate, meetupFilterEndDate, meetupFilterTags, isAttendGift, isHostTreat, isVacancy, isProHost, isHadGuest);
            dialog.show(listener.getBaseInterface().getScreenShot());
        } catch (Exception e){
            LogHandler.LogE("onFilterOther", e);
        }
    }

    /**
     * Runs on an io thread. It builds an AdLoader that registers three custom formats on one ad
     * unit and sends a single request. The Completable completes right after loadAd, without
     * waiting for any ad; ads arrive later through the format listeners, which append to
     * adBanners.
     */
    private void onGetBanner() {
        Completable.create(emitter -> {
            // A. Build media content options to tell the NativeCustomFormatAd what preferences you
            // would like for the media.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setCustomControlsRequested(true)
                    .setStartMuted(false)
                    .build();

            NativeAdOptions nativeAdOptions =
                    new NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .setRequestMultipleImages(true)
                            .setReturnUrlsForImageAssets(true)
                            .build();

            // Logs the ad, then keeps it only if its adTag has not been seen yet. Logging
            // dereferences the "image" asset and its Uri before the add, so an ad missing that
            // asset or missing adTag throws inside the try and is dropped.
            NativeCustomFormatAd.OnCustomFormatAdLoadedListener imageListener =
                    new NativeCustomFormatAd.OnCustomFormatAdLoadedListener() {
                        @Override
                        public void onCustomFormatAdLoaded(NativeCustomFormatAd ad) {
                            LogHandler.LogE("adLoader", "Banner");
                            try {
                                LogHandler.LogE("adLoader", "getCustomFormatId : " + ad.getCustomFormatId());
                                LogHandler.LogE("adLoader", "getText : " + ad.getText("url"));
                                LogHandler.LogE("adLoader", "getText : " + ad.getText("adTag"));
                                LogHandler.LogE("adLoader", "getImage : " + ad.getImage("image").getUri().toString());
                                if(!adBannersHash.contains(ad.getText("adTag").toString())){
                                    adBanners.add(ad);
                                    adBannersHash.add(ad.getText("adTag").toString());
                                }
                            } catch (Exception e){
                            }
                        }
                    };

            // Same dedup-by-adTag rule as the image listener. This one first touches the media
            // content's video controller and logs the "coverImage" asset, so an ad lacking media
            // content or that asset throws and is not kept.
            NativeCustomFormatAd.OnCustomFormatAdLoadedListener videoListener =
                    new NativeCustomFormatAd.OnCustomFormatAdLoadedListener() {
                        @Override
                        public void onCustomFormatAdLoaded(NativeCustomFormatAd ad) {
                            LogHandler.LogE("adLoader", "Video");
                            try {
                                ad.getMediaContent().getVideoController();
                                LogHandler.LogE("adLoader", "getCustomFormatId : " + ad.getCustomFormatId());
                                LogHandler.LogE("adLoader", "getText : " + ad.getText("url"));
                                LogHandler.LogE("adLoader", "getText : " + ad.getText("adTag"));
                                LogHandler.LogE("adLoader", "getImage : " + ad.getImage("coverImage").getUri().toString());
                                if(!adBannersHash.contains(ad.getText("adTag").toString())){
                                    adBanners.add(ad);
                                    adBannersHash.add(ad.getText("adTag").toString());
                                }
                            } catch (Exception e){
                            }
                        }
                    };

            // Handles the third format the same way as the image listener, including its
            // requirement for an "image" asset and an adTag.
            NativeCustomFormatAd.OnCustomFormatAdLoadedListener giftListener =
                    new NativeCustomFormatAd.OnCustomFormatAdLoadedListener() {
                        @Override
                        public void onCustomFormatAdLoaded(NativeCustomFormatAd ad) {
                            LogHandler.LogE("adLoader", "Gift");
                            try {
                                LogHandler.LogE("adLoader", "getCustomFormatId : " + ad.getCustomFormatId());
                                LogHandler.LogE("adLoader", "getText : " + ad.getText("url"));
                                LogHandler.LogE("adLoader", "getText : " + ad.getText("adTag"));
                                LogHandler.LogE("adLoader", "getImage : " + ad.getImage("image").getUri().toString());
                                if(!adBannersHash.contains(ad.getText("adTag").toString())){
                                    adBanners.add(ad);
                                    adBannersHash.add(ad.getText("adTag").toString());
                                }
                            } catch (Exception e){
                            }
                        }
                    };

            // All three formats share this listener, and a custom click is only logged.
            NativeCustomFormatAd.OnCustomClickListener clickListener =
                    new NativeCustomFormatAd.OnCustomClickListener() {
                        @Override
                        public void onCustomClick(NativeCustomFormatAd ad, String assetName) {
                            LogHandler.LogE("adLoader", "onCustomClick");
                        }
                    };

            // C. Add the formats and listeners to the AdLoader builder
            AdLoader adLoader = new AdLoader.Builder(getContext(), "YOUR_AD_UNIT_ID")
                    .forCustomFormatAd(
                            "12002706",
                            imageListener,
                            clickListener)
                    .forCustomFormatAd(
                            "12009700",
                            videoListener,
                            clickListener)
                    .forCustomFormatAd(
                            "12009988",
                            giftListener,
                            clickListener)
                    .withAdListener(
                            new AdListener() {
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
                                }
                            })
                    .withNativeAdOptions(nativeAdOptions).build();

            // D. Load the AdLoader passing in an AdRequest
            AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
            // Loads a single request, so each onGetBanner call can yield at most one ad through
            // the listeners above.
            adLoader.loadAd(request);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .doOnDispose(()->{
                })
                .doOnError(e->{
                    LogHandler.LogE("onGetBanner", e);
                }).subscribe();
    }

    /**
     * Forces this view to MATCH_PARENT in both directions on every pass, then performs the
     * one-time setup on the first pass only. getLayoutParams must be non-null here, which holds
     * once the view has a parent.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(lp);
        requestLayout();

        if(isInit){
            return;
        }

        // The flag is set before setup starts, so the requestLayout above and the addView calls
        // below, which trigger further measure passes, return early instead of building a second
        // list.
        isInit = true;

        // Each call sends an independent ad request. Repeated creatives are dropped by the adTag
        // check, so adBanners ends with at most one entry per distinct adTag from these loads.
        try {
            onGetBanner();
            onGetBanner();
            onGetBanner();
            onGetBanner();
            onGetBanner();
            onGetBanner();
            onGetBanner();
        } catch (Exception e){}

        new PixelTransfer(getContext());

        // The refresh spinner travels from 50 to 200 pixels down and scales as it appears.
        setProgressViewOffset(true, 50, 200);

        setColorSchemeResources(R.color.ci_color_orange);
        setProgressBackgroundColor(R.color.ci_color_white);
        setOnRefreshListener(this);

        // The adapter shows its loading state until the first onReaponse calls onEntrance.
        adapter = new ExploreMeetupAdapter(getContext());
        adapter.setListener(this);
        adapter.onProgressLoading();

        root = new LinearLayout(getContext());

        // root is given this view's own LayoutParams object, the same instance already set to
        // MATCH_PARENT above.
        ViewGroup.LayoutParams rootLp = getLayoutParams();

        rootLp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rootLp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(rootLp);

        // The top bar is inflated and its clicks are wired before it is added. onTopUpdate runs
        // after topBinding is assigned because both top methods return early while it is null.
        topBinding = ItemMainExploreTopV7Binding.inflate(LayoutInflater.from(getContext()));
        onTopInit();
        root.addView(topBinding.getRoot());
        onTopUpdate();

        // Overrides fling only to log the vertical velocity and otherwise keeps the default
        // behaviour.
        recyclerView = new HotFixRecyclerView(getContext()){
            @Override
            public boolean fling(int velocityX, int velocityY) {
                LogHandler.LogE("fling", "velocityY : " + velocityY);
                return super.fling(velocityX, velocityY);
            }
        };
        recyclerView.setVerticalScrollBarEnabled(false);//垂直滚动条
        recyclerView.setHorizontalScrollBarEnabled(false);//水平滚动条
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(layoutParams);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogHandler.LogE("onScrollStateChanged", "newState : " + newState);
                switch (newState) {
                    // Images whose load was deferred during scrolling are started once the list
                    // comes to rest.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        onScreenScrollStop();
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if(rvManager == null){
                    return;
                }

                // A value of -1 means no item is fully visible, and the flag is then left as it
                // was. For example, a first fully visible position of 2 sets it false, and 5 sets
                // it true.
                int firstVisiblePosition = rvManager.findFirstCompletelyVisibleItemPosition();
                if(firstVisiblePosition >= 0){
                    hashTagFilterShow = firstVisiblePosition >= 3;
                }
            }
        });

        recyclerView.setHasFixedSize(true);
        // This is where rvManager is assigned, so the position queries only work after this line
        // has run.
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.addItemDecoration(new MeetUpItemDecoration());
        recyclerView.setAdapter(adapter);
        // Lets HotFixRecyclerView call onInvalidate on this view.
        recyclerView.setUiListener(this);

        root.addView(recyclerView);

        addView(root);

        // Requests page 1 with the restored filters as soon as the views exist.
        onRefresh();
    }

    /**
     * Calls onImageLoad for every position from the first to the last visible item; for example,
     * visible positions 4 to 7 give four calls. Any exception stops the loop and is swallowed, so
     * the remaining positions are skipped until the next stop.
     */
    protected void onScreenScrollStop(){
        try {
            LogHandler.LogE("onScrollStateChanged", "findFirstVisibleItemPosition : " + rvManager.findFirstVisibleItemPosition());
            LogHandler.LogE("onScrollStateChanged", "findLastVisibleItemPosition : " + rvManager.findLastVisibleItemPosition());
            for(int i=rvManager.findFirstVisibleItemPosition(); i<=rvManager.findLastVisibleItemPosition(); i++){
                adapter.lruImageLoadAwait.get(i).onImageLoad();
            }
        } catch (Exception e){
        }
    }

    /**
     * The area label shows the city or country title. The filter icon shows its alert when a
     * keyword is set or when getMeetupOptionFilterTitle returns non-empty text.
     */
    protected void onTopUpdate(){
        if (topBinding == null) {
            return;
        }

        topBinding.tvArea.setText(getMeetupAreaFilterTitle());

        if (getMeetupKeyword().equals("") && getMeetupOptionFilterTitle().equals("")) {
            topBinding.ivFilter.setAlert(false);
        } else {
            topBinding.ivFilter.setAlert(true);
        }
    }

    /**
     * Wires the area label to the area dialog, the filter icon to the options dialog, and the
     * notices view to the notice list screen.
     */
    private void onTopInit(){
        if (topBinding == null) {
            return;
        }

        topBinding.llBtnArea.setOnClickListener(v-> onFilterArea());

        topBinding.ivFilter.setOnClickListener(v-> onFilterOther());

        topBinding.vNotices.setOnClickListener(v->{
            getContext().startActivity(new Intent(getContext(), NoticeListActivity.class));
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * A 1-based page number. onRefresh resets it, and onRequestMeetupList advances it only after a
     * full page of 100 arrives.
     */
    int page = 1;
    /**
     * Holds only the current list request, because onRequestMeetupList clears it before adding a
     * new one.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Hides the swipe spinner at once and shows the modal loading dialog instead. If the listener
     * is unset, getBaseInterface throws and the whole refresh is skipped silently.
     */
    @Override
    public void onRefresh() {
        LogHandler.LogE("MainExplore", "onRefresh");

        try {
            setRefreshing(false);
            getBaseInterface().showLoadingDialog();
            page = 1;
            onTopUpdate();
            onRequestMeetupList();
        } catch (Exception e){
        }
    }

    public void toTop(){
        LogHandler.LogE("MainExplore", "toTop");
        try {
            rvManager.smoothScrollToPosition(recyclerView, null, 0);
        } catch (Exception e){
        }
    }

    /**
     * Maps the chosen order to the server's sort value. The default "upcoming" also covers a null
     * order, since switching on null throws inside the try.
     */
    private String getSort(){
        String sort = "upcoming";
        try {
            switch (getMeetupFilterOrder()) {
                case EndTime:
                    sort = "upcoming";
                    break;
                case CreateTime:
                    sort = "latest";
                    break;
                case SignupGuestNumber:
                    sort = "signupNum";
                    break;
                case Hot:
                    sort = "hot";
                    break;
            }
        } catch (Exception e){
        }
        return sort;
    }

    /**
     * Builds the request on an io thread and applies the result on the main thread. A network or
     * parse error dismisses the loading dialog and clears the composite.
     */
    @Override
    public void onRequestMeetupList() {
        LogHandler.LogE("onRequestMeetupList", "call");
        // Disposes any request still in flight, so a slow earlier response cannot overwrite the
        // list after the filters change.
        disposable.clear();
        disposable.add(getMeetupList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnDispose(()->{
                    LogHandler.LogE("onRequestMeetupList", "doOnDispose");
                })
                .doOnError(e->{
                    LogHandler.LogE("onRequestMeetupList", e);
                    try {
                        getBaseInterface().dismissLoadingDialog();
                        disposable.clear();
                    } catch (Exception ee){
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LogHandler.LogE("raw", response.raw().toString());

                    int code = response.code();
                    // A non-200 HTTP status goes to the base interface's common handler together
                    // with the raw response text.
                    if (code != 200) {
                        disposable.clear();
                        getBaseInterface().onHandleOtherCommonmResponse(response.raw().toString(), code);
                        return;
                    }

                    // An HTTP 200 whose body code is not 200 only dismisses the dialog and leaves
                    // the list unchanged.
                    if (response.body().getCode() != 200) {
                        disposable.clear();
                        getBaseInterface().dismissLoadingDialog();
                        return;
                    }

                    // onReaponse runs before page is advanced, so it still sees the number of the
                    // page just loaded. That is how page 1 replaces the list and later pages
                    // append.
                    onReaponse(response.body());
                    // The page advances only when exactly 100 meetups come back, matching the page
                    // size sent in getMeetupList. For example, 100 results move page from 1 to 2,
                    // while 37 keep it at 1.
                    if(!response.body().getBody().getMeetups().isEmpty() && response.body().getBody().getMeetups().size() == 100){
                        page++;
                    }
                    getBaseInterface().dismissLoadingDialog();
                }));
    }

    /**
     * Builds the list request from the filter fields. Any exception while preparing it is logged
     * and null is returned.
     */
    public Single<Response<MeetupsV6>> getMeetupList(){
        try {
            String startDate = "";
            String endDate = "";
            if (!getMeetupFilterStartDate().equals("")) {
                // The start day gets 00:00:00 and the end day 23:59:59, so both days are fully
                // included. The parsed value is divided by 1000 before it is sent as a string.
                startDate = "" + DateHandler.stringToTime(getMeetupFilterStartDate() + " 000000", "yyyyMMdd HHmmss")/1000;
            }

            if (!getMeetupFilterEndDate().equals("")) {
                endDate = "" + DateHandler.stringToTime(getMeetupFilterEndDate() + " 235959", "yyyyMMdd HHmmss")/1000;
            }

            // The chosen tags are sent as a JSON array string, for example ["a","b"]. An empty or
            // null tag set sends "[]".
            JsonArray category = new JsonArray();
            try {
                if(getMeetupFilterTags() != null && !getMeetupFilterTags().isEmpty()){
                    for(String tag : getMeetupFilterTags()){
                        category.add(tag);
                    }
                }
            } catch (Exception e){
            }

            // The city codes are sent the same way, and "[]" means no city restriction within the
            // country.
            JsonArray city = new JsonArray();
            if(getMeetupFilterCityCodeMap() != null && !getMeetupFilterCityCodeMap().isEmpty()){
                for(String str : getMeetupFilterCityCodeMap()){
                    city.add(str);
                }
            }

            // The page size of 100 here must match the 100 checked in onRequestMeetupList. Empty
            // dates, false flags and an unused keyword slot are passed as null so those parameters
            // are left out of the query.
            return MeetupController.getHandler("https://api.social-meetups.example/v4.1/").getMeetupListV6(
                    "android",
                    "Bearer " + PrefConstant.getToken(getContext()),
                    getMeetupFilterCountryCode(),
                    page,
                    100,
                    city.toString(),
                    getSort(),
                    meetupKeyWordType == MeetupKeyWordType.MeetupName && !meetupKeyword.isEmpty() ?
                            meetupKeyword.trim() :
                            null,
                    meetupKeyWordType == MeetupKeyWordType.UserName && !meetupKeyword.isEmpty() ?
                            meetupKeyword.trim() :
                            null,
                    startDate.isEmpty() ?
                            null :
                            startDate,
                    endDate.isEmpty() ?
                            null :
                            endDate,
                    isVacancy ?
                            true :
                            null,
                    isHostTreat ?
                            true :
                            null,
                    isAttendGift ?
                            true :
                            null,
                    isProHost ?
                            true :
                            null,
                    isHadGuest ?
                            true :
                            null,
                    category.toString());
        } catch (Exception e) {
            LogHandler.LogE("getMeetupList", e);
        }
        return null;
    }

    /**
     * Decodes each meetup in order. Any exception ends decoding, and the items decoded before it
     * are still shown. Page 1 replaces the adapter content and later pages are appended.
     */
    protected void onReaponse(MeetupsV6 inputs) {
        ArrayList<ListMeetup> listMeetups = new ArrayList<>();
        try {
            for (MeetupV6 meetup : inputs.getBody().getMeetups()) {
                listMeetups.add(decodeMeetup(meetup));
            }
        } catch (Exception e) {
        }

        if (page == 1) {
            adapter.onEntrance(listMeetups);
        } else {
            adapter.addMeetupToList(listMeetups);
        }
    }

    /**
     * The start time is shifted by the device zone's raw offset before formatting. getRawOffset
     * excludes daylight saving, and the place's own offset is only logged. The payer flag is true
     * only when getPayer equals 2, and a gender of 0 maps to Female while any other value maps to
     * Male.
     */
    protected ListMeetup decodeMeetup(MeetupV6 item) {
        LogHandler.LogE("decodeMeetup", "getStartOn : " + item.getStartOn());
        LogHandler.LogE("decodeMeetup", "getUtcOffset : " + item.getPlace().getOffset());
        long time = item.getStartOn().getTime();
        int current = TimeZone.getDefault().getRawOffset();
        ListMeetup.Meetup m = new ListMeetup.Meetup(
                item.getHost().getMemberID(),
                item.getMeetupID(),
                item.getPayer() ==  2 ,
                item.getReward(),
                item.getHost().getIdentity().getVip(),
                StringFormatHandler.StringToMemberDisplayStatus(item.getHost().getDisplayIdentity()),
                item.getCover(),
                item.getHost().getAvatar(),
                item.getHost().getNickname(),
                item.getHost().getPopularity(),
                item.getTitle(),
                DateHandler.timeToString(current +  time, getResources().getString(R.string.txt_date_format)),
                item.getPlace().getCity(),
                item.getPlace().getName(),
                item.getPromotionAmount(),
                item.getCommentAmount(),
                item.isHot(),
                item.isCutoff());
        m.setGenderType(item.getHost().getGender() == 0 ? GenderType.Female : GenderType.Male);

        // The highlight ID is set only when it is non-null and non-empty, so the item otherwise
        // keeps its default.
        try {
            if (item.getHighlightID() != null
                    && !item.getHighlightID().equals("")) {
                m.setHighlightId(item.getHighlightID());
            }
        } catch (Exception e){
        }

        return new ListMeetup(m);
    }

    /**
     * These position queries return RecyclerView.NO_POSITION (-1) when no item matches. They throw
     * if called before onMeasure has created rvManager.
     */
    @Override
    public int getLastPosition() {
        return rvManager.findLastCompletelyVisibleItemPosition();
    }

    @Override
    public int getFirstCompletelyVisiblePosition() {
        return rvManager.findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public int getFirstVisiblePosition() {
        return rvManager.findFirstVisibleItemPosition();
    }

    @Override
    public void zap(){
        listener.getBaseInterface().zap();
    }

    @Override
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * Returns 0 until onMeasure has created the list.
     */
    @Override
    public float getBoxHeight() {
        if (recyclerView != null) {
            return recyclerView.getHeight();
        } else {
            return 0;
        }
    }

    /**
     * Adds up the heights of the children the layout manager currently holds, not the height of
     * the whole list. If an exception occurs partway, the partial sum is returned.
     */
    @Override
    public float getUsingHeight() {
        if (recyclerView != null) {
            int usingHeight = 0;
            try {
                for (int i = 0; i < recyclerView.getLayoutManager().getChildCount(); i++) {
                    usingHeight += recyclerView.getLayoutManager().getChildAt(i).getHeight();
                }
            } catch (Exception ex) {
            }
            return usingHeight;
        } else {
            return 0;
        }
    }

    @Override
    public float getBoxWidth() {
        if (recyclerView != null) {
            return recyclerView.getWidth();
        } else {
            return 0;
        }
    }

    @Override
    public void onScrollToPosition(int position) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
    }

    @Override
    public void onOpenUserProfile(String memberID) {
        listener.onOpenUserProfile(memberID);
    }

    @Override
    public void onMeetup(String MeetupID) {
        listener.onMeetup(MeetupID);
    }

    @Override
    public void onMeetup(String MeetupID, String highlightID) {
        listener.onMeetup(MeetupID, highlightID);
    }

    @Override
    public void toVisitor() {
        listener.onShowVisitorList();
    }

    @Override
    public void toDailyRecommend() {
        listener.onShowDailyRecommend();
    }

    @Override
    public int getDailyCounter(){
        return PrefConstant.getTempInt(getContext(), PrefConstant.getTempString(getContext(), "DailyMatchKey", ""), 0);
    }

    @Override
    public ArrayList<String> getVisitorRecommenImgUrl() {
        return visitorRecommenImgUrl;
    }

    @Override
    public ArrayList<String> getDailyRecommenImgUrl(){
        return dailyRecommenImgUrl;
    }

    /**
     * Picks a random kept ad and does nothing while none have loaded. With more than one ad, when
     * the draw repeats the previous index and that index is the last one, it switches to 0. For
     * example, with 3 ads, a previous index of 2 and a draw of 2, ad 0 is returned, while a
     * previous index of 1 and a draw of 1 stays at 1.
     */
    @Override
    public void requestNativeBanners(UpdateValueInterface<NativeCustomFormatAd> inCallback){
        try {
            if(adBanners.size() > 0){
                int tar = new Random().nextInt(adBanners.size());
                if(adBanners.size() > 1) {
                    if (tar == adPreviousIndex && adPreviousIndex == adBanners.size() - 1) {
                        tar = 0;
                    }
                }
                inCallback.onUpdate(adBanners.get(tar));
                // Remembered for the repeat check on the next request.
                adPreviousIndex = tar;
            }
        } catch (Exception e){}
    }

    @Override
    public void requestNativeInners(UpdateValueInterface<NativeCustomFormatAd> inCallback){
    }

    /**
     * Requires the base interface's Context to be a BaseActivity, otherwise the cast throws.
     */
    @Override
    public void openVipCenter() {
        ((BaseActivity) listener.getBaseInterface().getContext()).onPurchaseSubscription(); // 進入訂閱方案主頁
    }

    @Override
    public void onAdClick(String AdContentId){
    }

    @Override
    public void onAdImpression(String AdContentId){
    }

    @Override
    public void onTrackGA(){
    }

    @Override
    public ExploreListType getExploreListType(){
        return ExploreListType.MEETUP;
    }

    /**
     * Throws a NullPointerException when no listener is set. onRefresh and onRequestMeetupList
     * rely on their try blocks to absorb that.
     */
    public BaseInterface getBaseInterface() {
        return listener.getBaseInterface();
    }

    /**
     * Falls back to the default country code resource while no code has been chosen or restored.
     */
    public String getMeetupFilterCountryCode() {
        if (!meetupFilterCountryCode.equals("")) {
            return meetupFilterCountryCode;
        } else {
            return getResources().getString(R.string.txt_default_country_code);
        }
    }

    public String getMeetupFilterCountryName() {
        if (!meetupFilterCountryName.equals("")) {
            return meetupFilterCountryName;
        } else {
            return getResources().getString(R.string.txt_default_country_name);
        }
    }

    /**
     * Persists the code under the last-used key, which onInitFilterCountry prefers over the
     * registered value on the next construction.
     */
    public void setMeetupFilterCountryCode(String meetupFilterCountryCode){
        this.meetupFilterCountryCode = meetupFilterCountryCode;
        this.meetupFilterCountryName = RawResHandler.getCountryName(getContext(), meetupFilterCountryCode);
        PrefConstant.setTempString(getContext(), "meetupFilterCountryCodeOnLast", meetupFilterCountryCode);
    }

    /**
     * Returns the live field when it is non-empty and a fresh empty set otherwise, so changes to
     * an empty result never reach the filter.
     */
    public HashSet<String> getMeetupFilterCityCodeMap() {
        if (meetupFilterCityCodeMap.size() <= 0) {
            return new HashSet<>();
        } else {
            return meetupFilterCityCodeMap;
        }
    }

    public HashSet<String> getMeetupFilterNameCodeMap() {
        if (meetupFilterCityNameMap.size() <= 0) {
            return new HashSet<>();
        } else {
            return meetupFilterCityNameMap;
        }
    }

    /**
     * Stores the caller's set by reference, rebuilds the names against countryId, and persists the
     * codes as the JSON array read back in onInitFilterCity. A failure while persisting is
     * swallowed after the fields are already updated.
     */
    public void setMeetupFilterCityCodeMap(String countryId, HashSet<String> allCityIDMap){
        this.meetupFilterCityCodeMap = allCityIDMap;
        this.meetupFilterCityNameMap.clear();
        for(String cityId : allCityIDMap){
            this.meetupFilterCityNameMap.add(RawResHandler.getCityName(getContext(), countryId, cityId));
        }
        try {
            JsonArray jar = new JsonArray();
            for(String cityId : allCityIDMap){
                jar.add(cityId);
            }
            PrefConstant.setTempJsonArray(getContext(), "meetupFilterCityCodeOnLast", jar);
        } catch (Exception e){}
    }

    public MeetupKeyWordType getMeetupKeywordType(){
        return meetupKeyWordType;
    }

    public void setMeetupKeywordType(MeetupKeyWordType meetupKeyWordType){
        this.meetupKeyWordType = meetupKeyWordType;
    }

    public String getMeetupKeyword() {
        return meetupKeyword;
    }

    /**
     * Also copies the keyword into Config.currentMeetUpFilter. onFilterOther assigns the field
     * directly, so that copy is only updated through this setter.
     */
    public void setMeetupKeyword(String meetupKeyword) {
        Config.currentMeetUpFilter = meetupKeyword;
        this.meetupKeyword = meetupKeyword;
    }

    public MeetupOrderBy getMeetupFilterOrder() {
        return meetupFilterOrder;
    }

    public void setMeetupFilterOrder(MeetupOrderBy sort) {
        this.meetupFilterOrder = sort;
    }

    public String getMeetupFilterStartDate(){
        return meetupFilterStartDate;
    }

    public String getMeetupFilterEndDate(){
        return meetupFilterEndDate;
    }

    public void setMeetupFilterStartDate(String date) {
        this.meetupFilterStartDate = date;
    }

    public void setMeetupFilterEndDate(String date) {
        this.meetupFilterEndDate = date;
    }

    public HashSet<MeetupRange> getMeetupFilterStampRange(){
        return meetupFilterStampRange;
    }

    public void setMeetupFilterStampRange(HashSet<MeetupRange> meetupFilterStampRange) {
        this.meetupFilterStampRange = meetupFilterStampRange;
    }

    public HashSet<String> getMeetupFilterTags(){
        return meetupFilterTags;
    }

    public void setMeetupFilterTags(HashSet<String> meetupFilterTags) {
        this.meetupFilterTags = meetupFilterTags;
    }

    public Boolean getAttendGift() {
        return isAttendGift;
    }

    public void setAttendGift(Boolean attendGift) {
        isAttendGift = attendGift;
    }

    public Boolean getHostTreat() {
        return isHostTreat;
    }

    public void setHostTreat(Boolean hostTreat) {
        isHostTreat = hostTreat;
    }

    public Boolean getVacancy() {
        return isVacancy;
    }

    public void setVacancy(Boolean vacancy) {
        isVacancy = vacancy;
    }

    public Boolean getProHost() {
        return isProHost;
    }

    public void setProHost(Boolean proHost) {
        isProHost = proHost;
    }

    public Boolean getHadGuest() {
        return isHadGuest;
    }

    public void setHadGuest(Boolean hadGuest) {
        isHadGuest = hadGuest;
    }

    /**
     * No city names gives the country name, and a single name is shown as is. Two or more give the
     * txt_areas text with the count, for example "3" for three cities.
     */
    public String getMeetupAreaFilterTitle() {
        HashSet<String> mutableSet = new HashSet<>();
        try {
            if (getMeetupFilterNameCodeMap() != null) {
                mutableSet = getMeetupFilterNameCodeMap();
            }
        } catch (Exception e){
        }
        switch (mutableSet.size()) {
            case 0:
                return getMeetupFilterCountryName();
            case 1:
                return mutableSet.iterator().next();
        }

        return getResources().getString(R.string.txt_areas, "" + mutableSet.size());
    }

    /**
     * A date range counts only when both ends are set. One is added unconditionally, so the title
     * is returned only when at least one other condition also adds. For example, tags alone give 2
     * and the filters text, while no options give 1 and an empty string.
     */
    public String getMeetupOptionFilterTitle() {
        int size = 0;
        if (!meetupFilterStartDate.equals("") && !meetupFilterEndDate.equals("")) {
            size++;
        }
        size++;

        if(meetupFilterStampRange.size() > 0){
            size++;
        }

        if(meetupFilterTags.size() > 0){
            size++;
        }

        if(isHostTreat){
            size++;
        }

        if(isAttendGift){
            size++;
        }

        if (size > 1) {
            return getResources().getString(R.string.txt_filters);
        } else {
            return "";
        }
    }

    /**
     * Creates the hint bubble once, offset by half this view's measured height (shift right by
     * one). After showing it, checks again 3000 ms later and dismisses it if it can no longer be
     * shown. new Handler() binds to the calling thread's looper, so this must be called on a
     * looper thread such as the main thread.
     */
    public void showBubbleHint(){
        try {
            if(bubbleHelper == null){
                bubbleHelper = new BubbleHelper(getContext(), BubbleHelper.Horizontal.Left, BubbleHelper.Vertical.Bottom, getContext().getResources().getString(R.string.txt_bubble_hint_3));
                bubbleHelper.setOffestY(getMeasuredHeight() >> 1);
            }
            if(bubbleHelper.ableShow()){
                bubbleHelper.onShow(this);
                new Handler().postDelayed(() -> {
                    try {
                        if(!bubbleHelper.ableShow()){
                            bubbleHelper.onDismiss();
                        }
                    } catch (Exception e){
                    }
                }, 3000);
            }
        } catch (Exception e){
        }
    }

    /**
     * Sends the "CreateContentPopupHint" broadcast only the first time this view is invalidated
     * through the UiListener.
     */
    @Override
    public void onInvalidate(){
        try {
            if(!hashBubbleShow){
                hashBubbleShow = true;
                getContext().sendBroadcast(new Intent("CreateContentPopupHint"));
            }
        } catch (Exception e){
        }
    }

    /**
     * Each flag is read in its own try, so a failing getter leaves out only that key and the
     * others still reach the activity. The screen opens without a transition animation.
     */
    @Override
    public void onRecallBenefit(MemberRecalledPlan input){
        Bundle data = new Bundle();
        try {
            data.putBoolean("isDailyMatch", input.getBody().isDailyMatch());
        } catch (Exception e){
        }
        try {
            data.putBoolean("isBoost", input.getBody().isBoost());
        } catch (Exception e){
        }
        try {
            data.putBoolean("isMeetupHighlight", input.getBody().isMeetupHighlight());
        } catch (Exception e){
        }
        try {
            data.putBoolean("isApplyDonate", input.getBody().isApplyDonate());
        } catch (Exception e){
        }

        Intent intent = new Intent(getContext(), MemberRecallAvailableActivity.class);
        intent.putExtras(data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        getContext().startActivity(intent);
    }

    @Override
    public void onRecallShare(){
        getContext().startActivity(new Intent(getContext(), MemberRecallPromotActivity.class));
    }

    @Override
    public void onUpdate(){
    }

    /**
     * isFollow describes the current state. When it is true the follow is removed, and otherwise a
     * follow is posted. Either way the loading dialog is shown first, and a response of 202 counts
     * as success while any other code goes to the common handler.
     */
    @Override
    public void postFollow(String memberId, Boolean isFollow) {
        if (isFollow) {
            listener.getBaseInterface().showLoadingDialog();
            MemberController.getInstance()
                    .deleteFollow(PrefConstant.getToken(getContext()), memberId)
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            try {
                                if (response.code() == 202) {
                                    // success
                                } else {
                                    listener.getBaseInterface().onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                }
                            }catch (Exception e){}
                            // The dialog is dismissed after the response check, even when that
                            // check threw.
                            listener.getBaseInterface().dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            // A transport failure is passed on with the request URL to the base
                            // interface's failure handler.
                            listener.getBaseInterface().onHandleRetrofitFailure(call.request().url().toString(), t);
                        }
                    });

        } else {
            listener.getBaseInterface().showLoadingDialog();
            MemberController.getInstance()
                    .postFollow(PrefConstant.getToken(getContext()), memberId)
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception e){
                            }
                            try {
                                if (response.code() == 202) {
                                    // success
                                } else {
                                    listener.getBaseInterface().onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                }
                            }catch (Exception e){}
                            listener.getBaseInterface().dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            listener.getBaseInterface().onHandleRetrofitFailure(call.request().url().toString(), t);
                        }
                    });
        }
    }

    /**
     * Requires the base interface's Context to be a BaseActivity, otherwise the cast throws.
     */
    @Override
    public void gotoProfile(String memberId) {
        ((BaseActivity)listener.getBaseInterface().getContext()).onOpenUserProfile(memberId);
    }
}
