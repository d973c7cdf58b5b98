/*
 * Drives the app's main screen: a vertical RecyclerView fed by MainViewAdapter swaps in whole
 * pages (splash, SMS login, the registration steps, a full-screen landing ad, and the news,
 * explore, chat and profile tabs), and this class answers the adapter's and child views' listener
 * callbacks. On the first onResume it requests remote config and shows the splash landing. The
 * splash result launcher or onTokenAllow then sets profileRegisterStatus, and
 * onGetProfileRegisterStatus sends the user to registration, the email page or the main flow.
 * Until registration reaches CompletedAll, profile fields are mirrored into temporary preferences
 * so the registration pages can reload them. Deep links are parsed in onHandleDeeplinkReceiver.
 * After a tab is shown, onAdFinish starts a chain of prompts (notification permission, daily
 * greeting, daily match) stepped by harassmentStatus, and opening the profile runs a second chain
 * stepped by harassmentProfileStatus.
 */
package com.brirelio.eatgether;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.brirelio.eatgether.adapter.MainViewAdapter;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.adapter.OptionAdapter;
import com.brirelio.eatgether.adapter.ViewModel.BadgeViewModel;
import com.brirelio.eatgether.apiUtil.controller.DailyFriendController;
import com.brirelio.eatgether.apiUtil.controller.MatchController;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.Avatars;
import com.brirelio.eatgether.apiUtil.model.DailyFriend;
import com.brirelio.eatgether.apiUtil.model.DailyPointsCheck;
import com.brirelio.eatgether.apiUtil.model.Jobs;
import com.brirelio.eatgether.apiUtil.model.MatchDailyMembers;
import com.brirelio.eatgether.apiUtil.model.MeetupListFilter;
import com.brirelio.eatgether.apiUtil.model.MemberIdentitys;
import com.brirelio.eatgether.apiUtil.model.MemberRecommends;
import com.brirelio.eatgether.apiUtil.model.TestToken;
import com.brirelio.eatgether.apiUtil.model.Tokens;
import com.brirelio.eatgether.billingUtil.rx3billing.RxBilling;
import com.brirelio.eatgether.customDialog.AskDialog;
import com.brirelio.eatgether.customDialog.CenterPupupDialog;
import com.brirelio.eatgether.customDialog.CustomCenterPopupWithButtonDialog;
import com.brirelio.eatgether.customDialog.DailyGreeting;
import com.brirelio.eatgether.customDialog.DialogAccountDeleteConfirm;
import com.brirelio.eatgether.customDialog.DialogAreaMutiPick;
import com.brirelio.eatgether.customDialog.DialogFriendSearch;
import com.brirelio.eatgether.customDialog.DialogGoodsInformation;
import com.brirelio.eatgether.customDialog.DialogInvitedReceiveDetail;
import com.brirelio.eatgether.customDialog.DialogMatchRecordWhoLikeMe;
import com.brirelio.eatgether.customDialog.DialogMemberAwakened;
import com.brirelio.eatgether.customDialog.DialogMemberListBlocks;
import com.brirelio.eatgether.customDialog.DialogMemberListFans;
import com.brirelio.eatgether.customDialog.DialogMemberListFollow;
import com.brirelio.eatgether.customDialog.DialogMemberListFriends;
import com.brirelio.eatgether.customDialog.DialogOneButton;
import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.customDialog.DialogVisitorRecord;
import com.brirelio.eatgether.customDialog.Model.IconTextBtn;
import com.brirelio.eatgether.customDialog.UserCodeCopySuccessDialog;
import com.brirelio.eatgether.customEnum.DonateListType;
import com.brirelio.eatgether.customEnum.ExploreListType;
import com.brirelio.eatgether.customEnum.FollowStstus;
import com.brirelio.eatgether.customEnum.FriendStstus;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customEnum.HarassmentStatus;
import com.brirelio.eatgether.customEnum.MainType;
import com.brirelio.eatgether.customEnum.MeetupControllerStatus;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customEnum.PostControllerStatus;
import com.brirelio.eatgether.customEnum.ProfileMode;
import com.brirelio.eatgether.customEnum.ProfileRegisterStatus;
import com.brirelio.eatgether.customEnum.ProfileTabStatus;
import com.brirelio.eatgether.customEnum.ReportType;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.PageChangeInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customView.ChatRoomListView;
import com.brirelio.eatgether.customView.ExploreMeetupListView;
import com.brirelio.eatgether.customView.NewsListView;
import com.brirelio.eatgether.customView.NoticeListView;
import com.brirelio.eatgether.customView.ProfilePostsView;
import com.brirelio.eatgether.customView.ProfileReviewSelfView;
import com.brirelio.eatgether.customView.ProfileView;
import com.brirelio.eatgether.customView.ProfileViewSelf;
import com.brirelio.eatgether.customView.ViewMeetupRecordProfile;
import com.brirelio.eatgether.databinding.ActivityRecycleViewBinding;
import com.brirelio.eatgether.databinding.ViewExploreMeetupListBinding;
import com.brirelio.eatgether.databinding.ViewNewsListBinding;
import com.brirelio.eatgether.jwtUtil.JwtParse;
import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.util.BadgeUtil;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.ExitAppUtil;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PhoneNumberHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter and child-view listener interfaces so every page and sub-view calls back
 * into this one activity. Helpers such as zap, showLoadingDialog, dismissLoadingDialog,
 * oneButtonDialog and onHandleOtherCommonmResponse are defined outside this class, and the config,
 * setLayout and setInitValue overrides below hook into the base class's startup steps.
 */
