/*
 * Feeds a RecyclerView with rows that each hold up to two meetups side by side, mixed with a
 * header row, a loading row, a failure row and native banner rows, all driven by the single
 * itemList. The host calls onEntrance to reset the list to a header plus a loading row. Binding
 * that loading row posts onRequestMeetupList to the AdapterListener, and the page that comes back
 * goes to addMeetupToList, which pairs meetups into rows, adds a banner placeholder after every
 * eighth row and appends a new loading row only when the page held exactly 100 meetups.
 * onEmptyResult instead shows a failure row whose button calls onRefresh. A banner placeholder
 * asks the listener for a native custom-format ad and, once one arrives, changes its own item type
 * so the row is rebuilt as an image or GIF banner.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.LruCache;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.BaseAdapterItem;
import com.brirelio.eatgether.adapter.Model.ListMeetup;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.customView.AsyncImageSquareView5dp;
import com.brirelio.eatgether.databinding.ItemMeetupV6DoubleBinding;
import com.brirelio.eatgether.util.AmountChangeHelper;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;

public class CurationAdapter extends RecyclerView.Adapter<CurationAdapter.BaseViewHolder> {

    /**
     * View type ids returned by getItemViewType. onCreateViewHolder and onBindViewHolder must map
     * each id to the same holder class, or the cast in onBindViewHolder fails and that row is left
     * unbound.
     */
    public static final int ITEM_FAKE_MEETUP_AD = 2;
    public static final int ITEM_FAKE_MEETUP_AD_NON = 3;
    public static final int ITEM_FULL_BANNER = 4;
    public static final int ITEM_FULL_BANNER_AD_NON = 5;
    public static final int ITEM_FULL_GIFT_BANNER = 11;
    public static final int ITEM_NORMAL_HEADER = 12;
    public static final int ITEM_STICKY_HEADER = 13;
    public static final int ITEM_REQUEST_LIST = 14;
    public static final int ITEM_MEETUP_CONJOINED = 15;

    /**
     * Negative ids are the non-meetup rows. ITEM_CONNECT_FAIL is also the fallback holder for any
     * id that neither switch knows.
     */
    public static final int ITEM_CONNECT_FAIL = -1;
    public static final int ITEM_FLAG = -2;
    public static final int ITEM_DIVSION_LINE = -3;


    public interface ProgressListener {
        void onRemoveThis();
    }

    /**
     * Host of the list. Of its methods, the shown code calls the title getters (headers),
     * getContext, setCanScroll after each list rebuild, addFirstPagePost, onRequestMeetupList
     * (loading row), onRefresh (failure button) and requestNativeBanners (banner placeholder).
     */
    public interface AdapterListener {
        String getMainTitle();

        String getSubTitle();

        BaseInterface getBaseInterface();

        Context getContext();

        int getLastPosition();

        void addFirstPagePost();

        void setCanScroll(final boolean canScroll);

        void requestNativeBanners(UpdateValueInterface<NativeCustomFormatAd> listener);

        void requestNativeInners(UpdateValueInterface<NativeCustomFormatAd> listener);

        void onAdClick(String adTag);

        void onAdImpression(String adTag);

        void onRequestMeetupList();

        void onRefresh();

        int getFirstVisiblePosition();

        int getFirstCompletelyVisiblePosition();

        float getBoxHeight();

        float getUsingHeight();

        float getBoxWidth();

        void onScrollToPosition(int position);
    }

    /**
     * Screen metrics read once in the constructor. Every width-based size below is a fraction of
     * metrics.widthPixels.
     */
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;

    /**
     * The adapter's only data source. Its order is the display order, and getItemCount,
     * getItemViewType and every bindView read from it by position.
     */
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<ThisItem>();

    /**
     * Meetup ids added by the most recent addMeetupToList call. The next call skips any meetup
     * whose id is in here, then replaces the whole set with its own ids.
     */
    HashSet<String> idRecord = new HashSet<String>();

    /**
     * Holds at most two entries, "LEFT" and "RIGHT", while a row is being paired. An unpaired
     * "LEFT" can carry over from one page to the next.
     */
    HashMap<String, ListMeetup> lruMeetupCache = new HashMap<String, ListMeetup>();

    /**
     * Glide's LruCache keeps at most 10 entries keyed by Integer; adding more evicts the least
     * recently used holder.
     */
    public LruCache<Integer, BaseViewHolder> lruImageLoadAwait = new LruCache<Integer, BaseViewHolder>(10);

    /**
     * Rows added since the last banner placeholder. It is reset only by onEntrance or on reaching
     * 8, so the count runs on across pages.
     */
    int rowCount = 0;

    /**
     * Row height, set in onEntrance to 0.88 of the screen width.
     */
    int vHeight = 0;

    /**
     * Half the screen width minus pixelTransfer.getPixel(16), set in onEntrance.
     */
    int vWidth = 0;

    /**
     * Set in the constructor to 0.7 of the screen width.
     */
    int adHeight = 0;

    /**
     * Set through setListener. Several paths call it without a null check, so it must be set
     * before the list is filled or bound.
     */
    AdapterListener listener = null;

    ProgressListener progressListener = null;

    /**
     * 用來trigger 置頂區域更新
     */
    UpdateInterface stickyTop = null;

    /**
     * Does nothing while stickyTop is null; otherwise asks it to refresh.
     */
    public void onStickyTopUpdate() {

        if (stickyTop == null) {
            return;
        }

        stickyTop.onUpdate();
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    @Override
    public int getItemCount() {

        return itemList.size();

    }

    /**
     * Stops any animation still running on a view leaving the window, so a recycled view does not
     * resume it mid-way. Any exception is ignored.
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {

        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {

        }
    }

    public CurationAdapter(Context mContext) {

        metrics = mContext.getResources().getDisplayMetrics();

        pixelTransfer = new PixelTransfer(mContext);

        // Example: on a 1080 px wide screen, 1080 * 0.7 = 756, so adHeight is 756.
        adHeight = (int) (metrics.widthPixels * 0.7);
    }

    /**
     * Resets the adapter to its starting state: header at index 0 and a loading row at index 1.
     * Binding the loading row triggers the first page request, so this must run before
     * addMeetupToList, which expects a non-empty list.
     */
    public void onEntrance() {

        rowCount = 0;

        lruMeetupCache.clear();

        itemList.clear();

        idRecord.clear();

        // Example: 1080 * 0.88 = 950.4, truncated to 950. The right shift halves the width, so
        // 1080 gives 540 before the 16 is converted and subtracted.
        vHeight = (int) (metrics.widthPixels * 0.88);

        vWidth = (metrics.widthPixels >> 1) - pixelTransfer.getPixel(16);

        // The header must come first. addMeetupToList treats a list of size 1 (header only) as the
        // first page.
        itemList.add(new ThisItem(ITEM_NORMAL_HEADER));

        itemList.add(new ThisItem(ITEM_REQUEST_LIST));

        // The whole list was replaced, so a full refresh is needed rather than item-level
        // notifications.
        notifyDataSetChanged();

        if (listener != null) {
            listener.setCanScroll(true);
        }
    }

    /**
     * Replaces everything after the header with a single failure row. listener.getContext() is
     * called before the null check below, so the listener must already be set.
     */
    public void onEmptyResult() {

        itemList.clear();

        idRecord.clear();

        itemList.add(new ThisItem(ITEM_NORMAL_HEADER));

        // The failure row carries its icon and two texts inside the item itself;
        // ConnectFailViewHolder reads them back from cacheInt, textCache and textCache_2.
        ThisItem item = new ThisItem(ITEM_CONNECT_FAIL);

        item.setCacheInt(R.drawable.icon_fail_not_exist);

        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_meetup_not_exist));

        item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_meetup_not_exist_1));

        itemList.add(item);

        notifyDataSetChanged();

        if (listener != null) {
            listener.setCanScroll(true);
        }
    }


    /**
     * Appends one page of meetups. The list must not be empty; it normally ends with the loading
     * row that requested this page. Meetups are paired in order into two-wide rows, skipping ids
     * seen in the previous page. After every eighth row a banner placeholder follows. A new
     * loading row is appended only when the page size is exactly 100.
     */
    public void addMeetupToList(ArrayList<ListMeetup> meetupList) {

        // Drops the trailing loading row first. After remove, size equals the index the row had,
        // which is why notifyItemRemoved gets itemList.size().
        if (itemList.get(itemList.size()-1).getItemType() == ITEM_REQUEST_LIST) {
            itemList.remove(itemList.size() - 1);
            notifyItemRemoved(itemList.size());
        }

        // Only the header is left, so this is the first page being added.
        if (itemList.size() == 1) {
            listener.addFirstPagePost();
        }

        // Collects this page's accepted ids; it becomes idRecord at the end. The check below is
        // against the previous page's ids only, not against ids earlier in this same page.
        HashSet<String> tmp = new HashSet<String>();

        // Each accepted meetup fills "LEFT" if empty, otherwise "RIGHT". A skipped duplicate
        // leaves both slots unchanged, so the pairing just continues with the next meetup.
        for (ListMeetup cache : meetupList) {

            if (lruMeetupCache.containsKey("LEFT")) {

                if (!idRecord.contains(cache.getMeetup().getMeetupId())) {
                    lruMeetupCache.put("RIGHT", cache);
                    tmp.add(cache.getMeetup().getMeetupId());
                }

            } else {

                if (!idRecord.contains(cache.getMeetup().getMeetupId())) {
                    lruMeetupCache.put("LEFT", cache);
                    tmp.add(cache.getMeetup().getMeetupId());
                }
            }



            // When both slots are filled, a row is emitted and the slots are cleared. Example:
            // accepted meetups A, B, C give a row [A, B], and C waits in "LEFT".
            if (lruMeetupCache.containsKey("LEFT") && lruMeetupCache.containsKey("RIGHT")) {

                ThisItem item = new ThisItem();
                item.getMeetups().add(lruMeetupCache.get("LEFT"));
                item.getMeetups().add(lruMeetupCache.get("RIGHT"));
                item.setItemType(ITEM_MEETUP_CONJOINED);
                itemList.add(item);

                rowCount = rowCount+1;

                // Example: starting from rowCount 0, a page of 20 distinct meetups makes 10 rows.
                // A placeholder goes after row 8, and rowCount ends at 2, carried into the next
                // page.
                if (rowCount == 8) {

                    ThisItem bannerItem = new ThisItem();
                    bannerItem.setListMeetup(new ListMeetup(new ListMeetup.BannerAd("full")));
                    bannerItem.setItemType(ITEM_FULL_BANNER_AD_NON);
                    itemList.add(bannerItem);

                    rowCount = 0;
                }

                lruMeetupCache.clear();
            }
        }

        // Replaces rather than merges, so only the latest page's ids are remembered for the next
        // call.
        idRecord = tmp;

        // A full page of 100 implies more may follow, so a loading row is added, and binding it
        // will request the next page. Any unpaired "LEFT" stays cached and pairs with the first
        // meetup of that page.
        if (meetupList.size() == 100) {
            itemList.add(new ThisItem(ITEM_REQUEST_LIST));
        } else {

            /* 如果最後沒拿到雙數的成員id */
            if (lruMeetupCache.containsKey("LEFT")) {

                // On a final page, the leftover meetup becomes a one-item row. MeetupConjoined
                // then binds only the left half.
                ThisItem item = new ThisItem();
                item.getMeetups().add(lruMeetupCache.get("LEFT"));
                item.setItemType(ITEM_MEETUP_CONJOINED);
                itemList.add(item);
            }
        }

        // Rows, placeholders and the loading row were added in several places, so one full refresh
        // covers them all.
        notifyDataSetChanged();

        if (listener != null) {
            listener.setCanScroll(true);
        }
    }

    @Override
    public int getItemViewType(int position) {

        return itemList.get(position).getItemType();
    }

    /**
     * Inflates a layout per view type. Several placeholder types share item_division, and both
     * banner types share item_native_full_banner.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {

            case ITEM_DIVSION_LINE: {
                return new DivsionLineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_line, parent, false));
            }

            case ITEM_FLAG: {

                return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            }

            case ITEM_FAKE_MEETUP_AD: {

                return new FakeMeetupAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup, parent, false));
            }

            case ITEM_FAKE_MEETUP_AD_NON: {

                return new FakeMeetupNonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            }

            case ITEM_FULL_BANNER: {

                return new FullBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_full_banner, parent, false));
            }

            case ITEM_FULL_BANNER_AD_NON: {

                return new FullBannerNonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            }

            case ITEM_FULL_GIFT_BANNER: {

                return new FullGiftBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_full_banner, parent, false));
            }

            case ITEM_NORMAL_HEADER: {

                return new NormalHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_curation_sub_1, parent, false));
            }

            case ITEM_STICKY_HEADER: {

                return new StickyHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_curation_sub_2, parent, false));
            }

            case ITEM_REQUEST_LIST: {

                return new RequestListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false));
            }

            case ITEM_MEETUP_CONJOINED: {

                return new MeetupConjoined(ItemMeetupV6DoubleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            case ITEM_CONNECT_FAIL: {

                return new ConnectFailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_fail, parent, false));
            }

        }

        // Unknown types fall back to the failure layout, matching the default branch of
        // onBindViewHolder.
        return new ConnectFailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_fail, parent, false));
    }

    /**
     * Dispatches to the holder's bindView by the item's current type. Exceptions, including a
     * failed cast, are swallowed, so a mismatched row stays as it was.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        try {

            switch (itemList.get(position).getItemType()) {

                case ITEM_DIVSION_LINE: {
                    ((DivsionLineViewHolder) holder).bindView(position);
                    break;
                }

                case ITEM_FLAG: {
                    ((DivsionViewHolder) holder).bindView(position);
                    break;
                }

                case ITEM_FAKE_MEETUP_AD: {

                    ((FakeMeetupAdViewHolder) holder).bindView(position);
                    break;
                }

                case ITEM_FAKE_MEETUP_AD_NON: {

                    ((FakeMeetupNonViewHolder) holder).bindView(position);
                    break;
                }

                case ITEM_FULL_BANNER: {

                    ((FullBannerViewHolder) holder).bindView(position);
                    break;
                }

                case ITEM_FULL_BANNER_AD_NON: {

                    ((FullBannerNonViewHolder) holder).bindView(position);
                    break;
                }

                case ITEM_FULL_GIFT_BANNER: {

                    ((FullGiftBannerViewHolder) holder).bindView(position);
                    break;
                }

                case ITEM_NORMAL_HEADER: {

                    ((NormalHeaderViewHolder) holder).bindView(position);
                    break;
                }

                case ITEM_STICKY_HEADER: {

                    ((StickyHeaderViewHolder) holder).bindView(position);
                    break;
                }

                case ITEM_REQUEST_LIST: {

                    ((RequestListViewHolder) holder).bindView(position);
                    break;
                }

                case ITEM_MEETUP_CONJOINED: {

                    ((MeetupConjoined) holder).bindView(position);
                    break;
                }

                default: {

                    ((ConnectFailViewHolder) holder).bindView(position);
                    break;
                }
            }

        } catch (Exception e) {

        }
    }


    /**
     * One list row. The type comes from BaseAdapterItem, and which fields matter depends on it:
     * meetup rows use meetups, banner rows use listMeetup, and failure rows use cacheInt and the
     * two texts.
     */
    public class ThisItem extends BaseAdapterItem implements Serializable {

        public ThisItem() {
        }

        public ThisItem(int itemType) {
            super(itemType);
        }

        public ThisItem(int itemType, int pTop, int pBottom, int pLeft, int pRight) {
            super(itemType, pTop, pBottom, pLeft, pRight);
        }

        /**
         * For failure rows, a drawable resource id shown as the icon.
         */
        int cacheInt = 0;

        String textCache = "";

        String textCache_2 = "";

        /**
         * For banner rows, wraps the BannerAd that later receives the loaded native ad.
         */
        ListMeetup listMeetup = null;

        /**
         * Meetup rows keep one or two entries here: index 0 is the left half, index 1 the right
         * half.
         */
        ArrayList<ListMeetup> meetups = new ArrayList<ListMeetup>();

        public int getCacheInt() {
            return cacheInt;
        }

        public void setCacheInt(int cacheInt) {
            this.cacheInt = cacheInt;
        }

        public String getTextCache() {
            return textCache;
        }

        public void setTextCache(String textCache) {
            this.textCache = textCache;
        }

        public String getTextCache_2() {
            return textCache_2;
        }

        public void setTextCache_2(String textCache_2) {
            this.textCache_2 = textCache_2;
        }

        public ListMeetup getListMeetup() {
            return listMeetup;
        }

        public void setListMeetup(ListMeetup listMeetup) {
            this.listMeetup = listMeetup;
        }

        public ArrayList<ListMeetup> getMeetups() {
            return meetups;
        }
    }

    /**
     * Common holder type. onImageLoad is a no-op hook that the full banner and meetup-row holders
     * override to re-run their image loads.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void onImageLoad() {

        }
    }

    /**
     * Header row showing the listener's main title and subtitle on separate lines.
     */
    public class NormalHeaderViewHolder extends BaseViewHolder {

        View view = null;

        int mPosition = 0;

        TextView tvTitle = null;

        TextView tvSubTitle = null;

        public NormalHeaderViewHolder(View itemView) {
            super(itemView);

            this.view = itemView;

            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);

            tvSubTitle = (TextView) itemView.findViewById(R.id.tvSubTitle);
        }

        public void bindView(int position) {

            this.mPosition = position;

            tvTitle.setText(listener.getMainTitle());

            tvSubTitle.setText(listener.getSubTitle());

        }

    }

    public class StickyHeaderViewHolder extends BaseViewHolder {

        View view = null;

        TextView tvTitle = null;

        int mPosition = 0;

        public StickyHeaderViewHolder(View itemView) {
            super(itemView);

            this.view = itemView;

            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);

        }

        public void bindView(int position) {

            this.mPosition = position;

            // Example: main title "A" and subtitle "B" display as "A : B".
            tvTitle.setText(listener.getMainTitle() + " : " + listener.getSubTitle());
        }
    }

    /**
     * Loading row at the end of the list. Binding it is what asks the host for more meetups.
     */
    public class RequestListViewHolder extends BaseViewHolder {

        View view = null;

        int mPosition = 0;

        public RequestListViewHolder(View itemView) {
            super(itemView);

            view = itemView;

        }

        public void bindView(int position) {

            this.mPosition = position;

            // Posting defers the request until after the current bind/layout pass, so the host can
            // call back into the adapter without mutating the list mid-bind. Each bind posts
            // again, so a re-bound loading row requests again.
            view.post(new Runnable() {
                @Override
                public void run() {
                    try {

                        if (listener != null) {
                            listener.onRequestMeetupList();
                        }

                    } catch (Exception e) {

                    }
                }
            });

        }
    }

    /** 廣告 **/

    public class FakeMeetupAdViewHolder extends BaseViewHolder {

        /**
         * Only sizes the row; no ad content is bound here.
         */
        View view = null;

        AsyncImageSquareView5dp ivMeetupPhoto = null;

        int vHeight = 0;

        int mPosition = 0;

        public FakeMeetupAdViewHolder(View itemView) {
            super(itemView);

            this.view = itemView;

            ivMeetupPhoto = (AsyncImageSquareView5dp) itemView.findViewById(R.id.ivMeetupPhoto);

        }

        public void bindView(int position) {

            this.mPosition = position;

            ThisItem item = itemList.get(position);

            int randomNumber = new Random().nextInt(2);

            // Computed once per holder, then reused on later binds; for example, 950 on a 1080 px
            // wide screen.
            if (vHeight == 0) {
                vHeight = (int) (metrics.widthPixels * 0.88);
            }

            ViewGroup.LayoutParams layoutParams;

            layoutParams = view.getLayoutParams();

            layoutParams.height = vHeight;

            view.setLayoutParams(layoutParams);

        }
    }

    /**
     * Placeholder row sized like a meetup row. Its onUpdate callback does nothing.
     */
    public class FakeMeetupNonViewHolder extends BaseViewHolder implements UpdateValueInterface<NativeCustomFormatAd> {

        View view = null;

        int vHeight = 0;

        int mPosition = 0;

        FakeMeetupNonViewHolder(View itemView) {
            super(itemView);

            this.view = itemView;
        }

        public void bindView(int position) {

            this.mPosition = position;

            if (vHeight == 0) {
                vHeight = (int) (metrics.widthPixels * 0.88);
            }

            ViewGroup.LayoutParams layoutParams;

            layoutParams = view.getLayoutParams();

            layoutParams.height = vHeight;

            view.setLayoutParams(layoutParams);

        }

        @Override
        public void onUpdate(NativeCustomFormatAd... values) {


        }

    }

    /**
     * Layout-only row with nothing to bind.
     */
    public class DivsionLineViewHolder extends BaseViewHolder {

        View view = null;

        DivsionLineViewHolder(View itemView) {
            super(itemView);

            this.view = itemView;
        }

        void bindView(final int position) {


        }
    }

    /**
     * Layout-only row; bindView just records the position.
     */
    public class DivsionViewHolder extends BaseViewHolder {

        int mPosition = 0;

        public DivsionViewHolder(View itemview) {
            super(itemview);
        }

        public void bindView(int position) {
            this.mPosition = position;
        }
    }

    /**
     * Banner placeholder created by addMeetupToList after every eighth row. Binding it requests a
     * native ad, and when the ad arrives the row retypes itself into a real banner.
     */
    public class FullBannerNonViewHolder extends BaseViewHolder implements UpdateValueInterface<NativeCustomFormatAd> {

        View view = null;

        int mPosition = 0;

        FullBannerNonViewHolder(View itemView) {
            super(itemView);

            this.view = itemView;
        }

        public void bindView(int position) {

            mPosition = position;

            // The holder passes itself as the callback, so the result lands in onUpdate below with
            // mPosition still holding this bind's position.
            listener.requestNativeBanners(this);

        }

        /**
         * Stores the first returned ad on the item at mPosition and picks the banner type from its
         * custom format id. Null or empty input, or any exception, leaves the row unchanged.
         */
        @Override
        public void onUpdate(NativeCustomFormatAd... values) {

            try {

                if (values == null) {
                    return;
                }

                if (values[0] == null) {
                    return;
                }

                itemList.get(mPosition).getListMeetup().getBannerAd().setNativeCustomFormatAd(values[0]);

                // One known format id selects the image banner and the other the GIF banner. Any
                // other id keeps ITEM_FULL_BANNER_AD_NON.
                switch (itemList.get(mPosition).getListMeetup().getBannerAd().getNativeCustomFormatAd().getCustomFormatId()) {

                    case "12002706": {
                        itemList.get(mPosition).setItemType(ITEM_FULL_BANNER);
                        break;
                    }

                    case "12009988": {
                        itemList.get(mPosition).setItemType(ITEM_FULL_GIFT_BANNER);
                    }
                }

                // Notifies only if the type changed. RecyclerView then creates a holder for the
                // new type, which reads the ad stored above.
                if (itemList.get(mPosition).getItemType() != ITEM_FULL_BANNER_AD_NON) {
                    notifyItemChanged(mPosition);
                }

            } catch (Exception e) {

            }
        }

    }

    /**
     * Shows the ad's "image" asset as a bitmap with a cross-fade. Binding and clicks come from
     * BaseBannerViewHolder.
     */
    public class FullBannerViewHolder extends BaseBannerViewHolder {

        ImageView ivBanner = null;

        public FullBannerViewHolder(View itemView) {
            super(itemView);

            ivBanner = (ImageView) itemView.findViewById(R.id.ivBanner);
        }

        /**
         * super.bindView must run first, because it sets mPosition, which getNativeCustomFormatAd
         * reads.
         */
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

        /**
         * Repeats the bind-time image load and click hookup without recording another impression.
         */
        public void onImageLoad() {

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

    /**
     * Same as the full banner, but loads the "image" asset as an animated GIF.
     */
    public class FullGiftBannerViewHolder extends BaseBannerViewHolder {

        ImageView ivBanner = null;

        public FullGiftBannerViewHolder(View itemView) {
            super(itemView);

            ivBanner = (ImageView) itemView.findViewById(R.id.ivBanner);
        }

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
     * Shared banner logic. The ad is always read live from itemList at mPosition, so mPosition
     * must be set by bindView before any other member is used.
     */
    abstract class BaseBannerViewHolder extends BaseViewHolder implements View.OnClickListener {

        private View view = null;

        protected int mPosition = 0;

        public BaseBannerViewHolder(View itemView) {
            super(itemView);

            this.view = itemView;
        }

        /**
         * Records an impression on every bind, so a row that is re-bound records again. A missing
         * ad is ignored.
         */
        public void bindView(int position) {

            ThisItem item = itemList.get(position);

            this.mPosition = position;

            try {

                getNativeCustomFormatAd().recordImpression();

            } catch (Exception e) {

            }
        }

        /**
         * First opens MainActivity with the ad's "url" text as intent data, then reports the click
         * with the ad's "adTag" text. The two steps are in separate try blocks, so a failed launch
         * still reports the click.
         */
        @Override
        public void onClick(View v) {

            try {

                Uri uri = Uri.parse(getNativeCustomFormatAd().getText("url").toString());

                LogHandler.LogE("adLoader", "target : " + uri);

                Intent intent = new Intent(listener.getContext(), MainActivity.class);
                // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity at the top of the
                // task, if there is one, and hands it the URI instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setData(uri);
                listener.getContext().startActivity(intent);

            } catch (Exception e) {

            }

            try {

                getNativeCustomFormatAd().performClick(getNativeCustomFormatAd().getText("adTag").toString());

            } catch (Exception e) {

            }
        }

        public ThisItem getThisItem() {
            return itemList.get(mPosition);
        }

        /**
         * Chains through the item's ListMeetup and BannerAd. It throws if the row at mPosition has
         * no ListMeetup, which the callers' try blocks absorb.
         */
        public NativeCustomFormatAd getNativeCustomFormatAd() {
            return itemList.get(mPosition).getListMeetup().getBannerAd().getNativeCustomFormatAd();
        }
    }

    /**
     * Row showing one or two meetups side by side through the ItemMeetupV6Double binding, with
     * L-suffixed views on the left and R-suffixed views on the right.
     */
    public class MeetupConjoined extends BaseViewHolder {

        int mPosition = 0;

        ItemMeetupV6DoubleBinding binding;

        MeetupConjoined(ItemMeetupV6DoubleBinding itemBinding) {
            super(itemBinding.getRoot());

            binding = itemBinding;
        }

        public void bindView(int position) {

            this.mPosition = position;

            // Left and right are bound in separate try blocks. For a one-item row, get(1) throws
            // and only the right side's binding is skipped, while the left side still binds.
            try {
                onBindLeft(itemList.get(position).getMeetups().get(0).getMeetup());
            } catch (Exception e) {

            }

            try {
                onBindRight(itemList.get(position).getMeetups().get(1).getMeetup());
            } catch (Exception e) {

            }
        }

        /**
         * Reloads both sides' images with a rounded-corner transform on the cover. As in bindView,
         * a missing right meetup only skips the right side.
         */
        @Override
        public void onImageLoad() {

            try {
                onImageLoadLeft(itemList.get(mPosition).getMeetups().get(0).getMeetup());
            } catch (Exception e) {

            }

            try {
                onImageLoadRight(itemList.get(mPosition).getMeetups().get(1).getMeetup());
            } catch (Exception e) {

            }
        }

        /**
         * Fills the left half from one meetup: gender-based colours, name, popularity, title,
         * date, store, counters, tags, VIP state, images and click targets.
         */
        private void onBindLeft(ListMeetup.Meetup meetupCache) {

            // Female members get red text and the red popularity icon; every other gender type
            // gets gray text and the other icon.
            binding.tvNameL.setTextColor(meetupCache.getGenderType() == GenderType.Female ? Color.parseColor("#FF1532") : Color.parseColor("#555555"));
            binding.tvPopularityL.setCompoundDrawablesWithIntrinsicBounds(meetupCache.getGenderType() == GenderType.Female ? R.drawable.popularity_red : R.drawable.popularity_bk2, 0, 0, 0);
            binding.tvPopularityL.setTextColor(meetupCache.getGenderType() == GenderType.Female ? Color.parseColor("#FF1532") : Color.parseColor("#555555"));

            binding.tvNameL.setText(meetupCache.getMemberName());

            AmountChangeHelper amountChangeHelper = new AmountChangeHelper(binding.getRoot().getContext());

            // A negative popularity is shown as 0. Example: -5 is passed to AmountChangeHelper as
            // 0.
            if (meetupCache.getPopularity() >= 0) {
                binding.tvPopularityL.setText(amountChangeHelper.onChange(meetupCache.getPopularity()));
            } else {
                binding.tvPopularityL.setText(amountChangeHelper.onChange(0));
            }

            // A full meetup gets its title prefixed with the localized closing text in square
            // brackets, followed by a space.
            if (meetupCache.isFulled()) {
                binding.tvTitleL.setText("[" + binding.getRoot().getContext().getResources().getString(R.string.txt_closing) + "] " + meetupCache.getMeetupTitle());
            } else {
                binding.tvTitleL.setText(meetupCache.getMeetupTitle());
            }

            binding.tvDateL.setText(meetupCache.getMeetupDate());

            binding.tvCityStoreL.setText(meetupCache.getMeetupStore());

            // Like and comment labels appear only for counts above 0. Example: 3 likes shows "3 "
            // followed by the like text; 0 hides the view.
            if (meetupCache.getLike() > 0) {
                binding.tvPushL.setText(meetupCache.getLike() + " " + binding.getRoot().getContext().getResources().getString(R.string.txt_like));
                binding.tvPushL.setVisibility(View.VISIBLE);
            } else {
                binding.tvPushL.setVisibility(View.GONE);
            }

            if (meetupCache.getComment() > 0) {
                binding.tvCommentL.setText(meetupCache.getComment() + " " + binding.getRoot().getContext().getResources().getString(R.string.txt_comment));
                binding.tvCommentL.setVisibility(View.VISIBLE);
            } else {
                binding.tvCommentL.setVisibility(View.GONE);
            }

            binding.tvHotL.setVisibility(meetupCache.isHot() ? View.VISIBLE : View.GONE);

            binding.tvTagTreatL.setVisibility(meetupCache.isTreat() ? View.VISIBLE : View.GONE);

            // The gift point text is cleared as well as hidden when it is 0 or less, so a recycled
            // view keeps no old value.
            if (meetupCache.getGiftPoint() > 0) {

                LogHandler.LogE("meetupCache.getGiftPoint()", meetupCache.getGiftPoint() + "");

                binding.tvGiftPointL.setText(meetupCache.getGiftPoint() + "");
                binding.tvGiftPointL.setVisibility(View.VISIBLE);
            } else {
                binding.tvGiftPointL.setVisibility(View.GONE);
                binding.tvGiftPointL.setText("");
            }

            binding.tvTagPromotingL.setVisibility(meetupCache.isPromoting() ? View.VISIBLE : View.GONE);

            // Both the status icon and the photo frame take their VIP state from
            // getDisplayIdentity; the photo frame is on only for MemberDisplayStatus.Vip.
            binding.vipStatusIconL.setVipStstus(meetupCache.getDisplayIdentity());

            binding.ivUserPhotoL.setVip(meetupCache.getDisplayIdentity() == MemberDisplayStatus.Vip);

            /* 載入及綁定元件 */

            binding.ivUserPhotoL.setImageResource(R.drawable.icon_user_gray);

            // Resets both images before loading, so a recycled row does not show the previous
            // meetup's pictures while Glide loads. An empty URL leaves them reset.
            binding.ivMeetupPhotoL.setImageBitmap(null);

            // override(800) makes Glide decode at 800 px instead of the view's measured size.
            if (!meetupCache.getMeetupCoverUrl().equals("")) {
                Glide.with(binding.getRoot())
                        .load(meetupCache.getMeetupCoverUrl())
                        .override(800)
                        .into(binding.ivMeetupPhotoL);
            }

            if (!meetupCache.getMemberCoverUrl().equals("")) {
                Glide.with(binding.getRoot())
                        .load(meetupCache.getMemberCoverUrl())
                        .override(800)
                        .placeholder(R.drawable.icon_user_gray)
                        .into(binding.ivUserPhotoL);
            }

            // The user photo always opens the member's profile. The other views listed below open
            // the meetup.
            binding.ivUserPhotoL.setOnClickListener(v -> IntentHelper.gotoProfileActivity(v.getContext(), meetupCache.getMemberId()));

            // A promoting meetup with a non-empty highlight id opens the meetup with that
            // highlight id; every other case opens it with the meetup id only. The gift point and
            // tag views get no click listener here.
            if (meetupCache.isPromoting() && !meetupCache.getHighlightId().isEmpty()) {

                if (!meetupCache.getHighlightId().isEmpty()) {

                    binding.ivBgL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                    binding.ivMeetupPhotoL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                    binding.tvNameL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                    binding.tvPopularityL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                    binding.tvTitleL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                    binding.tvDateL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                    binding.tvCityStoreL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                    binding.tvPushL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                    binding.tvCommentL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                    binding.tvHotL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                }

            } else {

                binding.ivBgL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));

                binding.ivMeetupPhotoL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));

                binding.tvNameL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));

                binding.tvPopularityL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));

                binding.tvTitleL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));

                binding.tvDateL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));

                binding.tvCityStoreL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));

                binding.tvPushL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));

                binding.tvCommentL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));

                binding.tvHotL.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));
            }
        }

        /**
         * Mirror of onBindLeft that writes the R-suffixed views, with the same colour, count, tag,
         * image and click rules.
         */
        private void onBindRight(ListMeetup.Meetup meetupCache) {

            binding.tvNameR.setTextColor(meetupCache.getGenderType() == GenderType.Female ? Color.parseColor("#FF1532") : Color.parseColor("#555555"));
            binding.tvPopularityR.setCompoundDrawablesWithIntrinsicBounds(meetupCache.getGenderType() == GenderType.Female ? R.drawable.popularity_red : R.drawable.popularity_bk2, 0, 0, 0);
            binding.tvPopularityR.setTextColor(meetupCache.getGenderType() == GenderType.Female ? Color.parseColor("#FF1532") : Color.parseColor("#555555"));

            binding.tvNameR.setText(meetupCache.getMemberName());

            AmountChangeHelper amountChangeHelper = new AmountChangeHelper(binding.getRoot().getContext());

            if (meetupCache.getPopularity() >= 0) {
                binding.tvPopularityR.setText(amountChangeHelper.onChange(meetupCache.getPopularity()));
            } else {
                binding.tvPopularityR.setText(amountChangeHelper.onChange(0));
            }

            if (meetupCache.isFulled()) {
                binding.tvTitleR.setText("[" + binding.getRoot().getContext().getResources().getString(R.string.txt_closing) + "] " + meetupCache.getMeetupTitle());
            } else {
                binding.tvTitleR.setText(meetupCache.getMeetupTitle());
            }

            binding.tvDateR.setText(meetupCache.getMeetupDate());

            binding.tvCityStoreR.setText(meetupCache.getMeetupStore());

            if (meetupCache.getLike() > 0) {
                binding.tvPushR.setText(meetupCache.getLike() + " " + binding.getRoot().getContext().getResources().getString(R.string.txt_like));
                binding.tvPushR.setVisibility(View.VISIBLE);
            } else {
                binding.tvPushR.setVisibility(View.GONE);
            }

            if (meetupCache.getComment() > 0) {
                binding.tvCommentR.setText(meetupCache.getComment() + " " + binding.getRoot().getContext().getResources().getString(R.string.txt_comment));
                binding.tvCommentR.setVisibility(View.VISIBLE);
            } else {
                binding.tvCommentR.setVisibility(View.GONE);
            }

            binding.tvHotR.setVisibility(meetupCache.isHot() ? View.VISIBLE : View.GONE);

            binding.tvTagTreatR.setVisibility(meetupCache.isTreat() ? View.VISIBLE : View.GONE);

            if (meetupCache.getGiftPoint() > 0) {

                LogHandler.LogE("meetupCache.getGiftPoint()", meetupCache.getGiftPoint() + "");

                binding.tvGiftPointR.setText(meetupCache.getGiftPoint() + "");
                binding.tvGiftPointR.setVisibility(View.VISIBLE);
            } else {
                binding.tvGiftPointR.setVisibility(View.GONE);
                binding.tvGiftPointR.setText("");
            }

            binding.tvTagPromotingR.setVisibility(meetupCache.isPromoting() ? View.VISIBLE : View.GONE);

            binding.vipStatusIconR.setVipStstus(meetupCache.getDisplayIdentity());

            binding.ivUserPhotoR.setVip(meetupCache.getDisplayIdentity() == MemberDisplayStatus.Vip);

            /* 載入及綁定元件 */

            binding.ivUserPhotoR.setImageResource(R.drawable.icon_user_gray);

            binding.ivMeetupPhotoR.setImageBitmap(null);

            if (!meetupCache.getMeetupCoverUrl().equals("")) {
                Glide.with(binding.getRoot())
                        .load(meetupCache.getMeetupCoverUrl())
                        .override(800)
                        .into(binding.ivMeetupPhotoR);
            }

            if (!meetupCache.getMemberCoverUrl().equals("")) {
                Glide.with(binding.getRoot())
                        .load(meetupCache.getMemberCoverUrl())
                        .override(800)
                        .placeholder(R.drawable.icon_user_gray)
                        .into(binding.ivUserPhotoR);
            }

            binding.ivUserPhotoR.setOnClickListener(v -> IntentHelper.gotoProfileActivity(v.getContext(), meetupCache.getMemberId()));

            if (meetupCache.isPromoting() && !meetupCache.getHighlightId().isEmpty()) {

                if (!meetupCache.getHighlightId().isEmpty()) {

                    binding.ivBgR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                    binding.ivMeetupPhotoR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                    binding.tvNameR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                    binding.tvPopularityR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                    binding.tvTitleR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                    binding.tvDateR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                    binding.tvCityStoreR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                    binding.tvPushR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                    binding.tvCommentR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                    binding.tvHotR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId()));

                }

            } else {

                binding.ivBgR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));

                binding.ivMeetupPhotoR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));

                binding.tvNameR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));

                binding.tvPopularityR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));

                binding.tvTitleR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));

                binding.tvDateR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));

                binding.tvCityStoreR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));

                binding.tvPushR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));

                binding.tvCommentR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));

                binding.tvHotR.setOnClickListener(v -> IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId()));
            }
        }

        /**
         * Unlike onBindLeft, this cover load applies a rounded-corner transform of
         * pixelTransfer.getPixel(10). The member photo load is the same as at bind time.
         */
        private void onImageLoadLeft(ListMeetup.Meetup meetupCache) {
            if (!meetupCache.getMeetupCoverUrl().equals("")) {

                Glide.with(binding.getRoot())
                        .load(meetupCache.getMeetupCoverUrl())
                        .override(800)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(pixelTransfer.getPixel(10))))
                        .into(binding.ivMeetupPhotoL);
            }

            if (!meetupCache.getMemberCoverUrl().equals("")) {
                Glide.with(binding.getRoot())
                        .load(meetupCache.getMemberCoverUrl())
                        .override(800)
                        .placeholder(R.drawable.icon_user_gray)
                        .into(binding.ivUserPhotoL);
            }
        }

        /**
         * Right-side mirror of onImageLoadLeft.
         */
        private void onImageLoadRight(ListMeetup.Meetup meetupCache) {
            if (!meetupCache.getMeetupCoverUrl().equals("")) {

                Glide.with(binding.getRoot())
                        .load(meetupCache.getMeetupCoverUrl())
                        .override(800)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(pixelTransfer.getPixel(10))))
                        .into(binding.ivMeetupPhotoR);
            }

            if (!meetupCache.getMemberCoverUrl().equals("")) {
                Glide.with(binding.getRoot())
                        .load(meetupCache.getMemberCoverUrl())
                        .override(800)
                        .placeholder(R.drawable.icon_user_gray)
                        .into(binding.ivUserPhotoR);
            }
        }
    }

    /**
     * Failure/empty row built by onEmptyResult, or used as the fallback for unknown types. It
     * shows the icon and texts stored on the item, and its button asks the host to refresh.
     */
    public class ConnectFailViewHolder extends BaseViewHolder {

        View view = null;

        ImageView ivIcon = null;

        TextView tvTitle = null;

        TextView tvSubTitle = null;

        Button btnConfirm = null;

        int mPosition = 0;

        int vHeight = 0;

        public ConnectFailViewHolder(View itemView) {
            super(itemView);

            this.view = itemView;

            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);

            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);

            tvSubTitle = (TextView) itemView.findViewById(R.id.tvSubTitle);

            btnConfirm = (Button) itemView.findViewById(R.id.btnConfirm);
        }

        public void bindView(int position) {

            this.mPosition = position;

            ThisItem item = itemList.get(position);

            // The item's four padding values are converted through pixelTransfer and passed in
            // left, top, right, bottom order.
            view.setPadding(pixelTransfer.getPixel(item.getpLeft()), pixelTransfer.getPixel(item.getpTop()), pixelTransfer.getPixel(item.getpRight()), pixelTransfer.getPixel(item.getpBottom()));

            // cacheInt must hold a valid drawable id; onEmptyResult sets it, but ThisItem defaults
            // it to 0.
            ivIcon.setImageResource(item.getCacheInt());

            tvTitle.setText(item.getTextCache());

            tvSubTitle.setText(item.getTextCache_2());

            // A new listener is set on every bind so the button always acts on the current host. A
            // null listener makes the click do nothing.
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        if (listener != null) {
                            listener.onRefresh();
                        }

                    } catch (Exception e) {

                    }
                }
            });

            ViewGroup.LayoutParams layoutParams;

            layoutParams = view.getLayoutParams();

            // Height equals the screen width, which makes the row square on a screen as wide as
            // the list, for example 1080 px.
            layoutParams.height = metrics.widthPixels;

            view.setLayoutParams(layoutParams);


        }
    }

}
