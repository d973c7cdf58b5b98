/*
 * Shows a list of strings in a RecyclerView, one TextView row per string. onInit replaces the rows
 * with one ThisItem per string and tells the listener that scrolling may start; onClean empties
 * the rows. Every item built here has the ITEM_TEXT type, and onCreateViewHolder builds a
 * TextViewHolder for any type. Its bindView applies the item's padding and text.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;

public class TextHorizonRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by all holders; its positions are the adapter positions. The constructor assigns a
     * fresh empty list again, which leaves the same empty state.
     */
    ArrayList<ThisItem> itemList = new ArrayList<>();
    /**
     * Optional; onInit checks it for null before calling setCanScroll.
     */
    AdapterListener listener = null;
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer ;
    static final int ITEM_TEXT = 0;
    int colorWhite = 0;

    public TextHorizonRvAdapter(Context con) {
        metrics = con.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(con);
        itemList = new ArrayList<>();
        colorWhite = con.getResources().getColor(R.color.ci_color_white);
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Clears first, so each call shows exactly the given strings. A null list leaves the adapter
     * empty, but it still notifies and still calls setCanScroll(true). Items keep every padding
     * value at 0. For example, ["a", "b", "c"] gives three rows, at positions 0 to 2.
     */
    public void onInit(ArrayList<String> textInList){
        itemList.clear();

        if(textInList!=null)
        for(String text : textInList){
            ThisItem thisItem_bak = new ThisItem();
            thisItem_bak.setItemType(ITEM_TEXT);
            thisItem_bak.setCacheText(text);
            itemList.add(thisItem_bak);
        }

        notifyDataSetChanged();
        if(listener!=null)
            listener.setCanScroll(true);
    }
    /**
     * Empties the list without calling the listener, unlike onInit.
     */
    public void onClean(){
        itemList.clear();
        notifyDataSetChanged();
    }

    /**
     * Host callbacks; setCanScroll(true) is sent after each onInit.
     */
    public interface AdapterListener {
        int getFirstPosition();
        int getLastPosition();
        void setCanScroll(boolean can);
    }

    /**
     * One row: itemType picks the view type, the four padding values go through pixelTransfer
     * before setPadding, and cacheText is the text shown.
     */
    public class ThisItem {
        boolean isAnimete = false;

        int itemType = 0;
        float pTop = 0;
        float pBottom = 0;
        float pLeft = 0;
        float pRight = 0;
        float vHeight = 0;

        /**
         * Starts as an empty string, so an item that is never given text binds as blank.
         */
        String cacheText = "";

        public ThisItem() {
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

        public ThisItem(int itemType) {
            this.itemType = itemType;
        }

        public ThisItem(int itemType, float pTop, float pBottom, float pLeft, float pRight) {
            this.itemType = itemType;
            this.pTop = pTop;
            this.pBottom = pBottom;
            this.pLeft = pLeft;
            this.pRight = pRight;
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

        public String getCacheText() {
            return cacheText;
        }

        public void setCacheText(String cacheText) {
            this.cacheText = cacheText;
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item built by onInit returns ITEM_TEXT, which is 0.
        return itemList.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the default branch exists, so every view type, including unknown ones, gets a
        // TextViewHolder.
        switch (viewType) {

            default:
                return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            // Every type is bound as text. Any exception, such as a failed cast or lookup, is
            // logged and the row is left as it was.
            switch (itemList.get(position).getItemType()) {
                default:
                    ((TextViewHolder) holder).bindView(position);
                    break;
            }

        } catch (Exception ex) {
            LogHandler.LogE("onBindViewHolder", ex);
        }

    }


    public class TextViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition = 0;
        TextView tvText;

        TextViewHolder(View view) {
            super(view);
            this.view = view;
            this.tvText = (TextView) view.findViewById(R.id.tvText);
        }

        public void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            // Padding values pass through pixelTransfer.getPixel and are truncated to int for
            // setPadding.
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()), (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            tvText.setText(thisItem.getCacheText());
        }
    }


}
