/*
 * Feeds a RecyclerView with promotional hint rows. Each load method discards the current rows and
 * fills itemList with a fixed set of ThisItem entries. It then refreshes the whole list, tells the
 * listener that scrolling is allowed and returns the row count. An item's type picks both its
 * layout and its ViewHolder, and each holder reads its item back from itemList by the position it
 * was last bound to. Icon rows show a drawable and two strings; member popup rows load the user's
 * photo through Glide and then play spring animations sequenced by a Handler. The countdown
 * variant also ticks its subtitle down once a second by rewriting the item's intCache, and the
 * attach and detach callbacks stop and restart that countdown.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.CirclePhotoIapHint;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The holders are non-static inner classes, so they read itemList, pixelTransfer and baseInterface
 * directly from the adapter instead of getting copies at bind time.
 */
public class IapTopHintAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each load method replaces the whole list. Holders index into it by their stored position, so
     * a holder reads whatever item sits at that position now.
     */
    ArrayList<ThisItem> itemList = new ArrayList<>();
    /**
     * Must be set before any member popup row is bound, because bindView calls it for the gender,
     * a Context and the photo source. If it is null, the bind throws and onBindViewHolder logs the
     * exception.
     */
    BaseInterface baseInterface = null;
    /**
     * Optional for the load methods, which null-check it. setAnimation calls it without a check,
     * so with no listener that call throws, the exception is swallowed and no row fades in.
     */
    AdapterListener listener = null;

    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;
    Animation animation;

    /**
     * View-type ids. getItemViewType returns the item's stored type unchanged, so these values
     * must stay distinct and match the cases in onCreateViewHolder and onBindViewHolder.
     */
    static final int ITEM_HINT_BITTERSWEET = 0;
    static final int ITEM_HINT_GOLD_DROP = 1;
    static final int ITEM_HINT_USER_POPUP = 2;
    static final int ITEM_HINT_USER_POPUP_WITH_RECIPROCALSEC = 3;

    public void setBaseInterface(BaseInterface baseInterface) {
        this.baseInterface = baseInterface;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Caches display metrics and a PixelTransfer built from the given context. The list starts
     * empty, so getItemCount is 0 until a load method runs.
     */
    public IapTopHintAdapter(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new ArrayList<>();
        // This template fade-in, stretched to 1000 ms; each row starts its own copy.
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
    }

    /**
     * Fades a row in at most once per ThisItem. Only positions above listener.getLastPosition()
     * qualify, and the item's flag is set before the animation starts, so later rebinds of the
     * same item skip it. A new load creates new items with the flag clear, so its rows can fade
     * again.
     */
    private void setAnimation(View viewToAnimate, int position) {
        try {
            // For example, if getLastPosition() returns 2, position 3 fades in on its first bind
            // and never again for that item, while positions 0 to 2 never fade.
            if (position > listener.getLastPosition() && !(itemList.get(position).isAnimete())) {
                itemList.get(position).setAnimete(true);

                Animation rowAnimation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
                rowAnimation.setDuration(animation.getDuration());
                viewToAnimate.startAnimation(rowAnimation);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Clears any running fade so a recycled view does not keep it. For countdown rows it also
        // drops every queued tick, so the stored seconds stop decreasing and the count pauses
        // while the row is off screen.
        try {
            holder.itemView.clearAnimation();
            if (holder instanceof MemberPopupHintWithReciprocalViewHolder) {
                // This reads the subclass's own Handler field, which hides the parent's
                // WeakReference field of the same name. Only countdown ticks are removed here, and
                // queued spring messages are left alone.
                Handler handler = ((MemberPopupHintWithReciprocalViewHolder) holder).animeHandler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof MemberPopupHintWithReciprocalViewHolder) {
            Handler handler = ((MemberPopupHintWithReciprocalViewHolder) holder).animeHandler;
            // Restarts the countdown unless a tick is already queued. The first tick is sent with
            // what 1000 and later ones with what 0, so checking both avoids a second chain. A
            // holder that was never bound has no handler yet and is skipped.
            if (handler != null && !handler.hasMessages(0) && !handler.hasMessages(1000)) {
                handler.sendEmptyMessage(1000);
            }
        }
    }
    /**
     * Uses the default title and subtitle strings, then delegates to the three-argument form.
     */
    public int onVipHint(Context context){
        String title = context.getResources().getString(R.string.txt_purchase_upgrade_membership_14_1);
        String subTitle = context.getResources().getString(R.string.txt_purchase_upgrade_membership_14_2);

        return onVipHint(context, title, subTitle);
    }

    /**
     * Rebuilds the list as one plain member popup row followed by the five shared icon rows, so it
     * always returns 6.
     */
    public int onVipHint(Context context, String title, String subTitle) {
        itemList.clear();
        ThisItem item = new ThisItem(ITEM_HINT_USER_POPUP);
        item.setTextCache(title);
        item.setTextCache_2(subTitle);
        itemList.add(item);

        addCommonNormalVipHint(context);

        // The full rebind is what starts the popup row's photo load and its animations.
        notifyDataSetChanged();
        if (listener != null)
            listener.setCanScroll(true);
        return itemList.size();
    }

    /**
     * Like the three-argument form, but the first row is the countdown type and intCache carries
     * the starting seconds. Its holder decrements that value in place, and the method returns 6.
     */
    public int onVipHint(Context context, String title, String subTitle, int intCache) {
        itemList.clear();
        ThisItem item = new ThisItem(ITEM_HINT_USER_POPUP_WITH_RECIPROCALSEC);
        item.setTextCache(title);
        item.setTextCache_2(subTitle);
        // Seconds left. The countdown handler writes the decreasing value back into this field on
        // each tick.
        item.setIntCache(intCache);
        itemList.add(item);

        addCommonNormalVipHint(context);

        notifyDataSetChanged();
        if (listener != null)
            listener.setCanScroll(true);
        return itemList.size();
    }

    /**
     * 共用的方法
     */
    private void addCommonNormalVipHint(Context context) {
        //默認顯示的內容
        ThisItem item;

        // Appends five icon rows in a fixed order without clearing the list, so callers clear
        // itemList first. For these rows intCache holds a drawable resource id, textCache the
        // title and textCache_2 the subtitle.
        item = new ThisItem(ITEM_HINT_BITTERSWEET);
        item.setIntCache(R.drawable.icon_iap_store_11);
        item.setTextCache(context.getResources().getString(R.string.txt_purchase_upgrade_membership_top_1_1));
        item.setTextCache_2(context.getResources().getString(R.string.txt_purchase_upgrade_membership_top_1_2));
        itemList.add(item);

        item = new ThisItem(ITEM_HINT_BITTERSWEET);
        item.setIntCache(R.drawable.icon_iap_store_6);
        item.setTextCache(context.getResources().getString(R.string.txt_purchase_upgrade_membership_top_2_1));
        item.setTextCache_2(context.getResources().getString(R.string.txt_purchase_upgrade_membership_top_2_2));
        itemList.add(item);

        item = new ThisItem(ITEM_HINT_BITTERSWEET);
        item.setIntCache(R.drawable.icon_iap_store_3);
        item.setTextCache(context.getResources().getString(R.string.txt_purchase_upgrade_membership_top_3_1));
        item.setTextCache_2(context.getResources().getString(R.string.txt_purchase_upgrade_membership_top_3_2));
        itemList.add(item);

        item = new ThisItem(ITEM_HINT_BITTERSWEET);
        item.setIntCache(R.drawable.icon_iap_store_5);
        item.setTextCache(context.getResources().getString(R.string.txt_purchase_upgrade_membership_top_4_1));
        item.setTextCache_2(context.getResources().getString(R.string.txt_purchase_upgrade_membership_top_4_2));
        itemList.add(item);

        item = new ThisItem(ITEM_HINT_BITTERSWEET);
        item.setIntCache(R.drawable.icon_iap_store_9);
        item.setTextCache(context.getResources().getString(R.string.txt_purchase_upgrade_membership_top_5_1));
        item.setTextCache_2(context.getResources().getString(R.string.txt_purchase_upgrade_membership_top_5_2));
        itemList.add(item);
    }

    /**
     * Replaces the list with five rows of the ITEM_HINT_GOLD_DROP layout and returns 5. Field
     * meanings match the shared VIP icon rows, and no member popup row is added.
     */
    public int onWinesHint(Context context) {
        itemList.clear();
        ThisItem item;

        item = new ThisItem(ITEM_HINT_GOLD_DROP);
        item.setIntCache(R.drawable.icon_wine_feature_big_1);
        item.setTextCache(context.getResources().getString(R.string.txt_purchase_wine_hint_1_1));
        item.setTextCache_2(context.getResources().getString(R.string.txt_purchase_wine_hint_1_2));
        itemList.add(item);

        item = new ThisItem(ITEM_HINT_GOLD_DROP);
        item.setIntCache(R.drawable.icon_wine_feature_big_2);
        item.setTextCache(context.getResources().getString(R.string.txt_purchase_wine_hint_2_1));
        item.setTextCache_2(context.getResources().getString(R.string.txt_purchase_wine_hint_2_2));
        itemList.add(item);

        item = new ThisItem(ITEM_HINT_GOLD_DROP);
        item.setIntCache(R.drawable.icon_wine_feature_big_3);
        item.setTextCache(context.getResources().getString(R.string.txt_purchase_wine_hint_3_1));
        item.setTextCache_2(context.getResources().getString(R.string.txt_purchase_wine_hint_3_2));
        itemList.add(item);

        item = new ThisItem(ITEM_HINT_GOLD_DROP);
        item.setIntCache(R.drawable.icon_wine_feature_big_4);
        item.setTextCache(context.getResources().getString(R.string.txt_purchase_wine_hint_4_1));
        item.setTextCache_2(context.getResources().getString(R.string.txt_purchase_wine_hint_4_2));
        itemList.add(item);

        item = new ThisItem(ITEM_HINT_GOLD_DROP);
        item.setIntCache(R.drawable.icon_wine_feature_big_5);
        item.setTextCache(context.getResources().getString(R.string.txt_purchase_wine_hint_5_1));
        item.setTextCache_2(context.getResources().getString(R.string.txt_purchase_wine_hint_5_2));
        itemList.add(item);

        notifyDataSetChanged();
        if (listener != null) {
            listener.setCanScroll(true);
        }
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the stored type unchanged, so every ThisItem added must carry one of the four
        // constants.
        return itemList.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The two popup types inflate the same layout and differ only in holder class; the
        // countdown holder adds the ticking subtitle. The two icon types share IconHintViewHolder
        // and differ only in layout.
        switch (viewType) {
            default:
                break;
            case ITEM_HINT_BITTERSWEET: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_hint_marquee_icon_bittersweet_shadow, parent, false);
                return new IconHintViewHolder(view);
            }
            case ITEM_HINT_GOLD_DROP: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_hint_marquee_icon_gold_drop_shadow, parent, false);
                return new IconHintViewHolder(view);
            }
            case ITEM_HINT_USER_POPUP: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_hint_member_popup, parent, false);
                return new MemberPopupHintViewHolder(view);
            }
            case ITEM_HINT_USER_POPUP_WITH_RECIPROCALSEC: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_hint_member_popup, parent, false);
                return new MemberPopupHintWithReciprocalViewHolder(view);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // The item's type chooses the cast. It matches the holder class because the holder was
            // created for the view type getItemViewType reported for this same item.
            int type = itemList.get(position).getItemType();
            switch (type) {
                default:
                    break;
                case ITEM_HINT_BITTERSWEET:
                case ITEM_HINT_GOLD_DROP:
                    ((IconHintViewHolder) holder).bindView(position);
                    break;
                case ITEM_HINT_USER_POPUP:
                    ((MemberPopupHintViewHolder) holder).bindView(position);
                    break;
                case ITEM_HINT_USER_POPUP_WITH_RECIPROCALSEC:
                    ((MemberPopupHintWithReciprocalViewHolder) holder).bindView(position);
                    break;
            }

            // Runs after binding so the fade applies to the filled-in view.
            setAnimation(holder.itemView, position);
        } catch (Exception e) {
            // Any failure while binding, such as a null baseInterface in a popup row, is logged
            // here, and the row keeps whatever was set before the failure.
            LogHandler.LogE("onBindViewHolder", e);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Template for icon-style rows. bindView records the position, applies the item's padding,
     * then calls the three setters that subclasses fill from the item.
     */
    public abstract class HintViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvSubTitle;

        HintViewHolder(View view) {
            super(view);
            this.view = view;

            ivIcon = view.findViewById(R.id.ivIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubTitle = view.findViewById(R.id.tvSubTitle);
        }

        public void bindView(int position) {
            // Kept so the abstract setters can fetch the item through getThisItem after bindView
            // returns.
            this.mPosition = position;

            // Each padding value goes through pixelTransfer.getPixel and is cast to int, which
            // drops any fraction. Items built by the load methods use the single-argument ThisItem
            // constructor, so all four values are 0.
            view.setPadding((int) pixelTransfer.getPixel(getThisItem().getpLeft()),
                    (int) pixelTransfer.getPixel(getThisItem().getpTop()),
                    (int) pixelTransfer.getPixel(getThisItem().getpRight()),
                    (int) pixelTransfer.getPixel(getThisItem().getpBottom()));

            onSetIconImage();
            onSetTitle();
            onSetSubTitle();
        }

        protected ThisItem getThisItem() {
            // Reads itemList at call time, so it reflects the list as it is now, not as it was
            // when the holder was bound.
            return itemList.get(mPosition);
        }

        abstract void onSetIconImage();

        abstract void onSetTitle();

        abstract void onSetSubTitle();

    }

    /**
     * Applies only its item's padding; it has no image or text views to fill.
     */
    public class AdHintViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;

        AdHintViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(int position) {
            this.mPosition = position;

            view.setPadding((int) pixelTransfer.getPixel(getThisItem().getpLeft()),
                    (int) pixelTransfer.getPixel(getThisItem().getpTop()),
                    (int) pixelTransfer.getPixel(getThisItem().getpRight()),
                    (int) pixelTransfer.getPixel(getThisItem().getpBottom()));
        }

        protected ThisItem getThisItem() {
            return itemList.get(mPosition);
        }
    }

    /**
     * Serves both icon view types, and uses the item's intCache as a drawable resource id.
     */
    public class IconHintViewHolder extends HintViewHolder {

        IconHintViewHolder(View view) {
            super(view);
        }

        @Override
        void onSetIconImage() {
            // setImageResource expects a drawable id, which the load methods store in intCache for
            // icon rows.
            ivIcon.setImageResource(getThisItem().getIntCache());
        }

        @Override
        void onSetTitle() {
            tvTitle.setText(getThisItem().getTextCache());
        }

        @Override
        void onSetSubTitle() {
            tvSubTitle.setText(getThisItem().getTextCache_2());
        }

    }

    /**
     * Shows the user's photo in a central box, with two decorative circles that spring out to each
     * side once the photo arrives. The four springs are created once in the constructor and reused
     * on every bind.
     */
    public class MemberPopupHintViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvTitle;
        TextView tvSubTitle;
        RelativeLayout boxCenter;
        CirclePhotoIapHint ivPhoto;
        CirclePhotoIapHint ivCircleLeft;
        CirclePhotoIapHint ivCircleRight;
        ImageView ivIcon;

        int mPosition;

        /**
         * Each run of onRunAmination resets a spring's start value before starting it, so every
         * replay begins from the same pose.
         */
        SpringAnimation animationX = null;
        SpringAnimation animationY = null;
        SpringAnimation animationLeft = null;
        SpringAnimation animationRight = null;
        /**
         * Held weakly. The Handler stays reachable while it has queued messages, but once they
         * drain it may be collected, and onRunAmination then creates a new one.
         */
        WeakReference<Handler> animeHandler = new WeakReference<>(null);

        MemberPopupHintViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            boxCenter = itemView.findViewById(R.id.boxCenter);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
            ivCircleLeft = itemView.findViewById(R.id.ivCircleLeft);
            ivCircleRight = itemView.findViewById(R.id.ivCircleRight);
            ivIcon = itemView.findViewById(R.id.ivIcon);

            // Builds the springs once, after their target views have been looked up, because each
            // spring is tied to one of those views.
            onSettingAmination();
        }

        public void bindView(int position) {
            this.mPosition = position;

            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            tvTitle.setText(item.getTextCache());
            tvSubTitle.setText(item.getTextCache_2());

            ivPhoto.setIsCenter(true);

            // Picks the set of four decorative drawables by the current user's gender. Female gets
            // the img_iap_m set, and any other value gets the img_iap_g set.
            List<Integer> array = new ArrayList<>();
            if (baseInterface.onGetCurrentGender() == GenderType.Female) {
                array.add(R.drawable.img_iap_m_1);
                array.add(R.drawable.img_iap_m_2);
                array.add(R.drawable.img_iap_m_3);
                array.add(R.drawable.img_iap_m_4);
            } else {
                array.add(R.drawable.img_iap_g_1);
                array.add(R.drawable.img_iap_g_2);
                array.add(R.drawable.img_iap_g_3);
                array.add(R.drawable.img_iap_g_4);
            }

            // Shuffling and taking the first two gives two different drawables at random, so the
            // side circles can change on every rebind.
            Collections.shuffle(array);

            ivCircleLeft.setImageResource(array.get(0));
            ivCircleRight.setImageResource(array.get(1));

            // Loads the user's photo as a bitmap, getPixel(80) on each side. The target is not
            // tied to an ImageView, so the animation starts only from onResourceReady and does not
            // run if the load never delivers a bitmap.
            Glide.with(baseInterface.getContext())
                    .asBitmap()
                    .override(pixelTransfer.getPixel(80), pixelTransfer.getPixel(80))
                    .load(baseInterface.onGetMyPhotoCache())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                try {
                                    ivPhoto.setImageBitmap(resource);
                                    // The placeholder icon is hidden only once a real photo is in
                                    // place.
                                    ivIcon.setVisibility(View.GONE);

                                    onRunAmination();
                                } catch (Exception e) {
                                }
                            }
                        }
                    });
        }

        /**
         * All four springs use stiffness 200 and damping ratio 0.2, and a ratio below 1 makes each
         * one overshoot and bounce before settling. The box scales from 0.7 to full size, and the
         * circles slide from 0 to getPixel(90) to the left and to the right.
         */
        private void onSettingAmination() {
            try {
                if (animationX == null) {
                    animationX = new SpringAnimation(boxCenter, SpringAnimation.SCALE_X, 1f);
                    animationX.getSpring().setStiffness(200f);
                    animationX.getSpring().setDampingRatio(0.2f);
                    animationX.setStartValue(0.7f);
                }

                if (animationY == null) {
                    animationY = new SpringAnimation(boxCenter, SpringAnimation.SCALE_Y, 1f);
                    animationY.getSpring().setStiffness(200f);
                    animationY.getSpring().setDampingRatio(0.2f);
                    animationY.setStartValue(0.7f);
                }

                if (animationLeft == null) {
                    animationLeft = new SpringAnimation(ivCircleLeft, SpringAnimation.TRANSLATION_X, -pixelTransfer.getPixel(90));
                    animationLeft.getSpring().setStiffness(200f);
                    animationLeft.getSpring().setDampingRatio(0.2f);
                    animationLeft.setStartValue(0f);
                }

                if (animationRight == null) {
                    animationRight = new SpringAnimation(ivCircleRight, SpringAnimation.TRANSLATION_X, pixelTransfer.getPixel(90));
                    animationRight.getSpring().setStiffness(200f);
                    animationRight.getSpring().setDampingRatio(0.2f);
                    animationRight.setStartValue(0f);
                }
            } catch (Exception e) {
            }
        }

        /**
         * Sequences the reveal on one Handler: the box at once, the left circle after 300 ms and
         * the right circle after 400 ms. Each message resets its spring's start value and makes
         * its view visible just before starting.
         */
        private void onRunAmination() {
            try {
                // animeHandler starts as a WeakReference to null, so the first call, and any call
                // after the handler was collected, creates a new handler.
                Handler handler = animeHandler == null ? null : animeHandler.get();
                if (handler == null) {
                    // The no-argument Handler uses the calling thread's Looper; here that is the
                    // thread running Glide's onResourceReady callback.
                    handler = new Handler() {
                        @Override
                        public void handleMessage(@NonNull Message msg) {
                            try {
                                switch (msg.what) {
                                    default:
                                        break;
                                    case 0:
                                        animationX.setStartValue(0.7f);
                                        animationY.setStartValue(0.7f);
                                        boxCenter.setVisibility(View.VISIBLE);
                                        animationX.start();
                                        animationY.start();
                                        break;
                                    case 1:
                                        animationLeft.setStartValue(0f);
                                        ivCircleLeft.setVisibility(View.VISIBLE);
                                        animationLeft.start();
                                        break;
                                    case 2:
                                        animationRight.setStartValue(0f);
                                        ivCircleRight.setVisibility(View.VISIBLE);
                                        animationRight.start();
                                        break;
                                }
                            } catch (Exception e) {
                            }
                        }
                    };
                    animeHandler = new WeakReference<Handler>(handler);
                }

                handler.sendEmptyMessage(0);
                handler.sendEmptyMessageDelayed(1, 300);
                handler.sendEmptyMessageDelayed(2, 400);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Popup row whose subtitle shows the item's subtitle text followed by a countdown of intCache
     * seconds, ticking once a second while the row is attached.
     */
    public class MemberPopupHintWithReciprocalViewHolder extends MemberPopupHintViewHolder {
        /**
         * Hides the parent's WeakReference field of the same name. The parent's spring code keeps
         * using its own field, while this strong reference carries only countdown ticks and is the
         * one the adapter's attach and detach callbacks reach.
         */
        Handler animeHandler = null;

        public MemberPopupHintWithReciprocalViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(int position) {
            // Runs the full popup bind first, including the photo load and the springs, and only
            // then starts the countdown.
            super.bindView(position);

            try {
                if (animeHandler == null) {
                    animeHandler = new Handler() {
                        @Override
                        public void handleMessage(@NonNull Message msg) {
                            try {
                                // The seconds are read from the shared item on every tick, so the
                                // count survives rebinding and recycling. Negative values are
                                // shown as zero.
                                int sec = itemList.get(mPosition).getIntCache();
                                if (sec < 0) {
                                    sec = 0;
                                }

                                // A result of length 1, 4 or 7 gets a space and a leading zero.
                                // For example, in an English locale 3725 seconds formats as
                                // "1:02:05", which is seven characters, so " 01:02:05" is shown.
                                String str = DateUtils.formatElapsedTime(sec);
                                int size = str.length();
                                if (size == 1 || size == 4 || size == 7) {
                                    str = " 0" + str;
                                }

                                tvSubTitle.setText(itemList.get(mPosition).getTextCache_2() + str);
                                // Only a positive count is decremented and rescheduled, so at zero
                                // the row shows the zero time once and the chain stops. With
                                // intCache 2, ticks show 2, 1 and 0 seconds a second apart and
                                // leave intCache at 0.
                                if (itemList.get(mPosition).getIntCache() > 0) {
                                    itemList.get(mPosition).setIntCache(sec - 1);

                                    // Later ticks use what 0, which onViewAttachedToWindow checks
                                    // for along with 1000.
                                    animeHandler.sendEmptyMessageDelayed(0, 1000);
                                }
                            } catch (Exception e) {
                            }
                        }
                    };
                }
                // handleMessage ignores msg.what, so this first message (what 1000, no delay)
                // is simply the first tick. The handler is made only once per holder, and any
                // pending tick is removed first, so a rebind does not start a second chain of ticks.
                animeHandler.removeCallbacksAndMessages(null);
                animeHandler.sendEmptyMessage(1000);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Row model shared by every view type, and which fields matter depends on itemType. intCache
     * in particular is a drawable id for icon rows and the remaining seconds for countdown rows.
     */
    public class ThisItem {
        int itemType;
        float pTop = 0;
        float pBottom = 0;
        float pLeft = 0;
        float pRight = 0;
        float vHeight = 0;
        /**
         * Set by setAnimation once the row has faded in; new items start with it false.
         */
        boolean isAnimete = false;

        int intCache = 0;
        String textCache = "";
        String textCache_2 = "";

        public ThisItem() {
        }

        public ThisItem(int itemType) {
            this.itemType = itemType;
        }

        /**
         * The padding values set here pass through pixelTransfer.getPixel in the holders before
         * they are applied.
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

        public int getIntCache() {
            return intCache;
        }

        public void setIntCache(int intCache) {
            this.intCache = intCache;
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
    }

    /**
     * Implemented by the host. setCanScroll(true) is called after every load, and getLastPosition
     * sets the position above which rows fade in.
     */
    public interface AdapterListener {
        void setCanScroll(boolean canScroll);

        int getFirstPosition();

        int getLastPosition();
    }
}
