/*
 * Feeds a RecyclerView laid out by a FlexboxLayoutManager with the rows of an in-app store screen,
 * held as a flat list of ThisItem records. Each record carries an integer view type;
 * onCreateViewHolder turns that type into a layout and holder, and onBindViewHolder dispatches on
 * it. showIapStoreWines rebuilds the whole list for the wine-purchase page. It fills each record's
 * generic text, int, boolean and SkuDetails slots, whose meaning depends on the row type. Holders
 * read their record back from itemList by position, so every bind depends on that shared list.
 * Context, sizes, dismissal and purchase requests all go through the AdapterListener, which must
 * be set before any ThisItem is built.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.BaseApplication;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.Redeem;
import com.brirelio.eatgether.customDialog.HintWhatDonateIsDialog;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.AnimePlusWines;
import com.brirelio.eatgether.customView.AsyncImageSquareView5dp;
import com.brirelio.eatgether.customView.AutoPageSwitchRecycleView;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.CustomLinearLayoutManager;
import com.brirelio.eatgether.customView.GalleryPagePoint;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.PageSwitchRecycleView;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.customView.SquareImageView;
import com.brirelio.eatgether.customView.TextViewRedToDarkRed;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.android.flexbox.FlexboxLayoutManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class IapStoreAdapter extends RecyclerView.Adapter<IapStoreAdapter.FlexViewHolder> {

    /**
     * Set through setListener. Every ThisItem constructor and most binders dereference it, so it
     * must be non-null before showIapStoreWines or any other item creation. Methods called on it
     * that AdapterListener does not declare come from BaseAdapterInterface: getLastPosition,
     * setCanScroll, getBoxHeight and getUsingHeight.
     */
    AdapterListener listener;
    /**
     * Shared by the whole adapter, not held per holder. The only subscription added to it is the
     * countdown ticker from IapTimeLimitShipSubscriptionTopViewHolder. Its size doubles as the
     * "already running" flag checked in startCount.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    //items
    public final static int ITEM_IAP_WINES_TOP = 0;
    /**
     * View-type codes returned by getItemViewType. Every value in this block is distinct, and they
     * must stay distinct: RecyclerView pools and reuses holders by this integer. A code shared by
     * two row kinds would hand a row the wrong holder class, and the casts in onBindViewHolder
     * would fail.
     */
    public final static int ITEM_IAP_WINES_HINT = 1;
    public final static int ITEM_IAP_WINES_MORMAL = 2;
    public final static int ITEM_IAP_WINES_FLASH_SALE = 3;
    public final static int ITEM_IAP_HINT_TWO_LINE = 8;
    public final static int ITEM_IAP_HINT = 25;
    public final static int ITEM_IAP_HINT_TOP = 22;
    public final static int ITEM_IAP_HINT_BOTTOM = 23;
    public final static int ITEM_IAP_WINES_SHOP_FOOTER = 29;
    public final static int ITEM_MEMBERSHIP_STORE_VIP_LEFT = 30;
    public final static int ITEM_MEMBERSHIP_STORE_VIP_RIGHT = 31;
    public final static int ITEM_IAP_MEMBERSHIP_SUBSCRIPTION_TOP = 26;
    public final static int ITEM_IAP_TIME_LIMIT_SUBSCRIPTION_TOP = 28;
    public final static int ITEM_MEMBERSHIP_STORE_TOP = 9;
    public final static int ITEM_IAP_MEMBERSHIP_EXPIRE = 7;

    /**
     * Membership-page row types. Like the other codes, each one is meaningful only through its
     * matching cases in onCreateViewHolder and onBindViewHolder.
     */
    public final static int ITEM_IAP_MEMBERSHIP_TOP = 5;
    public final static int ITEM_RELATED_LEGISLATION_MEMBERSHIP = 4;
    public final static int ITEM_PROMOTION_RELATED_LEGISLATION_MEMBERSHIP = 18;

    public final static int ITEM_PROMOTION_SUBSCRIPTION_TOP = 11;
    public final static int ITEM_PROMOTION_SUBSCRIPTION_IMG = 12;
    public final static int ITEM_PROMOTION_SUBSCRIPTION_PURCHASE = 13;
    public final static int ITEM_PROMOTION_SUBSCRIPTION_README = 14;

    /**
     * The negative codes are the generic layout rows: spacers, lines, titles and a single image.
     * Being negative, they cannot collide with the positive store-row codes above.
     */
    public final static int ITEM_DIVSION = -1;
    public final static int ITEM_PROGRESS = -4;
    public final static int ITEM_DIVSION_LINE = -3;
    public final static int ITEM_EDIT_DIVSION_LINE = -5;
    public final static int ITEM_SUB_TITLE = -6;
    public static final int ITEM_SUB_TITLE_CENTER = -10;
    public final static int ITEM_TITLE = -7;
    public final static int ITEM_ONE_IMAGE = -8;
    public static final int ITEM_TITLE_CENTER = -9;
    public static final int ITEM_DIVSION_MORE = -11;

    /**
     * The rows in display order; a row's index is its adapter position. Binders look records up by
     * position at bind time. The card and countdown holders also look them up later through a
     * saved mPosition. The list must therefore not change without notifying the adapter.
     */
    ArrayList<ThisItem> itemList;
    /**
     * Captured once at construction. MemberShipVipPurchase uses widthPixels to cap a card at half
     * the screen width.
     */
    DisplayMetrics metrics;

    PixelTransfer pixelTransfer;
    /**
     * A single fade-in Animation stretched to 1000 ms, shared by every row that setAnimation
     * animates.
     */
    Animation animation;

    /**
     * Only prepares the helpers and an empty list. Nothing shows until a populate method such as
     * showIapStoreWines fills itemList and notifies the adapter.
     */
    public IapStoreAdapter(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new ArrayList<>();
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
    }

    /**
     * Must be called before any populate method, because ThisItem's constructors read the context
     * through this listener.
     */
    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Fades a row in the first time it is bound at a position beyond the listener's last recorded
     * position. It then marks the record, so scrolling back and forth does not replay the fade.
     * Any failure, such as a null listener or an index past the list end, is swallowed and the row
     * simply appears without animation.
     */
    protected void setAnimation(View viewToAnimate, int position) {
        try {
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                viewToAnimate.startAnimation(animation);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clearing the animation stops a half-finished fade from continuing on a view that
     * RecyclerView may reuse for another row.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull FlexViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
        // Detaching the countdown row clears the shared disposable, which stops the per-second
        // ticks. startCount only refuses to start while the disposable is non-empty, so the
        // countdown starts again the next time that row is bound.
        try {
            if (holder.getItemViewType() == ITEM_IAP_TIME_LIMIT_SUBSCRIPTION_TOP) {
                disposable.clear();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Each record's stored type is its view type, so onCreateViewHolder receives exactly the
     * integer the record was built with.
     */
    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    /**
     * A loosely typed row record. Besides padding, height, background and the animate flag, it
     * carries numbered cache slots; the populate code that builds a record and the holder that
     * reads it decide what each slot means. For a wine card, textCache is the title, textCache_2
     * the subtitle, textCache_3 the saving label, textCache_4 the red extra label and textCache_5
     * the price. On the same card, booleanCache is the best-selling flag and skuDetails is the
     * product passed to the purchase request.
     */
    public class ThisItem {

        int itemType;
        /**
         * The default background is read from resources inside each constructor. This is why the
         * listener and its context must exist before any item is created.
         */
        int colorBg;
        /**
         * Padding is kept in unscaled units. Every binder passes these values through
         * pixelTransfer.getPixel before calling setPadding, so callers set plain units, e.g. 20
         * for the footer's left and right.
         */
        float pTop = 0, pBottom = 0, pLeft = 0, pRight = 0;
        /**
         * Unlike padding, this height is written to layoutParams.height without scaling. Callers
         * therefore convert it first, as showIapStoreWines does with pixelTransfer.getPixel(20).
         */
        float vHeight = 0;
        /**
         * Set by setAnimation once the row has faded in, so the fade plays at most once per
         * record.
         */
        boolean isAnimete = false;
        boolean booleanCache = false;
        boolean booleanCache_2 = false;
        /**
         * Icon and image rows read this as a drawable resource id. The delayed-action rows read it
         * as a delay in milliseconds.
         */
        int intCache;
        int intCache_2;
        String textCache = "";
        String textCache_2 = "";
        String textCache_3 = "";
        String textCache_4 = "";
        String textCache_5 = "";
        String textCache_6 = "";
        /**
         * Epoch milliseconds. The countdown row counts down to this moment.
         */
        long timeStamp = 0;
        SpannableStringBuilder spannableStringBuilder = null;
        Bitmap bitmap = null;
        SkuDetails skuDetails = null;
        Redeem redeem = null;

        /**
         * Both constructors reach listener.getBaseInterface().getContext(), so building an item
         * before setListener throws a NullPointerException.
         */
        public ThisItem(int itemType) {
            colorBg = listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_white);
            setItemType(itemType);
        }

        /**
         * The int height is stored as a float, and binders cast it back to int when writing it to
         * the layout params.
         */
        public ThisItem(int itemType, int vHeight) {
            colorBg = listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_white);
            setItemType(itemType);
            setvHeight(vHeight);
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


        public long getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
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

        public int getColorBg() {
            return colorBg;
        }

        public void setColorBg(int colorBg) {
            this.colorBg = colorBg;
        }

        public boolean isBooleanCache() {
            return booleanCache;
        }

        public void setBooleanCache(boolean booleanCache) {
            this.booleanCache = booleanCache;
        }

        public boolean isBooleanCache_2() {
            return booleanCache_2;
        }

        public void setBooleanCache_2(boolean booleanCache_2) {
            this.booleanCache_2 = booleanCache_2;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public int getIntCache() {
            return intCache;
        }

        public void setIntCache(int intCache) {
            this.intCache = intCache;
        }

        public int getIntCache_2() {
            return intCache_2;
        }

        public void setIntCache_2(int intCache_2) {
            this.intCache_2 = intCache_2;
        }

        public String getTextCache_3() {
            return textCache_3;
        }

        public void setTextCache_3(String textCache_3) {
            this.textCache_3 = textCache_3;
        }

        public String getTextCache_4() {
            return textCache_4;
        }

        public void setTextCache_4(String textCache_4) {
            this.textCache_4 = textCache_4;
        }

        public String getTextCache_5() {
            return textCache_5;
        }

        public void setTextCache_5(String textCache_5) {
            this.textCache_5 = textCache_5;
        }

        public String getTextCache_6() {
            return textCache_6;
        }

        public void setTextCache_6(String textCache_6) {
            this.textCache_6 = textCache_6;
        }

        public SkuDetails getSkuDetails() {
            return skuDetails;
        }

        public void setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
        }

        public Redeem getRedeem() {
            return redeem;
        }

        public void setRedeem(Redeem redeem) {
            this.redeem = redeem;
        }

    }


    /**
     * Replaces the whole list with the wine-store page and redraws it, giving 25 rows in this
     * order. They are: the top carousel, the flash-sale card, a three-row hint block, and a
     * spacer, divider and spacer group. Then come three regular cards, an eleven-row hint block, a
     * spacer, the free-wines footer and an 80-unit trailing spacer. iapPriceMap supplies each
     * card's price text and skuDetailsMap its product object, both keyed by the same product id. A
     * missing key leaves that card's price or SkuDetails null.
     */
    public void showIapStoreWines(boolean hasSetWines, HashMap<String, String> iapPriceMap, HashMap<String, SkuDetails> skuDetailsMap) {
        // Clearing first means a second call, e.g. after prices arrive, rebuilds the page instead
        // of appending a copy.
        itemList.clear();

        //instroduction
        itemList.add(new ThisItem(ITEM_IAP_WINES_TOP));

        //flash sale
        {
            // The flash-sale card has its own layout but the same IapWinePurchase holder as the
            // regular cards. booleanCache true makes its best-selling label visible. When
            // hasSetWines is true, textCache_2 and textCache_3 are empty strings, and
            // WinePurchaseCardItem then hides the subtitle and the saving label.
            ThisItem thisItem = new ThisItem(ITEM_IAP_WINES_FLASH_SALE);
            thisItem.setTextCache("2,000" + listener.getBaseInterface().getContext().getResources().getString(R.string.txt_glass));
            thisItem.setTextCache_2(hasSetWines ? "" : listener.getBaseInterface().getContext().getResources().getString(R.string.txt_buy_double_extra, "2,000"));
            thisItem.setTextCache_3(hasSetWines ? "" : listener.getBaseInterface().getContext().getResources().getString(R.string.txt_buy_double));
            // textCache_4 feeds the red extra label, and an empty string keeps that label hidden.
            thisItem.setTextCache_4("");
            // textCache_5 is the text the wine card shows in tvTotally, taken from iapPriceMap by
            // product id.
            thisItem.setTextCache_5(iapPriceMap.get("eatgether_2000_wines"));
            thisItem.setTextCache_6(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_buy_now));
            thisItem.setBooleanCache(true);
            thisItem.setSkuDetails(skuDetailsMap.get("eatgether_2000_wines"));
            itemList.add(thisItem);
        }

        //hint
        {
            // Each hint block here is a HINT_TOP row holding the heading, then icon rows, then a
            // HINT_BOTTOM row. These are separate layouts stacked so they read as one box.
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TOP);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_what_wine_is_1));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            // intCache holds the icon's drawable id; textCache and textCache_2 are the bold and
            // secondary lines.
            thisItem.setIntCache(R.drawable.icon_iap_store_17);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_wines));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_what_wine_is_2));
            itemList.add(thisItem);
        }
        itemList.add(new ThisItem(ITEM_IAP_HINT_BOTTOM));
        // The spacer height is converted here because DivsionViewHolder applies vHeight as raw
        // pixels.
        itemList.add(new ThisItem(ITEM_DIVSION, pixelTransfer.getPixel(20)));
        // The divider row sits between two 20-unit spacers and carries no data beyond default
        // padding.
        itemList.add(new ThisItem(ITEM_DIVSION_MORE));
        itemList.add(new ThisItem(ITEM_DIVSION, pixelTransfer.getPixel(20)));

        //sale items
        {
            // A regular card differs from the flash-sale card only in its layout
            // (ITEM_IAP_WINES_MORMAL) and booleanCache false, which hides the best-selling label.
            // With hasSetWines false, its subtitle is the extra-offer string formatted with the
            // same amount as the title, e.g. "5,000".
            ThisItem thisItem = new ThisItem(ITEM_IAP_WINES_MORMAL);
            thisItem.setTextCache("5,000" + listener.getBaseInterface().getContext().getResources().getString(R.string.txt_glass));
            thisItem.setTextCache_2(hasSetWines ? "" : listener.getBaseInterface().getContext().getResources().getString(R.string.txt_buy_double_extra, "5,000"));
            thisItem.setTextCache_3(hasSetWines ? "" : listener.getBaseInterface().getContext().getResources().getString(R.string.txt_buy_double));
            thisItem.setTextCache_4("");
            thisItem.setTextCache_5(iapPriceMap.get("eatgether_5000_wines"));
            thisItem.setTextCache_6(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_buy_now));
            thisItem.setBooleanCache(false);
            thisItem.setSkuDetails(skuDetailsMap.get("eatgether_5000_wines"));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_WINES_MORMAL);
            thisItem.setTextCache("1,000" + listener.getBaseInterface().getContext().getResources().getString(R.string.txt_glass));
            thisItem.setTextCache_2(hasSetWines ? "" : listener.getBaseInterface().getContext().getResources().getString(R.string.txt_buy_double_extra, "1,000"));
            thisItem.setTextCache_3(hasSetWines ? "" : listener.getBaseInterface().getContext().getResources().getString(R.string.txt_buy_double));
            thisItem.setTextCache_4("");
            thisItem.setTextCache_5(iapPriceMap.get("eatgether_1000_wines"));
            thisItem.setTextCache_6(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_buy_now));
            thisItem.setBooleanCache(false);
            thisItem.setSkuDetails(skuDetailsMap.get("eatgether_1000_wines"));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_WINES_MORMAL);
            thisItem.setTextCache("360" + listener.getBaseInterface().getContext().getResources().getString(R.string.txt_glass));
            thisItem.setTextCache_2(hasSetWines ? "" : listener.getBaseInterface().getContext().getResources().getString(R.string.txt_buy_double_extra, "360"));
            thisItem.setTextCache_3(hasSetWines ? "" : listener.getBaseInterface().getContext().getResources().getString(R.string.txt_buy_double));
            thisItem.setTextCache_4("");
            thisItem.setTextCache_5(iapPriceMap.get("eatgether_360_wines"));
            thisItem.setTextCache_6(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_buy_now));
            thisItem.setBooleanCache(false);
            thisItem.setSkuDetails(skuDetailsMap.get("eatgether_360_wines"));
            itemList.add(thisItem);
        }


        {
            // The second hint block has nine icon rows between its HINT_TOP and HINT_BOTTOM. The
            // order of the blocks below is the order shown on screen.
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TOP);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_1));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_4);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_11_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_11_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_3);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_12_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_12_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_12);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_9_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_9_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_1);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_3_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_3_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_2);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_13_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_13_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_13);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_14_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_14_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_14);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_15_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_15_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_15);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_16_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_16_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_16);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_17_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_wine_17_2));
            itemList.add(thisItem);
        }

        itemList.add(new ThisItem(ITEM_IAP_HINT_BOTTOM));
        itemList.add(new ThisItem(ITEM_DIVSION, pixelTransfer.getPixel(20)));
        {
            // The footer's 20-unit left and right padding is scaled at bind time, unlike the
            // pre-converted spacer heights around it.
            ThisItem thisItem = new ThisItem(ITEM_IAP_WINES_SHOP_FOOTER);
            thisItem.setpLeft(20);
            thisItem.setpRight(20);
            itemList.add(thisItem);
        }
        itemList.add(new ThisItem(ITEM_DIVSION, pixelTransfer.getPixel(80)));


        // The whole data set is notified because the list was cleared and rebuilt. Afterwards,
        // outer scrolling is re-enabled, since the top carousel can switch it off through onLock.
        notifyDataSetChanged();
        if (listener != null) {
            listener.setCanScroll(true);
        }
    }


    /**
     * Appends a membership-benefits block to the end of itemList: one heading row, thirteen icon
     * rows and a bottom row. It neither clears the list nor notifies the adapter, so the caller
     * must handle both. The listener must already be set, because every new ThisItem reads its
     * context.
     */
    private void onAddVipFuntionHint() {

        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TOP);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_11));
            itemList.add(thisItem);
        }

        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_21);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_21_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_21_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_22);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_22_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_22_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_23);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_23_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_23_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_11);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_18_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_18_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_6);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_7_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_7_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_2);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_19_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_19_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_3);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_iap_hint_vip_promotion11_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_iap_hint_vip_promotion11_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_5);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_6_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_6_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_10);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_13_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_13_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_9);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_16_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_16_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_7);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_8_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_8_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_12);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_17_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_17_2));
            itemList.add(thisItem);
        }
        {
            ThisItem thisItem = new ThisItem(ITEM_IAP_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_8);
            thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_4_1));
            thisItem.setTextCache_2(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_4_2));
            itemList.add(thisItem);
        }

        itemList.add(new ThisItem(ITEM_IAP_HINT_BOTTOM));
    }


    /**
     * Maps each view type to a layout and a holder class. Several layouts are shared but bound
     * differently: the two title types, the two legislation types, and the wines top with the
     * membership-subscription top. The VIP left and right cards share both layout and holder and
     * are told apart only at bind. Inflating with attachToRoot false leaves attaching to
     * RecyclerView while still giving the view layout params from the parent, which FlexViewHolder
     * then adjusts.
     */
    @NonNull
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case ITEM_DIVSION:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            case ITEM_PROGRESS:
                return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false));

            case ITEM_DIVSION_LINE:
                return new DivsionLineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_line, parent, false));
            case ITEM_DIVSION_MORE:
                return new DivsionMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_hint_text, parent, false));
            case ITEM_EDIT_DIVSION_LINE:
                return new InputDivisionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_input, parent, false));

            case ITEM_SUB_TITLE:
                return new SubTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_title_sub, parent, false));
            case ITEM_TITLE:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_title, parent, false));
            case ITEM_ONE_IMAGE:
                return new OneImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_one_cover, parent, false));
            case ITEM_SUB_TITLE_CENTER:
                return new SubTitleCenterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_title_sub, parent, false));
            case ITEM_TITLE_CENTER:
                return new TitleCenterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_title, parent, false));


            case ITEM_IAP_WINES_TOP:
                return new IapWinesTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_iap_store_top, parent, false));

            case ITEM_IAP_WINES_HINT:
                return new HintFreeWinesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_hint_broad_store, parent, false));
            case ITEM_IAP_WINES_MORMAL:
                return new IapWinePurchase(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_iap_commodity_wine, parent, false));
            case ITEM_IAP_WINES_FLASH_SALE:
                return new IapWinePurchase(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_iap_commodity_wine_flash_sale, parent, false));

            case ITEM_IAP_HINT_TOP:
                return new HintTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_hint_top, parent, false));
            case ITEM_IAP_HINT_TWO_LINE:
                return new IapHitnDoubleLinesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_hint_double_line, parent, false));
            case ITEM_IAP_HINT_BOTTOM:
                return new HintBottomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_hint_bottom, parent, false));
            case ITEM_IAP_HINT:
                return new IapHitnSingleLinesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_hint_single_line, parent, false));

            case ITEM_IAP_WINES_SHOP_FOOTER:
                return new IapWinesFooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_iap_footer_free_wines, parent, false));

            case ITEM_MEMBERSHIP_STORE_TOP:
                return new MembershipStoreTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_top_return, parent, false));
            case ITEM_MEMBERSHIP_STORE_VIP_LEFT:
            case ITEM_MEMBERSHIP_STORE_VIP_RIGHT:
                return new MemberShipVipPurchase(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_iap_commodity_v2, parent, false));

            case ITEM_IAP_MEMBERSHIP_TOP:
                return new IapMemberShipTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_top_close, parent, false));
            case ITEM_IAP_MEMBERSHIP_EXPIRE:
                return new IapMemberShipExpireViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_membership, parent, false));


            case ITEM_RELATED_LEGISLATION_MEMBERSHIP:
                return new LegislationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legislation, parent, false));


            case ITEM_PROMOTION_SUBSCRIPTION_TOP:
                return new PromotionSubscriptionTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_subscription_top, parent, false));
            case ITEM_PROMOTION_SUBSCRIPTION_IMG:
                return new PromotionSubscriptionImgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_subscription_img, parent, false));
            case ITEM_PROMOTION_SUBSCRIPTION_PURCHASE:
                return new PromotionSubscriptionPhaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_subscription_phase, parent, false));
            case ITEM_PROMOTION_SUBSCRIPTION_README:
                return new PromotionSubscriptionReadmeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_subscription_readme, parent, false));
            case ITEM_PROMOTION_RELATED_LEGISLATION_MEMBERSHIP:
                return new PromotionLegislationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legislation, parent, false));

            case ITEM_IAP_MEMBERSHIP_SUBSCRIPTION_TOP:
                return new IapMemberShipSubscriptionTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_iap_store_top, parent, false));

            case ITEM_IAP_TIME_LIMIT_SUBSCRIPTION_TOP:
                return new IapTimeLimitShipSubscriptionTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription_store_time_limit_top, parent, false));

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(FlexViewHolder holder, final int position) {
        // Dispatches on the record's type and casts the holder to the class created for that type.
        // Every type that onCreateViewHolder creates has a case here.
        try {

            switch (itemList.get(position).getItemType()) {
                case ITEM_PROGRESS:
                    (((ProgressViewHolder) holder)).bindView(position);
                    break;
                case ITEM_DIVSION:
                    (((DivsionViewHolder) holder)).bindView(position);
                    break;
                case ITEM_EDIT_DIVSION_LINE:
                    (((InputDivisionViewHolder) holder)).bindView(position);
                    break;
                case ITEM_DIVSION_LINE:
                    (((DivsionLineViewHolder) holder)).bindView(position);
                    break;

                case ITEM_TITLE:
                    (((TitleViewHolder) holder)).bindView(position);
                    break;
                case ITEM_TITLE_CENTER:
                    (((TitleCenterViewHolder) holder)).bindView(position);
                    break;
                case ITEM_SUB_TITLE:
                    (((SubTitleViewHolder) holder)).bindView(position);
                    break;
                case ITEM_SUB_TITLE_CENTER:
                    (((SubTitleCenterViewHolder) holder)).bindView(position);
                    break;
                case ITEM_ONE_IMAGE:
                    (((OneImageViewHolder) holder)).bindView(position);
                    break;


                case ITEM_IAP_WINES_TOP:
                    (((IapWinesTopViewHolder) holder)).bindView(position);
                    break;

                case ITEM_IAP_WINES_HINT:
                    (((HintFreeWinesViewHolder) holder)).bindView(position);
                    break;
                case ITEM_IAP_WINES_MORMAL:
                case ITEM_IAP_WINES_FLASH_SALE:
                    (((IapWinePurchase) holder)).bindView(position);
                    break;

                case ITEM_IAP_HINT_TOP:
                    (((HintTopViewHolder) holder)).bindView(position);
                    break;
                case ITEM_IAP_HINT_TWO_LINE:
                    (((IapHitnDoubleLinesViewHolder) holder)).bindView(position);
                    break;
                case ITEM_IAP_HINT_BOTTOM:
                    (((HintBottomViewHolder) holder)).bindView(position);
                    break;
                case ITEM_IAP_HINT:
                    (((IapHitnSingleLinesViewHolder) holder)).bindView(position);
                    break;

                case ITEM_IAP_WINES_SHOP_FOOTER:
                    (((IapWinesFooterViewHolder) holder)).bindView(position);
                    break;

                case ITEM_MEMBERSHIP_STORE_TOP:
                    (((MembershipStoreTopViewHolder) holder)).bindView(position);
                    break;
                case ITEM_MEMBERSHIP_STORE_VIP_LEFT:
                case ITEM_MEMBERSHIP_STORE_VIP_RIGHT:
                    (((MemberShipVipPurchase) holder)).bindView(position);
                    break;

                case ITEM_IAP_MEMBERSHIP_TOP:
                    (((IapMemberShipTopViewHolder) holder)).bindView(position);
                    break;
                case ITEM_IAP_MEMBERSHIP_EXPIRE:
                    (((IapMemberShipExpireViewHolder) holder)).bindView(position);
                    break;

                case ITEM_PROMOTION_SUBSCRIPTION_TOP:
                    (((PromotionSubscriptionTopViewHolder) holder)).bindView(position);
                    break;
                case ITEM_PROMOTION_SUBSCRIPTION_IMG:
                    (((PromotionSubscriptionImgViewHolder) holder)).bindView(position);
                    break;
                case ITEM_PROMOTION_SUBSCRIPTION_PURCHASE:
                    (((PromotionSubscriptionPhaseViewHolder) holder)).bindView(position);
                    break;
                case ITEM_PROMOTION_SUBSCRIPTION_README:
                    (((PromotionSubscriptionReadmeViewHolder) holder)).bindView(position);
                    break;


                case ITEM_RELATED_LEGISLATION_MEMBERSHIP:
                    (((LegislationViewHolder) holder)).bindView(position);
                    break;
                case ITEM_PROMOTION_RELATED_LEGISLATION_MEMBERSHIP:
                    (((PromotionLegislationViewHolder) holder)).bindView(position);
                    break;

                case ITEM_IAP_MEMBERSHIP_SUBSCRIPTION_TOP:
                    (((IapMemberShipSubscriptionTopViewHolder) holder)).bindView(position);
                    break;

                case ITEM_IAP_TIME_LIMIT_SUBSCRIPTION_TOP:
                    (((IapTimeLimitShipSubscriptionTopViewHolder) holder)).bindView(position);
                    break;

                case ITEM_DIVSION_MORE:
                    (((DivsionMoreViewHolder) holder)).bindView(position);
                    break;

            }
        } catch (Throwable e) {
            // Any Throwable from a binder is logged instead of crashing the list, e.g. a missing
            // listener or a failed cast. The row keeps whatever it showed before.
            LogHandler.LogE("Throwable", e);
        }

    }

    /**
     * Base holder that applies Flexbox layout params once, when the holder is created. The
     * defaults are no grow, an unset basis, the inflated min and max sizes, and a wrap before the
     * row. Together these make every row start its own line at its natural size, so the list
     * behaves as a single column. Subclasses override the hooks to place rows side by side.
     */
    public abstract class FlexViewHolder extends RecyclerView.ViewHolder {
        public FlexViewHolder(View itemView) {
            super(itemView);
            // These hooks run from the superclass constructor, before the subclass constructor
            // body. Overrides must not rely on subclass fields assigned in that body, and any int
            // field such as mPosition still holds its default 0 here.
            setFlexboxLayoutParams(itemView);
        }

        private void setFlexboxLayoutParams(View itemView) {
            try {

                // The cast succeeds only when the RecyclerView uses a FlexboxLayoutManager.
                // Otherwise the exception is swallowed and the view keeps the params it was
                // inflated with. setLayoutParams is what commits the edited values.
                FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) itemView.getLayoutParams();
                flexboxLp.setFlexGrow(getFlexGrow());
                flexboxLp.setFlexBasisPercent(getFlexBasisPercent());
                flexboxLp.setMinWidth(getMinWidth(flexboxLp.getMinWidth()));
                flexboxLp.setMinHeight(getMinHeight(flexboxLp.getMinHeight()));
                flexboxLp.setMaxWidth(getMaxWidth(flexboxLp.getMaxWidth()));
                flexboxLp.setMaxHeight(getMaxHeight(flexboxLp.getMaxHeight()));
                flexboxLp.setWrapBefore(getWrapBefore());
                itemView.setLayoutParams(flexboxLp);
            } catch (Exception e) {
            }
        }

        protected float getFlexGrow() {
            return 0F;
        }

        protected float getFlexBasisPercent() {
            // -1 is Flexbox's "basis not set" value, so the row is sized by its own width.
            return -1F;
        }

        protected int getMinWidth(int defaultMinWidth) {
            return defaultMinWidth;
        }

        protected int getMinHeight(int defaultMinHeight) {
            return defaultMinHeight;
        }

        protected int getMaxWidth(int defaultMaxWidth) {
            return defaultMaxWidth;
        }

        protected int getMaxHeight(int defaultMaxHeight) {
            return defaultMaxHeight;
        }

        /**
         * true forces a line break before the row. MemberShipVipPurchase overrides this so that
         * only the left card breaks.
         */
        protected boolean getWrapBefore() {
            return true;
        }

    }

    /**
     * Shows the progress-dot layout. Like the spacer, it takes an explicit pixel height from the
     * record.
     */
    public class ProgressViewHolder extends FlexViewHolder {
        View view;
        int mPosition;

        ProgressViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // vHeight is applied without scaling. A record built with the one-argument constructor
            // has vHeight 0, which gives a zero-height row. If the params are not Flexbox params,
            // the exception is swallowed and the inflated height stays.
            try {
                FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.height = (int) thisItem.getvHeight();
                view.setLayoutParams(layoutParams);
            } catch (Exception e) {
            }
        }

    }

    /**
     * Applies padding only; all visible content comes from the item_division_hint_text layout.
     */
    public class DivsionMoreViewHolder extends FlexViewHolder {
        View view;

        DivsionMoreViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

        }

    }

    /**
     * The spacer row. Its height is the record's vHeight in pixels, e.g. the result of
     * pixelTransfer.getPixel(20) that showIapStoreWines stored.
     */
    public class DivsionViewHolder extends FlexViewHolder {

        View view;

        DivsionViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            try {
                FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.height = (int) thisItem.getvHeight();
                view.setLayoutParams(layoutParams);
            } catch (Exception e) {
            }
        }

    }

    public class DivsionLineViewHolder extends FlexViewHolder {

        View view;

        DivsionLineViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
        }

    }

    public class InputDivisionViewHolder extends FlexViewHolder {

        View view;

        InputDivisionViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
        }

    }

    /**
     * Shows textCache as a title. Gravity is left as the layout defines it; only the centred
     * subclass changes it.
     */
    public class TitleViewHolder extends FlexViewHolder {
        View view;
        TextView tvTitle;

        TitleViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);

        }

        void bindView(int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            tvTitle.setText(thisItem.getTextCache());
        }
    }

    /**
     * ITEM_TITLE and ITEM_TITLE_CENTER are separate view types, so RecyclerView never reuses a
     * centred holder for a plain title row. The centred gravity set here therefore stays within
     * centred rows.
     */
    public class TitleCenterViewHolder extends TitleViewHolder {

        TitleCenterViewHolder(View view) {
            super(view);
        }

        void bindView(int position) {
            super.bindView(position);
            tvTitle.setGravity(Gravity.CENTER);
        }
    }

    public class SubTitleViewHolder extends FlexViewHolder {
        View view;
        SkeletonTextView tvTitle;

        SubTitleViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = (SkeletonTextView) view.findViewById(R.id.tvTitle);
        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            try {
                // A non-null spannable takes precedence over textCache, which lets a record show
                // styled text. The background comes from colorBg, which defaults to white.
                if (thisItem.getSpannableStringBuilder() != null) {
                    tvTitle.setText(thisItem.getSpannableStringBuilder());
                } else {
                    tvTitle.setText(thisItem.getTextCache());
                }
            } catch (Exception e) {
            }

            try {
                view.setBackgroundColor(thisItem.getColorBg());
            } catch (Exception e) {
            }

        }

        /**
         * Sets gravity on the holder's view only; nothing is stored in the record. The setting
         * stays on that view through later rebinds until something changes it.
         */
        public void setTextGravity(int gravity) {
            tvTitle.setGravity(gravity);
        }

    }

    public class SubTitleCenterViewHolder extends SubTitleViewHolder {
        SubTitleCenterViewHolder(View view) {
            super(view);
        }

        void bindView(int position) {
            super.bindView(position);
            tvTitle.setGravity(Gravity.CENTER);
        }

    }

    /**
     * Shows the drawable whose id is in intCache, drawn over the record's colorBg.
     */
    public class OneImageViewHolder extends FlexViewHolder {
        View view;
        int mPosition;

        AsyncImageSquareView5dp ivPhoto;

        OneImageViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = (AsyncImageSquareView5dp) view.findViewById(R.id.ivPhoto);

        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            ivPhoto.setBgColor(thisItem.getColorBg());
            ivPhoto.setImageResource(thisItem.getIntCache());
        }
    }

    /**
     * Shows the image whose source is textCache in a circle photo marked as VIP.
     */
    public class VipUpgradeSuccessImageViewHolder extends FlexViewHolder {
        View view;
        int mPosition;

        CirclePhoto ivPhoto;
        TextView tvProcess;

        VipUpgradeSuccessImageViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = view.findViewById(R.id.ivPhoto);
            tvProcess = view.findViewById(R.id.tvProcess);

        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));


            ivPhoto.setVip(true);
            if (listener != null) {
                // The load runs only when a listener exists. Memory and disk caching are both
                // skipped, so every bind fetches the source again; Glide.with(view) ties the
                // request to the view.
                Glide
                        .with(view)
                        .asBitmap()
                        .load(thisItem.getTextCache())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transition(new BitmapTransitionOptions().crossFade())
                        .into(ivPhoto);
            }
        }
    }

    public class VipUpgradeSuccessHintViewHolder extends FlexViewHolder {
        View view;
        int mPosition;

        TextView tvHint;

        VipUpgradeSuccessHintViewHolder(View view) {
            super(view);
            this.view = view;
            tvHint = view.findViewById(R.id.tvHint);
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // tvHint is enabled only after intCache milliseconds, e.g. 3000 for three seconds.
            // Each bind posts another delayed runnable. The try catches any exception raised when
            // the callback fires.
            tvHint.setText(thisItem.getTextCache());
            tvHint.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        tvHint.setEnabled(true);
                    } catch (Exception e) {
                    }
                }
            }, thisItem.getIntCache());

        }
    }

    /**
     * Once bound, this row relaunches the app after intCache milliseconds. It also stretches
     * itself to fill the space left in the list.
     */
    public class VipUpgradeCloseViewHolder extends FlexViewHolder {
        View view;
        int mPosition;
        int vHeight = 0;

        VipUpgradeCloseViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));


            // relaunch the app after the delay stored in the item
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The callback uses the application context, so it does not depend on the
                        // row's view. Starting an activity from a non-activity context requires
                        // FLAG_ACTIVITY_NEW_TASK. CLEAR_TOP removes any activities above the
                        // launch activity in its task.
                        Context context = BaseApplication.getInstance();
                        Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    } catch (Exception e) {
                    }
                }
            }, thisItem.getIntCache());

            // The fill height is computed once per holder and cached in vHeight as box height
            // minus used height, e.g. 1920 − 1500 = 420 px. A zero or negative result leaves the
            // inflated height in place. Because 0 also marks "not computed", a zero result is
            // recomputed on the next bind.
            if (vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }
            if (vHeight > 0) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = vHeight;
                view.setLayoutParams(params);
            }

        }
    }

    /**
     * Top row of a time-limited offer. It shows an mm:ss countdown to the record's timeStamp and
     * asks the listener to dismiss when the time runs out or the close button is tapped.
     */
    public class IapTimeLimitShipSubscriptionTopViewHolder extends FlexViewHolder implements View.OnClickListener {

        View view;
        int mPosition;

        ImageView ivBolt;
        TextView tvTime, btnClose;

        IapTimeLimitShipSubscriptionTopViewHolder(View view) {
            super(view);
            this.view = view;
            ivBolt = view.findViewById(R.id.ivBolt);
            tvTime = view.findViewById(R.id.tvTime);
            btnClose = view.findViewById(R.id.btnClose);
        }

        void bindView(final int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            // The countdown starts before the click listener is attached. If a ticker is already
            // running, startCount returns at once and that ticker is kept.
            startCount();
            btnClose.setOnClickListener(this);
        }

        private void startCount() {
            try {

                // Ensures at most one ticker for the whole adapter, since the disposable is
                // shared. A rebind therefore never stacks a second per-second update.
                if (disposable.size() > 0) {
                    return;
                }

                // Observable.interval emits on a background scheduler, first after one second.
                // observeOn moves each tick to the main thread, which is needed because the
                // callbacks change views. Each tick reads the record at this holder's mPosition
                // and writes to this holder's tvTime.
                disposable.add(Observable.interval(1, TimeUnit.SECONDS)
                        //interval 是每隔一段时间就會發射一個事件，這個事件是從0開始，不斷增1的數字。
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(aLong -> {
                            try {
                                // Remaining time in whole seconds, truncated toward zero. Example:
                                // 125,400 ms left gives 125 s, so minutes = 2, seconds = 5 and the
                                // text is "02:05". A fixed "0" is prefixed to the minutes, and
                                // seconds below 10 get their own leading zero.
                                int seconds = (int) ((itemList.get(mPosition).getTimeStamp() - (new Date().getTime())) / 1000);
                                int minutes = (int) Math.floor(seconds / 60);
                                seconds = seconds % 60;
                                String txt = "0" + minutes + ":" + (seconds >= 10 ? seconds : "0" + seconds);
                                tvTime.setText(txt);
                                tvTime.invalidate();
                            } catch (Exception e) {
                                LogHandler.LogE("startCount", e);
                            }
                        })

                        .takeUntil(aLong ->
                        {
                            // The doOnNext above draws every tick before takeUntil checks the
                            // deadline. takeUntil then completes the stream on the tick where the
                            // current time has reached timeStamp, so that tick is still drawn.
                            return (new Date().getTime() >= itemList.get(mPosition).getTimeStamp());
                        })
                        .doOnComplete(() -> {
                            try {
                                // The shared disposable is cleared first, so a later bind can
                                // start a fresh ticker. Only then is the screen dismissed.
                                disposable.clear();
                                if (listener != null) {
                                    listener.dismiss();
                                }

                            } catch (Exception e) {
                                LogHandler.LogE("startCount", e);
                            }
                        })
                        .doOnError(throwable -> {
                            LogHandler.LogE("startCount", throwable);
                        })
                        .subscribe()
                );
            } catch (Exception e) {
                LogHandler.LogE("boost", e);
            }
        }

        private void updateTime() {

            ThisItem thisItem = itemList.get(mPosition);

            // Treats timeStamp as a start time and counts down from two minutes. With timeStamp 30
            // s ago, 120 − 30 = 90 s, which is shown as "01:30". Math.abs counts a timestamp 30 s
            // in the future the same as one 30 s in the past. Once more than 120 s have passed, it
            // asks the listener to dismiss.
            int seconds = ((2 * 60) - ((int) (Math.abs(new Date().getTime() - thisItem.getTimeStamp()) / 1000)));
            if (seconds < 0) {
                if (listener != null) {
                    listener.dismiss();
                }
            }
            int minutes = (int) Math.floor(seconds / 60);
            seconds = seconds % 60;
            String txt = "0" + minutes + ":" + (seconds >= 10 ? seconds : "0" + seconds);
            tvTime.setText(txt);
        }

        /**
         * Dismissal itself is left to the listener. The ticker keeps running until the row
         * detaches or the stream completes.
         */
        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.btnClose:
                        if (listener != null) {
                            listener.dismiss();
                        }
                        break;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Header of the wine page. IapTopViewHolder.bindView calls onInit after the carousel adapter
     * exists. The dot count is whatever adapter.onWinesHint returns for the context, and the first
     * dot is selected.
     */
    public class IapWinesTopViewHolder extends IapTopViewHolder {
        public IapWinesTopViewHolder(View view) {
            super(view);
        }

        public void onInit() {

            pagePoint.setPointSize(adapter.onWinesHint(listener.getBaseInterface().getContext()));
            pagePoint.setCurrentPoint(0);
        }
    }

    /**
     * Uses the same header layout as the wine page, but gets its dot count from adapter.onVipHint
     * and adds a decorative background.
     */
    public class IapMemberShipSubscriptionTopViewHolder extends IapTopViewHolder {

        public IapMemberShipSubscriptionTopViewHolder(View view) {
            super(view);
        }

        public void onInit() {

            ivEffectBg.setBackgroundResource(R.drawable.bg_deco);
            pagePoint.setPointSize(adapter.onVipHint(listener.getBaseInterface().getContext()));
            pagePoint.setCurrentPoint(0);
        }

        /**
         * The decoration is hidden while the carousel is locked and shown again on unlock. Both
         * overrides still call super, so outer scrolling is toggled as well.
         */
        public void onLock() {
            ivEffectBg.setVisibility(View.GONE);
            super.onLock();
        }

        public void onUnLock() {
            ivEffectBg.setVisibility(View.VISIBLE);
            super.onUnLock();
        }


    }

    /**
     * Shared header with an auto-switching carousel, a page indicator, a close button and a button
     * that opens the explanation dialog. The holder is the carousel adapter's listener, answering
     * with visible positions. It is also rvList's page-switch listener, moving the indicator. Lock
     * and unlock events go to the outer listener, so the outer list stops scrolling while the
     * carousel is locked.
     */
    public abstract class IapTopViewHolder extends FlexViewHolder implements View.OnClickListener, IapTopHintAdapter.AdapterListener, PageSwitchRecycleView.PageSwitchListener {

        View view;
        int mPosition;
        IapTopHintAdapter adapter;
        ImageView ivBtn;

        SquareImageView ivEffectBg;
        AutoPageSwitchRecycleView rvList;
        GalleryPagePoint pagePoint;
        MembershipStatusIconView vipStatus;
        LinearLayout llBtnDonateReadme;

        IapTopViewHolder(View view) {
            super(view);
            this.view = view;
            ivBtn = view.findViewById(R.id.ivBtn);
            ivEffectBg = view.findViewById(R.id.ivEffectBg);
            rvList = view.findViewById(R.id.rvList);
            pagePoint = view.findViewById(R.id.pagePoint);
            vipStatus = view.findViewById(R.id.vipStatus);
            llBtnDonateReadme = view.findViewById(R.id.llBtnDonateReadme);
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            ivBtn.setOnClickListener(this);
            llBtnDonateReadme.setOnClickListener(this);
            // Each bind builds a fresh IapTopHintAdapter, so a rebound header starts its carousel
            // over. The order matters. The adapter gets its listener and base interface first.
            // Next, the subclass's onInit calls into it and sizes the dots. rvList.start() runs
            // last, once everything is wired.
            adapter = new IapTopHintAdapter(listener.getBaseInterface().getContext());
            adapter.setListener(this);
            adapter.setBaseInterface(listener.getBaseInterface());
            rvList.setPageSwitchListener(this);
            rvList.setAdapter(adapter);
            onInit();
            rvList.start();
        }

        /**
         * Subclass hook that runs during bindView, once adapter, pagePoint and the found views are
         * ready.
         */
        public abstract void onInit();

        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    // The dialog is built from the view's context and shown over the bitmap
                    // returned by listener.getBg.
                    case R.id.llBtnDonateReadme:
                        HintWhatDonateIsDialog cardDialog = new HintWhatDonateIsDialog(view.getContext());
                        cardDialog.initDialog(view.getContext());
                        cardDialog.show(listener.getBg());
                        break;
                    case R.id.ivBtn:
                        if (listener != null) {
                            listener.dismiss();
                        }
                        break;
                }
            } catch (Exception e) {
            }
        }

        /**
         * Both positions come from the carousel's own layout manager, which these casts require to
         * be a CustomLinearLayoutManager. They answer the inner adapter, not the outer list.
         */
        @Override
        public int getLastPosition() {
            return ((CustomLinearLayoutManager) rvList.getLayoutManager()).findLastVisibleItemPosition();
        }


        @Override
        public int getFirstPosition() {
            // onSwitch uses the first completely visible page as the indicator index.
            return ((CustomLinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        /**
         * Holds the last value the carousel adapter passed to setCanScroll.
         */
        Boolean canScroll = true;

        @Override
        public void setCanScroll(boolean b) {
            canScroll = b;
        }

        @Override
        public void onSwitch() {
            pagePoint.setCurrentPoint(getFirstPosition());
        }

        /**
         * Turns off outer-list scrolling; onUnLock turns it back on. showIapStoreWines also turns
         * it on after each rebuild.
         */
        @Override
        public void onLock() {
            listener.setCanScroll(false);
        }

        @Override
        public void onUnLock() {
            listener.setCanScroll(true);
        }
    }


    /**
     * Header with a white close icon that asks the listener to dismiss, drawn on the ci_color_inv
     * background.
     */
    public class IapMemberShipTopViewHolder extends FlexViewHolder {
        View view;

        ImageView ivBtn;

        IapMemberShipTopViewHolder(View view) {
            super(view);
            this.view = view;
            ivBtn = view.findViewById(R.id.ivBtn);
        }

        void bindView(final int position) {

            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            ivBtn.setImageResource(R.drawable.icon_closed_white);
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (listener != null) {
                            listener.dismiss();
                        }
                    } catch (Exception e) {
                    }
                }
            });

            view.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_inv));
        }


    }

    public class MembershipStoreTopViewHolder extends FlexViewHolder {
        View view;

        ImageView ivBtn;

        MembershipStoreTopViewHolder(View view) {
            super(view);
            this.view = view;
            ivBtn = view.findViewById(R.id.ivBtn);
        }

        void bindView(final int position) {

            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // The handler is empty, but setting a click listener makes the button clickable, so it
            // consumes taps. The row background is white.
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            view.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_white));
        }

    }

    /**
     * Template for VIP banner rows. bindView sets the shared look: a light-yellow background, a
     * VIP-marked circle photo and a white VIP icon. The subclass supplies the title, the button
     * text and colour, and the click action.
     */
    public abstract class VipBroadViewHolder extends FlexViewHolder {
        View view;
        int mPosition;

        CirclePhoto ivPhoto;
        ImageView vipStatus;
        TextView tvTitle;
        Button btnUpgrade;

        VipBroadViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = view.findViewById(R.id.ivPhoto);
            vipStatus = view.findViewById(R.id.vipStatus);
            tvTitle = view.findViewById(R.id.tvTitle);
            btnUpgrade = view.findViewById(R.id.btnUpgrade);
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            view.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_light_yellow));
            ivPhoto.setVip(true);
            vipStatus.setImageResource(R.drawable.icon_member_vip_white);
            tvTitle.setText(getTitleText());
            btnUpgrade.setText(getBtnText());
            btnUpgrade.setTextColor(getBtnTextColor());
            // The gray user icon is set directly and also used as Glide's placeholder. A reused
            // view therefore does not keep the previous photo while the user's cached photo loads.
            // Caching is skipped, so a changed photo appears on the next bind.
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            if (listener.getBaseInterface() != null) {
                Glide
                        .with(view)
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(listener.getBaseInterface().onGetMyPhotoCache())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transition(new BitmapTransitionOptions().crossFade())
                        .into(ivPhoto);
            }
            btnUpgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBtnClick();
                }
            });
        }

        abstract String getBtnText();

        abstract int getBtnTextColor();

        abstract String getTitleText();

        abstract void onBtnClick();
    }

    public class IapMemberShipExpireViewHolder extends VipBroadViewHolder {

        public IapMemberShipExpireViewHolder(View view) {
            super(view);
        }

        @Override
        String getTitleText() {
            return listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_1_2);
        }

        @Override
        String getBtnText() {
            // The button text is a string formatted with the base interface's
            // currentUserVipExpire(), shown in orange. Clicking the button does nothing in this
            // holder.
            return listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_3, listener.getBaseInterface().currentUserVipExpire());
        }

        @Override
        int getBtnTextColor() {
            return listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_orange);
        }

        @Override
        void onBtnClick() {
        }


    }

    /**
     * Footer holding the free-wines button.
     */
    public class IapWinesFooterViewHolder extends FlexViewHolder implements View.OnClickListener {
        View view;
        int mPosition;

        Button btnGetFreeWines;

        IapWinesFooterViewHolder(View view) {
            super(view);
            this.view = view;
            btnGetFreeWines = view.findViewById(R.id.btnGetFreeWines);
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            btnGetFreeWines.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            try {
                // zap() runs before the free-wines screen is opened through IntentHelper. An
                // exception from either call is swallowed, and the user stays on this page.
                listener.getBaseInterface().zap();
                IntentHelper.gotFreeWinesReceiveActivity(view.getContext());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Older wine card holder. It reads the title from textCache, the extra from textCache_2, the
     * saving from textCache_3 and the price from textCache_4. A tap anywhere on the row requests
     * the purchase with the record's SkuDetails, passing booleanCache as the isFirstTime argument.
     */
    public abstract class PurchaseItem extends FlexViewHolder implements View.OnClickListener {
        View view;
        int mPosition;

        TextView tvTitle, tvExtra, tvSaving, tvPrice;
        LinearLayout llBox;
        RelativeLayout rlDoubleIcon;

        PurchaseItem(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
            tvExtra = view.findViewById(R.id.tvExtra);
            tvSaving = view.findViewById(R.id.tvSaving);
            tvPrice = view.findViewById(R.id.tvPrice);
            llBox = view.findViewById(R.id.llBox);
            rlDoubleIcon = view.findViewById(R.id.rlDoubleIcon);
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            view.setOnClickListener(this);

            tvTitle.setText(getItemName());
            tvExtra.setText(getItemExtra());
            tvSaving.setText(getItemPromotionMessage());
            tvPrice.setText(getItemCost());
        }


        /**
         * These getters read itemList at mPosition, so they return this row's data only after
         * bindView has stored the position.
         */
        private String getItemName() {
            return itemList.get(mPosition).getTextCache();
        }

        private String getItemExtra() {

            return itemList.get(mPosition).getTextCache_2();
        }

        private String getItemPromotionMessage() {

            return itemList.get(mPosition).getTextCache_3();
        }

        private String getItemCost() {

            return itemList.get(mPosition).getTextCache_4();
        }

        @Override
        public void onClick(View v) {
            listener.onRequestPurchaseIapWines(getSkuDetails(), itemList.get(mPosition).isBooleanCache());
        }

        protected SkuDetails getSkuDetails() {
            return itemList.get(mPosition).getSkuDetails();
        }
    }


    /**
     * Shows the double-bonus badge. It sets the box margins to 10 units top and bottom and 20 left
     * and right, converted by pixelTransfer.getPixel.
     */
    public class DoublePurchase extends PurchaseItem {

        public DoublePurchase(View view) {
            super(view);
        }

        void bindView(final int position) {
            super.bindView(position);
            rlDoubleIcon.setVisibility(View.VISIBLE);
            ((FlexboxLayoutManager.LayoutParams) llBox.getLayoutParams()).topMargin = pixelTransfer.getPixel(10);
            ((FlexboxLayoutManager.LayoutParams) llBox.getLayoutParams()).leftMargin = pixelTransfer.getPixel(20);
            ((FlexboxLayoutManager.LayoutParams) llBox.getLayoutParams()).rightMargin = pixelTransfer.getPixel(20);
            ((FlexboxLayoutManager.LayoutParams) llBox.getLayoutParams()).bottomMargin = pixelTransfer.getPixel(10);
        }

    }


    /**
     * Same margins as DoublePurchase, but with the double-bonus badge hidden.
     */
    public class RegularPurchase extends PurchaseItem {

        public RegularPurchase(View view) {
            super(view);
        }

        void bindView(final int position) {
            super.bindView(position);
            rlDoubleIcon.setVisibility(View.GONE);
            ((FlexboxLayoutManager.LayoutParams) llBox.getLayoutParams()).topMargin = pixelTransfer.getPixel(10);
            ((FlexboxLayoutManager.LayoutParams) llBox.getLayoutParams()).leftMargin = pixelTransfer.getPixel(20);
            ((FlexboxLayoutManager.LayoutParams) llBox.getLayoutParams()).rightMargin = pixelTransfer.getPixel(20);
            ((FlexboxLayoutManager.LayoutParams) llBox.getLayoutParams()).bottomMargin = pixelTransfer.getPixel(10);
        }
    }


    /**
     * Base for the card-style purchase holders. Every accessor reads itemList at mPosition, so
     * subclasses call super.bindView first to store the position. Optional texts pass through
     * StringFormatHandler.NotNull before callers compare them with "".
     */
    public abstract class BasePurchaseCardItem extends FlexViewHolder implements View.OnClickListener {
        View view;
        int mPosition;

        BasePurchaseCardItem(View view) {
            super(view);
            this.view = view;
        }

        /**
         * booleanCache: shows the best-selling label on wine cards and the plus icon on
         * subscription cards.
         */
        protected boolean isHot() {
            return itemList.get(mPosition).isBooleanCache();
        }

        /**
         * booleanCache_2 is what IapWinePurchase passes as the isFirstTime purchase argument.
         */
        protected boolean isFirstTime() {
            return itemList.get(mPosition).isBooleanCache_2();
        }

        protected String getTitleText() {
            return itemList.get(mPosition).getTextCache();
        }

        protected String getSubTitleText() {
            return StringFormatHandler.NotNull(itemList.get(mPosition).getTextCache_2());
        }

        protected String getSavingText() {
            return StringFormatHandler.NotNull(itemList.get(mPosition).getTextCache_3());
        }

        protected String getExtraText() {
            return StringFormatHandler.NotNull(itemList.get(mPosition).getTextCache_4());
        }

        protected String getTotalText() {
            return StringFormatHandler.NotNull(itemList.get(mPosition).getTextCache_5());
        }

        protected SkuDetails getSkuDetails() {
            return itemList.get(mPosition).getSkuDetails();
        }

        /**
         * String resource id for the confirm button. Wine cards use it directly; subscription
         * cards set the button text from getTotalText instead.
         */
        abstract int getConfirmTextRes();

        void bindView(final int position) {
            mPosition = position;
        }

        @Override
        public abstract void onClick(View v);

    }

    /**
     * Card holder for one wine pack, used for both the regular and the flash-sale layout.
     */
    public abstract class WinePurchaseCardItem extends BasePurchaseCardItem {
        View vTop, vDown;
        TextView tvTitle, tvSubtitle, tvHot, tvSaving, tvExtra, tvTotally;
        Button btnConfirm;

        WinePurchaseCardItem(View view) {
            super(view);
            vTop = view.findViewById(R.id.vTop);
            vDown = view.findViewById(R.id.vDown);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubtitle = view.findViewById(R.id.tvSubtitle);
            tvHot = view.findViewById(R.id.tvHot);
            tvSaving = view.findViewById(R.id.tvSaving);
            tvExtra = view.findViewById(R.id.tvExtra);
            tvTotally = view.findViewById(R.id.tvTotally);
            btnConfirm = view.findViewById(R.id.btnConfirm);
        }

        void bindView(final int position) {
            super.bindView(position);

            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));


            // The top area, the bottom area and the confirm button all route to the same onClick,
            // so tapping any of them requests the purchase.
            vTop.setOnClickListener(this);
            vDown.setOnClickListener(this);
            btnConfirm.setOnClickListener(this);

            tvTitle.setText(getTitleText());
            // An empty subtitle is collapsed with GONE. Its text is also cleared, so no text is
            // left over from the row this reused view showed before.
            if (getSubTitleText().equals("")) {
                tvSubtitle.setText("");
                tvSubtitle.setVisibility(View.GONE);
            } else {
                tvSubtitle.setText(getSubTitleText());
                tvSubtitle.setVisibility(View.VISIBLE);
            }
            // Each label is hidden when it has nothing to show. With hasSetWines true in
            // showIapStoreWines, the saving label (textCache_3) is "" and goes GONE. The red label
            // is hidden on all four wine cards built there, because each has textCache_4 "".
            setYellowLabel();
            setBlueLabel();
            setRedLabel();
            // tvTotally shows textCache_5, the price showIapStoreWines takes from iapPriceMap.
            tvTotally.setText(getTotalText());
            btnConfirm.setText(getConfirmTextRes());
        }


        public void setYellowLabel() {
            // The label text is fixed and only its visibility changes. In showIapStoreWines it is
            // visible on the flash-sale card and hidden on the three regular cards.
            tvHot.setText(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_best_selling));
            tvHot.setVisibility(isHot() ? View.VISIBLE : View.GONE);
        }

        public void setBlueLabel() {
            tvSaving.setText(getSavingText());
            tvSaving.setVisibility(getSavingText().equals("") ? View.GONE : View.VISIBLE);
        }

        public void setRedLabel() {
            tvExtra.setText(getExtraText());
            tvExtra.setVisibility(getExtraText().equals("") ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Concrete holder for both wine card layouts.
     */
    public class IapWinePurchase extends WinePurchaseCardItem {
        public IapWinePurchase(View view) {
            super(view);
        }

        public void onClick(View v) {
            // Passes the record's SkuDetails to the listener; it is null when skuDetailsMap had no
            // entry for the product id. booleanCache_2 goes along as isFirstTime.
            listener.onRequestPurchaseIapWines(getSkuDetails(), isFirstTime());
        }

        protected int getConfirmTextRes() {
            return R.string.txt_buy_now;
        }


    }

    /**
     * Subscription card; tapping the whole card or the confirm button reaches the same onClick.
     * Unlike the wine card, empty optional labels become INVISIBLE, which keeps their space so
     * cards placed side by side keep their rows aligned.
     */
    public abstract class SbscriptionPurchaseCardItem extends BasePurchaseCardItem {
        CardView vCardView;
        TextView tvTitle, tvSubtitle, tvExtra, tvExtraDaily, tvTotally;
        ImageView ivPlus;
        Button btnConfirm;

        SbscriptionPurchaseCardItem(View view) {
            super(view);
            vCardView = view.findViewById(R.id.vCardView);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubtitle = view.findViewById(R.id.tvSubtitle);
            tvExtra = view.findViewById(R.id.tvExtra);
            tvExtraDaily = view.findViewById(R.id.tvExtraDaily);
            tvTotally = view.findViewById(R.id.tvTotally);
            ivPlus = view.findViewById(R.id.ivPlus);
            btnConfirm = view.findViewById(R.id.btnConfirm);
        }

        /**
         * Overridable so the VIP subclass can replace the record's padding with fixed values. It
         * reads mPosition, so it must run after super.bindView has stored the position.
         */
        public void setPadding() {
            ThisItem thisItem = itemList.get(mPosition);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(itemList.get(mPosition).getpTop()),
                    (int) pixelTransfer.getPixel(itemList.get(mPosition).getpRight()),
                    (int) pixelTransfer.getPixel(itemList.get(mPosition).getpBottom()));
        }

        void bindView(final int position) {
            super.bindView(position);
            ThisItem thisItem = itemList.get(position);

            setPadding();

            vCardView.setOnClickListener(this);
            btnConfirm.setOnClickListener(this);

            tvTitle.setText(getTitleText());

            if (getSubTitleText().equals("")) {
                tvSubtitle.setText("");
                tvSubtitle.setVisibility(View.GONE);
            } else {
                tvSubtitle.setText(getSubTitleText());
                tvSubtitle.setVisibility(View.VISIBLE);
            }

            setExtraLabel();
            setExtraDailyLabel();
            setTotallyLabel();
            setButtonTextRes();
            ivPlus.setVisibility(isHot() ? View.VISIBLE : View.GONE);
        }

        public void setExtraLabel() {
            tvExtra.setText(getExtraText());
            // Visibility is decided from the text actually set on the view, not from the record.
            tvExtra.setVisibility(tvExtra.getText().toString().equals("") ? View.INVISIBLE : View.VISIBLE);
        }

        public void setExtraDailyLabel() {
            tvExtraDaily.setText(getSavingText());
            tvExtraDaily.setVisibility(getSavingText().equals("") ? View.INVISIBLE : View.VISIBLE);
        }

        public void setTotallyLabel() {
            tvTotally.setText(StringFormatHandler.NotNull(itemList.get(mPosition).getTextCache_6()));
            // The struck-through price comes from textCache_6. The flag is set on the view's own
            // Paint, and invalidate redraws the text with it.
            tvTotally.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvTotally.invalidate();
        }

        public void setButtonTextRes() {
            // The button label is textCache_5 itself, not the string from getConfirmTextRes.
            btnConfirm.setText(getTotalText());
        }
    }

    /**
     * VIP card laid out two per line: flex basis 50%, no grow, no minimum width, and a maximum of
     * half the screen width.
     */
    public class MemberShipVipPurchase extends SbscriptionPurchaseCardItem {
        public MemberShipVipPurchase(View view) {
            super(view);
        }

        void bindView(final int position) {
            super.bindView(position);
        }

        @Override
        public void setPadding() {
            // Ignores the record's padding. The left card gets 15 outer and 7 inner units; the
            // right card gets 7 inner and 15 outer. The gap between a pair is therefore 7 + 7 = 14
            // units, and both screen edges get 15. Top padding is 5 and bottom is 10.
            view.setPadding(
                    itemList.get(mPosition).getItemType() == ITEM_MEMBERSHIP_STORE_VIP_LEFT ? pixelTransfer.getPixel(15) : pixelTransfer.getPixel(7),
                    pixelTransfer.getPixel(5),
                    itemList.get(mPosition).getItemType() == ITEM_MEMBERSHIP_STORE_VIP_LEFT ? pixelTransfer.getPixel(7) : pixelTransfer.getPixel(15),
                    pixelTransfer.getPixel(10));

        }

        public void onClick(View v) {
        }

        @Override
        protected int getConfirmTextRes() {
            return R.string.txt_want_upgrade;
        }

        protected float getFlexBasisPercent() {
            return 0.5F;
        }

        protected float getFlexGrow() {
            return 0F;
        }

        protected int getMinWidth(int defaultMinWidth) {
            return 0;
        }

        protected int getMaxWidth(int defaultMaxWidth) {
            // Half the screen width by shifting right one bit, e.g. 1080 >> 1 = 540 px.
            return metrics.widthPixels >> 1;
        }

        @Override
        protected boolean getWrapBefore() {
            // True only when the record at mPosition is a LEFT card.
            return itemList.get(mPosition).getItemType() == ITEM_MEMBERSHIP_STORE_VIP_LEFT;
        }


    }

    /**
     * The VIP card with its subtitle recoloured bittersweet after the base bind.
     */
    public class MemberShipVipPurchaseFlashSale extends MemberShipVipPurchase {

        MemberShipVipPurchaseFlashSale(View view) {
            super(view);
        }

        void bindView(final int position) {
            super.bindView(position);
            tvSubtitle.setTextColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_bittersweet));
        }


    }

    public class MemberShipVipRecommendPurchase extends MemberShipVipPurchaseFlashSale {

        TextView tvPromoText;

        MemberShipVipRecommendPurchase(View view) {
            super(view);
            tvPromoText = view.findViewById(R.id.tvPromoText);
        }

        void bindView(final int position) {
            super.bindView(position);
            // textCache_6 is also the slot the base class shows struck through in tvTotally, so
            // both views show the same text.
            tvPromoText.setText(itemList.get(mPosition).getTextCache_6());
        }
    }

    /**
     * Applies padding and attaches an empty handler to the close button, which makes that button
     * consume taps.
     */
    public class PromotionSubscriptionTopViewHolder extends FlexViewHolder {
        View view;
        int mPosition;

        TextView btnClose;

        PromotionSubscriptionTopViewHolder(View view) {
            super(view);
            this.view = view;
            btnClose = view.findViewById(R.id.btnClose);
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    public class PromotionSubscriptionImgViewHolder extends FlexViewHolder {
        View view;
        int mPosition;

        PromotionSubscriptionImgViewHolder(View view) {
            super(view);
            this.view = view;

        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));


        }
    }

    public class PromotionSubscriptionPhaseViewHolder extends FlexViewHolder {
        View view;
        int mPosition;

        LinearLayout llBuy;
        TextView tvPurchaseName, tvPriceTotally, tvPriceMonthly, tvOtherHint;
        TextViewRedToDarkRed tvExtraInfo;

        PromotionSubscriptionPhaseViewHolder(View view) {
            super(view);
            this.view = view;
            llBuy = view.findViewById(R.id.llBuy);
            tvPurchaseName = view.findViewById(R.id.tvPurchaseName);
            tvPriceTotally = view.findViewById(R.id.tvPriceTotally);
            tvPriceMonthly = view.findViewById(R.id.tvPriceMonthly);
            tvOtherHint = view.findViewById(R.id.tvOtherHint);
            tvExtraInfo = view.findViewById(R.id.tvExtraInfo);
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));


            // textCache is the plan name and textCache_2 the total price. textCache_3 is the extra
            // info, textCache_4 the monthly price and textCache_5 the other hint. An empty
            // textCache_3 hides the extra-info view.
            tvPurchaseName.setText(thisItem.getTextCache());
            tvPriceTotally.setText(thisItem.getTextCache_2());

            if (thisItem.getTextCache_3().equals("")) {
                tvExtraInfo.setVisibility(View.GONE);
            } else {
                tvExtraInfo.setText(thisItem.getTextCache_3());
            }
            tvPriceMonthly.setText(thisItem.getTextCache_4());
            tvOtherHint.setText(thisItem.getTextCache_5());
            llBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    /**
     * Its empty click listener makes the row consume taps.
     */
    public class PromotionSubscriptionReadmeViewHolder extends FlexViewHolder {
        View view;
        int mPosition;
        int vHeight = 0;

        PromotionSubscriptionReadmeViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }
            );

            // Fills the remaining list height the same way VipUpgradeCloseViewHolder does, caching
            // the result per holder.
            if (vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }
            if (vHeight > 0) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = vHeight;
                view.setLayoutParams(params);
            }
        }
    }

    /**
     * Holds the AnimePlusWines view and a free-wine button.
     */
    public class HintFreeWinesViewHolder extends FlexViewHolder {
        View view;

        ImageView ivIcon;
        AnimePlusWines tvHint;
        Button btnFreeWine;

        HintFreeWinesViewHolder(View view) {
            super(view);
            this.view = view;
            ivIcon = view.findViewById(R.id.ivIcon);
            tvHint = view.findViewById(R.id.tvHint);
            btnFreeWine = view.findViewById(R.id.btnFreeWine);
        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // Seeds the AnimePlusWines view with getCurrentGlass() from the base interface and
            // keeps the free-wine button hidden.
            tvHint.initValue(listener.getBaseInterface().getCurrentGlass());
            btnFreeWine.setVisibility(View.GONE);
        }
    }

    /**
     * Heading row of a hint block; the heading text is textCache.
     */
    public class HintTopViewHolder extends FlexViewHolder {
        View view;
        TextView tvTitle;

        HintTopViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);

        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            tvTitle.setText(thisItem.getTextCache());
        }

    }

    /**
     * Closing row of a hint block, with padding only.
     */
    public class HintBottomViewHolder extends FlexViewHolder {
        View view;

        HintBottomViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

        }
    }

    /**
     * Shows the icon drawable from intCache, the title from textCache and the subtitle from
     * textCache_2. Every icon row that showIapStoreWines and onAddVipFuntionHint build fills all
     * three.
     */
    public class IapHitnDoubleLinesViewHolder extends FlexViewHolder {
        View view;
        int mPosition;
        ImageView ivIcon;
        TextView tvTitle, tvSubTitle;

        IapHitnDoubleLinesViewHolder(View view) {
            super(view);
            this.view = view;
            ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvSubTitle = (TextView) view.findViewById(R.id.tvSubTitle);
        }

        public void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            ivIcon.setImageResource(thisItem.getIntCache());
            tvTitle.setText(thisItem.getTextCache());
            tvSubTitle.setText(thisItem.getTextCache_2());


        }
    }

    /**
     * Single-line form of the hint row, with an icon from intCache and a title from textCache.
     */
    public class IapHitnSingleLinesViewHolder extends FlexViewHolder {
        View view;
        int mPosition;
        ImageView ivIcon;
        TextView tvTitle;

        IapHitnSingleLinesViewHolder(View view) {
            super(view);
            this.view = view;
            ivIcon = view.findViewById(R.id.ivIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
        }

        public void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            ivIcon.setImageResource(thisItem.getIntCache());
            tvTitle.setText(thisItem.getTextCache());


        }
    }

    /**
     * Applies padding only; all text comes from the item_legislation layout.
     */
    public class LegislationViewHolder extends FlexViewHolder {
        View view;

        LegislationViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

        }
    }

    /**
     * Shares the legislation layout and adds a light-yellow background after the base bind.
     */
    public class PromotionLegislationViewHolder extends LegislationViewHolder {
        PromotionLegislationViewHolder(View view) {
            super(view);
        }

        void bindView(final int position) {
            super.bindView(position);
            view.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_light_yellow));
        }
    }


    /**
     * Callbacks the host supplies. Together with BaseAdapterInterface, this is the adapter's only
     * link to the screen that owns it.
     */
    public interface AdapterListener extends BaseAdapterInterface {
        /**
         * Source of the Context behind every resource lookup here. It also supplies user data such
         * as the cached photo, the VIP expiry and the glass count.
         */
        BaseInterface getBaseInterface();

        /**
         * Closes the store screen. Close buttons call it, and so does the countdown when it ends.
         */
        void dismiss();

        /**
         * Starts a purchase for the given product. skuDetails is null when the product id was
         * missing from the map passed to showIapStoreWines.
         */
        void onRequestPurchaseIapWines(SkuDetails skuDetails, boolean isFirstTime);

        /**
         * Bitmap that the explanation dialog is shown over.
         */
        Bitmap getBg();
    }
}
