/*
 * Renders a meetup's detail screen as one RecyclerView made of typed rows. Each row is a ThisItem
 * in itemList that carries a view type, paddings in dp and a few scratch fields;
 * onCreateViewHolder and onBindViewHolder pick an inner holder by that type. Holders read the
 * meetup's content from the AdapterListener, so the host must set it, and baseAdapterInterface,
 * before building or binding. Placeholder rows ask the host for data when they bind, then switch
 * to a real type by changing itemType in place and calling notifyItemChanged. The comment list
 * grows through a loading row that records its index, updateComments, and a Handler that later
 * removes that loading row. Pull-to-stretch rows register themselves as DisplacementInterface
 * callbacks, and the host's gesture code drives their height.
 */
package com.brirelio.eatgether.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.CommentRow;
import com.brirelio.eatgether.adapter.Model.Review;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.HighlightViews;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.AskDialog;
import com.brirelio.eatgether.customDialog.DialogMeetupInvited;
import com.brirelio.eatgether.customDialog.Model.IconTextBtn;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MeetupFulled;
import com.brirelio.eatgether.customEnum.MeetupPaymentType;
import com.brirelio.eatgether.customEnum.MeetupStep;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.CommentEditInterface;
import com.brirelio.eatgether.customInterface.DisplacementInterface;
import com.brirelio.eatgether.customInterface.ReturnValueInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.CustomLinearLayoutManager;
import com.brirelio.eatgether.customView.GalleryPagePoint;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.PageSwitchRecycleView;
import com.brirelio.eatgether.customView.PercentBarYellow;
import com.brirelio.eatgether.customView.ProgressCustomAnimeView;
import com.brirelio.eatgether.customView.RatingFiveStar;
import com.brirelio.eatgether.customView.SkeletonPromotionBgView;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.customView.SquareRecycleView;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.CustomLinkMovementMethod;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.brirelio.eatgether.util.UriLinkHelper;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every holder is a non-static inner class. Each one therefore reads and writes itemList,
 * listener, pixelTransfer and the shared callback fields of the adapter instance that created it.
 */
