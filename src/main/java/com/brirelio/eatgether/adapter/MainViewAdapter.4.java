package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page3Binding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;

/**
 * Adapter for many view types, each keyed by the item type of a ThisItem in itemList. Every holder
 * reads its padding, height and text from the item at the bound position, so itemList must be
 * changed together with the matching notify calls.
 */
public class MainViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnFocusChangeListener{
    ArrayList<ThisItem> itemList;
    AdapterListener listener;

    PixelTransfer pixelTransfer;

    /**
     * Template for the VIP banner row. Subclasses supply the title, button text, button colour and
     * click action, and bindView applies them in the same order on every bind.
     */
    public abstract class VipBroadViewHolder extends RecyclerView.ViewHolder {

        View view;
        CirclePhoto ivPhoto;
        ImageView vipStatus;
        TextView tvTitle;
        Button btnUpgrade;

        int mPosition;

        VipBroadViewHolder(@NonNull View itemView) {
            super(itemView);

            view = itemView;
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
            vipStatus = itemView.findViewById(R.id.vipStatus);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            btnUpgrade = itemView.findViewById(R.id.btnUpgrade);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(mPosition);
            // Item padding values go through pixelTransfer and are then truncated to int. For
            // example, a converted 10.75 becomes 10 px.
            view.setPadding((int)pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int)pixelTransfer.getPixel(thisItem.getpTop()),
                    (int)pixelTransfer.getPixel(thisItem.getpRight()),
                    (int)pixelTransfer.getPixel(thisItem.getpBottom()));
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_light_yellow));

            ivPhoto.setVip(true);
            vipStatus.setImageResource(R.drawable.icon_member_vip_white);
            tvTitle.setText(getTitleText());
            btnUpgrade.setText(getBtnText());
            btnUpgrade.setTextColor(getBtnTextColor());

            // Resets to the grey icon first so a recycled holder never shows the previous row's
            // photo while the new load runs. Without a base interface the grey icon stays.
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            if(listener.getBaseInterface() != null) {
                // Memory and disk caches are both skipped, so the photo from onGetMyPhotoCache is
                // decoded again on every bind and a changed photo appears at once.
                Glide.with(view)
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(listener.getBaseInterface().onGetMyPhotoCache())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .into(ivPhoto);
            }


            /**
             * 觸發升級會員
             */
            btnUpgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBtnClick();
                }
            });
        }

        abstract String getTitleText();

        abstract String getBtnText();

        abstract int getBtnTextColor();

        abstract void onBtnClick();
    }

    /**
     * Row holding a nested vertical list. The outer row fixes its height, and the inner list
     * scrolls only while canScroll is true.
     */
    public abstract class UserRowsViewHolder extends RecyclerView.ViewHolder implements UserRowListAdapter.AdapterListener, UpdateValueInterface<UserRow> {

        View view;
        RecyclerView rvList;
        UserRowListAdapter adapter;

        int mPosition;

        UserRowsViewHolder(@NonNull View itemView) {
            super(itemView);

            view = itemView;
            rvList = itemView.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(mPosition);
            view.setPadding((int)pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int)pixelTransfer.getPixel(thisItem.getpTop()),
                    (int)pixelTransfer.getPixel(thisItem.getpRight()),
                    (int)pixelTransfer.getPixel(thisItem.getpBottom()));

            // A new inner adapter is built on every bind, so rows from an earlier bind are not
            // carried over. onSettingListener runs after it exists and before the list is
            // attached.
            adapter = new UserRowListAdapter(listener.getContext());
            onSettingListener();

            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            layoutManager.setAutoMeasureEnabled(true);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // A listener is added on each bind to the same rvList. isLast changes only when the
            // scroll state changes, not on data changes.
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Direction 1 means downward, so isLast is true once the list can no longer
                    // scroll further down.
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });
            // The row height is fixed below, so the inner list's size does not depend on its
            // contents.
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(layoutManager);
            rvList.setAdapter(adapter);

            // The height is measured only once and kept for later binds. For example, a box of
            // 1920 with 420 in use gives 1500 px; a zero result is measured again on the next
            // bind.
            if(vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }

            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = vHeight;
            view.setLayoutParams(params);

            // Runs last so the list starts loading only after its adapter, layout manager and
            // height are in place.
            onInitList();
        }

        /**
         * Starts true and is switched by the inner adapter through setCanScroll. The layout
         * manager reads it each time it decides whether to scroll.
         */
        Boolean canScroll = true;

        boolean isLast = false;

        /**
         * Zero means the row height has not been measured yet.
         */
        int vHeight = 0;

        @Override
        public Context getContext() {
            return listener.getContext();
        }

        @Override
        public float getBoxHeight() {
            // Returns 0 until rvList has been laid out.
            return rvList.getHeight();
        }

        @Override
        public void setCanScroll(boolean canScroll) {
            this.canScroll = canScroll;
        }

        @Override
        public abstract void onGotNextPage(int page);

        public abstract void onSettingListener();

        public abstract void onInitList();

        /**
         * Appends rows to the adapter made by the latest bindView. Before the first bind that
         * adapter is null, so the rows are dropped and any exception is discarded.
         */
        @Override
        public void onUpdate(UserRow... models) {
            try {
                adapter.addData(models);
            } catch (Exception e) {

            }
        }

        /**
         * Counts only fully visible items, so it returns RecyclerView.NO_POSITION (-1) when no
         * item is fully shown.
         */
        @Override
        public int getLastPosition() {
            return ((LinearLayoutManager)rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public int getFirstPosition() {
            return ((LinearLayoutManager)rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {

        View view;

        ProgressViewHolder(@NonNull View itemView) {
            super(itemView);

            view = itemView;
        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int)pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int)pixelTransfer.getPixel(thisItem.getpTop()),
                    (int)pixelTransfer.getPixel(thisItem.getpRight()),
                    (int)pixelTransfer.getPixel(thisItem.getpBottom()));
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Item height is truncated to whole pixels. For example, 48.9 becomes 48.
            params.height = (int) thisItem.getvHeight();
            view.setLayoutParams(params);
        }
    }

    public class ReceiverGiftViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView tvItem;

        int mPosition;

        ReceiverGiftViewHolder(@NonNull View itemView) {
            super(itemView);

            view = itemView;
            tvItem = itemView.findViewById(R.id.tvItem);
        }

        void bindView(final int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(mPosition);
            view.setPadding((int)pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int)pixelTransfer.getPixel(thisItem.getpTop()),
                    (int)pixelTransfer.getPixel(thisItem.getpRight()),
                    (int)pixelTransfer.getPixel(thisItem.getpBottom()));
            tvItem.setText(thisItem.getTextCache());
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        View view;
        SkeletonTextView tvTitle;

        TitleViewHolder(@NonNull View itemView) {
            super(itemView);

            view = itemView;
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }

        void bindView(int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int)pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int)pixelTransfer.getPixel(thisItem.getpTop()),
                    (int)pixelTransfer.getPixel(thisItem.getpRight()),
                    (int)pixelTransfer.getPixel(thisItem.getpBottom()));
            tvTitle.setText(thisItem.getTextCache());
        }
    }

    public class TitleCenterViewHolder extends TitleViewHolder {

        TitleCenterViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            // Set after super.bindView so the centring overrides whatever gravity the parent bind
            // leaves.
            tvTitle.setGravity(Gravity.CENTER);
        }
    }

    public class SubTitleCenterViewHolder extends SubTitleViewHolder {

        SubTitleCenterViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            // Set after super.bindView so the centring overrides whatever gravity the parent bind
            // leaves.
            tvTitle.setGravity(Gravity.CENTER);
        }
    }

    public class SmsVerifyNextViewHolder extends SmsVerifyByn {

        SmsVerifyNextViewHolder(ViewRegisterV5Page3Binding binding) {
            super(binding);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);

            // The listener is replaced on every bind, so only the latest binding's action runs.
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The button is hidden on every tap, before the enabled check. A hidden
                        // button takes no more taps while the send runs, and a disabled button is
                        // hidden without anything being sent.
                        binding.btnNext.setVisibility(View.GONE);
                        if(listener != null && binding.btnNext.isEnabled()) {
                            listener.onSendVerify();
                            // Runs after the send so the enabled state reflects the new state.
                            checkEnableStatus();
                        }
                    } catch (Exception e) {

                    }
                }
            });
        }
    }


    public class SmsVerifyNextToAppViewHolder extends SmsVerifyByn {

        SmsVerifyNextToAppViewHolder(ViewRegisterV5Page3Binding binding) {
            super(binding);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);

            // The listener is replaced on every bind, so only the latest binding's action runs.
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The button is hidden on every tap, before the enabled check. A hidden
                        // button takes no more taps while the send runs, and a disabled button is
                        // hidden without anything being sent.
                        binding.btnNext.setVisibility(View.GONE);
                        if(listener != null && binding.btnNext.isEnabled()) {
                            listener.onSendVerifyToLoginApp();
                            // Runs after the send so the enabled state reflects the new state.
                            checkEnableStatus();
                        }
                    } catch (Exception e) {

                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Each type code must match the holder class created for it. A mismatch throws
            // ClassCastException, which is logged below and leaves the row unbound.
            int type = itemList.get(position).getItemType();

            // These codes are handled here, before the switch. A code must appear in only one of
            // the two places, because the switch is reached only when none of these match.
            if(type == 4) {
                ((SmsVerifyNextToAppViewHolder)holder).bindView(position);
            } else if(type == 5) {
                ((SmsVerifyNextViewHolder)holder).bindView(position);
            } else if(type == 29) {
                ((MainViewAdapter.InputEmailViewHolder)holder).bindView(position);
            } else if(type == 30) {
                ((MainViewAdapter.InputInviteViewHolder)holder).bindView(position);
            } else if(type == 70) {
                ((MainViewAdapter.MainTabExploreViewHolder) holder).bindView(position);
            } else if(type == 71) {
                ((MainViewAdapter.MeetupTabViewHolder) holder).bindView(position);
            } else if(type == 86) {
                ((MainViewAdapter.MainTabChatViewHolder) holder).bindView(position);
            } else if(type == 87) {
                ((MainViewAdapter.ChatTopViewHolder) holder).bindView(position);
            } else {
                // A type with no case is left unbound without any error.
                switch (type) {
                    case 0: {
                        ((AppStartViewHolder) holder).bindView(position);
                    }
                    break;

                    case 9: {
                        ((SmsPickCountryCodeViewHolder) holder).bindView(position);
                    }
                    break;

                    case 10: {
                        ((SmsPickCountryCodeFilterViewHolder) holder).bindView(position);
                    }
                    break;

                    case 11: {
                        ((SmsPickCountryCodeRvListViewHolder) holder).bindView(position);
                    }
                    break;

                    case 1: {
                        ((InputTelViewHolder) holder).bindView(position);
                    }
                    break;

                    case -5: {
                        ((InputDivisionViewHolder) holder).bindView(position);
                    }
                    break;

                    case -1: {
                        ((Divsion_20_ViewHolder) holder).bindView(position);
                    }
                    break;

                    case -2: {
                        ((Divsion_10_ViewHolder) holder).bindView(position);
                    }
                    break;

                    case -3: {
                        ((DivsionLineViewHolder) holder).bindView(position);
                    }
                    break;

                    case -7: {
                        ((TitleViewHolder) holder).bindView(position);
                    }
                    break;

                    case -6: {
                        ((SubTitleViewHolder) holder).bindView(position);
                    }
                    break;

                    case -9: {
                        ((TitleCenterViewHolder) holder).bindView(position);
                    }
                    break;

                    case -10: {
                        ((SubTitleCenterViewHolder) holder).bindView(position);
                    }
                    break;

                    case -8: {
                        ((OneImageViewHolder) holder).bindView(position);
                    }
                    break;

                    case -4: {
                        ((ProgressViewHolder) holder).bindView(position);
                    }
                    break;

                    case 34: {
                        ((PickInterestTopReturnViewHolder) holder).bindView(position);
                    }
                    break;

                    case 35: {
                        ((PickInterestNextViewHolder) holder).bindView(position);
                    }
                    break;

                    case 36: {
                        ((InterestPickRvListViewHolder) holder).bindView(position);
                    }
                    break;

                    case 40: {
                        ((AboutMeTopReturnViewHolder) holder).bindView(position);
                    }
                    break;

                    case 41: {
                        ((AboutMeNextViewHolder) holder).bindView(position);
                    }
                    break;

                    case 42: {
                        ((InputOccupationViewHolder) holder).bindView(position);
                    }
                    break;

                    case 43: {
                        ((InputJobViewHolder) holder).bindView(position);
                    }
                    break;

                    case 44: {
                        ((InputSelfIntroductionViewHolder) holder).bindView(position);
                    }
                    break;

                    case 45: {
                        ((FirstStepDoneTopViewHolder) holder).bindView(position);
                    }
                    break;

                    case 46: {
                        ((CompleteRegisterRvListViewHolder) holder).bindView(position);
                    }
                    break;

                    case 47: {
                        ((GoStepTwoViewHolder) holder).bindView(position);
                    }
                    break;

                    case 48: {
                        ((StartUseViewHolder) holder).bindView(position);
                    }
                    break;

                    case 49: {
                        ((OccPickCloseViewHolder) holder).bindView(position);
                    }
                    break;

                    case 50: {
                        ((OccPickNextViewHolder) holder).bindView(position);
                    }
                    break;

                    case 51: {
                        ((OccPickRvListViewHolder) holder).bindView(position);
                    }
                    break;

                    case 52: {
                        ((SelfGeneratorCloseViewHolder) holder).bindView(position);
                    }
                    break;

                    case 53: {
                        ((SelfGeneratorNextViewHolder) holder).bindView(position);
                    }
                    break;

                    case 54: {
                        ((SelfGeneratorRvListViewHolder) holder).bindView(position);
                    }
                    break;

                    case 55: {
                        ((RecommendFriendTopReturnViewHolder) holder).bindView(position);
                    }
                    break;

                    case 56: {
                        ((RecommendFriendNextViewHolder) holder).bindView(position);
                    }
                    break;

                    case 57: {
                        ((RecommendFriendRvListViewHolder) holder).bindView(position);
                    }
                    break;

                    case 58: {
                        ((EndRegisterNextViewHolder) holder).bindView(position);
                    }
                    break;

                    case 59: {
                        ((FullScreenAdViewHolder) holder).bindView(position);
                    }
                    break;

                    case 60: {
                        ((SplashViewHolder) holder).bindView(position);
                    }
                    break;

                    case 102: {
                        ((ProfileOptionRvViewHolder) holder).bindView(position);
                    }
                    break;

                    case 167: {
                        ((SetProfileStep_1_ViewHolder) holder).bindView(position);
                    }
                    break;

                    case 168: {
                        ((SetProfileStep_2_ViewHolder) holder).bindView(position);
                    }
                    break;

                    case 169: {
                        ((SetProfileStep_3_ViewHolder) holder).bindView(position);
                    }
                    break;

                    case 170: {
                        ((SetProfileStep_4_ViewHolder) holder).bindView(position);
                    }
                    break;

                    case 171: {
                        ((SetProfileStep_5_ViewHolder) holder).bindView(position);
                    }
                    break;

                    case 172: {
                        ((HintAfterSignupViewHolder) holder).bindView(position);
                    }
                    break;

                    case 166: {
                        ((AdditionalMatchViewHolder) holder).bindView(position);
                    }
                    break;

                    case 165: {
                        ((EngageTagsViewHolder) holder).bindView(position);
                    }
                    break;

                    case 173: {
                        ((MainViewAdapter.MainTabNewsViewHolder) holder).bindView(position);
                    }
                    break;

                    case 100: {
                        ((MainViewAdapter.MainTabProfileViewHolder) holder).bindView(position);
                    }
                    break;

                    case 161: {
                        ((MainTabArticleTopViewHolder) holder).bindView(position);
                    }
                    break;

                    case 162: {
                        ((MainViewAdapter.MainTabArticleViewHolderV2) holder).bindView(position);
                    }
                    break;

                    case 99: {
                        ((MainViewAdapter.ProfileTabViewHolder) holder).bindView(position);
                    }
                    break;

                    case 101: {
                        ((ProfileOptionTopViewHolder) holder).bindView(position);
                    }
                    break;

                    case 98: {
                        ((ProfileTopViewHolder) holder).bindView(position);
                    }
                    break;

                    case 90: {
                        ((SystemResponseTopReturnViewHolder) holder).bindView(position);
                    }
                    break;

                    case 91: {
                        ((SystemDescriptionViewHolder) holder).bindView(position);
                    }
                    break;

                    case 92: {
                        ((SystemResponseViewHolder) holder).bindView(position);
                    }
                    break;

                    case 93: {
                        ((SystemResponseFeedbackViewHolder) holder).bindView(position);
                    }
                    break;

                    case 94: {
                        ((SystemResponseAlertViewHolder) holder).bindView(position);
                    }
                    break;

                    case 95: {
                        ((ReceiverGiftViewHolder) holder).bindView(position);
                    }
                    break;

                    case 103: {
                        ((AppSettingTopViewHolder) holder).bindView(position);
                    }
                    break;

                    case 104: {
                        ((AppSettingRvViewHolder) holder).bindView(position);
                    }
                    break;

                    case 105: {
                        ((AboutTopViewHolder) holder).bindView(position);
                    }
                    break;

                    case 106: {
                        ((AboutRvViewHolder) holder).bindView(position);
                    }
                    break;
                }
            }
        } catch (Throwable e) {
            // Catches every failure from any bind, including a bad index or a cast error, so one
            // broken row is logged instead of stopping the list.
            LogHandler.LogE("Throwable", e);
        }
    }

    public interface UpdateToggleBtnListener {
        void onUpdate(Boolean... bools);

        boolean getChecked();
    }
}
