/*
 * Turns chat message entities into one time-ordered list of rows for a RecyclerView: a date stamp
 * row for each new calendar day, message rows of several kinds, and scroll-marker rows. addData
 * drops duplicates by message ID, adds the row and any stamp for its day, sorts the list by
 * timestamp, then appends a marker one millisecond after the newest row and tells the host
 * listener to scroll. The host listener supplies the Context used for resources, broadcast
 * receivers and ViewModels, so it must be set before addData or binding runs. Each view holder
 * reads its row from the shared itemList by its bound position. Rows from other users observe
 * member LiveData to fill in the name and avatar.
 */
package com.brirelio.eatgether.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.BaseAdapterItem;
import com.brirelio.eatgether.adapter.View.BaseViewHolder;
import com.brirelio.eatgether.adapter.View.Divsion;
import com.brirelio.eatgether.adapter.ViewModel.SimpleMemberViewModel;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customView.ChatMsgTextView;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.roomUtil.entity.EntityChatMessage;
import com.brirelio.eatgether.roomUtil.entity.EntitySimpleMember;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.CustomLinkMovementMethod;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * The adapter holds the row list and its three lookup sets, and these stay in step only while rows
 * are added through addData and cleared through onInitList.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes that both onCreateViewHolder and onBindViewHolder switch on. addData maps
     * message types to them: 0 becomes a system row, 1 a text row, 2 an image row and 3 a gift
     * row, with text and image split by whether the message is the user's own.
     */
    static final int ITEM_STAMP = 0;
    static final int ITEM_MY_MSG = 1;
    static final int ITEM_OTHER_MSG = 2;
    static final int ITEM_SYSTEM_MSG = 3;
    static final int ITEM_MY_IMAGE_MSG = 4;
    static final int ITEM_OTHER_IMAGE_MSG = 5;
    static final int ITEM_GIFT_MSG = 6;
    /**
     * Marker rows use a negative code because they never come from a message type. They only come
     * from the marker step in addData.
     */
    static final int ITEM_SCROLLLINE = -1;
    /**
     * Square size in pixels for gift images, set once in the constructor to 66% of the screen
     * width. For example, a 1080-pixel-wide screen gives (int) 712.8 = 712.
     */
    int imageSize = 0;
    private ArrayList<ThisItem> itemList = new ArrayList<>();
    /**
     * IDs of messages already turned into rows, so a message delivered twice adds only one row.
     */
    HashSet<String> idRecord = new HashSet<>();
    /**
     * Day keys in yyyyMMdd form that already have a stamp row, so each day gets one stamp however
     * many messages it holds.
     */
    HashSet<String> timeStampHash = new HashSet<>();
    /**
     * Marker timestamps already recorded. Unlike the other two sets, onInitList does not replace
     * this one.
     */
    HashSet<Long> scrollFlagHash = new HashSet<>();
    DisplayMetrics metrics;
    /**
     * Host callbacks. addData, the receivers and every holder that reads resources or observes
     * LiveData call it without a null check.
     */
    AdapterListener listener = null;
    BaseInterface baseInterface = null;
    Animation animation;
    PixelTransfer pixelTransfer;

    /**
     * Callbacks the adapter needs from its host. The Context it returns is cast to
     * FragmentActivity when holders look up the member ViewModel and observe LiveData, so it must
     * be an activity.
     */
    public interface AdapterListener {
        void onRequestGifthint(EntityChatMessage message);

        Context getContext();

        int getFirstPosition();

        int getLastPosition();

        void setCanScroll(boolean canScroll);

        /**
         * Receives the index of the marker row just appended after another user's message. That
         * index is the last index in the list.
         */
        void onReceiverOtherMeessage(int position);

        /**
         * Called instead of onReceiverOtherMeessage when the message that triggered a new marker
         * is the user's own.
         */
        void onReceiverMyMeessage();
        //查找是否有歷史紀錄
        void getMessageRecords();

        void scrollTo(int position);

        void showBigImage(String imageUrl);
    }

    /**
     * Row model. messageCache is the entity whose timestamp decides the row's place in the sort,
     * and stamp and marker rows get a synthetic entity built in addData so they sort like
     * messages.
     */
    public class ThisItem extends BaseAdapterItem {
        EntityChatMessage messageCache = null;
        boolean cacheBoolean = false;
        String ogUrl = "";
        int mPosition = -1;
        String userName = "";
        String avatarUrl = "";
        /**
         * Hint text stored by UiReceiver when an UPDATE_GIFT_HINT broadcast arrives.
         */
        String giftHint = "";

        public String getGiftHint() {
            return giftHint;
        }

        public void setGiftHint(String giftHint) {
            this.giftHint = giftHint;
        }

        public ThisItem() {
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public ThisItem(int itemType) {
            super(itemType);
        }

        public ThisItem(int itemType, int pTop, int pBottom, int pLeft, int pRight) {
            super(itemType, pTop, pBottom, pLeft, pRight);
        }

        public EntityChatMessage getMessageCache() {
            return messageCache;
        }

        public void setMessageCache(EntityChatMessage messageCache) {
            this.messageCache = messageCache;
        }

        /**
         * The item holds its receiver only through this weak reference. A receiver is registered
         * again only when none is held or the held one has been collected.
         */
        private WeakReference<UiReceiver> uiReceiver = null;
        UpdateInterface uiUpdate = null;
        /**
         * Stores the update callback every time, but registers a receiver for the given action
         * only when none is alive. A second call with another action therefore keeps the first
         * registration and swaps only the callback.
         */
        public void initItemUiReceiver(UpdateInterface uiUpdate, String action) {
            this.uiUpdate = uiUpdate;
            // Starts from an empty reference so the get() check below can treat "never set" and
            // "collected" the same way.
            if (this.uiReceiver == null) {
                this.uiReceiver = new WeakReference<>(null);
            }
            if (this.uiReceiver.get() == null) {
                this.uiReceiver = new WeakReference<>(new UiReceiver());
                IntentFilter intentFilter = new IntentFilter(action);
                listener.getContext().registerReceiver(uiReceiver.get(), intentFilter);
            }
        }

        /**
         * Handles broadcasts for one item. Only an ACTION extra equal to UPDATE_GIFT_HINT has any
         * effect: it stores the GIFT_HINT extra and asks the holder to refresh.
         */
        class UiReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                // An intent with no extras makes getExtras return null. The dereference then
                // throws, and the empty catch ignores the broadcast.
                try {
                    Bundle bundle = intent.getExtras();
                    // A missing ACTION extra defaults to an empty string, which returns early.
                    String constant = bundle.getString("ACTION","");
                    if (constant.equals("")) {
                        return;
                    }
                    switch (constant) {
                        case "UPDATE_GIFT_HINT":
                            setGiftHint(bundle.getString("GIFT_HINT",""));
                            if (uiUpdate != null) {
                                uiUpdate.onUpdate();
                            }
                            break;
                    }
                }catch (Exception e){

                }
            }
        }
    }

    /**
     * Reads display metrics once. Every width-based size in the holders comes from these, so a
     * rotation is not reflected until a new adapter is built.
     */
    public ChatMessageAdapter(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new ArrayList<>();

        // Loads the platform fade-in and stretches it to 1000 ms.
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
        imageSize = (int) (metrics.widthPixels*0.66);
    }

    public void setListener(ChatMessageAdapter.AdapterListener listener) {
        this.listener = listener;
    }

    public void setBaseInterface(BaseInterface baseInterface) {
        this.baseInterface = baseInterface;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public ThisItem getItem(int position) {
        return itemList.get(position);
    }

    /**
     * Stops any animation still running on a row as it leaves the screen. Failures are ignored.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
    }

    /**
     * Debug dump that logs the view type of every row between two separator lines.
     */
    public void onLoagItem() {
        try {
            LogHandler.LogE("item", "===");
            Iterator<ThisItem> iterator = itemList.iterator();
            while (iterator.hasNext()) {
                ThisItem item = iterator.next();
                LogHandler.LogE("item", "ItemType : " + item.getItemType());
            }
            LogHandler.LogE("item", "===");
        } catch (Exception e) {
        }
    }


    /**
     * Empties the list and the ID and day sets, redraws, then re-enables scrolling and asks the
     * host for history. The history is expected to come back through addData.
     */
    public void onInitList() {
        // New sets rather than clear(), so any code still holding the old sets is not affected.
        idRecord = new HashSet<>();
        timeStampHash = new HashSet<>();
        itemList.clear();
        notifyDataSetChanged();
        if (listener != null) {
            listener.setCanScroll(true);
            listener.getMessageRecords();
        }
    }

    /**
     * Adds one message and rebuilds the order. Any exception ends the call silently, and in that
     * case notifyDataSetChanged is not reached.
     */
    public void addData(EntityChatMessage msgCache) {
        if (msgCache == null) {
            return;
        }
        try {
            // A known ID skips row creation, but the stamp check, sort and marker steps below
            // still run.
            if (!idRecord.contains(msgCache.getMessageID())) {
                ThisItem thisItem = new ThisItem();
                // An unknown message type adds no row, yet its ID is still recorded below, so
                // later copies with that ID are ignored too.
                switch (msgCache.getMessageType()) {
                    // System rows get 20 of side padding versus 15/10 for chat bubbles and 50 for
                    // gifts. Every value goes through pixelTransfer.getPixel.
                    case 0:
                        thisItem.setpTop(pixelTransfer.getPixel(5));
                        thisItem.setpBottom(pixelTransfer.getPixel(5));
                        thisItem.setpLeft(pixelTransfer.getPixel(20));
                        thisItem.setpRight(pixelTransfer.getPixel(20));
                        thisItem.setItemType(ITEM_SYSTEM_MSG);
                        thisItem.setMessageCache(msgCache);
                        itemList.add(thisItem);
                        break;
                    case 1:
                        thisItem.setpLeft(pixelTransfer.getPixel(15));
                        thisItem.setpRight(pixelTransfer.getPixel(10));
                        thisItem.setpTop(pixelTransfer.getPixel(5));
                        thisItem.setpBottom(pixelTransfer.getPixel(5));
                        if (msgCache.isMe()) {
                            thisItem.setItemType(ITEM_MY_MSG);
                        } else {
                            thisItem.setItemType(ITEM_OTHER_MSG);
                        }
                        thisItem.setMessageCache(msgCache);
                        itemList.add(thisItem);
                        break;
                    case 2:
                        thisItem.setpLeft(pixelTransfer.getPixel(15));
                        thisItem.setpRight(pixelTransfer.getPixel(10));
                        thisItem.setpTop(pixelTransfer.getPixel(5));
                        thisItem.setpBottom(pixelTransfer.getPixel(5));
                        if (msgCache.isMe()) {
                            thisItem.setItemType(ITEM_MY_IMAGE_MSG);
                        } else {
                            thisItem.setItemType(ITEM_OTHER_IMAGE_MSG);
                        }
                        thisItem.setMessageCache(msgCache);
                        itemList.add(thisItem);
                        break;
                    case 3:
                        thisItem.setpLeft(pixelTransfer.getPixel(50));
                        thisItem.setpRight(pixelTransfer.getPixel(50));
                        thisItem.setpTop(pixelTransfer.getPixel(5));
                        thisItem.setpBottom(pixelTransfer.getPixel(5));
                        thisItem.setItemType(ITEM_GIFT_MSG);
                        thisItem.setMessageCache(msgCache);
                        itemList.add(thisItem);
                        break;
                }

                // Recorded after the switch, so the ID is marked even when no row was built.
                idRecord.add(msgCache.getMessageID());
            }
            // A zero timestamp means no stamp row. The message still sorts, and it lands at the
            // top.
            if (msgCache.getTimeStamp() != 0) {
                // The day key drops the time of day. Two messages hours apart on the same day
                // produce the same key and share one stamp.
                String numberDay = DateHandler.timeToString(msgCache.getTimeStamp(), "yyyyMMdd");
                if (!timeStampHash.contains(numberDay)) {
                    EntityChatMessage stampCache = new EntityChatMessage();
                    // The stamp's time is the day key parsed back, which is the start of that day
                    // as DateHandler reads it. This places the stamp before that day's messages.
                    stampCache.setTimeStamp(DateHandler.stringToTime(numberDay, "yyyyMMdd"));
                    // The stamp entity is marked as the user's own; only its timestamp matters to
                    // the sort and to TimeStampViewHolder.
                    stampCache.setMe(true);

                    ThisItem stamp = new ThisItem();
                    stamp.setpTop(pixelTransfer.getPixel(5));
                    stamp.setpBottom(pixelTransfer.getPixel(5));
                    stamp.setItemType(ChatMessageAdapter.ITEM_STAMP);
                    stamp.setMessageCache(stampCache);
                    itemList.add(stamp);
                    timeStampHash.add(numberDay);
                }
            }
            // ArrayList.sort is stable, so rows with equal timestamps keep their insertion order.
            // For example, a stamp added after a message at the same millisecond stays after it.
            itemList.sort((Comparator<ThisItem>) (o1, o2) -> {
                final Long o1Time = new Long(o1.getMessageCache().getTimeStamp());
                final Long o2Time = new Long(o2.getMessageCache().getTimeStamp());
                return o1Time.compareTo(o2Time);
            });

            // A scroll marker sits one millisecond after the newest item
            if (!scrollFlagHash.contains(itemList.get(itemList.size()-1).getMessageCache().getTimeStamp()+1L)) {
                // Runs only when the candidate marker time is not in scrollFlagHash. The marker is
                // appended after the sort, and its time is the last row's time plus one, so the
                // list stays in order. For example, a newest row at 1000 gives a marker at 1001.
                EntityChatMessage scrollFlagCache = new EntityChatMessage();
                scrollFlagCache.setTimeStamp(itemList.get(itemList.size()-1).getMessageCache().getTimeStamp()+1L);
                // The marker copies isMe from the incoming message, not from the newest row it
                // follows.
                scrollFlagCache.setMe(msgCache.isMe());

                ThisItem scrollFlagItem = new ThisItem();
                scrollFlagItem.setItemType(ChatMessageAdapter.ITEM_SCROLLLINE);
                scrollFlagItem.setMessageCache(scrollFlagCache);
                itemList.add(scrollFlagItem);
                scrollFlagHash.add(itemList.get(itemList.size()-1).getMessageCache().getTimeStamp()+1L);
                // The scroll callbacks fire only when a marker was added, and they run before
                // notifyDataSetChanged, so the host sees the new size before the views update.
                if (msgCache.isMe()) {
                    listener.onReceiverMyMeessage();
                } else {
                    listener.onReceiverOtherMeessage(itemList.size()-1);
                }
            }
            // Redraws the whole list, because the sort can move any row.
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }


    /**
     * Counts every row, including stamps and markers.
     */
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Returns the type stored when addData built the row, which onCreateViewHolder then switches
     * on.
     */
    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    /**
     * Each type inflates its own layout. Markers reuse the division layout and have no data to
     * show.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_SCROLLLINE:
                return new ScrollNullView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            case ITEM_STAMP:
                return new TimeStampViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_timestamp, parent, false));
            case ITEM_MY_MSG:
                return new MyMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_my_msg, parent, false));
            case ITEM_OTHER_MSG:
                return new OtherMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_other_msg, parent, false));
            case ITEM_SYSTEM_MSG:
                return new SystemMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_system_msg, parent, false));
            case ITEM_MY_IMAGE_MSG:
                return new MyImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_my_image, parent, false));
            case ITEM_OTHER_IMAGE_MSG:
                return new OtherImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_other_image, parent, false));
            case ITEM_GIFT_MSG:
                return new GiftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_gift, parent, false));
        }
        // Only reached for a type addData never produces.
        return null;
    }

    /**
     * Binds by the row's stored type and casts the holder to match, which holds as long as
     * getItemViewType and onCreateViewHolder agree. A failed cast or bind is logged and the row is
     * left as it was.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            switch (itemList.get(position).getItemType()) {
                case ITEM_SCROLLLINE:
                    ((ScrollNullView) holder).bindView(position);
                    break;
                case ITEM_STAMP:
                    ((TimeStampViewHolder) holder).bindView(position);
                    break;
                case ITEM_MY_MSG:
                    ((MyMessageViewHolder) holder).bindView(position);
                    break;
                case ITEM_OTHER_MSG:
                    ((OtherMessageViewHolder) holder).bindView(position);
                    break;
                case ITEM_SYSTEM_MSG:
                    ((SystemMessageViewHolder) holder).bindView(position);
                    break;
                case ITEM_MY_IMAGE_MSG:
                    ((MyImageViewHolder) holder).bindView(position);
                    break;
                case ITEM_OTHER_IMAGE_MSG:
                    ((OtherImageViewHolder) holder).bindView(position);
                    break;
                case ITEM_GIFT_MSG:
                    ((GiftViewHolder) holder).bindView(position);
                    break;
            }
        } catch (Exception e) {
            // Logging keeps one bad row from stopping the rest of the binding.
            LogHandler.LogE("onBindViewHolder", e);
        }
    }

    /**
     * Holder for marker rows. Nothing is bound beyond the base class.
     */
    public class ScrollNullView extends BaseViewHolder {

        public ScrollNullView(View itemView) {
            super(itemView);
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(mPosition);
        }
    }

    /**
     * Shows a day stamp as "today", "yesterday" or a formatted date.
     */
    public class TimeStampViewHolder extends BaseViewHolder {
        TextView tvTitle;

        public TimeStampViewHolder(View v) {
            super(v);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        }

        /**
         * Formats the stamp, the current time and the time 86,400,000 ms earlier with the same
         * pattern. The label is chosen by comparing these strings for equality.
         */
        @Override
        public void bindView(int position) {
            super.bindView(position);

            // Pattern txt_date_format_12 drives both the comparison and the text shown for older
            // days.
            String format = listener.getContext().getResources().getString(R.string.txt_date_format_12);

            long itemStampLong = getCache().getTimeStamp();
            LogHandler.LogE("時間", "ViewHolderStamp : " + itemStampLong);
            String itemStamp = DateHandler.timeToString(itemStampLong, format);

            long nowStampLong = new Date().getTime();
            LogHandler.LogE("時間", "ViewHolderNow : " + nowStampLong);
            String now = DateHandler.timeToString(nowStampLong, format);
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, exactly one day before now.
            String yesterday = DateHandler.timeToString(nowStampLong - 24 * 60 * 60 * 1000, format);

            // Uses string equality, so the today/yesterday choice depends only on the fields the
            // pattern prints.
            if (itemStamp.equals(now)) {
                tvTitle.setText(listener.getContext().getResources().getString(R.string.txt_today));
            } else if (itemStamp.equals(yesterday)) {
                tvTitle.setText(listener.getContext().getResources().getString(R.string.txt_yesterday));
            } else {
                tvTitle.setText(itemStamp);
            }

        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(mPosition);
        }

        /**
         * Returns the entity of the row this holder is bound to. It relies on mPosition holding
         * the bound position once super.bindView has run.
         */
        public EntityChatMessage getCache() {
            return itemList.get(mPosition).getMessageCache();
        }
    }

    /**
     * Holder for the user's own text messages. It also shows an optional link preview (title,
     * description, image) that opens the message's og URL.
     */
    public class MyMessageViewHolder extends BaseViewHolder {
        ChatMsgTextView tvMsg;
        TextView tvTimeStamp;

        ImageView ivImage;
        TextView tvTitle;
        TextView tvDesc;

        public MyMessageViewHolder(View v) {
            super(v);
            tvMsg = (ChatMsgTextView) itemView.findViewById(R.id.tvMsg);
            tvTimeStamp = (TextView) itemView.findViewById(R.id.tvTimeStamp);
            ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvDesc = (TextView) itemView.findViewById(R.id.tvDesc);
        }

        /**
         * Sets the time label, resets and fills the link preview, then renders the message text
         * with markdown and links.
         */
        @Override
        public void bindView(int position) {
            super.bindView(position);
            // Adds the default zone's raw offset, which excludes daylight saving, before
            // formatting. For example, a UTC+8 zone adds 28,800,000 ms.
            long time = getCache().getTimeStamp()+ TimeZone.getDefault().getRawOffset();
            tvTimeStamp.setText(DateHandler.timeToString(time, listener.getContext().getResources().getString(R.string.txt_date_format_11)));
            onOgTag();

            // Caps the bubble at 60% of screen width. For example, a 1080-pixel-wide screen gives
            // 648.
            tvMsg.setMaxWidth((int) (metrics.widthPixels * 0.60));
            String message = getCache().getMessage();
            try {
                // A null message throws on equals, and the catch below sets the raw value instead.
                if (!message.equals("")) {
                    tvMsg.setText(StringFormatHandler.onContentMarkDown(message));
                    tvMsg.setMovementMethod(new CustomLinkMovementMethod(baseInterface));
                    Pattern pattern = Pattern.compile("eatgether://\\S*");
                    Linkify.addLinks(tvMsg, Linkify.WEB_URLS);
                    Linkify.addLinks(tvMsg, pattern, "eatgether");
                }
            } catch (Exception e) {
                // Falls back to plain text when markdown or linking fails.
                tvMsg.setText(message);
            }
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(mPosition);
        }

        public EntityChatMessage getCache() {
            return itemList.get(mPosition).getMessageCache();
        }

        /**
         * Opens the URL in whatever app handles ACTION_VIEW. A failure, such as no app able to
         * handle it, is ignored.
         */
        private void onHyperLink(String urlStr) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri url = Uri.parse(urlStr);
                intent.setData(url);
                listener.getContext().startActivity(intent);
            } catch (Exception e) {
            }
        }


        /**
         * Hides all three preview views and clears their click listeners first, so a recycled
         * holder never shows the previous message's preview.
         */
        public void onOgTag() {
            tvTitle.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
            ivImage.setVisibility(View.GONE);
            tvTitle.setOnClickListener(null);
            tvDesc.setOnClickListener(null);
            ivImage.setOnClickListener(null);
            // A preview is shown only when the og URL is non-empty. Title, description and image
            // then each appear only when their own value is non-empty.
            if (getCache() != null && getCache().getOgUrl() != null && !getCache().getOgUrl().equals("")) {
                try {

                    if (getCache().getTitleText() != null && !getCache().getTitleText().equals("")) {
                        tvTitle.setText(getCache().getTitleText());
                        tvTitle.setOnClickListener(view -> {
                            onHyperLink(getCache().getOgUrl());
                        });
                        tvTitle.setVisibility(View.VISIBLE);
                    }

                    if (getCache().getDescText() != null && !getCache().getDescText().equals("")) {
                        tvDesc.setText(getCache().getDescText());
                        tvDesc.setOnClickListener(view -> {
                            onHyperLink(getCache().getOgUrl());
                        });
                        tvDesc.setVisibility(View.VISIBLE);
                    }

                    // The image view is resized only when there is an image, to 60% by 40% of
                    // screen width. For example, a 1080-pixel-wide screen gives 648 by 432.
                    if (getCache().getImageUrl() != null && !getCache().getImageUrl().equals("")) {
                        ivImage.setOnClickListener(view -> {
                            onHyperLink(getCache().getOgUrl());
                        });
                        ViewGroup.LayoutParams params = ivImage.getLayoutParams();
                        params.width = (int) (metrics.widthPixels * 0.6);
                        params.height = (int) (metrics.widthPixels * 0.4);
                        ivImage.setLayoutParams(params);
                        Glide.with(itemView).asBitmap()
                                .placeholder(R.drawable.icon_album_meidum_gray)
                                .load(getCache().getImageUrl())
                                .transition(BitmapTransitionOptions.withCrossFade())
                                .into(ivImage);

                        ivImage.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Other users' text rows: the same bubble and preview as the user's own rows, plus an avatar
     * and name filled in from member LiveData.
     */
    public class OtherMessageViewHolder extends MyMessageViewHolder implements Observer<EntitySimpleMember> {
        CirclePhoto ivPhoto;
        TextView tvName;
        SimpleMemberViewModel simpleMemberViewModel = null;
        LiveData<EntitySimpleMember> memberLiveData = null;

        public OtherMessageViewHolder(View v) {
            super(v);
            ivPhoto = (CirclePhoto) itemView.findViewById(R.id.ivPhoto);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            // Looked up once per holder from the activity's ViewModel store, so all holders share
            // one SimpleMemberViewModel.
            if (simpleMemberViewModel == null) {
                simpleMemberViewModel = ViewModelProviders.of((FragmentActivity) listener.getContext()).get(SimpleMemberViewModel.class);
            }
            // Resets the avatar and name so a recycled holder does not briefly show the previous
            // sender.
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            tvName.setText("");
            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        baseInterface.onOpenUserProfile(getCache().getUserId());

                    } catch (Exception e) {
                    }
                }
            });
            // setOnClickListener makes a view clickable, so it is turned off again here until
            // onChanged confirms the member data has loaded.
            ivPhoto.setClickable(false);
            // Stops observing the previous row's member before observing the new one. Without
            // this, a recycled holder would keep receiving updates for a user it no longer shows.
            if (memberLiveData != null) {
                memberLiveData.removeObserver(this);
                memberLiveData = null;
            }
            // A null user ID throws here, and the exception falls to onBindViewHolder's catch
            // after the text has already been bound.
            if (getCache() != null && !getCache().getUserId().equals("")) {
                memberLiveData = simpleMemberViewModel.getMember(getCache().getUserId());
                // The activity is the lifecycle owner, so updates stop when the activity is
                // destroyed, not when the row scrolls away.
                memberLiveData.observe((FragmentActivity) listener.getContext(), this);
            }
        }

        /**
         * A null member throws before the avatar loads; the catch leaves the placeholder showing
         * and the avatar already clickable.
         */
        @Override
        public void onChanged(@Nullable EntitySimpleMember entitySimpleMember) {
            try {
                ivPhoto.setClickable(true);
                tvName.setText(entitySimpleMember.getUserName());
                // The avatar is requested at a fixed 800 by 800 with the gray user icon as
                // placeholder.
                Glide.with(itemView).asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(entitySimpleMember.getUserAvatarUrl())
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .override(800, 800)
                        .into(ivPhoto);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Holder for system rows, which show the message text in a single title view.
     */
    public class SystemMessageViewHolder extends BaseViewHolder {
        TextView tvTitle;

        public SystemMessageViewHolder(View v) {
            super(v);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        }

        @Override
        public void bindView(int position) {
            // Shows the message text as is, without markdown or link handling.
            super.bindView(position);
            tvTitle.setText(getCache().getMessage());
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(mPosition);
        }

        public EntityChatMessage getCache() {
            return itemList.get(mPosition).getMessageCache();
        }
    }

    /**
     * Holder for the user's own image messages. It reserves placeholder space while the bitmap
     * loads, then scales the loaded image to fit.
     */
    public class MyImageViewHolder extends BaseViewHolder {
        TextView tvTimeStamp;
        ImageView ivImage;

        public MyImageViewHolder(View v) {
            super(v);
            tvTimeStamp = (TextView) itemView.findViewById(R.id.tvTimeStamp);
            ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
        }

        /**
         * Binds the time label the same way as text rows, then starts the image load and sets
         * tapping to open the full image.
         */
        @Override
        public void bindView(int position) {
            super.bindView(position);

            // The same raw-offset shift as text rows, formatted with txt_date_format_11.
            long time = getCache().getTimeStamp()+ TimeZone.getDefault().getRawOffset();
            tvTimeStamp.setText(DateHandler.timeToString(time, listener.getContext().getResources().getString(R.string.txt_date_format_11)));

            // Minimum size of 40% by 60% of screen width keeps the row from collapsing while
            // loading. For example, a 1080-pixel-wide screen gives 432 high by 648 wide.
            ivImage.setMinimumHeight((int) (metrics.widthPixels * 0.4));
            ivImage.setMinimumWidth((int) (metrics.widthPixels * 0.6));
            // Clears the bitmap left from the previous binding of a recycled holder.
            ivImage.setImageBitmap(null);
            if (getCache() != null && !getCache().getImageUrl().equals("")) {
                // Loads into a custom target rather than the view so the bitmap can be rescaled
                // before display.
                Glide.with(itemView).asBitmap().load(getCache().getImageUrl()).transition(BitmapTransitionOptions.withCrossFade()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            // Drops the placeholder minimums so the scaled bitmap decides the
                            // size. The bounds passed are 60% of screen width and
                            // pixelTransfer.getPixel(300).
                            ivImage.setMinimumHeight(0);
                            ivImage.setMinimumWidth(0);
                            ivImage.setImageBitmap(BitmapHandler.zoomScaleImageChatrioomMessage(resource, metrics.widthPixels * 0.6f, pixelTransfer.getPixel(300)));
                        } catch (Exception e) {
                        }
                    }
                });
            }
            // Tapping hands the image URL to baseInterface, not to the listener's showBigImage.
            ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        baseInterface.showBigImage(getCache().getImageUrl());
                    } catch (Exception e) {
                    }
                }
            });
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(mPosition);
        }

        public EntityChatMessage getCache() {
            return itemList.get(mPosition).getMessageCache();
        }
    }

    /**
     * Other users' image rows. Image binding comes from MyImageViewHolder, and the sender's avatar
     * and name come from member LiveData, as in OtherMessageViewHolder.
     */
    public class OtherImageViewHolder extends MyImageViewHolder implements Observer<EntitySimpleMember>, UpdateInterface {
        CirclePhoto ivPhoto;
        TextView tvName;
        SimpleMemberViewModel simpleMemberViewModel = null;
        LiveData<EntitySimpleMember> memberLiveData = null;

        public OtherImageViewHolder(View v) {
            super(v);
            ivPhoto = (CirclePhoto) itemView.findViewById(R.id.ivPhoto);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);

            // Same lazy activity-scoped ViewModel lookup as text rows from other users.
            if (simpleMemberViewModel == null) {
                simpleMemberViewModel = ViewModelProviders.of((FragmentActivity) listener.getContext()).get(SimpleMemberViewModel.class);
            }

            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            tvName.setText("");
            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        baseInterface.onOpenUserProfile(getCache().getUserId());
                    } catch (Exception e) {

                    }
                }
            });
            // Re-disables the click that setOnClickListener just enabled, until member data
            // arrives.
            ivPhoto.setClickable(false);
            // Detaches from the previous member's LiveData before binding a new sender.
            if (memberLiveData != null) {
                memberLiveData.removeObserver(this);
                memberLiveData = null;
            }
            if (getCache() != null && !getCache().getUserId().equals("")) {
                memberLiveData = simpleMemberViewModel.getMember(getCache().getUserId());
                memberLiveData.observe((FragmentActivity) listener.getContext(), this);
            }
        }

        @Override
        public void onChanged(@Nullable EntitySimpleMember entitySimpleMember) {
            try {
                ivPhoto.setClickable(true);
                tvName.setText(entitySimpleMember.getUserName());
                Glide.with(itemView).asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(entitySimpleMember.getUserAvatarUrl())
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .override(800, 800)
                        .into(ivPhoto);
            } catch (Exception e) {
            }
        }

        /**
         * As an UpdateInterface, redraws this holder's row through the adapter. The row position
         * comes from the last bind.
         */
        @Override
        public void onUpdate() {
            try {
                // notifyItemChanged with a stale or invalid position throws, and the exception is
                // ignored.
                notifyItemChanged(mPosition);
            } catch (Exception e){

            }
        }
    }

    /**
     * Holder for gift rows. It shows a card only once the message has a description, and otherwise
     * asks the host to fetch the gift hint.
     */
    public class GiftViewHolder extends BaseViewHolder {
        TextView tvTitle;
        ImageView ivImage;
        TextView tvDesc;
        LinearLayout llGiftCard;
        public GiftViewHolder(View v) {
            super(v);
            ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvDesc = (TextView)  itemView.findViewById(R.id.tvDesc);
            llGiftCard = (LinearLayout)  itemView.findViewById(R.id.llGiftCard);
        }

        /**
         * An empty description hides the card and calls onRequestGifthint on every bind until the
         * data is filled in. A non-empty one fills the card and shows it.
         */
        @Override
        public void bindView(int position) {
            super.bindView(position);
            // A null description throws here, and the exception falls to onBindViewHolder's catch.
            if (!getCache().getDescText().equals("")) {
                tvDesc.setText(getCache().getDescText());
                tvTitle.setText(getCache().getTitleText());
                if (getCache() != null && !getCache().getImageUrl().equals("")) {
                    Glide.with(itemView).asBitmap()
                            .load(getCache().getImageUrl())
                            .transition(BitmapTransitionOptions.withCrossFade())
                            .override(imageSize, imageSize)
                            .into(ivImage);
                }
                // The image load is skipped for an empty URL, but the card is still shown with its
                // text.
                llGiftCard.setVisibility(View.VISIBLE);
            } else {
                // Hides the card before requesting so a recycled holder does not show another
                // gift's card.
                llGiftCard.setVisibility(View.GONE);
                listener.onRequestGifthint(getCache());
            }
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(mPosition);
        }

        public EntityChatMessage getCache() {
            return itemList.get(mPosition).getMessageCache();
        }
    }

    /**
     * Division holder that resolves its row through getmPosition() instead of the mPosition field.
     */
    public class DivsionViewHolder extends Divsion {

        public DivsionViewHolder(View itemView) {
            super(itemView);

        }

        /**
         * Reads the row at getmPosition(), which throws if that position is outside the current
         * list.
         */
        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(getmPosition());
        }
    }

}
