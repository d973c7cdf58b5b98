/*
 * Renders a post's detail screen as a RecyclerView adapter over one list of ThisItem rows, each
 * holding a view-type code, dp paddings and row-specific cached data. showPostDetail seeds a fixed
 * row order. Placeholder "check" rows rewrite their own type on first bind from values the
 * InnerListener holds, then post a uiHandler message so they rebind as the real type. Binding the
 * loading-dot row fetches comments, and onAddComments appends comment, entrance and footer rows
 * before the loading row is removed. Holders read and write post fields through InnerListener and
 * register update or drag callbacks in the adapter's maps.
 */
package com.brirelio.eatgether.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.CommentRow;
import com.brirelio.eatgether.apiUtil.controller.PostController;
import com.brirelio.eatgether.apiUtil.model.PostComment;
import com.brirelio.eatgether.apiUtil.model.PostComments;
import com.brirelio.eatgether.apiUtil.model.PostIsHighlightPeriod;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.billingUtil.BillingUtil;
import com.brirelio.eatgether.billingUtil.rx3billing.RxBilling;
import com.brirelio.eatgether.billingUtil.rx3billing.exceptions.PurchaseFailureException;
import com.brirelio.eatgether.billingUtil.rx3billing.exceptions.ResponseStatusException;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.AskDialog;
import com.brirelio.eatgether.customDialog.DialogGlassExpendBase;
import com.brirelio.eatgether.customDialog.DialogGlassExpendDonate;
import com.brirelio.eatgether.customDialog.DialogOneButton;
import com.brirelio.eatgether.customDialog.DialogPostArticleHighlight;
import com.brirelio.eatgether.customDialog.Model.IconTextBtn;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customEnum.PostCheck;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.CommentEditInterface;
import com.brirelio.eatgether.customInterface.DisplacementInterface;
import com.brirelio.eatgether.customInterface.IabDataObserver;
import com.brirelio.eatgether.customInterface.ReturnValueInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.customView.BlurringCardView;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.ProgressCustomAnimeView;
import com.brirelio.eatgether.customView.SkeletonPromotionBgView;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.CustomLinkMovementMethod;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.DialogHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.ParserOgTagOnPost;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.brirelio.eatgether.util.UriLinkHelper;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Positions are indexes into itemList. Every holder keeps the index it was last bound at in
 * mPosition and reads its row back through that index, so code that inserts or removes rows must
 * notify RecyclerView; the affected holders then rebind and refresh mPosition. Most row changes
 * call setItemType on the row and then notify. getItemViewType then reports the new code, and
 * RecyclerView creates or reuses a holder of the matching class.
 */
