/*
 * Backs one RecyclerView list whose rows are plain text records, place search results or
 * padding-only divider rows, chosen by each ThisItem's itemType. showList and showAddressList each
 * rebuild itemList from scratch. Only showAddressList calls notifyDataSetChanged itself; showList
 * leaves the refresh to roomSimpleListener.onUpdateFinish. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all key off the same itemType, so each holder is cast to the class that created
 * it. Clicks go out through three listeners that start as null; roomSimpleListener and
 * placeSearchListener are used without a null check, so they must be set before showList runs or
 * an address row is clicked.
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
import com.brirelio.eatgether.adapter.Model.PlaceSearchResult;
import com.brirelio.eatgether.databinding.ItemCommonPlaceAddressRowBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;
import java.util.List;

public class RowTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    DisplayMetrics metrics;
    /**
     * Backing rows, one ThisItem per adapter position; every rebuild clears it first.
     */
    ArrayList<ThisItem> itemList;
    Animation animation;


    /**
     * View type codes. onCreateViewHolder and onBindViewHolder send any code other than 0 or 1,
     * such as -1, to DivsionViewHolder.
     */
    static final int ITEM_RECORD = 0;
    static final int ITEM_ADDRESS = 1;
    static final int ITEM_DIVSION_20DP = -1;
    PixelTransfer pixelTransfer;

    /**
     * Per-row model. Padding is stored in dp and converted to pixels only when the row is bound.
     * Record rows read textCache and address rows read placeSearchResult. isAnimete records
     * whether the row has already faded in.
     */
    public class ThisItem {
        int itemType;
        float pTop = 0, pBottom = 0, pLeft = 0, pRight = 0;
        float vHeight = 0;
        boolean isAnimete = false;
        PlaceSearchResult placeSearchResult = null;
        String textCache = "", textCache_2 = "";

        public ThisItem() {
        }

        public ThisItem(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Arguments run top, bottom, left, right, unlike View.setPadding, which takes left, top,
         * right, bottom.
         */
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

        public String getTextCache() {
            return textCache;
        }

        public void setTextCache(String textCache) {
            this.textCache = textCache;
        }

        public String getTextCache_2() {
            return textCache_2;
        }

        public void setTextCache_2(String textCache_2) {
            this.textCache_2 = textCache_2;
        }

        public PlaceSearchResult getPlaceSearchResult() {
            return placeSearchResult;
        }

        public void setPlaceSearchResult(PlaceSearchResult placeSearchResult) {
            this.placeSearchResult = placeSearchResult;
        }
    }

    AdapterListener listener = null;
    RoomSimpleTextListener roomSimpleListener = null;
    PlaceSearchListener placeSearchListener = null;

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public void setRoomSimpleListener(RoomSimpleTextListener roomSimpleListener) {
        this.roomSimpleListener = roomSimpleListener;
    }

    public void setPlaceSearchListener(PlaceSearchListener placeSearchListener) {
        this.placeSearchListener = placeSearchListener;
    }

    /**
     * One fade-in Animation of 1000 ms is kept as the template; each animated row gets its own copy.
     */
    public RowTextAdapter(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new ArrayList<>();
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
    }


    /**
     * Fades a row in only when its position is beyond listener.getLastPosition() and it has not
     * faded before. For example, with a last position of 4, a first bind of position 5 fades in,
     * but position 3 does not. The flag is set before the animation starts, so scrolling back onto
     * the row does not replay it. Any exception, including a null listener, is swallowed and the
     * row simply shows without animation.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        try {
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                // A fresh Animation per view lets each row run its own timing while copying the
                // template's duration.
                Animation rowAnimation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
                rowAnimation.setDuration(animation.getDuration());
                viewToAnimate.startAnimation(rowAnimation);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        try {
            // Clears any unfinished fade so a recycled view is not reattached partway through its
            // animation.
            holder.itemView.clearAnimation();
        } catch (Exception e) {

        }
    }


    /**
     * Each string becomes a record row with 20 dp side padding and 10 dp top and bottom padding.
     * An empty list still triggers the callback with no rows.
     */
    public void showList(List<String> inputs) {
        itemList.clear();
        for (String s : inputs) {
            ThisItem item = new ThisItem();
            item.setItemType(ITEM_RECORD);
            item.setpLeft(20);
            item.setpRight(20);
            item.setpTop(10);
            item.setpBottom(10);
            item.setTextCache(s);
            itemList.add(item);
        }

        // No notifyDataSetChanged here; refreshing the view is left to whoever handles
        // onUpdateFinish.
        roomSimpleListener.onUpdateFinish();
    }

    public void clean() {
        itemList.clear();
        notifyDataSetChanged();
    }

    /**
     * Calling with no arguments gives an empty array, not null, so the list ends up empty. Passing
     * null explicitly takes the else branch.
     */
    public void showAddressList(PlaceSearchResult... entity) {
        itemList.clear();

        if (entity != null) {
            for (PlaceSearchResult address : entity) {
                // address.getName() is called on each element, so a null element throws here,
                // before any notify.
                LogHandler.LogE("getQueryLocation", address.getName());
                ThisItem item = new ThisItem();
                item.setItemType(ITEM_ADDRESS);
                item.setPlaceSearchResult(address);
                item.setpLeft(20);
                item.setpRight(20);
                item.setpTop(10);
                item.setpBottom(10);
                itemList.add(item);
            }

        } else {
            // The null case adds the same ThisItem three times. This gives three placeholder rows
            // with an empty title and no click action. Because they share one object, marking one
            // animated marks all three.
            ThisItem item = new ThisItem();
            item.setItemType(ITEM_ADDRESS);
            item.setpLeft(20);
            item.setpRight(20);
            item.setpTop(10);
            item.setpBottom(10);
            itemList.add(item);
            itemList.add(item);
            itemList.add(item);
        }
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
        switch (viewType) {
            case ITEM_RECORD:
                return new RecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_row, parent, false));
            case ITEM_ADDRESS:
                return new AddressViewHolder(ItemCommonPlaceAddressRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_20dp, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseView, int position) {

        try {

            // Switches on the item's type again rather than on the holder class. This matches
            // onCreateViewHolder as long as itemList did not change between creating and binding
            // the holder.
            switch (itemList.get(position).getItemType()) {
                case ITEM_RECORD:
                    RecordViewHolder recordViewHolder = (RecordViewHolder) baseView;
                    recordViewHolder.bindView(position);
                    break;
                case ITEM_ADDRESS:
                    AddressViewHolder addressViewHolder = (AddressViewHolder) baseView;
                    addressViewHolder.bindView(position);
                    break;
                default:
                    DivsionViewHolder divsionViewHolder = (DivsionViewHolder) baseView;
                    divsionViewHolder.bindView(position);
                    break;
            }

            // Runs after binding, so the fade covers the row's final content.
            setAnimation(baseView.itemView, position);
        } catch (Exception e) {
            // Bind failures are logged and not rethrown, so a failed row keeps whatever its
            // recycled views last showed.
            LogHandler.LogE("BindView", e);
        } catch (Throwable throwable) {
            LogHandler.LogE("Throwable", throwable);
        }


    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView ivIcon;
        TextView tvTitle;
        /**
         * Position captured at bind time; the click handler reads the row at this index.
         */
        int mPosition;

        RecordViewHolder(View v) {
            super(v);
            view = v;
            ivIcon = v.findViewById(R.id.ivIcon);
            tvTitle = v.findViewById(R.id.tvTitle);
        }

        public void bindView(final int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            // Each dp value goes through pixelTransfer.getPixel, and the int cast drops any
            // fractional pixel.
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            ivIcon.setImageResource(R.drawable.icon_record);
            tvTitle.setText(item.getTextCache());

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Nothing happens unless listener is set. zap() runs before the row's text
                        // is handed to roomSimpleListener, and any exception in either call is
                        // swallowed.
                        if (listener != null) {
                            listener.zap();
                            roomSimpleListener.onClickItem(itemList.get(mPosition).getTextCache());

                        }
                    } catch (Exception e) {

                    }

                }
            });


        }
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        ItemCommonPlaceAddressRowBinding binding;

        AddressViewHolder(ItemCommonPlaceAddressRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView(final int position) {
            // Uses the holder's current absolute adapter position instead of the position
            // argument.
            PlaceSearchResult placeSearchResult = itemList.get(getAbsoluteAdapterPosition()).getPlaceSearchResult();
            binding.tvTitle.setText(placeSearchResult != null ? placeSearchResult.getName() : "");
            // The subtitle is hidden, so its text is set but never visible.
            binding.tvSubTitle.setVisibility(View.GONE);
            binding.tvSubTitle.setText("address");
            // Placeholder rows get a null listener and are not clickable. Real rows look up their
            // result again at click time, using the position the holder has then.
            binding.getRoot().setOnClickListener(placeSearchResult == null ? null : view -> {
                placeSearchListener.onClickItem(itemList.get(getAbsoluteAdapterPosition()).getPlaceSearchResult());
            });
        }
    }

    /**
     * Created for every view type other than record or address; binding only applies the row's
     * padding.
     */
    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionViewHolder(View v) {
            super(v);
            view = v;
        }

        public void bindView(final int position) {
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        View view;

        ProgressViewHolder(View v) {
            super(v);
            view = v;
        }

        public void bindView(final int position) {
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    /**
     * Told when showList has rebuilt the rows, and given the text of a clicked record row.
     */
    public interface RoomSimpleTextListener {
        void onUpdateFinish();

        void onClickItem(String text);


    }

    /**
     * getLastPosition sets the threshold a row's position must exceed to fade in; zap runs on each
     * record click.
     */
    public interface AdapterListener {
        int getLastPosition();

        void zap();

    }

    /**
     * Receives the PlaceSearchResult of a clicked, non-placeholder address row.
     */
    public interface PlaceSearchListener {
        void onClickItem(PlaceSearchResult placeSearchResult);
    }

}
