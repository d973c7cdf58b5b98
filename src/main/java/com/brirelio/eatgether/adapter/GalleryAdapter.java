/*
 * A RecyclerView adapter that shows a list of image items, each keyed by a text value. Strings
 * starting with "http" are loaded straight from the network by Glide; any other non-empty string
 * is looked up in the PublicDatabase image cache on an IO thread, decoded from Base64 and handed
 * to Glide on the main thread. onInit replaces the item list and tells the listener that scrolling
 * is allowed. Each bind applies padding, resets the placeholder, starts the load and fades in
 * items past the listener's last position, once per item.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AsyncImageSquareView;
import com.brirelio.eatgether.roomUtil.dataBase.PublicDatabase;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 圖像 RecyclerAdapter
 */
public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** GalleryAdapter 回呼介面 */
    public interface AdapterListener {
        int getFirstPosition();
        /**
         * setAnimation compares the bound position against this value; only positions strictly
         * greater than it get the fade-in.
         */
        int getLastPosition();

        /**
         * Each onInit call passes true once the new list has been published.
         */
        void setCanScroll(boolean canScroll);
    }


    /** 設定  AdapterListener */
    public void setListener(AdapterListener mListener) {
        this.listener = mListener;
    }
    /**
     * Stays null until setListener is called. onInit checks for null, but setAnimation relies on
     * its catch block instead, so no item animates without a listener.
     */
    AdapterListener listener = null;


    /** 寬度、高度計算 */
    PixelTransfer pixelTransfer; DisplayMetrics metrics;

    /** 動畫 */
    Animation animation; int colorWhite;

    /** GalleryAdapter建構子 */
    public GalleryAdapter(Context context) {
        // 取得 螢幕大小
        metrics = context.getResources().getDisplayMetrics();
        // 長度計算工具
        pixelTransfer = new PixelTransfer(context);
        // 初始化ArrayList
        itemList = new ArrayList<>();
        // 卷軸動畫
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        // Only this 1000 ms duration is read later; setAnimation loads a fresh fade-in for each
        // view and copies the duration onto it rather than starting this instance.
        animation.setDuration(1000);
        // 白色背景色
        colorWhite = context.getResources().getColor(R.color.ci_color_white);
    }


    /** 產生卷軸事件 */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        try {
            // For example, with a last position of 5, binding position 6 fades it in and marks it;
            // binding 6 again after scrolling back does not, because the flag is already set. A
            // null listener or an out-of-range position throws, and the empty catch silently skips
            // the animation.
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                Animation itemAnimation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
                itemAnimation.setDuration(animation.getDuration());
                viewToAnimate.startAnimation(itemAnimation);
            }
        } catch (Exception e) {
        }

    }
    /** 當圖片item移除螢幕時，清除動畫 */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        try {
            // Stops any fade still running on a view leaving the screen, so it does not carry over
            // when the holder is reused.
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
    }


    /** 圖片 Item 列表 */
    ArrayList<ThisItem> itemList = new ArrayList<>();
    /** 填塞[筆]圖片Item */
    public void onInit(String... images) {
        // The old items, including their fade flags, are dropped first; a null array leaves the
        // list empty, and each accepted string is logged.
        itemList.clear();
        if (images != null)
            for (String image : images) {
                LogHandler.LogE("img", image);
                ThisItem item = new ThisItem();
                item.setItemType(ITEM_IMAGE);
                item.setCacheText(image);
                itemList.add(item);
            }
        // A full refresh, since the whole list was replaced.
        notifyDataSetChanged();
        if (listener != null) listener.setCanScroll(true);
    }
    /** 填塞[筆]圖片Item */
    public void onInit(ArrayList<String> images) {
        // Same behaviour as the varargs overload, for an ArrayList; null gives an empty list.
        itemList.clear();
        if (images != null)
            for (String image : images) {
                LogHandler.LogE("img", image);
                ThisItem item = new ThisItem();
                item.setItemType(ITEM_IMAGE);
                item.setCacheText(image);
                itemList.add(item);
            }
        notifyDataSetChanged();
        if (listener != null) listener.setCanScroll(true);
    }
    /** 清除 itemList */
    public void onClean() {
        // Unlike onInit, this does not call the listener's setCanScroll.
        itemList.clear();
        notifyDataSetChanged();
    }
    /** ThisItem 限定物件 */
    public class ThisItem {
        public ThisItem() {}
        public ThisItem(int itemType) {
            this.itemType = itemType;
        }
        /**
         * Padding values are passed through pixelTransfer.getPixel at bind time. onInit uses the
         * no-argument constructor, so its items keep all four at 0.
         */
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
        /**
         * Set once by setAnimation so an item fades in only on its first qualifying bind.
         */
        boolean isAnimete = false;

        public float getvHeight() {
            return vHeight;
        }

        public void setvHeight(float vHeight) {
            this.vHeight = vHeight;
        }

        float vHeight = 0;

        public int getItemType() {
            return itemType;
        }
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
        int itemType;
        public float getpTop() {
            return pTop;
        }
        public void setpTop(float pTop) {
            this.pTop = pTop;
        }
        float pTop = 0;
        public float getpBottom() {
            return pBottom;
        }
        public void setpBottom(float pBottom) {
            this.pBottom = pBottom;
        }
        float pBottom = 0;
        public float getpLeft() {
            return pLeft;
        }
        public void setpLeft(float pLeft) {
            this.pLeft = pLeft;
        }
        float pLeft = 0;
        public float getpRight() {
            return pRight;
        }
        public void setpRight(float pRight) {
            this.pRight = pRight;
        }
        float pRight = 0;

        /** 快取內容 */
        public String getCacheText() {
            return cacheText;
        }

        /** 快取內容 */
        public void setCacheText(String cacheText) {
            this.cacheText = cacheText;
        }
        /**
         * Empty by default; bindView then shows only the loading placeholder and starts no load.
         */
        String cacheText = "";
    }
    /** 圖片類型 */
    static final int ITEM_IMAGE     = 0;
    /**
     * Holds the image view and the pending cache load for one recycled row.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        AsyncImageSquareView asyncImageView;
        ImageViewHolder(View itemView) {
            super(itemView);
            asyncImageView = itemView.findViewById(R.id.asyncImageView);
        }
        int mPosition;
        /**
         * Subscription for a running database-and-decode load; only the cache branch sets it,
         * while network loads go through Glide bound to itemView.
         */
        Disposable disposable;
        public void bindView(int mPosition){
            this.mPosition = mPosition;
            // Disposing the previous load stops an earlier item's bitmap from landing in this
            // reused view after it has been rebound.
            if (disposable != null) disposable.dispose();
            // 取得資料
            ThisItem item = itemList.get(mPosition);
            // 設定邊界長度
            itemView.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            // 執行快取(載入快取內容)
            asyncImageView.setBgColor(colorWhite);
            // Resetting the placeholder on every bind keeps a recycled view from showing the
            // previous item's image while the new one loads.
            asyncImageView.setImageResource(R.drawable.loading_meal);
            if (item.getCacheText().isEmpty()) return;
            // The prefix test also matches "https" URLs. Keys without the prefix are read from the
            // cache table off the main thread, then decoded from Base64 before being displayed on
            // the main thread; errors at any stage are logged.
            if (item.getCacheText().startsWith("http")) {
                // 網路圖片Item
                Glide.with(itemView)
                        .asBitmap()
                        .placeholder(R.drawable.loading_meal)
                        .load(item.getCacheText())
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .into(asyncImageView);
            } else {
                // 快取圖片Item：由資料庫讀取 Base64 並解碼
                disposable = Single.just(item.getCacheText())
                        .doOnError(e -> LogHandler.LogE("galleryIVHolder", e))
                        .doOnDispose(() -> {})
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .concatMap(key -> Single.just(PublicDatabase.getInstance(itemView.getContext())
                                .getEntityImageCache()
                                .loadImageCache(key)))
                        .concatMap(cache -> Single.just(BitmapHandler.decodeBase64(cache.getBase64())))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap ->
                                // Gallery圖片
                                Glide.with(itemView)
                                        .asBitmap()
                                        .load(bitmap)
                                        .into(asyncImageView),
                                e -> LogHandler.LogE("galleryIVHolder", e));
            }
        }
    }


    /** 當ViewHolder第一次建立時 */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 產生 ImageViewHolder
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_async_image_view, parent, false));
    }
    /** 當內容與ViewHolder配對成功時 */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is safe because onCreateViewHolder only creates ImageViewHolder. Any exception
        // from binding or animation is logged here instead of crashing the list.
        try {
            ImageViewHolder ivHolder = (ImageViewHolder) holder;
            ivHolder.bindView(position);
            setAnimation(holder.itemView, position);
        } catch (Exception e) {
            LogHandler.LogE("onBindViewHolder", e);
        }
    }
    /** 取得視圖數量 */
    @Override
    public int getItemCount() {
        // The item count tracks itemList directly, so each change to the list must be followed by
        // a notify call.
        return itemList.size();
    }
    /** 取得View的樣式類型 */
    @Override
    public int getItemViewType(int position) {
        // onInit always sets ITEM_IMAGE, and onCreateViewHolder ignores viewType, so every row
        // uses the same layout.
        return itemList.get(position).getItemType();
    }
}