public class PostInnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Built by the first PromotionTopViewHolder whose product query succeeds and then reused by
     * every later one, so its item-click listener stays bound to that first holder's context. The
     * success dialog after a purchase dismisses it.
     */
    private DialogPostArticleHighlight dialogPostArticleHighlight;
    /**
     * Set to the current time each time showPostDetail rebuilds the list. CommentViewHolder passes
     * it as the reference instant when formatting how long ago a comment was made, so every
     * comment row measures against the same moment until the next rebuild.
     */
    long stampCache;
    int currentPage = 1;
    /**
     * Message.what carries a row index, and handleMessage only calls notifyItemChanged for it.
     * Holders post here from inside their own bindView or from asynchronous callbacks instead of
     * notifying directly. This moves the change out of the current bind pass, because RecyclerView
     * throws when adapter changes are notified while it is computing a layout. The no-argument
     * Handler constructor binds to the Looper of the thread that creates the adapter.
     */
    Handler uiHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // An index that no longer exists makes the notify call throw; the exception is
            // swallowed, so a late message is simply dropped.
            try {
                notifyItemChanged(msg.what);
            } catch (Exception ignored) {
            }
        }
    };
    /**
     * Removes the comment loading row once onAddComments has appended the fetched rows behind it.
     * Clearing commentGotMorePosition first makes any further onAddComments call return early
     * until a loading row binds again.
     */
    Handler uiCommentSectionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                commentGotMorePosition = null;
                itemList.remove(msg.what);
                notifyItemRemoved(msg.what);
                // After the removal every later row sits one index lower, so the range from the
                // removed index to the end is rebound and those holders pick up their new
                // mPosition. Example: the loading row is at 8 and the list has 14 rows after three
                // comments, an entrance and a footer are appended. Removal leaves 13 rows, and
                // rows 8 through 12, a count of 5, are rebound.
                notifyItemRangeChanged(msg.what, itemList.size() - msg.what);
            } catch (Exception ignored) {
            }
        }
    };
    /**
     * Drops one comment row after a hide or delete request succeeds; msg.what is the removed row's
     * index as the comment holder last saw it.
     */
    Handler uiCommentRemoveHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                itemList.remove(msg.what);
                notifyItemRemoved(msg.what);
            } catch (Exception ignored) {
            }
        }
    };
    /**
     * Holds the ids of comments that onAddComment has inserted, checked before each insert so a
     * given comment id is added once. showPostDetail empties it. Rows appended in bulk by
     * onAddComments are not recorded here.
     */
    HashSet<String> uuidRecordComment = new HashSet<>();
    DisplayMetrics metrics;
    /**
     * Converts into pixels, at bind time, the dp paddings stored in each ThisItem and the fixed
     * heights used by the stretch rows.
     */
    PixelTransfer pixelTransfer;
    /**
     * One shared fade-in, loaded in the constructor with its duration forced to 1000 ms.
     * setAnimation starts it on a row's view the first time that row appears beyond the host's
     * last position.
     */
    Animation animation;
    InputMethodManager imm;
    /**
     * Single source of row order: the item count, view types and each holder's data all come from
     * here. The constructor assigns a fresh list again.
     */
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();
    /**
     * Points at the loading-dot holder that last bound; onAddComments asks it for its current
     * index to know which row to remove. It is null until a loading row binds and again after the
     * loading row is removed, and while it is null onAddComments ignores its input.
     */
    ReturnValueInterface<Integer> commentGotMorePosition = null;
    /**
     * Set while a comment row is in edit mode and cleared when editing is dismissed. While it is
     * set, tapping reply on another comment appends an @-mention into the open edit box instead of
     * calling innerListener.onReplay.
     */
    CommentEditInterface commentEditListener = null;
    /**
     * Host hooks: getLastPosition gates setAnimation, and setCanScroll is turned back on after
     * each rebuild. It may be null; showPostDetail checks for that, and setAnimation's try block
     * absorbs it.
     */
    AdapterListener listener = null;
    /**
     * Holds the comment-list request started by CommentLoadingViewHolder; it is cleared after each
     * response is applied.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    InnerListener innerListener = null;
    /**
     * Holders that can refresh themselves register here under a PostCheck key. LikeCountViewHolder
     * registers under LikeCounter on every bind, so the map keeps only the latest holder for that
     * key. The like, hide and delete flows look it up to redraw the counter row after changing the
     * stored counts.
     */
    HashMap<PostCheck, UpdateInterface> callbacks = new HashMap<>();
    /**
     * Stretch rows register here under TOP or FOOTER when they bind. Outside code fetches them
     * with getDisplacementCallbacks and forwards drag distances and release events.
     */
    HashMap<DisplacementInterface.DisplacementType, DisplacementInterface> displacementCallbacks = new HashMap<>();
    /**
     * The non-negative codes share one int space with the negative codes below. A code with no
     * case in onCreateViewHolder, such as ITEM_DIVSION, gets the plain padding-only
     * DivsionViewHolder.
     */
    static final int ITEM_DIVSION = 0;
    static final int ITEM_TOP = 1;
    static final int ITEM_TOP_WITH_MEETUP = 2;
    static final int ITEM_TITLE = 3;
    static final int ITEM_DESCRIPTION = 4;
    static final int ITEM_ATTACHMENT_IMAGE = 5;
    static final int ITEM_ATTACHMENT_OG = 6;
    static final int ITEM_LIKE_COUNT = 7;
    static final int ITEM_LIKE_COMMENT_SHARE = 8;
    static final int ITEM_FULL_BANNER_AD_NON = 9;
    static final int ITEM_FULL_BANNER = 10;
    static final int ITEM_FULL_GIFT_BANNER = 12;
    static final int ITEM_COMMENT_MESSAGE_GOT_MORE = 13;
    static final int ITEM_COMMENT_MESSAGE = 14;
    static final int ITEM_COMMENT_MESSAGE_EDIT = 15;
    static final int ITEM_TOP_RPOMOTION_NON = 16;
    static final int ITEM_TOP_RPOMOTION = 17;
    static final int ITEM_TOP_RPOMOTION_IN_PERIOD = 18;
    static final int ITEM_COMMENT_AMOUNTT = 19;
    /**
     * ITEM_TOP_CHECK and ITEM_ATTACHMENT_CHECK are placeholders that replace their own type during
     * their first bind. The stretch codes are spacer rows whose height follows an outside drag.
     */
    static final int ITEM_DIVSION_LINE = -1;
    static final int ITEM_TOP_CHECK = -2;
    static final int ITEM_ATTACHMENT_CHECK = -3;
    static final int ITEM_DISABLE_HINT = -4;
    static final int ITEM_STRETCH_TOP = -5;
    static final int ITEM_STRETCH_FOOTER = -6;
    private Activity activity;

    /**
     * context must be an Activity, since it is cast and kept for the billing calls in
     * PromotionTopViewHolder; any other Context throws ClassCastException here. The fade-in
     * resource's own duration is overridden to 1000 ms. The input method service is looked up
     * once, for showing and hiding the keyboard.
     */
    public PostInnerAdapter(Context context) {
        activity = (Activity) context;
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new RangeRemoveSupport<>();
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public void setInnerListener(InnerListener innerListener) {
        this.innerListener = innerListener;
    }

    /**
     * Returns null when no holder has registered under the key, so callers test for null or call
     * isCallbackExist first.
     */
    public UpdateInterface getCallbacks(PostCheck key) {
        return callbacks.get(key);
    }

    private void setCallbacks(PostCheck key, UpdateInterface callbacks) {
        this.callbacks.put(key, callbacks);
    }

    public boolean isCallbackExist(PostCheck key) {
        return callbacks.containsKey(key);
    }

    public DisplacementInterface getDisplacementCallbacks(DisplacementInterface.DisplacementType key) {
        return displacementCallbacks.get(key);
    }

    private void setDisplacementCallbacks(DisplacementInterface.DisplacementType key, DisplacementInterface callbacks) {
        this.displacementCallbacks.put(key, callbacks);
    }

    /**
     * Fades a row in only when its index is beyond the host's last position and its isAnimete flag
     * is still false. It then sets the flag, so scrolling back and forth never replays the fade. A
     * null listener or a bad index throws inside the try, and the row simply shows without fading.
     */
    private void setAnimation(View viewToAnimate, int position) {
        try {
            if (position > listener.getLastPosition()) {
                if (!itemList.get(position).isAnimete()) {
                    itemList.get(position).setAnimete(true);
                    viewToAnimate.startAnimation(animation);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Read from the row on each call, so after a holder calls setItemType and notifies,
     * RecyclerView sees the new code and binds a holder of the matching class.
     */
    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    /**
     * Stops any running fade when a row leaves the window, so a recycled view does not resume a
     * half-finished animation at its next position.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        } catch (Exception ignored) {
        }
    }

    /**
     * HIDE_NOT_ALWAYS hides the keyboard unless it was forced open. Failures, such as a view with
     * no window token, are ignored.
     */
    protected void dismissIMM(View v) {
        try {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignored) {
        }
    }

    protected void showIMM(View v) {
        try {
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception ignored) {
        }
    }

    /**
     * Rebuilds the whole list from scratch. It must be called after setInnerListener, because it
     * asks innerListener for ownership, enabled state and the analytics hook. For a post that is
     * neither the viewer's own nor disabled it produces nine rows: author check, title,
     * description, attachment check, like count, line, action bar, line, and the comment loading
     * row at index 8. An own post gains a promotion row at index 0, and a disabled post gains a
     * hint row after the author check; both shift the later indexes.
     */
    public void showPostDetail() {
        LogHandler.LogE("showPostDetail", "call");
        // Reset together with the duplicate-id set and the page counter, so comment timing and
        // deduplication start fresh for the new list.
        stampCache = new Date().getTime();
        uuidRecordComment.clear();
        currentPage = 1;
        itemList.clear();
        // Must stay at index 0: PromotionTopNonViewHolder's response handler reads and rewrites
        // itemList.get(0) rather than its own position. It returns early if that row is no longer
        // this placeholder.
        if (innerListener.isMyPost()) {
            itemList.add(new ThisItem(ITEM_TOP_RPOMOTION_NON));
        }
        // Rendered with the author layout but no content until its bind chooses between the plain
        // author row and the author-with-meetup row.
        itemList.add(new ThisItem(ITEM_TOP_CHECK, 20, 0, 20, 20));
        if (!innerListener.isPostEnable()) {
            itemList.add(new ThisItem(ITEM_DISABLE_HINT,20, 0, 20, 20));
        }
        itemList.add(new ThisItem(ITEM_TITLE, 20, 0, 20, 20));
        itemList.add(new ThisItem(ITEM_DESCRIPTION, 20, 0, 20, 20));
        // Zero padding, so that when the post has no attachment the row it becomes is an empty
        // spacer.
        itemList.add(new ThisItem(ITEM_ATTACHMENT_CHECK, 0, 0, 0, 0));
        itemList.add(new ThisItem(ITEM_LIKE_COUNT, 20, 0, 20, 20));
        itemList.add(new ThisItem(ITEM_DIVSION_LINE, 20, 0, 20, 20));
        itemList.add(new ThisItem(ITEM_LIKE_COMMENT_SHARE, 5, 0, 20, 20));
        itemList.add(new ThisItem(ITEM_DIVSION_LINE, 5, 10, 0, 0));
        // Kept last, because binding it starts the comment request. onAddComments appends the
        // results after it before the row itself is removed.
        itemList.add(new ThisItem(ITEM_COMMENT_MESSAGE_GOT_MORE, 20, 20, 20, 20));
        // A full reset notification, since every row may have changed type and the count changed;
        // per-row notifications would not match the replaced list.
        notifyDataSetChanged();
        if (listener != null) {
            listener.setCanScroll(true);
        }
        innerListener.getBaseInterface().gaCustomScreenView("故事詳細");
    }

    /**
     * Only the viewType decides the holder class. Several codes share a layout. The plain divider,
     * attachment check, banner placeholder and stretch footer all inflate the bare division
     * layout. Both the author row and the author check use the author layout, and both banner
     * holders share the native banner layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_STRETCH_FOOTER:
                return new StretchFooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            case ITEM_STRETCH_TOP:
                return new StretchTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_top, parent, false));
            case ITEM_DISABLE_HINT:
                return new DisableHintViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_disable_hint, parent, false));
            case ITEM_ATTACHMENT_CHECK:
                return new CheckAttachmentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            case ITEM_TOP_CHECK:
                return new TopCheckViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_author, parent, false));
            case ITEM_DIVSION_LINE:
                return new DivsionLineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_line, parent, false));
            case ITEM_TOP:
                return new TopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_author, parent, false));
            case ITEM_TOP_WITH_MEETUP:
                return new TopWithMeetupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_author_with_meetup, parent, false));
            case ITEM_TITLE:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_title, parent, false));
            case ITEM_DESCRIPTION:
                return new DescriptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_description, parent, false));
            case ITEM_ATTACHMENT_IMAGE:
                return new ImageAttachmentExistViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_attachment_image, parent, false));
            case ITEM_ATTACHMENT_OG:
                return new OgAttachmentExistViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_attachment_og, parent, false));
            case ITEM_LIKE_COUNT:
                return new LikeCountViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_like_counter, parent, false));
            case ITEM_LIKE_COMMENT_SHARE:
                return new LikeCommentShareViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_like_comment_share, parent, false));
            case ITEM_FULL_BANNER_AD_NON:
                return new FullBannerNonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            case ITEM_FULL_BANNER:
                return new FullBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_full_banner, parent, false));
            case ITEM_FULL_GIFT_BANNER:
                return new FullGiftBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_full_banner, parent, false));
            case ITEM_COMMENT_MESSAGE_GOT_MORE:
                return new CommentLoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false));
            case ITEM_COMMENT_MESSAGE:
                return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_comment, parent, false));
            case ITEM_COMMENT_MESSAGE_EDIT:
                return new CommentEditViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_comment_inner_edit, parent, false));
            case ITEM_TOP_RPOMOTION_NON:
                return new PromotionTopNonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_promotion_non, parent, false));
            case ITEM_TOP_RPOMOTION:
                return new PromotionTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_promotion, parent, false));
            case ITEM_TOP_RPOMOTION_IN_PERIOD:
                return new PromotionHintViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_promotion_text_hint, parent, false));
            case ITEM_COMMENT_AMOUNTT:
                return new CommentEntranceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_comment_entrance, parent, false));
            default:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
        }
    }

    /**
     * Dispatches on the row's current type and casts the holder to the class onCreateViewHolder
     * made for that type. If a row's type has changed and its notification has not run yet, the
     * cast fails. The exception is logged and the row stays as it was until the pending
     * notification rebinds it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            switch (itemList.get(position).getItemType()) {
                case ITEM_STRETCH_FOOTER:
                    ((StretchFooterViewHolder) holder).bindView(position);
                    break;
                case ITEM_STRETCH_TOP:
                    ((StretchTopViewHolder) holder).bindView(position);
                    break;
                case ITEM_DISABLE_HINT:
                    ((DisableHintViewHolder) holder).bindView(position);
                    break;
                case ITEM_ATTACHMENT_CHECK:
                    ((CheckAttachmentViewHolder) holder).bindView(position);
                    break;
                case ITEM_TOP_CHECK:
                    ((TopCheckViewHolder) holder).bindView(position);
                    break;
                case ITEM_DIVSION_LINE:
                    ((DivsionLineViewHolder) holder).bindView(position);
                    break;
                case ITEM_TOP:
                    ((TopViewHolder) holder).bindView(position);
                    break;
                case ITEM_TOP_WITH_MEETUP:
                    ((TopWithMeetupViewHolder) holder).bindView(position);
                    break;
                case ITEM_TITLE:
                    ((TitleViewHolder) holder).bindView(position);
                    break;
                case ITEM_DESCRIPTION:
                    ((DescriptionViewHolder) holder).bindView(position);
                    break;
                case ITEM_ATTACHMENT_IMAGE:
                    ((ImageAttachmentExistViewHolder) holder).bindView(position);
                    break;
                case ITEM_ATTACHMENT_OG:
                    ((OgAttachmentExistViewHolder) holder).bindView(position);
                    break;
                case ITEM_LIKE_COUNT:
                    ((LikeCountViewHolder) holder).bindView(position);
                    break;
                case ITEM_LIKE_COMMENT_SHARE:
                    ((LikeCommentShareViewHolder) holder).bindView(position);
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
                case ITEM_COMMENT_MESSAGE_GOT_MORE:
                    ((CommentLoadingViewHolder) holder).bindView(position);
                    break;
                case ITEM_COMMENT_MESSAGE:
                    ((CommentViewHolder) holder).bindView(position);
                    break;
                case ITEM_COMMENT_MESSAGE_EDIT:
                    ((CommentEditViewHolder) holder).bindView(position);
                    break;
                case ITEM_TOP_RPOMOTION_NON:
                    ((PromotionTopNonViewHolder) holder).bindView(position);
                    break;
                case ITEM_TOP_RPOMOTION:
                    ((PromotionTopViewHolder) holder).bindView(position);
                    break;
                case ITEM_TOP_RPOMOTION_IN_PERIOD:
                    ((PromotionHintViewHolder) holder).bindView(position);
                    break;
                case ITEM_COMMENT_AMOUNTT:
                    ((CommentEntranceViewHolder) holder).bindView(position);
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
     * One row of the list. Besides the type and paddings, only the fields a given type uses are
     * filled: comment for comment rows, nativeCustomFormatAd for banner rows, cacheText for the
     * comment entrance label and cacheInt for the promotion countdown.
     */
    public class ThisItem {
        int itemType;
        float pTop = 0, pBottom = 0, pLeft = 0, pRight = 0;
        float vHeight = 0;
        /**
         * Set by setAnimation after the row has faded in once, so the fade never repeats for the
         * same row object; the new rows created by showPostDetail start unset again.
         */
        boolean isAnimete = false;
        SpannableStringBuilder spannableStringBuilder = null;
        NativeCustomFormatAd nativeCustomFormatAd = null;
        /**
         * For promotion rows, the remaining seconds of the highlight period.
         * PromotionHintViewHolder decrements it once per second, and it is set to 0 when no period
         * is running.
         */
        int cacheInt;
        String cacheText = null;
        CommentRow comment = null;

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

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Changes type and paddings together. On its own it only edits the model: the caller must
         * notify or post to uiHandler so RecyclerView rebinds the row as the new type.
         */
        public void setItemType(int itemType, float pTop, float pBottom, float pLeft, float pRight) {
            this.itemType = itemType;
            this.pTop = pTop;
            this.pBottom = pBottom;
            this.pLeft = pLeft;
            this.pRight = pRight;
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

        public float getvHeight() {
            return vHeight;
        }

        public void setvHeight(float vHeight) {
            this.vHeight = vHeight;
        }

        public boolean isAnimete() {
            return isAnimete;
        }

        public void setAnimete(boolean animete) {
            isAnimete = animete;
        }

        public SpannableStringBuilder getSpannableStringBuilder() {
            return spannableStringBuilder;
        }

        public void setSpannableStringBuilder(SpannableStringBuilder spannableStringBuilder) {
            this.spannableStringBuilder = spannableStringBuilder;
        }

        public NativeCustomFormatAd getNativeCustomFormatAd() {
            return nativeCustomFormatAd;
        }

        public void setNativeCustomFormatAd(NativeCustomFormatAd nativeCustomFormatAd) {
            this.nativeCustomFormatAd = nativeCustomFormatAd;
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
    }

    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * Padding is the row's only content here, so the four dp values from the row decide the
         * spacer's size.
         */
        public void bindView(int position) {
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    public class DivsionLineViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionLineViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    /**
     * Shares the padding-only binding; all of the hint's content comes from its layout.
     */
    public class DisableHintViewHolder extends DivsionViewHolder {
        DisableHintViewHolder(View view) {
            super(view);
        }
    }

    public class TopViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        CirclePhoto ivPhoto;
        MembershipStatusIconView vipStatus;
        TextView tvName;
        TextView tvTimeStamp;

        TopViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = (CirclePhoto) view.findViewById(R.id.ivPhoto);
            vipStatus = (MembershipStatusIconView) view.findViewById(R.id.vipStatus);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvTimeStamp = (TextView) view.findViewById(R.id.tvTimeStamp);
        }

        /**
         * Fills author name, post time and avatar from the post values held by innerListener. The
         * badge is always set to Regular, and the avatar shows a gray placeholder until Glide's
         * cross-faded load completes.
         */
        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            tvName.setText(innerListener.getPostDetailValue(PostCheck.MemberName));
            tvTimeStamp.setText(innerListener.getPostDetailValue(PostCheck.PostTimeStamp));
            //會員狀態
            vipStatus.setVipStstus(MemberDisplayStatus.Regular);
            //照片
            Glide.with(view)
                    .asBitmap()
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.icon_user_gray)
                    .load(innerListener.getPostDetailValue(PostCheck.MemberCoverUrl))
                    .into(ivPhoto);
            // The profile is opened with the MemberId read at tap time, so an updated post value
            // is used without rebinding.
            ivPhoto.setOnClickListener(view -> {
                try {
                    innerListener.getBaseInterface().onOpenUserProfile(innerListener.getPostDetailValue(PostCheck.MemberId));
                } catch (Exception ignored) {
                }
            });
        }
    }

    public class TopWithMeetupViewHolder extends TopViewHolder {
        TextView tvMeetup;

        TopWithMeetupViewHolder(View view) {
            super(view);
            tvMeetup = (TextView) view.findViewById(R.id.tvMeetup);
        }

        /**
         * Reuses the parent's author binding and adds the meetup name, which opens the meetup by
         * MeetupId when tapped.
         */
        @Override
        void bindView(int position) {
            super.bindView(position);
            tvMeetup.setText(innerListener.getPostDetailValue(PostCheck.MeetupName));
            tvMeetup.setOnClickListener(v -> {
                try {
                    innerListener.getBaseInterface().onOpenMeetup(innerListener.getPostDetailValue(PostCheck.MeetupId));
                } catch (Exception ignored) {
                }
            });
        }
    }

    public class TopCheckViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;

        TopCheckViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * Chooses the real author row based on which post values exist. The meetup check runs
         * second and so wins: a post with MemberId and MeetupId becomes ITEM_TOP_WITH_MEETUP, and
         * one with only MemberId becomes ITEM_TOP with a 2 dp bottom padding. One with neither
         * stays a check row and is not rebound, so it decides again on its next bind, such as
         * after showPostDetail runs again.
         */
        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            if (innerListener.isPostDetailValueExist(PostCheck.MemberId)) {
                itemList.get(mPosition).setItemType(ITEM_TOP, 20, 2, 20, 20);
            }

            if (innerListener.isPostDetailValueExist(PostCheck.MeetupId)) {
                itemList.get(mPosition).setItemType(ITEM_TOP_WITH_MEETUP, 20, 0, 20, 20);
            }

            // A type change was made, so the row is rebound through the handler, and the author
            // holder is created on the next layout pass.
            if (itemList.get(mPosition).getItemType() != ITEM_TOP_CHECK) {
                uiHandler.sendEmptyMessage(mPosition);
            }
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        TextView tvTitle;

        TitleViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }

        /**
         * The title is limited to two lines with an ellipsis at the end. These settings are
         * applied on every bind because holders are reused.
         */
        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            tvTitle.setMaxLines(2);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            tvTitle.setText(innerListener.getPostDetailValue(PostCheck.Title));
        }
    }

    public class DescriptionViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        TextView tvTitle;

        DescriptionViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }

        /**
         * A missing description, or a failure reading it, leaves s empty. Non-empty text is
         * rendered through the markdown helper and linkified for web addresses and for links in
         * the app's own scheme, where the pattern takes everything after the scheme prefix up to
         * the next whitespace. Empty text keeps four blank lines, so the row keeps some height.
         */
        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            String s = "";
            try {
                s = StringFormatHandler.NotNull(innerListener.getPostDetailValue(PostCheck.Description));
            } catch (Exception ignored) {
            }
            if (!s.equals("")) {
                tvTitle.setText(StringFormatHandler.onContentMarkDown(s));
                tvTitle.setMovementMethod(new CustomLinkMovementMethod(innerListener.getBaseInterface()));
                Pattern linkPattern = Pattern.compile("eatgether://" + "\\S*");
                Linkify.addLinks(tvTitle, Linkify.WEB_URLS);
                Linkify.addLinks(tvTitle, linkPattern, "eatgether");
                tvTitle.setMinLines(1);
            } else {
                tvTitle.setText("");
                tvTitle.setMinLines(4);
            }
        }
    }

    public class CheckAttachmentViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;

        CheckAttachmentViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * Replaces itself on its first bind and always posts a rebind, so it never binds as a
         * check row twice. It first becomes a zero-padding divider. A HyperLink value turns it
         * into the link preview row, and a PhotoUrl value, checked afterwards, into the image row,
         * so a post with both shows only the image. A Voice value is only logged.
         */
        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            LogHandler.LogE("CheckAttachment", "Start");
            itemList.get(mPosition).setItemType(ITEM_DIVSION, 0, 0, 0, 0);
            if (innerListener.isPostDetailValueExist(PostCheck.Voice)) {
                LogHandler.LogE("CheckAttachment", "Voice");
            }
            if (innerListener.isPostDetailValueExist(PostCheck.HyperLink)) {
                LogHandler.LogE("CheckAttachment", "HyperLink");
                itemList.get(mPosition).setItemType(ITEM_ATTACHMENT_OG, 20, 0, 20, 20);
            }
            if (innerListener.isPostDetailValueExist(PostCheck.PhotoUrl)) {
                LogHandler.LogE("CheckAttachment", "Photo");
                itemList.get(mPosition).setItemType(ITEM_ATTACHMENT_IMAGE, 20, 0, 20, 20);
            }
            uiHandler.sendEmptyMessage(mPosition);
        }
    }

    public class ImageAttachmentExistViewHolder extends RecyclerView.ViewHolder
            implements
            View.OnClickListener {
        View view;
        int mPosition;
        ImageView ivPhoto;
        BlurringCardView btnClosed;

        ImageAttachmentExistViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = (ImageView) view.findViewById(R.id.ivPhoto);
            btnClosed = (BlurringCardView) view.findViewById(R.id.btnClosed);
        }

        /**
         * The close button in the shared layout is hidden here. The photo is loaded as a bitmap
         * into a custom target; when it is ready, a base64 copy is stored back into the post
         * values under Photo, and then the bitmap is shown.
         */
        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            btnClosed.setVisibility(View.GONE);
            view.setOnClickListener(this);
            Glide.with(view)
                    .asBitmap()
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(innerListener.getPostDetailValue(PostCheck.PhotoUrl))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            try {
                                innerListener.setPostDetailValue(PostCheck.Photo, BitmapHandler.encodeTobase64(resource));
                                ivPhoto.setImageBitmap(resource);
                            } catch (Exception ignored) {
                            }
                        }
                    });
        }

        /**
         * After the zap call, a tap opens the full-size image viewer with PhotoUrl.
         */
        @Override
        public void onClick(View v) {
            try {
                innerListener.getBaseInterface().zap();
                innerListener.getBaseInterface().showBigImage(innerListener.getPostDetailValue(PostCheck.PhotoUrl));
            } catch (Exception ignored) {
            }
        }
    }

    public class OgAttachmentExistViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener,
            ParserOgTagOnPost.OgListener {
        View view;
        int mPosition;
        ImageView ivImage;
        TextView tvTitle;
        TextView tvDesc;
        BlurringCardView btnClosed;
        LinearLayout llOgBox;
        /**
         * Created once per holder, so the link is parsed only on a holder's first bind. Later
         * binds of the same holder only redraw from the stored OgTag values.
         */
        ParserOgTagOnPost ogRunnable = null;

        OgAttachmentExistViewHolder(View view) {
            super(view);
            this.view = view;
            ivImage = (ImageView) view.findViewById(R.id.ivImage);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvDesc = (TextView) view.findViewById(R.id.tvDesc);
            btnClosed = (BlurringCardView) view.findViewById(R.id.btnClosed);
            llOgBox = (LinearLayout) view.findViewById(R.id.llOgBox);
        }

        /**
         * The preview is drawn from post values that onOgParser fills in. Each part is made
         * visible only once its value exists, so the preview fills in after the parse callback
         * triggers a rebind.
         */
        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            btnClosed.setVisibility(View.GONE);
            view.setOnClickListener(this);
            if (ogRunnable == null) {
                try {
                    ogRunnable = new ParserOgTagOnPost(innerListener.getPostDetailValue(PostCheck.HyperLink));
                    ogRunnable.setListener(this);
                    ogRunnable.execute();
                } catch (Exception ignored) {
                }
            }
            if (innerListener.isPostDetailValueExist(PostCheck.OgTagTitle)) {
                tvTitle.setText(innerListener.getPostDetailValue(PostCheck.OgTagTitle));
                tvTitle.setVisibility(View.VISIBLE);
            }
            if (innerListener.isPostDetailValueExist(PostCheck.OgTagDescription)) {
                tvDesc.setText(innerListener.getPostDetailValue(PostCheck.OgTagDescription));
                tvDesc.setVisibility(View.VISIBLE);
            }

            if (innerListener.isPostDetailValueExist(PostCheck.OgTagImageUrl)) {
                Glide.with(view)
                        .asBitmap()
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .load(innerListener.getPostDetailValue(PostCheck.OgTagImageUrl))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                try {
                                    ivImage.setImageBitmap(resource);
                                    ivImage.setVisibility(View.VISIBLE);
                                } catch (Exception ignored) {
                                }
                            }
                        });
            }
        }

        @Override
        public void onClick(View v) {
            try {
                UriLinkHelper.startUriLink(innerListener.getBaseInterface().getContext(), innerListener.getPostDetailValue(PostCheck.HyperLink));
            } catch (Exception ignored) {
            }
        }

        /**
         * Called by the parser with the page's meta values. They are stored in the shared post
         * values and the row is rebound through the handler; that bind shows whichever of title,
         * description and image now exist.
         */
        @Override
        public void onOgParser(String url, String image, String title, String description) {
            try {
                innerListener.setPostDetailValue(PostCheck.OgTagTitle, title);
                innerListener.setPostDetailValue(PostCheck.OgTagDescription, description);
                innerListener.setPostDetailValue(PostCheck.OgTagImageUrl, image);
                uiHandler.sendEmptyMessage(mPosition);
            } catch (Exception ignored) {
            }
        }
    }

    public class LikeCountViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {
        View view;
        int mPosition;
        LinearLayout llLikerList;
        TextView tvLikes, tvComments, tvHot, tvUnlocks;

        LikeCountViewHolder(View view) {
            super(view);
            this.view = view;
            llLikerList = (LinearLayout) view.findViewById(R.id.llLikerList);
            tvLikes = (TextView) view.findViewById(R.id.tvLikes);
            tvComments = (TextView) view.findViewById(R.id.tvComments);
            tvHot = (TextView) view.findViewById(R.id.tvHot);
            tvUnlocks = (TextView) view.findViewById(R.id.tvUnlocks);
        }

        /**
         * A count is shown only when its value exists and is not the exact string "0"; otherwise
         * its view is hidden and given a zero label. For example, a LikeCounter of "12" shows
         * "12", a space and the like label, while the unlock count has no space before its label.
         * The hot marker is only ever made visible here, never hidden.
         */
        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            llLikerList.setOnClickListener(v -> innerListener.onShowLikeUsers());
            if (innerListener.isPostDetailValueExist(PostCheck.LikeCounter)
                    && !innerListener.getPostDetailValue(PostCheck.LikeCounter).equals("0")) {
                tvLikes.setText(innerListener.getPostDetailValue(PostCheck.LikeCounter) + " " + view.getContext().getResources().getString(R.string.txt_like));
                tvLikes.setVisibility(View.VISIBLE);
            } else {
                tvLikes.setVisibility(View.GONE);
                tvLikes.setText("0 " + view.getContext().getResources().getString(R.string.txt_like));
            }

            if (innerListener.isPostDetailValueExist(PostCheck.CommentCounter)
                    && !innerListener.getPostDetailValue(PostCheck.CommentCounter).equals("0")) {
                tvComments.setText(innerListener.getPostDetailValue(PostCheck.CommentCounter) + " " + view.getContext().getResources().getString(R.string.txt_comment));
                tvComments.setVisibility(View.VISIBLE);
            } else {
                tvComments.setVisibility(View.GONE);
                tvComments.setText("0 " + view.getContext().getResources().getString(R.string.txt_comment));
            }

            if (innerListener.isPostDetailValueExist(PostCheck.UnlockAmount)
                    && !innerListener.getPostDetailValue(PostCheck.UnlockAmount).equals("0")) {
                tvUnlocks.setText(innerListener.getPostDetailValue(PostCheck.UnlockAmount) + view.getContext().getResources().getString(R.string.txt_unlock_people));
                tvUnlocks.setVisibility(View.VISIBLE);
            } else {
                tvUnlocks.setVisibility(View.GONE);
                tvUnlocks.setText("0" + view.getContext().getResources().getString(R.string.txt_unlock_people));
            }

            if (innerListener.isPostDetailValueExist(PostCheck.isHot)) {
                tvHot.setVisibility(View.VISIBLE);
            }
            // Re-registered on each bind, so the callback always points at the holder currently
            // showing this row.
            setCallbacks(PostCheck.LikeCounter, this);
        }

        /**
         * Rebinding through the handler rereads the counters, so callers update the post values
         * first and then call this.
         */
        @Override
        public void onUpdate() {
            try {
                uiHandler.sendEmptyMessage(mPosition);
            } catch (Exception ignored) {
            }
        }
    }

    public class LikeCommentShareViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        LinearLayout btnLike, btnComment, btnShare;

        LikeCommentShareViewHolder(View view) {
            super(view);
            this.view = view;
            btnLike = (LinearLayout) view.findViewById(R.id.btnLike);
            btnComment = (LinearLayout) view.findViewById(R.id.btnComment);
            btnShare = (LinearLayout) view.findViewById(R.id.btnShare);
        }

        /**
         * Like and comment taps are ignored when isAbleUseThis is false, while share always runs.
         * Each tap logs an analytics event before its action.
         */
        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            btnLike.setOnClickListener(v -> {
                if (!innerListener.getBaseInterface().isAbleUseThis()) return;
                Bundle bundle = new Bundle();
                bundle.putString("點擊", "故事推薦");
                innerListener.getBaseInterface().gaEvent("故事頁", bundle);
                onLike();
            });
            btnComment.setOnClickListener(v -> {
                if (!innerListener.getBaseInterface().isAbleUseThis()) return;
                Bundle bundle = new Bundle();
                bundle.putString("點擊", "故事留言");
                innerListener.getBaseInterface().gaEvent("故事頁", bundle);
                innerListener.showAllComment();
            });
            btnShare.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("點擊", "故事分享");
                innerListener.getBaseInterface().gaEvent("故事頁", bundle);
                innerListener.onShare();
            });
        }

        /**
         * Opens the glass donation dialog, unless the post is blocked from this feature; then only
         * an analytics screen view is logged. On confirm, a count of 0 or less does nothing, and a
         * count above the balance stored in preferences shows the not-enough dialog. Example:
         * choosing 5 with a stored balance of 3 stops there, while choosing 3 sends the like
         * request.
         */
        private void onLike() {
            innerListener.getBaseInterface().zap();
            if (innerListener.isNotAllowThisFeature()) {
                innerListener.getBaseInterface().gaCustomScreenView("下架故事不能推");
                return;
            }
            DialogGlassExpendDonate donate = new DialogGlassExpendDonate(view.getContext());
            donate.setBaseListener(new DialogGlassExpendBase.BaseListener() {
                @Override
                public void onPurchaseGlass() {
                    try {
                        innerListener.getBaseInterface().onPurchaseGlass();
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void zap() {
                    try {
                        innerListener.getBaseInterface().zap();
                    } catch (Exception ignored) {
                    }
                }
            });
            donate.setListener(new DialogGlassExpendDonate.DialogListener() {
                @Override
                public void onDonateConfirm(int mCurrentGlass) {
                    if (mCurrentGlass > 0) {
                        if (mCurrentGlass > PrefConstant.getCurrentGlass(view.getContext())) {
                            innerListener.getBaseInterface().onNotEnoughWineGlass();
                            return;
                        }
                        onPostLikeTo(mCurrentGlass);
                    }
                }
            });
            // The dialog gets a screenshot from the host as its backdrop, the author's avatar and
            // the host's current glass count. The confirm handler above checks against the count
            // stored in preferences instead.
            donate.initDialog(view.getContext(), innerListener.getBaseInterface().getScreenShot(), innerListener.getPostDetailValue(PostCheck.MemberCoverUrl), false, MemberDisplayStatus.Regular, view.getContext().getResources().getString(R.string.txt_recommend_post_by_glass), view.getContext().getResources().getString(R.string.txt_great_encourage_is_glass_2), innerListener.getBaseInterface().getCurrentGlass());
            donate.show();
        }

        /**
         * Sends the like with the chosen glass count and handles the result in Retrofit's
         * callback. It shows a loading dialog first and dismisses it once the body's code has been
         * handled.
         */
        private void onPostLikeTo(final int mCurrentGlass) {
            if (mCurrentGlass >= 0) {
                try {
                    innerListener.getBaseInterface().showLoadingDialog();
                    PostController.getInstance().postPostlike(PrefConstant.getToken(view.getContext()), innerListener.getPostDetailValue(PostCheck.PostId), mCurrentGlass).enqueue(new Callback<BaseResponses>() {
                        @Override
                        public void onResponse(Call<BaseResponses> call, Response<BaseResponses> response) {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());

                            } catch (Exception ignored) {
                            }
                            try {
                                if (response.code() != 200) {
                                    innerListener.getBaseInterface().onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                    return;
                                }
                                BaseResponses data = response.body();

                                switch (data.getCode()) {
                                    // On success the stored like count grows by the glasses spent,
                                    // for example "12" plus 5 becomes "17". The registered counter
                                    // row is then redrawn and the host's donate dialog is shown.
                                    // Other codes each map to their own failure dialog, and
                                    // unknown codes go to the common handler with the server's
                                    // message.
                                    case 200:
                                        innerListener.setPostDetailValue(PostCheck.LikeCounter, (StringFormatHandler.IntNotNull(innerListener.getPostDetailValue(PostCheck.LikeCounter)) + mCurrentGlass) + "");
                                        if (getCallbacks(PostCheck.LikeCounter) != null) {
                                            getCallbacks(PostCheck.LikeCounter).onUpdate();
                                        }
                                        innerListener.showDonateDialog(mCurrentGlass);
                                        break;
                                    case 415:
                                        //發生未知錯誤
                                        innerListener.getBaseInterface().oneButtonDialog(R.drawable.alert, view.getContext().getResources().getString(R.string.input_fail), view.getContext().getResources().getString(R.string.input_fail_contact), view.getContext().getResources().getString(R.string.txt_close));
                                        break;
                                    case 1000:
                                        // 使用者 ID 不存在
                                        innerListener.getBaseInterface().failDialog(view.getContext().getResources().getString(R.string.input_fail), view.getContext().getResources().getString(R.string.txt_target_not_exist_1, view.getContext().getResources().getString(R.string.txt_member)));
                                        break;
                                    case 1002:
                                        // 文章 ID 不存在
                                        innerListener.getBaseInterface().failDialog(view.getContext().getResources().getString(R.string.input_fail), view.getContext().getResources().getString(R.string.txt_target_not_exist_1, view.getContext().getResources().getString(R.string.txt_post)));
                                        break;
                                    case 1700:
                                        // 酒杯不足
                                        innerListener.getBaseInterface().onNotEnoughWineGlass();
                                        break;
                                    case 1701:
                                        // 無法推薦此文章
                                        innerListener.getBaseInterface().failDialog(view.getContext().getResources().getString(R.string.txt_target_unable_like_1), view.getContext().getResources().getString(R.string.txt_target_unable_like_2));
                                        break;
                                    default:
                                        innerListener.getBaseInterface().onHandleOtherCommonmResponse(data.getMessage(), data.getCode());
                                        break;
                                }
                            } catch (Exception ignored) {
                            }
                            innerListener.getBaseInterface().dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(Call<BaseResponses> call, Throwable t) {
                            innerListener.getBaseInterface().onHandleRetrofitFailure(call.request().url().toString(), t);
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Placeholder for an ad row: each bind asks the host for a native custom format ad and passes
     * itself as the callback.
     */
    public class FullBannerNonViewHolder extends RecyclerView.ViewHolder implements UpdateValueInterface<NativeCustomFormatAd> {
        View view;
        int mPosition;

        FullBannerNonViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(int position) {
            mPosition = position;
            //廣告
            innerListener.requestdNativeAd(this);
        }

        /**
         * Takes the first ad delivered; a null array or a null first ad leaves the placeholder as
         * it is. The ad is stored in the row, and its format id picks the banner type. An
         * unrecognized id keeps the placeholder type, and the row is not rebound.
         */
        @Override
        public void onUpdate(NativeCustomFormatAd... values) {
            if (values == null) {
                return;
            }
            try {
                if (values[0] == null) {
                    return;
                }

                itemList.get(mPosition).setNativeCustomFormatAd(values[0]);
                switch (itemList.get(mPosition).getNativeCustomFormatAd().getCustomFormatId()) {
                    case "YOUR_FULL_BANNER_FORMAT_ID":
                        itemList.get(mPosition).setItemType(ITEM_FULL_BANNER);
                        break;
                    case "YOUR_FULL_GIFT_BANNER_FORMAT_ID":
                        itemList.get(mPosition).setItemType(ITEM_FULL_GIFT_BANNER);
                        break;
                }
                if (itemList.get(mPosition).getItemType() != ITEM_FULL_BANNER_AD_NON) {
                    notifyItemChanged(mPosition);
                }
            } catch (Exception ignored) {
            }
        }
    }

    public class FullBannerViewHolder extends BaseBannerViewHolder {
        private ImageView ivBanner;

        public FullBannerViewHolder(View view) {
            super(view);
            ivBanner = (ImageView) view.findViewById(R.id.ivBanner);
        }

        /**
         * Loads the ad's "image" asset as a cross-faded still bitmap; a missing asset is swallowed
         * and the view stays empty. The click handler is the base class's onClick.
         */
        @Override
        public void bindView(int position) {
            super.bindView(position);
            try {
                Glide.with(ivBanner).asBitmap()
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .load(getNativeCustomFormatAd().getImage("image").getUri())
                        .into(ivBanner);
            } catch (Exception ignored) {
            }
            ivBanner.setOnClickListener(this);
        }
    }

    public class FullGiftBannerViewHolder extends BaseBannerViewHolder {
        private ImageView ivBanner;

        public FullGiftBannerViewHolder(View view) {
            super(view);
            ivBanner = (ImageView) view.findViewById(R.id.ivBanner);
        }

        /**
         * Same as the still banner, but loads the "image" asset as an animated GIF and without the
         * cross-fade.
         */
        @Override
        public void bindView(int position) {
            super.bindView(position);
            try {
                Glide.with(ivBanner).asGif()
                        .load(getNativeCustomFormatAd().getImage("image").getUri())
                        .into(ivBanner);
            } catch (Exception ignored) {
            }
            ivBanner.setOnClickListener(this);
        }
    }

    /**
     * Shared base for both banner rows. The ad always comes from the row at mPosition, so a holder
     * reads whatever row now sits at its last bound index.
     */
    abstract class BaseBannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View view;
        protected int mPosition;

        public BaseBannerViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * Records an impression on every bind, including rebinds of a row that is already on
         * screen.
         */
        public void bindView(final int position) {
            ThisItem item = itemList.get(position);
            mPosition = position;
            try {
                getNativeCustomFormatAd().recordImpression();
            } catch (Exception ignored) {
            }
        }

        /**
         * Navigation comes first: the ad's "url" text asset is parsed and sent as the data of an
         * intent to MainActivity with SINGLE_TOP and CLEAR_TOP. An existing instance in the task
         * is therefore brought forward and receives the intent as a new intent. The ad click is
         * then reported with the "adTag" asset in a separate try, so a navigation failure does not
         * stop the report.
         */
        @Override
        public void onClick(View v) {
            try {
                Uri uri = Uri.parse(getNativeCustomFormatAd().getText("url").toString());
                innerListener.getBaseInterface().zap();
                Intent main = new Intent(innerListener.getBaseInterface().getContext(), MainActivity.class);
                main.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.setData(uri);
                innerListener.getBaseInterface().getContext().startActivity(main);
            } catch (Exception ignored) {
            }

            try {
                getNativeCustomFormatAd().performClick(getNativeCustomFormatAd().getText("adTag").toString());
            } catch (Exception ignored) {
            }
        }

        public ThisItem getThisItem() {
            return itemList.get(mPosition);
        }

        public NativeCustomFormatAd getNativeCustomFormatAd() {
            return itemList.get(mPosition).getNativeCustomFormatAd();
        }
    }

    /**
     * Receives one batch of comments and the server's total, and does nothing unless a loading row
     * has registered through commentGotMorePosition. Comment rows are appended after everything
     * else, then the entrance row and the stretch footer, and finally the loading row's removal is
     * posted. Example: with the loading row at 8 and three comments, rows 9 to 13 are added, and
     * the handler then removes row 8.
     */
    public void onAddComments(int total, ArrayList<CommentRow> input) {
        if (commentGotMorePosition == null) {
            return;
        }
        // Read before appending. Appended rows go to the end, so the loading row's index is still
        // valid when the handler removes it.
        int positionRemove = commentGotMorePosition.onReturnValue();
        if (!input.isEmpty()) {
            for (CommentRow comment : input) {
                try {
                    ThisItem item = new ThisItem(ITEM_COMMENT_MESSAGE, 10, 10, 20, 20);
                    item.setComment(comment);
                    itemList.add(item);
                } catch (Exception e) {
                    LogHandler.LogE("comment decode", e);
                }

            }
        }

        // An entrance row is always appended after the comments, then the stretch footer that
        // onAddComment inserts above. With no comments the entrance invites a first comment;
        // otherwise it shows the server total, which can be larger than the number of rows shown.
        ThisItem addFirstComment = new ThisItem(ITEM_COMMENT_AMOUNTT, 10, 50, 20, 20);
        if (input.isEmpty()) {
            addFirstComment.setCacheText(innerListener.getBaseInterface().getContext().getString(R.string.txt_add_first_comment));
        } else {
            addFirstComment.setCacheText(innerListener.getBaseInterface().getContext().getString(R.string.txt_more_comment, total));
        }
        itemList.add(addFirstComment);
        itemList.add(new ThisItem(ITEM_STRETCH_FOOTER));
        // The removal and its notifications are deferred to the handler. The handler also clears
        // commentGotMorePosition, so no second batch is accepted from the same load.
        uiCommentSectionHandler.sendEmptyMessage(positionRemove);
    }

    /**
     * Adds one new comment from a comment API body. Nothing happens before the first batch has
     * loaded, because the footer is not yet the last row, or when this comment id was already
     * inserted. Any failure while building the row, such as an unparseable time, is swallowed and
     * the comment is skipped.
     */
    public void onAddComment(PostComment.Body comment) {
        try {
            // only inserted before the stretch footer, and each comment only once
            if (itemList.get(itemList.size() - 1).getItemType() == ITEM_STRETCH_FOOTER
                    && !uuidRecordComment.contains(comment.getCommentId())) {
                ThisItem item = new ThisItem(ITEM_COMMENT_MESSAGE, 10, 10, 20, 20);
                // The T and Z of the server's time text are replaced by spaces, giving the
                // date-then-time form that Timestamp.valueOf reads.
                String createdAt = comment.getCreatedAt().replace("T", " ").replace("Z", " ");
                item.setComment(new CommentRow(
                        comment.getCommentId(),
                        comment.getMember().getMemberId(),
                        StringFormatHandler.combinationAvatarUrl(comment.getMember().getMemberId(), comment.getMember().getCover()),
                        comment.getMember().getIdentity().getVip(),
                        StringFormatHandler.StringToMemberDisplayStatus(comment.getMember().getDisplayIdentity()),
                        comment.getMember().getNickName(),
                        Timestamp.valueOf(createdAt).getTime(),
                        comment.getContent(),
                        innerListener.getBaseInterface().getCurrentUserID().equals(comment.getMember().getMemberId()))
                );
                // Inserted at the footer's index, so the footer stays last. Since the entrance row
                // sits just before the footer, new comments appear after the entrance row, below
                // the loaded batch.
                int insertPosition = itemList.size() - 1;
                itemList.add(insertPosition, item);
                uuidRecordComment.add(comment.getCommentId());
                notifyItemInserted(insertPosition);
            }
        } catch (Exception ignored) {
        }
    }

    public class CommentLoadingViewHolder extends RecyclerView.ViewHolder
            implements ReturnValueInterface<Integer> {
        View view;
        int mPosition;

        CommentLoadingViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * Registers itself as the pending loading row and starts the request through view.post, so
         * the call begins after this bind returns. Each bind of this row starts another request.
         */
        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            commentGotMorePosition = this;
            view.post(new Runnable() {
                @Override
                public void run() {
                    onRequestComments();
                }
            });
        }

        @Override
        public Integer onReturnValue() {
            return mPosition;
        }

        /**
         * Fetches the newest comments for the post on an IO thread and handles the result on the
         * main thread. Each entry becomes a CommentRow whose VIP flag comes from the display
         * identity and whose own-comment flag compares the author with the stored user id. An
         * entry that fails to convert is logged and skipped. The rows are sorted by create time,
         * newest first, and passed with the server's total to onAddComments.
         */
        private void onRequestComments() {
            try {
                compositeDisposable.add(
                        PostController.getHandler("https://api.app-service.example/v4.2/")
                                .getPostCommentRx3(
                                        "android",
                                        "Bearer " + PrefConstant.getToken(view.getContext()),
                                        innerListener.getPostDetailValue(PostCheck.PostId),
                                        "desc",
                                        3,
                                        null
                                )
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .doOnDispose(() -> LogHandler.LogE("onRefresh", "doOnDispose"))
                                .doOnError((e) -> LogHandler.LogE("throwable", e))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    LogHandler.LogE("raw", response.raw().toString());
                                    if (response.code() != 200) {
                                        compositeDisposable.clear();
                                    }
                                    if (response.body().getCode() != 200) {
                                        compositeDisposable.clear();
                                    }
                                    ArrayList<CommentRow> follow = new ArrayList<>();
                                    if (!response.body().getBody().getLists().isEmpty()) {
                                        for (PostComments.Body.Comment comment : response.body().getBody().getLists()) {
                                            try {
                                                follow.add(new CommentRow(
                                                        comment.getCommentID(),
                                                        comment.getMember().getID(),
                                                        comment.getMember().getAvatar(),
                                                        StringFormatHandler.StringToMemberDisplayStatus(comment.getMember().getDisplayIdentity()) == MemberDisplayStatus.Vip,
                                                        StringFormatHandler.StringToMemberDisplayStatus(comment.getMember().getDisplayIdentity()),
                                                        comment.getMember().getNickname(),
                                                        comment.getCreatedAt().getTime(),
                                                        comment.getMessage(),
                                                        comment.getMember().getID().equals(PrefConstant.getUserId(view.getContext())))
                                                );
                                            } catch (Exception e) {
                                                LogHandler.LogE("留言", e);
                                            }

                                        }
                                    }
                                    if (follow.size() > 0) {
                                        // The comparison is reversed to sort in descending order.
                                        // Example: create times 100, 300 and 200 end up as 300,
                                        // 200, 100.
                                        follow.sort((o1, o2) -> new Long(o2.getCreateTime()).compareTo(new Long(o1.getCreateTime())));
                                    }
                                    onAddComments(response.body().getBody().getAmount(), follow);
                                    compositeDisposable.clear();
                                }, e -> LogHandler.LogE("throwable", e))
                );
            } catch (Exception ignored) {
            }
        }
    }

    public class CommentEntranceViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        /**
         * Field initializers run after the superclass constructor has set itemView, so this lookup
         * already has the inflated view.
         */
        TextView tvMoreComment = itemView.findViewById(R.id.tvMoreComment);

        CommentEntranceViewHolder(View view) {
            super(view);
        }

        /**
         * The label comes from the row's cacheText, set in onAddComments: either the invitation to
         * write the first comment or the more-comments text with the total. Tapping it asks the
         * host to show all comments.
         */
        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            itemView.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            tvMoreComment.setText(item.getCacheText());
            tvMoreComment.setOnClickListener(v -> innerListener.showAllComment());
        }
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder
            implements
            AskDialog.AskDialogrListener {

        View view;
        int mPosition;
        CirclePhoto ivPhoto;
        MembershipStatusIconView vipStatus;
        TextView tvName, tvTimeLike, tvReplay, tvComment;
        ImageView ivOption;

        public CommentViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = (CirclePhoto) view.findViewById(R.id.ivPhoto);
            vipStatus = (MembershipStatusIconView) view.findViewById(R.id.vipStatus);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvTimeLike = (TextView) view.findViewById(R.id.tvTimeLike);
            tvReplay = (TextView) view.findViewById(R.id.tvReplay);
            tvComment = (TextView) view.findViewById(R.id.tvComment);
            ivOption = (ImageView) view.findViewById(R.id.ivOption);
        }

        /**
         * Fills name, elapsed time, badge and avatar from the row's CommentRow. The elapsed time
         * compares stampCache with the comment's create time after DateHandler.GMTSecToLocalSec.
         * The avatar is loaded only when the image url is not empty. The options icon and the
         * reply link are hidden on each bind.
         */
        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            tvName.setText(getComment().getName());
            tvTimeLike.setText(DateHandler.timePast(innerListener.getBaseInterface().getContext(), stampCache, DateHandler.GMTSecToLocalSec(Long.valueOf(getComment().getCreateTime()))));
            tvReplay.setText(innerListener.getBaseInterface().getContext().getResources().getString(R.string.txt_reply));
            vipStatus.setVipStstus(getComment().getMemberDisplayStatus());
            ivPhoto.setVip(getComment().getMemberDisplayStatus() == MemberDisplayStatus.Vip);
            if (getComment() != null) {
                if (!getComment().getImageUrl().equals("")) {
                    Glide.with(view)
                            .asBitmap()
                            .placeholder(R.drawable.icon_user_gray)
                            .load(getComment().getImageUrl())
                            .transition(BitmapTransitionOptions.withCrossFade())
                            .override(ivPhoto.getWidth(), ivPhoto.getHeight())
                            .into(ivPhoto);
                }
            }
            ivOption.setVisibility(View.GONE);
            tvReplay.setVisibility(View.GONE);

            // While another comment is being edited, a reply becomes an @-mention in that edit
            // box; otherwise the host handles the reply.
            tvReplay.setOnClickListener(v -> {
                if (!innerListener.getBaseInterface().isAbleUseThis()) return;
                if (commentEditListener != null) {
                    commentEditListener.onReplyAt(getComment().getName());
                } else {
                    innerListener.onReplay(getComment());
                }
            });
            ivPhoto.setOnClickListener(v -> {
                innerListener.getBaseInterface().onOpenUserProfile(getComment().getMemberId());
            });
            onUpdate();
        }

        private CommentRow getComment() {
            return itemList.get(mPosition).getComment();
        }

        /**
         * Redraws only the message text from the row. Non-empty text is rendered as markdown and
         * linkified the same way as the post description. Empty text is made INVISIBLE, which
         * keeps its layout space, unlike GONE.
         */
        public void onUpdate() {
            try {
                String s =
                        itemList.get(mPosition).getComment().getCommentMsg().trim();
                tvComment.setMinLines(1);
                if (!s.equals("")) {
                    tvComment.setText(StringFormatHandler.onContentMarkDown(s));
                    tvComment.setMovementMethod(new CustomLinkMovementMethod(innerListener.getBaseInterface()));
                    Pattern linkPattern = Pattern.compile("eatgether://" + "\\S*");
                    Linkify.addLinks(tvComment, Linkify.WEB_URLS);
                    Linkify.addLinks(tvComment, linkPattern, "eatgether");
                    tvComment.setVisibility(View.VISIBLE);
                } else {
                    tvComment.setText("");
                    tvComment.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Opens the author menu when the comment is the viewer's own, and the other menu
         * otherwise.
         */
        private void onCommentOption() {
            try {
                if (getComment().isOwn()) {
                    onAuthorCommentEdit();
                } else {
                    onCommentEdit();
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Menu for the viewer's own comment: edit, delete and guide, with hide added after edit
         * when the viewer also owns the post. Each button's tag string is the mode that onBtnClick
         * receives.
         */
        private void onAuthorCommentEdit() {
            AskDialog dialog = new AskDialog(innerListener.getBaseInterface().getContext());
            dialog.setListener(this);
            if (innerListener.isMyPost()) {
                dialog.initDialog(
                        innerListener.getBaseInterface().getContext(),
                        innerListener.getBaseInterface().getScreenShot(),
                        new IconTextBtn(
                                R.drawable.icon_option_line_edit,
                                innerListener.getBaseInterface().getContext().getResources().getString(R.string.txt_edit_comment),
                                R.color.ci_color_black,
                                "EDIT"),//編輯
                        new IconTextBtn(
                                R.drawable.icon_option_hide,
                                innerListener.getBaseInterface().getContext().getResources().getString(R.string.txt_hide_comment),
                                R.color.ci_color_black,
                                "HIDE"),//隱藏
                        new IconTextBtn(
                                R.drawable.icon_option_line_delete,
                                innerListener.getBaseInterface().getContext().getResources().getString(R.string.txt_delete_comment),
                                R.color.ci_color_black,
                                "DELETE"),//刪除
                        new IconTextBtn(
                                R.drawable.icon_option_guide,
                                innerListener.getBaseInterface().getContext().getResources().getString(R.string.txt_guide),
                                R.color.ci_color_black,
                                "GUIDE")//使用者指南
                );
            } else {
                dialog.initDialog(
                        innerListener.getBaseInterface().getContext(),
                        innerListener.getBaseInterface().getScreenShot(),
                        new IconTextBtn(
                                R.drawable.icon_option_line_edit,
                                innerListener.getBaseInterface().getContext().getResources().getString(R.string.txt_edit_comment),
                                R.color.ci_color_black,
                                "EDIT"),//編輯
                        new IconTextBtn(
                                R.drawable.icon_option_line_delete,
                                innerListener.getBaseInterface().getContext().getResources().getString(R.string.txt_delete_comment),
                                R.color.ci_color_black,
                                "DELETE"),//刪除
                        new IconTextBtn(
                                R.drawable.icon_option_guide,
                                innerListener.getBaseInterface().getContext().getResources().getString(R.string.txt_guide),
                                R.color.ci_color_black,
                                "GUIDE")//使用者指南
                );
            }
            dialog.show();
        }

        /**
         * Menu for someone else's comment: guide and report, with hide first when the viewer owns
         * the post.
         */
        private void onCommentEdit() {
            AskDialog dialog = new AskDialog(innerListener.getBaseInterface().getContext());
            dialog.setListener(this);
            if (innerListener.isMyPost()) {
                dialog.initDialog(
                        innerListener.getBaseInterface().getContext(),
                        innerListener.getBaseInterface().getScreenShot(),
                        new IconTextBtn(
                                R.drawable.icon_option_hide,
                                innerListener.getBaseInterface().getContext().getResources().getString(R.string.txt_hide_comment),
                                R.color.ci_color_black,
                                "HIDE"),//隱藏
                        new IconTextBtn(
                                R.drawable.icon_option_guide,
                                innerListener.getBaseInterface().getContext().getResources().getString(R.string.txt_guide),
                                R.color.ci_color_black,
                                "GUIDE"),//使用者指南
                        new IconTextBtn(
                                R.drawable.ic_report,
                                innerListener.getBaseInterface().getContext().getResources().getString(R.string.txt_report),
                                R.color.ci_color_black,
                                "REPORT"));//檢舉
            } else {
                dialog.initDialog(
                        innerListener.getBaseInterface().getContext(),
                        innerListener.getBaseInterface().getScreenShot(),
                        new IconTextBtn(
                                R.drawable.icon_option_guide,
                                innerListener.getBaseInterface().getContext().getResources().getString(R.string.txt_guide),
                                R.color.ci_color_black,
                                "GUIDE"),//使用者指南
                        new IconTextBtn(
                                R.drawable.ic_report,
                                innerListener.getBaseInterface().getContext().getResources().getString(R.string.txt_report),
                                R.color.ci_color_black,
                                "REPORT"));//檢舉
            }
            dialog.show();
        }

        /**
         * The mode is the tag of the pressed menu button. EDIT switches this row to the edit type
         * and rebinds it, so CommentEditViewHolder takes over the row. HIDE and DELETE call the
         * server, REPORT opens the configured report link, and GUIDE is passed to the host.
         */
        @Override
        public void onBtnClick(String mode) {
            innerListener.getBaseInterface().zap();
            switch (mode) {
                case "EDIT":
                    itemList.get(mPosition).setItemType(ITEM_COMMENT_MESSAGE_EDIT);
                    uiHandler.sendEmptyMessage(mPosition);
                    break;
                case "HIDE":
                    onHideComment();
                    break;
                case "DELETE":
                    onDeleteComment();
                    break;
                case "REPORT":
                    UriLinkHelper.startUriLink(innerListener.getBaseInterface().getContext(), Config.reportLink);
                    break;
                case "GUIDE":
                    innerListener.onGuide();
                    break;
            }
        }

        /**
         * Sends the hide request for this comment unless its id is null or empty. On success the
         * stored comment count drops by one but never below zero, the counter row is redrawn, and
         * this row's removal is posted. Example: a count of "1" becomes "0", and a missing count
         * starts at 0, goes to -1 and is clamped back to "0".
         */
        private void onHideComment() {
            try {
                LogHandler.LogE("onHideComment", getComment().getCommentId());
                if (getComment().getCommentId() == null) return;
                if (getComment().getCommentId().equals("")) return;
                innerListener.getBaseInterface().showLoadingDialog();
                PostController.getInstance().hidePostComment(
                        PrefConstant.getToken(innerListener.getBaseInterface().getContext()),
                        innerListener.getPostDetailValue(PostCheck.PostId),
                        getComment().getCommentId()
                ).enqueue(new Callback<PostComment>() {
                    @Override
                    public void onResponse(Call<PostComment> call, Response<PostComment> response) {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());

                        } catch (Exception ignored) {
                        }

                        try {
                            if (response.code() != 200) {
                                innerListener.getBaseInterface().onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                return;
                            }

                            PostComment data = response.body();

                            switch (data.getCode()) {
                                case 200:
                                    int allcomment = 0;
                                    if (innerListener.isPostDetailValueExist(PostCheck.CommentCounter)) {
                                        allcomment = StringFormatHandler.IntNotNull(innerListener.getPostDetailValue(PostCheck.CommentCounter));
                                    }
                                    allcomment--;
                                    if (allcomment < 0) {
                                        allcomment = 0;
                                    }
                                    innerListener.setPostDetailValue(PostCheck.CommentCounter, allcomment + "");
                                    if (isCallbackExist(PostCheck.LikeCounter)) {
                                        getCallbacks(PostCheck.LikeCounter).onUpdate();
                                    }
                                    // The index sent is this holder's mPosition from its last
                                    // bind.
                                    uiCommentRemoveHandler.sendEmptyMessage(mPosition);
                                    break;
                                default:
                                    innerListener.getBaseInterface().onHandleOtherCommonmResponse(data.getMessage(), data.getCode());
                                    break;
                            }
                        } catch (Exception ignored) {
                        }
                        innerListener.getBaseInterface().dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<PostComment> call, Throwable t) {
                        innerListener.getBaseInterface().onHandleRetrofitFailure(call.request().url().toString(), t);
                    }
                });
            } catch (Exception ignored) {
            }
        }

        /**
         * Same flow as hiding, but against the delete endpoint with a plain response body: id
         * guard, loading dialog, and on success a count decrement clamped at zero, a counter
         * redraw and the row's removal.
         */
        private void onDeleteComment() {
            try {
                if (getComment().getCommentId() == null) return;
                if (getComment().getCommentId().equals("")) return;
                innerListener.getBaseInterface().showLoadingDialog();
                PostController.getInstance().deletePostComment(
                        PrefConstant.getToken(innerListener.getBaseInterface().getContext()),
                        innerListener.getPostDetailValue(PostCheck.PostId),
                        getComment().getCommentId()
                ).enqueue(new Callback<BaseResponses>() {
                    @Override
                    public void onResponse(Call<BaseResponses> call, Response<BaseResponses> response) {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());

                        } catch (Exception ignored) {
                        }

                        try {
                            if (response.code() != 200) {
                                innerListener.getBaseInterface().onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                return;
                            }

                            BaseResponses data = response.body();

                            switch (data.getCode()) {
                                case 200:
                                    int allcomment = 0;
                                    if (innerListener.isPostDetailValueExist(PostCheck.CommentCounter)) {
                                        allcomment = StringFormatHandler.IntNotNull(innerListener.getPostDetailValue(PostCheck.CommentCounter));
                                    }
                                    allcomment--;
                                    if (allcomment < 0) {
                                        allcomment = 0;
                                    }
                                    innerListener.setPostDetailValue(PostCheck.CommentCounter, allcomment + "");
                                    if (isCallbackExist(PostCheck.LikeCounter)) {
                                        getCallbacks(PostCheck.LikeCounter).onUpdate();
                                    }
                                    uiCommentRemoveHandler.sendEmptyMessage(mPosition);
                                    break;
                                default:
                                    innerListener.getBaseInterface().onHandleOtherCommonmResponse(data.getMessage(), data.getCode());
                                    break;
                            }
                        } catch (Exception ignored) {
                        }
                        innerListener.getBaseInterface().dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<BaseResponses> call, Throwable t) {
                        innerListener.getBaseInterface().onHandleRetrofitFailure(call.request().url().toString(), t);
                    }
                });
            } catch (Exception ignored) {
            }
        }
    }

    public class CommentEditViewHolder extends RecyclerView.ViewHolder
            implements TextWatcher,
            CommentEditInterface {
        View view;
        int mPosition;
        CirclePhoto ivPhoto;
        MembershipStatusIconView vipStatus;
        TextView tvName;
        EditText etInput;
        Button btnCancel, btnConfirm;
        ImageView ivBottomLine;

        public CommentEditViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = (CirclePhoto) view.findViewById(R.id.ivPhoto);
            vipStatus = (MembershipStatusIconView) view.findViewById(R.id.vipStatus);
            tvName = (TextView) view.findViewById(R.id.tvName);
            etInput = (EditText) view.findViewById(R.id.etInput);
            btnCancel = (Button) view.findViewById(R.id.btnCancel);
            btnConfirm = (Button) view.findViewById(R.id.btnConfirm);
            ivBottomLine = (ImageView) view.findViewById(R.id.ivBottomLine);
        }

        /**
         * Shows the comment in an edit box. The watcher is removed before being added because
         * holders are reused and an EditText keeps every watcher added to it, so adding alone
         * would stack duplicates. The avatar is reset to the placeholder before any load, and this
         * holder becomes commentEditListener. After 1000 ms the input takes focus and the keyboard
         * is requested.
         */
        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            tvName.setText(getComment().getName());
            etInput.setText(getComment().getCommentMsg().trim());
            etInput.removeTextChangedListener(this);
            etInput.addTextChangedListener(this);
            SDK_N_MRI_Handler.onEditTextCantInput(innerListener.getBaseInterface().getContext(), view, etInput, 1);
            vipStatus.setVipStstus(getComment().getMemberDisplayStatus());
            ivPhoto.setVip(getComment().getMemberDisplayStatus() == MemberDisplayStatus.Vip);
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            if (!getComment().getImageUrl().equals("")) {
                Glide.with(view)
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(getComment().getImageUrl())
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .override(ivPhoto.getWidth(), ivPhoto.getHeight())
                        .into(ivPhoto);
            }
            btnCancel.setOnClickListener(v -> onDismissEdit());
            btnConfirm.setOnClickListener(v -> onUpdateComment());
            commentEditListener = this;
            try {
                etInput.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            etInput.getText();
                            etInput.requestFocus();
                            imm.showSoftInput(etInput, 0);
                        } catch (Exception ignored) {
                        }
                    }
                }, 1000);
            } catch (Exception e) {
                LogHandler.LogE("postDelayed", e);
            }
        }

        private CommentRow getComment() {
            return itemList.get(mPosition).getComment();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Turns the text and underline red when the text is longer than 250 characters, and back
         * to black and gray otherwise. Example: 251 characters turn red, 250 do not. Only the
         * colors change.
         */
        @Override
        public void afterTextChanged(Editable s) {
            try {
                int contentLength = etInput.getText().toString().length();
                if (contentLength > 250 || contentLength < 0) {
                    etInput.setTextColor(innerListener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_red));
                    ivBottomLine.setBackgroundColor(innerListener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_red));
                } else {
                    etInput.setTextColor(innerListener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_black));
                    ivBottomLine.setBackgroundColor(innerListener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_light_gray));
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onReplyAt(String name) {
            try {
                String cacheEditText = etInput.getText().toString();
                if (cacheEditText.equals("")) {
                    etInput.setText("@" + name + " ");
                } else {
                    etInput.setText(cacheEditText + " @" + name + " ");
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Leaves edit mode without sending. The row reverts to the display type, the edit box
         * stops receiving reply mentions, the keyboard is hidden, and the rebind shows the
         * unchanged stored message.
         */
        @Override
        public void onDismissEdit() {
            try {
                itemList.get(mPosition).setItemType(ITEM_COMMENT_MESSAGE);
                commentEditListener = null;
                dismissIMM(etInput);
                uiHandler.sendEmptyMessage(mPosition);
            } catch (Exception ignored) {
            }
        }

        /**
         * Sends the edited text unless the comment id is null or empty, the text is empty, or the
         * host's ban-word check rejects it. On success the row stores the content the server
         * returns and reverts to display mode.
         */
        private void onUpdateComment() {
            try {
                String msg = etInput.getText().toString();
                if (getComment().getCommentId() == null) return;
                if (getComment().getCommentId().equals("")) return;
                if (msg.equals("")) return;
                if (innerListener.getBaseInterface().hasBanWord(msg)) return;
                innerListener.getBaseInterface().showLoadingDialog();
                PostController.getInstance().updatePostComment(
                        PrefConstant.getToken(innerListener.getBaseInterface().getContext()),
                        innerListener.getPostDetailValue(PostCheck.PostId),
                        getComment().getCommentId(),
                        msg
                ).enqueue(new Callback<PostComment>() {
                    @Override
                    public void onResponse(Call<PostComment> call, Response<PostComment> response) {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());

                        } catch (Exception ignored) {
                        }

                        try {
                            if (response.code() != 200) {
                                innerListener.getBaseInterface().onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                return;
                            }

                            PostComment data = response.body();

                            switch (data.getCode()) {
                                case 200:
                                    getComment().setCommentMsg(data.getBody().getContent());
                                    itemList.get(mPosition).setItemType(ITEM_COMMENT_MESSAGE);
                                    break;
                                default:
                                    innerListener.getBaseInterface().onHandleOtherCommonmResponse(data.getMessage(), data.getCode());
                                    break;
                            }
                        } catch (Exception ignored) {
                        }

                        // Posted after the body is handled, even when its code was not 200, so the
                        // row redraws in whichever mode it ended in; after a failure it stays in
                        // edit mode.
                        uiHandler.sendEmptyMessage(mPosition);
                        innerListener.getBaseInterface().dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<PostComment> call, Throwable t) {
                        innerListener.getBaseInterface().onHandleRetrofitFailure(call.request().url().toString(), t);
                    }
                });
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Spacer whose height follows an outside drag through DisplacementInterface. bindView applies
     * the padding and then registers the holder under its displacement type, so drag events reach
     * whichever holder last bound that row. Sideways slides are ignored.
     */
    public abstract class StretchViewHolder extends RecyclerView.ViewHolder implements DisplacementInterface {

        View view;
        int mPosition;
        int vHeight = 0;

        StretchViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            onSetInterface();
        }

        @Override
        public void onDragUp(float pixel) {
            LogHandler.LogE("inner", "onDragUp : " + pixel);
            onSetDisplacement((int) pixel);
        }

        @Override
        public void onPullDown(float pixel) {
            LogHandler.LogE("inner", "onPullDown : " + pixel);
            onSetDisplacement((int) pixel);
        }

        // height follows the drag, capped at 200
        private void onSetDisplacement(int pixel) {
            // Example: if pixelTransfer gives 600 for 200, a 750 pixel drag is held at 600, while
            // a 450 pixel drag is used as it is.
            vHeight = pixel;
            if (pixel > pixelTransfer.getPixel(200))
                vHeight = pixelTransfer.getPixel(200);
            onUpdateHeight();
        }

        @Override
        public void onSlideLeft(float pixel) {

        }

        @Override
        public void onSlideRight(float pixel) {

        }

        /**
         * On release, a positive height animates back to 0 over 300 ms with deceleration, and each
         * animated value is written into the layout height.
         */
        @Override
        public void onLetGo() {
            if (vHeight > 0) {
                try {
                    ValueAnimator va = ValueAnimator.ofInt(vHeight, 0);
                    va.setInterpolator(new DecelerateInterpolator());
                    va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            try {
                                vHeight = (int) valueAnimator.getAnimatedValue();
                                onUpdateHeight();
                            } catch (Exception ignored) {
                            }
                        }
                    });
                    va.setDuration(300);
                    va.start();
                } catch (Exception ignored) {
                }
            }
        }

        /**
         * Writes vHeight into the view's layout height; setLayoutParams requests a new layout, so
         * the list grows or shrinks with it.
         */
        protected void onUpdateHeight() {
            try {
                ViewGroup.LayoutParams pp = view.getLayoutParams();
                pp.height = vHeight;
                view.setLayoutParams(pp);
            } catch (Exception ignored) {
            }
        }

        /**
         * Each subclass implements this to register the holder in displacementCallbacks under its
         * own type.
         */
        abstract void onSetInterface();
    }

    public class StretchTopViewHolder extends StretchViewHolder {
        ProgressCustomAnimeView vProgress;

        StretchTopViewHolder(View view) {
            super(view);
            vProgress = (ProgressCustomAnimeView) view.findViewById(R.id.vProgress);
        }

        @Override
        void onSetInterface() {
            setDisplacementCallbacks(DisplacementInterface.DisplacementType.TOP, this);
        }

        /**
         * On release, the row either refreshes or collapses. Above the 60 dp mark it settles at 60
         * and, when that animation ends, asks the host to reload the post. At or below the mark it
         * collapses to 0 and hides the progress view at the end. Example: released at 90 dp it
         * animates down to 60 and then reloads; released at 40 dp it closes.
         */
        @Override
        public void onLetGo() {
            if (vHeight > 0) {
                int end = pixelTransfer.getPixel(60);
                try {
                    if (vHeight > end) {
                        ValueAnimator va = ValueAnimator.ofInt(vHeight, pixelTransfer.getPixel(60));
                        va.setInterpolator(new DecelerateInterpolator());
                        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                try {
                                    vHeight = (int) valueAnimator.getAnimatedValue();
                                    onUpdateHeight();
                                } catch (Exception ignored) {
                                }
                            }
                        });
                        va.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try {
                                    innerListener.onRequestPostDetail();
                                } catch (Exception ignored) {
                                }
                            }
                        });
                        va.setDuration(300);
                        va.start();
                    } else {
                        ValueAnimator va = ValueAnimator.ofInt(vHeight, 0);
                        va.setInterpolator(new DecelerateInterpolator());
                        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                try {
                                    vHeight = (int) valueAnimator.getAnimatedValue();
                                    onUpdateHeight();
                                } catch (Exception ignored) {
                                }
                            }
                        });
                        va.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try {
                                    vProgress.setVisibility(View.GONE);
                                } catch (Exception ignored) {
                                }
                            }
                        });
                        va.setDuration(300);
                        va.start();
                    }
                } catch (Exception ignored) {
                }
            }
        }

        /**
         * The progress view appears once the height passes 60 dp and is hidden only when a
         * collapse animation ends.
         */
        @Override
        protected void onUpdateHeight() {
            super.onUpdateHeight();
            try {
                if (vHeight > pixelTransfer.getPixel(60)) {
                    vProgress.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Only registers itself as the footer target; on release it uses the base class's collapse to
     * 0.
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
     * Reuses the hint holder's views but overrides initView, so no countdown runs. Its button
     * loads the highlight products and hands them to iabDataObserver, which opens the purchase
     * dialog. A product chosen there is bought through postArticleHighlightApi.
     */
    public class PromotionTopViewHolder extends PromotionHintViewHolder {
        Button btnPromotionPurchase;
        Context context;

        PromotionTopViewHolder(View view) {
            super(view);
            btnPromotionPurchase = view.findViewById(R.id.btnPromotionPurchase);
            context = view.getContext();
        }

        /**
         * Buys the chosen highlight product for this post through RxBilling, observing on the main
         * thread. Success shows a completion dialog whose dismissal also closes the purchase
         * dialog, and rebuilds the list with showPostDetail. On error the text defaults to the
         * generic hint; a ResponseStatusException replaces it with the server message, and a
         * PurchaseFailureException with its resource text.
         */
        private void postArticleHighlightApi(Context context, String postId, ProductDetails details, String startedAt) {
            new RxBilling()
                    .set((Activity) context)
                    .onPurchasePostHighlight(PrefConstant.getToken(context), details, postId, startedAt)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(detail -> {
                        LogHandler.LogE("postArticleHighlightApi", "success");
                        DialogHelper.oneButtonDialog(
                                context,
                                R.drawable.complete,
                                context.getResources().getString(R.string.txt_purchase_complete),
                                context.getResources().getString(R.string.txt_purchase_complete_meetup_top),
                                context.getResources().getString(R.string.txt_confirm),
                                null,
                                new DialogOneButton.DismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        dialogPostArticleHighlight.dismiss();
                                    }
                                });
                        showPostDetail();
                    }, e -> {
                        LogHandler.LogE("postArticleHighlightApi", "throwable");
                        LogHandler.LogE("getMessage", e.getMessage());
                        String failTitle = context.getResources().getString(R.string.txt_buy_fail);
                        String failText = context.getResources().getString(R.string.txt_buy_fail_hint);
                        if (e instanceof ResponseStatusException) {
                            ResponseStatusException responseException = (ResponseStatusException) e;
                            failText = responseException.getMessage();
                        }
                        int textId;
                        if (e instanceof PurchaseFailureException) {
                            PurchaseFailureException billingException = (PurchaseFailureException) e;
                            textId = billingException.getMessageTextResID();
                            failText = context.getResources().getString(textId);
                        }
                        DialogHelper.failDialog(context, failTitle, failText, new DialogOneButton.DialogListener() {
                            @Override
                            public void onClickDialogButton() {

                            }
                        });
                    });
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
        }

        /**
         * Sets both texts from the overridden resource getters and shows the purchase button. A
         * tap queries the product details, and a failure there is only logged.
         */
        @Override
        public void initView() {
            tvPromotionTitle.setText(getTitleRes());
            tvPromotionSubTitle.setText(getSubTitleRes());
            btnPromotionPurchase.setText(R.string.txt_post_promotion_3);
            btnPromotionPurchase.setOnClickListener(view -> {
                new RxBilling().set(activity)
                        .getPostHighLightProductDetails()
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(details -> {
                            iabDataObserver.getSkuDetails(
                                    BillingUtil.createProductMap(details),
                                    BillingUtil.createPriceListFromProducts(details, view.getContext().getResources().getString(R.string.payment_format))
                            );
                        }, e -> {
                            LogHandler.LogE("getPostHighlightDetail", e.getMessage());
                        });
            });
            btnPromotionPurchase.setVisibility(View.VISIBLE);
        }

        HashMap<String, ProductDetails> skuListw;
        HashMap<String, String> priceListw;

        /**
         * Keeps the latest product and price maps and, on the UI thread, shows the shared purchase
         * dialog with them. The dialog is built only when the adapter has none yet, so its click
         * listener is attached once. The dialog is shown before setData receives the maps.
         */
        private IabDataObserver iabDataObserver = new IabDataObserver() {
            @Override
            public void getSkuDetails(HashMap<String, ProductDetails> mSkuDetailsMap,
                                      HashMap<String, String> pMap) {
                try {
                    skuListw = mSkuDetailsMap;
                    priceListw = pMap;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (dialogPostArticleHighlight == null) {
                                dialogPostArticleHighlight = new DialogPostArticleHighlight(context, R.style.LeftRightScreenDialog);
                                dialogPostArticleHighlight.setOnItemClick(new DialogPostArticleHighlight.OnItemClick() {
                                    @Override
                                    public void onIabPost(ProductDetails details, String startedAt) {
                                        postArticleHighlightApi(
                                                context,
                                                innerListener.getPostDetailValue(PostCheck.PostId),
                                                details,
                                                startedAt);
                                    }

                                    @Override
                                    public void openVipCenter() {
                                        innerListener.getBaseInterface().onPurchaseSubscription();
                                    }
                                });
                            }
                            dialogPostArticleHighlight.show();
                            dialogPostArticleHighlight.setData(mSkuDetailsMap, pMap);
                            innerListener.getBaseInterface().gaCustomScreenView("故事頁_購買置頂推廣");
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        };

        @Override
        public String getTitleRes() {
            return view.getContext().getString(R.string.txt_post_promotion_1);
        }

        @Override
        public String getSubTitleRes() {
            return view.getContext().getString(R.string.txt_post_promotion_2);
        }

    }

    /**
     * Shows a countdown of the remaining highlight period. initView creates the ticking handler
     * once per holder. Each tick reads the row's cacheInt and shows it followed by the subtitle.
     * It then either subtracts one and schedules the next tick in 1000 ms, or, at zero, turns the
     * row into ITEM_TOP_RPOMOTION and posts a rebind, so the purchase row replaces the hint.
     */
    public class PromotionHintViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        Handler animeHandler = null;
        TextView tvPromotionTitle;
        TextView tvPromotionSubTitle;

        PromotionHintViewHolder(View view) {
            super(view);
            this.view = view;
            tvPromotionTitle = (TextView) view.findViewById(R.id.tvPromotionTitle);
            tvPromotionSubTitle = (TextView) view.findViewById(R.id.tvPromotionSubTitle);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            initView();
        }

        public void initView() {
            tvPromotionTitle.setText(getTitleRes());
            try {
                if (animeHandler == null) {
                    animeHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            try {
                                int intSecond = itemList.get(mPosition).getCacheInt();
                                if (intSecond < 0) {
                                    intSecond = 0;
                                }
                                // Results of the listed lengths get a leading zero. Example: 3725
                                // seconds format as "1:02:05", seven characters, which becomes
                                // "01:02:05".
                                String mSecond = DateUtils.formatElapsedTime(intSecond);
                                switch (mSecond.length()) {
                                    case 1:
                                    case 4:
                                    case 7:
                                        mSecond = "0" + mSecond;
                                        break;
                                }
                                // The subtitle string is appended after the formatted time, so the
                                // time always comes first.
                                tvPromotionSubTitle.setText(mSecond + getSubTitleRes());
                                if (itemList.get(mPosition).getCacheInt() > 0) {
                                    itemList.get(mPosition).setCacheInt(itemList.get(mPosition).getCacheInt() - 1);
                                    animeHandler.sendEmptyMessageDelayed(0, 1000);
                                } else {
                                    itemList.get(mPosition).setItemType(ITEM_TOP_RPOMOTION, 0, 0, 20, 20);
                                    uiHandler.sendEmptyMessage(mPosition);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    };
                    // The first tick runs at once; handleMessage does not read this message's
                    // code.
                    animeHandler.sendEmptyMessage(1000);
                }
            } catch (Exception ignored) {
            }
        }

        public String getTitleRes() {
            return view.getContext().getString(R.string.txt_post_promotion_4);
        }

        public String getSubTitleRes() {
            return view.getContext().getString(R.string.txt_post_promotion_5);
        }

    }

    public class PromotionTopNonViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        CompositeDisposable disposable = new CompositeDisposable();
        SkeletonPromotionBgView bgView;

        PromotionTopNonViewHolder(View view) {
            super(view);
            bgView = view.findViewById(R.id.bgView);
        }

        /**
         * Padding is applied on bind and an attach listener is added. Each attach queries whether
         * the post is in a highlight period, and each detach clears the pending query.
         */
        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            itemView.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    disposable.add(
                            PostController.getHandler("https://api.app-service.example/v4.1/")
                                    .getIsHighlightPeriodRx3("android",
                                            "Bearer " + PrefConstant.getToken(innerListener.getBaseInterface().getContext()),
                                            innerListener.getPostDetailValue(PostCheck.PostId))
                                    .subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .doOnDispose(() -> LogHandler.LogE("onRefresh", "doOnDispose"))
                                    .doOnError((e) -> LogHandler.LogE("throwable", e))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(response -> {
                                        try {
                                            LogHandler.LogE("raw", response.raw().toString());
                                        } catch (Exception ignored) {
                                        }
                                        // Works on row 0, where showPostDetail places this
                                        // placeholder, and stops if that row has already been
                                        // replaced. The row defaults to the purchase type with no
                                        // remaining time, and an HTTP or body error keeps that
                                        // default. A running period switches it to the countdown
                                        // type with the server's remaining seconds.
                                        if (itemList.get(0).getItemType() != ITEM_TOP_RPOMOTION_NON) {
                                            return;
                                        }
                                        itemList.get(0).setCacheInt(0);
                                        itemList.get(0).setItemType(ITEM_TOP_RPOMOTION, 0, 0, 20, 20);
                                        if (response.code() != 200) {
                                            notifyItemChanged(0);
                                            return;
                                        }
                                        PostIsHighlightPeriod body = response.body();
                                        if (body.getCode() != 200) {
                                            notifyItemChanged(0);
                                            return;
                                        }
                                        if (body.getBody().isPeriod()) {
                                            itemList.get(0).setCacheInt(body.getBody().getPeriod());
                                            itemList.get(0).setItemType(ITEM_TOP_RPOMOTION_IN_PERIOD, 0, 0, 20, 20);
                                        }
                                        notifyItemChanged(0);
                                    })
                    );
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    disposable.clear();
                }
            });

        }
    }

    /**
     * Supplies getLastPosition and setCanScroll, the two calls this adapter makes on it.
     */
    public interface AdapterListener extends BaseAdapterInterface {
    }

    /**
     * The host owns the post's data as strings keyed by PostCheck, which this adapter reads and
     * writes through these methods. It also carries out the actions the rows trigger, such as
     * reloading, sharing, showing comments or requesting an ad.
     */
    public interface InnerListener {
        void onRequestPostDetail();

        BaseInterface getBaseInterface();

        void showAllComment();

        void showDonateDialog(int mCurrentGlass);

        void onComment();

        void onReplay(CommentRow comment);

        void onGuide();

        void onShare();

        void onShowLikeUsers();

        boolean isMyPost();

        void clearPostDetailValue(PostCheck check);

        void setPostDetailValue(PostCheck check, String values);

        boolean isPostDetailValueExist(PostCheck check);

        String getPostDetailValue(PostCheck check);

        void requestdNativeAd(UpdateValueInterface<NativeCustomFormatAd> callback);

        boolean isNotAllowThisFeature();

        boolean isPostEnable();
    }

}
