/*
 * Displays one member's reviews: a rating summary, a pinned-review highlight and a paged review
 * list, all filled from network responses. Radio tabs pick a ReviewFilter and call onRefresh,
 * which cancels pending requests, resets page to 1 and reinitialises the adapter. onFirstPage then
 * runs the base-info and reviews requests together, while onNextPage fetches only further review
 * pages; each successful load increments page. The shared state is page, reviewFilterType,
 * targetMemberID and one CompositeDisposable. Subclasses supply the target member and navigation
 * hooks, and the list view queries this view for sizes and positions through its UiListener
 * methods.
 */
package com.brirelio.eatgether.customView;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.ReviewsListAdapter;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.MemberReviewsItem;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customEnum.ReviewFilter;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.ViewProfileReviewBinding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;

public abstract class ProfileReviewView extends RelativeLayout implements SwipeRefreshLayout.OnRefreshListener, ReviewsListAdapter.AdapterListener, HotFixRecyclerView.UiListener {

    BaseInterface baseInterface = null;
    ReviewFilter reviewFilterType = ReviewFilter.None;
    ReviewsListAdapter adapter;
    LayoutTransition fadeTransition;
    ViewProfileReviewBinding binding;
    boolean canScroll = true;
    /**
     * Holds every in-flight request; clearing it disposes them all, which is how a refresh or an
     * error cancels outstanding calls.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    boolean isTargetMemberVIP = false;
    String targetMemberID;
    /**
     * Next page to request from the reviews endpoint: reset to 1 by onRefresh and incremented only
     * after a load completes.
     */
    int page = 1;
    LinearLayoutManager rvManager = null;
    /**
     * First pinned review ever received; later base-info responses never replace it, so the
     * highlight keeps showing it while the pin count updates.
     */
    MemberReviewsItem topPinReview = null;
    /**
     * True between the start and end of a layout transition; onRefresh returns early while it is
     * set.
     */
    boolean onTransitioning = false;
    /**
     * Of these subclass hooks, only onCallPinsList is invoked within this class, from the
     * pinned-review box click.
     */
    public abstract void onShowSpecificMemberReview(String reviewID, String sendComment);

    public abstract boolean isVipLimitWork();

    public abstract boolean isVipBannerShow();

    public abstract boolean isSelf();

    public abstract void onInvalidate();

    public abstract void onCallPinsList();

    public abstract void setTargetMemberID(String targetMemberID);

    public void setBaseInterface(BaseInterface baseInterface) {
        this.baseInterface = baseInterface;
    }

    /**
     * Every constructor delegates to initUI, so field initializers such as compositeDisposable
     * have already run when the layout is built.
     */
    public ProfileReviewView(Context context) {
        super(context);
        initUI(context);
    }

