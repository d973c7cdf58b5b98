package com.brirelio.eatgether.adapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.ProfileActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.ReportActivity;
import com.brirelio.eatgether.apiUtil.newsModel.PostCommentNews;
import com.brirelio.eatgether.apiUtil.newsModel.PostCreateNews;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.DialogPostListComment;
import com.brirelio.eatgether.customEnum.ProfileTabStatus;
import com.brirelio.eatgether.customEnum.ReportType;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.ItemArticlePrivateV7Binding;
import com.brirelio.eatgether.databinding.ItemArticlePublicV7Binding;
import com.brirelio.eatgether.databinding.ItemNewsWithPostCommentV7Binding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.ParserOgTagOnPost;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import java.util.Date;
import java.util.HashMap;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();
    AdapterListener listener = null;
    /**
     * Maps an adapter position to the og:image URL found for that row's hyperlink. Entries are
     * only added, never removed, and stay tied to the position rather than to a post id.
     */
    HashMap<Integer, String> hyperLinkCache = new HashMap<>();

    private Gson gson;


    /**
     * Adds nothing to ArticlePublicViewHolder; it binds identically.
     */
    public class ArticlePublicHighLightViewHolder extends ArticlePublicViewHolder {

        public ArticlePublicHighLightViewHolder(@NonNull ItemArticlePublicV7Binding binding) {
            super(binding);
        }
    }

    /**
     * Adds nothing to ArticlePrivateViewHolder; it binds identically.
     */
    public class ArticlePrivateHighLightViewHolder extends ArticlePrivateViewHolder {

        public ArticlePrivateHighLightViewHolder(@NonNull ItemArticlePrivateV7Binding binding) {
            super(binding);
        }
    }

    /**
     * Row for a locked post. It shows the post's cost and only a blurred preview image, and has no
     * description or comment section.
     */
    public class ArticlePrivateViewHolder extends ArticleViewHolder {

        ItemArticlePrivateV7Binding binding;

        public ArticlePrivateViewHolder(@NonNull ItemArticlePrivateV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @Override
        public void bind(int position) {

            binding.tvCost.setVisibility(View.GONE);
            binding.tvCost2.setVisibility(View.GONE);
            getIvArticlePhoto().setVisibility(View.GONE);

            super.bind(position);
            binding.tvCost.setText(itemView.getContext().getString(R.string.text_locked_story_cost_v7, getData().getPost().getCost()));
            binding.tvCost2.setText(itemView.getContext().getString(R.string.text_locked_story_cost_v7, getData().getPost().getCost()));

        }


        @Override
        protected void nonImage() {

            getIvArticlePhoto().setVisibility(View.GONE);
            binding.tvCost.setVisibility(View.GONE);
            binding.tvCost2.setVisibility(View.VISIBLE);
        }

        /**
         * Locked posts show the image only blurred, with radius 40. Glide failures are swallowed,
         * and the cost label stays visible over an empty photo.
         */
        @Override
        public void onLoadImage(String url) {
            try {
                binding.tvCost.setVisibility(View.VISIBLE);
                binding.tvCost2.setVisibility(View.GONE);
                Glide.with(view).asBitmap()
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(40)))
                        .into(getIvArticlePhoto());

            } catch (Exception ignored) {
            }
        }

        @Override
        protected ImageView getIvHightLabel() {
            return binding.vLabel;
        }

        @Override
        protected ImageView getIvLinkedMark() {
            return binding.vLinkedMark;
        }

        @Override
        protected ImageFilterView getIvIvPhoto() {
            return binding.ivPhoto;
        }

        @Override
        protected ImageView getIvUserDisplay() {
            return binding.vUserDisplay;
        }

        @Override
        protected TextView getTvUserName() {
            return binding.tvUserName;
        }

        @Override
        protected TextView getTvTimeStamp() {
            return binding.tvTimeStamp;
        }

        @Override
        protected TextView getTtvArticleTitle() {
            return binding.tvArticleTitle;
        }

        @Override
        protected ImageFilterView getIvArticlePhoto() {
            return binding.ivArticlePhoto;
        }

        @Override
        protected TextView getTvHyperLink() {
            return binding.tvHyperLink;
        }
    }

    /**
     * Row for an open post. It adds the trimmed content and a preview of the latest comment with
     * like and comment counts.
     */
    public class ArticlePublicViewHolder extends ArticleViewHolder {
        ItemArticlePublicV7Binding binding;

        public ArticlePublicViewHolder(@NonNull ItemArticlePublicV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {

            super.bind(position);
            binding.tvArticleDescription.setText(getData().getPost().getContent().trim());
            onInitComment();

        }

        /**
         * Like and comment counts are shown only when greater than zero.
         */
        protected void onInitComment() {
            //  點讚 按讚數
            binding.vComment.tvLikeAmount.setVisibility(getData().getPost().getLikeAmount() > 0 ? View.VISIBLE : View.GONE);
            binding.vComment.tvLikeAmount.setText(itemView.getContext().getResources().getString(R.string.txt_post_recommend, getData().getPost().getLikeAmount()));

            binding.vComment.tvCommentAmount.setVisibility(getData().getPost().getCommentAmount() > 0 ? View.VISIBLE : View.GONE);
            binding.vComment.tvCommentAmount.setText(itemView.getContext().getResources().getString(R.string.txt_post_comments, getData().getPost().getCommentAmount()));

            // With no latest comment, the three views are hidden and the method returns before any
            // listener is set. Listeners from an earlier bind stay attached, but on hidden views.
            if (getData().getPost().getLeastComment() == null) {
                binding.vComment.ivPhoto.setVisibility(View.GONE);
                binding.vComment.tvMessage.setVisibility(View.GONE);
                binding.vComment.tvToComment.setVisibility(View.GONE);
                return;
            }

            // Reset to the default avatar first, so a recycled row does not show the previous
            // commenter while Glide loads.
            binding.vComment.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);

            try {
                Glide.with(view).asBitmap()
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .load(getData().getPost().getLeastComment().getCoverUrl())
                        .into(binding.vComment.ivPhoto);
            } catch (Exception e) {
                LogHandler.LogE("onLoadImage", e);
            }

            binding.vComment.tvMessage.setText(getData().getPost().getLeastComment().getMsg());
            binding.vComment.tvToComment.setOnClickListener(view -> onCommentList());
            binding.vComment.ivPhoto.setOnClickListener(view -> listener.getBaseInterface().onOpenUserProfile(getData().getPost().getLeastComment().getMid()));

            binding.vComment.ivPhoto.setVisibility(View.VISIBLE);
            binding.vComment.tvMessage.setVisibility(View.VISIBLE);
            binding.vComment.tvToComment.setVisibility(View.VISIBLE);
        }

        /**
         * Opens the comment list as someone else's post (setMyPost(false)). Its guide action opens
         * ReportActivity for this post with ReportType.Post.
         */
        protected void onCommentList() {

            try {

                DialogPostListComment dialogPostListComment = new DialogPostListComment(itemView.getContext());
                dialogPostListComment.setListener(new DialogPostListComment.Listener() {
                    @Override
                    public void onRequestPostDetail() {

                    }

                    @Override
                    public void onGuide() {

                        try {

                            Intent intent = new Intent(itemView.getContext(), ReportActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                            Bundle bundle = new Bundle();
                            bundle.putString("Target", ArticlePublicViewHolder.this.getData().getPost().getId());
                            bundle.putSerializable("ReportType", ReportType.Post);
                            intent.putExtras(bundle);

                            itemView.getContext().startActivity(intent);

                        } catch (Exception e) {
                            //nothing to do...
                        }
                    }

                    @Override
                    public boolean isNotAllowThisFeature() {
                        return false;
                    }
                });
                dialogPostListComment.setBaseInterface(listener.getBaseInterface());
                dialogPostListComment.setPostID(getData().getPost().getId());
                dialogPostListComment.setMyPost(false);
                dialogPostListComment.initDialog(itemView.getContext());
                dialogPostListComment.show(null);

            } catch (Exception e) {
                LogHandler.LogE("showAllComment", e);
            }
        }

        @Override
        public void onLoadImage(String url) {

            try {
                Glide.with(view).asBitmap()
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .load(url)
                        .into(getIvArticlePhoto());
            } catch (Exception e) {
                LogHandler.LogE("onLoadImage", e);
            }
        }

        @Override
        protected ImageView getIvHightLabel() {
            return binding.vLabel;
        }

        @Override
        protected ImageView getIvLinkedMark() {
            return binding.vLinkedMark;
        }

        @Override
        protected ImageFilterView getIvIvPhoto() {
            return binding.ivPhoto;
        }

        @Override
        protected ImageView getIvUserDisplay() {
            return binding.vUserDisplay;
        }

        @Override
        protected TextView getTvUserName() {
            return binding.tvUserName;
        }

        @Override
        protected TextView getTvTimeStamp() {
            return binding.tvTimeStamp;
        }

        @Override
        protected TextView getTtvArticleTitle() {
            return binding.tvArticleTitle;
        }

        @Override
        protected ImageFilterView getIvArticlePhoto() {
            return binding.ivArticlePhoto;
        }

        @Override
        protected TextView getTvHyperLink() {
            return binding.tvHyperLink;
        }

        /**
         * Public posts with neither image nor link need no extra view changes.
         */
        @Override
        protected void nonImage() {


        }
    }

    /**
     * Shared binding for post rows. Subclasses supply the views, decide how the preview image
     * loads, and decide what shows when a post has neither image nor link.
     */
    public abstract class ArticleViewHolder extends RecyclerView.ViewHolder implements ParserOgTagOnPost.OgListener {

        String currentImageUrl = "";
        View view;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

        }

        public void bind(int position) {

            // The highlight label and linked mark are always hidden here, whichever subclass
            // binds.
            getIvHightLabel().setVisibility(View.GONE);
            getIvLinkedMark().setVisibility(View.GONE);
            getTvUserName().setText(getData().getMember().getNickName());

            int resource = R.string.txt_date_format;
            // 60*60*24*365 = 31,536,000 still fits in an int, and the final 1000L widens the
            // product to long before it reaches 31,536,000,000, which would overflow an int.
            // Math.abs makes posts dated more than a year ahead also use the long date format.
            if (Math.abs((getData().getPost().getCreateAt().getTime() - new Date().getTime())) > 60 * 60 * 24 * 365 * 1000L)
                resource = R.string.txt_date_format_15;

            getTvTimeStamp().setText(DateHandler.timeToString(DateHandler.GMTSecToLocalSec(getData().getPost().getCreateAt().getTime()), itemView.getContext().getResources().getString(resource)));
            getTtvArticleTitle().setText(getData().getPost().getTitle());

            try {

                // Default avatar set first for recycled rows. A failure here leaves it in place
                // and also skips the member badge.
                getIvIvPhoto().setImageResource(R.drawable.icon_user_default_v7);
                Glide.with(view).asBitmap()
                        .placeholder(R.drawable.icon_user_default_v7)
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .load(getData().getMember().getCoverUrl())
                        .into(getIvIvPhoto());

                StringFormatHandler.setMemberDisplay(getData().getMember().getDisplayIdentity(), getIvUserDisplay());
            } catch (Exception ignored) {
            }


            onInitAdditional();

            // Passes the photo view and the URL last shown in it, so the post screen can reuse
            // them.
            view.setOnClickListener(v -> listener.getBaseInterface().onOpenPost(getData().getPost().getId(), getIvArticlePhoto(), currentImageUrl));
            getIvIvPhoto().setOnClickListener(v -> onToProfile());
            getTvUserName().setOnClickListener(v -> onToProfile());
            getTvTimeStamp().setOnClickListener(v -> onToProfile());

        }

        private void onToProfile() {
            try {
                Intent intent = new Intent(itemView.getContext(), ProfileActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                Bundle bundle = new Bundle();
                bundle.putString("TargetId", getData().getMember().getId());
                bundle.putSerializable("ProfileTabStatus", ProfileTabStatus.Profile);

                intent.putExtras(bundle);
                itemView.getContext().startActivity(intent);
            } catch (Exception ignored) {
            }
        }

        /**
         * Recycled holders keep the previous row's views, so the link text and photo are hidden
         * and the bitmap is cleared before deciding again. An image URL takes priority over a
         * hyperlink. Only a post with neither reaches nonImage. Any exception leaves both views
         * hidden.
         */
        private void onInitAdditional() {

            try {
                getTvHyperLink().setVisibility(View.GONE);

                getIvArticlePhoto().setVisibility(View.GONE);
                getIvArticlePhoto().setImageBitmap(null);

                //如果additional是空物件直接結束
                if (getData().getPost().getAdditional() == null)
                    return;

                if (!TextUtils.isEmpty(getData().getPost().getAdditional().getImageURL())) {

                    getIvArticlePhoto().setVisibility(View.VISIBLE);
                    onLoadImage(getData().getPost().getAdditional().getImageURL());
                    currentImageUrl = getData().getPost().getAdditional().getImageURL();

                } else if (!TextUtils.isEmpty(getData().getPost().getAdditional().getHyperLink())) {

                    //如果有放超連結的話在優先看有沒有圖片在顯示
                    getTvHyperLink().setText(getData().getPost().getAdditional().getHyperLink());
                    getTvHyperLink().setVisibility(View.VISIBLE);
                    onParserOG();
                } else {
                    nonImage();
                }
            } catch (Exception e) {
            }
        }

        /**
         * Parses the row's JSON again on every call, and bind calls this many times. It reads the
         * item at the holder's current adapter position, not the position argument passed to bind.
         */
        protected PostCreateNews getData() {
            return gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), PostCreateNews.class);

        }

        /**
         * A cached preview image is shown immediately. Without one, an async OG parse starts, and
         * the image appears only after onOgParser rebinds the row.
         */
        private void onParserOG() {

            try {
                if (hyperLinkCache.containsKey(getAbsoluteAdapterPosition())) {
                    getIvArticlePhoto().setVisibility(View.VISIBLE);
                    onLoadImage(hyperLinkCache.get(getAbsoluteAdapterPosition()));
                    currentImageUrl = hyperLinkCache.get(getAbsoluteAdapterPosition());
                    return;
                }

                ParserOgTagOnPost p = new ParserOgTagOnPost(getData().getPost().getAdditional().getHyperLink());
                p.setListener(this);
                p.execute();

            } catch (Exception e) {
                LogHandler.LogE("onParserOG", e);
            }
        }

        /**
         * Runs when ParserOgTagOnPost finishes. An empty image caches nothing and does not rebind,
         * so the row keeps showing only the link text. Otherwise it caches the image and rebinds
         * the row, and the next onParserOG call takes the cache branch and loads the image.
         */
        @Override
        public void onOgParser(String url, String image, String title, String description) {
            try {
                if (image.equals("")) return;
                hyperLinkCache.put(getAbsoluteAdapterPosition(), image);
                notifyItemChanged(getAbsoluteAdapterPosition());
            } catch (Exception ignored) {

            }
        }

        public abstract void onLoadImage(String url);

        protected abstract ImageView getIvHightLabel();

        protected abstract ImageView getIvLinkedMark();

        protected abstract ImageFilterView getIvIvPhoto();

        protected abstract ImageView getIvUserDisplay();

        protected abstract TextView getTvUserName();

        protected abstract TextView getTvTimeStamp();

        protected abstract TextView getTtvArticleTitle();

        protected abstract ImageFilterView getIvArticlePhoto();

        protected abstract TextView getTvHyperLink();

        protected abstract void nonImage();
    }

    /**
     * Row for a comment on a post. It shows the commenter, the comment, and a summary of the post;
     * tapping the row opens the post.
     */
    public class ArticleComment extends RecyclerView.ViewHolder {

        ItemNewsWithPostCommentV7Binding binding;
        PostCommentNews postCommentNews;

        public ArticleComment(ItemNewsWithPostCommentV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Reads the item at the current adapter position, not the position argument.
         */
        public void bind(int position) {

            postCommentNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), PostCommentNews.class);

            onInitTop();

            binding.tvComment.setText(postCommentNews.getCommentMsg().trim());

            onInitPost();
        }

        private void onInitTop() {

            binding.viewTop.tvUserName.setText(itemView.getContext().getResources().getString(R.string.text_news_post_comment_v7, postCommentNews.getMember().getNickName()));

            int resource = R.string.txt_date_format;
            // Same one-year threshold as ArticleViewHolder.bind: 31,536,000,000 ms, computed in
            // long because of the trailing 1000L.
            if (Math.abs((postCommentNews.getCreateAt().getTime() - new Date().getTime())) > 60 * 60 * 24 * 365 * 1000L)
                resource = R.string.txt_date_format_15;

            binding.viewTop.tvTimeStamp.setText(DateHandler.timeToString(DateHandler.GMTSecToLocalSec(postCommentNews.getCreateAt().getTime()), itemView.getContext().getResources().getString(resource)));

            binding.viewTop.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            Glide.with(itemView)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_default_v7)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(postCommentNews.getMember().getCoverUrl())
                    .into(binding.viewTop.ivPhoto);

            StringFormatHandler.setMemberDisplay(postCommentNews.getMember().getDisplayIdentity(), binding.viewTop.vUserDisplay);

            binding.viewTop.ivPhoto.setOnClickListener(view -> {
                listener.getBaseInterface().onOpenUserProfile(postCommentNews.getMember().getId());
            });
        }

        private void onInitPost() {

            binding.viewPost.tvTitle.setText(postCommentNews.getPost().getTitle());
            binding.viewPost.tvDescription.setText(postCommentNews.getPost().getContent());
            // Clears the image left by a previous bind of this recycled holder.
            binding.viewPost.ivPhoto.setImageResource(0);

            //如果沒有圖片就隱藏IV
            if (postCommentNews.getPost().getAdditional().getImageURL().isEmpty()) {
                binding.viewPost.ivPhoto.setVisibility(View.GONE);
            } else {
                binding.viewPost.ivPhoto.setVisibility(View.VISIBLE);
                Glide.with(binding.getRoot())
                        .asBitmap()
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .load(postCommentNews.getPost().getAdditional().getImageURL())
                        .into(binding.viewPost.ivPhoto);
            }

            if (postCommentNews.getPost().getAdditional().getHyperLink().isEmpty()) {
                binding.viewPost.tvHyperLink.setVisibility(View.GONE);
            } else {
                binding.viewPost.tvHyperLink.setVisibility(View.VISIBLE);
                binding.viewPost.tvHyperLink.setText(postCommentNews.getPost().getAdditional().getHyperLink());
            }
            itemView.setOnClickListener(view -> {
                listener.getBaseInterface().onOpenPost(postCommentNews.getPost().getId(), binding.viewPost.ivPhoto, postCommentNews.getPost().getAdditional().getImageURL());
            });
        }
    }

    /**
     * Row for a native custom-format ad held in the item at mPosition.
     */
    abstract class BaseBannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View view;
        protected int mPosition;

        public BaseBannerViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        public void bindView(int position) {

            // mPosition is captured at bind time, and all later ad lookups use it.
            // recordImpression runs on every bind, including when a row is bound again. A missing
            // ad is ignored.
            ThisItem thisItem = itemList.get(position);
            mPosition = position;
            try {
                getNativeCustomFormatAd().recordImpression();
            } catch (Exception ignored) {

            }
        }

        /**
         * The two steps have separate try blocks, so a missing or unparseable "url" asset does not
         * stop the click from being reported with the "adTag" asset. CLEAR_TOP | SINGLE_TOP sends
         * the URI to an existing MainActivity instead of stacking a new one.
         */
        @Override
        public void onClick(View v) {
            try {
                Uri uri = Uri.parse(getNativeCustomFormatAd().getText("url").toString());
                Intent intent = new Intent(itemView.getContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setData(uri);
                itemView.getContext().startActivity(intent);
            } catch (Exception ignored) {
            }


            try {
                getNativeCustomFormatAd().performClick(getNativeCustomFormatAd().getText("adTag").toString());
            } catch (Exception ignored) {
            }

        }

        public ThisItem getThisItem() {
            return itemList.get(mPosition);
        }

        public NativeCustomFormatAd getNativeCustomFormatAd() {
            return itemList.get(mPosition).getNativeCustomFormatAd();
        }
    }

    /**
     * Only getBaseInterface is used in the code shown here, to open posts and user profiles.
     */
    public interface AdapterListener {
        void setCanScroll(boolean canScroll);

        void onGetNewRecent();

        BaseInterface getBaseInterface();

        String getMeetupFilterCountryCode();

        JsonArray getMeetupFilterCityCodeMap();

        int getFirstPosition();

        int getLastPosition();
    }

}
