/*
 * Shows a paged, scrolling list of highlighted posts, mixing post cards with promotional banners
 * and a loading row. A call to the no-argument addData fills the list with two placeholder banners
 * and asks PostController for page 1. Each response records its page number and whether it is the
 * last page in currentPage and isLastPage, then passes the posts to addData, which turns each one
 * into a row. Binding the trailing progress row requests page currentPage + 1, so scrolling to the
 * end pulls in the next page until the last page arrives. Clicks on post cards and on the banner
 * are passed to the registered OnItemClickListener.
 */
package com.brirelio.eatgether.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.PostController;
import com.brirelio.eatgether.apiUtil.model.HighlightedPost;
import com.brirelio.eatgether.databinding.ItemArticleBannerBinding;
import com.brirelio.eatgether.databinding.ItemArticlePriaveTopBinding;
import com.brirelio.eatgether.databinding.ItemArticlePublicTopBinding;
import com.brirelio.eatgether.databinding.ItemArticlePublicTopStringBinding;
import com.brirelio.eatgether.databinding.ItemProgressAndroidBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.ParserOgTagOnPost;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

import jp.wasabeef.glide.transformations.BlurTransformation;

import retrofit2.Response;
import retrofit2.adapter.rxjava3.HttpException;

public class ArticleTopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes. getItemViewType returns them, and both onCreateViewHolder and
     * onBindViewHolder switch on them, so each code must map to exactly one holder class.
     */
    static final int ITEM_PRIVATE = 1;
    static final int ITEM_PUBLIC = 2;
    static final int ITEM_PUBLIC_STRING = 3;
    static final int ITEM_BANNER_SMALL = 4;
    static final int ITEM_BANNER = 5;
    static final int ITEM_PROGRESS = 6;

    /**
     * Must be set before any post card or banner is clicked, because the click handlers call it
     * without a null check.
     */
    private OnItemClickListener onItemClick;

    /**
     * One entry per adapter position, in display order, holding the row type and, for post rows,
     * the post.
     */
    private ArrayList<ArticleTopListAdapterData> dataList = new ArrayList<>();
    private Context ctx;

    /**
     * Written when a full banner holder is created and read later by that holder's posted layout
     * runnable.
     */
    private int parentWidth = 0;

    /**
     * Page number from the latest response, 0 before any arrives; the progress row requests
     * currentPage + 1.
     */
    private int currentPage = 0;
    /**
     * Set when the reported page equals the total page count; it stops addData from appending
     * another progress row.
     */
    private boolean isLastPage = false;

    public ArticleTopListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Builds an observer that feeds successful responses into addData, then requests the given
     * page with 20 posts per page, up to the current UTC time.
     */
    public void callApi(int page) {

        Observer<Response<HighlightedPost>> observer = new Observer<Response<HighlightedPost>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Response<HighlightedPost> response) {
                String url = response.raw().request().url().toString();
                HighlightedPost post = response.body();
                // A response without a body changes nothing: the page counters keep their old
                // values and no rows are added.
                if (post == null || post.body == null) return;
                // Must happen before addData, which reads currentPage to choose between replacing
                // the list (page 1) and appending to it.
                currentPage = post.body.getPage();

                // Compared with equals because the getters return boxed values. For example, page
                // 3 of 3 sets this to true, so no progress row follows those posts.
                isLastPage = post.body.getPage().equals(post.body.getPages());
                addData(post);
            }

            // For an HTTP error the error body is read into a local and nothing else is done, so
            // the list and both page counters stay as they were.
            @Override
            public void onError(@NonNull Throwable e) {
                String responseErrorMessage;
                try {
                    if (e instanceof HttpException) {
                        responseErrorMessage = ((HttpException) e).response().errorBody().string();
                    }
                } catch (IOException f) {
                    f.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
            }
        };

        // The literal Z in the pattern is only accurate because the formatter's zone is set to UTC
        // on the next line.
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = isoFormat.format(new Date());
        PostController.getInstance().getArticleHighlightList(observer, PrefConstant.getToken(ctx),
                page, 20, date);
    }

    /**
     * Adds one page of posts, either replacing the list for page 1 or appending to it for later
     * pages, and picks the matching notification.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addData(HighlightedPost highlightedPost) {
        HighlightedPost.Body body = highlightedPost.getBody();
        // On page 1 this also removes the placeholder banners added by the no-argument addData.
        if (currentPage == 1) {
            dataList.clear();
        }

        // The trailing progress row is removed before appending, so that a new one, if any, ends
        // up after the new posts. This only happens when the list holds at least two rows.
        if (dataList.size() > 1) {
            if (dataList.get(dataList.size() - 1).viewType == ITEM_PROGRESS) {
                notifyItemRemoved(dataList.size() - 1);
                dataList.remove(dataList.size() - 1);
            }
        }

        // A page with no posts goes to emptyPage, which replaces the whole list on any page, not
        // just on page 1.
        if (highlightedPost == null || body == null || body.getPostHighlights() == null || body.getPostHighlights().size() <= 0) {
            emptyPage();
            return;
        }

        // Recorded after the progress row is removed. For example, 20 posts plus a progress row
        // become 20 rows, then 20 new posts and a new progress row give 41 rows, notified as 21
        // rows inserted at 20.
        int insertIndex = dataList.size();
        for (HighlightedPost.PostHighlight highlight : body.getPostHighlights()) {
            ArticleTopListAdapterData newData = new ArticleTopListAdapterData();
            // Locked posts become private cards. Unlocked posts with an image URL become image
            // cards, and the rest become text cards; PublicArticleHolder depends on that image URL
            // being non-empty.
            if (highlight.getPost().getLocked()) {
                newData.viewType = ITEM_PRIVATE;
            } else {
                if (!TextUtils.isEmpty(highlight.getPost().getAdditional().getImageURL())) {
                    newData.viewType = ITEM_PUBLIC;
                } else {
                    newData.viewType = ITEM_PUBLIC_STRING;
                }
            }
            newData.highlightedPost = highlight;
            dataList.add(newData);
        }

        // Only a single post in the list gets a full banner after it. For example, page 1 with one
        // post gives post, banner and, if more pages exist, a progress row.
        if (dataList.size() == 1) {
            ArticleTopListAdapterData newData = new ArticleTopListAdapterData();
            newData.viewType = ITEM_BANNER;
            dataList.add(newData);
        }

        // Binding this row is what loads the next page.
        if (!isLastPage) {
            ArticleTopListAdapterData newData = new ArticleTopListAdapterData();
            newData.viewType = ITEM_PROGRESS;
            dataList.add(newData);
        }

        // Page 1 cleared the list, so positions no longer line up and the whole list is refreshed;
        // later pages only inserted rows at the end.
        if (currentPage == 1) {
            notifyDataSetChanged();
        } else{
            notifyItemRangeInserted(insertIndex, dataList.size() - insertIndex);
        }
    }

    /**
     * Replaces every row with the sample card followed by the full banner.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void emptyPage() {
        dataList.clear();
        ArticleTopListAdapterData newData = new ArticleTopListAdapterData();
        newData.viewType = ITEM_BANNER_SMALL;
        dataList.add(newData);
        newData = new ArticleTopListAdapterData();
        newData.viewType = ITEM_BANNER;
        dataList.add(newData);
        notifyDataSetChanged();
    }

    /**
     * Shows the two placeholder rows and requests page 1. When page 1 arrives, addData clears
     * these rows because currentPage is then 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addData() {
        dataList.clear();
        ArticleTopListAdapterData newData = new ArticleTopListAdapterData();
        newData.viewType = ITEM_BANNER_SMALL;
        dataList.add(newData);
        newData = new ArticleTopListAdapterData();
        newData.viewType = ITEM_BANNER;
        dataList.add(newData);
        callApi(1);
        notifyDataSetChanged();
    }

    /**
     * Creates a link-preview parser for the URL, registers the holder as its listener and starts
     * it. A failure is logged, and the holder keeps whatever image it already shows.
     */
    private void onParserOG(ParserOgTagOnPost.OgListener listener, String url) {
        try {
            ParserOgTagOnPost parser = new ParserOgTagOnPost(url);
            parser.setListener(listener);
            parser.execute();
        } catch (Exception e) {
            LogHandler.LogE("onParserOG", e);
        }
    }

    /**
     * The value returned here is the viewType that onCreateViewHolder receives.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case ITEM_PUBLIC:
                viewHolder = new PublicArticleHolder(ItemArticlePublicTopBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
                break;

            case ITEM_PUBLIC_STRING:
                viewHolder = new PublicStringArticleHolder(ItemArticlePublicTopStringBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
                break;

            case ITEM_PRIVATE:
                viewHolder = new PrivateArticleHolder(ItemArticlePriaveTopBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
                break;

            // The sample card reuses the image-card layout, with its content filled in by
            // BannerArticleHolder.
            case ITEM_BANNER_SMALL:
                viewHolder = new BannerArticleHolder(ItemArticlePublicTopBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
                break;

            case ITEM_BANNER:
                // Saved for BannerViewHolder's width adjustment, which runs after layout and reads
                // this shared field.
                parentWidth = parent.getMeasuredWidth();
                viewHolder = new ArticleTopListAdapter.BannerViewHolder(ItemArticleBannerBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
                break;

            case ITEM_PROGRESS:
                viewHolder = new ArticleTopListAdapter.ProgressViewHolder(ItemProgressAndroidBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
                break;

            default:
                viewHolder = new PublicArticleHolder(ItemArticlePublicTopBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
        }

        return viewHolder;
    }

    /**
     * Switches on the stored row type rather than on the holder. The casts hold because
     * RecyclerView creates each holder from getItemViewType for the same row.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (dataList.get(position).viewType) {
            case ITEM_PRIVATE:
                PrivateArticleHolder privateArticleHolder = (PrivateArticleHolder) holder;
                privateArticleHolder.bind(position);
                break;

            case ITEM_PUBLIC:
                PublicArticleHolder publicArticleHolder = (PublicArticleHolder) holder;
                publicArticleHolder.bind(position);
                break;

            case ITEM_PUBLIC_STRING:
                PublicStringArticleHolder publicStringArticleHolder = (PublicStringArticleHolder) holder;
                publicStringArticleHolder.bind(position);
                break;

            case ITEM_BANNER_SMALL:
                BannerArticleHolder bannerArticleHolder = (BannerArticleHolder) holder;
                bannerArticleHolder.bind(position);
                break;

            case ITEM_BANNER:
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                bannerViewHolder.bindView(position);
                break;

            // Binding the loading row triggers the next page request.
            case ITEM_PROGRESS:
                ((ProgressViewHolder) holder).bind(position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Card for a locked post, with a masked main image and its unlock price.
     */
    public class PrivateArticleHolder extends RecyclerView.ViewHolder implements ParserOgTagOnPost.OgListener {
        private ItemArticlePriaveTopBinding binding;

        public PrivateArticleHolder(ItemArticlePriaveTopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Main image, in priority order: the link-preview image when there is a hyperlink, else
         * the post image blurred, else a random gradient.
         */
        public void bind(int position) {
            HighlightedPost.PostHighlight data = dataList.get(position).highlightedPost;

            // Holders are recycled, so the mask is shown again on every bind. It is hidden only in
            // the gradient branch.
            binding.ivMask.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getPost().getAdditional().getHyperLink())) {
                onParserOG(this, data.getPost().getAdditional().getHyperLink());
            } else if (!TextUtils.isEmpty(data.getPost().getAdditional().getImageURL())) {
                // Blur radius 20 is applied as a bitmap transform before the image is shown.
                Glide.with(binding.getRoot()).asBitmap().
                        transition(BitmapTransitionOptions.withCrossFade()).
                        load(data.getPost().getAdditional().getImageURL()).
                        apply(RequestOptions.bitmapTransform(new BlurTransformation(20))).
                        into(binding.ivPostMain);
            } else {

                // nextInt(3) yields 0, 1 or 2. A new pick is made on every bind, so the colour can
                // change when a row is rebound.
                int rand = new Random().nextInt(3);
                switch (rand) {
                    case 0:
                        binding.ivPostMain.setImageResource(R.drawable.bg_yellow_gradient);
                        break;

                    case 1:
                        binding.ivPostMain.setImageResource(R.drawable.bg_pink_gradient);
                        break;

                    default:
                        binding.ivPostMain.setImageResource(R.drawable.bg_blue_gradient);
                        break;
                }
                binding.ivMask.setVisibility(View.GONE);
            }

            Glide.with(binding.getRoot()).asBitmap().
                    placeholder(R.drawable.icon_user_gray).
                    transition(BitmapTransitionOptions.withCrossFade()).
                    load(StringFormatHandler.combinationAvatarUrl(
                            data.getPost().getMember().memberId, data.getPost().getMember().cover)).
                    into(binding.ivPhoto);

            binding.tvPostTitle.setText(data.getPost().getTitle());
            binding.tvUserName.setText(data.getPost().getMember().nickName);
            binding.tvLockedWine.setText(String.valueOf(data.getPost().getUnlockPrice()));
            // Replaced on each bind so the click reports the post now shown; the type argument is
            // always empty here.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onArticleClick(data.getPost().getId(), binding.ivPostMain,
                            "");
                }
            });
        }

        /**
         * Loads the link-preview image into the main image, showing the blue gradient until it
         * loads.
         */
        @Override
        public void onOgParser(String url, String imageUrl, String siteName, String description) {
            Glide.with(binding.getRoot()).asBitmap().
                    placeholder(R.drawable.bg_blue_gradient).
                    transition(BitmapTransitionOptions.withCrossFade()).
                    load(imageUrl).
                    into(binding.ivPostMain);
        }
    }

    /**
     * Card for an unlocked post that has an image. bind never starts link parsing, so the parser
     * callback does nothing.
     */
    public class PublicArticleHolder extends RecyclerView.ViewHolder implements ParserOgTagOnPost.OgListener {
        private ItemArticlePublicTopBinding binding;

        public PublicArticleHolder(ItemArticlePublicTopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            HighlightedPost.PostHighlight data = dataList.get(position).highlightedPost;

            binding.tvPostTitle.setText(data.getPost().getTitle());
            binding.tvUserName.setText(data.getPost().getMember().nickName);

            Glide.with(binding.getRoot()).asBitmap().
                    placeholder(R.drawable.icon_user_gray).
                    transition(BitmapTransitionOptions.withCrossFade()).
                    load(StringFormatHandler.combinationAvatarUrl(
                            data.getPost().getMember().memberId, data.getPost().getMember().cover)).
                    into(binding.ivPhoto);

            // Loaded without a placeholder. addData only gives this row type to posts whose image
            // URL is non-empty.
            Glide.with(binding.getRoot()).asBitmap().
                    transition(BitmapTransitionOptions.withCrossFade()).
                    load(data.getPost().getAdditional().getImageURL()).
                    into(binding.ivPostMain);

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onArticleClick(data.getPost().getId(), binding.ivPostMain,
                            "");
                }
            });
        }

        @Override
        public void onOgParser(String url, String imageUrl, String siteName, String description) {

        }
    }

    /**
     * Card for an unlocked post without an image. It shows a link-preview image when the post has
     * a hyperlink, otherwise a random gradient.
     */
    public class PublicStringArticleHolder extends RecyclerView.ViewHolder implements ParserOgTagOnPost.OgListener {
        private ItemArticlePublicTopStringBinding binding;

        public PublicStringArticleHolder(ItemArticlePublicTopStringBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            HighlightedPost.PostHighlight data = dataList.get(position).highlightedPost;

            // The mask starts hidden and is shown only after a link-preview image is loaded.
            binding.ivMask.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.getPost().getAdditional().getHyperLink())) {
                onParserOG(this, data.getPost().getAdditional().getHyperLink());
            } else {
                int rand = new Random().nextInt(3);
                switch (rand) {
                    case 0:
                        binding.ivPostMain.setImageResource(R.drawable.bg_yellow_gradient);
                        break;

                    case 1:
                        binding.ivPostMain.setImageResource(R.drawable.bg_pink_gradient);
                        break;

                    default:
                        binding.ivPostMain.setImageResource(R.drawable.bg_blue_gradient);
                        break;
                }
            }

            Glide.with(binding.getRoot()).asBitmap().
                    placeholder(R.drawable.icon_user_gray).
                    transition(BitmapTransitionOptions.withCrossFade()).
                    load(StringFormatHandler.combinationAvatarUrl(
                            data.getPost().getMember().memberId, data.getPost().getMember().cover)).
                    into(binding.ivPhoto);

            // The member's display identity string is converted into the status shown by the VIP
            // badge.
            binding.vipStatus.setVipStstus(StringFormatHandler.StringToMemberDisplayStatus(
                    data.getPost().getMember().getDisplayIdentity()));
            binding.tvPostTitle.setText(data.getPost().getTitle());
            binding.tvUserName.setText(data.getPost().getMember().nickName);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onArticleClick(data.getPost().getId(), binding.ivPostMain,
                            "");
                }
            });
        }

        /**
         * Loading is posted to the UI thread through the holder's context, which must therefore be
         * an Activity or the cast fails.
         */
        @Override
        public void onOgParser(String url, String imageUrl, String siteName, String description) {
            ((Activity) binding.getRoot().getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Glide.with(binding.getRoot()).asBitmap().
                            placeholder(R.drawable.bg_blue_gradient).
                            transition(BitmapTransitionOptions.withCrossFade()).
                            load(imageUrl).
                            into(binding.ivPostMain);

                    binding.ivMask.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Static sample card whose image, avatar, name and title are set once at creation, so bind has
     * nothing to do.
     */
    public class BannerArticleHolder extends RecyclerView.ViewHolder {

        public BannerArticleHolder(@NonNull ItemArticlePublicTopBinding binding) {
            super(binding.getRoot());
            binding.ivPostMain.setImageDrawable(binding.getRoot().getResources().getDrawable(R.mipmap.ph_post_bg));
            binding.ivPhoto.setImageDrawable(binding.getRoot().getResources().getDrawable(R.mipmap.ic_flora));
            binding.tvUserName.setText("EG 花花子");
            binding.tvPostTitle.setText("聚會上認識了志同道合的新朋友...");
        }

        public void bind(int position) {

        }
    }

    /**
     * Row model. Its private fields are read directly by the adapter and holders, which is allowed
     * because they share the enclosing class.
     */
    public class ArticleTopListAdapterData implements Serializable {
        /**
         * Null for banner and progress rows.
         */
        private HighlightedPost.PostHighlight highlightedPost;
        /**
         * Starts at -1, which matches no view type; every row built in this adapter sets it
         * explicitly.
         */
        private int viewType = -1;
    }

    /**
     * Full-width banner that opens the VIP center when tapped.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        private View view;

        public BannerViewHolder(@NonNull ItemArticleBannerBinding binding) {
            super(binding.getRoot());

            this.view = binding.getRoot();

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.openVipCenter();
                }
            });

            // Stretch the banner to the parent's width, minus a 32px margin
            view.post(new Runnable() {
                @Override
                public void run() {
                    // Runs after layout, once getRight is known. For example, parentWidth 1080 and
                    // right 1000 give dx 80, so the width grows by 48. When dx is 32 or less
                    // nothing changes, and any exception leaves the width as it was.
                    try {
                        int right = view.getRight();
                        int dx = parentWidth - right;
                        if (dx - 32 > 0) {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            layoutParams.width = view.getWidth() + dx - 32;
                            view.setLayoutParams(layoutParams);
                        }
                    } catch (Exception e) {
                    }
                }
            });
            binding.llVipDouble.setVisibility(View.VISIBLE);
        }

        public void bindView(int position) {
        }
    }

    /**
     * Loading row that fetches the next page when it is bound.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(@NonNull ItemProgressAndroidBinding binding) {
            super(binding.getRoot());
        }

        public void bind(int position) {
            // Issues a request each time the row is bound. The response removes this row and,
            // unless it was the last page, appends a new one.
            callApi(currentPage + 1);
        }
    }


    /**
     * Receives clicks from the post cards and the banner.
     */
    public interface OnItemClickListener {
        /**
         * Receives the post id and the card's main image view; this adapter always passes an empty
         * type.
         */
        void onArticleClick(String articleId, ImageView view, String type);

        void openVipCenter();
    }
}
