/*
 * Builds a staggered-grid list for the redeem shelf screen. onPreload seeds a top flag spacer, a
 * divider spacer and a category chip row. Binding the chip row registers it as an observer, and
 * its onChanged appends a progress row. Binding that row pages through shelves via the listener,
 * then showShelfs appends a hint and alternating left/right cards, and onResultHandler swaps out
 * the progress row. A chip tap goes through onProcessHandler, which trims every row after the
 * chips and appends a fresh progress row, so the cycle repeats. itemList, offShelfs and the
 * isLoding flag are shared by the adapter and all its inner view holders.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.OffShelf;
import com.brirelio.eatgether.apiUtil.model.OffShelfs;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.FlagInAndOutInterface;
import com.brirelio.eatgether.customView.ItemBgRedeemLabelHeightLight;
import com.brirelio.eatgether.roomUtil.entity.EntityShelfTypeCache;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedeemShelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * True from the progress row's bind (a chip tap adds that row) until the shelves are shown or
     * the load fails.
     */
    boolean isLoding = false;
    /**
     * Posts a change notification for the row whose position arrives in msg.what; any exception
     * from the notification is swallowed.
     */
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                notifyItemChanged(msg.what);
            } catch (Exception e) {
            }
        }
    };
    /**
     * msg.what is the chip row's position; every row after it is dropped and a single progress row
     * is appended, whose binding starts the new load.
     */
    Handler onProcessHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Stays true until onResultHandler runs or the load fails, so chip taps made while
                // a load is in flight are ignored.
                isLoding = true;
                // Size is captured before removal because the removed count is derived from it,
                // e.g. 8 rows with the chips at 2 gives removeRange(3, 8) and a reported count of
                // 8 - 2 - 1 = 5.
                int size = itemList.size();
                itemList.removeRange(msg.what + 1, size);
                notifyItemRangeRemoved(msg.what + 1, size - msg.what - 1);
                // The new row lands at msg.what + 1 only because everything after msg.what has
                // just been removed.
                itemList.add(new ThisItem(ITEM_PROCESS));
                notifyItemInserted(msg.what + 1);
            } catch (Exception e) {
            }
        }
    };
    /**
     * msg.what is the progress row's position. Removing it moves the recommend hint into its
     * place; the hint and the cards showShelfs just appended after it are reported as inserted
     * there.
     */
    Handler onResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Size is read after showShelfs has appended its rows, e.g. progress at 3 plus a
                // hint and four cards gives 9 rows; after removing index 3, rows 3 to 7 are
                // reported as 9 - 3 - 1 = 5 insertions.
                int size = itemList.size();
                itemList.remove(msg.what);
                // Removal is reported before the insertions so the adapter's positions shift in
                // the same order as itemList.
                notifyItemRemoved(msg.what);
                notifyItemRangeInserted(msg.what, size - msg.what - 1);
                isLoding = false;
            } catch (Exception e) {
            }
        }
    };
    /**
     * Converts the float sizes stored on each row into pixels at bind time.
     */
    PixelTransfer pixelTransfer;
    /**
     * Single backing list of rows; every view holder reads its row from here by adapter position,
     * and view types come from the stored item types.
     */
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();
    /**
     * Collects shelf pages during one load; cleared whenever the progress row binds and read once
     * by showShelfs.
     */
    ArrayList<OffShelf.Body> offShelfs = new ArrayList<>();
    /**
     * Stays null until setListener; most calls on it sit inside try blocks, so a missing listener
     * silently skips that work.
     */
    AdapterListener listener = null;
    /**
     * One shared fade-in animation used by setAnimation.
     */
    Animation animation;
    DisplayMetrics metrics;
    /**
     * Negative types are spacer rows; any type not matched in onCreateViewHolder falls through to
     * a DivsionViewHolder.
     */
    public static final int ITEM_ZOOM_TOP_FLAG = -1;
    public static final int ITEM_DIVSION = -2;
    public static final int ITEM_PROCESS = 0;
    /**
     * Left and right cards share one layout; the two types only record the alternation used when
     * cards are appended.
     */
    public static final int ITEM_OFF_SHELF_L = 1;
    public static final int ITEM_OFF_SHELF_R = 2;
    public static final int ITEM_SHELF_LABEL = 3;
    public static final int ITEM_SHELF_RECOMMEND_HINT = 4;

    /**
     * Reads display metrics, builds the pixel converter and prepares the shared fade-in.
     */
    public RedeemShelfAdapter(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new RangeRemoveSupport<>();
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        // Overrides the platform fade-in length with 1000 ms.
        animation.setDuration(1000L);
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Fades a row in only when it lies beyond the listener's last position and has not faded
     * before; the isAnimete flag on the row keeps each row to one fade. A null listener throws
     * inside the try, so nothing animates.
     */
    private void setAnimation(View viewToAnimate, int position) {
        try {
            if (position > listener.getLastPosition() &&
                    !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                viewToAnimate.startAnimation(animation);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    /**
     * Clears any running fade on a recycled view and reports flagOut when the top flag row leaves
     * the window, pairing with flagIn below.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }

        try {
            if (holder.getItemViewType() == ITEM_ZOOM_TOP_FLAG) {
                listener.flagOut();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reports flagIn when the top flag row enters the window, letting the host track whether the
     * list is scrolled to the top.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            if (holder.getItemViewType() == ITEM_ZOOM_TOP_FLAG) {
                listener.flagIn();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds the list from scratch with three rows: top flag (80), divider (162) and the chip
     * row at index 2. Heights are in the units pixelTransfer converts. Any loaded cards and
     * progress row are discarded.
     */
    public void onPreload() {
        itemList.clear();
        ThisItem top = new ThisItem(ITEM_ZOOM_TOP_FLAG);
        top.setvHeight(80f);
        itemList.add(top);
        ThisItem div = new ThisItem(ITEM_DIVSION);
        div.setvHeight(162f);
        itemList.add(div);
        itemList.add(new ThisItem(ITEM_SHELF_LABEL));
        // The full refresh binds the chip row, which registers the type observer that later
        // appends the progress row.
        notifyDataSetChanged();
        if (listener != null) {
            listener.setCanScroll(true);
        }
    }

    /**
     * Picks a holder per view type; the top flag and the fallback spacer both inflate
     * item_division.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_ZOOM_TOP_FLAG:
                return new ZoomTopFlagViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division, parent, false));
            case ITEM_PROCESS:
                return new ProgressDotViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_progress_dot, parent, false));
            case ITEM_OFF_SHELF_L:
            case ITEM_OFF_SHELF_R:
                return new RedeemItem(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_common_redeem, parent, false));
            case ITEM_SHELF_LABEL:
                return new TopTabItem(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_common_fiex_container, parent, false));
            case ITEM_SHELF_RECOMMEND_HINT:
                return new WineHintViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_common_recommend, parent, false));
        }
        return new DivsionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_division, parent, false));
    }

    /**
     * Requires a StaggeredGridLayoutManager; with any other manager the cast throws, the error is
     * logged and the row is left unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            StaggeredGridLayoutManager.LayoutParams layoutParams =
                    (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            switch (itemList.get(position).getItemType()) {
                case ITEM_ZOOM_TOP_FLAG:
                    layoutParams.setFullSpan(true);
                    ((ZoomTopFlagViewHolder) holder).bindView(position);
                    break;
                case ITEM_PROCESS:
                    layoutParams.setFullSpan(true);
                    ((ProgressDotViewHolder) holder).bindView(position);
                    break;
                case ITEM_OFF_SHELF_L:
                case ITEM_OFF_SHELF_R:
                    // Only shelf cards take a single column; every other row spans the full width.
                    layoutParams.setFullSpan(false);
                    ((RedeemItem) holder).bindView(position);
                    break;
                case ITEM_SHELF_LABEL:
                    layoutParams.setFullSpan(true);
                    ((TopTabItem) holder).bindView(position);
                    break;
                case ITEM_SHELF_RECOMMEND_HINT:
                    layoutParams.setFullSpan(true);
                    ((WineHintViewHolder) holder).bindView(position);
                    break;
                default:
                    layoutParams.setFullSpan(true);
                    ((DivsionViewHolder) holder).bindView(position);
                    break;
            }
        } catch (Exception e) {
            LogHandler.LogE("onBindViewHolder", e);
        }
    }

    /**
     * Host-side callbacks that supply shelf data, the shelf types and the selected type, and
     * receive clicks and top-flag visibility.
     */
    public interface AdapterListener extends BaseAdapterInterface, FlagInAndOutInterface {
        BaseInterface getBaseInterface();

        /**
         * Page numbers start at 1 and advance by the page number the server returns.
         */
        void requestOffShelf(int page, Callback<OffShelfs> callback);

        void onClickShelf(OffShelf.Body redeemShelfRedeem);

        void setShelfTypeObserve(Observer<List<EntityShelfTypeCache>> observer);

        /**
         * Holds the selected shelf type id; null means no type has been chosen yet, which
         * onChanged treats as a cue to pick one.
         */
        void setRedeemShelfType(String type);

        String getRedeemShelfType();
    }

    /**
     * Model for one row. Padding and height are unconverted floats that default to 0, and only
     * DivsionViewHolder applies the height. Only card rows carry an OffShelf.Body.
     */
    public class ThisItem {
        int itemType;
        float pTop = 0f;
        float pBottom = 0f;
        float pLeft = 0f;
        float pRight = 0f;
        float vHeight = 0f;
        boolean isAnimete = false;
        SpannableStringBuilder spannableStringBuilder = null;
        OffShelf.Body offShelfRedeem = null;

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

        public void setItemType(int itemType, float pTop, float pBottom, float pLeft, float pRight) {
            this.itemType = itemType;
            this.pTop = pTop;
            this.pBottom = pBottom;
            this.pLeft = pLeft;
            this.pRight = pRight;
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

        public float getvHeight() {
            return vHeight;
        }

        public void setvHeight(float vHeight) {
            this.vHeight = vHeight;
        }

        public boolean isAnimete() {
            return isAnimete;
        }

        public void setAnimete(boolean animete) {
            isAnimete = animete;
        }

        public SpannableStringBuilder getSpannableStringBuilder() {
            return spannableStringBuilder;
        }

        public void setSpannableStringBuilder(SpannableStringBuilder spannableStringBuilder) {
            this.spannableStringBuilder = spannableStringBuilder;
        }

        public OffShelf.Body getOffShelfRedeem() {
            return offShelfRedeem;
        }

        public void setOffShelfRedeem(OffShelf.Body offShelfRedeem) {
            this.offShelfRedeem = offShelfRedeem;
        }
    }

    /**
     * Binds exactly like a divider; its separate view type is what the attach and detach callbacks
     * check.
     */
    public class ZoomTopFlagViewHolder extends DivsionViewHolder {

        public ZoomTopFlagViewHolder(View view) {
            super(view);
        }
    }

    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;

        DivsionViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * Applies the row's padding and a fixed height, e.g. the top flag's 80 passed through
         * pixelTransfer.getPixel; a row with height 0 collapses to zero height.
         */
        public void bindView(int position) {
            mPosition = position;
            ThisItem data = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(data.getpLeft())
                    , (int) pixelTransfer.getPixel(data.getpTop())
                    , (int) pixelTransfer.getPixel(data.getpRight())
                    , (int) pixelTransfer.getPixel(data.getpBottom()));
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) pixelTransfer.getPixel(data.getvHeight());
            view.setLayoutParams(params);
        }
    }

    /**
     * Holds the progress dots row; binding it is what triggers the shelf download.
     */
    public class ProgressDotViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;

        ProgressDotViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem data = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(data.getpLeft())
                    , (int) pixelTransfer.getPixel(data.getpTop())
                    , (int) pixelTransfer.getPixel(data.getpRight())
                    , (int) pixelTransfer.getPixel(data.getpBottom()));
            // Binding the progress row starts a full reload from page 1 and discards pages already
            // collected, so every rebind of this row fetches again. Chip taps are ignored from here
            // until the load ends.
            isLoding = true;
            offShelfs.clear();
            requestOffShelf(1);
        }

        // Loads page after page until an empty page arrives, then shows everything collected
        private void requestOffShelf(int page) {
            try {
                if (listener != null) {
                    // Each successful non-empty page is appended to offShelfs and the next page is
                    // requested from the server's own page number plus one. For example, pages 1
                    // and 2 with items followed by an empty page 3 lead to showShelfs. With no
                    // listener nothing is requested and isLoding stays true.
                    listener.requestOffShelf(page, new Callback<OffShelfs>() {
                        @Override
                        public void onResponse(Call<OffShelfs> call, Response<OffShelfs> response) {
                            try {
                                // Logs the raw HTTP response line for every page.
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception e) {
                            }
                            try {
                                // A non-200 HTTP status or body code is handed to the base
                                // interface and stops paging. showShelfs and the result handler
                                // then never run, so the progress row stays until a chip tap,
                                // which isLoding = false lets through, replaces it.
                                if (response.code() != 200) {
                                    isLoding = false;
                                    listener.getBaseInterface()
                                            .onHandleOtherCommonmResponse(
                                                    response.raw().toString(), response.code());
                                } else {
                                    OffShelfs datas = response.body();
                                    // A null body throws here inside the try and is swallowed, so
                                    // neither error handler nor showShelfs runs.
                                    if (datas.getCode() != 200) {
                                        isLoding = false;
                                        listener.getBaseInterface().onHandleOtherCommonmResponse
                                                (datas.getMessage(), datas.getCode());
                                    } else {
                                        // An empty page is the end marker; it also carries the
                                        // current gift point stored to preferences below.
                                        if (datas.getBody().getOffShelfs().size() > 0) {
                                            offShelfs.addAll(datas.getBody().getOffShelfs());
                                            requestOffShelf(datas.getBody().getPage() + 1);
                                        } else {
                                            PrefConstant.setCurrentGiftPoint(view.getContext()
                                                    , datas.getBody().getCurrentGiftPoint());
                                            showShelfs();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onFailure(Call<OffShelfs> call, Throwable t) {
                            isLoding = false;
                            listener.getBaseInterface().onHandleRetrofitFailure(
                                    call.request().url().toString(), t);
                        }
                    });
                }
            } catch (Exception e) {
            }
        }

        /**
         * Appends the hint, then alternates card types by checking the last row. The hint is never
         * L, so the first card is L, then R, L, R; three shelves give hint, L, R, L. The result
         * message is sent even if building throws, so the progress row is still removed.
         */
        private void showShelfs() {
            try {
                itemList.add(new ThisItem(ITEM_SHELF_RECOMMEND_HINT));
                for (OffShelf.Body data : offShelfs) {
                    try {
                        ThisItem item = new ThisItem();
                        item.setOffShelfRedeem(data);
                        if (itemList.get(itemList.size() - 1).getItemType() != ITEM_OFF_SHELF_L) {
                            item.setItemType(ITEM_OFF_SHELF_L);
                        } else {
                            item.setItemType(ITEM_OFF_SHELF_R);
                        }
                        itemList.add(item);
                    } catch (Exception e) {
                    }
                }
            } catch (Throwable e) {
                LogHandler.LogE("showShelfs", e);
            }
            // mPosition is the progress row's position from its bind, which onResultHandler
            // removes.
            onResultHandler.sendEmptyMessage(mPosition);
        }
    }

    /**
     * Shows one shelf card: cover, title, prices, member badges, an optional colored label and a
     * restocking overlay.
     */
    public class RedeemItem extends RecyclerView.ViewHolder {
        View view;
        RelativeLayout vLabelMark, vRestocking;
        LinearLayout vVipOnly, vProOnly;
        ImageView ivPhoto;
        TextView tvLabelMark, tvPriceBittersweet, tvPriceGray, tvTitle;
        int mPosition;

        RedeemItem(View view) {
            super(view);
            this.view = view;
            ivPhoto = view.findViewById(R.id.ivPhoto);
            tvLabelMark = view.findViewById(R.id.tvLabelMark);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvPriceBittersweet = view.findViewById(R.id.tvPriceBittersweet);
            tvPriceGray = view.findViewById(R.id.tvPriceGray);
            vLabelMark = view.findViewById(R.id.vLabelMark);
            vRestocking = view.findViewById(R.id.vRestocking);
            vVipOnly = view.findViewById(R.id.vVipOnly);
            vProOnly = view.findViewById(R.id.vProOnly);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem data = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(data.getpLeft())
                    , (int) pixelTransfer.getPixel(data.getpTop())
                    , (int) pixelTransfer.getPixel(data.getpRight())
                    , (int) pixelTransfer.getPixel(data.getpBottom()));

            // Strikes through the gray text, which holds the original price when a discount
            // exists.
            tvPriceGray.setPaintFlags(tvPriceGray.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Loads the cover as a bitmap with a cross-fade transition into ivPhoto.
            Glide.with(view).asBitmap().transition(new BitmapTransitionOptions().crossFade())
                    .load(getOffShelfRedeem().getCover()).into(ivPhoto);
            tvTitle.setText(getOffShelfRedeem().getTitle());
            onSetPrice(getOffShelfRedeem().getCosts().getOriginal(),
                    getOffShelfRedeem().getCosts().getDiscount());
            // Each member badge is shown only when the identity flag is set and removed from
            // layout otherwise.
            vVipOnly.setVisibility(getOffShelfRedeem().getIdentity().isVip() ? View.VISIBLE : View.GONE);
            vProOnly.setVisibility(getOffShelfRedeem().getIdentity().isPro() ? View.VISIBLE : View.GONE);

            // Label failures, such as an unparsable color string, are logged and the rest of the
            // binding continues.
            try {
                if (isShowLabel()) {
                    onSetLabel(getOffShelfRedeem().getLabel().getContent()
                            , getOffShelfRedeem().getLabel().getBackground()
                            , getOffShelfRedeem().getLabel().getProspect());
                } else {
                    vLabelMark.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                LogHandler.LogE("onSetLabel", e);
            }

            // A tap runs zap on the base interface, then passes the shelf currently stored at this
            // holder's bound position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        listener.getBaseInterface().zap();
                        listener.onClickShelf(getOffShelfRedeem());
                    } catch (Exception e) {
                    }
                }
            });
            // Zero stock shows the restocking overlay; any other amount hides it.
            if (getOffShelfRedeem().getAmount() == 0) {
                vRestocking.setVisibility(View.VISIBLE);
            } else {
                vRestocking.setVisibility(View.GONE);
            }
        }

        /**
         * A label shows only when it exists and has non-null, non-empty content.
         */
        private boolean isShowLabel() {
            if (getOffShelfRedeem().getLabel() == null) {
                return false;
            } else if (getOffShelfRedeem().getLabel().getContent() == null) {
                return false;
            } else if (getOffShelfRedeem().getLabel().getContent().equals("")) {
                return false;
            }
            return true;
        }

        /**
         * Reads through mPosition, so clicks use whatever row was last bound to this holder.
         */
        private OffShelf.Body getOffShelfRedeem() {
            return itemList.get(mPosition).getOffShelfRedeem();
        }

        /**
         * Both colors go through Color.parseColor, which accepts forms such as "#RRGGBB" and
         * throws IllegalArgumentException on anything else, caught by the caller.
         */
        private void onSetLabel(String content, String color, String prospect) {
            tvLabelMark.setBackgroundColor(Color.parseColor(color));
            tvLabelMark.setTextColor(Color.parseColor(prospect));
            tvLabelMark.setText(content);
            vLabelMark.setVisibility(View.VISIBLE);
        }

        /**
         * With a discount, e.g. 500 and 350, the main text shows "350" and the struck text "500";
         * with discount 0 the main text shows "500" and the struck text is empty.
         */
        private void onSetPrice(int orgin, int discount) {
            if (discount > 0) {
                tvPriceBittersweet.setText(discount + "");
                tvPriceGray.setText(orgin + "");
            } else {
                tvPriceBittersweet.setText(orgin + "");
                tvPriceGray.setText("");
            }
        }
    }

    /**
     * Chip row that observes the cached shelf types and rebuilds its chips on each change.
     */
    public class TopTabItem extends RecyclerView.ViewHolder implements Observer<List<EntityShelfTypeCache>> {
        View view;
        FlexboxLayout vFlexbox;
        int mPosition;

        TopTabItem(View view) {
            super(view);
            this.view = view;
            vFlexbox = view.findViewById(R.id.vFlexbox);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem data = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(data.getpLeft())
                    , (int) pixelTransfer.getPixel(data.getpTop())
                    , (int) pixelTransfer.getPixel(data.getpRight())
                    , (int) pixelTransfer.getPixel(data.getpBottom()));
            // Registers this holder as the type observer on every bind.
            listener.setShelfTypeObserve(this);
        }

        @Override
        public void onChanged(List<EntityShelfTypeCache> types) {
            try {
                vFlexbox.removeAllViews();
                HashMap<String, ItemBgRedeemLabelHeightLight> map = new HashMap<>();
                String defaultPresetType = "";
                for (EntityShelfTypeCache type : types) {
                    try {
                        // Inflated without a parent; the chip gains its layout parent when added
                        // to the flexbox.
                        View view = LayoutInflater.from(this.view.getContext()).inflate(
                                R.layout.item_common_tab_label, null);
                        ((ItemBgRedeemLabelHeightLight) view.findViewById(R.id.vBtn)).setSelect(false);
                        ((ItemBgRedeemLabelHeightLight) view.findViewById(R.id.vBtn)).setHighLight(false);
                        ((ItemBgRedeemLabelHeightLight) view.findViewById(R.id.vBtn)).setText(type.getName());
                        ((ItemBgRedeemLabelHeightLight) view.findViewById(R.id.vBtn)).setTag(type.getId());
                        ((ItemBgRedeemLabelHeightLight) view.findViewById(R.id.vBtn)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Taps are ignored while a load runs; otherwise the selection
                                // changes and onProcessHandler replaces every row after the chips.
                                if (!isLoding) {
                                    try {
                                        listener.getBaseInterface().zap();
                                        // The tag holds the type id string set just above.
                                        listener.setRedeemShelfType((String) v.getTag());
                                        onProcessHandler.sendEmptyMessage(mPosition);
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        });
                        vFlexbox.addView(view);
                        map.put(type.getId(), (ItemBgRedeemLabelHeightLight) view.findViewById(R.id.vBtn));
                        // Only the first preset becomes the selection, since the selected type is
                        // non-null afterwards.
                        if (listener.getRedeemShelfType() == null && type.isPreset()) {
                            listener.setRedeemShelfType(type.getId());
                        }
                        if (type.isPreset()) {
                            defaultPresetType = type.getId();
                        }

                    } catch (Exception e) {
                    }
                }
                // Falls back to the configured default when no type was selected and none is
                // preset, including an empty type list.
                if (listener.getRedeemShelfType() == null) {
                    listener.setRedeemShelfType(Config.defaultRedeemShelfType);
                }
                // When the selected id has no chip, no chip is marked.
                if (map.containsKey(listener.getRedeemShelfType())) {
                    map.get(listener.getRedeemShelfType()).setSelect(true);
                    if (listener.getRedeemShelfType().equals(defaultPresetType)) {
                        map.get(listener.getRedeemShelfType()).setHighLight(true);
                    }
                }
                // The progress row is appended only while the label is the last row, so repeated
                // onChanged calls never add a second one; reporting it inserted gets it bound.
                if (mPosition == getItemCount() - 1) {
                    itemList.add(new ThisItem(ITEM_PROCESS));
                    notifyItemInserted(mPosition + 1);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Shared binding for hint rows: applies padding, then lets the subclass set the text.
     */
    public abstract class HintViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvHint;
        int mPosition;

        HintViewHolder(View view) {
            super(view);
            this.view = view;
            tvHint = view.findViewById(R.id.tvHint);
        }

        public void bindView(int position) {
            mPosition = position;
            ThisItem data = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(data.getpLeft())
                    , (int) pixelTransfer.getPixel(data.getpTop())
                    , (int) pixelTransfer.getPixel(data.getpRight())
                    , (int) pixelTransfer.getPixel(data.getpBottom()));
            onSetHint();
        }

        public abstract void onSetHint();
    }

    /**
     * Hint row placed above the shelf cards, showing the recommend hint string.
     */
    public class WineHintViewHolder extends HintViewHolder {
        WineHintViewHolder(View view) {
            super(view);
        }

        @Override
        public void onSetHint() {
            tvHint.setText(R.string.txt_redeem_recommend_hint);
        }
    }

}
