package com.brirelio.eatgether.adapter;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.CommentRow;
import com.brirelio.eatgether.adapter.Model.ListMeetup;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customInterface.CommentEditInterface;
import com.brirelio.eatgether.customInterface.DisplacementInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.databinding.ItemCommonTopReturnImageBtnBinding;
import com.brirelio.eatgether.databinding.ViewMeetupInfoBinding;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.AmountChangeHelper;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;

public class MeetupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //rv components
    ArrayList<ThisItem> itemList = new ArrayList<>();
    /**
     * Starts null, and every holder dereferences it on bind or click, so it must be set before the
     * list is shown.
     */
    AdapterListener listener = null;

    PixelTransfer pixelTransfer;


    /**
     * Holds the callback created by the comment row bound last; null until a comment row is bound.
     */
    UpdateValueInterface<String> commentUpdateListener = null;
    UpdateValueInterface<String> commentHintUpdateListener = null;


    public class MeetupCommnetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        View view;
        TextView tvInput;
        ImageView ivBtn;
        /**
         * The adapter position at bind time; it is not updated if items move without a rebind.
         */
        int mPosition;

        MeetupCommnetViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.tvInput = (TextView)view.findViewById(R.id.tvInput);
            this.ivBtn = (ImageView)view.findViewById(R.id.ivBtn);

        }

        public void bindView(int pos){
            this.mPosition = pos;
            ThisItem thisItem = (ThisItem) itemList.get(mPosition);
            // The item's padding values go through getPixel and are truncated to int.
            this.view.setPadding((int)pixelTransfer.getPixel(thisItem.getpLeft()),(int)pixelTransfer.getPixel(thisItem.getpTop()),
                    (int)pixelTransfer.getPixel(thisItem.getpRight()),(int)pixelTransfer.getPixel(thisItem.getpBottom()));

            tvInput.setHint(((ThisItem) itemList.get(mPosition)).getCacheText_2());
            tvInput.setText(((ThisItem) itemList.get(mPosition)).getCacheText());


            this.ivBtn.setOnClickListener(this);
            this.tvInput.setOnClickListener(this);

            // Rebuilt on every bind and stored on the adapter, so only the comment row bound last
            // gets updates. The callback reads mPosition when it runs, not when it is made, so it
            // writes to whatever index this holder was last bound to.
            commentUpdateListener = new UpdateValueInterface<String>() {
                @Override
                public void onUpdate(String... values) {
                    if(values != null){
                        // Only values[0] is used; any further values are ignored. A null array
                        // changes nothing.
                        itemList.get(mPosition).setCacheText(values[0]);
                        tvInput.setText(itemList.get(mPosition).getCacheText());
                    }
                }
            };

            // Same rule as commentUpdateListener, but for the hint (cacheText_2) instead of the
            // text.
            commentHintUpdateListener  = new UpdateValueInterface<String>() {
                @Override
                public void onUpdate(String... values) {
                    if(values != null){
                        itemList.get(mPosition).setCacheText_2(values[0]);
                        tvInput.setHint(itemList.get(mPosition).getCacheText_2());
                    }
                }
            };

        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ivBtn) {
                // Posting and opening the input are both delegated; the holder itself never reads
                // tvInput's text.
                listener.onPostComment();
                return;
            }
            if (id == R.id.tvInput) {
                listener.inputCacheComment();
            }
        }
    }

    public class MeetupDetailViewHolder extends RecyclerView.ViewHolder {

        ViewMeetupInfoBinding binding;

        public MeetupDetailViewHolder(ViewMeetupInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills the vMeetupOthers views from one meetup. Every view that is conditionally hidden
         * is also explicitly shown, so a recycled holder does not keep the previous meetup's
         * state.
         */
        private void onBindRight(ListMeetup.Meetup meetupCache) {

            // Female members get red name and popularity, with the red icon; all others get grey.
            binding.vMeetupOthers.tvNameR.setTextColor(meetupCache.getGenderType() == GenderType.Female ? Color.parseColor("#FF1532") : Color.parseColor("#555555"));
            binding.vMeetupOthers.tvPopularityR.setCompoundDrawablesWithIntrinsicBounds( meetupCache.getGenderType() == GenderType.Female ?  R.drawable.popularity_red: R.drawable.popularity_bk2, 0, 0, 0);
            binding.vMeetupOthers.tvPopularityR.setTextColor(meetupCache.getGenderType() == GenderType.Female ? Color.parseColor("#FF1532") : Color.parseColor("#555555"));


            binding.vMeetupOthers.tvNameR.setText(meetupCache.getMemberName());
            AmountChangeHelper amountChangeHelper = new AmountChangeHelper(binding.getRoot().getContext());

            // Negative popularity is shown as 0.
            if(meetupCache.getPopularity() >= 0){
                binding.vMeetupOthers.tvPopularityR.setText(amountChangeHelper.onChange(meetupCache.getPopularity()));
            }else {
                binding.vMeetupOthers.tvPopularityR.setText(amountChangeHelper.onChange(0));
            }

            if( meetupCache.isFulled()){
                // Full meetups get the closing label in brackets before the title.
                binding.vMeetupOthers.tvTitleR.setText("["+ binding.getRoot().getContext().getResources().getString(R.string.txt_closing) + "] " + meetupCache.getMeetupTitle());
            }else {
                binding.vMeetupOthers.tvTitleR.setText(meetupCache.getMeetupTitle());
            }

            binding.vMeetupOthers.tvDateR.setText(meetupCache.getMeetupDate());
            binding.vMeetupOthers.tvCityStoreR.setText(meetupCache.getMeetupStore());

            // The count is shown only when above zero, with the label appended straight after the
            // number.
            if(meetupCache.getLike() > 0){
                binding.vMeetupOthers.tvPushR.setText(meetupCache.getLike() + binding.getRoot().getContext().getResources().getString(R.string.txt_like));
                binding.vMeetupOthers.tvPushR.setVisibility(View.VISIBLE);
            }else {
                binding.vMeetupOthers.tvPushR.setVisibility(View.GONE);
            }

            if(meetupCache.getComment() > 0){
                binding.vMeetupOthers.tvCommentR.setText(meetupCache.getComment() + binding.getRoot().getContext().getResources().getString(R.string.txt_comment));
                binding.vMeetupOthers.tvCommentR.setVisibility(View.VISIBLE);
            }else {
                binding.vMeetupOthers.tvCommentR.setVisibility(View.GONE);
            }


            binding.vMeetupOthers.tvHotR.setVisibility(meetupCache.isHot() ? View.VISIBLE : View.GONE);
            binding.vMeetupOthers.tvTagTreatR.setVisibility(meetupCache.isTreat() ? View.VISIBLE : View.GONE);

            // The text is also cleared when hidden, so no stale value stays in the view.
            if(meetupCache.getGiftPoint() > 0){
                LogHandler.LogE("meetupCache.getGiftPoint()", "" + meetupCache.getGiftPoint());
                binding.vMeetupOthers.tvGiftPointR.setText(""+meetupCache.getGiftPoint());
                binding.vMeetupOthers.tvGiftPointR.setVisibility(View.VISIBLE);
            }else {
                binding.vMeetupOthers.tvGiftPointR.setVisibility(View.GONE);
                binding.vMeetupOthers.tvGiftPointR.setText("");
            }

            binding.vMeetupOthers.tvTagPromotingR.setVisibility(meetupCache.isPromoting() ? View.VISIBLE : View.GONE);
            binding.vMeetupOthers.vipStatusIconR.setVipStstus(meetupCache.getDisplayIdentity());
            binding.vMeetupOthers.ivUserPhotoR.setVip(meetupCache.getDisplayIdentity() == MemberDisplayStatus.Vip ? true : false);
            // Reset to the gray placeholder before any load, so a recycled holder never shows the
            // previous member's photo while the new one loads or when the URL is empty.
            binding.vMeetupOthers.ivUserPhotoR.setImageResource(R.drawable.icon_user_gray);

            // Cleared for the same reason. With an empty cover URL the meetup photo stays blank.
            // Both URL getters must return non-null, since equals is called on them.
            binding.vMeetupOthers.ivMeetupPhotoR.setImageBitmap(null);
            if(!meetupCache.getMeetupCoverUrl().equals("")){
                ((RequestBuilder) Glide.with(binding.getRoot())
                        .load(meetupCache.getMeetupCoverUrl())
                        .override(800))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(pixelTransfer.getPixel(10))))
                        .into(binding.vMeetupOthers.ivMeetupPhotoR);
            }



            if(!meetupCache.getMemberCoverUrl().equals("")){
                ((RequestBuilder) ((RequestBuilder) Glide.with(binding.getRoot())
                        .load(meetupCache.getMemberCoverUrl())
                        .override(800))
                        .placeholder(R.drawable.icon_user_gray))
                        .into(binding.vMeetupOthers.ivUserPhotoR);
            }

            // The profile opens for the member of the meetup bound last.
            binding.vMeetupOthers.ivUserPhotoR.setOnClickListener(v -> IntentHelper.gotoProfileActivity(v.getContext(),meetupCache.getMemberId()));


            // Promoted meetups open with their highlight id. A promoted meetup with an empty
            // highlight id gets no new listeners here, so these views keep whatever listeners an
            // earlier bind of this holder set.
            if(meetupCache.isPromoting()){//有推薦標籤

                if(!meetupCache.getHighlightId().isEmpty()){//有highlight id
                    binding.vMeetupOthers.ivBgR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                    binding.vMeetupOthers.ivMeetupPhotoR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                    binding.vMeetupOthers.tvNameR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                    binding.vMeetupOthers.tvPopularityR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                    binding.vMeetupOthers.tvTitleR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                    binding.vMeetupOthers.tvDateR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                    binding.vMeetupOthers.tvCityStoreR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                    binding.vMeetupOthers.tvPushR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                    binding.vMeetupOthers.tvCommentR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                    binding.vMeetupOthers.tvHotR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId(), meetupCache.getHighlightId()));
                }

            }else {
                binding.vMeetupOthers.ivBgR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));
                binding.vMeetupOthers.ivMeetupPhotoR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));
                binding.vMeetupOthers.tvNameR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));
                binding.vMeetupOthers.tvPopularityR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));
                binding.vMeetupOthers.tvTitleR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));
                binding.vMeetupOthers.tvDateR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));
                binding.vMeetupOthers.tvCityStoreR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));
                binding.vMeetupOthers.tvPushR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));
                binding.vMeetupOthers.tvCommentR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));
                binding.vMeetupOthers.tvHotR.setOnClickListener(view -> IntentHelper.gotoMeetupActivity(view.getContext(),meetupCache.getMeetupId()));

            }


        }

    }

    /**
     * Callbacks a meetup detail screen exposes to its rows; not referenced elsewhere in this
     * adapter.
     */
    public interface MeetupDetailUpdateInterface {
        void addMyComments(CommentRow comment);

        CommentEditInterface getCommentEditListener();

        DisplacementInterface getDisplacementCallbacks(DisplacementInterface.DisplacementType type);

        UpdateInterface getMeetupButtonStatus();

        boolean isOnLast();

        boolean isOnTop();

        void onMeetupCoversUpdateResult(String... coverUrls);

        void onRefresh();

        void onScrollToBottom();
    }



    // -------------------------------------------------------
    public class IabBannerViewHolder extends RecyclerView.ViewHolder {

        private View view;

        private TextView tvMain;
        private ImageView ivIcon;
        private ConstraintLayout clMain;

        /**
         * A click anywhere on the item starts a subscription purchase. The base interface's
         * context must be a BaseActivity, or the cast throws.
         */
        public IabBannerViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.tvMain = (TextView) view.findViewById(R.id.tvMain);
            this.ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            this.clMain = (ConstraintLayout) view.findViewById(R.id.clMain);


            this.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity)listener.getBaseInterface().getContext()).onPurchaseSubscription();
                }
            });
        }

        public void bindView(int pos){
            ThisItem item = itemList.get(pos);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The item's spacing is applied as
            // margins on clMain here, not as padding on the root.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    -1,
                    -2);

            layoutParams.setMargins(
                    (int)pixelTransfer.getPixel(item.getpLeft()),
                    (int)pixelTransfer.getPixel(item.getpTop()),
                    (int)pixelTransfer.getPixel(item.getpRight()),
                    (int)pixelTransfer.getPixel(item.getpBottom()));
            clMain.setLayoutParams(layoutParams);
            ivIcon.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.ic_white_double));
        }
    }




    /**
     * --------------------------------------------------------------
     *  single image return btn
     */
    public abstract class ImageTopReturnViewHolder extends RecyclerView.ViewHolder {

        private ItemCommonTopReturnImageBtnBinding binding;

        /**
         * Subclasses decide what back and next do; bindView only wires the two buttons to them.
         */
        ImageTopReturnViewHolder(ItemCommonTopReturnImageBtnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The position argument is not used; every bind sets a white background.
         */
        void bindView(int position) {
            binding.getRoot().setBackgroundColor(Color.WHITE);
            binding.vBack.setOnClickListener(v -> onBack());
            binding.vNext.setOnClickListener(view -> onNext());
        }

        abstract void onBack();
        abstract void onNext();
    }



    /**
     * --------------------------------------------------------------
     * row with an icon and a number text, padded from the item's pixel params
     *
     */
    abstract class ListNumberViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {

        int mPosition;
        View view;
        SkeletonTextView tvText;

        ImageView ivIcon;
        ListNumberViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.tvText = (SkeletonTextView)view.findViewById(R.id.tvText);
            this.ivIcon = (ImageView)view.findViewById(R.id.ivIcon);
        }

        /**
         * Clears the text on each bind. Filling it is left to onUpdate, and setListner runs last,
         * after the icon is set.
         */
        void bindView(int position){
            mPosition = position;
            ThisItem item = itemList.get(mPosition);
            this.view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            ivIcon.setImageResource(getIconRes());
            tvText.setText("");
            setListner();
        }
        abstract int getIconRes();

        @Override
        public abstract void onUpdate();

        abstract void setListner();

    }
    /**
     * --------------------------------------------------------------
     * row with a hint icon and hint text, padded from the item's pixel params
     *
     */
    public abstract class HintViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView tvHint;
        int mPosition;
        ImageView ivIcon;
        HintViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.ivIcon = (ImageView)view.findViewById(R.id.ivIcon);
            this.tvHint = (TextView) view.findViewById(R.id.tvHint);
        }

        /**
         * Icon and text come from the subclass on every bind.
         */
        void bindView(int position){
            mPosition = position;
            ThisItem item = itemList.get(mPosition);
            this.view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            this.ivIcon.setImageResource(getHintIconRes());
            tvHint.setText(getHintText());
        }
        abstract int getHintIconRes();
        abstract String getHintText();

    }
    /**
     * ---------------------------------------------------------------
     * hint list shown before creating a meetup, sized to the remaining box height
     */

    public class HintBeforeMeetupCreateRvReturnViewHolder extends RecyclerView.ViewHolder implements BigHintAdapter.AdapterListener {
        RecyclerView rvList;

        View view;
        int mPosition;
        BigHintAdapter adapter;
        /**
         * Starts true, so the inner list scrolls until something turns this off.
         */
        Boolean canScroll=true;
        boolean isLast = false;

        int vHeight = 0;

        HintBeforeMeetupCreateRvReturnViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.rvList = (RecyclerView)view.findViewById(R.id.rvList);

        }

        void bindView(int position){
            mPosition = position;
            ThisItem item = itemList.get(mPosition);
            this.view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            // A fresh BigHintAdapter is created on every bind, and its hint list is filled after
            // it is attached below.
            adapter = new BigHintAdapter(listener.getContext());
            adapter.setListener(this);


            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    // Read on every scroll attempt, so changing canScroll takes effect without
                    // rebuilding the layout manager.
                    return canScroll;
                }
            };

            // Auto-measure lets the inner list size itself to its content within the fixed row
            // height set below.
            layoutManager.setAutoMeasureEnabled(true);
            layoutManager.setOrientation(RecyclerView.VERTICAL);


            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(1) is false once the list cannot move further down, so
                    // isLast is true only at the bottom. It is re-evaluated on every scroll state
                    // change.
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }


            });

            this.rvList.setHasFixedSize(true);
            this.rvList.setLayoutManager(layoutManager);
            this.rvList.setAdapter(adapter);
            this.adapter.onCreateMeetupHint();

            //set paramer
            if(vHeight == 0){
                vHeight = (int)(listener.getBoxHeight() - listener.getUsingHeight() - pixelTransfer.getPixel(90));
            }
            // Assumes the item view already carries layout params; only the height is replaced.
            ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);
            this.view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }

        @Override
        public int getLastPosition() {
            // Returns -1 (NO_POSITION) when no item is fully visible. The cast relies on the
            // LinearLayoutManager set in bindView.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public int getFirstPosition() {
            // Same -1 rule as getLastPosition.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        @Override
        public void zap() {
            // Forwarded unchanged to the adapter listener.
            listener.zap();
        }

        @Override
        public Context getContext() {
            return listener.getContext();
        }

    }
}
