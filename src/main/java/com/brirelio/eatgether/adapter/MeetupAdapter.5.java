package com.brirelio.eatgether.adapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.PromotionRecord;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.customEnum.UserRowType;
import com.brirelio.eatgether.customInterface.ReturnValueInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.RatingFiveStar;
import com.brirelio.eatgether.customView.ReviewShowStatusTextView;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.databinding.ItemCommonTopReturnImageBtnBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.ArrayList;

/**
 * Hosts several meetup screens in one list. Bound holders register themselves in the listener
 * fields below, so the adapter reaches whichever holder of each kind was bound last.
 */
public class MeetupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<ThisItem> itemList = new ArrayList<>();
    AdapterListener listener = null;

    //listener part
    UpdateInterface submitReviewUpdateListner = null;
    UpdateInterface photoBtnListener = null;


    /**
     * Set by the most recently bound rating and comment holders. They stay null until such a row
     * is bound.
     */
    ReturnValueInterface<Integer> returnReviewRatingListner = null;
    ReturnValueInterface<String> returnReviewCommentListner = null;

    /**
     * Set in ReviewListViewHolder.onInitList and PromotionListViewHolder.bindView, so results
     * delivered later reach the holder currently shown.
     */
    UpdateValueInterface<UserRow> reviewUserListListener = null;
    UpdateValueInterface<PromotionRecord> promotionRecordListener = null;

    PixelTransfer pixelTransfer;

    //top return bar with back and next buttons
    public abstract class ImageTopReturnViewHolder extends RecyclerView.ViewHolder {
        private ItemCommonTopReturnImageBtnBinding binding;

        ImageTopReturnViewHolder(ItemCommonTopReturnImageBtnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int Position) {
            binding.getRoot().setBackgroundColor(Color.WHITE);
            binding.vBack.setOnClickListener(v -> onBack());
            binding.vNext.setOnClickListener(v -> onNext());
        }

        abstract void onBack();

        abstract void onNext();
    }

    //review
    public class ReviewToGuestRatingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, RatingFiveStar.OnSetEvaluateListener, ReturnValueInterface<Integer> {
        int mPosition;
        View view;
        CirclePhoto ivPhoto;
        MembershipStatusIconView vipStatus;
        SkeletonTextView tvName, tvPopularity, tvPlaceAge;
        RatingFiveStar ratingStar;
        ReviewShowStatusTextView showStatus;
        SkeletonTextView tvCommentStatus;

        ReviewToGuestRatingViewHolder(View V) {
            super(V);
            view = V;
            ivPhoto = V.findViewById(R.id.ivPhoto);
            vipStatus = V.findViewById(R.id.vipStatus);
            tvName = V.findViewById(R.id.tvName);
            tvPopularity = V.findViewById(R.id.tvPopularity);
            tvPlaceAge = V.findViewById(R.id.tvPlaceAge);
            ratingStar = V.findViewById(R.id.ratingStar);
            showStatus = V.findViewById(R.id.showStatus);
            tvCommentStatus = V.findViewById(R.id.tvCommentStatus);
        }

        void bindView(int Position) {
            mPosition = Position;
            ThisItem i = itemList.get(Position);
            //padding
            view.setPadding((int) pixelTransfer.getPixel(i.getpLeft())
                    , (int) pixelTransfer.getPixel(i.getpTop())
                    , (int) pixelTransfer.getPixel(i.getpRight())
                    , (int) pixelTransfer.getPixel(i.getpBottom())
            );
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            vipStatus.setVipStstus(getUserRow().getMemberDisplayStatus());
            tvName.setSingleLine(true);
            tvName.setText(getUserRow().getName());
            // A popularity of zero or less shows nothing rather than "0".
            if (getUserRow().getPopularity() > 0) {
                tvPopularity.setText("" + getUserRow().getPopularity());
            } else {
                tvPopularity.setText("");
            }
            // Builds "city • age". For example, city "A" and age 30 give "A • 30", no city gives
            // "30", and age 0 gives "A". getCity() must not be null.
            String PlaceAge = "";
            if (!getUserRow().getCity().equals("")) {
                PlaceAge += getUserRow().getCity();
            }
            if (getUserRow().getAge() > 0) {
                if (!PlaceAge.equals("")) {
                    PlaceAge += " • ";
                }
                PlaceAge += getUserRow().getAge();
            }
            tvPlaceAge.setText(PlaceAge);

            // Caching is off in memory and on disk, so the photo is fetched on every bind. The
            // requested size is the view's current width and height.
            if (listener != null) {
                Glide.with(view).asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(getUserRow().getImageUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transition(new BitmapTransitionOptions().crossFade())
                        .override(ivPhoto.getWidth(),ivPhoto.getHeight())
                        .into(ivPhoto);
            }
            ivPhoto.setOnClickListener(this);

            //set the stored rating on the stars after a short delay
            @SuppressLint("HandlerLeak")
            Handler delayHandler = new Handler() {
                @Override
                public void handleMessage(final Message msg) {
                    try {
                        ratingStar.setRating(msg.what);

                    } catch (Exception ignored) {
                    }
                }
            };
            // The stored rating travels as the message code and is applied to the stars 100 ms
            // after binding.
            delayHandler.sendEmptyMessageDelayed(getUserRow().getRating(), 100);

            //show comment or not
            showStatus.setVisibility(View.GONE);
            tvCommentStatus.setVisibility(View.VISIBLE);
            // Ratings 1 to 5 show their own label in maize. Any other value, including an unrated
            // 0, shows the "uncommented" text in gray. listener must be set before binding,
            // because the colors come from its context.
            switch (getUserRow().getRating()) {
                case 1: {
                    tvCommentStatus.setText(R.string.txt_review_rating_1);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                case 2: {
                    tvCommentStatus.setText(R.string.txt_review_rating_2);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                case 3: {
                    tvCommentStatus.setText(R.string.txt_review_rating_3);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                case 4: {
                    tvCommentStatus.setText(R.string.txt_review_rating_4);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                case 5: {
                    tvCommentStatus.setText(R.string.txt_review_rating_5);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                default: {
                    tvCommentStatus.setText(R.string.txt_review_uncomment);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_medium_gray));
                    break;
                }
            }

            //show up star
            ratingStar.setListener(this);
            // Touch mode lets the user change the stars, which calls back onSetValue.
            ratingStar.setTouchMode(true);
            //expose the rating to the adapter
            returnReviewRatingListner = this;
        }

        @Override
        public void onSetValue(int ResourceID, float Value) {
            // The star value is rounded before it is stored, so 3.5 is saved as 4. The status text
            // is then refreshed, and the submit listener is told last so it sees the new rating.
            getUserRow().setRating(Math.round(Value));
            switch (getUserRow().getRating()) {
                case 1: {
                    tvCommentStatus.setText(R.string.txt_review_rating_1);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                case 2: {
                    tvCommentStatus.setText(R.string.txt_review_rating_2);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                case 3: {
                    tvCommentStatus.setText(R.string.txt_review_rating_3);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                case 4: {
                    tvCommentStatus.setText(R.string.txt_review_rating_4);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                case 5: {
                    tvCommentStatus.setText(R.string.txt_review_rating_5);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_maize));
                    break;
                }
                default: {
                    tvCommentStatus.setText(R.string.txt_review_uncomment);
                    tvCommentStatus.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_medium_gray));
                    break;
                }
            }

            if (submitReviewUpdateListner != null) {
                submitReviewUpdateListner.onUpdate();
            }
        }

        protected UserRow getUserRow() {
            // Reads through mPosition, so after a rebind this holder reports a different row.
            return itemList.get(mPosition).getUser();
        }

        @Override
        public void onClick(View V) {
            try {
                if (V.getId() == R.id.ivPhoto) {
                    if (listener != null) {
                        listener.onOpenUserProfile(itemList.get(mPosition).getUser().getMemberId());
                    }
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public Integer onReturnValue() {
            // Returns the stars' current value, rounded, rather than the value stored in the
            // UserRow.
            return Math.round(ratingStar.getRating());
        }
    }

    /**
     * Row for the free-text comment. The text is kept in the EditText, and this holder serves as
     * the adapter's comment source.
     */
    public class ReviewToGuestCommentViewHolder extends RecyclerView.ViewHolder implements TextWatcher, ReturnValueInterface<String> {
        int mPosition;
        int vHeight = 0;
        View view;
        TextView tvTitle, tvMust, tvCounter;
        EditText etInput;
        ImageView ivBottomLine;

        ReviewToGuestCommentViewHolder(View V) {
            super(V);
            view = V;
            tvTitle = V.findViewById(R.id.tvTitle);
            tvMust = V.findViewById(R.id.tvMust);
            tvCounter = V.findViewById(R.id.tvCounter);
            etInput = V.findViewById(R.id.etInput);
            ivBottomLine = V.findViewById(R.id.ivBottomLine);
        }

        void bindView(int Position) {
            mPosition = Position;
            ThisItem i = itemList.get(Position);

            //padding
            view.setPadding((int) pixelTransfer.getPixel(i.getpLeft())
                    , (int) pixelTransfer.getPixel(i.getpTop())
                    , (int) pixelTransfer.getPixel(i.getpRight())
                    , (int) pixelTransfer.getPixel(i.getpBottom())
            );
            tvTitle.setVisibility(View.GONE);
            tvMust.setVisibility(View.GONE);
            tvCounter.setVisibility(View.GONE);
            ivBottomLine.setVisibility(View.GONE);
            // The watcher is attached before setText, so the restored text already runs
            // afterTextChanged, which sets the color and notifies the submit listener.
            etInput.addTextChangedListener(this);
            etInput.setText(i.getCacheText());
            // The item's second cache text is used as the hint.
            etInput.setHint(i.getCacheText_2());
            etInput.setHintTextColor(listener.getContext().getResources().getColor(R.color.ci_color_medium_gray));
            etInput.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            SDK_N_MRI_Handler.onEditTextCantInput(listener.getBaseInterface().getContext(),view,etInput, 1);

            //focus setting
            if (etInput.getText().toString().equals("")) {
                etInput.requestFocus();
                showIMM(etInput);
            } else {
                dismissIMM(etInput);
            }

            //adjust editText
            if (vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight() - pixelTransfer.getPixel(90));
            }
            ViewGroup.LayoutParams mParams = etInput.getLayoutParams();
            mParams.height = vHeight;
            etInput.setLayoutParams(mParams);
            etInput.setSingleLine(false);
            etInput.setGravity(Gravity.TOP);

            //expose the comment to the adapter
            returnReviewCommentListner = this;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // Text longer than 500 characters turns red but is not cut. At 501 characters it
                // is red, at 500 it is black.
                if (etInput.getText().toString().length() > 500) {
                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                } else {
                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                }
                if (submitReviewUpdateListner != null) {
                    submitReviewUpdateListner.onUpdate();
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public String onReturnValue() {
            // Surrounding whitespace is removed, so a comment of only spaces comes back as "".
            return etInput.getText().toString().trim();
        }
    }

    public class ReviewListViewHolder extends UserRowsViewHolder {
        ReviewListViewHolder(View V) {
            super(V);
        }

        @Override
        public void onSettingListener() {
            adapter.setListener(this);
            adapter.setBaseInterface(listener.getBaseListener());
            adapter.setReviewGuestListener(listener.getReviewGuestListener());
        }

        @Override
        public void onInitList() {
            reviewUserListListener = this;
            // Only Host and Joined pick a list type. For any other status the inner list is left
            // uninitialised.
            switch (listener.getGuestStatus()) {
                case Host: {
                    adapter.onInitList(UserRowType.WrittenReviewHostView);
                    break;
                }
                case Joined: {
                    adapter.onInitList(UserRowType.WrittenReviewGuestView);
                    break;
                }
            }
        }

        @Override
        public void onGotNextPage(int page) {
            // Paging is delegated. The result returns through reviewUserListListener.
            listener.onRequestReviewGuest(page);
        }
    }

    public class ReviewHintViewHolder extends HintViewHolder {
        ReviewHintViewHolder(View V) {
            super(V);
        }

        @Override
        void bindView(int Position) {
            super.bindView(Position);

            try {
                // Shows the whole hint with the alert sentence in bold orange. If formatting
                // fails, the plain text set by the superclass stays.
                tvHint.setText(StringFormatHandler.setBoldStyle(
                        listener.getContext().getResources().getColor(R.color.ci_color_orange)
                        , getHintText()
                        , listener.getContext().getResources().getString(R.string.txt_review_alert_show)
                ));
            } catch (Exception ignored) {
            }

        }

        @Override
        String getHintText() {
            // The limit text and the alert text are separated by one blank line. The alert string
            // must stay identical to the one made bold above.
            return listener.getContext().getResources().getString(R.string.txt_review_seven_day_limit) + "\n\n" + listener.getContext().getResources().getString(R.string.txt_review_alert_show);
        }

        @Override
        int getHintIconRes() {
            return R.drawable.icon_review_star_big;
        }
    }

    //top return button
    public class ResetImageTopReturnViewHolder extends ImageTopReturnViewHolder {
        public ResetImageTopReturnViewHolder(ItemCommonTopReturnImageBtnBinding binding) {
            super(binding);
        }

        @Override
        void onBack() {
            try {
                if (listener != null) {
                    // zap runs before the edit page is created, both here and in the matching
                    // reset holders below.
                    listener.zap();
                    listener.createMeetupEditPage();
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        void onNext() {

        }
    }

    //top return button
    public class ResetGeneratorThemeStep1TopReturnViewHolder extends TopViewHolder {
        ResetGeneratorThemeStep1TopReturnViewHolder(View V) {
            super(V);
        }

        @Override
        public void init() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }

        @Override
        public void onBtnClick() {
            try {
                if (listener != null) {
                    listener.zap();
                    listener.createMeetupEditPage();
                }
            } catch (Exception ignored) {
            }
        }
    }

    //bottom button
    public class ResetCoverNextViewHolder extends BottomBtnViewHolder {
        int vHeight = 0;
        ResetCoverNextViewHolder(View V) {super(V);}


        @Override
        public void onUpdate(){ btnNext.setEnabled(listener.onGetPhotoList().size() > 0); }

        @Override
        void onInit(){
            onUpdate();
            // Registered so that photo changes can call onUpdate and re-evaluate the button.
            photoBtnListener = this;
        }

        @Override
        void onBtnClick() {
            try {
                // A disabled button does nothing. Cached images are saved before the edit page is
                // built.
                if (listener != null && btnNext.isEnabled()) {
                    listener.zap();
                    listener.onSaveCacheImages();
                    listener.createMeetupEditPage();
                }
            } catch (Exception ignored) {
            }
        }
    }

    public class PurchaseHintFirstViewHolder extends HintViewHolder{
        PurchaseHintFirstViewHolder(View V){super(V);}

        @Override
        String getHintText() {
            return listener.getContext().getResources().getString(R.string.txt_top_promotion_record_hint);
        }

        @Override
        int getHintIconRes() {
            return R.drawable.icon_top_promotion_hint_small;
        }
    }

    /**
     * Embedded, height-limited list of promotion records. The inner adapter drives scrolling
     * through setCanScroll and reads the visible range through getFirstPosition and
     * getLastPosition.
     */
    public class PromotionListViewHolder extends RecyclerView.ViewHolder implements PromotionRecordAdapter.AdapterListener, UpdateValueInterface<PromotionRecord> {
        PromotionRecordAdapter adapter;
        int mPosition;
        Boolean canScroll = true;
        boolean isLast = false;
        int vHeight = 0;
        View view;
        RecyclerView rvList;

        PromotionListViewHolder(View V) {
            super(V);
            view = V;
            rvList = V.findViewById(R.id.rvList);
        }

        void bindView(int Position) {
            mPosition = Position;
            ThisItem i = itemList.get(Position);
            //padding
            view.setPadding((int) pixelTransfer.getPixel(i.getpLeft())
                    , (int) pixelTransfer.getPixel(i.getpTop())
                    , (int) pixelTransfer.getPixel(i.getpRight())
                    , (int) pixelTransfer.getPixel(i.getpBottom())
            );

            //set listener
            adapter = new PromotionRecordAdapter(listener.getContext());
            adapter.setListener(this);

            //set lm
            LinearLayoutManager lm = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    // The inner adapter toggles this flag through setCanScroll.
                    return canScroll;
                }
            };
            lm.setAutoMeasureEnabled(true);
            lm.setOrientation(RecyclerView.VERTICAL);

            //scroll listener
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // isLast becomes true once the list cannot scroll further down.
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(lm);
            rvList.setAdapter(adapter);

            //adjust view height
            if (vHeight == 0) {
                // Fills the space left in the box and is computed once per holder.
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }
            ViewGroup.LayoutParams mParams = view.getLayoutParams();
            mParams.height = vHeight;
            view.setLayoutParams(mParams);

            // Registered before the request, so records returned by onRequestPromotionRecord reach
            // this holder's new adapter.
            promotionRecordListener = this;
            adapter.onInitList();
            listener.onRequestPromotionRecord();
        }

        @Override
        public Context getContext() {
            return listener.getContext();
        }

        @Override
        public float getBoxHeight() {
            // This is 0 until rvList has been laid out.
            return rvList.getHeight();
        }

        @Override
        public void setCanScroll(boolean enable) {
            this.canScroll = enable;
        }

        @Override
        public void onUpdate(PromotionRecord... value) {
            try {
                // Before bindView runs, adapter is null and the records are dropped.
                adapter.addData(value);
            } catch (Exception ignored) {}
        }

        @Override
        public int getLastPosition() {
            LinearLayoutManager llm = (LinearLayoutManager) rvList.getLayoutManager();
            // Relies on the LinearLayoutManager set in bindView. It returns
            // RecyclerView.NO_POSITION (-1) when no item is fully visible.
            return llm.findLastCompletelyVisibleItemPosition();
        }

        @Override
        public int getFirstPosition(){
            LinearLayoutManager llm = (LinearLayoutManager) rvList.getLayoutManager();
            return llm.findFirstCompletelyVisibleItemPosition();
        }

    }

}
