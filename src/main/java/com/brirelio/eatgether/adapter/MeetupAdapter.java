package com.brirelio.eatgether.adapter;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import com.brirelio.eatgether.util.Config;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.brirelio.eatgether.customEnum.UserRowType;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.databinding.ItemCommonTopReturnImageBtnBinding;
import com.brirelio.eatgether.util.StringFormatHandler;
import android.text.method.LinkMovementMethod;
import androidx.annotation.NonNull;
import com.brirelio.eatgether.customDialog.CenterPupupDialog;
import com.brirelio.eatgether.customDialog.CustomCenterPopupWithButtonDialog;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customInterface.PageChangeInterface;
import com.brirelio.eatgether.customView.CustomSwitchView;
import com.brirelio.eatgether.util.AppReviewHelper;
import com.brirelio.eatgether.util.PrefConstant;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.RatingFiveStar;
import com.brirelio.eatgether.customView.ReviewShowStatusTextView;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.util.Linkify;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.brirelio.eatgether.customView.CustomLinearLayoutManager;
import com.brirelio.eatgether.customView.PageSwitchRecycleView;
import com.brirelio.eatgether.customView.PromotionAnimeCoverView;
import com.brirelio.eatgether.databinding.ViewMeetupInfoPreviewBinding;
import com.brirelio.eatgether.roomUtil.dataBase.PublicDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityImageCache;
import com.brirelio.eatgether.util.CustomLinkMovementMethod;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Date;
import java.util.regex.Pattern;
import com.brirelio.eatgether.adapter.Model.ListMeetup;
import com.brirelio.eatgether.apiUtil.model.MeetupV6;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customEnum.MeetupFulled;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.CustomStaggeredGridLayoutManager;
import com.brirelio.eatgether.customWidget.mDecoration.ItemDecoration;
import com.brirelio.eatgether.databinding.ViewMeetupInfoBinding;
import com.brirelio.eatgether.util.DateHandler;
import java.util.HashMap;
import java.util.TimeZone;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.apiUtil.model.HighlightViews;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.util.ParserOgTagOnPost;
import jp.wasabeef.glide.transformations.BlurTransformation;
import android.os.Bundle;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.customDialog.DialogMeetupInvited;
import com.brirelio.eatgether.databinding.ItemCommonCommentBinding;
import com.google.gson.JsonObject;
import android.widget.LinearLayout;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.util.AmountChangeHelper;
import com.brirelio.eatgether.util.IntentHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.brirelio.eatgether.superclass.BaseActivity;
import android.text.InputType;
import com.brirelio.eatgether.customDialog.CustomCenterPopupDialog;
import com.brirelio.eatgether.customEnum.MeetupCheck;
import com.brirelio.eatgether.customEnum.MeetupPaymentType;
import com.brirelio.eatgether.databinding.ViewMeetupEditDetailV7Binding;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.MeetupDraft;
import android.widget.RelativeLayout;
import android.graphics.Bitmap;
import com.brirelio.eatgether.apiUtil.model.RandomPostV6;
import com.brirelio.eatgether.apiUtil.model.RandomReviewV6;
import com.brirelio.eatgether.customDialog.Model.HintStruct;
import com.brirelio.eatgether.customEnum.MeetupControllerStatus;
import com.brirelio.eatgether.customEnum.MeetupStep;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.util.RawResHandler;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

