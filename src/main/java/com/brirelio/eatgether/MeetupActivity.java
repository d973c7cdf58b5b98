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

public class MeetupActivity extends Hilt_MeetupActivity implements MeetupAdapter.AdapterListener, DialogBottomInput.DialogListener, OptionAdapter.MeetupOptionListener, DialogMeetupSignup.BaseListener, DialogMeetupSignup.DialogListener, UserRowListAdapter.ReviewGuestListener, DialogMeetupTimestamp.BaseListener, CustomContainerRecycleView.UiListener, DialogMeetupListComment.Listener {

    CustomContainerRecycleView recyclerView = null;
    MeetupAdapter adapter;
    boolean init = false;
    boolean pageInit = false;

    NativeAd nativeAds[] = null;


    ///////////////////////////////////////////////////////////////////////////////////////////////
    //MeetupDetail
    private MeetupDetail.Body oldCache = null;
    String cacheComment = "";
    String hostMemberId = "";
    String hostAliasId = "";

    String hostImageUrl = "";
    String hostName = "";
    int hostPopularity = 0 ;
    String hostCityAgeJob = "";
    boolean hostVip = false;
    boolean hostGold = false;
    boolean hostPro = false;
    boolean hostStaff = false;
    MemberDisplayStatus memberDisplayStatus = MemberDisplayStatus.Regular;
    MeetupControllerStatus meetupStatus = MeetupControllerStatus.None;
    String meetupId = "";
    String hightlightId = "";
    String meetupTitle = "";
    Long meetUpTimeStamp = 0L;
    String meetupDate = "";
    Long meetUpApplyTimeStamp = 0L;
    String meetupApplyLimit = "";
    int utcOffest = 0;
    MeetupStep meetupStep = MeetupStep.None;
    Long stepStamp = 0L;
    GuestStatus guestStatus = GuestStatus.None;
    MeetupFulled isFulled = MeetupFulled.AwaitResponse;

    //meetup describe
    String meetupDescription = "";
    int giftPoint = 0;
    boolean isBiz = false;
    //meetup tag
    String meetupTagName = "";
    String meetupTagId = "";
    //meetup price
    MeetupPaymentType paymentType = MeetupPaymentType.None;
    int budget = 0;
    int guest = 0;
    //meetup Location
    ArrayList<MeetupDetail.Body.PublishingLocation> publishs = new ArrayList<>();
    String publichCountryName = "";
    String publichCountryID = "";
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
    String additionPostCityName ="";
    String additionPostCityId = "";

    String storeName = "";
    String storeCity = "";
    String storeAddress = "";
    String storePhone = "";
    String storePlacesId = "";
    //meetup Image
    ArrayList<String> imageUrls = new ArrayList<String>();
    ArrayList<String> awaitDeleteImageUrls = new ArrayList<String>();
    //memberReview
    RandomReviewV6.Body randomReview = null;
    //meetup signUpList
    ArrayList<String> signMemberUrl = new ArrayList<>();
    boolean enemyExist = false;
    boolean hiddenExist = false;

    int likes = 0;
    int signCounter = 0;
    int allowCounter = 0;
    int likerCounter = 0;
    int commentAmount = 0;

    //Meetup promo plane
    MeetupHighlightPromoType meetupHighlightPromoType = MeetupHighlightPromoType.None;
    HighlightViews highlightViews = null;
    Object[] mCollectionFansGroup = null;
    //edit cacheText
    String cacheGeneratorText_1 = "";
    String cacheGeneratorText_2 = "";
    String cacheGeneratorText_3 = "";
    String cacheGeneratorText_4 = "";

    boolean isPhotoEdit = false;
    boolean isTimeEdit = false;
    boolean isPlaceEdit = false;
    boolean isDiscontinued = false;


    ///////////////////////////////////////////////////////////////////////////////////////////////
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    ArrayList<CommentRow> comments = new ArrayList<>();
    boolean isCollection = false;
    boolean isAddressOnlyForJoined = false;
    RandomPostV6.Body randomPost = null;
    ArrayList<MeetupV6> randomOtherMeetups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected ActivityResultLauncher<Intent> onOpenEditDesc;
    protected ActivityResultLauncher<Intent> onOpenPlaceSearch;

