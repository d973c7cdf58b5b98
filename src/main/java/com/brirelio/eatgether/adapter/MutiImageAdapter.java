/*
 * Backs a RecyclerView of photo slots: showList turns a list of image keys into at most MAX_SIZE
 * rows, marks the first as cover, and adds one trailing empty slot while room remains. Rows
 * holding an image ask the host, through AdapterListener.getBaseInterface().onGetImageCache, for a
 * Bitmap that arrives later on a per-bind Handler and is drawn with Glide. Taps on the empty slot
 * or on a row's clear icon go to the host; itemList is not changed here. Drag moves reorder
 * itemList through ItemMoveSwipeListener, and when a drag ends the new first row is reported to
 * DropAdapterListener.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.ItemMoveSwipeListener;
import com.brirelio.eatgether.customView.AsyncImageUploadView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;

public class MutiImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveSwipeListener {
    /**
     * Each value is both the RecyclerView view type and the key of the bind switch, so a
     * ThisItem's type must stay one of these for the holder casts in onBindViewHolder to match.
     */
    final static int ITEM_EMPTY = -1;
    final static int ITEM_EMPTY_IMAGE = 0;
    final static int ITEM_EXIST_IMAGE = 1;
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;
    ArrayList<ThisItem> itemList;
    Animation animation;
    /**
     * Upper bound on rows: showList keeps itemList.size() at or below this, counting the empty
     * slot, so with 0 the list stays empty.
     */
    int MAX_SIZE = 0;
    AdapterListener listener = null;
    DropAdapterListener dropListener = null;
    ThisItem fromItem;

    public MutiImageAdapter(Context context, int max) {
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new ArrayList<>();
        MAX_SIZE = max;
        // One fade-in template, 1000 ms long; each row this adapter animates starts its own copy.
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public void setDropListener(DropAdapterListener listener) {
        this.dropListener = listener;
    }

    /**
     * Fades a row in once, only when its position is past the host's last reported position and
     * its ThisItem has not faded yet; the flag lives on the item, so rebinding the same row later
     * does not fade it again. Any failure, including a missing listener, just skips the animation.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        try {
            if (position > listener.getLastPosition()) {
                if (!itemList.get(position).isAnimete()) {
                    itemList.get(position).setAnimete(true);
                    /**
                     * 設置動畫
                     */
                    Animation rowAnimation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
                    rowAnimation.setDuration(animation.getDuration());
                    viewToAnimate.startAnimation(rowAnimation);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stops any running fade when a row leaves the window, so a recycled view does not carry it
     * into its next bind.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
    }

    public class ExistPhotoViewHolder extends RecyclerView.ViewHolder {
        View view;
        /**
         * The position from the latest bind. The click listener reads the current adapter position
         * instead, so it follows the row after a drag.
         */
        int mPosition;
        AsyncImageUploadView ivPhoto;
        TextView tvTag;
        ImageView ivClean;
        Handler imageHandler = null;

        ExistPhotoViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = (AsyncImageUploadView) view.findViewById(R.id.ivPhoto);
            tvTag = (TextView) view.findViewById(R.id.tvTag);
            ivClean = (ImageView) view.findViewById(R.id.ivClean);
        }

        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));
            tvTag.setVisibility(item.isCover() ? View.VISIBLE : View.GONE);
            ivClean.setVisibility(View.VISIBLE);

            // Blanked first so a recycled holder does not show the previous row's picture while
            // the new bitmap is pending.
            ivPhoto.setImageBitmap(null);
            // A new Handler per bind, tied to the looper of the thread running the bind, so
            // handleMessage and the Glide call run on that thread.
            imageHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        Bitmap input = (Bitmap) msg.obj;
                        // A message reaching a handler from an earlier bind of this holder fails
                        // the identity check and is dropped, so a slow reply for an old row cannot
                        // overwrite the current one.
                        if (msg.obj != null && this == imageHandler) {
                            // The bitmap bypasses Glide's memory and disk caches, is sized to the
                            // image view's current width and height, and cross-fades in.
                            Glide.with(view)
                                    .asBitmap()
                                    .load(input)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .transition(new BitmapTransitionOptions().crossFade())
                                    .override(ivPhoto.getWidth(), ivPhoto.getHeight())
                                    .into(ivPhoto);
                        }
                    } catch (Exception e) {
                    }
                }
            };
            ivClean.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (listener != null)
                            listener.removeIamge(itemList.get(getAdapterPosition()).getTextCache());
                    } catch (Throwable throwable) {
                    }
                }
            });

            // Requested only after imageHandler has been replaced, so the reply is matched against
            // this bind's handler.
            if (listener != null)
                listener.getBaseInterface().onGetImageCache(itemList.get(mPosition).getTextCache(), imageHandler);
        }
    }

    /**
     * Trailing add-a-photo slot: the clear icon is hidden, and a tap anywhere on the row asks the
     * host to start an upload.
     */
    public class EmptyPhotoViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        AsyncImageUploadView ivPhoto;
        TextView tvTag;
        ImageView ivClean;

        EmptyPhotoViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = (AsyncImageUploadView) view.findViewById(R.id.ivPhoto);
            tvTag = (TextView) view.findViewById(R.id.tvTag);
            ivClean = (ImageView) view.findViewById(R.id.ivClean);
        }

        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));
            tvTag.setVisibility(item.isCover() ? View.VISIBLE : View.GONE);
            ivClean.setVisibility(View.GONE);

            ivPhoto.setImageBitmap(null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (listener != null) listener.uploadImage();
                    } catch (Throwable throwable) {
                    }
                }
            });
        }
    }

    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(int position) {
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    /**
     * Replaces all rows. With MAX_SIZE 3: inputs [a, b] give a (cover), b, then an empty slot; [a,
     * b, c, d] give a, b, c and no empty slot because the cap is reached; [] gives a single empty
     * slot marked as cover.
     */
    public void showList(ArrayList<String> inputs) {
        itemList.clear();
        for (int i = 0; i < inputs.size(); i++) {
            ThisItem image = new ThisItem(ITEM_EXIST_IMAGE);
            image.setTextCache(inputs.get(i));
            image.setCover(i == 0 ? true : false);
            // Inputs past the cap are skipped, though the loop still walks all of them.
            if (itemList.size() < MAX_SIZE)
                itemList.add(image);
        }
        if (itemList.size() < MAX_SIZE) {
            ThisItem empty = new ThisItem(ITEM_EMPTY_IMAGE);
            empty.setTextCache("");
            empty.setCover(inputs.size() == 0 ? true : false);
            itemList.add(empty);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both image types inflate the same layout and differ only in binding; any other type,
        // ITEM_EMPTY included, gets the division layout.
        switch (viewType) {
            case ITEM_EMPTY_IMAGE:
                return new EmptyPhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_image_upload, parent, false));
            case ITEM_EXIST_IMAGE:
                return new ExistPhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_image_upload, parent, false));
            case ITEM_EMPTY:
            default:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
        }
    }

    /**
     * The item's type matches the holder's view type because getItemViewType reads the same field.
     * Errors from binding or animation are logged and swallowed, so one bad row does not stop the
     * list from drawing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            switch (itemList.get(position).getItemType()) {
                case ITEM_EMPTY_IMAGE:
                    ((EmptyPhotoViewHolder) holder).bindView(position);
                    break;
                case ITEM_EXIST_IMAGE:
                    ((ExistPhotoViewHolder) holder).bindView(position);
                    break;
                case ITEM_EMPTY:
                default:
                    ((DivsionViewHolder) holder).bindView(position);
                    break;
            }
            setAnimation(holder.itemView, position);
        } catch (Exception e) {
            LogHandler.LogE("BindView", e);
        } catch (Throwable t) {
            LogHandler.LogE("Throwable", t);
        }
    }

    /**
     * Removes the row, then reinserts it, which shifts the rows in between by one: [a, b, c] moved
     * from 0 to 2 becomes [b, c, a]. With one row or none the move is refused by returning false.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (itemList.size() <= 1) return false;
        fromItem = itemList.get(fromPosition);
        itemList.remove(fromPosition);
        itemList.add(toPosition, fromItem);
        notifyItemMoved(fromPosition, toPosition);

        return true;
    }

    /**
     * Rebinds the last row, then reports the row now at position 0 with its key and zeros for the
     * other arguments; dropListener must be set before any drag finishes.
     */
    @Override
    public void onItemMoveFinish() {
        notifyItemChanged(itemList.size() - 1);
        dropListener.onLongTapView(0, itemList.get(0).getTextCache(), 0, 0);
    }

    @Override
    public void onItemSwipe(int fromPosition) {

    }

    /**
     * Row model: the type, padding values passed through pixelTransfer when binding, the image key
     * in textCache (empty for the add slot), the cover flag, and the once-only animation flag.
     */
    public class ThisItem {
        boolean isAnimete = false;
        int itemType;
        float pTop = 0, pBottom = 0, pLeft = 0, pRight = 0, vHeight = 0;
        String textCache;
        boolean isCover = false;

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

        public boolean isAnimete() {
            return isAnimete;
        }

        public void setAnimete(boolean animete) {
            isAnimete = animete;
        }

        public String getTextCache() {
            return textCache;
        }

        public void setTextCache(String textCache) {
            this.textCache = textCache;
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

        public boolean isCover() {
            return isCover;
        }

        public void setCover(boolean cover) {
            isCover = cover;
        }
    }

    /**
     * Host callbacks: the source of cached bitmaps, the upload and removal actions, and the last
     * visible position that gates the fade-in.
     */
    public interface AdapterListener {
        BaseInterface getBaseInterface();

        void uploadImage();

        void removeIamge(String url);

        int getLastPosition();
    }

    /**
     * Called after a drag ends, with the key of the row then first in the list.
     */
    public interface DropAdapterListener {
        void onLongTapView(int mPosition, String textCache, int priceType, int joinType);
    }
}
