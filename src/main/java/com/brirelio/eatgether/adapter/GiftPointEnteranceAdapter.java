/*
 * Builds and displays a fixed, scrollable RecyclerView page about redeeming gift points. onInit
 * fills itemList with ThisItem entries, each tagged with a view-type constant, and notifies the
 * view. onCreateViewHolder inflates a layout per type, and onBindViewHolder casts the holder to
 * its class and calls its bindView. Each holder reads its ThisItem back from itemList by position,
 * then applies padding, height, texts, icons or click handling. The adapter reports outward
 * through two callbacks: listener for scrolling, attach/detach of the top flag row and
 * screenshots, and baseInterface for the Context, popularity and purchase actions.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.RedeemShelfActivity;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.HintWhatWineIsDialog;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.FlagInAndOutInterface;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class GiftPointEnteranceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Handler made with the no-argument constructor, so it is bound to the Looper of the thread
     * that creates the adapter; handleMessage runs on that thread.
     */
    Handler uiHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                // Uses the message's what field as the adapter position to refresh, so a sender
                // posts a message whose what is the row index; a bad index throws and is swallowed
                // by the empty catch.
                GiftPointEnteranceAdapter.this.notifyItemChanged(msg.what);
            }catch (Exception e) { }
        }
    };

    /**
     * Negative values are the flag and spacer rows; the default branches of onCreateViewHolder and
     * onBindViewHolder also turn the spacer type, and any other unlisted value, into a
     * DivsionViewHolder.
     */
    static final int ITEM_ZOOM_TOP_FLAG = -2; //觸發flagIn/flagOut的頂部標記
    static final int ITEM_DIVSION = -1; //間隔
    static final int ITEM_TOP = 0; //頂部標題

    static final int ITEM_HINT_WINE_GP = 1; //領取酒卡介紹
    static final int ITEM_POPULARITY = 3; //目前人氣
    static final int ITEM_HINT_TOP = 4; //了解更多標題
    static final int ITEM_HINT_BOTTOM = 5; //了解更多最後條例
    static final int ITEM_HINT_TWO_LINE = 6; //了解更多2行長Item

    /**
     * Backing list for every row; position in this list is the adapter position, and each holder
     * re-reads its entry here on bind.
     */
    RangeRemoveSupport<ThisItem> itemList= new RangeRemoveSupport<>();

    DisplayMetrics metrics;

    /**
     * Required by setAnimation, by the attach/detach hooks and by the question dialog; while it is
     * null, those calls throw inside their try blocks and do nothing.
     */
    AdapterListener listener = null;
    /**
     * Must be set before onInit, since onInit and every bindView that colours a background call
     * baseInterface.getContext().
     */
    BaseInterface baseInterface = null;

    PixelTransfer pixelTransfer;

    /**
     * One shared fade-in Animation instance, which setAnimation starts on row views.
     */
    Animation animation;

    /**
     * Only prepares display helpers and the fade animation; the list stays empty until
     * setBaseInterface and onInit are called.
     */
    public GiftPointEnteranceAdapter(Context context) {
        this.metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        // Replaces the list from the field initializer with a fresh empty one, so getItemCount
        // returns 0 before onInit.
        itemList = new RangeRemoveSupport<ThisItem>();

        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        // Overrides the platform fade_in duration with 1000 ms.
        animation.setDuration(1000);
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }
    public void setBaseInterface(BaseInterface baseInterface) {
        this.baseInterface = baseInterface;
    }

    /**
     * Starts the fade-in on a row only once per ThisItem, and only for rows past the listener's
     * last position.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        try {
            // Example: if getLastPosition returns 5, rows 0 to 5 never animate, and row 6 animates
            // on its first bind only, because isAnimete is then set to true and stays true until
            // onInit rebuilds the items.
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                viewToAnimate.startAnimation(animation);
            }
        }catch (Exception e) { }
    }

    /**
     * Runs when a row leaves the screen; each step has its own try block, so a failure in
     * clearAnimation does not skip flagOut.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        try {
            // Stops a running fade so a recycled view does not carry it to its next position.
            holder.itemView.clearAnimation();
        }catch (Exception e) { }

        try {
            // The zoom flag row is the first item, so its detaching tells the listener the top of
            // the list has scrolled out of view.
            if(holder.getItemViewType() == ITEM_ZOOM_TOP_FLAG) {
                listener.flagOut();
            }
        }catch (Exception e) { }
    }

    /**
     * Mirrors onViewDetachedFromWindow: flagIn fires when the top flag row comes back into view,
     * so the listener gets in/out calls in alternation as the top edge crosses the screen.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {

            if(holder.getItemViewType() == ITEM_ZOOM_TOP_FLAG) {
                listener.flagIn();
            }

        }catch (Exception e) { }
    }

    /**
     * 初始化
     */
    public void onInit() {
        // Rebuilds the whole list in a fixed order: flag, spacer, top title, wine card, popularity
        // card, hint title, six two-line hints, bottom row. If baseInterface is null, the
        // exception is logged after the first six items are added, and neither
        // notifyDataSetChanged nor setCanScroll is reached.
        try {
            // Clearing first makes repeated calls idempotent: the list always ends with the same
            // 13 items, not duplicates.
            itemList.clear();

            ThisItem thisItem = new GiftPointEnteranceAdapter.ThisItem(ITEM_ZOOM_TOP_FLAG);
            // The height value is passed through pixelTransfer.getPixel in
            // ZoomTopFlagViewHolder.bindView; without it the flag row would get height 0 from the
            // ThisItem default.
            thisItem.setvHeight(100);
            itemList.add(thisItem);

            thisItem = new GiftPointEnteranceAdapter.ThisItem(ITEM_DIVSION);
            // Spacer height, converted the same way in DivsionViewHolder.bindView.
            thisItem.setvHeight(170);
            itemList.add(thisItem);

            thisItem = new GiftPointEnteranceAdapter.ThisItem(ITEM_TOP);
            itemList.add(thisItem);

            thisItem = new GiftPointEnteranceAdapter.ThisItem(ITEM_HINT_WINE_GP);
            itemList.add(thisItem);

            thisItem = new GiftPointEnteranceAdapter.ThisItem(ITEM_POPULARITY);
            itemList.add(thisItem);

            thisItem = new GiftPointEnteranceAdapter.ThisItem(ITEM_HINT_TOP);
            itemList.add(thisItem);

            /**
             * 第一行
             */
            thisItem = new GiftPointEnteranceAdapter.ThisItem(ITEM_HINT_TWO_LINE);
            // Each two-line row carries its icon in intCache and its two strings in textCache and
            // textCache_2; IapHitnDoubleLinesViewHolder reads them back in that pairing.
            thisItem.setIntCache(R.drawable.icon_iap_store_19);
            thisItem.setTextCache(baseInterface.getContext().getString(R.string.txt_redeem_gp_how_to_receiver_hint_1_1));
            thisItem.setTextCache_2(baseInterface.getContext().getString(R.string.txt_redeem_gp_how_to_receiver_hint_1_2));
            itemList.add(thisItem);

            /**
             * 第二行
             */
            thisItem = new GiftPointEnteranceAdapter.ThisItem(ITEM_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_11);
            thisItem.setTextCache(baseInterface.getContext().getString(R.string.txt_redeem_gp_how_to_receiver_hint_2_1));
            thisItem.setTextCache_2(baseInterface.getContext().getString(R.string.txt_redeem_gp_how_to_receiver_hint_2_2));
            itemList.add(thisItem);

            /**
             * 第三行
             */
            thisItem = new GiftPointEnteranceAdapter.ThisItem(ITEM_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_20);
            thisItem.setTextCache(baseInterface.getContext().getString(R.string.txt_redeem_gp_how_to_receiver_hint_3_1));
            thisItem.setTextCache_2(baseInterface.getContext().getString(R.string.txt_redeem_gp_how_to_receiver_hint_3_2));
            itemList.add(thisItem);

            /**
             * 第四行
             */
            thisItem = new GiftPointEnteranceAdapter.ThisItem(ITEM_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_1);
            thisItem.setTextCache(baseInterface.getContext().getString(R.string.txt_redeem_gp_how_to_receiver_hint_4_1));
            thisItem.setTextCache_2(baseInterface.getContext().getString(R.string.txt_redeem_gp_how_to_receiver_hint_4_2));
            itemList.add(thisItem);

            /**
             * 第五行
             */
            thisItem = new GiftPointEnteranceAdapter.ThisItem(ITEM_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_15);
            thisItem.setTextCache(baseInterface.getContext().getString(R.string.txt_redeem_gp_how_to_receiver_hint_5_1));
            thisItem.setTextCache_2(baseInterface.getContext().getString(R.string.txt_redeem_gp_how_to_receiver_hint_5_2));
            itemList.add(thisItem);

            /**
             * 第六行
             */
            thisItem = new GiftPointEnteranceAdapter.ThisItem(ITEM_HINT_TWO_LINE);
            thisItem.setIntCache(R.drawable.icon_iap_store_12);
            thisItem.setTextCache(baseInterface.getContext().getString(R.string.txt_redeem_gp_how_to_receiver_hint_6_1));
            thisItem.setTextCache_2(baseInterface.getContext().getString(R.string.txt_redeem_gp_how_to_receiver_hint_6_2));
            itemList.add(thisItem);

            //最後間隔
            thisItem = new GiftPointEnteranceAdapter.ThisItem(ITEM_HINT_BOTTOM, 0.0f, 20.0f, 0.0f, 0.0f);
            // The five-argument constructor takes top, bottom, left, right in that order, so this
            // row gets 20 of bottom padding and no other padding.
            itemList.add(thisItem);

            // A full refresh is needed because the clear and all adds happen without item-level
            // notifications.
            notifyDataSetChanged();

            // Scrolling is enabled only once the list is populated; if an exception occurs
            // earlier, this call is skipped.
            if(listener != null) {
                listener.setCanScroll(true);
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 before onInit and 13 after it.
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the stored type, which may be negative; RecyclerView passes it unchanged to
        // onCreateViewHolder.
        return itemList.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Maps each view type to a layout and holder class; onBindViewHolder must cast using the
        // same mapping.
        switch (viewType) {
            case ITEM_ZOOM_TOP_FLAG:
                // The flag row reuses the spacer layout; only its holder class differs, so
                // attach/detach can tell the two apart by view type.
                return new GiftPointEnteranceAdapter.ZoomTopFlagViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_division, viewGroup, false));
            case ITEM_HINT_WINE_GP:
                return new GiftPointEnteranceAdapter.HintWinesGpCardViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_gift_enterance_hint_card, viewGroup, false));
            case ITEM_POPULARITY:
                return new GiftPointEnteranceAdapter.PopularityCardViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_gift_popularity_card, viewGroup, false));
            case ITEM_TOP:
                return new GiftPointEnteranceAdapter.TopViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_gift_entrance_hint_top, viewGroup, false));
            case ITEM_HINT_TOP:
                return new GiftPointEnteranceAdapter.HintTopViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_purchase_hint_top, viewGroup, false));
            case ITEM_HINT_BOTTOM:
                return new GiftPointEnteranceAdapter.HintBottomViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_purchase_hint_bottom, viewGroup, false));
            case ITEM_HINT_TWO_LINE:
                return new GiftPointEnteranceAdapter.IapHitnDoubleLinesViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_purchase_hint_double_line, viewGroup, false));
            // Reached by ITEM_DIVSION and by any type not listed above.
            default:
                return new GiftPointEnteranceAdapter.DivsionViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_division, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder windowViewHolder, final int position) {
        try {
            // Reads the type from itemList, not from the holder; this matches the holder class
            // because getItemViewType reads the same item, so a ClassCastException can only occur
            // if the list changes without notification.
            int itemViewType = itemList.get(position).getItemType();
            switch (itemViewType) {
                case ITEM_ZOOM_TOP_FLAG:
                    ((GiftPointEnteranceAdapter.ZoomTopFlagViewHolder) windowViewHolder).bindView(position);
                    break;
                case ITEM_HINT_WINE_GP:
                    ((GiftPointEnteranceAdapter.HintWinesGpCardViewHolder) windowViewHolder).bindView(position);
                    break;
                case ITEM_POPULARITY:
                    ((GiftPointEnteranceAdapter.PopularityCardViewHolder) windowViewHolder).bindView(position);
                    break;
                case ITEM_TOP:
                    ((GiftPointEnteranceAdapter.TopViewHolder) windowViewHolder).bindView(position);
                    break;
                case ITEM_HINT_TOP:
                    ((GiftPointEnteranceAdapter.HintTopViewHolder) windowViewHolder).bindView(position);
                    break;
                case ITEM_HINT_BOTTOM:
                    ((GiftPointEnteranceAdapter.HintBottomViewHolder) windowViewHolder).bindView(position);
                    break;
                case ITEM_HINT_TWO_LINE:
                    ((GiftPointEnteranceAdapter.IapHitnDoubleLinesViewHolder) windowViewHolder).bindView(position);
                    break;
                default:
                    ((GiftPointEnteranceAdapter.DivsionViewHolder) windowViewHolder).bindView(position);
                    break;
            }

        }catch (Exception e) {
            // Any bind failure is logged and the row keeps whatever content the recycled view last
            // had.
            LogHandler.LogE("onBindViewHolder", e);
        }
    }

    /**
     * 實作OnClickListener
     */
    public abstract class HintCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Base for card rows that have a question icon and an enter button; subclasses supply the
         * two click actions.
         */
        View view;
        ImageView ivQuest;
        Button btnEnter;

        /**
         * Position from the last bindView, kept on the holder.
         */
        int mPosition;

        public HintCardViewHolder(View view) {
            super(view);
            this.view = view;

            ivQuest = (ImageView)view.findViewById(R.id.ivQuest);
            btnEnter = (Button)view.findViewById(R.id.btnEnter);
        }

        /**
         * Applies the item's padding, the thin-gray background, and registers this holder as the
         * click listener for both controls; rebinding simply replaces the same listener.
         */
        public void bindView(int position) {
            this.mPosition = position;
            ThisItem thisItem = itemList.get(mPosition);
            view.setPadding(
                    (int)pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int)pixelTransfer.getPixel(thisItem.getpTop()),
                    (int)pixelTransfer.getPixel(thisItem.getpRight()),
                    (int)pixelTransfer.getPixel(thisItem.getpBottom()));

            view.setBackgroundColor(baseInterface.getContext().getColor(R.color.ci_color_thin_gray));
            ivQuest.setOnClickListener(this);
            btnEnter.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Dispatches by view id: the question icon goes to onQuestClick, the enter button to
            // onEnterClick; other ids are ignored, and exceptions from either handler are
            // swallowed.
            try {
                int _id = v.getId();
                if (_id == R.id.ivQuest) {
                    onQuestClick();

                } else if (_id == R.id.btnEnter) {
                    onEnterClick();
                }
            }catch (Exception e) {

            }
        }

        public abstract void onQuestClick();
        public abstract void onEnterClick();
    }

    /**
     * 領取酒卡介紹卡片
     */
    public class HintWinesGpCardViewHolder extends HintCardViewHolder implements HintWhatWineIsDialog.DialogListener{
        /**
         * Wine-card row; it is also the dialog's listener, passing the dialog's callbacks on to
         * baseInterface.
         */
        public HintWinesGpCardViewHolder(View view) {
            super(view);
        }

        @Override
        public void onQuestClick() {
            try {
                // A new dialog is built on each tap, using the row view's Context.
                HintWhatWineIsDialog winePopularityHintDialog = new HintWhatWineIsDialog(view.getContext());
                winePopularityHintDialog.setDialogListener(this);
                winePopularityHintDialog.initDialog(view.getContext());
                // Shows the dialog with a Bitmap from listener.getScreenShot(); with no listener
                // set, the call throws and the tap does nothing.
                winePopularityHintDialog.show(listener.getScreenShot());
            }catch (Exception e) {

            }
        }



        @Override
        public void zap() {
            try {
                // Forwards the dialog's zap callback to the screen's baseInterface.
                baseInterface.zap();
            }catch (Exception e) {

            }
        }

        @Override
        public Context getContext() {
            return view.getContext();
        }

        @Override
        public void onPurchaseGlass() {
            try {
                // Forwards the purchase request to baseInterface; failures are silently dropped.
                baseInterface.onPurchaseGlass();
            }catch (Exception e) {

            }
        }

        @Override
        public void onEnterClick() {
            try {
                // Opens RedeemShelfActivity from the row's Context.
                view.getContext().startActivity(new Intent(view.getContext(), RedeemShelfActivity.class));
            }catch (Exception e) {

            }
        }
    }

    /**
     * 目前人氣卡片
     */
    public class PopularityCardViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shows a title, a description and a line containing the current popularity value.
         */
        View view;
        TextView tvTitle, tvDesc, tvPopularity;

        int mPosition;

        public PopularityCardViewHolder(View view) {
            super(view);
            this.view = view;

            tvTitle = (TextView)view.findViewById(R.id.tvTitle);
            tvDesc = (TextView)view.findViewById(R.id.tvDesc);
            tvPopularity = (TextView)view.findViewById(R.id.tvPopularity);
        }

        /**
         * Rebinding re-reads the popularity from baseInterface, so a notifyItemChanged on this row
         * (for example through uiHandler) refreshes the number.
         */
        public void bindView(int position) {
            this.mPosition = position;
            ThisItem thisItem = itemList.get(mPosition);
            view.setPadding(
                    (int)pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int)pixelTransfer.getPixel(thisItem.getpTop()),
                    (int)pixelTransfer.getPixel(thisItem.getpRight()),
                    (int)pixelTransfer.getPixel(thisItem.getpBottom()));

            view.setBackgroundColor(baseInterface.getContext().getColor(R.color.ci_color_thin_gray));

            tvTitle.setText(getTitle());
            tvDesc.setText(getDest());

            tvPopularity.setText(getPopularityText());
        }

        public String getTitle() {
            return baseInterface.getContext().getString(R.string.txt_redeem_gp_entrance_popularity_1);
        }

        public String getDest() {
            return baseInterface.getContext().getString(R.string.txt_redeem_gp_entrance_popularity_2);
        }

        public String getPopularityText() {
            // The popularity value is turned into a String by concatenation with an empty string
            // and substituted as the format argument of the string resource.
            return baseInterface.getContext().getString(R.string.txt_redeem_gp_entrance_popularity_3, "" + baseInterface.getCurrentPopularity());
        }
    }

    /**
     * Holder for the top flag row; its only role beyond sizing is to trigger flagIn and flagOut
     * from the attach hooks.
     */
    public class ZoomTopFlagViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;

        public ZoomTopFlagViewHolder(View view) {
            super(view);
            this.view = view;

        }

        public void bindView(int position) {
            this.mPosition = position;
            ThisItem thisItem = itemList.get(mPosition);
            view.setPadding(
                    (int)pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int)pixelTransfer.getPixel(thisItem.getpTop()),
                    (int)pixelTransfer.getPixel(thisItem.getpRight()),
                    (int)pixelTransfer.getPixel(thisItem.getpBottom()));

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The stored height is converted by pixelTransfer.getPixel and truncated to int before
            // being set on the existing layout params.
            layoutParams.height = (int)pixelTransfer.getPixel(thisItem.getvHeight());
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Title row; the layout holds its content, so binding only applies padding, which is all zero
     * for this item.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder  {
        View view;

        public TopViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int)pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int)pixelTransfer.getPixel(thisItem.getpTop()),
                    (int)pixelTransfer.getPixel(thisItem.getpRight()),
                    (int)pixelTransfer.getPixel(thisItem.getpBottom()));
        }
    }

    /**
     * Spacer row whose visible size comes entirely from vHeight; an item left at the default 0
     * gets zero height.
     */
    public class DivsionViewHolder extends RecyclerView.ViewHolder  {
        View view;

        public DivsionViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int)pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int)pixelTransfer.getPixel(thisItem.getpTop()),
                    (int)pixelTransfer.getPixel(thisItem.getpRight()),
                    (int)pixelTransfer.getPixel(thisItem.getpBottom()));

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Same conversion as the flag row: pixelTransfer.getPixel, then truncation to int.
            layoutParams.height = (int)pixelTransfer.getPixel(thisItem.getvHeight());

            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 了解更多ViewHolder
     */
    public class HintTopViewHolder extends RecyclerView.ViewHolder  {
        /**
         * Title row of the hint section; the text is set on each bind from a fixed string
         * resource.
         */
        View view;

        TextView tvTitle;

        HintTopViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = (TextView)view.findViewById(R.id.tvTitle);
        }

        void bindView(int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int)pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int)pixelTransfer.getPixel(thisItem.getpTop()),
                    (int)pixelTransfer.getPixel(thisItem.getpRight()),
                    (int)pixelTransfer.getPixel(thisItem.getpBottom()));

            // Fixed text, so every HintTopViewHolder shows the same title whatever its item holds.
            tvTitle.setText(baseInterface.getContext().getString(R.string.txt_redeem_gp_how_to_receiver));

            view.setBackgroundColor(baseInterface.getContext().getColor(R.color.ci_color_thin_gray));
        }
    }

    /**
     * 了解更多ViewHolder
     */
    public class HintBottomViewHolder extends RecyclerView.ViewHolder  {
        /**
         * Closing row of the hint section; it shows only padding and background.
         */
        View view;

        HintBottomViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int)pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int)pixelTransfer.getPixel(thisItem.getpTop()),
                    (int)pixelTransfer.getPixel(thisItem.getpRight()),
                    (int)pixelTransfer.getPixel(thisItem.getpBottom()));

            // Matches the gray background of the rows above so the bottom padding looks like part
            // of the same block.
            view.setBackgroundColor(baseInterface.getContext().getColor(R.color.ci_color_thin_gray));
        }
    }

    /**
     * Row showing an icon with a title and subtitle, all taken from the bound ThisItem.
     */
    public class IapHitnDoubleLinesViewHolder extends RecyclerView.ViewHolder  {
        View view;

        ImageView ivIcon;
        TextView tvTitle, tvSubTitle;

        int mPosition;

        IapHitnDoubleLinesViewHolder(View view) {
            super(view);
            this.view = view;

            ivIcon = (ImageView)view.findViewById(R.id.ivIcon);
            tvTitle = (TextView)view.findViewById(R.id.tvTitle);
            tvSubTitle = (TextView)view.findViewById(R.id.tvSubTitle);
        }

        public void bindView(int position) {
            this.mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // intCache must hold a valid drawable id; an item left at the default 0 makes
            // setImageResource fail, and onBindViewHolder logs the error.
            ivIcon.setImageResource(thisItem.getIntCache());
            tvTitle.setText(thisItem.getTextCache());
            tvSubTitle.setText(thisItem.getTextCache_2());

            view.setBackgroundColor(baseInterface.getContext().getColor(R.color.ci_color_thin_gray));
        }
    }

    /**
     * 操作Item
     */
    public class ThisItem {

        /**
         * Top
         */
        float pTop = 0;

        /**
         * bottom
         */
        float pBottom = 0;

        /**
         * left
         */
        float pLeft = 0;

        /**
         * Right
         */
        float pRight = 0;

        /**
         * Size
         */
        float vHeight = 0;

        /**
         * hasAnimete
         */
        boolean isAnimete = false;

        /**
         * ViewType
         */
        int itemType;

        /**
         * 顯示資料
         */
        UserRow user = null;

        /**
         * 字串資料
         */
        String textCache = "";
        /**
         * Second line of text for two-line rows; defaults to an empty string, so an item without
         * it shows a blank subtitle.
         */
        String textCache_2 = "";

        /**
         * Holds a drawable resource id for two-line rows; it defaults to 0 when it is not set.
         */
        int intCache;

        /**
         * Leaves the type at 0, which is ITEM_TOP.
         */
        public ThisItem() {
            super();
        }

        /**
         * Padding and height stay 0 unless they are set afterwards.
         */
        public ThisItem(int itemType) {
            super();
            this.itemType = itemType;
        }

        /**
         * Argument order is top, bottom, left, right, not the left, top, right, bottom order of
         * View.setPadding.
         */
        public ThisItem(int itemType, float top, float bottom, float left, float right) {
            super();
            this.itemType = itemType;

            this.pTop = top;
            this.pBottom = bottom;
            this.pLeft = left;
            this.pRight = right;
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

        public int getIntCache() {
            return intCache;
        }

        public void setIntCache(int intCache) {
            this.intCache = intCache;
        }

        /**
         * Once true, setAnimation never fades this item's row again; onInit resets it by creating
         * new items.
         */
        public boolean isAnimete() {
            return isAnimete;
        }

        public void setAnimete(boolean animete) {
            isAnimete = animete;
        }

        /**
         * Read only by the flag and spacer holders; other row types take their height from their
         * layouts.
         */
        public float getvHeight() {
            return vHeight;
        }

        public void setvHeight(float vHeight) {
            this.vHeight = vHeight;
        }

        /**
         * Used both by getItemViewType and by onBindViewHolder's switch, so changing it without
         * notifying the adapter breaks the cast in onBindViewHolder.
         */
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

        /**
         * A UserRow slot with accessors; no holder here reads it, so it does not affect what is
         * displayed.
         */
        public UserRow getUser() {
            return user;
        }

        public void setUser(UserRow user) {
            this.user = user;
        }
    }

    /**
     * The adapter calls getLastPosition, flagIn, flagOut and setCanScroll on this listener, along
     * with getScreenShot declared here.
     */
    public interface AdapterListener extends BaseAdapterInterface, FlagInAndOutInterface {

        /**
         * Supplies the bitmap passed to the wine hint dialog's show call.
         */
        Bitmap getScreenShot();

    }
}
