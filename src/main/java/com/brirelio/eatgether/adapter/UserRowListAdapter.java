/*
 * Backs a RecyclerView that shows members, chat rooms, notices, reviews and gift targets as one
 * flat itemList of ThisItem rows. Content rows alternate with spacer division rows, and a trailing
 * got-more row drives paging. A screen calls onInitList to show placeholder rows, then addData for
 * each page; it can instead use a replace-all loader (setGiftToTarget, addApplyingGuest,
 * addAppliedGuest) or an empty-state setter. Each row's itemType picks its view holder, and
 * holders read their row back through a stored mPosition. Some rows register a broadcast receiver
 * that edits their UserRow and redraws the bound holder; releaseItemReceivers unregisters these
 * receivers.
 */
package com.brirelio.eatgether.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.BulletinBadge;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customEnum.UserRowType;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.FlagInAndOutInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.CounterYellowView;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.RatingFiveStar;
import com.brirelio.eatgether.customView.ReviewShowStatusTextView;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holders are inner classes, so they share itemList, pixelTransfer and the listener fields. The
 * editor-action callback lets an input view in a row hide the soft keyboard on Done or Enter.
 */
public class UserRowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TextView.OnEditorActionListener {
    /**
     * Row types returned by getItemViewType. ITEM_DIVSION, and any value not listed in
     * onCreateViewHolder, is drawn as a division spacer.
     */
    static final int ITEM_GOT_MORE = 0;
    static final int ITEM_RECOMMEND = 1;
    static final int ITEM_DIVSION = -4;
    static final int ITEM_NO_RESUT = -1;
    static final int ITEM_NO_CONNECT = -2;
    static final int ITEM_LIKER = 7;
    static final int ITEM_REVIEW_GUEST = 8;
    static final int ITEM_REVIEW_GUEST_HOST_VIEW = 9;
    static final int ITEM_CHATROOM = 10;
    static final int ITEM_SIGNUP_APPLYING = 5;
    static final int ITEM_SIGNUP_APPLIED = 6;
    static final int ITEM_SIGNUP_APPLYING_BEEN_BLOCK = 36;
    static final int ITEM_GIFT_TO = 35;
    /**
     * Time in milliseconds taken by onInitList. Chat rows use it as the common 'now' when they
     * show how long ago the last message was, so every row in one list is measured against the
     * same instant.
     */
    long stampCache;
    DisplayMetrics metrics;
    /**
     * Flat row list of content rows, division spacers and a trailing got-more row while more pages
     * may follow. Positions in this list are what holders store in mPosition.
     */
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();
    PixelTransfer pixelTransfer;
    /**
     * Set by onInitList. addData reads it to choose each row's type, its spacing and the key used
     * to drop duplicates.
     */
    UserRowType displayType = UserRowType.None;
    /**
     * Keys already placed in itemList: notice id, chat id, member id or review comment id,
     * depending on displayType. A row whose key comes back on a later page is skipped.
     */
    HashSet<String> idRecord = new HashSet<>();
    /**
     * Shared fade-in used by setAnimation; one instance serves every animated row.
     */
    Animation animation;
    /**
     * Host callbacks for scroll locking, paging, the Context and empty-state height.
     * setNoConnectView, setNoResultView, initItemUiReceiver and setAllow call it directly, so it
     * must be set before those run.
     */
    AdapterListener listener = null;
    ReviewGuestListener reviewGuestListener = null;
    AnnouncementBadgeListener announcementBadgeListener = null;
    NoticeListener noticeListener = null;
    GiftTargetListener giftTargetListener = null;
    GiftTargetDialogListener giftTargetDialogListener = null;
    FlagInAndOutInterface flagInAndOutInterface = null;
    BaseInterface baseInterface = null;
    InputMethodManager imm;

