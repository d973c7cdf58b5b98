/*
 * Runs one screen that both shows an existing meetup and walks its host through creating or
 * editing one, with meetupStatus (read from the launching intent) choosing which. In display
 * modes, onRequestMeetupDetail loads the detail first and only then runs nine further requests in
 * parallel. All of them write into this activity's fields, which the adapter reads back through
 * the many getters before it renders. Create and edit flows keep their values in the same fields,
 * mirror each step into the MeetupDraft store, and hold photos in a local image table keyed by
 * roomKey. postMeetup or patchMeetup then upload everything, and reloadMeetup switches back to
 * display mode. Sign-up, likes, comments, guest ratings, leaving, deleting and extra publish areas
 * are separate server calls that update these fields and notify adapter listeners.
 */
package com.brirelio.eatgether;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.adapter.MeetupAdapter;
import com.brirelio.eatgether.adapter.Model.CommentRow;
import com.brirelio.eatgether.adapter.Model.NativeAd;
import com.brirelio.eatgether.adapter.Model.PlaceSearchResult;
import com.brirelio.eatgether.adapter.OptionAdapter;
import com.brirelio.eatgether.adapter.UserRowListAdapter;
import com.brirelio.eatgether.apiUtil.model.HighlightViews;
import com.brirelio.eatgether.apiUtil.model.MeetupComments;
import com.brirelio.eatgether.apiUtil.model.MeetupDetail;
import com.brirelio.eatgether.apiUtil.model.MeetupV6;
import com.brirelio.eatgether.apiUtil.model.RandomPostV6;
import com.brirelio.eatgether.apiUtil.model.RandomReviewV6;
import com.brirelio.eatgether.apiUtil.model.isCollection;
import com.brirelio.eatgether.customDialog.CenterPupupDialog;
import com.brirelio.eatgether.customDialog.CustomCenterPopupDialog;
import com.brirelio.eatgether.customDialog.DialogBottomInput;
import com.brirelio.eatgether.customDialog.DialogMeetupListComment;
import com.brirelio.eatgether.customDialog.DialogMeetupSignup;
import com.brirelio.eatgether.customDialog.DialogMeetupTimestamp;
import com.brirelio.eatgether.customDialog.DialogOneButton;
import com.brirelio.eatgether.customDialog.MeetupMutiAreaHintDialog;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MeetupControllerStatus;
import com.brirelio.eatgether.customEnum.MeetupFulled;
import com.brirelio.eatgether.customEnum.MeetupHighlightPromoType;
import com.brirelio.eatgether.customEnum.MeetupPaymentType;
import com.brirelio.eatgether.customEnum.MeetupStep;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.util.LogHandler;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.UUID;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.AppliesExtras;
import com.brirelio.eatgether.apiUtil.model.HasBlock;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customDialog.DialogGlassExpendDonate;
import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.gson.JsonObject;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.net.Uri;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.apiUtil.model.MeetupApply;
import com.brirelio.eatgether.apiUtil.model.Reviews;
import com.brirelio.eatgether.apiUtil.model.ReviewsForHost;
import com.brirelio.eatgether.customEnum.ShowUpStatus;
import com.brirelio.eatgether.util.StringFormatHandler;
import dagger.hilt.android.AndroidEntryPoint;
import java.net.HttpURLConnection;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import com.brirelio.eatgether.customDialog.AskDialog;
import com.brirelio.eatgether.customDialog.DialogMeetupReview;
import com.brirelio.eatgether.customDialog.DialogMemberListMeetupLikers;
import com.brirelio.eatgether.customDialog.Model.IconTextBtn;
import com.brirelio.eatgether.util.DateHandler;
import java.util.Date;
import android.widget.Toast;
import com.brirelio.eatgether.apiUtil.controller.NotificationController;
import com.brirelio.eatgether.apiUtil.model.Amount;
import com.brirelio.eatgether.apiUtil.model.MeetupCommentID;
import com.brirelio.eatgether.apiUtil.model.Promotions;
import com.brirelio.eatgether.apiUtil.model.isMute;
import com.brirelio.eatgether.customDialog.CreditAvailableHintDialog;
import com.brirelio.eatgether.customDialog.CreditExhaustedHintDialog;
import com.brirelio.eatgether.customDialog.CustomCenterPopupWithButtonDialog;
import com.brirelio.eatgether.customDialog.DialogMeetupListStories;
import com.brirelio.eatgether.customDialog.DialogMemberListMeetupAttendedV2;
import com.brirelio.eatgether.customDialog.DialogMemberListMeetupSignupExamine;
import com.brirelio.eatgether.customDialog.DialogMemberListMeetupSingup;
import com.brirelio.eatgether.customEnum.ReportType;
import android.graphics.Bitmap;
import android.os.Handler;
import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brirelio.eatgether.adapter.Model.PromotionRecord;
import com.brirelio.eatgether.customEnum.MeetupPromotionStatus;
import com.brirelio.eatgether.roomUtil.dataBase.PublicDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityImageCache;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.MeetupDraft;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import java.util.Objects;
import com.brirelio.eatgether.apiUtil.model.ColdDown;
import com.brirelio.eatgether.customDialog.DialogAreaSinglePick;
import com.brirelio.eatgether.customDialog.DialogMeetupOther;
import com.brirelio.eatgether.customDialog.MeetupBizAlertDialog;
import com.brirelio.eatgether.customDialog.WinesDonateContent.DialogBaseDonateContent;
import com.brirelio.eatgether.customDialog.WinesDonateContent.DialogCreateMeetupDonateContentV7;
import com.brirelio.eatgether.util.DialogHelper;
import com.brirelio.eatgether.util.RawResHandler;
import android.util.Base64;
import com.brirelio.eatgether.apiUtil.controller.UploadURLController;
import com.brirelio.eatgether.apiUtil.model.PhotoUploadTicket;
import com.google.gson.JsonArray;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.brirelio.eatgether.customDialog.DialogMeetupInvited;
import com.brirelio.eatgether.customDialog.MeetupCreateBizHintDialog;
import com.brirelio.eatgether.worker.ServiceMeetupDeleteCover;
import com.brirelio.eatgether.worker.ServiceMeetupOtherCover;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import okhttp3.MultipartBody;
import com.brirelio.eatgether.customDialog.HighLightDialog;
import com.brirelio.eatgether.customDialog.Model.HintStruct;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import android.provider.CalendarContract;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.MeetupApplicantList;
import com.brirelio.eatgether.customInterface.BaseInterface;

/**
 * The adapter, the dialogs and the custom recycler view all call back into this activity through
 * the implemented listener interfaces; getBaseListener, getMeetupOptionListener and
 * getReviewGuestListener each return this same instance, so every page shares one set of meetup
 * state.
 */
@AndroidEntryPoint
public class MeetupActivity extends Hilt_MeetupActivity implements MeetupAdapter.AdapterListener, DialogBottomInput.DialogListener, OptionAdapter.MeetupOptionListener, DialogMeetupSignup.BaseListener, DialogMeetupSignup.DialogListener, UserRowListAdapter.ReviewGuestListener, DialogMeetupTimestamp.BaseListener, CustomContainerRecycleView.UiListener, DialogMeetupListComment.Listener {

    /**
     * Only content view of the screen; setLayout creates it and setInitValue gives it its layout
     * manager and adapter, so both hooks must have run before any page is shown.
     */
    CustomContainerRecycleView recyclerView = null;
    /**
     * Renders every page (detail, options, edit, theme generator, preview, promotion record) and
     * exposes update listeners that this class calls after network results arrive; each listener
     * may be null if its page is not bound, hence the null checks before every call.
     */
    MeetupAdapter adapter;
    /**
     * Guards the one-time mode dispatch in onResume. Code that changes meetupStatus and needs the
     * dispatch to run again (onEditMeetup, postMeetup, patchMeetup, fromEditBackTo) first sets
     * this back to false.
     */
    boolean init = false;
    /**
     * Becomes true once a meetup detail response has been parsed successfully; exposed through
     * isPageInit and never reset to false in this class.
     */
    boolean pageInit = false;

    NativeAd nativeAds[] = null;


    ///////////////////////////////////////////////////////////////////////////////////////////////
    //MeetupDetail
    private MeetupDetail.Body oldCache = null;
    /**
     * Comment text typed in the bottom input dialog, held here until onPostComment sends it;
     * emptied after a successful post so the next dialog opens blank.
     */
    String cacheComment = "";
    /**
     * Compared with the signed-in user's id to decide Host status, and sent with the random-rating
     * request; it is only filled after the detail response, which is why the dependent requests
     * run after the detail request.
     */
    String hostMemberId = "";
    String hostAliasId = "";

    /**
     * Host avatar, name and identity flags below are copied from the detail response and passed
     * into the donation and sign-up dialogs so they can show the host's picture and badges.
     */
    String hostImageUrl = "";
    String hostName = "";
    int hostPopularity = 0 ;
    /**
     * Despite its name this only ever receives a comma followed by the host's age from the detail
     * response, for example ",28".
     */
    String hostCityAgeJob = "";
    boolean hostVip = false;
    boolean hostGold = false;
    boolean hostPro = false;
    boolean hostStaff = false;
    /**
     * Display identity of the host, not of the current user; handed to the donation and sign-up
     * dialogs with the host avatar.
     */
    MemberDisplayStatus memberDisplayStatus = MemberDisplayStatus.Regular;
    /**
     * Mode selector for the whole screen. It comes from the intent extra "MeetupControllerStatus"
     * and is changed by the create and edit actions; onResume, setCoverImagePage,
     * onStepCustomLocation, onConfirmMeetupPeview and reloadMeetup all branch on it.
     */
    MeetupControllerStatus meetupStatus = MeetupControllerStatus.None;
    /**
     * Server id of the meetup; empty while a new meetup is being created until postMeetup stores
     * the id returned by the creation response.
     */
    String meetupId = "";
    /**
     * Optional highlight id from the intent; it is sent with the first detail request only and
     * cleared right after the response is parsed, so later reloads request the plain detail.
     */
    String hightlightId = "";
    String meetupTitle = "";
    /**
     * Meetup start time in epoch milliseconds with the device's raw zone offset removed; 0 means
     * no time has been chosen, and getMeetupDate then returns an empty string.
     */
    Long meetUpTimeStamp = 0L;
    /**
     * Formatted start date, cached; getMeetupDate builds it only when empty, while
     * setMeetUpTimeStamp and the detail load rebuild it directly.
     */
    String meetupDate = "";
    /**
     * Latest time by which applications must be confirmed, stored in the same offset-free epoch
     * milliseconds as the start time.
     */
    Long meetUpApplyTimeStamp = 0L;
    /**
     * Formatted confirmation deadline with its label prefix, cached like meetupDate.
     */
    String meetupApplyLimit = "";
    /**
     * Device raw time-zone offset in milliseconds, without daylight saving; added to stored
     * timestamps before formatting them for display.
     */
    int utcOffest = 0;
    /**
     * Phase of the meetup relative to now (EnoughTime, ComingSoon, OnGoing, ReviewAble, End),
     * derived from stepStamp in the detail load; it gates rating, leaving and editing time or
     * place.
     */
    MeetupStep meetupStep = MeetupStep.None;
    /**
     * Milliseconds from now until the meetup start; negative once the meetup has begun.
     */
    Long stepStamp = 0L;
    /**
     * Relation of the current user to this meetup; Host is decided locally by id comparison, the
     * other values come from the apply-status request or from local sign-up and leave actions.
     */
    GuestStatus guestStatus = GuestStatus.None;
    /**
     * Sign-up availability; AwaitResponse until the detail arrives, during which onAttend returns
     * without doing anything, then Able or Disable from the cutoff flag.
     */
    MeetupFulled isFulled = MeetupFulled.AwaitResponse;

    //meetup describe
    String meetupDescription = "";
    /**
     * Reward points attached to the meetup; sent as "reward" and set from the donation dialog when
     * a new meetup is confirmed.
     */
    int giftPoint = 0;
    /**
     * Business meetup flag; edited in the options dialog and read from the detail response.
     */
    boolean isBiz = false;
    //meetup tag
    String meetupTagName = "";
    /**
     * Category id and name chosen in the options dialog; the id is sent as meetupCategoryID and
     * used to find related meetups.
     */
    String meetupTagId = "";
    //meetup price
    MeetupPaymentType paymentType = MeetupPaymentType.None;
    /**
     * Budget value sent to the server; fromEditBackTo sets it to -1 together with the guest count.
     */
    int budget = 0;
    /**
     * Number of people allowed, sent as numberOfPeople.
     */
    int guest = 0;
    //meetup Location
    ArrayList<MeetupDetail.Body.PublishingLocation> publishs = new ArrayList<>();
    /**
     * Country of the first publishing location only; the five city slots below can belong to any
     * country.
     */
    String publichCountryName = "";
    String publichCountryID = "";
    /**
     * Five publishing city slots filled in order from the detail response; an empty string marks a
     * free slot, and onPostAdditionArea writes a newly bought city into the first free one.
     */
    String publichCityName = "";
    String publichCityID = "";
    String publichCityName_2 = "";
    String publichCityID_2 = "";
    String publichCityName_3 = "";
    String publichCityID_3 = "";
    String publichCityName_4 = "";
    String publichCityID_4 = "";
    String publichCityName_5 = "";
    String publichCityID_5 = "";
    /**
     * City picked for an extra publishing area but not yet paid for; isAdditionAreaExist checks
     * only the id, and both are cleared after a successful purchase.
     */
    String additionPostCityName ="";
    String additionPostCityId = "";

    /**
     * Store values of the chosen venue; name, address and place id come from the place search,
     * phone only from the draft or the detail.
     */
    String storeName = "";
    String storeCity = "";
    String storeAddress = "";
    String storePhone = "";
    /**
     * Place id of the venue; postMeetup refuses to run while it is empty, and patchMeetup sends it
     * only when isPlaceEdit is set.
     */
    String storePlacesId = "";
    //meetup Image
    ArrayList<String> imageUrls = new ArrayList<String>();
    // 待刪除欄位：更新聚會時，要從伺服器上刪除的圖片檔名
    ArrayList<String> awaitDeleteImageUrls = new ArrayList<String>();
    //memberReview
    RandomReviewV6.Body randomReview = null;
    //meetup signUpList
    ArrayList<String> signMemberUrl = new ArrayList<>();
    /**
     * Set to true when any applicant is blocked or hidden; onGetSignupMemberPhoto only ever sets
     * them to true, never back to false.
     */
    boolean enemyExist = false;
    boolean hiddenExist = false;

    /**
     * Total promotion amount of the meetup; increased locally by the donated amount after a
     * successful like so the count updates without a reload.
     */
    int likes = 0;
    /**
     * Counts of sign-ups and approved guests; reset before each applicant request and decremented
     * locally when the host removes a guest, never going below zero.
     */
    int signCounter = 0;
    int allowCounter = 0;
    /**
     * Number of likers shown by the adapter; 0 when the server answers 404 for the liker count.
     */
    int likerCounter = 0;
    /**
     * Total number of comments reported by the server, while comments below holds only the newest
     * three.
     */
    int commentAmount = 0;

    //Meetup promo plane
    MeetupHighlightPromoType meetupHighlightPromoType = MeetupHighlightPromoType.None;
    /**
     * Promotion view records of this meetup, or null when the request did not return 200; read by
     * onRequestPromotionRecord.
     */
    HighlightViews highlightViews = null;
    /**
     * Only its length is read, by getCollectionFansCounter; null counts as zero.
     */
    Object[] mCollectionFansGroup = null;
    //edit cacheText
    String cacheGeneratorText_1 = "";
    String cacheGeneratorText_2 = "";
    String cacheGeneratorText_3 = "";
    String cacheGeneratorText_4 = "";

    /**
     * Edit-mode flags: isPhotoEdit makes patchMeetup upload covers, isTimeEdit adds start and
     * deadline to the PATCH body, isPlaceEdit adds the place id; all three are reset after a
     * successful patch.
     */
    boolean isPhotoEdit = false;
    boolean isTimeEdit = false;
    boolean isPlaceEdit = false;
    // 下架判定
    boolean isDiscontinued = false;


    ///////////////////////////////////////////////////////////////////////////////////////////////
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Newest comments for the detail page, sorted newest first; onGetMeetupComments clears it as
     * soon as it is called.
     */
    ArrayList<CommentRow> comments = new ArrayList<>();
    /**
     * Whether the user has collected this meetup, set from the collection request during the
     * detail load.
     */
    boolean isCollection = false;
    /**
     * When true, the venue address is meant for joined members only; toggled in edit mode and sent
     * with both create and patch bodies.
     */
    boolean isAddressOnlyForJoined = false;
    /**
     * One random post shown on the detail page, or null when the response had no body.
     */
    RandomPostV6.Body randomPost = null;
    /**
     * Related meetups returned for the same time, category and cities; cleared each time the
     * request is built.
     */
    ArrayList<MeetupV6> randomOtherMeetups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected ActivityResultLauncher<Intent> onOpenEditDesc;
    protected ActivityResultLauncher<Intent> onOpenPlaceSearch;

