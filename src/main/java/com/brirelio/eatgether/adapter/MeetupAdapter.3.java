package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.customEnum.UserRowType;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.databinding.ItemCommonTopReturnImageBtnBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.ArrayList;

/**
 * Adapter for the meetup screens, with one row per entry in itemList. Rows read their padding,
 * text and type from that entry. Most rows call listener without a null check, so it must be set
 * before rows are bound. The one exception is the top-return rows' click handlers.
 */
public class MeetupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    AdapterListener listener = null;
    ArrayList<ThisItem> itemList = new ArrayList<>();
    PixelTransfer pixelTransfer;

    public class SignNumberViewHolder extends ListNumberViewHolder {
        SignNumberViewHolder(View view) {
            super(view);
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_sign_up_sum;
        }

        @Override
        public void setListner() {
            // The adapter keeps only one sign-count listener, so the most recently bound holder of
            // this type is the one updated.
            MeetupAdapter.this.signNemberUpdateListner = this;
        }

        @Override
        public void onUpdate() {
            // The counter is turned into a string by concatenation before it is put into the
            // format string.
            tvText.setText(MeetupAdapter.this.listener.getContext().getResources()
                    .getString(R.string.txt_meetup_sign_up, "" + MeetupAdapter.this.listener.getSignCounter()));
        }
    }

    public class SelectThemeTopReturnViewHolder extends TopViewHolder {
        SelectThemeTopReturnViewHolder(View view) {
            super(view);
        }

        @Override
        public void init() {
            view.setBackgroundColor(MeetupAdapter.this.listener.getContext().getResources()
                    .getColor(R.color.ci_color_white));
        }

        @Override
        public void onBtnClick() {
            // zap runs before the page switch. Exceptions from either call are swallowed, so a
            // failed click leaves the page unchanged.
            try {
                if (MeetupAdapter.this.listener != null) {
                    MeetupAdapter.this.listener.zap();
                    MeetupAdapter.this.listener.setCoverImagePage(false);
                }
            } catch (Exception e) {}
        }
    }

    public class ReviewListViewHolder extends UserRowsViewHolder {
        ReviewListViewHolder(View view) {
            super(view);
        }

        @Override
        public void onSettingListener() {
            adapter.setListener(this);
            adapter.setBaseInterface(MeetupAdapter.this.listener.getBaseListener());
            adapter.setReviewGuestListener(MeetupAdapter.this.listener.getReviewGuestListener());
        }

        @Override
        public void onInitList() {
            // The holder registers itself before the switch, so it receives updates even when the
            // status is neither Host nor Joined. In that case no list is initialised.
            MeetupAdapter.this.reviewUserListListener = this;
            // the list layout depends on whether the current user hosts or joined the meetup
            switch (MeetupAdapter.this.listener.getGuestStatus()) {
                case Host:
                    adapter.onInitList(UserRowType.WrittenReviewHostView);
                    return;
                case Joined:
                    adapter.onInitList(UserRowType.WrittenReviewGuestView);
                    return;
                default:
                    return;
            }
        }

        @Override
        public void onGotNextPage(int page) {
            // Paging is delegated to the listener. The page number from the inner adapter is
            // passed through unchanged.
            MeetupAdapter.this.listener.onRequestReviewGuest(page);
        }
    }

    public class ReviewHintViewHolder extends HintViewHolder {
        ReviewHintViewHolder(View view) {
            super(view);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            try {
                // The alert string appears both inside the full hint text and as the third
                // argument. If anything here throws, the hint keeps whatever super.bindView set.
                tvHint.setText(StringFormatHandler.setBoldStyle(MeetupAdapter.this.listener.getContext().getResources()
                        .getColor(R.color.ci_color_orange), getHintText(),
                        MeetupAdapter.this.listener.getContext().getResources()
                        .getString(R.string.txt_review_alert_show)));
            } catch (Exception e) {}
        }

        @Override
        String getHintText() {
            // The seven-day limit and the alert are separated by a blank line.
            return MeetupAdapter.this.listener.getContext().getResources()
                    .getString(R.string.txt_review_seven_day_limit) + "\n\n"
                    + MeetupAdapter.this.listener.getContext().getResources().getString(R.string.txt_review_alert_show);
        }

        @Override
        int getHintIconRes() {
            return R.drawable.icon_review_star_big;
        }
    }

    public class ResetImageTopReturnViewHolder extends ImageTopReturnViewHolder {
        public ResetImageTopReturnViewHolder(ItemCommonTopReturnImageBtnBinding binding) {
            super(binding);
        }

        @Override
        void onBack() {
            // zap is called before returning to the edit page, in the same order as the other
            // top-return buttons.
            try {
                if (MeetupAdapter.this.listener != null) {
                    MeetupAdapter.this.listener.zap();
                    MeetupAdapter.this.listener.createMeetupEditPage();
                }
            } catch (Exception e) {}
        }

        /**
         * This row has no next action.
         */
        @Override
        void onNext() {}
    }

    public class CreateMeetupCloseTopViewHolder extends TopViewHolder {
        CreateMeetupCloseTopViewHolder(View view) {
            super(view);
        }

        @Override
        public void onBtnClick() {
            MeetupAdapter.this.listener.onLeaveThis();
        }

        @Override
        public void init() {}
    }

    /**
     * Each type value must map to the same holder class that the view-holder factory built for it.
     * If a cast does not match, the ClassCastException is caught and logged here, setAnimation is
     * skipped and the row keeps its previous content. Any type not listed falls to
     * DivsionViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            switch (itemList.get(position).getItemType()) {
                case -1:
                    ((DivsionLineViewHolder) holder).bindView(position);
                    break;
                case 2:
                    ((MeetupDetailViewHolder) holder).bindView(position);
                    break;
                case 3:
                    ((MeetupCommnetViewHolder) holder).bindView(position);
                    break;
                case 5:
                    ((OptionTopViewHolder) holder).bindView(position);
                    break;
                case 6:
                    ((OptionViewHolder) holder).bindView(position);
                    break;
                case 7:
                    ((NoResultViewHolder) holder).bindView(position);
                    break;
                case 10:
                    ((TitleViewHolder) holder).bindView(position);
                    break;
                case 105:
                    ((IabBannerViewHolder) holder).bindView(position);
                    break;
                case 38:
                    ((PromotionAdViewHolder) holder).bindView(position);
                    break;
                case 28:
                    ((PurchaseHintFirstViewHolder) holder).bindView(position);
                    break;
                case 25:
                    ((PromotionHintViewHolder) holder).bindView(position);
                    break;
                case 26:
                    ((PromotionListViewHolder) holder).bindView(position);
                    break;
                case 8:
                    ((SignNumberViewHolder) holder).bindView(position);
                    break;
                case 42:
                    ((CreateMeetupCloseTopViewHolder) holder).bindView(position);
                    break;
                case 17:
                    ((ReviewHintViewHolder) holder).bindView(position);
                    break;
                case 18:
                    ((ReviewListViewHolder) holder).bindView(position);
                    break;
                case 19:
                    ((ReviewToGuestTopViewHolder) holder).bindView(position);
                    break;
                case 20:
                    ((ReviewToGuestRatingViewHolder) holder).bindView(position);
                    break;
                case 21:
                    ((ReviewToGuestCommentViewHolder) holder).bindView(position);
                    break;
                case 22:
                    ((SubmitReviewViewHolder)holder).bindView(position);
                    break;
                case 23:
                    ((ShowUpSwitchViewHolder)holder).bindView(position);
                    break;
                case 40:
                    ((HintBeforeMeetupCreateRvReturnViewHolder)holder).bindView(position);
                    break;
                case 41:
                    ((HintBeforeMeetupCreateConfirmViewHolder)holder).bindView(position);
                    break;
                case 50:
                    ((SubTitleViewHolder)holder).bindView(position);
                    break;
                case 47:
                    ((PickImageTopReturnViewHolder)holder).bindView(position);
                    break;
                case 51:
                    ((CoverFromAlbumView)holder).bindView(position);
                    break;
                case 48:
                    ((PhotoCoverRvViewHolder)holder).bindView(position);
                    break;
                case 52:
                    ((CoverFromCameraView)holder).bindView(position);
                    break;
                case 49:
                    ((CoverNextViewHolder)holder).bindView(position);
                    break;
                case 53:
                    ((SelectThemeTopReturnViewHolder)holder).bindView(position);
                    break;
                case 54:
                    ((CustomThemeView)holder).bindView(position);
                    break;
                case 55:
                    ((GeneratorThemeView)holder).bindView(position);
                    break;
                case 56:
                    ((GeneratorThemeStep1EditViewHolder)holder).bindView(position);
                    break;
                case 57:
                    ((GeneratorThemeStep2EditViewHolder)holder).bindView(position);
                    break;
                case 58:
                    ((GeneratorThemeStep3EditViewHolder)holder).bindView(position);
                    break;
                case 59:
                    ((GeneratorThemeStep4EditViewHolder)holder).bindView(position);
                    break;
                case 60:
                    ((GeneratorThemeStep1NextViewHolder)holder).bindView(position);
                    break;
                case 61:
                    ((GeneratorThemeStep2NextViewHolder)holder).bindView(position);
                    break;
                case 62:
                    ((GeneratorThemeStep3NextViewHolder)holder).bindView(position);
                    break;
                case 63:
                    ((GeneratorThemeStep4NextViewHolder)holder).bindView(position);
                    break;
                case 64:
                    ((GeneratorThemeStep1TopReturnViewHolder)holder).bindView(position);
                    break;
                case 65:
                    ((GeneratorThemeStep2TopReturnViewHolder)holder).bindView(position);
                    break;
                case 66:
                    ((GeneratorThemeStep3TopReturnViewHolder)holder).bindView(position);
                    break;
                case 67:
                    ((GeneratorThemeStep4TopReturnViewHolder)holder).bindView(position);
                    break;
                case 68:
                    ((EditMeetupViewHolder)holder).bindView(position);
                    break;
                case 77:
                    ((EditMeetupCustomPlaceTopViewHolder)holder).bindView(position);
                    break;
                case 78:
                    ((EditMeetupPlaceNameViewHolder)holder).bindView(position);
                    break;
                case 81:
                    ((EditMeetupPlacePhoneViewHolder)holder).bindView(position);
                    break;
                case 80:
                    ((EditMeetupPlaceAddressViewHolder)holder).bindView(position);
                    break;
                case 82:
                    ((EditMeetupPlacePostViewHolder)holder).bindView(position);
                    break;
                case 83:
                    ((EditMeetupCustomPlaceNextViewHolder)holder).bindView(position);
                    break;
                case 84:
                    ((EditMeetupPlaceAreaTopReturnViewHolder)holder).bindView(position);
                    break;
                case 90:
                    ((PreviewMeetupTopViewHolder)holder).bindView(position);
                    break;
                case 92:
                    ((PreviewConfirmViewHolder)holder).bindView(position);
                    break;
                case 91:
                    ((PreviewMeetupDetailViewHolder)holder).bindView(position);
                    break;
                case 86:
                    ((EditMeetupPlaceAreaConfirmViewHolder)holder).bindView(position);
                    break;
                case 44:
                    ((CopyCreateMeetupView)holder).bindView(position);
                    break;
                case 45:
                    ((CacheCreateMeetupView)holder).bindView(position);
                    break;
                case 72:
                    ((ResetImageTopReturnViewHolder)holder).bindView(position);
                    break;
                case 73:
                    ((ResetCoverNextViewHolder)holder).bindView(position);
                    break;
                case 74:
                    ((ResetGeneratorThemeStep1TopReturnViewHolder)holder).bindView(position);
                    break;
                case 43:
                    ((DiyCreateMeetupView)holder).bindView(position);
                    break;
                case 46:
                    ((FansGroupCreateMeetupView)holder).bindView(position);
                    break;
                case 39:
                    ((BackToDetailTopViewHolder)holder).bindView(position);
                    break;
                case 93:
                    ((AdditionTopReturnViewHolder)holder).bindView(position);
                    break;
                case 94:
                    ((AdditionHintViewHolder)holder).bindView(position);
                    break;
                case 96:
                    ((AdditionPostViewHolder)holder).bindView(position);
                    break;
                case 95:
                    ((AdditionConfirmViewHolder)holder).bindView(position);
                    break;
                default:
                    ((DivsionViewHolder) holder).bindView(position);
                    break;
            }
            // Runs only after a bind succeeded, because any exception above jumps straight to the
            // catch.
            setAnimation(holder.itemView, position);
        } catch (Exception e) {
            LogHandler.LogE("onBindViewHolder", e);
        }
    }

    public abstract class UserRowsViewHolder extends RecyclerView.ViewHolder
            implements UserRowListAdapter.AdapterListener, UpdateValueInterface<UserRow> {
        UserRowListAdapter adapter;
        int mPosition;
        Boolean canScroll = true;
        boolean isLast = false;
        int vHeight = 0;
        View view;
        RecyclerView rvList;

        UserRowsViewHolder(View view) {
            super(view);
            this.view = view;
            rvList = (RecyclerView) view.findViewById(R.id.rvList);
        }

        /**
         * Order matters. The inner adapter is created fresh on every bind. onSettingListener must
         * run after that, so it wires the new adapter. onInitList must run last, once the adapter
         * is attached and the height is set.
         */
        void bindView(int position) {
            mPosition = position;
            ThisItem item = MeetupAdapter.this.itemList.get(position);
            // Padding values go through getPixel and are truncated to int, so 12.6 becomes 12.
            view.setPadding((int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpLeft()),
                    (int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpTop()),
                    (int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpRight()),
                    (int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpBottom()));
            adapter = new UserRowListAdapter(MeetupAdapter.this.listener.getContext());
            onSettingListener();
            // The layout manager reads canScroll on every query, so setCanScroll changes scrolling
            // at once without rebuilding the manager.
            LinearLayoutManager manager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return UserRowsViewHolder.this.canScroll;
                }
            };
            manager.setAutoMeasureEnabled(true);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            // track whether the inner list has reached its bottom
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(1) is false at the bottom and also when the content is
                    // shorter than the list, so a short list counts as last.
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        UserRowsViewHolder.this.isLast = true;
                        return;
                    }
                    LogHandler.LogE("scroll", "not last");
                    UserRowsViewHolder.this.isLast = false;
                }
            });
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(manager);
            rvList.setAdapter(adapter);
            // the list fills the space left in the box by the other rows
            if (vHeight == 0) {
                vHeight = (int) (MeetupAdapter.this.listener.getBoxHeight()
                        - MeetupAdapter.this.listener.getUsingHeight());
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // -1 and -2 here would be read as MATCH_PARENT and WRAP_CONTENT rather than as a size.
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);
            onInitList();
        }

        @Override
        public Context getContext() {
            return MeetupAdapter.this.listener.getContext();
        }

        @Override
        public float getBoxHeight() {
            // This is the inner list's own height, which is 0 until it has been laid out.
            return rvList.getHeight();
        }

        @Override
        public void setCanScroll(boolean canScroll) {
            this.canScroll = canScroll;
        }

        @Override
        public void onUpdate(UserRow... values) {
            // Rows that fail to add are dropped silently.
            try {
                adapter.addData(values);
            } catch (Exception e) {}
        }

        @Override
        public int getLastPosition() {
            // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public int getFirstPosition() {
            // Returns -1 when no row is completely shown, as in getLastPosition.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        @Override
        public abstract void onGotNextPage(int page);

        public abstract void onInitList();

        public abstract void onSettingListener();
    }

    public abstract class TopViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;
        ImageView ivBtn;

        TopViewHolder(View view) {
            super(view);
            this.view = view;
            ivBtn = (ImageView) view.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = MeetupAdapter.this.itemList.get(position);
            view.setPadding((int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpLeft()),
                    (int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpTop()),
                    (int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpRight()),
                    (int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpBottom()));
            // Setting the click listener again on rebind replaces the previous one, so each holder
            // has exactly one handler.
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TopViewHolder.this.onBtnClick();
                }
            });
            // Called last, after padding and the click handler are in place.
            init();
        }

        public abstract void init();

        public abstract void onBtnClick();
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;
        SkeletonTextView tvTitle;

        TitleViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = (SkeletonTextView) view.findViewById(R.id.tvTitle);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = MeetupAdapter.this.itemList.get(position);
            view.setPadding((int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpLeft()),
                    (int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpTop()),
                    (int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpRight()),
                    (int) MeetupAdapter.this.pixelTransfer.getPixel(item.getpBottom()));
            // Shows the entry's cached text. No other field of the item is used besides padding.
            tvTitle.setText(item.getCacheText());
        }
    }
}