    /**
     * Caches display metrics, a pixel converter and the input-method service from the given
     * Context, and prepares a fade-in that lasts 1000 ms.
     */
    public UserRowListAdapter(Context context) {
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

    public void setReviewGuestListener(ReviewGuestListener reviewGuestListener) {
        this.reviewGuestListener = reviewGuestListener;
    }

    public void setAnnouncementBadgeListener(AnnouncementBadgeListener announcementBadgeListener) {
        this.announcementBadgeListener = announcementBadgeListener;
    }

    public void setNoticeListener(NoticeListener noticeListener) {
        this.noticeListener = noticeListener;
    }

    public void setGiftTargetListener(GiftTargetListener giftTargetListener) {
        this.giftTargetListener = giftTargetListener;
    }

    public void setGiftTargetDialogListener(GiftTargetDialogListener giftTargetDialogListener) {
        this.giftTargetDialogListener = giftTargetDialogListener;
    }

    public void setFlagInAndOutInterface(FlagInAndOutInterface flagInAndOutInterface) {
        this.flagInAndOutInterface = flagInAndOutInterface;
    }

    public void setBaseInterface(BaseInterface baseInterface) {
        this.baseInterface = baseInterface;
    }

    /**
     * Fades a row in at most once. It runs only when the position is past the host's last reported
     * position and the item is not yet marked animated, so scrolling back does not replay it. Any
     * failure, such as a null listener or a bad position, is ignored and the row is simply not
     * animated.
     */
    private void setAnimation(View viewToAnimate, int position) {
        try {
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                viewToAnimate.startAnimation(animation);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stops a running fade so a recycled view is not reused in the middle of its animation.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
    }

    /**
     * Consumes the IME Done action or an Enter key event by hiding the keyboard; other actions
     * return false so the TextView handles them itself. event is null for plain IME actions, hence
     * the null check before its key code is read.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        try {
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                dismissIMM(v);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly. Failures, such as a
     * view with no window token, are ignored.
     */
    protected void dismissIMM(View v) {
        try {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it; errors are ignored.
     */
    protected void showIMM(View v) {
        try {
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
        }
    }

    /**
     * Resets the adapter for a new list type and shows a placeholder skeleton: three content rows
     * holding an empty UserRow with 20 units of side padding, set between four spacers, seven rows
     * in all. Old receivers are unregistered first, because clearing itemList would lose the
     * references needed to unregister them. Scrolling stays off until a loader turns it back on.
     */
    public void onInitList(UserRowType displayType) {
        releaseItemReceivers();
        idRecord = new HashSet<>();
        stampCache = new Date().getTime();
        this.displayType = displayType;
        itemList.clear();
        // The same division and content instances are added several times, so a change to one of
        // them shows at every position that holds it.
        ThisItem divsion = new ThisItem(ITEM_DIVSION);
        divsion.setvHeight(pixelTransfer.getPixel(20));
        ThisItem content = new ThisItem();
        content.setUser(new UserRow());
        content.setpLeft(20);
        content.setpRight(20);
        itemList.add(divsion);
        itemList.add(content);
        itemList.add(divsion);
        itemList.add(content);
        itemList.add(divsion);
        itemList.add(content);
        itemList.add(divsion);
        notifyDataSetChanged();
        if (listener != null) {
            listener.setCanScroll(false);
        }
    }

    /**
     * Appends one page, or starts the list over on the first page. The page number comes from the
     * trailing got-more row. After page 1 that row carries 2; the next call removes it, keeps the
     * other rows, appends the new ones and adds a got-more row carrying 3. Exceptions are logged,
     * and the list stays as it was at that point.
     */
    public void addData(UserRow... input) {
        try {
            ThisItem divsion = new ThisItem(ITEM_DIVSION);
            divsion.setvHeight(pixelTransfer.getPixel(20));
            // the trailing got-more item carries the next page number
            int cachePage = -1;
            // If the last row is not a got-more row, as after onInitList where it is a spacer,
            // cachePage stays -1. That value takes the first-page branch below.
            if (itemList.size() > 0) {
                if (itemList.get(itemList.size() - 1).getItemType() == ITEM_GOT_MORE) {
                    cachePage = itemList.get(itemList.size() - 1).getCacheInt();
                    itemList.remove(itemList.size() - 1);
                }
            }
            // First page or unknown page: the skeleton or old rows are cleared and numbering
            // restarts at 1. Notice and chat lists get a leading spacer; other types start
            // directly with content.
            if (cachePage <= 1) {
                itemList.clear();
                switch (displayType) {
                    case NoticeView:
                    case ChatroomView:
                        itemList.add(divsion);
                        break;
                }
                cachePage = 1;
            }
            if (input != null) {
                for (UserRow user : input) {
                    ThisItem content = new ThisItem();
                    content.setpLeft(20);
                    content.setpRight(20);
                    // Chooses the row type. Chat rows drop the side padding so they run edge to
                    // edge. NoticeView, Visitor and VisitorBlur keep the type the no-argument
                    // constructor left.
                    switch (displayType) {
                        case NoticeView:
                            break;
                        case ChatroomView:
                            content.setItemType(ITEM_CHATROOM);
                            content.setpLeft(0);
                            content.setpRight(0);
                            break;
                        case WrittenReviewGuestView:
                            content.setItemType(ITEM_REVIEW_GUEST);
                            break;
                        case RecommendUser:
                            content.setItemType(ITEM_RECOMMEND);
                            break;
                        case DonateLikers:
                            content.setItemType(ITEM_LIKER);
                            break;
                        case WrittenReviewHostView:
                            content.setItemType(ITEM_REVIEW_GUEST_HOST_VIEW);
                            break;
                        case ApplicantsForHost:
                        case ApplicantsForGuest:
                            content.setItemType(user.isBlock() ? ITEM_SIGNUP_APPLYING_BEEN_BLOCK : ITEM_SIGNUP_APPLYING);
                            break;
                        case Participants:
                            content.setItemType(ITEM_SIGNUP_APPLIED);
                            break;
                    }
                    content.setUser(user);
                    // Drops duplicates on the key that identifies a row for this displayType, and
                    // picks the spacers that follow each row. A displayType not listed here adds
                    // nothing for that user.
                    switch (displayType) {
                        case NoticeView:
                            if (!idRecord.contains(user.getNoticeId())) {
                                itemList.add(content);
                                // Only announcement notices are followed by a spacer; other
                                // notices sit directly against the next row.
                                switch (user.getNoticeType()) {
                                    case Announcement:
                                        itemList.add(divsion);
                                        break;
                                }
                                idRecord.add(user.getNoticeId());
                            }
                            break;
                        case ChatroomView:
                            if (!idRecord.contains(user.getChatId())) {
                                itemList.add(content);
                                itemList.add(divsion);
                                idRecord.add(user.getChatId());
                            }
                            break;
                        case WrittenReviewHostView:
                        case WrittenReviewGuestView:
                        case DonateLikers:
                        case RecommendUser:
                        case Participants:
                        case ApplicantsForHost:
                        case ApplicantsForGuest:
                        case Visitor:
                        case VisitorBlur:
                            if (!idRecord.contains(user.getMemberId())) {
                                itemList.add(content);
                                itemList.add(divsion);
                                idRecord.add(user.getMemberId());
                            }
                            break;
                        case ReviewRating:
                            // Review rows need a non-empty comment. A row with one is followed by
                            // the same division instance twice, giving twice the usual gap.
                            if (user.getComment() != null && !user.getComment().equals("") && !idRecord.contains(user.getReviewCommnetId())) {
                                itemList.add(content);
                                itemList.add(divsion);
                                itemList.add(divsion);
                                idRecord.add(user.getReviewCommnetId());
                            }
                            break;
                    }
                }
                // A got-more row is appended whenever the page had any entries, even if all of
                // them were duplicates. An empty page adds none, and that ends paging. The row's
                // cacheInt is the next page: cachePage 1 gives 2.
                if (input.length > 0) {
                    ThisItem gotMore = new ThisItem();
                    switch (displayType) {
                        case NoticeView:
                            gotMore.setpTop(10);
                            break;
                    }
                    gotMore.setItemType(ITEM_GOT_MORE);
                    gotMore.setpLeft(20);
                    gotMore.setpRight(20);
                    gotMore.setpBottom(20);
                    gotMore.setCacheInt(cachePage + 1);
                    itemList.add(gotMore);
                }
            }
            // Whole-list refresh, because rows may have been cleared and the got-more row
            // replaced. Scrolling is released after the skeleton phase.
            notifyDataSetChanged();
            if (listener != null) {
                listener.setCanScroll(true);
            }
        } catch (Exception exception) {
            LogHandler.LogE("addData", exception);
        }
    }

    /**
     * Replaces the list with gift-target rows, one per distinct member id, each followed by a
     * spacer. idRecord is reset, so each call starts a fresh duplicate check. No got-more row is
     * added, so this list does not page. A null input leaves the list empty.
     */
    public void setGiftToTarget(UserRow... input) {
        ThisItem divsion = new ThisItem(ITEM_DIVSION);
        divsion.setvHeight(pixelTransfer.getPixel(20));
        idRecord = new HashSet<>();
        itemList.clear();
        if (input != null) {
            for (UserRow user : input) {
                ThisItem content = new ThisItem();
                content.setItemType(ITEM_GIFT_TO);
                content.setpLeft(20);
                content.setpRight(20);
                content.setpTop(10);
                content.setpBottom(10);
                content.setUser(user);
                if (!idRecord.contains(user.getMemberId())) {
                    itemList.add(content);
                    itemList.add(divsion);
                    idRecord.add(user.getMemberId());
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows with applicants; blocked members get the block layout. idRecord is not
     * reset here, so a member id recorded by an earlier load is left out of this one.
     */
    public void addApplyingGuest(UserRow... input) {
        try {
            LogHandler.LogE("addApplyingGuest", "call");
            LogHandler.LogE("addApplyingGuest", "isUserRowNull : " + (input == null));
            ThisItem divsion = new ThisItem(ITEM_DIVSION);
            divsion.setvHeight(pixelTransfer.getPixel(20));
            itemList.clear();
            if (input != null) {
                for (UserRow user : input) {
                    ThisItem content = new ThisItem();
                    content.setpLeft(20);
                    content.setpRight(20);
                    content.setItemType(user.isBlock() ? ITEM_SIGNUP_APPLYING_BEEN_BLOCK : ITEM_SIGNUP_APPLYING);
                    content.setUser(user);
                    if (!idRecord.contains(user.getMemberId())) {
                        itemList.add(content);
                        itemList.add(divsion);
                        idRecord.add(user.getMemberId());
                    }
                }
            }
            notifyDataSetChanged();
            if (listener != null) {
                listener.setCanScroll(true);
            }
        } catch (Exception exception) {
            LogHandler.LogE("addData", exception);
        }
    }

    /**
     * Replaces all rows with participants, one per member id not yet in idRecord, each followed by
     * a spacer. As with applicants, idRecord carries over from earlier loads.
     */
    public void addAppliedGuest(UserRow... input) {
        try {
            LogHandler.LogE("addAppliedGuest", "call");
            LogHandler.LogE("addAppliedGuest", "isUserRowNull : " + (input == null));
            ThisItem divsion = new ThisItem(ITEM_DIVSION);
            divsion.setvHeight(pixelTransfer.getPixel(20));
            itemList.clear();
            if (input != null) {
                for (UserRow user : input) {
                    ThisItem content = new ThisItem();
                    content.setpLeft(20);
                    content.setpRight(20);
                    content.setItemType(ITEM_SIGNUP_APPLIED);
                    content.setUser(user);
                    if (!idRecord.contains(user.getMemberId())) {
                        itemList.add(content);
                        itemList.add(divsion);
                        idRecord.add(user.getMemberId());
                    }
                }
            }
            notifyDataSetChanged();
            if (listener != null) {
                listener.setCanScroll(true);
            }
        } catch (Exception exception) {
            LogHandler.LogE("addData", exception);
        }
    }

    /**
     * Shows a single server-busy row. Its minimum height comes from listener.getBoxHeight, so
     * listener must be set.
     */
    public void setNoConnectView() {
        itemList.clear();
        ThisItem noContent = new ThisItem();
        noContent.setItemType(ITEM_NO_CONNECT);
        noContent.setvHeight(listener.getBoxHeight());
        itemList.add(noContent);
        notifyDataSetChanged();
    }

    /**
     * Shows a single empty-result row, sized from listener.getBoxHeight like the connection error
     * row.
     */
    public void setNoResultView() {
        itemList.clear();
        ThisItem noContent = new ThisItem();
        noContent.setItemType(ITEM_NO_RESUT);
        noContent.setvHeight(listener.getBoxHeight());
        itemList.add(noContent);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Unregisters every row receiver when the adapter leaves its RecyclerView, so broadcasts stop
     * updating rows that are no longer shown.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        releaseItemReceivers();
    }

    /**
     * Walks all rows and unregisters any receiver that is still referenced; a cleared weak
     * reference means there is nothing to unregister. Setting uiReceiver to null lets the next
     * bind register a fresh receiver. Errors from unregistering, such as a receiver not registered
     * with this Context, are ignored.
     */
    private void releaseItemReceivers() {
        for (int i = 0; i < itemList.size(); i++) {
            ThisItem item = itemList.get(i);
            if (item.uiReceiver != null && item.uiReceiver.get() != null && listener != null) {
                try {
                    listener.getContext().unregisterReceiver(item.uiReceiver.get());
                } catch (Exception e) {
                }
            }
            item.uiReceiver = null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The stored itemType is also the view type, so the same constants drive both holder
        // creation and binding.
        return itemList.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_NO_CONNECT:
                return new NoConnectionViewHolder(inflater.inflate(R.layout.item_connect_fail, parent, false));
            case ITEM_NO_RESUT:
                return new NoResultViewHolder(inflater.inflate(R.layout.item_connect_fail, parent, false));
            case ITEM_GOT_MORE:
                return new GotMoreViewHolder(inflater.inflate(R.layout.item_user_row_get_more, parent, false));
            case ITEM_RECOMMEND:
                return new RecommednUserViewHolder(inflater.inflate(R.layout.item_user_row_recommend, parent, false));
            case ITEM_GIFT_TO:
                return new GiftToViewHolder(inflater.inflate(R.layout.item_user_row_giftto, parent, false));
            case ITEM_SIGNUP_APPLYING_BEEN_BLOCK:
                return new ApplyingGuestBlockViewHolder(inflater.inflate(R.layout.item_user_row_been_block, parent, false));
            case ITEM_SIGNUP_APPLYING:
                return new ApplyingGuestViewHolder(inflater.inflate(R.layout.item_user_row_with_wines, parent, false));
            case ITEM_SIGNUP_APPLIED:
                return new AppliedGuestViewHolder(inflater.inflate(R.layout.item_user_row_with_wines, parent, false));
            case ITEM_LIKER:
                return new LikerGuestViewHolder(inflater.inflate(R.layout.item_user_row_with_wines, parent, false));
            case ITEM_REVIEW_GUEST:
                return new ReviewGuestViewHolder(inflater.inflate(R.layout.item_user_row_review, parent, false));
            case ITEM_REVIEW_GUEST_HOST_VIEW:
                return new ReviewHostViewHolder(inflater.inflate(R.layout.item_user_row_review, parent, false));
            case ITEM_CHATROOM:
                return new ChatRoomViewHolder(inflater.inflate(R.layout.item_user_row_chatroom, parent, false));
            default:
                return new DivsionViewHolder(inflater.inflate(R.layout.item_division, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            switch (itemList.get(position).getItemType()) {
                case ITEM_NO_CONNECT:
                    ((NoConnectionViewHolder) holder).bindView(position);
                    break;
                case ITEM_NO_RESUT:
                    ((NoResultViewHolder) holder).bindView(position);
                    break;
                case ITEM_GOT_MORE:
                    ((GotMoreViewHolder) holder).bindView(position);
                    break;
                case ITEM_RECOMMEND:
                    ((RecommednUserViewHolder) holder).bindView(position);
                    break;
                case ITEM_GIFT_TO:
                    ((GiftToViewHolder) holder).bindView(position);
                    break;
                case ITEM_SIGNUP_APPLYING_BEEN_BLOCK:
                    ((ApplyingGuestBlockViewHolder) holder).bindView(position);
                    break;
                case ITEM_SIGNUP_APPLYING:
                    ((ApplyingGuestViewHolder) holder).bindView(position);
                    break;
                case ITEM_SIGNUP_APPLIED:
                    ((AppliedGuestViewHolder) holder).bindView(position);
                    break;
                case ITEM_LIKER:
                    ((LikerGuestViewHolder) holder).bindView(position);
                    break;
                case ITEM_REVIEW_GUEST:
                    ((ReviewGuestViewHolder) holder).bindView(position);
                    break;
                case ITEM_REVIEW_GUEST_HOST_VIEW:
                    ((ReviewHostViewHolder) holder).bindView(position);
                    break;
                case ITEM_CHATROOM:
                    ((ChatRoomViewHolder) holder).bindView(position);
                    break;
                default:
                    ((DivsionViewHolder) holder).bindView(position);
                    break;
            }
        } catch (Exception exception) {
            LogHandler.LogE("onBindViewHolder", exception);
        }
    }

    /**
     * One row of the list. It holds its view type, padding in units that holders convert at bind
     * time, a spacer height in pixels, a page number and a flag for the row's own use, the UserRow
     * shown, and an optional broadcast receiver that keeps the row in sync.
     */
    public class ThisItem {
        /**
         * Set once the fade-in has run, so it is not repeated.
         */
        boolean isAnimete;
        /**
         * cacheInt holds the next page number on a got-more row and defaults to 1.
         */
        int itemType, cacheInt;
        /**
         * vHeight is already in pixels, because callers pass pixelTransfer.getPixel(20). The
         * padding values are converted by the holders when binding, so pLeft 20 becomes
         * getPixel(20) there.
         */
        float vHeight, pTop, pBottom, pLeft, pRight;
        /**
         * Meaning depends on the row. A got-more row uses it as 'page already requested', a
         * recommend row as 'already followed', and the review reply broadcasts set and clear it.
         */
        boolean cacheBoolean;
        UserRow user;
        /**
         * Held weakly by the item. releaseItemReceivers and initItemUiReceiver check get() before
         * using it.
         */
        private WeakReference<UiReceiver> uiReceiver;
        /**
         * Holder last bound to this row; it is redrawn when a broadcast changes the UserRow.
         */
        UpdateInterface uiUpdate;
        /**
         * Position passed at the last initItemUiReceiver call; an enroll broadcast uses it to
         * remove this row. It stays -1 until then.
         */
        int mPosition;

        public ThisItem() {
            isAnimete = false;
            cacheInt = 1;
            cacheBoolean = false;
            pTop = 0;
            pBottom = 0;
            pLeft = 0;
            pRight = 0;
            vHeight = 0;
            user = null;
            uiReceiver = null;
            uiUpdate = null;
            mPosition = -1;
        }

        public ThisItem(int itemType) {
            isAnimete = false;
            cacheInt = 1;
            cacheBoolean = false;
            pTop = 0;
            pBottom = 0;
            pLeft = 0;
            pRight = 0;
            vHeight = 0;
            user = null;
            uiReceiver = null;
            uiUpdate = null;
            mPosition = -1;
            this.itemType = itemType;
        }

        /**
         * Padding arguments use the same units as the setters and are converted when the row is
         * bound.
         */
        public ThisItem(int itemType, float top, float bottom, float left, float right) {
            isAnimete = false;
            cacheInt = 1;
            cacheBoolean = false;
            vHeight = 0;
            user = null;
            uiReceiver = null;
            uiUpdate = null;
            mPosition = -1;
            this.itemType = itemType;
            pTop = top;
            pBottom = bottom;
            pLeft = left;
            pRight = right;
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

        public UserRow getUser() {
            return user;
        }

        public void setUser(UserRow user) {
            this.user = user;
        }

        public int getCacheInt() {
            return cacheInt;
        }

        public void setCacheInt(int cacheInt) {
            this.cacheInt = cacheInt;
        }

        public boolean isCacheBoolean() {
            return cacheBoolean;
        }

        public void setCacheBoolean(boolean cacheBoolean) {
            this.cacheBoolean = cacheBoolean;
        }

        /**
         * Called from a holder's bind. It always points uiUpdate and mPosition at the newest
         * holder and position. A receiver for action is registered only when none is alive, so
         * binding the same row again does not stack receivers. While the first receiver lives, the
         * action of a later call is not used. listener supplies the Context.
         */
        public void initItemUiReceiver(UpdateInterface uiUpdate, String action, int mPosition) {
            this.mPosition = mPosition;
            this.uiUpdate = uiUpdate;
            // An empty reference lets the next check cover both the first registration and a
            // receiver whose reference has been cleared.
            if (uiReceiver == null) {
                uiReceiver = new WeakReference<>(null);
            }
            if (uiReceiver.get() == null) {
                uiReceiver = new WeakReference<>(new UiReceiver());
                listener.getContext().registerReceiver(uiReceiver.get(), new IntentFilter(action));
            }
        }

        /**
         * Applies the update named by the broadcast's ACTION extra to this row's UserRow, then
         * redraws through uiUpdate. A broadcast without extras or without ACTION does nothing, as
         * does one for a row with no user. Any exception is dropped.
         */
        class UiReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    Bundle action = intent.getExtras();
                    String atType = action.getString("ACTION", "");
                    // Every registered row receives each broadcast for its action. Cases aimed at
                    // one row compare an id; the others apply to all rows.
                    if (user != null && !atType.equals("")) {
                        switch (atType) {
                            // Flags the row as being edited; UPDATE_REVIEW_REPLY clears the flag
                            // again.
                            case "EDIT_REVIEW_REPLY":
                                setCacheBoolean(true);
                                if (uiUpdate != null) {
                                    uiUpdate.onUpdate();
                                }
                                break;
                            // Marks every notice row as read.
                            case "CLEAN_NOTICE_BADGE":
                                user.setRead(true);
                                if (uiUpdate != null) {
                                    uiUpdate.onUpdate();
                                }
                                break;
                            // Marks only the notice whose id matches the ID extra.
                            case "MINUS_NOTICE_BADGE":
                                String noticeId = action.getString("ID", "");
                                if (user.getNoticeId().equals(noticeId)) {
                                    user.setRead(true);
                                    if (uiUpdate != null) {
                                        uiUpdate.onUpdate();
                                    }
                                }
                                break;
                            // Clears the unread badge on every chat row.
                            case "CLEAN_CHAT_ROOM_BADGE":
                                user.setBadge(0);
                                if (uiUpdate != null) {
                                    uiUpdate.onUpdate();
                                }
                                break;
                            // Each missing extra falls back to the row's current value, so a
                            // sender can change a single field. The update applies only when
                            // CHAT_ROOM_ID equals this row's chat id. A broadcast carrying only
                            // CHAT_ROOM_ID and CHAT_ROOM_BAGDE 3 changes just that room's badge.
                            case "UPDATE_CHAT_ROOM":
                                String chatRoomName = action.getString("CHAT_ROOM_NAME", user.getChatRoomName());
                                int chatroomSize = action.getInt("CHAT_ROOM_PEOPLE", user.getChatRoomMember());
                                String lastMessage = action.getString("CHAT_ROOM_LAST_MESSSAGE", user.getLastMessage());
                                long lastMessageDate = action.getLong("CHAT_ROOM_LAST_MESSSAGE_DATE", user.getLastMessageDate());
                                int badge = action.getInt("CHAT_ROOM_BAGDE", user.getBadge());
                                String chatIdSending = action.getString("CHAT_ROOM_ID", "");
                                if (user.getChatId().equals(chatIdSending)) {
                                    user.setChatRoomName(chatRoomName);
                                    user.setChatRoomMember(chatroomSize);
                                    user.setLastMessage(lastMessage);
                                    user.setLastMessageDate(lastMessageDate);
                                    user.setBadge(badge);
                                    if (uiUpdate != null) {
                                        uiUpdate.onUpdate();
                                    }
                                }
                                break;
                            // Stores the new reply text, or keeps the old one when REVIEW_REPLY is
                            // absent, and clears the edit flag.
                            case "UPDATE_REVIEW_REPLY":
                                String reviewReply = action.getString("REVIEW_REPLY", user.getReplyComment());
                                user.setReplyComment(reviewReply);
                                setCacheBoolean(false);
                                if (uiUpdate != null) {
                                    uiUpdate.onUpdate();
                                }
                                break;
                            // getBoolean returns false when APPLY_ENROLL is absent, which takes
                            // the removal branch. True marks the user attended. False removes the
                            // entry at the position recorded at registration and notifies the
                            // removal of that single position.
                            case "UPDATE_APPLY_ENROLL":
                                Boolean isAttend = action.getBoolean("APPLY_ENROLL");
                                if (isAttend) {
                                    user.setAttended(isAttend);
                                    if (uiUpdate != null) {
                                        uiUpdate.onUpdate();
                                    }
                                } else {
                                    if (mPosition >= 0) {
                                        itemList.remove(mPosition);
                                        notifyItemRemoved(mPosition);
                                    }
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Chat room row. The photo is loaded on bind, and the text fields are filled by onUpdate so a
     * broadcast can refresh them without a full rebind.
     */
    public class ChatRoomViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {
        View view;
        int mPosition;
        CirclePhoto ivPhoto;
        TextView tvName, tvMsg, tvDate;
        CounterYellowView ivBadge;
        ImageView ivGroup;

        ChatRoomViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = view.findViewById(R.id.ivPhoto);
            ivGroup = view.findViewById(R.id.ivGroup);
            tvName = view.findViewById(R.id.tvName);
            tvMsg = view.findViewById(R.id.tvMsg);
            tvDate = view.findViewById(R.id.tvDate);
            ivBadge = view.findViewById(R.id.ivBadge);
        }

        /**
         * Applies padding, wires the click, resets and loads the photo, draws the texts, then
         * registers for chat-room updates.
         */
        void bindView(final int position) {
            mPosition = position;
            final ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            UserRow user = itemList.get(mPosition).getUser();
            // Reads the row at click time through mPosition. Groups open the meetup chat and
            // others the friend chat. A null baseInterface is ignored.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String groupId = itemList.get(mPosition).getUser().getChatId();
                        if (itemList.get(mPosition).getUser().isGroup()) {
                            baseInterface.onMeetupChatroom(groupId, itemList.get(mPosition).getUser().getChatRoomName());
                        } else {
                            baseInterface.onFriendChatroom(groupId, itemList.get(mPosition).getUser().getChatRoomName());
                        }
                    } catch (Exception e) {
                    }
                }
            });
            // Reset to the placeholder first, so a recycled view does not keep the previous user's
            // photo while Glide loads or when the URL is empty.
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            if (!user.getImageUrl().equals("")) {
                Glide.with(view).asBitmap().placeholder(R.drawable.icon_user_gray).load(user.getImageUrl()).override(800, 800).transition(BitmapTransitionOptions.withCrossFade()).into(ivPhoto);
            }
            // The texts are drawn before registering, and later broadcasts redraw through this
            // holder.
            onUpdate();
            item.initItemUiReceiver(ChatRoomViewHolder.this, "eatgether.ACTION_UPDATE_CHATROOM", position);
        }

        /**
         * Builds the title from the room name plus the member count: name 'Dinner' with 4 members
         * gives 'Dinner(4)', while a count of 0 leaves the name alone. The date text is the time
         * from lastMessageDate to stampCache.
         */
        @Override
        public void onUpdate() {
            UserRow user = itemList.get(mPosition).getUser();
            String chatRoomName = user.getChatRoomName();
            try {
                if (user.getChatRoomMember() > 0) {
                    chatRoomName += "(" + user.getChatRoomMember() + ")";
                }
            } catch (Exception e) {
            }
            tvName.setText(chatRoomName);
            tvMsg.setText(user.getLastMessage());
            tvDate.setText(DateHandler.timePast(listener.getContext(), stampCache, user.getLastMessageDate()));
            ivBadge.updateNotReadCount(user.getBadge());
            ivGroup.setVisibility(user.isGroup() ? View.VISIBLE : View.GONE);
        }
    }

    public interface NoticeListener {
        void onShowVisitorList();

        void onShowCustomerService(String type);

        void toMainExplore();

        void onShowSystemAlert(String type);

        void onReceiverInviteItem(String date);

        void onShowAnnouncementList();

        void onMinusBadge(String noticeId, String category);
    }

    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        View view;

        public DivsionViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * Applies padding and sets the height straight from vHeight, which is already in pixels; a
         * value of 0 gives the spacer zero height.
         */
        public void bindView(final int position) {
            final ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            ViewGroup.LayoutParams editParam = view.getLayoutParams();
            editParam.height = (int) item.getvHeight();
            view.setLayoutParams(editParam);
        }
    }

    public class NoConnectionViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView ivIcon;
        TextView tvTitle, tvSubTitle;
        Button btnConfirm;

        public NoConnectionViewHolder(View view) {
            super(view);
            this.view = view;
            ivIcon = view.findViewById(R.id.ivIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubTitle = view.findViewById(R.id.tvSubTitle);
            btnConfirm = view.findViewById(R.id.btnConfirm);
        }

        /**
         * Fixed server-busy icon and texts. The minimum height makes the message fill the box
         * given by the host.
         */
        public void bindView(final int position) {
            final ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            view.setMinimumHeight((int) item.getvHeight());
            ivIcon.setImageResource(R.drawable.icon_fail_server_busy);
            tvTitle.setText(R.string.txt_server_to_busy_1);
            tvSubTitle.setText(R.string.txt_server_to_busy_2);
        }

    }

    public class NoResultViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView ivIcon;
        TextView tvTitle, tvSubTitle;
        Button btnConfirm;

        public NoResultViewHolder(View view) {
            super(view);
            this.view = view;
            ivIcon = view.findViewById(R.id.ivIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubTitle = view.findViewById(R.id.tvSubTitle);
            btnConfirm = view.findViewById(R.id.btnConfirm);
        }

        /**
         * Fixed not-found icon and texts, with the same box-filling minimum height as the
         * connection error row.
         */
        public void bindView(int position) {
            final ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            view.setMinimumHeight((int) item.getvHeight());
            ivIcon.setImageResource(R.drawable.icon_fail_not_exist);
            tvTitle.setText(R.string.txt_result_null_1);
            tvSubTitle.setText(R.string.txt_no_visitor_on_here);
        }
    }

    /**
     * Row in the gift-target picker. Tapping the photo opens the profile. Tapping elsewhere sends
     * the member id and name to giftTargetListener, then closes the dialog.
     */
    public class GiftToViewHolder extends RecyclerView.ViewHolder {
        View view;
        CirclePhoto ivPhoto;
        MembershipStatusIconView vipStatus;
        SkeletonTextView tvName, tvPopularity;
        int mPosition;


        public GiftToViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = view.findViewById(R.id.ivPhoto);
            vipStatus = view.findViewById(R.id.vipStatus);
            tvName = view.findViewById(R.id.tvName);
            tvPopularity = view.findViewById(R.id.tvPopularity);
        }

        /**
         * Popularity is shown as a number even when it is 0. The VIP state sets both the status
         * icon and the photo frame.
         */
        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            UserRow user = getUserCache();
            tvName.setText(user.getName());
            tvPopularity.setText(user.getPopularity() + "");
            vipStatus.setVipStstus(user.getMemberDisplayStatus());
            ivPhoto.setVip(user.getMemberDisplayStatus() == MemberDisplayStatus.Vip);
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            if (!user.getImageUrl().equals("")) {
                Glide.with(view).asBitmap().placeholder(R.drawable.icon_user_gray).load(user.getImageUrl()).override(800, 800).transition(BitmapTransitionOptions.withCrossFade()).into(ivPhoto);
            }
            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        baseInterface.onOpenUserProfile(getUserCache().getMemberId());
                    } catch (Exception e) {
                    }
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // If giftTargetListener is null the exception stops before dismiss, so the
                        // dialog stays open.
                        giftTargetListener.onGiftTo(getUserCache().getMemberId(), getUserCache().getName());
                        giftTargetDialogListener.dismiss();
                    } catch (Exception e) {
                    }
                }
            });
        }

        /**
         * Falls back to an empty UserRow when the row has none, so binding and clicks read a blank
         * user's fields instead of failing.
         */
        protected UserRow getUserCache() {
            UserRow result = itemList.get(mPosition).getUser();
            if (result == null) {
                result = new UserRow();
            }
            return result;
        }
    }

    /**
     * Paging trigger: binding this row, which happens as it comes into view, asks the host for the
     * page stored in its cacheInt.
     */
    public class GotMoreViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;

        public GotMoreViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(final int position) {
            mPosition = position;
            final ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            // Posted so the request runs after the current layout pass rather than inside
            // onBindViewHolder, where RecyclerView does not allow the adapter to be changed.
            view.post(new Runnable() {
                @Override
                public void run() {
                    getNextPage();
                }
            });
        }

        /**
         * cacheBoolean makes this fire once per got-more row, so a later rebind does nothing.
         * Paging goes on only when addData replaces this row with a new one; after page 2 arrives,
         * that is the row carrying 3.
         */
        private void getNextPage() {
            if (!itemList.get(mPosition).isCacheBoolean()) {
                LogHandler.LogE("GotMore", "page : " + itemList.get(mPosition).getCacheInt());
                LogHandler.LogE("GotMore", "boolean : " + itemList.get(mPosition).isCacheBoolean());
                itemList.get(mPosition).setCacheBoolean(true);
                if (listener != null) {
                    listener.onGotNextPage(itemList.get(mPosition).getCacheInt());
                }
            }
        }
    }

    /**
     * Applicants show the same row as participants, without the donation pill.
     */
    public class ApplyingGuestViewHolder extends MeetupGuestViewHolder {

        ApplyingGuestViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            llDonate.setVisibility(View.GONE);
        }
    }

