/*
 * A RecyclerView adapter that shows a list of promotional rows, each with an icon, a title and a
 * subtitle taken from resource ids, with a 20dp divider row before, between and after them.
 * showList rebuilds the backing list of ThisItem entries. getItemViewType reads each entry's type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder applies the entry's
 * padding through PixelTransfer. Rows fade in once, using the last position reported by the
 * listener set through setListener; with no listener set, the fade is skipped.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.IconTwoText;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;

public class PromoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    ArrayList<ThisItem> itemList;

    /**
     * Item type codes: onCreateViewHolder and onBindViewHolder treat any type other than
     * ITEM_PROMOTE as a divider.
     */
    final static int ITEM_DIVSION_20DP      = -1;
    final static int ITEM_PROMOTE           = 0;

    Animation animation;

    /**
     * Stays null until setListener is called; setAnimation reads it inside a try, so a missing
     * listener only stops the fade.
     */
    AdapterListener listener = null;

    public interface AdapterListener{
        public int getLastPosition();
    }
    public void setListener(AdapterListener listener){
        this.listener = listener;
    }

    /**
     * Fades a row only when its position is past the listener's last position and its item has not
     * faded yet. The isAnimete flag stays set until showList replaces the items, so scrolling back
     * never replays the fade. Any exception, including a null listener, is swallowed and the row
     * simply appears.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        try {
            // If the bound view wasn't previously displayed on screen, it's animated
            if (position > listener.getLastPosition() && itemList.get(position).isAnimete() == false) {
                itemList.get(position).setAnimete(true);
                // Each row gets its own fresh fade-in object, with its duration copied from the
                // shared template.
                Animation rowAnimation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
                rowAnimation.setDuration(animation.getDuration());
                viewToAnimate.startAnimation(rowAnimation);
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder)
    {
        try {
            // Stops any running fade so a recycled view does not carry a half-finished animation
            // into its next position.
            holder.itemView.clearAnimation();
        }catch (Exception e){

        }
    }

    public PromoteAdapter(Context context){
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new ArrayList<>();
        // Template fade-in, stretched here to 1000 ms; each row starts its own copy of it.
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
    }

    /**
     * Padding values are in the units PixelTransfer.getPixel converts, and conversion happens at
     * bind time. Resource ids default to 0 when no setter is called.
     */
    public class ThisItem{
        int itemType        = 0;

        //Padding
        float pTop      = 0.0f;
        float pBottom   = 0.0f;
        float pLeft     = 0.0f;
        float pRight    = 0.0f;

        float vHeight   = 0.0f;
        boolean isAnimete = false;

        int resImg;
        int resText;
        int resText_2;

        public ThisItem(int type, float pTop, float pBottom, float pLeft, float pRight) {
            this.itemType = type;
            this.pTop = pTop;
            this.pBottom = pBottom;
            this.pLeft = pLeft;
            this.pRight = pRight;

        }

        public ThisItem(int itemType) {
            this.itemType = itemType;
        }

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

        public int getResText() {
            return resText;
        }

        public void setResText(int resText) {
            this.resText = resText;
        }

        public int getResText_2() {
            return resText_2;
        }

        public void setResText_2(int resText_2) {
            this.resText_2 = resText_2;
        }

        public int getResImg() {
            return resImg;
        }

        public void setResImg(int resImg) {
            this.resImg = resImg;
        }
    }

    /**
     * Worked example: two entries produce [divider, promote, divider, promote, divider], so the
     * size is 2n+1 = 5 and an empty list still leaves one divider. Promote rows get 40 left and
     * right padding with 0 top and bottom. Dividers keep all-zero padding. Because every item is
     * new, every isAnimete flag starts false again.
     */
    public void showList(ArrayList<IconTwoText> texts){
        itemList.clear();
        itemList.add(new ThisItem(ITEM_DIVSION_20DP));
        for(IconTwoText text : texts){
            ThisItem item = new ThisItem();
            item.setItemType(ITEM_PROMOTE);

            item.setpLeft(40);
            item.setpRight(40);

            //Set icon, title and subtitle
            item.setResImg(text.getIconRes());
            item.setResText(text.getTitleRes());
            item.setResText_2(text.getSubTtileRes());

            itemList.add(item);
            itemList.add(new ThisItem(ITEM_DIVSION_20DP));
        }
        // The whole list is replaced, so the adapter signals a full refresh instead of ranged
        // changes.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // This test must agree with the one in onBindViewHolder, because the binder casts the
        // holder based on the item type.
        if(viewType != ITEM_PROMOTE){
            return new DivsionViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_division_20dp, parent, false));
        }else {
            return new PromoteViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_promote, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        try {
            // The cast depends on the type test in onCreateViewHolder. If the two disagree, a
            // ClassCastException is caught and logged, and the row stays unbound.
            if (itemList.get(position).getItemType() != ITEM_PROMOTE)
                ((DivsionViewHolder) holder).bindView(position);
            else
                ((PromoteViewHolder) holder).bindView(position);

            // Runs after binding, so the fade shows the row with its new content.
            setAnimation(holder.itemView, position);
        }catch (Exception e){
            LogHandler.LogE("BindView", e);
        }catch (Throwable e){
            LogHandler.LogE("Throwable", e);
        }
    }

    public class PromoteViewHolder extends RecyclerView.ViewHolder{

        int mPosition;
        View view;

        ImageView ivIcon;

        TextView tvTitle;
        TextView tvSubTitle;

        PromoteViewHolder(View view) {
            super(view);
            this.view = view;
            ivIcon      = (ImageView)view.findViewById(R.id.ivIcon);
            tvTitle     = (TextView)view.findViewById(R.id.tvTitle);
            tvSubTitle  = (TextView)view.findViewById(R.id.tvSubTitle);
        }

        public void bindView(int position) {
            mPosition = position;

            ThisItem item = itemList.get(position);

            // Padding is converted to pixels and then truncated to int, so fractional pixel values
            // are dropped.
            view.setPadding((int)pixelTransfer.getPixel(item.getpLeft()),
                    (int)pixelTransfer.getPixel(item.getpTop()),
                    (int)pixelTransfer.getPixel(item.getpRight()),
                    (int)pixelTransfer.getPixel(item.getpBottom()));

            ivIcon.setImageResource(item.getResImg());
            tvTitle.setText(item.getResText());
            tvSubTitle.setText(item.getResText_2());
        }
    }

    public class DivsionViewHolder extends RecyclerView.ViewHolder{

        View view;

        DivsionViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(final int position) {
            ThisItem item = itemList.get(position);

            // Dividers created by showList carry zero padding, so this sets zero padding unless
            // their items are changed elsewhere.
            view.setPadding((int)pixelTransfer.getPixel(item.getpLeft()),
                    (int)pixelTransfer.getPixel(item.getpTop()),
                    (int)pixelTransfer.getPixel(item.getpRight()),
                    (int)pixelTransfer.getPixel(item.getpBottom()));
        }
    }
}