    public ProfileReviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public ProfileReviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    public ProfileReviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context);
    }

    protected void initUI(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The binding root is inflated without a parent and then added, so it does not take layout
        // parameters from this RelativeLayout.
        binding = ViewProfileReviewBinding.inflate(inflater);
        addView(binding.getRoot());

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300L);
        binding.getRoot().setLayoutTransition(fadeTransition);
        // Transitions start fully disabled, so visibility changes made while loading data appear
        // instantly; only flagIn and flagOut enable them.
        onDisableTransition();
        fadeTransition.addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int transitionType) {
                onTransitioning = true;
            }
            @Override
            public void endTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int transitionType) {
                // Turning every transition type off again when one ends means each flagIn or
                // flagOut animates once and later visibility swaps do not.
                onDisableTransition();
                onTransitioning = false;
            }
        });

        binding.vRating.vRatingStar.setTouchMode(false);
        binding.vSwipeRefreshLayout.setProgressViewOffset(true, 50 , 200);
        binding.vSwipeRefreshLayout.setColorSchemeResources(R.color.ci_color_orange);
        binding.vSwipeRefreshLayout.setProgressBackgroundColor(R.color.ci_color_white);
        binding.vSwipeRefreshLayout.setOnRefreshListener(this);

        adapter = new ReviewsListAdapter(getContext());
        adapter.setListener(this);
        // Scrolling is gated on canScroll, which the layout manager reads on every scroll check,
        // so setCanScroll takes effect immediately without re-attaching the manager.
        rvManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        rvManager.setAutoMeasureEnabled(true);
        rvManager.setOrientation(RecyclerView.VERTICAL);
        binding.vProfileReviewList.setLayoutManager(rvManager);
        binding.vProfileReviewList.setVerticalScrollBarEnabled(false);
        binding.vProfileReviewList.setHorizontalScrollBarEnabled(false);
        binding.vProfileReviewList.setHasFixedSize(true);
        binding.vProfileReviewList.setUiListener(this);
        binding.vProfileReviewList.setAdapter(adapter);

        binding.vTab.vRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Logs an analytics event naming the tapped tab; a failure here is swallowed so it
                // cannot block the filter change below.
                try {
                    Bundle bundle = new Bundle();
                    if(checkedId == R.id.vRbAll) {
                        bundle.putString("點擊", "全部");
                        GaHelper.getInstance().gaEvent("個人評價頁", bundle);
                    }else if(checkedId == R.id.vRbRelate) {
                        bundle.putString("點擊", "最相關");
                        GaHelper.getInstance().gaEvent("個人評價頁", bundle);
                    }else if(checkedId == R.id.vRbBad) {
                        bundle.putString("點擊", "待改進");
                        GaHelper.getInstance().gaEvent("個人評價頁", bundle);
                    }
                }catch (Exception e){}

                // An unrecognised id leaves reviewFilterType unchanged but still triggers a
                // refresh with the previous filter.
                try {
                    if (checkedId == R.id.vRbAll) {
                        reviewFilterType = ReviewFilter.all;
                    } else if (checkedId == R.id.vRbRelate) {
                        reviewFilterType = ReviewFilter.relatedToMe;
                    } else if (checkedId == R.id.vRbBad) {
                        reviewFilterType = ReviewFilter.badReview;
                    }
                    onRefresh();
                }catch (Exception e){}
            }
        });
    }

    private void onEnableTransition(){
        fadeTransition.enableTransitionType(LayoutTransition.APPEARING);
        fadeTransition.enableTransitionType(LayoutTransition.DISAPPEARING);

        fadeTransition.enableTransitionType(LayoutTransition.CHANGE_APPEARING);
        fadeTransition.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        fadeTransition.enableTransitionType(LayoutTransition.CHANGING);
    }
    private void onDisableTransition(){
        fadeTransition.disableTransitionType(LayoutTransition.APPEARING);
        fadeTransition.disableTransitionType(LayoutTransition.DISAPPEARING);

        fadeTransition.disableTransitionType(LayoutTransition.CHANGE_APPEARING);
        fadeTransition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        fadeTransition.disableTransitionType(LayoutTransition.CHANGING);
    }

    /**
     * The swipe spinner is dismissed at once rather than when data arrives. A refresh during a
     * layout transition is dropped entirely. Otherwise pending requests are cancelled, page
     * returns to 1, and a filter still at None becomes all before the adapter is reset.
     */
    public void onRefresh() {
        binding.vSwipeRefreshLayout.setRefreshing(false);
        if(onTransitioning){
            return;
        }
        compositeDisposable.clear();
        page = 1;
        if(reviewFilterType == ReviewFilter.None){
            reviewFilterType = ReviewFilter.all;
        }
        adapter.onInit(60);
    }

    /**
     * Both requests are subscribed at once by mergeArray; completion fires only after both
     * complete, and an error from either ends the merge with that error. On success the container
     * is cleared and page moves forward, so a first load at page 1 leaves page at 2.
     */
    public void onFirstPage() {
        try {
            compositeDisposable.add(
                onMergeApi(onRequestBaseInfo(), onRequestReviews())
                    .doOnComplete(() -> {
                        LogHandler.LogE("onMergeApi.doOnComplete", "call");
                        compositeDisposable.clear();
                        page++;
                    })
                    .subscribe(() -> {
                        try {
                            LogHandler.LogE("onMergeApi.subscribe", "call");
                        }catch (Exception e){}
                    }, throwable -> LogHandler.LogE("onMergeApi.subscribe", throwable))
            );
        }catch (Exception e){}
    }

    /**
     * Fetches only the reviews at the current page. For example, after two successful loads page
     * is 3, so this requests page 3 with 20 items and then advances page to 4.
     */
    public void onNextPage() {
        try {
            compositeDisposable.add(
                onRequestReviews()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        LogHandler.LogE("onMergeApi.doOnComplete", "call");
                        compositeDisposable.clear();
                        page++;
                    })
                    .subscribe(() -> {
                        try {
                            LogHandler.LogE("onMergeApi.subscribe", "call");
                        }catch (Exception e){}
                    }, throwable -> LogHandler.LogE("onMergeApi.subscribe", throwable))
            );
        }catch (Exception e){}
    }

    /**
     * Transitions are enabled only when the visibility actually changes, so a repeated call does
     * not leave them armed for an unrelated layout change.
     */
    public void flagIn() {
        try {
            if (binding.vBaseInfoFlagBox.getVisibility() != View.VISIBLE) {
                onEnableTransition();
                binding.vBaseInfoFlagBox.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){}
    }

    public void flagOut() {
        try {
            if (binding.vBaseInfoFlagBox.getVisibility() != View.GONE) {
                onEnableTransition();
                binding.vBaseInfoFlagBox.setVisibility(GONE);
            }
        }catch (Exception e){}
    }

    /**
     * Runs the base-info request on the io scheduler and emits results on the main thread, where
     * all binding updates happen. A non-200 HTTP status or a non-200 code in the body errors the
     * Completable and leaves the UI untouched.
     */
    public Completable onRequestBaseInfo(){
        return Completable.create(emitter -> {
                // Handing the inner subscription to the emitter means disposing this Completable,
                // for example by clearing compositeDisposable, also cancels the network call.
                emitter.setDisposable(MemberController.getHandler("https://api.app.example/v4.1/")
                        .getMemberBaseInfoRx3("android", "Bearer " + PrefConstant.getToken(getContext()), targetMemberID)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> {
                            try {
                                LogHandler.LogE("onRefresh", "doOnDispose");
                            }catch (Exception e){}
                        })
                        .doOnError(throwable -> {
                            LogHandler.LogE("throwable", throwable);
                            try {
                                // An error clears the shared container, which also disposes any
                                // other request started alongside this one in onFirstPage.
                                compositeDisposable.clear();
                            }catch (Exception e){}
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            }catch (Exception e){
                                LogHandler.LogE("response", e);
                            }
                            if (response.code() != 200) {
                                emitter.onError(new Throwable("getMemberBaseInfoRx3.response.code() : " + response.code()));
                                return;
                            }
                            if (response.body().getCode() != 200) {
                                emitter.onError(new Throwable("getMemberBaseInfoRx3.response.body().getCode() : " + response.body().getCode()));
                                return;
                            }
                            isTargetMemberVIP = response.body().getBody().isTargetMemberVIP();
                            binding.vRating.tvRatingAmount.setText(response.body().getBody().getAvgScores() + "");
                            // The star rating is set 100 ms later, through a Handler on the
                            // current looper, while the numeric text is set immediately.
                            new Handler().postDelayed(() -> {
                                try {
                                    binding.vRating.vRatingStar.setRating(response.body().getBody().getAvgScores());
                                }catch (Exception e){}
                            }, 100);
                            binding.vRating.tvCommentAmount.setText(getContext().getResources().getString(R.string.txt_review_and_comment_2, response.body().getBody().getReviewAmount()));
                            // Exactly one of the rating and no-rating blocks stays visible; each
                            // is swapped only when the target is not already visible, so repeated
                            // loads cause no extra layout changes.
                            if (response.body().getBody().getReviewAmount() > 0) {
                                if(binding.vRating.getRoot().getVisibility() != View.VISIBLE){
                                    binding.vRatingNon.getRoot().setVisibility(GONE);
                                    binding.vRating.getRoot().setVisibility(View.VISIBLE);
                                }
                            } else {
                                if(binding.vRatingNon.getRoot().getVisibility() != View.VISIBLE){
                                    binding.vRating.getRoot().setVisibility(GONE);
                                    binding.vRatingNon.getRoot().setVisibility(View.VISIBLE);
                                }
                            }

                            if (response.body().getBody().getPinReview() != null) {
                                // Only the first pinned review is cached, so if the server later
                                // returns a different pin, the name, comment and photo still come
                                // from the cached one while tvPinAmount shows the new count.
                                if(topPinReview == null) {
                                    topPinReview = response.body().getBody().getPinReview();
                                }
                                binding.vHighlight.tvPinAmount.setText(getContext().getResources().getString(R.string.txt_pin_review_and_comment, response.body().getBody().getPinReviewAmount()));
                                binding.vHighlight.tvName.setText(topPinReview.getMember().getNickName());
                                binding.vHighlight.tvAliasID.setText("@" + topPinReview.getMember().getAliasID());
                                binding.vHighlight.tvTimeStamp.setText(DateHandler.timePast(getContext(), new Date().getTime(), DateHandler.GMTSecToLocalSec(topPinReview.getCreatedAt().getTime())));
                                binding.vHighlight.tvComment.setText(topPinReview.getComments());
                                binding.vHighlight.ivPhoto.setImageResource(R.drawable.icon_user_gray);
                                binding.vHighlight.ivPhoto.setVip(MemberDisplayStatus.Vip == StringFormatHandler.StringToMemberDisplayStatus(topPinReview.getMember().getDisplayIdentity()));
                                binding.vHighlight.vipStatus.setVipStstus(StringFormatHandler.StringToMemberDisplayStatus(topPinReview.getMember().getDisplayIdentity()));
                                // The avatar is requested at 60 units converted by PixelTransfer
                                // and falls back to the gray placeholder; with an empty cover only
                                // the gray icon set above is shown.
                                if (!topPinReview.getMember().getCover().isEmpty()) {
                                    Glide.with(getContext())
                                            .asBitmap()
                                            .placeholder(R.drawable.icon_user_gray)
                                            .transition(BitmapTransitionOptions.withCrossFade())
                                            .override(PixelTransfer.getInstance(getContext()).getPixel(60), PixelTransfer.getInstance(getContext()).getPixel(60))
                                            .load(topPinReview.getMember().getCover())
                                            .into(binding.vHighlight.ivPhoto);
                                }

                                binding.vHighlight.ivPhoto.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                try {
                                                    baseInterface.onOpenUserProfile(topPinReview.getMember().getMemberId());
                                                } catch (Exception e) {}
                                            }
                                        });
                                binding.vHighlight.vBox.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                onCallPinsList();
                                            }
                                        });
                                if(binding.vHighlight.getRoot().getVisibility() != View.VISIBLE) {
                                    binding.vHighlightNon.getRoot().setVisibility(GONE);
                                    binding.vHighlight.getRoot().setVisibility(View.VISIBLE);
                                }
                            } else {
                                if(binding.vHighlightNon.getRoot().getVisibility() != View.VISIBLE){
                                    binding.vHighlight.getRoot().setVisibility(GONE);
                                    binding.vHighlightNon.getRoot().setVisibility(View.VISIBLE);
                                    // The click listener for the empty-highlight block is attached
                                    // only when the block is switched to visible, not on every
                                    // response.
                                    binding.vHighlightNon.getRoot().setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            try {
                                                onShowVipOnlyHint(
                                                        R.drawable.icon_pin_colorful,
                                                        R.string.txt_purchase_upgrade_membership_41_1,
                                                        R.string.txt_purchase_upgrade_membership_41_2
                                                );
                                            }catch (Exception e){}
                                        }
                                    });
                                }
                            }

                            try {
                                // Stores the server's free read limit in temporary preferences
                                // under freeReadLimit; a failure here does not stop completion.
                                PrefConstant.setTempInt(getContext(), "freeReadLimit", response.body().getBody().getFreeReadLimit());
                            }catch (Exception e){}

                            emitter.onComplete();
                        }, throwable -> emitter.tryOnError(throwable)));
        });
    }

    /**
     * Requests 20 reviews at the current page for targetMemberID with the current filter name, on
     * the io scheduler, and handles results on the main thread. Disposing the returned Completable
     * cancels the call, and errors clear the shared container in the same way as the base-info
     * request.
     */
    public Completable onRequestReviews(){
        return Completable.create(emitter -> {
                emitter.setDisposable(MemberController.getHandler("https://api.app.example/v4.1/")
                        .getMemberReviewsRx3("android", "Bearer " + PrefConstant.getToken(getContext()), targetMemberID, reviewFilterType.toString(), page, 20)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> {
                            try {
                                LogHandler.LogE("onRefresh", "doOnDispose");
                            }catch (Exception e){}
                        })
                        .doOnError(throwable -> {
                            LogHandler.LogE("throwable", throwable);
                            try {
                                compositeDisposable.clear();
                            }catch (Exception e){}
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            }catch (Exception e){}
                            // A missing body errors the Completable with the HTTP code; tryOnError
                            // avoids a crash if the emitter was already disposed.
                            if(response.body() == null){
                                emitter.tryOnError(new Throwable("getMemberReviewsRx3.response.code() : " + response.code()));
                                return;
                            }
                            // A body code other than 200 adds nothing to the list but still
                            // completes, so the caller advances page anyway.
                            if(response.body().getCode() == 200){
                                // the second argument tells the adapter whether the last page was reached
                                if(response.body().getBody().getPage() == 1){
                                    // For example, with pages 3 and page 1 the list is replaced
                                    // with the first page and told more remain; with pages 3 and
                                    // page 3 the reviews are appended and flagged as the last
                                    // page.
                                    adapter.addReview(response.body().getBody().getLists(), response.body().getBody().getPages() == response.body().getBody().getPage());
                                }else{
                                    adapter.addaddReviewMore(response.body().getBody().getLists(), response.body().getBody().getPages() == response.body().getBody().getPage());
                                }
                            }

                            emitter.onComplete();
                        }, throwable -> emitter.tryOnError(throwable)));
        });
    }

    /**
     * Protected so a subclass can change how the base-info and review requests are combined in
     * onFirstPage.
     */
    protected Completable onMergeApi(@NonNull CompletableSource... sources){
        return Completable.mergeArray(sources);
    }

    public Bitmap getScreenShot(){
        return baseInterface.getScreenShot();
    }

    public BaseInterface getBaseInterface(){
        return baseInterface;
    }

    public void setCanScroll(boolean newCanScroll){
        canScroll = newCanScroll;
    }

    @Override
    public float getBoxHeight() {
        // The list's current height in pixels, which is 0 before it has been laid out.
        return binding.vProfileReviewList.getHeight();
    }

    @Override
    public float getUsingHeight() {
        // Sums the heights of the children the layout manager currently has attached, not of every
        // adapter item. For example, three attached rows of 100, 120 and 80 pixels give 300. An
        // exception stops the loop and returns the sum so far.
        int heightSum = 0;
        try{
            for (int i = 0; i < binding.vProfileReviewList.getLayoutManager().getChildCount(); i++) {
                heightSum += binding.vProfileReviewList.getLayoutManager().getChildAt(i).getHeight();
            }
        }catch (Exception e){}
        return heightSum;
    }

    @Override
    public float getBoxWidth() {
        return binding.vProfileReviewList.getWidth();
    }

    @Override
    public void onScrollToPosition(int position) {
        binding.vProfileReviewList.scrollToPosition(position);
    }

    @Override
    public int getLastPosition() {
        // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible, for example when
        // one row is taller than the list.
        return ((LinearLayoutManager) binding.vProfileReviewList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
    }

    @Override
    public int getFirstPosition() {
        // Same as getLastPosition, but for the first completely visible item; it is also -1 when
        // none qualifies.
        return ((LinearLayoutManager) binding.vProfileReviewList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    public View getView(){
        return this;
    }

    /**
     * Fixed answers for this view: the more entry is always offered and lines are never limited.
     */
    public boolean isShowMoreEnterence(){
        return true;
    }

    public boolean hasLineLimit(){
        return false;
    }

    /**
     * Resolves both string resources and takes a screenshot through baseInterface before showing
     * the VIP-only dialog; if baseInterface is unset or a resource is missing, the exception is
     * swallowed and nothing is shown.
     */
    public void onShowVipOnlyHint(int iconResId, int head, int body){
        try {
            baseInterface.onlyVipDialog(iconResId,
                    getContext().getResources().getString(head),
                    getContext().getResources().getString(body),
                    getScreenShot()
            );
        }catch (Exception e){}
    }
}
