/*
 * Drives a RecyclerView that shows six question groups, each a card made of a top board, a title,
 * three options and a bottom board, with a divider after it. showSelfGenerator rebuilds the flat
 * item list and restores each option's check from AdapterListener.isSelect. Each row's item type
 * picks its view holder, and through the per-group subclasses it also picks which shared field
 * that holder writes itself into. Option holders keep one check per group on click and report to
 * the host through zap, while title holders register themselves so generatorResult can blink and
 * scroll to the first unanswered group. setListener must be called before showSelfGenerator,
 * because building items, binding titles and animating rows all go through the listener.
 */
package com.brirelio.eatgether.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;

public class SelfGeneratorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. Each group has its own SELECT and TITLE code, so its rows get a holder
     * subclass tied to that group's optopnListener and blinkListener fields. The divider code is
     * not among the cases and falls to the default branch in both switches, as would any code not
     * listed.
     */
    static final int ITEM_DIVSION_10DP = -1;
    static final int ITEM_BROAD_TOP = 0;
    static final int ITEM_BROAD_BOTTOM = 1;
    static final int ITEM_BROAD_SELECT_1 = 3;
    static final int ITEM_BROAD_SELECT_2 = 4;
    static final int ITEM_BROAD_SELECT_3 = 5;
    static final int ITEM_BROAD_SELECT_4 = 6;
    static final int ITEM_BROAD_SELECT_5 = 7;
    static final int ITEM_BROAD_SELECT_6 = 8;
    static final int ITEM_BROAD_TITLE_1 = 9;
    static final int ITEM_BROAD_TITLE_2 = 10;
    static final int ITEM_BROAD_TITLE_3 = 11;
    static final int ITEM_BROAD_TITLE_4 = 12;
    static final int ITEM_BROAD_TITLE_5 = 13;
    static final int ITEM_BROAD_TITLE_6 = 14;


    /**
     * Host callbacks, set through setListener. showSelfGenerator, title binding and
     * generatorResult call it without a null check; only the option click checks it for null
     * before calling zap.
     */
    AdapterListener listener = null;
    /**
     * Holds the option holder currently shown as selected in group 1, and likewise for 2 to 6. It
     * is set only from a holder's bind or click while its item is selected, and a click uses it to
     * clear the old check.
     */
    UiUpdateListener optopnListener_1 = null;
    UiUpdateListener optopnListener_2 = null;
    UiUpdateListener optopnListener_3 = null;
    UiUpdateListener optopnListener_4 = null;
    UiUpdateListener optopnListener_5 = null;
    UiUpdateListener optopnListener_6 = null;

    /**
     * Holds the title holder last bound for group 1, and likewise for 2 to 6; each title holder
     * writes itself here on every bind. Each stays null until that group's title row has been
     * bound, and generatorResult uses it to blink the title and to get its position for scrolling.
     */
    BlinkListener blinkListener_1 = null;
    BlinkListener blinkListener_2 = null;
    BlinkListener blinkListener_3 = null;
    BlinkListener blinkListener_4 = null;
    BlinkListener blinkListener_5 = null;
    BlinkListener blinkListener_6 = null;



    //DISPLAY SIZE
    DisplayMetrics metrics;
    /**
     * Converts the dp padding stored on each item into pixels during bind; the int casts at each
     * call truncate the result.
     */
    PixelTransfer pixelTransfer;

    //Adapter data
    ArrayList<ThisItem> itemList;

    Animation animation;

    /**
     * Reads the display metrics and builds the pixel converter from the given context. The item
     * list starts empty, so getItemCount is 0 until showSelfGenerator runs.
     */
    public SelfGeneratorAdapter(Context context) {
        this.metrics = context.getResources().getDisplayMetrics();
        this.pixelTransfer = new PixelTransfer(context);
        this.itemList = new ArrayList<ThisItem>();



        // One fade-in template, stretched to 1000 ms; each row starts its own copy.
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
    }

    /**
     * Must be called before showSelfGenerator. The same listener supplies resources, restored
     * selections, the animation threshold and scrolling.
     */
    public void setListener(AdapterListener listener){
        this.listener = listener;
    }

    /**
     * Walks the groups in order 1 to 6 and stops at the first one with no selected item: it
     * blinks that group's title, scrolls to it and returns null. Only when all six groups have one
     * does it format R.string.txt_self_generator_result with the six codes in group order. A
     * selection restored from listener.isSelect counts even if its row was never bound.
     */
    protected String generatorResult(){
        if (selectedCode(ITEM_BROAD_SELECT_1) != null){

        }else {
            // If this group's title row has never been bound, its blink listener is null, so
            // nothing blinks or scrolls, yet the method still returns null. Scrolling uses the
            // position saved at the title's last bind.
            if (blinkListener_1 != null) {
                blinkListener_1.onBlink();
                listener.scrollToItem(blinkListener_1.getItemPosition());
            }
            return null;
        }

        if (selectedCode(ITEM_BROAD_SELECT_2) != null){

        }else {
            if (blinkListener_2 != null) {
                blinkListener_2.onBlink();
                listener.scrollToItem(blinkListener_2.getItemPosition());
            }
            return null;
        }

        if (selectedCode(ITEM_BROAD_SELECT_3) != null){

        }else {
            if (blinkListener_3 != null) {
                blinkListener_3.onBlink();
                listener.scrollToItem(blinkListener_3.getItemPosition());
            }
            return null;
        }

        if (selectedCode(ITEM_BROAD_SELECT_4) != null){

        }else {
            if (blinkListener_4 != null) {
                blinkListener_4.onBlink();
                listener.scrollToItem(blinkListener_4.getItemPosition());
            }
            return null;
        }

        if (selectedCode(ITEM_BROAD_SELECT_5) != null){

        }else {
            if (blinkListener_5 != null) {
                blinkListener_5.onBlink();
                listener.scrollToItem(blinkListener_5.getItemPosition());
            }
            return null;
        }

        if (selectedCode(ITEM_BROAD_SELECT_6) != null){

        }else {
            if (blinkListener_6 != null) {
                blinkListener_6.onBlink();
                listener.scrollToItem(blinkListener_6.getItemPosition());
            }
            return null;
        }

        // Each code is the textCache_2 of the group's selected item, read at this moment.
        return listener.getContext().getResources().getString(R.string.txt_self_generator_result,
                selectedCode(ITEM_BROAD_SELECT_1), selectedCode(ITEM_BROAD_SELECT_2), selectedCode(ITEM_BROAD_SELECT_3), selectedCode(ITEM_BROAD_SELECT_4), selectedCode(ITEM_BROAD_SELECT_5), selectedCode(ITEM_BROAD_SELECT_6));

    }

    /**
     * The textCache_2 of the selected option row of this group's type, or null when none is.
     */
    private String selectedCode(int itemType){
        // Scans in list order, so if isSelect restored more than one option of a group, the first
        // of them in the list wins.
        for (ThisItem item : itemList){
            if (item.getItemType() == itemType && item.isSelect()){
                return item.getTextCache_2();
            }
        }
        return null;
    }

    /**
     * Fades a row in the first time it is bound, and only for positions past
     * listener.getLastPosition(). For example, with a last position of 5, binding position 6
     * starts the fade and sets its flag, so a later rebind of 6 does nothing, while position 3
     * never animates. Any exception, such as one from a null listener, is swallowed so binding
     * carries on.
     */
    private void setAnimation(View viewToAnimate, int position){
        try {
            // Each group's top board, bottom board and divider is its own item with its own
            // isAnimete flag, so all six top boards fade in.
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()){
                itemList.get(position).setAnimete(true);
                Animation rowAnimation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
                rowAnimation.setDuration(animation.getDuration());
                viewToAnimate.startAnimation(rowAnimation);
            }
        }catch (Exception ex){

        }
    }
    /**
     * Clears any running fade when a row leaves the window, so a recycled view does not carry a
     * half-finished animation to another position; errors here are ignored.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        }catch (Exception e){

        }
    }


    /**
     * Rebuilds the whole list: it clears it, then appends six groups of seven items (top board,
     * title, three options, bottom board, divider), 42 in total, and calls notifyDataSetChanged
     * once. Group k's title lands at index 7(k-1)+1, so group 3's sits at 15; that is the position
     * its title holder later reports for scrolling. Every item is new, so each isAnimete flag
     * starts false again and every select flag is re-read from listener.isSelect.
     */
    public void showSelfGenerator(){

        // Cleared first so that a repeated call replaces the list instead of appending a second
        // copy.
        itemList.clear();
        itemList.add(newBroad(ITEM_BROAD_TOP));

        // Titles get 10 dp side padding like the boards, while top and bottom padding stay at the
        // float default of 0.
        ThisItem title_1 = new ThisItem(ITEM_BROAD_TITLE_1);
        title_1.setpLeft(10f);
        title_1.setpRight(10f);
        title_1.setTextCache( listener.getContext().getResources().getString(R.string.txt_register_46));
        itemList.add(title_1);

        ThisItem op_1 = new ThisItem(ITEM_BROAD_SELECT_1);
        op_1.setpLeft(10f);
        op_1.setpRight(10f);
        // One string serves three roles: the shown label (textCache), the code returned by
        // generatorResult (textCache_2), and the tag passed to listener.isSelect. A stored
        // selection must therefore match this resource text to be restored.
        op_1.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_46_1));
        op_1.setTextCache_2(listener.getContext().getResources().getString(R.string.btn_register_46_1));
        op_1.setSelect(listener.isSelect(listener.getContext().getResources().getString(R.string.btn_register_46_1)));
        itemList.add(op_1);

        ThisItem op_2 = new ThisItem(ITEM_BROAD_SELECT_1);
        op_2.setpLeft(10f);
        op_2.setpRight(10f);
        op_2.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_46_2));
        op_2.setTextCache_2(listener.getContext().getResources().getString(R.string.btn_register_46_2));
        op_2.setSelect(listener.isSelect(listener.getContext().getResources().getString(R.string.btn_register_46_2)));
        itemList.add(op_2);

        ThisItem op_3 = new ThisItem(ITEM_BROAD_SELECT_1);
        op_3.setpLeft(10f);
        op_3.setpRight(10f);
        op_3.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_46_3));
        op_3.setTextCache_2(listener.getContext().getResources().getString(R.string.btn_register_46_3));
        op_3.setSelect(listener.isSelect(listener.getContext().getResources().getString(R.string.btn_register_46_3)));
        itemList.add(op_3);

        // A new bottom board and divider are appended after every group, so each of the six
        // places keeps its own fields.
        itemList.add(newBroad(ITEM_BROAD_BOTTOM));
        // The divider item gets no padding set, so all four paddings are 0. Its type, -1, is
        // handled by the default branches.
        itemList.add(new ThisItem(ITEM_DIVSION_10DP));
        itemList.add(newBroad(ITEM_BROAD_TOP));


        ThisItem title_2 = new ThisItem(ITEM_BROAD_TITLE_2);
        title_2.setpLeft(10f);
        title_2.setpRight(10f);
        title_2.setTextCache(listener.getContext().getResources().getString(R.string.txt_register_47));
        itemList.add(title_2);

        ThisItem op2_1 = new ThisItem(ITEM_BROAD_SELECT_2);
        op2_1.setpLeft(10f);
        op2_1.setpRight(10f);
        op2_1.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_47_1));
        op2_1.setTextCache_2(listener.getContext().getResources().getString(R.string.btn_register_47_1));
        op2_1.setSelect(listener.isSelect(listener.getContext().getResources().getString(R.string.btn_register_47_1)));
        itemList.add(op2_1);

        ThisItem op2_2 = new ThisItem(ITEM_BROAD_SELECT_2);
        op2_2.setpLeft(10f);
        op2_2.setpRight(10f);
        op2_2.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_47_2));
        op2_2.setTextCache_2(listener.getContext().getResources().getString(R.string.btn_register_47_2));
        op2_2.setSelect(listener.isSelect(listener.getContext().getResources().getString(R.string.btn_register_47_2)));
        itemList.add(op2_2);

        ThisItem op2_3 = new ThisItem(ITEM_BROAD_SELECT_2);
        op2_3.setpLeft(10f);
        op2_3.setpRight(10f);
        op2_3.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_47_3));
        op2_3.setTextCache_2(listener.getContext().getResources().getString(R.string.btn_register_47_3));
        op2_3.setSelect(listener.isSelect(listener.getContext().getResources().getString(R.string.btn_register_47_3)));
        itemList.add(op2_3);

        itemList.add(newBroad(ITEM_BROAD_BOTTOM));
        itemList.add(new ThisItem(ITEM_DIVSION_10DP));

        itemList.add(newBroad(ITEM_BROAD_TOP));

        ThisItem title_3 = new ThisItem(ITEM_BROAD_TITLE_3);
        title_3.setpLeft(10f);
        title_3.setpRight(10f);
        title_3.setTextCache(listener.getContext().getResources().getString(R.string.txt_register_48));
        itemList.add(title_3);


        ThisItem op3_1 = new ThisItem(ITEM_BROAD_SELECT_3);
        op3_1.setpLeft(10f);
        op3_1.setpRight(10f);
        op3_1.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_48_1));
        op3_1.setTextCache_2(listener.getContext().getResources().getString(R.string.btn_register_48_1));
        op3_1.setSelect(listener.isSelect(listener.getContext().getResources().getString(R.string.btn_register_48_1)));
        itemList.add(op3_1);
        
        ThisItem op3_2 = new ThisItem(ITEM_BROAD_SELECT_3);
        op3_2.setpLeft(10f);
        op3_2.setpRight(10f);
        op3_2.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_48_2));
        op3_2.setTextCache_2(listener.getContext().getResources().getString(R.string.btn_register_48_2));
        op3_2.setSelect(listener.isSelect(listener.getContext().getResources().getString(R.string.btn_register_48_2)));
        itemList.add(op3_2);

        ThisItem op3_3 = new ThisItem(ITEM_BROAD_SELECT_3);
        op3_3.setpLeft(10f);
        op3_3.setpRight(10f);
        op3_3.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_48_3));
        op3_3.setTextCache_2(listener.getContext().getResources().getString(R.string.btn_register_48_3));
        op3_3.setSelect(listener.isSelect(listener.getContext().getResources().getString(R.string.btn_register_48_3)));
        itemList.add(op3_3);

        itemList.add(newBroad(ITEM_BROAD_BOTTOM));
        itemList.add(new ThisItem(ITEM_DIVSION_10DP));

        itemList.add(newBroad(ITEM_BROAD_TOP));

        ThisItem title_4 = new ThisItem(ITEM_BROAD_TITLE_4);
        title_4.setpLeft(10f);
        title_4.setpRight(10f);
        title_4.setTextCache(listener.getContext().getResources().getString(R.string.txt_register_49));
        itemList.add(title_4);


        ThisItem op4_1 = new ThisItem(ITEM_BROAD_SELECT_4);
        op4_1.setpLeft(10f);
        op4_1.setpRight(10f);
        op4_1.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_49_1));
        op4_1.setTextCache_2(listener.getContext().getResources().getString(R.string.btn_register_49_1));
        op4_1.setSelect(listener.isSelect(listener.getContext().getResources().getString(R.string.btn_register_49_1)));
        itemList.add(op4_1);

        ThisItem op4_2 = new ThisItem(ITEM_BROAD_SELECT_4);
        op4_2.setpLeft(10f);
        op4_2.setpRight(10f);
        op4_2.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_49_2));
        op4_2.setTextCache_2(listener.getContext().getResources().getString(R.string.btn_register_49_2));
        op4_2.setSelect(listener.isSelect(listener.getContext().getResources().getString(R.string.btn_register_49_2)));
        itemList.add(op4_2);

        ThisItem op4_3 = new ThisItem(ITEM_BROAD_SELECT_4);
        op4_3.setpLeft(10f);
        op4_3.setpRight(10f);
        op4_3.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_49_3));
        op4_3.setTextCache_2(listener.getContext().getResources().getString(R.string.btn_register_49_3));
        op4_3.setSelect(listener.isSelect(listener.getContext().getResources().getString(R.string.btn_register_49_3)));
        itemList.add(op4_3);

        itemList.add(newBroad(ITEM_BROAD_BOTTOM));
        itemList.add(new ThisItem(ITEM_DIVSION_10DP));

        itemList.add(newBroad(ITEM_BROAD_TOP));

        ThisItem title_5 = new ThisItem(ITEM_BROAD_TITLE_5);
        title_5.setpLeft(10f);
        title_5.setpRight(10f);
        title_5.setTextCache(listener.getContext().getResources().getString(R.string.txt_register_50));
        itemList.add(title_5);


        ThisItem op5_1 = new ThisItem(ITEM_BROAD_SELECT_5);
        op5_1.setpLeft(10f);
        op5_1.setpRight(10f);
        op5_1.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_50_1));
        op5_1.setTextCache_2(listener.getContext().getResources().getString(R.string.btn_register_50_1));
        op5_1.setSelect(listener.isSelect(listener.getContext().getResources().getString(R.string.btn_register_50_1)));
        itemList.add(op5_1);

        ThisItem op5_2 = new ThisItem(ITEM_BROAD_SELECT_5);
        op5_2.setpLeft(10f);
        op5_2.setpRight(10f);
        op5_2.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_50_2));
        op5_2.setTextCache_2(listener.getContext().getResources().getString(R.string.btn_register_50_2));
        op5_2.setSelect(listener.isSelect(listener.getContext().getResources().getString(R.string.btn_register_50_2)));
        itemList.add(op5_2);

        ThisItem op5_3 = new ThisItem(ITEM_BROAD_SELECT_5);
        op5_3.setpLeft(10f);
        op5_3.setpRight(10f);
        op5_3.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_50_3));
        op5_3.setTextCache_2(listener.getContext().getResources().getString(R.string.btn_register_50_3));
        op5_3.setSelect(listener.isSelect(listener.getContext().getResources().getString(R.string.btn_register_50_3)));
        itemList.add(op5_3);

        itemList.add(newBroad(ITEM_BROAD_BOTTOM));
        itemList.add(new ThisItem(ITEM_DIVSION_10DP));

        itemList.add(newBroad(ITEM_BROAD_TOP));

        ThisItem title_6 = new ThisItem(ITEM_BROAD_TITLE_6);
        title_6.setpLeft(10f);
        title_6.setpRight(10f);
        title_6.setTextCache(listener.getContext().getResources().getString(R.string.txt_register_51));
        itemList.add(title_6);


        ThisItem op6_1 = new ThisItem(ITEM_BROAD_SELECT_6);
        op6_1.setpLeft(10f);
        op6_1.setpRight(10f);
        op6_1.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_51_1));
        op6_1.setTextCache_2(listener.getContext().getResources().getString(R.string.btn_register_51_1));
        op6_1.setSelect(listener.isSelect(listener.getContext().getResources().getString(R.string.btn_register_51_1)));
        itemList.add(op6_1);

        ThisItem op6_2 = new ThisItem(ITEM_BROAD_SELECT_6);
        op6_2.setpLeft(10f);
        op6_2.setpRight(10f);
        op6_2.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_51_2));
        op6_2.setTextCache_2(listener.getContext().getResources().getString(R.string.btn_register_51_2));
        op6_2.setSelect(listener.isSelect(listener.getContext().getResources().getString(R.string.btn_register_51_2)));
        itemList.add(op6_2);

        ThisItem op6_3 = new ThisItem(ITEM_BROAD_SELECT_6);
        op6_3.setpLeft(10f);
        op6_3.setpRight(10f);
        op6_3.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_51_3));
        op6_3.setTextCache_2(listener.getContext().getResources().getString(R.string.btn_register_51_3));
        op6_3.setSelect(listener.isSelect(listener.getContext().getResources().getString(R.string.btn_register_51_3)));
        itemList.add(op6_3);

        itemList.add(newBroad(ITEM_BROAD_BOTTOM));
        itemList.add(new ThisItem(ITEM_DIVSION_10DP));

        // One full refresh after all 42 items are in place; no per-item insert notifications are
        // sent.
        notifyDataSetChanged();

    }

    /**
     * Creates a board item of the given type with 10 dp left and right padding and 0 top and
     * bottom. Every top and bottom board is made this way.
     */
    private ThisItem newBroad(int itemType) {
        ThisItem broad = new ThisItem(itemType);
        broad.setpLeft(10f);
        broad.setpRight(10f);
        return broad;
    }


    /**
     * Zero before the first showSelfGenerator call and 42 after it.
     */
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * The stored itemType is the view type, so onCreateViewHolder receives exactly the codes set
     * in showSelfGenerator.
     */
    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    /**
     * Row model shared by every row kind. Padding values are in dp and are converted at bind;
     * select marks a checked option and isAnimete a row that has already faded in. textCache is
     * the shown text and textCache_2 the option code.
     */
    public class ThisItem {
        float vHeight;
        float pTop;
        float pBottom;
        float pLeft;
        float pRight;

        /**
         * Set once per item by setAnimation. Items are recreated in showSelfGenerator, so a
         * rebuilt list fades in again.
         */
        boolean isAnimete = false;

        /**
         * Used by option rows. It is set from listener.isSelect when the item is built, changed by
         * option clicks and unselect, and read by selectedCode when generatorResult runs.
         */
        boolean select = false;

        int itemType;

        String textCache;
        /**
         * Code of an option row; it stays null on titles, boards and dividers, and selectedCode
         * reads it only from option rows.
         */
        String textCache_2;

        public ThisItem() {
        }

        /**
         * Sets the type and all four paddings at once. showSelfGenerator uses the single-argument
         * constructor instead and sets the side padding afterward.
         */
        public ThisItem(int itemType,float pTop, float pBottom, float pLeft, float pRight) {
            this.itemType = itemType;
            this.pTop = pTop;
            this.pBottom = pBottom;
            this.pLeft = pLeft;
            this.pRight = pRight;
        }

        public ThisItem(int itemType) {
            this.itemType = itemType;
        }

        public boolean isAnimete() {
            return isAnimete;
        }

        public void setAnimete(boolean animete) {
            isAnimete = animete;
        }

        public String getTextCache_2() {
            return textCache_2;
        }

        public void setTextCache_2(String textCache_2) {
            this.textCache_2 = textCache_2;
        }

        public String getTextCache() {
            return textCache;
        }

        public void setTextCache(String textCache) {
            this.textCache = textCache;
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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each view type gets its own holder subclass. All six option types share one layout and
        // all six title types share another; the subclass only decides which group field it writes
        // into. Unknown types, including the divider's -1, get the item_division_10dp layout.
        switch (viewType){
            case ITEM_BROAD_TOP:
                return new SelfGeneratorAdapter.BroadTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_top, parent, false));
            case ITEM_BROAD_BOTTOM:
                return new SelfGeneratorAdapter.BroadBottomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_bottom, parent, false));
            case ITEM_BROAD_SELECT_1:
                return new SelfGeneratorAdapter.BroadSelectOptiobViewHolder_1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_select, parent, false));
            case ITEM_BROAD_SELECT_2:
                return new SelfGeneratorAdapter.BroadSelectOptiobViewHolder_2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_select, parent, false));
            case ITEM_BROAD_SELECT_3:
                return new SelfGeneratorAdapter.BroadSelectOptiobViewHolder_3(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_select, parent, false));
            case ITEM_BROAD_SELECT_4:
                return new SelfGeneratorAdapter.BroadSelectOptiobViewHolder_4(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_select, parent, false));
            case ITEM_BROAD_SELECT_5:
                return new SelfGeneratorAdapter.BroadSelectOptiobViewHolder_5(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_select, parent, false));
            case ITEM_BROAD_SELECT_6:
                return new SelfGeneratorAdapter.BroadSelectOptiobViewHolder_6(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_select, parent, false));
            case ITEM_BROAD_TITLE_1:
                return new SelfGeneratorAdapter.BroadTitleViewHolder_1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_title, parent, false));
            case ITEM_BROAD_TITLE_2:
                return new SelfGeneratorAdapter.BroadTitleViewHolder_2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_title, parent, false));
            case ITEM_BROAD_TITLE_3:
                return new SelfGeneratorAdapter.BroadTitleViewHolder_3(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_title, parent, false));
            case ITEM_BROAD_TITLE_4:
                return new SelfGeneratorAdapter.BroadTitleViewHolder_4(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_title, parent, false));
            case ITEM_BROAD_TITLE_5:
                return new SelfGeneratorAdapter.BroadTitleViewHolder_5(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_title, parent, false));
            case ITEM_BROAD_TITLE_6:
                return new SelfGeneratorAdapter.BroadTitleViewHolder_6(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_title, parent, false));
            default:
                return new SelfGeneratorAdapter.DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_10dp, parent, false));
        }

    }

    /**
     * Casts the holder by the item's current type, which matches because RecyclerView creates
     * holders from getItemViewType. Any exception or error while binding or animating is logged
     * through LogHandler rather than thrown. setAnimation sits in the same try, so it runs only
     * after a bind that succeeded.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            switch (itemList.get(position).getItemType()){
                case ITEM_BROAD_TOP:
                    ((SelfGeneratorAdapter.BroadTopViewHolder) holder).bindView(position);
                    break;
                case ITEM_BROAD_BOTTOM:
                    ((SelfGeneratorAdapter.BroadBottomViewHolder) holder).bindView(position);
                    break;
                case ITEM_BROAD_SELECT_1:
                    ((SelfGeneratorAdapter.BroadSelectOptiobViewHolder_1) holder).bindView(position);
                    break;
                case ITEM_BROAD_SELECT_2:
                    ((SelfGeneratorAdapter.BroadSelectOptiobViewHolder_2) holder).bindView(position);
                    break;
                case ITEM_BROAD_SELECT_3:
                    ((SelfGeneratorAdapter.BroadSelectOptiobViewHolder_3) holder).bindView(position);
                    break;
                case ITEM_BROAD_SELECT_4:
                    ((SelfGeneratorAdapter.BroadSelectOptiobViewHolder_4) holder).bindView(position);
                    break;
                case ITEM_BROAD_SELECT_5:
                    ((SelfGeneratorAdapter.BroadSelectOptiobViewHolder_5) holder).bindView(position);
                    break;
                case ITEM_BROAD_SELECT_6:
                    ((SelfGeneratorAdapter.BroadSelectOptiobViewHolder_6) holder).bindView(position);
                    break;
                case ITEM_BROAD_TITLE_1:
                    ((SelfGeneratorAdapter.BroadTitleViewHolder_1) holder).bindView(position);
                    break;
                case ITEM_BROAD_TITLE_2:
                    ((SelfGeneratorAdapter.BroadTitleViewHolder_2) holder).bindView(position);
                    break;
                case ITEM_BROAD_TITLE_3:
                    ((SelfGeneratorAdapter.BroadTitleViewHolder_3) holder).bindView(position);
                    break;
                case ITEM_BROAD_TITLE_4:
                    ((SelfGeneratorAdapter.BroadTitleViewHolder_4) holder).bindView(position);
                    break;
                case ITEM_BROAD_TITLE_5:
                    ((SelfGeneratorAdapter.BroadTitleViewHolder_5) holder).bindView(position);
                    break;
                case ITEM_BROAD_TITLE_6:
                    ((SelfGeneratorAdapter.BroadTitleViewHolder_6) holder).bindView(position);
                    break;
                default:
                    ((SelfGeneratorAdapter.DivsionViewHolder) holder).bindView(position);
                    break;
            }

            setAnimation(holder.itemView, position);
        }catch (Exception ex){
            LogHandler.LogE("BindView", ex);
        }catch (Throwable ex){
            LogHandler.LogE("Throwable", ex);
        }


    }


    /**
     * Option row shared by all six groups. bindView shows the label and check mark. A click clears
     * every option of the holder's group, selects its own item, shows the check, registers the
     * holder as its group's current selection, then calls listener.zap. Subclasses only choose
     * which optopnListener field holds that registration.
     */
    public class BroadSelectOptiobViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, UiUpdateListener {
        View view;
        TextView tvTitle;
        ImageView ivCheck;
        LinearLayout llView;

        /**
         * mPosition is the adapter position of the last bind. mSelectPosition is the position this
         * holder last saw selected, and it is 0 until a selected item is bound.
         */
        int mPosition;
        int mSelectPosition;

        BroadSelectOptiobViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            ivCheck = (ImageView) view.findViewById(R.id.ivCheck);
            llView = (LinearLayout) view.findViewById(R.id.llView);
        }


        /**
         * Sets padding, label and check from the item at position. All of it is redone on every
         * bind, since a recycled holder may still show another row's check state.
         */
        public void bindView(final int position){
            // Kept so onClick acts on the item currently bound to this recycled holder.
            mPosition = position;
            final SelfGeneratorAdapter.ThisItem thisItem = itemList.get(position);
            // For option rows this is 10 dp left and right and 0 top and bottom, each passed
            // through pixelTransfer.getPixel and truncated by the int cast.
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            tvTitle.setText(thisItem.getTextCache());
            setListener();
            llView.setOnClickListener(this);
        }

        /**
         * The base versions do nothing. onCreateViewHolder only builds the numbered subclasses,
         * which point these at their group's field.
         */
        public UiUpdateListener getItemListener(){return null;}

        public void setItemListener(){}

        @Override
        public String getCode(){
            // Reads the item this holder registered as selected, even if the holder has since
            // been recycled onto another row.
            return itemList.get(mSelectPosition).getTextCache_2();
        }

        /**
         * Clears the select flag of the item this holder registered and hides its check icon. The
         * next clicked holder of the same group calls it.
         */
        @Override
        public void unselect() {
            itemList.get(mSelectPosition).setSelect(false);
            ivCheck.setVisibility(View.INVISIBLE);
        }

        /**
         * Syncs the check icon with the item's select flag. When the item is selected, the holder
         * records the position and registers itself as its group's selection, so a later click in
         * that group can call its unselect.
         */
        private void setListener(){
            if (itemList.get(mPosition).isSelect()){
                mSelectPosition = mPosition;
                setItemListener();
                ivCheck.setVisibility(View.VISIBLE);
            }else {
                ivCheck.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * The order matters. The old holder is unselected first, then every item of this group is
         * cleared, and only then is this item set. That way the clicked option ends up the only
         * one selected, even when the old holder is this same holder. Example: group 1's options
         * sit at 2, 3 and 4, with 2 selected; clicking 3 clears 2, 3 and 4, sets 3, shows 3's
         * check and registers this holder. Errors are swallowed, and zap is still called
         * afterward.
         */
        @Override
        public void onClick(View v) {
            try {
                if (getItemListener() != null){
                    getItemListener().unselect();
                }
                // A restored selection whose row was never bound has no holder to unselect it.
                for (ThisItem item : itemList){
                    // getItemViewType here is the holder's own view type, fixed when it was
                    // created, so the loop clears exactly the options of this holder's group.
                    if (item.getItemType() == getItemViewType()) item.setSelect(false);
                }
                itemList.get(mPosition).setSelect(true);

                setListener();
            }catch (Exception ex){

            }

            // Tells the host after every click, whether or not updating the selection succeeded.
            if (listener != null){
                listener.zap();
            }
        }
    }

    /**
     * Group 1 option holder; it stores its registration in optopnListener_1. The other five
     * subclasses differ only in the field they use.
     */
    public class BroadSelectOptiobViewHolder_1 extends BroadSelectOptiobViewHolder {
        BroadSelectOptiobViewHolder_1(View itemView) {
            super(itemView);
        }

        @Override
        public void setItemListener() {
            optopnListener_1 = this;
        }

        @Override
        public UiUpdateListener getItemListener() {
            return optopnListener_1;
        }
    }

    public class BroadSelectOptiobViewHolder_2 extends BroadSelectOptiobViewHolder {
        BroadSelectOptiobViewHolder_2(View itemView) {
            super(itemView);
        }

        @Override
        public void setItemListener() {
            optopnListener_2 = this;
        }

        @Override
        public UiUpdateListener getItemListener() {
            return optopnListener_2;
        }
    }

    public class BroadSelectOptiobViewHolder_3 extends BroadSelectOptiobViewHolder {
        BroadSelectOptiobViewHolder_3(View itemView) {
            super(itemView);
        }

        @Override
        public void setItemListener() {
            optopnListener_3 = this;
        }

        @Override
        public UiUpdateListener getItemListener() {
            return optopnListener_3;
        }
    }

    public class BroadSelectOptiobViewHolder_4 extends BroadSelectOptiobViewHolder {
        BroadSelectOptiobViewHolder_4(View itemView) {
            super(itemView);
        }

        @Override
        public void setItemListener() {
            optopnListener_4 = this;
        }

        @Override
        public UiUpdateListener getItemListener() {
            return optopnListener_4;
        }
    }

    public class BroadSelectOptiobViewHolder_5 extends BroadSelectOptiobViewHolder {
        BroadSelectOptiobViewHolder_5(View itemView) {
            super(itemView);
        }

        @Override
        public void setItemListener() {
            optopnListener_5 = this;
        }

        @Override
        public UiUpdateListener getItemListener() {
            return optopnListener_5;
        }
    }

    public class BroadSelectOptiobViewHolder_6 extends BroadSelectOptiobViewHolder {
        BroadSelectOptiobViewHolder_6(View itemView) {
            super(itemView);
        }

        @Override
        public void setItemListener() {
            optopnListener_6 = this;
        }

        @Override
        public UiUpdateListener getItemListener() {
            return optopnListener_6;
        }
    }


    /**
     * Title row shared by all six groups. Each bind shows the title text, prepares a color
     * animator and writes the holder into its group's blinkListener field. generatorResult then
     * calls onBlink and getItemPosition through that field.
     */
    public class BroadTitleViewHolder extends RecyclerView.ViewHolder implements BlinkListener {
        int mPosition;
        View view;
        TextView tvTitle;
        ValueAnimator colorAnim = null;

        BroadTitleViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }


        /**
         * Runs again on every rebind, so the saved position, the animator and the group
         * registration always belong to the row most recently bound.
         */
        public void bindView(final int position){
            mPosition = position;
            final SelfGeneratorAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            tvTitle.setText(thisItem.getTextCache());

            // Animates the text color from the color shown at bind time to the orange color
            // resource. At 200 ms per pass with three repeats in REVERSE mode, it runs forward,
            // back, forward, back: four passes, 800 ms in all, ending on the starting color.
            colorAnim = ObjectAnimator.ofInt(tvTitle, "textColor", tvTitle.getCurrentTextColor(), listener.getContext().getResources().getColor(R.color.ci_color_orange));
            colorAnim.setDuration(200);
            // Blends the two int colors channel by channel instead of as plain integers.
            colorAnim.setEvaluator(new ArgbEvaluator());
            colorAnim.setRepeatCount(3);
            colorAnim.setRepeatMode(ValueAnimator.REVERSE);
            setItemListener();
        }

        /**
         * The base version does nothing; each numbered subclass stores the holder in its group's
         * blinkListener field.
         */
        public void setItemListener(){}

        /**
         * Does nothing before the first bind, while colorAnim is still null. Errors from starting
         * the animator are ignored.
         */
        @Override
        public void onBlink() {
            try {
                if (colorAnim != null)
                    colorAnim.start();
            }catch (Exception ex){

            }
        }

        /**
         * Position from the last bind, which generatorResult passes to listener.scrollToItem.
         */
        @Override
        public int getItemPosition() {
            return mPosition;
        }
    }

    /**
     * Group 1 title holder, which writes itself into blinkListener_1. The other five subclasses
     * differ only in the field they use.
     */
    public class BroadTitleViewHolder_1 extends BroadTitleViewHolder {
        BroadTitleViewHolder_1(View itemView) {
            super(itemView);
        }

        @Override
        public void setItemListener() {
            blinkListener_1 = this;
        }
    }

    public class BroadTitleViewHolder_2 extends BroadTitleViewHolder {
        BroadTitleViewHolder_2(View itemView) {
            super(itemView);
        }

        @Override
        public void setItemListener() {
            blinkListener_2 = this;
        }
    }

    public class BroadTitleViewHolder_3 extends BroadTitleViewHolder {
        BroadTitleViewHolder_3(View itemView) {
            super(itemView);
        }

        @Override
        public void setItemListener() {
            blinkListener_3 = this;
        }
    }

    public class BroadTitleViewHolder_4 extends BroadTitleViewHolder {
        BroadTitleViewHolder_4(View itemView) {
            super(itemView);
        }

        @Override
        public void setItemListener() {
            blinkListener_4 = this;
        }
    }

    public class BroadTitleViewHolder_5 extends BroadTitleViewHolder {
        BroadTitleViewHolder_5(View itemView) {
            super(itemView);
        }

        @Override
        public void setItemListener() {
            blinkListener_5 = this;
        }
    }

    public class BroadTitleViewHolder_6 extends BroadTitleViewHolder {
        BroadTitleViewHolder_6(View itemView) {
            super(itemView);
        }

        @Override
        public void setItemListener() {
            blinkListener_6 = this;
        }
    }


    /**
     * Top board of a card. Binding only applies the item's padding: 10 dp at the sides and 0 at
     * top and bottom.
     */
    public class BroadTopViewHolder extends RecyclerView.ViewHolder {
        View view;

        BroadTopViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }


        public void bindView(final int position){
            final SelfGeneratorAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

        }

    }
    /**
     * Bottom board of a card. Like the top board, binding only applies the item's padding.
     */
    public class BroadBottomViewHolder extends RecyclerView.ViewHolder {
        View view;

        BroadBottomViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }


        public void bindView(final int position){
            final SelfGeneratorAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

        }

    }
    /**
     * Divider row, also used for any type that matches no other case. Its item has no padding set,
     * so every padding converts from 0.
     */
    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }


        public void bindView(final int position){
            final SelfGeneratorAdapter.ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

        }
    }

    /**
     * Host side of the adapter. zap is called after each option click, and getContext supplies
     * resources for strings and colors. getLastPosition is the threshold above which rows fade in.
     * isSelect receives an option's text and says whether it was selected before. scrollToItem
     * receives a title's position when that group is unanswered.
     */
    public interface AdapterListener{
        void zap();
        Context getContext();
        int getLastPosition();
        boolean isSelect(String tag);
        void scrollToItem(int position);
    }
    
    /**
     * Implemented by option holders; getCode gives the code of the option the holder registered
     * as selected.
     */
    public interface UiUpdateListener{
        void unselect();
        String getCode();
    }

    /**
     * Implemented by title holders: onBlink flashes the title color, and getItemPosition gives the
     * adapter position from the last bind.
     */
    public interface BlinkListener{
        void onBlink();
        int getItemPosition();
    }


}
