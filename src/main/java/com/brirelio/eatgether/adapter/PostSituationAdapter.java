/*
 * Feeds a RecyclerView that switches between two lists held in dataList.
 * addData(SituationCategoryList) builds a divider, a title and one selectable row per situation
 * category. showIab replaces that list with two promotional banners, dividers and in-app purchase
 * rows keyed by fixed product ids. Each entry's viewType picks the holder in onCreateViewHolder
 * and the bind call in onBindViewHolder. The holders share the adapter's selection state: tapping
 * a category stores its id in situationId, and the highlighted purchase row hands its SkuDetails
 * with that id to the onItemClick listener.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.brirelio.eatgether.BaseApplication;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.SituationCategoryList;
import com.brirelio.eatgether.customWidget.mDecoration.HeaderItemDecoration;
import com.brirelio.eatgether.util.PrefConstant;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class PostSituationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HeaderItemDecoration.StickyHeaderInterface {
    private Context mContext;
    private ArrayList<Integer> data = new ArrayList<>();
    private ArrayList<PostSituationAdapterData> dataList = new ArrayList<>();
    private onItemClick onItemClickListener;
    /**
     * Adapter position of the chosen category row, or -1 for none; SituationGoodsViewHolder
     * compares against it to show the check mark.
     */
    private int selectedPosition = -1;
    /**
     * Position of the highlighted purchase row. The default 5 is the first purchase row showIab
     * builds: banner at 0, dividers at 1 and 2, banner at 3, divider at 4, then the 30-minute row
     * for VIP users or the 60-minute row otherwise.
     */
    private int IabSelectedPosition = 5;
    /**
     * Id of the last tapped category row; stays empty until one is tapped, and is passed along
     * with every onIabClick.
     */
    private String situationId = "";

    /**
     * Values stored in PostSituationAdapterData.viewType. Both banner kinds share one holder, and
     * any other value, such as the default -1, falls back to the title holder.
     */
    static final int ITEM_DIVSION = 0;
    static final int ITEM_SITUATION_TITLE = 1;
    static final int ITEM_SITUATION_GOODS = 2;
    static final int ITEM_SITUATION_IAB = 3;
    static final int ITEM_SITUATION_IAB_BANNER = 4;
    static final int ITEM_SITUATION_IAB_BANNER_FREE = 5;

    /**
     * Callbacks the hosting screen registers through setOnItemClick; the holders call them without
     * a null check, so set the listener before the list is shown.
     */
    public interface onItemClick {
        void onIabClick(SkuDetails sku, String situationId);

        void onSituationGoodsClick();

        void openVipCenter();
    }

    /**
     * Starts with four placeholder title rows so the list is not empty before real data arrives;
     * addData() does not read mContext, so assigning it afterwards does not affect the call.
     */
    public PostSituationAdapter(Context mContext) {
        addData();
        this.mContext = mContext;
    }

    @Override
    public void bindHeaderData(View view, int headerPosition) {
        // Header positions below 3 get the divider layout from getHeaderLayout, which has nothing
        // to fill, so they return early; from 3 on, the goods layout's title gets a fixed text.
        if (headerPosition < 3) {
            return;
        }
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        ImageView ivSelected = view.findViewById(R.id.ivSelected);
        tvTitle.setText("找人聊");
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    /**
     * One list entry: viewType picks the row kind, situations is set only on category rows, and
     * sku with its display price only on purchase rows; the other fields stay null.
     */
    public class PostSituationAdapterData implements Serializable {
        private SituationCategoryList.SituationCategory situations = null;
        private int viewType = -1;
        private SkuDetails sku = null;
        private String skuPrice = null;

        public SituationCategoryList.SituationCategory getSituations() {
            return situations;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public void setSituations(SituationCategoryList.SituationCategory situations) {
            this.situations = situations;
        }

        public void setSku(SkuDetails sku) {
            this.sku = sku;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }

        public SkuDetails getSku() {
            return sku;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public int getViewType() {
            return viewType;
        }
    }

    /**
     * Only resets the field and issues no notify, so the check mark disappears on the next rebind.
     */
    public void clearSelected() {
        selectedPosition = -1;
    }

    /**
     * Rebuilds the list as the purchase screen and resets the highlight to position 5. A product
     * id missing from either map leaves that row's sku or price null.
     */
    public void showIab(HashMap<String, SkuDetails> skuList, HashMap<String, String> skuPriceList) {
        dataList.clear();
        IabSelectedPosition = 5;
        PostSituationAdapterData data = new PostSituationAdapterData();
        data.setViewType(ITEM_SITUATION_IAB_BANNER_FREE);
        dataList.add(data);

        data = new PostSituationAdapterData();
        data.setViewType(ITEM_DIVSION);
        dataList.add(data);

        // The same divider entry is added a second time, giving two divider rows; sharing works
        // because entries are not modified after they are added.
        dataList.add(data);

        data = new PostSituationAdapterData();
        data.setViewType(ITEM_SITUATION_IAB_BANNER);
        dataList.add(data);

        data = new PostSituationAdapterData();
        data.setViewType(ITEM_DIVSION);
        dataList.add(data);
        // The 30-minute row is listed only for VIP users, which shifts every later purchase row
        // down by one position.
        if (PrefConstant.isVip(mContext)) {
            data = new PostSituationAdapterData();
            data.setViewType(ITEM_SITUATION_IAB);
            data.setSku(skuList.get("eatgether_member_situation_30_minute"));
            data.setSkuPrice(skuPriceList.get("eatgether_member_situation_30_minute"));
            dataList.add(data);
        }
        data = new PostSituationAdapterData();
        data.setViewType(ITEM_SITUATION_IAB);
        data.setSku(skuList.get("eatgether_member_situation_60_minute"));
        data.setSkuPrice(skuPriceList.get("eatgether_member_situation_60_minute"));
        dataList.add(data);

        data = new PostSituationAdapterData();
        data.setViewType(ITEM_SITUATION_IAB);
        data.setSku(skuList.get("eatgether_member_situation_120_minute"));
        data.setSkuPrice(skuPriceList.get("eatgether_member_situation_120_minute"));
        dataList.add(data);

        data = new PostSituationAdapterData();
        data.setViewType(ITEM_SITUATION_IAB);
        data.setSku(skuList.get("eatgether_member_situation_360_minute"));
        data.setSkuPrice(skuPriceList.get("eatgether_member_situation_360_minute"));
        dataList.add(data);

        notifyDataSetChanged();
    }

    /**
     * Fills four rows from one shared title entry. Unlike the other builders it does not call
     * notifyDataSetChanged, and the constructor runs it before any view exists.
     */
    public void addData() {
        dataList.clear();
        PostSituationAdapterData data = new PostSituationAdapterData();
        data.setViewType(ITEM_SITUATION_TITLE);
        dataList.add(data);
        dataList.add(data);
        dataList.add(data);
        dataList.add(data);
    }

    /**
     * Rebuilds the category list: divider at 0, title at 1, then one goods row per category from
     * position 2, in the order the list returns them; selectedPosition is not reset.
     */
    public void addData(SituationCategoryList situationCategoryList) {
        dataList.clear();
        PostSituationAdapterData data = new PostSituationAdapterData();
        data.setViewType(ITEM_DIVSION);
        dataList.add(data);


        data = new PostSituationAdapterData();
        data.setViewType(ITEM_SITUATION_TITLE);
        dataList.add(data);

        for (SituationCategoryList.SituationCategory questionSituation : situationCategoryList.getSituationCategories()) {
            data = new PostSituationAdapterData();
            data.setViewType(ITEM_SITUATION_GOODS);
            data.setSituations(questionSituation);
            dataList.add(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the row kind straight from the entry, so onCreateViewHolder receives one of the
        // ITEM_ constants or the -1 default.
        return dataList.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (i) {
            case ITEM_DIVSION:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division_10dp, parent, false));
            case ITEM_SITUATION_TITLE:
                return new SituationTitleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_situation_title, parent, false));
            case ITEM_SITUATION_GOODS:
                return new SituationGoodsViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_situation_goods, parent, false));
            case ITEM_SITUATION_IAB:
                return new SituationIabViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_situation_iab, parent, false));
            // Both banner kinds inflate the same layout; SituationIabBannerViewHolder.bindView
            // then picks the text and icon by viewType.
            case ITEM_SITUATION_IAB_BANNER:
            case ITEM_SITUATION_IAB_BANNER_FREE:
                return new SituationIabBannerViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_vip_double, parent, false));
            default:
                return new SituationTitleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_situation_title, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The casts rely on the same viewType that produced the holder in onCreateViewHolder. Any
        // exception raised while binding, for example a price string without a dollar sign or a
        // null sku, is caught and ignored, so the row keeps whatever it showed before.
        try {
            switch (dataList.get(i).getViewType()) {
                case ITEM_DIVSION:
                    ((DivsionViewHolder) viewHolder).bindView(i);
                    break;
                case ITEM_SITUATION_TITLE:
                    ((SituationTitleViewHolder) viewHolder).bindView(i);
                    break;
                case ITEM_SITUATION_GOODS:
                    ((SituationGoodsViewHolder) viewHolder).bindView(i);
                    break;
                case ITEM_SITUATION_IAB:
                    ((SituationIabViewHolder) viewHolder).bindView(i);
                    break;
                case ITEM_SITUATION_IAB_BANNER:
                case ITEM_SITUATION_IAB_BANNER_FREE:
                    ((SituationIabBannerViewHolder) viewHolder).bindView(i);
                    break;
                default:
                    ((SituationTitleViewHolder) viewHolder).bindView(i);
                    break;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // Pairs with bindHeaderData: positions 3 and up use the goods layout, lower ones the
        // divider layout.
        if (headerPosition >= 3) {
            return R.layout.item_situation_goods;
        } else {
            return R.layout.item_division_10dp;
        }
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Each item is its own header position, so the other header callbacks receive the item's
        // position unchanged.
        return itemPosition;
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // Only position 2 counts as a header: the first category row after
        // addData(SituationCategoryList), and the second divider after showIab.
        return itemPosition == 2;
    }

    public class SituationGoodsViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private ImageView ivSelected;
        private View view;

        public SituationGoodsViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivSelected = itemView.findViewById(R.id.ivSelected);
        }

        public void bindView(int position) {
            // Expects a category row, whose situations field is set by
            // addData(SituationCategoryList).
            tvTitle.setText(dataList.get(position).situations.getSituation());

            if (selectedPosition == position) {
                ivSelected.setVisibility(View.VISIBLE);
            } else {
                ivSelected.setVisibility(View.GONE);
            }

            // The listener captures the bound position. notifyDataSetChanged rebinds every row,
            // which moves the check mark. situationId changes only after onSituationGoodsClick has
            // run.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    onItemClickListener.onSituationGoodsClick();
                    situationId = dataList.get(position).getSituations().getId();
                }
            });
        }
    }

    public class SituationTitleViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private View view;

        public SituationTitleViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }

        public void bindView(int position) {

        }
    }

    public class SituationIabViewHolder extends RecyclerView.ViewHolder {
        private TextView tvMain, tvSub;
        private ImageView ivSituationIabSelected;
        private ConstraintLayout clMain;
        private View view;

        public SituationIabViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            clMain = itemView.findViewById(R.id.clMain);
            ivSituationIabSelected = itemView.findViewById(R.id.ivSituationIabSelected);
            tvMain = itemView.findViewById(R.id.tvMain);
            tvSub = itemView.findViewById(R.id.tvSub);
        }

        public void bindView(int position) {
            // Keeps one digit after the point and at least one before it; with the default
            // rounding, 2.99 / 60 = 0.0498 shows as 0.0.
            DecimalFormat df = new DecimalFormat("##0.0");
            String hour;
            String dollar;
            String price;
            // Chooses the text by product id; an id outside these four cases leaves tvMain and
            // tvSub as the recycled view had them.
            switch (dataList.get(position).getSku().getSku()) {
                case "eatgether_member_situation_30_minute":
                    // The 30-minute row always shows zero for both the total and the per-minute
                    // amount.
                    dollar = "$0";
                    price = "0";
                    tvMain.setText(mContext.getResources().getString(R.string.txt_situation_30_minute));
                    if (PrefConstant.isVip(mContext)) {
                        tvSub.setText(mContext.getResources().getString(R.string.txt_situation_price_format, dollar, price));
                    } else {
                        // The price is still parsed, but the 30 minute option is always shown as free
                        String[] tempSplit = dataList.get(position).getSkuPrice().split("[$]");
                        float temp = Float.parseFloat(tempSplit[1]) / 30;
                        df.format(temp);
                        tvSub.setText(mContext.getResources().getString(R.string.txt_situation_price_format, dollar, price));
                    }
                    break;
                case "eatgether_member_situation_60_minute":
                    // dollar keeps the full price string while price becomes the per-minute
                    // figure. The string is split on '$' and the part after the first sign is
                    // parsed, so "$5.99" yields 5.99 / 60 ≈ 0.0998, shown as 0.1.
                    dollar = dataList.get(position).getSkuPrice();
                    price = dataList.get(position).getSkuPrice();
                    String[] temp = price.split("[$]");

                    float min = Float.parseFloat(temp[1]) / 60;
                    price = df.format(min);

                    tvMain.setText(mContext.getResources().getString(R.string.txt_situation_60_minute));
                    tvSub.setText(mContext.getResources().getString(R.string.txt_situation_price_format, dollar, price));
                    break;
                case "eatgether_member_situation_120_minute":
                    dollar = dataList.get(position).getSkuPrice();
                    price = dataList.get(position).getSkuPrice();
                    temp = price.split("[$]");

                    // Same calculation over 120 minutes: "$12.00" gives 12 / 120, shown as 0.1.
                    min = Float.parseFloat(temp[1]) / 120;
                    price = df.format(min);

                    tvMain.setText(mContext.getResources().getString(R.string.txt_situation_120_minute));
                    tvSub.setText(mContext.getResources().getString(R.string.txt_situation_price_format, dollar, price));
                    break;
                case "eatgether_member_situation_360_minute":
                    dollar = dataList.get(position).getSkuPrice();
                    price = dataList.get(position).getSkuPrice();
                    temp = price.split("[$]");

                    // Same calculation over 360 minutes: "$36.00" gives 36 / 360, shown as 0.1.
                    min = Float.parseFloat(temp[1]) / 360;
                    price = df.format(min);

                    tvMain.setText(mContext.getResources().getString(R.string.txt_situation_360_minute));
                    tvSub.setText(mContext.getResources().getString(R.string.txt_situation_price_format, dollar, price));
                    break;
            }

            // Binding the highlighted row also reports it through onIabClick. The listener
            // therefore hears the default selection as soon as the list appears, and again on
            // every rebind of that row.
            if (IabSelectedPosition == position) {
                clMain.setBackgroundResource(R.drawable.bg_light_yellow_5dp);
                ivSituationIabSelected.setImageDrawable(BaseApplication.getInstance().getResources().getDrawable(R.drawable.ic_situation_iab_selected));
                onItemClickListener.onIabClick(dataList.get(position).getSku(), situationId);
            } else {
                // Background resource 0 clears the highlight drawable that a recycled view may
                // still carry.
                clMain.setBackgroundResource(0);
                ivSituationIabSelected.setImageDrawable(BaseApplication.getInstance().getResources().getDrawable(R.drawable.ic_situation_iab_unselected));
            }


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the new highlight before notifying; the rebind that follows calls
                    // onIabClick once more for the same row.
                    IabSelectedPosition = position;
                    onItemClickListener.onIabClick(dataList.get(position).getSku(), situationId);
                    notifyDataSetChanged();
                }
            });
        }
    }

    public class SituationIabBannerViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView tvMain;
        private ImageView ivIcon;

        public SituationIabBannerViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvMain = itemView.findViewById(R.id.tvMain);
            ivIcon = itemView.findViewById(R.id.ivIcon);

            // Set once per holder because the action does not depend on the row; taps from VIP
            // users do nothing.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PrefConstant.isVip(mContext)) {
                        onItemClickListener.openVipCenter();
                    }
                }
            });
        }

        public void bindView(int position) {
            // Reads viewType directly to choose between the free-30-minutes banner and the
            // double-time banner.
            if (dataList.get(position).viewType == ITEM_SITUATION_IAB_BANNER_FREE) {
                tvMain.setText(mContext.getResources().getString(R.string.txt_vip_30_min_free));
                ivIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_vip_free));
            } else {
                tvMain.setText(mContext.getResources().getString(R.string.txt_vip_double_time));
                ivIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_white_double));

            }

        }
    }

    /**
     * Divider rows carry no data; the empty bindView only keeps the switch in onBindViewHolder
     * uniform.
     */
    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        public void bindView(int position) {
        }
    }
}
