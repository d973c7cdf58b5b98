/*
 * Builds a fixed RecyclerView list of two hint cards separated by spacer rows, and fades rows in
 * the first time they appear past a given position. onCreateMeetupHint fills itemList and calls
 * notifyDataSetChanged. From there, getItemViewType reports each item's type, onCreateViewHolder
 * picks a layout by that type, and onBindViewHolder casts the holder back by the same type before
 * starting the fade. Each holder finds its data by reading itemList at its own position. The
 * AdapterListener supplies the Context, the last position used for fading and the zap callback, so
 * setListener must be called before rows bind or the button is clicked.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.WebViewActivity;
import com.brirelio.eatgether.adapter.Model.BaseAdapterItem;
import com.brirelio.eatgether.adapter.View.BaseViewHolder;
import com.brirelio.eatgether.adapter.View.Divsion;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;

public class BigHintAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes returned by getItemViewType; any code other than 2 or 3 is laid out and bound
     * as a divider row.
     */
    static final int ITEM_DIVSION = 0;
    static final int ITEM_HINT_CREATE_MEETUP = 2;
    static final int ITEM_HINT_AVOID_VIOLATION = 3;

    /**
     * One item per row, with list index equal to adapter position; onCreateMeetupHint replaces its
     * contents wholesale.
     */
    ArrayList<ThisItem> itemList = new ArrayList<>();

    DisplayMetrics metrics;
    AdapterListener listener = null;
    PixelTransfer pixelTransfer;
    Animation animation;

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public BigHintAdapter(Context context) {
        this.metrics = context.getResources().getDisplayMetrics();
        this.pixelTransfer = new PixelTransfer(context);
        this.itemList = new ArrayList<>();
        // Template fade-in, stretched to 1000 ms; each row that animates starts its own copy.
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
    }

    /**
     * Fades a row only when its position is beyond listener.getLastPosition() and its item is not
     * yet flagged. For example, with a last position of 3, row 5 fades on its first bind and rows
     * 0 to 3 never do. The flag is set before the fade starts, so rebinding the row does not fade
     * it again. Any exception, including a null listener, is swallowed, and the row then shows
     * without fading.
     */
    private void setAnimation(View viewToAnimate, int position) {
        try {
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                // A new Animation per row gives each view its own timing; only the duration is
                // copied from the template.
                Animation rowAnimation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
                rowAnimation.setDuration(animation.getDuration());
                viewToAnimate.startAnimation(rowAnimation);
            }
        } catch (Exception e) {
        }
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }


    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Stops a running fade when the row leaves the window, so a recycled view does not carry
        // it into its next binding.
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
    }

    /**
     * Clearing first means repeated calls never duplicate rows, and the new items start with their
     * animated flags unset. The result is eight rows: two dividers, the create-meetup hint, two
     * dividers, the avoid-violation hint and two dividers.
     */
    public void onCreateMeetupHint() {
        ThisItem divsion = new ThisItem(ITEM_DIVSION); //0
        divsion.setvHeight(pixelTransfer.getPixel(10));

        itemList.clear();
        itemList.add(divsion); //0
        // Each divider row at 0, 1, 3, 4, 6 and 7 has its own item, so a flag set on one divider
        // row, such as the animated flag, is not seen by the others.
        itemList.add(newDivsion()); //1


        ThisItem hintCreateMeetup = new ThisItem(ITEM_HINT_CREATE_MEETUP); //2
        // Both hint cards get side padding from getPixel(20), while dividers get their height from
        // getPixel(10).
        hintCreateMeetup.setpLeft(pixelTransfer.getPixel(20));
        hintCreateMeetup.setpRight(pixelTransfer.getPixel(20));
        itemList.add(hintCreateMeetup);

        itemList.add(newDivsion()); //3
        itemList.add(newDivsion()); //4


        ThisItem hintAvoidViolationCreate = new ThisItem(ITEM_HINT_AVOID_VIOLATION); //5
        hintAvoidViolationCreate.setpLeft(pixelTransfer.getPixel(20));
        hintAvoidViolationCreate.setpRight(pixelTransfer.getPixel(20));
        itemList.add(hintAvoidViolationCreate);

        itemList.add(newDivsion()); //6
        itemList.add(newDivsion()); //7

        notifyDataSetChanged();
    }


    private ThisItem newDivsion() {
        ThisItem divsion = new ThisItem(ITEM_DIVSION);
        divsion.setvHeight(pixelTransfer.getPixel(10));
        return divsion;
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The default branch mirrors the default in onBindViewHolder, so a divider holder is
        // always paired with a divider cast.
        switch (viewType) {
            case ITEM_HINT_CREATE_MEETUP:
                return new HintCreateMeetupViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hint_increase_meetup_success_rate, viewGroup, false));
            case ITEM_HINT_AVOID_VIOLATION:
                return new HintAvoidViolationViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hint_avoid_violation, viewGroup, false));
            default:
                return new DivsionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        try {
            // The switch uses the item's type rather than the holder's class, so each cast relies
            // on the holder having been created for the type that getItemViewType returned at this
            // position. A failed cast or bind is logged and also skips the fade.
            switch (itemList.get(i).getItemType()) {
                case ITEM_HINT_CREATE_MEETUP:
                    ((HintCreateMeetupViewHolder) viewHolder).bindView(i);
                    break;
                case ITEM_HINT_AVOID_VIOLATION:
                    ((HintAvoidViolationViewHolder) viewHolder).bindView(i);
                    break;
                default:
                    ((DivsionViewHolder) viewHolder).bindView(i);
                    break;
            }
            setAnimation(viewHolder.itemView, i);
        } catch (Exception e) {
            LogHandler.LogE("onBindViewHolder", e);
        }
    }

    /**
     * Callbacks supplied by the host screen.
     */
    public interface AdapterListener {
        Context getContext();

        int getFirstPosition();

        void zap();

        int getLastPosition();
    }

    public class DivsionViewHolder extends Divsion {
        public DivsionViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            // Each holder reads its item from the adapter's current itemList at getmPosition().
            return itemList.get(getmPosition());
        }
    }

    public class HintCreateMeetupViewHolder extends BaseViewHolder {
        HintCreateMeetupViewHolder(@NonNull View itemView) {
            super(itemView);
        }


        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(getmPosition());
        }
    }

    public class HintAvoidViolationViewHolder extends BaseViewHolder {
        Button btnMoreDetail;

        HintAvoidViolationViewHolder(@NonNull View itemView) {
            super(itemView);
            this.btnMoreDetail = itemView.findViewById(R.id.btnMoreDetail);
        }

        @Override
        public void bindView(int i) {
            super.bindView(i);

            // On each click, zap runs first and then WebViewActivity opens with the
            // community-policies address under the "url" key, with no transition animation. A
            // failure to start the activity is swallowed after zap has already run.
            btnMoreDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.zap();
                    try {
                        Intent intent = new Intent(listener.getContext(), WebViewActivity.class);
                        Bundle bundle = new Bundle();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        bundle.putString("url", Config.communityPolicies);
                        intent.putExtras(bundle);
                        listener.getContext().startActivity(intent);
                    } catch (Exception ex) {
                    }
                }
            });
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(getmPosition());
        }
    }

    /**
     * Item used for every row, adding a text slot and a flag slot to BaseAdapterItem that default
     * to an empty string and false.
     */
    public class ThisItem extends BaseAdapterItem {
        String cacheText = "";
        boolean cacheBoolean = false;

        public boolean isCacheBoolean() {
            return cacheBoolean;
        }

        public void setCacheBoolean(boolean cacheBoolean) {
            this.cacheBoolean = cacheBoolean;
        }

        public String getCacheText() {
            return cacheText;
        }

        public void setCacheText(String cacheText) {
            this.cacheText = cacheText;
        }

        public ThisItem() {
            super();
        }

        public ThisItem(int itemType) {
            super(itemType);
        }

        public ThisItem(int itemType, int pTop, int pBottom, int pLeft, int pRight) {
            super(itemType, pTop, pBottom, pLeft, pRight);
        }
    }
}