    /**
     * Both result launchers must be registered here, during setup, because the activity result API
     * rejects registration once the activity has reached the started state.
     */
    @Override
    protected void config() {
        super.config();

        // Receives the edited description: only a RESULT_OK with extras is used, the text is read
        // from "PopupEditActivityResult" with "" as fallback, saved to the draft and the edit page
        // is redrawn.
        onOpenEditDesc = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    LogHandler.LogE("onOpenEditDesc", "call");

                    if (result == null) {
                    } else {
                        if (result.getResultCode() == RESULT_OK) {
                            if (result.getData() != null) {
                                Bundle extras = result.getData().getExtras();
                                if (extras != null) {
                                    LogHandler.LogE("onOpenEditDesc", extras.getString("PopupEditActivityResult", ""));
                                    setMeetupDescription(extras.getString("PopupEditActivityResult", ""));

                                    onSaveCacheDescription();
                                    adapter.showMeetupEditPage();
                                }
                            }
                        }
                    }
                });

        // Receives the chosen venue from the place search; a missing or wrongly typed
        // "PlaceSearchActivity" extra is turned into null by the catch and then ignored.
        onOpenPlaceSearch = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    LogHandler.LogE("onOpenPlaceSearch", "call");
                    if (result == null) {

                    } else {
                        if (result.getResultCode() == RESULT_OK) {
                            if (result.getData() != null) {
                                Bundle extras = result.getData().getExtras();
                                if (extras != null) {
                                    PlaceSearchResult placeSearchResult = null;
                                    try {
                                        placeSearchResult = (PlaceSearchResult) extras.getSerializable("PlaceSearchActivity");
                                    } catch (Exception e) {
                                        placeSearchResult = null;
                                    }

                                    if (placeSearchResult != null) {
                                        // The key holds a serializable rather than a String, so
                                        // Bundle.getString returns the fallback argument; the log
                                        // therefore prints the composed name, address and place id
                                        // text.
                                        LogHandler.LogE("onOpenPlaceSearch", extras.getString("PlaceSearchActivity", "getName:" + placeSearchResult.getName()));
                                        LogHandler.LogE("onOpenPlaceSearch", extras.getString("PlaceSearchActivity", "getAddress:" + placeSearchResult.getAddress()));
                                        LogHandler.LogE("onOpenPlaceSearch", extras.getString("PlaceSearchActivity", "getPlaceId:" + placeSearchResult.getPlaceId()));

                                        // Only name, address and place id change here; the phone
                                        // number keeps whatever value it had before.
                                        setStoreName(placeSearchResult.getName());
                                        setStoreAddress(placeSearchResult.getAddress());
                                        setStorePlaceId(placeSearchResult.getPlaceId());

                                        // The draft is written before the edit page is refreshed,
                                        // so a restored draft already contains the new venue.
                                        onSaveCachePlace();

                                        if (adapter.getUpdateEditMeetupOtherListener() != null)
                                            adapter.getUpdateEditMeetupOtherListener().onUpdate();

                                        // In create modes this goes on to the publishing area
                                        // picker; in edit mode it marks the place as edited so
                                        // patchMeetup sends the new place id.
                                        onStepCustomLocation();
                                    }
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Mode dispatch runs only on the first resume after init became false; later resumes, such as
     * returning from a dialog activity, leave the page as it is.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (init == false) {
            init = true; //init value

            switch (meetupStatus) {
                // Both the draft-based and the copy-based creation restore all fields and photos
                // from the stored draft, then open the edit page.
                case MeetupCreateByCache: {
                    loasMeetupCache();
                }
                break;
                case MeetupCreateByCopy: {
                    loasMeetupCache();
                }
                break;
                // A blank creation opens the theme page and immediately starts the photo creation
                // activity; if the user cancels that activity, onActivityResult finishes the
                // screen.
                case MeetupCreateByDiy: {
                    createMeetupSelectThemePage();
                    setCoverImagePage(false);
                }
                break;
                case MeetupEdit: {
                    createMeetupEditPage();
                }
                break;

                // Every display mode first shows the detail; the sub-page each one asks for is
                // opened only after the detail load completes in onRequestMeetupDetail.
                case Meetup:
                case MeetupOption:
                case MeetupReview:
                case MeetupGuestList:
                case MeetupPromotePlan:
                case MeetupComments: {
                    LogHandler.LogE("meetupStatus", "Meetup");
                    showMeetupDetail();
                    onRequestPromotionIAP();
                }
                break;

            }
        }


    }

    @Override
    protected void setLayout() {
        super.setLayout();

        // The anonymous subclass only forwards both touch methods to the parent, so touch handling
        // is unchanged.
        recyclerView = new CustomContainerRecycleView(getContext()) {

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                return super.onTouchEvent(e);
            }


            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {

                return super.dispatchTouchEvent(ev);
            }
        };
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setHorizontalScrollBarEnabled(false);

        // Fills the whole window; the adapter's pages are laid out inside this single list.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        recyclerView.setLayoutParams(params);
        // Lets the custom recycler ask this activity for its box size, used height and scroll
        // positions through the UiListener methods below.
        recyclerView.setUiListener(this);

        // A generated id gives the view an identity within the hierarchy, which the framework
        // needs to save and restore its state.
        recyclerView.setId(View.generateViewId());



        setContentView(recyclerView);
    }

    @Override
    protected void setAction() {
        super.setAction();


    }


    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);


        // getRawOffset excludes daylight saving, so every displayed time uses the standard offset
        // of the device zone.
        TimeZone tz = TimeZone.getDefault();
        utcOffest = tz.getRawOffset();

        // Vertical scrolling is switched off at the layout manager, so the list itself never moves
        // by user drag; pages are sized through auto-measure instead.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // 直接禁止垂直滾動
                return false;
            }

        };
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        adapter = new MeetupAdapter(this);
        adapter.setListener(this);
        // Keeps the scrolling flag true while the list is being dragged or settling and false once
        // it is idle.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView mRecyclerView, int newState) {
                super.onScrollStateChanged(mRecyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        scrolling = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        scrolling = true;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        scrolling = true;
                        break;
                }

            }
        });
        // Fixed size tells the list its own size does not change when adapter content changes, so
        // it can skip relayout of itself on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Without extras, meetupStatus keeps None and meetupId stays empty, so onResume's switch
        // shows nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The status must be passed as a serializable MeetupControllerStatus under this exact
            // key; the id and highlight id fall back to empty strings.
            meetupStatus = (MeetupControllerStatus) bundle.getSerializable("MeetupControllerStatus");
            meetupId = bundle.getString("MeetupId", "");
            hightlightId = bundle.getString("HightlightId", "");
        }


    }

    /**
     * Random key for this activity instance; all cached photo rows are stored under it, the photo
     * editing activities receive it, and finish deletes its rows again.
     */
    String roomKey = UUID.randomUUID().toString();

    public String getRoomKey() {
        return roomKey;
    }

    public boolean isPageInit() {
        return pageInit;
    }

    /**
     * Set by the scroll listener; no other code in this class reads it.
     */
    boolean scrolling = false;

    ///////////////////////////////////////////////
    ///////////////////////////////////////////////
    public void showMeetupDetail() {
        // The adapter starts the detail page here; the values it shows are filled by
        // onRequestMeetupDetail.
        adapter.onShowMeetupDetailPre();
    }
    @Override
    public void optionBackToDetail() {
        // The loading dialog shown here is dismissed at the end of the detail load in
        // onRequestMeetupDetail, or by its error handler.
        showLoadingDialog();
        showMeetupDetail();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Request codes: 35361 from showPromotionPlanePruchase, 35362 from onAddCalendar, 35363
        // and 35364 from the photo creation activity opened by setCoverImagePage, 35365 from the
        // photo editor in edit mode.
        switch (requestCode) {
            case 35361://multi-area top promotion purchase
            {
                if (resultCode == RESULT_OK) {
                    onMutipleAreaPurchaseSuccess();

                }
            }
            break;

            // Photo creation opened from the top of the edit page: only a confirmed result returns
            // to the edit page.
            case 35363:
            {
                if (resultCode == RESULT_OK) {
                    createMeetupEditPage();
                }
            }
            break;

            // The edit page is rebuilt whatever the result; only a confirmed result marks the
            // photos as edited so patchMeetup uploads covers.
            case 35365: {
                if (resultCode == RESULT_OK) {
                    isPhotoEdit = true;
                }
                createMeetupEditPage();
            }
            break;
            // Shows a confirmation popup after the calendar app reports the event as saved; any
            // failure building the popup is ignored.
            case 35362: {//meetup added to calendar
                if (resultCode == RESULT_OK) {

                    try {
                        CustomCenterPopupDialog centerPopup = new CustomCenterPopupDialog(this);
                        centerPopup.setTitle(getResources().getString(R.string.txt_add_meetup_on_calendar_success));
                        centerPopup.setIconID(R.drawable.icon_calendar);
                        centerPopup.initDialog(getContext());
                        centerPopup.setDismissListener(new CenterPupupDialog.DismissListener() {
                            @Override
                            public void onDismiss() {

                            }
                        });
                        centerPopup.show();
                    } catch (Exception ignored) {

                    }
                }
            }
            break;
            // First photo step of a new meetup: cancelling leaves the screen entirely, confirming
            // continues to the theme page.
            case 35364: {
                if (resultCode != RESULT_OK) {
                    finish();
                } else {
                    createMeetupSelectThemePage();
                }
            }
            break;


        }
    }

    /////////////////////////////////////////////////////////////////////
    private void onMutipleAreaPurchaseSuccess() {
        // Runs after a confirmed promotion purchase: the promotion type is reset, a
        // non-cancellable success dialog appears, and dismissing it leads to the multi-area hint,
        // whose own dismissal reloads the detail.
        try {
            meetupHighlightPromoType = MeetupHighlightPromoType.None;

            DialogOneButton dialog = new DialogOneButton(MeetupActivity.this);
            dialog.setDismissListener(new DialogOneButton.DismissListener() {
                @Override
                public void onDismiss() {
                    zap();
                    onMutipleAreaPurchaseHint();
                }
            });
            dialog.setCancelable(false);
            dialog.initDialog(MeetupActivity.this,
                    getScreenShot(),
                    R.drawable.complete,
                    getResources().getString(R.string.txt_purchase_complete),
                    getResources().getString(R.string.txt_purchase_complete_meetup_top),
                    getResources().getString(R.string.txt_confirm)
            );

            dialog.show();

        } catch (Exception e) {
            LogHandler.LogE("onMutipleAreaPurchaseSuccess", e);
        }
    }

    /**
     * Informational hint about multi-area promotion; closing it calls optionBackToDetail, which
     * shows the loading dialog and reloads the detail page.
     */
    private void onMutipleAreaPurchaseHint() {
        try {
            gaCustomScreenView("狀態_多地區置頂宣傳");

            MeetupMutiAreaHintDialog meetupMutiAreaHintDialog = new MeetupMutiAreaHintDialog(getContext());
            meetupMutiAreaHintDialog.initDialog(getContext());
            meetupMutiAreaHintDialog.setDismissListener(() -> {
                optionBackToDetail();
            });
            meetupMutiAreaHintDialog.show();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Box width and height are the recycler's current measured size, 0 before the first layout
     * pass.
     */
    @Override
    public float getBoxHeight() {
        return recyclerView.getHeight();
    }

    @Override
    public float getUsingHeight() {

        // Sums the heights of the children currently attached to the layout manager; with three
        // attached children of 400, 250 and 100 pixels it returns 750. If an error occurs, the sum
        // reached so far is returned.
        int height = 0;
        try {
            for (int i = 0; i < recyclerView.getLayoutManager().getChildCount(); i++) {
                height+=recyclerView.getLayoutManager().getChildAt(i).getHeight();
            }
        } catch (Exception ignored) {

        }

        return height;
    }

    @Override
    public float getBoxWidth() {
        return recyclerView.getWidth();
    }

    @Override
    public void onLeaveThis() {
        onBackPressed();
    }

    @Override
    public void onScrollToPosition(int position) {
        // A scroll request that fails, for example before the layout manager is attached, is
        // ignored.
        try {
            recyclerView.smoothScrollToPosition(position);
        } catch (Exception ignored) {

        }
    }

    @Override
    public int getLastPosition() {
        // Returns the adapter position of the last fully visible item, or RecyclerView.NO_POSITION
        // (-1) when no item is completely visible.
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
    }

    @Override
    public int getFirstPosition() {
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    // 廣告
    NativeCustomFormatAd nativeCustomFormatAd = null;

    /**
     * Ad loaded by onGetBanner; stays null when loading failed or has not finished.
     */
    @Override
    public NativeCustomFormatAd getNativeCustomFormatAd() {
        return nativeCustomFormatAd;
    }


    @Override
    public void onOpenUserProfile(String memberId) {
        zap(30L);
        super.onOpenUserProfile(memberId);
    }

    @Override
    public void onRequestMeetupDetail() {
        // The loading dialog stays until the whole detail load finishes or fails.
        showLoadingDialog();

        try {
            // concatWith makes the detail request complete before any of the nine merged requests
            // is subscribed, because they read values it fills: host id for the random rating,
            // start time, category and cities for related meetups. The merged requests are built
            // right away, so their synchronous resets (clearing lists, counters and random items)
            // happen immediately. The merged requests then run in parallel, and the first error
            // ends the whole load without rendering.
            compositeDisposable.add(
                    onGetMeetupDetail()
                            .concatWith(
                                    onMergeApi(
                                            onGetSignupMemberPhoto(),
                                            onGetRandomReview(),
                                            onGetRandomPost(),
                                            onGetRandomOtherMeetups(),
                                            onGetMeetupComments(),
                                            onGetApplyAndMeetupStatus(),
                                            onGetBanner(),
                                            onGetMeetupHighlightViews(),
                                            onGetIsCollection()
                                    )
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> {
                                // Runs on the main thread only after every request completed
                                // successfully; this is the single place where the host header and
                                // the detail page are refreshed after a load.
                                LogHandler.LogE("onMergeApi.doOnComplete", "call");

                                if (adapter.getHostInfoUpdateListener() != null)
                                    adapter.getHostInfoUpdateListener().onUpdate();
                                adapter.onShowMeetupDetail();

                                // One-shot redirection requested by the launching intent: each
                                // case resets meetupStatus to Meetup first, so later reloads show
                                // the plain detail instead of reopening the same sub-page.
                                switch (meetupStatus) {
                                    case MeetupOption: {
                                        meetupStatus = MeetupControllerStatus.Meetup;
                                        onOption();
                                    }
                                    break;
                                    case MeetupReview: {
                                        LogHandler.LogE("meetupStatus", "MeetupReview");
                                        meetupStatus = MeetupControllerStatus.Meetup;
                                        onWrittenReview();
                                    }
                                    break;
                                    case MeetupGuestList: {
                                        LogHandler.LogE("meetupStatus", "MeetupGuestList");
                                        meetupStatus = MeetupControllerStatus.Meetup;
                                        onShowSingupList();
                                    }
                                    break;

                                    case MeetupPromotePlan: {
                                        meetupStatus = MeetupControllerStatus.Meetup;
                                        showPromotionPlanePruchase();
                                    }
                                    break;
                                    case MeetupComments: {
                                        meetupStatus = MeetupControllerStatus.Meetup;
                                        showAllComment();
                                    }
                                    break;

                                }

                                dismissLoadingDialog();
                                // clear disposes every subscription held by compositeDisposable,
                                // not only this load, so other requests added to it while the load
                                // ran are cancelled as well.
                                compositeDisposable.clear();

                            })
                            .subscribe(() -> {
                                try {
                                    LogHandler.LogE("onMergeApi.subscribe", "call");

                                } catch (Exception ignored) {
                                }
                            }, throwable -> {
                                // Any failure in the chain lands here; the loading dialog is
                                // dismissed, but the adapter is not told to render.
                                LogHandler.LogE("onMergeApi.subscribe", throwable);
                                dismissLoadingDialog();
                            })
            );
        } catch (Exception ignored) {

        }
    }

    /**
     * Getters in this block expose the host fields filled by onGetMeetupDetail; the private
     * setters are an alternative way to write the same fields.
     */
    @Override
    public String getHostMemberId() {
        return hostMemberId;
    }

    private void setHostMemberId(String memberId) {
        hostMemberId = memberId;

    }

    @Override
    public String getHostAliasId() {
        return hostAliasId;
    }

    public void setHostAliasId(String aliasId) {
        hostAliasId = aliasId;
    }

    @Override
    public String getHostImageUrl() {
        return hostImageUrl;
    }

    private void setHostImageUrl(String imageUrl) {
        hostImageUrl = imageUrl;

    }

    @Override
    public String getHostName() {
        return hostName;
    }

    private void setHostName(String hostNickName) {
        hostName = hostNickName;
    }

    @Override
    public int getHostPopularity() {
        return hostPopularity;
    }

    private void setHostPopularity(int hostPopularity)
    {
        this.hostPopularity = hostPopularity;
    }

    @Override
    public String getHostCityAgeJob()
    {
        return this.hostCityAgeJob;
    }

    private void setHostCityAgeJob(String hostCityAgeJob)
    {
        this.hostCityAgeJob = hostCityAgeJob;
    }

    @Override
    public boolean isHostVip()
    {
        return this.hostVip;
    }

    private void setHostVip(boolean hostVip)
    {
        this.hostVip = hostVip;
    }

    @Override
    public boolean isHostGold()
    {
        return hostGold;
    }

    private void setHostGold(boolean hostGold)
    {
        this.hostGold = hostGold;
    }

    @Override
    public boolean isHostPro()
    {
        return hostPro;
    }

    private void setHostPro(boolean hostPro)
    {
        this.hostPro = hostPro;
    }

    @Override
    public boolean isHostStaff()
    {
        return hostStaff;
    }

    private void setHostStaff(boolean hostStaff)
    {
        this.hostStaff = hostStaff;
    }

    @Override
    public MemberDisplayStatus getMemberDisplayStatus()
    {
        return this.memberDisplayStatus;
    }

    private void setMemberDisplayStatus(MemberDisplayStatus memberDisplayStatus)
    {
        this.memberDisplayStatus = memberDisplayStatus;
    }

    @Override
    public void onOption()
    {
        // Switches the adapter to the options page of the meetup.
        this.adapter.showOption();
    }

    @Override
    public void onAttend()
    {

        // Plain sign-up without the hidden option preselected.
        onAttend(false);
    }

    /**
     * Entry point of sign-up; defaultHidden is true only when coming from the stealth hint dialog.
     * Three gates run first: a discontinued meetup and a closed cutoff show a failure dialog, and
     * a detail that has not arrived yet (AwaitResponse) returns silently.
     */
    public void onAttend(boolean defaultHidden)
    {
        Bundle event = new Bundle();
        event.putString("點擊", "聚會報名");
        this.gaEvent("聚會頁", event);

        zap();
        if(isDiscontinued == true)
        {
            onSignupFail(
                    getResources().getString(R.string.txt_disable_sign_up)
            );
            return;
        }
        else if(isFulled == MeetupFulled.Disable)
        {
            onSignupFail(
                    getResources().getString(R.string.txt_meetup_close_hint)
            );
            return;
        }
        else if(isFulled == MeetupFulled.AwaitResponse)
        {
            return;
        }

        try
        {
            showLoadingDialog();
            // Before sign-up the server is asked whether the meetup contains a member the user has
            // blocked; the answer decides whether a warning dialog comes first.
            requestHasBlock(new Callback<HasBlock>()
            {
                @Override
                public void onResponse(Call<HasBlock> call, retrofit2.Response<HasBlock> response)
                {
                    try
                    {
                        LogHandler.LogE("raw", response.raw().toString());
                    }
                    catch(Exception ignored) {}

                    try
                    {
                        // 404 is handled as no block information and goes straight to sign-up; 200
                        // with a block shows a warning whose button still continues to sign-up;
                        // other codes go to the common error handler.
                        switch(response.code())
                        {
                            case 404:
                                onSignUp(defaultHidden);
                                break;
                            case 200:
                                if(response.body().isHasBlocked())
                                {
                                    oneButtonDialog(R.drawable.alert,
                                            getResources().getString(R.string.txt_there_is_enemies_1),
                                            getResources().getString(R.string.txt_there_is_enemies_2),
                                            getResources().getString(R.string.txt_confirm),
                                            new DialogOneButton.DialogListener()
                                            {
                                                @Override
                                                public void onClickDialogButton()
                                                {
                                                    try
                                                    {
                                                        zap();

                                                        onSignUp(defaultHidden);
                                                    }
                                                    catch(Exception ignored) {}
                                                }
                                            }
                                    );
                                }
                                else
                                {
                                    onSignUp(defaultHidden);
                                }
                                break;
                            default:
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                break;
                        }
                    }
                    catch(Exception ignored) {}
                    // The loading dialog is dismissed after the response has been dispatched,
                    // whatever the code was.
                    dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<HasBlock> call, Throwable t)
                {
                    onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });
        }
        catch(Exception ignored) {}
    }

    /**
     * Checks whether this application goes beyond the user's free application limit. VIP hosts
     * skip the check entirely; otherwise the server reports whether an extra application is needed
     * and what it costs.
     */
    private void requestExtraApplies()
    {
        if(hostVip == true)
        {
            onSignUp();
        }
        else
        {
            try
            {
                showLoadingDialog();

                MeetupController controller = new MeetupController();

                controller.getExtraApplies(PrefConstant.getToken(this)).enqueue(
                        new Callback<AppliesExtras>()
                        {
                            @Override
                            public void onResponse(Call<AppliesExtras> call, retrofit2.Response<AppliesExtras> response)
                            {
                                try
                                {
                                    LogHandler.LogE("raw", response.raw().toString());
                                }
                                catch(Exception ignored) {}
                                try
                                {
                                    if(response.code() == 200)
                                    {
                                        if(response.body().isExtraApply() == true)
                                        {
                                            // The server's point balance overwrites the locally
                                            // cached glass count before the cost is compared.
                                            setCurrentGlass(response.body().getPoints());

                                            // Decided once from the response: with 120 points and
                                            // an extra cost of 100 the user can pay; with 80
                                            // points the cancel button leads to the not-enough
                                            // dialog instead.
                                            final boolean isEnough = (response.body().getPoints() >= response.body().getExceedPoints());

                                            // The confirm button offers a subscription purchase;
                                            // the cancel button pays with glasses when there are
                                            // enough, otherwise it shows the not-enough dialog.
                                            dialogSingOutOflimit(response.body().getLimitAmount(),
                                                    response.body().getExceedPoints(),
                                                    new DialogTwoButton.DialogListener()
                                                    {
                                                        @Override
                                                        public void onOkDialogButton()
                                                        {
                                                            zap();

                                                            onPurchaseSubscription();
                                                        }

                                                        @Override
                                                        public void onCancelDialogButton()
                                                        {
                                                            zap();

                                                            if(isEnough == true)
                                                            {
                                                                onSignUp();
                                                            }
                                                            else
                                                            {
                                                                onNotEnoughWineGlass();
                                                            }
                                                        }
                                                    }
                                            );
                                        }
                                        else
                                        {
                                            // No extra application is needed, so sign-up proceeds
                                            // directly.
                                            onSignUp();
                                        }
                                    }
                                    else
                                    {
                                        onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                    }
                                }
                                catch(Exception ignored) {}
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(Call<AppliesExtras> call, Throwable t)
                            {
                                onHandleRetrofitFailure(call.request().url().toString(), t);
                            }
                        }
                );
            }
            catch(Exception ignored) {}
        }
    }

    private void onSignUp()
    {
        // Same as onSignUp(false), without the hidden option preselected.
        onSignUp(false);
    }

    private void onSignUp(boolean defaultHidden)
    {
        // First sign-up step: the donation dialog lets the user choose how many glasses to add,
        // showing the host avatar and badges and the current glass count.
        DialogGlassExpendDonate donate = new DialogGlassExpendDonate(this);
        donate.setBaseListener(this);
        donate.setListener(
                (donateGlass) ->
                {
                    // The chosen donation is carried into the message dialog together with the
                    // hidden preselection.
                    onSignUpMessage(defaultHidden, donateGlass);
                }
        );
        donate.initDialog(this,
                getScreenShot(),
                getHostImageUrl(),
                isHostVip(),
                memberDisplayStatus,
                getResources().getString(R.string.txt_sign_up_meetup_by_glass),
                getResources().getString(R.string.txt_increase_join_rate),
                getCurrentGlass()
        );
        donate.show();
    }

    private void onSignUpMessage(boolean defaultHidden, int donateGlass)
    {
        gaCustomScreenView("聚會頁_報名_輸入訊息");
        // Second sign-up step: the message dialog reports back through this activity's
        // DialogListener, which calls requestSignUpMeetup or requestHiddenSignUpMeetup.
        DialogMeetupSignup signup = new DialogMeetupSignup(this);
        signup.setBaseListener(this);
        signup.setListener(this);
        signup.initDialog(
                this,
                getScreenShot(),
                getHostImageUrl(),
                isHostVip(),
                memberDisplayStatus,
                donateGlass,
                defaultHidden
        );
        signup.show();
    }

    /**
     * Builds the body for a normal, non-hidden application.
     */
    private Single<JsonObject> onGetSignUpParmas(String message, int points)
    {
        return onGetSignUpParmas(message, points, false);
    }

    /**
     * Builds the sign-up body lazily on subscription: message " hi " with 50 points gives
     * {"comments":"hi","points":50}, and "isHidden":true is added only for a hidden sign-up. A
     * null message makes trim throw inside the emitter, which Single.create turns into an error.
     */
    private Single<JsonObject> onGetSignUpParmas(String message, int points, boolean isHidden)
    {
        LogHandler.LogE("onGetParmas", "call");
        return Single.create(
                new SingleOnSubscribe<JsonObject>()
                {
                    @Override
                    public void subscribe(SingleEmitter<JsonObject> emitter)
                    {
                        JsonObject object = new JsonObject();
                        object.addProperty("comments", message.trim());
                        object.addProperty("points", points);
                        if(isHidden == true)
                        {
                            object.addProperty("isHidden", true);
                        }
                        LogHandler.LogE("onGetParmas", object.toString());
                        emitter.onSuccess(object);
                    }
                }
        );
    }



    @Override
    public void requestSignUpMeetup(String message, int donateGlass)
    {
        // Messages containing a banned word stop the request here; nothing is sent.
        if(hasBanWord(message) == false)
        {
            // Compared with the locally cached glass count; the server can still refuse with code
            // 1700 if the cached value is out of date.
            if(PrefConstant.getCurrentGlass(this) < donateGlass)
            {
                onNotEnoughWineGlass();
            }
            else
            {
                try
                {
                    // Body creation runs on the io scheduler, the POST follows via concatMap, and
                    // the response is handled on the main thread.
                    compositeDisposable.add(
                            onGetSignUpParmas(message, donateGlass)
                                    .subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .doOnDispose(
                                            () ->
                                            {
                                                // Disposal, which happens when the composite is
                                                // cleared, also dismisses any loading dialog still
                                                // on screen.
                                                try
                                                {
                                                    LogHandler.LogE("onRefresh", "doOnDispose");
                                                    dismissLoadingDialog();
                                                }
                                                catch(Exception ignored) {}
                                            }
                                    )
                                    .doOnError(
                                            (Throwable throwable) ->
                                            {
                                                LogHandler.LogE("throwable", throwable);
                                                try
                                                {
                                                    compositeDisposable.clear();
                                                }
                                                catch(Exception ignored) {}
                                            }
                                    )
                                    .concatMap(
                                            object -> MeetupController.getHandler("https://api.dinner-app.example/v4.2/").postMeetupApplyRx3(
                                                    "android",
                                                    "Bearer " + PrefConstant.getToken(getContext()),
                                                    meetupId,
                                                    object
                                            )
                                    )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            (Response<BaseResponses> response) ->
                                            {
                                                try
                                                {
                                                    LogHandler.LogE("raw", response.raw().toString());
                                                }
                                                catch(Exception ignored) {}

                                                // Only HTTP 200 is examined; the application result
                                                // itself is carried in the body's code field.
                                                if(response.code() == 200)
                                                {
                                                    try
                                                    {
                                                        LogHandler.LogE("raw", "getCode : " + response.body().getCode());
                                                        switch(response.body().getCode())
                                                        {
                                                            // 202 means accepted; every other listed body code
                                                            // maps to its own failure text, and unknown codes go
                                                            // to the common handler.
                                                            case 202:
                                                                onSignupSuccess();
                                                                break;
                                                            case 2010:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_2010));
                                                                break;
                                                            case 2009:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_2009));
                                                                break;
                                                            case 1700:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1700));
                                                                break;
                                                            case 2600:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_2600));
                                                                break;
                                                            case 1101:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1101));
                                                                break;
                                                            case 1106:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1106));
                                                                break;
                                                            case 1108:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1108));
                                                                break;
                                                            case 1705:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1705));
                                                                break;
                                                            default:
                                                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                                                break;
                                                        }
                                                    }
                                                    catch(Exception ignored) {}
                                                }
                                                // The subscription is removed after handling, which
                                                // also fires the doOnDispose hook above.
                                                compositeDisposable.clear();
                                            }
                                    )
                    );
                }
                catch(Exception ignored) {}
            }
        }
    }

    @Override
    public void requestHiddenSignUpMeetup(String message, int donateGlass)
    {
        // Same flow as requestSignUpMeetup, but the body carries isHidden and the balance check
        // adds the fixed hidden-sign-up price.
        if(hasBanWord(message) == false)
        {
            // a hidden sign-up needs 1000 glasses on top of the donation
            if(PrefConstant.getCurrentGlass(this) < (1000 + donateGlass))
            {
                // For example a donation of 50 needs at least 1,050 glasses; a balance of 1,049
                // stops here.
                onNotEnoughWineGlass();
            }
            else
            {
                try
                {
                    // Uses the same application endpoint as a normal sign-up; only the isHidden
                    // flag in the body differs.
                    compositeDisposable.add(
                            onGetSignUpParmas(message, donateGlass, true)
                                    .subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .doOnDispose(
                                            () ->
                                            {
                                                try
                                                {
                                                    LogHandler.LogE("onRefresh", "doOnDispose");
                                                    dismissLoadingDialog();
                                                }
                                                catch(Exception ignored) {}
                                            }
                                    )
                                    .doOnError(
                                            (Throwable throwable) ->
                                            {
                                                LogHandler.LogE("throwable", throwable);
                                                try
                                                {
                                                    compositeDisposable.clear();
                                                }
                                                catch(Exception ignored) {}
                                            }
                                    )
                                    .concatMap(
                                            object -> MeetupController.getHandler("https://api.dinner-app.example/v4.2/").postMeetupApplyRx3(
                                                    "android",
                                                    "Bearer " + PrefConstant.getToken(getContext()),
                                                    meetupId,
                                                    object
                                            )
                                    )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            (Response<BaseResponses> response) ->
                                            {
                                                try
                                                {
                                                    LogHandler.LogE("raw", response.raw().toString());
                                                }
                                                catch(Exception ignored) {}

                                                if(response.code() == 200)
                                                {
                                                    try
                                                    {
                                                        LogHandler.LogE("raw", "getCode : " + response.body().getCode());
                                                        switch(response.body().getCode())
                                                        {
                                                            case 202:
                                                                onSignupSuccess();
                                                                break;
                                                            case 2010:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_2010));
                                                                break;
                                                            case 2009:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_2009));
                                                                break;
                                                            case 1700:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1700));
                                                                break;
                                                            case 2600:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_2600));
                                                                break;
                                                            case 1101:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1101));
                                                                break;
                                                            case 1106:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1106));
                                                                break;
                                                            case 1108:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1108));
                                                                break;
                                                            case 1705:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1705));
                                                                break;
                                                            default:
                                                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                                                break;
                                                        }
                                                    }
                                                    catch(Exception ignored) {}
                                                }
                                                compositeDisposable.clear();
                                            }
                                    ));
                }
                catch(Exception ignored) {}
            }
        }
    }

    private void onSignupSuccess()
    {
        // A host signing up to their own meetup keeps the Host status; any other user is marked as
        // waiting for approval before the detail reloads, so the page reflects the application
        // immediately.
        if(guestStatus != GuestStatus.Host)
        {
            guestStatus = GuestStatus.WaitingApply;
            LogHandler.LogE("onSignupSuccess", "isMeetupDetailUpdateListenerNull : " + (adapter.getMeetupDetailUpdateListener() != null));
            oneButtonDialog(R.drawable.complete,
                    getResources().getString(R.string.txt_sign_up_success_1),
                    getResources().getString(R.string.txt_sign_up_success_2),
                    getResources().getString(R.string.txt_confirm),
                    () ->
                    {
                        // Confirming the success dialog reloads the detail, which also refreshes
                        // the applicant list and status from the server.
                        showMeetupDetail();
                    }
            );
        }
    }

    private void onSignupFail(String message)
    {
        // Shared failure dialog for sign-up refusals; the message is chosen by the caller.
        oneButtonDialog(R.drawable.alert,
                getResources().getString(R.string.input_fail),
                message,
                getResources().getString(R.string.txt_confirm));
    }

    @Override
    public void onWrittenReview()
    {
        // Opens ratings without returning to the options page afterwards.
        onWrittenReview(false);
    }

    @Override
    public void onWrittenReview(boolean isBackToOption)
    {
        zap();
        // Ratings are allowed only after the meetup: ReviewAble covers more than two hours and up
        // to seven days after the start, End anything later, and only the host or joined guests
        // may write them.
        switch(meetupStep)
        {
            case End:
            case ReviewAble:
                // Host and joined guests get the rating list page; any other status sees the
                // not-a-member dialog.
                switch(guestStatus)
                {
                    case Host:
                    case Joined:
                        adapter.showWritenReviewList(isBackToOption);
                        break;
                    default:
                        gaCustomScreenView("不能寫評價：非成員不能評價");
                        oneButtonDialog(R.drawable.alert,
                                getResources().getString(R.string.txt_meetup_disable_set_rating_1),
                                getResources().getString(R.string.txt_meetup_disable_set_rating_3),
                                getResources().getString(R.string.txt_close));
                        break;
                }
                break;
            // Any phase before or during the meetup shows the outside-the-time-window dialog.
            default:
                gaCustomScreenView("不能寫評價：時間外不能評價");
                oneButtonDialog(R.drawable.alert,
                        getResources().getString(R.string.txt_meetup_disable_set_rating_1),
                        getResources().getString(R.string.txt_meetup_disable_set_rating_2),
                        getResources().getString(R.string.txt_close));
                break;
        }
    }


    @Override
    public void onRequestReviewGuest(int page)
    {
        try
        {
            LogHandler.LogE("onRequestReviewGuest", "Page : " + page);
            // The page number is only logged; the host loads the ratings of all guests, a joined
            // guest loads the guest-side list, and any other status loads nothing.
            switch(this.guestStatus)
            {
                case Host:
                    this.onRequestReviewsByHost();
                    break;
                case Joined:
                    this.onRequestReviewsByGuest();
                    break;
                default:
                    break;
            }
        }
        catch(Exception ignored) {}
    }

    private void onRequestReviewsByHost()
    {
        try
        {

            // Host-side rating list, requested in the app's language.
            new MeetupController().getMeetupHostReviewList(PrefConstant.getToken(this), meetupId, getResources().getString(R.string.language_iso_639)).enqueue(new retrofit2.Callback<ReviewsForHost>()
            {
                @Override
                public void onResponse(retrofit2.Call<ReviewsForHost> call, retrofit2.Response<ReviewsForHost> response)
                {
                    try
                    {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception ignored) {}


                    // Stays null when the request fails, the list is missing or empty;
                    // onResponseReviews is still called so the page can show an empty state.
                    UserRow[] userRows = null;

                    try
                    {
                        switch (response.code())
                        {
                            case HttpURLConnection.HTTP_OK:

                                if (response.body().getReviews() != null)
                                {
                                    ArrayList<UserRow> data = new ArrayList<>();

                                    for (ReviewsForHost.Review reviewItem : response.body().getReviews())
                                    {
                                        UserRow row = new UserRow();
                                        row.setMemberId(reviewItem.getId());
                                        row.setImageUrl(StringFormatHandler.combinationAvatarUrl(reviewItem.getId(), reviewItem.getAvatar()));
                                        row.setName(reviewItem.getNickname());
                                        row.setCity(reviewItem.getCity());
                                        row.setAge(reviewItem.getAge());
                                        row.setPopularity(reviewItem.getPopularity());
                                        row.setVip(reviewItem.getIdentity().getVip());
                                        row.setGold(reviewItem.getIdentity().getGold());
                                        row.setPro(reviewItem.getIdentity().getPro());
                                        row.setStaff(reviewItem.getIdentity().getStaff());
                                        row.setRating(reviewItem.getScore());

                                        // Display identity strings are converted to the enum
                                        // through StringFormatHandler, the same way as for every
                                        // other user row in this class.
                                        row.setMemberDisplayStatus(StringFormatHandler.StringToMemberDisplayStatus(reviewItem.getDisplayIdentity()));

                                        // A score above zero means the host has already rated this
                                        // guest, so attendance is shown as SHOW or NOSHOW; a score
                                        // of 0 means not yet rated and gets NON.
                                        if (reviewItem.getScore() > 0)
                                        {
                                            row.setShowUpStatus(reviewItem.isAttended() ? ShowUpStatus.SHOW : ShowUpStatus.NOSHOW);
                                        } else
                                        {
                                            row.setShowUpStatus(ShowUpStatus.NON);
                                        }
                                        row.setComment(reviewItem.getComment());

                                        data.add(row);
                                    }

                                    if (data.size() > 0)
                                    {
                                        userRows = new UserRow[data.size()];
                                        data.toArray(userRows);
                                    }
                                }

                                break;
                            // 422 is the server's refusal outside the rating time window and shows
                            // the same dialog as the local phase check.
                            case 422:

                                gaCustomScreenView("不能寫評價：時間外不能評價");
                                oneButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_meetup_disable_set_rating_1)
                                        , getResources().getString(R.string.txt_meetup_disable_set_rating_2)
                                        , getResources().getString(R.string.txt_close));

                                break;
                            default:
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                break;
                        }

                    } catch (Exception e)
                    {
                        LogHandler.LogE("onRequestReviewGuest", e);
                    }

                    onResponseReviews(userRows);
                }

                @Override
                public void onFailure(Call<ReviewsForHost> call, Throwable t)
                {
                    onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });

        } catch (Exception ignored)
        {
        }
    }

    private void onRequestReviewsByGuest()
    {
        try
        {

            // Guest-side list; unlike the host list it carries no attendance, so every row gets
            // NON.
            new MeetupController().getMeetupReviewList(PrefConstant.getToken(this), meetupId, getResources().getString(R.string.language_iso_639)).enqueue(new retrofit2.Callback<Reviews>()
            {
                @Override
                public void onResponse(retrofit2.Call<Reviews> call, retrofit2.Response<Reviews> response)
                {
                    try
                    {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception ignored) {}

                    UserRow[] userRows = null;

                    try
                    {
                        switch (response.code())
                        {
                            case HttpURLConnection.HTTP_OK:

                                if (response.body().getReviews() != null)
                                {
                                    ArrayList<UserRow> data = new ArrayList<>();

                                    for (Reviews.Review reviewItem : response.body().getReviews())
                                    {
                                        UserRow row = new UserRow();
                                        row.setMemberId(reviewItem.getId());
                                        row.setImageUrl(StringFormatHandler.combinationAvatarUrl(reviewItem.getId(), reviewItem.getAvatar()));
                                        row.setName(reviewItem.getNickname());
                                        row.setCity(reviewItem.getCity());
                                        row.setAge(reviewItem.getAge());
                                        row.setPopularity(reviewItem.getPopularity());
                                        row.setVip(reviewItem.getIdentity().getVip());
                                        row.setGold(reviewItem.getIdentity().getGold());
                                        row.setPro(reviewItem.getIdentity().getPro());
                                        row.setStaff(reviewItem.getIdentity().getStaff());
                                        row.setRating(reviewItem.getScore());
                                        row.setShowUpStatus(ShowUpStatus.NON);
                                        row.setComment(reviewItem.getComment());
                                        row.setMemberDisplayStatus(StringFormatHandler.StringToMemberDisplayStatus(reviewItem.getDisplayIdentity()));
                                        data.add(row);
                                    }

                                    if (data.size() > 0)
                                    {
                                        userRows = new UserRow[data.size()];
                                        data.toArray(userRows);
                                    }
                                }

                                break;
                            case 422:

                                gaCustomScreenView("不能寫評價：時間外不能評價");
                                oneButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_meetup_disable_set_rating_1)
                                        , getResources().getString(R.string.txt_meetup_disable_set_rating_2)
                                        , getResources().getString(R.string.txt_close));

                                break;
                            default:
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                break;
                        }

                    } catch (Exception e)
                    {
                        LogHandler.LogE("onRequestReviewGuest", e);
                    }

                    onResponseReviews(userRows);
                }

                @Override
                public void onFailure(Call<Reviews> call, Throwable t)
                {
                    onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });

        } catch (Exception ignored)
        {
        }
    }

    private void onResponseReviews(UserRow[] userRows)
    {
        try
        {
            LogHandler.LogE("onResponseReviews", userRows == null ? "null" : "size : " + userRows.length);
            if (adapter.getReviewUserListListener() != null)
            {
                // The listener receives the list (null when empty) followed by an empty array, in
                // that order.
                adapter.getReviewUserListListener().onUpdate(userRows);
                adapter.getReviewUserListListener().onUpdate(new UserRow[0]);
            }

        } catch (Exception ignored)
        {
        }
    }

    /**
     * Leaving a joined meetup: the current apply record is fetched first so the confirmation
     * dialog can show how many points the applicant and the host would lose.
     */
    @Override
    public void onQuiteMeetup()
    {
        zap();
        try
        {
            showLoadingDialog();
            new MeetupController().getMeetupApply(PrefConstant.getToken(this), meetupId, getCurrentUserID()).enqueue(new retrofit2.Callback<MeetupApply>()
            {
                @Override
                public void onResponse(retrofit2.Call<MeetupApply> call, retrofit2.Response<MeetupApply> response)
                {
                    try
                    {
                        switch (response.code())
                        {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_ACCEPTED:

                                // Both amounts are rounded and negative values become 0; for
                                // example 12.6 becomes 13 and -3 becomes 0.
                                dialogQuiteMeetup(response.body().getApplicant() > 0 ? Math.round(response.body().getApplicant()) : 0
                                        , response.body().getHost() > 0 ? Math.round(response.body().getHost()) : 0, new DialogTwoButton.DialogListener()
                                        {
                                            @Override
                                            public void onOkDialogButton()
                                            {
                                                zap();
                                                // Leaving reuses the same deletion of the user's own
                                                // application as cancelling a sign-up.
                                                onDeleteMeetupApply(meetupId, getCurrentUserID());
                                            }

                                            @Override
                                            public void onCancelDialogButton()
                                            {
                                                zap();
                                            }
                                        }
                                );

                                break;
                            default:
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                break;
                        }

                    } catch (Exception ignored)
                    {
                    }

                    dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<MeetupApply> call, Throwable t)
                {
                    onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });

        } catch (Exception ignored)
        {
        }
    }

    @Override
    public void onCancelSignUp()
    {
        zap();
        gaCustomScreenView("聚會頁_取消報名");
        // Confirmation before withdrawing a pending application; confirming deletes the current
        // user's application.
        twoButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_meetup_cancel_sign)
                , getResources().getString(R.string.txt_cancel_sign_up)
                , getResources().getString(R.string.txt_confirm)
                , getResources().getString(R.string.txt_cancel)
                , new DialogTwoButton.DialogListener()
                {
                    @Override
                    public void onOkDialogButton()
                    {
                        zap();
                        onDeleteMeetupApply(meetupId, getCurrentUserID());
                    }

                    @Override
                    public void onCancelDialogButton()
                    {
                        zap();
                    }
                }
        );
    }

    /**
     * Deletes the application of memberID for meetupID; the calls shown here pass the current
     * user's id. When the host is the one deleting, the local counters are also updated and other
     * screens are told by broadcast.
     */
    private void onDeleteMeetupApply(String meetupID, String memberID)
    {
        try
        {
            showLoadingDialog();

            // Request runs on the io scheduler and the result is handled on the main thread.
            compositeDisposable.add(MeetupController.getHandler("https://api.dining-app.example/v5/")
                    .deleteMeetupApply("android", "Bearer " + PrefConstant.getToken(getContext()), meetupID, memberID)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> LogHandler.LogE("deleteMeetupApply", "doOnDispose"))
                    .doOnError(throwable -> LogHandler.LogE("deleteMeetupApply", throwable))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response ->
                    {

                        try
                        {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception ignored)
                        {
                        }

                        // Anything other than HTTP 200 ends handling here.
                        if (response.code() != HttpURLConnection.HTTP_OK)
                            return;

                        try
                        {
                            // The body's own code, not the HTTP status, separates success
                            // (202) from refusal (403).
                            switch (response.body().getCode())
                            {
                                case 202:

                                    // These two branches are mutually exclusive: the first cannot
                                    // set Host, so exactly one of them runs for a successful
                                    // deletion.
                                    if (guestStatus != GuestStatus.Host)
                                    {
                                        // A guest who left becomes a passer-by and the detail
                                        // reloads to show the sign-up button again.
                                        guestStatus = GuestStatus.Passerby;
                                        showMeetupDetail();
                                    }
                                    if (guestStatus == GuestStatus.Host)
                                    {
                                        // Counters never go below zero; with 3 approved and 5
                                        // signed up they become 2 and 4.
                                        if (allowCounter > 0)
                                        {
                                            allowCounter--;
                                        }
                                        if (signCounter > 0)
                                        {
                                            signCounter--;
                                        }


                                        // Screens listening for this member's action name receive
                                        // APPLY_ENROLL false, telling them the member is no longer
                                        // enrolled.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ACTION", "UPDATE_APPLY_ENROLL");
                                        bundle.putBoolean("APPLY_ENROLL", false);
                                        Intent broadIntent = new Intent("eatgether.ACTION_UPDATE_APPLY_ENROLL_" + memberID);
                                        broadIntent.putExtras(bundle);
                                        getContext().sendBroadcast(broadIntent);

                                        if (adapter.getSignNemberUpdateListner() != null)
                                        {
                                            adapter.getSignNemberUpdateListner().onUpdate();
                                        }
                                    }

                                    break;
                                // 403 means the server refused the deletion; the message depends
                                // on who asked and on the meetup phase.
                                case 403:

                                    if (guestStatus == GuestStatus.Host)
                                    {
                                        // A host within the last hour before the start
                                        // (ComingSoon) gets the time message, otherwise the
                                        // not-enough-gift-points message.
                                        if (meetupStep == MeetupStep.ComingSoon)
                                        {
                                            gaCustomScreenView("主辦人不能退出參加者：即將開始不能退出參加者");
                                            oneButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_emove_guest_fail)
                                                    , getResources().getString(R.string.txt_cannot_remove_guest_in_one_hour)
                                                    , getResources().getString(R.string.txt_close));
                                        } else
                                        {
                                            gaCustomScreenView("主辦人不能退出參加者：禮物點不夠扣不能退出參加者");
                                            oneButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_emove_guest_fail)
                                                    , getResources().getString(R.string.txt_not_enough_gift_point), getResources().getString(R.string.txt_close));
                                        }
                                    }


                                    if (guestStatus == GuestStatus.Joined)
                                    {
                                        // one day in milliseconds
                                        if (stepStamp <= 86400000L)
                                        {
                                            // For example a meetup starting in 20 hours has a
                                            // stepStamp of 72,000,000, at most one day, so the
                                            // joined guest gets the cannot-leave-within-a-day
                                            // message.
                                            gaCustomScreenView("無法自行退出聚會：聚會即將開始無法自行退出聚會");
                                            oneButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_leave_meetup_fail)
                                                    , getResources().getString(R.string.txt_cannot_leave_meetup_in_one_day), getResources().getString(R.string.txt_close));
                                        } else
                                        {
                                            gaCustomScreenView("無法自行退出聚會：禮物點不夠扣無法自行退出聚會");
                                            oneButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_leave_meetup_fail)
                                                    , getResources().getString(R.string.txt_not_enough_gift_point), getResources().getString(R.string.txt_close));
                                        }
                                    }

                                    break;
                                default:
                                    onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                    break;
                            }


                        } catch (Exception ignored)
                        {
                        }

                        // Reached for every HTTP 200 response, so the loading dialog closes
                        // whatever the body code was.
                        dismissLoadingDialog();
                    }));


        } catch (Exception ignored)
        {
        }
    }

    @Override
    public void onChatRoom()
    {
        zap();
        // Opens the meetup's chat room with its id and title.
        onMeetupChatroom(meetupId, meetupTitle);
    }

    @Override
    public void onEditMeetup()
    {
        gaCustomScreenView("聚會頁_內容編輯");

        zap();
        showLoadingDialog();

        // Only the first photo (index 0) is cached into the image table before switching to edit
        // mode; the remaining photos are loaded when the photo editor is opened through
        // setCoverImagePage.
        if (onGetPhotoList().size() > 0)
        {
            compositeDisposable.add(onInitEditPhoto(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() ->
                    {
                        dismissLoadingDialog();
                        meetupStatus = MeetupControllerStatus.MeetupEdit;
                        init = false;
                        // Setting MeetupEdit and clearing init, then calling onResume directly,
                        // re-runs the mode dispatch right away, which opens the edit page.
                        onResume();
                    }).subscribe());
        } else
        {
            dismissLoadingDialog();
            meetupStatus = MeetupControllerStatus.MeetupEdit;
            init = false;
            onResume();
        }
    }

    @Override
    public void onDeleteMeetup()
    {
        zap();
        // Two-button confirmation; only the confirm button sends the delete request.
        dialogDelete(getResources().getString(R.string.txt_meetup_delete)
                , getResources().getString(R.string.txt_meetup_delete_hint)
                , new DialogTwoButton.DialogListener()
                {
                    @Override
                    public void onOkDialogButton()
                    {
                        zap();
                        requestDeleteMeetup();
                    }

                    @Override
                    public void onCancelDialogButton()
                    {
                        zap();
                    }
                });
    }

    private void requestDeleteMeetup()
    {
        try
        {
            showLoadingDialog();
            // Deletion answers with a bodyless response, so only the HTTP status is used.
            new MeetupController().deleteMeetup(PrefConstant.getToken(this), meetupId).enqueue(new retrofit2.Callback<Void>()
            {
                @Override
                public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response)
                {
                    try
                    {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception ignored)
                    {
                    }
                    try
                    {
                        LogHandler.LogE("response", response.toString());
                    } catch (Exception ignored)
                    {
                    }

                    try
                    {
                        switch (response.code())
                        {
                            // 202 means the meetup was deleted, so the screen is left.
                            case HttpURLConnection.HTTP_ACCEPTED:

                                onBackPressed();

                                break;

                            case HttpURLConnection.HTTP_FORBIDDEN:

                                failDialog(getResources().getString(R.string.txt_meetup_delete_fail)
                                        , getResources().getString(R.string.txt_meetup_delete_fail_hint_1));

                                break;

                            // 404 is handled silently; the loading dialog still closes.
                            case HttpURLConnection.HTTP_NOT_FOUND:

                                break;

                            default:
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                break;
                        }

                    } catch (Exception ignored)
                    {
                    }

                    dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t)
                {
                    onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });

        } catch (Exception ignored)
        {
        }
    }

    @Override
    public void onGoogleMap()
    {
        // Navigation needs an address; an empty address does nothing.
        if (!storeAddress.isEmpty())
        {
            boolean addressHide = isAddressHidden();

            // Joined guests always see the address; anyone else may open it only as host or when
            // the address is not restricted to joined members.
            boolean check = (guestStatus == GuestStatus.Host) || !addressHide;

            if (!(guestStatus == GuestStatus.Joined) ? check : true)
            {

                try
                {
                    // Opens turn-by-turn navigation to the encoded address in the maps app,
                    // restricted to that package.
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + Uri.encode(storeAddress));
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                } catch (Exception ignored)
                {
                    // When the navigation intent cannot be started, for example because the maps
                    // app is not installed, the app's store listing is opened instead; this second
                    // start is not guarded.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.google.android.apps.maps"));
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onCallPhone()
    {
        if (!StringFormatHandler.NotNull(storePhone).equals(""))
        {
            Uri number = Uri.parse("tel:" + storePhone);

            // ACTION_DIAL only opens the dialer with the number filled in, so no phone permission
            // is needed.
            Intent dial = new Intent(Intent.ACTION_DIAL, number);
            startActivity(dial);
        }
    }

    @Override
    public void onLike() {
        // isAbleUseThis gates the like; when it returns false nothing happens.
        if (isAbleUseThis()) {
            zap();
            DialogGlassExpendDonate d = new DialogGlassExpendDonate(this);
            d.setBaseListener(this);
            d.setListener(new DialogGlassExpendDonate.DialogListener() {
                @Override
                public void onDonateConfirm(int glassExpenditure) {
                    // Only a positive donation is acted on; an amount above the cached glass count
                    // shows the not-enough dialog without contacting the server.
                    if (glassExpenditure > 0) {
                        if (glassExpenditure > PrefConstant.getCurrentGlass(getContext())) {
                            onNotEnoughWineGlass();
                        } else {
                            onPostLikeToMeetup(glassExpenditure);
                        }
                    }
                }
            });
            d.initDialog(this,getScreenShot(), getHostImageUrl(), isHostVip(), memberDisplayStatus,
                    getResources().getString(R.string.txt_recommend_meetup_by_glass),
                    getResources().getString(R.string.txt_great_encourage_is_glass), getCurrentGlass());
            d.show();

            try {
                Bundle bundle = new Bundle();
                bundle.putString("點擊", "聚會推薦");
                gaEvent("聚會頁", bundle);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends a like with a glass donation; amounts of zero or less do nothing.
     */
    private void onPostLikeToMeetup(int amount) {
        if (amount > 0) {
            try {
                final int like = amount;
                showLoadingDialog();
                MeetupController.getInstanceV41().postLikeThisMeetupV41(PrefConstant.getToken(this), meetupId, like)
                        .enqueue(new Callback<BaseResponses>() {
                            @Override
                            public void onResponse(Call<BaseResponses> call, Response<BaseResponses> response) {
                                try {
                                    // Success is HTTP 200 with body code 200; the other body codes
                                    // map to target-missing, not-enough, cannot-like and
                                    // contact-support dialogs.
                                    if (response.code() == 200) {
                                        BaseResponses respond = response.body();
                                        switch (respond.getCode()) {
                                            case 200:
                                                // The local balance is reduced by the donation: with
                                                // 300 cached glasses and a like of 50 the stored
                                                // value becomes 250.
                                                int glass = PrefConstant.getCurrentGlass(getContext());
                                                glass -= like;
                                                PrefConstant.setCurrentGlass(getContext(), glass);
                                                showDonateDialog(like);
                                                // Likes are increased locally, then the liker count
                                                // and list are reloaded from the server.
                                                likes += amount;
                                                onRequestLikerList(0);
                                                break;
                                            case 1000:
                                                getBaseInterface().failDialog(getResources().getString(R.string.input_fail)
                                                        , getResources().getString(R.string.txt_target_not_exist_1, getResources().getString(R.string.txt_member)));
                                                break;
                                            case 1001:
                                                getBaseInterface().failDialog(getResources().getString(R.string.input_fail)
                                                        , getResources().getString(R.string.txt_target_not_exist_1, getResources().getString(R.string.txt_meetup)));
                                                break;
                                            case 1700:
                                                onNotEnoughWineGlass();
                                                break;
                                            case 1701:
                                                failDialog(getResources().getString(R.string.txt_target_unable_like_1), getResources().getString(R.string.txt_target_unable_like_2, getResources().getString(R.string.txt_meetup)));
                                                break;
                                            case 415:
                                                oneButtonDialog(R.drawable.alert, getResources().getString(R.string.input_fail),
                                                        getResources().getString(R.string.input_fail_contact),
                                                        getResources().getString(R.string.txt_close));
                                                break;
                                            default:
                                                onHandleOtherCommonmResponse(respond.getMessage(), respond.getCode());
                                                break;
                                        }
                                    } else {
                                        onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                    }
                                } catch (Exception e) {
                                }

                                // This broadcast is sent after every server response, including
                                // failures.
                                Bundle notBundle = new Bundle();
                                notBundle.putString("ACTION", "LIKE_UPDATE");
                                Intent intent = new Intent("eatgether.ACTION_MEETUP_LIKE_");
                                intent.putExtras(notBundle);
                                getContext().sendBroadcast(intent);

                                dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(Call<BaseResponses> call, Throwable t) {
                                onHandleRetrofitFailure(call.request().url().toString(), t);
                            }
                        });

            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onComment() {
        zap();
        // isAbleUseThis gates commenting; when allowed, the input dialog opens prefilled with any
        // cached comment text.
        if (isAbleUseThis()) {
            inputCacheComment();
        }
    }

    @Override
    public void onShare() {
        zap();
        AskDialog askDialog = new AskDialog(this);
        askDialog.setListener(new AskDialog.AskDialogrListener() {
            @Override
            public void onBtnClick(String action) {
                zap();
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.txt_share_meetup_title));

                // Plain text is shared, so the read-permission flag has no URI to apply to.
                sharingIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sharingIntent.setType("text/plain");
                // Share link built from the meetup id.
                String url = "https://app.example/meetups/" + meetupId;
                switch (action) {
                    // COPY only puts the link on the clipboard and returns before the chooser, so
                    // nothing else opens.
                    case "COPY":
                        try {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("text", url);
                            cm.setPrimaryClip(clip);
                        } catch (Exception e) {

                        }

                        return;

                    // URL shares just the link and also copies it to the clipboard.
                    case "URL":
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, url);
                        try {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("text", url);
                            cm.setPrimaryClip(clip);
                        } catch (Exception e) {

                        }
                        break;
                    // FULL shares and copies the link, an info line, the title and the
                    // description, separated by blank lines.
                    case "FULL":
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, url + "\n\n"
                                + getResources().getString(R.string.txt_share_meetup_info) + "\n\n"
                                + meetupTitle + "\n" + meetupDescription);
                        try {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("text", url + "\n\n"
                                    + getResources().getString(R.string.txt_share_meetup_info) + "\n\n"
                                    + meetupTitle + "\n" + meetupDescription);
                            cm.setPrimaryClip(clip);
                        } catch (Exception e) {

                        }
                        break;
                    // Unknown action strings end the callback without sharing.
                    default:
                        return;
                }

                // The chooser opens only for URL and FULL, the two cases that reach this line.
                startActivity(Intent.createChooser(sharingIntent, null));
            }
        });
        // The three buttons carry the action strings COPY, URL and FULL that the listener above
        // switches on.
        askDialog.initDialog(this,getScreenShot(),
                new IconTextBtn(R.drawable.icon_share_copy, getResources().getString(R.string.txt_copy_url_only)
                        , R.color.ci_color_black, "COPY"),
                new IconTextBtn(R.drawable.icon_share_link, getResources().getString(R.string.txt_share_url_only)
                        , R.color.ci_color_black, "URL"),
                new IconTextBtn(R.drawable.icon_share_detail, getResources().getString(R.string.txt_share_full_descript)
                        , R.color.ci_color_black, "FULL")
        );
        askDialog.show();
        try {
            Bundle bundle = new Bundle();
            bundle.putString("點擊", "聚會分享");
            gaEvent("聚會頁", bundle);
        } catch (Exception e) {
        }
    }

    @Override
    public String getMeetupTitle() {
        return meetupTitle;
    }

    @Override
    public void setMeetupTitle(String title) {
        this.meetupTitle = title;
    }

    @Override
    public String getMeetupDate() {
        // No start time means no date text at all, not even the offset.
        if (getMeetUpTimeStamp() == 0) {
            return "";
        }
        // The formatted date is built only when empty; the format chosen at that moment stays
        // cached.
        if(meetupDate.equals("")) {
            int id;
            // Distance between the displayed local start and now; the absolute value treats past
            // and future alike.
            Long timeSpan = Math.abs((getMeetUpTimeStamp() + utcOffest) - new Date().getTime());
            // more than a year away from now: use the format that shows the year
            if (timeSpan>(1000L*60*60*24*365)){
                // For example a start two years away gives a span over 31,536,000,000 ms and uses
                // format 15.
                id = R.string.txt_date_format_15;
            }else{
                id = R.string.txt_date_format;
            }
            meetupDate = DateHandler.timeToString(getMeetUpTimeStamp()+utcOffest, getContext().getResources().getString(id));
        }
        // The offset label is appended on every call and never stored in the cache.
        return meetupDate + " (" + DateHandler.getOffsetString(utcOffest)+")";
    }

    private void setMeetupDate(String date) {
        this.meetupDate = date;
    }

    @Override
    public String getMeetupApplyLimit() {
        if (getMeetUpApplyTimeStamp() == 0) {
            return "";
        }
        if(meetupApplyLimit.equals("")) {
            int id;
            Long timeSpan = Math.abs((getMeetUpApplyTimeStamp() + utcOffest) - new Date().getTime());
            if (timeSpan>(1000L*60*60*24*365)){
                id = R.string.txt_date_format_15;
            }else{
                id = R.string.txt_date_format;
            }

            // Same rule as for the start date: the cached text gets the deadline label prefix and
            // a format chosen by the one-year distance.
            meetupApplyLimit = getContext().getResources().getString(R.string.txt_meetup_apply_limit)
                    + DateHandler.timeToString(getMeetUpApplyTimeStamp()+utcOffest, getContext().getResources().getString(id));
        }
        return meetupApplyLimit + " (" + DateHandler.getOffsetString(utcOffest)+")";
    }

    private void setMeetupApplyLimit(String applyLimit) {
        this.meetupApplyLimit = applyLimit;
    }

    @Override
    public Long getMeetUpTimeStamp() {
        return meetUpTimeStamp;
    }

    /**
     * Setting the start time also rebuilds meetupDate immediately, so the lazy branch in
     * getMeetupDate matters only when meetupDate is empty.
     */
    private void setMeetUpTimeStamp(Long timeStamp) {
        this.meetUpTimeStamp = timeStamp;
        int id;
        Long timeSpan = Math.abs((getMeetUpTimeStamp() + utcOffest) - new Date().getTime());
        if (timeSpan>(1000L*60*60*24*365)){
            id = R.string.txt_date_format_15;
        }else{
            id = R.string.txt_date_format;
        }

        meetupDate = DateHandler.timeToString(getMeetUpTimeStamp()+utcOffest, getContext().getResources().getString(id));

    }

    @Override
    public Long getMeetUpApplyTimeStamp() {
        return meetUpApplyTimeStamp;
    }

    /**
     * Rebuilds the cached deadline text at once, prefixed with the deadline label.
     */
    private void setMeetUpApplyTimeStamp(Long timeStamp) {
        this.meetUpApplyTimeStamp = timeStamp;
        int id;
        Long timeSpan = Math.abs((getMeetUpApplyTimeStamp() + utcOffest) - new Date().getTime());

        if (timeSpan>(1000L*60*60*24*365)){
            id = R.string.txt_date_format_15;
        }else{
            id = R.string.txt_date_format;
        }

        meetupApplyLimit = getContext().getResources().getString(R.string.txt_meetup_apply_limit)
                + DateHandler.timeToString(getMeetUpApplyTimeStamp()+utcOffest, getContext().getResources().getString(id));
    }

    @Override
    public MeetupStep getMeetupStep() {
        return meetupStep;
    }

    private void setMeetupStep(MeetupStep step) {

        this.meetupStep = step;
    }

    @Override
    public GuestStatus getGuestStatus() {
        return guestStatus;
    }

    private void setGuestStatus(GuestStatus guestStatus) {

        // the host keeps the host status
        if (this.guestStatus != GuestStatus.Host) {
            this.guestStatus = guestStatus;
        }
    }

    @Override
    public String getMeetupDescription() {
        return meetupDescription;
    }

    @Override
    public void setMeetupDescription(String meetupDescription) {
        this.meetupDescription = meetupDescription;
    }

    @Override
    public MeetupFulled getFulled() {
        return isFulled;
    }

    public void setFulled(Boolean fulled) {

        // true closes sign-up (Disable), false opens it (Able); AwaitResponse can only come back
        // through the field's initial value.
        this.isFulled = fulled ? MeetupFulled.Disable : MeetupFulled.Able;
    }

    @Override
    public int getGiftPoint() {
        return this.giftPoint;
    }

    private void setGiftPoint(int giftPoint) {
        this.giftPoint = giftPoint;
    }

    @Override
    public boolean isBiz() {
        return this.isBiz;
    }

    @Override
    public void setBiz(boolean isBiz) {
        this.isBiz = isBiz;
    }

    @Override
    public String getMeetupTagName() {
        return this.meetupTagName;
    }

    public void setMeetupTagName(String meetupTagName) {
        this.meetupTagName = meetupTagName;
    }

    @Override
    public String getMeetupTagId() {
        return this.meetupTagId;
    }

    public void setMeetupTagId(String meetupTagId) {
        this.meetupTagId = meetupTagId;
    }

    @Override
    public MeetupPaymentType getPaymentType() {
        return this.paymentType;
    }

    private void setPaymentType(MeetupPaymentType paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public int getBudget() {
        return this.budget;
    }

    private void setBudget(int budget) {
        this.budget = budget;
    }

    @Override
    public int getGuest() {
        return this.guest;
    }

    private void setGuest(int guest) {
        this.guest = guest;
    }

    @Override
    public String getStoreName() {
        return this.storeName;
    }

    @Override
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public String getStoreAddress() {
        return this.storeAddress;
    }

    @Override
    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    @Override
    public void setStorePlaceId(String id) {
        this.storePlacesId = id;
    }

    @Override
    public String getStorePlaceId() {
        return this.storePlacesId;
    }

    @Override
    public String getStorePhone() {
        return this.storePhone;
    }

    @Override
    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    @Override
    public RandomReviewV6.Body getRandomReview() {
        return randomReview;
    }

    @Override
    public RandomPostV6.Body getRandomPost() {
        return randomPost;
    }

    @Override
    public ArrayList<MeetupV6> getRandomOtherMeetups() {
        return randomOtherMeetups;
    }

    @Override
    public int getLikesAmount() {
        // Includes the local increase added after a successful like.
        return likes;
    }

    @Override
    public void onShowReviews() {
        zap();
        // Shows ratings received by the host, identified by host id and name.
        DialogMeetupReview reviewDialog = new DialogMeetupReview(this);
        reviewDialog.setBaseInterface(this);
        reviewDialog.initDialog(this,hostMemberId, hostName);
        reviewDialog.show(getScreenShot());
    }

    @Override
    public ArrayList<String> getSignMemberUrl() {
        return signMemberUrl;
    }

    private void setSignMemberUrl(ArrayList<String> signMemberUrl) {
        this.signMemberUrl = signMemberUrl;
    }

    @Override
    public boolean isEnemyExist() {
        return enemyExist;
    }

    private void setEnemyExist(boolean enemyExist) {
        this.enemyExist = enemyExist;
    }

    @Override
    public boolean isHiddenExist() {
        return hiddenExist;
    }

    private void setHiddenExist(boolean hiddenExist) {
        this.hiddenExist = hiddenExist;
    }

    @Override
    public boolean isCollection() {
        return isCollection;
    }

    @Override
    public void setCollection(boolean collection) {
        this.isCollection = collection;
    }

    @Override
    public void onShowLikerList() {
        try {
            gaCustomScreenView("聚會頁_推薦列表");
            zap();
            // The liker dialog loads its own list using the meetup id.
            DialogMemberListMeetupLikers likerDialog = new DialogMemberListMeetupLikers(this);
            likerDialog.setMeetupId(meetupId);
            likerDialog.setBaseInterface(this);
            likerDialog.initDialog(this);
            likerDialog.show(this.getScreenShot());
        } catch (Exception e) {

        }
    }

    @Override
    public void onShowSingupList() {
        zap();
        // Only the host gets the sign-up examination dialog; every other status does nothing.
        switch (guestStatus) {
            case Host:
                DialogMemberListMeetupSignupExamine mDialogMemberListMeetupSignupExamine = new DialogMemberListMeetupSignupExamine(this);
                // The dialog reads and writes this activity's cutoff state and counters directly
                // through this listener, so changes made while approving or rejecting show up on
                // the detail page without a reload.
                mDialogMemberListMeetupSignupExamine.setListener(new DialogMemberListMeetupSignupExamine.MeetupSignupExamine() {
                    @Override
                    public MeetupFulled getFulled() {
                        return MeetupActivity.this.isFulled;
                    }

                    @Override
                    public void setFulled(Boolean isFulled) {
                        MeetupActivity.this.isFulled = isFulled ? MeetupFulled.Disable : MeetupFulled.Able;
                    }

                    @Override
                    public int getAllowCounter() {
                        return MeetupActivity.this.allowCounter;
                    }

                    @Override
                    public int getSignCounter() {
                        return MeetupActivity.this.signCounter;
                    }

                    @Override
                    public void setAllowCounter(int allowCounter) {
                        MeetupActivity.this.allowCounter = allowCounter;
                    }

                    @Override
                    public void setSignCounter(int signCounter) {
                        MeetupActivity.this.signCounter = signCounter;
                    }

                    // Approving one applicant increments the approved count and returns the new
                    // value.
                    @Override
                    public int onAllowCounterPlus() {
                        MeetupActivity.this.allowCounter++;
                        return MeetupActivity.this.allowCounter;
                    }

                    // Both counts shrink by one but never below zero; with 3 approved and 5 signed
                    // up the method leaves 2 and 4 and returns 2.
                    @Override
                    public int onAllowCounterReduce() {
                        if (MeetupActivity.this.allowCounter > 0) {
                            MeetupActivity.this.allowCounter--;
                        }

                        if (MeetupActivity.this.signCounter > 0) {
                            MeetupActivity.this.signCounter--;
                        }

                        return MeetupActivity.this.allowCounter;
                    }

                    @Override
                    public MeetupStep getMeetupStep() {
                        return MeetupActivity.this.meetupStep;
                    }


                    @Override
                    public void onApplyCreditAvailableHintDialog() {

                        CreditAvailableHintDialog dialog = new CreditAvailableHintDialog(getContext());
                        // Shown when the host's approval quota has run out but a free monthly
                        // quota can still be claimed.
                        dialog.setHint("你的審核額度已用完，別忘了領取當月免費額度，或者升級會員獲得更多額度");
                        // First button opens the member options page with the action to claim the
                        // sign-up quota.
                        dialog.setvBtnOnClickListener(() -> startActivity(new Intent(getContext(), MemberOptionSelfActivity.class)
                                .putExtra("preInputAction", "onRequestSignupQuota")));
                        // Members who are neither business nor VIP are sent to the VIP upgrade
                        // page; the others go straight to buying credit.
                        dialog.setvBtn2OnClickListener(() -> {

                            if (!PrefConstant.isBiz(getContext()) && !PrefConstant.isVip(getContext())) {
                                startActivity(new Intent(getContext(), MemberCenterActivity.class)
                                        .putExtra("MemberDisplayStatus", MemberDisplayStatus.Vip));
                            } else {
                                startActivity(new Intent(getContext(), MemberOptionSelfActivity.class)
                                        .putExtra("preInputAction", "onPurchasedCredit"));
                            }
                        });
                        dialog.setDismissListener(() -> {

                        });
                        dialog.initDialog(getContext());
                        dialog.show();
                    }

                    @Override
                    public void onApplyCreditExhaustedHintDialog() {

                        // Shown when no free quota is left; its only button follows the same
                        // business-or-VIP rule as the second button above.
                        CreditExhaustedHintDialog dialog = new CreditExhaustedHintDialog(getContext());
                        dialog.setHint("你的審核額度已用完，別忘了領取當月免費額度，或者升級會員獲得更多額度");
                        dialog.setvBtnOnClickListener(() -> {

                            if (!PrefConstant.isBiz(getContext()) && !PrefConstant.isVip(getContext())) {
                                startActivity(new Intent(getContext(), MemberCenterActivity.class)
                                        .putExtra("MemberDisplayStatus", MemberDisplayStatus.Vip));
                            } else {
                                startActivity(new Intent(getContext(), MemberOptionSelfActivity.class)
                                        .putExtra("preInputAction", "onPurchasedCredit"));
                            }
                        });
                        dialog.setDismissListener(() -> {

                        });
                        dialog.initDialog(getContext());
                        dialog.show();

                    }
                });
                mDialogMemberListMeetupSignupExamine.setMeetupId(getMeetupID());
                mDialogMemberListMeetupSignupExamine.setGiftPoint(getGiftPoint());
                mDialogMemberListMeetupSignupExamine.setBaseInterface(this);
                mDialogMemberListMeetupSignupExamine.initDialog(this);
                mDialogMemberListMeetupSignupExamine.show(getScreenShot());
                break;
            default:
                break;
        }

    }

    //隱身提示
    public void onShowStealthHint() {
        // Explains hidden (stealth) sign-up; the button starts sign-up with the hidden option
        // preselected.
        try {
            CustomCenterPopupWithButtonDialog dialog = new CustomCenterPopupWithButtonDialog(getContext());
            dialog.setTitle(getContext().getResources().getString(R.string.txt_what_stealth_is_1));
            dialog.setHint(getContext().getResources().getString(R.string.txt_what_stealth_is_2) + "\n"
                    + "\n" + getContext().getResources().getString(R.string.txt_what_stealth_is_3) + "\n"
                    + "\n" + getContext().getResources().getString(R.string.txt_what_stealth_is_4));
            dialog.setIconID(R.drawable.icon_stealth_big_yellow);
            dialog.setBtnText(getContext().getResources().getString(R.string.txt_what_stealth_is_1));
            dialog.setvBtnOnClickListener(() -> {

                onAttend(true);
            });
            dialog.initDialog(getContext());
            dialog.show();
        } catch (Exception exception) {
        }

        try {
            gaCustomScreenView("聚會頁_報名者列表_隱身報名說明");
        } catch (Exception exception) {
        }
    }

    @Override
    public void onShowApplyingList() {
        Bundle bundle = new Bundle();
        bundle.putString("點擊", "查看報名列表");
        gaEvent("聚會頁", bundle);
        zap();

        // The applicant list is open to VIP and business members and to the host; everyone else
        // sees the VIP-only dialog.
        if (PrefConstant.isVip(this) || PrefConstant.isBiz(this)
                || (guestStatus == GuestStatus.Host)) {
            try {
                DialogMemberListMeetupSingup mDialogMemberListMeetupSingup = new DialogMemberListMeetupSingup(this);
                mDialogMemberListMeetupSingup.setMeetupId(meetupId);
                mDialogMemberListMeetupSingup.setBaseInterface(this);
                // The stealth callback lets the list dialog open the hidden sign-up explanation.
                mDialogMemberListMeetupSingup.setStealthInterface(() -> {
                    onShowStealthHint();
                });
                mDialogMemberListMeetupSingup.initDialog(this);
                mDialogMemberListMeetupSingup.show(getScreenShot());

            } catch (Exception e) {
            }
        } else {
            onlyVipDialog(R.drawable.icon_iap_store_6,
                    getContext().getString(R.string.txt_hint_only_vip_check_guest_1),
                    getContext().getString(R.string.txt_hint_only_vip_check_guest_2));
        }
    }

    @Override
    public void onShowAppliedList() {
        zap();
        try {
            DialogMemberListMeetupAttendedV2 mDialogMemberListMeetupAttended = new DialogMemberListMeetupAttendedV2(this);
            mDialogMemberListMeetupAttended.setMeetupId(meetupId);
            mDialogMemberListMeetupAttended.setGuestStatus(guestStatus);
            mDialogMemberListMeetupAttended.setBaseInterface(this);
            mDialogMemberListMeetupAttended.initDialog(this);
            // The dialog is built for everyone, but only the host and joined guests get it shown;
            // any other status builds it without showing it.
            switch (guestStatus) {

                case Host:

                case Joined:
                    mDialogMemberListMeetupAttended.show(getScreenShot());
                    break;
            }
        } catch (Exception e) {
        }
    }

    private void requestHasBlock(Callback<HasBlock> callback) {
        try {
            // Asks whether the meetup includes a member the user has blocked; the caller's
            // callback handles the answer.
            new MeetupController()
                    .getHasBlock(PrefConstant.getToken(this), meetupId)
                    .enqueue(callback);
        } catch (Exception e) {
        }
    }

    //更新報名者頭像
    private void onUpdateApplicantsPhoto() {
        // Sends the same like-update broadcast as onPostLikeToMeetup.
        Bundle mBundle = new Bundle();
        mBundle.putString("ACTION", "LIKE_UPDATE");
        Intent mIntent = new Intent("eatgether.ACTION_MEETUP_LIKE_");
        mIntent.putExtras(mBundle);
        getContext().sendBroadcast(mIntent);
    }

    //取得喜歡此活動的數量與名單
    @Override
    public void onRequestLikerList(int page) {
        // Loads the liker count and the liker list as two independent requests; the page number is
        // not used.
        Bundle bundle = new Bundle();
        bundle.putString("用戶", (currentUserIsVip()) ? "VIP" : "一般");
        try {
            new MeetupController()
                    .getMeetupLikeAmount(PrefConstant.getToken(this), meetupId)
                    .enqueue(new Callback<Amount>() {
                        @Override
                        public void onResponse(Call<Amount> call, Response<Amount> response) {
                            try {
                                // 200 gives the count; 404 means nobody liked yet and is shown as
                                // zero.
                                switch (response.code()) {
                                    case 200:
                                        setLikerCounter(response.body().getAmount());
                                        break;
                                    case 404:
                                        //沒有誰說喜歡，不顯示數量
                                        setLikerCounter(0);
                                        break;
                                    default:
                                        onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                        break;
                                }


                            } catch (Exception exception) {
                            }

                            // The count listener is notified after every response, even failed
                            // ones.
                            if (adapter.getLikerNumberUpdateListner() != null) {
                                adapter.getLikerNumberUpdateListner().onUpdate();
                            }
                        }

                        @Override
                        public void onFailure(Call<Amount> call, Throwable t) {
                            onHandleRetrofitFailure(call.request().url().toString(), t);
                        }
                    });
        } catch (Exception e) {
        }

        try {
            new MeetupController()
                    .getMeetupLikeList(PrefConstant.getToken(this), meetupId)
                    .enqueue(new Callback<Promotions>() {
                        @Override
                        public void onResponse(Call<Promotions> call, Response<Promotions> response) {

                            UserRow[] receivers = null;
                            try {
                                switch (response.code()) {
                                    case 200:
                                        ArrayList<UserRow> rows = new ArrayList<>();
                                        UserRow row;
                                        for (Promotions.Promotion promotion : response.body().getPromotions()) {
                                            row = new UserRow();
                                            row.setMemberId(promotion.getId());
                                            row.setImageUrl(StringFormatHandler.combinationAvatarUrl(promotion.getId(), promotion.getAvatar()));
                                            row.setName(promotion.getNickname());
                                            row.setCity(promotion.getCity());
                                            row.setAge(promotion.getAge());
                                            row.setPopularity(promotion.getPopularity());
                                            row.setVip(promotion.getIdentity().getVip());
                                            row.setGold(promotion.getIdentity().getGold());
                                            row.setPro(promotion.getIdentity().getPro());
                                            row.setStaff(promotion.getIdentity().getStaff());
                                            row.setDonate(promotion.getPoints());
                                            row.setMemberDisplayStatus(StringFormatHandler.StringToMemberDisplayStatus(promotion.getDisplayIdentity()));
                                            // Rows with zero or negative points are dropped, so
                                            // only members who actually donated appear.
                                            if (promotion.getPoints() > 0) {
                                                rows.add(row);
                                            }
                                        }
                                        if (rows.size() > 0) {
                                            receivers = new UserRow[rows.size()];
                                            rows.toArray(receivers);
                                        }

                                        break;

                                    default:
                                        onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                        break;
                                }
                            } catch (Exception e) {
                            }
                            // The list (null when nothing remained) is sent first, then an empty
                            // array; on a network failure only the empty array is sent.
                            if (adapter.getLikerUserListListener() != null) {
                                adapter.getLikerUserListListener().onUpdate(receivers);
                                adapter.getLikerUserListListener().onUpdate(new UserRow[0]);
                            }
                        }

                        @Override
                        public void onFailure(Call<Promotions> call, Throwable t) {

                            if (adapter.getLikerUserListListener() != null) {
                                adapter.getLikerUserListListener().onUpdate(new UserRow[0]);
                            }
                            onHandleRetrofitFailure(call.request().url().toString(), t);
                        }
                    });
        } catch (Exception e) {
        }
    }


    @Override
    public void showAllComment() {

        try {
            // The comment list dialog loads all comments for this meetup itself; the guest status
            // is passed so it can decide what the user may do.
            DialogMeetupListComment dialog = new DialogMeetupListComment(getContext());
            dialog.setListener(this);
            dialog.setBaseInterface(this);
            dialog.setMeetupID(getMeetupID());
            dialog.setGuestStatus(getGuestStatus());
            dialog.initDialog(getContext());
            dialog.show(getScreenShot());
        } catch (Exception exception) {
            LogHandler.LogE("showAllComment", exception);
        }
    }

    //顯示全部開團小語
    @Override
    public void showAllStories() {
        try {
            // Same pattern for the host's stories list.
            DialogMeetupListStories dialogMeetupListStories = new DialogMeetupListStories(getContext());
            dialogMeetupListStories.setBaseInterface(this);
            dialogMeetupListStories.setMeetupID(getMeetupID());
            dialogMeetupListStories.setGuestStatus(getGuestStatus());
            dialogMeetupListStories.initDialog(getContext());
            dialogMeetupListStories.show(getScreenShot());
        } catch (Exception exception) {
            LogHandler.LogE("showAllStories", exception);
        }

    }

    @Override
    public String getCacheComment() {
        return cacheComment;
    }

    @Override
    public void inputCacheComment() {
        DialogBottomInput mDialogBottomInput = new DialogBottomInput(this);
        mDialogBottomInput.setListener(this);
        // The bottom input dialog is prefilled with the cached text, so text typed earlier but not
        // sent is not lost.
        mDialogBottomInput.initDialog(this, cacheComment);
        mDialogBottomInput.show();
    }

    @Override
    public void setCacheComment(String content) {
        cacheComment = content;
        if (adapter.getCommentUpdateListener() != null) {
            // The adapter receives the new text as a one-element array.
            adapter.getCommentUpdateListener().onUpdate(new String[]{content});
        }
    }

    //發送評論 || 創建評論
    @Override
    public void onPostComment() {
        zap();

        if (isAbleUseThis()) {
            // At most 250 characters: a 260-character comment shows a hint with the excess, here
            // 10, and nothing is sent; an empty comment is ignored.
            if (cacheComment.length() > 250) {
                showHintLine(getResources().getString(R.string.txt_input_over_limit,
                        "" + (cacheComment.length() - 250)));
            } else {
                if (!cacheComment.equals("")) {
                    onPostComment(cacheComment);
                }
            }
        }
    }

    private void onPostComment(String comment) {

        // A comment with a banned word is not sent.
        if (!hasBanWord(comment)) {
            try {
                showLoadingDialog();
                new MeetupController()
                        .postMeetupComment(PrefConstant.getToken(this), meetupId, comment)
                        .enqueue(new Callback<MeetupCommentID>() {
                            @Override
                            public void onResponse(Call<MeetupCommentID> call, Response<MeetupCommentID> response) {
                                try {

                                    switch (response.code()) {
                                        case 200:
                                            // On success the new comment is added to the page
                                            // locally with the server's comment id, the current
                                            // user's data and the current time, without reloading
                                            // the list.
                                            if (adapter.getMeetupDetailUpdateListener() != null) {
                                                adapter.getMeetupDetailUpdateListener()
                                                        .addMyComments(new CommentRow(
                                                                response.body().getMeetupCommentID(),
                                                                getCurrentUserID(),
                                                                onGetMyPhotoCache(),
                                                                currentUserIsVip(),
                                                                currentUserDisplayIdentity(),
                                                                getCurrentUserName(),
                                                                DateHandler.GMTSecToLocalSec(new Date().getTime()),
                                                                comment, true));
                                            }

                                            //清空暫存
                                            setCacheComment("");
                                            break;

                                        // 418 means the meetup has been taken down; isDiscontinued
                                        // is set, which also makes onAttend refuse later sign-ups.
                                        case 418:
                                            isDiscontinued = true;
                                            gaCustomScreenView("不能留言：下架聚會不能留言");
                                            oneButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_meetup_discontinued_1),
                                                    getResources().getString(R.string.txt_disable_comment), getResources().getString(R.string.txt_close));

                                            break;
                                        default:
                                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                            break;
                                    }
                                } catch (Exception exception) {
                                }

                                dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(Call<MeetupCommentID> call, Throwable t) {
                                onHandleRetrofitFailure(call.request().url().toString(), t);
                            }
                        });
            } catch (Exception exception) {
            }
        }
    }

    private void showHintLine(String hint) {
        try {
            // Short toast; failures while showing it are only logged.
            Toast.makeText(this, hint, Toast.LENGTH_SHORT).show();
        } catch (Exception exception) {
            LogHandler.LogE("showHintLine", exception);
        }
    }

    //打開活動通知
    @Override
    public void noticeSwitchOn(Callback<Void> callback) {
        // Callers supply their own callback and handle the response; on an exception while
        // building the request only the loading dialog is dismissed.
        zap();
        try {
            NotificationController.getInstance().patchNotificationMeetupOn(PrefConstant.getToken(this), meetupId)
                    .enqueue(callback);

        } catch (Exception E) {
            dismissLoadingDialog();
        }
    }

    //關閉活動通知
    @Override
    public void noticeSwitchOff(Callback<Void> callback) {
        // Mirror of noticeSwitchOn that turns meetup notifications off.
        zap();
        try {
            NotificationController.getInstance().patchNotificationMeetupOff(PrefConstant.getToken(this), meetupId)
                    .enqueue(callback);

        } catch (Exception E) {
            dismissLoadingDialog();
        }
    }

    //檢查活動通知
    @Override
    public void isNoticeOn(Callback<isMute> callback) {
        // Asks whether meetup notifications are muted; the caller's callback reads the answer.
        try {
            NotificationController.getInstance().getNotificationMeetupSwitch(PrefConstant.getToken(this), meetupId)
                    .enqueue(callback);

        } catch (Exception E) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGuide() {
        // The meetup id is sent as text together with the report type for meetups.
        onHelpGuide(ReportType.Meetup, "" + meetupId);
    }

    @Override
    public int getSignCounter() {
        return signCounter;
    }

    private void setSignCounter(int signCounter) {
        this.signCounter = signCounter;
    }

    @Override
    public int getLikerCounter() {
        return likerCounter;
    }

    private void setLikerCounter(int likerCounter) {
        this.likerCounter = likerCounter;
    }

    @Override
    public int getAllowCounter() {
        return allowCounter;
    }

    private void setAllowCounter(int allowCounter) {
        this.allowCounter = allowCounter;
    }

    @Override
    public int getCommentAmount() {
        // Server total, which can be larger than the three comments kept in comments.
        return commentAmount;
    }

    @Override
    public ArrayList<CommentRow> getComments() {
        return comments;
    }
    @Override
    public void onReviewGuest(UserRow user) {
        zap();
        // Opens the rating form for the chosen guest.
        adapter.writenReviewToGuest(user);
    }

    /**
     * Records whether a guest showed up; the caller's callback handles the result.
     */
    @Override
    public void onPostShowOrNot(String memberId, boolean isShow, Callback<Void> callback) {
        try {
            new MeetupController()
                    .postIsGuestShow(PrefConstant.getToken(this), meetupId, memberId, isShow)
                    .enqueue(callback);
        } catch (Exception ignore) {
        }
    }

    /**
     * POST creates a new rating and onPatchSubmitReview sends the same values as a PATCH to change
     * an existing one.
     */
    @Override
    public void onPostSubmitReview(String memberId, int score, String comment, final Callback<Void> callback) {
        try {
            LogHandler.LogE("PostReview", "meetupId :" + meetupId);
            LogHandler.LogE("PostReview", "memberId :" + memberId);
            LogHandler.LogE("PostReview", "rating :" + score);
            LogHandler.LogE("PostReview", "comment :" + comment);
            new MeetupController()
                    .postNewReview(
                            PrefConstant.getToken(this),
                            meetupId,
                            memberId,
                            comment,
                            score)
                    .enqueue(callback);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onPatchSubmitReview(String memberId, int score, String comment, final Callback<Void> callback) {
        try {
            LogHandler.LogE("patchSubmitReview", "meetupId :" + meetupId);
            LogHandler.LogE("patchSubmitReview", "memberId :" + memberId);
            LogHandler.LogE("patchSubmitReview", "rating :" + score);
            LogHandler.LogE("patchSubmitReview", "comment :" + comment);
            new MeetupController()
                    .patchReviewUpdate(
                            PrefConstant.getToken(this),
                            meetupId,
                            memberId,
                            comment,
                            score)
                    .enqueue(callback);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void showPromotionPlanePruchase() {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("點擊","購買推廣入口");
        zap();
        // The purchase page receives the current promotion type, the start time and the meetup id.
        Intent intent = new Intent(MeetupActivity.this,MeetupPromotionPurchasedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("meetupHighlightPromoType", meetupHighlightPromoType);
        bundle.putLong("meetupTimeStamp", getMeetUpTimeStamp());
        bundle.putString("meetupID", getMeetupID());
        intent.putExtras(bundle);
        // 35361 brings a confirmed purchase back to onMutipleAreaPurchaseSuccess.
        startActivityForResult(intent, 35361);
    }

    @Override
    public void showPromotionRecord() {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("點擊","看推廣紀錄");
        zap();
        // false is the adapter flag for this entry into the promotion record page.
        adapter.showPromotionRecord(false);
    }

    @Override
    public void onRequestPromotionRecord() {
        // Reloads the highlight views before building records; the subscription is not added to
        // compositeDisposable, so clearing the composite does not cancel it.
        onGetMeetupHighlightViews()
                .doOnComplete(() -> {
                    // 推薦次數資料為 null
                    // UI 介面-呼叫 Listener 通知無資料
                    if (highlightViews == null) {
                        if (adapter.getPromotionRecordListener() != null) {
                            adapter.getPromotionRecordListener().onUpdate(new PromotionRecord[0]);
                        }
                    }
                    // 推薦次數資料不為 null
                    // 產生推薦次數詳細內容
                    // UI 介面-呼叫 Listener 通知推薦次數詳細內容
                    else {
                        // With views present, each view becomes one record with area, time range,
                        // status, id and viewer count.
                        ArrayList<PromotionRecord> promotionRecordList = new ArrayList<>();
                        if (highlightViews.getViews() != null) {
                            for (HighlightViews.View view : highlightViews.getViews()) {
                                PromotionRecord promotionRecord = new PromotionRecord();
                                // Area label is "country, city".
                                promotionRecord.setArea(view.getCountry() + ", " + view.getCity());

                                // Start and end are epoch milliseconds; utcOffest is added only
                                // for display.
                                long startedAtTime = view.getStartedAt().getTime();
                                long endedAtTime = view.getEndedAt().getTime();

                                // 開始與結束在同一天
                                if (Objects.equals(DateHandler.timeToString(utcOffest + startedAtTime, "dd"),
                                        DateHandler.timeToString(utcOffest + endedAtTime, "dd"))) {
                                    // When both ends have the same day-of-month string, the end
                                    // shows only the time, as in "03/05, 10:00 - 14:00"; otherwise
                                    // both show month, day and time.
                                    promotionRecord.setDate(DateHandler.timeToString(utcOffest + startedAtTime, "MM/dd, HH:mm")
                                            + " - " +
                                            DateHandler.timeToString(utcOffest + endedAtTime, "HH:mm"));
                                }
                                // 開始與結束不在同一天
                                else {
                                    promotionRecord.setDate(DateHandler.timeToString(utcOffest + startedAtTime, "MM/dd, HH:mm")
                                            + " - " +
                                            DateHandler.timeToString(utcOffest + endedAtTime, "MM/dd, HH:mm"));
                                }

                                // Now is converted with LocalSecToGMTSec before being compared
                                // with the server times.
                                long currentTime = DateHandler.LocalSecToGMTSec(new Date().getTime());
                                // Not started yet is WAIT, already ended is END, anything in
                                // between is RUN.
                                if (startedAtTime > currentTime) {
                                    promotionRecord.setStatus(MeetupPromotionStatus.WAIT);
                                }
                                else if (currentTime > endedAtTime) {
                                    promotionRecord.setStatus(MeetupPromotionStatus.END);
                                }
                                else {
                                    promotionRecord.setStatus(MeetupPromotionStatus.RUN);
                                }

                                // Record id joins country, city, start and end, for example
                                // "TW_Taipei_1700000000000_1700003600000".
                                promotionRecord.setRecordId(view.getCountry() +
                                        "_" + view.getCity() +
                                        "_" + startedAtTime +
                                        "_" + endedAtTime);

                                promotionRecord.setViewerSum(view.getCount());
                                promotionRecordList.add(promotionRecord);
                            }
                        }
                        // 若有資料就顯示，沒有資料就顯示無資料，所以直接更新
                        if (promotionRecordList.size() > 0) {
                            // A non-empty result is passed as an array; the else branch below
                            // sends an empty array.
                            PromotionRecord[] requestList = new PromotionRecord[promotionRecordList.size()];
                            promotionRecordList.toArray(requestList);
                            if (adapter.getPromotionRecordListener() != null) {
                                adapter.getPromotionRecordListener().onUpdate(requestList);
                            }
                        }
                        else if (adapter.getPromotionRecordListener() != null){
                            adapter.getPromotionRecordListener().onUpdate(new PromotionRecord[0]);
                        }
                    }
                }).subscribe(() -> {}, throwable -> LogHandler.LogE("onRequestPromotionRecord", throwable));
    }

    private void onShowOpenMeetupAd() {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("曝光","買三送一");
        // Displays the new-meetup promotion offer through the adapter.
        adapter.showPromotionOnCreateNewMeetup();
    }

    @Override
    public void createMeetupIntroPage() {
        adapter.showCreateMeetupIntro();
    }

    @Override
    public void createMeetupSelectSourcePage() {
        adapter.showMeetupSource();
    }

    /**
     * Opens the photo step for the current mode; isFromTop chooses which request code the creation
     * activity reports back with.
     */
    @Override
    public void setCoverImagePage(boolean isFromTop) {

        gaCustomScreenView("新增聚會_02_選擇封面");

        // The room key tells the photo activities which cached image rows belong to this screen.
        Bundle bundle = new Bundle();
        bundle.putString("roomKey", roomKey);

        switch (meetupStatus) {
            case MeetupEdit:
                // When photos were already edited, the cache already holds the current set, so the
                // editor opens directly.
                if (isPhotoEdit) {
                    Intent intent = new Intent(getContext(), MeetupPhotoEditActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 35365);
                }
                else {
                    // Server photos exist but were not edited yet: they are downloaded and cached
                    // first so the editor can work on them.
                    if (imageUrls.size() > 0) {
                        showLoadingDialog();
                        // Cache the server photos locally before opening the editor
                        compositeDisposable.add(
                                Single.just(roomKey)
                                        .subscribeOn(Schedulers.io())
                                        .unsubscribeOn(Schedulers.io())
                                        .doOnError(error -> LogHandler.LogE("setCoverImagePage", error))
                                        .concatMap(strings -> {
                                            // Old rows of this room key are deleted first so the
                                            // cache holds only the freshly loaded photos.
                                            PublicDatabase.getInstance(MeetupActivity.this)
                                                    .getEntityImageCache()
                                                    .deleteCacheRoom(roomKey);
                                            return Single.just(onGetPhotoList());
                                        })
                                        .concatMapCompletable(collecion -> {
                                            // Clearing the composite disposes this chain, so the
                                            // editor is not opened from here when the list is
                                            // empty.
                                            if (collecion.isEmpty()) {
                                                compositeDisposable.clear();
                                            }
                                            // One completable per photo, merged so all downloads
                                            // run at the same time; each keeps its index as the
                                            // sort order.
                                            CompletableSource[] editPhotoSources = new CompletableSource[collecion.size()];
                                            for (int index = 0; index < collecion.size(); index++) {
                                                editPhotoSources[index] = onInitEditPhoto(index);
                                            }
                                            return Completable.mergeArray(editPhotoSources);
                                        })
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnComplete(() -> {
                                                    // Opens the editor only after every photo has been
                                                    // stored.
                                                    Bundle bundle1 = new Bundle();
                                                    bundle1.putString("roomKey", roomKey);
                                                    Intent intent = new Intent(getContext(), MeetupPhotoEditActivity.class);
                                                    intent.putExtras(bundle1);
                                                    startActivityForResult(intent, 35365);
                                                    dismissLoadingDialog();
                                        })
                                        .subscribe(() -> {
                                        }));

                    }
                    else {
                        // No photos to load, so the editor opens on an empty cache.
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("roomKey", roomKey);
                        Intent intent = new Intent(getContext(), MeetupPhotoEditActivity.class);
                        intent.putExtras(bundle1);
                        startActivityForResult(intent, 35365);
                        dismissLoadingDialog();
                    }
                }
                break;
            case MeetupCreateByCopy:
            case MeetupCreateByDiy:
            case MeetupCreateByCache:
                Intent intent1 = new Intent(getContext(), MeetupPhotoCreateActivity.class);
                intent1.putExtras(bundle);
                // 35363 returns to the edit page when confirmed; 35364 finishes the screen when
                // cancelled and otherwise opens the theme page.
                startActivityForResult(intent1, isFromTop ? 35363 : 35364);
                break;
        }
    }

    public Single<Bitmap> onLoadPhoto(String url) {
        // Downloads a bitmap with Glide and emits it once it is ready.
        return Single.create(emitter -> Glide.with(MeetupActivity.this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @NonNull Transition<? super Bitmap> transition) {
                        emitter.onSuccess(resource);
                    }
                })
        );
    }

    public Completable onInitEditPhoto(int index) {
        // Convert to base64
        return Completable.create(emitter -> {
            // Loads the photo at index, then encodes and stores it on the io scheduler; the index
            // must be valid in onGetPhotoList or get throws.
            onLoadPhoto(onGetPhotoList().get(index))
                    .observeOn(Schedulers.io())
                    .subscribe(bitmap -> {
                        // A random UUID becomes the row's key, so repeated loads never collide.
                        String mCollectionFans = UUID.randomUUID().toString();
                        EntityImageCache entityMeetupImageCache = new EntityImageCache(mCollectionFans);
                        // Sort keeps the photo order, the room key ties the row to this screen,
                        // and delete tag 0 marks it as kept.
                        entityMeetupImageCache.setSort(index);
                        entityMeetupImageCache.setRoomKey(roomKey);
                        entityMeetupImageCache.setBase64(BitmapHandler.encodeTobase64(bitmap));
                        entityMeetupImageCache.setDeleteTag(0);

                        // Only the last path segment is kept as the file name:
                        // ".../covers/abc.jpg" becomes "abc.jpg".
                        Uri uri = Uri.parse(onGetPhotoList().get(index));
                        entityMeetupImageCache.setFilename(uri.getLastPathSegment());

                        PublicDatabase.getInstance(getContext()).getEntityImageCache().insert(entityMeetupImageCache);
                        // Completes only after the row has been inserted.
                        emitter.onComplete();
                    });
        });
    }

    @Override
    public void onDiyCreateMeetup() {
        zap();
        // A blank creation: switching the mode first makes setCoverImagePage open the creation
        // activity.
        meetupStatus = MeetupControllerStatus.MeetupCreateByDiy;

        setCoverImagePage(false);
    }

    @Override
    public void onCopyCreateMeetup() {
        zap();
    }

    @Override
    public void onCacheCreateMeetup() {
        zap();
        // Creation from the saved draft; loasMeetupCache fills all fields before the edit page
        // opens.
        meetupStatus = MeetupControllerStatus.MeetupCreateByCache;
        loasMeetupCache();
    }

    @Override
    public void checkMeetupCache(Handler handler) {
        // Sends message 0 only when a draft exists; a null handler is ignored.
        if (MeetupDraft.isMeetupDraftExist(this)) {
            if (handler != null)
                handler.sendEmptyMessage(0);
        }
    }

    private void loasMeetupCache() {
        // The draft is read and the image table is written on the io scheduler; the edit page
        // opens on the main thread afterwards, whether a draft existed or not.
        Single.just(MeetupDraft.isMeetupDraftExist(this))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .concatMap(aBoolean -> {
                    // Counts inserted images and becomes their sort order: 0 for the first image,
                    // 1 for the second and so on.
                    int index = 0;
                    if (aBoolean) {
                        setMeetupTitle(MeetupDraft.getTitle(MeetupActivity.this));
                        setMeetupDescription(MeetupDraft.getDescription(MeetupActivity.this));
                        setMeetupTagId(MeetupDraft.getTagTypeId(MeetupActivity.this));
                        setMeetupTagName(MeetupDraft.getTagTypeName(MeetupActivity.this));
                        setPaymentType(MeetupDraft.getPaymentType(MeetupActivity.this));
                        setBudget(MeetupDraft.getBudget(MeetupActivity.this));
                        setGuest(MeetupDraft.getGuest(MeetupActivity.this));
                        // Uses the setters so the cached date and deadline texts are rebuilt along
                        // with the timestamps.
                        setMeetUpTimeStamp(MeetupDraft.getTimeStamp(MeetupActivity.this));
                        setMeetUpApplyTimeStamp(MeetupDraft.getApplyTimeStamp(MeetupActivity.this));
                        setStoreName(MeetupDraft.getStoreName(MeetupActivity.this));
                        setStorePlaceId(MeetupDraft.getStorePlaceId(MeetupActivity.this));
                        setStoreAddress(MeetupDraft.getStoreAddress(MeetupActivity.this));
                        setStorePhone(MeetupDraft.getStorePhone(MeetupActivity.this));
                        // Restores only the first publishing country and city; the other four
                        // slots keep their current values.
                        setMeetupPostCountry(MeetupDraft.getPostCountryId(MeetupActivity.this),MeetupDraft.getPostCountryName(MeetupActivity.this));
                        setMeetupPostCity(MeetupDraft.getPostCityId(MeetupActivity.this),MeetupDraft.getPostCityName(MeetupActivity.this));

                        // The room's old rows are removed before inserting the draft's images so
                        // no earlier photos remain.
                        PublicDatabase.getInstance(MeetupActivity.this)
                                .getEntityImageCache()
                                .deleteCacheRoom(roomKey);

                        for (String base64 : MeetupDraft.getBase64Images(MeetupActivity.this)) {
                            String mCollectionFans = UUID.randomUUID().toString();
                            EntityImageCache entityMeetupImageCache = new EntityImageCache(mCollectionFans);
                            entityMeetupImageCache.setSort(index);
                            entityMeetupImageCache.setRoomKey(roomKey);
                            entityMeetupImageCache.setBase64(base64);
                            PublicDatabase.getInstance(MeetupActivity.this).getEntityImageCache().insert(entityMeetupImageCache);

                            index++;
                        }

                        // Number of restored images; nothing further uses it, the subscriber only
                        // opens the edit page.
                        return Single.just(index);
                    }
                    return Single.just(0);
                })
                .doOnError(error -> LogHandler.LogE("postPhotoOrder", error))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> createMeetupEditPage());
    }

    @Override
    public void onFansGroupCreateMeetup() {
        zap();
    }

    @Override
    public int getCollectionFansCounter() {
        // A null group counts as zero.
        if (mCollectionFansGroup == null) return 0;
        return mCollectionFansGroup.length;
    }

    @Override
    public ArrayList<String> onGetPhotoList() {
        // Returns the live list, not a copy, so callers that change it change the meetup's photos.
        return imageUrls;
    }

    private void onPatchMeetupCover(String imageUrl) {
        try {
            // Nothing is sent without both a cover URL and a meetup id.
            if ( imageUrl == null || imageUrl.equals("") ) return;
            if ( meetupId == null || meetupId.equals("") ) return;
            new MeetupController()
                    .patchMeetupCover(
                            PrefConstant.getToken(MeetupActivity.this),
                            meetupId,
                            imageUrl)
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception ignore) {}
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            onHandleRetrofitFailure(call.request().url().toString(), t);
                        }
                    });
        } catch (Exception ignore) {}
    }

    @Override
    public void callUploadPhotoDialog() {
        // Opens the album; onUploadImage receives the chosen bitmap.
        callAlbum();
    }

    @Override
    public void onUploadImage(Bitmap bitmap) {
        // New photos get a cache key built from the current list size, for example "cacheBase64_2"
        // when two photos are already present.
        String filePath = "cacheBase64_0";
        try {
            filePath = "cacheBase64_" + imageUrls.size();
        } catch (Exception ignore) {}
        // Appended at the end, so the first photo stays the cover.
        imageUrls.add(filePath);
        onAddIamgeCache(filePath, bitmap);

        // The photo list page is refreshed right after the bitmap is cached.
        adapter.getPhotoRvListener().onUpdate();

        // In edit mode a new photo marks the photos as edited so patchMeetup uploads covers;
        // creation modes need no flag.
        switch (getMeetupStatus()) {
            case MeetupCreateByDiy:
            case MeetupCreateByCopy:
            case MeetupCreateByCache:
                break;
            case MeetupEdit:
                isPhotoEdit = true;
                break;
        }
    }

    @Override
    public Bitmap getCoverPhoto() {
        // The cover is the first photo in the list; with no photos this returns null.
        if (imageUrls.size() > 0) {
            return onGetImageCache(imageUrls.get(0));
        }
        return null;
    }

    @Override
    public void confirmRemovePhotoDialog(final String filename) {
        zap();
        // Removal needs confirmation; only the confirm button deletes the photo.
        twoButtonDialog(R.drawable.confirm,
                getResources().getString(R.string.txt_register_19),
                getResources().getString(R.string.txt_register_20),
                getResources().getString(R.string.txt_confirm),
                getResources().getString(R.string.txt_cancel),
                new DialogTwoButton.DialogListener() {
                    @Override
                    public void onOkDialogButton() {
                        zap();
                        onRemovePhoro(filename);
                    }

                    @Override
                    public void onCancelDialogButton() {
                        zap(30L);
                    }
                });
    }

    private void onRemovePhoro(final String key) {
        LogHandler.LogE("onRemovePhoro", "filename : " + key);
        try {
            // Photos are removed only in the three creation modes and in edit mode; any other
            // status returns without removing anything.
            switch (getMeetupStatus()) {
                case MeetupCreateByDiy:
                case MeetupCreateByCopy:
                case MeetupCreateByCache:
                    break;
                case MeetupEdit:
                    // Server photos (keys starting with "http") removed while editing are listed
                    // by file name for deletion and mark the photos as edited; locally added cache
                    // keys are simply dropped.
                    if (key.startsWith("http")) {
                        Uri uri = Uri.parse(key);
                        awaitDeleteImageUrls.add(uri.getLastPathSegment());
                        isPhotoEdit = true;
                    }
                    break;
                default:
                    return;
            }
            // The key leaves both the list and the bitmap cache before the photo page is
            // refreshed.
            imageUrls.remove(key);
            onRemoveImageCache(key);
            adapter.getPhotoRvListener().onUpdate();
        } catch (Exception ignore) {}
    }

    @Override
    public void createMeetupSelectThemePage() {
        // Theme page of the creation flow; the generator steps below ask four questions one by
        // one.
        gaCustomScreenView("新增聚會_03_撰寫主題");
        adapter.showSelectMainTheme();
    }
    @Override
    public void GeneratorThemeStep1() {
        gaCustomScreenView("新增聚會_產生器第一題");
        adapter.showThemeGenerator_1();
    }
    @Override
    public void GeneratorThemeStep2() {
        gaCustomScreenView("新增聚會_產生器第二題");
        adapter.showThemeGenerator_2();
    }
    @Override
    public void GeneratorThemeStep3() {
        gaCustomScreenView("新增聚會_產生器第三題");
        adapter.showThemeGenerator_3();
    }
    @Override
    public void GeneratorThemeStep4() {
        gaCustomScreenView("新增聚會_產生器第四題");
        adapter.showThemeGenerator_4();
    }

    @Override
    public String getCacheGeneratorText_1() { return cacheGeneratorText_1; }
    @Override
    public void setCacheGeneratorText_1(String cacheGeneratorText_1) { this.cacheGeneratorText_1 = cacheGeneratorText_1; }
    @Override
    public String getCacheGeneratorText_2() { return cacheGeneratorText_2; }
    @Override
    public void setCacheGeneratorText_2(String cacheGeneratorText_2) { this.cacheGeneratorText_2 = cacheGeneratorText_2; }
    @Override
    public String getCacheGeneratorText_3() { return cacheGeneratorText_3; }
    @Override
    public void setCacheGeneratorText_3(String cacheGeneratorText_3) { this.cacheGeneratorText_3 = cacheGeneratorText_3; }

    @Override
    public void setCacheGeneratorText_4(String cacheGeneratorText_4) {
        this.cacheGeneratorText_4 = cacheGeneratorText_4;
    }

    @Override
    public String getCacheGeneratorText_4() {
        return cacheGeneratorText_4;
    }

    @Override
    public void ResetGeneratorThemeStep() {
        // Restarts the generator at its first question; true is the adapter's restart flag.
        adapter.showThemeGenerator_1(true);
    }

    @Override
    public void onCompleteGeneratorTheme() {
        // The title is the first generator answer.
        meetupTitle = cacheGeneratorText_1;
        // The answers fill the copywriting template in the order 1, 3, 2, 4, matching the
        // template's placeholders; changing the order changes the description.
        meetupDescription = this.getResources().getString(R.string.txt_meetup_base_copywriting, cacheGeneratorText_1, cacheGeneratorText_3, cacheGeneratorText_2, cacheGeneratorText_4);

        // Title and description are stored in the draft before the edit page opens.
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
            // Each setter callback writes one option into this activity's fields;
            // onUpdateEditOther saves them to the draft and refreshes the edit page.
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

                @Override
                public void onUpdateEditOther() {
                    onSaveCacheOther();

                    if (adapter.getUpdateEditMeetupOtherListener() != null) {
                        adapter.getUpdateEditMeetupOtherListener().onUpdate();
                    }
                }
            });

            // Categories come from raw resources; the dialog opens with the current option values.
            OtherDialog.setCategorys(RawResHandler.getMeetupCategory(getContext()));
            OtherDialog.initDialog(getContext());
            OtherDialog.show(isBiz, meetupTagId, meetupTagName, paymentType, budget, guest);

        } catch (Exception e) {
            LogHandler.LogE("DialogMeetupOther", e);
        }
    }

    @Override
    public void onShowMeetupStartStamp() {
        // While editing, time can change only while the meetup is more than an hour away
        // (EnoughTime); closer to the start a dialog explains why.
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
        // The dialog reports local timestamps, which are converted, saved to the draft and shown
        // on the edit page.
        meetupTimeStampDialog.setListener(new DialogMeetupTimestamp.DialogListener() {
            @Override
            public void onSetTimeStamp(long meetupTimeStamp, long ApprovalStamp) {
                try {
                    LogHandler.LogE("onShowMeetupStartStamp", "TimeStamp : " + meetupTimeStamp + " : " + DateHandler.timeToString(meetupTimeStamp, "yyyy/MM/dd HH:mm"));
                    LogHandler.LogE("onShowMeetupStartStamp", "ApprovalStamp : " + ApprovalStamp + " : " + DateHandler.timeToString(ApprovalStamp, "yyyy/MM/dd HH:mm"));
                    isTimeEdit = true;
                    // Stored without the device's raw time-zone offset; 0 stays unset
                    setMeetUpTimeStamp(meetupTimeStamp > 0 ? meetupTimeStamp - TimeZone.getDefault().getRawOffset() : 0);
                    // Example: a chosen time of 1,700,000,000,000 with a raw offset of 28,800,000
                    // is stored as 1,699,971,200,000; display code adds the offset back.
                    setMeetUpApplyTimeStamp(ApprovalStamp > 0 ? ApprovalStamp - TimeZone.getDefault().getRawOffset() : 0);
                } catch (Exception e) {
                    LogHandler.LogE("SetTimeStamp", e);
                }

                // Each step has its own try, so a failing draft save still lets the edit page
                // refresh.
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

        // The dialog opens with the current start time and deadline.
        meetupTimeStampDialog.initDialog(this, meetUpTimeStamp, meetUpApplyTimeStamp);
        meetupTimeStampDialog.show();
    }

    @Override
    public void onShowMeetupPlaceSearch() {
        // Same one-hour rule as for changing the time.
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
        // Reorder-to-front reuses an existing place search activity instead of stacking a new one.
        search.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        onOpenPlaceSearch.launch(search);
    }

    @Override
    public void onStepCustomLocation() {
        // Creation modes continue to the publishing area picker; edit mode marks the place as
        // edited and returns to the edit page.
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

    /**
     * The four getters and two setters below read and write only the first publishing slot.
     */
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
     * Joins the non-empty city names with "、": "A" and "B" with the rest empty gives "A、B".
     */
    @Override
    public String getAllMeetupPostCitys() {
        String allCitys = "";

        if (!publichCityName.equals("")) {
            allCitys += publichCityName;
        }

        // Each later slot adds the separator before its name, only when that slot is non-empty.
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
        // Shows the adapter's area selection page.
        adapter.showCreateMeetupArea();
    }

    @Override
    public void onShowPickMeetupPostArea() {
        gaCustomScreenView("挑選刊登區域");
        zap();
        DialogAreaSinglePick areaMultiPickDialog = new DialogAreaSinglePick(this);
        areaMultiPickDialog.setTitle(getContext().getResources().getString(R.string.txt_setting_meetup_place_post_title_2));
        // The picker opens on the current first country and city.
        areaMultiPickDialog.setInitCountryID(getMeetupPostCountryId());
        areaMultiPickDialog.setInitCityID(getMeetupPostCityId());
        areaMultiPickDialog.setListener(new DialogAreaSinglePick.Listener() {
            @Override
            public void onClose(String selectCountryID, String selectCityID) {
                // A closed picker without both country and city changes nothing.
                if (selectCityID.isEmpty() || selectCountryID.isEmpty()) {
                    return;
                }

                // Names come from raw resources by id, so they match the app's bundled area list.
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

    private void whatWinesIs() {
        // The two information dialogs link to each other: each one's button opens the other.
        DialogHelper.whatWinesIs(this, () -> whaGiftPointIs());
    }

    private void whaGiftPointIs() {
        DialogHelper.whaGiftPointIs(this, () -> whatWinesIs());
    }

    @Override
    public void onConfirmMeetup() {
        // Before preview, the server is asked whether this user has to be warned about
        // business-meetup rules; the loading dialog closes when the answer arrives.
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
                            dismissLoadingDialog();
                            try {
                                LogHandler.LogE("raw", response.raw() + "");
                                switch (response.code()) {
                                    case 200:
                                        // Anything other than HTTP 200 with body code 200 does
                                        // nothing more.
                                        if (response.body().getCode() == 200) {
                                            // With an alert, the dialog shows the cooldown
                                            // seconds; closing it finishes the screen, so creating
                                            // or editing stops here.
                                            if (response.body().getBody().isBizAlert()) {
                                                MeetupBizAlertDialog dialog = new MeetupBizAlertDialog(this);
                                                dialog.setvBtnOnClickListener(() -> {
                                                    startActivity(new Intent(getContext(), MemberCenterActivity.class)
                                                            .putExtra("MemberDisplayStatus", MemberDisplayStatus.Biz));
                                                });
                                                dialog.setDismissListener(() -> {
                                                    finish();
                                                });
                                                dialog.setSec(response.body().getBody().getColdDownSec());
                                                dialog.initDialog(getContext());
                                                dialog.show();
                                                return;
                                            }

                                            // Editing goes straight to the preview; creation first
                                            // asks how many glasses to offer as a reward.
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
                                                                // The reward cannot exceed the cached glass count:
                                                                // with 200 glasses an offer of 150 goes on to the
                                                                // preview, 250 opens the not-enough flow.
                                                                int wine = PrefConstant.getCurrentGlass(getContext());
                                                                if (wine >= point) {
                                                                    //創建聚會，就使用Wine
                                                                    giftPoint = point;
                                                                    // giftPoint, set just above, is what onGetPostParmas
                                                                    // later sends as the reward.
                                                                    initPreviewData();
                                                                } else {
                                                                    //購買Wine
                                                                    onNotEnoughWineGlass();
                                                                }
                                                            } catch (Exception e) {

                                                            }
                                                        }
                                                    });
                                                    // Shown as a fragment dialog with its own tag.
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
        // Shows the preview page; its confirm button calls onConfirmMeetupPeview.
        adapter.onMeetupPreview();
    }

    @Override
    public void onConfirmMeetupPeview() {
        // Creation modes post a new meetup, edit mode patches the existing one.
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
     * Checks the host cooldown before posting: a positive cooldown shows the VIP-only dialog with
     * the remaining seconds, zero posts at once.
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

                                // default falls through into 401 and 403, so every code except 200
                                // clears the composite and stops.
                                switch (response.code()) {
                                    default:
                                    case 401:
                                    case 403: {
                                        compositeDisposable.clear();
                                        return;
                                    }
                                    case 200: {
                                        break;
                                    }
                                }

                                ColdDown body = response.body();

                                LogHandler.LogE("MeetupColdown", "response.body().getCode() : " + body.getCode());

                                // A body code other than 200 also stops without any dialog.
                                if (body.getCode() != 200) {
                                    compositeDisposable.clear();
                                    return;
                                }

                                int timeSec = body.getBody().getCoolDown();
                                LogHandler.LogE("MeetupColdown", "timeSec : " + timeSec);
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

    private Single<JsonObject> onGetPostParmas(PhotoUploadTicket.Body photoUploadTicketBody, ArrayList<Single<Response<ResponseBody>>> uploadList) {
        LogHandler.LogE("onGetParmas", "call");

        return Single.create(emitter -> {
            // Waits for every photo upload to finish before the body is built; only their
            // completion matters, their responses are not examined.
            Single<List<Response<ResponseBody>>> downloader = Single.merge(uploadList)
                    .toList();

            emitter.setDisposable(downloader.doOnError(e -> LogHandler.LogE("onGetPostParmas", e))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(responses -> {

                        // Payment mapping: Split is 1, TreatOnMe 2, TreatOnYou 3, everything else
                        // 0; the detail load maps 0 back to GoDutch.
                        int payer;
                        switch (paymentType) {
                            case Split:
                                payer = 1;
                                break;
                            case TreatOnMe:
                                payer = 2;
                                break;
                            case TreatOnYou:
                                payer = 3;
                                break;
                            default:
                                payer = 0;
                                break;
                        }

                        // The creation body references the uploaded photos by the object keys from
                        // the upload ticket.
                        JsonArray objectKeys = new JsonArray();
                        for (PhotoUploadTicket.Body.Photo photo : photoUploadTicketBody.getPhotos()){
                            objectKeys.add(photo.getObjectKey());
                        }

                        // Only the first publishing city is sent; extra areas are bought later on
                        // the detail page.
                        JsonArray arrayLocations = new JsonArray();
                        arrayLocations.add(publichCityID);

                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("meetupID", photoUploadTicketBody.getMeetupID());
                        jsonObject.add("objectKeys", objectKeys);

                        jsonObject.addProperty("title", meetupTitle.trim());
                        jsonObject.addProperty("content", meetupDescription.trim());
                        // Stored offset-free timestamps are formatted with a literal Z suffix.
                        jsonObject.addProperty("startOn", DateHandler.timeToString(meetUpTimeStamp,"yyyy-MM-dd'T'HH:mm:ss'Z'").trim());
                        jsonObject.addProperty("lastConfirmedAt", DateHandler.timeToString(meetUpApplyTimeStamp,"yyyy-MM-dd'T'HH:mm:ss'Z'").trim());
                        jsonObject.addProperty("meetupCategoryID", meetupTagId.trim());
                        jsonObject.addProperty("numberOfPeople", Integer.valueOf(guest)); //報名人數
                        jsonObject.addProperty("reward", giftPoint);
                        jsonObject.addProperty("budget", budget);
                        jsonObject.addProperty("placeID", storePlacesId);
                        jsonObject.addProperty("payer", payer); //付費方式：AA=1、請客=2、被請客=3
                        jsonObject.addProperty("isAddressOnlyForJoined", isAddressOnlyForJoined); //報名後解鎖地址 True=開啟, False=關閉, 未加入也能看地址
                        jsonObject.addProperty("language", getResources().getString(R.string.language_iso_639).trim());
                        jsonObject.add("locations", arrayLocations); //釋出到城市
                        // Emitted only after all uploads completed; an upload error reaches
                        // onError below instead.
                        emitter.onSuccess(jsonObject);
                    }, e -> {
                        LogHandler.LogE("onGetPostParmas Error", e);
                        emitter.onError(e);
                    }));
        });
    }

    private void postMeetup() {
        LogHandler.LogE("postMeetup", "call");
        // Stops silently when the title or description contains a banned word or no venue has been
        // chosen.
        if (hasBanWord(meetupTitle) || hasBanWord(meetupDescription) || storePlacesId.isEmpty()) {
            return;
        }

        showLoadingDialog();
        // Three chained steps: request upload URLs, upload photos and build the body, then create
        // the meetup. Photos come from the saved draft, so only images stored there by
        // onSaveCacheImages or the draft itself are uploaded.
        compositeDisposable.add(
                MeetupController.getHandler("https://api.meetapp.example/v5.2/")
                        .getMeetupPhotoUploadUrls("android", "Bearer " + PrefConstant.getToken(getContext()), MeetupDraft.getBase64Images(getContext()).size()) // 1.取得上傳圖片URL
                        .doOnError(e -> LogHandler.LogE("postMeetup", e))
                        .doOnDispose(() -> dismissLoadingDialog())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .concatMap(response -> { // 2.上傳圖片
                            LogHandler.LogE("raw", response.raw().toString());
                            LogHandler.LogE("response", "body.code() : " + response.body().getCode());

                            // clear disposes this subscription; later stages are then not
                            // subscribed, and doOnDispose closes the loading dialog.
                            if (response.code() != 200) {
                                compositeDisposable.clear();
                            }

                            if (response.body().getCode() != 200) {
                                compositeDisposable.clear();
                            }

                            ArrayList<Single<Response<ResponseBody>>> uploadList = new ArrayList<>();
                            // The i-th draft image goes to the i-th upload URL in the response, so
                            // the server must return at least as many URLs as images were
                            // requested.
                            for (int i = 0; i < MeetupDraft.getBase64Images(getContext()).size(); i++) {
                                LogHandler.LogE("index:" + i, "getUploadURL : " + response.body().getBody().getPhotos().get(i).getUploadURL());
                                LogHandler.LogE("index:" + i, "getObjectKey : " + response.body().getBody().getPhotos().get(i).getObjectKey());

                                // Each image is base64-decoded and sent as raw octet-stream bytes
                                // to its upload URL.
                                uploadList.add(UploadURLController.getHandler("https://upload.meetapp.example/")
                                        .putPhotoToURL(response.body().getBody().getPhotos().get(i).getUploadURL(), RequestBody.create(MediaType.parse("application/octet-stream"), Base64.decode(MeetupDraft.getBase64Images(getContext()).get(i),0))));
                            }
                            return onGetPostParmas(response.body().getBody(), uploadList);
                        })
                        .concatMap(parmas -> {
                            LogHandler.LogE("postMeetup", "parmas");
                            LogHandler.LogE("postMeetup", "---");
                            LogHandler.LogE("postMeetup", parmas.toString());
                            LogHandler.LogE("postMeetup", "---");
                            // The body built after the uploads is posted to create the meetup.
                            return MeetupController.getHandler("https://api.meetapp.example/v5.2/")
                                    .postMeetupCreateRx3("android", "Bearer " + PrefConstant.getToken(getContext()), parmas); // 3.上傳基本資料
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .concatMap(response -> {
                            LogHandler.LogE("raw", response.raw().toString());
                            LogHandler.LogE("response", "body.code() : " + response.body().getCode());

                            if (response.code() != 200) {
                                compositeDisposable.clear();
                            }

                            // Body codes 202 and 2001 show the same repeated-posting popup; 403
                            // means not enough glasses; the other codes have their own dialogs.
                            if (response.body().getCode() == 202) {
                                //頻繁提醒
                                CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(this);
                                dialog.setTitle("刊登失敗");
                                dialog.setIconID(R.drawable.alert);
                                dialog.setSubHint("偵測到您連續刊登，為了避免聚會額度意外損失，請稍待１５秒");
                                dialog.initDialog(getContext());
                                dialog.setDismissListener(() -> {

                                });
                                dialog.show();
                            } else if (response.body().getCode() == 403) {
                                //酒杯不足
                                onNotEnoughWineGlass();
                            } else if (response.body().getCode() == 404) {
                                //資料有誤
                                gaCustomScreenView("聚會建立失敗：資料輸入有誤");
                                CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(this);
                                dialog.setTitle("刊登失敗");
                                dialog.setSubHint(getResources().getString(R.string.input_fail_contact));
                                dialog.setIconID(R.drawable.alert);
                                dialog.initDialog(getContext());
                                dialog.setDismissListener(() -> {

                                });
                                dialog.show();
                            } else if (response.body().getCode() == 1023) {
                                //地址解析錯誤
                                CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(this);
                                dialog.setTitle("刊登失敗");
                                dialog.setSubHint("聚會地址解析錯誤，請變更為更詳細的地址");
                                dialog.setIconID(R.drawable.alert);
                                dialog.initDialog(getContext());
                                dialog.setDismissListener(() -> {

                                });
                                dialog.show();
                            } else if (response.body().getCode() == 1110) {
                                //聚會額度可用提示
                                onMeetupCreditAvailableHintDialog();
                            } else if (response.body().getCode() == 1111) {
                                //聚會額度用完提示
                                onMeetupCreditExhaustedHintDialog();
                            } else if (response.body().getCode() == 1112) {
                                //商家聚會建立提醒
                                onMeetupCreateBizHint();
                            } else if (response.body().getCode() == 2001) {
                                //頻繁提醒
                                CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(this);
                                dialog.setTitle("刊登失敗");
                                dialog.setSubHint("偵測到您連續刊登，為了避免聚會額度意外損失，請稍待１５秒");
                                dialog.setIconID(R.drawable.alert);
                                dialog.initDialog(getContext());
                                dialog.setDismissListener(() -> {

                                });
                                dialog.show();
                            } else if (response.body().getCode() == 2005) {
                                //聚會時間有誤
                                CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(this);
                                dialog.setTitle("聚會時間有誤");
                                dialog.setIconID(R.drawable.alert);
                                dialog.initDialog(getContext());
                                dialog.setDismissListener(() -> {

                                });
                                dialog.show();
                            } else if (response.body().getCode() == 2006) {
                                //聚會時間有誤
                                CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(this);
                                dialog.setTitle("聚會時間有誤");
                                dialog.setIconID(R.drawable.alert);
                                dialog.initDialog(getContext());
                                dialog.setDismissListener(() -> {

                                });
                                dialog.show();
                            }

                            // Every body code except 200 stops the chain, so only a created meetup
                            // reaches reloadMeetup.
                            if (response.body().getCode() != 200) {
                                compositeDisposable.clear();
                            }

                            LogHandler.LogE("getCode", "getCode() : " + response.body().getCode());
                            // The new id is stored so reloadMeetup can load the created meetup.
                            meetupId = response.body().getBody().getMeetupID();

                            LogHandler.LogE("step", "5");

                            if (meetupId.isEmpty()) {
                                //建立失敗
                                compositeDisposable.clear();
                            }

                            LogHandler.LogE("step", "6");

                            return Single.just(response.body().getCode());
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            LogHandler.LogE("step", "8");
                            //執行至此應該表示全數成功
                            init = false;
                            // init is cleared first, then reloadMeetup shows the new meetup.
                            reloadMeetup();
                            dismissLoadingDialog();
                        }, e -> {
                            LogHandler.LogE("postMeetup Error", e.getMessage());
                            dismissLoadingDialog();
                        })
        );

    }

    private Single<JsonObject> onGetPatchParmas() {
        return Single.create(emitter -> {
            // Same payment mapping as in the creation body.
            int payer;
            switch (paymentType) {
                case Split:
                    payer = 1;
                    break;
                case TreatOnMe:
                    payer = 2;
                    break;
                case TreatOnYou:
                    payer = 3;
                    break;
                default:
                    payer = 0;
                    break;
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("meetupID", getMeetupID().trim());

            // Place and times are sent only when they were changed in this edit session; a
            // title-only change sends neither placeID nor startOn.
            if (isPlaceEdit) {
                jsonObject.addProperty("placeID", getStorePlaceId().trim());
            }

            jsonObject.addProperty("title", meetupTitle.trim());
            jsonObject.addProperty("content", meetupDescription.trim());

            if (isTimeEdit) {
                jsonObject.addProperty("startOn", DateHandler.timeToString(meetUpTimeStamp,"yyyy-MM-dd'T'HH:mm:ss'Z'").trim());
                jsonObject.addProperty("lastConfirmedAt", DateHandler.timeToString(meetUpApplyTimeStamp,"yyyy-MM-dd'T'HH:mm:ss'Z'").trim());
            }

            jsonObject.addProperty("meetupCategoryID", meetupTagId.trim());
            jsonObject.addProperty("numberOfPeople", guest);
            jsonObject.addProperty("reward", giftPoint);
            jsonObject.addProperty("budget", budget);
            jsonObject.addProperty("payer", payer); //1為AA,2為請客
            jsonObject.addProperty("isAddressOnlyForJoined", isAddressOnlyForJoined); //報名後解鎖地址 True=開啟, False=關閉, 未加入也能看地址
            jsonObject.addProperty("language", getResources().getString(R.string.language_iso_639).trim());

            LogHandler.LogE("PatchParmas", jsonObject.toString());

            emitter.onSuccess(jsonObject);
        });
    }

    private void patchMeetup() {
        // Banned words in the title or description stop the patch before anything is sent.
        if (hasBanWord(meetupTitle) || hasBanWord(meetupDescription)) {
            return;
        }

        showLoadingDialog();
        // The PATCH runs on the io scheduler; photo uploads follow only when photos were edited.
        compositeDisposable.add(
                onGetPatchParmas()
                        .doOnError(e -> LogHandler.LogE("patchMeetup", e))
                        .doOnDispose(() -> dismissLoadingDialog())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .concatMap(parmas -> MeetupController.getHandler("https://api.meetapp.example/v4.1/")
                                .patchMeetupUpdateRx3("android", "Bearer " + PrefConstant.getToken(getContext()), getMeetupID(), parmas))
                        .concatMap(response -> {

                            LogHandler.LogE("patchMeetupUpdateRx3.raw", response.raw().toString());

                            if (response.code() != 200) {
                                compositeDisposable.clear();
                            }

                            LogHandler.LogE("patchMeetupUpdateRx3.raw", "code : " + response.body().getCode());
                            // The patch is accepted with body code 202; any other code clears the
                            // composite.
                            if (response.body().getCode() != 202) {
                                compositeDisposable.clear();
                            }
                            // When photos were edited, the integer passed on is the cover upload
                            // result (202) instead of the patch code.
                            if (isPhotoEdit) {
                                return onPostCoversByMultipart();
                            } else {
                                return Single.just(response.body().getCode());
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {

                            // Known refusal codes map to dialogs: 1023 unsupported address, 1304
                            // not the owner, 2005 start in the past, 2007 within the last hour,
                            // 2008 too many edits.
                            if (integer == 1023) {
                                gaCustomScreenView("不能編輯聚會：這個地址不支援");
                                oneButtonDialog(R.drawable.alert, getResources().getString(R.string.input_fail), getResources().getString(R.string.txt_cannot_patch_address), getResources().getString(R.string.txt_confirm));
                            }

                            if (integer == 1304) {
                                gaCustomScreenView("不能編輯聚會：不是聚會所有者");
                                oneButtonDialog(R.drawable.alert, getResources().getString(R.string.input_fail), getResources().getString(R.string.txt_cannot_patch_did_not_own), getResources().getString(R.string.txt_confirm));
                            }

                            if (integer == 2005) {
                                gaCustomScreenView("不能編輯聚會：開始時間不能早於現在時間");
                                oneButtonDialog(R.drawable.alert, getResources().getString(R.string.input_fail), getResources().getString(R.string.txt_cannot_patch_can_not_past), getResources().getString(R.string.txt_confirm));
                            }

                            if (integer == 2007) {
                                gaCustomScreenView("不能編輯聚會：即將開始不能編輯聚會");
                                oneButtonDialog(R.drawable.alert, getResources().getString(R.string.input_fail), getResources().getString(R.string.txt_cannot_patch_in_one_hour), getResources().getString(R.string.txt_confirm));
                            }

                            if (integer == 2008) {
                                gaCustomScreenView("不能編輯聚會：超過編輯次數不能編輯聚會");
                                oneButtonDialog(R.drawable.alert,
                                        getResources().getString(R.string.input_fail),
                                        getResources().getString(R.string.txt_over_limit, getResources().getString(R.string.txt_meetup)),
                                        getResources().getString(R.string.txt_confirm));
                            }

                            // Only 202 continues to the success handling.
                            if (integer != 202) {
                                compositeDisposable.clear();
                                return;
                            }

                            // Edit flags are reset so the next edit session starts clean.
                            isPhotoEdit = false;
                            isTimeEdit = false;
                            isPlaceEdit = false;
                            init = false;

                            //執行至此應該表示全數成功
                            reloadMeetup();
                            dismissLoadingDialog();
                        })
        );
    }

    public Single<Integer> onPostPublish() {
        LogHandler.LogE("onPostPublish", "call");
        return Single.create(emitter -> {
            // Publishes the first city as the location list of the current meetup.
            Single.just(publichCityID)
                    .concatMap(locations -> {
                        JsonArray arrayLocations = new JsonArray();
                        arrayLocations.add(locations);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.add("locations", arrayLocations);
                        return MeetupController.getHandler("https://api.meetapp.example/v5/")
                                .postMeetupPublishLocationRx3("android", "Bearer " + PrefConstant.getToken(getContext()), meetupId, jsonObject);


                    })
                    .subscribe(response -> {

                        LogHandler.LogE("postMeetupPublishLocationRx3.raw", response.raw().toString());

                        if (response.code() != 200) {
                            return;
                        }

                        // A body code other than 202 shows the publish-failure dialog and clears
                        // the composite.
                        if (response.body().getCode() != 202) {
                            oneButtonDialog(
                                    R.drawable.failed,
                                    getResources().getString(R.string.input_fail),
                                    getResources().getString(R.string.txt_publish_fail),
                                    getResources().getString(R.string.txt_confirm));
                            compositeDisposable.clear();
                            return;
                        }
                        emitter.onSuccess(response.body().getCode());
                    });
        });
    }

    private Single<Integer> onUploadImage(MultipartBody multipartBody){
        return Single.create(emitter -> {

            // Sends all covers in one multipart request for this meetup.
            MeetupController
                    .getHandler("https://api.dinnerapp.example/v4.1/")
                    .postMultipartMeetupCoversRx3(
                            "android",
                            "Bearer " + PrefConstant.getToken(getContext()),
                            meetupId,
                            multipartBody)
                    .doOnError(throwable -> {
                        emitter.onError(throwable);

                    })
                    .doOnComplete(() -> {
                        // Emits 202 once the request stream completes; errors are passed to the
                        // emitter.
                        emitter.onSuccess(202);

                    })
                    .doOnNext(updateOtherCoverResponse -> {
                        LogHandler.LogE("onUploadImage",updateOtherCoverResponse.raw().toString());
                    })
                    .doFinally(() -> {
                        LogHandler.LogE("onUploadImage","doFinally");
                    })
                    .subscribe(updateOtherCoverResponse -> {
                        LogHandler.LogE("onUploadImage",updateOtherCoverResponse.raw().toString());

                    }, throwable -> {
                        emitter.onError(throwable);
                    });
        });

    }

    private Single<Integer> onPostCoversByMultipart(){
        LogHandler.LogE("onPostCoversByMultipart","call");
        return Single.create(emitter -> {
            // Builds one chained background work sequence: first delete removed covers, then
            // upload each draft image in order.
            Single.just(MeetupDraft.getBase64Images(getContext())).concatMap(base64Images -> {
                LogHandler.LogE("onPostCoversByMultipart","call");
                // With no images the composite is cleared, but a deletion job can still be built
                // below.
                if(base64Images.isEmpty()) compositeDisposable.clear();
                LogHandler.LogE("onPostCoversByMultipart","notEmpty");
                WorkContinuation workContinuation;
                try{
                    String[] deleteImages;
                    ArrayList<String> deleteImageUrl = new ArrayList<>();
                    // Image rows of this room key waiting for deletion give the file names the
                    // deletion worker removes.
                    for(EntityImageCache entityImageCache : PublicDatabase.getInstance(MeetupActivity.this).getEntityImageCache().awaitImageUrls(roomKey)){
                        deleteImageUrl.add(entityImageCache.getFilename());
                    }
                    deleteImages = new String[deleteImageUrl.size()];
                    deleteImageUrl.toArray(deleteImages);
                    OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(ServiceMeetupDeleteCover.class)
                            .setInputData(new Data.Builder()
                                    .putString("meetupID", meetupId)
                                    .putString("token", "Bearer " + PrefConstant.getToken(getContext()))
                                    .putString("roomKey",roomKey)
                                    .putStringArray("images",deleteImages)
                                    .build())
                            .addTag("delete photo")
                            .build();
                    // The deletion job heads the chain so removals happen before any upload.
                    workContinuation = WorkManager.getInstance(this).beginWith(oneTimeWorkRequest);
                }catch (Exception e){
                    workContinuation = null;
                    LogHandler.LogE("workContinuation",e);
                }
                // Each upload carries its position, 0 for the first image, 1 for the second and so
                // on.
                int sequence = 0;
                OneTimeWorkRequest oneTimeWorkRequest;
                for(String base64Image : base64Images){
                    try{
                        // Each image is written to a JPEG file in the cache directory named after
                        // the current time in milliseconds.
                        File outputImy = new File(getCacheDir(), "eg_upload_cache_" + (new Date()).getTime() + ".jpg");
                        outputImy.createNewFile();
                        OutputStream fOut = new FileOutputStream(outputImy);
                        // Quality 100 asks for the highest JPEG quality.
                        BitmapHandler.decodeBase64(base64Image).compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                        fOut.close();

                        Data data = new Data.Builder()
                                .putString("meetupID", meetupId)
                                .putString("token", "Bearer " + PrefConstant.getToken(getContext()))
                                .putString("uri", Uri.fromFile(outputImy).toString())
                                .putInt("sequence",sequence)
                                .build();
                        oneTimeWorkRequest =
                                new OneTimeWorkRequest.Builder(ServiceMeetupOtherCover.class)
                                        .setInputData(data)
                                        .addTag("UploadMeetupCover_" + sequence)
                                        .build();
                        if(workContinuation == null){
                            workContinuation = WorkManager.getInstance(this).beginWith(oneTimeWorkRequest);
                        }else {
                            // then appends the upload so the jobs run one after another, never in
                            // parallel.
                            workContinuation = workContinuation.then(oneTimeWorkRequest);
                        }
                        sequence = sequence + 1;
                    }catch (Throwable t){
                    }
                    // 非VIP只能上傳一張照片
                    if(!currentUserIsVip()) break;
                }
                return Single.just(workContinuation);
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(workContinuation -> {

                        // No jobs at all means nothing to wait for, so the composite is cleared.
                        if(workContinuation == null) {
                            compositeDisposable.clear();
                            return;
                        }
                        // Work states are observed through LiveData bound to this activity's
                        // lifecycle.
                        workContinuation
                                .getWorkInfosLiveData()
                                .observe(this, workInfos -> {

                                    // Done only when every job in the chain has SUCCEEDED; an
                                    // empty list does not count.
                                    boolean isDone = true;
                                    for(WorkInfo w : workInfos){
                                        if(!w.getState().equals(WorkInfo.State.SUCCEEDED)) {
                                            isDone = false;
                                        }
                                    }
                                    LogHandler.LogE("workInfos","workInfos.size():" + workInfos.size());
                                    LogHandler.LogE("workInfos","isDone:" + isDone);
                                    LogHandler.LogE("workInfos","--------");
                                    // The first time all jobs have succeeded the photo flag is
                                    // cleared and 202 is emitted.
                                    if(workInfos.size() > 0 && isDone){
                                        isPhotoEdit = false;
                                        emitter.onSuccess(202);
                                    }

                                });

                        // The chain starts only after the observer is attached, so no state change
                        // is missed.
                        workContinuation.enqueue();
                    });

        });

    }

    private void reloadMeetup(){
        // The draft is erased because its contents now live on the server.
        MeetupDraft.onEraseDraft(this);

        dismissLoadingDialog();

        // The detail is requested, then the local status is set to Host and EnoughTime, since the
        // user just created or edited it and the edit checks passed.
        showMeetupDetail();

        guestStatus = GuestStatus.Host;
        meetupStep = MeetupStep.EnoughTime;

        // Edit mode simply returns to display mode; creation modes also show the success dialog.
        switch (meetupStatus){
            case MeetupEdit:
                meetupStatus = MeetupControllerStatus.Meetup;
                break;
            case MeetupCreateByCopy:
            case MeetupCreateByDiy:
            case MeetupCreateByCache:
                meetupStatus = MeetupControllerStatus.Meetup;
                // The success dialog cannot be dismissed by tapping outside (false), so one of its
                // two buttons must be chosen.
                twoButtonDialog(
                        R.drawable.complete,
                        getResources().getString(R.string.txt_meetup_publish_success_1),
                        getResources().getString(R.string.txt_meetup_publish_success_2),
                        getResources().getString(R.string.txt_btn_fun_with_friend),
                        getResources().getString(R.string.txt_register_later),
                        false,
                        new DialogTwoButton.DialogListener() {
                            @Override
                            public void onOkDialogButton() {
                                try {
                                    // Invite friends; closing the invite dialog leads to the
                                    // multi-area hint.
                                    DialogMeetupInvited dialogMeetupInvited = new DialogMeetupInvited();
                                    dialogMeetupInvited.setMeetupID(meetupId);
                                    dialogMeetupInvited.setViewDismissListener(() -> {
                                        onMutipleAreaPurchaseHint();
                                    });
                                    dialogMeetupInvited.show(getBaseInterface().getFragmentActivity().getSupportFragmentManager(),"MeetupInvited");
                                }catch (Exception ignored){}
                            }
                            @Override
                            public void onCancelDialogButton() {
                                // Later also shows the multi-area hint.
                                onMutipleAreaPurchaseHint();
                            }
                        }
                );
                break;
            case None:

                break;
        }

    }




    private void onMeetupCreateBizHint(){

        // Explains creating a business meetup; its button opens the business membership page.
        MeetupCreateBizHintDialog meetupCreateBizHintDialog = new MeetupCreateBizHintDialog(this);
        meetupCreateBizHintDialog.setvBtnOnClickListener(() -> {
            startActivity(new Intent(getContext(),MemberCenterActivity.class).putExtra("MemberDisplayStatus", MemberDisplayStatus.Biz));
        });
        meetupCreateBizHintDialog.setDismissListener(() -> {

        });
        meetupCreateBizHintDialog.initDialog(getContext());
        meetupCreateBizHintDialog.show();
    }

    /**
     * Host quota with a free monthly claim still available.
     */
    private void onMeetupCreditAvailableHintDialog(){
        CreditAvailableHintDialog creditAvailableHintDialog = new CreditAvailableHintDialog(this);
        creditAvailableHintDialog.setHint("你的主辦聚會額度已用完，別忘了領取當月免費額度，或者升級會員獲得更多額度");
        // First button claims the host quota on the member options page.
        creditAvailableHintDialog.setvBtnOnClickListener(() -> {
            // self quota
            startActivity(new Intent(getContext(),MemberOptionSelfActivity.class).putExtra("preInputAction", "onRequestHostQuota"));
        });
        // Business and VIP members buy credits; others go to the VIP upgrade page.
        creditAvailableHintDialog.setvBtn2OnClickListener(() -> {
            if(PrefConstant.isBiz(this) || PrefConstant.isVip(this)) {
                // Add  Credits
                startActivity(new Intent(getContext(),MemberOptionSelfActivity.class).putExtra("preInputAction", "onPurchasedCredit"));
            }else{
                // Upgrade membership
                startActivity(new Intent(getContext(),MemberCenterActivity.class).putExtra("MemberDisplayStatus", MemberDisplayStatus.Vip));
            }
        });
        creditAvailableHintDialog.setDismissListener(() -> {

        });
        creditAvailableHintDialog.initDialog(getContext());
        creditAvailableHintDialog.show();
    }

    /**
     * Host quota fully used; one button with the same business-or-VIP rule.
     */
    private void onMeetupCreditExhaustedHintDialog(){
        CreditExhaustedHintDialog creditExhaustedHintDialog = new CreditExhaustedHintDialog(this);
        creditExhaustedHintDialog.setHint("你的主辦聚會額度已用完，別忘了領取當月免費額度，或者升級會員獲得更多額度");
        creditExhaustedHintDialog.setvBtnOnClickListener(() -> {
            if(PrefConstant.isBiz(this) || PrefConstant.isVip(this)) {
                // Add  Credits
                startActivity(new Intent(getContext(),MemberOptionSelfActivity.class).putExtra("preInputAction", "onPurchasedCredit"));
            }else{
                // Upgrade membership
                startActivity(new Intent(getContext(),MemberCenterActivity.class).putExtra("MemberDisplayStatus", MemberDisplayStatus.Vip));
            }
        });
        creditExhaustedHintDialog.setDismissListener(() -> {

        });
        creditExhaustedHintDialog.initDialog(getContext());
        creditExhaustedHintDialog.show();
    }

    private void onMeetupBizAlertDialog(){
        // Runs on every detail load; this check is added to the same composite as the detail load.
        compositeDisposable.add(MeetupController
                .getHandler("https://api.dinnerapp.example/v5.1/")
                .getIsBizAlert(
                        "android",
                        "Bearer " + PrefConstant.getToken(MeetupActivity.this),
                        getMeetupID())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnDispose(() -> LogHandler.LogE("getIsBizAlert","doOnDispose"))
                .doOnError(error -> {
                    LogHandler.LogE("getIsBizAlert", error);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    try{
                        LogHandler.LogE("raw",result.raw().toString());
                        // A warning requires HTTP 200, body code 200 and the alert flag.
                        if(result.code() == 200) if(result.body().getCode() == 200) if(result.body().getBody().isBizAlert()){
                            MeetupBizAlertDialog meetupBizAlertDialog = new MeetupBizAlertDialog(this);
                            meetupBizAlertDialog.setvBtnOnClickListener(() -> {
                                startActivity(new Intent(getContext(),MemberCenterActivity.class).putExtra("MemberDisplayStatus", MemberDisplayStatus.Biz));
                            });
                            // Closing the warning finishes the screen, as the existing note says.
                            meetupBizAlertDialog.setDismissListener(() -> {
                                // 返回上一頁
                                finish();
                            });
                            meetupBizAlertDialog.setSec(result.body().getBody().getColdDownSec());
                            meetupBizAlertDialog.initDialog(getContext());
                            meetupBizAlertDialog.show();
                        }
                    }catch (Exception e){}
                }));
    }

    public void onShowTopHightlightAd(){
        try {
            // The promotion type is set to JustCompleted before the offer page is shown, so a
            // purchase opened from it gets that type.
            meetupHighlightPromoType = MeetupHighlightPromoType.JustCompleted;
            onShowOpenMeetupAd();
        }catch (Exception e){}

    }

    @Override
    public void onSaveCacheImages() {
        try{
            ArrayList<String> base64Images = new ArrayList<>();
            // The first failed encoding ends the loop, keeping only the images encoded so far.
            try {
                for(String url : imageUrls){
                    base64Images.add(BitmapHandler.encodeTobase64(onGetImageCache(url)));
                }
            }catch (Exception ignored){}

            // The draft's image list is overwritten only when at least one image was encoded.
            if(base64Images.size() > 0){
                MeetupDraft.setBase64Images(this, base64Images);
            }
        }catch (Exception ignored){}
    }

    @Override
    public void onSaveCacheTitle() {
        // Each save method below writes one group of current values into the draft, so a later
        // restore matches the screen.
        MeetupDraft.setTitle(this,getMeetupTitle());
    }

    @Override
    public void onSaveCacheDescription() {
        MeetupDraft.setDescription(this,getMeetupDescription());
    }

    /**
     * Category, payment type, budget and guest count are saved together as the options group.
     */
    @Override
    public void onSaveCacheOther() {
        MeetupDraft.setTagTypeId(this,getMeetupTagId());
        MeetupDraft.setTagTypeName(this,getMeetupTagName());

        MeetupDraft.setPaymentType(this,getPaymentType());

        MeetupDraft.setBudget(this,getBudget());
        MeetupDraft.setGuest(this,getGuest());
    }

    @Override
    public void onSaveCacheDate() {
        // Saves the offset-free timestamps.
        MeetupDraft.setTimeStamp(this,getMeetUpTimeStamp());
        MeetupDraft.setApplyTimeStamp(this,getMeetUpApplyTimeStamp());
    }

    /**
     * The venue and the first publishing area are saved together.
     */
    @Override
    public void onSaveCachePlace() {
        MeetupDraft.setStoreName(this,getStoreName());
        MeetupDraft.setStoreAddress(this,getStoreAddress());
        MeetupDraft.setStorePhone(this,getStorePhone());
        MeetupDraft.setStorePlaceId(this,getStorePlaceId());

        MeetupDraft.setPostCountryId(this,getMeetupPostCountryId());
        MeetupDraft.setPostCountryName(this,getMeetupPostCountryName());

        MeetupDraft.setPostCityId(this,getMeetupPostCityId());
        MeetupDraft.setPostCityName(this,getMeetupPostCityName());

    }

    @Override
    public void onCreateFromCopy() {
        zap();

        try{
            // Only the host can copy a meetup; other statuses do nothing.
            switch (guestStatus){
                case Host:
                {
                    // The draft is erased first so nothing from an older draft remains.
                    MeetupDraft.onEraseDraft(this);

                    MeetupDraft.setTitle(this,getMeetupTitle());
                    MeetupDraft.setDescription(this,getMeetupDescription());

                    MeetupDraft.setTagTypeId(this,getMeetupTagId());
                    MeetupDraft.setTagTypeName(this,getMeetupTagName());

                    MeetupDraft.setPaymentType(this,getPaymentType());

                    MeetupDraft.setBudget(this,getBudget());
                    MeetupDraft.setGuest(this,getGuest());

                    // Times are stored as 0 so the copy has no start time and one must be chosen.
                    MeetupDraft.setTimeStamp(this,0L);
                    MeetupDraft.setApplyTimeStamp(this,0L);

                    MeetupDraft.setStoreName(this,getStoreName());
                    MeetupDraft.setStoreAddress(this,getStoreAddress());
                    MeetupDraft.setStorePhone(this,getStorePhone());
                    MeetupDraft.setStorePlaceId(this,getStorePlaceId());

                    MeetupDraft.setPostCountryId(this,getMeetupPostCountryId());
                    MeetupDraft.setPostCountryName(this,getMeetupPostCountryName());

                    MeetupDraft.setPostCityId(this,getMeetupPostCityId());
                    MeetupDraft.setPostCityName(this,getMeetupPostCityName());

                    // Images are encoded and saved like in onSaveCacheImages.
                    ArrayList<String> base64Images = new ArrayList<>();
                    try {
                        for(String url : imageUrls){
                            base64Images.add(BitmapHandler.encodeTobase64(onGetImageCache(url)));
                        }
                    }catch (Exception ignored){}

                    if(base64Images.size() > 0){
                        MeetupDraft.setBase64Images(this, base64Images);
                    }

                    // Hands the id to onCopyMeetup only when this screen shows a saved meetup.
                    if(!meetupId.equals("")){
                        onCopyMeetup(meetupId);
                    }

                    break;
                }
            }



        }catch (Exception ignored){}
    }

    @Override
    public void onBuyExtraPostArea() {
        zap();

        // Opens the adapter's extra-area purchase page.
        adapter.onMeetupAreaPostAddition();

        Bundle bcmpn_param = new Bundle();
        bcmpn_param.putString("點擊", "多地區刊登");
        gaEvent("聚會頁",bcmpn_param);
    }

    @Override
    public MeetupControllerStatus getMeetupStatus() {
        return meetupStatus;
    }

    @Override
    public void fromEditBackTo() {
        // Returns from edit to display mode: fields are blanked and the next onResume re-runs the
        // dispatch.
        meetupStatus = MeetupControllerStatus.Meetup;
        init = false;
        // Clearing imageUrls drops local photo keys; the next detail load refills the list from
        // the server.
        imageUrls.clear();

        setMeetupTitle("");
        setMeetupDescription("");

        setMeetupTagId("");
        setMeetupTagName("");

        setPaymentType(MeetupPaymentType.None);

        // -1 marks budget and guest count as unset after leaving the editor.
        setBudget(-1);
        setGuest(-1);

        // A zero timestamp makes the date getters return empty text.
        setMeetUpTimeStamp(0L);
        setMeetUpApplyTimeStamp(0L);

        setStoreName("");
        setStoreAddress("");
        setStorePhone("");

        setStorePlaceId("");

        setMeetupPostCountry("","");
        setMeetupPostCity("","");

        setBiz(false);

        // Shows the options page afterwards.
        onOption();
    }

    @Override
    public boolean isMeetupCacheExise() {
        return MeetupDraft.isMeetupDraftExist(this);
    }

    @Override
    public String getAdditionPostCityName() {
        return additionPostCityName;
    }

    @Override
    public String getAdditionPostCityId() {
        return additionPostCityId;
    }

    /**
     * Parameters come as (name, id), the reverse of the publishing setters above.
     */
    @Override
    public void setAdditionPostCityCache(String cacheName, String cacheID) {
        additionPostCityName = cacheName;
        additionPostCityId = cacheID;

    }

    @Override
    public boolean isAdditionAreaExist() {
        // Only the id decides whether an extra area is pending.
        if(additionPostCityId.equals("")){
            return false;
        }else{
            return true;
        }
    }

    @Override
    public void onShowPickMeetupAdditionPostArea() {
        zap();
        gaCustomScreenView("聚會頁_多地區刊登_選擇城市");
        DialogAreaSinglePick dialogAddCountry = new DialogAreaSinglePick(this);
        dialogAddCountry.setTitle(getContext().getResources().getString(R.string.txt_meetup_addition_post_1));
        // The picker opens with no preselection.
        dialogAddCountry.setInitCountryID("");
        dialogAddCountry.setInitCityID("");
        dialogAddCountry.setListener(new DialogAreaSinglePick.Listener() {
            @Override
            public void onClose(String selectCountryID, String selectCityID) {
                // A complete choice is stored and the purchase page opens.
                if (!selectCityID.isEmpty() && !selectCountryID.isEmpty()) {
                    setAdditionPostCityCache(RawResHandler.getCityName(getContext(), selectCountryID, selectCityID), selectCityID);
                    onBuyExtraPostArea();
                }
            }
        });

        dialogAddCountry.initDialog(this);

        dialogAddCountry.show();
    }

    @Override
    public String getPublichCityID() {

        return publichCityID;

    }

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
     * Buys one more publishing city for this meetup and writes it into the first free slot.
     */
    @Override
    public void onPostAdditionArea() {
        // Stops at the first slot that already holds the pending city.
        boolean isPublished = false;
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

        // Already published shows a dialog, five full slots show the limit dialog, and a price
        // above the cached glass count shows the not-enough dialog.
        if(isPublished) {
            oneButtonDialog(R.drawable.alert,
                    getResources().getString(R.string.txt_alredy_post_before_1),
                    getResources().getString(R.string.txt_alredy_post_before_2),
                    getResources().getString(R.string.txt_confirm));
        } else if (!publichCityID.equals("") && !publichCityID_2.equals("") && !publichCityID_3.equals("") && !publichCityID_4.equals("") && !publichCityID_5.equals("")) {
            // All five slots are filled, so no further city can be added.
            oneButtonDialog(R.drawable.alert,
                    getResources().getString(R.string.txt_post_limit_1),
                    getResources().getString(R.string.txt_post_limit_2),
                    getResources().getString(R.string.txt_confirm));
        } else if (getAdditionPostAreaCost() > getCurrentGlass()) {
            LogHandler.LogE("檢查酒杯數", "酒杯不足");
            onNotEnoughWineGlass();
        } else {
            try {
                // The request lists all current cities plus the new one, for example [A, B] plus C
                // gives [A, B, C].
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
                // The new city is added only when fewer than five are set.
                if(publishCities.size() < 5) {
                    publishCities.add(additionPostCityId);
                }
                showLoadingDialog();
                JsonArray locations = new JsonArray();
                for(String id : publishCities) {
                    locations.add(id);
                }

                // The PATCH replaces the whole location list with this body.
                JsonObject requesBody = new JsonObject();
                requesBody.add("locations", locations);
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

                            // Success requires HTTP 200 and body code 202; everything else leaves
                            // the state unchanged.
                            if (response.code() == 200) {
                                if(response.body().getCode() == 202) {
                                    // The new city goes into the first empty slot: with slots A
                                    // and B filled it becomes slot 3.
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
                                    // The fixed price is deducted from the cached balance: 250
                                    // glasses become 150.
                                    PrefConstant.setCurrentGlass(getContext(), current - getAdditionPostAreaCost());

                                    // 快取歸零
                                    setAdditionPostCityCache("", "");

                                    // Confirming returns to the options page.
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
            // Shows the highlight hint over a screenshot of the current screen.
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
        // The hint about publishing in more areas appears only in the creation modes.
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

    /**
     * Null when the last highlight request did not return 200.
     */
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
        // mergeArray subscribes all sources at once, completes when all of them complete, and ends
        // with the first error.
        return Completable.mergeArray(mergeSource);
    }

    /**
     * A non-200 response still completes, leaving highlightViews null; only transport errors fail
     * the merged load.
     */
    public Completable onGetMeetupHighlightViews() {
        return Completable.create(emitter -> {
            emitter.setDisposable(MeetupController.getHandler("https://api.meetup-app.example/v4.0/")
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
                        // 200 stores the views, anything else stores null.
                        if (responses.code() == 200) {
                            setHighlightViews(responses.body());
                        } else {
                            setHighlightViews(null);
                        }
                        emitter.onComplete();
                    }, throwable -> emitter.tryOnError(throwable)));
        });
    }

    /**
     * Unlike the highlight views, a non-200 HTTP or body code here fails the whole detail load.
     */
    public Completable onGetIsCollection() {
        return Completable.create(emitter -> {
            emitter.setDisposable(MeetupController.getHandler("https://api.meetup-app.example/v4.1/")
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

                        // The collect flag from the body is stored.
                        setCollection(responses.body().getBody().isCollect());
                        emitter.onComplete();

                    }, throwable -> emitter.tryOnError(throwable)));
        });
    }

    /**
     * Loads one custom-format native ad; the completable finishes on load or on failure, so the
     * detail load waits for the ad request.
     */
    public Completable onGetBanner() {
        return Completable.create(emitter -> {
            try {
                // Asks for multiple images and their URLs along with the ad.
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
                                    // The ad is stored for the adapter through
                                    // getNativeCustomFormatAd.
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
                                // A failed ad still completes, so the page renders without an ad.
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

    /**
     * Decides the user's relation to the meetup: the host id check wins, otherwise the server's
     * guest status, and any non-200 answer becomes Passerby.
     */
    public Completable onGetApplyAndMeetupStatus() {
        return Completable.create(emitter -> {
            // There is no observeOn here, so the result is handled off the main thread.
            emitter.setDisposable(MeetupController.getHandler("https://api.meetup-app.example/v4.0/")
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
                            // Relies on hostMemberId from the detail request, which completes
                            // before this request starts.
                            if ((PrefConstant.getUserId(getContext())).equals(hostMemberId)) {
                                guestStatus = GuestStatus.Host;
                            } else {
                                guestStatus = responses.body().getGuestStatus();
                            }

                        } else {
                            guestStatus = GuestStatus.Passerby;
                        }
                        emitter.onComplete();
                    }, throwable -> emitter.tryOnError(throwable)));
        });
    }

    /**
     * Newest three comments in descending order; the total count comes from the same response.
     */
    public Completable onGetMeetupComments() {
        // Cleared when the completable is built, before the detail request has returned.
        comments.clear();
        return Completable.create(emitter -> {
            emitter.setDisposable(MeetupController.getHandler("https://api.meetup-app.example/v4.1/")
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

                        // A non-200 HTTP or body code fails the whole detail load.
                        if (response.code() != 200) {
                            emitter.onError(new Throwable("response.code() : " + response.code()));
                            return;
                        }
                        if (response.body().getCode() != 200) {
                            emitter.onError(new Throwable("response.body().getCode() : " + response.body().getCode()));
                            return;
                        }

                        commentAmount = response.body().getBody().getAmount();

                        if (!response.body().getBody().getLists().isEmpty()) {
                            for (MeetupComments.Body.Comment comment : response.body().getBody().getLists()) {
                                try {
                                    // VIP is derived from the display identity; the last flag
                                    // marks comments written by the current user.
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
                        // Sorted by creation time, newest first, whatever order the server used.
                        if (comments.size() > 0) {
                            comments.sort((o1, o2) -> new Long(o2.getCreateTime()).compareTo(new Long(o1.getCreateTime())));
                        }
                        emitter.onComplete();
                    }, throwable -> emitter.tryOnError(throwable)));
        });
    }

    /**
     * For example two locations produce ["c1","c2"], sent as text by onGetRandomOtherMeetups.
     */
    protected JsonArray getPublishCities() {
        JsonArray jsonArray = new JsonArray();
        if (!publishs.isEmpty()) {
            for (MeetupDetail.Body.PublishingLocation location : publishs) {
                jsonArray.add(location.getCityID());
            }
        }
        return jsonArray;
    }

    public Completable onGetRandomOtherMeetups() {
        // Cleared at build time; refilled only if the response has a body.
        randomOtherMeetups.clear();
        return Completable.create(emitter -> {
            // Needs start time, category and cities from the detail, which is why it runs after
            // the detail request.
            emitter.setDisposable(MeetupController.getHandler("https://api.meetup-app.example/v4.1/")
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

                        try {
                            LogHandler.LogE("MeetupDetail", "size : " + response.body().getBody().getLists().size());
                            // A missing body leaves the list empty; errors here are swallowed and
                            // the completable still completes.
                            if (response.body().getBody() != null) {
                                randomOtherMeetups.addAll(response.body().getBody().getLists());
                            }
                        } catch (Exception e) {
                        }
                        emitter.onComplete();
                    }, throwable -> emitter.tryOnError(throwable)));
        });
    }

    public Completable onGetRandomPost() {
        // Reset at build time, so a failed response leaves it null.
        randomPost = null;
        return Completable.create(emitter -> {
            emitter.setDisposable(MeetupController.getHandler("https://api.meetup-app.example/v4.1/")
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
                    }, throwable -> emitter.tryOnError(throwable)));
        });
    }

    @Override
    public boolean isPhotoEdit() {
        return isPhotoEdit;
    }

    public void setPhotoEdit(boolean photoEdit) {
        isPhotoEdit = photoEdit;
    }

    @Override
    public boolean isAddressHidden() {
        return isAddressOnlyForJoined;
    }

    public void setAddressHidden(boolean isAddressOnlyForJoined) {
    }

    public Completable onGetRandomReview() {
        // Reset at build time like randomPost.
        randomReview = null;
        return Completable.create(emitter -> {
            // Uses hostMemberId, known only after the detail request.
            emitter.setDisposable(MemberController.getHandler("https://api.dining-app.example/v4.1/").getRandomReview("android", "Bearer " + PrefConstant.getToken(getContext()), hostMemberId).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).doOnDispose(() -> {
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
            }, throwable -> emitter.tryOnError(throwable)));
        });
    }

    public Completable onGetSignupMemberPhoto() {
        // List and counters are reset before the applicants request.
        signMemberUrl.clear();
        allowCounter = 0;
        signCounter = 0;

        return Completable.create(emitter -> {
            emitter.setDisposable(MeetupController.getHandler("https://api.dining-app.example/v4.4/").getMeetupApplicantsRx3("android", "Bearer " + PrefConstant.getToken(getContext()), meetupId)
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

                        if (response.code() != 200) {
                            emitter.onError(new Throwable("response.code() : " + response.code()));
                            return;
                        }
                        // Counters come from the server totals, not from the list length.
                        setAllowCounter(response.body().getBody().getAmountApprove());
                        setSignCounter(response.body().getBody().getAmountSignup());

                        if (response.body().getBody().getApplicants().size() > 0) {
                            for (MeetupApplicantList.Body.Item mR : response.body().getBody().getApplicants()) {
                                // Blocked and hidden applicants set their flags and never get an
                                // avatar on the page.
                                if (mR.isBlocked()) {
                                    setEnemyExist(true);
                                }

                                if (mR.isHidden()) {
                                    setHiddenExist(true);
                                }

                                if (!mR.isBlocked() && !mR.isHidden()) {
                                    signMemberUrl.add(StringFormatHandler.combinationAvatarUrl(mR.getMember().getMemberId(), mR.getMember().getCover()));
                                }
                            }
                        }
                        emitter.onComplete();
                    }, throwable -> emitter.tryOnError(throwable)));
        });
    }

    public Completable onGetMeetupDetail() {
        return Completable.create(emitter -> {
            // The highlight id is sent only when set, otherwise null leaves the parameter out.
            emitter.setDisposable(MeetupController.getHandler("https://api.dining-app.example/v5/").getMeetupDetailRx3("android", "Bearer " + PrefConstant.getToken(getContext()), meetupId, getResources().getString(R.string.language_iso_639), hightlightId.isEmpty() ? null : hightlightId.trim())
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
                        // HTTP 404 shows the no-result view and then fails the load below.
                        if(response.code() == 404){
                            adapter.setNoResultView();
                        }
                        if (response.code() != 200) {
                            emitter.onError(new Throwable("response.code() : " + response.code()));
                            return;
                        }

                        // Body codes 404 and 1001 also mean the meetup is missing and show the
                        // no-result view.
                        if (response.body().getCode() == 404) {
                            adapter.setNoResultView();
                        }

                        if (response.body().getCode() == 1001) {
                            adapter.setNoResultView();
                        }

                        if (response.body().getCode() != 200) {
                            emitter.onError(new Throwable("response.body().getCode() : " + response.body().getCode()));
                            return;
                        }
                        // The whole body is kept in oldCache besides the copied fields.
                        oldCache = response.body().getBody();
                        // Status 2 marks the meetup as taken down, which blocks sign-up in
                        // onAttend.
                        isDiscontinued = response.body().getBody().getStatus() == 2;
                        // Cleared so reloads do not send the highlight id again.
                        hightlightId = "";

                        long localSecond = new Date().getTime();
                        long nowStamp = DateHandler.LocalSecToGMTSec(localSecond);

                        pageInit = true;
                        hostMemberId = response.body().getBody().getHost().getID();
                        hostAliasId = response.body().getBody().getHost().getAliasID();
                        LogHandler.LogE("guestStatus", "hostMemberId : " + hostMemberId);
                        LogHandler.LogE("guestStatus", "getUserId : " + PrefConstant.getUserId(getContext()));

                        // Host is detected here already, so later requests see the right status.
                        if (PrefConstant.getUserId(getContext()).equals(hostMemberId)) {
                            guestStatus = GuestStatus.Host;
                        }
                        LogHandler.LogE("guestStatus", "" + guestStatus);
                        hostImageUrl = response.body().getBody().getHost().getAvatar();
                        hostName = response.body().getBody().getHost().getNickname();
                        hostPopularity = response.body().getBody().getHost().getPopularity();
                        hostCityAgeJob = "," + response.body().getBody().getHost().getAge();
                        hostVip = response.body().getBody().getHost().getIdentities().getVip();
                        hostGold = response.body().getBody().getHost().getIdentities().getGold();
                        hostPro = response.body().getBody().getHost().getIdentities().getPro();
                        hostStaff = response.body().getBody().getHost().getIdentities().getStaff();
                        memberDisplayStatus = StringFormatHandler.StringToMemberDisplayStatus(response.body().getBody().getHost().getDisplayIdentity());

                        // A new list replaces the old one, so photos from an earlier load do not
                        // remain.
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
                        // 31,536,000,000 ms is 365 days; farther dates use the long format.
                        int meetupListDateFormatRes = Math.abs(meetUpTimeStamp + utcOffest - new Date().getTime()) > 31536000000L ? R.string.txt_date_format_15 : R.string.txt_date_format;
                        meetupDate = DateHandler.timeToString(meetUpTimeStamp + utcOffest, getContext().getResources().getString(meetupListDateFormatRes));


                        meetUpApplyTimeStamp = response.body().getBody().getLastConfirmedAt().getTime();
                        meetupListDateFormatRes = Math.abs(meetUpApplyTimeStamp + utcOffest - new Date().getTime()) > 31536000000L ? R.string.txt_date_format_15 : R.string.txt_date_format;
                        // This path puts a space after the deadline label, while
                        // setMeetUpApplyTimeStamp does not.
                        meetupApplyLimit = getResources().getString(R.string.txt_meetup_apply_limit) + " " + DateHandler.timeToString(meetUpApplyTimeStamp + utcOffest, getContext().getResources().getString(meetupListDateFormatRes));

                        // stepStamp is the start minus now; for example a start 30 minutes from
                        // now gives 1,800,000.
                        stepStamp = meetUpTimeStamp - nowStamp;
                        LogHandler.LogE("stepStamp", "meetUpTimeStamp : " + DateHandler.timeToString(meetUpTimeStamp, "yyyyMMdd HH:mm"));
                        LogHandler.LogE("stepStamp", "nowStamp : " + DateHandler.timeToString(nowStamp, "yyyyMMdd HH:mm"));
                        LogHandler.LogE("stepStamp", "" + stepStamp);

                        // More than an hour ahead, within the hour, up to two hours past, up to a week past, or later
                        if (stepStamp > 0) {
                            // More than one hour ahead (3,600,000 ms) is EnoughTime, up to an hour
                            // is ComingSoon.
                            if (stepStamp > (86400000 / 24)) {
                                meetupStep = MeetupStep.EnoughTime;
                            } else {
                                meetupStep = MeetupStep.ComingSoon;
                            }
                        } else if (Math.abs(stepStamp) > (86400000 * 7)) {
                            // Started more than seven days ago (604,800,000 ms) is End.
                            meetupStep = MeetupStep.End;
                        } else if (Math.abs(stepStamp) > ((86400000 / 24) * 2)) {
                            // More than two hours after the start (7,200,000 ms) is ReviewAble;
                            // three days past, 259,200,000 ms, lands here.
                            meetupStep = MeetupStep.ReviewAble;
                        } else {
                            // Within two hours after the start is OnGoing.
                            meetupStep = MeetupStep.OnGoing;
                        }

                        // The cutoff flag closes sign-up.
                        isFulled = response.body().getBody().getCutoff() ? MeetupFulled.Disable : MeetupFulled.Able;

                        meetupDescription = response.body().getBody().getContent();

                        giftPoint = response.body().getBody().getReward();
                        meetupTagId = response.body().getBody().getCategoryID();
                        meetupTagName = response.body().getBody().getCategoryName();

                        // Payer 0 is GoDutch, 1 Split, 2 TreatOnMe, 3 TreatOnYou; any other value
                        // leaves paymentType unchanged.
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


                        // Address restriction for non-members, used by onGoogleMap.
                        isAddressOnlyForJoined = response.body().getBody().getAddressOnlyForJoined();
                        storeName = response.body().getBody().getPlace().getName();
                        storeCity = response.body().getBody().getPlace().getCity();
                        storeAddress = response.body().getBody().getPlace().getAddress();
                        storePhone = response.body().getBody().getPlace().getPhoneNumber();
                        storePlacesId = response.body().getBody().getPlace().getID();


                        // The likes count is the promotion total.
                        likes = response.body().getBody().getPromotionAmount();

                        // A null or empty location list leaves the slots from earlier loads
                        // untouched.
                        if (response.body().getBody().getPublishingLocations() != null && response.body().getBody().getPublishingLocations().size() > 0) {
                            publishs.clear();
                            publishs.addAll(response.body().getBody().getPublishingLocations());
                            // Up to five locations fill the slots in order; the country always
                            // comes from the first; more than five only the first five are used.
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

                        // The business warning check starts right after the business flag is set.
                        isBiz = response.body().getBody().getBiz();
                        onMeetupBizAlertDialog();

                        emitter.onComplete();

                    }, throwable -> emitter.tryOnError(throwable)));
        });
    }

    @Override
    public void onAddCalendar() {
        twoButtonDialog(R.drawable.icon_calendar, getResources().getString(R.string.txt_add_meetup_on_calendar), "", getResources().getString(R.string.txt_confirm), getResources().getString(R.string.txt_cancel), new DialogTwoButton.DialogListener() {
            @Override
            public void onOkDialogButton() {
                zap();
                try {
                    // Insert intent for the calendar app; the user saves the event there.
                    Intent intent = new Intent(Intent.ACTION_INSERT);
                    intent.setType("vnd.android.cursor.item/event");
                    intent.putExtra(CalendarContract.Events.TITLE, getMeetupTitle());
                    intent.putExtra(CalendarContract.Events.DESCRIPTION, getMeetupDescription());
                    // The raw offset is added back to get local times.
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, getMeetUpTimeStamp() + TimeZone.getDefault().getRawOffset());
                    // End is two hours after start (86,400,000 / 12 = 7,200,000 ms).
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, getMeetUpTimeStamp() + (86400000 / 12) + TimeZone.getDefault().getRawOffset());
                    // 35362 returns here and shows the added-to-calendar popup when confirmed.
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
        // Flipped locally; the new value is sent with the next post or patch.
        isAddressOnlyForJoined = !isAddressOnlyForJoined;

        if (adapter.getUpdateEditMeetupOtherListener() != null) {
            adapter.getUpdateEditMeetupOtherListener().onUpdate();
        }
    }

    @Override
    public void onEditDesc() {
        // The editor gets the current description and a limit of 3000 characters.
        onOpenEditDesc.launch(new Intent(getContext(), PopupEditActivity.class)
                .putExtra("PopupEditActivityResult", getMeetupDescription())
                .putExtra("MaxSize", 3000)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    @Override
    public void finish() {
        try {
            // Deletes this room key's image rows on the io scheduler.
            Single.just(roomKey)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(s -> PublicDatabase.getInstance(MeetupActivity.this).getEntityImageCache().deleteCacheRoom(roomKey));
        } catch (Exception e) {
        }

        try {
            // cancelAllWork cancels all of the app's work, including cover uploads queued by
            // onPostCoversByMultipart if they are still pending.
            WorkManager.getInstance(this).cancelAllWork();
        } catch (Exception e) {

        }

        try {
            // Disposes pending requests so no callback runs after the screen closes.
            compositeDisposable.clear();
        } catch (Exception e) {

        }

        super.finish();
    }

    @Override
    public void onRestartApp() {
        // Requests are disposed before the restart.
        compositeDisposable.clear();
        super.onRestartApp();
    }

    @Override
    public BaseInterface getBaseListener() {
        // The activity itself serves as the base interface for the adapter and dialogs.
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
        // Fixed price of one extra publishing city, used both for the balance check and for the
        // deduction.
        return 100;
    }

}