    @Override
    protected void config() {
        super.config();

        // Launchers have to be registered before the activity reaches STARTED. Registering them
        // here keeps one launcher per activity instance across result deliveries.
        onOpenEditDesc = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    LogHandler.LogE("onOpenEditDesc", "call");

                    if (result == null) {
                    } else {
                        // The description is only replaced on RESULT_OK with extras. A missing key
                        // sets an empty description rather than keeping the old one.
                        if (result.getResultCode() == RESULT_OK) {
                            if (result.getData() != null) {
                                Bundle extras = result.getData().getExtras();
                                if (extras != null) {
                                    LogHandler.LogE("onOpenEditDesc", extras.getString("PopupEditActivityResult", ""));
                                    setMeetupDescription(extras.getString("PopupEditActivityResult", ""));

                                    // The edited text is cached before the edit page is redrawn,
                                    // so the page reads the new value.
                                    onSaveCacheDescription();
                                    adapter.showMeetupEditPage();
                                }
                            }
                        }
                    }
                });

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
                                    // A missing extra or one of another type ends as null, and the
                                    // block below leaves the store fields untouched.
                                    try {
                                        placeSearchResult = (PlaceSearchResult) extras.getSerializable("PlaceSearchActivity");
                                    } catch (Exception e) {
                                        placeSearchResult = null;
                                    }

                                    if (placeSearchResult != null) {
                                        LogHandler.LogE("onOpenPlaceSearch", extras.getString("PlaceSearchActivity", "getName:" + placeSearchResult.getName()));
                                        LogHandler.LogE("onOpenPlaceSearch", extras.getString("PlaceSearchActivity", "getAddress:" + placeSearchResult.getAddress()));
                                        LogHandler.LogE("onOpenPlaceSearch", extras.getString("PlaceSearchActivity", "getPlaceId:" + placeSearchResult.getPlaceId()));

                                        // The store fields are set before the place cache is
                                        // saved. The cache then holds the new place before
                                        // listeners and the location step read it.
                                        setStoreName(placeSearchResult.getName());
                                        setStoreAddress(placeSearchResult.getAddress());
                                        setStorePlaceId(placeSearchResult.getPlaceId());

                                        onSaveCachePlace();

                                        // The listener is optional; the edit page may not have
                                        // registered one yet.
                                        if (adapter.getUpdateEditMeetupOtherListener() != null)
                                            adapter.getUpdateEditMeetupOtherListener().onUpdate();

                                        onStepCustomLocation();
                                    }
                                }
                            }
                        }
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The page is built only on the first resume. Returning from a child activity or dialog
        // does not rebuild it.
        if (init == false) {
            init = true; //init value

            switch (meetupStatus) {
                // Creating from cache and creating from a copy both start from the stored cache.
                case MeetupCreateByCache: {
                    loasMeetupCache();
                }
                break;
                case MeetupCreateByCopy: {
                    loasMeetupCache();
                }
                break;
                case MeetupCreateByDiy: {
                    createMeetupSelectThemePage();
                    setCoverImagePage(false);
                }
                break;
                case MeetupEdit: {
                    createMeetupEditPage();
                }
                break;

                // These statuses all open the detail page first. The extra action each one implies
                // runs after the detail request completes.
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

        // These overrides only call through to super and change no touch handling.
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

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        recyclerView.setLayoutParams(params);
        recyclerView.setUiListener(this);

        // Android saves and restores view state only for views that have an id, so a generated one
        // is assigned here.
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


        TimeZone tz = TimeZone.getDefault();
        // This is the raw offset in milliseconds and excludes daylight saving. For example, UTC+8
        // gives 28800000 all year.
        utcOffest = tz.getRawOffset();

        // With vertical scrolling refused, the list never scrolls by its own touch handling.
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
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView mRecyclerView, int newState) {
                super.onScrollStateChanged(mRecyclerView, newState);
                // `scrolling` stays true while the list is being dragged or is still settling
                // after a fling, and turns false only when it goes idle.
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
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Without extras the status stays None, and the first onResume builds no page.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            meetupStatus = (MeetupControllerStatus) bundle.getSerializable("MeetupControllerStatus");
            meetupId = bundle.getString("MeetupId", "");
            hightlightId = bundle.getString("HightlightId", "");
        }


    }

    /**
     * A fresh random key is made for each activity instance, so a recreated activity gets a
     * different one.
     */
    String roomKey = UUID.randomUUID().toString();

    public String getRoomKey() {
        return roomKey;
    }

    public boolean isPageInit() {
        return pageInit;
    }

    boolean scrolling = false;

    ///////////////////////////////////////////////
    ///////////////////////////////////////////////
    public void showMeetupDetail() {
        adapter.onShowMeetupDetailPre();
    }
    @Override
    public void optionBackToDetail() {
        showLoadingDialog();
        showMeetupDetail();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        switch (requestCode) {
            // On a successful purchase the promo type is reset and a confirmation is shown. Any
            // other result is ignored.
            case 35361://multi-area top promotion purchase
            {
                if (resultCode == RESULT_OK) {
                    onMutipleAreaPurchaseSuccess();

                }
            }
            break;

            case 35363:
            {
                if (resultCode == RESULT_OK) {
                    createMeetupEditPage();
                }
            }
            break;

            // The edit page is rebuilt whatever the result. Only RESULT_OK marks the photos as
            // edited.
            case 35365: {
                if (resultCode == RESULT_OK) {
                    isPhotoEdit = true;
                }
                createMeetupEditPage();
            }
            break;
            case 35362: {//meetup added to calendar
                if (resultCode == RESULT_OK) {

                    // If the popup fails to build or show, the failure is swallowed; the event was
                    // already added, and only the notice is lost.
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
            case 35364: {
                // Leaving this step without RESULT_OK closes the whole activity. Success moves on
                // to choosing a theme.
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
        try {
            // The promo type is cleared before the dialog appears, so a later reload does not
            // offer the same purchase again.
            meetupHighlightPromoType = MeetupHighlightPromoType.None;

            DialogOneButton dialog = new DialogOneButton(MeetupActivity.this);
            dialog.setDismissListener(new DialogOneButton.DismissListener() {
                @Override
                public void onDismiss() {
                    zap();
                    onMutipleAreaPurchaseHint();
                }
            });
            // The dialog cannot be cancelled, so it closes only through its button, and the
            // dismiss listener always runs the follow-up hint.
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

    private void onMutipleAreaPurchaseHint() {
        try {
            gaCustomScreenView("狀態_多地區置頂宣傳");

            MeetupMutiAreaHintDialog meetupMutiAreaHintDialog = new MeetupMutiAreaHintDialog(getContext());
            meetupMutiAreaHintDialog.initDialog(getContext());
            // Closing the hint shows the loading dialog and reloads the detail page, so the new
            // promotion state is displayed.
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

    @Override
    public float getBoxHeight() {
        return recyclerView.getHeight();
    }

    @Override
    public float getUsingHeight() {

        // Only views currently attached to the layout manager are summed, not every adapter item.
        // If an exception occurs, the total so far is returned.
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
        try {
            recyclerView.smoothScrollToPosition(position);
        } catch (Exception ignored) {

        }
    }

    @Override
    public int getLastPosition() {
        // Only fully visible items count. If none is fully visible, this returns
        // RecyclerView.NO_POSITION (-1).
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
    }

    @Override
    public int getFirstPosition() {
        // Same rule as getLastPosition: a partly visible first item is skipped, and -1 comes back
        // when none is fully visible.
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    NativeCustomFormatAd nativeCustomFormatAd = null;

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
        // The loading dialog is dismissed only in the completion step below.
        showLoadingDialog();

        try {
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
                                // This runs on the main thread because of observeOn above, so
                                // adapter updates here are made on the UI thread.
                                LogHandler.LogE("onMergeApi.doOnComplete", "call");

                                if (adapter.getHostInfoUpdateListener() != null)
                                    adapter.getHostInfoUpdateListener().onUpdate();
                                adapter.onShowMeetupDetail();

                                // One-shot statuses are reset to Meetup before their action runs.
                                // A later reload then only shows the detail and does not reopen
                                // the option, review, list, plan or comments view.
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
                                // Clearing disposes every subscription held here once the load
                                // finishes. The composite stays usable for the next request.
                                compositeDisposable.clear();

                            })
                            .subscribe(() -> {
                                try {
                                    LogHandler.LogE("onMergeApi.subscribe", "call");

                                } catch (Exception ignored) {
                                }
                            })
            );
        } catch (Exception ignored) {

        }
    }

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

}
