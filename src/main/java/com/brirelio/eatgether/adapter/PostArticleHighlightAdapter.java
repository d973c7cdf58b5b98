/*
 * Lists four fixed in-app purchase products for highlighting a post, one selectable row each,
 * followed by a spacer footer. The constructor fixes the product ids and their order. showIab
 * rebuilds the rows by looking each id up in the product-details and price maps, then reports the
 * first row's product through OnItemClick. All row holders share selectedPosition: a tap updates
 * it, reports that row's ProductDetails and redraws every row, so only one row shows as selected.
 * setOnItemClick has to be called before showIab or any tap, and setFooterHeight before a footer
 * holder is created, because both values are read directly.
 */
package com.brirelio.eatgether.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.databinding.ItemArticleHighlightIabBinding;
import com.brirelio.eatgether.databinding.ItemDivision10dpBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class PostArticleHighlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row types stored in each entry: 1 for a product row, 2 for the footer spacer.
     */
    static final int ITEM_Article_Highlight_IAB = 1;
    static final int ITEM_FOOTER = 2;
    private ArrayList<PostArticleHighlightAdapterData> dataList = new ArrayList<>();
    private OnItemClick onItemClick;
    private ArrayList<String> iabKeyList = new ArrayList<>();
    private int footerHeight = 0;
    /**
     * Index of the highlighted row. It starts at 0, the row whose product showIab reports first.
     */
    private int selectedPosition = 0;

    /**
     * Data for one row. viewType chooses the holder, sku and skuPrice come from the maps passed to
     * showIab, and skuTitleKey is the product id that picks the row label.
     */
    public class PostArticleHighlightAdapterData implements Serializable {
        private int viewType = -1;
        private ProductDetails sku = null;
        private String skuPrice = null;
        private String skuTitleKey = "";

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public ProductDetails getSku() {
            return sku;
        }

        public void setSku(ProductDetails sku) {
            this.sku = sku;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }

        public String getSkuTitleKey() {
            return skuTitleKey;
        }

        public void setSkuTitleKey(String skuTitleKey) {
            this.skuTitleKey = skuTitleKey;
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public OnItemClick getOnItemClick() {
        return onItemClick;
    }

    public int getFooterHeight() {
        return footerHeight;
    }

    public void setFooterHeight(int footerHeight) {
        this.footerHeight = footerHeight;
    }

    /**
     * These ids serve both as the lookup keys for showIab's maps and as the order of the rows.
     */
    public PostArticleHighlightAdapter() {
        iabKeyList.clear();
        iabKeyList.add("v7_eatgether_story_highlight_3hr");
        iabKeyList.add("v7_eatgether_story_highlight_6hr");
        iabKeyList.add("v7_eatgether_story_highlight_24hr");
        iabKeyList.add("v7_eatgether_story_highlight_72hr");
    }

    public void addData() {

    }

    public class ArticleHighlightHolder extends RecyclerView.ViewHolder {
        private ItemArticleHighlightIabBinding binding;

        public ArticleHighlightHolder(ItemArticleHighlightIabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // Comparing the bound position with selectedPosition chooses either the yellow frame
            // with the selected icon or the gray frame with the unselected icon.
            if (selectedPosition == position) {
                binding.clMain.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.bg_thin_yellow_line_10dp));
                binding.ivIabSelected.setImageResource(R.drawable.ic_post_highlight_iab_selected);
            } else {
                binding.clMain.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.bg_thin_gray_line_10dp));
                binding.ivIabSelected.setImageResource(R.drawable.ic_post_highlight_iab_unselected);
            }
            // Maps the product id to a duration label. An id not listed here leaves tvMain showing
            // whatever text it already had.
            switch (dataList.get(position).skuTitleKey) {
                case "eatgether_post_top_highlight_2_hour":
                    binding.tvMain.setText(binding.getRoot().getResources().getString(R.string.txt_highlight_post_2_hour));
                    break;
                case "eatgether_post_top_highlight_4_hour":
                    binding.tvMain.setText(binding.getRoot().getResources().getString(R.string.txt_highlight_post_4_hour));
                    break;
                case "eatgether_post_top_highlight_8_hour":
                    binding.tvMain.setText(binding.getRoot().getResources().getString(R.string.txt_highlight_post_8_hour));
                    break;
                case "eatgether_post_top_highlight_24_hour":
                    binding.tvMain.setText(binding.getRoot().getResources().getString(R.string.txt_highlight_post_24_hour));
                    break;
                case "eatgether_post_top_highlight_48_hour":
                    binding.tvMain.setText(binding.getRoot().getResources().getString(R.string.txt_highlight_post_48_hour));
                    break;
                case "eatgether_post_top_highlight_168_hour":
                    binding.tvMain.setText(binding.getRoot().getResources().getString(R.string.txt_highlight_post_168_hour));
                    break;
                case "v7_eatgether_story_highlight_3hr":
                    binding.tvMain.setText(R.string.txt_highlight_post_3_hour);
                    break;
                case "v7_eatgether_story_highlight_6hr":
                    binding.tvMain.setText(R.string.txt_highlight_post_6_hour);
                    break;
                case "v7_eatgether_story_highlight_24hr":
                    binding.tvMain.setText(R.string.txt_highlight_post_24_hour);
                    break;
                case "v7_eatgether_story_highlight_72hr":
                    binding.tvMain.setText(R.string.txt_highlight_post_72_hour);
                    break;
            }
            // The price comes straight from the price map. A missing entry gives null, which a
            // TextView shows as empty text.
            binding.tvSub.setText(dataList.get(position).skuPrice);
            // The listener captures this bind's position. notifyDataSetChanged after each tap
            // rebinds every row, which moves the highlight and refreshes the captured positions.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = position;
                    onItemClick.onIabClick(dataList.get(position).sku);
                    notifyDataSetChanged();
                }
            });
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(ItemDivision10dpBinding binding) {
            super(binding.getRoot());
            // footerHeight is read only here, so a later setFooterHeight affects only footers
            // created afterwards. The inflated params get the height first and are then replaced
            // by LinearLayout params of full width and the same height.
            int currentFooterHeight = footerHeight;
            binding.getRoot().getLayoutParams().height = footerHeight;
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, currentFooterHeight));

        }

        public void bind(int position) {

        }
    }

    /**
     * Clears and rebuilds the rows in iabKeyList order. An id missing from either map yields a row
     * with a null product or price. The footer is always appended last, so four products give five
     * rows.
     */
    public void showIab(HashMap<String, ProductDetails> skuList, HashMap<String, String> skuPriceList) {
        dataList.clear();
        for (String iabKey : iabKeyList) {
            PostArticleHighlightAdapterData postArticleHighlightAdapterData = new PostArticleHighlightAdapterData();
            postArticleHighlightAdapterData.setViewType(ITEM_Article_Highlight_IAB);
            postArticleHighlightAdapterData.setSku(skuList.get(iabKey));
            postArticleHighlightAdapterData.setSkuPrice(skuPriceList.get(iabKey));
            postArticleHighlightAdapterData.setSkuTitleKey(iabKey);
            dataList.add(postArticleHighlightAdapterData);
        }
        PostArticleHighlightAdapterData postArticleHighlightAdapterData = new PostArticleHighlightAdapterData();
        postArticleHighlightAdapterData.setViewType(ITEM_FOOTER);
        dataList.add(postArticleHighlightAdapterData);
        // Reports the first product immediately, before any tap, which matches the initial
        // selectedPosition of 0.
        onItemClick.onIabClick(dataList.get(0).sku);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the type stored in the entry, which drives holder creation and binding.
        return dataList.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = null;
        switch (viewType) {
            case ITEM_Article_Highlight_IAB:
                layoutInflater = LayoutInflater.from(parent.getContext());
                ItemArticleHighlightIabBinding postArticleSkuBinding = ItemArticleHighlightIabBinding.inflate(layoutInflater, parent, false);
                return new ArticleHighlightHolder(postArticleSkuBinding);
            case ITEM_FOOTER:
                layoutInflater = LayoutInflater.from(parent.getContext());
                ItemDivision10dpBinding itemArticleBottomDivisionBinding = ItemDivision10dpBinding.inflate(layoutInflater, parent, false);
                return new FooterViewHolder(itemArticleBottomDivisionBinding);
            // Unknown view types fall back to a product row.
            default:
                layoutInflater = LayoutInflater.from(parent.getContext());
                return new ArticleHighlightHolder(ItemArticleHighlightIabBinding.inflate(layoutInflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer rows carry no data, so only product rows are bound.
        switch (dataList.get(position).getViewType()) {
            case ITEM_Article_Highlight_IAB:
                ((ArticleHighlightHolder) holder).bind(position);
                return;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClick {
        void onIabClick(ProductDetails productDetails);
    }
}
