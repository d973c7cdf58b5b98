/*
 * Shows a paged feed of posts in a RecyclerView, mixed with header, progress, empty-state, EGP and
 * ad banner rows, all held as ArticleListData entries in dataList whose viewType picks the holder.
 * A reset call (addData(), initHotStoriesActive or addEmptyPage) leaves a progress row, and
 * binding that row asks PostController for the next page of the member's or the category's posts.
 * getPostListByCategoryObserver passes the result to addData(PostList). That method drops the
 * progress row, adds the EGP banner once, appends posts not yet seen and appends a new progress
 * row while pages remain, so scrolling to the bottom drives the next load. currentPage, maxPage,
 * idRecord and dataList are reset together, while hyperLinkCache and egpCache persist across
 * resets.
 */
package com.brirelio.eatgether.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.brirelio.eatgether.apiUtil.controller.CooperationController;
import com.brirelio.eatgether.apiUtil.controller.PostController;
import com.brirelio.eatgether.apiUtil.model.EGPCache;
import com.brirelio.eatgether.apiUtil.model.Post;
import com.brirelio.eatgether.apiUtil.model.PostList;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customEnum.PostListType;
import com.brirelio.eatgether.customEnum.ProfileTabStatus;
import com.brirelio.eatgether.databinding.ItemArticlePrivateV7Binding;
import com.brirelio.eatgether.databinding.ItemArticlePublicV7Binding;
import com.brirelio.eatgether.databinding.ItemEgpBannerBinding;
import com.brirelio.eatgether.databinding.ItemMeetupCurationSub1Binding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.ParserOgTagOnPost;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;

import retrofit2.Response;
import retrofit2.adapter.rxjava3.HttpException;