public class MeetupInnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The index of a row in this list is its adapter position, and holders keep that index in
     * mPosition. Removing or inserting a row makes later holders' stored indices out of date until
     * they are bound again. The constructor replaces this initializer with a new empty instance.
     */
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();
    /**
     * A single fade-in Animation, set up in the constructor, that setAnimation starts on any view
     * it chooses to animate.
     */
    Animation animation;
    /**
     * Time in milliseconds, taken each time the list is rebuilt. Comment rows measure their "time
     * ago" against this value rather than the current clock, so every comment from one build uses
     * the same reference moment.
     */
    long stampCache;
    InputMethodManager imm;
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;
    /**
     * Text of the comment being edited inline. It lives on the adapter, not on the holder, so only
     * one edit is tracked at a time and the typed text survives rebinding. Empty means the edit
     * row should load the comment's current text. onDismissEdit resets it.
     */
    String cacheComment = "";
    /**
     * Removes the comment loading row after updateComments has appended new rows; msg.what is that
     * row's index. The no-argument Handler attaches to the Looper of the thread that constructs
     * the adapter. Any failure during removal is swallowed.
     */
    Handler uiCommentSectionHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                // Cleared first, so updateComments does nothing until a loading row is bound again
                // and registers itself.
                commentGotMorePosition = null;
                notifyItemRemoved(msg.what);
                itemList.remove(msg.what);
                // Rebinds every row from the removed index to the end so their holders read their
                // new indices. Example: removing index 25 from 31 rows leaves 30 rows, and rows 25
                // through 29 are refreshed.
                notifyItemRangeChanged(msg.what, itemList.size() - msg.what);
            }catch (Exception e){}
        }
    };
    /**
     * Set by MeetupCommentLoadingViewHolder when it binds, and returns that holder's last bound
     * index. Null means no loading row is active, and in that case updateComments appends nothing.
     */
    ReturnValueInterface<Integer> commentGotMorePosition = null;
    /**
     * Scroll controls supplied by the host. This code uses them for the animation threshold, for
     * locking outer scrolling while the gallery pages, for scrolling to the top after the
     * promotion row appears, and for switching scrolling on or off after a rebuild.
     */
    BaseAdapterInterface baseAdapterInterface = null;
    /**
     * IDs of comments added since the last full rebuild. A comment whose ID is already here is
     * skipped, both when a page is appended and when the user's own new comment arrives. Only
     * onUpdateMeetupDatail clears it.
     */
    HashSet<String> commentIdrecord = new HashSet<>();
    /**
     * Must be set before onUpdateMeetupDatail runs or any row binds: most holders and ThisItem's
     * receiver registration call it without a null check.
     */
    AdapterListener listener = null;
    UpdateValueInterface<Review> meetupReviewUpdateListener = null;
    /**
     * The gallery holder stores itself here when it binds. The host then pushes the cover URL to
     * it through onUpdate.
     */
    UpdateValueInterface<String> meetupGalleryUpdateListener = null;
    /**
     * Non-null only while a comment row is in edit mode. The edit holder stores itself here when
     * it binds, and onDismissEdit clears it.
     */
    CommentEditInterface commentEditListener = null;
    /**
     * The apply-control holder stores itself here when it binds. The host can call onUpdate on it
     * to restyle the action button after the guest status or meetup step changes.
     */
    UpdateInterface meetupButtonStatus = null;
    /**
     * One callback per DisplacementType (TOP or FOOTER). The stretch holder of that type that
     * bound most recently replaces any earlier entry.
     */
    HashMap<DisplacementInterface.DisplacementType, DisplacementInterface> displacementCallbacks = new HashMap<>();

    /**
     * View-type codes stored in ThisItem.itemType. ITEM_DIVSION (1) has no case in either switch,
     * so it falls to the default holder and the 10dp division layout.
     */
    static final int ITEM_DIVSION = 1;
    static final int ITEM_DIVSION_LINE = 0;
    static final int ITEM_GALLERY = 2;
    static final int ITEM_COUNTRY_CITY = 3;
    static final int ITEM_TITLE = 4;
    static final int ITEM_DATE_AND_ATTEND = 5;
    static final int ITEM_DESCRIPTION = 6;
    static final int ITEM_OTHER_DETAIL = 7;
    static final int ITEM_ADDRESS = 8;
    static final int ITEM_REVIEWS = 10;
    static final int ITEM_LIKE_COUNT_SING_COUNTER = 11;
    static final int ITEM_LIKE_COMMENT_SHARE = 12;
    static final int ITEM_COMMENT_MESSAGE_GOT_MORE = 13;
    static final int ITEM_COMMENT_MESSAGE = 14;
    static final int ITEM_COMMENT_MESSAGE_EDIT = 15;
    static final int ITEM_TOP_RPOMOTION = 16;
    static final int ITEM_ADDRESS_PREVIEW = 17;
    static final int ITEM_REVIEWS_SCORE = 18;
    /**
     * The _NON types are placeholders that show a thin or skeleton layout. Once their data arrives
     * they change their own ThisItem to the matching real type.
     */
    static final int ITEM_REVIEWS_SCORE_NON = 20;
    static final int ITEM_REVIEWS_NON = 22;
    static final int ITEM_TOP_RPOMOTION_NON = 23;
    static final int ITEM_FULL_BANNER_AD_NON = 24;
    static final int ITEM_FULL_BANNER = 25;
    static final int ITEM_FULL_GIFT_BANNER = 27;
    static final int ITEM_INVITED_SING_COUNTER = 28 ;
    /**
     * Negative codes mark the stretchable header and footer rows, whose height follows the host's
     * drag gestures.
     */
    static final int ITEM_STRETCH_TOP = -1;
    static final int ITEM_STRETCH_FOOTER = -2;


    /**
     * The context is used here only for display resources, the input-method service and the fade
     * animation. The listener and baseAdapterInterface are supplied later through setters.
     */
    public MeetupInnerAdapter(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new RangeRemoveSupport<>();
        // Loads the platform fade-in animation and stretches it to 1000 ms for row entrance.
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void setBaseAdapterInterface(BaseAdapterInterface baseAdapterInterface) {
        this.baseAdapterInterface = baseAdapterInterface;
    }

    public AdapterListener getAdapterListener() {
        return listener;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.listener = adapterListener;
    }

    public UpdateValueInterface<String> getMeetupGalleryUpdateListener() {
        return meetupGalleryUpdateListener;
    }

    public UpdateValueInterface<Review> getMeetupReviewUpdateListener() {
        return meetupReviewUpdateListener;
    }

    public CommentEditInterface getCommentEditListener() {
        return commentEditListener;
    }

    public UpdateInterface getMeetupButtonStatus() {
        return meetupButtonStatus;
    }

    /**
     * Returns null until a stretch holder of the requested type has bound.
     */
    public DisplacementInterface getDisplacementCallbacks(DisplacementInterface.DisplacementType displacementType) {
        return displacementCallbacks.get(displacementType);
    }

    /**
     * Called only from each stretch holder's onSetInterface.
     */
    private void setDisplacementCallbacks(DisplacementInterface.DisplacementType displacementType, DisplacementInterface callbacks) {
        this.displacementCallbacks.put(displacementType, callbacks);
    }

    /**
     * Fades a row in only when its index is past the host's last position, and only once per
     * ThisItem because the isAnimete flag is set. Example: with last position 7, row 8 fades the
     * first time it binds and does not fade when scrolled back into view. If baseAdapterInterface
     * is unset, the exception is swallowed and nothing animates.
     */
    private void setAnimation(View viewToAnimate, int position) {
        try {
            if (position > baseAdapterInterface.getLastPosition()) {
                if (!itemList.get(position).isAnimete()) {
                    itemList.get(position).setAnimete(true);
                    viewToAnimate.startAnimation(animation);
                }
            }
        } catch (Exception e) {
        }
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Drops one row, then rebinds from that index onward so later holders pick up their shifted
     * indices. Exceptions, such as an index outside the list, are swallowed.
     */
    public void removeItem(int position) {
        try {
            notifyItemRemoved(position);
            itemList.remove(position);
            notifyItemRangeChanged(position, getItemCount());
        } catch (Exception e) {
        }
    }

    /**
     * Reads the type from the ThisItem every time. A row whose itemType has been changed therefore
     * gets a holder of the new type on its next notifyItemChanged.
     */
    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    /**
     * Several placeholder types (ITEM_STRETCH_FOOTER, ITEM_REVIEWS_NON, ITEM_REVIEWS_SCORE_NON,
     * ITEM_FULL_BANNER_AD_NON) share the plain division layout. Any type without a case gets the
     * 10dp division layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_STRETCH_TOP:
                return new StretchTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_top, parent, false));
            case ITEM_STRETCH_FOOTER:
                return new StretchFooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            case ITEM_GALLERY:
                return new MeetupGalleryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_gallery, parent, false));
            case ITEM_COUNTRY_CITY:
                return new MeetupCountryCityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_title_sub, parent, false));
            case ITEM_TITLE:
                return new MeetupTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_title, parent, false));
            case ITEM_DATE_AND_ATTEND:
                return new MeetupApplyControlViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_apply_control, parent, false));
            case ITEM_DESCRIPTION:
                return new MeetupDescriptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_description, parent, false));
            case ITEM_OTHER_DETAIL:
                return new MeetupOtherDetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_detail_more, parent, false));
            case ITEM_ADDRESS:
                return new MeetupAddressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_address, parent, false));
            case ITEM_REVIEWS:
                return new MeetupReviewViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_review, parent, false));
            case ITEM_LIKE_COUNT_SING_COUNTER:
                return new MeetupLikeAndSignViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_like_and_sign_up, parent, false));
            case ITEM_LIKE_COMMENT_SHARE:
                return new MeetupLikeCommentShareViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_like_comment_share, parent, false));
            case ITEM_COMMENT_MESSAGE:
                return new MeetupCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_comment, parent, false));
            case ITEM_COMMENT_MESSAGE_GOT_MORE:
                return new MeetupCommentLoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false));
            case ITEM_COMMENT_MESSAGE_EDIT:
                return new MeetupCommentEditViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_comment_inner_edit, parent, false));
            case ITEM_TOP_RPOMOTION:
                return new PromotionTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_promotion, parent, false));
            case ITEM_ADDRESS_PREVIEW:
                return new PreviewMeetupAddressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_address_preview, parent, false));
            case ITEM_REVIEWS_SCORE:
                return new PreviewScoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_review_score, parent, false));
            case ITEM_REVIEWS_NON:
                return new MeetupReviewNonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            case ITEM_REVIEWS_SCORE_NON:
                return new PreviewScoreNonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            case ITEM_TOP_RPOMOTION_NON:
                return new PromotionTopNonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_promotion_non, parent, false));
            case ITEM_FULL_BANNER_AD_NON:
                return new FullBannerNonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            case ITEM_FULL_BANNER:
                return new FullBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_full_banner, parent, false));
            case ITEM_FULL_GIFT_BANNER:
                return new FullGiftBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_full_banner, parent, false));
            case ITEM_INVITED_SING_COUNTER:
                return new MeetupInvitedAndSignViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_invited_and_sign_up, parent, false));
            case ITEM_DIVSION_LINE:
                return new DivsionLineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_line, parent, false));
            default:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_10dp, parent, false));
        }
    }

    /**
     * Lets the host leave inline edit mode. It does nothing when no edit row is active.
     */
    public void cacnelEditComment() {
        if (commentEditListener != null) {
            commentEditListener.onDismissEdit();
        }
    }

    /**
     * Stops any running fade, so a recycled view does not carry the animation into its next
     * position.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
    }

    /**
     * Switches on the current item type and casts the holder to match. A cast failure, or any
     * other bind error, is logged, and the row keeps what it showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            switch (itemList.get(position).getItemType()) {
                case ITEM_STRETCH_TOP:
                    ((StretchTopViewHolder) holder).bindView(position);
                    break;
                case ITEM_STRETCH_FOOTER:
                    ((StretchFooterViewHolder) holder).bindView(position);
                    break;
                case ITEM_GALLERY:
                    ((MeetupGalleryViewHolder) holder).bindView(position);
                    break;
                case ITEM_COUNTRY_CITY:
                    ((MeetupCountryCityViewHolder) holder).bindView(position);
                    break;
                case ITEM_DESCRIPTION:
                    ((MeetupDescriptionViewHolder) holder).bindView(position);
                    break;
                case ITEM_TITLE:
                    ((MeetupTitleViewHolder) holder).bindView(position);
                    break;
                case ITEM_DATE_AND_ATTEND:
                    ((MeetupApplyControlViewHolder) holder).bindView(position);
                    break;
                case ITEM_ADDRESS_PREVIEW:
                    ((PreviewMeetupAddressViewHolder) holder).bindView(position);
                    break;
                case ITEM_ADDRESS:
                    ((MeetupAddressViewHolder) holder).bindView(position);
                    break;
                case ITEM_OTHER_DETAIL:
                    ((MeetupOtherDetailViewHolder) holder).bindView(position);
                    break;
                case ITEM_LIKE_COUNT_SING_COUNTER:
                    ((MeetupLikeAndSignViewHolder) holder).bindView(position);
                    break;
                case ITEM_INVITED_SING_COUNTER:
                    ((MeetupInvitedAndSignViewHolder) holder).bindView(position);
                    break;
                case ITEM_LIKE_COMMENT_SHARE:
                    ((MeetupLikeCommentShareViewHolder) holder).bindView(position);
                    break;
                case ITEM_COMMENT_MESSAGE:
                    ((MeetupCommentViewHolder) holder).bindView(position);
                    break;
                case ITEM_COMMENT_MESSAGE_EDIT:
                    ((MeetupCommentEditViewHolder) holder).bindView(position);
                    break;
                case ITEM_COMMENT_MESSAGE_GOT_MORE:
                    ((MeetupCommentLoadingViewHolder) holder).bindView(position);
                    break;
                case ITEM_TOP_RPOMOTION:
                    ((PromotionTopViewHolder) holder).bindView(position);
                    break;
                case ITEM_REVIEWS_SCORE:
                    ((PreviewScoreViewHolder) holder).bindView(position);
                    break;
                case ITEM_REVIEWS_NON:
                    ((MeetupReviewNonViewHolder) holder).bindView(position);
                    break;
                case ITEM_REVIEWS_SCORE_NON:
                    ((PreviewScoreNonViewHolder) holder).bindView(position);
                    break;
                case ITEM_REVIEWS:
                    ((MeetupReviewViewHolder) holder).bindView(position);
                    break;
                case ITEM_TOP_RPOMOTION_NON:
                    ((PromotionTopNonViewHolder) holder).bindView(position);
                    break;
                case ITEM_FULL_BANNER_AD_NON:
                    ((FullBannerNonViewHolder) holder).bindView(position);
                    break;
                case ITEM_FULL_BANNER:
                    ((FullBannerViewHolder) holder).bindView(position);
                    break;
                case ITEM_FULL_GIFT_BANNER:
                    ((FullGiftBannerViewHolder) holder).bindView(position);
                    break;
                case ITEM_DIVSION_LINE:
                    ((DivsionLineViewHolder) holder).bindView(position);
                    break;
                default:
                    ((DivsionViewHolder) holder).bindView(position);
                    break;
            }
        } catch (Exception e) {
            LogHandler.LogE("onBindViewHolder", e);
        }

    }

    /**
     * HIDE_NOT_ALWAYS hides the keyboard only if the user did not force it open explicitly.
     */
    protected void dismissIMM(View v) {
        try {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    /**
     * Rows register broadcast receivers on the listener's context, so they are unregistered when
     * the adapter leaves its RecyclerView.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        releaseItemUiReceivers();
    }

    /**
     * Must run before itemList.clear(). Otherwise the receivers of dropped rows stay registered
     * with no way to reach them.
     */
    private void releaseItemUiReceivers() {
        for (int i = 0; i < itemList.size(); i++) {
            itemList.get(i).releaseItemUiReceiver();
        }
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it.
     */
    protected void showIMM(View v) {
        try {
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the full layout without the stretch header and turns host scrolling off. onRefresh
     * builds the same layout with the header and turns scrolling on.
     */
    public void onPreLoading() {
        onUpdateMeetupDatail(false);
    }

    public void onRefresh() {
        onUpdateMeetupDatail(true);
    }

    /**
     * Builds a reduced, read-only layout: gallery, title, date, description, details and a preview
     * address. It has no promotion, counters, reviews, ad or comments. commentIdrecord and the
     * host's scroll state are left untouched.
     */
    public void onPreviewMeetupDatail() {
        stampCache = new Date().getTime();
        releaseItemUiReceivers();
        itemList.clear();
        itemList.add(new ThisItem(ITEM_GALLERY));
        // Each pair of default division rows adds two 10dp gaps between sections.
        itemList.add(new ThisItem(ITEM_DIVSION));
        itemList.add(new ThisItem(ITEM_DIVSION));

        //標題
        ThisItem title = new ThisItem(ITEM_TITLE);
        title.setpLeft(20);
        title.setpRight(20);
        itemList.add(title);

        itemList.add(new ThisItem(ITEM_DIVSION));
        itemList.add(new ThisItem(ITEM_DIVSION));

        //時間地點
        ThisItem date_and_attend = new ThisItem(ITEM_DATE_AND_ATTEND);
        date_and_attend.setpLeft(20);
        date_and_attend.setpRight(20);
        // cacheBoolean true makes MeetupApplyControlViewHolder hide its action button and skip the
        // status request.
        date_and_attend.setCacheBoolean(true);
        itemList.add(date_and_attend);

        itemList.add(new ThisItem(ITEM_DIVSION));
        itemList.add(new ThisItem(ITEM_DIVSION));

        //描述
        ThisItem description = new ThisItem(ITEM_DESCRIPTION);
        description.setpLeft(20);
        description.setpRight(20);
        itemList.add(description);

        itemList.add(new ThisItem(ITEM_DIVSION));
        itemList.add(new ThisItem(ITEM_DIVSION));

        //項目
        ThisItem other_detail = new ThisItem(ITEM_OTHER_DETAIL);
        other_detail.setpLeft(20);
        other_detail.setpRight(20);
        itemList.add(other_detail);

        itemList.add(new ThisItem(ITEM_DIVSION));
        itemList.add(new ThisItem(ITEM_DIVSION));

        //地址預覽
        ThisItem address_preview = new ThisItem(ITEM_ADDRESS_PREVIEW);
        // Paddings are stored in dp; holders convert them to pixels through pixelTransfer when
        // they bind.
        address_preview.setpTop(25);
        address_preview.setpBottom(25);
        address_preview.setpLeft(20);
        address_preview.setpRight(20);
        itemList.add(address_preview);

        itemList.add(new ThisItem(ITEM_DIVSION));
        // The whole list was replaced, so a full data-set change is the only accurate
        // notification.
        notifyDataSetChanged();
    }

    private void onUpdateMeetupDatail(boolean canScroll) {
        // Refreshes the reference time, so comments loaded after this rebuild show their age
        // relative to now.
        stampCache = new Date().getTime();
        // Releases receivers while the old items can still be reached.
        releaseItemUiReceivers();
        itemList.clear();
        // Comments are loaded again from scratch after a rebuild, so previously seen IDs must be
        // accepted again.
        commentIdrecord.clear();
        // The stretch header exists only when canScroll is true, which is the onRefresh path.
        if (canScroll) {
            itemList.add(new ThisItem(ITEM_STRETCH_TOP));
        }

        // Only the host gets the promotion row. This call needs a non-null listener, which the
        // later null check does not protect.
        if (listener.getGuestStatus() == GuestStatus.Host) {
            //聚會推廣
            ThisItem top_promotion = new ThisItem(ITEM_TOP_RPOMOTION_NON);
            top_promotion.setpLeft(20);
            top_promotion.setpRight(20);
            // The purchase button appears only while the meetup is EnoughTime or ComingSoon; the
            // placeholder passes this flag on when it becomes ITEM_TOP_RPOMOTION.
            switch (listener.getMeetupStep()) {
                case EnoughTime:
                case ComingSoon:
                    top_promotion.setCacheBoolean(true);
                    break;
                default:
                    top_promotion.setCacheBoolean(false);
                    break;
            }
            itemList.add(top_promotion);
        }

        //照片列表
        itemList.add(new ThisItem(ITEM_GALLERY));
        itemList.add(new ThisItem(ITEM_DIVSION));
        itemList.add(new ThisItem(ITEM_DIVSION));

        //標題
        ThisItem title = new ThisItem(ITEM_TITLE);
        title.setpLeft(20);
        title.setpRight(20);
        itemList.add(title);

        itemList.add(new ThisItem(ITEM_DIVSION));
        itemList.add(new ThisItem(ITEM_DIVSION));

        //時間地點
        ThisItem date_and_attend = new ThisItem(ITEM_DATE_AND_ATTEND);
        date_and_attend.setpLeft(20);
        date_and_attend.setpRight(20);
        itemList.add(date_and_attend);

        itemList.add(new ThisItem(ITEM_DIVSION));
        itemList.add(new ThisItem(ITEM_DIVSION));

        //邀請/報名計數
        ThisItem invited_sign = new ThisItem(ITEM_INVITED_SING_COUNTER);
        invited_sign.setpTop(20);
        invited_sign.setpLeft(20);
        invited_sign.setpRight(20);
        itemList.add(invited_sign);

        itemList.add(new ThisItem(ITEM_DIVSION));
        itemList.add(new ThisItem(ITEM_DIVSION));

        //描述
        ThisItem description = new ThisItem(ITEM_DESCRIPTION);
        description.setpLeft(20);
        description.setpRight(20);
        itemList.add(description);

        itemList.add(new ThisItem(ITEM_DIVSION));
        itemList.add(new ThisItem(ITEM_DIVSION));

        //項目
        ThisItem other_detail = new ThisItem(ITEM_OTHER_DETAIL);
        other_detail.setpLeft(20);
        other_detail.setpRight(20);
        itemList.add(other_detail);

        itemList.add(new ThisItem(ITEM_DIVSION));
        itemList.add(new ThisItem(ITEM_DIVSION));

        //地址
        ThisItem address = new ThisItem(ITEM_ADDRESS);
        address.setpTop(25);
        address.setpBottom(25);
        address.setpLeft(20);
        address.setpRight(20);
        itemList.add(address);

        //廣告
        itemList.add(new ThisItem(ITEM_FULL_BANNER_AD_NON));

        // 聚會Review
        ThisItem review_score = new ThisItem(ITEM_REVIEWS_SCORE_NON);
        review_score.setpLeft(20);
        review_score.setpRight(30);
        itemList.add(review_score);
        // Placeholder that becomes ITEM_REVIEWS, with 20dp top padding, when its holder's onUpdate
        // is called.
        ThisItem review = new ThisItem(ITEM_REVIEWS_NON);
        review.setpLeft(20);
        review.setpRight(20);
        itemList.add(review);


        //讚&簽到
        ThisItem sign_like = new ThisItem(ITEM_LIKE_COUNT_SING_COUNTER);
        sign_like.setpTop(20);
        sign_like.setpLeft(20);
        sign_like.setpRight(20);
        itemList.add(sign_like);

        itemList.add(new ThisItem(ITEM_DIVSION));


        //分割
        ThisItem division_line_0 = new ThisItem(ITEM_DIVSION_LINE);
        division_line_0.setpLeft(20);
        division_line_0.setpRight(20);
        itemList.add(division_line_0);


        //留言板
        ThisItem meetupCommentShare = new ThisItem(ITEM_LIKE_COMMENT_SHARE);
        meetupCommentShare.setpLeft(20);
        meetupCommentShare.setpRight(20);
        itemList.add(meetupCommentShare);


        //分割
        ThisItem division_line_1 = new ThisItem(ITEM_DIVSION_LINE);
        // Only bottom padding, so this line spans the full width, unlike the inset line above the
        // buttons.
        division_line_1.setpBottom(20);
        itemList.add(division_line_1);


        //留言
        ThisItem loadingMessage = new ThisItem();
        loadingMessage.setItemType(ITEM_COMMENT_MESSAGE_GOT_MORE);
        loadingMessage.setCacheInt(1);
        loadingMessage.setpLeft(20);
        loadingMessage.setpRight(20);
        loadingMessage.setpBottom(20);
        // Kept as the last row. When it binds it registers its index, and updateComments appends
        // the comment rows after it.
        itemList.add(loadingMessage);

        notifyDataSetChanged();
        // Tells the host whether the list may scroll: false after onPreLoading, true after
        // onRefresh.
        if (listener != null) {
            baseAdapterInterface.setCanScroll(canScroll);
        }
    }

    /**
     * Appends one row per new comment at the end of the list, then a stretch footer, then queues
     * removal of the loading row at its recorded index. Example: with the loading row at 27 of 28
     * rows and 5 new comments, comments take 28–32 and the footer 33. The handler then removes 27,
     * shifting them to 27–31 and 32. A null list still adds the footer and removes the loading
     * row.
     */
    protected void updateComments(ArrayList<CommentRow> comments) {
        // Without a registered loading row there is no anchor index, so the page is dropped
        // entirely.
        if (commentGotMorePosition == null) {
            return;
        }
        int position = commentGotMorePosition.onReturnValue();
        if (comments != null) {

            for (CommentRow comment : comments) {
                // Skips any comment already shown since the last rebuild, for example one the user
                // posted that also comes back in a fetched page.
                if (!commentIdrecord.contains(comment.getCommentId())) {
                    ThisItem continueforum = new ThisItem(ITEM_COMMENT_MESSAGE);
                    continueforum.setpLeft(20);
                    continueforum.setpRight(20);
                    continueforum.setpBottom(20);
                    continueforum.setComment(comment);
                    itemList.add(continueforum);
                    commentIdrecord.add(comment.getCommentId());
                }
            }
        }

        // The footer's presence is what addMyComments checks before it inserts the user's own
        // comment.
        itemList.add(new ThisItem(ITEM_STRETCH_FOOTER));

        // Removal goes through the Handler, so it runs on a later pass of the Looper rather than
        // inside this call.
        uiCommentSectionHandler.sendEmptyMessage(position);

    }

    /**
     * Inserts the user's new comment just above the stretch footer, and only once the footer
     * exists, which means after the first comment page has been merged. Example: with the footer
     * at 32, the comment goes in at 32 and the footer moves to 33. A comment whose ID is already
     * recorded is ignored.
     */
    public void addMyComments(CommentRow comment) {
        if (itemList.get(itemList.size() - 1).getItemType() == ITEM_STRETCH_FOOTER) {
            if (!commentIdrecord.contains(comment.getCommentId())) {
                ThisItem continueforum = new ThisItem(ITEM_COMMENT_MESSAGE);
                continueforum.setpLeft(20);
                continueforum.setpRight(20);
                continueforum.setpBottom(20);
                continueforum.setComment(comment);
                int position = itemList.size() - 1;
                itemList.add(position, continueforum);
                commentIdrecord.add(comment.getCommentId());
                notifyItemInserted(position);
            }
        }
    }

    /**
     * Contract the host implements to supply meetup data and handle row actions. The adapter also
     * calls getContext, zap, isAbleUseThis, dialog, loading and analytics methods on listener;
     * these come through the two parent interfaces.
     */
    public interface AdapterListener extends BaseAdapterInterface, BaseInterface {
        View onGetView(int layoutId);

        void onGuide();

        /**
         * Called when the top stretch row is released past 60dp, after it settles at its hold
         * height.
         */
        void onRequestMeetupDetail();

        void onRequestComments(int site);

        void onRequestCovers();

        /**
         * The apply-control holder passes itself in, expecting the host to call its onUpdate once
         * fresh status is known.
         */
        void onRequestApplyAndMeetupStatus(UpdateInterface updateInterface);

        void onAttend();

        void onCancelSignUp();

        void onChatRoom();

        void onShowSingupList();

        void onWrittenReview();

        /**
         * Called by both counter rows each time they bind.
         */
        void requestSignPhotoList();

        ArrayList<String> onGetPhotoList();

        void onCallPhone();

        void onGoogleMap();

        void onShowLikerList();

        void onShowApplyingList();

        void onComment();

        void onReplay(CommentRow comment);

        void onCommentHint(String s);

        void onShowReviews();

        void onShare();

        void onLike();

        void showPromotionRecord();

        void showPromotionPlanePruchase();

        void onCreateFansPage();

        void onQuiteMeetup();

        /**
         * The promotion placeholder handles the response: 200 sums the view counts, 404 counts as
         * zero, and other codes go to the common handler.
         */
        void onGetMeetupHighlightViews(Callback<HighlightViews> callback);

        /**
         * Values of zero or less leave the guest-limit text empty.
         */
        int getGuest();

        /**
         * Negative values leave the budget text empty; zero still shows as "$0" through the
         * template.
         */
        int getBudget();

        MeetupStep getMeetupStep();

        MeetupPaymentType getPaymentType();

        boolean isDiscontinued();

        void setDiscontinued(boolean discontinued);

        /**
         * Zero or negative shows "-" as the score; the star widget still receives the raw value.
         */
        float getReviewAvgRating();

        int getReviewCounter();

        int getReviewFiveCounter();

        int getReviewFourCounter();

        int getReviewThreeCounter();

        int getReviewTwoCounter();

        int getReviewOneCounter();

        /**
         * The score placeholder passes itself in; calling its onUpdate turns the row into the full
         * score card.
         */
        void requestUpdateRatingScore(UpdateInterface updateInterface);

        String getStoreAddress();

        /**
         * An empty string hides the phone row. The holders call equals on the result, so it must
         * not be null.
         */
        String getStorePhone();

        String getStoreName();

        int getLikes();

        int getSignCounter();

        String getMeetupTagId();

        String getMeetupTagName();

        String getMeetupArea();

        String getMeetupTitle();

        String getMeetupHostName();

        /**
         * An empty string gives an empty box four lines tall; the holder calls equals on the
         * result, so it must not be null.
         */
        String getMeetupDescription();

        String getMeetupDate();

        String getMeetupApplyLimit();

        /**
         * -1 shows neither number nor icon, 0 shows "0" without the icon, and any other value
         * shows the icon and the number.
         */
        int getGiftPoint();

        /**
         * Null leaves only the status icons in the avatar stack; up to four URLs are shown from
         * the list.
         */
        ArrayList<String> getSignMemberUrl();

        String getMeetupID();

        /**
         * The callback should receive a single ad. A null array or a null ad leaves the
         * placeholder as it is.
         */
        void requestdNativeAd(UpdateValueInterface<NativeCustomFormatAd> callback);

        void onNativeAd(String adTag);

        boolean isEnemyExist();

        boolean isHiddenExist();

        GuestStatus getGuestStatus();

        /**
         * Disable prefixes the title with the closing label and greys the sign-up button. Able and
         * AwaitResponse show the sign-up label.
         */
        MeetupFulled getFulled();

    }

    /**
     * Model for one row. It is an inner class so that its receiver can register through the
     * adapter's listener. The cache fields mean different things per type: cacheBoolean hides the
     * apply button or shows the purchase button, and cacheInt holds the promotion exposure count,
     * with -1 meaning none. vHeight is kept per item.
     */
    public class ThisItem {
        int itemType;
        float pTop, pBottom, pLeft, pRight;
        float vHeight;
        /**
         * Set by setAnimation once the row has faded in, so it does not fade in again.
         */
        boolean isAnimete;
        boolean cacheBoolean;
        int cacheInt ;
        String cacheText;
        CommentRow comment ;
        NativeCustomFormatAd nativeCustomFormatAd;
        /**
         * Held weakly. releaseItemUiReceiver can unregister the receiver only while the reference
         * still returns it.
         */
        private WeakReference<UiReceiver> uiReceiver;
        /**
         * Callback the receiver fires on a like update. initItemUiReceiver replaces it on every
         * bind, so it points at the holder that bound most recently.
         */
        UpdateInterface uiUpdate ;

        /**
         * Leaves itemType at its default 0, which equals ITEM_DIVSION_LINE, until setItemType is
         * called.
         */
        public ThisItem() {
            pTop = 0;
            pBottom = 0;
            pLeft = 0;
            pRight = 0;
            vHeight = 0;
            isAnimete = false;
            cacheBoolean = false;
            cacheInt = -1;
            cacheText = "";
            comment = null;
            nativeCustomFormatAd = null;
            uiReceiver = null;
            uiUpdate = null;
        }

        public ThisItem(int itemType) {
            pTop = 0;
            pBottom = 0;
            pLeft = 0;
            pRight = 0;
            vHeight = 0;
            isAnimete = false;
            cacheBoolean = false;
            cacheInt = -1;
            cacheText = "";
            comment = null;
            nativeCustomFormatAd = null;
            uiReceiver = null;
            uiUpdate = null;
            this.itemType = itemType;
        }

        /**
         * Sets all four paddings at once, in dp, like the individual setters.
         */
        public ThisItem(int itemType, float pTop, float pBottom, float pLeft, float pRight) {
            vHeight = 0;
            isAnimete = false;
            cacheBoolean = false;
            cacheInt = -1;
            cacheText = "";
            comment = null;
            nativeCustomFormatAd = null;
            uiReceiver = null;
            uiUpdate = null;
            this.itemType = itemType;
            this.pTop = pTop;
            this.pBottom = pBottom;
            this.pLeft = pLeft;
            this.pRight = pRight;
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

        public CommentRow getComment() {
            return comment;
        }

        public void setComment(CommentRow comment) {
            this.comment = comment;
        }

        public String getCacheText() {
            return cacheText;
        }

        public void setCacheText(String cacheText) {
            this.cacheText = cacheText;
        }

        /**
         * Looks at the "ACTION" extra of a broadcast that already matched the registered action
         * filter. Only "LIKE_UPDATE" triggers the current uiUpdate. An empty action is ignored,
         * and a broadcast without extras fails silently inside the try.
         */
        class UiReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    Bundle mExtra = intent.getExtras();
                    String Action = mExtra.getString("ACTION", "");
                    if (!Action.equals("")) {
                        switch (Action) {
                            case "LIKE_UPDATE":
                                if (uiUpdate != null) {
                                    uiUpdate.onUpdate();
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                }
            }
        }

        public NativeCustomFormatAd getNativeCustomFormatAd() {
            return nativeCustomFormatAd;
        }

        public void setNativeCustomFormatAd(NativeCustomFormatAd nativeCustomFormatAd) {
            this.nativeCustomFormatAd = nativeCustomFormatAd;
        }

        /**
         * Points the row's callback at the holder being bound every time. It registers a receiver
         * only when none is alive, so a second bind of the same row swaps the callback without
         * registering a second receiver. The action string becomes the IntentFilter action.
         */
        public void initItemUiReceiver(UpdateInterface update, String action) {
            this.uiUpdate = update;
            if (uiReceiver == null) {
                uiReceiver = new WeakReference<>(null);
            }
            if (uiReceiver.get() == null) {
                uiReceiver = new WeakReference<>(new UiReceiver());
                // Registers through the listener's context, so the listener must be set before any
                // row that uses a receiver binds.
                listener.getContext().registerReceiver(uiReceiver.get(), new IntentFilter(action));
            }
        }

        /**
         * Errors from unregistering, for example when the receiver is no longer registered, are
         * swallowed. Both fields are cleared so the next initItemUiReceiver registers afresh.
         */
        private void releaseItemUiReceiver() {
            if (uiReceiver != null && uiReceiver.get() != null) {
                try {
                    listener.getContext().unregisterReceiver(uiReceiver.get());
                } catch (Exception e) {
                }
            }
            uiReceiver = null;
            uiUpdate = null;
        }
    }

    /**
     * A row whose pixel height the host sets through DisplacementInterface while the user drags.
     * Binding applies padding and then publishes the holder as the callback for its type. On
     * release, the base version animates the height back to zero.
     */
    public abstract class StretchViewHolder extends RecyclerView.ViewHolder implements DisplacementInterface{
        int mPosition;
        View view;
        int vHeight = 0;

        StretchViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(int position) {
            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            // Runs after padding, so the holder that bound most recently becomes the host's
            // callback for this displacement type.
            onSetInterface();
        }

        abstract void onSetInterface();

        /**
         * Writes vHeight into the view's LayoutParams; if the view has no params yet, the
         * exception is swallowed and nothing changes.
         */
        protected void onUpdateHeight() {
            try {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = vHeight;
                view.setLayoutParams(params);
            } catch (Exception e) {
            }
        }

        /**
         * Dragging up and pulling down both set the height directly to the displacement, so the
         * host must pass the absolute distance. Sideways slides are ignored.
         */
        @Override
        public void onDragUp(float displacement) {
            onSetDisplacement((int) displacement);
        }

        @Override
        public void onPullDown(float displacement) {
            onSetDisplacement((int) displacement);
        }

        @Override
        public void onSlideLeft(float displacement) {

        }

        @Override
        public void onSlideRight(float displacement) {

        }

        /**
         * Caps the height at 200dp. Example: at density 2 the cap is 400px, so a displacement of
         * 520 gives 400.
         */
        private void onSetDisplacement(int height) {
            vHeight = height;
            if (height > pixelTransfer.getPixel(200)) {
                vHeight = pixelTransfer.getPixel(200);
            }
            onUpdateHeight();
        }

        /**
         * Animates from the current height down to zero over 300 ms with deceleration, updating
         * the layout each frame. Nothing happens if the height is already zero.
         */
        @Override
        public void onLetGo() {
            if (vHeight > 0) {
                try {
                    ValueAnimator anim = ValueAnimator.ofInt(vHeight, 0);
                    anim.setInterpolator(new DecelerateInterpolator());
                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            try {
                                vHeight = (Integer) valueAnimator.getAnimatedValue();
                                onUpdateHeight();
                            } catch (Exception e) {
                            }
                        }
                    });
                    anim.setDuration(300);
                    anim.start();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Pull-to-refresh header. Released beyond 60dp, it settles at 60dp with the progress showing
     * and asks the host to reload. Released at or below 60dp, it collapses and hides the progress.
     */
    public class StretchTopViewHolder extends StretchViewHolder {
        ProgressCustomAnimeView vProgress;

        StretchTopViewHolder(View view) {
            super(view);
            vProgress = view.findViewById(R.id.vProgress);
        }

        public void bindView(int position) {
            super.bindView(position);
            // A holder rebound while still at or above 60dp gets onLetGo again. At exactly the
            // 60dp hold height the strict comparison below fails, so it collapses. Example: at
            // density 3 the threshold is 180px, and a height of 180 collapses.
            if (vHeight >= pixelTransfer.getPixel(60)) {
                onLetGo();
            }
        }

        @Override
        void onSetInterface() {
            setDisplacementCallbacks(DisplacementInterface.DisplacementType.TOP, this);
        }

        @Override
        public void onLetGo() {
            if (vHeight > 0) {
                int vdp60 = pixelTransfer.getPixel(60);
                try {
                    // Only heights strictly above 60dp trigger a reload; reaching 60dp exactly
                    // does not.
                    if (vHeight > vdp60) {
                        ValueAnimator anim = ValueAnimator.ofInt(vHeight, pixelTransfer.getPixel(60));
                        anim.setInterpolator(new DecelerateInterpolator());
                        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                try {
                                    vHeight = (Integer) valueAnimator.getAnimatedValue();
                                    onUpdateHeight();
                                } catch (Exception e) {
                                }
                            }
                        });
                        anim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try {
                                    vHeight = pixelTransfer.getPixel(60);
                                    listener.onRequestMeetupDetail();
                                } catch (Exception e) {
                                }
                            }
                        });
                        anim.setDuration(300);
                        anim.start();
                    } else {
                        // Below the threshold no reload happens; the progress is hidden only once
                        // the collapse finishes.
                        ValueAnimator anim = ValueAnimator.ofInt(vHeight, 0);
                        anim.setInterpolator(new DecelerateInterpolator());
                        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                try {
                                    vHeight = (Integer) valueAnimator.getAnimatedValue();
                                    onUpdateHeight();
                                } catch (Exception e) {
                                }
                            }
                        });
                        anim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try {
                                    vProgress.setVisibility(View.GONE);
                                } catch (Exception e) {
                                }
                            }
                        });
                        anim.setDuration(300);
                        anim.start();
                    }
                } catch (Exception e) {
                }
            }
        }

        /**
         * Shows the progress as soon as the dragged height passes 60dp; hiding it is left to the
         * collapse animation.
         */
        @Override
        protected void onUpdateHeight() {
            super.onUpdateHeight();
            try {
                int vdp60 = pixelTransfer.getPixel(60);
                if (vHeight > vdp60) {
                    vProgress.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stretch footer at the end of the comments. It uses the base release behaviour and bounces
     * back to zero.
     */
    public class StretchFooterViewHolder extends StretchViewHolder {

        StretchFooterViewHolder(View view) {
            super(view);
        }


        @Override
        void onSetInterface() {
            setDisplacementCallbacks(DisplacementInterface.DisplacementType.FOOTER, this);
        }

    }

    /**
     * Shows the gift points, payment type, budget and guest limit from the listener, each left
     * empty when the host reports no value.
     */
    public class MeetupOtherDetailViewHolder extends RecyclerView.ViewHolder {
        TextView tvGiftPoint, tvPayment, tvBudgeLimit, tvGuestLimit;
        ImageView ivGiftPoint;
        int mPosition;
        View view;

        public MeetupOtherDetailViewHolder(View view) {
            super(view);
            this.view = view;
            tvGiftPoint = view.findViewById(R.id.tvGiftPoint);
            tvPayment = view.findViewById(R.id.tvPayment);
            tvBudgeLimit = view.findViewById(R.id.tvBudgeLimit);
            tvGuestLimit = view.findViewById(R.id.tvGuestLimit);
            ivGiftPoint = view.findViewById(R.id.ivGiftPoint);
        }

        public void bindView(final int position) {

            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // Example: 50 shows the icon and "50"; 0 shows "0" without the icon; -1 shows nothing.
            switch (listener.getGiftPoint()) {
                case -1:
                    ivGiftPoint.setVisibility(View.GONE);
                    tvGiftPoint.setText("");
                    break;
                case 0:
                    ivGiftPoint.setVisibility(View.GONE);
                    tvGiftPoint.setText("" + listener.getGiftPoint());
                    break;
                default:
                    ivGiftPoint.setVisibility(View.VISIBLE);
                    tvGiftPoint.setText("" + listener.getGiftPoint());
                    break;
            }

            // Any payment type not listed leaves the text empty.
            switch (listener.getPaymentType()) {
                case Split:
                    tvPayment.setText(R.string.txt_meetup_split);
                    break;
                case TreatOnMe:
                    tvPayment.setText(R.string.txt_meetup_on_me);
                    break;
                case TreatOnYou:
                    tvPayment.setText(R.string.txt_meetup_on_you);
                    break;
                case GoDutch:
                    tvPayment.setText(R.string.txt_meetup_aa);
                    break;
                default:
                    tvPayment.setText("");
                    break;
            }

            if (listener.getBudget() >= 0) {
                tvBudgeLimit.setText(listener.getContext().getResources().getString(R.string.txt_meetup_budget, "$" + listener.getBudget()));
            } else {
                tvBudgeLimit.setText("");
            }

            if (listener.getGuest() > 0) {
                tvGuestLimit.setText(listener.getContext().getResources().getString(R.string.txt_meetup_many_guest, "" + listener.getGuest()));
            } else {
                tvGuestLimit.setText("");
            }
        }
    }

    /**
     * Title limited to two lines with an ellipsis at the end. When the meetup is closed to
     * sign-ups, a bracketed closing label is placed in front.
     */
    public class MeetupTitleViewHolder extends MeetupInnerAdapter.OneLineStringViewHolder {
        MeetupTitleViewHolder(View view) {
            super(view);
            tvTitle.setMaxLines(2);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        }

        @Override
        String onGetTextCache() {
            switch (listener.getFulled()) {
                case Disable:
                    return "[" + listener.getContext().getResources().getString(R.string.txt_closing) + "] " + listener.getMeetupTitle();
                default:
                    return listener.getMeetupTitle();
            }
        }
    }

    /**
     * Styling is applied in the constructor through the listener's context, so the listener must
     * be set before the first holder of this type is created.
     */
    public class MeetupCountryCityViewHolder extends MeetupInnerAdapter.OneLineStringViewHolder {
        MeetupCountryCityViewHolder(View view) {
            super(view);
            tvTitle.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_blue_bayoux));
            tvTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            tvTitle.setMaxLines(2);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        }

        @Override
        String onGetTextCache() {
            return listener.getMeetupArea();
        }
    }

    /**
     * Shows the description with markdown formatting and clickable links; when the description is
     * empty it keeps a box four lines tall.
     */
    public class MeetupDescriptionViewHolder extends RecyclerView.ViewHolder {
        SkeletonTextView tvTitle;
        int mPosition;
        View view;

        MeetupDescriptionViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
        }

        public void bindView(int position) {
            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            String content = listener.getMeetupDescription();
            if (!content.equals("")) {
                tvTitle.setText(StringFormatHandler.onContentMarkDown(content));
                tvTitle.setMovementMethod(new CustomLinkMovementMethod(listener.getBaseInterface()));
                // Matches the custom-scheme links up to the next whitespace, after Linkify has
                // added web URLs.
                Pattern eatgetherUriLick = Pattern.compile("eatgether://\\S*");
                Linkify.addLinks(tvTitle, Linkify.WEB_URLS);
                Linkify.addLinks(tvTitle, eatgetherUriLick, "eatgether");
                tvTitle.setMinLines(1);
            } else {
                tvTitle.setText("");
                tvTitle.setMinLines(4);
            }

        }
    }

    /**
     * Shows the date and sign-up limit, two fixed guide texts and one action button. The button's
     * label and colours come from the guest status combined with the meetup step, and onBtnClick
     * routes taps through the same combinations. In preview, with cacheBoolean true, the button is
     * hidden and no status is requested.
     */
    public class MeetupApplyControlViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, UpdateInterface {
        SkeletonTextView tvDate, tvApplyLimit;
        TextView tvTitle, tvDescription;
        LinearLayout vUpgradeVip;
        View vRightsAndInterests;
        Button vBtn;
        int mPosition;
        View view;

        MeetupApplyControlViewHolder(View view) {
            super(view);
            this.view = view;
            tvDate = view.findViewById(R.id.tvDate);
            tvApplyLimit = view.findViewById(R.id.tvApplyLimit);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvDescription = view.findViewById(R.id.tvDescription);
            vUpgradeVip = view.findViewById(R.id.vUpgradeVip);
            vRightsAndInterests = view.findViewById(R.id.vRightsAndInterests);
            vBtn = view.findViewById(R.id.vBtn);
        }

        public void bindView(int position) {
            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            tvDate.setText(listener.getMeetupDate());
            tvApplyLimit.setText(listener.getMeetupApplyLimit());


            tvTitle.setText(R.string.txt_guide_hint_2_1);
            tvDescription.setText(R.string.txt_guide_hint_2_2);

            if (thisItem.isCacheBoolean()) {
                vBtn.setVisibility(View.GONE);
            } else {
                // Registers for host pushes, renders with the status it already has, then asks the
                // host to refresh it. The host's answer calls onUpdate again.
                meetupButtonStatus = this;
                onUpdate();
                listener.onRequestApplyAndMeetupStatus(this);
            }
        }

        /**
         * The subscription area only gets this listener in the passerby case while sign-up is
         * open. Button taps are ignored unless isAbleUseThis is true.
         */
        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.vRightsAndInterests:
                        listener.zap();
                        listener.onPurchaseSubscription();
                        break;
                    case R.id.vBtn:
                        if (listener.isAbleUseThis()) {
                            onBtnClick();
                        }
                        break;
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onUpdate() {
            try {
                // For the host, EnoughTime and ComingSoon show the apply label, ReviewAble shows
                // review, OnGoing and End show the chat room, and None hides the button. Other
                // steps leave it unchanged.
                switch (listener.getGuestStatus()) {
                    case Host:
                        switch (listener.getMeetupStep()) {
                            case EnoughTime:
                            case ComingSoon:
                                vBtn.setText(R.string.txt_apply);
                                vBtn.setBackgroundResource(R.drawable.capsule_button_yellow_25dp);
                                vBtn.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                                vBtn.setVisibility(View.VISIBLE);
                                break;
                            case ReviewAble:
                                vBtn.setText(R.string.txt_review);
                                vBtn.setBackgroundResource(R.drawable.capsule_button_yellow_25dp);
                                vBtn.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                                vBtn.setVisibility(View.VISIBLE);
                                break;
                            case OnGoing:
                            case End:
                                vBtn.setText(R.string.txt_chatroom);
                                vBtn.setBackgroundResource(R.drawable.capsule_button_yellow_25dp);
                                vBtn.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                                vBtn.setVisibility(View.VISIBLE);
                                break;
                            case None:
                                vBtn.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    // A pending applicant sees a waiting label while the meetup is upcoming, and a
                    // grey "over" label once it has ended. Every other step hides the button.
                    case WaitingApply:
                        switch (listener.getMeetupStep()) {
                            case EnoughTime:
                            case ComingSoon:
                                vBtn.setText(R.string.txt_waiting_apply);
                                vBtn.setBackgroundResource(R.drawable.capsule_button_light_yellow_25dp);
                                vBtn.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_orange));
                                vBtn.setVisibility(View.VISIBLE);
                                break;
                            case End:
                                vBtn.setText(R.string.txt_over);
                                vBtn.setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);
                                vBtn.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_gray));
                                vBtn.setVisibility(View.VISIBLE);
                                break;
                            default:
                                vBtn.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    // A joined member gets the chat room at every step except ReviewAble, which
                    // shows review; any other step hides the button.
                    case Joined:
                        switch (listener.getMeetupStep()) {
                            case EnoughTime:
                            case ComingSoon:
                            case OnGoing:
                            case End:
                                vBtn.setText(R.string.txt_chatroom);
                                vBtn.setBackgroundResource(R.drawable.capsule_button_yellow_25dp);
                                vBtn.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                                vBtn.setVisibility(View.VISIBLE);
                                break;
                            case ReviewAble:
                                vBtn.setText(R.string.txt_review);
                                vBtn.setBackgroundResource(R.drawable.capsule_button_yellow_25dp);
                                vBtn.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                                vBtn.setVisibility(View.VISIBLE);
                                break;
                            default:
                                vBtn.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    case Passerby:
                        switch (listener.getMeetupStep()) {
                            case EnoughTime:
                            case ComingSoon:
                                // Disable shows a grey closing label, and Able and AwaitResponse
                                // show the yellow sign-up label. The subscription entry is wired
                                // and shown here either way.
                                switch (listener.getFulled()) {
                                    case Disable:
                                        vBtn.setText(R.string.txt_closing);
                                        vBtn.setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);
                                        vBtn.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_medium_gray));
                                        vBtn.setVisibility(View.VISIBLE);
                                        break;
                                    case Able:
                                    case AwaitResponse:
                                        vBtn.setText(R.string.txt_sign_up);
                                        vBtn.setBackgroundResource(R.drawable.capsule_button_yellow_25dp);
                                        vBtn.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                                        vBtn.setVisibility(View.VISIBLE);
                                        break;
                                }
                                vRightsAndInterests.setOnClickListener(this);
                                vRightsAndInterests.setVisibility(View.VISIBLE);

                                break;
                            case End:
                                vBtn.setText(R.string.txt_over);
                                vBtn.setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);
                                vBtn.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_gray));
                                vBtn.setVisibility(View.VISIBLE);
                                break;
                            default:
                                vBtn.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    // Any other guest status hides the button at every step.
                    default:
                        switch (listener.getMeetupStep()) {
                            case End:
                            default:
                                vBtn.setVisibility(View.GONE);
                                break;
                        }
                        break;
                }
                // The click listener is attached after styling, even when the button is hidden.
                vBtn.setOnClickListener(this);
            } catch (Exception e) {
            }
        }

        /**
         * Follows the same status and step combinations as onUpdate. Host: sign-up list, review or
         * chat room. Waiting applicant: cancel the sign-up while upcoming. Joined: review or chat
         * room. Passerby while open: a dialog if the meetup is discontinued or full, otherwise
         * onAttend, but only when getFulled is Able.
         */
        private void onBtnClick() {
            LogHandler.LogE("Fulled", "" + listener.getFulled());
            listener.zap();
            switch (listener.getGuestStatus()) {
                case Host:
                    switch (listener.getMeetupStep()) {
                        case EnoughTime:
                        case ComingSoon:
                            listener.onShowSingupList();
                            break;
                        case ReviewAble:
                            listener.onWrittenReview();
                            break;
                        case OnGoing:
                        case End:
                            listener.onChatRoom();
                            break;
                    }
                    break;
                case WaitingApply:
                    switch (listener.getMeetupStep()) {
                        case EnoughTime:
                        case ComingSoon:
                            listener.onCancelSignUp();
                            break;
                    }
                    break;
                case Joined:
                    switch (listener.getMeetupStep()) {
                        case ReviewAble:
                            listener.onWrittenReview();
                            break;
                        case EnoughTime:
                        case ComingSoon:
                        case OnGoing:
                        case End:
                            listener.onChatRoom();
                            break;
                    }
                    break;
                case Passerby:
                    switch (listener.getMeetupStep()) {
                        case EnoughTime:
                        case ComingSoon:
                            // The discontinued check comes before the fullness check, so a
                            // discontinued meetup always shows the discontinued dialog.
                            if (listener.isDiscontinued()) {
                                // Records an analytics screen view before the alert dialog is
                                // shown.
                                listener.gaCustomScreenView("不能報名下架聚會");
                                listener.getBaseInterface().oneButtonDialog(
                                        R.drawable.alert,
                                        listener.getContext().getResources().getString(R.string.txt_meetup_discontinued_1),
                                        listener.getContext().getResources().getString(R.string.txt_disable_sign_up),
                                        listener.getContext().getResources().getString(R.string.txt_close));
                            } else {
                                switch (listener.getFulled()) {
                                    case Disable:
                                        listener.gaCustomScreenView("不能報名滿團聚會");
                                        listener.getBaseInterface().oneButtonDialog(
                                                R.drawable.alert,
                                                listener.getContext().getResources().getString(R.string.txt_meetup_close),
                                                listener.getContext().getResources().getString(R.string.txt_disable_full_meetup),
                                                listener.getContext().getResources().getString(R.string.txt_close));
                                        break;
                                    case Able:
                                        listener.onAttend();
                                        break;
                                }
                            }
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Shows the store's name, underlined address and phone. Name and address open the map, the
     * phone starts a call, and the button opens fan-page creation. The phone row is hidden when no
     * phone is given.
     */
    public class MeetupAddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        SkeletonTextView tvStoreName, tvStoreAddress, tvStorePhone;
        Button btnCreateFansPage;
        LinearLayout llPhone;
        int mPosition;
        View view;

        MeetupAddressViewHolder(View view) {
            super(view);
            this.view = view;
            tvStoreName = view.findViewById(R.id.tvStoreName);
            tvStoreAddress = view.findViewById(R.id.tvStoreAddress);
            tvStorePhone = view.findViewById(R.id.tvStorePhone);
            llPhone = view.findViewById(R.id.llPhone);
            btnCreateFansPage = view.findViewById(R.id.btnCreateFansPage);
        }

        public void bindView(int position) {
            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            tvStoreName.setText(listener.getStoreName());
            tvStoreAddress.setText(StringFormatHandler.setUnderLineStyle(listener.getStoreAddress()));
            if (listener.getStorePhone().equals("")) {
                llPhone.setVisibility(View.GONE);
            } else {
                tvStorePhone.setText(listener.getStorePhone());
                llPhone.setVisibility(View.VISIBLE);
            }
            tvStoreName.setOnClickListener(this);
            tvStoreAddress.setOnClickListener(this);
            tvStorePhone.setOnClickListener(this);
            btnCreateFansPage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvStoreName:
                case R.id.tvStoreAddress:
                    listener.zap();
                    listener.onGoogleMap();
                    break;
                case R.id.tvStorePhone:
                    listener.zap();
                    listener.onCallPhone();
                    break;
                case R.id.btnCreateFansPage:
                    listener.zap();
                    listener.onCreateFansPage();
                    break;
            }
        }
    }

    /**
     * Read-only version of the address row used in preview, with no click handling and no fan-page
     * button.
     */
    public class PreviewMeetupAddressViewHolder extends RecyclerView.ViewHolder {
        SkeletonTextView tvStoreName, tvStoreAddress, tvStorePhone;
        LinearLayout llPhone;
        int mPosition;
        View view;

        PreviewMeetupAddressViewHolder(View view) {
            super(view);
            this.view = view;
            tvStoreName = view.findViewById(R.id.tvStoreName);
            tvStoreAddress = view.findViewById(R.id.tvStoreAddress);
            tvStorePhone = view.findViewById(R.id.tvStorePhone);
            llPhone = view.findViewById(R.id.llPhone);
        }

        public void bindView(int position) {
            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            tvStoreName.setText(listener.getStoreName());
            tvStoreAddress.setText(StringFormatHandler.setUnderLineStyle(listener.getStoreAddress()));
            if (listener.getStorePhone().equals("")) {
                llPhone.setVisibility(View.GONE);
            } else {
                tvStorePhone.setText(listener.getStorePhone());
                llPhone.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Cover gallery. It builds a new GalleryAdapter each bind and registers as
     * meetupGalleryUpdateListener, then asks the host for covers. The host pushes a URL back
     * through onUpdate. While the inner list pages, onLock and onUnLock switch the outer list's
     * scrolling off and on.
     */
    public class MeetupGalleryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, GalleryAdapter.AdapterListener, PageSwitchRecycleView.PageSwitchListener, UpdateValueInterface<String> {
        SquareRecycleView rvList;
        GalleryAdapter adapter;
        GalleryPagePoint pagePoint;
        LinearLayout llDiscontinued;
        Boolean canScroll = true;
        int mPosition;
        View view;

        MeetupGalleryViewHolder(View view) {
            super(view);
            this.view = view;
            rvList = view.findViewById(R.id.rvList);
            pagePoint = view.findViewById(R.id.pagePoint);
            llDiscontinued = view.findViewById(R.id.llDiscontinued);
        }

        public void bindView(int position) {
            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            // A new adapter starts empty, so covers are requested again on every bind.
            adapter = new GalleryAdapter(listener.getContext());
            adapter.setListener(this);
            rvList.setPageSwitchListener(this);
            rvList.setAdapter(adapter);
            meetupGalleryUpdateListener = this;
            // The discontinued banner visibility is read once per bind.
            listener.onRequestCovers();
            if (listener.isDiscontinued()) {
                llDiscontinued.setVisibility(View.VISIBLE);
            } else {
                llDiscontinued.setVisibility(View.GONE);
            }
        }


        @Override
        public int getLastPosition() {
            // Assumes rvList uses CustomLinearLayoutManager; any other layout manager makes this
            // cast throw.
            return ((CustomLinearLayoutManager) rvList.getLayoutManager()).findLastVisibleItemPosition();
        }

        @Override
        public int getFirstPosition() {
            return ((CustomLinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        @Override
        public void setCanScroll(boolean canScroll) {
            this.canScroll = canScroll;
        }

        @Override
        public void onClick(View v) {
            v.getId();
        }

        /**
         * The first completely visible page becomes the highlighted page dot.
         */
        @Override
        public void onSwitch() {
            pagePoint.setCurrentPoint(getFirstPosition());
        }

        @Override
        public void onLock() {
            baseAdapterInterface.setCanScroll(false);
        }

        @Override
        public void onUnLock() {
            baseAdapterInterface.setCanScroll(true);
        }

        /**
         * Only url[0] is shown, with one page dot. A null array is ignored, and an empty array
         * throws inside the try and is swallowed.
         */
        @Override
        public void onUpdate(String... url) {
            if (url != null) {
                try {
                    pagePoint.setPointSize(1);
                    pagePoint.setCurrentPoint(0);
                    adapter.onInit(url[0]);
                } catch (Exception e) {
                }
            }
        }

    }

    /**
     * Host promotion card. cacheBoolean shows the purchase button. A cacheInt of zero or more
     * shows the exposure count plus an underlined link to the promotion record; -1 shows the
     * generic promote texts.
     */
    public class PromotionTopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle, tvSubTitle;
        Button btnPurchase;
        int mPosition;
        View view;

        PromotionTopViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubTitle = view.findViewById(R.id.tvSubTitle);
            btnPurchase = view.findViewById(R.id.btnPurchase);
        }

        void bindView(int position) {
            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            if (thisItem.isCacheBoolean()) {
                btnPurchase.setOnClickListener(this);
                btnPurchase.setVisibility(View.VISIBLE);
            } else {
                btnPurchase.setOnClickListener(null);
                btnPurchase.setVisibility(View.GONE);
            }

            // Example: a cacheInt of 0 still counts as a result and shows "0" with the link; only
            // -1 falls back to the promote texts.
            if (thisItem.getCacheInt() >= 0) {
                tvTitle.setText(listener.getContext().getResources().getString(R.string.txt_exposure_counter, thisItem.getCacheInt() + ""));
                tvSubTitle.setText(StringFormatHandler.setUnderLineStyle(listener.getContext().getResources().getString(R.string.txt_check_more)));
                tvSubTitle.setOnClickListener(this);
            } else {
                tvTitle.setText(R.string.txt_promote_meetup);
                tvSubTitle.setText(R.string.txt_top_promotion_hint);
            }
        }

        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.btnPurchase:
                        listener.showPromotionPlanePruchase();
                        break;
                    case R.id.tvSubTitle:
                        listener.showPromotionRecord();
                        break;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Promotion placeholder. After binding it starts the skeleton animation and fetches the
     * meetup's highlight views, then turns itself into ITEM_TOP_RPOMOTION carrying the total
     * count.
     */
    public class PromotionTopNonViewHolder extends RecyclerView.ViewHolder implements UpdateValueInterface<Integer> {
        int mPosition;
        View view;
        SkeletonPromotionBgView bgView;

        PromotionTopNonViewHolder(View view) {
            super(view);
            this.view = view;
            bgView = view.findViewById(R.id.bgView);
        }

        public void bindView(int position) {
            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            // Posted, so the animation and the request run after the current bind pass has
            // finished.
            view.post(new Runnable() {
                @Override
                public void run() {
                    bgView.onStartAnime();
                    onGetView();
                }
            });

        }

        public void onGetView() {
            try {
                listener.onGetMeetupHighlightViews(new Callback<HighlightViews>() {
                    @Override
                    public void onResponse(Call<HighlightViews> call, Response<HighlightViews> response) {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {
                        }
                        try {
                            // A 200 response sums the count of every view entry, and a null list
                            // gives -1. Example: counts 3, 5 and 2 give 10. A 404 counts as 0, and
                            // any other code goes to the host's common handler without changing
                            // the row.
                            switch (response.code()) {
                                case 200:
                                    int counter = -1;
                                    if (response.body().getViews() != null) {
                                        counter = 0;
                                        for (HighlightViews.View view : response.body().getViews()) {
                                            counter = counter + view.getCount();
                                        }
                                    }
                                    onUpdate(counter);
                                    break;
                                case 404:
                                    onUpdate(0);
                                    break;
                                default:
                                    listener.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                    break;
                            }
                        } catch (Exception e) {
                            LogHandler.LogE("PromotionRecord", e);
                        }
                    }

                    @Override
                    public void onFailure(Call<HighlightViews> call, Throwable t) {
                        listener.onHandleRetrofitFailure(call.request().url().toString(), t);
                    }

                });
            } catch (Exception e) {
            }
        }

        /**
         * A null argument gives -1. While the meetup is upcoming the row always switches type, so
         * the purchase button appears even without a count. At other steps it switches only when
         * the count is zero or more; otherwise it stays a skeleton.
         */
        @Override
        public void onUpdate(Integer... value) {
            LogHandler.LogE("PromotionRecord", "onUpdate");
            try {
                int counter = -1;
                if (value != null) {
                    counter = value[0];
                }
                // After the switch, a message 300 ms later scrolls to position 0 if row 1 is the
                // first visible one. This brings the newly filled top card into view.
                Handler uiHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        try {
                            if (baseAdapterInterface.getFirstPosition() == 1) {
                                baseAdapterInterface.onScrollToPosition(0);
                            }
                        } catch (Exception e) {
                        }
                    }
                };
                switch (listener.getMeetupStep()) {
                    case EnoughTime:
                    case ComingSoon:
                        itemList.get(mPosition).setItemType(ITEM_TOP_RPOMOTION);
                        itemList.get(mPosition).setCacheInt(counter);
                        notifyItemChanged(mPosition);
                        uiHandler.sendEmptyMessageDelayed(1, 300);
                        break;
                    default:
                        if (counter >= 0) {
                            itemList.get(mPosition).setItemType(ITEM_TOP_RPOMOTION);
                            itemList.get(mPosition).setCacheInt(counter);
                            notifyItemChanged(mPosition);
                            uiHandler.sendEmptyMessageDelayed(1, 300);
                        }
                        break;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Review row that only applies padding when it binds. onClick forwards to onShowReviews.
     */
    public class MeetupReviewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CirclePhoto ivPhoto;
        SkeletonTextView tvName, tvDate, tvComment;
        Button tvReviewCounter;
        int mPosition;
        View view;

        MeetupReviewViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = view.findViewById(R.id.ivPhoto);
            tvName = view.findViewById(R.id.tvName);
            tvDate = view.findViewById(R.id.tvDate);
            tvComment = view.findViewById(R.id.tvComment);
            tvReviewCounter = view.findViewById(R.id.tvReviewCounter);
        }

        public void bindView(int position) {
            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            onUpdate();
        }

        @Override
        public void onClick(View v) {
            listener.zap();
            listener.onShowReviews();
        }

        public void onUpdate() {

        }
    }

    /**
     * Review placeholder. Its onUpdate turns the row into ITEM_REVIEWS with 20dp top padding and
     * rebinds it in place.
     */
    public class MeetupReviewNonViewHolder extends DivsionViewHolder implements UpdateInterface {

        MeetupReviewNonViewHolder(View view) {
            super(view);
        }

        public void bindView(int position) {
            super.bindView(position);
        }

        @Override
        public void onUpdate() {
            try {
                itemList.get(mPosition).setItemType(ITEM_REVIEWS);
                itemList.get(mPosition).setpTop(20);
                notifyItemChanged(mPosition);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Rating summary: a title with the host's name, the average or "-", the star widget, the total
     * count, and five bars scaled against the largest star bucket.
     */
    public class PreviewScoreViewHolder extends RecyclerView.ViewHolder {
        SkeletonTextView tvTitle;
        PercentBarYellow vFiveStarCounter, vFourStarCounter, vThreeStarCounter, vTwoStarCounter, vOneStarCounter;
        TextView tvScore, tvPreviewCounter;
        RatingFiveStar ratingStar;
        int mPosition;
        View view;

        PreviewScoreViewHolder(View view) {
            super(view);
            this.view = view;
            tvScore = view.findViewById(R.id.tvScore);
            tvPreviewCounter = view.findViewById(R.id.tvPreviewCounter);
            ratingStar = view.findViewById(R.id.ratingStar);
            vFiveStarCounter = view.findViewById(R.id.vFiveStarCounter);
            vFourStarCounter = view.findViewById(R.id.vFourStarCounter);
            vThreeStarCounter = view.findViewById(R.id.vThreeStarCounter);
            vTwoStarCounter = view.findViewById(R.id.vTwoStarCounter);
            vOneStarCounter = view.findViewById(R.id.vOneStarCounter);
            tvTitle = view.findViewById(R.id.tvTitle);
        }

        void bindView(int position) {
            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            onUpdate();
        }

        public void onUpdate() {
            try {
                tvTitle.setMaxLines(1);
                tvTitle.setEllipsize(TextUtils.TruncateAt.END);
                tvTitle.setTextAppearance(R.style.CustomText_18sp_Bold);
                tvTitle.setText(listener.getContext().getResources().getString(R.string.txt_meetup_review_score_title, listener.getMeetupHostName()));
                tvTitle.setVisibility(View.VISIBLE);

                //星星評分
                String ratingStr = "-";
                if (listener.getReviewAvgRating() > 0) {
                    ratingStr = listener.getReviewAvgRating() + "";
                }
                tvScore.setText(ratingStr);
                ratingStar.setTouchMode(false);
                // The star widget is filled 100 ms later, and the average is read again at that
                // moment.
                ratingStar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ratingStar.setRating(listener.getReviewAvgRating());
                        } catch (Exception e) {
                        }
                    }
                }, 100);

                //聚會評論数量
                tvPreviewCounter.setText("(" + listener.getReviewCounter() + ")");


                //最大星星数量
                int max = Math.max(listener.getReviewFiveCounter(), 0);
                max = Math.max(listener.getReviewFourCounter(), max);
                max = Math.max(listener.getReviewThreeCounter(), max);
                max = Math.max(listener.getReviewTwoCounter(), max);
                max = Math.max(listener.getReviewOneCounter(), max);


                vFiveStarCounter.setDenominator(max);
                vFourStarCounter.setDenominator(max);
                vThreeStarCounter.setDenominator(max);
                vTwoStarCounter.setDenominator(max);
                vOneStarCounter.setDenominator(max);

                vFiveStarCounter.setNumerator(listener.getReviewFiveCounter());
                vFourStarCounter.setNumerator(listener.getReviewFourCounter());
                vThreeStarCounter.setNumerator(listener.getReviewThreeCounter());
                vTwoStarCounter.setNumerator(listener.getReviewTwoCounter());
                vOneStarCounter.setNumerator(listener.getReviewOneCounter());

            } catch (Exception e) {
            }
        }
    }

    /**
     * Score placeholder. Each bind asks the host for rating data, and the host's callback turns
     * the row into ITEM_REVIEWS_SCORE with 20dp top padding. A full rebuild puts it back to the
     * placeholder.
     */
    public class PreviewScoreNonViewHolder extends DivsionViewHolder implements UpdateInterface {
        PreviewScoreNonViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            listener.requestUpdateRatingScore(this);
        }

        @Override
        public void onUpdate() {
            try {
                itemList.get(mPosition).setItemType(ITEM_REVIEWS_SCORE);
                itemList.get(mPosition).setpTop(20);
                notifyItemChanged(mPosition);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Like counter row. It shows the like count, opens the liker list on tap, and registers a
     * broadcast receiver on its ThisItem so that a like broadcast runs onUpdate again.
     */
    public class MeetupLikeAndSignViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, UpdateInterface {
        SkeletonTextView tvLikes;
        HashMap<String, CirclePhoto> viewMap = new HashMap<>();
        LinearLayout llLikerList;
        int mPosition;
        View view;

        MeetupLikeAndSignViewHolder(View view) {
            super(view);
            this.view = view;
            tvLikes = view.findViewById(R.id.tvLikes);
            llLikerList = view.findViewById(R.id.llLikerList);
        }

        public void bindView(int position) {
            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            llLikerList.setOnClickListener(this);
            onUpdate();
            listener.requestSignPhotoList();
            // Uses the same filter action as the invited row, so one like broadcast refreshes both
            // counter rows.
            itemList.get(position).initItemUiReceiver(this, "eatgether.ACTION_MEETUP_LIKE_");
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.llLikerList:
                    listener.onShowLikerList();
                    break;
                case R.id.llSignUpList:
                    break;
            }
        }

        private void addPhotoView(final String url) {
        }

        @Override
        public void onUpdate() {
            try {
                // A count of zero hides the text but still sets it to the zero form.
                if (listener.getLikes() > 0) {
                    tvLikes.setText(listener.getContext().getResources().getString(R.string.txt_meetup_like, "" + listener.getLikes()));
                    tvLikes.setVisibility(View.VISIBLE);
                } else {
                    tvLikes.setVisibility(View.GONE);
                    tvLikes.setText(listener.getContext().getResources().getString(R.string.txt_meetup_like, "0"));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sign-up and invite row. It shows the sign-up count, opens the applying list or the invite
     * dialog, and stacks up to four overlapping avatars from the right. Status icons for blocked
     * or hidden members come first in the stack.
     */
    public class MeetupInvitedAndSignViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, UpdateInterface {
        SkeletonTextView tvSignUp;
        RelativeLayout rlBox;
        LinearLayout llSignUpList;
        private ConstraintLayout clInvited;

        /**
         * One dialog instance per holder, reused every time the invite area is tapped.
         */
        private DialogMeetupInvited dialogMeetupInvited = new DialogMeetupInvited();

        HashMap<String, CirclePhoto> viewMap = new HashMap<>();
        int mPosition;
        View view;

        MeetupInvitedAndSignViewHolder(View view) {
            super(view);
            this.view = view;
            tvSignUp = view.findViewById(R.id.tvSignUp);
            rlBox = view.findViewById(R.id.rlBox);
            llSignUpList = view.findViewById(R.id.llSignUpList);
            clInvited = view.findViewById(R.id.clInvited);
        }

        public void bindView(int position) {
            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            llSignUpList.setOnClickListener(this);
            clInvited.setOnClickListener(this);
            onUpdate();

            RelativeLayout.LayoutParams params;
            // onUpdate has just rebuilt the stack. If it added nothing, a single grey placeholder
            // avatar is shown.
            if (rlBox.getChildCount() <= 0) {
                CirclePhoto circlePhoto = new CirclePhoto(listener.getContext());
                params = new RelativeLayout.LayoutParams(pixelTransfer.getPixel(25), pixelTransfer.getPixel(25));
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                circlePhoto.setLayoutParams(params);
                circlePhoto.setImageResource(R.drawable.icon_user_gray);
                rlBox.addView(circlePhoto);
            }
            listener.requestSignPhotoList();
            itemList.get(position).initItemUiReceiver(this, "eatgether.ACTION_MEETUP_LIKE_");
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.clInvited:
                    // Logs an analytics event for the invite tap, then shows the dialog for this
                    // meetup through the host activity's support fragment manager.
                    Bundle bundle = new Bundle();
                    bundle.putString("點擊", "圖示：邀請");
                    listener.getBaseInterface().gaEvent("聚會頁", bundle);
                    listener.getBaseInterface().zap();
                    dialogMeetupInvited.setMeetupID(listener.getMeetupID());
                    dialogMeetupInvited.show(listener.getBaseInterface().getFragmentActivity().getSupportFragmentManager(), "MeetupInvited");
                    break;
                case R.id.llSignUpList:
                    listener.onShowApplyingList();
                    break;
            }
        }

        /**
         * Reuses one CirclePhoto per URL through viewMap. Its right margin is the current child
         * count times 20dp (25dp minus 5dp), so each avatar overlaps the previous one by 5dp.
         * Example: with two children already present, the new avatar gets a 40dp margin. A cached
         * view keeps the margin it was created with. An empty URL keeps the grey icon.
         */
        private void addPhotoView(final String url) {
            LogHandler.LogE("addPhotoView", url);
            if (!viewMap.containsKey(url)) {
                CirclePhoto circlePhoto = new CirclePhoto(listener.getContext());
                RelativeLayout.LayoutParams rllayoutParams = new RelativeLayout.LayoutParams(pixelTransfer.getPixel(25), pixelTransfer.getPixel(25));
                rllayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rllayoutParams.rightMargin = rlBox.getChildCount() * (pixelTransfer.getPixel(25) - pixelTransfer.getPixel(5));
                LogHandler.LogE("addPhotoView", "params.rightMargin : " + rllayoutParams.rightMargin);
                circlePhoto.setLayoutParams(rllayoutParams);
                circlePhoto.setImageResource(R.drawable.icon_user_gray);
                viewMap.put(url, circlePhoto);
            }
            // This works on a cached view because onUpdate's removeAllViews detached it from rlBox
            // before this call.
            rlBox.addView(viewMap.get(url));
            if (!url.equals("")) {
                Glide.with(view)
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(url)
                        .transition(new BitmapTransitionOptions().crossFade())
                        .override(800, 800)
                        .into(viewMap.get(url));
            }
        }

        @Override
        public void onUpdate() {

            try {
                if (listener.getSignCounter() > 0) {
                    tvSignUp.setText(listener.getContext().getResources().getString(R.string.txt_meetup_sign_up, "" + listener.getSignCounter()));
                    tvSignUp.setVisibility(View.VISIBLE);
                } else {
                    tvSignUp.setVisibility(View.GONE);
                    tvSignUp.setText(listener.getContext().getResources().getString(R.string.txt_meetup_sign_up, "0"));
                }
            } catch (Exception e) {
            }

            try {
                // Clears the stack first, so repeated updates do not pile avatars on top of each
                // other.
                rlBox.removeAllViews();
                if (listener.isEnemyExist()) {
                    RelativeLayout.LayoutParams params;
                    CirclePhoto circlePhoto = new CirclePhoto(listener.getContext());
                    params = new RelativeLayout.LayoutParams(pixelTransfer.getPixel(25), pixelTransfer.getPixel(25));
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    circlePhoto.setLayoutParams(params);
                    circlePhoto.setImageResource(R.drawable.icon_block_red);
                    rlBox.addView(circlePhoto);
                }

                if (listener.isHiddenExist()) {
                    RelativeLayout.LayoutParams params;
                    CirclePhoto circlePhoto = new CirclePhoto(listener.getContext());
                    params = new RelativeLayout.LayoutParams(pixelTransfer.getPixel(25), pixelTransfer.getPixel(25));
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    circlePhoto.setLayoutParams(params);
                    circlePhoto.setImageResource(R.drawable.icon_stealth_user);
                    rlBox.addView(circlePhoto);
                }

                // With no member list, only the status icons remain.
                if (listener.getSignMemberUrl() == null) {
                    return;
                }
                // four or more members: show at most the first four, falling through to fewer
                switch (listener.getSignMemberUrl().size()) {
                    case 0:
                        break;
                    default:
                        addPhotoView(listener.getSignMemberUrl().get(3));
                        // The four-child limit includes the status icons. Example: with both icons
                        // present and six members, indices 3 and 2 are added and the count reaches
                        // four. Without icons, index 3 gets margin 0 and sits rightmost, and index
                        // 0 is added last, furthest left.
                        if (rlBox.getChildCount() >= 4) {
                            break;
                        }
                    case 3:
                        addPhotoView(listener.getSignMemberUrl().get(2));
                        if (rlBox.getChildCount() >= 4) {
                            break;
                        }
                    case 2:
                        addPhotoView(listener.getSignMemberUrl().get(1));
                        if (rlBox.getChildCount() >= 4) {
                            break;
                        }
                    case 1:
                        addPhotoView(listener.getSignMemberUrl().get(0));
                        break;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Like, comment and share buttons. Like and comment require isAbleUseThis, and share always
     * proceeds; each tap that goes through logs an analytics event naming the button.
     */
    public class MeetupLikeCommentShareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout btnLike, btnComment, btnShare;
        int mPosition;
        View view;

        MeetupLikeCommentShareViewHolder(View view) {
            super(view);
            this.view = view;
            btnLike = view.findViewById(R.id.btnLike);
            btnComment = view.findViewById(R.id.btnComment);
            btnShare = view.findViewById(R.id.btnShare);
        }

        public void bindView(int position) {
            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            btnLike.setOnClickListener(this);
            btnComment.setOnClickListener(this);
            btnShare.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            switch (v.getId()) {
                case R.id.btnLike:
                    if (listener.isAbleUseThis()) {
                        listener.onLike();
                        bundle.putString("點擊", "聚會推薦");
                        listener.getBaseInterface().gaEvent("聚會頁", bundle);
                    }
                    break;
                case R.id.btnComment:
                    if (listener.isAbleUseThis()) {
                        listener.onComment();
                        bundle.putString("點擊", "聚會留言");
                        listener.getBaseInterface().gaEvent("聚會頁", bundle);
                    }
                    break;
                case R.id.btnShare:
                    listener.onShare();
                    bundle.putString("點擊", "聚會分享");
                    listener.getBaseInterface().gaEvent("聚會頁", bundle);
                    break;
            }
        }
    }

    /**
     * One comment: author name, age measured against stampCache, VIP badge and avatar, message
     * text with links, a reply action and an options menu. The menu depends on whether the comment
     * is the user's own and whether the user is the host.
     */
    public class MeetupCommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, AskDialog.AskDialogrListener {
        CirclePhoto ivPhoto;
        SkeletonTextView tvName, tvTimeLike, tvReplay, tvComment;
        MembershipStatusIconView vipStatus;
        ImageView ivOption;
        int mPosition;
        View view;

        public MeetupCommentViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = view.findViewById(R.id.ivPhoto);
            vipStatus = view.findViewById(R.id.vipStatus);
            tvName = view.findViewById(R.id.tvName);
            tvTimeLike = view.findViewById(R.id.tvTimeLike);
            tvReplay = view.findViewById(R.id.tvReplay);
            tvComment = view.findViewById(R.id.tvComment);
            ivOption = view.findViewById(R.id.ivOption);
        }

        public void bindView(int position) {
            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            CommentRow comment = thisItem.getComment();

            tvName.setText(comment.getName());
            // Measured against the time of the last rebuild, so ages do not advance while the
            // screen stays open.
            tvTimeLike.setText(DateHandler.timePast(listener.getContext(), stampCache, comment.getCreateTime()));
            tvReplay.setText(listener.getContext().getResources().getString(R.string.txt_reply));
            vipStatus.setVipStstus(comment.getMemberDisplayStatus());
            ivPhoto.setVip(comment.getMemberDisplayStatus() == MemberDisplayStatus.Vip ? true : false);
            // Resets the avatar first, so a recycled holder does not keep the previous author's
            // photo when this comment has no image URL.
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            if (comment != null) {
                if (!comment.getImageUrl().equals("")) {
                    Glide.with(view)
                            .asBitmap()
                            .placeholder(R.drawable.icon_user_gray)
                            .load(comment.getImageUrl())
                            .transition(new BitmapTransitionOptions().crossFade())
                            .override(ivPhoto.getWidth(), ivPhoto.getHeight())
                            .into(ivPhoto);
                }
            }


            tvReplay.setOnClickListener(this);
            ivPhoto.setOnClickListener(this);
            ivOption.setOnClickListener(this);
            onUpdate();
        }

        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.tvReplay:
                        if (listener.isAbleUseThis()) {
                            listener.onReplay(getComment());
                        }
                        break;
                    case R.id.ivPhoto:
                        listener.onOpenUserProfile(getComment().getMemberId());
                        break;
                    case R.id.ivOption:
                        if (listener.isAbleUseThis()) {
                            onCommentOption();
                        }
                        break;
                }
            } catch (Exception e) {
            }
        }

        /**
         * Trims the message. Empty text makes the view INVISIBLE, not GONE, so the row keeps its
         * height.
         */
        public void onUpdate() {
            try {
                MeetupInnerAdapter.ThisItem thisItem = itemList.get(mPosition);
                String content = thisItem.getComment().getCommentMsg().trim();
                tvComment.setMinLines(1);
                if (!content.equals("")) {
                    tvComment.setText(StringFormatHandler.onContentMarkDown(content));
                    tvComment.setMovementMethod(new CustomLinkMovementMethod(listener.getBaseInterface()));
                    Pattern eatgetherUriLick = Pattern.compile("eatgether://\\S*");
                    Linkify.addLinks(tvComment, Linkify.WEB_URLS);
                    Linkify.addLinks(tvComment, eatgetherUriLick, "eatgether");
                    tvComment.setVisibility(View.VISIBLE);
                } else {
                    tvComment.setText("");
                    tvComment.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
            }
        }

        /**
         * Looks up the comment by the index from the last bind, so clicks act on whatever row
         * currently sits at that index.
         */
        private CommentRow getComment() {
            return itemList.get(mPosition).getComment();
        }

        private void onCommentOption() {
            if (getComment().isOwn()) {
                onAuthorCommentEdit();
            } else {
                onCommentEdit();
            }
        }

        /**
         * Menu for the user's own comment: the host gets edit, hide, delete and guide, and
         * everyone else gets edit, delete and guide.
         */
        private void onAuthorCommentEdit() {
            AskDialog askDialog = new AskDialog(listener.getContext());
            askDialog.setListener(this);
            switch (listener.getGuestStatus()) {
                case Host:{
                    askDialog.initDialog(listener.getContext(), listener.getScreenShot(),
                            new IconTextBtn(R.drawable.icon_option_line_edit, listener.getContext().getResources().getString(R.string.txt_edit_comment), R.color.ci_color_black, "EDIT"),
                            new IconTextBtn(R.drawable.icon_option_hide, listener.getContext().getResources().getString(R.string.txt_hide_comment), R.color.ci_color_black, "HIDE"),
                            new IconTextBtn(R.drawable.icon_option_line_delete, listener.getContext().getResources().getString(R.string.txt_delete_comment), R.color.ci_color_black, "DELETE"),
                            new IconTextBtn(R.drawable.icon_option_guide, listener.getContext().getResources().getString(R.string.txt_guide), R.color.ci_color_black, "GUIDE")
                    );
                }
                break;
                default:
                {
                    askDialog.initDialog(listener.getContext(), listener.getScreenShot(),
                            new IconTextBtn(R.drawable.icon_option_line_edit, listener.getContext().getResources().getString(R.string.txt_edit_comment), R.color.ci_color_black, "EDIT"),
                            new IconTextBtn(R.drawable.icon_option_line_delete, listener.getContext().getResources().getString(R.string.txt_delete_comment), R.color.ci_color_black, "DELETE"),
                            new IconTextBtn(R.drawable.icon_option_guide, listener.getContext().getResources().getString(R.string.txt_guide), R.color.ci_color_black, "GUIDE")
                    );
                }
                break;
            }
            askDialog.show();
        }

        /**
         * Menu for someone else's comment: the host can hide it or see the guide, and everyone
         * else can see the guide or report it.
         */
        private void onCommentEdit() {
            AskDialog askDialog = new AskDialog(listener.getContext());
            askDialog.setListener(this);
            switch (listener.getGuestStatus()) {
                case Host: {
                    askDialog.initDialog(listener.getContext(), listener.getScreenShot(),
                            new IconTextBtn(R.drawable.icon_option_hide,  listener.getContext().getResources().getString(R.string.txt_hide_comment), R.color.ci_color_black, "HIDE"),
                            new IconTextBtn(R.drawable.icon_option_guide,  listener.getContext().getResources().getString(R.string.txt_guide), R.color.ci_color_black, "GUIDE")
                    );
                }
                break;
                default: {
                    askDialog.initDialog(listener.getContext(), listener.getScreenShot(),
                            new IconTextBtn(R.drawable.icon_option_guide,   listener.getContext().getResources().getString(R.string.txt_guide), R.color.ci_color_black, "GUIDE"),
                            new IconTextBtn(R.drawable.ic_report,   listener.getContext().getResources().getString(R.string.txt_report), R.color.ci_color_black, "REPORT")
                    );
                }
                break;
            }
            askDialog.show();
        }

        /**
         * Maps the dialog's string IDs to numeric tags and dispatches on them; an unknown ID
         * leaves the tag at -1 and nothing happens. EDIT changes this row's type and rebinds it,
         * so the edit holder takes its place.
         */
        @Override
        public void onBtnClick(String btnID) {
            try {
                listener.zap();
                int tag = -1;
                switch (btnID) {
                    case "HIDE":
                        tag = 0;
                        break;
                    case "DELETE":
                        tag = 1;
                        break;
                    case "EDIT":
                        tag = 2;
                        break;
                    case "GUIDE":
                        tag = 3;
                        break;
                    case "REPORT":
                        tag = 4;
                        break;
                }
                switch (tag) {
                    case 0:
                        onHideComment();
                        break;
                    case 1:
                        onDeleteComment();
                        break;
                    case 2:
                        LogHandler.LogE("onAuthorCommentEdit", "CommentEditId : " + getComment().getCommentId());
                        itemList.get(mPosition).setItemType(ITEM_COMMENT_MESSAGE_EDIT);
                        notifyItemChanged(mPosition);
                        break;
                    case 3:
                        listener.onGuide();
                        break;
                    case 4:
                        // Report opens the configured report link rather than calling the server.
                        UriLinkHelper.startUriLink(listener.getContext(), Config.reportLink);
                        break;
                }
            } catch (Exception e) {
            }
        }

        /**
         * Skips the request when the comment ID is missing. A 200 or 202 removes the row at the
         * index this holder holds when the response arrives. A 418 marks the meetup discontinued
         * and shows a dialog. Other codes go to the host's common handler. The loading dialog is
         * dismissed after any response.
         */
        private void onHideComment() {
            try {
                LogHandler.LogE("onHideComment", getComment().getCommentId());
                if (getComment().getCommentId() == null || getComment().getCommentId().equals("")) {
                    return;
                }
                listener.showLoadingDialog();
                new MeetupController().putMeetupCommentHide(PrefConstant.getToken(listener.getContext()), getComment().getCommentId())
                        .enqueue(new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception e) {
                                }
                                try {
                                    switch (response.code()) {
                                        case 200:
                                        case 202:
                                            notifyItemRemoved(mPosition);
                                            itemList.remove(mPosition);
                                            // Rebinds from the removed index onward so later
                                            // comment holders update their stored indices.
                                            notifyItemRangeChanged(mPosition, getItemCount());
                                            break;
                                        case 418:
                                            listener.setDiscontinued(true);
                                            listener.gaCustomScreenView("不能在下架聚會隱藏留言");
                                            listener.oneButtonDialog(R.drawable.alert,
                                                    listener.getContext().getResources().getString(R.string.txt_meetup_discontinued_1),
                                                    listener.getContext().getResources().getString(R.string.txt_disable_comment),
                                                    listener.getContext().getResources().getString(R.string.txt_close));
                                            break;
                                        default:
                                            listener.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                            break;
                                    }
                                } catch (Exception e) {
                                }
                                listener.dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {
                                listener.onHandleRetrofitFailure(call.request().url().toString(), t);
                            }
                        });
            } catch (Exception e) {
            }
        }

        /**
         * Same flow as hiding, but it sends a delete request for the comment.
         */
        private void onDeleteComment() {
            try {
                LogHandler.LogE("onDeleteComment", getComment().getCommentId());
                if (getComment().getCommentId() == null || getComment().getCommentId().equals("")) {
                    return;
                }
                listener.showLoadingDialog();
                new MeetupController().deleteMeetupComment(PrefConstant.getToken(listener.getContext()), getComment().getCommentId())
                        .enqueue(new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception e) {
                                }
                                try {
                                    switch (response.code()) {
                                        case 200:
                                        case 202:
                                            notifyItemRemoved(mPosition);
                                            itemList.remove(mPosition);
                                            notifyItemRangeChanged(mPosition, getItemCount());
                                            break;
                                        case 418:
                                            listener.setDiscontinued(true);
                                            listener.gaCustomScreenView("不能在下架聚會刪除留言");
                                            listener.oneButtonDialog(R.drawable.alert,
                                                    listener.getContext().getResources().getString(R.string.txt_meetup_discontinued_1),
                                                    listener.getContext().getResources().getString(R.string.txt_disable_comment),
                                                    listener.getContext().getResources().getString(R.string.txt_close));
                                            break;
                                        default:
                                            listener.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                            break;
                                    }
                                } catch (Exception e) {
                                }
                                listener.dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {
                                listener.onHandleRetrofitFailure(call.request().url().toString(), t);
                            }
                        });

            } catch (Exception e) {
            }
        }
    }

    /**
     * Inline editor that replaces a comment row. Typed text is kept in the adapter's cacheComment
     * so it survives rebinds. Confirm sends a patch request, and cancel or completion turns the
     * row back into a normal comment.
     */
    public class MeetupCommentEditViewHolder extends RecyclerView.ViewHolder implements TextWatcher, View.OnClickListener, CommentEditInterface {
        CirclePhoto ivPhoto;
        SkeletonTextView tvName;
        MembershipStatusIconView vipStatus;
        EditText etInput;
        Button btnCancel, btnConfirm;
        ImageView ivBottomLine;
        int mPosition;
        View view;

        public MeetupCommentEditViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = view.findViewById(R.id.ivPhoto);
            vipStatus = view.findViewById(R.id.vipStatus);
            tvName = view.findViewById(R.id.tvName);
            etInput = view.findViewById(R.id.etInput);
            btnCancel = view.findViewById(R.id.btnCancel);
            btnConfirm = view.findViewById(R.id.btnConfirm);
            ivBottomLine = view.findViewById(R.id.ivBottomLine);
        }

        public void bindView(int position) {
            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            tvName.setText(getComment().getName());
            // Seeds the editor from the stored message only when nothing is cached, so text typed
            // before a rebind is kept. Clearing the field completely and rebinding refills the
            // original.
            if (cacheComment.equals(""))
                cacheComment = getComment().getCommentMsg().trim();
            etInput.setText(cacheComment);
            // Removed before being added, so repeated binds of this holder attach only one
            // watcher.
            etInput.removeTextChangedListener(this);
            etInput.addTextChangedListener(this);
            SDK_N_MRI_Handler.onEditTextCantInput(listener.getBaseInterface().getContext(), view, etInput, 1);
            vipStatus.setVipStstus(getComment().getMemberDisplayStatus());
            ivPhoto.setVip(getComment().getMemberDisplayStatus() == MemberDisplayStatus.Vip ? true : false);
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            if (!getComment().getImageUrl().equals("")) {
                Glide.with(view)
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(getComment().getImageUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transition(new BitmapTransitionOptions().crossFade())
                        .override(ivPhoto.getWidth(), ivPhoto.getHeight())
                        .into(ivPhoto);
            }

            btnCancel.setOnClickListener(this);
            btnConfirm.setOnClickListener(this);
            // Publishes this holder so the host can insert mentions through onReplyAt or close the
            // editor.
            commentEditListener = this;

            try {
                // Focuses the field and asks for the keyboard one second after the bind.
                etInput.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            etInput.getText();
                            etInput.requestFocus();
                            imm.showSoftInput(etInput, 0);
                        } catch (Exception e) {
                        }
                    }
                }, 1000);
            } catch (Exception e) {
                LogHandler.LogE("postDelayed", e);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Over 250 characters, the text and underline turn red; otherwise they are black and light
         * grey. Example: 251 characters is red, 250 is not. Every change is copied into
         * cacheComment.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            try {
                String content = etInput.getText().toString();
                int cacheCount = content.length();
                if (cacheCount > 250 || cacheCount < 0) {        //內容大于250 標紅
                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    ivBottomLine.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                } else {
                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                    ivBottomLine.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_light_gray));
                }
                cacheComment = content;
            } catch (Exception e) {
            }
        }

        private CommentRow getComment() {
            return itemList.get(mPosition).getComment();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnConfirm:
                    onUpdateComment();
                    break;
                case R.id.btnCancel:
                    onDismissEdit();
                    break;
            }
        }

        /**
         * Returns silently when the text is empty, the comment ID is missing, or the host reports
         * a banned word. On 200 or 202 the in-memory comment takes the new text, so the restored
         * row shows it. After any response the editor closes and the loading dialog is dismissed.
         */
        private void onUpdateComment() {
            try {
                if (cacheComment == null || getComment().getCommentId() == null ||
                        cacheComment.equals("") || getComment().getCommentId().equals("") ||
                        listener.hasBanWord(cacheComment)) {
                    return;
                }
                listener.showLoadingDialog();
                new MeetupController().patchMeetupComment(PrefConstant.getToken(listener.getContext()), getComment().getCommentId(), cacheComment)
                        .enqueue(new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception e) {
                                }
                                try {
                                    switch (response.code()) {
                                        case 200:
                                        case 202:
                                            getComment().setCommentMsg(cacheComment);
                                            break;
                                        case 418:
                                            listener.setDiscontinued(true);
                                            listener.gaCustomScreenView("不能在下架聚會更新留言");
                                            listener.oneButtonDialog(R.drawable.alert,
                                                    listener.getContext().getResources().getString(R.string.txt_meetup_discontinued_1),
                                                    listener.getContext().getResources().getString(R.string.txt_disable_comment),
                                                    listener.getContext().getResources().getString(R.string.txt_close));
                                            break;
                                        default:
                                            listener.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                            break;
                                    }
                                } catch (Exception e) {
                                }
                                onDismissEdit();
                                listener.dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {
                                listener.onHandleRetrofitFailure(call.request().url().toString(), t);
                            }
                        });
            } catch (Exception e) {
            }
        }

        @Override
        public void onReplyAt(String name) {
            try {
                if (cacheComment.equals("")) {
                    cacheComment = "@" + name + " ";
                } else {
                    cacheComment = cacheComment + " @" + name + " ";
                }
                etInput.setText(cacheComment);
            } catch (Exception e) {
            }
        }

        /**
         * Restores the normal comment type, clears the shared edit state, hides the keyboard and
         * rebinds the row in place.
         */
        @Override
        public void onDismissEdit() {
            try {
                itemList.get(mPosition).setItemType(ITEM_COMMENT_MESSAGE);
                commentEditListener = null;
                cacheComment = "";
                dismissIMM(etInput);
                notifyItemChanged(mPosition);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Loading row at the end of the list. On bind it stores itself as commentGotMorePosition,
     * which gives updateComments its anchor index, and posts onRequestComments to run after the
     * bind.
     */
    public class MeetupCommentLoadingViewHolder extends RecyclerView.ViewHolder implements ReturnValueInterface<Integer> {
        int mPosition;
        View view;

        MeetupCommentLoadingViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(int position) {
            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            commentGotMorePosition = this;
            view.post(new Runnable() {
                @Override
                public void run() {
                    onRequestComments();
                }
            });

        }


        /**
         * The index from the last bind; updateComments queues this row's removal at it.
         */
        @Override
        public Integer onReturnValue() {
            return mPosition;
        }

        private void onRequestComments() {
        }
    }

    /**
     * Ad placeholder. Each bind requests an ad from the host. The callback stores the ad on the
     * ThisItem and picks the static or GIF banner type from two specific custom format IDs. Any
     * other ID keeps the placeholder and skips the rebind.
     */
    public class FullBannerNonViewHolder extends RecyclerView.ViewHolder implements UpdateValueInterface<NativeCustomFormatAd> {
        int mPosition;
        View view;

        FullBannerNonViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(int position) {
            mPosition = position;
            listener.requestdNativeAd(this);

        }

        @Override
        public void onUpdate(NativeCustomFormatAd... nativeCustomFormatAds) {
            // A null array or a null first ad leaves the row unchanged.
            if (nativeCustomFormatAds != null) {
                try {
                    if (nativeCustomFormatAds[0] == null) {
                        return;
                    }
                    itemList.get(mPosition).setNativeCustomFormatAd(nativeCustomFormatAds[0]);
                    switch (itemList.get(mPosition).getNativeCustomFormatAd().getCustomFormatId()) {
                        case "12002706":
                            itemList.get(mPosition).setItemType(ITEM_FULL_BANNER);
                            break;
                        case "12009988":
                            itemList.get(mPosition).setItemType(ITEM_FULL_GIFT_BANNER);
                            break;
                    }
                    if (itemList.get(mPosition).getItemType() != ITEM_FULL_BANNER_AD_NON) {
                        notifyItemChanged(mPosition);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Shared banner behaviour. Each bind records an impression for the row's ad. A tap opens the
     * ad's "url" text inside MainActivity and then reports the click to the ad SDK; each step is
     * guarded separately so a failure in one does not block the other.
     */
    abstract class BaseBannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View view;
        protected int mPosition;

        public BaseBannerViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(int position) {
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            mPosition = position;
            try {
                getNativeCustomFormatAd().recordImpression();
            } catch (Exception e) {
            }
        }

        @Override
        public void onClick(View v) {
            try {
                //使用app內部導向
                Uri uri = Uri.parse(getNativeCustomFormatAd().getText("url").toString());
                listener.zap();
                Intent intent = new Intent(listener.getContext(), MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity, finishes the
                // activities above it and hands it the new intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setData(uri);
                listener.getContext().startActivity(intent);
            } catch (Exception e) {
            }
            try {
                // The ad's "adTag" text is passed as the clicked asset name.
                getNativeCustomFormatAd().performClick(getNativeCustomFormatAd().getText("adTag").toString());
            } catch (Exception e) {
            }
        }

        public ThisItem getThisItem() {
            return itemList.get(mPosition);
        }

        public NativeCustomFormatAd getNativeCustomFormatAd() {
            return itemList.get(mPosition).getNativeCustomFormatAd();
        }
    }

    public class FullBannerViewHolder extends BaseBannerViewHolder {

        private ImageView ivBanner;

        public FullBannerViewHolder(View view) {
            super(view);
            ivBanner = view.findViewById(R.id.ivBanner);
        }

        /**
         * Loads the ad's "image" asset as a static bitmap with a cross-fade.
         */
        @Override
        public void bindView(int position) {
            super.bindView(position);
            try {
                Glide.with(ivBanner)
                        .asBitmap()
                        .transition(new BitmapTransitionOptions().crossFade())
                        .load(getNativeCustomFormatAd().getImage("image").getUri())
                        .into(ivBanner);
            } catch (Exception e) {
            }
            ivBanner.setOnClickListener(this);
        }
    }

    public class FullGiftBannerViewHolder extends BaseBannerViewHolder {
        private ImageView ivBanner;

        public FullGiftBannerViewHolder(View view) {
            super(view);
            ivBanner = view.findViewById(R.id.ivBanner);
        }

        /**
         * Same asset as the static banner, but decoded as an animated GIF.
         */
        @Override
        public void bindView(int position) {
            super.bindView(position);
            try {
                Glide.with(ivBanner)
                        .asGif()
                        .load(getNativeCustomFormatAd().getImage("image").getUri())
                        .into(ivBanner);
            } catch (Exception e) {
            }
            ivBanner.setOnClickListener(this);
        }
    }

    /**
     * Applies the row's padding; the line itself comes from the layout.
     */
    public class DivsionLineViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionLineViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(final int position) {
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
        }
    }

    /**
     * Default holder for ITEM_DIVSION and for any type without a case. It is also the base of the
     * review and score placeholders, which use the stored mPosition when they later switch type.
     */
    public class DivsionViewHolder extends RecyclerView.ViewHolder {

        int mPosition;
        View view;

        DivsionViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(int position) {
            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
        }
    }

    /**
     * Base for single-text rows: subclasses style tvTitle once in their constructors and supply
     * the text through onGetTextCache on every bind.
     */
    abstract class OneLineStringViewHolder extends RecyclerView.ViewHolder {
        SkeletonTextView tvTitle;
        int mPosition;
        View view;

        OneLineStringViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
        }

        void bindView(int position) {
            mPosition = position;
            MeetupInnerAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            tvTitle.setText(onGetTextCache());
        }

        abstract String onGetTextCache();
    }

}
