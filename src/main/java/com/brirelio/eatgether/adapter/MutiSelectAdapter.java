/*
 * Drives a RecyclerView that lists meetup categories as tappable rows. init shows a single
 * progress row; showMeetupTagTypes replaces it with a top spacer, one row per category and a
 * bottom spacer, asking MeetupTagTypeListener which categories start selected. Tapping a row hands
 * the category's name and id to onSelect, stores the returned state on the row and rebinds it, so
 * selection is decided by the host and only mirrored here. Rows past the AdapterListener's last
 * position fade in once.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.CategoryMeetup;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;

public class MutiSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as RecyclerView view types and as bind switch keys; any unlisted type falls back to the
     * spacer layout.
     */
    final static int ITEM_DIVSION_10DP = -1;
    final static int ITEM_MEETUP_TAGS = 0;
    final static int ITEM_PROGRESS = -2;
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;
    ArrayList<ThisItem> itemList;
    Animation animation;
    MeetupTagTypeListener meetupTagTypeListener = null;
    AdapterListener listener = null;

    public MutiSelectAdapter(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new ArrayList<>();
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
    }

    public void setMeetupTagTypeListener(MeetupTagTypeListener meetupTagTypeListener) {
        this.meetupTagTypeListener = meetupTagTypeListener;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Fades a row in only when its position is past the host's last reported position and its item
     * has not faded before; the flag on ThisItem limits each item to one run. Failures, such as no
     * listener set, just skip the animation.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        try {
            if (position > listener.getLastPosition()) {
                if (!itemList.get(position).isAnimete()) {
                    itemList.get(position).setAnimete(true);
                    /**
                     * 設置動畫
                     */
                    Animation rowAnimation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
                    rowAnimation.setDuration(animation.getDuration());
                    viewToAnimate.startAnimation(rowAnimation);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears any running fade on detach, so a recycled view starts its next bind still.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
    }

    /**
     * Placeholder row that init shows; only padding is bound.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        View view;

        ProgressViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    /**
     * Category row: the title, plus a check mark and bold text when selected.
     */
    public class SelectionViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvTitle;
        ImageView ivCheck;
        LinearLayout llView;
        int mPosition;

        SelectionViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            ivCheck = (ImageView) view.findViewById(R.id.ivCheck);
            llView = (LinearLayout) view.findViewById(R.id.llView);
        }

        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));
            tvTitle.setText(item.getCategory().getName());
            // The listener reads mPosition, which each bind refreshes, rather than a captured
            // index.
            llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogHandler.LogE("click", itemList.get(mPosition).getCategory().getId());
                    try {
                        // The new state is whatever onSelect returns, not a local toggle;
                        // notifyItemChanged then rebinds the row so the check mark and typeface
                        // follow it.
                        itemList.get(mPosition).setSelect(meetupTagTypeListener.onSelect(itemList.get(mPosition).getCategory().getName(), itemList.get(mPosition).getCategory().getId()));
                        notifyItemChanged(mPosition);
                    } catch (Throwable throwable) {
                        LogHandler.LogE("llView", throwable);
                    }
                }
            });

            // INVISIBLE rather than GONE keeps the check mark's space, so titles stay aligned
            // whether or not a row is selected.
            if (itemList.get(position).isSelect()) {
                ivCheck.setVisibility(View.VISIBLE);
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                ivCheck.setVisibility(View.INVISIBLE);
                tvTitle.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(int position) {
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    /**
     * Replaces all rows with a single progress row.
     */
    public void init() {
        itemList.clear();
        ThisItem progress = new ThisItem(ITEM_PROGRESS);
        itemList.add(progress);
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows; two categories give spacer, category, category, spacer, with each
     * category row padded 5 units left and right. meetupTagTypeListener must be set first, because
     * isSelected is called for every category with no null check and nothing here catches the
     * failure.
     */
    public void showMeetupTagTypes(CategoryMeetup categoryMeetup) {
        itemList.clear();
        ThisItem divsion = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add(divsion);
        for (CategoryMeetup.Category category : categoryMeetup.getCategorys()) {
            ThisItem item = new ThisItem(ITEM_MEETUP_TAGS);
            item.setpLeft(5);
            item.setpRight(5);
            item.setCategory(category);
            item.setSelect(meetupTagTypeListener.isSelected(category.getId()));
            itemList.add(item);
        }
        // The same ThisItem object sits at both ends, so the two spacers share padding and the
        // animation flag.
        itemList.add(divsion);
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
        // Unknown types, ITEM_DIVSION_10DP among them, inflate the item_division_10dp layout.
        switch (viewType) {
            case ITEM_MEETUP_TAGS:
                return new SelectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_select, parent, false));
            case ITEM_PROGRESS:
                return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false));
            case ITEM_DIVSION_10DP:
            default:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_10dp, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            switch (itemList.get(position).getItemType()) {
                case ITEM_MEETUP_TAGS:
                    ((SelectionViewHolder) holder).bindView(position);
                    break;
                case ITEM_PROGRESS:
                    ((ProgressViewHolder) holder).bindView(position);
                    break;
                case ITEM_DIVSION_10DP:
                default:
                    ((DivsionViewHolder) holder).bindView(position);
                    break;
            }
            setAnimation(holder.itemView, position);
        } catch (Exception e) {
            LogHandler.LogE("BindView", e);
        } catch (Throwable t) {
            LogHandler.LogE("Throwable", t);
        }
    }

    /**
     * Row model: the type, padding passed through pixelTransfer, the category shown by selection
     * rows, its mirrored selected state, and the once-only animation flag.
     */
    public class ThisItem {
        boolean isAnimete = false;
        int itemType;
        float pTop = 0, pBottom = 0, pLeft = 0, pRight = 0, vHeight = 0;
        String textCache, textCache_2;
        CategoryMeetup.Category category;
        boolean select = false;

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

        public CategoryMeetup.Category getCategory() {
            return category;
        }

        public void setCategory(CategoryMeetup.Category category) {
            this.category = category;
        }
    }

    /**
     * Host side of selection: isSelected gives a category's starting state by id, and onSelect
     * handles a tap and returns the state the row should show.
     */
    public interface MeetupTagTypeListener {
        boolean isSelected(String id);

        boolean onSelect(String title, String apiId);
    }

    /**
     * Supplies the position that decides which rows fade in.
     */
    public interface AdapterListener {
        int getLastPosition();
        int getFirstPosition();
    }
}