    /**
     * Reduced row for a blocked applicant: name, popularity, city and age, with no photo. Tapping
     * the info area opens the profile.
     */
    public class ApplyingGuestBlockViewHolder extends RecyclerView.ViewHolder {
        View view;
        SkeletonTextView tvName, tvPopularity, tvPlaceAge;
        LinearLayout llInfo;
        int mPosition;

        ApplyingGuestBlockViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            tvName = view.findViewById(R.id.tvName);
            tvPopularity = view.findViewById(R.id.tvPopularity);
            tvPlaceAge = view.findViewById(R.id.tvPlaceAge);
            llInfo = view.findViewById(R.id.llInfo);
        }

        public void bindView(int position) {
            mPosition = position;
            final ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            tvName.setText(getUserRow().getName());
            // A popularity of 0 or less shows as blank, not as '0'.
            if (getUserRow().getPopularity() > 0) {
                this.tvPopularity.setText(getUserRow().getPopularity() + "");
            } else {
                this.tvPopularity.setText("");
            }
            // Joins whichever parts exist into 'city • age'. City 'X' with age 30 gives 'X • 30',
            // no city gives '30', and age 0 gives just the city.
            String loc = "";
            if (!getUserRow().getCity().equals("")) {
                loc += getUserRow().getCity();
            }
            if (getUserRow().getAge() > 0) {
                if (!loc.equals("")) {
                    loc += " • ";
                }
                loc += getUserRow().getAge();
            }
            tvPlaceAge.setText(loc);
            llInfo.setOnClickListener(view -> {
                baseInterface.onOpenUserProfile(itemList.get(mPosition).getUser().getMemberId());
            });
        }