public class MainActivity extends Hilt_MainActivity
        implements MainViewAdapter.AdapterListener, ExploreMeetupListView.ExploreMeetupListener, NoticeListView.NoticeListener,
        ViewMeetupRecordProfile.MeetupRecordListener, OptionAdapter.ProfileOptionListener, OptionAdapter.AppSettingListener,
        OptionAdapter.AboutListener, ProfilePostsView.ProfilePostsListener, ProfileViewSelf.Listener {

    /**
     * Page switcher for the main list: every screen change in this class first calls
     * removeAllViews on the layout manager and then one of the adapter's show or onMain methods,
     * so the adapter decides which rows the single RecyclerView shows.
     */
    MainViewAdapter adapter;
    /**
     * View binding for the activity layout; rvList is the paged RecyclerView and tabView holds the
     * bottom navigation (news, meetup, add, chat, profile).
     */
    private ActivityRecycleViewBinding binding;

    /**
     * Returned unchanged by getMeetupListFilter; no method in this class assigns it, so it stays
     * null unless it is set from outside.
     */
    MeetupListFilter meetupListFilterData;
    /**
     * Registered in config, because an ActivityResultLauncher has to be registered before the
     * activity starts; its callback handles the splash screen's result.
     */
    protected ActivityResultLauncher<Intent> onOpenSplash;
    /**
     * Gates the temporary-preference mirroring. While it is anything other than CompletedAll, the
     * registration getters reload values from preferences and the setters write them there;
     * onFinishRegister and onGetProfileRegisterStatus move it forward.
     */
    ProfileRegisterStatus profileRegisterStatus = ProfileRegisterStatus.None;


    /**
     * Tab and sub-page views are created lazily and then kept, so switching tabs reuses them; the
     * get*Pages methods hand these same instances to the adapter.
     */
    ViewExploreMeetupListBinding exploreMeetupListBinding = null;
    ChatRoomListView chatRoomListView = null;
    NoticeListView noticeListView = null;
    ProfileViewSelf profileView = null;
    ProfileReviewSelfView profileReviewView = null;
    ViewMeetupRecordProfile meetupRecordView = null;
    ProfilePostsView profilePostsView = null;
    ViewNewsListBinding newsListBinding = null;

    /**
     * Read by the overridden canScrollVertically of the layout manager built in setInitValue;
     * setCanScroll lets a page lock vertical scrolling of the whole list.
     */
    boolean canScroll = true;
    /**
     * Stays false until the first onResume or the splash result. onResume uses it to run the
     * one-time splash start, and onNewIntent ignores deep links until it is true.
     */
    boolean init = false;
    /**
     * Updated on every scroll-state change: true when the list cannot scroll further down.
     */
    boolean isLast = false;
    /**
     * Set when the user leaves for the system notification settings; when onResume runs on the
     * Explore tab with it set, it is cleared and the prompt chain continues with onHarassment.
     */
    boolean inToMain = false;
    /**
     * Cleared by every deep link that reaches the path switch and restored only for "kol" or
     * unrecognised paths; the landing-ad loader checks it and skips the ad when it is false.
     */
    boolean isAdShow = true;
    /**
     * True once the splash result carried ad data or the ad request has been started, so
     * onResponseMemberCurrentConfig starts at most one ad request and afterwards only reuses
     * fullAdurl.
     */
    boolean isAdManagerInit = false;
    private boolean isNewbie = false;

    //Current login status
    String countryCode = "";
    /**
     * Flag emoji picked with the country code, and the national phone number typed on the SMS
     * page; countryCode holds digits only, without the plus sign.
     */
    String emoji = "";
    String nationalNumber = "";

    //Profile self page
    ProfileMode mode = ProfileMode.None;
    FriendStstus friendship = FriendStstus.None;
    FollowStstus followship = FollowStstus.None;
    /**
     * Registration profile fields. Before CompletedAll their getters reload them from temporary
     * preferences, so validation methods such as isBaseInfoDone see the stored values only after
     * those getters or the setters have run.
     */
    String name = "";
    GenderType gender = GenderType.None;
    int age = 0;
    String birthday = "";
    String countryAreaCode = "";
    String cityAreaCode = "";
    String countryAreaName = "";
    String cityAreaName = "";
    String email = "";
    String inviteCode = "";
    /**
     * Interest type keys chosen on the interest page and posted to the server; interestTags holds
     * the matching display names, and onInterestSelect keeps the two sets in step.
     */
    HashSet<String> interestSelectsCacheMap = new HashSet<>();
    HashSet<String> interestTags = new HashSet<>();
    String userCode = "";
    /**
     * onUpdateUserCode compares userCode with this value and calls the server only when they
     * differ; this class never assigns it, so it stays "".
     */
    String cacheUserCode = "";
    String occupationId = "";
    String occupationName = "";
    String jobDescription = "";
    String selfIntroduction = "";
    String constellations = "";
    int meetupSum = 0;
    int meetupEndAndSuccessSum = 0;
    int applySum = 0;
    int applySuccessSum = 0;
    int friendSum = 0;
    int fansSum = 0;
    int followSum = 0;
    int attendSum = 0;
    int collectedSum = 0;
    int postSum = 0;
    String[] profileOmageUrls = null; //頭貼
    /**
     * Avatar URLs of the signed-in member; index 0 is used as the cover photo whenever one is
     * added or removed.
     */
    ArrayList<String> imageUrls = new ArrayList<>();

    //meetup page
    ExploreListType exploreListType = ExploreListType.MEETUP;

    //Main tab
    ProfileTabStatus profileTabStatus = ProfileTabStatus.None;

    int genderEditCounter = 0;
    int birthdayEditCounter = 0;
    int aliasIDEditCounter = 0;

    /**
     * The tab currently shown. onResume, onAdFinish and onActivityResult branch on it, and each
     * on* tab method sets it before switching pages.
     */
    MainType mainType = MainType.None;
    /**
     * Created on the first daily-reward prompt and kept; because onShowDailyRewardHint checks it
     * for null, that prompt appears at most once per activity instance.
     */
    DialogTwoButton dailyRewardHintDialog = null;

    /**
     * Position in the main-tab prompt chain: NotificationPermission moves to Greeting, Greeting to
     * DailyMatch. Each step advances this field before acting, so calling onHarassment again
     * always continues with the next step.
     */
    HarassmentStatus harassmentStatus = HarassmentStatus.NotificationPermission;
    /**
     * Position in the profile-tab prompt chain: IsAwakened moves to DailyReward, DailyReward to
     * Non once a reward check gets a response.
     */
    HarassmentStatus harassmentProfileStatus = HarassmentStatus.IsAwakened;
    /**
     * Once set, onRecommendUpdate returns at once, so the update dialog is built at most once per
     * activity instance.
     */
    CustomCenterPopupWithButtonDialog recommendUpdateDialog = null;

    /**
     * System bar and display-cutout insets captured by the listener in onFixImmersiveUIIssue; null
     * until the first insets arrive, and the two full-screen toggles do nothing before then.
     */
    protected Insets mWindowInsets = null;
    /**
     * Full-screen ad image URL passed back by the splash screen; onResponseMemberCurrentConfig
     * loads it, or skips the ad when it is empty.
     */
    protected String fullAdurl = "";

    /**
     * Called by child views to reload the explore list; does nothing when the explore binding has
     * not been inflated yet.
     */
    @Override
    public void refreshView() {
        if (null != exploreMeetupListBinding) {
            exploreMeetupListBinding.vExploreMeetupListView.onRefresh();
        }
    }

    /**
     * Registers the splash result callback. Every missing piece of the result (null result, non-OK
     * code, no data intent, no extras) sets mainType to FromStart and stops, and the next onResume
     * then shows the login start page.
     */
    @Override
    protected void config() {
        super.config();

        onOpenSplash = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            LogHandler.LogE("onOpenSplash", "call");
            // Set before any of the early returns below, so a later onResume never re-runs the
            // one-time splash start.
            init = true;
            if (result == null) {
                mainType = MainType.FromStart;
                return;
            }
            if (result.getResultCode() != RESULT_OK) {
                mainType = MainType.FromStart;
                return;
            }


            if (null == result.getData()) {
                mainType = MainType.FromStart;
                return;
            }

            Bundle getUrl = result.getData().getExtras();

            if (null == getUrl) {
                mainType = MainType.FromStart;
                return;
            }


            // A result with extras is taken to carry ad data, so isAdManagerInit is set even when
            // "adUrl" is missing; in that case fullAdurl becomes null.
            LogHandler.LogE("onOpenSplash", "adUrl : " + getUrl.getString("adUrl"));
            fullAdurl = getUrl.getString("adUrl");
            isAdManagerInit = true;
            // The typed getSerializable overload exists only from API 33 (TIRAMISU); older
            // releases use the untyped call and a cast.
            profileRegisterStatus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? getUrl.getSerializable("Status", ProfileRegisterStatus.class)
                    : (ProfileRegisterStatus) getUrl.getSerializable("Status");
            // Routes to registration, email setup or the main flow according to the status the
            // splash screen returned.
            onGetProfileRegisterStatus();

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * First resume: request remote config, mark init, and post showSplashLanding so it runs on a
     * later main-thread pass. Later resumes re-sync the current tab, and both paths that do not
     * return early finish by handling any deep link in the activity's intent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogHandler.LogE("Main", "onResume");
        LogHandler.LogE("Main", "init : " + init);
        if (!init) {
            onRequestRemoteConfig();
            init = true;
            binding.rvList.post(() -> adapter.showSplashLanding());
            return;

        }
        // FromStart shows the login start page. Explore only continues the prompt chain when
        // returning from notification settings (inToMain). Chat reopens the chat tab, and Profile
        // restores the remembered profile sub-tab.
        switch (mainType) {
            case FromStart:
                onShowStartApp();
                break;
            case Explore:
                if (inToMain) {
                    inToMain = false;
                    onHarassment();
                }
                break;
            case Chat:
                toMainChat();
                break;
            case Profile:
                // Each profile sub-tab recreates its view if it is missing before use. FansGroup
                // needs nothing, and any other status, including None and Profile, rebuilds the
                // whole profile tab through onProfile.
                switch (profileTabStatus) {
                    case ProfileOption:
                        toMainProfile();
                        break;
                    case Review:
                        // The review view is bound to the signed-in member's id and then reloaded.
                        if (null == profileReviewView) {
                            profileReviewView = new ProfileReviewSelfView(MainActivity.this);
                            profileReviewView.setBaseInterface(MainActivity.this);
                            profileReviewView.setTargetMemberID(getCurrentUserID());
                        }
                        profileReviewView.onRefresh();
                        break;
                    // An existing meetup-record view only re-checks its layout manager and is not
                    // refreshed here.
                    case Meetup:
                        if (null == meetupRecordView) {
                            meetupRecordView = new ViewMeetupRecordProfile(MainActivity.this);
                            meetupRecordView.setListener(MainActivity.this);
                        } else {
                            meetupRecordView.checkRecyclerViewLayoutManager();
                        }
                        break;
                    case Posts:
                        if (null == profilePostsView) {
                            profilePostsView = new ProfilePostsView(MainActivity.this);
                            profilePostsView.setListener(MainActivity.this);
                        }
                        break;
                    case FansGroup:
                        break;
                    default:
                        onProfile();
                        break;

                }

                break;
        }

        // setIntent is not called in onNewIntent, so getIntent here is still the intent that
        // launched the activity; clearing its data after a handled link stops the same link from
        // firing again on the next resume.
        if (onHandleDeeplinkReceiver(true, getIntent())) {
            getIntent().setData(null);
        }
    }

    /**
     * Deep links from intents delivered to the running activity are handled only after init;
     * before that they are dropped, and any exception from handling is swallowed.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        LogHandler.LogE("Main", "onNewIntent");
        try {
            if (init) {
                if (onHandleDeeplinkReceiver(true, intent)) {
                    intent.setData(null);
                }
            }
        } catch (Exception ignored) {

        }
        super.onNewIntent(intent);
    }

    /**
     * Inflates the layout and wires the bottom navigation: the four tabs switch pages in place,
     * while vAdd starts meetup creation instead of selecting a tab.
     */
    @Override
    protected void setLayout() {
        super.setLayout();
        binding = ActivityRecycleViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        binding.tabView.vNews.getRoot().setOnClickListener(view -> toMainNews());
        binding.tabView.vMeetup.getRoot().setOnClickListener(view -> toMainExplore());
        binding.tabView.vChat.getRoot().setOnClickListener(view -> toMainChat());
        binding.tabView.vProfile.getRoot().setOnClickListener(view -> toMainProfile());
        binding.tabView.vAdd.getRoot().setOnClickListener(view -> createNewMeetup());
    }

    /**
     * Greys every tab icon and title; each tab method calls this first and then darkens only its
     * own tab, so exactly one tab looks selected.
     */
    private void clearBottomNavigation() {
        binding.tabView.vNews.ivIcon.setImageResource(R.drawable.icon_main_news_v7_gray);
        binding.tabView.vMeetup.ivIcon.setImageResource(R.drawable.icon_main_meetup_v7_gray);
        binding.tabView.vChat.ivIcon.setImageResource(R.drawable.icon_main_chat_v7_gray);
        binding.tabView.vProfile.ivIcon.setImageResource(R.drawable.icon_main_profile_v7_gray);

        binding.tabView.vNews.tvTitle.setTextColor(getResources().getColor(R.color.ci_color_c7c7c7));
        binding.tabView.vMeetup.tvTitle.setTextColor(getResources().getColor(R.color.ci_color_c7c7c7));
        binding.tabView.vChat.tvTitle.setTextColor(getResources().getColor(R.color.ci_color_c7c7c7));
        binding.tabView.vProfile.tvTitle.setTextColor(getResources().getColor(R.color.ci_color_c7c7c7));
    }

    @Override
    protected void setAction() {
        super.setAction();
    }

    /**
     * Builds the adapter and the RecyclerView once, then shows a progress page until onResume
     * switches to the splash landing.
     */
    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);

        LogHandler.LogE("Main", "setInitValue");
        adapter = new MainViewAdapter(this);
        adapter.setListener(this);
        // canScrollVertically(1) is false when the list cannot scroll further down, so isLast
        // becomes true at the bottom and false anywhere else.
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1)) {
                    isLast = true;
                } else {
                    isLast = false;
                }
            }
        });
        binding.rvList.setHasFixedSize(true);

        // Anonymous subclass whose canScrollVertically returns the canScroll field, letting
        // setCanScroll lock or unlock the whole list without swapping layout managers.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);

        // getLastPosition and getFirstPosition cast the layout manager to LinearLayoutManager,
        // which matches the manager installed just above.
        binding.rvList.setAdapter(adapter);

        adapter.showProgressPage();

    }

    /**
     * Delegates to the inherited onRequestTokenAllow.
     */
    @Override
    public void onStartVerifyToken() {
        onRequestTokenAllow();
    }

    /**
     * Turns a link into navigation. It returns false only when the intent, its data or its scheme
     * is null; any other link returns true, even when its path is not recognised. isApplaunched is
     * true from onResume and onNewIntent and false from onGetProfileRegisterStatus, and only the
     * false case schedules the delayed tab switch held in backHome.
     */
    protected boolean onHandleDeeplinkReceiver(boolean isApplaunched, @Nullable Intent intent) {
        LogHandler.LogE("onHandleDeeplinkReceiver", "call");
        if (null == intent) {
            return false;
        }
        LogHandler.LogE("onHandleDeeplinkReceiver", "intent != null");

        Uri data = intent.getData();
        if (null == data) {
            return false;
        }
        LogHandler.LogE("onHandleDeeplinkReceiver", "intent.getData() != null");


        if (null == data.getScheme()) {
            return false;
        }
        LogHandler.LogE("deeplink", data.toString());

        // Assume the link is handled so the landing ad is skipped; only the "kol" and default
        // branches set this back to true.
        isAdShow = false;

        // getStringExtra returns null when the extra is absent, so calling isEmpty then throws and
        // is swallowed; the notification analytics event is logged only for a non-empty
        // "notification_msg".
        try {
            String notification_msg = intent.getStringExtra("notification_msg");
            if (!notification_msg.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("reactivate", notification_msg);
                gaEvent("notification", bundle);
            }
        } catch (Exception ignored) {

        }
        String deeplinkPath = "";


        String scheme = data.getScheme();
        if (scheme.equals("eatgether")) {
            deeplinkPath = data.getHost();
        } else if (scheme.equals("http") || scheme.equals("https")) {
            List<String> path = data.getPathSegments();
            if (path.size() > 0) {
                //官網連結
                boolean isDomainVailid = false;
                isDomainVailid = data.getHost().equals("mealmate.example");
                isDomainVailid = data.getHost().equals("www.mealmate.example") ? true : isDomainVailid;
                isDomainVailid = data.getHost().equals("testing.mealmate.example") ? true : isDomainVailid;
                isDomainVailid = data.getHost().equals("www.testing.mealmate.example") ? true : isDomainVailid;
                if (!isDomainVailid) {
                    // 非官網連結交給外部開啟
                    LogHandler.LogE("deeplink", "getHost:getHost");
                    Intent implicitURI = new Intent();
                    implicitURI.setAction(Intent.ACTION_VIEW);
                    implicitURI.setData(data);
                    startActivity(implicitURI);
                } else {
                    // 取最後一個已知的路徑段
                    for (String p : path) {
                        switch (p) {
                            case "stories":
                            case "meetup":
                            case "redeem":
                            case "privacy":
                            case "profile":
                            case "p":
                            case "iap":
                            case "post":
                            case "terms":
                            case "meetups":
                            case "members":
                            case "redeems":
                                deeplinkPath = p;
                                break;
                            default:
                                break;
                        }
                    }

                    // A "deeplink" query parameter overrides the path-derived target, so a web
                    // link can name any case of the switch below, including ones that are not path
                    // words such as "invite".
                    try {
                        //判斷redirect客製路徑
                        if (null != data.getQueryParameter("deeplink")) {
                            deeplinkPath = data.getQueryParameter("deeplink");
                        }
                        LogHandler.LogE("deeplink from url", deeplinkPath);

                    } catch (Exception e) {

                    }

                }
            }

        }


        // Filled in by the cases that should switch the main tab behind the opened screen; it is
        // only used when isApplaunched is false.
        Handler backHome = null;

        // Most cases take the item id from data.getLastPathSegment(); for a web link carrying a
        // "deeplink" query, that is still the last segment of the URL path.
        switch (deeplinkPath) {
            case "meetup":
            case "meetups":
                if (null != data.getLastPathSegment()) {
                    onOpenMeetup(data.getLastPathSegment());
                }

                // Handler() with no argument binds to the current thread's Looper, which is the
                // main thread here; its single message switches to the explore tab.
                backHome = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        try {
                            toMainExplore();
                        } catch (Exception ignored) {

                        }
                    }


                };
                break;
            case "members":
            case "profile":

                if (null != data.getLastPathSegment()) {
                    onOpenUserProfile(data.getLastPathSegment());
                }
                backHome = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        try {
                            toMainExplore();
                        } catch (Exception ignored) {

                        }
                    }


                };

                break;

            // These three cases open the post and then fall through into "posts", so all four end
            // up scheduling a switch to the article tab.
            case "p":
            case "post":
            case "stories":
                if (null != data.getLastPathSegment()) {
                    onOpenPost(data.getLastPathSegment(), null, "");
                }

            case "posts":
                backHome = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        try {
                            toMainArticle();
                        } catch (Exception ignored) {

                        }
                    }
                };

                break;

            case "meetupchat":
                if (null != data.getLastPathSegment()) {
                    onMeetupChatroom(data.getLastPathSegment(), "");
                }
                backHome = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        try {
                            toMainChat();
                        } catch (Exception ignored) {

                        }
                    }
                };
                break;
            case "friendchat":
                if (null != data.getLastPathSegment()) {
                    onFriendChatroom(data.getLastPathSegment(), "");
                }
                backHome = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        try {
                            toMainChat();
                        } catch (Exception ignored) {

                        }
                    }
                };
                break;

            // Fetches today's paired friend and opens that chatroom only when both the HTTP status
            // and the body code are 200; any other response is ignored after logging.
            case "dailyFriend":
                if (null != data.getLastPathSegment()) {
                    DailyFriendController.getHandler("https://api.mealmate.example/v4.1/")
                            .getDailyFriend("android", "Bearer " + PrefConstant.getToken(this))
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .doOnError(throwable -> LogHandler.LogE("onRefresh", throwable))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {

                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception ignored) {

                                }

                                switch (response.code()) {
                                    case 200:
                                        switch (response.body().getCode()) {
                                            case 200:


                                                DailyFriend.Body body = response.body().getBody();
                                                IntentHelper.gotoDailyFriendChatroom(
                                                        MainActivity.this,
                                                        body.getPairID(),
                                                        body.getName(),
                                                        body.getCountSec(),
                                                        body.getMemberID(),
                                                        body.getPhotoUrl()
                                                );
                                                break;
                                        }
                                        break;
                                }


                            });

                }
                backHome = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        try {
                            toMainChat();
                        } catch (Exception ignored) {

                        }
                    }
                };
                break;

            // The notice list is started first and the donate record second, so the record sits on
            // top and Back returns to the notice list.
            case "giveDonate":
                startActivity(new Intent(this, NoticeListActivity.class));
                if (null != data.getLastPathSegment()) {
                    IntentHelper.gotoDonateRecordActivity(
                            this,
                            true,
                            PrefConstant.getUserId(this),
                            data.getLastPathSegment(),
                            DonateListType.Give
                    );
                    String meetupID = data.getLastPathSegment();
                }
                break;

            case "takeDonate":
                startActivity(new Intent(this, NoticeListActivity.class));
                if (null != data.getLastPathSegment()) {
                    IntentHelper.gotoDonateRecordActivity(
                            this,
                            true,
                            PrefConstant.getUserId(this),
                            data.getLastPathSegment(),
                            DonateListType.Take
                    );
                }
                break;

            // Starts the notice list and shows the invitation detail dialog in this activity,
            // keyed by the last path segment as the RSVP id.
            case "meetupRsvp":
                //約會邀請
                startActivity(new Intent(this, NoticeListActivity.class));
                DialogInvitedReceiveDetail dialogInvitedReceiveDetail = new DialogInvitedReceiveDetail();
                dialogInvitedReceiveDetail.setRsvpID(data.getLastPathSegment());
                dialogInvitedReceiveDetail.show(getSupportFragmentManager(), "MeetupInvited");
                break;

            // Recognised but with no action: the link still counts as handled and isAdShow stays
            // false.
            case "meetupRsvpReply":

                break;

            case "apply":
                //約會申請
                if (null != data.getLastPathSegment()) {
                    // Opens the meetup directly on its guest list.
                    onOpenMeetup(data.getLastPathSegment(), "", MeetupControllerStatus.MeetupGuestList);
                }
                backHome = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        try {
                            toMainExplore();
                        } catch (Exception ignored) {

                        }
                    }

                };
                break;

            // Starts the notice list, then resolves the invitation by id through
            // onReceiverInviteItem.
            case "invite":
                //配對邀請
                startActivity(new Intent(this, NoticeListActivity.class));
                if (null != data.getLastPathSegment()) {
                    onReceiverInviteItem(data.getLastPathSegment());
                }
                break;

            case "review":
                //約會評價
                if (null != data.getLastPathSegment()) {
                    // Opens the meetup directly on its review section.
                    onOpenMeetup(data.getLastPathSegment(), "", MeetupControllerStatus.MeetupReview);
                }
                backHome = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        try {
                            toMainExplore();
                        } catch (Exception ignored) {

                        }
                    }

                };
                break;


            // The comment-notification cases open the meetup or post screen already on its
            // comments, and they schedule no tab switch.
            case "meetupNewComment":
                if (null != data.getLastPathSegment()) {
                    IntentHelper.gotoMeetupActivity(
                            MainActivity.this,
                            data.getLastPathSegment(),
                            MeetupControllerStatus.MeetupComments
                    );
                }

                break;

            case "postNewComment":
                if (null != data.getLastPathSegment()) {
                    IntentHelper.gotoPostActivity(
                            MainActivity.this,
                            data.getLastPathSegment(),
                            PostControllerStatus.PostComment
                    );
                }
                break;
            case "ratings":
            case "myProfile":
                toMainProfile();
                break;
            // "redeem" shows a single item by shelf id in a full-screen dialog, while "redeems"
            // opens the whole shelf activity.
            case "redeem":
                if (null != data.getLastPathSegment()) {
                    DialogGoodsInformation dialogGoodsInformation = new DialogGoodsInformation(getContext(), R.style.UpDownFullScreenDialog);
                    dialogGoodsInformation.setShelfId(data.getLastPathSegment());
                    dialogGoodsInformation.show();
                }
                break;
            case "redeems":
                startActivity(new Intent(getContext(), RedeemShelfActivity.class));
                break;
            // The last path segment picks the purchase flow: "promotion", "vip" or "wines"; any
            // other value does nothing.
            case "iap":
                if (null != data.getLastPathSegment()) {
                    switch (data.getLastPathSegment()) {
                        case "promotion":
                            onRequestPromotionIAP();
                            break;
                        case "vip":
                            onPurchaseSubscription();
                            break;
                        case "wines":
                            onPurchaseGlass();
                            break;
                    }
                }
                break;
            case "visitors":
                onShowVisitorList();
                backHome = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        try {
                            toMainExplore();
                        } catch (Exception ignored) {

                        }
                    }

                };
                break;

            // Opens the terms or privacy URL from Config in the web view; FLAG_ACTIVITY_NO_HISTORY
            // keeps that web view out of the back stack once the user leaves it.
            case "privacy":
            case "terms":

                Bundle bundle = new Bundle();
                String path = "";
                path = deeplinkPath.equals("terms") ? Config.terms : Config.privacy;

                bundle.putString("url", path);
                Intent intent1 = new Intent(MainActivity.this, WebViewActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY).putExtras(bundle);
                startActivity(intent1);
                break;
            case "myFriendList":
                onFriendList();
                break;
            case "myFanList":
                onFansList();
                break;
            case "myFollowList":
                onFollowList();
                break;
            case "announcement":
                startActivity(new Intent(this, NoticeListActivity.class));
                onShowAnnouncementList();
                break;
            case "whoLikeMeList":
                DialogMatchRecordWhoLikeMe dialogMatchRecordWhoLikeMe = new DialogMatchRecordWhoLikeMe(getContext());
                dialogMatchRecordWhoLikeMe.setBaseInterface(getBaseInterface());
                dialogMatchRecordWhoLikeMe.initDialog(getContext());
                dialogMatchRecordWhoLikeMe.show();
                break;
            case "meetupDrawHint":
                if (null != data.getLastPathSegment()) {
                    IntentHelper.gotoMeetupDrawActivity(this, data.getLastPathSegment());
                }
                break;
            case "meetupSignupReply":
                if (null != data.getLastPathSegment()) {
                    IntentHelper.gotoHostReplyActivity(this, data.getLastPathSegment());
                }
                break;
            // "kol" and every unrecognised path, including "" from a foreign host, only re-enable
            // the landing ad.
            case "kol":
            default:
                isAdShow = true;
                break;
        }

        // After login (isApplaunched false) the tab switch is posted with a 1000 ms delay, so it
        // happens after the target screen has been started.
        if (!isApplaunched) {
            if (null != backHome) {
                try {
                    backHome.sendEmptyMessageDelayed(0, 1000);
                } catch (Exception e) {
                }
            }
        }
        return true;
    }

    /**
     * Wraps the Firebase token Task in a Single: success emits the token and failure emits a
     * Throwable whose message is "FcmTokenFail".
     */
    private Single<String> getGcmToken() {
        LogHandler.LogE("getGcmToken", "call");
        return Single.create(emitter -> {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        LogHandler.LogE("getGcmToken", "run");
                        if (!task.isSuccessful()) {
                            emitter.onError(new Throwable("FcmTokenFail"));
                            return;
                        }
                        LogHandler.LogE("getGcmToken", "success");

                        emitter.onSuccess(task.getResult());
                    });
        });
    }

    /**
     * Sends the push token to the member endpoint. The body is a JSON object with "deviceName" set
     * to Build.FINGERPRINT and "deviceToken" set to the token; only the raw response is logged.
     */
    private void onRegisterEndpoint() {
        try {
            getGcmToken()
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> {
                    })
                    .doOnError(throwable -> LogHandler.LogE("throwable", throwable))
                    .concatMap(newToken -> {
                        LogHandler.LogE("FCM", "onNewToken");

                        JsonObject js = new JsonObject();
                        js.addProperty("deviceName", Build.FINGERPRINT);
                        js.addProperty("deviceToken", newToken);
                        LogHandler.LogE("postMemberEndpointRx3", "call");
                        return MemberController.getHandler("https://api.mealmate.example/v4.1/")
                                .postMemberEndpointRx3("android", "Bearer " + PrefConstant.getToken(getContext()), js);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        try {
                            LogHandler.LogE("raw", s.raw().toString());
                        } catch (Exception e) {
                            LogHandler.LogE("postMemberEndpointRx3", e);
                        }


                    });
        } catch (Exception e) {

        }
    }


    /**
     * After the inherited token check passes, asks the server for the registration status. A 200
     * takes the status from the body, a 404 sets None (which onGetProfileRegisterStatus sends to
     * the email page), and other codes go to the common handler. The loading dialog is dismissed
     * on both success and error.
     */
    @Override
    public void onTokenAllow() {
        super.onTokenAllow();


        try {

            LogHandler.LogE("onTokenAllow", "RegisterStatus call");

            MemberController.getHandler("https://api.mealmate.example/v4.0/")
                    .getRegisterStatus("android", "Bearer " + PrefConstant.getToken(this))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> LogHandler.LogE("recall", "doOnDispose"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        LogHandler.LogE("recall", throwable);

                        Toast.makeText(this, "連線異常，請稍後再試", Toast.LENGTH_SHORT).show();
                    })
                    .subscribe(Result -> {

                        try {
                            LogHandler.LogE("raw", Result.raw().toString());
                        } catch (Exception ignored) {

                        }
                        try {
                            LogHandler.LogE("headers", Result.headers().toString());
                        } catch (Exception ignored) {

                        }


                        // Exceptions inside the switch, such as a null body on a 200, are
                        // swallowed, so the loading dialog below is still dismissed.
                        try {
                            switch (Result.code()) {
                                case 200:
                                    LogHandler.LogE("onTokenAllow", "ProfileStatus : " + Result.body().getProfileStatus());
                                    profileRegisterStatus = Result.body().getProfileStatus();
                                    onGetProfileRegisterStatus();

                                    break;
                                case 404:
                                    profileRegisterStatus = ProfileRegisterStatus.None;
                                    onGetProfileRegisterStatus();

                                    break;
                                default:
                                    onHandleOtherCommonmResponse(Result.raw().toString(), Result.code());

                                    break;
                            }
                        } catch (Exception e) {

                        }

                        dismissLoadingDialog();
                    }, throwable -> dismissLoadingDialog());


        } catch (Exception e) {
            LogHandler.LogE("onTokenAllow", e);
        }
    }

    /**
     * Runs after every status fetch. It first starts a background check for unfinished purchases,
     * then branches: Newbi and CompletedFirstStep disable features and restart at registration
     * step 1; CompletedAll enables features, handles a pending deep link, loads the member config
     * and registers for push; any other status disables features and opens the email page.
     */
    private void onGetProfileRegisterStatus() {

        try {
            // Single.just evaluates new RxBilling().set(this) immediately on the calling thread;
            // only the concatMap that processes unfinished purchases runs on the io scheduler, and
            // an error there leads to onTokenDenied.
            Single.just(new RxBilling().set(this))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnError(throwable -> onTokenDenied())
                    .doOnDispose(() -> {
                    })
                    .concatMap(purchases -> purchases.onProcessUnFinishPurchase(PrefConstant.getToken(MainActivity.this)))
                    .subscribe(s -> LogHandler.LogE("onTokenAllow", "檢核未完成交易uuid : " + s.getAccountIdentifiers().getObfuscatedAccountId()));
        } catch (Exception e) {

        }

        switch (profileRegisterStatus) {
            case Newbi:
            case CompletedFirstStep:
                PrefConstant.DisableAllFeature(getContext());

                binding.rvList.getLayoutManager().removeAllViews();
                adapter.onRegisterSetupProfileStep_1();
                break;
            case CompletedAll:
                PrefConstant.AbleAllFeature(getContext());

                // Passes isApplaunched false so a link that arrived before login also schedules
                // its tab switch, then clears the intent data so onResume does not handle it
                // again.
                try {
                    onHandleDeeplinkReceiver(false, getIntent());
                    getIntent().setData(null);
                } catch (Exception e) {
                    LogHandler.LogE("deeplink", "null");
                }
                // Starts loading the member config and, in parallel, registers the push endpoint;
                // neither waits for the other.
                requestMemberCurrentConfig();
                onRegisterEndpoint();
                break;
            default:
                PrefConstant.DisableAllFeature(getContext());

                onSetMailInfo();
                break;
        }

    }

    /**
     * Clears the loading dialog and returns to the login start page.
     */
    @Override
    public void onTokenDenied() {
        dismissLoadingDialog();
        onShowStartApp();
    }

    /**
     * Request code 6000 rechecks the phone permission after the user returns from settings; 35354
     * and 35355 with RESULT_OK refresh whichever list tab is shown; 50000 refreshes profile posts
     * only when the result code is 50001 and the profile tab is showing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 6000:
                if (!isPhoneDenied()) {
                    settingCountryCode();
                }
                break;

            case 35354:
            case 35355:
                if (resultCode == RESULT_OK) {
                    //重整活動列表
                    if (mainType == MainType.Explore) {
                        if (null != exploreMeetupListBinding) {
                            exploreMeetupListBinding.vExploreMeetupListView.onRefresh();
                        }
                    }
                    if (mainType == MainType.News) {
                        if (null != newsListBinding) {
                            newsListBinding.vNewsList.onRefresh();
                        }
                    }
                }
                break;
            case 50000:
                if (resultCode == 50001 && mainType == MainType.Profile) {
                    profilePostsView.onRefresh();
                }
                break;
        }
    }

    /**
     * Every permission result first lets the settings page refresh its toggles, then request code
     * 6000 handles READ_PHONE_STATE. A denial with a rationale available sends the user to the
     * app's settings page. Any other outcome, including an empty grantResults array, calls
     * settingCountryCode, which checks the permission again itself.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (adapter.getAppSettingUpdateListener() != null) {
                adapter.getAppSettingUpdateListener().onUpdate();
            }
        } catch (Exception e) {
        }

        switch (requestCode) {

            case 6000:
                try {
                    if (grantResults.length > 0
                            && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            i.setData(uri);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);

                        }
                    } else {
                        settingCountryCode();
                    }
                } catch (Exception e) {

                }
                break;
            default:

                break;
        }
    }

    @Override
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public float getBoxHeight() {
        return binding.rvList.getHeight();
    }

    /**
     * Adds up the heights of the children the layout manager currently has attached, so rows
     * scrolled out of view are not counted: three attached rows of 200 px give 600.
     * StaggeredGridLayoutManager and LinearLayoutManager are separate classes, so at most one of
     * the two loops adds anything.
     */
    @Override
    public float getUsingHeight() {
        int height = 0;

        try {
            Class<?> pmClass = StaggeredGridLayoutManager.class;

            RecyclerView.LayoutManager layoutManage = binding.rvList.getLayoutManager();

            if (pmClass.isInstance(layoutManage)) {
                for (int i = 0; i < binding.rvList.getLayoutManager().getChildCount(); i++) {
                    height += ((StaggeredGridLayoutManager) binding.rvList.getLayoutManager()).getChildAt(i).getHeight();
                }
            }

            Class<?> tmClass = LinearLayoutManager.class;
            if (tmClass.isInstance(layoutManage)) {
                for (int i = 0; i < binding.rvList.getLayoutManager().getChildCount(); i++) {
                    height += ((LinearLayoutManager) binding.rvList.getLayoutManager()).getChildAt(i).getHeight();
                }
            }

        } catch (Exception e) {
            LogHandler.LogE("getUsingHeight", e);
        }

        return height;
    }

    @Override
    public float getBoxWidth() {
        return binding.rvList.getWidth();
    }

    @Override
    public void onScrollToPosition(int position) {
        try {
            binding.rvList.smoothScrollToPosition(position);
        } catch (Exception e) {

        }
    }

    /**
     * findLastCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row is
     * fully visible.
     */
    @Override
    public int getLastPosition() {
        return ((LinearLayoutManager) binding.rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
    }

    @Override
    public int getFirstPosition() {
        return ((LinearLayoutManager) binding.rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }


    /**
     * Resets the list to the login start page and logs that screen view.
     */
    @Override
    public void onShowStartApp() {
        gaCustomScreenView("登入頁");

        binding.rvList.getLayoutManager().removeAllViews();
        adapter.showStartAppPage();
    }


    @Override
    public void onShowStartSms() {
        zap();
        binding.rvList.getLayoutManager().removeAllViews();
        adapter.showStartSmsPage();
    }

    @Override
    public String getCacheCountryCode() {
        return countryCode;
    }

    @Override
    public String getCachePhone() {
        return nationalNumber;
    }

    @Override
    public void setCachePhone(String tel) {
        nationalNumber = tel;
    }


    /**
     * Asks the server to send the SMS code for the cached country code and number, in the app's
     * language. A 200 or 202 moves to the code-entry page that continues registration; 404 toasts
     * a failure; 401 shows the ban dialog; 400 does nothing. The loading dialog is dismissed after
     * any response.
     */
    @Override
    public void onSendSms() {


        try {
            MemberController.getInstance()
                    .postPhoneNember(
                            countryCode,
                            nationalNumber,
                            getResources().getString(R.string.language_iso_639)
                    )
                    .enqueue(new Callback<Void>() {

                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {

                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception ignored) {

                            }

                            try {
                                switch (response.code()) {
                                    case 404:
                                        Toast.makeText(MainActivity.this, "註冊失敗", Toast.LENGTH_SHORT).show();
                                        break;
                                    case 200:
                                    case 202:
                                        binding.rvList.getLayoutManager().removeAllViews();
                                        adapter.showStartSmsReceiverAfterFirstStep();
                                        break;
                                    case 400:
                                        break;
                                    case 401:
                                        showYouAraBanDialog();
                                        break;

                                    default:
                                        onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                        break;
                                }
                            } catch (Exception e) {
                                LogHandler.LogE("onSendSms", e);
                            }
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            onHandleRetrofitFailure(call.request().url().toString(), t);
                        }
                    });
        } catch (Exception e) {

        }


    }

    /**
     * Exchanges the code from the adapter's verify listener for tokens. A 200 stores them and
     * re-runs the token check, which leads to the register-status fetch in onTokenAllow. Nothing
     * is sent when the adapter has no verify listener. onSendVerify below has the same body.
     */
    @Override
    public void onSendVerifyToLoginApp() {
        zap();
        try {

            if (null != adapter.getVerifyResultListenerResultListener()) {
                MemberController.getInstance()
                        .postRequestTokens(
                                countryCode,
                                nationalNumber,
                                adapter.getVerifyResultListenerResultListener().getResultFromItem()
                        )
                        .enqueue(new Callback<Tokens>() {
                            @Override
                            public void onResponse(Call<Tokens> call, Response<Tokens> response) {
                                try {
                                    // For 400 and 403, control goes on from the failure dialog
                                    // into the default branch as well, since there is no break.
                                    switch (response.code()) {
                                        case 200:
                                            updateToken(response.body().getAccessToken(), response.body().getRefreshToken());

                                            onRequestTokenAllow();

                                            break;
                                        case 401:
                                            showYouAraBanDialog();
                                            break;
                                        case 400:
                                        case 403:

                                            oneButtonDialog(R.drawable.failed, getResources().getString(R.string.txt_verify_1), getResources().getString(R.string.txt_register_8), getResources().getString(R.string.txt_close));
                                        default:
                                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                            break;
                                    }
                                } catch (Exception ignored) {

                                }
                            }

                            @Override
                            public void onFailure(Call<Tokens> call, Throwable t) {
                                onHandleRetrofitFailure(call.request().url().toString(), t);
                            }
                        });
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onSendVerify() {
        zap();
        try {

            if (null != adapter.getVerifyResultListenerResultListener()) {
                MemberController.getInstance()
                        .postRequestTokens(
                                countryCode,
                                nationalNumber,
                                adapter.getVerifyResultListenerResultListener().getResultFromItem()
                        )
                        .enqueue(new Callback<Tokens>() {
                            @Override
                            public void onResponse(Call<Tokens> call, Response<Tokens> response) {
                                try {
                                    switch (response.code()) {
                                        case 200:
                                            updateToken(response.body().getAccessToken(), response.body().getRefreshToken());

                                            onRequestTokenAllow();

                                            break;
                                        case 401:
                                            showYouAraBanDialog();
                                            break;
                                        case 400:
                                        case 403:

                                            oneButtonDialog(R.drawable.failed, getResources().getString(R.string.txt_verify_1), getResources().getString(R.string.txt_register_8), getResources().getString(R.string.txt_close));
                                        default:
                                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                            break;
                                    }
                                } catch (Exception ignored) {

                                }
                            }

                            @Override
                            public void onFailure(Call<Tokens> call, Throwable t) {
                                onHandleRetrofitFailure(call.request().url().toString(), t);
                            }
                        });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Without READ_PHONE_STATE, requests it through the launcher on API 33 and later, or with
     * request code 6000 below that, which onRequestPermissionsResult handles; with the permission
     * already granted, reads the SIM country at once.
     */
    @Override
    public void requestUserCountryCode() {

        try {
            if (isPhoneDenied()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPremissionLauncher.launch(new String[]{Manifest.permission.READ_PHONE_STATE});
                } else {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 6000);
                }
            } else {
                settingCountryCode();
            }
        } catch (Exception e) {
            LogHandler.LogE("getUserCountryCode", e.toString());
        }


    }

    /**
     * Maps the SIM's ISO country to a calling code through libphonenumber; the ISO code is
     * upper-cased because region codes are matched in upper case, so "us" becomes "US" and gives
     * "1". An unknown region yields "0", and without the permission "" is passed on. Every
     * Throwable, for example a missing SMS listener, is swallowed.
     */
    private void settingCountryCode() {
        try {
            String contryCode = "";
            boolean isAccess = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_DENIED;
            if (isAccess) {
                TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
                contryCode = String.valueOf(PhoneNumberUtil.getInstance().getCountryCodeForRegion(telephonyManager.getSimCountryIso().toUpperCase()));
            }

            adapter.getSmsListenesr().setContryCodeFromSim(contryCode);
        } catch (Throwable ignored) {

        }
    }

    @Override
    public void onShowCountryPick() {
        try {
            gaCustomScreenView("登入頁_選擇國碼");
            binding.rvList.getLayoutManager().removeAllViews();
            adapter.showSmsCountryCodeListWithFilter();
        } catch (Exception e) {

        }
    }

    /**
     * Stores the picked flag and numeric code, e.g. 81 becomes "81", then rebuilds the SMS page so
     * it shows them.
     */
    @Override
    public void setCountryCodeFromPick(String flag, int code) {
        zap(30);
        try {
            emoji = flag;
            countryCode = "" + code;
        } catch (Exception ignored) {

        }
        binding.rvList.getLayoutManager().removeAllViews();
        adapter.showStartSmsPage();
    }

    @Override
    public String getEmoji() {
        return emoji;
    }

    /**
     * Re-parses the entered country code plus number into countryCode and nationalNumber; if
     * parsing fails, the previous values stay. Both are saved as temporary preferences, then
     * checked in order: both present, digits only, and exactly 9 national digits when the country
     * code is 886. Only a number that passes all of these gets the confirmation dialog whose
     * button starts onRequestUserNeedRegister.
     */
    @Override
    public void onCheckPhoneNumberDone() {
        try {
            Phonenumber.PhoneNumber phoneNumber = PhoneNumberHandler.createI8nPhoneNumber(adapter.getSmsListenesr().getCountryCode() + adapter.getSmsListenesr().getNationalNumber());
            countryCode = "" + phoneNumber.getCountryCode();
            nationalNumber = "" + phoneNumber.getNationalNumber();
        } catch (Exception ignored) {

        }
        try {
            PrefConstant.setTempString(this, "phoneCode", countryCode);
            PrefConstant.setTempString(this, "phoneNumber", nationalNumber);
        } catch (Exception ignored) {

        }
        try {

            if (countryCode.equals("") || nationalNumber.equals("")) {
                oneButtonDialog(R.drawable.failed, getResources().getString(R.string.txt_verify_1), getResources().getString(R.string.txt_register_7), getResources().getString(R.string.txt_close));
            } else {
                if (!StringFormatHandler.checkAllnumber(countryCode)
                        || !StringFormatHandler.checkAllnumber(nationalNumber)) {
                    //以防有符號
                    oneButtonDialog(R.drawable.failed, getResources().getString(R.string.txt_verify_1), getResources().getString(R.string.txt_register_7_1), getResources().getString(R.string.txt_close));
                } else {
                    if (countryCode.equals("886") && nationalNumber.length() != 9) {
                        oneButtonDialog(R.drawable.failed, getResources().getString(R.string.txt_verify_1), getResources().getString(R.string.txt_register_7), getResources().getString(R.string.txt_close));
                    } else {


                        oneButtonDialog(R.drawable.confirm,
                                getResources().getString(R.string.txt_register_15),
                                getResources().getString(R.string.txt_register_16, "+" + countryCode, "" + nationalNumber),
                                getResources().getString(R.string.txt_confirm),
                                new DialogOneButton.DialogListener() {

                                    @Override
                                    public void onClickDialogButton() {
                                        onRequestUserNeedRegister();
                                    }
                                });

                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Decides between login and registration for the entered number. The country code 1 with
     * national number 0 takes a separate testing-authentication request and returns. Otherwise a
     * 404 from the SMS request means the number is unknown and opens the email page to begin
     * registration, while 200 or 202 opens the code-entry page that leads straight to the main
     * flow.
     */
    private void onRequestUserNeedRegister() {
        zap();
        try {
            showLoadingDialog();

            if (nationalNumber.equals("0") && countryCode.equals("1")) {
                MemberController.getInstanceV0()
                        .getTestingAuthenticate()
                        .enqueue(new Callback<TestToken>() {
                            @Override
                            public void onResponse(Call<TestToken> call, Response<TestToken> response) {
                                try {
                                    switch (response.code()) {
                                        case 200:
                                            // The test path stores the returned tokens and re-runs
                                            // the token check exactly like a verified SMS code.
                                            updateToken(response.body().getBody().getAccessToken(), response.body().getBody().getRefreshToken());
                                            onRequestTokenAllow();

                                            break;
                                        case 401:
                                            showYouAraBanDialog();

                                            break;
                                        case 400:
                                        case 403:
                                            oneButtonDialog(R.drawable.failed, getResources().getString(R.string.txt_verify_1), getResources().getString(R.string.txt_register_8), getResources().getString(R.string.txt_close));
                                        default:
                                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                            dismissLoadingDialog();
                                            break;
                                    }
                                } catch (Exception ignored) {

                                }
                            }

                            @Override
                            public void onFailure(Call<TestToken> call, Throwable t) {
                            }
                        });
                return;
            }
            MemberController.getInstance()
                    .postPhoneNember(
                            countryCode,
                            nationalNumber,
                            getResources().getString(R.string.language_iso_639)
                    )
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception ignored) {

                            }
                            try {
                                switch (response.code()) {
                                    case 404: {
                                        onSetMailInfo();
                                        break;
                                    }

                                    case 200:
                                    case 202: {
                                        binding.rvList.getLayoutManager().removeAllViews();
                                        adapter.showStartSmsReceiverDirectMain();
                                        break;
                                    }
                                    case 400:
                                        break;
                                    case 401:
                                        showYouAraBanDialog();

                                        break;

                                    default:
                                        onHandleOtherCommonmResponse(response.raw().toString(), response.code());

                                        break;
                                }
                            } catch (Exception e) {
                                LogHandler.LogE("postPhoneNember", e);

                            }
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            onHandleRetrofitFailure(call.request().url().toString(), t);
                        }
                    });


        } catch (Exception e) {

        }
    }

    /**
     * Jumps to registration step 1 (name, gender, birthday, area, photo).
     */
    @Override
    public void onShowStartRegisterPage() {
        zap(30);
        binding.rvList.getLayoutManager().removeAllViews();
        adapter.onRegisterSetupProfileStep_1();
    }


    @Override
    public void onOpenUserProfile(String userId) {
        zap();
        super.onOpenUserProfile(userId);
    }

    @Override
    public void onMeetup(String id) {
        zap();
        onOpenMeetup(id);
    }

    @Override
    public void onMeetup(String id, String hightlightID) {
        zap();
        onOpenMeetup(id, hightlightID);
    }

    @Override
    public void onArticle() {

    }

    @Override
    public void onBlockMember() {

    }

    /**
     * Forces the explore tab's list type back to MEETUP through the adapter's explore interface;
     * it is a no-op, with the exception swallowed, if that interface is not available.
     */
    @Override
    public void onExplorePageMeetup() {
        try {
            adapter.getMainTabExploreInterface().onUpdate(new ExploreListType[]{ExploreListType.MEETUP});
        } catch (Exception e) {

        }
    }

    @Override
    public void onExplorePageWhereTo() {

    }

    @Override
    public void onRemoveFriend() {

    }

//註冊第一步

    @Override
    public ArrayList<String> onGetPhotoList() {
        // Returns the live list, so the caller sees later additions and removals.
        return imageUrls;
    }

    @Override
    public void callUploadPhotoDialog() {

        callAlbum();
    }

    //patch
    private void onPatchProfileCover(String fileName) {
        // Sets the named avatar file as the profile cover; null or "" names are ignored and only
        // the raw response is logged.
        try {
            if (null != fileName) {
                if (!fileName.equals("")) {
                    LogHandler.LogE("patchFileName", fileName);
                    MemberController.getInstance()
                            .patchAvaterCover(PrefConstant.getToken(MainActivity.this), fileName)
                            .enqueue(new Callback<Void>() {
                                @Override
                                public void onResponse(Call<Void> call, Response<Void> response) {
                                    try {
                                        LogHandler.LogE("raw", response.raw().toString());
                                    } catch (Exception ignored) {

                                    }
                                }

                                @Override
                                public void onFailure(Call<Void> call, Throwable t) {
                                    onHandleRetrofitFailure(call.request().url().toString(), t);
                                }
                            });
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Before registration is complete, the photo is only kept as base64 in one temporary
     * preference, replacing any earlier one, and the photo list is redrawn. After completion it is
     * uploaded. On 200 or 202 each returned avatar name is turned into a URL, using the member id
     * decoded from the stored JWT, and appended to imageUrls; then the first URL's last path
     * segment is patched as the cover.
     */
    @Override
    public void onUploadImage(Bitmap bitmap) {

        if (profileRegisterStatus != ProfileRegisterStatus.CompletedAll) {
            PrefConstant.setTempString(this, "tempRegisterImageBase64", BitmapHandler.encodeTobase64(bitmap));
            adapter.getPhotoRvListener().onUpdate();
            return;
        }

        try {


            showLoadingDialog();
            MemberController.getInstance()
                    .postAvatars(
                            PrefConstant.getToken(this),
                            BitmapHandler.encodeTobase64(bitmap))
                    .enqueue(new Callback<Avatars>() {
                        @Override
                        public void onResponse(Call<Avatars> call, Response<Avatars> response) {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception ignored) {

                            }
                            try {
                                switch (response.code()) {
                                    case 200:
                                    case 202:


                                        for (String s : response.body().getAvatars()) {
                                            imageUrls.add(StringFormatHandler.combinationAvatarUrl(
                                                    JwtParse.authDecode(PrefConstant.getToken(getContext())).getMemberId(),
                                                    s
                                            ));
                                        }
                                        if (imageUrls.size() > 0) {
                                            Uri uri = Uri.parse(imageUrls.get(0));
                                            onPatchProfileCover(uri.getLastPathSegment());
                                        }
                                        adapter.getPhotoRvListener().onUpdate();
                                        break;
                                    case 400:
                                        oneButtonDialog(R.drawable.failed,
                                                getResources().getString(R.string.input_fail),
                                                getResources().getString(R.string.input_fail_contact),
                                                getResources().getString(R.string.txt_confirm)
                                        );

                                        break;
                                    default:
                                        onHandleOtherCommonmResponse(response.raw().toString(), response.code());


                                        break;
                                }
                            } catch (Exception ignored) {

                            }
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(Call<Avatars> call, Throwable t) {
                            onHandleRetrofitFailure(call.request().url().toString(), t);

                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * The cover is whatever the image cache holds for the first URL; with no photos the result is
     * null.
     */
    @Override
    public Bitmap getCoverPhoto() {
        if (imageUrls.size() > 0) {
            return onGetImageCache(imageUrls.get(0));
        } else {
            return null;
        }

    }

    @Override
    public void confirmRemovePhotoDialog(final String key) {
        zap();

        twoButtonDialog(R.drawable.confirm,
                getResources().getString(R.string.txt_register_19),
                getResources().getString(R.string.txt_register_20),
                getResources().getString(R.string.txt_confirm),
                getResources().getString(R.string.txt_cancel),
                new DialogTwoButton.DialogListener() {
                    @Override
                    public void onOkDialogButton() {
                        zap();
                        onRemovePhoro(key);
                    }

                    @Override
                    public void onCancelDialogButton() {
                        zap();

                    }
                });
    }

    /**
     * Before registration is complete, clears the single temporary photo. Otherwise it sends the
     * file name, taken as the key's last path segment, to the server. On 202 it removes the URL
     * from the list and the cache and re-patches the cover with the new first photo. 403 means at
     * least one photo must stay; 404 means the photo belongs to someone else.
     */
    private void onRemovePhoro(final String key) {
        LogHandler.LogE("onRemovePhoro", "filename : " + key);

        if (profileRegisterStatus != ProfileRegisterStatus.CompletedAll) {
            PrefConstant.setTempString(this, "tempRegisterImageBase64", "");
            adapter.getPhotoRvListener().onUpdate();
            return;
        }

        try {


            Uri uri = Uri.parse(key);

            showLoadingDialog();

            MemberController.getInstance()
                    .postProfileAvatarRemove(
                            PrefConstant.getToken(this),
                            PrefConstant.getUserId(this),
                            uri.getLastPathSegment()
                    )
                    .enqueue(new Callback<Void>() {

                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception ignored) {

                            }
                            try {
                                LogHandler.LogE("response", response.toString());
                            } catch (Exception ignored) {

                            }
                            try {
                                switch (response.code()) {
                                    case 202:
                                        imageUrls.remove(key);

                                        onRemoveImageCache(key);

                                        if (imageUrls.size() > 0) {
                                            Uri uri = Uri.parse(imageUrls.get(0));
                                            onPatchProfileCover(uri.getLastPathSegment());
                                        }
                                        adapter.getPhotoRvListener().onUpdate();
                                        break;
                                    case 403:
                                        oneButtonDialog(R.drawable.failed,
                                                getResources().getString(R.string.input_fail),
                                                getResources().getString(R.string.txt_you_must_keep_one_photo),
                                                getResources().getString(R.string.txt_confirm));
                                        break;
                                    case 404:
                                        oneButtonDialog(R.drawable.failed,
                                                getResources().getString(R.string.input_fail),
                                                getResources().getString(R.string.txt_you_didnt_own_this_photo),
                                                getResources().getString(R.string.txt_confirm));
                                        break;
                                    default:
                                        onHandleOtherCommonmResponse(response.raw().toString(), response.code());


                                        break;
                                }
                            } catch (Exception ignored) {

                            }
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            onHandleRetrofitFailure(call.request().url().toString(), t);

                        }
                    });
        } catch (Exception e) {

        }
    }


    /**
     * Keeps the name in memory and, while registering, also in a temporary preference so onGetName
     * can reload it.
     */
    @Override
    public void onSetName(String newName) {
        name = newName;

        if (profileRegisterStatus != ProfileRegisterStatus.CompletedAll) {
            PrefConstant.setTempString(this, "tempRegisterName", newName);
        }

    }

    @Override
    public String onGetName() {
        if (profileRegisterStatus != ProfileRegisterStatus.CompletedAll) {
            name = PrefConstant.getTempString(this, "tempRegisterName", "");
        }
        return name;
    }


    /**
     * Code 1 maps to Male and any other value to Female; the localized label is then pushed to the
     * gender picker.
     */
    private void setGender(int genderCode) {
        zap();
        gender = genderCode == 1 ? GenderType.Male : GenderType.Female;
        adapter.getGenderPickListener().onUpdate(new String[]{decodeGender(gender)});

    }

    @Override
    public void setGenderEnum(GenderType gender) {
        this.gender = gender;
        if (profileRegisterStatus != ProfileRegisterStatus.CompletedAll) {
            PrefConstant.setTempString(this, "tempRegisterGender", gender.toString());
        }
    }

    /**
     * Returns "" for any gender other than Male or Female.
     */
    private String decodeGender(GenderType gender) {
        switch (gender) {
            case Male:
                return getResources().getString(R.string.txt_male);
            case Female:
                return getResources().getString(R.string.txt_female);
        }
        return "";
    }

    /**
     * While registering, rebuilds the enum from the stored name with valueOf, defaulting to
     * "None"; setGenderEnum stores gender.toString() for this to read back.
     */
    @Override
    public GenderType onGetGenderEnum() {

        if (profileRegisterStatus != ProfileRegisterStatus.CompletedAll) {
            gender = GenderType.valueOf(PrefConstant.getTempString(this, "tempRegisterGender", "None"));
        }
        return gender;
    }

    @Override
    public void setBirthday(String birthdayString) {
        birthday = birthdayString;
        if (profileRegisterStatus != ProfileRegisterStatus.CompletedAll) {
            PrefConstant.setTempString(this, "tempRegisterBirthday", birthdayString);
        }
    }

    @Override
    public String onGetBirthday() {

        if (profileRegisterStatus != ProfileRegisterStatus.CompletedAll) {
            birthday = PrefConstant.getTempString(this, "tempRegisterBirthday", "");
        }
        return birthday;
    }

    /**
     * Joins the names as "Country-City", e.g. "A" and "B" give "A-B"; with an empty country only
     * the city name is returned, and with both empty the result is "".
     */
    @Override
    public String onGetArea() {
        if (profileRegisterStatus != ProfileRegisterStatus.CompletedAll) {
            countryAreaCode = PrefConstant.getTempString(this, "meetupFilterCountryCode", "");
            countryAreaName = PrefConstant.getTempString(this, "meetupFilterCountryName", "");
            cityAreaCode = PrefConstant.getTempString(this, "meetupFilterCityCode", "");
            cityAreaName = PrefConstant.getTempString(this, "meetupFilterCityName", "");
        }
        return (countryAreaName.equals("") ? countryAreaName : countryAreaName + "-") + cityAreaName;
    }

    /**
     * The area is saved under the meetup-filter preference keys whatever the registration status,
     * so the chosen area also becomes the default meetup filter.
     */
    @Override
    public void setCountryArea(String code, String name) {
        try {
            PrefConstant.setTempString(this, "meetupFilterCountryCode", code);
            PrefConstant.setTempString(this, "meetupFilterCountryName", name);
        } catch (Exception ignored) {

        }
        countryAreaCode = code;
        countryAreaName = name;

    }

    @Override
    public void setCityArea(String code, String name) {
        try {
            PrefConstant.setTempString(this, "meetupFilterCityCode", code);
            PrefConstant.setTempString(this, "meetupFilterCityName", name);
        } catch (Exception ignored) {

        }
        // Also stores the city code and name as one-element JSON arrays under the multi-city
        // filter keys, replacing any earlier selection with just this city.
        try {
            JsonArray citySelected = new JsonArray();
            citySelected.add(code);
            PrefConstant.setTempJsonArray(this, "meetupFilterCityCodeMap", citySelected);

            JsonArray cityNameSelected = new JsonArray();
            cityNameSelected.add(name);
            PrefConstant.setTempJsonArray(this, "meetupFilterCityNameMap", cityNameSelected);

        } catch (Exception ignored) {

        }
        cityAreaCode = code;
        cityAreaName = name;
    }

    @Override
    public String getCountryArea() {
        if (profileRegisterStatus != ProfileRegisterStatus.CompletedAll) {
            countryAreaCode = PrefConstant.getTempString(this, "meetupFilterCountryCode", "");
        }
        return countryAreaCode;
    }

    @Override
    public String getCityArea() {
        if (profileRegisterStatus != ProfileRegisterStatus.CompletedAll) {
            cityAreaCode = PrefConstant.getTempString(this, "meetupFilterCityCode", "");
        }
        return cityAreaCode;
    }

    @Override
    public String getCountryAreaName() {
        if (profileRegisterStatus != ProfileRegisterStatus.CompletedAll) {
            countryAreaName = PrefConstant.getTempString(this, "meetupFilterCountryName", "");
        }
        return countryAreaName;
    }

    @Override
    public String getCityAreaName() {
        if (profileRegisterStatus != ProfileRegisterStatus.CompletedAll) {
            cityAreaName = PrefConstant.getTempString(this, "meetupFilterCityName", "");
        }
        return cityAreaName;
    }

    /**
     * Step-1 validation on the in-memory fields: a name of 1 to 50 characters, Male or Female, a
     * birthday, and both area codes. The temporary-preference values count only after their
     * getters or setters have loaded them into the fields.
     */
    @Override
    public boolean isBaseInfoDone() {
        if (name.equals("")) {
            return false;
        }
        if (name.length() > 50) {
            return false;
        }

        switch (gender) {
            case Male:
            case Female:
                break;
            default:
                return false;
        }
        if (birthday.equals("")) {
            return false;
        }
        if (countryAreaCode.equals("")) {
            return false;
        }
        if (cityAreaCode.equals("")) {
            return false;
        }


        return true;


    }

    /**
     * Shows the email and invite-code page, which is where an unregistered number starts.
     */
    @Override
    public void onSetMailInfo() {

        zap();
        binding.rvList.getLayoutManager().removeAllViews();
        adapter.showEmailSetting();
    }

    @Override
    public void onSetEmail(String emailString) {
        email = emailString;


    }


    @Override
    public String onGetEmail() {
        return email;
    }

    @Override
    public void onSetInviteCode(String code) {
        inviteCode = code;
    }

    @Override
    public String onGetInviteCode() {
        return inviteCode;
    }

    /**
     * The loading dialog is shown here but not dismissed; the supplied callback is left to handle
     * the alias-exists response and close it.
     */
    @Override
    public void onVerifyInviteCode(String code, Callback<Void> callback) {
        zap();
        try {
            showLoadingDialog();
            MemberController
                    .getInstance()
                    .getAliasExist(code)
                    .enqueue(callback);
        } catch (Exception e) {

        }
    }

    /**
     * Requires a non-empty address in email format of at most 50 characters; a non-empty invite
     * code additionally has to be reported as checked by the adapter's invite-code verify
     * listener.
     */
    @Override
    public boolean isEmailDone() {
        if (email.equals("")) {
            return false;
        }
        if (!StringFormatHandler.checkEmailFrom(email)) {
            return false;
        }

        if (email.length() > 50) {
            return false;
        }

        if (!inviteCode.equals("")) {
            if (!adapter.getInviteCodeVeriftListener().getChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Registers phone, email and invite code. On 200 or 202 it goes on to onSendSms, which sends
     * the code and closes the loading dialog; a 500 is shown as already registered.
     */
    @Override
    public void onRequestFirstSetpRgister() {
        zap();
        try {
            showLoadingDialog();
            MemberController.getInstance()
                    .postRegister(
                            countryCode,
                            nationalNumber,
                            email,
                            inviteCode
                    )
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception ignored) {

                            }
                            try {
                                switch (response.code()) {
                                    case 200:
                                    case 202:
                                        onSendSms();
                                        break;
                                    case 500:
                                        oneButtonDialog(R.drawable.failed,
                                                getResources().getString(R.string.input_fail),
                                                getResources().getString(R.string.input_fail_already_register),
                                                getResources().getString(R.string.txt_confirm)
                                        );
                                        dismissLoadingDialog();
                                        break;
                                    default:
                                        onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                }
                            } catch (Exception ignored) {

                            }

                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            onHandleRetrofitFailure(call.request().url().toString(), t);
                        }
                    });
        } catch (Exception e) {

        }


    }

    /**
     * Sends step 1 only when the name has no banned word. Gender is sent as 1 for Male and 0 for
     * anything else, and the area as the city code. On 202 the gender is saved as a preference
     * string in the same 1/0 form, and the interests page opens.
     */
    @Override
    public void onFirstStepRegisterFinish() {
        zap();

        if (!hasBanWord(onGetName())) {

            try {
                showLoadingDialog();

                MemberController.getInstance()
                        .postCreateProfile(
                                PrefConstant.getToken(this),
                                onGetName(),
                                gender == GenderType.Male ? 1 : 0,
                                onGetBirthday(),
                                getCityArea(),
                                getResources().getString(R.string.language_iso_639)
                        )
                        .enqueue(new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception ignored) {

                                }
                                try {
                                    LogHandler.LogE("headers", response.headers().toString());
                                } catch (Exception ignored) {

                                }

                                switch (response.code()) {
                                    case 202:
                                        PrefConstant.setUserGender(MainActivity.this, gender == GenderType.Male ? "1" : "0");
                                        binding.rvList.getLayoutManager().removeAllViews();
                                        onSettingInterests();
                                        break;
                                    case 500:
                                    case 400:
                                        oneButtonDialog(R.drawable.failed,
                                                getResources().getString(R.string.input_fail),
                                                getResources().getString(R.string.input_fail_contact),
                                                getResources().getString(R.string.txt_confirm)
                                        );
                                        break;
                                    default:
                                        onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                }
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {
                                onHandleRetrofitFailure(call.request().url().toString(), t);
                            }
                        });
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onStartUseApp() {
        zap();
        // Loads the member config, whose response then leads into the landing-ad and tab flow.
        requestMemberCurrentConfig();
    }
    //End 註冊第一步

    //Profile 註冊 步驟二（Profile step_2）

    @Override
    public void onSettingInterests() {
        // Shows the interest picker; when it moves on, the selected type keys are posted, and a
        // 200 or 202 opens the next registration page.
        zap();
        binding.rvList.getLayoutManager().removeAllViews();
        adapter.showPickInterestsList(new PageChangeInterface() {
            @Override
            public void onPageChange() {
                zap();
                showLoadingDialog();
                try {

                    MemberController.getInstance()
                            .postFavorMeetupCategory(PrefConstant.getToken(getContext()), interestSelectsCacheMap)
                            .enqueue(new Callback<Void>() {
                                @Override
                                public void onResponse(Call<Void> call, Response<Void> response) {
                                    try {
                                        LogHandler.LogE("raw", response.raw().toString());
                                    } catch (Exception ignored) {

                                    }
                                    try {
                                        LogHandler.LogE("onSettingInterests", response);
                                    } catch (Exception ignored) {

                                    }
                                    try {
                                        switch (response.code()) {
                                            case 200:
                                            case 202:

                                                binding.rvList.getLayoutManager().removeAllViews();
                                                adapter.showSetEngagePage();
                                                break;
                                            default:
                                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                        }
                                    } catch (Exception e) {

                                    }
                                    dismissLoadingDialog();
                                }

                                @Override
                                public void onFailure(Call<Void> call, Throwable t) {
                                    onHandleRetrofitFailure(call.request().url().toString(), t);
                                }

                            });
                } catch (Exception e) {
                    LogHandler.LogE("onSettingInterests", e);
                }
            }
        });
    }

    @Override
    public boolean onInterestSelect(String name, String type) {
        zap();
        // Toggles one interest and returns the new state: the first call for type "t1" adds it and
        // returns true, and a second call removes it together with its name and returns false.
        if (interestSelectsCacheMap.contains(type)) {
            interestTags.remove(name);
            interestSelectsCacheMap.remove(type);
            return false;
        }
        interestSelectsCacheMap.add(type);
        interestTags.add(name);
        return true;

    }

    @Override
    public boolean isInterestSelected(String type) {
        return interestSelectsCacheMap.contains(type);
    }

    /**
     * At least one interest must be selected.
     */
    @Override
    public boolean isIntetestDone() {
        return interestSelectsCacheMap.size() > 0;
    }
    //End  Profile step_2

    //Profile 註冊 步驟3（Profile step_3）

    @Override
    public String onGetUserCode() {

        // While registering, the code lives in a temporary preference and the field is reloaded
        // from it.
        if (profileRegisterStatus != ProfileRegisterStatus.CompletedAll) {
            userCode = PrefConstant.getTempString(this, "tempRegisterAliasId", "");
        }
        return userCode;
    }

    @Override
    public void onSetUserCode(String code) {
        if (profileRegisterStatus != ProfileRegisterStatus.CompletedAll) {
            PrefConstant.setTempString(this, "tempRegisterAliasId", code);
        }
        userCode = code;
    }

    /**
     * Accepts 6 to 30 characters that are not all digits: "123456" fails, "abc123" passes.
     */
    @Override
    public boolean isUserCodeDone() {
        if (userCode.length() > 30) {
            return false;
        }
        if (userCode.length() < 6) {
            return false;
        }
        if (StringFormatHandler.checkAllnumber(userCode)) {
            return false;
        }

        return true;
    }

    /**
     * Rejects badly formatted codes locally; otherwise sends the code only when it differs from
     * cacheUserCode. 202 reports success, and every other status reports failure through the
     * adapter's verify listener.
     */
    @Override
    public void onUpdateUserCode() {

        zap();
        try {
            if (StringFormatHandler.onusercodFormateError(userCode)) {
                onVerifyUserCodeResult(false);
                return;
            }

            if (!cacheUserCode.equals(userCode)) {

                showLoadingDialog();
                MemberController.getInstance()
                        .putAliasId(PrefConstant.getToken(MainActivity.this), userCode)
                        .enqueue(new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception ignored) {

                                }
                                try {
                                    switch (response.code()) {
                                        case 202:
                                            onVerifyUserCodeResult(true);
                                            break;
                                        // 400 and 500 show the failure dialog and then go on into
                                        // the default branch, which reports failure.
                                        case 400:
                                        case 500:
                                            oneButtonDialog(R.drawable.failed,
                                                    getResources().getString(R.string.input_fail),
                                                    getResources().getString(R.string.input_fail_user_code),
                                                    getResources().getString(R.string.txt_confirm)
                                            );
                                        default:
                                            onVerifyUserCodeResult(false);
                                            break;

                                    }
                                } catch (Exception e) {
                                    LogHandler.LogE("onVerifyUserCode", e);
                                }
                                dismissLoadingDialog();

                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {

                                onHandleRetrofitFailure(call.request().url().toString(), t);
                            }
                        });
            }
        } catch (Exception e) {

        }
    }

    private void onVerifyUserCodeResult(boolean b) {
        if (null != adapter.getUserCodeVerifyListener()) {
            adapter.getUserCodeVerifyListener().onUpdate(b);
        }
    }
    //End Profile 註冊 步驟3（Profile step_3）


    //Profile 註冊 步驟4（Profile step_4）


    @Override
    public void onSetAboueMe() {
        zap();
        binding.rvList.getLayoutManager().removeAllViews();
        adapter.showSettingAboutMe();
    }

    @Override
    public String onGetOccupation() {
        return occupationName;
    }

    /**
     * The occupation picker returns to the about-me page when it moves on.
     */
    @Override
    public void onPickOccupation() {
        zap();
        binding.rvList.getLayoutManager().removeAllViews();
        adapter.showPickOccupation(new PageChangeInterface() {
            @Override
            public void onPageChange() {
                onSetAboueMe();
            }
        });
    }

    /**
     * A null job clears both the id and the name.
     */
    @Override
    public void onSetOccupation(Jobs.Job occ) {
        zap();
        if (occ == null) {
            occupationId = "";
            occupationName = "";
        } else {
            occupationId = occ.getId();
            occupationName = occ.getName();
        }
    }

    @Override
    public String onGetJobDescription() {
        return jobDescription;
    }

    @Override
    public void onSetJobDescription(String string) {
        jobDescription = string;
    }

    @Override
    public String onGetSelfIntroduction() {
        return selfIntroduction;
    }

    @Override
    public void onSetSelfIntroduction(String string) {
        selfIntroduction = string;
    }

    @Override
    public void onSelfGenerator() {
        zap();
        binding.rvList.getLayoutManager().removeAllViews();
        adapter.showSelfGenerator(new PageChangeInterface() {
            @Override
            public void onPageChange() {
                onSetAboueMe();
            }
        });
    }

    /**
     * Step-4 validation: an occupation is chosen, the job description has 1 to 30 characters, and
     * the self-introduction has 1 to 3000 characters.
     */
    @Override
    public boolean isAboutMeDone() {
        if (occupationId.equals("")) {
            return false;
        }

        if (jobDescription.equals("")) {
            return false;
        }
        if (selfIntroduction.equals("")) {
            return false;
        }

        if (jobDescription.length() > 30) {
            return false;
        }

        if (selfIntroduction.length() > 3000) {
            return false;
        }


        return true;
    }
    //End Profile 註冊 步驟4（Profile step_4）

    //Profile 註冊 步驟5（Profile step_5）
    @Override
    public void onRecommendFriend() {
        zap();
        binding.rvList.getLayoutManager().removeAllViews();
        adapter.showRecommendUser();
    }

    /**
     * Maps each recommended member to a UserRow, with the avatar URL built from the member id and
     * avatar name, plus city, age, popularity, identity flags and display status. A 404 ends
     * quietly and other codes go to the common handler.
     */
    @Override
    public void onRequestRecommendUserList(int code) {
        try {
            MemberController.getInstance()
                    .getMemberRecommended(
                            PrefConstant.getToken(this),
                            getResources().getString(R.string.language_iso_639)
                    )
                    .enqueue(new Callback<MemberRecommends>() {
                        @Override
                        public void onResponse(Call<MemberRecommends> call, Response<MemberRecommends> response) {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception ignored) {

                            }
                            try {
                                switch (response.code()) {
                                    case 200:
                                        if (response.body().getRecommendeds() != null) {
                                            ArrayList<UserRow> userRows = new ArrayList<>();
                                            for (MemberRecommends.Recommended recommend : response.body().getRecommendeds()) {
                                                UserRow userRow = new UserRow();

                                                userRow.setMemberId(recommend.getID());
                                                userRow.setImageUrl(StringFormatHandler.combinationAvatarUrl(
                                                        recommend.getID(),
                                                        recommend.getAvatar()
                                                ));
                                                userRow.setName(recommend.getNickname());
                                                userRow.setCity(recommend.getCity());
                                                userRow.setAge(recommend.getAge());
                                                userRow.setPopularity(recommend.getPopularity());
                                                userRow.setVip(recommend.getIdentity().getVip());
                                                userRow.setGold(recommend.getIdentity().getGold());
                                                userRow.setPro(recommend.getIdentity().getPro());
                                                userRow.setStaff(recommend.getIdentity().getStaff());
                                                userRow.setMemberDisplayStatus(StringFormatHandler.StringToMemberDisplayStatus(recommend.getDisplayIdentity()));

                                                userRows.add(userRow);
                                            }
                                            if (userRows.size() > 0){
                                                userRows.toArray(new UserRow[userRows.size()]);
                                            }
                                        }
                                    // The 200 case has no break, so it runs on into this break.
                                    case 404:
                                        break;
                                    default:
                                        onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                }
                            } catch (Exception e) {

                            }


                        }

                        @Override
                        public void onFailure(Call<MemberRecommends> call, Throwable t) {
                            onHandleRetrofitFailure(call.request().url().toString(), t);

                        }
                    });
        } catch (Exception e) {

        }

    }

    /**
     * Shows the final landing page of registration.
     */
    @Override
    public void onSecoundStepRegister() {

        zap();
        binding.rvList.getLayoutManager().removeAllViews();
        adapter.showStartNowLanding();
    }

    //End Profile 註冊 步驟5（Profile step_5）

    @Override
    public void onFinishRegister() {
        // Marks registration complete before any request, so the temporary-preference getters stop
        // overriding fields from here on.
        profileRegisterStatus = ProfileRegisterStatus.CompletedAll;
        PrefConstant.AbleAllFeature(getContext());
        showLoadingDialog();


        // Runs the profile-info and credit-receive requests concurrently. doOnComplete fires only
        // when both succeed and runs before the subscriber, so the member config and push
        // registration are started before the loading dialog closes; on error only the dialog is
        // dismissed.
        new CompositeDisposable().add(Completable.mergeArray(
                        getProfileInfoRx3(),
                        onMemberCreditReceive())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    onResponseMemberCurrentConfig();
                    onRegisterEndpoint();
                })
                .subscribe(() -> {
                    try {
                        LogHandler.LogE("onMergeApi.subscribe", "call");
                        dismissLoadingDialog();
                    } catch (Exception ignored) {

                    }
                }, throwable -> {
                    LogHandler.LogE("onMergeApi.subscribe", throwable);
                    dismissLoadingDialog();
                }));
    }

    @Override
    public void updateCurrentIdentity(Callback<MemberIdentitys> callback) {
        try {
            MemberController
                    .getInstance()
                    .getIdentity(PrefConstant.getToken(this))
                    .enqueue(callback);
        } catch (Exception ignored) {

        }
    }

    /**
     * Picks how to reach the landing ad. If the splash already supplied ad data, an empty URL
     * skips straight to the tabs and any other URL is loaded as an image. Otherwise the flag is
     * set first, so later calls never request a second ad, and an ad is requested.
     */
    @Override
    public void onResponseMemberCurrentConfig() {
        if (isAdManagerInit) {

            if (fullAdurl.isEmpty()) {
                //沒有廣告圖
                onAdFinish();
                return;
            }
            onLoadingFullAdImage(fullAdurl);
            return;
        }
        isAdManagerInit = true;
        onRequestLandingFromAdManager();
    }

    /**
     * Requests one custom-format ad with a 5000 ms HTTP timeout. A load with an image asset, while
     * isAdShow is still true, records an impression and downloads the image. Clicks, load failures
     * and missing images all end in onAdFinish, and so does a builder failure or isAdShow being
     * false before the request.
     */
    private void onRequestLandingFromAdManager() {

        AdLoader adLoader = null;

        try {
            adLoader =
                    new AdLoader.Builder(getContext(), "/YOUR_AD_MANAGER_NETWORK/YOUR_LANDING_AD_UNIT")
                            .forCustomFormatAd(
                                    "YOUR_CUSTOM_FORMAT_ID",
                                    new NativeCustomFormatAd.OnCustomFormatAdLoadedListener() {
                                        @Override
                                        public void onCustomFormatAdLoaded(NativeCustomFormatAd ad) {

                                            LogHandler.LogE("adLoader", "onCustomFormatAdLoaded");
                                            try {
                                                LogHandler.LogE("adLoader", "getText : " + ad.getText("url"));
                                            } catch (Exception ignored) {

                                            }
                                            Uri imageUri = null;
                                            try {
                                                imageUri = ad.getImage("image").getUri();
                                                LogHandler.LogE("adLoader", "getImage : " + ad.getImage("image").getUri().toString());
                                            } catch (Exception ignored) {

                                            }

                                            if (null == imageUri) {
                                                dismissLoadingDialog();
                                                onAdFinish();
                                                return;
                                            }

                                            if (imageUri.equals("")) {
                                                dismissLoadingDialog();
                                                onAdFinish();
                                                return;
                                            }

                                            // Checked again on load, because a deep link handled
                                            // while the request was pending clears this flag.
                                            if (!isAdShow) {
                                                dismissLoadingDialog();
                                                onAdFinish();
                                                return;
                                            }

                                            try {
                                                ad.recordImpression();
                                            } catch (Exception ignored) {

                                            }

                                            onLoadingFullAdImage(imageUri.toString());
                                        }
                                    },
                                    new NativeCustomFormatAd.OnCustomClickListener() {
                                        @Override
                                        public void onCustomClick(
                                                NativeCustomFormatAd ad, String assetName) {
                                            LogHandler.LogE("adLoader", "onCustomClick");
                                            try {
                                                LogHandler.LogE("adLoader", "getText : " + ad.getText("url"));
                                            } catch (Exception ignored) {

                                            }
                                            try {
                                                LogHandler.LogE("adLoader", "getImage : " + ad.getImage("image").getUri().toString());
                                            } catch (Exception ignored) {

                                            }
                                            onAdFinish();

                                        }
                                    })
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
                                        public void onAdFailedToLoad(LoadAdError adError) {
                                            LogHandler.LogE("adLoader", "onAdFailedToLoad");
                                            LogHandler.LogE("adLoader", "LoadAdError : " + adError);
                                            onAdFinish();

                                        }
                                    })
                            .withNativeAdOptions(new NativeAdOptions.Builder().build())
                            .build();
        } catch (Exception e) {

        }

        if (null == adLoader||!isAdShow) {
            onAdFinish();
        }else {
            adLoader.loadAd(new AdManagerAdRequest.Builder().setHttpTimeoutMillis(5000).build());
        }


    }

    /**
     * Downloads the ad image at its original size; in Glide, Integer.MIN_VALUE is the
     * SIZE_ORIGINAL value. Memory and disk caching are both off. A ready bitmap replaces the page
     * with the full-screen ad, and any failure goes straight on to the tabs.
     */
    protected void onLoadingFullAdImage(String url) {


        try {
            Glide
                    .with(getContext())
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .load(url)
                    .listener(new RequestListener<Bitmap>() {
                        // Returning false lets Glide go on to its target as well; only this
                        // listener acts on the failure.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @Nullable Target<Bitmap> target, boolean isFirstResource) {
                            LogHandler.LogE("onDownloadimageImageCache", "onLoadFailed");
                            dismissLoadingDialog();
                            onAdFinish();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(@Nullable Bitmap resource, @Nullable Object model, @Nullable Target<Bitmap> target, @Nullable DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@Nullable Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (null != resource) {
                                binding.rvList.getLayoutManager().removeAllViews();
                                adapter.showFullScreenAD(resource);
                                dismissLoadingDialog();
                            } else {
                                dismissLoadingDialog();
                                onAdFinish();
                            }
                        }
                    });
        } catch (Exception e) {
            dismissLoadingDialog();
            onAdFinish();
        }

    }


    /**
     * Shows the bottom navigation, opens the tab stored in mainType (the explore tab when none is
     * set), then starts the main prompt chain 500 ms later on the main thread.
     */
    @Override
    public void onAdFinish() {
        binding.tabView.getRoot().setVisibility(View.VISIBLE);
        switch (mainType) {
            case Explore:
                onExploreMeetup();
                break;
            case Chat:
                onChat();
                break;
            case News:
                onNews();
                break;
            case Profile:
                onProfile();
                break;
            default:
                onExploreMeetup();
                break;
        }

        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    onHarassment();
                } catch (Exception ignored) {

                }
            }
        }.sendEmptyMessageDelayed(0, 500);

    }


    /**
     * The first call inflates the news binding. Tapping news while it is already shown just
     * refreshes it. Otherwise it switches tabs, also clearing all adapter content, which only this
     * tab does.
     */
    public void onNews() {
        try {
            if (null == newsListBinding) {
                onInitNewsListBinding();
            }

            if (mainType == MainType.News) {
                newsListBinding.vNewsList.onRefresh();
                return;
            }

            mainType = MainType.News;
            inToMain = false;
            binding.rvList.getLayoutManager().removeAllViews();
            adapter.onCleanAll();
            adapter.onMainNewsList();

            clearBottomNavigation();

            binding.tabView.vNews.ivIcon.setImageResource(R.drawable.icon_main_news_v7_black);
            binding.tabView.vNews.tvTitle.setTextColor(getResources().getColor(R.color.ci_color_black));

        } catch (Exception e) {
        }

    }

    /**
     * Tapping explore again while it is shown refreshes when the first row is fully visible, and
     * otherwise only scrolls back to the top: at position 0 it reloads, at position 5 it scrolls
     * up.
     */
    @Override
    public void onExploreMeetup() {

        try {
            if (null == exploreMeetupListBinding) {
                onInitViewExploreMeetupListBinding();
            }

            if (mainType == MainType.Explore) {

                if (exploreMeetupListBinding.vExploreMeetupListView.getFirstCompletelyVisiblePosition() == 0) {
                    exploreMeetupListBinding.vExploreMeetupListView.onRefresh();
                    return;
                }
                exploreMeetupListBinding.vExploreMeetupListView.toTop();
                return;
            }

            mainType = MainType.Explore;
            binding.rvList.getLayoutManager().removeAllViews();
            adapter.onMainMeetupExploreList(exploreListType);

            clearBottomNavigation();

            binding.tabView.vMeetup.ivIcon.setImageResource(R.drawable.icon_main_meetup_v7_black);
            binding.tabView.vMeetup.tvTitle.setTextColor(getResources().getColor(R.color.ci_color_black));

        } catch (Exception e) {
        }
    }

    /**
     * Switches to the chat tab without refresh logic; the chat view itself comes from
     * getChatPages.
     */
    @Override
    public void onChat() {
        mainType = MainType.Chat;
        binding.rvList.getLayoutManager().removeAllViews();
        adapter.onMainChatroomList();
        clearBottomNavigation();

        binding.tabView.vChat.ivIcon.setImageResource(R.drawable.icon_main_chat_v7_black);
        binding.tabView.vChat.tvTitle.setTextColor(getResources().getColor(R.color.ci_color_black));
    }

    @Override
    public void onNotice() {


        try {
            startActivity(new Intent(MainActivity.this, NoticeListActivity.class));
        } catch (Exception e) {

        }

    }

    /**
     * Always rebuilds the profile tab and refreshes the profile view. The loading dialog shown
     * here is closed by onProfileInitFinish, and the profile prompt chain starts right after.
     */
    @Override
    public void onProfile() {
        mainType = MainType.Profile;
        binding.rvList.getLayoutManager().removeAllViews();
        adapter.onMainProfile();

        clearBottomNavigation();

        binding.tabView.vProfile.ivIcon.setImageResource(R.drawable.icon_main_profile_v7_black);
        binding.tabView.vProfile.tvTitle.setTextColor(getResources().getColor(R.color.ci_color_black));

        if (null == profileView) {
            profileView = new ProfileViewSelf(MainActivity.this);
            profileView.setListener(MainActivity.this);
        }

        showLoadingDialog();
        profileView.onRefresh();
        onProfileHarassment();


    }

    /**
     * Continues the profile prompt chain from its current step; Non and other statuses do nothing,
     * which ends the chain.
     */
    private void onProfileHarassment() {
        LogHandler.LogE("onProfileHarassment", "harassmentProfileStatus : " + harassmentProfileStatus);
        switch (harassmentProfileStatus) {
            case IsAwakened:
                onRequrestIsAwakened();
                break;
            case DailyReward:
                onRequrestDailyRewardHint();
                break;
        }
    }

    @Override
    public void onProfileInitFinish() {
        adapter.getProfileTopInterface().onUpdate();
        dismissLoadingDialog();
    }

    @Override
    public void createNewMeetup() {
        onCreateContant();
    }

    @Override
    public void onShowVisitorList() {
        DialogVisitorRecord dialogVisitorRecord = new DialogVisitorRecord(getContext());
        dialogVisitorRecord.setBaseInterface(getBaseInterface());
        dialogVisitorRecord.initDialog(getContext());
        dialogVisitorRecord.show();
    }

    @Override
    public void onShowDailyRecommend() {
        gaCustomScreenView("配對頁");
        Intent intent = new Intent(getContext(), MatchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
    }


    /**
     * Clears the chat-message badge through the shared BadgeViewModel scoped to this activity.
     */
    @Override
    public void onRequestCleanChatBadge() {
        try {
            BadgeViewModel badgeViewModel = ViewModelProviders.of(this).get(BadgeViewModel.class);
            badgeViewModel.eraseBadgeById("ChatMessage");
        } catch (Exception e) {
            LogHandler.LogE("eraseBadgeById", e);
        }
    }

    /**
     * Passes null as the second argument to the inherited getInvitation.
     */
    @Override
    public void onReceiverInviteItem(String friendShipId) {
        getInvitation(friendShipId, null);
    }

    @Override
    public void onShowAnnouncementList() {
        Intent intent = new Intent(getContext(), AnnouncementActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
    }

    @Override
    public void refreshMainNews() {
        try {
            LogHandler.LogE("refreshMainNews", "call");
            newsListBinding.vNewsList.onRefresh();
        } catch (Exception ignored) {

        }
    }

    /**
     * Inflates the news page once and wires its controls. The area label opens a multi-pick dialog
     * with at most 3 cities and no required city, whose result resets the list's country and city
     * filters and reloads it.
     */
    private void onInitNewsListBinding() {
        try {

            newsListBinding = ViewNewsListBinding.inflate(getLayoutInflater());
            newsListBinding.vStoryOnly.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, StoryListActivity.class)));
            newsListBinding.tvArea.setOnClickListener(view -> {
                try {
                    DialogAreaMutiPick dialogAreaMutiPick = new DialogAreaMutiPick(MainActivity.this.getContext());
                    dialogAreaMutiPick.setTitle(MainActivity.this.getContext().getResources().getString(R.string.txt_filter));
                    dialogAreaMutiPick.setInitCountryID(newsListBinding.vNewsList.getMeetupFilterCountryCode());
                    dialogAreaMutiPick.setInitCityID(newsListBinding.vNewsList.getCityCodeMapHashSet());
                    dialogAreaMutiPick.setMaxNum(3);
                    dialogAreaMutiPick.setCityRequire(false);
                    dialogAreaMutiPick.setListener((selectCountryID, selectCityIDs) -> {
                        newsListBinding.vNewsList.setFilterCountryCode(selectCountryID);
                        newsListBinding.vNewsList.setFilterCityCodeMap(selectCountryID, selectCityIDs);
                        newsListBinding.vNewsList.onRefresh();
                    });
                    dialogAreaMutiPick.initDialog(MainActivity.this.getContext());
                    dialogAreaMutiPick.show();
                } catch (Exception e) {
                    LogHandler.LogE("onInitNewsListBinding", e);
                }
            });
            // The news list reports back through this listener: it uses this activity as its
            // BaseInterface, toggles the story hint dot and sets the area label.
            newsListBinding.vNewsList.setListener(new NewsListView.ViewListener() {
                @Override
                public BaseInterface getBaseInterface() {
                    return MainActivity.this;
                }

                @Override
                public void onUpdateStoryHintDot(boolean isShow) {
                    try {
                        newsListBinding.vStoryHintDot.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    } catch (Exception ignored) {

                    }
                }

                @Override
                public void onSetTopArea(String countryName) {
                    newsListBinding.tvArea.setText(countryName);
                }
            });
        } catch (Exception ignored) {
        }
    }
    /**
     * Returns the single news page; an existing one is refreshed before reuse.
     */
    @Override
    public Vector<View> getNewsPages() {
        Vector<View> vector = new Vector<>();

        if (null == newsListBinding) {
            onInitNewsListBinding();
        } else {
            newsListBinding.vNewsList.onRefresh();
        }
        vector.add(newsListBinding.getRoot());


        return vector;
    }

    @Override
    public void refreshMainExplore() {

        try {
            LogHandler.LogE("refreshMainExplore", "call");

            // Only the MEETUP list type has a refresh here; any other type is ignored.
            switch (exploreListType) {
                case MEETUP:
                    exploreMeetupListBinding.vExploreMeetupListView.onRefresh();
                    break;
            }
        } catch (Exception ignored) {

        }
    }

    private void onInitViewExploreMeetupListBinding() {

        try {
            exploreMeetupListBinding = ViewExploreMeetupListBinding.inflate(getLayoutInflater());
            exploreMeetupListBinding.vExploreMeetupListView.setListener(this);
        } catch (Exception ignored) {
        }

    }

    /**
     * Returns the single explore page, creating it on first use or re-checking its layout manager
     * when reused.
     */
    @Override
    public Vector<View> getExplorePages() {
        Vector<View> vector = new Vector<>();
        if (null == exploreMeetupListBinding) {
            onInitViewExploreMeetupListBinding();
        } else {
            exploreMeetupListBinding.vExploreMeetupListView.checkRecyclerViewLayoutManager();
        }
        vector.add(exploreMeetupListBinding.getRoot());
        return vector;
    }

    @Override
    public void refreshMainChat() {
        zap();
    }

    @Override
    public void toMainExplore() {
        onExploreMeetup();
    }

    @Override
    public Vector<View> getChatPages() {

        Vector<View> vector = new Vector<>();
        if (null == chatRoomListView) {
            chatRoomListView = new ChatRoomListView(this);
        }
        vector.add(chatRoomListView);
        return vector;
    }

    @Override
    public void toMainChat() {
        onChat();
    }

    /**
     * Returns the notice page, creating it on first use or re-checking it and reloading notices
     * when reused.
     */
    @Override
    public Vector<View> getNoticePages() {
        Vector<View> vector = new Vector<>();
        if (null == noticeListView) {
            noticeListView = new NoticeListView(this);
            noticeListView.setListener(this);
        } else {
            noticeListView.checkRecyclerViewLayoutManager();
            noticeListView.onRequestNoticeList();
        }
        vector.add(noticeListView);
        return vector;
    }

    @Override
    public void toMainArticle() {
        onArticle();
    }

    @Override
    public void refreshMainArticle() {

    }

    @Override
    public void toMainNews() {
        onNews();
    }

    @Override
    public void toMainNotice() {
        onNotice();
    }

    @Override
    public void refreshMainNotice() {
        zap();
    }

    /**
     * Creates any missing profile sub-view and returns all four in a fixed order: profile,
     * reviews, meetup record, posts.
     */
    @Override
    public Vector<View> getProfilePages() {

        Vector<View> vector = new Vector<>();
        if (null == profileView) {
            profileView = new ProfileViewSelf(MainActivity.this);
            profileView.setListener(MainActivity.this);
        }
        if (null == profileReviewView) {
            profileReviewView = new ProfileReviewSelfView(MainActivity.this);
            profileReviewView.setBaseInterface(MainActivity.this);
            profileReviewView.setTargetMemberID(getCurrentUserID());
        }
        if (null == meetupRecordView) {
            meetupRecordView = new ViewMeetupRecordProfile(MainActivity.this);
            meetupRecordView.setListener(MainActivity.this);
        } else {
            meetupRecordView.checkRecyclerViewLayoutManager();
        }
        if (null == profilePostsView) {
            profilePostsView = new ProfilePostsView(MainActivity.this);
            profilePostsView.setListener(MainActivity.this);
        }

        vector.add(profileView);
        vector.add(profileReviewView);
        vector.add(meetupRecordView);
        vector.add(profilePostsView);
        return vector;
    }

    @Override
    public String getProfileMemberId() {
        return getCurrentUserID();
    }

    /**
     * Reads the friendship state from the current profileView.
     */
    @Override
    public FriendStstus getFriendshipStstus() {
        return getProfileView().getFriendship();
    }

    @Override
    public ProfileMode getProfileMode() {
        return ProfileMode.Self;
    }

    @Override
    public void toMainProfile() {
        onProfile();

    }

    @Override
    public ProfileView getProfileView() {
        return profileView;
    }

    @Override
    public void refreshMainProfile() {
        zap();
    }

    /**
     * The first read turns None into Profile, so the profile information sub-tab is the default.
     */
    @Override
    public ProfileTabStatus getProfileTabStatus() {
        if (profileTabStatus == ProfileTabStatus.None) {
            profileTabStatus = ProfileTabStatus.Profile;
        }
        return profileTabStatus;
    }

    @Override
    public void setProfileTabStatus(ProfileTabStatus profileTabStatus) {
        this.profileTabStatus = profileTabStatus;
    }

    /**
     * Each sub-tab switch stores the new tab, redraws the tab header and content through the
     * adapter, then reloads that sub-tab's view; the fans-group tab reloads nothing.
     */
    @Override
    public void onChangeProfileTabInformation() {
        zap();
        profileTabStatus = ProfileTabStatus.Profile;

        adapter.getProfileTabUpdateInterface().onUpdate();
        adapter.getMainTabProfileViewUpdate().onUpdate();
        profileView.onRefresh();
    }

    @Override
    public void onChangeProfileTabReview() {
        zap();
        profileTabStatus = ProfileTabStatus.Review;
        adapter.getProfileTabUpdateInterface().onUpdate();
        adapter.getMainTabProfileViewUpdate().onUpdate();
        profileReviewView.onRefresh();
    }

    @Override
    public void onChangeProfileTabMeetup() {
        zap();
        profileTabStatus = ProfileTabStatus.Meetup;
        adapter.getProfileTabUpdateInterface().onUpdate();
        adapter.getMainTabProfileViewUpdate().onUpdate();
        meetupRecordView.onRefresh();
    }

    @Override
    public void onChangeProfileTabPost() {
        zap();
        profileTabStatus = ProfileTabStatus.Posts;
        adapter.getProfileTabUpdateInterface().onUpdate();
        adapter.getMainTabProfileViewUpdate().onUpdate();
        profilePostsView.onRefresh();
    }

    @Override
    public void onChangeProfileTabFansgroup() {
        zap();
        profileTabStatus = ProfileTabStatus.FansGroup;
        adapter.getProfileTabUpdateInterface().onUpdate();
        adapter.getMainTabProfileViewUpdate().onUpdate();
    }

    /**
     * Setting mainType to Profile before leaving means onResume rebuilds the profile tab when the
     * user comes back, and also reopens it when profileTabStatus is ProfileOption.
     */
    @Override
    public void onShowProfileOption() {
        mainType = MainType.Profile;
        startActivity(new Intent(getContext(), MemberOptionSelfActivity.class));
    }

    @Override
    public boolean isUserVip() {
        return currentUserIsVip();
    }

    @Override
    public boolean isUserGold() {
        return currentUserIsGold() ;
    }

    @Override
    public boolean isUserStaff() {return currentUserIsStaff() ;}

    @Override
    public String getVipExpireDate() {
        return currentUserVipExpire();
    }

    @Override
    public String getGoldExpireDate() {
        return currentUserGOLDExpire();
    }

    @Override
    public int getUserWineGlass() {
        return getCurrentGlass();
    }

    @Override
    public int getUserGiftPoint() {
        return getCurrentGiftPoint();
    }

    @Override
    public String getUserCode() {
        return currentUserCode();
    }

    @Override
    public boolean getCameraPermission() {
        return !isCameraDenied();
    }

    @Override
    public boolean getAlbumPermission() {
        return !isReadDenied();
    }

    @Override
    public boolean getNotifyPermission() {
        return isNotifyDisplay();
    }

    @Override
    public boolean getIsViberOn() {
        return isNotifyViber();
    }

    @Override
    public void onMemberCenter() {
        zap();
        onPurchaseSubscription();
    }

    @Override
    public void onIapPurchase() {
        zap();
        onPurchaseGlass();
    }

    @Override
    public void onRedeemGift() {
        zap();
        onGiftEntrance();
    }

    @Override
    public void onFreeWine() {
        zap();
        IntentHelper.gotFreeWinesReceiveActivity(MainActivity.this);
    }

    @Override
    public MeetupListFilter getMeetupListFilter() {
        return meetupListFilterData;
    }

    /**
     * Copies the member code to the clipboard, shows a confirmation dialog over a screenshot and
     * logs an analytics event.
     */
    @Override
    public void onCopyUserCode() {
        zap();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", currentUserCode());
        clipboard.setPrimaryClip(clip);

        UserCodeCopySuccessDialog userCodeCopySuccessDialog = new UserCodeCopySuccessDialog(this);
        userCodeCopySuccessDialog.initDialog(this);
        userCodeCopySuccessDialog.show(getScreenShot());

        Bundle bundle = new Bundle();
        bundle.putString("點擊", "複製會員代碼");
        gaEvent("個人頁", bundle);
    }

    /**
     * Shares the profile link, which is the member page URL followed by the member code. The
     * dialog's action strings choose what happens: "COPY" copies the bare link, "URL" opens the
     * share chooser with it, and "FULL" appends the share blurb and the self-introduction.
     */
    @Override
    public void onShareProfile() {

        zap();

        AskDialog askDialog = new AskDialog(MainActivity.this);

        askDialog.setListener(new AskDialog.AskDialogrListener() {
            @Override
            public void onBtnClick(String action) {
                zap();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(
                        Intent.EXTRA_TITLE,
                        getResources().getString(R.string.txt_share_member_title));
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setType("text/plain");

                String link = "https://mealmate.example/members/" + currentUserCode();
                switch (action) {
                    // No break here: "FULL" builds the text "link, blank line, blurb, blank line,
                    // introduction" and then uses the "URL" branch to share it.
                    case "FULL":
                        link += "\n\n" + getResources().getString(R.string.txt_share_member_info);
                        if (null != getProfileView()) {
                            link += "\n\n" + getProfileView().getSelfIntroduction();
                        }

                    case "URL":
                        shareIntent.putExtra(Intent.EXTRA_TEXT, link);
                        startActivity(Intent.createChooser(shareIntent, null));
                        break;
                    case "COPY":
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("text", link);
                        clipboard.setPrimaryClip(clip);
                        break;

                }
            }

        });
        askDialog.initDialog(MainActivity.this,
                getScreenShot(),
                new IconTextBtn(R.drawable.icon_share_copy,
                        getResources().getString(R.string.txt_copy_url_only),
                        R.color.ci_color_black,
                        "COPY"
                ),
                new IconTextBtn(R.drawable.icon_share_link,
                        getResources().getString(R.string.txt_share_url_only),
                        R.color.ci_color_black,
                        "URL"
                ),
                new IconTextBtn(R.drawable.icon_share_detail,
                        getResources().getString(R.string.txt_share_full_descript),
                        R.color.ci_color_black,
                        "FULL"
                )
        );
        askDialog.show();
    }

    /**
     * Swaps the list to the app-settings page.
     */
    @Override
    public void onAppSetting() {
        zap();
        binding.rvList.getLayoutManager().removeAllViews();
        adapter.onAppSettingOption();
    }

    @Override
    public void onProfileReport() {
        onHelpGuide(ReportType.Non, "");
    }

    @Override
    public void onSwitchCamera() {
        zap();
        onRequireCameraPermission();
    }

    @Override
    public void onSwitchAlbum() {
        zap();
        onRequireGalleryPermission();
    }

    /**
     * The settings page is redrawn only when the preference setter reports a change, and nothing
     * happens when no settings page is registered.
     */
    @Override
    public void onSwitchNotify() {
        zap();
        if (null != adapter.getAppSettingUpdateListener()) {
            if (PrefConstant.setNotifyDisplay(MainActivity.this)) {
                adapter.getAppSettingUpdateListener().onUpdate();
            }
        }
    }

    @Override
    public void onSwitchViber() {
        zap();
        if (null != adapter.getAppSettingUpdateListener()) {
            if (PrefConstant.setNotifyViber(MainActivity.this)) {
                adapter.getAppSettingUpdateListener().onUpdate();
            }
        }
    }

    @Override
    public void onAbout() {

        gaCustomScreenView("個人頁選單_設定_關於");

        zap();
        binding.rvList.getLayoutManager().removeAllViews();
        adapter.onAbout();
    }

    @Override
    public void onBlockList() {

        gaCustomScreenView("個人頁_封鎖列表");

        zap();
        try {
            DialogMemberListBlocks dialogMemberListBlocks = new DialogMemberListBlocks(this);
            dialogMemberListBlocks.setBaseInterface(this);
            dialogMemberListBlocks.initDialog(this);
            dialogMemberListBlocks.show(getScreenShot());
        } catch (Exception e) {

        }
    }

    /**
     * Clears the private Room database, the launcher badge count and the saved meetup-filter
     * clicks on a background thread; each step is wrapped on its own, so one failure does not stop
     * the others.
     */
    @Override
    public void onEraseCache() {

        zap();

        showLoadingDialog();


        new Thread(new Runnable() {
            @Override
            public void run() {
                //清除私密DB
                try {
                    PrivateDatabase db = PrivateDatabase.getInstance(getContext());
                    db.clearAllTables();
                } catch (Exception ignored) {

                }
                //清除推播數量
                try {
                    BadgeUtil.resetBadgeCount(getContext());
                } catch (Exception ignored) {

                }
                //清除搜尋記憶
                try {
                    PrefConstant.clearMeetUpFilterClickMap(MainActivity.this);
                } catch (Exception ignored) {

                }

                dismissLoadingDialog();
            }
        }).start();
    }

    @Override
    public void onLogout() {
        super.onLogout();
    }

    /**
     * Asks for confirmation first; a confirmed delete runs the account-deletion Completable and
     * dismisses the loading dialog once it completes.
     */
    @Override
    public void onDeleteAccount() {


        try {
            DialogAccountDeleteConfirm dialogAccountDeleteConfirm = new DialogAccountDeleteConfirm(MainActivity.this);
            dialogAccountDeleteConfirm.setListener(new DialogAccountDeleteConfirm.Listener() {
                @Override
                public void onConfirmDelete() {


                    try {
                        showLoadingDialog();
                        ExitAppUtil.getInstance(getContext()).onDeleteAccount()
                                .doOnComplete(() -> {
                                    try {
                                        dismissLoadingDialog();
                                    } catch (Exception ignored) {

                                    }
                                })
                                .subscribe();
                    } catch (Exception e) {
                        LogHandler.LogE("onDeleteAccount", e);
                    }

                }
            });
            dialogAccountDeleteConfirm.initDialog(MainActivity.this);
            dialogAccountDeleteConfirm.show(getScreenShot());
        } catch (Exception ignored) {

        }

    }

    /**
     * Opens the app's store listing from Config in whatever handles ACTION_VIEW.
     */
    @Override
    public void onCheckAppVersion() {
        zap();
        try {
            Uri uri = Uri.parse(Config.appOnGooglePlay);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {

        }
    }

    @Override
    public void onGotoUrl(String url) {
        zap();
        try {
            Intent implicitURI = new Intent();
            implicitURI.setAction(Intent.ACTION_VIEW);
            implicitURI.setData(Uri.parse(url));
            startActivity(implicitURI);
        } catch (Exception ignored) {

        }
    }

    /**
     * The friends, fans and follow dialogs are all bound to the signed-in member in Self mode, and
     * each refreshes the profile view when it reports an update.
     */
    @Override
    public void onFriendList() {
        gaCustomScreenView("個人頁_好友列表");
        zap();
        DialogMemberListFriends dialogProfileFriend = new DialogMemberListFriends(this);
        dialogProfileFriend.setMemberId(getCurrentUserID());
        dialogProfileFriend.setProfileMode(getProfileMode());
        dialogProfileFriend.setBaseInterface(this);
        dialogProfileFriend.setListener(new UpdateInterface() {
            @Override
            public void onUpdate() {
                if (null == profileView) {
                    return;
                }
                profileView.onRefresh();
            }
        });
        dialogProfileFriend.initDialog(MainActivity.this);
        dialogProfileFriend.show(getScreenShot());
    }

    @Override
    public void onFansList() {

        gaCustomScreenView("個人頁_粉絲列表");

        zap();
        DialogMemberListFans dialogMemberListFans = new DialogMemberListFans(this);
        dialogMemberListFans.setMemberId(getCurrentUserID());
        dialogMemberListFans.setProfileMode(getProfileMode());
        dialogMemberListFans.setBaseInterface(this);
        dialogMemberListFans.setListener(new UpdateInterface() {
            @Override
            public void onUpdate() {
                if (null == profileView) {
                    return;
                }
                profileView.onRefresh();
            }
        });
        dialogMemberListFans.initDialog(MainActivity.this);
        dialogMemberListFans.show(getScreenShot());
    }

    @Override
    public void onFollowList() {

        gaCustomScreenView("個人頁_追蹤列表");

        zap();
        DialogMemberListFollow dialogMemberListFollow = new DialogMemberListFollow(this);
        dialogMemberListFollow.setMemberId(getCurrentUserID());
        dialogMemberListFollow.setProfileMode(getProfileMode());
        dialogMemberListFollow.setBaseInterface(this);
        dialogMemberListFollow.setListener(new UpdateInterface() {
            @Override
            public void onUpdate() {
                if (null == profileView) {
                    return;
                }
                profileView.onRefresh();
            }
        });
        dialogMemberListFollow.initDialog(MainActivity.this);
        dialogMemberListFollow.show(getScreenShot());
    }

    @Override
    public MemberDisplayStatus getUserDisplayIcon() {
        return currentUserDisplayIdentity();
    }

    @Override
    public void onSwitchDisplayMembershipIcon() {
        zap();
        startActivity(new Intent(MainActivity.this, SettingPrivateActivity.class));
    }

    @Override
    public void onMeetupRecord() {
        onChangeProfileTabMeetup();
    }

    @Override
    public void onGreeting(String source) {
        zap();
        onDailyGreeting(source);
    }

    /**
     * Sends step 4 only when the self-introduction has no banned word. A 202 enables all features,
     * shows the final landing page and logs registration as complete; 400 shows a data error; 401
     * restarts the app.
     */
    @Override
    public void onPatchProfileSecoundStep() {

        if (!hasBanWord(selfIntroduction)) {
            try {
                showLoadingDialog();

                MemberController.getInstance()
                        .patchProfile(
                                PrefConstant.getToken(MainActivity.this),
                                occupationId,
                                jobDescription,
                                selfIntroduction,
                                getResources().getString(R.string.language_iso_639)
                        )
                        .enqueue(new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception ignored) {

                                }
                                try {
                                    LogHandler.LogE("onPatchProfileSecoundStep", response);
                                } catch (Exception ignored) {

                                }
                                try {
                                    switch (response.code()) {
                                        case 202:
                                            PrefConstant.AbleAllFeature(getContext());
                                            binding.rvList.getLayoutManager().removeAllViews();
                                            adapter.showStartNowLanding();

                                            Bundle bundle = new Bundle();
                                            bundle.putString("階段", "註冊完成（L3）");
                                            gaEvent("註冊", bundle);

                                            break;
                                        case 400:
                                            gaCustomScreenView("個人檔案資料有誤");
                                            oneButtonDialog(R.drawable.failed,
                                                    getResources().getString(R.string.input_fail),
                                                    getResources().getString(R.string.input_fail_contact),
                                                    getResources().getString(R.string.txt_confirm));
                                            break;
                                        case 401:
                                            onRestartApp();
                                            break;


                                        default:
                                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                    }
                                } catch (Exception e) {
                                    LogHandler.LogE("onPatchProfileSecoundStep", e);
                                }
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {
                                onHandleRetrofitFailure(call.request().url().toString(), t);
                            }
                        });
            } catch (Exception e) {

            }
        }


    }

    /**
     * Main prompt chain. NotificationPermission updates the badge and checks notifications;
     * Greeting shows the daily greeting; DailyMatch shows matches if the preference allows.
     * Nothing advances past DailyMatch, so once that state is reached each call only re-checks
     * daily matches.
     */
    protected void onHarassment() {
        switch (harassmentStatus) {
            case NotificationPermission:
                onUpdateBadge();
                onCheckAreNotificationsEnabled();
                break;
            case Greeting:
                onRequestGreeting();
                break;
            case DailyMatch:
                if (PrefConstant.isDailyMatchShow(this)) {
                    onRequestDailyActiveMatch();
                }

                break;
        }
    }

    /**
     * Moves the chain to Greeting before checking, so every outcome that calls onHarassment
     * continues with the greeting. With notifications on it continues at once. On API 33 and later
     * it requests POST_NOTIFICATIONS; below that a two-button dialog either opens the notification
     * settings or continues.
     */
    protected void onCheckAreNotificationsEnabled() {
        try {

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            harassmentStatus = HarassmentStatus.Greeting;
            if (notificationManager.areNotificationsEnabled()) {
                onHarassment();
            } else {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPremissionLauncher.launch(new String[]{Manifest.permission.POST_NOTIFICATIONS});
                } else {
                    twoButtonDialog(R.drawable.alert,
                            "推播權限不足",
                            "請提供我們發送推播的權限，以確保您的使用體驗",
                            getResources().getString(R.string.txt_goto),
                            getResources().getString(R.string.txt_cancel),
                            new DialogTwoButton.DialogListener() {
                                @Override
                                public void onOkDialogButton() {
                                    try {

                                        // The chain resumes from onResume when the user comes back
                                        // from settings; if settings cannot be opened, it
                                        // continues at once.
                                        inToMain = true;
                                        startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
                                    } catch (Exception e) {
                                        onHarassment();
                                    }
                                }

                                @Override
                                public void onCancelDialogButton() {
                                    onHarassment();
                                }
                            });

                }
            }
        } catch (Exception e) {
            onHarassment();
        }
    }

    /**
     * A refused notification permission simply continues the chain.
     */
    @Override
    protected void onPostNotificationsNotAllow() {
        onHarassment();
    }

    /**
     * Opens the daily-match screen only when both the HTTP status and the body code are 200 and
     * the match list is not empty; any other response ends silently.
     */
    protected void onRequestDailyActiveMatch() {
        try {
            LogHandler.LogE("dailyActiveMatch", "call");
            MatchController.getHandler("https://api.mealmate.example/v4.1/")
                    .getDailyActiveMatchs("android",
                            "Bearer " + PrefConstant.getToken(this),
                            getContext().getString(R.string.language_iso_639)
                    )
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> LogHandler.LogE("doOnError", throwable))
                    .subscribe(s -> {
                        try {
                            LogHandler.LogE("raw", s.raw().toString());
                        } catch (Exception e) {
                        }

                        switch (s.code()) {
                            case 200:
                                MatchDailyMembers matchDailyMembers = s.body();
                                switch (matchDailyMembers.getCode()) {
                                    case 200:
                                        LogHandler.LogE("dailyActiveMatch", "size : " + matchDailyMembers.getBody().getMatchs().size());
                                        if (!matchDailyMembers.getBody().getMatchs().isEmpty()) {
                                            onShowMatchDaily(matchDailyMembers);
                                            return;
                                        }

                                        break;
                                }
                                break;
                        }
                    });
        } catch (Exception e) {

        }


    }

    private void onShowMatchDaily(MatchDailyMembers matchDailyMembers) {
        try {
            Intent intent = new Intent(getContext(), MatchDailyActivity.class);
            Bundle bundle = new Bundle();
            // The whole response object travels to the daily-match screen as a Serializable extra.
            bundle.putSerializable("MatchDailyMembers", matchDailyMembers);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            LogHandler.LogE("dailyActiveMatch", e);
        }
    }

    /**
     * Runs only when the daily-reward preference allows. The defaults of -1 glasses and
     * already-received mean that a non-200 or an unreadable body shows nothing. After any response
     * the profile chain ends at Non; a network failure leaves it at DailyReward, so the next
     * profile visit tries again.
     */
    private void onRequrestDailyRewardHint() {
        try {
            if (PrefConstant.showDailyRewardHint(this)) {
                MemberController
                        .getInstance()
                        .getDailyPointsCheck(PrefConstant.getToken(MainActivity.this))
                        .enqueue(new Callback<DailyPointsCheck>() {
                            @Override
                            public void onResponse(Call<DailyPointsCheck> call, Response<DailyPointsCheck> response) {
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception ignored) {

                                }
                                int galsses = -1;
                                boolean hasRecieved = true;
                                try {
                                    switch (response.code()) {
                                        case 200:
                                            galsses = response.body().getDailypoints();
                                            hasRecieved = response.body().isTakenDailyPoints();
                                            break;
                                    }
                                } catch (Exception ignored) {

                                }

                                if (!hasRecieved) {
                                    onShowDailyRewardHint(galsses);
                                }
                                harassmentProfileStatus = HarassmentStatus.Non;
                            }

                            @Override
                            public void onFailure(Call<DailyPointsCheck> call, Throwable t) {

                            }
                        });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds and shows the reward dialog only on the first call; claiming opens the free-wines
     * screen and cancelling does nothing.
     */
    private void onShowDailyRewardHint(int dailyGalsses) {
        try {
            if (null == dailyRewardHintDialog) {
                dailyRewardHintDialog = new DialogTwoButton(MainActivity.this);
                dailyRewardHintDialog.setDismissListener(new DialogTwoButton.DismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                dailyRewardHintDialog.setListener(new DialogTwoButton.DialogListener() {
                    @Override
                    public void onOkDialogButton() {
                        try {
                            onFreeWine();
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onCancelDialogButton() {

                    }
                });
                dailyRewardHintDialog.setCancelable(true);
                dailyRewardHintDialog.initDialog(MainActivity.this, R.drawable.image_daily_reward_hint,
                        StringFormatHandler.setBoldStyle(getResources().getColor(R.color.ci_color_black), getResources().getString(R.string.txt_daily_reward), getResources().getString(R.string.txt_daily_reward)),
                        StringFormatHandler.setBoldStyle(getResources().getColor(R.color.ci_color_black),
                                getResources().getString(R.string.txt_daily_reward_guide_hint, "" + dailyGalsses),
                                getResources().getString(R.string.txt_daily_reward_guide_hint_1),
                                getResources().getString(R.string.txt_daily_reward_guide_hint_2))
                        , getResources().getString(R.string.txt_claim), getResources().getString(R.string.txt_cancel));

                gaCustomScreenView("狀態_每日登入獎勵（彈出）");

                dailyRewardHintDialog.show(getScreenShot());
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Moves the chain to DailyMatch first. If today's greeting is due, it marks it as shown and
     * shows it, continuing when the dialog closes; otherwise it continues at once. Either way it
     * continues only while isAbleUseThis allows, and an exception continues unconditionally.
     */
    protected void onRequestGreeting() {
        LogHandler.LogE("onRequestGreeting", "Request");
        try {
            harassmentStatus = HarassmentStatus.DailyMatch;

            if (PrefConstant.isDailyGreeting(getContext())) {
                PrefConstant.setDailyGreeting(getContext());
                onDailyGreeting("進入", new DailyGreeting.OnDialogCloseListener() {
                    @Override
                    public void onClose() {
                        if (isAbleUseThis()) {
                            onHarassment();
                        }
                    }
                });
            } else {
                if (isAbleUseThis()) {
                    onHarassment();
                }
            }
        } catch (Exception e) {
            onHarassment();
        }
    }

    /**
     * Moves the profile chain to DailyReward first, then checks for an awakening reward. A non-200
     * response or a reward id the preference says to skip continues straight to the daily reward;
     * otherwise the awakening dialog is shown and its dismissal continues the chain.
     */
    private void onRequrestIsAwakened() {
        LogHandler.LogE("onRequrestIsAwakened", "call");
        harassmentProfileStatus = HarassmentStatus.DailyReward;
        try {
            MemberController.getHandler("https://api.mealmate.example/v4.1/")
                    .getIsAwakenedRx3("android", "Bearer " + PrefConstant.getToken(getContext()))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> LogHandler.LogE("doOnError", throwable))
                    .subscribe(s -> {
                        try {
                            LogHandler.LogE("raw", s.raw().toString());
                        } catch (Exception ignored) {

                        }

                        if (s.code() != 200 || s.body().getCode() != 200) {
                            onProfileHarassment();
                            return;
                        }
                        if (!PrefConstant.skipIsAwakened(this, s.body().getBody().getAwakenedId())) {
                            onShowMemberAwakened(s.body().getBody().getAwakenedId());
                        } else {
                            onProfileHarassment();
                        }


                    });
        } catch (Exception e) {
            LogHandler.LogE("onRequrestIsAwakened", e);
        }
    }

    private void onShowMemberAwakened(String awakenedId) {
        try {
            // Anonymous subclass: the dialog's claim posts the awakening id and alias id to the
            // reward endpoint and only logs the response.
            DialogMemberAwakened dialogMemberAwakened = new DialogMemberAwakened(getContext()) {
                @Override
                public void onPostTakeAwakenedReward(String awakenedID, String aliasID) {
                    try {
                        JsonObject js = new JsonObject();
                        js.addProperty("awakenedID", awakenedID);
                        js.addProperty("aliasID", aliasID);

                        MemberController.getHandler("https://api.mealmate.example/v4.1/")
                                .postTakeAwakenedReward("android", "Bearer " + PrefConstant.getToken(MainActivity.this.getContext()), js)
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .doOnError(throwable -> LogHandler.LogE("doOnError", throwable))
                                .subscribe(s -> {
                                    try {
                                        LogHandler.LogE("raw", s.raw().toString());
                                    } catch (Exception ignored) {

                                    }
                                });
                    } catch (Exception ignored) {

                    }
                }

                @Override
                public void onDismiss(DialogInterface dialog) {
                    super.onDismiss(dialog);
                    onProfileHarassment();
                }
            };
            dialogMemberAwakened.setAwakenedId(awakenedId);
            dialogMemberAwakened.initDialog(getContext());
            dialogMemberAwakened.show(getScreenShot());
        } catch (Exception ignored) {

        }
    }


    @Override
    public ExploreListType getExploreListType() {
        return exploreListType;
    }

    @Override
    public void setExploreListType(ExploreListType exploreListType) {
        this.exploreListType = exploreListType;
    }

    @Override
    public void onRecommendPro() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(Config.recommendBecomePro));
            startActivity(intent);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onProcessAfterRegistered() {
        super.onProcessAfterRegistered();
    }

    @Override
    public void onSearchMember() {
        try {

            DialogFriendSearch dialogFriendSearch = new DialogFriendSearch(MainActivity.this, MainActivity.this);
            dialogFriendSearch.initDialog(MainActivity.this);
            dialogFriendSearch.show(getScreenShot());

        } catch (Exception ignored) {

        }
    }

    /**
     * Pads the root view by the system-bar and display-cutout insets, stores them for the two
     * toggles below, and consumes them so child views get no further insets.
     */
    @Override
    protected void onFixImmersiveUIIssue() {
        ViewCompat.setOnApplyWindowInsetsListener(
                getWindow().getDecorView().getRootView(),
                (v, windowInsets) -> {

                    mWindowInsets = windowInsets.getInsets(
                            WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()
                    );

                    v.setPadding(mWindowInsets.left, mWindowInsets.top, mWindowInsets.right, mWindowInsets.bottom);
                    v.setBackgroundColor(getSystemBarColor());


                    return WindowInsetsCompat.CONSUMED;
                });
    }

    /**
     * Drops only the top padding to go full screen; it does nothing before insets are known or
     * when the top padding is already 0.
     */
    @Override
    public void onWindowInsetsFullScreen() {
        if (null == mWindowInsets) return;
        if (getWindow().getDecorView().getRootView().getPaddingTop() == 0) {
            return;
        }

        getWindow().getDecorView().getRootView().setPadding(mWindowInsets.left, 0, mWindowInsets.right, mWindowInsets.bottom);
    }

    /**
     * Puts the stored top inset back; it does nothing when the padding already matches.
     */
    @Override
    public void onWindowInsetsShowStatusBar() {
        if (null == mWindowInsets) return;

        if (getWindow().getDecorView().getRootView().getPaddingTop() == mWindowInsets.top) {
            return;
        }

        getWindow().getDecorView().getRootView().setPadding(mWindowInsets.left, mWindowInsets.top, mWindowInsets.right, mWindowInsets.bottom);
    }

    @Override
    public OptionAdapter.AboutListener getAboutListener() {
        return MainActivity.this;
    }

    @Override
    public OptionAdapter.AppSettingListener getAppSettingListener() {
        return MainActivity.this;
    }

    @Override
    public OptionAdapter.ProfileOptionListener getProfileOptionListener() {
        return this;
    }

    /**
     * Asks for confirmation before force-consuming every in-app purchase; cancelling does nothing.
     */
    @Override
    public void onForceConsume() {
        try {
            DialogTwoButton dialogTwoButton = new DialogTwoButton(getContext());
            dialogTwoButton.setListener(new DialogTwoButton.DialogListener() {
                @Override
                public void onOkDialogButton() {
                    forceConsume();
                }

                @Override
                public void onCancelDialogButton() {

                }
            });
            dialogTwoButton.setCancelable(true);
            dialogTwoButton.initDialog(getContext(),
                    R.drawable.alert,
                    "強制結單",
                    "此功能會強制性的核銷未驗證的訂單，可能會因為核銷導致原本未完成的訂單發生請款請求。",
                    getContext().getResources().getString(R.string.txt_confirm),
                    getContext().getResources().getString(R.string.txt_cancel)
            );

            dialogTwoButton.show(getScreenShot());
        } catch (Exception ignored) {

        }
    }

    /**
     * Queries in-app purchases, toasts how many were found, then consumes each one by its purchase
     * token through a fresh RxBilling instance and toasts every consume result; an error for one
     * purchase is logged and the rest continue.
     */
    private void forceConsume() {
        try {
            RxBilling rxBilling = new RxBilling();

            rxBilling.set(MainActivity.this)
                    .queryPurchasesINAPP()
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(results -> {

                                Toast.makeText(getContext(), "開始核銷共" + (results.isEmpty() ? 0 : results.size()) + "筆", Toast.LENGTH_SHORT).show();
                                for (Purchase p : results) {
                                    try {

                                        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(p.getPurchaseToken()).build();

                                        new RxBilling().set(this)
                                                .consume(consumeParams)
                                                .subscribe(s -> {
                                                    Toast.makeText(getContext(), "核銷：" + s, Toast.LENGTH_SHORT).show();
                                                });
                                    } catch (Exception e) {
                                        LogHandler.LogE("驗單錯誤", e);
                                    }
                                }

                            },
                            throwable -> {
                                LogHandler.LogE("forceConsume", throwable.getMessage());
                            });


        } catch (Exception ignored) {

        }
    }

    /**
     * Shows the update suggestion at most once per activity instance and at most once per clock
     * hour. The preference key ends with the current time formatted as yyyyMMddHH, so two calls
     * within the same hour share a key and the second returns early. Dismissing the dialog lets
     * the version check go on through onResponseVersionAllow.
     */
    @Override
    public void onRecommendUpdate() {

        if (null != recommendUpdateDialog) {
            return;
        }

        if (PrefConstant.getTempBoolean(getContext(),
                "RecommendUpdate_" + DateHandler.timeToString(new Date().getTime(), "yyyyMMddHH"),
                false)) {
            return;
        }
        try {
            gaCustomScreenView("建議更新");
        } catch (Exception e) {

        }
        try {

            recommendUpdateDialog = new CustomCenterPopupWithButtonDialog(getContext());

            recommendUpdateDialog.setTitle(getContext().getResources().getString(R.string.txt_version_new_1));
            recommendUpdateDialog.setHint(getContext().getResources().getString(R.string.txt_version_new_2));
            recommendUpdateDialog.setIconID(R.drawable.icon_new_yellow);
            recommendUpdateDialog.setBtnText(getContext().getResources().getString(R.string.txt_version_new_3));
            recommendUpdateDialog.setvBtnOnClickListener(new CustomCenterPopupWithButtonDialog.vBtnOnClickListener() {
                @Override
                public void onClickBtn() {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.appOnGooglePlay)));
                    } catch (Exception ignored) {

                    }
                }
            });
            recommendUpdateDialog.setDismissListener(new CenterPupupDialog.DismissListener() {
                @Override
                public void onDismiss() {
                    onResponseVersionAllow();
                }
            });
            recommendUpdateDialog.initDialog(getContext());
            recommendUpdateDialog.show();
            // The hour flag is written only after the dialog has been shown, so a failure while
            // building it leaves the flag unset.
            PrefConstant
                    .setTempBoolean(getContext(),
                            "RecommendUpdate_" + DateHandler.timeToString(new Date().getTime(), "yyyyMMddHH"),
                            true);
        } catch (Exception ignored) {

        }
    }
}