public class ArticleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @SuppressLint("HandlerLeak")
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            try {
                // Any exception thrown here is discarded, so a failed redraw leaves the row as it
                // was.
                notifyItemChanged(msg.what);
            } catch (Exception e) {
            }
        }
    };

    /**
     * 分隔線
     */
    final static int ITEM_DIVSION_10DP = -1;
    /**
     * These viewType values come back from getItemViewType, and both onCreateViewHolder and
     * onBindViewHolder switch on them. A value not listed there is shown as the 10dp divider.
     */
    final static int ITEM_HEADER = -2;
    /**
     * 進度條
     */
    final static int ITEM_PROGRESS = 0;
    /**
     * 文章：完整版
     */
    final static int ITEM_ARTICLE_PUBLIC = 1;
    /**
     * 文章：上鎖版
     */
    final static int ITEM_ARTICLE_PRIVATE = 2;
    /**
     * 無文章畫面
     */
    final static int ITEM_ARTICLE_EMPTY = 3;
    /**
     * Full Banner（廣告載入前）
     */
    final static int ITEM_FULL_BANNER_AD_NON = 4;

    /**
     * 贊助商 Banner
     */
    final static int ITEM_FULL_BANNER = 5;

    /**
     * Gift Banner
     */
    final static int ITEM_FULL_GIFT_BANNER = 7;

    /**
     * EGP Banner
     */
    final static int ITEM_EGP_BANNER = 8;


    private PixelTransfer pixelTransfer;
    /**
     * Dereferenced without a null check in the click handlers and in the EGP logo click, so it
     * must be set before rows are shown and tapped.
     */
    private ArticleListAdapterListener listener;

    /**
     * One entry per row, with list index equal to adapter position. Holders read their data back
     * by position, so every change here must be followed by the matching notify call.
     */
    private RangeRemoveSupport<ArticleListData> dataList = new RangeRemoveSupport<>();

    /**
     * 目前載到第幾頁了
     */
    private int currentPage = 0;
    /**
     * 總共有幾頁可載
     */
    private int maxPage = 0;

    /**
     * Holds the page-request subscriptions added in the observer's onSubscribe. addData() and
     * initHotStoriesActive clear it, which disposes any in-flight request, so a response for the
     * old list cannot be merged into the new one.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * 不為空時載入該會員的文章
     */
    private String memberId = "";
    /**
     * 不為空時載入這個分類
     */
    private String category = "newest";
    /**
     * Decides only the empty-row texts and what the yellow button does. The progress row picks its
     * request by memberId, not by this field.
     */
    private PostListType postListType = PostListType.Main;

    /**
     * Stays null until the EGP request succeeds with code 200 at both HTTP and body level. The
     * list resets never clear it, so once it is loaded every later EGP row uses the cached value.
     */
    private EGPCache egpCache = null;

    /**
     * Nothing reloads here. The member's posts are requested the next time a progress row binds,
     * for example after addData().
     */
    public void setMemberId(String memberId) {
        this.postListType = PostListType.Profile;
        this.memberId = memberId;
    }

    /**
     * memberId keeps its old value. Because the progress row checks a non-empty memberId first,
     * that member's posts are still requested until memberId is emptied.
     */
    public void setCategory(String category) {
        this.postListType = PostListType.Main;
        this.category = category;
    }

    /**
     * The next request asks for this value plus one.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setListener(ArticleListAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Read by the progress row to build the next page number, and by addData(PostList) to tell the
     * first page (0 or less) from later ones.
     */
    public int getCurrentPage() {
        return currentPage;
    }


    /**
     * Resets the list to a single progress row. When that row binds, it requests page 1, which is
     * currentPage 0 plus one.
     */
    public void addData() {
        // Disposes requests for the previous list before dataList is cleared, so an old response
        // cannot land in the new list.
        disposable.clear();
        dataList.clear();
        currentPage = 0;
        maxPage = 0;
        // Clearing the record also lets the EGP banner be added again on the next merge.
        idRecord.clear();
        ArticleListData data = new ArticleListData();
        data.setViewType(ITEM_PROGRESS);
        dataList.add(data);
        notifyDataSetChanged();
    }

    /**
     * Same reset as addData(), but with a header at position 0 and the progress row at position 1.
     */
    public void initHotStoriesActive(String title, String sub) {
        disposable.clear();
        dataList.clear();
        currentPage = 0;
        maxPage = 0;
        idRecord.clear();

        ArticleListData data = new ArticleListData();
        data.setTitle(title);
        data.setSub(sub);
        data.setViewType(ITEM_HEADER);
        dataList.add(data);

        ArticleListData progress = new ArticleListData();
        progress.setViewType(ITEM_PROGRESS);
        dataList.add(progress);

        notifyDataSetChanged();
    }

    /**
     * Replaces every row, including the EGP banner, with one empty-state row. Pending requests are
     * not disposed here, unlike the other two resets.
     */
    public void addEmptyPage() {
        dataList.clear();
        currentPage = 0;
        maxPage = 0;
        idRecord.clear();
        ArticleListData data = new ArticleListData();
        data.setViewType(ITEM_ARTICLE_EMPTY);
        dataList.add(data);
        notifyDataSetChanged();
    }


    /**
     * Merges one page response into the list. It drops the trailing progress row, adds the EGP
     * banner once per reset, appends unseen posts and a new progress row while pages remain, then
     * picks a full refresh or a range insert. A null or empty result only shows the empty page
     * when no page has loaded yet.
     */
    public void addData(PostList value) {
        // On an empty list, get(-1) throws and is caught, so nothing is removed.
        try {
            /**
             * 移除Progress Dot
             */
            if (dataList.get(dataList.size() - 1).getViewType() == ITEM_PROGRESS) {
                dataList.remove(dataList.size() - 1);
                // After the removal, size() equals the removed row's old index, for example 22
                // becomes 21, which is index 21.
                notifyItemRemoved(dataList.size());
            }
        } catch (Exception e) {
        }
        // insertIndex is taken after the trailing progress row is removed. Right after addData()
        // the list is then empty, giving 0; after initHotStoriesActive it is [header], giving 1.
        // Both take the full-refresh branch below; later pages get an insert notification for
        // the rows added from this index.
        int insertIndex = dataList.size();
        {
            // The marker string shares idRecord with post IDs, which limits the banner to one per
            // reset.
            if (!idRecord.contains("ITEM_EGP_BANNER")) {
                ArticleListData adData = new ArticleListData();
                adData.setViewType(ITEM_EGP_BANNER);
                dataList.add(adData);
                idRecord.add("ITEM_EGP_BANNER");
            }
        }
        // The observer passes null when the response code is not 200.
        if (value == null) {
            /**
             * 執行Empty View
             */
            if (getCurrentPage() <= 0) {
                // addEmptyPage also clears the banner just added. On a later page, a null result
                // only leaves the list without its progress row, so loading stops there.
                addEmptyPage();
            }
        } else {
            if (value.body.getPostList() == null || value.body.getPostList().size() == 0) {
                /**
                 * 執行Empty View
                 */
                if (getCurrentPage() <= 0) {
                    addEmptyPage();
                }
            } else {
                /**
                 * 文章列表
                 */
                currentPage = value.body.page;
                maxPage = value.body.pages;

                for (Post.Body data : value.body.getPostList()) {
                    ArticleListData articleData = new ArticleListData();
                    // The type comes from the locked flag: locked posts use the private layout,
                    // all others use the public one.
                    articleData.setViewType(data.isLocked() ? ITEM_ARTICLE_PRIVATE : ITEM_ARTICLE_PUBLIC);
                    articleData.setBody(data);
                    // A post already listed under the same postId is skipped, so overlapping
                    // pages, or a page requested twice, do not show it twice.
                    if (idRecord.contains(data.getPostId())) {
                        continue;
                    }
                    dataList.add(articleData);
                    idRecord.add(data.getPostId());
                }
                // For example, on page 1 of 3 a progress row is appended and its bind requests
                // page 2. On page 3 of 3 none is added, and loading ends.
                if (maxPage > currentPage) {
                    /**
                     * 需要再被載入
                     */
                    ArticleListData data = new ArticleListData();
                    data.setViewType(ITEM_PROGRESS);
                    dataList.add(data);
                }
                if (insertIndex <= 1) {
                    notifyDataSetChanged();
                } else {
                    // Example: [EGP, 20 posts, progress] has 22 rows. The progress row is removed,
                    // leaving 21, so insertIndex is 21. Adding 20 posts and a new progress row
                    // gives 42, and this notifies 21 rows inserted from index 21.
                    notifyItemRangeInserted(insertIndex, dataList.size() - insertIndex);
                }
            }
        }
    }


    /**
     * Identical to addData(PostList).
     */
    public void loadMore(PostList value) {
        addData(value);
    }


    @Override
    public int getItemViewType(int position) {
        // The stored type can change after creation, as when an ad placeholder becomes a banner.
        // notifyItemChanged then makes RecyclerView supply a holder of the new type.
        return dataList.get(position).getViewType();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both banner types inflate the same item_native_full_banner layout, and unknown types
        // fall back to the divider.
        switch (viewType) {
            case ITEM_DIVSION_10DP:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division_10dp, parent, false));
            case ITEM_HEADER:
                return new HeaderViewHolder(ItemMeetupCurationSub1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_PROGRESS:
                return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false));
            case ITEM_ARTICLE_PUBLIC:
                return new ArticlePublicViewHolder(ItemArticlePublicV7Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_ARTICLE_PRIVATE:
                return new ArticlePrivateViewHolder(ItemArticlePrivateV7Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_ARTICLE_EMPTY:
                return new ListEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_empty_two_btn, parent, false));
            case ITEM_FULL_BANNER_AD_NON:
                return new FullBannerNonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            case ITEM_FULL_BANNER:
                return new FullBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_full_banner, parent, false));

            case ITEM_FULL_GIFT_BANNER:
                return new FullGiftBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_full_banner, parent, false));
            case ITEM_EGP_BANNER:
                return new EgpBanner(ItemEgpBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division_10dp, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Dispatch follows the row's current type, not the holder's class. Any exception,
            // including a failed cast, is discarded and leaves the row unbound.
            switch (dataList.get(position).getViewType()) {
                case ITEM_DIVSION_10DP:
                    ((DivsionViewHolder) holder).bindView(position);
                    return;
                case ITEM_HEADER:
                    ((HeaderViewHolder) holder).bindView(position);
                    return;
                case ITEM_PROGRESS:
                    ((ProgressViewHolder) holder).bindView(position);
                    return;
                case ITEM_ARTICLE_PUBLIC:
                    ((ArticlePublicViewHolder) holder).bind(position);
                    return;
                case ITEM_ARTICLE_PRIVATE:
                    ((ArticlePrivateViewHolder) holder).bind(position);
                    return;
                case ITEM_ARTICLE_EMPTY:
                    ((ListEmptyViewHolder) holder).bindView(position);
                    return;
                case ITEM_FULL_BANNER_AD_NON:
                    ((FullBannerNonViewHolder) holder).bindView(position);
                    return;
                case ITEM_FULL_BANNER:
                    ((FullBannerViewHolder) holder).bindView(position);
                    return;
                case ITEM_FULL_GIFT_BANNER:
                    ((FullGiftBannerViewHolder) holder).bindView(position);
                    return;
                case ITEM_EGP_BANNER:
                    ((EgpBanner) holder).bindView(position);
                    return;
                default:
                    break;
            }
        } catch (Exception e) {
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Static 10dp divider row, also used for any unknown view type.
     */
    public class DivsionViewHolder extends RecyclerView.ViewHolder {

        View view;

        DivsionViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(int position) {

        }
    }

    /**
     * Binding this row is what requests the next page. Each bind sends a request, so if the row is
     * bound again before the reply arrives, the same page can be requested twice, and idRecord
     * drops the repeated posts.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {

        View view;
        int mPosition;

        ProgressViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(int position) {
            this.mPosition = position;
            // The fallback branch below notifies the adapter, which RecyclerView rejects during a
            // layout pass. Posting the work to the view's queue runs it after the current bind.
            this.view.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!TextUtils.isEmpty(memberId)) {
                            // Own profile versus another member. The call for another member
                            // passes an extra true argument, and both ask for 20 posts per page.
                            if (memberId.equals(PrefConstant.getUserId(view.getContext()))) {
                                PostController.getInstance().getPostListByIdRx(
                                        getPostListByCategoryObserver
                                        , PrefConstant.getToken(view.getContext())
                                        , memberId
                                        , getCurrentPage() + 1, 20);
                            } else {
                                PostController.getInstance().getPostListByIdRx(
                                        getPostListByCategoryObserver
                                        , PrefConstant.getToken(view.getContext())
                                        , memberId
                                        , true
                                        , getCurrentPage() + 1, 20
                                );
                            }
                        } else if (!TextUtils.isEmpty(category)) {
                            // Category feed, used only when memberId is empty.
                            PostController.getInstance().getPostListByCategoryRx(
                                    getPostListByCategoryObserver
                                    , PrefConstant.getToken(view.getContext()), category
                                    , getCurrentPage() + 1, 20);
                        } else {
                            /**
                             * : 不該有這個狀況 這個是防呆
                             */
                            setCategory("newest");
                            // Resets to a new progress row, whose bind then requests the newest
                            // category.
                            addData();
                            listener.onButtonYellow("newest");
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }

    }


    /**
     * Reads title and sub from the row at its current absolute position, not from the position
     * argument.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        ItemMeetupCurationSub1Binding binding;

        public HeaderViewHolder(ItemMeetupCurationSub1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView(int position) {
            binding.tvTitle.setText(dataList.get(getAbsoluteAdapterPosition()).getTitle());
            binding.tvSubTitle.setText(dataList.get(getAbsoluteAdapterPosition()).getSub());
        }
    }


    public class ListEmptyViewHolder extends RecyclerView.ViewHolder {
        View view;

        TextView tvMain, tvSub;
        Button btn_yellow, btn_gray;

        ListEmptyViewHolder(View view) {
            super(view);
            this.view = view;
            tvMain = (TextView) view.findViewById(R.id.tvMain);
            tvSub = (TextView) view.findViewById(R.id.tvSub);

            btn_yellow = (Button) view.findViewById(R.id.btn_yellow);
            btn_gray = (Button) view.findViewById(R.id.btn_gray);
        }


        /**
         * Texts depend on postListType and, in profile mode, on whether memberId is the signed-in
         * user. Only the own-profile case shows the gray button.
         */
        void bindView(int position) {
            switch (postListType) {
                case Main:
                    tvMain.setText(view.getContext().getResources().getString(
                            R.string.txt_wine_empty));
                    tvSub.setText(view.getContext().getResources().getString(
                            R.string.txt_no_content));
                    btn_yellow.setText(view.getContext().getResources().getString(
                            R.string.txt_newest_post));
                    btn_gray.setVisibility(View.GONE);
                    break;
                case Profile:
                    // The signed-in user's own empty profile gets the write-post prompt and a
                    // second button.
                    if (memberId.equals(PrefConstant.getUserId(view.getContext()))) {
                        tvMain.setText(view.getContext().getResources().getString(
                                R.string.txt_you_do_not_have_post));
                        tvSub.setText(view.getContext().getResources().getString(
                                R.string.txt_post_your_first_post));
                        btn_yellow.setText(view.getContext().getResources().getString(
                                R.string.txt_write_post));
                        btn_gray.setText(view.getContext().getResources().getString(
                                R.string.txt_search_more_post));
                        btn_gray.setVisibility(View.VISIBLE);
                    } else {
                        tvMain.setText(view.getContext().getResources().getString(
                                R.string.txt_wine_empty));
                        tvSub.setText(view.getContext().getResources().getString(
                                R.string.txt_no_content));
                        btn_yellow.setText(view.getContext().getResources().getString(
                                R.string.txt_newest_post));
                        btn_gray.setVisibility(View.GONE);
                    }
                    break;
                default:
                    tvMain.setText(view.getContext().getResources().getString(
                            R.string.txt_wine_empty));
                    tvSub.setText(view.getContext().getResources().getString(
                            R.string.txt_wine_empty));
                    btn_yellow.setText(view.getContext().getResources().getString(
                            R.string.txt_refresh));
                    btn_gray.setText(view.getContext().getResources().getString(
                            R.string.txt_search_more_post));
                    btn_gray.setVisibility(View.GONE);
                    break;
            }
            // Listeners are set again on every bind, so a recycled holder uses the current
            // postListType and memberId when clicked.
            btn_yellow.setOnClickListener(onClick);
            btn_gray.setOnClickListener(onClick);
        }


        /**
         * In the main feed, yellow resets this adapter to the newest category and then tells the
         * listener. In a profile, it only reports memberId and leaves the reset to the listener.
         * Gray is passed straight to the listener.
         */
        private View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.btn_yellow) {
                    switch (postListType) {
                        case Main:
                            setCategory("newest");
                            addData();
                            listener.onButtonYellow("newest");
                            break;
                        case Profile:
                            listener.onButtonYellow(memberId);
                            break;
                        default:
                            break;
                    }
                } else if (id == R.id.btn_gray) {
                    listener.onButtonGray();
                }
            }
        };
    }


    /**
     * Base for the ad banner rows. It stores the bind position and reads the row's
     * NativeCustomFormatAd from dataList at that position for impressions and clicks.
     */
    abstract class BaseBannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected View view;
        protected int mPosition;

        public BaseBannerViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * recordImpression runs on every bind, including rebinds of the same row. A row with no ad
         * throws, and the exception is discarded.
         */
        public void bindView(int position) {
            this.mPosition = position;
            try {
                getNativeCustomFormatAd().recordImpression();
            } catch (Exception e) {
            }
        }

        /**
         * The ad's "url" text becomes the intent data. With SINGLE_TOP and CLEAR_TOP, an existing
         * MainActivity is brought back and receives it instead of a new instance being stacked.
         */
        @Override
        public void onClick(View v) {
            try {
                Uri uri = Uri.parse(getNativeCustomFormatAd().getText("url").toString());
                Intent intent = new Intent(view.getContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setData(uri);
                view.getContext().startActivity(intent);
            } catch (Exception e) {
            }

            // A separate try block means the click is still reported to the ad even if opening the
            // link failed.
            try {
                getNativeCustomFormatAd().performClick(getNativeCustomFormatAd().getText("adTag").toString());
            } catch (Exception e) {
            }
        }


        /**
         * Uses the position from the last bind, so it follows dataList only while no rows have
         * shifted since.
         */
        public ArticleListData getThisItem() {
            return dataList.get(mPosition);
        }

        public NativeCustomFormatAd getNativeCustomFormatAd() {
            return dataList.get(mPosition).getNativeCustomFormatAd();
        }

    }

    /**
     * EGP banner row. With the cache loaded and the show flag set, it shows the logo and may open
     * the apply prompt. Without the cache, it hides the logo and fetches the data, then redraws
     * itself when showing is allowed.
     */
    public class EgpBanner extends RecyclerView.ViewHolder {

        ItemEgpBannerBinding binding;

        public EgpBanner(ItemEgpBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView(int position) {
            // The click handler passes egpCache as it is at click time, which is null if the fetch
            // has not finished.
            binding.ivLogo.setOnClickListener(view -> listener.onApplyEGP(egpCache));
            if (egpCache != null) {
                //show
                if (egpCache.body.isShowEgpBanner) {
                    // When the cached flag is false, this branch is skipped, so the logo keeps the
                    // visibility set by an earlier bind or by the layout.
                    binding.ivLogo.setVisibility(View.VISIBLE);
                    try {
                        if (!PrefConstant.getTempBoolean(itemView.getContext(), "HintEgpApplyDialog", false)) {
                            int percent = 10;
                            Random random = new Random();
                            int rate = random.nextInt(100);
                            // nextInt(100) gives 0 to 99 and the test passes for 0 to 10, which is
                            // 11 of 100 values, so about an 11% chance on each bind while the
                            // preference flag is false.
                            if (percent >= rate) {
                                listener.onApplyEGP(egpCache);
                            }
                        }
                    } catch (Exception e) {

                    }
                }

            } else {
                // Hidden until the cached data says to show it. Every bind while the cache is null
                // starts its own fetch.
                binding.ivLogo.setVisibility(View.GONE);
                /**
                 * 判斷該資料是否存在,若不存在,則進行下載該資訊
                 */
                Single<Integer> single = CooperationController.getHandler("https://api.sample-service.example/v4.1/").getEGPCache("android", "Bearer " + PrefConstant.getToken(itemView.getContext()))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> {
                            LogHandler.LogE("egp", "doOnDispose");
                        })
                        .doOnError(e -> {
                            LogHandler.LogE("egp", e);
                        })
                        .concatMap(new Function<Response<EGPCache>, SingleSource<Integer>>() {
                            @Override
                            public SingleSource<Integer> apply(Response<EGPCache> response) throws Throwable {
                                LogHandler.LogE("raw", response.raw().toString());
                                if (response.code() != 200) {
                                    //--- check code
                                    return Single.just(response.code());
                                }
                                if (response.body().getCode() != 200) {
                                    //--- check code
                                    return Single.just(response.body().getCode());
                                }
                                // Stored on the io thread before observeOn moves delivery to the
                                // main thread. From then on, every EGP bind takes the cached
                                // branch.
                                egpCache = response.body();
                                LogHandler.LogE("egp", "isShowEgpBanner:" + egpCache.getBody().isShowEgpBanner);
                                if (egpCache.getBody().isShowEgpBanner) {
                                    return Single.just(200);
                                } else {
                                    return Single.just(202);
                                }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());
                single.subscribe(integer -> {
                    LogHandler.LogE("egp", "code:" + String.valueOf(integer));
                    // Only 200 redraws the row. A 202 keeps it hidden, and error codes leave the
                    // cache null, so the next bind fetches again.
                    if (integer == 200) {
                        //show
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }
                });
            }
        }
    }


    /**
     * Gift banner row that loads the ad's "image" asset as an animated GIF.
     */
    public class FullGiftBannerViewHolder extends BaseBannerViewHolder {

        private ImageView ivBanner;

        public FullGiftBannerViewHolder(View view) {
            super(view);
            ivBanner = (ImageView) view.findViewById(R.id.ivBanner);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            try {
                Glide.with(ivBanner).asGif()
                        .load(getNativeCustomFormatAd().getImage("image").getUri())
                        .into(ivBanner);
            } catch (Exception e) {
            }
            // Set even if the image load failed, so the row stays tappable.
            ivBanner.setOnClickListener(this);
        }
    }


    /**
     * Sponsor banner row that loads the ad's "image" asset as a still bitmap with a crossfade.
     */
    public class FullBannerViewHolder extends BaseBannerViewHolder {

        private ImageView ivBanner;

        public FullBannerViewHolder(View view) {
            super(view);
            ivBanner = (ImageView) view.findViewById(R.id.ivBanner);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            try {
                Glide.with(ivBanner)
                        .asBitmap()
                        .transition(new BitmapTransitionOptions().crossFade())
                        .load(getNativeCustomFormatAd().getImage("image").getUri())
                        .into(ivBanner);
            } catch (Exception e) {
            }
            ivBanner.setOnClickListener(this);
        }
    }

    /**
     * Placeholder row that starts an ad load on every bind. When a custom-format ad arrives, it
     * stores the ad on the row and changes the row's viewType, so the row is redrawn with a banner
     * holder.
     */
    public class FullBannerNonViewHolder extends RecyclerView.ViewHolder implements NativeCustomFormatAd.OnCustomFormatAdLoadedListener {

        View view;
        int mPosition;

        FullBannerNonViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(int position) {
            // The position is saved for the asynchronous callback, which writes the ad into that
            // dataList index.
            this.mPosition = position;
            onGetBanner();
        }

        private void onGetBanner() {
            try {
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setRequestMultipleImages(true)
                        .setReturnUrlsForImageAssets(true)
                        .build();
                // Only one custom format ID is registered with this loader. This holder is the
                // callback for loaded ads, and clicks handled by the listener below are only
                // logged.
                AdLoader adLoader = new AdLoader.Builder(view.getContext(), "/00000000000/AD_UNIT_PLACEHOLDER")
                        .forCustomFormatAd("12002706",
                                this,
                                new NativeCustomFormatAd.OnCustomClickListener() {
                                    @Override
                                    public void onCustomClick(NativeCustomFormatAd cfAd, String s) {
                                        LogHandler.LogE("adLoader", "onCustomClick");
                                    }
                                })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }

                            @Override
                            public void onAdOpened() {
                                super.onAdOpened();
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                LogHandler.LogE("adLoader", "onAdFailedToLoad");
                                LogHandler.LogE("adLoader", "LoadAdError : " + loadAdError);
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .build();

                AdManagerAdRequest request = new AdManagerAdRequest.Builder()
                        .build();

                // Any failure while building or starting the load is discarded, and the row stays
                // a placeholder.
                adLoader.loadAd(new AdManagerAdRequest.Builder().build());
            } catch (Exception e) {
            }
        }

        @Override
        public void onCustomFormatAdLoaded(NativeCustomFormatAd nativeCustomFormatAd) {
            LogHandler.LogE("adLoader", "onCustomFormatAdLoaded");
            try {
                LogHandler.LogE("adLoader", "getText : " + nativeCustomFormatAd.getText("url"));
                LogHandler.LogE("adLoader", "getText : " + nativeCustomFormatAd.getText("adTag"));
                // A missing "image" asset throws here, before the ad is stored, and the row stays
                // a placeholder.
                LogHandler.LogE("adLoader", "getImage : " + nativeCustomFormatAd.getImage("image").getUri().toString());


                dataList.get(mPosition).setNativeCustomFormatAd(nativeCustomFormatAd);
                // The format ID picks the banner type. Any other ID keeps the placeholder type.
                switch (nativeCustomFormatAd.getCustomFormatId()) {
                    case "12002706":
                        dataList.get(mPosition).setViewType(ITEM_FULL_BANNER);
                        break;
                    case "12009988":
                        dataList.get(mPosition).setViewType(ITEM_FULL_GIFT_BANNER);
                        break;
                }

                // Only a changed type redraws, so an ad with an unrecognised format is stored on
                // the row but never shown.
                if (dataList.get(mPosition).getViewType() != ITEM_FULL_BANNER_AD_NON) {
                    /**
                     * 有廣告要重繪
                     */
                    notifyItemChanged(mPosition);
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Shared binding for post rows. bind fills the author, date and title from the post at this
     * holder's current position. Subclasses supply their own views through the abstract getters
     * and decide how the post's image, or the lack of one, is shown.
     */
    public abstract class ArticleViewHolder extends RecyclerView.ViewHolder {
        View view;
        String currentImageUrl = "";

        public ArticleViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bind(int position) {
            // Labels and the member badge are reset first, because holders are recycled between
            // posts.
            getIvHightLabel().setVisibility(View.GONE);
            getIvLinkedMark().setVisibility(View.GONE);

            StringFormatHandler.setMemberDisplay("", getIvUserDisplay());

            getTvUserName().setText(getData().member.nickName);

            int dateFormatType = R.string.txt_date_format;
            // One year in milliseconds: 365 × 24 × 60 × 60 = 31,536,000 as an int, then × 1000L as
            // a long gives 31,536,000,000. Posts further than that from now, past or future, use
            // the second date format.
            long diffYearTime = 365 * 24 * 60 * 60 * 1000L;
            if (Math.abs(getData().getCreatedAt().getTime() - new Date().getTime()) > diffYearTime) {
                dateFormatType = R.string.txt_date_format_15;
            }
            getTvTimeStamp()
                    .setText(DateHandler.timeToString(
                            DateHandler.GMTSecToLocalSec(getData().getCreatedAt().getTime()),
                            itemView.getContext().getResources().getString(dateFormatType)));

            getTtvArticleTitle().setText(getData().title);

            try {
                // The default avatar is set before Glide loads, so a recycled holder does not show
                // the previous author's photo while the new one loads.
                getIvIvPhoto().setImageResource(R.drawable.icon_user_default_v7);
                Glide.with(view).asBitmap()
                        .placeholder(R.drawable.icon_user_default_v7)
                        .transition(new BitmapTransitionOptions().crossFade())
                        .load(StringFormatHandler.combinationAvatarUrl(getData().member.memberId, getData().member.cover))
                        .into(getIvIvPhoto());
                // If this throws, the badge keeps the empty display set at the top of bind.
                StringFormatHandler.setMemberDisplay(getData().getMember().getDisplayIdentity(), getIvUserDisplay());
            } catch (Exception e) {
            }

            onInitAdditional();

            // The click reports the image URL last loaded into this holder along with the photo
            // view, for the listener to use when opening the post.
            view.setOnClickListener(view -> {
                listener.onArticleClick(getData().postId, getIvArticlePhoto(), currentImageUrl);
            });

            getIvIvPhoto().setOnClickListener(view -> {
                onToProfile();
            });

            getTvUserName().setOnClickListener(view -> {
                onToProfile();
            });

            getTvTimeStamp().setOnClickListener(view -> {
                onToProfile();
            });
        }

        /**
         * Opens the author's profile, passing their member ID as TargetId and the Profile tab. Any
         * failure is discarded.
         */
        private void onToProfile() {
            try {
                Intent intent = new Intent(itemView.getContext(), ProfileActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Bundle bundle = new Bundle();
                bundle.putString("TargetId", getData().member.memberId);
                bundle.putSerializable("ProfileTabStatus", ProfileTabStatus.Profile);
                intent.putExtras(bundle);
                itemView.getContext().startActivity(intent);
            } catch (Exception e) {
            }
        }

        /**
         * Priority is the image URL first, then the hyperlink, else nonImage. A post without
         * additional data gets none of them, and its photo stays hidden.
         */
        private void onInitAdditional() {
            try {
                // Hidden and cleared first, so a recycled holder does not keep the previous post's
                // link or photo.
                getTvHyperLink().setVisibility(View.GONE);
                getIvArticlePhoto().setVisibility(View.GONE);
                getIvArticlePhoto().setImageBitmap(null);
                if (getData().getAdditional() != null) {
                    TextUtils.isEmpty(getData().getAdditional().getMeetupId());
                    if (!TextUtils.isEmpty(getData().getAdditional().getImageUrl())) {
                        //setImage
                        getIvArticlePhoto().setVisibility(View.VISIBLE);
                        onLoadImage(getData().getAdditional().getImageUrl());
                        currentImageUrl = getData().getAdditional().getImageUrl();
                    } else if (!TextUtils.isEmpty(getData().getAdditional().getHyperLink())) {
                        //setHyperLink
                        getTvHyperLink().setText(getData().getAdditional().getHyperLink());
                        getTvHyperLink().setVisibility(View.VISIBLE);
                        onParserOG();
                    } else {
                        nonImage();
                    }
                }
            } catch (Exception e) {
            }
        }

        protected abstract void nonImage();

        protected abstract ImageView getIvHightLabel();

        protected abstract ImageView getIvLinkedMark();

        protected abstract ImageView getIvUserDisplay();

        public abstract void onLoadImage(String url);

        protected abstract ImageFilterView getIvIvPhoto();

        protected abstract ImageFilterView getIvArticlePhoto();

        protected abstract TextView getTvUserName();

        protected abstract TextView getTvTimeStamp();

        protected abstract TextView getTvHyperLink();

        protected abstract TextView getTtvArticleTitle();


        /**
         * Resolved at call time from the absolute adapter position, so click lambdas read the row
         * the holder shows when tapped, not when bound.
         */
        protected Post.Body getData() {
            return dataList.get(getAbsoluteAdapterPosition()).getBody();
        }


        private void onParserOG() {
            try {
                // hyperLinkCache is keyed by the hash of the row's hyperlink.
                int linkKey = getData().getAdditional().getHyperLink().hashCode();
                if (hyperLinkCache.containsKey(linkKey)) {
                    getIvArticlePhoto().setVisibility(View.VISIBLE);
                    onLoadImage(hyperLinkCache.get(linkKey));
                    currentImageUrl = hyperLinkCache.get(linkKey);
                } else {
                    // The row is captured before the asynchronous parse, so the result is applied
                    // to the row whose link was parsed.
                    ArticleListData row = dataList.get(getAbsoluteAdapterPosition());
                    ParserOgTagOnPost parserOgTagOnPost = new ParserOgTagOnPost(
                            getData().getAdditional().getHyperLink()
                    );
                    parserOgTagOnPost.setListener((webUrl, webImageUrl, webTitle, webDesc) -> onOgParser(row, webImageUrl));
                    parserOgTagOnPost.execute();
                }
            } catch (Exception e) {
                LogHandler.LogE("onParserOG", e);
            }
        }

        /**
         * HyperLink : og image
         *
         * @param row         the row whose hyperlink was parsed, even if this holder shows another now
         * @param webImageUrl img
         */
        private void onOgParser(ArticleListData row, String webImageUrl) {
            try {
                if (!webImageUrl.equals("")) {
                    // The image is cached under the hash of the parsed row's hyperlink and that row,
                    // if still listed, is rebound through uiHandler; on that bind onParserOG finds the
                    // entry and loads it instead of parsing again. An empty image URL caches nothing,
                    // so that link is parsed again on every bind.
                    hyperLinkCache.put(row.getBody().getAdditional().getHyperLink().hashCode(), webImageUrl);
                    if (dataList.contains(row)) uiHandler.sendEmptyMessage(dataList.indexOf(row));
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Full post row. It adds the trimmed body text and the like and comment counts to the shared
     * binding.
     */
    public class ArticlePublicViewHolder extends ArticleViewHolder {

        ItemArticlePublicV7Binding binding;

        public ArticlePublicViewHolder(ItemArticlePublicV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            super.bind(position);
            binding.tvArticleDescription.setText(getData().content.trim());
            onInitComment();
        }


        /**
         * Plain crossfaded image. Used for the post image and for a hyperlink's cached Open Graph
         * image.
         */
        @Override
        public void onLoadImage(String url) {
            try {
                Glide.with(view).asBitmap()
                        .transition(new BitmapTransitionOptions().crossFade())
                        .load(url)
                        .into(getIvArticlePhoto());
            } catch (Exception e) {
                LogHandler.LogE("onLoadImage", e);
            }
        }

        /**
         * Nothing to do, since onInitAdditional has already hidden the photo.
         */
        @Override
        protected void nonImage() {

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

        protected TextView getTtvLikeAmount() {
            return binding.vComment.tvLikeAmount;
        }

        protected TextView getTvCommentAmount() {
            return binding.vComment.tvCommentAmount;
        }

        protected ImageView getIvCommentPhoto() {
            return binding.vComment.ivPhoto;
        }

        protected TextView getIvCommentMessage() {
            return binding.vComment.tvMessage;
        }

        protected TextView getIvCommentBtn() {
            return binding.vComment.tvToComment;
        }

        /**
         * Each count is hidden when it is 0. For example, 3 likes shows the txt_post_recommend
         * text filled with 3. The comment preview, message and button are always hidden in this
         * row.
         */
        protected void onInitComment() {
            getTtvLikeAmount().setVisibility(getData().likeQuantity > 0 ? View.VISIBLE : View.GONE);
            getTtvLikeAmount().setText(itemView.getContext().getResources().getString(R.string.txt_post_recommend, getData().likeQuantity));
            getTvCommentAmount().setVisibility(getData().commentsQuantity > 0 ? View.VISIBLE : View.GONE);
            getTvCommentAmount().setText(itemView.getContext().getResources().getString(R.string.txt_post_comments, getData().commentsQuantity));

            getIvCommentPhoto().setVisibility(View.GONE);
            getIvCommentMessage().setVisibility(View.GONE);
            getIvCommentBtn().setVisibility(View.GONE);
        }
    }


    /**
     * Locked post row. Its image is blurred, and a cost label shows the unlock price, with the
     * label's placement depending on whether an image is shown.
     */
    public class ArticlePrivateViewHolder extends ArticleViewHolder {

        ItemArticlePrivateV7Binding binding;

        public ArticlePrivateViewHolder(ItemArticlePrivateV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // Hidden before super.bind, so only the branch taken in onInitAdditional turns one of
            // them back on: tvCost with an image, or tvCost2 with no image or link. For a
            // hyperlink, both stay hidden until an Open Graph image loads.
            binding.tvCost.setVisibility(View.GONE);
            binding.tvCost2.setVisibility(View.GONE);
            getIvArticlePhoto().setVisibility(View.GONE);
            super.bind(position);
            // Both labels get the same unlock price text, and only visibility tells them apart.
            binding.tvCost.setText(itemView.getContext().getString(R.string.text_locked_story_cost_v7, getData().getUnlockPrice()));
            binding.tvCost2.setText(itemView.getContext().getString(R.string.text_locked_story_cost_v7, getData().getUnlockPrice()));
        }

        @Override
        protected void nonImage() {
            // No image or link: the cost is shown in the second label, without a photo.
            getIvArticlePhoto().setVisibility(View.GONE);
            binding.tvCost.setVisibility(View.GONE);
            binding.tvCost2.setVisibility(View.VISIBLE);
        }

        @Override
        public void onLoadImage(String url) {
            try {
                binding.tvCost.setVisibility(View.VISIBLE);
                binding.tvCost2.setVisibility(View.GONE);
                // A blur radius of 40 gives a blurred preview of the locked image.
                Glide.with(view).asBitmap()
                        .transition(new BitmapTransitionOptions().crossFade())
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(40)))
                        .into(getIvArticlePhoto());
            } catch (Exception e) {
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
     * Post IDs already listed, plus the "ITEM_EGP_BANNER" marker. Every reset clears it.
     */
    HashSet<String> idRecord = new HashSet<>();
    /**
     * Maps a hyperlink's hash to its Open Graph image URL. It is never cleared, so entries survive
     * list resets.
     */
    HashMap<Integer, String> hyperLinkCache = new HashMap<>();
    /**
     * One observer serves every page request. onSubscribe registers each subscription in
     * disposable, so a reset can cancel it.
     */
    private Observer<PostList> getPostListByCategoryObserver = new Observer<PostList>() {
        @Override
        public void onSubscribe(Disposable d) {
            disposable.add(d);
        }

        @Override
        public void onNext(PostList value) {
            try {
                // Any other code is passed on as null, which shows the empty page only when no
                // page has loaded yet.
                if (value.code == 200) {
                    addData(value);
                } else {
                    addData(null);
                }
            } catch (Throwable e) {
                LogHandler.LogE("getPostListByCategoryObserver", e);
            }
        }

        @Override
        public void onError(Throwable e) {
            try {
                if (!(e instanceof HttpException)) {
                    LogHandler.LogE("getPostListByCategoryObserver", e);
                    return;
                }
                // For an HTTP error, the server's error body is read and logged.
                String errorBody = ((HttpException) e).response().errorBody().string();
                LogHandler.LogE("getPostListByCategoryObserver", errorBody);
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }

        @Override
        public void onComplete() {

        }
    };


    /**
     * State for one row. viewType selects the holder, with -1 by default, which is the divider
     * type. body holds an article row's post, nativeCustomFormatAd a banner's ad, and title and
     * sub the header text.
     */
    public class ArticleListData implements Serializable {

        private int viewType = -1;
        private Post.Body body = null;
        NativeCustomFormatAd nativeCustomFormatAd = null;
        private String title = "";
        private String sub = "";

        public ArticleListData() {

        }

        public Post.Body getBody() {
            return body;
        }

        public void setBody(Post.Body body) {
            this.body = body;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public NativeCustomFormatAd getNativeCustomFormatAd() {
            return nativeCustomFormatAd;
        }

        public void setNativeCustomFormatAd(NativeCustomFormatAd nativeCustomFormatAd) {
            this.nativeCustomFormatAd = nativeCustomFormatAd;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub() {
            return sub;
        }

        public void setSub(String sub) {
            this.sub = sub;
        }
    }


    /**
     * Callbacks to the hosting screen for taps and list requests that the adapter does not handle
     * itself.
     */
    public interface ArticleListAdapterListener {
        /**
         * Receives the post ID, the row's photo view and the image URL last loaded into that
         * holder.
         */
        void onArticleClick(String postId, ImageView ivArticlePhoto, String currentImageUrl);

        /**
         * 載入分類請求時
         *
         * @param category 分類或會員 ID
         */
        void onButtonYellow(String category);

        /**
         * 沒有文章時,關鍵字索尋
         */
        void onButtonGray();

        /**
         * Called on an EGP logo tap, where egpCache may still be null, and by the random prompt in
         * EgpBanner, where it is loaded.
         */
        void onApplyEGP(EGPCache egpCache);

    }
}