        /**
         * Returns the row's user as stored, with no empty fallback, unlike getUserCache.
         */
        protected UserRow getUserRow() {
            return itemList.get(mPosition).getUser();
        }
    }

    public class AppliedGuestViewHolder extends MeetupGuestViewHolder {

        AppliedGuestViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * Review row as seen from the guest list: profile data, a star rating with touch mode off, and
     * a show-up tag that setShowStatusTag hides. Tapping the row or the stars passes the row's
     * UserRow to reviewGuestListener.
     */
    public class ReviewGuestViewHolder extends RecyclerView.ViewHolder implements RatingFiveStar.OnRatingClickListener {
        View view;
        CirclePhoto ivPhoto;
        SkeletonTextView tvName, tvPopularity, tvPlaceAge;
        MembershipStatusIconView vipStatus;
        RatingFiveStar ratingStar;
        ReviewShowStatusTextView showStatus;
        int mPosition;

        ReviewGuestViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = view.findViewById(R.id.ivPhoto);
            vipStatus = view.findViewById(R.id.vipStatus);
            tvName = view.findViewById(R.id.tvName);
            tvPopularity = view.findViewById(R.id.tvPopularity);
            tvPlaceAge = view.findViewById(R.id.tvPlaceAge);
            ratingStar = view.findViewById(R.id.ratingStar);
            showStatus = view.findViewById(R.id.showStatus);
        }

        public void bindView(int position) {
            mPosition = position;
            final ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            if (getUserRow() != null && !getUserRow().getImageUrl().equals("")) {
                Glide.with(view)
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(getUserRow().getImageUrl())
                        .override(800, 800)
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .into(ivPhoto);
            }
            tvName.setText(getUserRow().getName());
            if (getUserRow().getPopularity() > 0) {
                tvPopularity.setText(getUserRow().getPopularity() + "");
            } else {
                tvPopularity.setText("");
            }
            String loc = "";
            if (!getUserRow().getCity().equals("")) {
                loc += getUserRow().getCity();
            }
            if (getUserRow().getAge() > 0) {
                if (!loc.equals("")) {
                    loc += " • ";
                }
                loc += getUserRow().getAge();
            }
            tvPlaceAge.setText(loc);
            ivPhoto.setOnClickListener(view -> {
                baseInterface.onOpenUserProfile(itemList.get(mPosition).getUser().getMemberId());
            });
            ratingStar.setRatingClickListener(ReviewGuestViewHolder.this);
            ratingStar.setTouchMode(false);
            // The rating is applied 100 ms later on the star view's message queue. A failure
            // there, for example a row that has gone away, is ignored.
            ratingStar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        ratingStar.setRating(getUserRow().getRating());
                    } catch (Exception e) {
                    }
                }
            }, 100);
            setShowStatusTag();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (reviewGuestListener != null) {
                            reviewGuestListener.onReviewGuest(getUserRow());
                        }
                    } catch (Exception e) {
                    }
                }
            });
            // Applied on every bind, so a recycled view always ends with the shadow background.
            view.setBackgroundResource(R.drawable.button_shadow);
        }


        protected UserRow getUserRow() {
            return itemList.get(mPosition).getUser();
        }

        @Override
        public void onClickRatingStar() {
            try {
                if (reviewGuestListener != null) {
                    reviewGuestListener.onReviewGuest(getUserRow());
                }
            } catch (Exception e) {
            }
        }

        /**
         * Hook called during bind. The guest view hides the show-up tag; ReviewHostViewHolder
         * overrides it to show the status.
         */
        public void setShowStatusTag() {
            showStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Same review row, but the member's show-up status is set and made visible.
     */
    public class ReviewHostViewHolder extends ReviewGuestViewHolder {

        ReviewHostViewHolder(View view) {
            super(view);
        }

        @Override
        public void setShowStatusTag() {
            showStatus.setStatus(getUserRow().getShowUpStatus());
            if (showStatus.getVisibility() != View.VISIBLE) {
                showStatus.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Common member row with an option button, whose action each subclass supplies in
     * onOptionClick. Photo and info area open the profile of the user read at click time.
     */
    public abstract class BaseUserViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        CirclePhoto ivPhoto;
        LinearLayout llInfo;
        MembershipStatusIconView vipStatus;
        SkeletonTextView tvName, tvPlaceAge, tvPopularity;
        ImageView ivOption;

        public BaseUserViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = view.findViewById(R.id.ivPhoto);
            llInfo = view.findViewById(R.id.llInfo);
            vipStatus = view.findViewById(R.id.vipStatus);
            tvName = view.findViewById(R.id.tvName);
            tvPlaceAge = view.findViewById(R.id.tvPlaceAge);
            tvPopularity = view.findViewById(R.id.tvPopularity);
            ivOption = view.findViewById(R.id.ivOption);
        }

        void bindView(final int position) {
            mPosition = position;
            final ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            UserRow user = getUserCache();
            tvName.setText(user.getName());
            // Popularity is shown even when 0. Blank location parts are skipped as in the other
            // rows.
            tvPopularity.setText(user.getPopularity() + "");
            String loc = "";
            if (!user.getCity().equals("")) {
                loc += user.getCity();
            }
            if (user.getAge() > 0) {
                if (!loc.equals("")) {
                    loc += " • ";
                }
                loc += user.getAge();
            }
            tvPlaceAge.setText(loc);
            vipStatus.setVipStstus(user.getMemberDisplayStatus());
            ivPhoto.setVip(user.getMemberDisplayStatus() == MemberDisplayStatus.Vip);
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            if (!user.getImageUrl().equals("")) {
                Glide.with(view).asBitmap().placeholder(R.drawable.icon_user_gray).load(user.getImageUrl()).override(800, 800).transition(BitmapTransitionOptions.withCrossFade()).into(ivPhoto);
            }
            ivPhoto.setOnClickListener(view -> baseInterface.onOpenUserProfile(getUserCache().getMemberId()));
            llInfo.setOnClickListener(view -> baseInterface.onOpenUserProfile(getUserCache().getMemberId()));
            ivOption.setOnClickListener(view -> onOptionClick());
        }

        /**
         * Empty UserRow fallback, so bind and the click lambdas never read a null row.
         */
        protected UserRow getUserCache() {
            UserRow result = itemList.get(mPosition).getUser();
            if (result == null) {
                result = new UserRow();
            }
            return result;
        }

        abstract void onOptionClick();
    }

    /**
     * Suggested member with a follow button. When the row's cacheBoolean is set, the button is
     * drawn as followed and has no click action.
     */
    public class RecommednUserViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {
        View view;
        CirclePhoto ivPhoto;
        MembershipStatusIconView vipStatus;
        SkeletonTextView tvName, tvPopularity, tvPlaceAge;
        Button btnCheckout;
        LinearLayout llInfo;
        int mPosition;

        RecommednUserViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = view.findViewById(R.id.ivPhoto);
            vipStatus = view.findViewById(R.id.vipStatus);
            tvName = view.findViewById(R.id.tvName);
            tvPopularity = view.findViewById(R.id.tvPopularity);
            tvPlaceAge = view.findViewById(R.id.tvPlaceAge);
            btnCheckout = view.findViewById(R.id.btnCheckout);
            llInfo = view.findViewById(R.id.llInfo);

        }

        public void bindView(int position) {
            mPosition = position;
            final ThisItem item = itemList.get(position);
            UserRow user = item.getUser();
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            // The user is read before the null test further down, so that test guards only the
            // photo load.
            vipStatus.setVipStstus(user.getMemberDisplayStatus());
            tvName.setText(user.getName());
            if (user.getPopularity() > 0) {
                tvPopularity.setText(user.getPopularity() + "");
            } else {
                tvPopularity.setText("");
            }
            String loc = "";
            if (!user.getCity().equals("")) {
                loc += user.getCity();
            }
            if (user.getAge() > 0) {
                if (!loc.equals("")) {
                    loc += " • ";
                }
                loc += user.getAge();
            }
            tvPlaceAge.setText(loc);
            llInfo.setOnClickListener(view -> baseInterface.onOpenUserProfile(itemList.get(mPosition).getUser().getMemberId()));
            ivPhoto.setOnClickListener(view -> baseInterface.onOpenUserProfile(itemList.get(mPosition).getUser().getMemberId()));
            if (user != null && !user.getImageUrl().equals("")) {
                Glide.with(view).asBitmap().placeholder(R.drawable.icon_user_gray).load(user.getImageUrl()).override(800, 800).transition(BitmapTransitionOptions.withCrossFade()).into(ivPhoto);
            }
            // Followed state comes from the row rather than the user, so it survives rebinding
            // without a new request.
            if (item.isCacheBoolean()) {
                btnCheckout.setBackgroundResource(R.drawable.capsule_button_light_yellow_25dp);
                btnCheckout.setText(R.string.txt_followed);
                btnCheckout.setOnClickListener(null);
            } else {
                btnCheckout.setBackgroundResource(R.drawable.capsule_button_white_yellow_line);
                btnCheckout.setText(R.string.txt_follow);
                btnCheckout.setOnClickListener(view -> onCheckout());
            }
        }

        /**
         * Marks the member followed and rebinds the row through notifyItemChanged.
         */
        @Override
        public void onUpdate() {
            try {
                itemList.get(mPosition).setCacheBoolean(true);
                notifyItemChanged(mPosition);
            } catch (Exception e) {
            }
        }

        /**
         * Runs only when baseInterface.isAbleUseThis allows it. It shows the loading dialog and
         * posts a follow for the row's member with the stored token. HTTP 202 marks the row
         * followed and rebinds it; any other code goes to onHandleOtherCommonmResponse. The dialog
         * is dismissed after a response, and a network failure goes to onHandleRetrofitFailure.
         */
        private void onCheckout() {
            if (baseInterface.isAbleUseThis()) {
                Bundle bundle = new Bundle();
                bundle.putString("點擊", "跟隨");
                switch (PrefConstant.getUserGender(view.getContext())) {
                    case Male:
                        bundle.putString("性別", "男");
                        break;
                    case Female:
                        bundle.putString("性別", "女");
                        break;
                }
                bundle.putString("Pro", itemList.get(mPosition).getUser().isPro() ? "是" : "否");
                bundle.putString("Vip", itemList.get(mPosition).getUser().isVip() ? "是" : "否");
                bundle.putString("Gold", !itemList.get(mPosition).getUser().isGold() ? "否" : "是");
                bundle.putString("來源", "註冊推薦");
                baseInterface.showLoadingDialog();
                MemberController.getInstance().postFollow(PrefConstant.getToken(view.getContext()), itemList.get(mPosition).getUser().getMemberId()).enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {
                        }
                        try {
                            if (response.code() == 202) {
                                itemList.get(mPosition).setCacheBoolean(true);
                                notifyItemChanged(mPosition);
                            } else {
                                baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            }
                        } catch (Exception e) {
                        }
                        baseInterface.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        baseInterface.onHandleRetrofitFailure(call.request().url().toString(), t);
                    }
                });
            }

        }
    }

    /**
     * Applicant, participant or liker row: profile data, a donation count in the wine pill and,
     * for a Gold viewer, a stealth marker.
     */
    public class MeetupGuestViewHolder extends RecyclerView.ViewHolder {
        View view;
        CirclePhoto ivPhoto;
        MembershipStatusIconView vipStatus;
        SkeletonTextView tvName, tvPopularity, tvPlaceAge;
        ImageView ivStealth;
        LinearLayout llDonate, llInfo;
        TextView tvWine;
        ImageView ivWine;
        int mPosition;


        MeetupGuestViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = view.findViewById(R.id.ivPhoto);
            vipStatus = view.findViewById(R.id.vipStatus);
            tvName = view.findViewById(R.id.tvName);
            tvPopularity = view.findViewById(R.id.tvPopularity);
            tvPlaceAge = view.findViewById(R.id.tvPlaceAge);
            ivStealth = view.findViewById(R.id.ivStealth);
            llDonate = view.findViewById(R.id.llDonate);
            llInfo = view.findViewById(R.id.llInfo);
            tvWine = view.findViewById(R.id.tvWine);
            ivWine = view.findViewById(R.id.ivWine);
        }

        public void bindView(int position) {
            mPosition = position;
            final ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            vipStatus.setVipStstus(getUserRow().getMemberDisplayStatus());
            tvName.setText(getUserRow().getName());
            if (getUserRow().getPopularity() > 0) {
                tvPopularity.setText(getUserRow().getPopularity() + "");
            } else {
                tvPopularity.setText("");
            }
            String loc = "";
            if (!getUserRow().getCity().equals("")) {
                loc += getUserRow().getCity();
            }
            if (getUserRow().getAge() > 0) {
                if (!loc.equals("")) {
                    loc += " • ";
                }
                loc += getUserRow().getAge();
            }
            tvPlaceAge.setText(loc);
            // The donation count is drawn as text; setAllow then colours the pill orange for
            // attended users and grey for others.
            tvWine.setText(getUserRow().getDonate() + "");
            setAllow(getUserRow().isAttended());

            // Stealth visibility is set only for a Gold current user. Otherwise the icon keeps
            // whatever the layout or an earlier bind gave it.
            if (baseInterface != null && baseInterface.currentUserIsGold()) {
                ivStealth.setVisibility(getUserRow().isStealth() ? View.VISIBLE : View.GONE);
            }

            if (getUserRow() != null && !getUserRow().getImageUrl().equals("")) {
                Glide.with(view)
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(getUserRow().getImageUrl())
                        .override(800, 800)
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .into(ivPhoto);
            }
            ivPhoto.setOnClickListener(view -> {
                baseInterface.onOpenUserProfile(itemList.get(mPosition).getUser().getMemberId());
            });
            llInfo.setOnClickListener(view -> {
                baseInterface.onOpenUserProfile(itemList.get(mPosition).getUser().getMemberId());
            });
        }

        /**
         * Orange background, icon and text mark attendance; grey marks the rest. Colours come from
         * listener's Context.
         */
        public void setAllow(boolean isAttended) {
            if (isAttended) {
                llDonate.setBackgroundResource(R.drawable.bg_light_yellow_25dp);
                ivWine.setImageResource(R.drawable.icon_wine_orange);
                tvWine.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_orange));
            } else {
                llDonate.setBackgroundResource(R.drawable.bg_thin_gray_25dp);
                ivWine.setImageResource(R.drawable.icon_wine_medium_gray);
                tvWine.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_medium_gray));
            }
        }


        /**
         * Returns the stored user with no fallback.
         */
        protected UserRow getUserRow() {
            return itemList.get(mPosition).getUser();
        }
    }

    /**
     * Minimal row that shows only the donation count of the row's user.
     */
    public class StealthGuestViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvWine;
        int mPosition;

        StealthGuestViewHolder(View view) {
            super(view);
            this.view = view;
            tvWine = view.findViewById(R.id.tvWine);
        }

        public void bindView(int position) {
            mPosition = position;
            final ThisItem item = itemList.get(position);
            UserRow user = item.getUser();
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            tvWine.setText(user.getDonate() + "");
        }
    }


    /**
     * Likers always get the grey pill, whatever their attendance.
     */
    public class LikerGuestViewHolder extends MeetupGuestViewHolder {

        LikerGuestViewHolder(View view) {
            super(view);
        }

        @Override
        public void setAllow(boolean isAttended) {
            llDonate.setBackgroundResource(R.drawable.bg_thin_gray_25dp);
            ivWine.setImageResource(R.drawable.icon_wine_medium_gray);
            tvWine.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_medium_gray));
        }
    }

    /**
     * Host side of paging and layout. setCanScroll is turned off for the skeleton and back on
     * after data, and onGotNextPage receives the page from a got-more row. getContext serves
     * receivers and colours, getBoxHeight sizes empty states and getLastPosition gates the
     * fade-in.
     */
    public interface AdapterListener {
        void setCanScroll(boolean isScroll);

        void onGotNextPage(int page);

        Context getContext();

        float getBoxHeight();

        int getFirstPosition();

        int getLastPosition();
    }

    /**
     * Receives the UserRow of a tapped review row or of its stars.
     */
    public interface ReviewGuestListener {
        void onReviewGuest(UserRow guest);
    }

    public interface AnnouncementBadgeListener {
        void onRequestAnnouncement(Callback<BulletinBadge> callback);
    }

    /**
     * Receives the chosen gift target's member id and name.
     */
    public interface GiftTargetListener {
        void onGiftTo(String memberId, String memberName);
    }

    /**
     * Closes the gift picker after a target has been chosen.
     */
    public interface GiftTargetDialogListener {
        void dismiss();
    }
}
