/*
 * Shows meetup filter tags as capsule rows and lets the user toggle one of them as the active
 * filter. addData fills the list from a MeetupListFilter. Each bound row reads the click map
 * stored by PrefConstant to show or hide a red dot. It also compares itself with the static
 * selectedPosition and the global Config.currentMeetUpFilter to choose its background. A click
 * records the tag in the map, reports the new filter through OnItemClick and redraws every row.
 */
package com.brirelio.eatgether.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.BaseApplication;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.MeetupListFilter;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.PrefConstant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ListFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    final static int ITEM_FILTER = 1;
    /**
     * Static, so the selected position is shared by all instances of this adapter and outlives any
     * one of them. A row counts as selected only when both this value and
     * Config.currentMeetUpFilter match it.
     */
    public static int selectedPosition = RecyclerView.NO_POSITION;
    private OnItemClick onItemClick;

    public class ListFilterAdapterData implements Serializable {
        private int viewType = -1;
        private String tag = "";

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    public interface OnItemClick {
        void onTagClick(String  tag);
    }

    private ArrayList<ListFilterAdapterData> dataList = new ArrayList<>();

    public ListFilterAdapter() {
    }

    public void setOnItemClick(ListFilterAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void addData(){

    }

    /**
     * A null argument leaves the list untouched. Otherwise the list is rebuilt with one
     * ITEM_FILTER row per tag, in order, and an empty tag list leaves it empty.
     */
    public void addData(MeetupListFilter meetupListFilter){
        if (meetupListFilter != null) {
            dataList.clear();
            if (meetupListFilter.getBody().getTags().size() != 0) {
                ListFilterAdapterData cacheObj = null;
                for (String tags : meetupListFilter.getBody().getTags()) {
                    cacheObj = new ListFilterAdapterData();
                    cacheObj.setViewType(ITEM_FILTER);
                    cacheObj.setTag(tags);
                    dataList.add(cacheObj);
                }
            }
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType){
            case ITEM_FILTER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_filter, parent, false);
                return new FilterItemHolder(view);
        }
        // Any other view type also gets a FilterItemHolder on the same layout.
        return new FilterItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding is ignored.
        try {
            switch (dataList.get(position).getViewType()) {
                case ITEM_FILTER:
                    ((FilterItemHolder) holder).bind(position);
                    break;
            }
        }catch (Exception e){

        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class FilterItemHolder extends RecyclerView.ViewHolder {
        View view;
        private TextView tvTag;
        private LinearLayout llMain;
        private ImageView ivTag;
        private ImageView ivRedDot;

        public FilterItemHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvTag = itemView.findViewById(R.id.tvTag);
            llMain = itemView.findViewById(R.id.llMain);
            ivTag = itemView.findViewById(R.id.ivTag);
            ivRedDot = itemView.findViewById(R.id.ivRedDot);


        }

        public void bind(int position) {
            ListFilterAdapterData data = dataList.get(position);
            // The red dot marks tags the user has not yet clicked. Once a tag is a key in the
            // stored click map, its dot stays hidden.
            if (((HashMap<String,String>) PrefConstant.getMeetUpFilterClickMap(view.getContext())).containsKey(data.tag)){
                ivRedDot.setVisibility(View.GONE);
            }
            else ivRedDot.setVisibility(View.VISIBLE);

            // The yellow background appears only when this row holds the selected position and its
            // tag equals the current global filter. Otherwise the row gets the thin gray capsule.
            if (selectedPosition==position && Config.currentMeetUpFilter.equals(data.tag)) {
                llMain.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.capsule_button_yellow_25dp));
            } else {
                llMain.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.capsule_button_thin_gray_25dp));
            }
            ivTag.setBackgroundResource(R.drawable.icon_hash_tag);

            tvTag.setText(data.tag);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HashMap<String,String> map = (HashMap<String,String>)PrefConstant.getMeetUpFilterClickMap(view.getContext());
                    map.put(data.tag,"true");
                    PrefConstant.saveMeetUpFilterClickMap(view.getContext(), map);
                    // Clicking the selected tag again clears the filter and reports an empty
                    // string, while clicking any other tag selects it. Example: with tags a and b,
                    // tapping b at position 1 reports b and sets selectedPosition to 1. Tapping b
                    // again reports an empty string and resets selectedPosition to NO_POSITION.
                    if (selectedPosition==position && Config.currentMeetUpFilter.equals(data.tag)) {
                        onItemClick.onTagClick("");
                        selectedPosition = RecyclerView.NO_POSITION;
                        Config.currentMeetUpFilter="";
                    } else {
                        onItemClick.onTagClick(data.tag);
                        selectedPosition = position;
                        Config.currentMeetUpFilter=data.tag;
                    }
                    // A full refresh redraws the previous selection's background as well as this
                    // row's red dot.
                    notifyDataSetChanged();
                }
            });

        }

    }
}
