package com.brirelio.eatgether.adapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.CommentRow;
import com.brirelio.eatgether.apiUtil.model.HighlightViews;
import com.brirelio.eatgether.apiUtil.model.MeetupV6;
import com.brirelio.eatgether.apiUtil.model.RandomPostV6;
import com.brirelio.eatgether.apiUtil.model.RandomReviewV6;
import com.brirelio.eatgether.customDialog.Model.HintStruct;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MeetupControllerStatus;
import com.brirelio.eatgether.customEnum.MeetupFulled;
import com.brirelio.eatgether.customEnum.MeetupPaymentType;
import com.brirelio.eatgether.customEnum.MeetupStep;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.RawResHandler;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.ArrayList;

import retrofit2.Callback;

/**
 * RecyclerView adapter for the meetup pages. Every holder reads the item at its position in
 * itemList and gets its data and actions from the shared listener.
 */
public class MeetupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<ThisItem> itemList = new ArrayList<>();
    AdapterListener listener = null;
    AssignViewListener postAdditionAreaListener = null;
    PixelTransfer pixelTransfer;

    /**
     * Lets the confirm holder ask the picker holder to write its current selection into the
     * listener's cache.
     */
    public interface AssignViewListener{
        void onAssign();
    }
    

    /**
     * Host side of the adapter. It supplies meetup, host and cache values and takes the page
     * actions triggered from the holders.
     */
    public interface AdapterListener extends BaseAdapterInterface, BaseInterface {
        void showAllStories();

        void showAllComment();

        Bitmap getCoverPhoto();

        void setCoverImagePage(boolean dialogActive);

        void showPromotionRecord();

        void showPromotionPlanePruchase();

        boolean isPageInit();

        boolean isMeetupCacheExise();

        void ResetGeneratorThemeStep();

        void GeneratorThemeStep1();

        void GeneratorThemeStep2();

        void GeneratorThemeStep3();

        void GeneratorThemeStep4();

        String getStorePlaceId();

        void setCacheGeneratorText_1(String cacheGeneratorText);

        void setCacheGeneratorText_2(String cacheGeneratorText);

        void setCacheGeneratorText_3(String cacheGeneratorText);

        void setCacheGeneratorText_4(String cacheGeneratorText);

        String getCacheGeneratorText_1();

        String getCacheGeneratorText_2();

        String getCacheGeneratorText_3();

        String getCacheGeneratorText_4();

        String getMeetupTagId();

        String getMeetupTagName();

        void onCopyCreateMeetup();

        void onShowMeetupPlaceSearch();

        void setStoreAddress(String storeAddress);

        void setStorePhone(String storePhone);

        void onStepCustomLocation();

        void setStorePlaceId(String storeAddress);

        void setStoreName(String storeName);

        String getStoreName();

        String getStorePhone();

        String getStoreAddress();

        Long getMeetUpTimeStamp();

        Long getMeetUpApplyTimeStamp();

        String getCacheComment();

        void onWrittenReview();

        void onShowReviews();

        boolean isDiscontinued();

        String getAllMeetupPostCitys();

        int getLikesAmount();

        boolean isBiz();

        int getCollectionFansCounter();

        int getSignCounter();

        MeetupControllerStatus getMeetupStatus();

        NativeCustomFormatAd getNativeCustomFormatAd();

        boolean isHostPro();

        int getHostPopularity();

        String getHostCityAgeJob();

        int getCommentAmount();

        String getMeetupApplyLimit();

        int getAllowCounter();

        boolean isHostStaff();

        int getLikerCounter();

        boolean isHostVip();

        boolean isHostGold();

        ArrayList<String> getSignMemberUrl();

        MeetupPaymentType getPaymentType();

        void confirmRemovePhotoDialog(String imgUrl);

        void showMultiplePublishHint();

        boolean isCollection();

        String getHostMemberId();

        HighlightViews getHighlightViews();

        boolean isAddressHidden();

        void onChangeAddressHiddenSetting();

        void showHighLightCoverDialog(HintStruct hintStruct);

        MemberDisplayStatus getMemberDisplayStatus();

        String getHostName();

        boolean isEnemyExist();

        boolean isHiddenExist();

        ArrayList<CommentRow> getComments();

        MeetupStep getMeetupStep();

        void onConfirmMeetupPeview();

        void onPostSubmitReview(String meetupId, int stars, String reviewContent, Callback<Void> callback);

        void onPostShowOrNot(String reviewId, boolean isShow, Callback<Void> callback);

        void onPatchSubmitReview(String reviewId, int stars, String reviewContent, Callback<Void> callback);

        void onRequestReviewGuest(int reviewPage);

        ArrayList<MeetupV6> getRandomOtherMeetups();

        RandomPostV6.Body getRandomPost();

        RandomReviewV6.Body getRandomReview();

        UserRowListAdapter.ReviewGuestListener getReviewGuestListener();

        OptionAdapter.MeetupOptionListener getMeetupOptionListener();

        void onCancelSignUp();

        void onAttend();

        String getHostAliasId();

        String getMeetupTitle();

        String getMeetupDescription();

        String getMeetupPostCityName();

        String getMeetupPostCityId();

        int getGiftPoint();

        void onFansGroupCreateMeetup();

        void onDiyCreateMeetup();

        void onShare();

        void onComment();

        void onLike();

        void onChatRoom();

        void onOption();

        ArrayList<String> onGetPhotoList();

        void setMeetupTitle(String title);

        String getRoomKey();

        void fromEditBackTo();

        void callCamera();

        void callAlbum();

        void onAddCalendar();

        void onCallPhone();

        void onGoogleMap();

        String getHostImageUrl();

        void onEditDesc();

        void onSaveCacheOther();

        void onSaveCacheDate();

        int getBudget();

        boolean isAdditionAreaExist();

        int getAdditionPostAreaCost();

        void createMeetupIntroPage();

        void createMeetupSelectSourcePage();

        void createMeetupSelectThemePage();

        void createMeetupEditPage();

        void onCacheCreateMeetup();

        void onSaveCacheImages();

        void onConfirmMeetup();

        void onCompleteGeneratorTheme();

        void inputCacheComment();

        void onSaveCacheTitle();

        void onSaveCacheDescription();

        void onSaveCachePlace();

        String getMeetupPostCountryId();

        String getMeetupPostCountryName();

        void setMeetupPostCountry(String id, String name);

        void setMeetupDescription(String fromHtml);

        void setMeetupPostCity(String id, String name);

        void callUploadPhotoDialog();

        boolean isPhotoEdit();

        void setBiz(boolean b);

        void setCollection(boolean b);

        void onShowApplyingList();

        String getPublichCityID();

        String getPublichCityID_2();

        String getPublichCityID_3();

        String getPublichCityID_4();

        String getPublichCityID_5();

        void onRequestLikerList(int page);

        void onShowSingupList();

        void onShowLikerList();

        void onShowPickMeetupArea();

        void onShowPickMeetupPostArea();

        void onShowPickMeetupAdditionPostArea();

        void onBuyExtraPostArea();

        void setAdditionPostCityCache(String postad1CityName, String postad1CityId);

        String getAdditionPostCityId();

        String getAdditionPostCityName();

        void onPostAdditionArea();

        void onRequestPromotionRecord();

        void onRequestMeetupDetail();

        void onPostComment();

        void onShowMeetupStartStamp();

        void onShowMeetupOther();

        void optionBackToDetail();

        void showMeetupDetail();

        MeetupFulled getFulled();

        void checkMeetupCache(Handler handler);

        int getGuest();

        GuestStatus getGuestStatus();

        String getMeetupDate();

        String getMeetupID();

        BaseInterface getBaseListener();
    }

    public class BackToDetailTopViewHolder extends TopViewHolder{

        BackToDetailTopViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void init() {
            // The listener is used here without a null check, unlike in onBtnClick, so it must be
            // set before binding.
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }

        @Override
        public void onBtnClick() {
            try {
                if (listener != null) {
                    listener.zap();
                    // zap runs first. Then the item's cache flag picks the target: when it is set,
                    // the options page opens; otherwise the detail page is restored.
                    if (itemList.get(mPosition).isCacheBoolean()){
                        listener.onOption();
                    }else{
                        listener.optionBackToDetail();
                    }
                }
            }catch (Exception e){

            }
        }
    }

    /**
     * Top return button on the addition page. It drops the cached addition city before going back
     * to the options.
     */
    public class AdditionTopReturnViewHolder extends TopViewHolder{

        AdditionTopReturnViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void init() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }

        @Override
        public void onBtnClick() {
            try {
                if (listener != null) {
                    // Both the name and the id of the addition city are reset to empty strings
                    // before going back to the options, so a choice that was never confirmed does
                    // not stay in the cache.
                    listener.setAdditionPostCityCache("","");
                    listener.onOption();
                }
            }catch (Exception e){

            }
        }
    }

    /**
     * Top bar of the addition picker. Its button leads back through onBuyExtraPostArea, and its
     * title comes from the item's cache text.
     */
    public class AdditionPickerTopReturnViewHolder extends RecyclerView.ViewHolder {

        int mPosition;
        View view;
        TextView tvTitle;
        ImageView ivBtn;

        AdditionPickerTopReturnViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            ivBtn = (ImageView) view.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            // The padding values stored in the item go through pixelTransfer and are truncated to
            // int.
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (listener != null) {
                            listener.onBuyExtraPostArea();
                        }
                    } catch (Exception e) {

                    }
                }
            });

            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_thin_gray));

            tvTitle.setText(item.getCacheText());
        }

    }

    /**
     * Single-pick city list for the addition post area. Every bind creates a new
     * AreaSinglePickAdapter and registers this holder as the assign target.
     */
    public class AdditionPickerRvReturnViewHolder extends RecyclerView.ViewHolder implements AreaSinglePickAdapter.AdapterListener, AssignViewListener {

        RecyclerView rvList;
        View view;
        AreaSinglePickAdapter adapter;
        Boolean canScroll = true;
        int mPosition;
        boolean isLast = false;
        int vHeight = 0;

        AdditionPickerRvReturnViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            rvList = (RecyclerView) view.findViewById(R.id.rvList);


        }

        void bindView(int p) {
            mPosition = p;
            ThisItem item = itemList.get(mPosition);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            adapter = new AreaSinglePickAdapter(listener.getContext());
            adapter.setListener(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    // The layout manager reads canScroll on every call, so changing the field
                    // turns vertical scrolling on or off without rebinding.
                    return canScroll;
                }
            };
            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // canScrollVertically(1) is false once the list cannot move further down.
                    // isLast is refreshed on every scroll state change.
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll","last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll","not last");
                        isLast = false;

                    }

                }
            });

            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(linearLayoutManager);
            rvList.setAdapter(adapter);

            adapter.setCacheCountryName(listener.getMeetupPostCountryName());
            adapter.setCacheCountryCode(listener.getMeetupPostCountryId());
            // Each of the five published city ids is passed to addBandCode in this order, whatever
            // its value.
            adapter.addBandCode(listener.getPublichCityID());
            adapter.addBandCode(listener.getPublichCityID_2());
            adapter.addBandCode(listener.getPublichCityID_3());
            adapter.addBandCode(listener.getPublichCityID_4());
            adapter.addBandCode(listener.getPublichCityID_5());

            if (vHeight == 0){
                // The height is worked out only on the first bind of this holder and kept for
                // later binds. It is the box height minus the height already in use minus
                // pixelTransfer.getPixel(90), cast to int. For example, a box of 1800, 600 in use
                // and getPixel(90) giving 270 leave 930.
                vHeight = (int)((float) listener.getBoxHeight() - (float)listener.getUsingHeight() - pixelTransfer.getPixel(90));
            }

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);


            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_thin_gray));

            // The confirm holder reads the selection through this field, so it always points at
            // the picker holder bound most recently. If no picker was bound, the confirm click
            // skips the assignment and only calls onBuyExtraPostArea.
            postAdditionAreaListener = this;

            // Cities are loaded for the same country id that was given to setCacheCountryCode
            // above, after the band codes are set.
            adapter.setCitys(RawResHandler.getCities(view.getContext(), listener.getMeetupPostCountryId()));
        }

        @Override
        public int getLastPosition() {
            // findLastCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no
            // row is fully visible.
            return ((LinearLayoutManager)rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public void onAssign() {
            listener.setAdditionPostCityCache(adapter.getCacheCityName(),adapter.getCacheCityCode());
        }

        @Override
        public void refreshList(String s) {

        }

        @Override
        public void zap() {
            listener.zap();
        }

        @Override
        public Context getContext() {
            return listener.getContext();
        }
    }

    /**
     * Confirms the picked city. It stores the selection and then returns through
     * onBuyExtraPostArea.
     */
    public class AdditionPickerConfirmViewHolder extends BottomBtnViewHolder {

        AdditionPickerConfirmViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void onInit() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
            btnNext.setText(listener.getContext().getResources().getString(R.string.txt_confirm));
            btnNext.setEnabled(true);
        }

        @Override
        void onBtnClick() {
            try {
                listener.zap();
                // onAssign must run before onBuyExtraPostArea, so the city picked in the list is
                // already in the listener's cache when that call reads it.
                if (postAdditionAreaListener != null){
                    postAdditionAreaListener.onAssign();
                }
                listener.onBuyExtraPostArea();
            }catch (Exception e){

            }
        }

        @Override
        public void onUpdate() {

        }
    }

    /**
     * Bottom button that posts the addition area. It is only enabled while an addition area
     * exists.
     */
    public class AdditionConfirmViewHolder extends BottomBtnViewHolder {

        int vHeight = 0;

        AdditionConfirmViewHolder(View itemView) {
            super(itemView);
            // The height is set once, in the constructor, as the box height minus the height in
            // use. For example, 1800 and 600 give 1200. The listener is used here without a null
            // check, so it must be set before this holder is created.
            vHeight = (int) ((float) listener.getBoxHeight() - (float)listener.getUsingHeight());
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);
        }

        @Override
        void onInit() {
            btnNext.setText(R.string.txt_confirm);
            // onUpdate is called at the end of init so the button's enabled state matches the
            // listener's state on every bind.
            onUpdate();
        }

        @Override
        void onBtnClick() {
            try {
                // The enabled check makes a click on a disabled button do nothing. onUpdate keeps
                // the enabled state equal to isAdditionAreaExist.
                if (listener != null && btnNext.isEnabled()) {
                    listener.zap();
                    listener.onPostAdditionArea();
                }
            }catch (Exception e){

            }
        }

        @Override
        public void onUpdate() {
            btnNext.setEnabled(listener.isAdditionAreaExist());
        }
    }

    /**
     * Hint row for the addition post area, showing the cost from getAdditionPostAreaCost.
     */
    public class AdditionHintViewHolder extends HintViewHolder {

        AdditionHintViewHolder(View itemView) {
            super(itemView);
            ivAdditionIcon = (ImageView)itemView.findViewById(R.id.ivAdditionIcon);
            tvAdditionHint = (TextView)itemView.findViewById(R.id.tvAdditionHint);
        }

        ImageView ivAdditionIcon;
        TextView tvAdditionHint;

        @Override
        void bindView(int position) {
            super.bindView(position);

            ivAdditionIcon.setImageResource(R.drawable.icon_wine_spend);

            // The int cost is joined to an empty string so it goes into the string resource as a
            // String argument.
            tvAdditionHint.setText(listener.getContext().getResources().getString(R.string.txt_you_would_spend_wine_glass,"" + listener.getAdditionPostAreaCost()));
        }

        @Override
        String getHintText() {
            return listener.getContext().getResources().getString(R.string.txt_meetup_addition_post_hint);
        }

        @Override
        int getHintIconRes() {
            return R.drawable.icon_top_post_hint_small;
        }
    }

    /**
     * Row that shows the cached addition city name and opens the addition area picker.
     */
    public class AdditionPostViewHolder extends BottomLineSelectViewHolder {

        AdditionPostViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int getTitle() {
            return R.string.txt_meetup_addition_post_1;
        }

        @Override
        public int getHint() {
            return R.string.txt_meetup_addition_post_2;
        }

        @Override
        public String getThisText() {
            return listener.getAdditionPostCityName();
        }

        @Override
        void onBtnClick() {
            listener.onShowPickMeetupAdditionPostArea();
        }

        @Override
        void setInit() {
            // The required marker is hidden because the addition post area is optional.
            tvMust.setVisibility(View.GONE);
        }
    }

    /**
     * Base for title/input rows. Subclasses decide the init, click and enable handling, and
     * onUpdate shows the first value passed in.
     */
    public abstract class BaseInputViewHolder extends RecyclerView.ViewHolder implements UpdateValueInterface<String> {

        View view;
        TextView tvTitle;
        TextView tvMust;
        TextView tvInput;
        ImageView ivBottomLine;
        int mPosition;

        BaseInputViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvMust = (TextView) view.findViewById(R.id.tvMust);
            tvInput = (TextView) view.findViewById(R.id.tvInput);
            ivBottomLine = (ImageView)view.findViewById(R.id.ivBottomLine);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            tvTitle.setText(item.getCacheText());
            tvInput.setHint(item.getCacheText_2());

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setViewClick();
                }
            });

            // setInit runs after the shared title, hint and click wiring, so a subclass can
            // override what was set here.
            setInit();
        }

        abstract void checkEnableStatus();

        abstract void setInit();

        abstract void setViewClick();

        @Override
        public void onUpdate(String... strings) {

            // A null varargs array gives an empty text. An empty array makes strings[0] throw, and
            // the catch also clears the text. checkEnableStatus runs in every case.
            try{
                if (strings != null){
                    tvInput.setText(strings[0]);
                } else {
                    tvInput.setText("");
                }

            }catch (Exception e){
                tvInput.setText("");
            }


            checkEnableStatus();
        }
    }
}
