package com.brirelio.eatgether.adapter;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.CommentRow;
import com.brirelio.eatgether.adapter.Model.PlaceSearchResult;
import com.brirelio.eatgether.adapter.Model.PromotionRecord;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.customEnum.ShowUpStatus;
import com.brirelio.eatgether.customInterface.CommentEditInterface;
import com.brirelio.eatgether.customInterface.DisplacementInterface;
import com.brirelio.eatgether.customInterface.ReturnHintHighLight;
import com.brirelio.eatgether.customInterface.ReturnHintHighLightWithIndex;
import com.brirelio.eatgether.customInterface.ReturnValueInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;

public class MeetupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes used by getItemViewType. Only distinctness matters. Gaps in the numbering
     * and the declaration order, such as 39 before 38, have no effect.
     */
    static final int ITEM_DIVSION_LINE = -1;
    static final int ITEM_DIVSION = 0;
    static final int ITEM_DETAIL_RV = 2;
    static final int ITEM_EDIT_COMMENT = 3;
    static final int ITEM_COMMENT_HINT = 4;

    static final int ITEM_OPTION_TOP = 5;
    static final int ITEM_OPTION_LIST = 6;
    static final int ITEM_NO_RESUT = 7;
    static final int ITEM_SIGN_UP_NUMBER = 8;

    static final int ITEM_TITLE = 10;

    static final int ITEM_REVIEW_HINT = 17;
    static final int ITEM_REVIEW_LIST = 18;

    static final int ITEM_REVIEW_GUEST_TOP = 19;
    static final int ITEM_REVIEW_GUEST_RATING = 20;
    static final int ITEM_REVIEW_GUEST_COMMENT = 21;
    static final int ITEM_REVIEW_GUEST_CONFIRM = 22;
    static final int ITEM_REVIEW_GUEST_SWITCH = 23;

    static final int ITEM_PROMOTION_RECORD_HINT = 25;
    static final int ITEM_PROMOTION_RECORD_LIST = 26;
    static final int ITEM_PROMOTION_PURCHASE_HINT_FIRSTTIME = 28;

    static final int ITEM_RETURN_TO_DETAIL_TOP = 39;
    static final int ITEM_PROMOTION_AD_NEW_MEETUP = 38;

    static final int ITEM_CREATE_MEETUP_HINT_RV = 40;
    static final int ITEM_CREATE_MEETUP_HINT_CONFIRM = 41;

    static final int ITEM_CREATE_MEETUP_SOURCE_TOP = 42;
    static final int ITEM_CREATE_MEETUP_SOURCE_DIY = 43;
    static final int ITEM_CREATE_MEETUP_SOURCE_COPY = 44;
    static final int ITEM_CREATE_MEETUP_SOURCE_CACHE = 45;
    static final int ITEM_CREATE_MEETUP_SOURCE_FANS_GROUP = 46;

    static final int ITEM_CREATE_PHOTO_COVER_TOP = 47;
    static final int ITEM_CREATE_MEETUP_PHOTO_COVER_LIST = 48;
    static final int ITEM_CREATE_MEETUP_PHOTO_COVER_NEXT = 49;
    static final int ITEM_SUB_TITLE = 50;
    static final int ITEM_CREATE_MEETUP_PHOTO_FROM_ALBUM = 51;
    static final int ITEM_CREATE_MEETUP_PHOTO_FROM_CAMERA = 52;

    static final int ITEM_CREATE_MEETUP_SELECT_THEME_TOP = 53;
    static final int ITEM_CREATE_MEETUP_SELECT_THEME_CUSTOM = 54;
    static final int ITEM_CREATE_MEETUP_SELECT_THEME_GENERATOR = 55;

    static final int ITEM_CREATE_MEETUP_THEME_GENERATOR_1 = 56;
    static final int ITEM_CREATE_MEETUP_THEME_GENERATOR_2 = 57;
    static final int ITEM_CREATE_MEETUP_THEME_GENERATOR_3 = 58;
    static final int ITEM_CREATE_MEETUP_THEME_GENERATOR_4 = 59;
    static final int ITEM_CREATE_MEETUP_THEME_GENERATOR_NEXT_1 = 60;
    static final int ITEM_CREATE_MEETUP_THEME_GENERATOR_NEXT_2 = 61;
    static final int ITEM_CREATE_MEETUP_THEME_GENERATOR_NEXT_3 = 62;
    static final int ITEM_CREATE_MEETUP_THEME_GENERATOR_NEXT_4 = 63;
    static final int ITEM_CREATE_MEETUP_THEME_GENERATOR_TOP_1 = 64;
    static final int ITEM_CREATE_MEETUP_THEME_GENERATOR_TOP_2 = 65;
    static final int ITEM_CREATE_MEETUP_THEME_GENERATOR_TOP_3 = 66;
    static final int ITEM_CREATE_MEETUP_THEME_GENERATOR_TOP_4 = 67;
    static final int ITEM_CREATE_MEETUP_EDIT = 68;

    static final int ITEM_RESET_PHOTO_COVER_TOP = 72;
    static final int ITEM_RESET_MEETUP_PHOTO_COVER_NEXT = 73;
    static final int ITEM_RESET_MEETUP_THEME_GENERATOR_TOP_1 = 74;

    static final int ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_TOP = 77;
    static final int ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_NAME = 78;
    static final int ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_AREA = 79;
    static final int ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_ADDRESS = 80;
    static final int ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_PHONE = 81;
    static final int ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_POST = 82;
    static final int ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_NEXT = 83;
    static final int ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_AREA_PICK_TOP = 84;
    static final int ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_AREA_PICK_RV = 85;
    static final int ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_AREA_PICK_CONFIRM = 86;

    static final int ITEM_TOP_PREVIEW = 90;
    static final int ITEM_DETAIL_RV_PREVIEW = 91;
    static final int ITEM_DETAIL_RV_PREVIEW_CONFIRM = 92;

    static final int ITEM_ADDITION_MEETUP_PLACE_TOP = 93;
    static final int ITEM_ADDITION_MEETUP_PLACE_HINT = 94;
    static final int ITEM_ADDITION_MEETUP_PLACE_CONFIRM = 95;
    static final int ITEM_ADDITION_MEETUP_PLACE = 96;

    static final int ITEM_VIP_BANNER = 105;

    /**
     * The detail row calls back through this interface for scroll position, refresh, cover
     * results, new comments, button state and comment editing.
     */
    public interface MeetupDetailUpdateInterface {
        void onScrollToBottom();
        DisplacementInterface getDisplacementCallbacks(DisplacementInterface.DisplacementType type);
        boolean isOnLast();
        boolean isOnTop();
        void onRefresh();
        void onMeetupCoversUpdateResult(String... result);
        void addMyComments(CommentRow commentRow);
        UpdateInterface getMeetupButtonStatus();
        CommentEditInterface getCommentEditListener();
    }
    /**
     * This is a single callback, invoked when a view is assigned. Each place-picking field holds
     * one.
     */
    public interface AssignViewListener {
        void onAssign();
    }


    /**
     * itemList is the only source for getItemCount and getItemViewType. Every show method clears
     * it and refills it, then calls notifyDataSetChanged.
     */
    ArrayList<ThisItem> itemList = new ArrayList<>();
    AdapterListener listener = null;
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;
    Animation animation;

    InputMethodManager imm;

    //Interface
    UpdateInterface signNemberUpdateListner = null;

    UpdateInterface hostInfoUpdateListener = null;
    UpdateInterface optionUpdateListener = null;
    UpdateInterface likerNumberUpdateListner = null;
    UpdateInterface submitReviewUpdateListner = null;
    UpdateInterface submitTopPromotionUpdateListner = null;

    UpdateInterface photoBtnListener = null;
    UpdateInterface photoRvListener = null;
    UpdateInterface updateEditMeetupOtherListener = null;
    UpdateInterface submitCustomPlaceUpdateListner = null;

    AssignViewListener promotionPlaceListener = null;
    AssignViewListener createMeetupAreaPlaceListener = null;
    AssignViewListener createMeetupPostPlaceListener = null;
    AssignViewListener postAdditionAreaListener = null;



    ReturnValueInterface<Integer> returnReviewRatingListner = null;
    ReturnValueInterface<String> returnReviewCommentListner = null;
    ReturnValueInterface<ShowUpStatus> returnReviewShowUpListner = null;

    ReturnValueInterface<String> returnMeetupThemeGeneratorStep_1 = null;
    ReturnValueInterface<String> returnMeetupThemeGeneratorStep_2 = null;
    ReturnValueInterface<String> returnMeetupThemeGeneratorStep_3 = null;
    ReturnValueInterface<String> returnMeetupThemeGeneratorStep_4 = null;

    UpdateValueInterface<Boolean> themeGeneratorStep_1_UpdateListner = null;
    UpdateValueInterface<Boolean> themeGeneratorStep_2_UpdateListner = null;
    UpdateValueInterface<Boolean> themeGeneratorStep_3_UpdateListner = null;
    UpdateValueInterface<Boolean> themeGeneratorStep_4_UpdateListner = null;

    UpdateValueInterface<String> editMeetupPlaceAreaUpdate = null;
    UpdateValueInterface<String> editMeetupPlacePsotAreaUpdate = null;

    UpdateValueInterface<UserRow> reviewFilterGotLinster = null;
    MeetupDetailUpdateInterface meetupDetailUpdateListener = null;
    UpdateValueInterface<String> commentUpdateListener = null;
    UpdateValueInterface<String> commentHintUpdateListener = null;

    UpdateValueInterface<UserRow> signUserListListener = null;
    UpdateValueInterface<UserRow> likerUserListListener = null;
    UpdateValueInterface<UserRow> reviewUserListListener = null;

    UpdateValueInterface<PromotionRecord> promotionRecordListener = null;
    /**
     * These fields are public as well as exposed through getters. They can be replaced from
     * outside without going through the adapter.
     */
    public UpdateValueInterface<String> promotionAreaPickListener = null;
    public UpdateValueInterface<String> promotionDatePickListener = null;
    public UpdateValueInterface<String> promotionPlanPickListener = null;
    public UpdateValueInterface<String> allReviewTitleUpdate = null;
    UpdateValueInterface<PlaceSearchResult> placeRowRvListener = null;

    ReturnHintHighLight onReturnPhotoHint = null;
    ReturnHintHighLight onReturnTitleHint = null;
    ReturnHintHighLight onReturnDescriptionHint = null;
    ReturnHintHighLightWithIndex onReturnOtherHint = null;

    /**
     * The Context is only read here. Display metrics, the pixel helper, the animation and the
     * input method service are all captured once, for the adapter's lifetime.
     */
    public MeetupAdapter(Context context) {

        this.metrics = context.getResources().getDisplayMetrics();
        this.pixelTransfer = new PixelTransfer(context);
        // This replaces the list created at the field declaration, so the adapter always starts
        // with zero rows.
        this.itemList = new ArrayList<>();

        // One Animation instance is shared by every row that fades in. Its duration is forced to
        // 1000 ms, whatever the framework's fade_in resource declares.
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);//item渐显
        animation.setDuration(1000);
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * These getters return the raw fields. Every field stays null until it is assigned, so callers
     * may receive null.
     */
    public UpdateInterface getOptionUpdateListener() {
        return optionUpdateListener;
    }

    public UpdateInterface getHostInfoUpdateListener() {
        return hostInfoUpdateListener;
    }

    public UpdateInterface getSignNemberUpdateListner() {
        return signNemberUpdateListner;
    }

    public UpdateInterface getLikerNumberUpdateListner() {
        return likerNumberUpdateListner;
    }

    public UpdateInterface getSubmitTopPromotionUpdateListner() {
        return submitTopPromotionUpdateListner;
    }

    public UpdateInterface getPhotoBtnListener() {
        return photoBtnListener;
    }

    public UpdateInterface getPhotoRvListener() {
        return photoRvListener;
    }

    public UpdateInterface getUpdateEditMeetupOtherListener() {
        return updateEditMeetupOtherListener;
    }

    public UpdateInterface getSubmitCustomPlaceUpdateListner() {
        return submitCustomPlaceUpdateListner;
    }

    public AssignViewListener getPromotionPlaceListener() {
        return promotionPlaceListener;
    }

    public AssignViewListener getCreateMeetupAreaPlaceListener() {
        return createMeetupAreaPlaceListener;
    }

    public AssignViewListener getCreateMeetupPostPlaceListener() {
        return createMeetupPostPlaceListener;
    }

    public AssignViewListener getPostAdditionAreaListener() {
        return postAdditionAreaListener;
    }

    public ReturnValueInterface<String> getReturnMeetupThemeGeneratorStep_1() {
        return returnMeetupThemeGeneratorStep_1;
    }

    public ReturnValueInterface<String> getReturnMeetupThemeGeneratorStep_2() {
        return returnMeetupThemeGeneratorStep_2;
    }

    public ReturnValueInterface<String> getReturnMeetupThemeGeneratorStep_3() {
        return returnMeetupThemeGeneratorStep_3;
    }

    public ReturnValueInterface<String> getReturnMeetupThemeGeneratorStep_4() {
        return returnMeetupThemeGeneratorStep_4;
    }

    public UpdateValueInterface<Boolean> getThemeGeneratorStep_1_UpdateListner() {
        return themeGeneratorStep_1_UpdateListner;
    }

    public UpdateValueInterface<Boolean> getThemeGeneratorStep_2_UpdateListner() {
        return themeGeneratorStep_2_UpdateListner;
    }

    public UpdateValueInterface<Boolean> getThemeGeneratorStep_3_UpdateListner() {
        return themeGeneratorStep_3_UpdateListner;
    }

    public UpdateValueInterface<Boolean> getThemeGeneratorStep_4_UpdateListner() {
        return themeGeneratorStep_4_UpdateListner;
    }

    public UpdateValueInterface<String> getEditMeetupPlaceAreaUpdate() {
        return editMeetupPlaceAreaUpdate;
    }

    public UpdateValueInterface<String> getEditMeetupPlacePsotAreaUpdate() {
        return editMeetupPlacePsotAreaUpdate;
    }

    public UpdateValueInterface<UserRow> getReviewFilterGotLinster() {
        return reviewFilterGotLinster;
    }

    public MeetupDetailUpdateInterface getMeetupDetailUpdateListener() {
        return meetupDetailUpdateListener;
    }

    public UpdateValueInterface<String> getCommentUpdateListener() {
        return commentUpdateListener;
    }

    public UpdateValueInterface<String> getCommentHintUpdateListener() {
        return commentHintUpdateListener;
    }

    public UpdateValueInterface<UserRow> getSignUserListListener() {
        return signUserListListener;
    }

    public UpdateValueInterface<UserRow> getLikerUserListListener() {
        return likerUserListListener;
    }

    public UpdateValueInterface<UserRow> getReviewUserListListener() {
        return reviewUserListListener;
    }

    public UpdateValueInterface<PromotionRecord> getPromotionRecordListener() {
        return promotionRecordListener;
    }

    public UpdateValueInterface<String> getPromotionAreaPickListener() {
        return promotionAreaPickListener;
    }

    public UpdateValueInterface<String> getPromotionDatePickListener() {
        return promotionDatePickListener;
    }

    public UpdateValueInterface<String> getPromotionPlanPickListener() {
        return promotionPlanPickListener;
    }

    public UpdateValueInterface<String> getAllReviewTitleUpdate() {
        return allReviewTitleUpdate;
    }

    public UpdateValueInterface<PlaceSearchResult> getPlaceRowRvListener() {
        return placeRowRvListener;
    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        try {
            // Each row fades in at most once, and only when its position is past the listener's
            // last position. The flag is set before the animation starts. Any exception here, such
            // as a null listener or a position outside itemList, leaves the view unanimated.
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                viewToAnimate.startAnimation(animation);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A row's view type is its item type, one of the ITEM_ constants. Two constants sharing a
        // value would make two layouts indistinguishable to RecyclerView.
        return itemList.get(position).getItemType();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        try {
            // A holder leaving the window drops its running fade, so a recycled holder does not
            // carry a half-finished animation into its next binding. Failures are ignored.
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
    }


    protected void dismissIMM(View view) {
        try {
            // With HIDE_NOT_ALWAYS, a keyboard that was shown with SHOW_FORCED stays up. Any
            // failure, such as a null view, is swallowed.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }


    protected void showIMM(View view) {
        try {
            // SHOW_IMPLICIT is only a request, and the system may decline it. The view generally
            // has to hold focus for the keyboard to appear.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
        }
    }

    // Hides the keyboard when "done" or enter is pressed in a single-line field
    TextView.OnEditorActionListener onSingleLineEditorAction = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            LogHandler.LogE("onEditorAction", "actionId : " + actionId);
            try {
                // For IME actions the KeyEvent is null, so the null check comes before the key
                // code is read. Either the Done action or a hardware Enter key closes the
                // keyboard.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    dismissIMM(view);
                    // Returning true consumes the action, so the editor does no default handling
                    // of its own.
                    return true;
                }
            } catch (Exception e) {
            }
            // Any other action, or a failure while checking, returns false and leaves the default
            // handling in place.
            return false;
        }
    };

    /**
     * This resets the screen to a single detail row and disables outer scrolling before asking the
     * listener for the meetup detail. Unlike onShowMeetupDetail, it triggers the request and
     * records no screen view.
     */
    public void onShowMeetupDetailPre() {
        this.itemList.clear();
        this.itemList.add(new ThisItem(ITEM_DETAIL_RV));
        notifyDataSetChanged();
        listener.setCanScroll(false);
        listener.onRequestMeetupDetail();
    }

    /**
     * This builds the same single-row layout as onShowMeetupDetailPre, but without a new request.
     * It reports a screen view to analytics. The escaped literal is the screen name sent and must
     * stay byte-for-byte identical for reports to match.
     */
    public void onShowMeetupDetail() {
        this.itemList.clear();
        this.itemList.add(new ThisItem(ITEM_DETAIL_RV));
        notifyDataSetChanged();

        listener.setCanScroll(false);

        listener.getBaseInterface().gaCustomScreenView("\u805a\u6703\u9801");
    }

    /**
     * This shows the option page as two rows: a top row whose cached text is the txt_option
     * string, then the option list.
     */
    public void showOption() {
        this.itemList.clear();

        ThisItem item = new ThisItem(ITEM_OPTION_TOP);
        // listener is dereferenced here, before the null check further down, so it must already be
        // set when this method runs.
        item.setCacheText(listener.getContext().getResources().getString(R.string.txt_option));
        this.itemList.add(item);
        this.itemList.add(new ThisItem(ITEM_OPTION_LIST));
        notifyDataSetChanged();
        if (listener != null)
            listener.setCanScroll(false);

        listener.getBaseInterface().gaCustomScreenView("\u805a\u6703\u9801_\u805a\u6703\u9078\u9805");
    }


    /**
     * This rebuilds the list as nine rows in a fixed order: return header, divider, title, two
     * dividers, review hint, two dividers, and the review list. Rows are bound by position, so
     * reordering these adds changes what appears where.
     */
    public void showWritenReviewList(boolean isBackToOption) {
        this.itemList.clear();
        ThisItem item = new ThisItem(ITEM_RETURN_TO_DETAIL_TOP);
        // The return header keeps isBackToOption as its cached boolean. This flag is the only
        // record of which page the return leads back to.
        item.setCacheBoolean(isBackToOption);
        itemList.add(item);


        ThisItem item1 = new ThisItem(ITEM_DIVSION);

        itemList.add(item1);

        ThisItem reviewTitle = new ThisItem(ITEM_TITLE);
        reviewTitle.setCacheText(listener.getContext().getResources().getString(R.string.txt_review_and_comment));

        // The title and the hint both get padding of 20 on the left and right. The other rows keep
        // the ThisItem defaults.
        reviewTitle.setpLeft(20);
        reviewTitle.setpRight(20);
        itemList.add(reviewTitle);

        ThisItem itemTopDivider = new ThisItem(ITEM_DIVSION);

        itemList.add(itemTopDivider);

        ThisItem itemBottomDivider = new ThisItem(ITEM_DIVSION);

        itemList.add(itemBottomDivider);

        ThisItem itemReviewHint = new ThisItem(ITEM_REVIEW_HINT);

        itemReviewHint.setpLeft(20);
        itemReviewHint.setpRight(20);
        itemList.add(itemReviewHint);

        ThisItem itemTopDividerHint = new ThisItem(ITEM_DIVSION);

        itemList.add(itemTopDividerHint);

        ThisItem itemBottomDividerHint = new ThisItem(ITEM_DIVSION);

        itemList.add(itemBottomDividerHint);

        ThisItem itemRV = new ThisItem(ITEM_REVIEW_LIST);

        itemList.add(itemRV);


        notifyDataSetChanged();

        if (listener != null)
            listener.setCanScroll(false);

        listener.getBaseInterface().gaCustomScreenView("\u805a\u6703\u9801_\u8a55\u50f9\u5217\u8868");
    }


}