/**
 * RecyclerView adapter for the meetup pages. Every holder reads the item at its position in
 * itemList and gets its data and actions from the shared listener.
 */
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
    /**
     * Starts null, and every holder dereferences it on bind or click, so it must be set before the
     * list is shown.
     */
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
    /**
     * Set by EditMeetupViewHolder.bindView so other code can call onUpdate and re-render the form;
     * it points at the most recently bound holder.
     */
    UpdateInterface updateEditMeetupOtherListener = null;
    UpdateInterface submitCustomPlaceUpdateListner = null;

    AssignViewListener promotionPlaceListener = null;
    AssignViewListener createMeetupAreaPlaceListener = null;
    AssignViewListener createMeetupPostPlaceListener = null;
    AssignViewListener postAdditionAreaListener = null;



    /**
     * Review callbacks. writenReviewToGuest sets all three back to null each time it builds the
     * form.
     */
    ReturnValueInterface<Integer> returnReviewRatingListner = null;
    ReturnValueInterface<String> returnReviewCommentListner = null;
    ReturnValueInterface<ShowUpStatus> returnReviewShowUpListner = null;

    /**
     * One slot per generator step for the edit row that supplies the typed text. Each edit
     * holder's init overwrites its slot, so the most recently bound row wins.
     */
    ReturnValueInterface<String> returnMeetupThemeGeneratorStep_1 = null;
    ReturnValueInterface<String> returnMeetupThemeGeneratorStep_2 = null;
    ReturnValueInterface<String> returnMeetupThemeGeneratorStep_3 = null;
    ReturnValueInterface<String> returnMeetupThemeGeneratorStep_4 = null;

    /**
     * One slot per generator step for the Next button row. Each Next holder's onInit overwrites
     * its slot, and the matching edit row calls it on every text change.
     */
    UpdateValueInterface<Boolean> themeGeneratorStep_1_UpdateListner = null;
    UpdateValueInterface<Boolean> themeGeneratorStep_2_UpdateListner = null;
    UpdateValueInterface<Boolean> themeGeneratorStep_3_UpdateListner = null;
    UpdateValueInterface<Boolean> themeGeneratorStep_4_UpdateListner = null;

    UpdateValueInterface<String> editMeetupPlaceAreaUpdate = null;
    UpdateValueInterface<String> editMeetupPlacePsotAreaUpdate = null;

    UpdateValueInterface<UserRow> reviewFilterGotLinster = null;
    MeetupDetailUpdateInterface meetupDetailUpdateListener = null;
    /**
     * Holds the callback created by the comment row bound last; null until a comment row is bound.
     */
    UpdateValueInterface<String> commentUpdateListener = null;
    UpdateValueInterface<String> commentHintUpdateListener = null;

    UpdateValueInterface<UserRow> signUserListListener = null;
    UpdateValueInterface<UserRow> likerUserListListener = null;
    /**
     * Set in ReviewListViewHolder.onInitList and PromotionListViewHolder.bindView, so results
     * delivered later reach the holder currently shown.
     */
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

        // Each row that fades in gets its own Animation with this one's duration, which is forced to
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
                Animation itemAnimation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
                itemAnimation.setDuration(animation.getDuration());
                viewToAnimate.startAnimation(itemAnimation);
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

    /**
     * Rebuilds the list as the review form for one guest. Requires listener to be set. The three
     * review callbacks are reset to null first, so none from an earlier review screen stays
     * attached. Row order: header, title, rating row, a show/no-show row for hosts only, comment
     * box, then the bottom row.
     */
    public void writenReviewToGuest(UserRow userRow){
        returnReviewRatingListner = null;
        returnReviewCommentListner = null;
        returnReviewShowUpListner = null;

        itemList.clear();
        ThisItem thisItem;
        thisItem = new ThisItem(ITEM_REVIEW_GUEST_TOP);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_TITLE);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_review_and_comment));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        LogHandler.LogE("Review", "getRating : "+ userRow.getRating());
        thisItem = new ThisItem(ITEM_REVIEW_GUEST_RATING);
        thisItem.setUser(userRow);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        // Only the Host status adds the type 23 row, with the no-show text first and the show text
        // second. For any other status the row is skipped, so every later row sits one position
        // earlier.
        switch (listener.getGuestStatus()){
            case Host:
                thisItem = new ThisItem(ITEM_REVIEW_GUEST_SWITCH);
                thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
                thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_review_no_show));
                thisItem.setCacheText_2(listener.getContext().getResources().getString(R.string.txt_review_show));
                thisItem.setUser(userRow);
                itemList.add(thisItem);
                break;
            default:
                break;
        }

        LogHandler.LogE("Review", "getComment : "+ userRow.getComment());
        thisItem = new ThisItem(ITEM_REVIEW_GUEST_COMMENT);
        // Prefills the comment box with whatever comment the row already holds. The second text is
        // the hint for the same box.
        thisItem.setCacheText(userRow.getComment());
        thisItem.setCacheText_2(listener.getContext().getResources().getString(R.string.txt_review_write_comment_hint));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_REVIEW_GUEST_CONFIRM);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        thisItem.setpTop(20.0F); thisItem.setpBottom(20.0F);
        thisItem.setUser(userRow);
        // The flag is true exactly when getRating() returns 0. An existing non-zero rating
        // therefore gives false.
        thisItem.setCacheBoolean(userRow.getRating() == 0);
        itemList.add(thisItem);

        // Every row has been replaced, so the whole list is refreshed rather than single
        // positions.
        notifyDataSetChanged();

        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("聚會頁_撰寫評價");
    }

    /**
     * isBackToOption is stored only in the header row's flag (type 39).
     */
    public void showPromotionRecord(boolean isBackToOption){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(ITEM_RETURN_TO_DETAIL_TOP);
        thisItem.setCacheBoolean(isBackToOption);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_TITLE);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_top_promotion_record));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_PROMOTION_RECORD_HINT);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_PROMOTION_RECORD_LIST);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("聚會頁_置頂宣傳記錄");
    }


    /**
     * The whole screen is a single type 38 row.
     */
    public void showPromotionOnCreateNewMeetup(){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(ITEM_PROMOTION_AD_NEW_MEETUP);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("聚會頁_置頂宣傳_買三送一");
    }

    public void showCreateMeetupIntro(){
        itemList.clear();
        ThisItem thisItem;


        thisItem = new ThisItem(ITEM_CREATE_MEETUP_HINT_RV);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_HINT_CONFIRM);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        thisItem.setpTop(20.0F); thisItem.setpBottom(20.0F);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("聚會建立前導說明");
    }

    /**
     * Source selection screen: header, title, then two padded option rows (43 and 45), each
     * followed by the shared spacer.
     */
    public void showMeetupSource(){
        itemList.clear();
        ThisItem thisItem;

        // padded spacer, the same instance is added twice below
        ThisItem spaceItem = new ThisItem(ITEM_DIVSION_LINE);
        spaceItem.setpLeft(20.0F); spaceItem.setpRight(20.0F);

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_SOURCE_TOP);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_TITLE);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_create_meetup));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_SOURCE_DIY);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        // This is the same object that is added again further down. A change to its padding or
        // contents shows at both positions.
        itemList.add(spaceItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_SOURCE_CACHE);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        // Second use of the spacer instance added above.
        itemList.add(spaceItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("選擇聚會資料來源");
    }

    /**
     * Theme selection screen: header, title, hint text, then two padded option rows (54 and 55),
     * each followed by the shared spacer.
     */
    public void showSelectMainTheme(){
        itemList.clear();
        ThisItem thisItem;

        // padded spacer, the same instance is added twice below
        ThisItem spaceItem = new ThisItem(ITEM_DIVSION_LINE);
        spaceItem.setpLeft(20.0F); spaceItem.setpRight(20.0F);
        itemList.clear();

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_SELECT_THEME_TOP);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_TITLE);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_SUB_TITLE);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme_hint));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_SELECT_THEME_CUSTOM);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        // Same spacer instance as the one added again below. The two positions share one object.
        itemList.add(spaceItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_SELECT_THEME_GENERATOR);
        thisItem.setpLeft(20.0F);
        thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        itemList.add(spaceItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("選擇聚會主題");
    }

    /**
     * Defaults to the first-time header (type 64) rather than the reset header.
     */
    public void showThemeGenerator_1(){
        showThemeGenerator_1(false);
    }

    /**
     * isReset only picks the header type, 74 instead of 64. The rows after it are the same either
     * way.
     */
    public void showThemeGenerator_1(boolean isReset){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(isReset ? 74 : 64);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_TITLE);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme_generator_title_1));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_SUB_TITLE);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme_generator_title_2));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_THEME_GENERATOR_1);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_THEME_GENERATOR_NEXT_1);
        // Each theme generator step starts its last row with the flag false. Steps two to four do
        // the same with types 61, 62 and 63.
        thisItem.setCacheBoolean(false);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        thisItem.setpTop(20.0F); thisItem.setpBottom(20.0F);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("產生器第一題");
    }

    /**
     * Second generator step. Its layout matches step one, with types 65, 57 and 61 and different
     * texts.
     */
    public void showThemeGenerator_2(){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_THEME_GENERATOR_TOP_2);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_TITLE);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme_generator_word_1));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_SUB_TITLE);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme_generator_word_2));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_THEME_GENERATOR_2);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_THEME_GENERATOR_NEXT_2);
        thisItem.setCacheBoolean(false);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        thisItem.setpTop(20.0F); thisItem.setpBottom(20.0F);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("產生器第二題");
    }

    /**
     * Third generator step, with types 66, 58 and 62.
     */
    public void showThemeGenerator_3(){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_THEME_GENERATOR_TOP_3);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_TITLE);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme_generator_word_4));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_SUB_TITLE);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme_generator_word_5));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_THEME_GENERATOR_3);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_THEME_GENERATOR_NEXT_3);
        thisItem.setCacheBoolean(false);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        thisItem.setpTop(20.0F); thisItem.setpBottom(20.0F);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("產生器第三題");
    }

    /**
     * Fourth generator step, with types 67, 59 and 63.
     */
    public void showThemeGenerator_4(){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_THEME_GENERATOR_TOP_4);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_TITLE);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme_generator_word_7));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_SUB_TITLE);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme_generator_word_8));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_THEME_GENERATOR_4);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_THEME_GENERATOR_NEXT_4);
        thisItem.setCacheBoolean(false);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        thisItem.setpTop(20.0F); thisItem.setpBottom(20.0F);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("產生器第四題");
    }

    /**
     * The edit screen is a single type 68 row.
     */
    public void showMeetupEditPage(){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_EDIT);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("聚會詳細資料編輯");
    }

    /**
     * Place screen: title, a subtitle whose highlighted part opens the community policies link,
     * then rows 82 and 83.
     */
    public void showMeetupCustomPlacePage() {
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_TOP);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_TITLE);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_place_title));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_SUB_TITLE);
        final String subTitle = listener.getContext().getResources().getString(R.string.txt_setting_meetup_place_sub_title);
        final String subTitleLight = listener.getContext().getResources().getString(R.string.txt_setting_meetup_place_sub_title_light);
        // The plain text is set before the styled text is built, so the row still has text if
        // building the styled text fails.
        thisItem.setCacheText(subTitle);
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(subTitle);
            // indexOf returns -1 when the highlighted text is not inside the subtitle. The first
            // setSpan below then throws, and the catch leaves the item with only the plain text
            // set above.
            int locationStartIndex = subTitle.indexOf(subTitleLight);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {// opens the community policies in a browser
                    try {
                        listener.zap();
                        // If no activity can handle the browser intent, startActivity throws and
                        // the empty catch swallows it, so the tap does nothing.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.communityPolicies));
                        listener.getContext().startActivity(browserIntent);
                    } catch (Exception err) {
                    }

                }
            };
            // The range covers the highlighted text within the subtitle. For a subtitle "ABCDE"
            // and highlight "CD", start is 2 and end is 4. With the exclusive flags, text inserted
            // at either edge does not take the click, underline or colour.
            builder.setSpan(clickableSpan, locationStartIndex, locationStartIndex + subTitleLight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new UnderlineSpan(), locationStartIndex, locationStartIndex + subTitleLight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(listener.getContext().getResources().getColor(R.color.ci_color_orange)), locationStartIndex, locationStartIndex + subTitleLight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            thisItem.setSpannableStringBuilder(builder);
        } catch (Exception err) {
        }
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_POST);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_NEXT);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        thisItem.setpTop(20.0F);
        thisItem.setpBottom(20.0F);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("聚會地點");
    }

    /**
     * Area screen: a title row with text, a type 85 row, and a type 86 row padded on all four
     * sides.
     */
    public void showCreateMeetupArea() {
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_AREA_PICK_TOP);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_place_area_title));
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_AREA_PICK_RV);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_AREA_PICK_CONFIRM);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        thisItem.setpTop(20.0F); thisItem.setpBottom(20.0F);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("聚會刊登區域");
    }


    /**
     * Preview is a single type 91 row. listener must be set, since it is called here without a
     * null check. After the refresh it also asks the listener to show the multiple publish hint.
     */
    public void onMeetupPreview(){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(ITEM_DETAIL_RV_PREVIEW);
        itemList.add(thisItem);

        notifyDataSetChanged();
        listener.setCanScroll(false);
        listener.showMultiplePublishHint();
        listener.getBaseInterface().gaCustomScreenView("聚會頁_預覽");

    }

    /**
     * Multi-area posting screen: header, title, option row 94, row 96, a hint text, and a padded
     * bottom row 95. Here scrolling is turned off before the list is refreshed.
     */
    public void onMeetupAreaPostAddition(){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(ITEM_ADDITION_MEETUP_PLACE_TOP);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_TITLE);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_muriple_expose_meetup));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem();
        thisItem.setItemType(ITEM_ADDITION_MEETUP_PLACE_HINT);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_ADDITION_MEETUP_PLACE);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_DIVSION);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_SUB_TITLE);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_top_promotion_record_hint_2));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_ADDITION_MEETUP_PLACE_CONFIRM);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        thisItem.setpTop(20.0F); thisItem.setpBottom(20.0F);
        itemList.add(thisItem);

        if(listener != null){listener.setCanScroll(false);}
        notifyDataSetChanged();
        listener.getBaseListener().gaCustomScreenView("聚會頁_多地區刊登");

    }

    /**
     * Shows a single type 7 row whose height is taken from listener.getBoxHeight(). Unlike the
     * other screens, this one does not change the scroll setting, so it keeps whatever the
     * previous screen left.
     */
    public void setNoResultView(){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem();
        thisItem.setItemType(ITEM_NO_RESUT);
        thisItem.setvHeight(listener.getBoxHeight());
        itemList.add(thisItem);

        notifyDataSetChanged();
        listener.getBaseInterface().gaCustomScreenView("聚會頁_聚會不存在");
    }

    public class SignNumberViewHolder extends ListNumberViewHolder {

        SignNumberViewHolder(View view) {
            super(view);
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_sign_up_sum;
        }

        @Override
        public void setListner() {
            // Registers this holder as the adapter's sign-count target. A later bound
            // SignNumberViewHolder replaces it.
            signNemberUpdateListner =SignNumberViewHolder.this;
        }

        @Override
        public void onUpdate() {
            // The counter is turned into a string before formatting, so the resource must take a
            // string argument. For example, a count of 7 is passed as "7".
            tvText.setText(
                    listener.getContext()
                            .getResources()
                            .getString(
                                    R.string.txt_meetup_sign_up,
                                    ""+listener.getSignCounter()
                            )
            );
        }
    }

    public class SelectThemeTopReturnViewHolder extends TopViewHolder {
        SelectThemeTopReturnViewHolder(View view) {
            super(view);
        }

        @Override
        public void init() {
            view.setBackgroundColor(MeetupAdapter.this.listener.getContext().getResources()
                    .getColor(R.color.ci_color_white));
        }

        @Override
        public void onBtnClick() {
            // zap runs before the page switch. Exceptions from either call are swallowed, so a
            // failed click leaves the page unchanged.
            try {
                if (MeetupAdapter.this.listener != null) {
                    MeetupAdapter.this.listener.zap();
                    MeetupAdapter.this.listener.setCoverImagePage(false);
                }
            } catch (Exception e) {}
        }
    }

    public class ReviewListViewHolder extends UserRowsViewHolder {
        ReviewListViewHolder(View view) {
            super(view);
        }

        @Override
        public void onSettingListener() {
            adapter.setListener(this);
            adapter.setBaseInterface(MeetupAdapter.this.listener.getBaseListener());
            adapter.setReviewGuestListener(MeetupAdapter.this.listener.getReviewGuestListener());
        }

        @Override
        public void onInitList() {
            // The holder registers itself before the switch, so it receives updates even when the
            // status is neither Host nor Joined. In that case no list is initialised.
            MeetupAdapter.this.reviewUserListListener = this;
            // the list layout depends on whether the current user hosts or joined the meetup
            switch (MeetupAdapter.this.listener.getGuestStatus()) {
                case Host:
                    adapter.onInitList(UserRowType.WrittenReviewHostView);
                    return;
                case Joined:
                    adapter.onInitList(UserRowType.WrittenReviewGuestView);
                    return;
                default:
                    return;
            }
        }

        @Override
        public void onGotNextPage(int page) {
            // Paging is delegated to the listener. The page number from the inner adapter is
            // passed through unchanged.
            MeetupAdapter.this.listener.onRequestReviewGuest(page);
        }
    }

    public class ReviewHintViewHolder extends HintViewHolder {
        ReviewHintViewHolder(View V) {
            super(V);
        }

        @Override
        void bindView(int Position) {
            super.bindView(Position);

            try {
                // Shows the whole hint with the alert sentence in bold orange. If formatting
                // fails, the plain text set by the superclass stays.
                tvHint.setText(StringFormatHandler.setBoldStyle(
                        listener.getContext().getResources().getColor(R.color.ci_color_orange)
                        , getHintText()
                        , listener.getContext().getResources().getString(R.string.txt_review_alert_show)
                ));
            } catch (Exception ignored) {
            }

        }

        @Override
        String getHintText() {
            // The limit text and the alert text are separated by one blank line. The alert string
            // must stay identical to the one made bold above.
            return listener.getContext().getResources().getString(R.string.txt_review_seven_day_limit) + "\n\n" + listener.getContext().getResources().getString(R.string.txt_review_alert_show);
        }

        @Override
        int getHintIconRes() {
            return R.drawable.icon_review_star_big;
        }
    }

    //top return button
    public class ResetImageTopReturnViewHolder extends ImageTopReturnViewHolder {
        public ResetImageTopReturnViewHolder(ItemCommonTopReturnImageBtnBinding binding) {
            super(binding);
        }

        @Override
        void onBack() {
            try {
                if (listener != null) {
                    // zap runs before the edit page is created, both here and in the matching
                    // reset holders below.
                    listener.zap();
                    listener.createMeetupEditPage();
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        void onNext() {

        }
    }

    public class CreateMeetupCloseTopViewHolder extends TopViewHolder {
        CreateMeetupCloseTopViewHolder(View mView) {
            super(mView);
        }

        @Override
        public void onBtnClick() {
            listener.onLeaveThis();
        }

        @Override
        public void init() {
        }
    }

    /**
     * Builds the holder that onBindViewHolder casts to for each type. Types it does not list,
     * ITEM_DIVSION among them, get the empty division row, as onBindViewHolder's default does.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_DIVSION_LINE:
                return new DivsionLineViewHolder(inflater.inflate(R.layout.item_division_line, parent, false));
            case ITEM_DETAIL_RV:
                return new MeetupDetailViewHolder(ViewMeetupInfoBinding.inflate(inflater, parent, false));
            case ITEM_EDIT_COMMENT:
                return new MeetupCommnetViewHolder(inflater.inflate(R.layout.item_common_comment_edit, parent, false));
            case ITEM_OPTION_TOP:
                return new OptionTopViewHolder(inflater.inflate(R.layout.item_common_top_return_title, parent, false));
            case ITEM_OPTION_LIST:
                return new OptionViewHolder(inflater.inflate(R.layout.item_common_rv, parent, false));
            case ITEM_NO_RESUT:
                return new NoResultViewHolder(inflater.inflate(R.layout.item_connect_fail, parent, false));
            case ITEM_SIGN_UP_NUMBER:
                return new SignNumberViewHolder(inflater.inflate(R.layout.item_common_list_sum_hint, parent, false));
            case ITEM_TITLE:
                return new TitleViewHolder(inflater.inflate(R.layout.item_common_title, parent, false));
            case ITEM_REVIEW_HINT:
                return new ReviewHintViewHolder(inflater.inflate(R.layout.item_common_hint_broad, parent, false));
            case ITEM_REVIEW_LIST:
                return new ReviewListViewHolder(inflater.inflate(R.layout.item_common_rv, parent, false));
            case ITEM_REVIEW_GUEST_TOP:
                return new ReviewToGuestTopViewHolder(inflater.inflate(R.layout.item_common_top_return, parent, false));
            case ITEM_REVIEW_GUEST_RATING:
                return new ReviewToGuestRatingViewHolder(inflater.inflate(R.layout.item_user_row_review, parent, false));
            case ITEM_REVIEW_GUEST_COMMENT:
                return new ReviewToGuestCommentViewHolder(inflater.inflate(R.layout.item_common_edit, parent, false));
            case ITEM_REVIEW_GUEST_CONFIRM:
                return new SubmitReviewViewHolder(inflater.inflate(R.layout.item_common_next_btn, parent, false));
            case ITEM_REVIEW_GUEST_SWITCH:
                return new ShowUpSwitchViewHolder(inflater.inflate(R.layout.item_common_switch, parent, false));
            case ITEM_PROMOTION_RECORD_HINT:
                return new PromotionHintViewHolder(inflater.inflate(R.layout.item_common_hint_broad_clickable, parent, false));
            case ITEM_PROMOTION_RECORD_LIST:
                return new PromotionListViewHolder(inflater.inflate(R.layout.item_common_rv, parent, false));
            case ITEM_PROMOTION_PURCHASE_HINT_FIRSTTIME:
                return new PurchaseHintFirstViewHolder(inflater.inflate(R.layout.item_common_hint_broad, parent, false));
            case ITEM_PROMOTION_AD_NEW_MEETUP:
                return new PromotionAdViewHolder(inflater.inflate(R.layout.full_screen_item_meetup_promotion_ad_create_new_meetup, parent, false));
            case ITEM_RETURN_TO_DETAIL_TOP:
                return new BackToDetailTopViewHolder(inflater.inflate(R.layout.item_common_top_return, parent, false));
            case ITEM_CREATE_MEETUP_HINT_RV:
                return new HintBeforeMeetupCreateRvReturnViewHolder(inflater.inflate(R.layout.item_common_rv, parent, false));
            case ITEM_CREATE_MEETUP_HINT_CONFIRM:
                return new HintBeforeMeetupCreateConfirmViewHolder(inflater.inflate(R.layout.item_common_next_btn, parent, false));
            case ITEM_CREATE_MEETUP_SOURCE_TOP:
                return new CreateMeetupCloseTopViewHolder(inflater.inflate(R.layout.item_common_top_close, parent, false));
            case ITEM_CREATE_MEETUP_SOURCE_DIY:
                return new DiyCreateMeetupView(inflater.inflate(R.layout.item_common_gray_square_option_row, parent, false));
            case ITEM_CREATE_MEETUP_SOURCE_COPY:
                return new CopyCreateMeetupView(inflater.inflate(R.layout.item_common_gray_square_option_row, parent, false));
            case ITEM_CREATE_MEETUP_SOURCE_CACHE:
                return new CacheCreateMeetupView(inflater.inflate(R.layout.item_common_gray_square_option_row, parent, false));
            case ITEM_CREATE_MEETUP_SOURCE_FANS_GROUP:
                return new FansGroupCreateMeetupView(inflater.inflate(R.layout.item_common_gray_square_option_row, parent, false));
            case ITEM_CREATE_PHOTO_COVER_TOP:
                return new PickImageTopReturnViewHolder(ItemCommonTopReturnImageBtnBinding.inflate(inflater, parent, false));
            case ITEM_CREATE_MEETUP_PHOTO_COVER_LIST:
                return new PhotoCoverRvViewHolder(inflater.inflate(R.layout.item_common_rv, parent, false));
            case ITEM_CREATE_MEETUP_PHOTO_COVER_NEXT:
                return new CoverNextViewHolder(inflater.inflate(R.layout.item_common_next_btn, parent, false));
            case ITEM_SUB_TITLE:
                return new SubTitleViewHolder(inflater.inflate(R.layout.item_common_title_sub, parent, false));
            case ITEM_CREATE_MEETUP_PHOTO_FROM_ALBUM:
                return new CoverFromAlbumView(inflater.inflate(R.layout.item_common_gray_square_option_row, parent, false));
            case ITEM_CREATE_MEETUP_PHOTO_FROM_CAMERA:
                return new CoverFromCameraView(inflater.inflate(R.layout.item_common_gray_square_option_row, parent, false));
            case ITEM_CREATE_MEETUP_SELECT_THEME_TOP:
                return new SelectThemeTopReturnViewHolder(inflater.inflate(R.layout.item_common_top_return, parent, false));
            case ITEM_CREATE_MEETUP_SELECT_THEME_CUSTOM:
                return new CustomThemeView(inflater.inflate(R.layout.item_common_gray_square_option_row, parent, false));
            case ITEM_CREATE_MEETUP_SELECT_THEME_GENERATOR:
                return new GeneratorThemeView(inflater.inflate(R.layout.item_common_gray_square_option_row, parent, false));
            case ITEM_CREATE_MEETUP_THEME_GENERATOR_1:
                return new GeneratorThemeStep1EditViewHolder(inflater.inflate(R.layout.item_common_capsule_edit, parent, false));
            case ITEM_CREATE_MEETUP_THEME_GENERATOR_2:
                return new GeneratorThemeStep2EditViewHolder(inflater.inflate(R.layout.item_common_capsule_edit, parent, false));
            case ITEM_CREATE_MEETUP_THEME_GENERATOR_3:
                return new GeneratorThemeStep3EditViewHolder(inflater.inflate(R.layout.item_common_capsule_edit, parent, false));
            case ITEM_CREATE_MEETUP_THEME_GENERATOR_4:
                return new GeneratorThemeStep4EditViewHolder(inflater.inflate(R.layout.item_common_capsule_edit, parent, false));
            case ITEM_CREATE_MEETUP_THEME_GENERATOR_NEXT_1:
                return new GeneratorThemeStep1NextViewHolder(inflater.inflate(R.layout.item_common_next_btn, parent, false));
            case ITEM_CREATE_MEETUP_THEME_GENERATOR_NEXT_2:
                return new GeneratorThemeStep2NextViewHolder(inflater.inflate(R.layout.item_common_next_btn, parent, false));
            case ITEM_CREATE_MEETUP_THEME_GENERATOR_NEXT_3:
                return new GeneratorThemeStep3NextViewHolder(inflater.inflate(R.layout.item_common_next_btn, parent, false));
            case ITEM_CREATE_MEETUP_THEME_GENERATOR_NEXT_4:
                return new GeneratorThemeStep4NextViewHolder(inflater.inflate(R.layout.item_common_next_btn, parent, false));
            case ITEM_CREATE_MEETUP_THEME_GENERATOR_TOP_1:
                return new GeneratorThemeStep1TopReturnViewHolder(inflater.inflate(R.layout.item_common_top_return, parent, false));
            case ITEM_CREATE_MEETUP_THEME_GENERATOR_TOP_2:
                return new GeneratorThemeStep2TopReturnViewHolder(inflater.inflate(R.layout.item_common_top_return, parent, false));
            case ITEM_CREATE_MEETUP_THEME_GENERATOR_TOP_3:
                return new GeneratorThemeStep3TopReturnViewHolder(inflater.inflate(R.layout.item_common_top_return, parent, false));
            case ITEM_CREATE_MEETUP_THEME_GENERATOR_TOP_4:
                return new GeneratorThemeStep4TopReturnViewHolder(inflater.inflate(R.layout.item_common_top_return, parent, false));
            case ITEM_CREATE_MEETUP_EDIT:
                return new EditMeetupViewHolder(ViewMeetupEditDetailV7Binding.inflate(inflater, parent, false));
            case ITEM_RESET_PHOTO_COVER_TOP:
                return new ResetImageTopReturnViewHolder(ItemCommonTopReturnImageBtnBinding.inflate(inflater, parent, false));
            case ITEM_RESET_MEETUP_PHOTO_COVER_NEXT:
                return new ResetCoverNextViewHolder(inflater.inflate(R.layout.item_common_next_btn, parent, false));
            case ITEM_RESET_MEETUP_THEME_GENERATOR_TOP_1:
                return new ResetGeneratorThemeStep1TopReturnViewHolder(inflater.inflate(R.layout.item_common_top_return, parent, false));
            case ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_TOP:
                return new EditMeetupCustomPlaceTopViewHolder(inflater.inflate(R.layout.item_common_top_return, parent, false));
            case ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_NAME:
                return new EditMeetupPlaceNameViewHolder(inflater.inflate(R.layout.item_common_edit, parent, false));
            case ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_ADDRESS:
                return new EditMeetupPlaceAddressViewHolder(inflater.inflate(R.layout.item_common_edit, parent, false));
            case ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_PHONE:
                return new EditMeetupPlacePhoneViewHolder(inflater.inflate(R.layout.item_common_edit, parent, false));
            case ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_POST:
                return new EditMeetupPlacePostViewHolder(inflater.inflate(R.layout.item_common_select, parent, false));
            case ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_NEXT:
                return new EditMeetupCustomPlaceNextViewHolder(inflater.inflate(R.layout.item_common_next_btn, parent, false));
            case ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_AREA_PICK_TOP:
                return new EditMeetupPlaceAreaTopReturnViewHolder(inflater.inflate(R.layout.item_common_top_return_title, parent, false));
            case ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_AREA_PICK_CONFIRM:
                return new EditMeetupPlaceAreaConfirmViewHolder(inflater.inflate(R.layout.item_common_next_btn, parent, false));
            case ITEM_TOP_PREVIEW:
                return new PreviewMeetupTopViewHolder(inflater.inflate(R.layout.item_common_top_return_title, parent, false));
            case ITEM_DETAIL_RV_PREVIEW:
                return new PreviewMeetupDetailViewHolder(ViewMeetupInfoPreviewBinding.inflate(inflater, parent, false));
            case ITEM_DETAIL_RV_PREVIEW_CONFIRM:
                return new PreviewConfirmViewHolder(inflater.inflate(R.layout.item_common_btn_bottom, parent, false));
            case ITEM_ADDITION_MEETUP_PLACE_TOP:
                return new AdditionTopReturnViewHolder(inflater.inflate(R.layout.item_common_top_return, parent, false));
            case ITEM_ADDITION_MEETUP_PLACE_HINT:
                return new AdditionHintViewHolder(inflater.inflate(R.layout.item_common_hint_broad_cost, parent, false));
            case ITEM_ADDITION_MEETUP_PLACE_CONFIRM:
                return new AdditionConfirmViewHolder(inflater.inflate(R.layout.item_common_next_btn, parent, false));
            case ITEM_ADDITION_MEETUP_PLACE:
                return new AdditionPostViewHolder(inflater.inflate(R.layout.item_common_select, parent, false));
            case ITEM_VIP_BANNER:
                return new IabBannerViewHolder(inflater.inflate(R.layout.item_vip_double, parent, false));
            default:
                return new DivsionViewHolder(inflater.inflate(R.layout.item_division, parent, false));
        }
    }

    /**
     * Each type value must map to the same holder class that the view-holder factory built for it.
     * If a cast does not match, the ClassCastException is caught and logged here, setAnimation is
     * skipped and the row keeps its previous content. Any type not listed falls to
     * DivsionViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            switch (itemList.get(position).getItemType()) {
                case ITEM_DIVSION_LINE:
                    ((DivsionLineViewHolder) holder).bindView(position);
                    break;
                case ITEM_DETAIL_RV:
                    ((MeetupDetailViewHolder) holder).bindView(position);
                    break;
                case ITEM_EDIT_COMMENT:
                    ((MeetupCommnetViewHolder) holder).bindView(position);
                    break;
                case ITEM_OPTION_TOP:
                    ((OptionTopViewHolder) holder).bindView(position);
                    break;
                case ITEM_OPTION_LIST:
                    ((OptionViewHolder) holder).bindView(position);
                    break;
                case ITEM_NO_RESUT:
                    ((NoResultViewHolder) holder).bindView(position);
                    break;
                case ITEM_TITLE:
                    ((TitleViewHolder) holder).bindView(position);
                    break;
                case ITEM_VIP_BANNER:
                    ((IabBannerViewHolder) holder).bindView(position);
                    break;
                case ITEM_PROMOTION_AD_NEW_MEETUP:
                    ((PromotionAdViewHolder) holder).bindView(position);
                    break;
                case ITEM_PROMOTION_PURCHASE_HINT_FIRSTTIME:
                    ((PurchaseHintFirstViewHolder) holder).bindView(position);
                    break;
                case ITEM_PROMOTION_RECORD_HINT:
                    ((PromotionHintViewHolder) holder).bindView(position);
                    break;
                case ITEM_PROMOTION_RECORD_LIST:
                    ((PromotionListViewHolder) holder).bindView(position);
                    break;
                case ITEM_SIGN_UP_NUMBER:
                    ((SignNumberViewHolder) holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_SOURCE_TOP:
                    ((CreateMeetupCloseTopViewHolder) holder).bindView(position);
                    break;
                case ITEM_REVIEW_HINT:
                    ((ReviewHintViewHolder) holder).bindView(position);
                    break;
                case ITEM_REVIEW_LIST:
                    ((ReviewListViewHolder) holder).bindView(position);
                    break;
                case ITEM_REVIEW_GUEST_TOP:
                    ((ReviewToGuestTopViewHolder) holder).bindView(position);
                    break;
                case ITEM_REVIEW_GUEST_RATING:
                    ((ReviewToGuestRatingViewHolder) holder).bindView(position);
                    break;
                case ITEM_REVIEW_GUEST_COMMENT:
                    ((ReviewToGuestCommentViewHolder) holder).bindView(position);
                    break;
                case ITEM_REVIEW_GUEST_CONFIRM:
                    ((SubmitReviewViewHolder)holder).bindView(position);
                    break;
                case ITEM_REVIEW_GUEST_SWITCH:
                    ((ShowUpSwitchViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_HINT_RV:
                    ((HintBeforeMeetupCreateRvReturnViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_HINT_CONFIRM:
                    ((HintBeforeMeetupCreateConfirmViewHolder)holder).bindView(position);
                    break;
                case ITEM_SUB_TITLE:
                    ((SubTitleViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_PHOTO_COVER_TOP:
                    ((PickImageTopReturnViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_PHOTO_FROM_ALBUM:
                    ((CoverFromAlbumView)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_PHOTO_COVER_LIST:
                    ((PhotoCoverRvViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_PHOTO_FROM_CAMERA:
                    ((CoverFromCameraView)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_PHOTO_COVER_NEXT:
                    ((CoverNextViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_SELECT_THEME_TOP:
                    ((SelectThemeTopReturnViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_SELECT_THEME_CUSTOM:
                    ((CustomThemeView)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_SELECT_THEME_GENERATOR:
                    ((GeneratorThemeView)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_THEME_GENERATOR_1:
                    ((GeneratorThemeStep1EditViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_THEME_GENERATOR_2:
                    ((GeneratorThemeStep2EditViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_THEME_GENERATOR_3:
                    ((GeneratorThemeStep3EditViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_THEME_GENERATOR_4:
                    ((GeneratorThemeStep4EditViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_THEME_GENERATOR_NEXT_1:
                    ((GeneratorThemeStep1NextViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_THEME_GENERATOR_NEXT_2:
                    ((GeneratorThemeStep2NextViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_THEME_GENERATOR_NEXT_3:
                    ((GeneratorThemeStep3NextViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_THEME_GENERATOR_NEXT_4:
                    ((GeneratorThemeStep4NextViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_THEME_GENERATOR_TOP_1:
                    ((GeneratorThemeStep1TopReturnViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_THEME_GENERATOR_TOP_2:
                    ((GeneratorThemeStep2TopReturnViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_THEME_GENERATOR_TOP_3:
                    ((GeneratorThemeStep3TopReturnViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_THEME_GENERATOR_TOP_4:
                    ((GeneratorThemeStep4TopReturnViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_EDIT:
                    ((EditMeetupViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_TOP:
                    ((EditMeetupCustomPlaceTopViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_NAME:
                    ((EditMeetupPlaceNameViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_PHONE:
                    ((EditMeetupPlacePhoneViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_ADDRESS:
                    ((EditMeetupPlaceAddressViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_POST:
                    ((EditMeetupPlacePostViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_NEXT:
                    ((EditMeetupCustomPlaceNextViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_AREA_PICK_TOP:
                    ((EditMeetupPlaceAreaTopReturnViewHolder)holder).bindView(position);
                    break;
                case ITEM_TOP_PREVIEW:
                    ((PreviewMeetupTopViewHolder)holder).bindView(position);
                    break;
                case ITEM_DETAIL_RV_PREVIEW_CONFIRM:
                    ((PreviewConfirmViewHolder)holder).bindView(position);
                    break;
                case ITEM_DETAIL_RV_PREVIEW:
                    ((PreviewMeetupDetailViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_EDIT_PLACE_CUSTOM_AREA_PICK_CONFIRM:
                    ((EditMeetupPlaceAreaConfirmViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_SOURCE_COPY:
                    ((CopyCreateMeetupView)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_SOURCE_CACHE:
                    ((CacheCreateMeetupView)holder).bindView(position);
                    break;
                case ITEM_RESET_PHOTO_COVER_TOP:
                    ((ResetImageTopReturnViewHolder)holder).bindView(position);
                    break;
                case ITEM_RESET_MEETUP_PHOTO_COVER_NEXT:
                    ((ResetCoverNextViewHolder)holder).bindView(position);
                    break;
                case ITEM_RESET_MEETUP_THEME_GENERATOR_TOP_1:
                    ((ResetGeneratorThemeStep1TopReturnViewHolder)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_SOURCE_DIY:
                    ((DiyCreateMeetupView)holder).bindView(position);
                    break;
                case ITEM_CREATE_MEETUP_SOURCE_FANS_GROUP:
                    ((FansGroupCreateMeetupView)holder).bindView(position);
                    break;
                case ITEM_RETURN_TO_DETAIL_TOP:
                    ((BackToDetailTopViewHolder)holder).bindView(position);
                    break;
                case ITEM_ADDITION_MEETUP_PLACE_TOP:
                    ((AdditionTopReturnViewHolder)holder).bindView(position);
                    break;
                case ITEM_ADDITION_MEETUP_PLACE_HINT:
                    ((AdditionHintViewHolder)holder).bindView(position);
                    break;
                case ITEM_ADDITION_MEETUP_PLACE:
                    ((AdditionPostViewHolder)holder).bindView(position);
                    break;
                case ITEM_ADDITION_MEETUP_PLACE_CONFIRM:
                    ((AdditionConfirmViewHolder)holder).bindView(position);
                    break;
                default:
                    ((DivsionViewHolder) holder).bindView(position);
                    break;
            }
            // Runs only after a bind succeeded, because any exception above jumps straight to the
            // catch.
            setAnimation(holder.itemView, position);
        } catch (Exception e) {
            LogHandler.LogE("onBindViewHolder", e);
        }
    }

    public abstract class UserRowsViewHolder extends RecyclerView.ViewHolder
            implements UserRowListAdapter.AdapterListener, UpdateValueInterface<UserRow> {
        UserRowListAdapter adapter;
        int mPosition;
        Boolean canScroll = true;
        boolean isLast = false;
        int vHeight = 0;
        View view;
        RecyclerView rvList;

        UserRowsViewHolder(View view) {
            super(view);
            this.view = view;
            rvList = (RecyclerView) view.findViewById(R.id.rvList);
        }

        /**
         * Order matters. The inner adapter is created fresh on every bind. onSettingListener must
         * run after that, so it wires the new adapter. onInitList must run last, once the adapter
         * is attached and the height is set.
         */
        void bindView(int position) {
            mPosition = position;
            ThisItem item = MeetupAdapter.this.itemList.get(position);
            // Padding values go through getPixel and are truncated to int, so 12.6 becomes 12.
            view.setPadding((int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpLeft()),
                    (int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpTop()),
                    (int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpRight()),
                    (int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpBottom()));
            adapter = new UserRowListAdapter(MeetupAdapter.this.listener.getContext());
            onSettingListener();
            // The layout manager reads canScroll on every query, so setCanScroll changes scrolling
            // at once without rebuilding the manager.
            LinearLayoutManager manager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return UserRowsViewHolder.this.canScroll;
                }
            };
            manager.setAutoMeasureEnabled(true);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            // track whether the inner list has reached its bottom
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(1) is false at the bottom and also when the content is
                    // shorter than the list, so a short list counts as last.
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        UserRowsViewHolder.this.isLast = true;
                        return;
                    }
                    LogHandler.LogE("scroll", "not last");
                    UserRowsViewHolder.this.isLast = false;
                }
            });
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(manager);
            rvList.setAdapter(adapter);
            // the list fills the space left in the box by the other rows
            if (vHeight == 0) {
                vHeight = (int) (MeetupAdapter.this.listener.getBoxHeight()
                        - MeetupAdapter.this.listener.getUsingHeight());
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // -1 and -2 here would be read as MATCH_PARENT and WRAP_CONTENT rather than as a size.
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);
            onInitList();
        }

        @Override
        public Context getContext() {
            return MeetupAdapter.this.listener.getContext();
        }

        @Override
        public float getBoxHeight() {
            // This is the inner list's own height, which is 0 until it has been laid out.
            return rvList.getHeight();
        }

        @Override
        public void setCanScroll(boolean canScroll) {
            this.canScroll = canScroll;
        }

        @Override
        public void onUpdate(UserRow... values) {
            // Rows that fail to add are dropped silently.
            try {
                adapter.addData(values);
            } catch (Exception e) {}
        }

        @Override
        public int getLastPosition() {
            // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public int getFirstPosition() {
            // Returns -1 when no row is completely shown, as in getLastPosition.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        @Override
        public abstract void onGotNextPage(int page);

        public abstract void onInitList();

        public abstract void onSettingListener();
    }

    public abstract class TopViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;
        ImageView ivBtn;

        TopViewHolder(View view) {
            super(view);
            this.view = view;
            ivBtn = (ImageView) view.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = MeetupAdapter.this.itemList.get(position);
            view.setPadding((int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpLeft()),
                    (int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpTop()),
                    (int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpRight()),
                    (int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpBottom()));
            // Setting the click listener again on rebind replaces the previous one, so each holder
            // has exactly one handler.
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TopViewHolder.this.onBtnClick();
                }
            });
            // Called last, after padding and the click handler are in place.
            init();
        }

        public abstract void init();

        public abstract void onBtnClick();
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;
        SkeletonTextView tvTitle;

        TitleViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = (SkeletonTextView) view.findViewById(R.id.tvTitle);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = MeetupAdapter.this.itemList.get(position);
            view.setPadding((int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpLeft()),
                    (int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpTop()),
                    (int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpRight()),
                    (int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpBottom()));
            // Shows the entry's cached text. No other field of the item is used besides padding.
            tvTitle.setText(item.getCacheText());
        }
    }

    /**
     * One row of the list. itemType picks the row layout, the p* fields are padding in the units
     * PixelTransfer converts, and the cache* fields carry per-row data whose meaning depends on
     * the holder that reads them.
     */
    public class ThisItem {
        int itemType;
        float
                pTop=0,
                pBottom=0,
                pLeft=0,
                pRight=0;
        float vHeight =0;
        boolean isAnimete=false;
        SpannableStringBuilder spannableStringBuilder=null;
        UserRow user;
        boolean cacheBoolean=false;
        /**
         * -1 is the default until a row sets its own value.
         */
        int cacheInt=-1;
        String cacheText,cacheText_2;
        /**
         * Reads the color through listener while the item is being built, so listener must be set
         * before any ThisItem is created, or construction throws.
         */
        int colorBg=listener.getContext().getResources().getColor(R.color.ci_color_white);
        PageChangeInterface PageChangeInterface=null;

        public ThisItem() {
        }

        public ThisItem(int itemType) {
            this.itemType = itemType;
        }

        public ThisItem(int itemType, float pTop, float pBottom, float pLeft, float pRight) {
            this.itemType = itemType;
            this.pTop = pTop;
            this.pBottom = pBottom;
            this.pLeft = pLeft;
            this.pRight = pRight;
        }

        public SpannableStringBuilder getSpannableStringBuilder() {
            return spannableStringBuilder;
        }

        public void setSpannableStringBuilder(SpannableStringBuilder spannableStringBuilder) {
            this.spannableStringBuilder = spannableStringBuilder;
        }

        public int getColorBg() {
            return colorBg;
        }

        public void setColorBg(int colorBg) {
            this.colorBg = colorBg;
        }

        public boolean isAnimete() {
            return isAnimete;
        }

        public void setAnimete(boolean animete) {
            isAnimete = animete;
        }

        public float getvHeight() {
            return vHeight;
        }

        public void setvHeight(float vHeight) {
            this.vHeight = vHeight;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public float getpTop() {
            return pTop;
        }

        public void setpTop(float pTop) {
            this.pTop = pTop;
        }

        public float getpBottom() {
            return pBottom;
        }

        public void setpBottom(float pBottom) {
            this.pBottom = pBottom;
        }

        public float getpLeft() {
            return pLeft;
        }

        public void setpLeft(float pLeft) {
            this.pLeft = pLeft;
        }

        public float getpRight() {
            return pRight;
        }

        public void setpRight(float pRight) {
            this.pRight = pRight;
        }

        public boolean isCacheBoolean() {
            return cacheBoolean;
        }

        public void setCacheBoolean(boolean cacheBoolean) {
            this.cacheBoolean = cacheBoolean;
        }

        public int getCacheInt() {
            return cacheInt;
        }

        public void setCacheInt(int cacheInt) {
            this.cacheInt = cacheInt;
        }

        public String getCacheText() {
            return cacheText;
        }

        public void setCacheText(String cacheText) {
            this.cacheText = cacheText;
        }

        public String getCacheText_2() {
            return cacheText_2;
        }

        public void setCacheText_2(String cacheText_2) {
            this.cacheText_2 = cacheText_2;
        }

        public UserRow getUser() {
            return user;
        }

        public void setUser(UserRow user) {
            this.user = user;
        }

        public com.brirelio.eatgether.customInterface.PageChangeInterface getPageChangeInterface() {
            return PageChangeInterface;
        }

        public void setPageChangeInterface(com.brirelio.eatgether.customInterface.PageChangeInterface pageChangeInterface) {
            PageChangeInterface = pageChangeInterface;
        }
    }

    public class ReviewToGuestTopViewHolder extends RecyclerView.ViewHolder{
        View view;
        ImageView ivBtn;

        ReviewToGuestTopViewHolder(View view) {
            super(view);

            this.view = view;
            ivBtn =view.findViewById(R.id.ivBtn);

        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);
            // The float padding values are converted to pixels, then cast to int, which drops any
            // fraction.
            view.setPadding(
                    (int) pixelTransfer.getPixel(
                            item.getpLeft()
                    ),
                    (int) pixelTransfer.getPixel(
                            item.getpTop()
                    ),
                    (int) pixelTransfer.getPixel(
                            item.getpRight()
                    ),
                    (int) pixelTransfer.getPixel(
                            item.getpBottom()
                    )
            );

            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (listener!=null){
                            // zap() runs before the review callback on every button tap. Any
                            // exception here is swallowed, so a failing callback leaves the tap
                            // with no visible effect.
                            listener.zap();
                            listener.onWrittenReview();
                        }
                    }catch (Exception e){}
                }
            });

        }
    }

    public abstract class SwitchViewHolder extends RecyclerView.ViewHolder {
        View view;
        CustomSwitchView
                customSwitchView;
        TextView
                tvLeft,
                tvRight;
        /**
         * The position this holder was last bound to. Click handlers and network callbacks look up
         * the row through this field when they run, not through the position at bind time.
         */
        int mPosition;
        SwitchViewHolder(View view) {
            super(view);
            this.view =view;
            customSwitchView=view.findViewById(R.id.signUpSwitchView);
            tvLeft =view.findViewById(R.id.tvLeft);
            tvRight =view.findViewById(R.id.tvRight);
        }

        void bindView(int position) {
            mPosition=position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(
                            item.getpLeft()
                    ),
                    (int) pixelTransfer.getPixel(
                            item.getpTop()
                    ),
                    (int) pixelTransfer.getPixel(
                            item.getpRight()
                    ),
                    (int) pixelTransfer.getPixel(
                            item.getpBottom()
                    )
            );

            // Resets the switch before initView() sets the real state, so a recycled holder never
            // shows the previous row's state.
            customSwitchView.setStatus(CustomSwitchView.Status.NON);

            // The whole row is the tap target, not only the switch widget.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSwitch();
                }
            });

            initView();
        }

        public abstract void initView();

        public abstract void onSwitch();
    }

    public class ShowUpSwitchViewHolder extends SwitchViewHolder{

        ShowUpSwitchViewHolder(View view) {
            super(view);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
        }

        /**
         * SHOW maps to switch OFF with the right label in black. NON, NOSHOW and any other value
         * map to ON with the left label in black. The label that is not highlighted is set to thin
         * gray.
         */
        public void onUpdate(){

            switch (itemList.get(mPosition).getUser().getShowUpStatus()){
                case SHOW:
                    customSwitchView.setStatus(CustomSwitchView.Status.OFF);
                    tvLeft.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_thin_gray));
                    tvRight.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                    break;

                case NON:
                case NOSHOW:
                default:
                    customSwitchView.setStatus(CustomSwitchView.Status.ON);
                    tvLeft.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                    tvRight.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_thin_gray));
                    break;
            }
        }

        @Override
        public void initView() {
            // cacheText is the left label and cacheText_2 the right label for this row.
            tvLeft.setText(itemList.get(mPosition).getCacheText());
            tvRight.setText(itemList.get(mPosition).getCacheText_2());

            onUpdate();
        }

        @Override
        public void onSwitch() {
            try {
                if (listener!=null){
                    listener.zap();
                    // The loading dialog is dismissed only inside onResponse, after the status
                    // code is handled.
                    listener.getBaseListener().showLoadingDialog();

                    // Toggle: a guest marked as shown up becomes no-show, anything else becomes shown up
                    if (itemList.get(mPosition).getUser().getShowUpStatus()==ShowUpStatus.SHOW){
                            listener.onPostShowOrNot(
                                    itemList.get(mPosition).getUser().getMemberId(),
                                    false,
                                    new Callback<Void>() {
                                        @Override
                                        public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                                            try {
                                                LogHandler.LogE("raw", response.raw().toString());
                                            }catch (Exception e){}

                                            try {
                                                switch (response.code()){
                                                    // Only 202 changes the local status and redraws the
                                                    // switch. Every other code leaves the row as it was
                                                    // and goes to the shared response handler.
                                                    case 202:
                                                        itemList.get(mPosition).getUser().setShowUpStatus(ShowUpStatus.NOSHOW);
                                                        onUpdate();

                                                        break;
                                                    default:
                                                        listener.getBaseListener().onHandleOtherCommonmResponse(
                                                                response.raw().toString(),
                                                                response.code()
                                                        );

                                                        break;
                                                }
                                            }catch (Exception e){}

                                            // This runs even when the switch above threw, because
                                            // that exception is caught first.
                                            listener.getBaseListener().dismissLoadingDialog();
                                        }

                                        @Override
                                        public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                                            listener.getBaseListener().dismissLoadingDialog();
                                            listener.onHandleRetrofitFailure(call.request().url().toString(), t);
                                        }
                                    }
                            );
                    }else{
                            listener.onPostShowOrNot(
                                    itemList.get(mPosition).getUser().getMemberId(),
                                    true,
                                    new Callback<Void>() {
                                        @Override
                                        public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                                            try {
                                                LogHandler.LogE("raw", response.raw().toString());
                                            }catch (Exception e){}

                                            try {
                                                switch (response.code()){
                                                    // Same handling as the other branch, with SHOW
                                                    // stored on 202.
                                                    case 202:
                                                        itemList.get(mPosition).getUser().setShowUpStatus(ShowUpStatus.SHOW);
                                                        onUpdate();

                                                        break;
                                                    default:
                                                        listener.getBaseListener().onHandleOtherCommonmResponse(
                                                                response.raw().toString(),
                                                                response.code()
                                                        );

                                                        break;
                                                }
                                            }catch (Exception e){}

                                            listener.getBaseListener().dismissLoadingDialog();

                                        }

                                        @Override
                                        public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                                            listener.getBaseListener().dismissLoadingDialog();
                                            listener.onHandleRetrofitFailure(call.request().url().toString(), t);
                                        }
                                    }
                            );
                    }
                }
            }catch (Exception e){}
        }
    }

    public class SubTitleViewHolder extends RecyclerView.ViewHolder {
        View view;
        SkeletonTextView
                tvTitle;

        SubTitleViewHolder(View view) {
            super(view);
            this.view =view;
            tvTitle=view.findViewById(R.id.tvTitle);
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(
                            item.getpLeft()
                    ),
                    (int) pixelTransfer.getPixel(
                            item.getpTop()
                    ),
                    (int) pixelTransfer.getPixel(
                            item.getpRight()
                    ),
                    (int) pixelTransfer.getPixel(
                            item.getpBottom()
                    )
            );

            try {
                // A styled text takes priority. The plain cacheText is used only when no
                // SpannableStringBuilder is set.
                if (item.getSpannableStringBuilder() != null) {
                    tvTitle.setText(
                            item.getSpannableStringBuilder()
                    );
                } else {
                    tvTitle.setText(
                            item.getCacheText()
                    );
                }
            }catch (Exception e){}

            try {
                view.setBackgroundColor(
                        item.getColorBg()
                );
            }catch (Exception e){}

            try {
                // Needed so clickable spans in the title respond to taps. Without it, links render
                // but do nothing.
                tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
            }catch (Exception e){}
        }

        public void setTextGravity(int gravity){
            tvTitle.setGravity(gravity);
        }
    }

    public class SubmitReviewViewHolder extends BottomBtnViewHolder {

        SubmitReviewViewHolder(View view) {
            super(view);
        }

        @Override
        void onInit() {
            // Starts disabled. onUpdate() is what enables it once the inputs are valid.
            btnNext.setEnabled(false);
            btnNext.setText(R.string.txt_confirm);

            // Registers this holder so rating and show-up changes elsewhere can call onUpdate() on
            // it.
            submitReviewUpdateListner =this;
        }

        /**
         * Marks the guest as shown up, then goes on to the review. It proceeds on any response
         * code, not only on 202.
         */
        private void onPostDefaultShowup(){
            try {
                listener.onPostShowOrNot(
                        itemList.get(mPosition).getUser().getMemberId(),
                        true,
                        new Callback<Void>() {
                            @Override
                            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                }catch (Exception e){}

                                onConfirmReview();
                            }

                            @Override
                            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                                listener.dismissLoadingDialog();
                                listener.onHandleRetrofitFailure(call.request().url().toString(), t);
                            }
                        }
                );
            }catch (Exception e){}
        }

        private void onCallAskingRatingFiveStar(){
            try {
                // Shown only while the stored flag is false. The flag is set only when the dialog
                // button is tapped, so a dismissed dialog can appear again after the next
                // five-star review.
                if (!PrefConstant.getTempBoolean(listener.getContext(),"AskingRatingFiveStar",false)){
                    CustomCenterPopupWithButtonDialog dialog=new CustomCenterPopupWithButtonDialog(view.getContext());
                    dialog.setTitle(
                            view.getContext()
                                    .getResources()
                                    .getString(R.string.txt_asking_for_five_star_rating_1)
                    );
                    dialog.setHint(
                            view.getContext()
                                    .getResources()
                                    .getString(R.string.txt_asking_for_five_star_rating_2)
                    );
                    dialog.setIconID(R.drawable.icon_big_star);
                    dialog.setBtnText(
                            view.getContext()
                                    .getResources()
                                    .getString(R.string.txt_asking_for_five_star_rating_3)
                    );

                    dialog.setvBtnOnClickListener(new CustomCenterPopupWithButtonDialog.vBtnOnClickListener() {
                        @Override
                        public void onClickBtn() {
                            try {
                                PrefConstant.setTempBoolean(listener.getContext(),"AskingRatingFiveStar",true);
                            }catch (Exception e){}

                            try {
                                // Runs after the flag is saved, so the prompt stays suppressed
                                // even if launching the review flow fails.
                                AppReviewHelper.onExecute(listener.getFragmentActivity());
                            }catch (Exception e){
                                LogHandler.LogE("AppReviewHelper",e);
                            }

                        }
                    });
                    dialog.setDismissListener(new CenterPupupDialog.DismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });
                    dialog.initDialog(view.getContext());
                    dialog.show();
                }
            }catch (Exception e){
                LogHandler.LogE("AppReviewHelper",e);
            }
        }

        /**
         * Rating and comment are read from the suppliers at call time. The 202 branch reads the
         * rating again when the response arrives.
         */
        private void onPostSubmit(){
            try {
                listener.onPostSubmitReview(
                        itemList.get(mPosition).getUser().getMemberId(),
                        returnReviewRatingListner.onReturnValue(),
                        returnReviewCommentListner.onReturnValue(),
                        new Callback<Void>() {
                            @Override
                            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                                try {
                                    LogHandler.LogE("postNewReview",response.raw().toString());
                                }catch (Exception e){}

                                try {
                                    switch (response.code()){
                                        case 202:
                                            listener.onWrittenReview();
                                            listener.dismissLoadingDialog();

                                            // Only a rating of exactly 5 triggers the store-rating
                                            // prompt.
                                            if (returnReviewRatingListner.onReturnValue()==5){
                                                onCallAskingRatingFiveStar();
                                            }

                                            break;

                                        // A 400 on POST is retried as PATCH with the current
                                        // rating and comment. The loading dialog is then dismissed
                                        // by the PATCH response handler.
                                        case 400:
                                            onPatchSubmit();
                                            break;

                                        // 403 takes no action here.
                                        case 403:
                                            break;

                                        default:
                                            listener.onHandleOtherCommonmResponse(response.raw().toString(),response.code());
                                            break;
                                    }
                                }catch (Exception e){}
                            }

                            @Override
                            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                                listener.onHandleRetrofitFailure(call.request().url().toString(),t);

                            }
                        }
                );
            }catch (Exception e){}
        }

        /**
         * Unlike the POST path, this dismisses the loading dialog after any response code,
         * including 403.
         */
        private void onPatchSubmit(){
            try {
                listener.onPatchSubmitReview(
                        itemList.get(mPosition).getUser().getMemberId(),
                        returnReviewRatingListner.onReturnValue(),
                        returnReviewCommentListner.onReturnValue(),
                        new Callback<Void>() {
                            @Override
                            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                                try {
                                    LogHandler.LogE("patchSubmitReview",response.raw().toString());
                                }catch (Exception e){}

                                try {
                                    switch (response.code()){
                                        case 202:
                                            listener.onWrittenReview();

                                            if (returnReviewRatingListner.onReturnValue()==5){
                                                onCallAskingRatingFiveStar();
                                            }

                                            break;

                                        // A 400 on PATCH is final and shows the input-failure
                                        // dialog. There is no further retry.
                                        case 400:
                                            listener.failDialog(
                                                    listener.getContext()
                                                            .getResources()
                                                            .getString(R.string.input_fail),
                                                    listener.getContext()
                                                            .getResources()
                                                            .getString(R.string.input_fail_contact)
                                            );

                                            break;

                                        case 403:
                                            break;

                                        default:
                                            listener.onHandleOtherCommonmResponse(response.raw().toString(),response.code());
                                            break;
                                    }
                                }catch (Exception e){}

                                listener.dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                                listener.onHandleRetrofitFailure(call.request().url().toString(),t);

                            }
                        }
                );
            }catch (Exception e){}
        }

        private void onConfirmReview(){
            try {
                LogHandler.LogE("SubmitReview","click");
                if (listener!=null){

                    // cacheBoolean true sends a new review by POST. false sends an update by
                    // PATCH. The log text is informational only; the choice rests solely on this
                    // flag.
                    if (itemList.get(mPosition).isCacheBoolean()){
                        LogHandler.LogE("SubmitReview","getRating()=0");

                        onPostSubmit();
                    }else{
                        LogHandler.LogE("SubmitReview","getRating()>0");

                        onPatchSubmit();
                    }
                }
            }catch (Exception e){
                LogHandler.LogE("PostReview",e);
            }
        }

        @Override
        void onBtnClick() {
            // Taps are ignored while the button is disabled, so the rating and show-up checks in
            // onUpdate() also gate submission.
            if (btnNext.isEnabled()){
                listener.zap();
                listener.showLoadingDialog();

                // A host whose guest still has show-up status NON first posts a default "showed
                // up". Every other case submits the review directly.
                if (listener.getGuestStatus()== GuestStatus.Host
                        && itemList.get(mPosition).getUser().getShowUpStatus()==ShowUpStatus.NON
                ){
                    onPostDefaultShowup();
                }else{
                    onConfirmReview();
                }
            }
        }

        // Enables the confirm button once a rating is given and a show-up choice is made
        @Override
        public void onUpdate() {
            // Each check runs only if its supplier is registered. With neither supplier
            // registered, the button is enabled. For example, rating 4 with SHOW enables it,
            // rating 4 with NON disables it, and rating 0 disables it whatever the show-up value.
            Boolean enabled=true;
            if (
                    enabled
                            &&
                            returnReviewRatingListner!=null
            ){
                enabled=returnReviewRatingListner.onReturnValue()>0;
            }

            if (
                    enabled
                            &&
                            returnReviewShowUpListner!=null
            ){
                switch (returnReviewShowUpListner.onReturnValue()){
                    case NON:
                        enabled=false;
                        break;

                    case SHOW:
                    case NOSHOW:
                        enabled=true;
                        break;

                    default:
                        enabled=false;
                        break;
                }
            }

            btnNext.setEnabled(enabled);
        }
    }

    /**
     * --------------------------------------------------------------
     *  single image return btn
     */
    public abstract class ImageTopReturnViewHolder extends RecyclerView.ViewHolder {

        private ItemCommonTopReturnImageBtnBinding binding;

        /**
         * Subclasses decide what back and next do; bindView only wires the two buttons to them.
         */
        ImageTopReturnViewHolder(ItemCommonTopReturnImageBtnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The position argument is not used; every bind sets a white background.
         */
        void bindView(int position) {
            binding.getRoot().setBackgroundColor(Color.WHITE);
            binding.vBack.setOnClickListener(v -> onBack());
            binding.vNext.setOnClickListener(view -> onNext());
        }

        abstract void onBack();
        abstract void onNext();
    }

    //review
    public class ReviewToGuestRatingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, RatingFiveStar.OnSetEvaluateListener, ReturnValueInterface<Integer> {
        int mPosition;
        View view;
        CirclePhoto ivPhoto;
        MembershipStatusIconView vipStatus;
        SkeletonTextView tvName, tvPopularity, tvPlaceAge;
        RatingFiveStar ratingStar;
        ReviewShowStatusTextView showStatus;
        SkeletonTextView tvCommentStatus;

        ReviewToGuestRatingViewHolder(View V) {
            super(V);
            view = V;
            ivPhoto = V.findViewById(R.id.ivPhoto);
            vipStatus = V.findViewById(R.id.vipStatus);
            tvName = V.findViewById(R.id.tvName);
            tvPopularity = V.findViewById(R.id.tvPopularity);
            tvPlaceAge = V.findViewById(R.id.tvPlaceAge);
            ratingStar = V.findViewById(R.id.ratingStar);
            showStatus = V.findViewById(R.id.showStatus);
            tvCommentStatus = V.findViewById(R.id.tvCommentStatus);
        }

        void bindView(int Position) {
            mPosition = Position;
            ThisItem i = itemList.get(Position);
            //padding
            view.setPadding((int) pixelTransfer.getPixel(i.getpLeft())
                    , (int) pixelTransfer.getPixel(i.getpTop())
                    , (int) pixelTransfer.getPixel(i.getpRight())
                    , (int) pixelTransfer.getPixel(i.getpBottom())
            );
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            vipStatus.setVipStstus(getUserRow().getMemberDisplayStatus());
            tvName.setSingleLine(true);
            tvName.setText(getUserRow().getName());
            // A popularity of zero or less shows nothing rather than "0".
            if (getUserRow().getPopularity() > 0) {
                tvPopularity.setText("" + getUserRow().getPopularity());
            } else {
                tvPopularity.setText("");
            }
            // Builds "city • age". For example, city "A" and age 30 give "A • 30", no city gives
            // "30", and age 0 gives "A". getCity() must not be null.
            String PlaceAge = "";
            if (!getUserRow().getCity().equals("")) {
                PlaceAge += getUserRow().getCity();
            }
            if (getUserRow().getAge() > 0) {
                if (!PlaceAge.equals("")) {
                    PlaceAge += " • ";
                }
                PlaceAge += getUserRow().getAge();
            }
            tvPlaceAge.setText(PlaceAge);

            // Caching is off in memory and on disk, so the photo is fetched on every bind. The
            // requested size is the view's current width and height.
            if (listener != null) {
                Glide.with(view).asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(getUserRow().getImageUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transition(new BitmapTransitionOptions().crossFade())
                        .override(ivPhoto.getWidth(),ivPhoto.getHeight())
                        .into(ivPhoto);
            }
            ivPhoto.setOnClickListener(this);

            //set the stored rating on the stars after a short delay
            @SuppressLint("HandlerLeak")
            Handler delayHandler = new Handler() {
                @Override
                public void handleMessage(final Message msg) {
                    try {
                        ratingStar.setRating(msg.what);

                    } catch (Exception ignored) {
                    }
                }
            };
            // The stored rating travels as the message code and is applied to the stars 100 ms
            // after binding.
            delayHandler.sendEmptyMessageDelayed(getUserRow().getRating(), 100);

            //show comment or not
            showStatus.setVisibility(View.GONE);
            tvCommentStatus.setVisibility(View.VISIBLE);
            // Ratings 1 to 5 show their own label in maize. Any other value, including an unrated
            // 0, shows the "uncommented" text in gray. listener must be set before binding,
            // because the colors come from its context.
            switch (getUserRow().getRating()) {
                case 1: {
                    tvCommentStatus.setText(R.string.txt_review_rating_1);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                case 2: {
                    tvCommentStatus.setText(R.string.txt_review_rating_2);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                case 3: {
                    tvCommentStatus.setText(R.string.txt_review_rating_3);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                case 4: {
                    tvCommentStatus.setText(R.string.txt_review_rating_4);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                case 5: {
                    tvCommentStatus.setText(R.string.txt_review_rating_5);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                default: {
                    tvCommentStatus.setText(R.string.txt_review_uncomment);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_medium_gray));
                    break;
                }
            }

            //show up star
            ratingStar.setListener(this);
            // Touch mode lets the user change the stars, which calls back onSetValue.
            ratingStar.setTouchMode(true);
            //expose the rating to the adapter
            returnReviewRatingListner = this;
        }

        @Override
        public void onSetValue(int ResourceID, float Value) {
            // The star value is rounded before it is stored, so 3.5 is saved as 4. The status text
            // is then refreshed, and the submit listener is told last so it sees the new rating.
            getUserRow().setRating(Math.round(Value));
            switch (getUserRow().getRating()) {
                case 1: {
                    tvCommentStatus.setText(R.string.txt_review_rating_1);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                case 2: {
                    tvCommentStatus.setText(R.string.txt_review_rating_2);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                case 3: {
                    tvCommentStatus.setText(R.string.txt_review_rating_3);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                case 4: {
                    tvCommentStatus.setText(R.string.txt_review_rating_4);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                case 5: {
                    tvCommentStatus.setText(R.string.txt_review_rating_5);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                default: {
                    tvCommentStatus.setText(R.string.txt_review_uncomment);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_medium_gray));
                    break;
                }
            }

            if (submitReviewUpdateListner != null) {
                submitReviewUpdateListner.onUpdate();
            }
        }

        protected UserRow getUserRow() {
            // Reads through mPosition, so after a rebind this holder reports a different row.
            return itemList.get(mPosition).getUser();
        }

        @Override
        public void onClick(View V) {
            try {
                if (V.getId() == R.id.ivPhoto) {
                    if (listener != null) {
                        listener.onOpenUserProfile(itemList.get(mPosition).getUser().getMemberId());
                    }
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public Integer onReturnValue() {
            // Returns the stars' current value, rounded, rather than the value stored in the
            // UserRow.
            return Math.round(ratingStar.getRating());
        }
    }

    /**
     * Row for the free-text comment. The text is kept in the EditText, and this holder serves as
     * the adapter's comment source.
     */
    public class ReviewToGuestCommentViewHolder extends RecyclerView.ViewHolder implements TextWatcher, ReturnValueInterface<String> {
        int mPosition;
        int vHeight = 0;
        View view;
        TextView tvTitle, tvMust, tvCounter;
        EditText etInput;
        ImageView ivBottomLine;

        ReviewToGuestCommentViewHolder(View V) {
            super(V);
            view = V;
            tvTitle = V.findViewById(R.id.tvTitle);
            tvMust = V.findViewById(R.id.tvMust);
            tvCounter = V.findViewById(R.id.tvCounter);
            etInput = V.findViewById(R.id.etInput);
            ivBottomLine = V.findViewById(R.id.ivBottomLine);
        }

        void bindView(int Position) {
            mPosition = Position;
            ThisItem i = itemList.get(Position);

            //padding
            view.setPadding((int) pixelTransfer.getPixel(i.getpLeft())
                    , (int) pixelTransfer.getPixel(i.getpTop())
                    , (int) pixelTransfer.getPixel(i.getpRight())
                    , (int) pixelTransfer.getPixel(i.getpBottom())
            );
            tvTitle.setVisibility(View.GONE);
            tvMust.setVisibility(View.GONE);
            tvCounter.setVisibility(View.GONE);
            ivBottomLine.setVisibility(View.GONE);
            // The watcher is attached before setText, so the restored text already runs
            // afterTextChanged, which sets the color and notifies the submit listener.
            etInput.removeTextChangedListener(this);
            etInput.addTextChangedListener(this);
            etInput.setText(i.getCacheText());
            // The item's second cache text is used as the hint.
            etInput.setHint(i.getCacheText_2());
            etInput.setHintTextColor(listener.getContext().getResources().getColor(R.color.ci_color_medium_gray));
            etInput.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            SDK_N_MRI_Handler.onEditTextCantInput(listener.getBaseInterface().getContext(),view,etInput, 1);

            //focus setting
            if (etInput.getText().toString().equals("")) {
                etInput.requestFocus();
                showIMM(etInput);
            } else {
                dismissIMM(etInput);
            }

            //adjust editText
            if (vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight() - pixelTransfer.getPixel(90));
            }
            ViewGroup.LayoutParams mParams = etInput.getLayoutParams();
            mParams.height = vHeight;
            etInput.setLayoutParams(mParams);
            etInput.setSingleLine(false);
            etInput.setGravity(Gravity.TOP);

            //expose the comment to the adapter
            returnReviewCommentListner = this;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // Text longer than 500 characters turns red but is not cut. At 501 characters it
                // is red, at 500 it is black.
                if (etInput.getText().toString().length() > 500) {
                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                } else {
                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                }
                if (submitReviewUpdateListner != null) {
                    submitReviewUpdateListner.onUpdate();
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public String onReturnValue() {
            // Surrounding whitespace is removed, so a comment of only spaces comes back as "".
            return etInput.getText().toString().trim();
        }
    }

    //top return button
    public class ResetGeneratorThemeStep1TopReturnViewHolder extends TopViewHolder {
        ResetGeneratorThemeStep1TopReturnViewHolder(View V) {
            super(V);
        }

        @Override
        public void init() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }

        @Override
        public void onBtnClick() {
            try {
                if (listener != null) {
                    listener.zap();
                    listener.createMeetupEditPage();
                }
            } catch (Exception ignored) {
            }
        }
    }

    //bottom button
    public class ResetCoverNextViewHolder extends BottomBtnViewHolder {
        int vHeight = 0;
        ResetCoverNextViewHolder(View V) {super(V);}


        @Override
        public void onUpdate(){ btnNext.setEnabled(listener.onGetPhotoList().size() > 0); }

        @Override
        void onInit(){
            onUpdate();
            // Registered so that photo changes can call onUpdate and re-evaluate the button.
            photoBtnListener = this;
        }

        @Override
        void onBtnClick() {
            try {
                // A disabled button does nothing. Cached images are saved before the edit page is
                // built.
                if (listener != null && btnNext.isEnabled()) {
                    listener.zap();
                    listener.onSaveCacheImages();
                    listener.createMeetupEditPage();
                }
            } catch (Exception ignored) {
            }
        }
    }

    public class PurchaseHintFirstViewHolder extends HintViewHolder{
        PurchaseHintFirstViewHolder(View V){super(V);}

        @Override
        String getHintText() {
            return listener.getContext().getResources().getString(R.string.txt_top_promotion_record_hint);
        }

        @Override
        int getHintIconRes() {
            return R.drawable.icon_top_promotion_hint_small;
        }
    }

    /**
     * Embedded, height-limited list of promotion records. The inner adapter drives scrolling
     * through setCanScroll and reads the visible range through getFirstPosition and
     * getLastPosition.
     */
    public class PromotionListViewHolder extends RecyclerView.ViewHolder implements PromotionRecordAdapter.AdapterListener, UpdateValueInterface<PromotionRecord> {
        PromotionRecordAdapter adapter;
        int mPosition;
        Boolean canScroll = true;
        boolean isLast = false;
        int vHeight = 0;
        View view;
        RecyclerView rvList;

        PromotionListViewHolder(View V) {
            super(V);
            view = V;
            rvList = V.findViewById(R.id.rvList);
        }

        void bindView(int Position) {
            mPosition = Position;
            ThisItem i = itemList.get(Position);
            //padding
            view.setPadding((int) pixelTransfer.getPixel(i.getpLeft())
                    , (int) pixelTransfer.getPixel(i.getpTop())
                    , (int) pixelTransfer.getPixel(i.getpRight())
                    , (int) pixelTransfer.getPixel(i.getpBottom())
            );

            //set listener
            adapter = new PromotionRecordAdapter(listener.getContext());
            adapter.setListener(this);

            //set lm
            LinearLayoutManager lm = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    // The inner adapter toggles this flag through setCanScroll.
                    return canScroll;
                }
            };
            lm.setAutoMeasureEnabled(true);
            lm.setOrientation(RecyclerView.VERTICAL);

            //scroll listener
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // isLast becomes true once the list cannot scroll further down.
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(lm);
            rvList.setAdapter(adapter);

            //adjust view height
            if (vHeight == 0) {
                // Fills the space left in the box and is computed once per holder.
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }
            ViewGroup.LayoutParams mParams = view.getLayoutParams();
            mParams.height = vHeight;
            view.setLayoutParams(mParams);

            // Registered before the request, so records returned by onRequestPromotionRecord reach
            // this holder's new adapter.
            promotionRecordListener = this;
            adapter.onInitList();
            listener.onRequestPromotionRecord();
        }

        @Override
        public Context getContext() {
            return listener.getContext();
        }

        @Override
        public float getBoxHeight() {
            // This is 0 until rvList has been laid out.
            return rvList.getHeight();
        }

        @Override
        public void setCanScroll(boolean enable) {
            this.canScroll = enable;
        }

        @Override
        public void onUpdate(PromotionRecord... value) {
            try {
                // Before bindView runs, adapter is null and the records are dropped.
                adapter.addData(value);
            } catch (Exception ignored) {}
        }

        @Override
        public int getLastPosition() {
            LinearLayoutManager llm = (LinearLayoutManager) rvList.getLayoutManager();
            // Relies on the LinearLayoutManager set in bindView. It returns
            // RecyclerView.NO_POSITION (-1) when no item is fully visible.
            return llm.findLastCompletelyVisibleItemPosition();
        }

        @Override
        public int getFirstPosition(){
            LinearLayoutManager llm = (LinearLayoutManager) rvList.getLayoutManager();
            return llm.findFirstCompletelyVisibleItemPosition();
        }

    }

    public abstract class ClickableHintViewHolder extends HintViewHolder {
        TextView tvClickText;

        ClickableHintViewHolder(View v) {
            super(v);
            tvClickText = v.findViewById(R.id.tvClickText);
        }

        /**
         * The superclass binds first, then the click text and its handler are set from the
         * subclass hooks.
         */
        void bindView(int position) {
            super.bindView(position);
            tvClickText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTextClick();
                }
            });
            tvClickText.setText(getClickText());
        }

        abstract String getClickText();

        abstract void onTextClick();


    }

    public class PromotionHintViewHolder extends ClickableHintViewHolder {

        PromotionHintViewHolder(View v) {
            super(v);
        }

        void bindView(int position) {
            super.bindView(position);
            // Only the EnoughTime and ComingSoon steps keep the clickable text. Every other step
            // hides it after the superclass has bound it.
            switch (listener.getMeetupStep()) {
                case EnoughTime:
                case ComingSoon:
                    break;
                default:
                    tvClickText.setVisibility(View.GONE);
                    break;
            }
        }

        String getHintText() {
            return listener.getContext().getResources().getString(R.string.txt_top_promotion_record_hint);
        }

        int getHintIconRes() {
            return R.drawable.icon_top_promotion_hint_small;
        }

        String getClickText() {
            return listener.getContext().getResources().getString(R.string.txt_post_now);
        }

        void onTextClick() {
            try {
                // listener is checked here because this runs from a click after binding.
                if (listener != null) {
                    listener.showPromotionPlanePruchase();
                }
            } catch (Exception e) {

            }
        }


    }

    public class PromotionAdViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        PromotionAnimeCoverView promotionAnimeCoverView;
        ImageView ivCircle, ivHand;
        TextView tvHintTag;
        Button btnConfirm;
        int vHeight;
        AnimatorSet circleAnimator;
        AnimatorSet handAnimator;
        AnimatorSet hintTagAnimator;

        PromotionAdViewHolder(View vItem) {
            super(vItem);
            view = vItem;
            ivCircle = vItem.findViewById(R.id.ivCircle);
            ivHand = vItem.findViewById(R.id.ivHand);
            tvHintTag = vItem.findViewById(R.id.tvHintTag);
            btnConfirm = vItem.findViewById(R.id.btnConfirm);
            promotionAnimeCoverView = vItem.findViewById(R.id.promotionAnimeCoverView);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);

            // The height is read from the listener only on the first bind of this holder. Later
            // binds reuse the cached value even if the box height has changed.
            if (vHeight == 0)
                vHeight = (int) listener.getBoxHeight();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);


            // Start values are set before the delayed start so that for the first 500 ms the views
            // sit in their pre-animation state: circle at zero scale, hand offset, tag rotated.
            ivCircle.setScaleX(0f);
            ivCircle.setScaleY(0f);
            circleAnimator = new AnimatorSet();
            circleAnimator.playTogether(
                    ObjectAnimator.ofFloat(ivCircle, "scaleX", 0f, 1f).setDuration(500),
                    ObjectAnimator.ofFloat(ivCircle, "scaleY", 0f, 1f).setDuration(500)
            );
            circleAnimator.setInterpolator(new AccelerateInterpolator(1.5f));
            handAnimator = new AnimatorSet();
            handAnimator.playTogether(
                    ObjectAnimator.ofFloat(ivHand, "translationY", new float[]{pixelTransfer.getPixel(215f), 0f}),
                    ObjectAnimator.ofFloat(ivHand, "translationX", new float[]{pixelTransfer.getPixel(120f), 0f})
            );
            handAnimator.setDuration(400);
            handAnimator.setInterpolator(new AccelerateInterpolator(1.5f));
            ivHand.setX(pixelTransfer.getPixel(120f));
            ivHand.setY(pixelTransfer.getPixel(215f));
            hintTagAnimator = new AnimatorSet();
            hintTagAnimator.play(ObjectAnimator.ofFloat(tvHintTag, "rotationX", new float[]{630f, 0f}));
            hintTagAnimator.setDuration(400);
            // 630 degrees is one and three quarter turns, so the tag spins almost twice before
            // landing flat.
            tvHintTag.setRotationX(630f);

            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        AnimatorSet animatorSet = new AnimatorSet();
                        // Both after() calls attach to hintTagAnimator, so the circle and hand
                        // start together and the tag flips only after both end. With the 500 ms
                        // post delay, circle (500 ms) and hand (400 ms) run from 500 to 1000 ms,
                        // and the tag from 1000 to 1400 ms.
                        animatorSet.play(hintTagAnimator)
                                .after(handAnimator)
                                .after(circleAnimator);
                        animatorSet.start();
                    } catch (Exception e) {

                    }
                }
            }, 500);
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.showPromotionPlanePruchase();
                }
            });
        }
    }

    public class PreviewMeetupTopViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        ImageView ivBtn;
        TextView tvTitle;

        PreviewMeetupTopViewHolder(View vItem) {
            super(vItem);
            view = vItem;
            ivBtn = vItem.findViewById(R.id.ivBtn);
            tvTitle = vItem.findViewById(R.id.tvTitle);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            // Padding values come from the item and are converted through pixelTransfer before
            // use.
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft())
                    , (int) pixelTransfer.getPixel(thisItem.getpTop())
                    , (int) pixelTransfer.getPixel(thisItem.getpRight())
                    , (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.zap();
                    listener.createMeetupEditPage();
                }
            });

            tvTitle.setText(R.string.txt_meetup_create_preview);
        }
    }

    public class PreviewMeetupDetailViewHolder extends RecyclerView.ViewHolder {
        GalleryAdapter galleryAdapter;
        int mPosition;
        long stampCache;
        Boolean galleryScroll = true;
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        ViewMeetupInfoPreviewBinding binding;

        PreviewMeetupDetailViewHolder(ViewMeetupInfoPreviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int position) {
            // stampCache records the time of the latest bind in milliseconds.
            stampCache = new Date().getTime();
            mPosition = position;
            initTop();
            LogHandler.LogE("PreviewMeetupDetail", "initTop");
            initGallery();
            LogHandler.LogE("PreviewMeetupDetail", "initGallery");
            binding.tvTitle.setText(listener.getMeetupTitle());
            initSocielAmount();
            LogHandler.LogE("PreviewMeetupDetail", "initSocielAmount");
            initMeetupDescription(listener.getMeetupDescription());
            // The publish line is set only when there is at least one city. Otherwise the layout's
            // default text stays.
            if (!listener.getAllMeetupPostCitys().isEmpty()) {
                binding.vInfoPlace.tvPublish.setText(binding.getRoot().getContext().getResources().getString(
                        R.string.txt_meetup_all_publish, listener.getAllMeetupPostCitys()));
            }

            binding.vInfoPlace.tvCheckOut.setVisibility(View.GONE);
            binding.vInfoPlace.tvGuestAmount.setText(binding.getRoot().getContext().getResources().getString(
                    R.string.txt_meetup_record_singup_count, listener.getSignCounter()));
            binding.vInfoPlace.tvDate.setText(listener.getMeetupDate());
            binding.vInfoPlace.tvApplyLimit.setText(listener.getMeetupApplyLimit());
            binding.vInfoPlace.tvAddToCalendar.setVisibility(View.GONE);
            binding.vInfoPlace.tvPlaceName.setText(listener.getStoreName());
            binding.vInfoPlace.tvPlaceAddress.setText(StringFormatHandler.setUnderLineStyle(listener.getStoreAddress()));
            // With no phone number, both the number and its icon are hidden.
            if (listener.getStorePhone().isEmpty()) {
                binding.vInfoPlace.tvTel.setVisibility(View.GONE);
                binding.vInfoPlace.ivTel.setVisibility(View.GONE);
            } else {
                binding.vInfoPlace.tvTel.setText(listener.getStorePhone());
            }
            LogHandler.LogE("PreviewMeetupDetail", "vInfoPlace");
            LogHandler.LogE("PreviewMeetupDetail", "initBottom");
            // Fit the preview to the screen height minus system bars and display cutout
            ViewCompat.setOnApplyWindowInsetsListener(binding.currentView, (v, windowInsetsCompat) -> {
                Insets insets = windowInsetsCompat.getInsets(
                        WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()
                );
                ViewGroup.LayoutParams lp = v.getLayoutParams();
                // The height is the screen height minus the top and bottom insets and a 10-unit
                // margin. For example, 2400 - (100 + 60 + 30) = 2210 when getPixel(10) gives 30.
                lp.height = metrics.heightPixels - (insets.top + insets.bottom
                        + PixelTransfer.getInstance(v.getContext()).getPixel(10));
                v.setLayoutParams(lp);
                // Returning CONSUMED stops these insets from being dispatched to the preview's
                // children.
                return WindowInsetsCompat.CONSUMED;
            });
        }

        public void initTop() {
            binding.vTop.getRoot().setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_white));
            binding.vTop.ivClose.setOnClickListener(view -> {
                listener.createMeetupEditPage();
            });
            binding.vTop.btnConfirm.setOnClickListener(view -> {
                listener.onConfirmMeetupPeview();
            });
            binding.vTop.tvTitle.setText(R.string.txt_meetup_create_preview);
        }

        public void initMeetupDescription(String destiption) {
            // destiption must not be null, because equals is called on it. An empty description
            // gets four minimum lines so the block keeps its space in the preview.
            if (!destiption.equals("")) {
                binding.tvDescription.setText(StringFormatHandler.onContentMarkDown(destiption));
                binding.tvDescription.setMovementMethod(new CustomLinkMovementMethod(listener.getBaseInterface()));
                Pattern pattern = Pattern.compile("eatgether://\\S*");
                Linkify.addLinks(binding.tvDescription, Linkify.WEB_URLS);
                Linkify.addLinks(binding.tvDescription, pattern, "eatgether");
                binding.tvDescription.setMinLines(1);
            } else {
                binding.tvDescription.setText("");
                binding.tvDescription.setMinLines(4);
            }
        }

        public void initSocielAmount() {
            // The preview has no likes yet, so the count is fixed at zero. The gift count, guest
            // limit and budget come from the listener.
            binding.vMeetupInfoAmount.tvLikeAmount.setText("0");
            binding.vMeetupInfoAmount.tvGiftAmount.setText("" + listener.getGiftPoint());
            binding.vMeetupInfoAmount.tvGuestLimit.setText(listener.getGuest() + "");
            binding.vMeetupInfoAmount.tvBudget.setText("$" + listener.getBudget());
            binding.vMeetupInfoAmount.tvPaymentType.setText("預算");
        }

        public void initGallery() {
            galleryAdapter = new GalleryAdapter(binding.getRoot().getContext());
            galleryAdapter.setListener(new GalleryAdapter.AdapterListener() {
                @Override
                public int getLastPosition() {
                    // These casts require vGallery to use a CustomLinearLayoutManager. Any other
                    // layout manager throws ClassCastException.
                    return ((CustomLinearLayoutManager) binding.vGallery.getLayoutManager()).findLastVisibleItemPosition();
                }

                @Override
                public int getFirstPosition() {
                    return ((CustomLinearLayoutManager) binding.vGallery.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                }

                @Override
                public void setCanScroll(boolean canScroll) {
                    galleryScroll = canScroll;
                }
            });
            binding.vGallery.setPageSwitchListener(new PageSwitchRecycleView.PageSwitchListener() {
                @Override
                public void onSwitch() {
                    // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1)
                    // when no page is fully visible mid-swipe.
                    binding.pagePoint.setCurrentPoint(
                            ((CustomLinearLayoutManager) binding.vGallery.getLayoutManager())
                                    .findFirstCompletelyVisibleItemPosition()
                    );
                }

                @Override
                public void onLock() {
                    // The gallery's lock and unlock events are passed on to the listener's
                    // setCanScroll.
                    listener.setCanScroll(false);
                }

                @Override
                public void onUnLock() {
                    listener.setCanScroll(true);
                }
            });
            binding.vGallery.setAdapter(galleryAdapter);
            compositeDisposable.add(
                    Single.just(listener.getRoomKey()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                            .doOnError(throwable -> {
                                LogHandler.LogE("meetupPreview", throwable);
                            })
                            .doOnDispose(() -> {
                            })
                            .concatMap(s -> {
                                // This is a blocking Room query, so it must stay behind
                                // subscribeOn(Schedulers.io()) and off the main thread.
                                return Single.just(PublicDatabase.getInstance(binding.getRoot().getContext()).getEntityImageCache().awaitImageUrls(s));
                            })
                            .concatMap(entityImageCaches -> {
                                if (entityImageCaches.isEmpty()) {
                                    // clear() disposes every subscription in the container,
                                    // including this chain and any left from earlier binds, when
                                    // the room has no cached images.
                                    compositeDisposable.clear();
                                }

                                // Deleted entries are dropped after the empty check, so the list
                                // can still end up empty here. Then readyList is empty and the
                                // page points get size 0.
                                entityImageCaches.removeIf(entityImageCache -> entityImageCache.isDelete());

                                ArrayList<String> readyList = new ArrayList<>();

                                // VIP users see every image, others only the first one
                                if (PrefConstant.isVip(binding.getRoot().getContext())) {
                                    for (EntityImageCache cache : entityImageCaches) {
                                        readyList.add(cache.getUuid());
                                    }
                                } else if (!entityImageCaches.isEmpty()) {
                                    readyList.add(entityImageCaches.get(0).getUuid());
                                }

                                return Single.just(readyList);
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> {
                                binding.pagePoint.setPointSize(s.size());
                                binding.pagePoint.setCurrentPoint(0);
                                galleryAdapter.onInit(s);
                            })
            );
        }

    }

    public class PreviewConfirmViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        Button btnView;

        PreviewConfirmViewHolder(View vItem) {
            super(vItem);
            view = vItem;
            btnView = vItem.findViewById(R.id.btnView);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft())
                    , (int) pixelTransfer.getPixel(thisItem.getpTop())
                    , (int) pixelTransfer.getPixel(thisItem.getpRight())
                    , (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            btnView.setText(R.string.txt_confirm);
            btnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.zap();
                    listener.onConfirmMeetupPeview();
                }
            });
        }
    }

    public class PickImageTopReturnViewHolder extends ImageTopReturnViewHolder {

        public PickImageTopReturnViewHolder(ItemCommonTopReturnImageBtnBinding binding) {
            super(binding);
        }

        @Override
        void onBack() {
            try {
                // The back action does nothing when no listener is set.
                if (listener != null) {
                    listener.zap();
                    listener.onLeaveThis();
                }
            } catch (Exception e) {

            }
        }

        @Override
        void onNext() {

        }

    }


    public class NoResultViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvTitle;
        TextView tvSubTitle;
        ImageView ivIcon;
        Button btnConfirm;

        public NoResultViewHolder(View itemView) {
            super(itemView);
            view = itemView;

            ivIcon = view.findViewById(R.id.ivIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubTitle = view.findViewById(R.id.tvSubTitle);
            btnConfirm = view.findViewById(R.id.btnConfirm);


        }

        public void bindView(int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom())
            );

            // Padding values go through pixelTransfer, but this height is used as a pixel count
            // directly.
            view.setMinimumHeight((int) thisItem.getvHeight());
            ivIcon.setImageResource(R.drawable.icon_fail_not_exist);
            tvTitle.setText(listener.getBaseListener().getContext().getResources().getString(R.string.txt_target_not_exist_1, listener.getBaseListener().getContext().getResources().getString(R.string.txt_meetup)));
            tvSubTitle.setText(listener.getBaseListener().getContext().getResources().getString(R.string.txt_target_not_exist_2, listener.getBaseListener().getContext().getResources().getString(R.string.txt_meetup), listener.getBaseListener().getContext().getResources().getString(R.string.txt_meetup)));
            // Exceptions thrown by onLeaveThis are ignored.
            btnConfirm.setOnClickListener(v -> {
                try {
                    listener.onLeaveThis();
                } catch (Exception e) {
                }
            });


        }
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder implements OptionAdapter.AdapterListener, UpdateInterface {
        View view;
        OptionAdapter adapter;
        RecyclerView rvList;
        /**
         * Read by the layout manager below to allow or block vertical scrolling of the inner list.
         */
        Boolean canScroll = true;
        int mPosition;
        int vHeight = 0;

        OptionViewHolder(View itemView) {
            super(itemView);

            view = itemView;
            rvList = itemView.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom())
            );

            // A new adapter is created on every bind, so the inner list never reuses one from a
            // previous item.
            adapter = new OptionAdapter(listener.getContext());
            adapter.setListener(this);
            adapter.setMeetupOptionListener(listener.getMeetupOptionListener());

            LinearLayoutManager manager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            manager.setAutoMeasureEnabled(true);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // canScrollVertically(1) asks about scrolling down. false means the list is at
                    // its end, which sets isLast.
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }

                }
            });
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(manager);
            rvList.setAdapter(adapter);

            // The height is computed only on the first bind of this holder, as box height minus
            // used height. Later binds reuse it even if those values change.
            if (vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());

            }

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);
            onUpdate();
            // Set last, after the first refresh, so outside callers reach the most recently bound
            // option holder.
            optionUpdateListener = this;
        }

        @Override
        public Context getContext() {
            return listener.getContext();
        }

        @Override
        public void onUpdate() {
            adapter.onMeetupOption();
        }


        @Override
        public int getLastPosition() {
            // Returns -1 (NO_POSITION) when no item is completely visible.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }


        @Override
        public int getFirstPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        boolean isLast = false;


    }

    public class PhotoCoverRvViewHolder extends RecyclerView.ViewHolder implements
            MutiImageAdapter.AdapterListener,
            UpdateInterface {
        MutiImageAdapter adapter;
        View view;
        RecyclerView rvList;
        Boolean canScroll = true;
        int mPosition;

        PhotoCoverRvViewHolder(View itemView) {
            super(itemView);

            view = itemView;

            rvList = itemView.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);

            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom())
            );

            adapter = new MutiImageAdapter(listener.getContext(), getMaxPhotoSize());
            adapter.setListener(this);

            CustomStaggeredGridLayoutManager manager = new CustomStaggeredGridLayoutManager(getSpanCount(), LinearLayoutManager.VERTICAL) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            // Auto-measure is off here, unlike the option list. The holder height comes from
            // vHeight set below.
            manager.setAutoMeasureEnabled(false);
            manager.setSpanCount(getSpanCount());
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }

                }
            });
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(manager);

            // The decoration is added only once per holder. Adding it on every bind would stack
            // spacing of 10 dp per pass.
            if (itemDecoration == null) {
                itemDecoration = new ItemDecoration(getSpanCount(), pixelTransfer.getPixel(10), false);
                rvList.addItemDecoration(itemDecoration);
            }
            rvList.setAdapter(adapter);

            adapter.showList(listener.onGetPhotoList());

            if (vHeight == 0) {
                // Like the option holder, this is computed once. It also reserves a further 90 dp
                // converted to pixels.
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight() - pixelTransfer.getPixel(90));

            }

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);

            // Lets outside code trigger onUpdate on the most recently bound photo holder.
            photoRvListener = this;
        }


        @Override
        public int getLastPosition() {
            // One position comes back per span. With one span this is the single entry, and it is
            // -1 when nothing is completely visible.
            int[] last = ((CustomStaggeredGridLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPositions(null);
            return last[last.length - 1];
        }

        int vHeight = 0;

        /**
         * Passed to MutiImageAdapter when the adapter is created on each bind.
         */
        public int getMaxPhotoSize() {
            return 1;
        }

        public int getSpanCount() {
            return 1;
        }

        @Override
        public void uploadImage() {
            if (listener != null) {
                listener.callUploadPhotoDialog();
            }
        }

        @Override
        public void removeIamge(String s) {

            if (listener != null) {
                listener.confirmRemovePhotoDialog(s);
            }
        }

        /**
         * Reloads the photo list, then forwards the update to the photo button listener if one is
         * registered.
         */
        @Override
        public void onUpdate() {
            adapter.showList(listener.onGetPhotoList());

            if (photoBtnListener != null) {
                photoBtnListener.onUpdate();
            }
        }

        boolean isLast = false;

        ItemDecoration itemDecoration = null;


        @Override
        public BaseInterface getBaseInterface() {
            return listener.getBaseListener();
        }
    }

    public class OptionTopViewHolder extends TopViewHolder {
        TextView tvTitle;

        OptionTopViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);

        }

        @Override
        public void init() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
            tvTitle.setText(listener.getContext().getResources().getString(R.string.txt_option));
        }

        /**
         * zap runs before optionBackToDetail. Any exception from either one is ignored.
         */
        @Override
        public void onBtnClick() {
            try {
                if (listener != null) {
                    listener.zap();
                    listener.optionBackToDetail();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Each holder owns its own CompositeDisposable, so clearing it cancels only this holder's
     * collection requests.
     */
    public class MeetupDetailViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {
        int mPosition;
        GalleryAdapter galleryAdapter;
        Boolean galleryScroll = true;
        ViewMeetupInfoBinding binding;
        /**
         * Caches one CirclePhoto per url for the life of this holder, so rebinding reuses views
         * instead of creating new ones. All empty urls share a single cached view.
         */
        HashMap<String, CirclePhoto> viewMap = new HashMap<>();
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        MeetupDetailViewHolder(ViewMeetupInfoBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

        }

        /**
         * This is the "now" reference passed to DateHandler.timePast for every comment. It must be
         * set before initComment runs and be on the same scale as the create time after
         * GMTSecToLocalSec.
         */
        long stampCache;

        void bindView(int position) {
            // Records the time of this bind in milliseconds.
            stampCache = new Date().getTime();
            mPosition = position;
            initTop();
            initHighlight();
            LogHandler.LogE("MeetupDetail", "initTop");
            initGallery();
            LogHandler.LogE("MeetupDetail", "initGallery");

            // A meetup with Disable fullness gets a bracketed closing prefix before its title.
            if (listener.getFulled() == MeetupFulled.Disable) {
                binding.tvTitle.setText("[" + binding.getRoot().getContext().getResources().getString(R.string.txt_closing) + "]" + " " + listener.getMeetupTitle());
            } else {
                binding.tvTitle.setText(listener.getMeetupTitle());
            }
            initMeetupDescription(listener.getMeetupDescription());

            LogHandler.LogE("MeetupDetail", "getMeetupTitle & Description");
            initSocielAmount();
            likerNumberUpdateListner = this;
            LogHandler.LogE("MeetupDetail", "initSocielAmount");


            // When the city list is empty, tvPublish is left untouched.
            if (!listener.getAllMeetupPostCitys().isEmpty()) {
                binding.vInfoPlace.tvPublish.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_meetup_all_publish, listener.getAllMeetupPostCitys()));
            }

            initSingup();
            LogHandler.LogE("MeetupDetail", "initSingup");
            initInfoPlace();
            initReview();
            LogHandler.LogE("MeetupDetail", "vInfoPlace");
            initStories();
            LogHandler.LogE("MeetupDetail", "vMeetupStories");
            initOtherMeetups();
            LogHandler.LogE("MeetupDetail", "tvMeetupOthers");
            initBannerAd();
            LogHandler.LogE("MeetupDetail", "initBannerAd");
            initCommentControl();
            LogHandler.LogE("MeetupDetail", "vCommentControl");
            initComment();
            LogHandler.LogE("MeetupDetail", "vComment");
            initBottom();
            LogHandler.LogE("MeetupDetail", "initBottom");
            // Fit the view to the screen height minus system bars and cutouts
            ViewCompat.setOnApplyWindowInsetsListener(binding.currentView, (v, windowInsets) -> {

                // Height is the screen height minus the top and bottom bars or cutout, minus 10 dp
                // more. For example, 2400 px minus 80 minus 48 minus 30 (10 dp at density 3) gives
                // 2242 px. Returning CONSUMED stops the insets from reaching child views.
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = metrics.heightPixels - (insets.top + insets.bottom + PixelTransfer.getInstance(v.getContext()).getPixel(10));
                v.setLayoutParams(layoutParams);
                return WindowInsetsCompat.CONSUMED;
            });
        }

        private void initInfoPlace() {

            binding.vInfoPlace.tvDate.setText(listener.getMeetupDate());
            binding.vInfoPlace.tvApplyLimit.setText(listener.getMeetupApplyLimit());
            binding.vInfoPlace.tvAddToCalendar.setOnClickListener(v -> {
                listener.onAddCalendar();
            });
            binding.vInfoPlace.tvPlaceName.setText(listener.getStoreName());
            // The address link is shown to the host, joined guests, or when the address isn't hidden
            boolean showStoreItem = false;
            if (listener.getGuestStatus() == GuestStatus.Host) {
                showStoreItem = true;
            }
            if (listener.getGuestStatus() == GuestStatus.Joined) {
                showStoreItem = true;
            }
            if (!listener.isAddressHidden()) {
                showStoreItem = true;
            }
            // The underlined address and map clicks show up only when the address may be shown.
            // The else branch clears the listeners so a recycled holder doesn't keep an earlier
            // binding's clicks.
            if (showStoreItem) {
                binding.vInfoPlace.tvPlaceAddress.setText(StringFormatHandler.setUnderLineStyle(listener.getStoreAddress()));
                binding.vInfoPlace.tvPlaceName.setOnClickListener(onClickflater -> {
                    listener.onGoogleMap();
                });
                binding.vInfoPlace.tvPlaceAddress.setOnClickListener(onClickflater -> {
                    listener.onGoogleMap();
                });
            } else {
                binding.vInfoPlace.tvPlaceAddress.setText(listener.getStoreAddress());
                binding.vInfoPlace.tvPlaceName.setOnClickListener(null);
                binding.vInfoPlace.tvPlaceAddress.setOnClickListener(null);
            }
            // An empty phone hides both the icon and the number.
            if (listener.getStorePhone().isEmpty()) {
                binding.vInfoPlace.tvTel.setVisibility(View.GONE);
                binding.vInfoPlace.ivTel.setVisibility(View.GONE);
            } else {
                binding.vInfoPlace.tvTel.setVisibility(View.VISIBLE);
                binding.vInfoPlace.ivTel.setVisibility(View.VISIBLE);
                binding.vInfoPlace.tvTel.setText(listener.getStorePhone());
                binding.vInfoPlace.tvTel.setOnClickListener(onClickflater -> {
                    listener.onCallPhone();
                });
            }
        }

        private void initCommentControl() {
            binding.vCommentControl.btnLike.setOnClickListener(onClickflater -> {
                listener.onLike();
            });

            binding.vCommentControl.btnComment.setOnClickListener(onClickflater -> {
                listener.showAllComment();
            });

            binding.vCommentControl.btnShare.setOnClickListener(onClickflater -> {
                listener.onShare();
            });

        }

        private void initComment() {
            binding.tvMoreComment.setOnClickListener(v -> {
                listener.showAllComment();
            });

            // With no comments, all three rows are hidden and the link becomes an invitation to
            // add the first one. The early return keeps the code below from calling get(0) on an
            // empty list.
            if (listener.getComments().isEmpty()) {
                binding.tvMoreComment.setText(binding.getRoot().getContext().getString(R.string.txt_add_first_comment));
                binding.vComment1.getRoot().setVisibility(View.GONE);
                binding.vComment2.getRoot().setVisibility(View.GONE);
                binding.vComment3.getRoot().setVisibility(View.GONE);
                return;
            }
            // The link text uses the total comment amount, not the size of the shown list.
            binding.tvMoreComment.setText(binding.getRoot().getContext().getString(R.string.txt_more_comment, listener.getCommentAmount()));
            // Slot N shows comment N-1. A list of 3 or more fills all three rows and ignores the
            // rest. A list of 2 fills rows 1 and 2. A list of 1 fills only row 1, because row 1 is
            // filled after the switch in every case.
            switch (listener.getComments().size()) {
                case 1:
                    break;
                case 2:
                    initComment(binding.vComment2, listener.getComments().get(1));
                    break;
                default:
                    initComment(binding.vComment3, listener.getComments().get(2));
                    initComment(binding.vComment2, listener.getComments().get(1));
            }
            initComment(binding.vComment1, listener.getComments().get(0));

        }


        /**
         * Turns a MeetupV6 into a list row. Failures in the optional highlight and gender steps
         * are swallowed, so those fields keep their defaults and the row is still returned.
         */
        protected ListMeetup decodeMeetup(MeetupV6 meetup) {
            long startStmp = meetup.getStartOn().getTime();
            // getRawOffset excludes daylight saving. For a zone at UTC+8, 28,800,000 ms is added
            // before formatting, whatever the season.
            long startWithBias = startStmp + TimeZone.getDefault().getRawOffset();
            // A payer value of exactly 2 becomes true in this flag. Any other payer value becomes
            // false.
            ListMeetup.Meetup meetupItem = new ListMeetup.Meetup(meetup.getHost().getMemberID(), meetup.getMeetupID(), meetup.getPayer() == 2, meetup.getReward(), meetup.getHost().getIdentity().getVip(), StringFormatHandler.StringToMemberDisplayStatus(meetup.getHost().getDisplayIdentity()), meetup.getCover(), meetup.getHost().getAvatar(), meetup.getHost().getNickname(), meetup.getHost().getPopularity(), meetup.getTitle(), DateHandler.timeToString(startWithBias, binding.getRoot().getContext().getResources().getString(R.string.txt_date_format)), meetup.getPlace().getCity(), meetup.getPlace().getName(), meetup.getPromotionAmount(), meetup.getCommentAmount(), meetup.isHot(), meetup.isCutoff());
            try {
                // The highlight is only set for a non-null, non-empty id. Otherwise the item keeps
                // whatever default it has.
                if (meetup.getHighlightID() != null && !meetup.getHighlightID().equals(""))
                    meetupItem.setHighlightId(meetup.getHighlightID());
            } catch (Exception e1) {
            }
            try {

                // Gender 0 maps to Female, and every other value maps to Male. If reading the
                // host's gender throws, the gender type stays unset.
                meetupItem.setGenderType((meetup.getHost().getGender() == 0) ? GenderType.Female : GenderType.Male);
            } catch (Exception e) {
            }

            ListMeetup listMeetup = new ListMeetup(meetupItem);
            return listMeetup;
        }

        public void initOtherMeetups() {
            binding.tvMeetupOthers.setVisibility(View.GONE);
            binding.vMeetupOthers.vBox.setVisibility(View.GONE);

            // Two meetups are needed, one for each side. With fewer, both views stay hidden from
            // the lines above.
            if (listener.getRandomOtherMeetups().isEmpty() || 2 > listener.getRandomOtherMeetups().size()) {
                return;
            }
            // The views are made visible only after both sides bind without throwing. An exception
            // leaves them hidden.
            try {
                onBindLeft(decodeMeetup(listener.getRandomOtherMeetups().get(0)).getMeetup());
                onBindRight(decodeMeetup(listener.getRandomOtherMeetups().get(1)).getMeetup());
                binding.tvMeetupOthers.setVisibility(View.VISIBLE);
                binding.vMeetupOthers.vBox.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
        }

        /**
         * Binds an unlocked post into the public article layout, including the avatar, VIP state,
         * counters, click targets, and the attached image or link preview.
         */
        private void initPublicStories() {
            // An empty avatar URL skips loading, and the photo view is not cleared here.
            if (!listener.getRandomPost().getAvatarCover().isEmpty()) {
                Glide.with(itemView.getContext())
                        .asBitmap()
                        .load(listener.getRandomPost().getAvatarCover())
                        .placeholder(R.drawable.icon_user_gray)
                        .into(binding.vMeetupStories.vArticlePublic.ivPhoto);
            }
            binding.vMeetupStories.vArticlePublic.ivPhoto.setVip(MemberDisplayStatus.Vip == StringFormatHandler.StringToMemberDisplayStatus(listener.getRandomPost().getDisplayIdentity()));
            binding.vMeetupStories.vArticlePublic.vipStatus.setVipStstus(StringFormatHandler.StringToMemberDisplayStatus(listener.getRandomPost().getDisplayIdentity()));
            binding.vMeetupStories.vArticlePublic.tvUserName.setText(listener.getRandomPost().getNickName());
            binding.vMeetupStories.vArticlePublic.tvArticleTitle.setText(listener.getRandomPost().getTitle());
            binding.vMeetupStories.vArticlePublic.tvArticleDescription.setText(listener.getRandomPost().getContent());
            binding.vMeetupStories.vArticlePublic.tvLikes.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_post_recommend, listener.getRandomPost().getLikeQuantity()));
            binding.vMeetupStories.vArticlePublic.tvComments.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_post_comments, listener.getRandomPost().getCommentsQuantity()));
            // The like and comment texts are always set, but each counter is hidden when its count
            // is 0 or less.
            binding.vMeetupStories.vArticlePublic.tvLikes.setVisibility(listener.getRandomPost().getLikeQuantity() > 0 ? View.VISIBLE : View.GONE);
            binding.vMeetupStories.vArticlePublic.tvComments.setVisibility(listener.getRandomPost().getCommentsQuantity() > 0 ? View.VISIBLE : View.GONE);
            binding.vMeetupStories.vArticlePublic.tvUnLocks.setVisibility(View.GONE);
            binding.vMeetupStories.vArticlePublic.getRoot().setOnClickListener(view -> {
                listener.onOpenPost(listener.getRandomPost().getPostID(), null, "");
            });
            binding.vMeetupStories.vArticlePublic.ivPhoto.setOnClickListener(view -> {
                listener.onOpenUserProfile(listener.getRandomPost().getMemberID());
            });
            binding.vMeetupStories.vArticlePublic.tvUserName.setOnClickListener(view -> {
                listener.onOpenUserProfile(listener.getRandomPost().getMemberID());
            });
            // Resets the article photo before any load because view holders are reused. Without
            // this, a post with no image or link could show the previous post's photo.
            binding.vMeetupStories.vArticlePublic.ivArticlePhoto.setVisibility(View.GONE);
            binding.vMeetupStories.vArticlePublic.ivArticlePhoto.setImageBitmap(null);
            binding.vMeetupStories.vArticlePublic.ivHyperLink.setVisibility(View.GONE);
            try {
                if (listener.getRandomPost().getAdditionalImageURL().isEmpty()) {
                    if (!listener.getRandomPost().getAdditionalHyperLink().isEmpty()) {
                        // The link is parsed on the io scheduler, and the result is delivered on
                        // the main thread because the subscriber touches views.
                        Single
                                .just(listener.getRandomPost().getAdditionalHyperLink())
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .concatMap(hyperLink -> onParser(hyperLink))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ogImage -> {
                                    // An empty og:image leaves the article photo hidden, as reset
                                    // above, so a link without a preview image shows no photo.
                                    if (ogImage.isEmpty()) return;
                                    // The parsed image is stored on the post, so a later bind that
                                    // gets the same post object takes the else branch and loads
                                    // the image without parsing the link again.
                                    listener.getRandomPost().setAdditionalImageURL(ogImage);
                                    binding.vMeetupStories.vArticlePublic.ivArticlePhoto.setVisibility(View.VISIBLE);
                                    Glide.with(binding.getRoot())
                                            .asBitmap()
                                            .transition(new BitmapTransitionOptions().crossFade())
                                            .load(listener.getRandomPost().getAdditionalImageURL())
                                            .into(binding.vMeetupStories.vArticlePublic.ivArticlePhoto);

                                });
                    }
                } else {
                    binding.vMeetupStories.vArticlePublic.ivArticlePhoto.setVisibility(View.VISIBLE);
                    Glide.with(binding.getRoot())
                            .asBitmap()
                            .transition(new BitmapTransitionOptions().crossFade())
                            .load(listener.getRandomPost().getAdditionalImageURL())
                            .into(binding.vMeetupStories.vArticlePublic.ivArticlePhoto);

                }
            } catch (Exception e) {
            }

        }

        /**
         * Binds a locked post into the private article layout. It mirrors the public one but adds
         * the price and unlock count and blurs the attached image.
         */
        private void initPrivateStories() {
            if (!listener.getRandomPost().getAvatarCover().isEmpty()) {
                Glide.with(itemView.getContext())
                        .asBitmap()
                        .load(listener.getRandomPost().getAvatarCover())
                        .placeholder(R.drawable.icon_user_gray)
                        .into(binding.vMeetupStories.vArticlePrivate.ivPhoto);
            }
            binding.vMeetupStories.vArticlePrivate.ivPhoto.setVip(MemberDisplayStatus.Vip == StringFormatHandler.StringToMemberDisplayStatus(listener.getRandomPost().getDisplayIdentity()));
            binding.vMeetupStories.vArticlePrivate.vipStatus.setVipStstus(StringFormatHandler.StringToMemberDisplayStatus(listener.getRandomPost().getDisplayIdentity()));
            binding.vMeetupStories.vArticlePrivate.tvUserName.setText(listener.getRandomPost().getNickName());
            binding.vMeetupStories.vArticlePrivate.tvArticleTitle.setText(listener.getRandomPost().getTitle());
            // The unlock price is shown as a bare number through string concatenation, with no
            // formatting.
            binding.vMeetupStories.vArticlePrivate.tvCost.setText(listener.getRandomPost().getUnlockPrice() + "");
            binding.vMeetupStories.vArticlePrivate.tvLikes.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_post_recommend, listener.getRandomPost().getLikeQuantity()));
            binding.vMeetupStories.vArticlePrivate.tvComments.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_post_comments, listener.getRandomPost().getCommentsQuantity()));
            // The unlock count is followed directly by the localized suffix string.
            binding.vMeetupStories.vArticlePrivate.tvUnLocks.setText(listener.getRandomPost().getUnlockAmount() + binding.getRoot().getContext().getResources().getString(R.string.txt_unlock_people));
            binding.vMeetupStories.vArticlePrivate.tvLikes.setVisibility(listener.getRandomPost().getLikeQuantity() > 0 ? View.VISIBLE : View.GONE);
            binding.vMeetupStories.vArticlePrivate.tvComments.setVisibility(listener.getRandomPost().getCommentsQuantity() > 0 ? View.VISIBLE : View.GONE);
            // The unlock count is hidden when no one has unlocked the post. The public layout
            // always hides it.
            binding.vMeetupStories.vArticlePrivate.tvUnLocks.setVisibility(listener.getRandomPost().getUnlockAmount() > 0 ? View.VISIBLE : View.GONE);
            binding.vMeetupStories.vArticlePrivate.getRoot().setOnClickListener(view -> {
                listener.onOpenPost(listener.getRandomPost().getPostID(), null, "");
            });
            binding.vMeetupStories.vArticlePrivate.ivPhoto.setOnClickListener(view -> {
                listener.onOpenUserProfile(listener.getRandomPost().getMemberID());
            });
            binding.vMeetupStories.vArticlePrivate.tvUserName.setOnClickListener(view -> {
                listener.onOpenUserProfile(listener.getRandomPost().getMemberID());
            });

            binding.vMeetupStories.vArticlePrivate.ivArticlePhoto.setVisibility(View.GONE);
            binding.vMeetupStories.vArticlePrivate.ivArticlePhoto.setImageBitmap(null);
            binding.vMeetupStories.vArticlePrivate.ivHyperLink.setVisibility(View.GONE);
            try {
                if (listener.getRandomPost().getAdditionalImageURL().isEmpty()) {

                    if (!listener.getRandomPost().getAdditionalHyperLink().isEmpty()) {
                        Single.just(listener.getRandomPost().getAdditionalHyperLink())
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .concatMap(hyperLink -> onParser(hyperLink))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ogImage -> {
                                    if (ogImage.isEmpty()) return;
                                    listener.getRandomPost().setAdditionalImageURL(ogImage);
                                    binding.vMeetupStories.vArticlePrivate.ivArticlePhoto.setVisibility(View.VISIBLE);
                                    Glide.with(binding.getRoot())
                                            .asBitmap()
                                            .transition(new BitmapTransitionOptions().crossFade())
                                            .load(listener.getRandomPost().getAdditionalImageURL())
                                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(20)))
                                            .into(binding.vMeetupStories.vArticlePrivate.ivArticlePhoto);

                                });
                    }
                } else {
                    binding.vMeetupStories.vArticlePrivate.ivArticlePhoto.setVisibility(View.VISIBLE);
                    Glide.with(binding.getRoot())
                            .asBitmap()
                            .transition(new BitmapTransitionOptions().crossFade())
                            .load(listener.getRandomPost().getAdditionalImageURL())
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(20)))
                            .into(binding.vMeetupStories.vArticlePrivate.ivArticlePhoto);

                }
            } catch (Exception e) {
            }
        }

        /**
         * Chooses the public or private layout from the post's locked flag, then shows the box and
         * wires the "more" link.
         */
        public void initStories() {
            // With no post, the whole stories box is hidden, and neither article view is bound or
            // changed.
            if (listener.getRandomPost() == null) {
                binding.vMeetupStories.vBox.setVisibility(View.GONE);
                return;
            }
            // Only one of the two article layouts is visible at a time. The locked one also shows
            // the unlock price and the unlock count.
            if (listener.getRandomPost().getLocked()) {
                initPrivateStories();
                binding.vMeetupStories.vArticlePublic.getRoot().setVisibility(View.GONE);
                binding.vMeetupStories.vArticlePrivate.getRoot().setVisibility(View.VISIBLE);
            } else {
                initPublicStories();
                binding.vMeetupStories.vArticlePrivate.getRoot().setVisibility(View.GONE);
                binding.vMeetupStories.vArticlePublic.getRoot().setVisibility(View.VISIBLE);
            }
            binding.vMeetupStories.vBox.setVisibility(View.VISIBLE);
            binding.vMeetupStories.tvMore.setOnClickListener(view -> {
                listener.showAllStories();
            });
        }

        // Emits the og:image found on the given link
        public Single<String> onParser(String HyperLink) {
            // Emits exactly the image string that the parser passes to its listener, which may be
            // empty. Parsing only starts at execute(), after the listener is attached.
            return Single.create(emitter -> {
                ParserOgTagOnPost mParserOgTagOnPost = new ParserOgTagOnPost(HyperLink);
                mParserOgTagOnPost.setListener(new ParserOgTagOnPost.OgListener() {
                    @Override
                    public void onOgParser(String url, String image, String title, String description) {
                        emitter.onSuccess(image);
                    }
                });
                mParserOgTagOnPost.execute();
            });

        }

        /**
         * Fills the host-only promotion block with the exposure total and the purchase button.
         */
        public void initHighlight() {
            // Only the host sees the promotion block. For any other guest status this method
            // changes nothing, including the block's visibility.
            if (listener.getGuestStatus() != GuestStatus.Host) return;
            int promotion = 0;
            try{
                // The exposure count is the sum of every highlight view's count. For example,
                // counts 3 and 5 give 8. If reading the views throws, the error is logged and the
                // sum reached so far is shown.
                for(HighlightViews.View view : listener.getHighlightViews().getViews()){
                    promotion += view.getCount();
                }
            }catch (Exception e){
                LogHandler.LogE("initHighlight", e);
            }
            if (promotion > 0) {
                binding.vPromotion.tvPromotionTitle.setText(listener.getContext().getResources().getString(R.string.txt_exposure_counter, promotion + ""));
                binding.vPromotion.tvPromotionSubTitle.setText(StringFormatHandler.setUnderLineStyle(listener.getContext().getResources().getString(R.string.txt_check_more)));
                binding.vPromotion.tvPromotionSubTitle.setOnClickListener(view -> {
                    listener.showPromotionRecord();
                });
            } else {
                binding.vPromotion.tvPromotionTitle.setText(R.string.txt_promote_meetup);
                binding.vPromotion.tvPromotionSubTitle.setText(R.string.txt_top_promotion_hint);
            }
            // The purchase button is offered only while the meetup step is EnoughTime or
            // ComingSoon. Otherwise its click listener is cleared as well as hidden, so a reused
            // holder keeps no old handler.
            switch (listener.getMeetupStep()) {
                case EnoughTime:
                case ComingSoon:
                    binding.vPromotion.btnPromotionPurchase.setOnClickListener(view -> {
                        listener.showPromotionPlanePruchase();
                    });
                    binding.vPromotion.btnPromotionPurchase.setVisibility(View.VISIBLE);
                    break;
                default:
                    binding.vPromotion.btnPromotionPurchase.setOnClickListener(null);
                    binding.vPromotion.btnPromotionPurchase.setVisibility(View.GONE);
                    break;
            }
            binding.vPromotion.getRoot().setVisibility(View.VISIBLE);
        }

        /**
         * Picks which review sections to show from the average score and the number of written
         * reviews.
         */
        public void initReview() {
            // Returns without touching any review view when there is no listener or no review.
            if (listener == null) return;
            if (listener.getRandomReview() == null) return;
            // An average score of 0 counts as no rating at all: the rating and highlight boxes are
            // hidden, and vReviewNon and the "more" link are left as they were.
            if (listener.getRandomReview().getAvgScores() == 0) {
                binding.vReviewRating.vBox.setVisibility(View.GONE);
                binding.vReviewHighlight.vBox.setVisibility(View.GONE);
                return;
            }
            // If there is a rating but no written reviews, only the rating box is shown, and the
            // "more" link and highlight box are hidden.
            if (listener.getRandomReview().getCommentReviewAmount() == 0) {
                binding.vReviewNon.vBox.setVisibility(View.GONE);
                binding.vReviewHighlight.vBox.setVisibility(View.GONE);
                initReviewRating();
                binding.tvReviewMore.setVisibility(View.GONE);
                binding.vReviewRating.vBox.setVisibility(View.VISIBLE);
                return;
            }


            // Both a rating and written reviews exist: show the rating, the highlight, and a
            // "more" link that opens the full review list.
            binding.vReviewNon.vBox.setVisibility(View.GONE);
            initReviewRating();
            binding.tvReviewMore.setVisibility(View.VISIBLE);
            binding.tvReviewMore.setOnClickListener(view -> {
                listener.onShowReviews();
            });
            initReviewHighlight();
            binding.vReviewRating.vBox.setVisibility(View.VISIBLE);
            binding.vReviewHighlight.vBox.setVisibility(View.VISIBLE);
        }

        public MeetupDetailViewHolder(View itemView) {
            super(itemView);
            binding = ViewMeetupInfoBinding.bind(itemView);
        }

        public void initTop() {
            binding.vTop.ivReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // zap() runs on every tap. Only the navigation itself waits for isPageInit.
                    MeetupAdapter.this.listener.zap();
                    if (MeetupAdapter.this.listener.isPageInit()) {
                        MeetupAdapter.this.listener.onLeaveThis();
                    }
                }
            });

            binding.vTop.ivOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MeetupAdapter.this.listener.zap();
                    if (MeetupAdapter.this.listener.isPageInit()) {
                        MeetupAdapter.this.listener.onOption();
                    }
                }
            });

            binding.vTop.vHostInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getHostMemberId must not return null, since equals is called on it. An empty
                    // id disables opening the profile.
                    if (!MeetupAdapter.this.listener.getHostMemberId().equals("")) {
                        if (MeetupAdapter.this.listener.isPageInit()) {
                            MeetupAdapter.this.listener.onOpenUserProfile(MeetupAdapter.this.listener.getHostMemberId());
                        }
                    }
                }
            });

            binding.vTop.ivMeetupCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any exception while choosing between insert and delete is discarded, so the
                    // tap then has no visible effect.
                    try {
                        if (MeetupAdapter.this.listener.isCollection()) {
                            onDeleteCollection();
                        } else {
                            onInsertCollection();
                        }
                    } catch (Exception e) {

                    }
                }
            });

            StringFormatHandler.setMemberDisplay(MeetupAdapter.this.listener.getMemberDisplayStatus(), binding.vTop.vUserDisplay);
            binding.vTop.tvHostName.setText(MeetupAdapter.this.listener.getHostName());

            // A negative popularity is shown as blank, while zero still shows "0".
            binding.vTop.tvHostPopularity.setText(MeetupAdapter.this.listener.getHostPopularity() >= 0 ? MeetupAdapter.this.listener.getHostPopularity() + "" : "");
            binding.vTop.tvAge.setText(MeetupAdapter.this.listener.getHostCityAgeJob());
            // The "@" is always prefixed, so an empty alias shows a lone "@".
            binding.vTop.tvAliasID.setText("@" + MeetupAdapter.this.listener.getHostAliasId());

            // Resetting to the default picture before a possible Glide load keeps a reused holder
            // from showing the previous host's photo when the URL is empty.
            binding.vTop.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            // The icon is drawn from the listener's flag here, and redrawn after each collection
            // request completes.
            binding.vTop.ivMeetupCollection.setImageResource(MeetupAdapter.this.listener.isCollection() ? R.drawable.icon_collection_on_v7 : R.drawable.icon_collection_off_v7);
            if (!MeetupAdapter.this.listener.getHostImageUrl().isEmpty()) {// 檢查是否存在圖片網址
                Glide.with(itemView.getContext())
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_default_v7)
                        .load(MeetupAdapter.this.listener.getHostImageUrl())
                        .into(binding.vTop.ivPhoto);
            }
        }

        /**
         * Shows the loading dialog first. It is dismissed either by doOnDispose when the request
         * is cleared, or at the end of the success callback.
         */
        private void onInsertCollection() {
            MeetupAdapter.this.listener.getBaseListener().showLoadingDialog();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("meetupID", MeetupAdapter.this.listener.getMeetupID());
            // The request runs on the io scheduler and its result arrives on the main thread,
            // because the callback updates views and dialogs.
            this.compositeDisposable.add(
                    MeetupController.getHandler("https://api.meetups.example/v5/")
                            .postMeetupCollectRx3("android", "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()), jsonObject)
                            .doOnDispose(() -> MeetupAdapter.this.listener.getBaseListener().dismissLoadingDialog())
                            .doOnError(throwable -> LogHandler.LogE("throwable", throwable))
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                // Logging the raw response is wrapped so a failure there cannot
                                // stop the response from being handled.
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception e) {

                                }
                                LogHandler.LogE("response", ".code() : " + response.code());
                                if (response.code() != 200) {
                                    // clear() disposes every request held by this holder, which
                                    // fires doOnDispose and dismisses the loading dialog. Unlike
                                    // dispose(), it leaves the container usable, so later taps can
                                    // still add requests.
                                    this.compositeDisposable.clear();
                                    MeetupAdapter.this.listener.getBaseListener().dismissLoadingDialog();
                                    return;
                                }
                                LogHandler.LogE("response", "body().getCode() : " + response.body().getCode());
                                // Body code 1504 is answered with the membership-upgrade dialog.
                                // The early return leaves the collection flag and icon unchanged.
                                if (response.body().getCode() == 1504) {
                                    MeetupAdapter.this.listener.getBaseListener().onlyVipDialog(
                                            R.drawable.icon_iap_store_4,
                                            binding.getRoot().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_39_1),
                                            binding.getRoot().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_39_2)
                                    );
                                    this.compositeDisposable.clear();
                                    return;
                                }
                                // Only body codes 200 and 202 keep the subscription alive. Any
                                // other code clears it and stops here.
                                switch (response.body().getCode()) {
                                    case 200:
                                    case 202:
                                        break;
                                    default:
                                        this.compositeDisposable.clear();
                                        MeetupAdapter.this.listener.getBaseListener().dismissLoadingDialog();
                                        return;
                                }

                                MeetupAdapter.this.listener.setCollection(true);
                                // The icon is derived from the stored flag rather than hard-coded,
                                // so it always matches what setCollection kept.
                                binding.vTop.ivMeetupCollection.setImageResource(MeetupAdapter.this.listener.isCollection() ? R.drawable.icon_collection_on_v7 : R.drawable.icon_collection_off_v7);
                                // The success path is not disposed, so the dialog is dismissed
                                // here explicitly.
                                MeetupAdapter.this.listener.getBaseListener().dismissLoadingDialog();
                            }, throwable -> MeetupAdapter.this.listener.getBaseListener().dismissLoadingDialog()));
        }

        /**
         * This mirrors onInsertCollection, but calls the v4.1 base path, passes the meetup id as a
         * call argument rather than a JSON body.
         */
        private void onDeleteCollection() {
            MeetupAdapter.this.listener.getBaseListener().showLoadingDialog();
            this.compositeDisposable.add(
                    MeetupController.getHandler("https://api.meetups.example/v4.1/")
                            .deleteMeetupCollectRx3("android", "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()), MeetupAdapter.this.listener.getMeetupID())
                            .doOnDispose(() -> MeetupAdapter.this.listener.getBaseListener().dismissLoadingDialog())
                            .doOnError(throwable -> LogHandler.LogE("throwable", throwable))
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception e) {

                                }
                                LogHandler.LogE("response", ".code() : " + response.code());
                                if (response.code() != 200) {
                                    this.compositeDisposable.clear();
                                    MeetupAdapter.this.listener.getBaseListener().dismissLoadingDialog();
                                    return;
                                }
                                LogHandler.LogE("response", "body().getCode() : " + response.body().getCode());
                                if (response.body().getCode() == 1504) {
                                    MeetupAdapter.this.listener.getBaseListener().onlyVipDialog(
                                            R.drawable.icon_iap_store_4,
                                            binding.getRoot().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_39_1),
                                            binding.getRoot().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_39_2)
                                    );
                                    this.compositeDisposable.clear();
                                    return;
                                }
                                switch (response.body().getCode()) {
                                    case 200:
                                    case 202:
                                        break;
                                    default:
                                        this.compositeDisposable.clear();
                                        MeetupAdapter.this.listener.getBaseListener().dismissLoadingDialog();
                                        return;
                                }

                                MeetupAdapter.this.listener.setCollection(false);
                                binding.vTop.ivMeetupCollection.setImageResource(MeetupAdapter.this.listener.isCollection() ? R.drawable.icon_collection_on_v7 : R.drawable.icon_collection_off_v7);
                                MeetupAdapter.this.listener.getBaseListener().dismissLoadingDialog();
                            }, throwable -> MeetupAdapter.this.listener.getBaseListener().dismissLoadingDialog()));
        }

        /**
         * Everything is wrapped in one try. An exception partway leaves the remaining listeners
         * and visibility untouched.
         */
        public void initBottom() {
            try {
                binding.vBottom.tvInvite.setOnClickListener(view2 -> {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("點擊", "圖示：邀請");
                        MeetupAdapter.this.listener.getBaseInterface().gaEvent("聚會頁", bundle);
                        MeetupAdapter.this.listener.getBaseInterface().zap();
                        DialogMeetupInvited dialogMeetupInvited = new DialogMeetupInvited();
                        dialogMeetupInvited.setMeetupID(MeetupAdapter.this.listener.getMeetupID());
                        dialogMeetupInvited.show(MeetupAdapter.this.listener.getBaseInterface().getFragmentActivity().getSupportFragmentManager(), "MeetupInvited");
                    } catch (Exception e) {

                    }
                });

                // Invite is shown only before the meetup starts (ComingSoon, EnoughTime).
                // ReviewAble and None fall to the default and are hidden.
                switch (MeetupAdapter.this.listener.getMeetupStep()) {
                    case ComingSoon:
                    case EnoughTime:
                        binding.vBottom.vInvite.setVisibility(View.VISIBLE);
                        break;
                    case OnGoing:
                    case End:
                        binding.vBottom.vInvite.setVisibility(View.GONE);
                        break;
                    default:
                        binding.vBottom.vInvite.setVisibility(View.GONE);
                        break;
                }

                // This sets the label, background and text colour per guest status and step.
                // Branches whose default is empty leave the button exactly as a previous bind left
                // it.
                switch (MeetupAdapter.this.listener.getGuestStatus()) {
                    case Host:
                        switch (MeetupAdapter.this.listener.getMeetupStep()) {
                            case ComingSoon:
                            case EnoughTime:
                                binding.vBottom.tvSingUp.setText(R.string.txt_apply);
                                binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_yellow_gradient_2);
                                binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_black));
                                binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                break;
                            case OnGoing:
                            case End:
                                binding.vBottom.tvSingUp.setText(R.string.txt_chatroom);
                                binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_yellow_gradient_2);
                                binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_black));
                                binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                break;
                            case ReviewAble:
                                binding.vBottom.tvSingUp.setText(R.string.txt_review);
                                binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_yellow_gradient_2);
                                binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_black));
                                binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                break;
                            // For a host, None hides the button, while any step not listed keeps
                            // whatever was drawn before.
                            case None:
                                binding.vBottom.vSingUp.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                        break;
                    case Passerby:
                        switch (MeetupAdapter.this.listener.getMeetupStep()) {
                            case ComingSoon:
                            case EnoughTime:
                                // Able and AwaitResponse draw identical yellow sign-up buttons,
                                // and only Disable turns grey with the closing label.
                                switch (MeetupAdapter.this.listener.getFulled()) {
                                    case Able:
                                        binding.vBottom.tvSingUp.setText(R.string.txt_sign_up);
                                        binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_yellow_gradient_2);
                                        binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_black));
                                        binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                        break;
                                    case Disable:
                                        binding.vBottom.tvSingUp.setText(R.string.txt_closing);
                                        binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_grey_gradient_2);
                                        binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_white));
                                        binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                        break;
                                    case AwaitResponse:
                                        binding.vBottom.tvSingUp.setText(R.string.txt_sign_up);
                                        binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_yellow_gradient_2);
                                        binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_black));
                                        binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case OnGoing:
                                binding.vBottom.vSingUp.setVisibility(View.GONE);
                                break;
                            case End:
                                binding.vBottom.tvSingUp.setText(R.string.txt_over);
                                binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_grey_gradient_2);
                                binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_white));
                                binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                break;
                            default:
                                binding.vBottom.vSingUp.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    case Joined:
                        switch (MeetupAdapter.this.listener.getMeetupStep()) {
                            case ComingSoon:
                            case EnoughTime:
                            case OnGoing:
                            case End:
                                binding.vBottom.tvSingUp.setText(R.string.txt_chatroom);
                                binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_yellow_gradient_2);
                                binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_black));
                                binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                break;
                            case ReviewAble:
                                binding.vBottom.tvSingUp.setText(R.string.txt_review);
                                binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_yellow_gradient_2);
                                binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_black));
                                binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                break;
                            default:
                                binding.vBottom.vSingUp.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    case WaitingApply:
                        switch (MeetupAdapter.this.listener.getMeetupStep()) {
                            case ComingSoon:
                            case EnoughTime:
                                binding.vBottom.tvSingUp.setText(R.string.txt_waiting_apply);
                                binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_review_reply_light_yellow);
                                binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_orange));
                                binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                break;
                            case End:
                                binding.vBottom.tvSingUp.setText(R.string.txt_over);
                                binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_grey_gradient_2);
                                binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_white));
                                binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                break;
                            default:
                                binding.vBottom.vSingUp.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    // Every guest status not matched above hides the button, whatever the step.
                    default:
                        switch (MeetupAdapter.this.listener.getMeetupStep()) {
                            case End:
                                binding.vBottom.vSingUp.setVisibility(View.GONE);
                                break;
                            default:
                                binding.vBottom.vSingUp.setVisibility(View.GONE);
                                break;
                        }
                        break;
                }

                binding.vBottom.tvComment.setOnClickListener(view -> MeetupAdapter.this.listener.showAllComment());

                // Guest status and meetup step are read again at tap time, not taken from bind
                // time. The action follows the listener's current state even if the label drawn in
                // initBottom is older.
                binding.vBottom.tvSingUp.setOnClickListener(view -> {
                    switch (MeetupAdapter.this.listener.getGuestStatus()) {
                        case Host:
                            switch (MeetupAdapter.this.listener.getMeetupStep()) {
                                case ComingSoon:
                                case EnoughTime:
                                    MeetupAdapter.this.listener.onShowSingupList();
                                    break;
                                case OnGoing:
                                case End:
                                    MeetupAdapter.this.listener.onChatRoom();
                                    break;
                                case ReviewAble:
                                    MeetupAdapter.this.listener.onWrittenReview();
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case Joined:
                            switch (MeetupAdapter.this.listener.getMeetupStep()) {
                                case EnoughTime:
                                case ComingSoon:
                                case OnGoing:
                                case End:
                                    MeetupAdapter.this.listener.onChatRoom();
                                    break;
                                case ReviewAble:
                                    MeetupAdapter.this.listener.onWrittenReview();
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case Passerby:
                            switch (MeetupAdapter.this.listener.getMeetupStep()) {
                                case ComingSoon:
                                case EnoughTime:
                                    // The discontinued flag is checked only here, not when the
                                    // label is drawn. A passerby can see the sign-up label and
                                    // still get the discontinued dialog on tap.
                                    if (MeetupAdapter.this.listener.isDiscontinued()) {
                                        MeetupAdapter.this.listener.gaCustomScreenView("不能報名下架聚會");
                                        MeetupAdapter.this.listener.getBaseInterface().oneButtonDialog(
                                                R.drawable.alert,
                                                MeetupAdapter.this.listener.getContext().getResources().getString(R.string.txt_meetup_discontinued_1),
                                                MeetupAdapter.this.listener.getContext().getResources().getString(R.string.txt_disable_sign_up),
                                                MeetupAdapter.this.listener.getContext().getResources().getString(R.string.txt_close));
                                    } else {
                                        // AwaitResponse has no case here, so tapping does nothing,
                                        // although initBottom gives it the same sign-up label and
                                        // colours as Able.
                                        switch (MeetupAdapter.this.listener.getFulled()) {
                                            case Able:
                                                MeetupAdapter.this.listener.onAttend();
                                                break;
                                            case Disable:
                                                MeetupAdapter.this.listener.gaCustomScreenView("不能報名滿團聚會");
                                                MeetupAdapter.this.listener.getBaseInterface().oneButtonDialog(
                                                        R.drawable.alert,
                                                        MeetupAdapter.this.listener.getContext().getResources().getString(R.string.txt_meetup_close),
                                                        MeetupAdapter.this.listener.getContext().getResources().getString(R.string.txt_disable_full_meetup),
                                                        MeetupAdapter.this.listener.getContext().getResources().getString(R.string.txt_close));
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        // A waiting applicant's tap cancels the sign-up, but only before the
                        // meetup starts. In End the button reads as over and a tap does nothing.
                        case WaitingApply:
                            switch (MeetupAdapter.this.listener.getMeetupStep()) {
                                case ComingSoon:
                                case EnoughTime:
                                    MeetupAdapter.this.listener.onCancelSignUp();
                                    break;
                                default:
                                    break;
                            }
                            // There is no default, so guest statuses other than these four ignore
                            // taps.
                            break;
                    }
                });
            } catch (Exception e) {

            }
        }

        /**
         * desc must not be null. Empty text reserves four lines so the block keeps its height, and
         * non-empty text drops the minimum to one.
         */
        public void initMeetupDescription(String desc) {
            if (!desc.equals("")) {
                binding.tvDescription.setText(StringFormatHandler.onContentMarkDown(desc));
                binding.tvDescription.setMovementMethod(new CustomLinkMovementMethod(listener.getBaseInterface()));
                // This matches the eatgether scheme up to the first whitespace. Since every match
                // already starts with the scheme, Linkify adds no prefix.
                Pattern pattern = Pattern.compile("eatgether://\\S*");
                // WEB_URLS must run before the custom pattern. Linkify with a mask first strips
                // every existing URLSpan from the text, so doing it second would wipe the
                // eatgether links. The pattern overload adds spans without removing any.
                Linkify.addLinks(binding.tvDescription, Linkify.WEB_URLS);
                Linkify.addLinks(binding.tvDescription, pattern, "eatgether");
                binding.tvDescription.setMinLines(1);
            } else {
                binding.tvDescription.setText("");
                binding.tvDescription.setMinLines(4);
            }
        }

        public void initComment(ItemCommonCommentBinding commonCommentBinding, CommentRow commentRow) {
            commonCommentBinding.tvName.setText(commentRow.getName());
            commonCommentBinding.tvTimeLike.setText(DateHandler.timePast(
                    MeetupAdapter.this.listener.getContext(),
                    stampCache,
                    DateHandler.GMTSecToLocalSec(Long.valueOf(commentRow.getCreateTime())).longValue())
            );
            commonCommentBinding.tvReplay.setText(MeetupAdapter.this.listener.getContext().getResources().getString(R.string.txt_reply));

            // Reply and option are always hidden in this view, even though the reply label is
            // filled in above.
            commonCommentBinding.tvReplay.setVisibility(View.GONE);
            commonCommentBinding.ivOption.setVisibility(View.GONE);

            commonCommentBinding.vipStatus.setVipStstus(commentRow.getMemberDisplayStatus());
            commonCommentBinding.ivPhoto.setVip(commentRow.getMemberDisplayStatus() == MemberDisplayStatus.Vip);

            // The gray default is reset first so a reused row never keeps another member's photo.
            commonCommentBinding.ivPhoto.setImageResource(R.drawable.icon_user_gray);
            if (commentRow != null && !commentRow.getImageUrl().equals("")) {
                Glide.with(commonCommentBinding.getRoot())
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(commentRow.getImageUrl())
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .into(commonCommentBinding.ivPhoto);
            }
            // This opens the commenter's profile through the base listener, unlike the host
            // header, which goes through the adapter listener.
            commonCommentBinding.ivPhoto.setOnClickListener((v) -> {
                MeetupAdapter.this.listener.getBaseListener().onOpenUserProfile(commentRow.getMemberId());
            });

            // Trimming makes a whitespace-only comment count as empty. An empty comment becomes
            // INVISIBLE rather than GONE, so the row keeps its space.
            String comment = commentRow.getCommentMsg().trim();
            commonCommentBinding.tvComment.setMinLines(1);
            if (!comment.equals("")) {
                commonCommentBinding.tvComment.setText(StringFormatHandler.onContentMarkDown(comment));
                commonCommentBinding.tvComment.setMovementMethod(new CustomLinkMovementMethod(listener.getBaseInterface()));
                Pattern pattern = Pattern.compile("eatgether://\\S*");
                // Same order rule as in initMeetupDescription: the mask call removes existing
                // URLSpans, so it has to come before the eatgether pattern is applied.
                Linkify.addLinks(commonCommentBinding.tvComment, Linkify.WEB_URLS);
                Linkify.addLinks(commonCommentBinding.tvComment, pattern, "eatgether");
                commonCommentBinding.tvComment.setVisibility(View.VISIBLE);
            } else {
                commonCommentBinding.tvComment.setText("");
                commonCommentBinding.tvComment.setVisibility(View.INVISIBLE);
            }

            // The row is made visible explicitly, because it may have been hidden before this
            // bind.
            commonCommentBinding.getRoot().setVisibility(View.VISIBLE);
        }

        /**
         * Does nothing when the listener has no ad. Otherwise it records an impression on every
         * call, not once per ad.
         */
        public void initBannerAd() {
            if (listener.getNativeCustomFormatAd() == null)
                return;

            listener.getNativeCustomFormatAd().recordImpression();
            Glide.with(binding.vBanner.ivBanner)
                    .asBitmap()
                    .transition(new BitmapTransitionOptions().crossFade())
                    .load(listener.getNativeCustomFormatAd().getImage("image").getUri())
                    .into(binding.vBanner.ivBanner);

            // Navigation and click reporting sit in separate try blocks, so a bad url or a failed
            // start still lets performClick run.
            binding.vBanner.ivBanner.setOnClickListener(image -> {
                try {
                    Uri uri = Uri.parse(listener.getNativeCustomFormatAd().getText("url").toString());
                    Intent intent = new Intent(listener.getContext(), MainActivity.class);
                    // CLEAR_TOP with SINGLE_TOP hands the url to an existing MainActivity on top
                    // of the stack instead of stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setData(uri);
                    listener.getContext().startActivity(intent);
                } catch (Exception error) { }

                try {
                    listener.getNativeCustomFormatAd().performClick(listener.getNativeCustomFormatAd().getText("adTag").toString());
                } catch (Exception error) { }
            });
        }

        public void initReviewHighlight() {
            // With no review or no member, nothing here is touched, so the views keep whatever
            // they showed before.
            if (listener.getRandomReview().getRandomReview() == null || listener.getRandomReview().getRandomReview().getMember() == null)
                return;

            binding.vReviewHighlight.ivPushpin.setVisibility(View.GONE);
            binding.vReviewHighlight.tvPinAmount.setVisibility(View.GONE);
            binding.vReviewHighlight.ivPhoto.setImageResource(R.drawable.icon_user_gray);
            binding.vReviewHighlight.vipStatus.setVipStstus(StringFormatHandler.StringToMemberDisplayStatus(listener.getRandomReview().getRandomReview().getMember().getDisplayIdentity()));
            binding.vReviewHighlight.tvName.setText(listener.getRandomReview().getRandomReview().getMember().getNickName());
            binding.vReviewHighlight.tvAliasID.setText(listener.getRandomReview().getRandomReview().getMember().getAliasID());
            // Adds the default zone's raw offset to the epoch millis before formatting. For
            // example, UTC+8 adds 28,800,000 ms. The raw offset leaves out daylight saving.
            binding.vReviewHighlight.tvTimeStamp.setText(
                    DateHandler.timeToString(listener.getRandomReview().getRandomReview().getCreatedAt().getTime() +  TimeZone.getDefault().getRawOffset(), "yyyy-MM-dd"));
            binding.vReviewHighlight.tvComment.setText(listener.getRandomReview().getRandomReview().getComments());
            binding.vReviewHighlight.tvComment.setMinLines(1);

            if (!listener.getRandomReview().getRandomReview().getMember().getCover().isEmpty()) {
                Glide.with(binding.getRoot().getContext())
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(listener.getRandomReview().getRandomReview().getMember().getCover())
                        .into(binding.vReviewHighlight.ivPhoto);
            }
        }

        public void initReviewRating() {
            // 加平均分數
            binding.vReviewRating.tvRatingAmount.setTextAppearance(R.style.CustomText_18sp_Bold);
            // An average of zero or below shows "-" instead of a number.
            binding.vReviewRating.tvRatingAmount.setText((listener.getRandomReview().getAvgScores() <= 0.0f) ? "-" : "" + listener.getRandomReview().getAvgScores());
            binding.vReviewRating.vRatingStar.setTouchMode(false);

            // The star rating is applied 100 ms later on this thread's looper. Any exception
            // thrown there is dropped.
            new Handler().postDelayed(() -> {
                try {
                    binding.vReviewRating.vRatingStar.setRating(listener.getRandomReview().getAvgScores());
                } catch (Exception e) { }
            }, 100);

            // 加評分人數
            binding.vReviewRating.tvCommentAmount.setTextAppearance(R.style.CustomText_14sp);
            binding.vReviewRating.tvCommentAmount.setText(binding.getRoot().getContext().getString(R.string.txt_review_and_comment_2, listener.getRandomReview().getReviewAmount()));
        }

        /**
         * Sets the sign-up count and opens the applying list from the check-out text, the count
         * and the photo box. It then rebuilds the photo box: blocked icon first, hidden icon
         * second, then guest photos.
         */
        public void initSingup() {
            binding.vInfoPlace.tvCheckOut.setOnClickListener(v -> {
                listener.onShowApplyingList();
            });

            // 加報名人數
            binding.vInfoPlace.tvGuestAmount.setText(
                    binding.getRoot().getContext().getResources().getString(R.string.txt_meetup_record_singup_count, listener.getSignCounter())
            );
            binding.vInfoPlace.tvGuestAmount.setOnClickListener(v -> {
                listener.onShowApplyingList();
            });
            binding.vInfoPlace.vGuestBox.setOnClickListener(v -> {
                listener.onShowApplyingList();
            });
            // Cached CirclePhoto views from viewMap are added again on every bind. A view can have
            // only one parent, so the box must be emptied before anything is added.
            binding.vInfoPlace.vGuestBox.removeAllViews();

            if (listener.isEnemyExist()) {
                CirclePhoto photo = new CirclePhoto(listener.getContext());
                photo.setLayoutParams(new LinearLayout.LayoutParams(pixelTransfer.getPixel(40),  pixelTransfer.getPixel(40)));
                photo.setImageResource(R.drawable.icon_block_red);
                binding.vInfoPlace.vGuestBox.addView(photo);
            }

            if (listener.isHiddenExist()) {
                CirclePhoto photo = new CirclePhoto(listener.getContext());
                photo.setLayoutParams(new LinearLayout.LayoutParams(pixelTransfer.getPixel(40),  pixelTransfer.getPixel(40)));
                photo.setImageResource(R.drawable.icon_stealth_user);
                binding.vInfoPlace.vGuestBox.addView(photo);
            }

            // 加報名頭像
            if (listener.getSignMemberUrl() == null)
                return;

            // Guest photos are added from the newest index down (index 3 first, then 2, 1, 0), and
            // adding stops once vGuestBox holds four children. The blocked and hidden icons added
            // above count toward that cap. With both icons present and five or more urls, only
            // entries 3 and 2 are shown. Entries past index 3 are never shown.
            switch (listener.getSignMemberUrl().size()) {
                case 0:
                    break;
                case 1:
                    addPhotoView(listener.getSignMemberUrl().get(0));
                    break;
                case 2:
                    addPhotoView(listener.getSignMemberUrl().get(1));
                    if (binding.vInfoPlace.vGuestBox.getChildCount() >= 4)
                        break;

                    addPhotoView(listener.getSignMemberUrl().get(0));
                    break;
                case 3:
                    addPhotoView(listener.getSignMemberUrl().get(2));
                    if (binding.vInfoPlace.vGuestBox.getChildCount() >= 4)
                        break;

                    addPhotoView(listener.getSignMemberUrl().get(1));
                    if (binding.vInfoPlace.vGuestBox.getChildCount() >= 4)
                        break;

                    addPhotoView(listener.getSignMemberUrl().get(0));
                    break;
                default:
                    addPhotoView(listener.getSignMemberUrl().get(3));
                    if (binding.vInfoPlace.vGuestBox.getChildCount() >= 4)
                        break;

                    addPhotoView(listener.getSignMemberUrl().get(2));
                    if (binding.vInfoPlace.vGuestBox.getChildCount() >= 4)
                        break;

                    addPhotoView(listener.getSignMemberUrl().get(1));
                    if (binding.vInfoPlace.vGuestBox.getChildCount() >= 4)
                        break;

                    addPhotoView(listener.getSignMemberUrl().get(0));
                    break;
            }
        }

        /**
         * Adds the cached or new 40dp photo for url to vGuestBox, then loads it blurred with
         * radius 20. An empty url keeps the gray user icon and starts no load.
         */
        private void addPhotoView(final String url) {
            LogHandler.LogE("addPhotoView", url);

            if (!viewMap.containsKey(url)) {
                CirclePhoto photo = new CirclePhoto(listener.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pixelTransfer.getPixel(40),  pixelTransfer.getPixel(40));
                LogHandler.LogE("addPhotoView","params.rightMargin : " + params.rightMargin);
                photo.setLayoutParams(params);
                photo.setImageResource(R.drawable.icon_user_gray);
                viewMap.put(url, photo);
            }

            binding.vInfoPlace.vGuestBox.addView(viewMap.get(url));

            if (!url.equals("")) {
                Glide.with(binding.getRoot())
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(url)
                        .transition(new BitmapTransitionOptions().crossFade())
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(20)))
                        .into(viewMap.get(url));
            }
        }

        /**
         * Shows likes, gift points, guest limit and budget as plain text. The budget gets a "$"
         * prefix and the fixed label "預算".
         */
        public void initSocielAmount() {
            binding.vMeetupInfoAmount.tvLikeAmount.setText(listener.getLikesAmount() + "");
            binding.vMeetupInfoAmount.tvLikeAmount.setOnClickListener(v -> {
                listener.onShowLikerList();
            });
            binding.vMeetupInfoAmount.tvGiftAmount.setText(listener.getGiftPoint() + "");
            binding.vMeetupInfoAmount.tvGuestLimit.setText(listener.getGuest() + "");
            binding.vMeetupInfoAmount.tvBudget.setText("$" + listener.getBudget());
            binding.vMeetupInfoAmount.tvPaymentType.setText("預算");
        }

        @Override
        public void onUpdate() { initSocielAmount(); }

        /**
         * Creates a new GalleryAdapter on every call, which replaces the previous one and its
         * data.
         */
        public void initGallery() {
            galleryAdapter = new GalleryAdapter(binding.getRoot().getContext());

            galleryAdapter.setListener(new GalleryAdapter.AdapterListener() {
                @Override
                public int getLastPosition() { return ((CustomLinearLayoutManager)binding.vGallery.getLayoutManager()).findLastVisibleItemPosition(); }

                @Override
                public int getFirstPosition() { return ((CustomLinearLayoutManager)binding.vGallery.getLayoutManager()).findFirstCompletelyVisibleItemPosition(); }

                @Override
                public void setCanScroll(boolean canScroll) { galleryScroll = canScroll; }
            });

            binding.vGallery.setPageSwitchListener(new PageSwitchRecycleView.PageSwitchListener() {
                @Override
                public void onSwitch() {
                    // Keeps the page indicator on the first fully visible gallery item after a
                    // page switch.
                    binding.pagePoint.setCurrentPoint(((CustomLinearLayoutManager)binding.vGallery.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
                }

                @Override
                public void onLock() {
                    // Passes the gallery's lock state to the listener's setCanScroll.
                    // galleryScroll is set separately, by the gallery adapter.
                    listener.setCanScroll(false);
                }

                @Override
                public void onUnLock() {
                    listener.setCanScroll(true);
                }
            });

            binding.vGallery.setAdapter(galleryAdapter);

            // The adapter and page listener are attached even when there are no photos. Only the
            // page points and adapter data are skipped.
            if (listener.onGetPhotoList().isEmpty())
                return;

            try {
                ArrayList<String> photoList = new ArrayList<>();
                // A VIP host shows the whole photo list. Any other host shows only the first
                // photo, so the page points count one.
                if (listener.isHostVip())
                    photoList = listener.onGetPhotoList();
                else
                    photoList.add(listener.onGetPhotoList().get(0));

                binding.pagePoint.setPointSize(photoList.size());
                binding.pagePoint.setCurrentPoint(0);
                galleryAdapter.onInit(photoList);
            } catch (Exception e) { }
        }

        /**
         * Fills the left card of vMeetupOthers from meetupCache. Every view is set in both
         * branches so a recycled binding shows nothing from its previous meetup.
         */
        private void onBindLeft(ListMeetup.Meetup meetupCache) {
            // Female members get red (#FF1532) name, popularity text and icon. Everyone else gets
            // gray #555555.
            binding.vMeetupOthers.tvNameL.setTextColor(meetupCache.getGenderType() == GenderType.Female ? Color.parseColor("#FF1532") : Color.parseColor("#555555"));
            binding.vMeetupOthers.tvPopularityL.setCompoundDrawablesWithIntrinsicBounds(meetupCache.getGenderType() == GenderType.Female ? R.drawable.popularity_red : R.drawable.popularity_bk2, 0, 0, 0);
            binding.vMeetupOthers.tvPopularityL.setTextColor(meetupCache.getGenderType() == GenderType.Female ? Color.parseColor("#FF1532") : Color.parseColor("#555555"));
            binding.vMeetupOthers.tvNameL.setText(meetupCache.getMemberName());

            AmountChangeHelper amountChangeHelper = new AmountChangeHelper(binding.getRoot().getContext());

            // Negative popularity is shown as if it were 0.
            if (meetupCache.getPopularity() >= 0)
                binding.vMeetupOthers.tvPopularityL.setText(amountChangeHelper.onChange(meetupCache.getPopularity()));
            else
                binding.vMeetupOthers.tvPopularityL.setText(amountChangeHelper.onChange(0));

            // A full meetup gets the closing label in brackets before its title.
            if(meetupCache.isFulled()) {
                binding.vMeetupOthers.tvTitleL.setText("[" + binding.getRoot().getContext().getResources().getString(R.string.txt_closing) + "] " + meetupCache.getMeetupTitle());
            } else {
                binding.vMeetupOthers.tvTitleL.setText(meetupCache.getMeetupTitle());
            }

            binding.vMeetupOthers.tvDateL.setText(meetupCache.getMeetupDate());
            binding.vMeetupOthers.tvCityStoreL.setText(meetupCache.getMeetupStore());

            // Likes and comments are hidden at zero. A positive count is shown with its label
            // appended.
            if (meetupCache.getLike() > 0) {
                binding.vMeetupOthers.tvPushL.setText(meetupCache.getLike() + " " + binding.getRoot().getContext().getResources().getString(R.string.txt_like));
                binding.vMeetupOthers.tvPushL.setVisibility(View.VISIBLE);
            } else {
                binding.vMeetupOthers.tvPushL.setVisibility(View.GONE);
            }

            if (meetupCache.getComment() > 0) {
                binding.vMeetupOthers.tvCommentL.setText(meetupCache.getComment() + " " + binding.getRoot().getContext().getResources().getString(R.string.txt_comment));
                binding.vMeetupOthers.tvCommentL.setVisibility(View.VISIBLE);
            } else {
                binding.vMeetupOthers.tvCommentL.setVisibility(View.GONE);
            }

            binding.vMeetupOthers.tvHotL.setVisibility(meetupCache.isHot() ? View.VISIBLE : View.GONE);
            binding.vMeetupOthers.tvTagTreatL.setVisibility(meetupCache.isTreat() ? View.VISIBLE : View.GONE);

            // The text is also cleared when hidden, so the old gift value is gone if the view is
            // shown again.
            if (meetupCache.getGiftPoint() > 0) {
                LogHandler.LogE("meetupCache.getGiftPoint()", meetupCache.getGiftPoint() + "");
                binding.vMeetupOthers.tvGiftPointL.setText(meetupCache.getGiftPoint() + "");
                binding.vMeetupOthers.tvGiftPointL.setVisibility(View.VISIBLE);
            } else {
                binding.vMeetupOthers.tvGiftPointL.setVisibility(View.GONE);
                binding.vMeetupOthers.tvGiftPointL.setText("");
            }

            binding.vMeetupOthers.tvTagPromotingL.setVisibility(meetupCache.isPromoting() ? View.VISIBLE : View.GONE);
            binding.vMeetupOthers.vipStatusIconL.setVipStstus(meetupCache.getDisplayIdentity());
            binding.vMeetupOthers.ivUserPhotoL.setVip(meetupCache.getDisplayIdentity() == MemberDisplayStatus.Vip ? true : false);

            // Both images are reset before loading so a recycled card doesn't flash the previous
            // meetup's pictures. An empty url leaves them reset.
            binding.vMeetupOthers.ivUserPhotoL.setImageResource(R.drawable.icon_user_gray);
            binding.vMeetupOthers.ivMeetupPhotoL.setImageBitmap(null);

            if (!meetupCache.getMeetupCoverUrl().equals("")) {
                // Decodes at 800 px with corners rounded by 10dp.
                Glide.with(binding.getRoot())
                        .load(meetupCache.getMeetupCoverUrl())
                        .override(800)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(pixelTransfer.getPixel(10))))
                        .into(binding.vMeetupOthers.ivMeetupPhotoL);

            }

            if (!meetupCache.getMemberCoverUrl().equals("")) {
                Glide.with(binding.getRoot())
                        .load(meetupCache.getMemberCoverUrl())
                        .override(800)
                        .placeholder(R.drawable.icon_user_gray)
                        .into(binding.vMeetupOthers.ivUserPhotoL);
            }

            binding.vMeetupOthers.ivUserPhotoL.setOnClickListener(v -> {
                IntentHelper.gotoProfileActivity(v.getContext(), meetupCache.getMemberId());
            });

            // A promoting meetup opens with its highlight id. If that id is empty, no click
            // listeners are set on the card in this pass.
            if (meetupCache.isPromoting()) {
                if (!meetupCache.getHighlightId().isEmpty()) {
                    binding.vMeetupOthers.ivBgL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });

                    binding.vMeetupOthers.ivMeetupPhotoL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });

                    binding.vMeetupOthers.tvNameL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });

                    binding.vMeetupOthers.tvPopularityL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });

                    binding.vMeetupOthers.tvTitleL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });

                    binding.vMeetupOthers.tvDateL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });

                    binding.vMeetupOthers.tvCityStoreL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });

                    binding.vMeetupOthers.tvPushL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });

                    binding.vMeetupOthers.tvCommentL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });

                    binding.vMeetupOthers.tvHotL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });
                }
            } else {
                binding.vMeetupOthers.ivBgL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });

                binding.vMeetupOthers.ivMeetupPhotoL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });

                binding.vMeetupOthers.tvNameL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });

                binding.vMeetupOthers.tvPopularityL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });

                binding.vMeetupOthers.tvTitleL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });

                binding.vMeetupOthers.tvDateL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });

                binding.vMeetupOthers.tvCityStoreL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });

                binding.vMeetupOthers.tvPushL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });

                binding.vMeetupOthers.tvCommentL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });

                binding.vMeetupOthers.tvHotL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });
            }
        }

        /**
         * Fills the vMeetupOthers views from one meetup. Every view that is conditionally hidden
         * is also explicitly shown, so a recycled holder does not keep the previous meetup's
         * state.
         */
        private void onBindRight(ListMeetup.Meetup meetupCache) {

            // Female members get red name and popularity, with the red icon; all others get grey.
            binding.vMeetupOthers.tvNameR.setTextColor(meetupCache.getGenderType() == GenderType.Female ? Color.parseColor("#FF1532") : Color.parseColor("#555555"));
            binding.vMeetupOthers.tvPopularityR.setCompoundDrawablesWithIntrinsicBounds( meetupCache.getGenderType() == GenderType.Female ?  R.drawable.popularity_red: R.drawable.popularity_bk2, 0, 0, 0);
            binding.vMeetupOthers.tvPopularityR.setTextColor(meetupCache.getGenderType() == GenderType.Female ? Color.parseColor("#FF1532") : Color.parseColor("#555555"));


            binding.vMeetupOthers.tvNameR.setText(meetupCache.getMemberName());
            AmountChangeHelper amountChangeHelper = new AmountChangeHelper(binding.getRoot().getContext());

            // Negative popularity is shown as 0.
            if(meetupCache.getPopularity() >= 0){
                binding.vMeetupOthers.tvPopularityR.setText(amountChangeHelper.onChange(meetupCache.getPopularity()));
            }else {
                binding.vMeetupOthers.tvPopularityR.setText(amountChangeHelper.onChange(0));
            }

            if( meetupCache.isFulled()){
                // Full meetups get the closing label in brackets before the title.
                binding.vMeetupOthers.tvTitleR.setText("["+ binding.getRoot().getContext().getResources().getString(R.string.txt_closing) + "] " + meetupCache.getMeetupTitle());
            }else {
                binding.vMeetupOthers.tvTitleR.setText(meetupCache.getMeetupTitle());
            }

            binding.vMeetupOthers.tvDateR.setText(meetupCache.getMeetupDate());
            binding.vMeetupOthers.tvCityStoreR.setText(meetupCache.getMeetupStore());

            // The count is shown only when above zero, with the label appended straight after the
            // number.
            if(meetupCache.getLike() > 0){
                binding.vMeetupOthers.tvPushR.setText(meetupCache.getLike() + " " + binding.getRoot().getContext().getResources().getString(R.string.txt_like));
                binding.vMeetupOthers.tvPushR.setVisibility(View.VISIBLE);
            }else {
                binding.vMeetupOthers.tvPushR.setVisibility(View.GONE);
            }

            if(meetupCache.getComment() > 0){
                binding.vMeetupOthers.tvCommentR.setText(meetupCache.getComment() + " " + binding.getRoot().getContext().getResources().getString(R.string.txt_comment));
                binding.vMeetupOthers.tvCommentR.setVisibility(View.VISIBLE);
            }else {
                binding.vMeetupOthers.tvCommentR.setVisibility(View.GONE);
            }


            binding.vMeetupOthers.tvHotR.setVisibility(meetupCache.isHot() ? View.VISIBLE : View.GONE);
            binding.vMeetupOthers.tvTagTreatR.setVisibility(meetupCache.isTreat() ? View.VISIBLE : View.GONE);

            // The text is also cleared when hidden, so no stale value stays in the view.
            if(meetupCache.getGiftPoint() > 0){
                LogHandler.LogE("meetupCache.getGiftPoint()", "" + meetupCache.getGiftPoint());
                binding.vMeetupOthers.tvGiftPointR.setText(""+meetupCache.getGiftPoint());
                binding.vMeetupOthers.tvGiftPointR.setVisibility(View.VISIBLE);
            }else {
                binding.vMeetupOthers.tvGiftPointR.setVisibility(View.GONE);
                binding.vMeetupOthers.tvGiftPointR.setText("");
            }

            binding.vMeetupOthers.tvTagPromotingR.setVisibility(meetupCache.isPromoting() ? View.VISIBLE : View.GONE);
            binding.vMeetupOthers.vipStatusIconR.setVipStstus(meetupCache.getDisplayIdentity());
            binding.vMeetupOthers.ivUserPhotoR.setVip(meetupCache.getDisplayIdentity() == MemberDisplayStatus.Vip ? true : false);
            // Reset to the gray placeholder before any load, so a recycled holder never shows the
            // previous member's photo while the new one loads or when the URL is empty.
            binding.vMeetupOthers.ivUserPhotoR.setImageResource(R.drawable.icon_user_gray);

            // Cleared for the same reason. With an empty cover URL the meetup photo stays blank.
            // Both URL getters must return non-null, since equals is called on them.
            binding.vMeetupOthers.ivMeetupPhotoR.setImageBitmap(null);
            if(!meetupCache.getMeetupCoverUrl().equals("")){
                Glide.with(binding.getRoot())
                        .load(meetupCache.getMeetupCoverUrl())
                        .override(800)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(pixelTransfer.getPixel(10))))
                        .into(binding.vMeetupOthers.ivMeetupPhotoR);
            }



            if(!meetupCache.getMemberCoverUrl().equals("")){
                Glide.with(binding.getRoot())
                        .load(meetupCache.getMemberCoverUrl())
                        .override(800)
                        .placeholder(R.drawable.icon_user_gray)
                        .into(binding.vMeetupOthers.ivUserPhotoR);
            }

            // The profile opens for the member of the meetup bound last.
            binding.vMeetupOthers.ivUserPhotoR.setOnClickListener(v -> IntentHelper.gotoProfileActivity(v.getContext(),meetupCache.getMemberId()));


            // Promoted meetups open with their highlight id. A promoted meetup with an empty
            // highlight id gets no new listeners here, so these views keep whatever listeners an
            // earlier bind of this holder set.
            if(meetupCache.isPromoting()){//有推薦標籤

                if(!meetupCache.getHighlightId().isEmpty()){//有highlight id
                    binding.vMeetupOthers.ivBgR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                    binding.vMeetupOthers.ivMeetupPhotoR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                    binding.vMeetupOthers.tvNameR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                    binding.vMeetupOthers.tvPopularityR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                    binding.vMeetupOthers.tvTitleR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                    binding.vMeetupOthers.tvDateR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                    binding.vMeetupOthers.tvCityStoreR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                    binding.vMeetupOthers.tvPushR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                    binding.vMeetupOthers.tvCommentR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                    binding.vMeetupOthers.tvHotR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                }

            }else {
                binding.vMeetupOthers.ivBgR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));
                binding.vMeetupOthers.ivMeetupPhotoR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));
                binding.vMeetupOthers.tvNameR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));
                binding.vMeetupOthers.tvPopularityR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));
                binding.vMeetupOthers.tvTitleR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));
                binding.vMeetupOthers.tvDateR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));
                binding.vMeetupOthers.tvCityStoreR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));
                binding.vMeetupOthers.tvPushR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));
                binding.vMeetupOthers.tvCommentR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));
                binding.vMeetupOthers.tvHotR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));

            }


        }
    }


    public class MeetupCommnetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        View view;
        TextView tvInput;
        ImageView ivBtn;
        /**
         * The adapter position at bind time; it is not updated if items move without a rebind.
         */
        int mPosition;

        MeetupCommnetViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.tvInput = (TextView)view.findViewById(R.id.tvInput);
            this.ivBtn = (ImageView)view.findViewById(R.id.ivBtn);

        }

        public void bindView(int pos){
            this.mPosition = pos;
            ThisItem thisItem = itemList.get(mPosition);
            // The item's padding values go through getPixel and are truncated to int.
            this.view.setPadding((int)pixelTransfer.getPixel(thisItem.getpLeft()),(int)pixelTransfer.getPixel(thisItem.getpTop()),
                    (int)pixelTransfer.getPixel(thisItem.getpRight()),(int)pixelTransfer.getPixel(thisItem.getpBottom()));

            tvInput.setHint(itemList.get(mPosition).getCacheText_2());
            tvInput.setText(itemList.get(mPosition).getCacheText());


            this.ivBtn.setOnClickListener(this);
            this.tvInput.setOnClickListener(this);

            // Rebuilt on every bind and stored on the adapter, so only the comment row bound last
            // gets updates. The callback reads mPosition when it runs, not when it is made, so it
            // writes to whatever index this holder was last bound to.
            commentUpdateListener = new UpdateValueInterface<String>() {
                @Override
                public void onUpdate(String... values) {
                    if(values != null){
                        // Only values[0] is used; any further values are ignored. A null array
                        // changes nothing.
                        itemList.get(mPosition).setCacheText(values[0]);
                        tvInput.setText(itemList.get(mPosition).getCacheText());
                    }
                }
            };

            // Same rule as commentUpdateListener, but for the hint (cacheText_2) instead of the
            // text.
            commentHintUpdateListener  = new UpdateValueInterface<String>() {
                @Override
                public void onUpdate(String... values) {
                    if(values != null){
                        itemList.get(mPosition).setCacheText_2(values[0]);
                        tvInput.setHint(itemList.get(mPosition).getCacheText_2());
                    }
                }
            };

        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ivBtn) {
                // Posting and opening the input are both delegated; the holder itself never reads
                // tvInput's text.
                listener.onPostComment();
                return;
            }
            if (id == R.id.tvInput) {
                listener.inputCacheComment();
            }
        }
    }



    // -------------------------------------------------------
    public class IabBannerViewHolder extends RecyclerView.ViewHolder {

        private View view;

        private TextView tvMain;
        private ImageView ivIcon;
        private ConstraintLayout clMain;

        /**
         * A click anywhere on the item starts a subscription purchase. The base interface's
         * context must be a BaseActivity, or the cast throws.
         */
        public IabBannerViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.tvMain = (TextView) view.findViewById(R.id.tvMain);
            this.ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            this.clMain = (ConstraintLayout) view.findViewById(R.id.clMain);


            this.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity)listener.getBaseInterface().getContext()).onPurchaseSubscription();
                }
            });
        }

        public void bindView(int pos){
            ThisItem item = itemList.get(pos);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The item's spacing is applied as
            // margins on clMain here, not as padding on the root.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    -1,
                    -2);

            layoutParams.setMargins(
                    (int)pixelTransfer.getPixel(item.getpLeft()),
                    (int)pixelTransfer.getPixel(item.getpTop()),
                    (int)pixelTransfer.getPixel(item.getpRight()),
                    (int)pixelTransfer.getPixel(item.getpBottom()));
            clMain.setLayoutParams(layoutParams);
            ivIcon.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.ic_white_double));
        }
    }



    /**
     * --------------------------------------------------------------
     * row with an icon and a number text, padded from the item's pixel params
     *
     */
    abstract class ListNumberViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {

        int mPosition;
        View view;
        SkeletonTextView tvText;

        ImageView ivIcon;
        ListNumberViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.tvText = (SkeletonTextView)view.findViewById(R.id.tvText);
            this.ivIcon = (ImageView)view.findViewById(R.id.ivIcon);
        }

        /**
         * Clears the text on each bind. Filling it is left to onUpdate, and setListner runs last,
         * after the icon is set.
         */
        void bindView(int position){
            mPosition = position;
            ThisItem item = itemList.get(mPosition);
            this.view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            ivIcon.setImageResource(getIconRes());
            tvText.setText("");
            setListner();
        }
        abstract int getIconRes();

        @Override
        public abstract void onUpdate();

        abstract void setListner();

    }
    /**
     * --------------------------------------------------------------
     * row with a hint icon and hint text, padded from the item's pixel params
     *
     */
    public abstract class HintViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView tvHint;
        int mPosition;
        ImageView ivIcon;
        HintViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.ivIcon = (ImageView)view.findViewById(R.id.ivIcon);
            this.tvHint = (TextView) view.findViewById(R.id.tvHint);
        }

        /**
         * Icon and text come from the subclass on every bind.
         */
        void bindView(int position){
            mPosition = position;
            ThisItem item = itemList.get(mPosition);
            this.view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            this.ivIcon.setImageResource(getHintIconRes());
            tvHint.setText(getHintText());
        }
        abstract int getHintIconRes();
        abstract String getHintText();

    }
    /**
     * ---------------------------------------------------------------
     * hint list shown before creating a meetup, sized to the remaining box height
     */

    public class HintBeforeMeetupCreateRvReturnViewHolder extends RecyclerView.ViewHolder implements BigHintAdapter.AdapterListener {
        RecyclerView rvList;

        View view;
        int mPosition;
        BigHintAdapter adapter;
        /**
         * Starts true, so the inner list scrolls until something turns this off.
         */
        Boolean canScroll=true;
        boolean isLast = false;

        int vHeight = 0;

        HintBeforeMeetupCreateRvReturnViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.rvList = (RecyclerView)view.findViewById(R.id.rvList);

        }

        void bindView(int position){
            mPosition = position;
            ThisItem item = itemList.get(mPosition);
            this.view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            // A fresh BigHintAdapter is created on every bind, and its hint list is filled after
            // it is attached below.
            adapter = new BigHintAdapter(listener.getContext());
            adapter.setListener(this);


            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    // Read on every scroll attempt, so changing canScroll takes effect without
                    // rebuilding the layout manager.
                    return canScroll;
                }
            };

            // Auto-measure lets the inner list size itself to its content within the fixed row
            // height set below.
            layoutManager.setAutoMeasureEnabled(true);
            layoutManager.setOrientation(RecyclerView.VERTICAL);


            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(1) is false once the list cannot move further down, so
                    // isLast is true only at the bottom. It is re-evaluated on every scroll state
                    // change.
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }


            });

            this.rvList.setHasFixedSize(true);
            this.rvList.setLayoutManager(layoutManager);
            this.rvList.setAdapter(adapter);
            this.adapter.onCreateMeetupHint();

            //set paramer
            if(vHeight == 0){
                vHeight = (int)(listener.getBoxHeight() - listener.getUsingHeight() - pixelTransfer.getPixel(90));
            }
            // Assumes the item view already carries layout params; only the height is replaced.
            ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);
            this.view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }

        @Override
        public int getLastPosition() {
            // Returns -1 (NO_POSITION) when no item is fully visible. The cast relies on the
            // LinearLayoutManager set in bindView.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public int getFirstPosition() {
            // Same -1 rule as getLastPosition.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        @Override
        public void zap() {
            // Forwarded unchanged to the adapter listener.
            listener.zap();
        }

        @Override
        public Context getContext() {
            return listener.getContext();
        }

    }

    public class HintBeforeMeetupCreateConfirmViewHolder extends BottomBtnViewHolder {

        HintBeforeMeetupCreateConfirmViewHolder(View v) {
            super(v);
        }

        @Override
        void onInit() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
            // This confirm button is always enabled, unlike the generator's Next buttons.
            btnNext.setEnabled(true);
            btnNext.setText(listener.getContext().getResources().getString(R.string.txt_confirm));
        }

        @Override
        void onBtnClick() {
            try {
                listener.createMeetupSelectSourcePage();
            } catch (Exception e) {

            }
        }

        @Override
        public void onUpdate() {
        }
    }

    public abstract class GraySquareOptionViewHolder extends RecyclerView.ViewHolder {

        View view;
        LinearLayout llBox;
        ImageView ivIcon;
        TextView tvTitle, tvSub;

        GraySquareOptionViewHolder(View v) {
            super(v);

            view = v;

            llBox = (LinearLayout) v.findViewById(R.id.llBox);
            ivIcon = (ImageView) v.findViewById(R.id.ivIcon);
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvSub = (TextView) v.findViewById(R.id.tvSub);
        }

        /**
         * Applies the item's padding values, converted through pixelTransfer, wires the box click,
         * then calls init() for subclass content.
         */
        void bindView(int position) {
            mPosition = position;

            ThisItem mThisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(mThisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mThisItem.getpTop()),
                    (int) pixelTransfer.getPixel(mThisItem.getpRight()),
                    (int) pixelTransfer.getPixel(mThisItem.getpBottom()));

            llBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Exceptions from a subclass's onViewClick are swallowed, so a failed click
                    // does nothing.
                    try {
                        onViewClick();
                    } catch (Exception e) {

                    }
                }
            });

            init();
        }

        abstract void init();

        abstract void onViewClick();

        int mPosition;
    }

    public class GeneratorThemeView extends GraySquareOptionViewHolder {

        GeneratorThemeView(View v) {
            super(v);
        }

        @Override
        void init() {
            ivIcon.setImageResource(R.drawable.icon_light_bulb_orange);
            ivIcon.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(20),
                    pixelTransfer.getPixel(20), pixelTransfer.getPixel(20));
            tvTitle.setText(R.string.txt_setting_meetup_theme_generator);
            tvSub.setText(R.string.txt_setting_meetup_theme_generator_hint);
            tvSub.setVisibility(View.VISIBLE);
        }

        @Override
        void onViewClick() {
            // Opening the generator always starts at step 1; text cached from an earlier pass is
            // still restored by each step's edit row.
            listener.zap();
            listener.GeneratorThemeStep1();
        }
    }

    public class GeneratorThemeStep4TopReturnViewHolder extends TopViewHolder {

        GeneratorThemeStep4TopReturnViewHolder(View v) {
            super(v);
        }

        @Override
        public void init() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }

        @Override
        public void onBtnClick() {
            try {
                if (listener != null) {
                    listener.zap();
                    listener.GeneratorThemeStep3();
                }
            } catch (Exception e) {

            }
        }
    }

    public class GeneratorThemeStep4NextViewHolder extends BottomBtnViewHolder_2 {

        GeneratorThemeStep4NextViewHolder(View v) {
            super(v);
        }

        @Override
        void onInit() {
            btnNext.setEnabled(false);
            btnNext.setText(R.string.txt_next);
            themeGeneratorStep_4_UpdateListner = this;

            try {
                // enabled only for a non-empty value of at most 50 characters
                onUpdate(!returnMeetupThemeGeneratorStep_4.onReturnValue().equals("")
                        && returnMeetupThemeGeneratorStep_4.onReturnValue().length() <= 50);
            } catch (Exception e) {

            }
        }

        @Override
        void onBtnClick() {
            try {
                // A click is ignored while the button is disabled, so an empty or over-long value
                // is never cached or passed on.
                if (listener != null && btnNext.isEnabled()) {
                    // The text is cached before zap() and the step change, so coming back to step
                    // 4 refills the field from getCacheGeneratorText_4 in the edit row's init.
                    listener.setCacheGeneratorText_4(returnMeetupThemeGeneratorStep_4.onReturnValue());
                    listener.zap();
                    // Step 4 is the last step; Next finishes the generator instead of opening
                    // another step.
                    listener.onCompleteGeneratorTheme();
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onUpdate(Boolean... values) {
            // Only the first value is used. A null array disables the button.
            if (values != null) {
                btnNext.setEnabled(values[0]);
            } else
                btnNext.setEnabled(false);
        }
    }

    public class GeneratorThemeStep4EditViewHolder extends CapsuleEditViewHolder {

        GeneratorThemeStep4EditViewHolder(View v) {
            super(v);
        }

        @Override
        public void init() {
            // Registers this row as the text source for step 4. The Next row reads it during its
            // own onInit, so if Next binds before this row the field is still null there.
            returnMeetupThemeGeneratorStep_4 = this;
            etInput.setText(listener.getCacheGeneratorText_4());
            etInput.setHint(R.string.txt_setting_meetup_theme_generator_word_9);
        }

        @Override
        public void checkNextAble(boolean enableAble) {
            // Requires the Next row of step 4 to have been bound already, since this field is only
            // set in its onInit; each text change pushes the new enabled state straight to that
            // button.
            themeGeneratorStep_4_UpdateListner.onUpdate(enableAble);
        }

        @Override
        public int getMaxSize() {
            // Must match the 50 used by the Next row's check. Text longer than this stays editable
            // but keeps Next disabled.
            return 50;
        }
    }

    public class GeneratorThemeStep3TopReturnViewHolder extends TopViewHolder {

        GeneratorThemeStep3TopReturnViewHolder(View v) {
            super(v);
        }

        @Override
        public void init() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }

        @Override
        public void onBtnClick() {
            try {
                if (listener != null) {
                    listener.zap();
                    listener.GeneratorThemeStep2();
                }
            } catch (Exception e) {

            }
        }
    }

    public class GeneratorThemeStep3NextViewHolder extends BottomBtnViewHolder_2 {

        GeneratorThemeStep3NextViewHolder(View v) {
            super(v);
        }

        @Override
        void onInit() {
            btnNext.setEnabled(false);
            btnNext.setText(R.string.txt_next);
            themeGeneratorStep_3_UpdateListner = this;

            try {
                // Same rule as step 4: at least one character and at most 50, checked against the
                // step-3 edit row.
                onUpdate(!returnMeetupThemeGeneratorStep_3.onReturnValue().equals("")
                        && returnMeetupThemeGeneratorStep_3.onReturnValue().length() <= 50);
            } catch (Exception e) {

            }
        }

        @Override
        void onBtnClick() {
            try {
                if (listener != null && btnNext.isEnabled()) {
                    // Caches step 3 before moving to step 4, so returning to this step restores
                    // the text.
                    listener.setCacheGeneratorText_3(returnMeetupThemeGeneratorStep_3.onReturnValue());
                    listener.zap();
                    listener.GeneratorThemeStep4();
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onUpdate(Boolean... values) {
            if (values != null) {
                btnNext.setEnabled(values[0]);
            } else
                btnNext.setEnabled(false);
        }
    }

    public class GeneratorThemeStep3EditViewHolder extends CapsuleEditViewHolder {

        GeneratorThemeStep3EditViewHolder(View v) {
            super(v);
        }

        @Override
        public void init() {
            returnMeetupThemeGeneratorStep_3 = this;
            etInput.setText(listener.getCacheGeneratorText_3());
            etInput.setHint(R.string.txt_setting_meetup_theme_generator_word_6);
        }

        @Override
        public void checkNextAble(boolean enableAble) {
            themeGeneratorStep_3_UpdateListner.onUpdate(enableAble);
        }

        @Override
        public int getMaxSize() {
            return 50;
        }
    }

    public class GeneratorThemeStep2TopReturnViewHolder extends TopViewHolder {

        GeneratorThemeStep2TopReturnViewHolder(View v) {
            super(v);
        }

        @Override
        public void init() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }

        @Override
        public void onBtnClick() {
            try {
                if (listener != null) {
                    listener.zap();
                    listener.GeneratorThemeStep1();
                }
            } catch (Exception e) {

            }
        }
    }

    public class GeneratorThemeStep2NextViewHolder extends BottomBtnViewHolder_2 {

        GeneratorThemeStep2NextViewHolder(View v) {
            super(v);
        }

        @Override
        void onInit() {
            btnNext.setEnabled(false);
            btnNext.setText(R.string.txt_next);
            themeGeneratorStep_2_UpdateListner = this;

            try {
                onUpdate(!returnMeetupThemeGeneratorStep_2.onReturnValue().equals("")
                        && returnMeetupThemeGeneratorStep_2.onReturnValue().length() <= 50);
            } catch (Exception e) {

            }
        }

        @Override
        void onBtnClick() {
            try {
                if (listener != null && btnNext.isEnabled()) {
                    // Caches step 2 before moving to step 3, so returning to this step restores
                    // the text.
                    listener.setCacheGeneratorText_2(returnMeetupThemeGeneratorStep_2.onReturnValue());
                    listener.zap();
                    listener.GeneratorThemeStep3();
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onUpdate(Boolean... values) {
            if (values != null) {
                btnNext.setEnabled(values[0]);
            } else
                btnNext.setEnabled(false);
        }
    }

    public class GeneratorThemeStep2EditViewHolder extends CapsuleEditViewHolder {

        GeneratorThemeStep2EditViewHolder(View v) {
            super(v);
        }

        @Override
        public void init() {
            returnMeetupThemeGeneratorStep_2 = this;
            etInput.setText(listener.getCacheGeneratorText_2());
            etInput.setHint(R.string.txt_setting_meetup_theme_generator_word_3);
        }

        @Override
        public void checkNextAble(boolean enableAble) {
            themeGeneratorStep_2_UpdateListner.onUpdate(enableAble);
        }

        @Override
        public int getMaxSize() {
            return 50;
        }
    }

    public class GeneratorThemeStep1TopReturnViewHolder extends TopViewHolder {

        GeneratorThemeStep1TopReturnViewHolder(View v) {
            super(v);
        }

        @Override
        public void init() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }

        @Override
        public void onBtnClick() {
            try {
                if (listener != null) {
                    listener.zap();
                    // Back from step 1 leaves the generator and returns to the theme selection
                    // page.
                    listener.createMeetupSelectThemePage();
                }
            } catch (Exception e) {

            }
        }
    }

    public class GeneratorThemeStep1NextViewHolder extends BottomBtnViewHolder_2 {

        GeneratorThemeStep1NextViewHolder(View v) {
            super(v);
        }

        @Override
        void onInit() {
            btnNext.setEnabled(false);
            btnNext.setText(R.string.txt_next);
            themeGeneratorStep_1_UpdateListner = this;

            try {
                onUpdate(!returnMeetupThemeGeneratorStep_1.onReturnValue().equals("")
                        && returnMeetupThemeGeneratorStep_1.onReturnValue().length() <= 50);
            } catch (Exception e) {

            }
        }

        @Override
        void onBtnClick() {
            try {
                if (listener != null && btnNext.isEnabled()) {
                    // Caches step 1 before moving to step 2, so returning to this step restores
                    // the text.
                    listener.setCacheGeneratorText_1(returnMeetupThemeGeneratorStep_1.onReturnValue());
                    listener.zap();
                    listener.GeneratorThemeStep2();
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onUpdate(Boolean... values) {
            if (values != null) {
                btnNext.setEnabled(values[0]);
            } else
                btnNext.setEnabled(false);
        }
    }

    public class GeneratorThemeStep1EditViewHolder extends CapsuleEditViewHolder {

        GeneratorThemeStep1EditViewHolder(View v) {
            super(v);
        }

        @Override
        public void init() {
            returnMeetupThemeGeneratorStep_1 = this;
            etInput.setText(listener.getCacheGeneratorText_1());
            etInput.setHint(R.string.txt_setting_meetup_theme_generator_title_3);
        }

        @Override
        public void checkNextAble(boolean enableAble) {
            themeGeneratorStep_1_UpdateListner.onUpdate(enableAble);
        }

        @Override
        public int getMaxSize() {
            return 50;
        }
    }

    public class FansGroupCreateMeetupView extends GraySquareOptionViewHolder {

        FansGroupCreateMeetupView(View v) {
            super(v);
        }

        @Override
        void init() {
            ivIcon.setImageResource(R.drawable.icon_flag_meidum_gray);
            ivIcon.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(20),
                    pixelTransfer.getPixel(20), pixelTransfer.getPixel(20));
            tvTitle.setText(R.string.txt_create_meetup_from_fans_group_1);
            // The fans count is turned into a string and passed as the format argument.
            tvSub.setText(listener.getContext().getResources().getString(R.string.txt_create_meetup_from_fans_group_2,
                    "" + listener.getCollectionFansCounter()));
            tvSub.setVisibility(View.VISIBLE);
        }

        @Override
        void onViewClick() {
            listener.onFansGroupCreateMeetup();
        }
    }

    public abstract class EditViewHolder extends RecyclerView.ViewHolder implements TextWatcher {

        View view;
        ImageView ivBottomLine;

        abstract int getMAX();

        public abstract int getHint();

        public abstract int getTitle();

        public abstract String getThisText();

        TextView tvTitle, tvMust, tvCounter;
        EditText etInput;


        EditViewHolder(View v) {
            super(v);

            view = v;

            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvMust = (TextView) v.findViewById(R.id.tvMust);
            tvCounter = (TextView) v.findViewById(R.id.tvCounter);
            etInput = (EditText) v.findViewById(R.id.etInput);
            ivBottomLine = (ImageView) v.findViewById(R.id.ivBottomLine);
        }

        /**
         * Each bind reads padding and the initial text for this position; the text comes from
         * getThisText(), not from itemList.
         */
        void bindView(int position) {
            mPosition = position;

            ThisItem mThisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(mThisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mThisItem.getpTop()),
                    (int) pixelTransfer.getPixel(mThisItem.getpRight()),
                    (int) pixelTransfer.getPixel(mThisItem.getpBottom()));

            // The watcher is attached before setText below, so setting the bound text already runs
            // afterTextChanged and fills the counter and colours.
            etInput.addTextChangedListener(EditViewHolder.this);
            etInput.setOnEditorActionListener(onSingleLineEditorAction);

            tvTitle.setText(getTitle());
            etInput.setHint(getHint());
            etInput.setText(getThisText());

            // The last argument 1 is passed as given.
            SDK_N_MRI_Handler.onEditTextCantInput(listener.getBaseInterface().getContext(), view, etInput, 1);

            // an empty field takes focus and opens the keyboard
            if (etInput.getText().toString().equals("")) {
                etInput.requestFocus();
                showIMM(etInput);
            } else
                dismissIMM(etInput);
        }

        @Override
        public void afterTextChanged(Editable mEditable) {
            try {
                int counter = etInput.getText().toString().length();
                tvCounter.setText(counter + "");

                // Only a length strictly above getMAX() turns red. With a max of 50, 50 characters
                // stay normal and 51 go red.
                if (counter > getMAX()) {
                    tvCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    ivBottomLine.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_red));


                } else {
                    tvCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_gray));
                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                    ivBottomLine.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_light_gray));
                }

                // Runs for every length, including over-limit text, so subclasses get the raw
                // input and must do their own limit check.
                onFillin(etInput.getText().toString());
            } catch (Exception e) {

            }

        }

        /**
         * Required by TextWatcher; all handling happens in afterTextChanged.
         */
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        public abstract void onFillin(String input);

        int mPosition;
    }


    public class EditMeetupViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {
        ViewMeetupEditDetailV7Binding binding;

        EditMeetupViewHolder(ViewMeetupEditDetailV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int position) {
            // Register before onUpdate so later place or option changes reach this holder.
            updateEditMeetupOtherListener = this;
            onUpdate();
        }

        /**
         * Re-runs every init step from the listener's current draft values, then re-evaluates the
         * next button.
         */
        @Override
        public void onUpdate() {
            onInitTop();
            onInitTitle();
            onInitDesc();
            onInitOther();
            // onCheck is called here for its side effect of colouring the next button; the result
            // is only logged.
            LogHandler.LogE("EditMeetupViewHolder", "onCheck : " + onCheck());
        }

        protected void onInitTop() {
            binding.vTop.vBack.setOnClickListener(view -> onBack());
            binding.vTop.vNext.setOnClickListener(view -> onConfirm());
            binding.vTop.ivPhoto.setOnClickListener(view -> listener.setCoverImagePage(true));
            // Start from the default icon so a recycled view never keeps a previous cover. It is
            // replaced only when a cached image exists for the room key.
            binding.vTop.ivPhoto.setImageResource(R.drawable.icon_meetup_default_v7);
            // load the cached cover image of this room in the background
            Single.just(listener.getRoomKey())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnError(e -> LogHandler.LogE("loadImage", e))
                    .concatMap(s -> Single.just(PublicDatabase.getInstance(itemView.getContext())
                            .getEntityImageCache().loadRoomFistCache(s)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cache -> {
                        if (cache != null) {
                            binding.vTop.ivPhoto.setImageBitmap(BitmapHandler.decodeBase64(cache.getBase64()));
                        }
                    }, e -> LogHandler.LogE("loadImage", e)); // no cached cover: the default icon stays
        }

        protected void onInitTitle() {
            binding.etTitle.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The title limit of 100 characters is shown only by turning the counter
                        // and text red; onCheck does not reject a long title.
                        int length = binding.etTitle.getText().toString().length();
                        binding.vTitleCounter.setText("" + length);
                        if (length > 100) {
                            binding.vTitleCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                            binding.etTitle.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                        } else {
                            binding.vTitleCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_gray));
                            binding.etTitle.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                        }
                        // The title is stored trimmed, so a title of only spaces counts as empty
                        // in onCheck.
                        listener.setMeetupTitle(binding.etTitle.getText().toString().trim());
                        listener.onSaveCacheTitle();
                        onCheck();
                    } catch (Exception e) {
                    }
                }
            });
            // The watcher is attached before setText, so loading the saved title also updates the
            // counter, the draft and the cache.
            binding.etTitle.setOnEditorActionListener(onSingleLineEditorAction);
            binding.etTitle.setText(listener.getMeetupTitle());
            SDK_N_MRI_Handler.onEditTextCantInput(itemView.getContext(), binding.getRoot(), binding.etTitle, 1);
            // An empty title gets focus and the keyboard; otherwise the keyboard is hidden.
            if (binding.etTitle.getText().toString().equals("")) {
                binding.etTitle.requestFocus();
                showIMM(binding.etTitle);
                return;
            }
            dismissIMM(binding.etTitle);
        }

        protected void onInitDesc() {
            binding.tvDesc.setText(listener.getMeetupDescription());
            try {
                int length = binding.tvDesc.getText().toString().length();
                binding.vDescCounter.setText("" + length);
                // As with the title, the 3000 character description limit is signalled by colour
                // only.
                if (length > 3000) {
                    binding.vDescCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    binding.tvDesc.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                } else {
                    binding.vDescCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_gray));
                    binding.tvDesc.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                }
                binding.tvDesc.setOnClickListener(view -> listener.onEditDesc());
            } catch (Exception e) {
            }
        }

        protected void onInitOther() {
            binding.vOther.vOther.setOnClickListener(view -> listener.onShowMeetupOther());
            binding.vOther.vDate.setOnClickListener(view -> listener.onShowMeetupStartStamp());
            binding.vOther.vPlace.setOnClickListener(view -> listener.onShowMeetupPlaceSearch());
            binding.vOther.tbHiddenAddress.setOnClickListener(view -> listener.onChangeAddressHiddenSetting());
            binding.vOther.tbIsBiz.setChecked(listener.isBiz());
            binding.vOther.tbIsBiz.setOnClickListener(view -> listener.setBiz(binding.vOther.tbIsBiz.isChecked()));

            String meetupTagName = listener.getMeetupTagName();
            switch (listener.getPaymentType()) {
                case GoDutch:
                    listener.getContext().getResources().getString(R.string.txt_meetup_aa);
                    break;
                case Split:
                    listener.getContext().getResources().getString(R.string.txt_meetup_split);
                    break;
                case TreatOnMe:
                    listener.getContext().getResources().getString(R.string.txt_meetup_on_me);
                    break;
                case TreatOnYou:
                    listener.getContext().getResources().getString(R.string.txt_meetup_on_you);
                    break;
                default:
                    break;
            }
            // Builds a comma-separated summary of tag, budget and guests. The budget part is added
            // only with a non-empty tag name and budget >= 0; the guest part only when guests > 0.
            // For example, a tag, budget 500 and 4 guests give "tag, budget text, guest text".
            if (!meetupTagName.isEmpty() && listener.getBudget() >= 0) {
                if (!meetupTagName.equals("")) {
                    meetupTagName = meetupTagName + ", ";
                }
                meetupTagName = meetupTagName + listener.getContext().getResources()
                        .getString(R.string.txt_about_budget, "" + listener.getBudget());
            }
            if (listener.getGuest() > 0) {
                if (!meetupTagName.equals("")) {
                    meetupTagName = meetupTagName + ", ";
                }
                meetupTagName = meetupTagName + listener.getContext().getResources()
                        .getString(R.string.txt_about_guest, listener.getGuest());
            }
            binding.vOther.tvOther.setText(meetupTagName);

            String meetupDate;
            // A timestamp of 0 or less means unset. If either the meetup time or the apply time is
            // unset, both fields are cleared, so they are never shown alone.
            if (listener.getMeetUpTimeStamp() > 0L) {
                meetupDate = listener.getMeetupDate();
            } else {
                meetupDate = "";
            }
            String meetupApplyLimit;
            if (listener.getMeetUpApplyTimeStamp() > 0L) {
                meetupApplyLimit = listener.getMeetupApplyLimit();
            } else {
                meetupApplyLimit = "";
            }
            if (!meetupDate.equals("") && !meetupApplyLimit.equals("")) {
                binding.vOther.tvDate.setText(meetupDate);
                binding.vOther.tvApplyLimit.setText(meetupApplyLimit);
            } else {
                binding.vOther.tvDate.setText("");
                binding.vOther.tvApplyLimit.setText("");
            }

            if (!listener.getStoreName().equals("")) {
                binding.vOther.tvPlace.setText(listener.getStoreName());
            }
            if (listener.getMeetupPostCityName().equals("")) {
                binding.vOther.tvAddress.setText("");
            } else {
                binding.vOther.tvAddress.setText(listener.getContext().getResources()
                        .getString(R.string.txt_setting_meetup_post_list, listener.getMeetupPostCityName()));
                binding.vOther.tvAddress.setVisibility(View.VISIBLE);
            }
            binding.vOther.tbHiddenAddress.setChecked(listener.isAddressHidden());
        }

        /**
         * Shows an alert popup with a fixed title and the given hint. Any exception while building
         * or showing it is caught, and then no popup appears.
         */
        public void getHintPost(String hint) {
            try {
                CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(itemView.getContext());
                dialog.setTitle("\u586b\u5beb\u6709\u8aa4");
                dialog.setSubHint(hint);
                dialog.setIconID(R.drawable.alert);
                dialog.initDialog(itemView.getContext());
                dialog.setDismissListener(() -> {
                });
                dialog.show();
            } catch (Exception e) {
            }
        }

        // Validates the draft step by step; the next button turns active only when everything passes
        private MeetupCheck onCheck() {
            // Reset to the inactive look first. Every early return leaves the button grey, and
            // only reaching Confirm paints it black.
            binding.vTop.vNextBg.setBackgroundColor(Color.parseColor("#f2f2f7"));
            binding.vTop.vNextText.setTextColor(Color.parseColor("#c7c7c7"));
            boolean isPass = true;
            // Current epoch milliseconds minus the default zone's raw offset, which excludes
            // daylight saving. In a zone at UTC+8 the offset is 28,800,000 ms, so now is 8 hours
            // earlier than System time. Both time checks compare against this shifted value.
            long now = new Date().getTime() - TimeZone.getDefault().getRawOffset();

            // The photo is required only while isPhotoEdit is true.
            if (isPass && listener.isPhotoEdit()) {
                isPass = !MeetupDraft.getBase64Images(itemView.getContext()).isEmpty();
            }
            if (!isPass) {
                return MeetupCheck.Photo;
            }

            if (isPass) {
                isPass = !listener.getMeetupTitle().equals("");
            }
            if (!isPass) {
                return MeetupCheck.Title;
            }

            if (isPass) {
                isPass = !listener.getMeetupDescription().equals("");
            }
            if (!isPass) {
                return MeetupCheck.Description;
            }

            if (isPass) {
                isPass = !listener.getMeetupTagId().equals("");
            }
            // A null payment type fails here, as does None below.
            if (isPass) {
                isPass = listener.getPaymentType() != null;
            }
            if (isPass) {
                isPass = listener.getPaymentType() != MeetupPaymentType.None;
            }
            // Budget must be within 0..99999 inclusive.
            if (isPass) {
                isPass = listener.getBudget() >= 0;
            }
            if (isPass) {
                isPass = listener.getBudget() <= 99999;
            }
            // Guest count must be within 2..999 inclusive.
            if (isPass) {
                isPass = listener.getGuest() >= 2;
            }
            if (isPass) {
                isPass = listener.getGuest() <= 999;
            }
            if (!isPass) {
                return MeetupCheck.Other;
            }

            LogHandler.LogE("MeetupCheck", "nowSec : " + DateHandler.timeToString(now, "yyyy.MM.dd HH:mm"));
            LogHandler.LogE("MeetupCheck", "getMeetUpTimeStamp : "
                    + DateHandler.timeToString(listener.getMeetUpTimeStamp(), "yyyy.MM.dd HH:mm"));
            LogHandler.LogE("MeetupCheck", "Time.A : " + isPass);
            if (isPass) {
                // The meetup must start strictly after now.
                isPass = listener.getMeetUpTimeStamp() > now;
            }
            LogHandler.LogE("MeetupCheck", "Time.B : " + isPass);
            if (!isPass) {
                return MeetupCheck.TimeMeetup;
            }

            if (isPass) {
                // The apply deadline must be strictly after now and no later than the meetup time;
                // equal timestamps pass.
                isPass = listener.getMeetUpApplyTimeStamp() > now;
            }
            LogHandler.LogE("MeetupCheck", "Time.C : " + isPass);
            if (isPass) {
                isPass = listener.getMeetUpTimeStamp() >= listener.getMeetUpApplyTimeStamp();
            }
            LogHandler.LogE("MeetupCheck", "Time.D : " + isPass);
            if (!isPass) {
                return MeetupCheck.TimeApply;
            }

            if (isPass) {
                isPass = !listener.getStoreName().equals("");
            }
            // Each null test must stay before the matching equals call, which would otherwise
            // throw on a null id.
            if (isPass) {
                isPass = (listener.getMeetupPostCountryId() != null);
            }
            if (isPass) {
                isPass = !listener.getMeetupPostCountryId().equals("");
            }
            if (isPass) {
                isPass = (listener.getMeetupPostCityId() != null);
            }
            if (isPass) {
                isPass = !listener.getMeetupPostCityId().equals("");
            }
            if (!isPass) {
                return MeetupCheck.Location;
            }

            binding.vTop.vNextBg.setBackgroundColor(Color.parseColor("#000000"));
            binding.vTop.vNextText.setTextColor(Color.parseColor("#ffffff"));
            return MeetupCheck.Confirm;
        }

        /**
         * Re-runs the validation, which also refreshes the button colours. Only a full pass
         * submits; every other result shows a hint popup.
         */
        private void onConfirm() {
            switch (onCheck()) {
                case Photo:
                    getHintPost("\u8acb\u6aa2\u67e5\u7167\u7247");
                    return;
                case Title:
                    getHintPost("\u8acb\u6aa2\u67e5\u805a\u6703\u6a19\u984c");
                    return;
                case Description:
                    getHintPost("\u8acb\u6aa2\u67e5\u805a\u6703\u63cf\u8ff0");
                    return;
                case Other:
                    getHintPost("\u8acb\u6aa2\u67e5\u805a\u6703\u5176\u4ed6\u689d\u4ef6");
                    return;
                case TimeMeetup:
                    getHintPost("\u8acb\u6aa2\u67e5\u805a\u6703\u6642\u9593\u8a2d\u5b9a");
                    return;
                case TimeApply:
                    getHintPost("\u8acb\u6aa2\u67e5\u805a\u6703\u5be9\u6838\u6642\u9593\u8a2d\u5b9a");
                    return;
                case Location:
                    getHintPost("\u8acb\u6aa2\u67e5\u805a\u6703\u5730\u9ede");
                    return;
                case Confirm:
                    listener.onConfirmMeetup();
                    return;
                default:
                    return;
            }
        }

        /**
         * Where Back goes depends on how the meetup was opened. Any other status does nothing.
         */
        private void onBack() {
            switch (listener.getMeetupStatus()) {
                case MeetupCreateByCopy:
                    listener.onLeaveThis();
                    return;
                case MeetupEdit:
                    listener.fromEditBackTo();
                    return;
                case MeetupCreateByDiy:
                    listener.createMeetupSelectThemePage();
                    return;
                case MeetupCreateByCache:
                    listener.createMeetupSelectSourcePage();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Header row of the custom place area, whose padding and title come from its ThisItem.
     */
    public class EditMeetupPlaceAreaTopReturnViewHolder extends RecyclerView.ViewHolder{

        int mPosition;
        View view = null;
        TextView tvTitle; ImageView ivBtn;
        EditMeetupPlaceAreaTopReturnViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
            ivBtn = view.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            // Item padding values go through pixelTransfer and are truncated to int.
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // zap runs before stepping back to the custom location page.
                        if (listener != null){
                            listener.zap();
                            listener.onStepCustomLocation();
                        }
                    }catch (Exception e){
                    }
                }
            });
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_thin_gray));
            tvTitle.setText(item.getCacheText());
        }

    }

    public class EditMeetupPlaceAreaConfirmViewHolder extends BottomBtnViewHolder {
        EditMeetupPlaceAreaConfirmViewHolder(View view) {
            super(view);
        }

        @Override
        void onInit() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
            btnNext.setText(listener.getContext().getResources().getString(R.string.txt_confirm));
            btnNext.setEnabled(true);
        }

        @Override
        public void onUpdate() {

        }

        /**
         * The assign callback runs first so its result is applied before leaving the page. A null
         * createMeetupAreaPlaceListener is skipped, but the step still happens.
         */
        @Override
        void onBtnClick() {
            try{
                if (createMeetupAreaPlaceListener != null){
                    createMeetupAreaPlaceListener.onAssign();
                }
                listener.onStepCustomLocation();
            }catch (Exception e){
            }
        }

    }

    public class EditMeetupPlaceNameViewHolder extends EditViewHolder{

        EditMeetupPlaceNameViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The store name is stored trimmed, then the place form is told to refresh.
         */
        @Override
        public void onFillin(String result) {
            listener.setStoreName(result.trim());
            if (submitCustomPlaceUpdateListner != null){
                submitCustomPlaceUpdateListner.onUpdate();
            }
        }

        @Override
        public int getTitle() {
            return R.string.txt_setting_meetup_place_name_title;
        }

        @Override
        public int getHint() {
            return R.string.txt_setting_meetup_place_name_hint;
        }

        @Override
        public String getThisText() {
            return listener.getStoreName();
        }

        /**
         * Limit handed to the base input holder for the place name.
         */
        @Override
        public int getMAX() {
            return 50;
        }
    }

    public class EditMeetupPlacePhoneViewHolder extends EditViewHolder{

        EditMeetupPlacePhoneViewHolder(View itemView) {
            super(itemView);
            // Phone keypad for this field; tvMust is hidden only for this one.
            etInput.setInputType(InputType.TYPE_CLASS_PHONE);
            tvMust.setVisibility(View.GONE);
        }

        @Override
        public void onFillin(String result) {
            listener.setStorePhone(result.trim());
            if (submitCustomPlaceUpdateListner != null){
                submitCustomPlaceUpdateListner.onUpdate();
            }
        }

        @Override
        public int getTitle() {
            return R.string.txt_setting_meetup_place_phone_title;
        }

        @Override
        public int getHint() {
            return R.string.txt_setting_meetup_place_phone_hint;
        }

        @Override
        public String getThisText() {
            return listener.getStorePhone();
        }

        /**
         * Limit handed to the base input holder for the phone number.
         */
        @Override
        public int getMAX() {
            return 20;
        }
    }

    public class EditMeetupPlacePostViewHolder extends BottomLineSelectViewHolder {

        EditMeetupPlacePostViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int getTitle() {
            return R.string.txt_setting_meetup_place_post_title;
        }

        @Override
        public int getHint() {
            return R.string.txt_setting_meetup_place_post_hint;
        }

        @Override
        public String getThisText() {
            return listener.getMeetupPostCityName();
        }

        @Override
        void onBtnClick() {
            listener.onShowPickMeetupPostArea();
        }

        /**
         * Shows the current city name and notifies the place form, so its state follows the picked
         * area.
         */
        @Override
        void setInit() {
            tvInput.setText(getThisText());
            if (submitCustomPlaceUpdateListner != null){
                submitCustomPlaceUpdateListner.onUpdate();
            }
        }


    }

    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionViewHolder(View mView) {
            super(mView);
            view = mView;
        }

        public void bindView(int position) {
            ThisItem mThisItem = itemList.get(position);
            // Item padding values are passed through pixelTransfer and truncated to int before
            // being applied.
            view.setPadding((int) pixelTransfer.getPixel(mThisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mThisItem.getpTop()),
                    (int) pixelTransfer.getPixel(mThisItem.getpRight()),
                    (int) pixelTransfer.getPixel(mThisItem.getpBottom()));
        }
    }

    public class DivsionLineViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionLineViewHolder(View mView) {
            super(mView);
            view = mView;
        }

        void bindView(final int position) {
            ThisItem mThisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(mThisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mThisItem.getpTop()),
                    (int) pixelTransfer.getPixel(mThisItem.getpRight()),
                    (int) pixelTransfer.getPixel(mThisItem.getpBottom()));
        }
    }

    /**
     * A bottom button row whose height is tied to the screen height. onInit runs last, after
     * padding, the click listener and the height are set.
     */
    public abstract class BottomBtnViewHolder_2 extends RecyclerView.ViewHolder implements UpdateValueInterface<Boolean> {
        int mPosition;
        int vHeight = 0;
        View view;
        TextView btnNext;

        BottomBtnViewHolder_2(View mView) {
            super(mView);
            view = mView;

            btnNext = mView.findViewById(R.id.btnNext);
        }

        @Override
        public abstract void onUpdate(Boolean... isEnable);

        abstract void onInit();

        abstract void onBtnClick();

        void bindView(int position) {
            mPosition = position;

            ThisItem mThisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(mThisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mThisItem.getpTop()),
                    (int) pixelTransfer.getPixel(mThisItem.getpRight()),
                    (int) pixelTransfer.getPixel(mThisItem.getpBottom()));

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBtnClick();
                }
            });

            // The row fills the screen height minus getPixel(240). If getPixel(240) returned 720,
            // a 1920-pixel screen would give a 1200-pixel row. This is recomputed on every bind.
            vHeight = metrics.heightPixels - pixelTransfer.getPixel(240);
            // Assumes the inflated view already carries layout params from its parent.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);

            onInit();
        }
    }

    /**
     * A bottom button row with padding from its item. onInit runs last, so subclasses can override
     * the button state set up here.
     */
    public abstract class BottomBtnViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {
        int mPosition;
        View view;
        TextView btnNext;

        BottomBtnViewHolder(View mView) {
            super(mView);
            view = mView;

            btnNext = mView.findViewById(R.id.btnNext);
        }

        @Override
        public abstract void onUpdate();

        abstract void onInit();

        abstract void onBtnClick();

        void bindView(int position) {
            mPosition = position;

            ThisItem mThisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(mThisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mThisItem.getpTop()),
                    (int) pixelTransfer.getPixel(mThisItem.getpRight()),
                    (int) pixelTransfer.getPixel(mThisItem.getpBottom()));

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBtnClick();
                }
            });

            onInit();
        }
    }

    public class DiyCreateMeetupView extends GraySquareOptionViewHolder {

        DiyCreateMeetupView(View mView) {
            super(mView);
        }

        @Override
        void init() {
            ivIcon.setImageResource(R.drawable.icon_album_meidum_gray);
            ivIcon.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20));
            tvTitle.setText(R.string.txt_create_meetup_from_diy);
            tvSub.setVisibility(View.GONE);
        }

        @Override
        void onViewClick() {
            listener.onDiyCreateMeetup();
        }
    }

    public class CustomThemeView extends GraySquareOptionViewHolder {

        CustomThemeView(View mView) {
            super(mView);
        }

        @Override
        void init() {
            ivIcon.setImageResource(R.drawable.icon_pencil_deep_gray);
            ivIcon.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20));
            tvTitle.setText(R.string.txt_setting_meetup_theme_custom);
            tvSub.setText(R.string.txt_setting_meetup_theme_custom_hint);
            tvSub.setVisibility(View.VISIBLE);
        }

        @Override
        void onViewClick() {
            // zap runs before the edit page opens, as it does in the other page transitions.
            listener.zap();
            listener.createMeetupEditPage();
        }
    }

    public class CopyCreateMeetupView extends GraySquareOptionViewHolder {

        CopyCreateMeetupView(View mView) {
            super(mView);
        }

        @Override
        void init() {
            ivIcon.setImageResource(R.drawable.icon_copy_meidum_gray);
            ivIcon.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20));
            tvTitle.setText(R.string.txt_create_meetup_from_copy);
            tvSub.setVisibility(View.GONE);
        }

        @Override
        void onViewClick() {
            listener.onCopyCreateMeetup();
        }
    }

    public class CacheCreateMeetupView extends GraySquareOptionViewHolder implements UpdateInterface {

        // Notified once the meetup cache check has finished
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    onUpdate();
                } catch (Exception e) {
                }
            }
        };

        CacheCreateMeetupView(View mView) {
            super(mView);
        }

        @Override
        void init() {
            ivIcon.setImageResource(R.drawable.icon_cache_thin_gray);
            // The title stays gray until onUpdate confirms a cache and turns it black.
            tvTitle.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_thin_gray));
            tvTitle.setText(R.string.txt_create_meetup_from_cache);
            ivIcon.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20));

            tvSub.setVisibility(View.GONE);

            // The option stays inert, with no click listener and a plain white background, until
            // onUpdate finds a cache. If no cache exists, it stays that way.
            llBox.setOnClickListener(null);
            llBox.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));

            // The check reports back through this handler, and onUpdate then reads the result. The
            // message contents are never inspected.
            listener.checkMeetupCache(handler);
        }

        @Override
        void onViewClick() {
            listener.onCacheCreateMeetup();
        }

        @Override
        public void onUpdate() {
            // A missing cache changes nothing here. The inert look comes from init, which runs
            // again on each rebind.
            boolean cache = listener.isMeetupCacheExise();

            if (cache) {
                ivIcon.setImageResource(R.drawable.icon_cache_meidum_gray);
                tvTitle.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                llBox.setBackgroundResource(R.drawable.button_shadow);
                llBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Exceptions thrown while starting the cache flow are swallowed, so a
                        // failed click does nothing.
                        try {
                            onViewClick();
                        } catch (Exception e) {
                        }
                    }
                });
            }

        }
    }

    public class CoverFromAlbumView extends GraySquareOptionViewHolder {

        CoverFromAlbumView(View mView) {
            super(mView);
        }

        @Override
        void init() {
            ivIcon.setImageResource(R.drawable.icon_album_meidum_gray);
            ivIcon.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20));
            tvTitle.setText(R.string.txt_album);
            tvSub.setVisibility(View.GONE);
        }

        @Override
        void onViewClick() {
            listener.callAlbum();
        }
    }

    public class CoverFromCameraView extends GraySquareOptionViewHolder {

        CoverFromCameraView(View mView) {
            super(mView);
        }

        @Override
        void init() {
            ivIcon.setImageResource(R.drawable.icon_camera_meidum_gray);
            ivIcon.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20));
            tvTitle.setText(R.string.txt_camera);
            tvSub.setVisibility(View.GONE);
        }

        @Override
        void onViewClick() {
            listener.callCamera();
        }
    }

    public class CoverNextViewHolder extends BottomBtnViewHolder {

        int vHeight = 0;

        CoverNextViewHolder(View mView) {
            super(mView);
        }

        @Override
        public void onUpdate() {
            // Next is enabled only when at least one photo has been picked. An empty list disables
            // it.
            boolean isCover = listener.onGetPhotoList().size() > 0;
            btnNext.setEnabled(isCover);
        }

        @Override
        void onInit() {
            onUpdate();
            // Like the custom place Next button, this holder becomes the single shared callback
            // the photo picker notifies. onUpdate runs first so the button matches the current
            // photo list.
            photoBtnListener = this;
        }

        @Override
        void onBtnClick() {
            try {
                // Next is acted on only while enabled. Cached images are saved before the theme
                // page opens, so that page sees them.
                if (listener != null && btnNext.isEnabled()) {
                    listener.zap();
                    listener.onSaveCacheImages();
                    listener.createMeetupSelectThemePage();
                }
            } catch (Exception e) {
            }
        }
    }

    public class EditMeetupCustomPlaceTopViewHolder extends TopViewHolder {

        EditMeetupCustomPlaceTopViewHolder(View mView) {
            super(mView);
        }

        @Override
        public void init() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }

        @Override
        public void onBtnClick() {
            try {
                if (listener != null) {
                    listener.zap();

                    // Any previously chosen place is cleared before the search opens, so a new
                    // search never inherits the old name, id, address, phone, country or city.
                    listener.setStoreName("");
                    listener.setStorePlaceId("");
                    listener.setStoreAddress("");
                    listener.setStorePhone("");
                    listener.setMeetupPostCountry("", "");
                    listener.setMeetupPostCity("", "");

                    listener.onShowMeetupPlaceSearch();
                }
            } catch (Exception e) {

            }
        }
    }

    public class EditMeetupPlaceAddressViewHolder extends EditViewHolder {
        EditMeetupPlaceAddressViewHolder(View mView) {
            super(mView);
        }

        @Override
        public void onFillin(String input) {
            // The address is stored trimmed, and the Next holder, if one is registered, re-checks
            // whether Next may be enabled.
            listener.setStoreAddress(input.trim());
            if (submitCustomPlaceUpdateListner != null) {
                submitCustomPlaceUpdateListner.onUpdate();
            }
        }

        @Override
        public int getTitle() {
            return R.string.txt_setting_meetup_place_address_title;
        }

        @Override
        public int getHint() {
            return R.string.txt_setting_meetup_place_address_hint;
        }

        @Override
        public String getThisText() {
            return listener.getStoreAddress();
        }

        @Override
        public int getMAX() {
            // The address input allows at most 100 characters.
            return 100;
        }
    }

    public class EditMeetupCustomPlaceNextViewHolder extends BottomBtnViewHolder {

        int vHeight = 0;

        EditMeetupCustomPlaceNextViewHolder(View mView) {
            super(mView);

            // Height is computed once, in the constructor, from the listener's box height minus
            // the height already used, with the fraction truncated. A recycled holder keeps this
            // value across rebinds, and the listener must already be set when the holder is
            // created.
            vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);
        }

        @Override
        void onInit() {
            // Next starts disabled and is only re-enabled by onUpdate once both ids are present.
            btnNext.setEnabled(false);
            btnNext.setText(R.string.txt_next);

            // The adapter keeps one shared field for this callback, so the most recently bound
            // holder is the one the address field notifies. It is registered before onUpdate so
            // the first check runs against current state.
            submitCustomPlaceUpdateListner = this;
            onUpdate();
        }

        @Override
        void onBtnClick() {
            try {
                if (listener != null && btnNext.isEnabled()) {
                    listener.onSaveCachePlace();
                    listener.createMeetupEditPage();
                }
            } catch (Exception e) {
            }
        }

        // Next is enabled only when both a place and a city are set
        @Override
        public void onUpdate() {
            // The checks short-circuit: an empty place id disables Next without the city id being
            // consulted.
            boolean enableNext = true;

            if (enableNext) {
                enableNext = !listener.getStorePlaceId().equals("");
            }

            LogHandler.LogE("getStorePlaceId", enableNext + "");

            if (enableNext) {
                enableNext = !listener.getMeetupPostCityId().equals("");
            }

            LogHandler.LogE("getMeetupPostCityId", "" + listener.getMeetupPostCityId());

            btnNext.setEnabled(enableNext);
        }
    }

    public abstract class CapsuleEditViewHolder extends RecyclerView.ViewHolder implements ReturnValueInterface<String>, TextWatcher {
        int mPosition;

        View view;

        EditText etInput;
        TextView tvCounter;

        RelativeLayout rlBox;

        CapsuleEditViewHolder(View mView) {
            super(mView);
            view = mView;

            etInput = view.findViewById(R.id.etInput);
            tvCounter = view.findViewById(R.id.tvCounter);

            rlBox = view.findViewById(R.id.rlBox);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem mThisItem = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(mThisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mThisItem.getpTop()),
                    (int) pixelTransfer.getPixel(mThisItem.getpRight()),
                    (int) pixelTransfer.getPixel(mThisItem.getpBottom()));

            etInput.removeTextChangedListener(this);
            etInput.addTextChangedListener(this);

            etInput.setOnEditorActionListener(onSingleLineEditorAction);

            SDK_N_MRI_Handler.onEditTextCantInput(listener.getBaseInterface().getContext(), view, etInput, 1);

            init();

            // init runs first, so text it fills in decides this. An empty field takes focus and
            // shows the keyboard, while a filled one hides it.
            if (etInput.getText().toString().equals("")) {
                etInput.requestFocus();
                showIMM(etInput);
            } else {
                dismissIMM(etInput);
            }
        }

        @Override
        public String onReturnValue() {
            // The value handed back is trimmed, matching what the counter measures.
            return etInput.getText().toString().trim();
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable mEditable) {
            try {
                // The length is measured on the trimmed text. With a max of 100, 101 characters
                // turn the box red, while exactly 100 are still accepted. Input of only spaces
                // counts as 0 and keeps Next disabled.
                String editTextStr = etInput.getText().toString().trim();
                int counter = editTextStr.length();

                tvCounter.setText(counter + "");

                boolean enable_next = !editTextStr.equals("");

                // Exceeding the max forces Next off even when the text is not empty.
                if (counter > getMaxSize()) {
                    rlBox.setBackgroundResource(R.drawable.bg_red_edge_red_25dp);

                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    tvCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    enable_next = false;
                } else {

                    rlBox.setBackgroundResource(R.drawable.bg_thin_gray_25dp);

                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                    tvCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_medium_gray));
                }

                // Called on every text change, so subclasses get the current enable state each
                // time.
                checkNextAble(enable_next);

            } catch (Exception e) {
            }
        }

        public abstract void init();

        public abstract void checkNextAble(boolean enable);

        public abstract int getMaxSize();
    }

    public abstract class BottomLineSelectViewHolder extends RecyclerView.ViewHolder {
        int mPosition;

        View view;

        TextView tvTitle;
        TextView tvMust;
        TextView tvInput;

        ImageView ivBottomLine;

        BottomLineSelectViewHolder(View mView) {
            super(mView);
            view = mView;

            tvTitle = view.findViewById(R.id.tvTitle);
            tvMust = view.findViewById(R.id.tvMust);
            tvInput = view.findViewById(R.id.tvInput);

            ivBottomLine = view.findViewById(R.id.ivBottomLine);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem mThisItem = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(mThisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mThisItem.getpTop()),
                    (int) pixelTransfer.getPixel(mThisItem.getpRight()),
                    (int) pixelTransfer.getPixel(mThisItem.getpBottom()));

            tvTitle.setText(getTitle());

            tvInput.setHint(getHint());
            tvInput.setText(getThisText());

            // The whole row is clickable, not just the input text.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBtnClick();
                }
            });

            // setInit runs after title, hint and text are filled, so subclasses can override them.
            setInit();
        }

        abstract void setInit();

        abstract void onBtnClick();

        public abstract int getTitle();

        public abstract int getHint();

        public abstract String getThisText();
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
            rvList.clearOnScrollListeners();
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
                vHeight = (int)(listener.getBoxHeight() - listener.getUsingHeight() - pixelTransfer.getPixel(90));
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
            vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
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
