package com.brirelio.eatgether.adapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.NewsRandomHighlightMeetup;
import com.brirelio.eatgether.apiUtil.newsModel.ReviewCreateNews;
import com.brirelio.eatgether.apiUtil.newsModel.ReviewReplyCreateNews;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.DialogReviewListFromSpecificMemberOtherMember;
import com.brirelio.eatgether.databinding.ItemArticlePrivateV7Binding;
import com.brirelio.eatgether.databinding.ItemArticlePublicV7Binding;
import com.brirelio.eatgether.databinding.ItemNewsWithReviewV7Binding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.Date;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be assigned before any review or review-reply row is bound, since bind() parses with
     * it.
     */
    private Gson gson;

    RangeRemoveSupport<ThisItem> itemList =new RangeRemoveSupport<>();

    AdapterListener listener = null;

    /**
     * One feed row. itemType selects the view holder. Only the field that type needs is filled:
     * JSON payload, native ad or highlight body.
     */
    public class ThisItem {
        int itemType;
        JsonObject jsonObject;
        NativeCustomFormatAd nativeCustomFormatAd=null;

        NewsRandomHighlightMeetup.Body newsRandomHighlightMeetupBody = null;

        public ThisItem(){

        }

        public ThisItem(int itemType) {
            this.itemType = itemType;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public NativeCustomFormatAd getNativeCustomFormatAd() {
            return nativeCustomFormatAd;
        }

        public void setNativeCustomFormatAd(NativeCustomFormatAd nativeCustomFormatAd) {
            this.nativeCustomFormatAd = nativeCustomFormatAd;
        }

        public JsonObject getJsonObject() {
            return jsonObject;
        }

        public void setJsonObject(JsonObject jsonObject) {
            this.jsonObject = jsonObject;
        }

        /**
         * Throws if jsonObject is null. Review rows need it set because they re-parse this string
         * into a typed model.
         */
        public String getJsonStr(){
            return jsonObject.toString();
        }

        public NewsRandomHighlightMeetup.Body getNewsRandomHighlightMeetupBody() {
            return newsRandomHighlightMeetupBody;
        }

        public void setNewsRandomHighlightMeetupBody(NewsRandomHighlightMeetup.Body newsRandomHighlightMeetupBody) {
            this.newsRandomHighlightMeetupBody = newsRandomHighlightMeetupBody;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {

            // Each type code must reach the holder class created for that code. Otherwise the cast
            // throws ClassCastException, and the catch below only logs it, leaving the row
            // unbound.
            switch (itemList.get(position).getItemType()) {

                case 1:
                    ((FullBannerViewHolder) holder).bindView(position);
                    break;
                case 2:
                    ((FullBannerNonViewHolder) holder).bindView(position);
                    break;
                case 5:
                    ((MatchEntranceViewHolder) holder).bindView(position);
                    break;
                case 6:
                    ((NewsDecodeViewHolder) holder).bindView(position);
                    break;
                case 7:
                    ((NextViewHolder) holder).bindView(position);
                    break;
                case 8:
                    ((ArticlePublicViewHolder) holder).bind(position);
                    break;
                case 9:
                    ((ArticlePrivateViewHolder) holder).bind(position);
                    break;
                case 10:
                    ((PrLikeMeetupViewHolder) holder).bind(position);
                    break;
                case 11:
                    ((PrLikePostViewHolder) holder).bind(position);
                    break;
                case 12:
                    ((MeetupCreateViewHolder) holder).bind(position);
                    break;
                case 13:
                    ((MeetupSignupViewHolder) holder).bind(position);
                    break;
                case 14:
                    ((ReviewCreateViewHolder) holder).bind(position);
                    break;
                case 15:
                    ((ReviewReplyViewHolder) holder).bind(position);
                    break;
                case 16:
                    ((NewProfileViewHolder) holder).bind(position);
                    break;
                case 17:
                    ((NewProViewHolder) holder).bind(position);
                    break;
                case 18:
                    ((NewRecallViewHolder) holder).bind(position);
                    break;
                case 19:
                    ((NewAchieveViewHolder) holder).bind(position);
                    break;
                case 20:
                    ((RecommendMaleViewHolder) holder).bind(position);
                    break;
                case 21:
                    ((RecommendFemaleViewHolder) holder).bind(position);
                    break;
                case 22:
                    ((RecommendBirthdayViewHolder) holder).bind(position);
                    break;
                case 23:
                    ((RecommendGreetingViewHolder) holder).bind(position);
                    break;
                case 24:
                    ((RecommendLikemeViewHolder) holder).bind(position);
                    break;
                case 25:
                    ((RecommendVisitorViewHolder) holder).bind(position);
                    break;
                case 26:
                    ((HotMeetupViewHolder) holder).bind(position);
                    break;
                case 27:
                    ((HotPostViewHolder) holder).bind(position);
                    break;
                case 28:
                    ((NewsMeetupLoadingViewHolder) holder).bind(position);
                    break;
                case 29:
                    ((NewsPostLoadingViewHolder) holder).bind(position);
                    break;
                case 30:
                    ((ArticlePublicHighLightViewHolder) holder).bind(position);
                    break;
                case 31:
                    ((ArticlePrivateHighLightViewHolder) holder).bind(position);
                    break;
                case 32:
                    ((NewsEgpLoadingViewHolder) holder).bind(position);
                    break;
                case 33:
                    ((NewEgpViewHolder) holder).bind(position);
                    break;
                case 34:
                    ((EgpBanner) holder).bindView(position);
                    break;
                case 35:
                    ((ArticleComment) holder).bind(position);
                    break;
                case 36:
                    ((MeetupComment) holder).bind(position);
                    break;
                case 37:
                    ((MeetupBanner) holder).bind(position);
                    break;
                case 38:
                    ((MeetupHighLightViewHolder) holder).bind(position);
                    break;

                // Codes 3, 4 and any unlisted value land here and are rendered as a collapsed row.
                default:
                    ((DivsionViewHolder) holder).bindView(position);
                    break;
            }
        } catch (Exception e) {
            LogHandler.LogE("onBindViewHolder", e);
        }
    }

    public class FullBannerViewHolder extends BaseBannerViewHolder {

        private ImageFilterView ivBanner;

        public FullBannerViewHolder(View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.ivBanner);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            // Any missing ad or missing "image" asset is ignored, leaving the banner without an
            // image. The click listener is still attached afterwards.
            try {
                Glide.with(ivBanner).asBitmap()
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .load(getNativeCustomFormatAd().getImage("image").getUri())
                        .into(ivBanner);
            }catch (Exception ex){

            }
            ivBanner.setOnClickListener(this);
        }
    }

    public class NextViewHolder extends RecyclerView.ViewHolder {

        public NextViewHolder(View itemView) {
            super(itemView);
        }

        public void bindView(int position) {
            // This fires each time this row is bound, not just the first time, so new content can
            // be requested repeatedly as the row scrolls back into view. The listener must be set
            // by then, or the NullPointerException is logged and swallowed.
            listener.onGetNewRecent();
        }

    }


    public class DivsionViewHolder extends RecyclerView.ViewHolder {

        public DivsionViewHolder(View itemView) {
            super(itemView);
        }

        public void bindView(int position) {
            ThisItem item = itemList.get(position);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // A zero height hides the row but keeps it in itemList, so adapter positions still
            // line up with the list. The params are set back on the view so the new height takes
            // effect.
            layoutParams.height = 0;
            itemView.setLayoutParams(layoutParams);
        }

    }

    /**
     * Binds exactly like the public article row. Only the type code (30 instead of 8) differs.
     */
    public class ArticlePublicHighLightViewHolder extends ArticlePublicViewHolder {

        public ArticlePublicHighLightViewHolder(ItemArticlePublicV7Binding view) {
            super(view);
        }

    }

    /**
     * Binds exactly like the private article row. Only the type code (31 instead of 9) differs.
     */
    public class ArticlePrivateHighLightViewHolder extends ArticlePrivateViewHolder {

        public ArticlePrivateHighLightViewHolder(ItemArticlePrivateV7Binding view) {
            super(view);
        }


    }

    public class ReviewCreateViewHolder extends RecyclerView.ViewHolder {

        ItemNewsWithReviewV7Binding binding;

        ReviewCreateNews reviewCreateNews = null;

        public ReviewCreateViewHolder(ItemNewsWithReviewV7Binding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(int position) {
            // The item is read at the holder's absolute adapter position rather than the position
            // argument.
            reviewCreateNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), ReviewCreateNews.class);
            // Shares its layout with reply rows. A new review has no reply, so the reply connector
            // and reply block are hidden.
            binding.vReviewContent.ivReplyLiine.setVisibility(View.GONE);
            binding.vReviewContent.vReply.setVisibility(View.GONE);
            onInitTop();
            onInitReviewContent();
            binding.getRoot().setOnClickListener(v -> onShowSpecificMemberReview());
        }

        /**
         * 顯示特定人士的評論
         */
        public void onShowSpecificMemberReview() {
            try {
                // Null until the first bind, so a click on an unbound row does nothing.
                if (reviewCreateNews != null) {
                    DialogReviewListFromSpecificMemberOtherMember specificMemberDialog = new DialogReviewListFromSpecificMemberOtherMember(itemView.getContext());
                    specificMemberDialog.setBaseInterface(listener.getBaseInterface());
                    specificMemberDialog.setMemberID(reviewCreateNews.getReviewer()
                            .getId());
                    specificMemberDialog.setMemberName(reviewCreateNews.getReviewer().getNickName());
                    specificMemberDialog.setTargetID(reviewCreateNews.getMember().getId());
                    // Always passes non-VIP for the target member.
                    specificMemberDialog.setTargetMemberVIP(false);
                    specificMemberDialog.initDialog(itemView.getContext());
                    specificMemberDialog.show(null);
                }
            } catch (Exception e) {
                LogHandler.LogE("SpecificMemberReview", e);
            }
        }

        private void onInitTop() {
            binding.viewTop.tvUserName.setText(itemView.getContext().getResources().getString(R.string.text_news_review_title_v7, reviewCreateNews.getMember().getNickName()));
            // 365L * 24 * 60 * 60 * 1000 = 31,536,000,000 ms, which is one 365-day year. The L
            // suffixes keep this in long arithmetic, because the value does not fit in an int.
            // Math.abs means a timestamp more than a year in the future also switches to
            // txt_date_format_15.
            int dateFormat = Math.abs(reviewCreateNews.getCreateAt().getTime() - new Date().getTime()) > (365L * 24L * 60L * 60L * 1000L) ? R.string.txt_date_format_15 : R.string.txt_date_format;
            // createAt is converted from GMT to local time before formatting, so the text shows
            // the device's local clock.
            binding.viewTop.tvTimeStamp.setText(DateHandler.timeToString(DateHandler.GMTSecToLocalSec(reviewCreateNews.getCreateAt().getTime()), itemView.getContext().getResources().getString(dateFormat)));
            // Resets the photo before loading, so a recycled row does not flash the previous
            // member's picture while Glide fetches the new one.
            binding.viewTop.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            Glide.with(itemView)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_default_v7)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(reviewCreateNews.getMember().getCoverUrl())
                    .into(binding.viewTop.ivPhoto);
            StringFormatHandler.setMemberDisplay(reviewCreateNews.getMember().getDisplayIdentity(),binding.viewTop.vUserDisplay);
            // The lambda reads reviewCreateNews at click time, so it follows whatever data was
            // bound last.
            binding.viewTop.ivPhoto.setOnClickListener(v -> listener.getBaseInterface().onOpenUserProfile(reviewCreateNews.getMember().getId()));
        }

        private void onInitReviewContent() {
            binding.vReviewContent.tvReview.setText(reviewCreateNews.getReviewContent());
            binding.vReviewContent.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            Glide.with(itemView)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_default_v7)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(reviewCreateNews.getReviewer().getCoverUrl())
                    .into(binding.vReviewContent.ivPhoto);
            StringFormatHandler.setMemberDisplay(reviewCreateNews.getReviewer().getDisplayIdentity(),binding.viewTop.vUserDisplay);
            binding.vReviewContent.ivPhoto.setOnClickListener(v -> listener.getBaseInterface().onOpenUserProfile(reviewCreateNews.getReviewer().getId()));
        }

    }


    public class ReviewReplyViewHolder extends RecyclerView.ViewHolder {

        ItemNewsWithReviewV7Binding binding;

        ReviewReplyCreateNews reviewReplyCreateNews = null;

        public ReviewReplyViewHolder(ItemNewsWithReviewV7Binding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(int position) {
            // Parses a fresh ReviewReplyCreateNews on every bind, looked up by absolute adapter
            // position.
            reviewReplyCreateNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), ReviewReplyCreateNews.class);
            onInitTop();
            onInitReviewContent();
            itemView.setOnClickListener(v -> onShowSpecificMemberReview());
        }

        /**
         * 顯示特定人士的評論
         */
        public void onShowSpecificMemberReview() {
            try {
                // Null until the first bind, so a click before that does nothing.
                if (reviewReplyCreateNews != null) {
                    DialogReviewListFromSpecificMemberOtherMember specificMemberDialog = new DialogReviewListFromSpecificMemberOtherMember(itemView.getContext());
                    specificMemberDialog.setBaseInterface(listener.getBaseInterface());
                    specificMemberDialog.setMemberID(reviewReplyCreateNews.getReviewer().getId());
                    specificMemberDialog.setMemberName(reviewReplyCreateNews.getReviewer().getNickName());
                    specificMemberDialog.setTargetID(reviewReplyCreateNews.getMember().getId());
                    specificMemberDialog.setTargetMemberVIP(false);
                    specificMemberDialog.initDialog(itemView.getContext());
                    specificMemberDialog.show(null);
                }
            } catch (Exception e) {
                LogHandler.LogE("SpecificMemberReview", e);
            }
        }

        private void onInitTop() {
            binding.viewTop.tvUserName.setText(itemView.getContext().getResources().getString(R.string.text_news_review_reply_title_v7, reviewReplyCreateNews.getMember().getNickName()));
            // Same one-year threshold as review rows: 31,536,000,000 ms, computed as a long.
            int dateFormat = Math.abs(reviewReplyCreateNews.getCreateAt().getTime() - new Date().getTime()) > (365L * 24L * 60L * 60L * 1000L) ? R.string.txt_date_format_15 : R.string.txt_date_format;
            binding.viewTop.tvTimeStamp.setText(DateHandler.timeToString(DateHandler.GMTSecToLocalSec(reviewReplyCreateNews.getCreateAt().getTime()), itemView.getContext().getResources().getString(dateFormat)));
            // Reset before the asynchronous load, so recycled rows do not show a stale photo.
            binding.viewTop.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            Glide.with(itemView)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_default_v7)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(reviewReplyCreateNews.getMember().getCoverUrl())
                    .into(binding.viewTop.ivPhoto);
            StringFormatHandler.setMemberDisplay(reviewReplyCreateNews.getMember().getDisplayIdentity(),binding.viewTop.vUserDisplay);
            binding.viewTop.ivPhoto.setOnClickListener(v -> listener.getBaseInterface().onOpenUserProfile(reviewReplyCreateNews.getMember().getId()));
        }

        private void onInitReviewContent() {
            binding.vReviewContent.tvReview.setText(reviewReplyCreateNews.getReviewContent());
            // Reply rows fill both the review text and the reply text from the same payload.
            binding.vReviewContent.tvReviewReply.setText(reviewReplyCreateNews.getReviewReplyContent());
            binding.vReviewContent.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            Glide.with(itemView)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_default_v7)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(reviewReplyCreateNews.getReviewer().getCoverUrl())
                    .into(binding.vReviewContent.ivPhoto);
            StringFormatHandler.setMemberDisplay(reviewReplyCreateNews.getReviewer().getDisplayIdentity(),binding.viewTop.vUserDisplay);
            binding.vReviewContent.ivPhoto.setOnClickListener(v -> listener.getBaseInterface().onOpenUserProfile(reviewReplyCreateNews.getReviewer().getId()));
        }



    }

}
