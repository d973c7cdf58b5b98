/*
 * Fills a RecyclerView with a single-choice list of jobs framed by a top and a bottom decoration
 * row, or with one progress row while loading. init() shows the progress row; showOccList rebuilds
 * the rows from a Jobs object and asks the AdapterListener which job starts checked. Each row type
 * has its own view holder, and every holder turns the row's padding values into pixels through
 * PixelTransfer. A tap on a job row clears every item's flag, hides the check on the holder
 * remembered in occListener, marks the tapped item and passes its job to the listener. setListener
 * must be called before showOccList, which calls the listener without a guard.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.Jobs;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;

public class OccSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One ThisItem per row, in adapter order; getItemViewType and every bindView read the item at
     * the bound position.
     */
    ArrayList<ThisItem> itemList;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    /**
     * Host callbacks. A null value makes showOccList throw, while setAnimation and the click
     * handler swallow the resulting exception.
     */
    AdapterListener listener = null;
    /**
     * The holder last bound or tapped while showing a selected item, so the next tap can hide its
     * check mark without rebinding the whole list.
     */
    UiUpdateListener occListener = null;
    Animation animation;

    /**
     * setOcc receives the tapped job, isOccSelect sets each row's starting check state by job id,
     * and getLastPosition is the threshold above which rows fade in.
     */
    public interface AdapterListener {
        void setOcc(Jobs.Job occ);

        boolean isOccSelect(String id);

        int getLastPosition();
    }

    /**
     * View type codes stored in ThisItem.itemType; any code not matched in onCreateViewHolder or
     * onBindViewHolder falls to the division layout.
     */
    static final int ITEM_DIVSION_10DP = -1;
    static final int ITEM_PROGRESS = -2;
    static final int ITEM_BROAD_TOP = 0;
    static final int ITEM_BROAD_BOTTOM = 1;
    static final int ITEM_BROAD_SELECT = 2;

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public OccSelectAdapter(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new ArrayList<>();
        // A fade-in of 1000 ms; each row that animates starts its own copy.
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
    }

    /**
     * A row fades in only when its position is above getLastPosition and it has not faded before.
     * For example, with getLastPosition returning 3, binding position 4 fades while positions 0 to
     * 3 do not. The flag is set before starting, so rebinding the same row does not replay the
     * fade. If the listener is null, the exception is swallowed and the row simply appears.
     */
    private void setAnimation(View viewToAnimate, int position) {
        try {
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                Animation rowAnimation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
                rowAnimation.setDuration(animation.getDuration());
                viewToAnimate.startAnimation(rowAnimation);
            }
        } catch (Exception ignore) {

        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Stops any running fade so a recycled view does not carry it into the row it is bound to
        // next.
        try {
            holder.itemView.clearAnimation();
        } catch (Exception ignore) {

        }
    }

    /**
     * Replaces all rows with a single progress row; its padding stays zero because the
     * one-argument constructor sets no padding.
     */
    public void init() {
        itemList.clear();
        itemList.add(new ThisItem(ITEM_PROGRESS));
        notifyDataSetChanged();
    }

    /**
     * Builds the rows as top at 0, jobs at 1 to n, and bottom at n+1, so three jobs give five
     * rows. The left and right padding of 10 is converted by pixelTransfer.getPixel when the row
     * is bound.
     */
    public void showOccList(Jobs jobs) {
        ThisItem dividedItem = new ThisItem(ITEM_DIVSION_10DP);

        ThisItem topItem = new ThisItem(ITEM_BROAD_TOP);
        topItem.setpLeft(10);
        topItem.setpRight(10);

        ThisItem bottomItem = new ThisItem(ITEM_BROAD_BOTTOM);
        bottomItem.setpLeft(10);
        bottomItem.setpRight(10);

        // Starting from an empty list drops the progress row or the previous list, so every select
        // and animation flag comes fresh from this call.
        itemList.clear();
        itemList.add(topItem);

        for (Jobs.Job occ : jobs.getJobs()) {
            // Logging failures are ignored so they cannot stop the row being added.
            try {
                LogHandler.LogE("occ", "Name : " + occ.getName());
                LogHandler.LogE("occ", "Id : " + occ.getId());
            } catch (Exception ignore) {

            }
            ThisItem countryItem = new ThisItem(ITEM_BROAD_SELECT);
            countryItem.setpLeft(10);
            countryItem.setpRight(10);
            countryItem.setJob(occ);
            // The starting check state is whatever the listener reports for this id, so more than
            // one row can start checked.
            countryItem.setSelect(listener.isOccSelect(occ.getId()));
            itemList.add(countryItem);
        }

        itemList.add(bottomItem);
        notifyDataSetChanged();
    }

    /**
     * State for one row: view type, padding, the job shown, and the select and fade flags.
     * showOccList never sets pTop, pBottom or vHeight, so they stay 0.
     */
    public class ThisItem {
        int itemType;
        float pTop = 0;
        float pBottom = 0;
        float pLeft = 0;
        float pRight = 0;
        float vHeight = 0;
        Jobs.Job job;
        /**
         * Becomes true once the row has faded in; only new items built by init or showOccList
         * start false again.
         */
        boolean isAnimete = false;

        public boolean isAnimete() {
            return isAnimete;
        }

        public void setAnimete(boolean animete) {
            isAnimete = animete;
        }

        public Jobs.Job getJob() {
            return job;
        }

        public void setJob(Jobs.Job job) {
            this.job = job;
        }

        public float getvHeight() {
            return vHeight;
        }

        public void setvHeight(float vHeight) {
            this.vHeight = vHeight;
        }

        public ThisItem() {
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

        /**
         * After a tap, only the tapped item is true, because the click handler clears every item
         * first.
         */
        boolean select = false;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the item, and onCreateViewHolder maps it to a layout and
        // holder class.
        return itemList.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_PROGRESS:
                View progressView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false);
                return new ProgressViewHolder(progressView);
            case ITEM_BROAD_TOP:
                View broadView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_top, parent, false);
                return new BroadTopViewHolder(broadView);
            case ITEM_BROAD_BOTTOM:
                View broadBottomView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_bottom, parent, false);
                return new BroadBottomViewHolder(broadBottomView);
            case ITEM_BROAD_SELECT:
                View broadCountryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_select, parent, false);
                return new BroadOccViewHolder(broadCountryView);
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_10dp, parent, false);
                return new DivsionViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cast relies on onCreateViewHolder having built the holder from the same type code;
        // any failure is logged instead of thrown.
        try {
            int type = itemList.get(position).getItemType();
            switch (type) {
                case ITEM_PROGRESS:
                    ((ProgressViewHolder) holder).bindView(position);
                    break;
                case ITEM_BROAD_TOP:
                    ((BroadTopViewHolder) holder).bindView(position);
                    break;
                case ITEM_BROAD_BOTTOM:
                    ((BroadBottomViewHolder) holder).bindView(position);
                    break;
                case ITEM_BROAD_SELECT:
                    ((BroadOccViewHolder) holder).bindView(position);
                    break;
                default:
                    ((DivsionViewHolder) holder).bindView(position);
                    break;
            }
            // Runs only when binding succeeded, since an exception jumps past it.
            setAnimation(holder.itemView, position);
        } catch (Exception e) {
            LogHandler.LogE("BindView", e);
        } catch (Throwable throwable) {
            LogHandler.LogE("Throwable", throwable);
        }

    }

    /**
     * Progress
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        View view;

        ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            // Each padding value goes through getPixel and is truncated by the int cast.
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
        }
    }

    /**
     * Broad View
     */
    public class BroadTopViewHolder extends RecyclerView.ViewHolder {
        View view;

        BroadTopViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
        }

        public void bindView(int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
        }
    }

    /**
     * Division Space
     */
    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
        }

        public void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
        }
    }

    /**
     * Broad Bottom
     */
    public class BroadBottomViewHolder extends RecyclerView.ViewHolder {
        View view;

        BroadBottomViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
        }

        public void bindView(int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
        }
    }

    /**
     * Broad Option
     */
    public class BroadOccViewHolder extends RecyclerView.ViewHolder implements UiUpdateListener {
        View view;
        TextView tvTitle;
        ImageView ivCheck;
        LinearLayout llView;
        /**
         * Position of the last bind; getCode, unselect and setListener all read the item at this
         * index.
         */
        int mPosition;

        BroadOccViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivCheck = itemView.findViewById(R.id.ivCheck);
            llView = itemView.findViewById(R.id.llView);
        }

        public void bindView(int position) {
            // Must be stored before setListener, which reads the item at mPosition.
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            tvTitle.setText(thisItem.getJob().getName());
            // Shows or hides the check for this item and, if it is selected, records this holder
            // as occListener.
            setListener();

            // A new click listener is set on every bind and captures the position of that bind.
            llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogHandler.LogE(" BroadCountry", "click");
                    try {
                        // The previously recorded holder hides its check at once. Clearing every
                        // item's flag also covers rows whose holders are off screen, so they bind
                        // unchecked later.
                        if (occListener != null)
                            occListener.unselect();
                        for (ThisItem item : itemList)
                            item.setSelect(false);

                        // setListener then shows this row's check and makes this holder
                        // occListener before the job is reported to the host.
                        itemList.get(position).setSelect(true);
                        setListener();
                        listener.setOcc(itemList.get(position).getJob());
                    } catch (Exception ignore) {
                    }
                }
            });
        }

        @Override
        public String getCode() {
            // Returns the id of the job in the row this holder last bound.
            return itemList.get(mPosition).getJob().getId();
        }

        @Override
        public void unselect() {
            // Clears the item's flag as well as the check, so the row stays unchecked if it is
            // bound again.
            itemList.get(mPosition).setSelect(false);
            ivCheck.setVisibility(View.INVISIBLE);
        }

        /**
         * Assigns occListener only for a selected item; an unselected bind leaves it pointing at
         * whichever holder set it last.
         */
        private void setListener() {
            if (itemList.get(mPosition).isSelect()) {
                occListener = this;
                ivCheck.setVisibility(View.VISIBLE);
            } else {
                ivCheck.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Implemented by BroadOccViewHolder so a tap on another row can clear this row's check through
     * occListener.
     */
    public interface UiUpdateListener {
        String getCode();

        void unselect();
    }
}
