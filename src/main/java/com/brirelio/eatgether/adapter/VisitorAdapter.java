/*
 * Drives a RecyclerView screen that lists the members who visited the current user, built as a
 * flat list of typed rows held in itemList. showProgress rebuilds the header rows, appends a
 * progress row and asks the listener to fetch visitors. The results are then passed to addVisitors
 * or addVisitorsBlur, which drop the progress row and append a counter, an optional VIP hint and
 * one row per distinct member. Each row's itemType picks its holder in onCreateViewHolder and
 * onBindViewHolder, and holders read padding, text and user data from the ThisItem at their
 * position. Clicks, dialogs, purchases and navigation are delegated through AdapterListener and
 * its BaseInterface, so setListener must be called before any row is created.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.SettingPrivateActivity;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customDialog.CustomCenterPopupWithButtonDialog;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.PageChangeInterface;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import jp.wasabeef.glide.transformations.BlurTransformation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VisitorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Negative types mark state rows (progress, empty, failure, VIP hints) and non-negative ones
     * mark content rows. Each value must stay unique, because it is both the stored item type and
     * the view type that onCreateViewHolder switches on.
     */
    static final int ITEM_PROCESS = -1;
    static final int ITEM_NO_RESUT = -2;
    static final int ITEM_NO_CONNECT = -3;
    static final int ITEM_PURCHASE_VIP = -4;
    static final int ITEM_YOU_ARE_VIP = -5;

    static final int ITEM_DIVSION = 0;
    static final int ITEM_TITLE = 1;
    static final int ITEM_SUB_TITLE = 2;
    static final int ITEM_VISITOR_TOP = 3;
    static final int ITEM_VISITOR = 4;
    static final int ITEM_VISITOR_BLUR = 5;
    static final int ITEM_VISITOR_COUNTER = 6;


    DisplayMetrics metrics;
    /**
     * Backing store where list index equals adapter position; holders index into it by the
     * position they were bound with.
     */
    ArrayList<ThisItem> itemList;
    PixelTransfer pixelTransfer;
    AdapterListener listener;

    /**
     * One fade-in animation shared by every animated view, with its duration set to 1000 ms in the
     * constructor.
     */
    Animation animation;
    /**
     * Member ids already appended since the last showProgress; both add methods use it to skip
     * duplicate visitors across calls.
     */
    HashSet<String> idRecord = new HashSet<String>();
    /**
     * Keeps the display metrics, a PixelTransfer and the fade-in animation built from the given
     * context for the adapter's lifetime.
     */
    public VisitorAdapter(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        this.pixelTransfer = new PixelTransfer(context);
        itemList = new ArrayList<>();
        animation = AnimationUtils.loadAnimation(context,
                android.R.anim.fade_in);
        animation.setDuration(1000);
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Fades a row in only when it lies past the listener's last position and has not been animated
     * before; setting isAnimete on its ThisItem limits this to once per item. Any failure,
     * including a missing listener or an out-of-range position, is swallowed so binding continues
     * without animation.
     */
    protected void setAnimation(View viewToAnimate, int position) {
        try {
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                viewToAnimate.startAnimation(animation);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clearing the animation on detach keeps a recycled view from carrying a half-finished fade
     * into its next binding.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The stored item type doubles as the view type, so RecyclerView only reuses a holder for
        // rows of the same kind.
        return itemList.get(position).getItemType();
    }

    /**
     * Per-row model holding the type, padding values, a height, an animation flag and optional
     * text, styled text, background colour and user data. Only the fields a given holder reads
     * matter for that row type.
     */
    public class ThisItem {
        int itemType;
        /**
         * Padding values are stored raw and passed through pixelTransfer.getPixel by each holder
         * when it sets padding.
         */
        float pTop = 0;
        float pBottom = 0;
        float pLeft = 0;
        float pRight = 0;
        /**
         * Used as-is by the divider and failure holders, without passing through getPixel, so
         * showProgress stores pixelTransfer.getPixel(10) here directly.
         */
        float vHeight = 0;
        boolean isAnimete = false;
        UserRow userRow = null;
        SpannableStringBuilder spannableStringBuilder = null;

        /**
         * Plain text shown by title rows; SubTitleViewHolder falls back to it only when
         * spannableStringBuilder is null.
         */
        String textCache = "";
        /**
         * Resolved from the listener's context at construction, so creating any ThisItem before
         * setListener throws a NullPointerException.
         */
        int colorBg = listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_white);

        public ThisItem(int itemType) {
            setItemType(itemType);
        }

        public String getTextCache() {
            return textCache;
        }

        public void setTextCache(String textCache) {
            this.textCache = textCache;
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

        public int getColorBg() {
            return colorBg;
        }

        public void setColorBg(int colorBg) {
            this.colorBg = colorBg;
        }

        public UserRow getUserRow() {
            return userRow;
        }

        public void setUserRow(UserRow userRow) {
            this.userRow = userRow;
        }
    }

    /**
     * Resets the screen to its loading state and starts a fetch. It clears the dedupe set and the
     * list, then builds seven rows in order: top bar, spacer, list title, zero-height divider,
     * blank subtitle, the same spacer again and the progress row. Scrolling is disabled until an
     * add method turns it back on. The request goes out only after the list is rebuilt, so the
     * response finds the progress row it replaces.
     */
    public void showProgress() {
        // A fresh set means members listed before this reload can be listed again.
        idRecord = new HashSet<String>();
        ThisItem thatItem = new ThisItem(ITEM_DIVSION);
        thatItem.setvHeight(pixelTransfer.getPixel(10));

        itemList.clear();
        ThisItem thatItemTVT = new ThisItem(ITEM_VISITOR_TOP);
        itemList.add(thatItemTVT);

        // The same ThisItem instance is added here and again below, so both spacer rows share
        // every field, including the animation flag.
        itemList.add(thatItem);

        ThisItem thatItemTitle = new ThisItem(ITEM_TITLE);
        thatItemTitle.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_visitor_list));
        thatItemTitle.setpLeft(20);
        thatItemTitle.setpRight(20);
        itemList.add(thatItemTitle);

        // Default vHeight of 0 makes this divider collapse to no height.
        itemList.add(new ThisItem(ITEM_DIVSION));
        ThisItem thatItemSub = new ThisItem(ITEM_SUB_TITLE);
        thatItemSub.setTextCache(" ");
        thatItemSub.setpLeft(20);
        thatItemSub.setpRight(20);
        itemList.add(thatItemSub);

        itemList.add(thatItem);

        // The progress row stays last; addVisitors and addVisitorsBlur remove every row of this
        // type before appending results.
        itemList.add(new ThisItem(ITEM_PROCESS));
        notifyDataSetChanged();
        if (listener != null) {
            listener.setCanScroll(false);
        }

        listener.onRequestVisitorList();
    }

    /**
     * Replaces the loading state with unlocked visitor rows appended after the header built by
     * showProgress. Member ids already in idRecord are skipped: for ids A, B, A the list gains A
     * then B, and a later call with B, C adds only C. A null list still adds the counter and, for
     * VIP users, the hint row.
     */
    public void addVisitors(ArrayList<UserRow> userRows) {
        try {
            // Removing through the iterator rather than itemList.remove avoids a
            // ConcurrentModificationException while scanning.
            Iterator<ThisItem> iterator = itemList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getItemType() == ITEM_PROCESS) {
                    iterator.remove();
                }
            }
            // A counter row is appended on every call, ahead of any visitor rows this call adds.
            ThisItem thatItem = new ThisItem(ITEM_VISITOR_COUNTER);
            thatItem.setpLeft(20);
            thatItem.setpRight(20);
            thatItem.setpTop(0);
            thatItem.setpBottom(15);
            itemList.add(thatItem);

            // The VIP hint row appears only when the current user is VIP, between the counter and
            // the visitors.
            if (listener.getBaseInterface().currentUserIsVip()) {
                ThisItem thatItemYouAreVip = new ThisItem(ITEM_YOU_ARE_VIP);
                thatItemYouAreVip.setpLeft(10);
                thatItemYouAreVip.setpRight(10);
                thatItemYouAreVip.setpTop(6);
                thatItemYouAreVip.setpBottom(6);
                itemList.add(thatItemYouAreVip);
            }

            if (userRows != null) {
                for (UserRow row : userRows) {
                    ThisItem thisItem = new ThisItem(ITEM_VISITOR);
                    thisItem.setpLeft(20);
                    thisItem.setpRight(20);
                    thisItem.setpTop(10);
                    thisItem.setpBottom(10);
                    thisItem.setUserRow(row);
                    // The ThisItem is built before this check, but only first-seen member ids are
                    // added to the list and recorded.
                    if (!idRecord.contains(row.getMemberId())) {
                        itemList.add(thisItem);
                        idRecord.add(row.getMemberId());
                    }
                }
            }

            notifyDataSetChanged();
            if (listener != null) {
                listener.setCanScroll(true);
            }
        } catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
        // This notify and the scroll re-enable run after the try even when an exception was
        // logged, so scrolling is turned back on after a failed append too.
        notifyDataSetChanged();
        if (listener != null) {
            listener.setCanScroll(true);
        }
    }

    /**
     * Same flow as addVisitors for locked lists. Rows use the blur type and no VIP hint row is
     * added. The shared idRecord still filters out members already listed by either method.
     */
    public void addVisitorsBlur(ArrayList<UserRow> userRows) {
        try {
            Iterator<ThisItem> iterator = itemList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getItemType() == ITEM_PROCESS) {
                    iterator.remove();
                }
            }

            ThisItem thatItem = new ThisItem(ITEM_VISITOR_COUNTER);
            thatItem.setpLeft(20);
            thatItem.setpRight(20);
            thatItem.setpTop(0);
            thatItem.setpBottom(15);
            itemList.add(thatItem);

            if (userRows != null) {
                for (UserRow row : userRows) {
                    ThisItem thisItem = new ThisItem(ITEM_VISITOR_BLUR);
                    thisItem.setpLeft(20);
                    thisItem.setpRight(20);
                    thisItem.setpTop(10);
                    thisItem.setpBottom(10);
                    thisItem.setUserRow(row);
                    if (!idRecord.contains(row.getMemberId())) {
                        itemList.add(thisItem);
                        idRecord.add(row.getMemberId());
                    }
                }
            }

            notifyDataSetChanged();
            if (listener != null) {
                listener.setCanScroll(true);
            }
        } catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.setCanScroll(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both failure types inflate item_connect_fail and differ only in the icon and text their
        // holders set. The two visitor types likewise share item_user_row and differ in image
        // loading and click behaviour.
        switch (viewType) {
            case ITEM_NO_RESUT:
                return new NoResultViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_connect_fail, viewGroup, false));

            case ITEM_NO_CONNECT:
                return new NoConnectionViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_connect_fail, viewGroup, false));

            case ITEM_PURCHASE_VIP:
                return new PurchaseHintViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_visitor_vip_unlock_hint, viewGroup, false));

            case ITEM_YOU_ARE_VIP:
                return new YouAreVipViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_hint_you_are_vip, viewGroup, false));

            case ITEM_PROCESS:
                return new ProgressDotViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_progress_dot, viewGroup, false));

            case ITEM_DIVSION:
                return new DivsionViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division, viewGroup, false));


            case ITEM_TITLE:
                return new TitleViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_title, viewGroup, false));

            case ITEM_SUB_TITLE:
                return new SubTitleViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_title_sub, viewGroup, false));


            case ITEM_VISITOR_TOP:
                return new VisitorListTopReturnViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_close_title, viewGroup, false));

            case ITEM_VISITOR:
                return new VisitorViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_row, viewGroup, false));

            case ITEM_VISITOR_BLUR:
                return new BlurVisitorViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_row, viewGroup, false));

            case ITEM_VISITOR_COUNTER:
                return new VisitorCounterViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_visitor_sum_hint, viewGroup, false));
        }
        // An unknown view type yields null, so every type stored in itemList needs a case above.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try {
            // Dispatches on the stored type again rather than on the holder class; each cast holds
            // only while this mapping matches onCreateViewHolder.
            switch (itemList.get(position).getItemType()) {
                case ITEM_NO_CONNECT: {
                    ((NoConnectionViewHolder) holder).bindView(position);
                }
                break;

                case ITEM_NO_RESUT: {
                    ((NoResultViewHolder) holder).bindView(position);
                }
                break;

                case ITEM_PURCHASE_VIP: {
                    ((PurchaseHintViewHolder) holder).bindView(position);
                }
                break;

                case ITEM_YOU_ARE_VIP: {
                    ((YouAreVipViewHolder) holder).bindView(position);
                }
                break;

                case ITEM_PROCESS: {
                    ((ProgressDotViewHolder) holder).bindView(position);
                }
                break;

                case ITEM_DIVSION: {
                    ((DivsionViewHolder) holder).bindView(position);
                }
                break;

                case ITEM_TITLE: {
                    ((TitleViewHolder) holder).bindView(position);
                }
                break;

                case ITEM_SUB_TITLE: {
                    ((SubTitleViewHolder) holder).bindView(position);
                }
                break;

                case ITEM_VISITOR_TOP: {
                    ((VisitorListTopReturnViewHolder) holder).bindView(position);
                }
                break;

                case ITEM_VISITOR: {
                    ((VisitorViewHolder) holder).bindView(position);
                }
                break;

                case ITEM_VISITOR_BLUR: {
                    ((BlurVisitorViewHolder) holder).bindView(position);
                }
                break;

                case ITEM_VISITOR_COUNTER: {
                    ((VisitorCounterViewHolder) holder).bindView(position);
                }
                break;
            }
        } catch (Throwable e) {
            // Catching Throwable means a failed bind is logged and leaves that row partly bound
            // instead of crashing the list.
            LogHandler.LogE("Throwable", e);
        }
    }

    /**
     * Besides the three methods declared here, the adapter calls getLastPosition, setCanScroll,
     * getBoxHeight and getUsingHeight, which come through BaseAdapterInterface.
     */
    public interface AdapterListener extends BaseAdapterInterface {
        /**
         * Triggered by showProgress after the loading rows are in place; the results are appended
         * through addVisitors or addVisitorsBlur.
         */
        void onRequestVisitorList();

        void onLeaveThis();

        BaseInterface getBaseInterface();
    }

    /**
     * Holder for the progress row; it binds no data and only records its position.
     */
    public class ProgressDotViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;

        ProgressDotViewHolder(View v) {
            super(v);
            view = v;
        }

        void bindView(int position) {
            mPosition = position;
        }
    }

    public class VisitorListTopReturnViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, PageChangeInterface {
        View view;
        ImageView ivBtn;
        TextView tvTitle;


        VisitorListTopReturnViewHolder(View v) {
            super(v);
            view = v;
            ivBtn = (ImageView) view.findViewById(R.id.ivBtn);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }

        /**
         * The title text view is hidden, so the bar shows only the image button, whose click runs
         * onPageChange.
         */
        void bindView(int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            tvTitle.setVisibility(View.GONE);
            ivBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            onPageChange();
        }

        /**
         * Calls zap on the base interface before onLeaveThis. Any exception, including one from a
         * missing listener, ends the handler silently.
         */
        @Override
        public void onPageChange() {
            try {
                listener.getBaseInterface().zap();
                if (listener != null) {
                    listener.onLeaveThis();
                }
            } catch (Exception e) {
            }
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        View view;
        SkeletonTextView tvTitle;

        TitleViewHolder(View v) {
            super(v);
            view = v;
            tvTitle = (SkeletonTextView) view.findViewById(R.id.tvTitle);
        }

        /**
         * Padding comes from the row's values run through pixelTransfer.getPixel, and the title
         * shows textCache as plain text.
         */
        void bindView(int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            tvTitle.setText(thisItem.getTextCache());
        }
    }

    public class SubTitleViewHolder extends RecyclerView.ViewHolder {
        View view;
        SkeletonTextView tvTitle;

        SubTitleViewHolder(View v) {
            super(v);
            view = v;
            tvTitle = (SkeletonTextView) view.findViewById(R.id.tvTitle);
        }

        /**
         * Styled text takes priority over textCache, and the background uses the row's colour,
         * which ThisItem sets to white unless a row sets another. Each step swallows its own
         * errors, so a failure in one does not skip the other.
         */
        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            try {
                if (thisItem.getSpannableStringBuilder() != null) {
                    tvTitle.setText(thisItem.getSpannableStringBuilder());
                } else {
                    tvTitle.setText(thisItem.getTextCache());
                }
            } catch (Exception e) {
            }

            try {
                view.setBackgroundColor(thisItem.getColorBg());
            } catch (Exception e) {
            }
        }

        public void setTextGravity(int gravity) {
            tvTitle.setGravity(gravity);
        }
    }

    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        View view;
        int vHeight = 0;

        DivsionViewHolder(View v) {
            super(v);
            view = v;
        }

        /**
         * Height is taken from vHeight without conversion, while padding goes through
         * pixelTransfer.getPixel; a row left at the default vHeight of 0 collapses entirely.
         */
        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) thisItem.getvHeight();
            view.setLayoutParams(params);
        }
    }

    public class NoResultViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView ivIcon;
        TextView tvTitle, tvSubTitle;
        Button btnConfirm;

        public NoResultViewHolder(View v) {
            super(v);
            view = v;
            ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvSubTitle = (TextView) view.findViewById(R.id.tvSubTitle);
            btnConfirm = (Button) view.findViewById(R.id.btnConfirm);
        }

        /**
         * Fixed icon and strings for the empty-result state; vHeight sets only a minimum height,
         * so content can still make the row taller.
         */
        public void bindView(int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            view.setMinimumHeight((int) thisItem.getvHeight());

            ivIcon.setImageResource(R.drawable.icon_fail_not_exist);
            tvTitle.setText(R.string.txt_result_null_1);
            tvSubTitle.setText(R.string.txt_no_visitor_on_here);
        }
    }

    public class NoConnectionViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView ivIcon;
        TextView tvTitle, tvSubTitle;
        Button btnConfirm;

        public NoConnectionViewHolder(View v) {
            super(v);
            view = v;
            ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvSubTitle = (TextView) view.findViewById(R.id.tvSubTitle);
            btnConfirm = (Button) view.findViewById(R.id.btnConfirm);
        }

        /**
         * Same layout as the empty-result row but with the server-busy icon and strings.
         */
        public void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            view.setMinimumHeight((int) thisItem.getvHeight());

            ivIcon.setImageResource(R.drawable.icon_fail_server_busy);
            tvTitle.setText(R.string.txt_server_to_busy_1);
            tvSubTitle.setText(R.string.txt_server_to_busy_2);
        }
    }

    public class PurchaseHintViewHolder extends RecyclerView.ViewHolder {
        View view;
        Button btnConfirm;
        int vHeight = 0;

        PurchaseHintViewHolder(View v) {
            super(v);
            view = v;
            btnConfirm = (Button) view.findViewById(R.id.btnConfirm);
        }

        /**
         * The hint fills the remaining viewport: its height is the listener's box height minus its
         * used height, so 1800 minus 600 gives 1200. The value is computed on the first bind and
         * cached in this holder, so later binds of the same holder reuse it even if those heights
         * change.
         */
        void bindView(int position) {
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        listener.getBaseInterface().onPurchaseSubscription();
                    } catch (Exception e) {
                    }
                }
            });

            if (vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }

            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = vHeight;
            view.setLayoutParams(params);
        }
    }

    public class YouAreVipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        int mPosition;
        View view;
        TextView tvSubHint;

        YouAreVipViewHolder(View v) {
            super(v);
            view = v;
            tvSubHint = (TextView) v.findViewById(R.id.tvSubHint);
        }

        /**
         * The whole row is clickable; a tap calls zap and then opens the subscription purchase
         * flow.
         */
        void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            tvSubHint.setText(R.string.txt_hint_only_vip_visitor_2);
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            try {
                listener.getBaseInterface().zap();
                listener.getBaseInterface().onPurchaseSubscription();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Visitor row for unlocked lists: it loads the photo without a blur and opens the member's
     * profile on tap.
     */
    public class VisitorViewHolder extends BaseVisitorViewHolder {
        public VisitorViewHolder(View v) {
            super(v);
        }

        @Override
        public void onDisplayimage() {
            // The placeholder shows while loading, the bitmap is requested with an 800 by 800
            // override, and it cross-fades in once ready.
            Glide.with(view).asBitmap().placeholder(R.drawable.icon_user_gray).load(getUserCache().getImageUrl()).override(800, 800).transition(new BitmapTransitionOptions().crossFade()).into(ivPhoto);
        }

        @Override
        public void onOpenUserProfile() {
            try {
                if (listener != null) {
                    UserRow row = getUserCache();
                    // The profile opens only for a non-empty member id; a null id throws inside
                    // the try and is swallowed.
                    if (!row.getMemberId().equals("")) {
                        listener.getBaseInterface().onOpenUserProfile(row.getMemberId());
                    }
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Visitor row for locked lists: the photo is blurred and a tap shows the VIP-only dialog
     * instead of the profile.
     */
    public class BlurVisitorViewHolder extends BaseVisitorViewHolder {
        public BlurVisitorViewHolder(View v) {
            super(v);
        }

        @Override
        public void onDisplayimage() {
            // Same request as the unlocked row, with a BlurTransformation applied as the bitmap
            // transform, so the blur is applied before the image reaches ivPhoto.
            Glide.with(view).asBitmap().placeholder(R.drawable.icon_user_gray).load(getUserCache().getImageUrl()).override(800, 800).transition(new BitmapTransitionOptions().crossFade()).apply(RequestOptions.bitmapTransform(new BlurTransformation(30, 8))).into(ivPhoto);
        }

        @Override
        public void onOpenUserProfile() {
            try {
                // Logs a custom screen view before the VIP-only dialog opens.
                listener.getBaseInterface().gaCustomScreenView("狀態_升級或使用酒杯瀏覽訪客");

                listener.getBaseInterface().onlyVipDialog(
                        R.drawable.icon_iap_store_13,
                        view.getContext().getString(R.string.txt_hint_only_vip_visitor_1),
                        view.getContext().getString(R.string.txt_hint_only_vip_visitor_2));
            } catch (Exception ex) {
            }
        }

        /**
         * Requests to unlock one hidden visitor. A loading dialog opens first, then the revisit
         * request is posted with the stored token. On HTTP 200 the body code decides: 200 opens
         * the visitor's profile, 1700 calls onNotEnoughWineGlass, and any other code goes to the
         * shared response handler with the body's message. A non-200 HTTP status goes to the same
         * handler with the raw response text and status code.
         */
        public void onBreakLimit() {
            try {
                listener.getBaseInterface().showLoadingDialog();
                MemberController.getInstanceV41().postVisitorRevisitBreakVipLimit(PrefConstant.getToken(view.getContext()))
                        .enqueue(new Callback<BaseResponses>() {
                            @Override
                            public void onResponse(Call<BaseResponses> call, Response<BaseResponses> response) {
                                try {
                                    if (response.code() == 200) {
                                        int code = 0;
                                        BaseResponses baseResponses = response.body();
                                        code = baseResponses.getCode();
                                        switch (code) {
                                            case 200: {
                                                if (listener != null) {
                                                    UserRow row = getUserCache();
                                                    if (!row.getMemberId().equals("")) {
                                                        listener.getBaseInterface().onOpenUserProfile(row.getMemberId());
                                                    }
                                                }
                                            }
                                            break;
                                            case 1700: {
                                                listener.getBaseInterface().onNotEnoughWineGlass();
                                            }
                                            break;
                                            default: {
                                                listener.getBaseInterface().onHandleOtherCommonmResponse(baseResponses.getMessage(), baseResponses.getCode());
                                            }
                                            break;
                                        }
                                    } else {
                                        listener.getBaseInterface().onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                    }
                                } catch (Exception ex) {
                                }

                                // Placed outside the try, so the loading dialog closes even when
                                // the body is null or handling throws. onFailure instead passes
                                // the request URL and error to onHandleRetrofitFailure.
                                listener.getBaseInterface().dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(Call<BaseResponses> call, Throwable t) {
                                listener.getBaseInterface().onHandleRetrofitFailure(call.request().url().toString(), t);
                            }
                        });
            } catch (Exception ex) {
            }
        }
    }


    /**
     * Shared binding for both visitor row types; subclasses decide only how the photo loads and
     * what a tap does.
     */
    public abstract class BaseVisitorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View view;
        int mPosition;
        CirclePhoto ivPhoto;
        MembershipStatusIconView vipStatus;
        SkeletonTextView tvName, tvPlaceAge, tvPopularity;

        public BaseVisitorViewHolder(View v) {
            super(v);
            view = v;
            ivPhoto = (CirclePhoto) view.findViewById(R.id.ivPhoto);
            vipStatus = (MembershipStatusIconView) view.findViewById(R.id.vipStatus);
            tvName = (SkeletonTextView) view.findViewById(R.id.tvName);
            tvPlaceAge = (SkeletonTextView) view.findViewById(R.id.tvPlaceAge);
            tvPopularity = (SkeletonTextView) view.findViewById(R.id.tvPopularity);
        }

        public void bindView(int position) {
            // Stored so getUserCache and the click handlers read the row this holder was last
            // bound to.
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            UserRow row = getUserCache();
            tvName.setText(row.getName().isEmpty() == true ? "" : row.getName());

            tvPopularity.setText("" + row.getPopularity());
            // City and age combine into one line: a city with age 25 gives "city • 25", an empty
            // city gives "25", and an age of 0 or below leaves just the city.
            String cAgeText = row.getCity().toString().isEmpty() == true ? "" : row.getCity().toString();

            if (row.getAge() > 0) {
                if (!cAgeText.equals("")) {
                    cAgeText = cAgeText + " • ";
                }
                cAgeText = cAgeText + row.getAge();
            }
            tvPlaceAge.setText(cAgeText);
            vipStatus.setVipStstus(row.getMemberDisplayStatus());

            // The VIP frame on the photo and the status icon both come from the same member
            // display status.
            ivPhoto.setVip(row.getMemberDisplayStatus() == MemberDisplayStatus.Vip);
            // Resetting to the placeholder first keeps a recycled holder from showing the previous
            // member's photo when the new row has no image URL.
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            if (!row.getImageUrl().equals("")) {
                onDisplayimage();
            }
            view.setOnClickListener(this);
        }

        public abstract void onDisplayimage();

        public abstract void onOpenUserProfile();

        @Override
        public void onClick(View view) {
            onOpenUserProfile();
        }

        /**
         * Falls back to a new UserRow when the row holds no user, so callers need no null check on
         * the row object itself.
         */
        protected UserRow getUserCache() {
            UserRow row = itemList.get(mPosition).getUserRow();
            if (row == null) {
                row = new UserRow();
            }
            return row;
        }
    }

    public class VisitorCounterViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        TextView tvTitle;

        VisitorCounterViewHolder(View v) {
            super(v);
            view = v;
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }

        /**
         * The count comes from the stored "visitors" badge, not from the rows in the list. Values
         * above 99 show as "99+", so 150 displays "99+" and 7 displays "7".
         */
        void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            int counter = PrefConstant.getBadge(listener.getBaseInterface().getContext(), "visitors");
            tvTitle.setText(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_visitor_7, counter > 99 ? "99+" : "" + counter));

            // Tapping the counter opens a dialog whose hint joins two strings with a blank line
            // between them. Its button starts SettingPrivateActivity from the listener's context,
            // and any failure while building the dialog is swallowed.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        CustomCenterPopupWithButtonDialog customCenterPopupWithButtonDialog = new CustomCenterPopupWithButtonDialog(v.getContext());
                        customCenterPopupWithButtonDialog.setTitle(v.getContext().getResources().getString(R.string.txt_what_hidden_visit_is_1));
                        customCenterPopupWithButtonDialog.setHint(v.getContext().getResources().getString(R.string.txt_what_hidden_visit_is_2)
                                + "\n\n" + v.getContext().getResources().getString(R.string.txt_what_hidden_visit_is_3));

                        customCenterPopupWithButtonDialog.setIconID(R.drawable.icon_hidden_visit);
                        customCenterPopupWithButtonDialog.setBtnText(v.getContext().getResources().getString(R.string.txt_goto));
                        customCenterPopupWithButtonDialog.setvBtnOnClickListener(new CustomCenterPopupWithButtonDialog.vBtnOnClickListener() {
                            @Override
                            public void onClickBtn() {
                                try {
                                    listener.getBaseInterface().getContext().startActivity(new Intent(listener.getBaseInterface().getContext(), SettingPrivateActivity.class));
                                } catch (Exception e) {
                                }
                            }
                        });
                        customCenterPopupWithButtonDialog.initDialog(v.getContext());
                        customCenterPopupWithButtonDialog.show();
                    } catch (Exception ex) {
                    }
                }
            });
        }
    }
}
