/*
 * Shows the replies to a meetup signup in a RecyclerView, with a progress-dot row as a placeholder
 * before data arrives. onInit resets the list to a single progress row, and when that row is
 * bound, ProgressDotViewHolder calls the listener's onRefresh, giving the host screen a hook to
 * fetch data. addReply then replaces the whole list with one message row per reply, skipping any
 * reply whose creation Date was already seen. All reply rows share stampCache, taken at the last
 * onInit or addReply, as the reference time for their relative date text.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.MeetupSignupReplies;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.databinding.ItemHostReplyBinding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.Date;
import java.util.HashSet;

public class HostReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes. They double as the itemType stored in each ThisItem and are switched on by
     * both onCreateViewHolder and onBindViewHolder, so a new type needs a case in each.
     */
    final static int ITEM_PROCESS = 0;
    final static int ITEM_REPLY_MSG = 1;
    /**
     * Reference time taken through DateHandler.LocalSecToGMTSec at the last reset. Every reply row
     * passes it to DateHandler.timePast, so all rows measure age against the same instant rather
     * than the moment each one is bound.
     */
    long stampCache;
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();
    /**
     * Creation Dates of the replies already in itemList. It is cleared together with itemList, so
     * each fresh load starts with no history.
     */
    HashSet<Date> idRecord = new HashSet<>();
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    AdapterListener listener = null;

    /**
     * Row model holding the view type and four padding values, which the progress holder converts
     * with PixelTransfer. Reply rows also carry the shared host and their own reply item.
     */
    public class ThisItem {
        int itemType;
        float pTop = 0;
        float pBottom = 0;
        float pLeft = 0;
        float pRight = 0;

        float vHeight = 0;
        boolean isAnimete = false;
        MeetupSignupReplies.Body.Host host = null;
        MeetupSignupReplies.Body.Item item = null;

        public ThisItem() {
        }

        public ThisItem(int itemType) {
            this.itemType = itemType;
        }

        public ThisItem(int itemType, float vHeight) {
            this.itemType = itemType;
            this.vHeight = vHeight;
        }

        public ThisItem(int itemType, float pTop, float pBottom, float pLeft, float pRight) {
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

        public MeetupSignupReplies.Body.Host getHost() {
            return host;
        }

        public void setHost(MeetupSignupReplies.Body.Host host) {
            this.host = host;
        }

        public MeetupSignupReplies.Body.Item getItem() {
            return item;
        }

        public void setItem(MeetupSignupReplies.Body.Item item) {
            this.item = item;
        }
    }

    public HostReplyAdapter(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new RangeRemoveSupport<>();
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        try {
            // Stops any running animation on a row that leaves the window. Any exception is
            // ignored.
            holder.itemView.clearAnimation();
        } catch (Exception exc) {
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Resets to the loading state: a single ITEM_PROCESS row with zero padding. Binding that row
     * fires onRefresh on the listener.
     */
    public void onInit() {
        stampCache = DateHandler.LocalSecToGMTSec(new Date().getTime());
        itemList.clear();
        idRecord.clear();

        ThisItem cacheObj = null;
        cacheObj = new ThisItem(ITEM_PROCESS);
        itemList.add(cacheObj);
        notifyDataSetChanged();
    }

    /**
     * Replaces every row, including a progress row, with reply rows. A null input, body or reply
     * list leaves the adapter empty. Each reply gets left and right padding of 20 and the body's
     * one host. Example: replies with createdAt t1, t2, t1 yield two rows, because the third is
     * dropped once t1 is already in idRecord. Any exception is logged and also skips the final
     * notify.
     */
    public void addReply(MeetupSignupReplies input) {
        try {
            stampCache = DateHandler.LocalSecToGMTSec(new Date().getTime());
            itemList.clear();
            idRecord.clear();
            if (input != null && input.getBody() != null && input.getBody().getReplies() != null) {
                ThisItem cacheObj = null;
                for (MeetupSignupReplies.Body.Item item : input.getBody().getReplies()) {
                    LogHandler.LogE("HostReplyActivity", "cacheObj : " + item.getMessage());
                    cacheObj = new ThisItem();
                    cacheObj.setpLeft(20);
                    cacheObj.setpRight(20);
                    cacheObj.setItemType(ITEM_REPLY_MSG);
                    cacheObj.setHost(input.getBody().getHost());
                    cacheObj.setItem(item);
                    if (!idRecord.contains(item.getCreatedAt())) {
                        itemList.add(cacheObj);
                        idRecord.add(item.getCreatedAt());
                    }
                }
            }
            notifyDataSetChanged();
        } catch (Exception exc) {
            LogHandler.LogE("addData", exc);
        }
    }

    /**
     * Binds one reply row: relative date, message text, VIP state and avatar of the host.
     */
    public class ReplyMsgViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        private ItemHostReplyBinding binding;

        ReplyMsgViewHolder(ItemHostReplyBinding inputBinding) {
            super(inputBinding.getRoot());
            this.binding = inputBinding;
        }

        void bindView(int position) {
            // Kept in a field so the photo click handler looks up itemList at click time, using
            // the last position this holder was bound to.
            mPosition = position;
            ThisItem cacheObj = itemList.get(mPosition);

            binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        IntentHelper.gotoProfileActivity(v.getContext(), itemList.get(mPosition).getHost().getID());
                    } catch (Exception exc) {
                    }
                }
            });

            //日期
            binding.tvDate.setText(DateHandler.timePast(binding.getRoot().getContext(), stampCache, itemList.get(mPosition).getItem().getCreatedAt().getTime()));
            binding.tvMsg.setText(cacheObj.getItem().getMessage());
            // The gray default icon is set first so a recycled view does not keep a previous row's
            // avatar. It stays when the host has no avatar URL.
            binding.ivPhoto.setImageResource(R.drawable.icon_user_gray);
            // The display identity string is mapped to MemberDisplayStatus. The photo gets the VIP
            // flag only for Vip, while the badge view receives the full status.
            binding.ivPhoto.setVip(StringFormatHandler.StringToMemberDisplayStatus(itemList.get(mPosition).getHost().getDisplayIdentity()) == MemberDisplayStatus.Vip);
            binding.vipStatus.setVipStstus(StringFormatHandler.StringToMemberDisplayStatus(itemList.get(mPosition).getHost().getDisplayIdentity()));
            // An empty avatar string ends binding here, leaving the default icon and skipping
            // Glide.
            if (cacheObj.getHost().getAvatar().isEmpty())
                return;

            // Glide loads the avatar as a bitmap, shows the gray icon as placeholder and
            // cross-fades the result in.
            Glide.with(binding.ivPhoto)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_gray)
                    .load(cacheObj.getHost().getAvatar())
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(binding.ivPhoto);
        }
    }

    /**
     * Base for progress rows. It applies the item's four padding values, each converted by
     * PixelTransfer.getPixel and truncated to int, then calls onCall so a subclass can react to
     * being bound.
     */
    public abstract class baseProgressDotViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;

        baseProgressDotViewHolder(View inputView) {
            super(inputView);
            this.view = inputView;
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem obj = itemList.get(mPosition);
            view.setPadding((int) pixelTransfer.getPixel(obj.getpLeft())
                    , (int) pixelTransfer.getPixel(obj.getpTop())
                    , (int) pixelTransfer.getPixel(obj.getpRight())
                    , (int) pixelTransfer.getPixel(obj.getpBottom()));
            onCall();
        }

        abstract void onCall();
    }

    public class ProgressDotViewHolder extends baseProgressDotViewHolder {
        ProgressDotViewHolder(View inputView) {
            super(inputView);
        }

        @Override
        void onCall() {
            if (listener != null) {
                listener.onRefresh();
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the stored itemType directly as the RecyclerView view type.
        return itemList.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ITEM_REPLY_MSG inflates through view binding, while ITEM_PROCESS inflates
        // item_progress_dot directly.
        switch (viewType) {
            case ITEM_REPLY_MSG:
                return new ReplyMsgViewHolder(ItemHostReplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_PROCESS:
                return new ProgressDotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Switches on the item's type again and casts the holder to match. Any exception, such
            // as one from a null host or item, is logged and binding stops.
            switch (itemList.get(position).getItemType()) {
                case ITEM_PROCESS:
                    ((ProgressDotViewHolder) holder).bindView(position);
                    break;
                case ITEM_REPLY_MSG:
                    ((ReplyMsgViewHolder) holder).bindView(position);
                    break;
            }
        } catch (Exception exc) {
            LogHandler.LogE("onBindViewHolder", exc);
        }
    }

    /**
     * Callback through which the progress row asks the host screen to load replies.
     */
    public interface AdapterListener {
        void onRefresh();
    }
}
