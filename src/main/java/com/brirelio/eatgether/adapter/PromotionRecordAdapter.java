/*
 * Feeds a RecyclerView with promotion records and switches the whole list between four states:
 * placeholder rows while loading (onInitList), real records separated by dividers (addData), a
 * server-busy message (setNoConnectView) and an empty-result message (setNoResultView). Each state
 * rebuilds itemList, a flat list of ThisItem rows whose itemType drives getItemViewType,
 * onCreateViewHolder and onBindViewHolder, and each inner ViewHolder reads its row back from
 * itemList by position. viewerSum is shared state that every record row passes to its PercentBar
 * as the batch total. The adapter relies on an AdapterListener, set through setListener, for
 * scroll control, box height, a Context and the last visible position used to fade rows in once.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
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

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.PromotionRecord;
import com.brirelio.eatgether.customView.PercentBar;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;

public class PromotionRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values come back from getItemViewType and are sorted out again in onCreateViewHolder
     * and onBindViewHolder; any value not listed, ITEM_DIVSION included, falls to the divider
     * holder. Because ThisItem() leaves itemType at 0, a row built with the no-argument
     * constructor is ITEM_GOT_MORE unless setItemType changes it.
     */
    final static int ITEM_GOT_MORE = 0;
    final static int ITEM_RECORD = 1;
    final static int ITEM_NO_RESUT = -1;
    final static int ITEM_NO_CONNECT = -2;
    // 分段
    final static int ITEM_DIVSION = -4;
    // dp轉換類
    PixelTransfer pixelTransfer;
    // 螢幕高寬度
    DisplayMetrics metrics;
    // 列表資料
    ArrayList<ThisItem> itemList = new ArrayList<>();
    // 總瀏覽人數
    int viewerSum = 0;
    // 資料重複檢查
    HashSet<String> recordIdRecord = new HashSet<>();
    // 列表狀態監聽
    AdapterListener listener = null;

    /**
     * Within this class it is never started itself; setAnimation reads only its duration and
     * starts a freshly loaded fade_in on each row.
     */
    Animation animation;

    public PromotionRecordAdapter(Context context) {
        // 取得螢幕寬高
        metrics = context.getResources().getDisplayMetrics();
        // 取得dp轉換類
        pixelTransfer = new PixelTransfer(context);
        // 實體化itemList
        itemList = new ArrayList<>();
        // Each row it starts on gets its own copy of this Animation; the fade lasts 1000 ms.
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
    }
    /* 設定ui狀態 */
    public interface AdapterListener {
        /**
         * getLastPosition gates the fade-in, setCanScroll is switched off by onInitList and on by
         * addData, getBoxHeight sizes the empty-state rows and getContext supplies the status
         * badge colours.
         */
        int getLastPosition();
        int getFirstPosition();
        void setCanScroll(boolean canScroll);
        float getBoxHeight();
        Context getContext();
    }

    /**
     * Must be called before setNoConnectView, setNoResultView or any record bind, since those call
     * the listener without a null check.
     */
    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    // viewHolder的動畫
    private void setAnimation(View viewToAnimate, int position)
    {
        // Fades a row in only the first time it is bound past the listener's last position, e.g.
        // lastPosition 5 and binding position 6, then marks its ThisItem so rebinding the row does
        // not fade it again. Any exception, a null listener included, is swallowed, so a failed
        // animation never stops binding.
        try {
            int lastPosition = listener.getLastPosition();

            if (position > lastPosition){
                // The flag lives on the ThisItem object, and onInitList puts one object at three
                // positions, so only the first of those placeholder rows fades.
                if (!itemList.get(position).isAnimete()){
                    itemList.get(position).setAnimete(true);
                    Animation rowAnimation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
                    rowAnimation.setDuration(animation.getDuration());
                    viewToAnimate.startAnimation(rowAnimation);
                }
            }
        } catch (Exception e) {

        }
    }

    /* 停止viewHolder的動畫 */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        try {
            // Stops a fade still running when the row leaves the screen, so a recycled view is not
            // rebound mid-animation.
            holder.itemView.clearAnimation();
        } catch (Exception e) {

        }
    }

    /**
     * 重置列表
     */
    public void onInitList() {
        // Shows three skeleton rows while data loads: itemRecordHeader has no itemType set, so it
        // is ITEM_GOT_MORE and binds through GotMoreViewHolder with the record layout. The same
        // itemRecordHeader and divsionItem objects are added three times each, so their isAnimete
        // and cacheBoolean flags are shared by all three rows. recordIdRecord is left as is here;
        // addData clears it itself.
        itemList.clear();
        viewerSum = 0;

        ThisItem divsionItem = new ThisItem(ITEM_DIVSION);
        divsionItem.setvHeight(pixelTransfer.getPixel(20));

        ThisItem itemRecordHeader = new ThisItem();
        itemRecordHeader.setPromotionRecord(new PromotionRecord());
        itemRecordHeader.setpLeft(20);
        itemRecordHeader.setpRight(20);


        itemList.add(itemRecordHeader);
        itemList.add(divsionItem);
        itemList.add(itemRecordHeader);
        itemList.add(divsionItem);
        itemList.add(itemRecordHeader);
        itemList.add(divsionItem);
        notifyDataSetChanged();

        // Scrolling stays off while placeholders show and is turned back on only by addData; with
        // no listener yet this step is skipped.
        if (listener != null) {
            listener.setCanScroll(false);
        }
    }

    /**
     * 新增資料
     * 可以接受一個或多個資料
     */
    public void addData(PromotionRecord... promotionRecords) {
        // Replaces the list rather than appending: each call clears the rows, the duplicate set
        // and the total, so a second call with only a new page drops the rows of the first.
        itemList.clear();
        recordIdRecord.clear();
        viewerSum = 0;

        // One divider object is reused after every record; DivsionViewHolder applies its vHeight
        // as the row's layout height.
        ThisItem divsionItem = new ThisItem(ITEM_DIVSION);
        divsionItem.setvHeight(pixelTransfer.getPixel(20));

        if (promotionRecords != null) {
            LogHandler.LogE("PromotionRecord", "add : " + promotionRecords.length);


            // Each accepted record adds two rows, the record and a divider, so n unique records
            // give 2n items.
            for (PromotionRecord promotionRecord : promotionRecords) {

                // 檢查是否重複
                if (recordIdRecord.contains(promotionRecord.getRecordId())) {
                    // The first record with a given getRecordId wins and later ones are skipped,
                    // e.g. ids A, B, A give rows A, divider, B, divider, and viewerSum counts A
                    // only once.
                    continue;
                }

                ThisItem appItem = new ThisItem();
                appItem.setpLeft(20);
                appItem.setpRight(20);
                appItem.setItemType(ITEM_RECORD);
                appItem.setPromotionRecord(promotionRecord);

                // viewerSum is reset at the start of addData, so the total that every PercentBar
                // uses covers only this batch.
                viewerSum += promotionRecord.getViewerSum();

                itemList.add(appItem);
                itemList.add(divsionItem);
                recordIdRecord.add(promotionRecord.getRecordId());
            }
        } else {
            // A null array leaves an empty list, and scrolling is still enabled below.
            LogHandler.LogE("PromotionRecord", "add : null");
        }

        notifyDataSetChanged();
        if (listener != null) {
            listener.setCanScroll(true);
        }
    }

    /**
     * 設定為無法連線情境
     */
    public void setNoConnectView() {
        // Replaces everything with one message row whose minimum height is the listener's box
        // height. viewerSum and recordIdRecord are left untouched; addData resets both on the next
        // load.
        itemList.clear();
        ThisItem connectFailItem = new ThisItem();
        connectFailItem.setItemType(ITEM_NO_CONNECT);
        connectFailItem.setvHeight(listener.getBoxHeight());
        itemList.add(connectFailItem);
        notifyDataSetChanged();
    }

    /**
     * 設定為無資料結果情境
     */
    public void setNoResultView() {
        // Same shape as setNoConnectView, differing only in the type that selects
        // NoResultViewHolder.
        itemList.clear();
        ThisItem connectFailItem = new ThisItem();
        connectFailItem.setItemType(ITEM_NO_RESUT);
        connectFailItem.setvHeight(listener.getBoxHeight());
        itemList.add(connectFailItem);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is exactly the row's itemType, which keeps onCreateViewHolder and
        // onBindViewHolder in step.
        return itemList.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ITEM_GOT_MORE and ITEM_RECORD inflate the same record layout, so placeholders look like
        // records; the two empty states share item_connect_fail and differ only in what their
        // bindView fills in.
        switch (viewType) {
            case ITEM_GOT_MORE:
                return new GotMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_record_meetup, parent, false));
            case ITEM_RECORD:
                return new PromtionRecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_record_meetup, parent, false));
            case ITEM_NO_RESUT:
                return new NoResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_fail, parent, false));
            case ITEM_NO_CONNECT:
                return new NoConnectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_fail, parent, false));
            default:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        try {
            // The switch reads the type from itemList again, so each cast matches the holder
            // onCreateViewHolder built for that type. If a bind throws, the exception is logged
            // and the row's fade-in step is skipped.
            switch (itemList.get(i).getItemType()) {
                case ITEM_GOT_MORE:
                    ((GotMoreViewHolder) holder).bindView(i);
                    break;
                case ITEM_RECORD:
                    ((PromtionRecordViewHolder) holder).bindView(i);
                    break;
                case ITEM_NO_RESUT:
                    ((NoResultViewHolder) holder).bindView(i);
                    break;
                case ITEM_NO_CONNECT:
                    ((NoConnectionViewHolder) holder).bindView(i);
                    break;
                default:
                    ((DivsionViewHolder) holder).bindView(i);
                    break;
            }
            setAnimation(holder.itemView, i);
        } catch (Exception e) {
            LogHandler.LogE("onBindViewHolder", e);
        }
    }

    /**
     * PromtionRecordViewHolder
     * <br>內容ViewHolder
     */
    public class PromtionRecordViewHolder extends RecyclerView.ViewHolder {
        // itemView
        View view;
        // 推廣區域
        SkeletonTextView tvArea;
        // 推廣時間
        SkeletonTextView tvDate;
        // 觀看數
        SkeletonTextView tvCountValue;
        // 狀態
        TextView tvStatus;
        // 比例尺
        PercentBar percentBar;

        int mPosition;

        PromtionRecordViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            tvArea = itemView.findViewById(R.id.tvArea);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvCountValue = itemView.findViewById(R.id.tvCountValue);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            percentBar = itemView.findViewById(R.id.percentBar);
        }

        public void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);

            // Padding values are converted through pixelTransfer on every bind; record rows carry
            // 20 left and right from addData and 0 top and bottom.
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            PromotionRecord promotionRecord = thisItem.getPromotionRecord();

            if (promotionRecord != null) {
                tvArea.setText(promotionRecord.getArea());
                tvDate.setText(promotionRecord.getDate());

                // The pattern groups thousands with the default locale's separator and shows no
                // decimals, e.g. 1234567 becomes 1,234,567 in an English locale.
                DecimalFormat decimalFormat = new DecimalFormat(",###");
                tvCountValue.setText(decimalFormat.format(promotionRecord.getViewerSum()));

                // Each known status sets badge background, text colour and label; any other status
                // hides the badge. Colours are read through listener.getContext(), so binding a
                // record needs the listener.
                switch (promotionRecord.getStatus()) {
                    case WAIT:
                        tvStatus.setBackgroundResource(R.drawable.bg_blue_3dp);
                        tvStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
                        tvStatus.setText(R.string.txt_scheduling);
                        tvStatus.setVisibility(View.VISIBLE);
                        break;
                    case RUN:
                        tvStatus.setBackgroundResource(R.drawable.bg_yellow_3dp);
                        tvStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                        tvStatus.setText(R.string.txt_running);
                        tvStatus.setVisibility(View.VISIBLE);
                        break;
                    case END:
                        tvStatus.setBackgroundResource(R.drawable.bg_thin_gray_3dp);
                        tvStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_medium_gray));
                        tvStatus.setText(R.string.txt_over);
                        tvStatus.setVisibility(View.VISIBLE);
                        break;
                    default:
                        tvStatus.setVisibility(View.GONE);
                        break;
                }

                // Passes the batch total and this record's own count, e.g. records of 300 and 100
                // give a total of 400 and calls setValue(400, 300) and setValue(400, 100).
                if (viewerSum >= 0) {
                    percentBar.setValue(viewerSum, promotionRecord.getViewerSum());
                }
            }
        }
    }

    /**
     * 無結果提示
     */
    public class NoResultViewHolder extends RecyclerView.ViewHolder {
        // itemView
        View view;

        ImageView ivIcon;

        TextView tvTitle, tvSubTitle;

        Button btnConfirm;

        public NoResultViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;

            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);

            btnConfirm = itemView.findViewById(R.id.btnConfirm);
        }

        public void bindView(int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // The minimum height is the box height captured when setNoResultView ran, so the
            // message fills the list area; padding stays 0 since that row sets none.
            view.setMinimumHeight((int)thisItem.getvHeight());

            ivIcon.setImageResource(R.drawable.icon_fail_not_exist);
            tvTitle.setText(R.string.txt_result_null_1);
            tvSubTitle.setText(R.string.txt_result_null_2);
        }
    }

    /**
     * 無網路連線提示
     */
    public class NoConnectionViewHolder extends RecyclerView.ViewHolder {
        // itemView
        View view;

        ImageView ivIcon;

        TextView tvTitle, tvSubTitle;

        Button btnConfirm;

        public NoConnectionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;

            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);

            btnConfirm = itemView.findViewById(R.id.btnConfirm);
        }

        public void bindView(final int position) {
            final ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // Like the no-result row, the height comes from getBoxHeight as read in
            // setNoConnectView.
            view.setMinimumHeight((int) thisItem.getvHeight());

            ivIcon.setImageResource(R.drawable.icon_fail_server_busy);
            tvTitle.setText(R.string.txt_server_to_busy_1);
            tvSubTitle.setText(R.string.txt_server_to_busy_2);
        }
    }

    /**
     * 取得更多資料時的提示
     */
    public class GotMoreViewHolder extends RecyclerView.ViewHolder {
        // itemView
        View view;
        // ItemList 位置索引
        int mPosition;

        public GotMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
        }

        public void bindView(final int position) {
            mPosition = position;
            final ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // Posting defers getNextPage to the view's message queue, so it runs after this bind
            // returns and itemList may have been replaced by then.
            view.post(new Runnable() {
                @Override
                public void run() {
                    getNextPage();
                }
            });
        }

        private void getNextPage() {
            // Guards against a list that shrank between the bind and the posted run, e.g.
            // setNoResultView leaving a single row.
            if (mPosition >= itemList.size()) {
                return;
            }
            // cacheBoolean makes this a one-time action per ThisItem: the first run logs the
            // stored page number and sets the flag, later binds of that object do nothing. As the
            // onInitList placeholders share one object, only the first of them to run logs.
            if (!itemList.get(mPosition).isCacheBoolean()) {
                LogHandler.LogE("GotMore", "page : " + itemList.get(mPosition).getCacheInt());
                LogHandler.LogE("GotMore", "boolean : " + itemList.get(mPosition).isCacheBoolean());

                itemList.get(mPosition).setCacheBoolean(true);

            }
        }
    }

    /**
     * 分割線Holder
     */
    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        // itemView
        View view;

        public DivsionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
        }

        public void bindView(int position) {
            ThisItem thisItem = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // Inflating with the parent gives the view layout params, so getLayoutParams is
            // non-null here; the divider's height is set through them rather than through padding.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = (int) thisItem.getvHeight();
            view.setLayoutParams(layoutParams);

        }
    }

    /**
     * One row of itemList: type, four paddings in the units getPixel converts, a height used as
     * divider height or message minimum height, the optional record and two per-row flags. Rows
     * can be shared between positions, so this state belongs to the object, not to a position.
     */
    public class ThisItem {
        /**
         * cacheInt is logged as a page number by GotMoreViewHolder, and cacheBoolean marks that
         * row's next-page check as done.
         */
        int cacheInt;
        boolean cacheBoolean;
        // itemView 的 上
        float pTop;
        // itemView 的 下
        float pBottom;
        // itemView 的 左
        float pLeft;
        // itemView 的 右
        float pRight;
        // itemView 預設高度
        float vHeight;
        // itemView 類型
        int itemType;

        PromotionRecord promotionRecord;

        /**
         * Set by setAnimation once the row has faded in, and never reset in this class.
         */
        boolean isAnimete;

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

        public PromotionRecord getPromotionRecord() {
            return promotionRecord;
        }

        public void setPromotionRecord(PromotionRecord promotionRecord) {
            this.promotionRecord = promotionRecord;
        }

        /**
         * Leaves itemType at its default 0, i.e. ITEM_GOT_MORE; addData and the empty-state
         * setters call setItemType afterwards.
         */
        public ThisItem() {
            cacheInt = 0;
            pTop = 0;
            pBottom = 0;
            pLeft = 0;
            pRight = 0;
            vHeight = 0;
            isAnimete = false;
            cacheBoolean = false;
            promotionRecord = null;
        }

        public ThisItem(int itemType) {
            cacheInt = 0;
            pTop = 0;
            pBottom = 0;
            pLeft = 0;
            pRight = 0;
            vHeight = 0;
            this.itemType = itemType;
            isAnimete = false;
            cacheBoolean = false;
            promotionRecord = null;
        }

        /**
         * Sets type and all four paddings at once; vHeight stays 0, so a divider built this way
         * has zero height unless setvHeight is called.
         */
        public ThisItem(int itemType, float pTop, float pBottom, float pLeft, float pRight) {
            cacheInt = 0;
            vHeight = 0;
            this.itemType = itemType;
            this.pTop = pTop;
            this.pBottom = pBottom;
            this.pLeft = pLeft;
            this.pRight = pRight;
            this.isAnimete = false;
            cacheBoolean = false;
            promotionRecord = null;
        }
    }
}
