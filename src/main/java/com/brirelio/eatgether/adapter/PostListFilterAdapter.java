/*
 * Shows one selectable filter chip for each PostListFilterType constant, in declaration order, and
 * tells OnItemClick which filter was tapped. addData rebuilds the entries from the enum. Each
 * holder draws itself from the shared selectedPosition: a black capsule with white text when
 * selected, gray text otherwise. A tap or setSelectedPosition changes that index and redraws every
 * row, so one row looks selected as long as the index is in range.
 */
package com.brirelio.eatgether.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customEnum.PostListFilterType;

import java.io.Serializable;
import java.util.ArrayList;

public class PostListFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int ITEM_FILTER = 1;
    private ArrayList<PostListFilterAdapterData> dataList = new ArrayList<>();
    private OnItemClick onItemClick;
    /**
     * Starts at 2, so the third enum constant appears selected until a tap or setSelectedPosition
     * changes it. Because it is public, callers can also write it directly, but that does not
     * trigger a redraw.
     */
    public int selectedPosition = 2;

    public class PostListFilterAdapterData implements Serializable {
        private int viewType = -1;
        private PostListFilterType tag;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public PostListFilterType getTag() {
            return tag;
        }

        public void setTag(PostListFilterType tag) {
            this.tag = tag;
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Moves the highlight and redraws every row without calling onItemClick.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public class FilterItemHolder extends RecyclerView.ViewHolder {
        View view;
        private TextView tvTag;
        private LinearLayout llMain;
        private ImageView ivTag;

        public FilterItemHolder(View view) {
            super(view);
            this.view = view;
            tvTag = view.findViewById(R.id.tvTag);
            llMain = view.findViewById(R.id.llMain);
            ivTag = view.findViewById(R.id.ivTag);
        }

        public void bind(int position) {
            PostListFilterAdapterData postListFilterAdapterData = dataList.get(position);
            if (selectedPosition == position) {
                llMain.setBackgroundResource(R.drawable.capsule_button_black_25dp);
                tvTag.setTextColor(Color.WHITE);
            } else {
                llMain.setBackground(null);
                tvTag.setTextColor(Color.parseColor("#c7c7c7"));
            }
            // The label comes from getStringRes. A tag missing from its switch gives resource id
            // 0, and getString throws for that id.
            tvTag.setText(view.getContext().getResources().getString(getStringRes(postListFilterAdapterData)));
            ivTag.setVisibility(View.GONE);
            // onTagClick runs before selectedPosition changes, so a listener that reads
            // selectedPosition still sees the previous row. onItemClick has to be set before the
            // first tap.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onTagClick(postListFilterAdapterData.tag);
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Maps each filter tag to its icon. A tag not listed returns 0, and a null tag makes the
         * switch throw.
         */
        private int getImageRes(PostListFilterAdapterData postListFilterAdapterData) {
            switch (postListFilterAdapterData.tag) {
                case related:
                    return R.drawable.ic_post_filter_friend_v2;
                case hot:
                    return R.drawable.ic_post_filter_hot_v2;
                case newest:
                    return R.drawable.ic_post_filter_newest_v2;
                case collected:
                    return R.drawable.ic_post_filter_collected_v2;
            }
            return 0;
        }

        /**
         * Maps each tag to its label string. Tags not listed give 0.
         */
        private int getStringRes(PostListFilterAdapterData postListFilterAdapterData) {
            switch (postListFilterAdapterData.tag) {
                case related:
                    return R.string.txt_post_filter_related;
                case hot:
                    return R.string.txt_post_filter_hot;
                case newest:
                    return R.string.txt_post_filter_newest;
                case collected:
                    return R.string.txt_post_filter_collected;
            }
            return 0;
        }
    }

    /**
     * Replaces all entries with one per enum constant. selectedPosition is not changed, so it
     * points at the same index in the new list.
     */
    public void addData() {
        dataList.clear();
        for (PostListFilterType postListFilterType : PostListFilterType.values()) {
            PostListFilterAdapterData postListFilterAdapterData = new PostListFilterAdapterData();
            postListFilterAdapterData.setViewType(ITEM_FILTER);
            postListFilterAdapterData.setTag(postListFilterType);
            dataList.add(postListFilterAdapterData);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both branches inflate the same layout, so every view type gets a filter holder.
        switch (viewType) {
            case ITEM_FILTER:
                return new FilterItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_filter, parent, false));
            default:
                return new FilterItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_filter, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding, such as a failed resource lookup in bind, is caught and
        // ignored. That row is left only partly drawn, and the rest of the list still binds.
        try {
            switch (dataList.get(position).getViewType()) {
                case ITEM_FILTER:
                    ((FilterItemHolder) holder).bind(position);
                    return;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClick {
        void onTagClick(PostListFilterType tag);
    }

}
