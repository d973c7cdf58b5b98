/*
 * Drives a RecyclerView listing the user's collected meetups, one page at a time. Rows are kept as
 * a flat list of ThisItem entries, each tagged with a type code that picks both the layout and the
 * view holder. onInit seeds the list with a top spacer row and a progress row. Binding a progress
 * row calls the listener's onRefresh or onNextPage, and the host answers through
 * addCollectedMeetup or addCollectedMeetupMore, which drop the trailing progress row, append
 * unseen meetups and add a new progress row while more pages remain. Tapping a row's collect icon
 * deletes that mark on the server, removes the row and fetches the listener's last page again.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.CollectedMeetups;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MeetupStep;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.FlagInAndOutInterface;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.TimeZone;

import retrofit2.Response;

public class CollectedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes returned by getItemViewType. onCreateViewHolder and onBindViewHolder switch
     * on the same values, so a new type needs a case in both. A code with no case, such as
     * ITEM_DIVSION, falls through to the divider holder.
     */
    static final int ITEM_NO_RESUT = -1;
    static final int ITEM_NO_CONNECT = -2;
    static final int ITEM_PROCESS = 0;
    static final int ITEM_COLLECTED_MEETUP = 1;
    static final int ITEM_COLLECTED_MEETUP_FORBIDDEN = 2;
    static final int ITEM_DIVSION = -4;
    static final int ITEM_ZOOM_TOP_FLAG = -5;
    static final int ITEM_YOU_ARE_VIP = -6;
    static final int ITEM_PROCESS_NEXT = -7;
    static final int ITEM_POPUP_PURCHASE_IAP_HINT = -8;
    static final String ITEM_POPUP_PURCHASE_IAP_HINT_FLAG = "ITEM_POPUP_PURCHASE_IAP_HINT";

    /**
     * One list row. collectedItem is set only for the two meetup types. Padding and vHeight are
     * stored unscaled and each holder decides whether to pass them through pixelTransfer.
     */
    public class ThisItem {

        CollectedMeetups.Body.CollectedItem collectedItem;

        float pTop = 0;
        float pBottom = 0;
        float pLeft = 0;
        float pRight = 0;
        float vHeight = 0;
        /**
         * Set once the fade-in has played for this row, so rebinding the same row does not replay
         * it.
         */
        boolean isAnimete = false;
        int itemType;
        /**
         * String resource id shown as the no-result row's subtitle. It stays 0 for every other row
         * type.
         */
        int textCacheRes = 0;

        public ThisItem() {
        }

        public ThisItem(int type) {
            itemType = type;
        }

        public ThisItem(int type, float height) {
            itemType = type;
            vHeight = height;
        }

        /**
         * Padding arguments go through pixelTransfer.getPixel in the holders' bindView methods
         * before they reach setPadding.
         */
        public ThisItem(int type, float top, float bottom, float left, float right) {
            itemType = type;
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

        public int getTextCacheRes() {
            return textCacheRes;
        }

        public void setTextCacheRes(int textCacheRes) {
            this.textCacheRes = textCacheRes;
        }

        public CollectedMeetups.Body.CollectedItem getCollectedItem() {
            return collectedItem;
        }

        public void setCollectedItem(CollectedMeetups.Body.CollectedItem collectedItem) {
            this.collectedItem = collectedItem;
        }
    }

    DisplayMetrics metrics;
    /**
     * Backing list whose indexes are the adapter positions. Every structural change here is
     * followed by a matching notify call so RecyclerView stays in step.
     */
    RangeRemoveSupport<ThisItem> itemList;
    PixelTransfer pixelTransfer;
    Animation animation;
    CompositeDisposable compositeDisposable;
    /**
     * Meetup IDs already appended, used to skip duplicates. addCollectedMeetup and onInit clear
     * it, addCollectedMeetupMore does not, so a later page is checked against every row added
     * since the last clear.
     */
    HashSet<String> idRecord;
    AdapterListener listener = null;
    BaseInterface baseInterface = null;
    /**
     * Reference "now" captured in onInit. getMeetupStep measures each meetup's start against it,
     * so the computed step only moves forward when onInit runs again.
     */
    long stampCache;

    /**
     * One fade-in Animation of 1000 ms is loaded here and shared by every row that setAnimation
     * starts.
     */
    public CollectedListAdapter(Context context) {
        compositeDisposable = new CompositeDisposable();
        idRecord = new HashSet<>();
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new RangeRemoveSupport<>();
        animation = AnimationUtils.loadAnimation
                (context, android.R.anim.fade_in);
        animation.setDuration(1000);
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public void setBaseInterface(BaseInterface baseInterface) {
        this.baseInterface = baseInterface;
    }

    /**
     * Animates only positions beyond listener.getLastPosition() and only the first time a given
     * item is shown. A null listener or bad position throws, is swallowed, and the row simply does
     * not animate.
     */
    private void setAnimation(View viewToAnimate, int position) {

        try {
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                viewToAnimate.startAnimation(animation);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Clears any running fade so a recycled view does not carry it into its next row.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        } catch (Exception ignored) {
        }

        try {
            // When the spacer row leaves the window the listener gets flagOut.
            // onViewAttachedToWindow sends the matching flagIn, so the listener hears each time
            // the spacer scrolls out of or back into view.
            if (holder.getItemViewType() == CollectedListAdapter.ITEM_ZOOM_TOP_FLAG) {
                LogHandler.LogE("ITEM_ZOOM_TOP_FLAG", "call");
                listener.flagOut();
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            if (holder.getItemViewType() == CollectedListAdapter.ITEM_ZOOM_TOP_FLAG) {
                listener.flagIn();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Resets the list to [spacer, progress]. The spacer height is in dp and converted at bind
     * time. Binding the progress row at index 1 calls listener.onRefresh, which starts the first
     * load. Scrolling stays off until addCollectedMeetup turns it back on.
     */
    public void onInit(int zoomTopHeightDp) {
        stampCache = DateHandler.LocalSecToGMTSec(new Date().getTime());
        itemList.clear();
        idRecord.clear();
        ThisItem zoomFlagItem = new ThisItem(ITEM_ZOOM_TOP_FLAG);
        zoomFlagItem.setvHeight(zoomTopHeightDp);
        itemList.add(zoomFlagItem);
        ThisItem processItem = new ThisItem(ITEM_PROCESS);
        itemList.add(processItem);
        notifyDataSetChanged();
        if (listener != null) listener.setCanScroll(false);
    }

    /**
     * Entry point for the first page. It clears idRecord so duplicate filtering starts fresh. On
     * an empty page the no-result row is appended and index 1 (the progress row from onInit) is
     * removed: [spacer, progress] becomes [spacer, progress, no-result] and then [spacer,
     * no-result]. notifyDataSetChanged then rebinds everything.
     */
    public void addCollectedMeetup(ArrayList<CollectedMeetups.Body.CollectedItem> more, boolean noMore) {
        idRecord.clear();
        if (!more.isEmpty()) {
            addCollectedMeetupMore(more, noMore);
        } else {
            int oldsize = itemList.size();
            ThisItem item = new ThisItem(ITEM_NO_RESUT);
            item.setTextCacheRes(R.string.txt_no_collected_on_here);
            itemList.add(item);
            itemList.remove(1);
            notifyItemRangeRemoved(1, itemList.size());
            notifyDataSetChanged();
        }
        // Scrolling is enabled on both the empty and non-empty paths.
        if (listener != null) listener.setCanScroll(true);
    }

    public void addCollectedMeetupMore(ArrayList<CollectedMeetups.Body.CollectedItem> more, boolean noMore) {
        // The removal runs inside a Completable held in compositeDisposable. A
        // compositeDisposable.clear() elsewhere therefore disposes a pending append before
        // doOnComplete adds the data.
        compositeDisposable.add(Completable.create(emitter -> {
            // drop the trailing progress item before appending the next page
            try {
                // On an empty list get(-1) throws and is ignored, so nothing is removed.
                int type = itemList.get(itemList.size() - 1).getItemType();
                if (type == ITEM_PROCESS_NEXT || type == ITEM_PROCESS) {
                    itemList.remove(itemList.size() - 1);
                    // After removal, size() equals the index the last row had. For example, with
                    // 12 rows the row at index 11 is removed, size becomes 11, and item 11 is
                    // reported as removed.
                    notifyItemRemoved(itemList.size());
                }
            } catch (Exception ignore) {
            }
            emitter.onComplete();
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // With an empty page the progress row is still removed and nothing new is
                    // appended. No further progress row is then bound, so no more page requests
                    // come from the list.
                    if (more.size() > 0 && !more.isEmpty()) {
                        addCollectedMeetupData(more, noMore);
                    }
                })
                .subscribe());
    }

    /**
     * Appends one row per meetup, typed by isDisplay(), skipping any ID already in idRecord. A
     * PROCESS_NEXT row is added unless noMore, and the whole append is announced as one range.
     * Example: with oldsize 5, 20 items of which 2 are duplicates, and noMore false, 18 rows plus
     * the progress row are inserted, giving notifyItemRangeInserted(5, 19).
     */
    public void addCollectedMeetupData(ArrayList<CollectedMeetups.Body.CollectedItem> more, boolean noMore) {
        try {
            int oldsize = itemList.size();
            for (CollectedMeetups.Body.CollectedItem item : more) {
                ThisItem newItem = new ThisItem();
                newItem.setItemType(item.isDisplay() ? ITEM_COLLECTED_MEETUP :
                        ITEM_COLLECTED_MEETUP_FORBIDDEN);
                newItem.setCollectedItem(item);
                if (!idRecord.contains(item.getID())) {
                    itemList.add(newItem);
                    idRecord.add(item.getID());
                }
            }
            if (!noMore) itemList.add(new ThisItem(ITEM_PROCESS_NEXT));
            notifyItemRangeInserted(oldsize, itemList.size() - oldsize);
        } catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Replaces every row, spacer included, with a single no-connection row. Its height comes from
     * listener.getBoxHeight(), so the listener must already be set because this call is not
     * null-guarded.
     */
    public void setNoConnectView() {
        itemList.clear();
        ThisItem item = new ThisItem();
        item.setItemType(ITEM_NO_CONNECT);
        item.setvHeight(listener.getBoxHeight());
        itemList.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * The type code is returned as-is, so RecyclerView pools and reuses holders separately for
     * each code.
     */
    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    /**
     * Several types share a layout: item_division for the spacer, purchase hint and default;
     * item_progress_dot for both progress rows; item_connect_fail for no-result and no-connection.
     * They still get distinct holder classes, and because the view type keys the pool, a holder is
     * only rebound to rows of its own type.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_ZOOM_TOP_FLAG: {
                return new ZoomTopFlagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            }
            case ITEM_PROCESS: {
                return new ProgressDotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false));
            }
            case ITEM_NO_RESUT: {
                return new NoResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_fail, parent, false));
            }
            case ITEM_NO_CONNECT: {
                return new NoConnectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_fail, parent, false));
            }
            case ITEM_COLLECTED_MEETUP: {
                return new CollectedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_collected, parent, false));
            }
            case ITEM_COLLECTED_MEETUP_FORBIDDEN: {
                return new CollectedForbiddenViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_collected_forbidden, parent, false));
            }
            case ITEM_PROCESS_NEXT: {
                return new ProgressDotNextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false));
            }
            case ITEM_POPUP_PURCHASE_IAP_HINT: {
                return new PurchasedVipViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            }
            case ITEM_YOU_ARE_VIP: {
                return new YouAreVipViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_hint_you_are_vip, parent, false));
            }
            default: {
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            }
        }
    }

    /**
     * Switches on the same type codes as onCreateViewHolder, so each cast matches the holder
     * created for that position. Any exception during binding is logged and the row is left partly
     * bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            switch (itemList.get(position).getItemType()) {
                case ITEM_ZOOM_TOP_FLAG: {
                    ((ZoomTopFlagViewHolder) holder).bindView(position);
                    break;
                }
                case ITEM_PROCESS: {
                    ((ProgressDotViewHolder) holder).bindView(position);
                    break;
                }
                case ITEM_NO_RESUT: {
                    ((NoResultViewHolder) holder).bindView(position);
                    break;
                }
                case ITEM_NO_CONNECT: {
                    ((NoConnectionViewHolder) holder).bindView(position);
                    break;
                }
                case ITEM_COLLECTED_MEETUP: {
                    ((CollectedViewHolder) holder).bindView(position);
                    break;
                }
                case ITEM_COLLECTED_MEETUP_FORBIDDEN: {
                    ((CollectedForbiddenViewHolder) holder).bindView(position);
                    break;
                }
                case ITEM_PROCESS_NEXT: {
                    ((ProgressDotNextViewHolder) holder).bindView(position);
                    break;
                }
                case ITEM_POPUP_PURCHASE_IAP_HINT: {
                    ((PurchasedVipViewHolder) holder).bindView(position);
                    break;
                }
                case ITEM_YOU_ARE_VIP: {
                    ((YouAreVipViewHolder) holder).bindView(position);
                    break;
                }
                default: {
                    ((DivsionViewHolder) holder).bindView(position);
                    break;
                }
            }
        } catch (Exception e) {
            LogHandler.LogE("onBindViewHolder", e);
        }
    }

    /**
     * The spacer row. Its padding and its height (vHeight, set from zoomTopHeightDp in onInit)
     * both go through pixelTransfer. Attach and detach of this holder drive flagIn and flagOut.
     */
    public class ZoomTopFlagViewHolder extends RecyclerView.ViewHolder {

        View view;
        int mPosition;

        public ZoomTopFlagViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;

        }

        public void bindView(int i) {

            mPosition = i;

            ThisItem item = itemList.get(i);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) pixelTransfer.getPixel(item.getvHeight());
            view.setLayoutParams(params);

        }
    }

    /**
     * Fallback holder. Padding is converted through pixelTransfer, but vHeight is written to the
     * layout height unconverted.
     */
    public class DivsionViewHolder extends RecyclerView.ViewHolder {

        View view;

        public DivsionViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;

        }

        public void bindView(int i) {

            ThisItem item = itemList.get(i);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) item.getvHeight();
            view.setLayoutParams(params);

        }
    }

    /**
     * Full meetup row. It reuses the parent's padding, collect-icon handler and getCollectedItem,
     * and adds the cover, title, date and sign-up status.
     */
    public class CollectedViewHolder extends CollectedForbiddenViewHolder {

        ImageView ivPhoto;
        TextView tvTitle, tvDate, tvGuestStatus, tvMeetupStatus;

        public CollectedViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvGuestStatus = itemView.findViewById(R.id.tvGuestStatus);
            tvMeetupStatus = itemView.findViewById(R.id.tvMeetupStatus);
        }

        @Override
        void bindView(int i) {
            // Must run first because it stores mPosition, which every getCollectedItem call below
            // reads.
            super.bindView(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Opens the meetup by its ID. A null baseInterface or missing meetup is
                        // swallowed, so the tap does nothing.
                        baseInterface.onOpenMeetup(getCollectedItem().getMeetup().getMeetupId());
                    } catch (Exception ignored) {
                    }

                }
            });

            // Clears the previous row's cover so a recycled holder does not show it while Glide
            // loads, or at all when this meetup has no cover.
            ivPhoto.setImageBitmap(null);

            // Glide runs only for a non-empty cover. It loads the composed URL, crossfades in, and
            // is sized to 800x800.
            if (!getCollectedItem().getMeetup().getCover().isEmpty()) {
                Glide.with(view).asBitmap().load(StringFormatHandler.combinationMeetupCoverUrl
                        (getCollectedItem().getMeetup().getMeetupId(), getCollectedItem().getMeetup().getCover()))
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .override(800, 800)
                        .into(ivPhoto);
            }

            tvTitle.setText(getCollectedItem().getMeetup().getTitle());

            // getRawOffset is the zone's standard offset in milliseconds and leaves out daylight
            // saving. It is added to the start time before formatting and also passed to
            // getOffsetString for the suffix in parentheses.
            long offset = TimeZone.getDefault().getRawOffset();
            String dateformat = view.getContext().getResources().getString(R.string.txt_date_format);
            tvDate.setText(DateHandler.timeToString(getCollectedItem().getMeetup().getStartOn().getTime() + offset, dateformat) +
                    " (" + DateHandler.getOffsetString((int) offset) + ")");

            // Resets the status views on every bind. The default branch below never sets
            // tvMeetupStatus, so without this reset a recycled holder would keep the previous
            // row's label.
            tvMeetupStatus.setText("");
            tvMeetupStatus.setBackgroundResource(0);
            tvGuestStatus.setText("");

            // Each count becomes empty text when it is zero, so that line part disappears.
            String bookReview = getCollectedItem().getSignupInfo().getApplyAmount() == 0 ?
                    "" : view.getContext().getResources().getString(R.string.txt_meetup_record_singup_count,
                    "" + getCollectedItem().getSignupInfo().getApplyAmount());

            String join = getCollectedItem().getSignupInfo().getAttendAmount() == 0 ?
                    "" : view.getContext().getResources().getString(R.string.txt_meetup_record_join_count,
                    "" + getCollectedItem().getSignupInfo().getAttendAmount());

            // The separator appears only when both parts are present. With apply count 3 and
            // attend count 0 the line is just the apply text; with both nonzero it is "apply ‧
            // attend".
            String separator = bookReview.isEmpty() || join.isEmpty() ? "" : " ‧ ";

            // Waiting guests see only the apply count. Joined guests and hosts see both counts.
            // Any other status shows the apply count with no status label.
            switch (getGuestStatus()) {
                case WaitingApply -> {
                    tvMeetupStatus.setText(R.string.txt_meetup_record_status_wait);
                    tvMeetupStatus.setBackgroundResource(R.drawable.bg_medium_gray_5dp);
                    tvGuestStatus.setText(bookReview);
                }
                case Joined -> {
                    tvMeetupStatus.setText(R.string.txt_meetup_record_status_allow);
                    tvMeetupStatus.setBackgroundResource(R.drawable.bg_jazzberry_5dp);
                    tvGuestStatus.setText(bookReview + separator + join);
                }
                case Host -> {
                    tvMeetupStatus.setText(R.string.txt_meetup_record_status_host);
                    tvMeetupStatus.setBackgroundResource(R.drawable.bg_red_5dp);
                    tvGuestStatus.setText(bookReview + separator + join);
                }
                default -> tvGuestStatus.setText(bookReview);
            }
        }


        /**
         * diff is the start time minus stampCache, with thresholds written in milliseconds. A
         * future start within one hour gives ComingSoon and beyond that EnoughTime. A past start
         * gives OnGoing, then ReviewAble after 2 hours, then End after 7 days (604,800,000 ms,
         * which still fits in an int). Example: a start 3 hours ago gives diff -10,800,000, so the
         * result is ReviewAble.
         */
        public MeetupStep getMeetupStep() {
            MeetupStep meetupStep = MeetupStep.None;
            long diff = getCollectedItem().getMeetup().getStartOn().getTime() - stampCache;

            if (diff > 0) {
                meetupStep = MeetupStep.ComingSoon;
                if (diff > 1000 * 60 * 60)
                    meetupStep = MeetupStep.EnoughTime;

            } else {
                meetupStep = MeetupStep.OnGoing;
                if (Math.abs(diff) > 1000 * 60 * 60 * 2)
                    meetupStep = MeetupStep.ReviewAble;
                if (Math.abs(diff) > 1000 * 60 * 60 * 24 * 7)
                    meetupStep = MeetupStep.End;
            }
            return meetupStep;
        }

        /**
         * Maps the server label. Any unmatched string gives Passerby, so None is never returned. A
         * null label makes the String switch throw a NullPointerException, which onBindViewHolder
         * catches.
         */
        public GuestStatus getGuestStatus() {
            GuestStatus guestStatus = GuestStatus.None;
            switch (getCollectedItem().getSignupInfo().getLabelType()) {
                case "host": {
                    guestStatus = GuestStatus.Host;
                    break;
                }
                case "apply": {
                    guestStatus = GuestStatus.WaitingApply;
                    break;
                }
                case "attend": {
                    guestStatus = GuestStatus.Joined;
                    break;
                }
                default: {
                    guestStatus = GuestStatus.Passerby;
                }
            }
            return guestStatus;
        }

    }

    /**
     * Row for meetups whose isDisplay() is false. It binds only padding and the collect icon, and
     * CollectedViewHolder builds on it.
     */
    public class CollectedForbiddenViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView ivCollected;
        int mPosition;

        CollectedForbiddenViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            ivCollected = itemView.findViewById(R.id.ivCollected);
        }

        void bindView(int i) {

            // Stored so getCollectedItem and the removal in onRequestDiscollected refer to the
            // position this holder was last bound to.
            mPosition = i;

            ThisItem item = itemList.get(i);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            // Tapping the collect icon starts removal. Exceptions thrown while building the
            // request are logged.
            ivCollected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onRequestDiscollected();
                    } catch (Exception e) {
                        LogHandler.LogE("getCollectedItem", e);
                    }
                }
            });
        }

        /**
         * Reads by the stored bind-time position, not the holder's live adapter position. It stays
         * correct only while rows after a removal are rebound.
         */
        public CollectedMeetups.Body.CollectedItem getCollectedItem() {
            return itemList.get(mPosition).getCollectedItem();
        }

        // removes the collect mark, then reloads the last page so the list stays filled
        public void onRequestDiscollected() {
            // The dialog is dismissed by doOnDispose when the chain is disposed, and on the
            // success and error paths of subscribe.
            baseInterface.showLoadingDialog();
            // The delete runs on the io scheduler and its response is handled on the main thread.
            // concatMap then chains a fetch of page listener.getLastPage() with 20 items, and that
            // result reaches subscribe.
            compositeDisposable.add(MeetupController.getHandler("https://api.dining.example/v4.1/")
                    .deleteMeetupCollectRx3("android", "Bearer " + PrefConstant.getToken(view.getContext()), getCollectedItem().getMeetup().getMeetupId())
                    .doOnDispose(() -> baseInterface.dismissLoadingDialog())
                    .doOnError((Consumer<Throwable>) throwable -> LogHandler.LogE("throwable", throwable))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .concatMap(new Function<Response<BaseResponses>, ObservableSource<Response<CollectedMeetups>>>() {
                        @Override
                        public ObservableSource<Response<CollectedMeetups>> apply(Response<BaseResponses> response) throws Exception {

                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception ignored) {
                            }

                            // clear() disposes every subscription in compositeDisposable, this
                            // chain included. The refetch result is then dropped, and doOnDispose
                            // dismisses the dialog.
                            if (response.code() != 200) compositeDisposable.clear();

                            if (response.body().getCode() != 200 && response.body().getCode() != 202)
                                compositeDisposable.clear();
                            else {
                                // Only codes 200 or 202 remove the row. notifyItemRangeChanged
                                // rebinds every later row, so each of their holders stores its
                                // new, shifted mPosition.
                                itemList.remove(mPosition);
                                notifyItemRemoved(mPosition);
                                notifyItemRangeChanged(mPosition, itemList.size() - mPosition);
                            }

                            // The refetched page goes through addCollectedMeetupMore. Since
                            // idRecord is not cleared there, meetups already in the list are
                            // skipped and only ones that moved into this page are added.
                            return MeetupController.getHandler("https://api.dining.example/v4.1/").getMeetupCollectsRx3(
                                    "android", "Bearer " + PrefConstant.getToken(view.getContext()), listener.getLastPage(), 20);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {

                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception ignored) {
                        }

                        // A non-200 HTTP status drops the refetched page and closes the dialog
                        // without touching the list.
                        if (response.code() != 200) {
                            compositeDisposable.clear();
                            baseInterface.dismissLoadingDialog();
                            return;
                        }

                        if (response.body().getCode() != 200)
                            compositeDisposable.clear();

                        try {
                            // noMore is true when the fetched page equals the total page count.
                            // That means it was the last page, so no PROCESS_NEXT row is appended.
                            addCollectedMeetupMore(response.body().getBody().getLists(), response.body().getBody().pages == response.body().getBody().page);
                        } catch (Exception e) {
                            LogHandler.LogE("getMeetupCollectsRx3", e);
                        }

                        baseInterface.dismissLoadingDialog();
                    }, throwable -> {
                        // Errors from either request land here. doOnError has already logged them,
                        // and this closes the dialog.
                        LogHandler.LogE("getMeetupCollectsRx3", throwable);
                        baseInterface.dismissLoadingDialog();
                    }));
        }

    }

    /**
     * Progress row placed by onInit. Each bind asks the listener for a fresh first load.
     */
    public class ProgressDotViewHolder extends baseProgressDotViewHolder {

        ProgressDotViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onCall() {
            if (listener != null) listener.onRefresh();
        }

    }

    /**
     * Members-only hint row. A tap calls zap and then onPurchaseSubscription, and any exception is
     * swallowed.
     */
    public class YouAreVipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View view;
        TextView tvSubHint;

        YouAreVipViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            tvSubHint = itemView.findViewById(R.id.tvSubHint);
        }

        void bindView(int i) {
            ThisItem item = itemList.get(i);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            tvSubHint.setText(R.string.txt_hint_only_vip_check_guest_2);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                baseInterface.zap();
                baseInterface.onPurchaseSubscription();
            } catch (Exception ignored) {

            }


        }
    }

    /**
     * Shared base for both progress rows: it applies padding, then leaves to the subclass which
     * listener call to make. The call happens on every bind, so the request repeats whenever the
     * same progress row is bound again, for example after notifyDataSetChanged or when it scrolls
     * back into view.
     */
    public abstract class baseProgressDotViewHolder extends RecyclerView.ViewHolder {

        View view;
        int mPosition;

        baseProgressDotViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;

        }

        void bindView(int i) {

            mPosition = i;

            ThisItem item = itemList.get(i);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            // binding the progress row triggers the next load
            onCall();

        }

        abstract void onCall();
    }

    /**
     * Trailing progress row appended after each page while more remain. Binding it asks the
     * listener for the next page.
     */
    public class ProgressDotNextViewHolder extends baseProgressDotViewHolder {

        ProgressDotNextViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onCall() {
            if (listener != null) listener.onNextPage();
        }

    }

    /**
     * Row shown by setNoConnectView. It always uses the server-busy icon and texts, with a minimum
     * height of the raw vHeight in pixels.
     */
    public class NoConnectionViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView ivIcon;
        TextView tvTitle, tvSubTitle;

        public NoConnectionViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            btnConfirm = itemView.findViewById(R.id.btnConfirm);

        }

        Button btnConfirm;

        public void bindView(int i) {

            ThisItem item = itemList.get(i);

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

    /**
     * Row for an empty first page. The title is a fixed string, and the subtitle is the resource
     * id kept in the row's textCacheRes. Padding is not applied here.
     */
    public class NoResultViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView ivIcon;
        TextView tvTitle, tvSubTitle;

        public NoResultViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            btnConfirm = itemView.findViewById(R.id.btnConfirm);
        }

        Button btnConfirm;
        int mPosition;

        public void bindView(int i) {

            mPosition = i;
            ThisItem item = itemList.get(i);
            view.setMinimumHeight((int) item.getvHeight());
            ivIcon.setImageResource(R.drawable.icon_fail_not_exist);
            tvTitle.setText(getTitle());
            tvSubTitle.setText(getHint());
        }

        public String getTitle() {
            return view.getContext().getString(R.string.txt_result_null_1);
        }

        public int getHint() {
            return itemList.get(mPosition).getTextCacheRes();
        }

    }

    /**
     * Purchase hint row. Each bind registers an attach listener, and every later attach of this
     * view asks baseInterface to show the members-only dialog with the listener's screenshot.
     * Failures are swallowed.
     */
    public class PurchasedVipViewHolder extends RecyclerView.ViewHolder {

        View view;
        int mPosition;

        public PurchasedVipViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
        }

        public void bindView(int i) {

            mPosition = i;
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    try {
                        baseInterface.onlyVipDialog(R.drawable.icon_iap_store_4,
                                view.getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_39_1),
                                view.getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_39_2),
                                listener.getScreenShot());
                    } catch (Exception ignored) {
                    }

                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            });


        }

    }

    /**
     * Host callbacks. getLastPosition, getBoxHeight, setCanScroll, flagIn and flagOut are called
     * on the listener but are not declared here, so they come from the two parent interfaces.
     * getLastPage picks the page refetched after a removal.
     */
    public interface AdapterListener extends BaseAdapterInterface, FlagInAndOutInterface {
        int getLastPage();
        Bitmap getScreenShot();
        View getView();
        void onRefresh();
        void onNextPage();
    }

}
