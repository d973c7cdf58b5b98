/*
 * Shows a list of suggestion strings, each on a button, and passes the text of a tapped suggestion
 * to OnItemClick. addData replaces all rows with one ITEM_TEXT entry per string.
 * onCreateViewHolder builds the same binding-backed holder for every type, and bindView reads the
 * text back by position.
 */
package com.brirelio.eatgether.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.databinding.ItemInputSuggestionBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SuggestionInputListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<SuggestionInputListAdapterData> dataList = new ArrayList<>();

    private int currentPage = 0;
    private int maxPage = 0;
    private OnItemClick onItemClick;
    private ItemOnClick itemOnClick;
    private boolean showPublishSwitch = true;

    static final int ITEM_TEXT = 1;

    /**
     * Takes no arguments, so a javax.inject container can create the adapter; all rows arrive
     * later through addData.
     */
    @Inject
    public SuggestionInputListAdapter() {
    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public boolean isClickable() {
        return showPublishSwitch;
    }

    public void setClickable(boolean clickable) {
        this.showPublishSwitch = clickable;
    }


    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getMaxPage() {
        return maxPage;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getViewType();
    }

    /**
     * Clears the old rows before adding, so each call shows exactly the given strings, and an
     * empty list empties the view. The list must not be null. For example, ["soup", "rice"] yields
     * two rows, at positions 0 and 1.
     */
    public void addData(List<String> textList) {

        dataList.clear();

        for (String suggestionText : textList) {
            SuggestionInputListAdapterData suggestionInputListAdapterData = new SuggestionInputListAdapterData();
            suggestionInputListAdapterData.setViewType(ITEM_TEXT);
            suggestionInputListAdapterData.setSuggestionText(suggestionText);
            dataList.add(suggestionInputListAdapterData);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both branches inflate the same layout, so any view type gets an
        // InputSuggestionViewHolder.
        switch (viewType) {
            case ITEM_TEXT:
                return new InputSuggestionViewHolder(ItemInputSuggestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                return new InputSuggestionViewHolder(ItemInputSuggestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only ITEM_TEXT rows are bound; a row of any other type, such as the data class's default
        // -1, keeps whatever its holder last showed.
        switch (dataList.get(position).getViewType()) {
            case ITEM_TEXT:
                ((InputSuggestionViewHolder) holder).bindView(position);
                break;
        }
    }


    public class InputSuggestionViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private final ItemInputSuggestionBinding binding;

        InputSuggestionViewHolder(ItemInputSuggestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(final int position) {

            binding.btnInputSuggestion.setText(dataList.get(position).suggestionText);
            // The listener is rebuilt on every bind and reads the text at the position captured
            // then. onItemClick is called without a null check, so it must be set before a
            // suggestion is tapped.
            binding.btnInputSuggestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onTagClick(dataList.get(position).suggestionText);
                }
            });
        }
    }

    public class SuggestionInputListAdapterData implements Serializable {
        /**
         * Starts at -1, which onBindViewHolder does not bind; addData always sets ITEM_TEXT.
         */
        private int viewType = -1;
        private String suggestionText;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getSuggestionText() {
            return suggestionText;
        }

        public void setSuggestionText(String suggestionText) {
            this.suggestionText = suggestionText;
        }
    }

    public interface OnItemClick {
        void onTagClick(String suggestionText);
    }

    public interface ItemOnClick {
        void onItemClick(String publishId);
    }

}
