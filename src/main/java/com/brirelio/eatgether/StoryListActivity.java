/*
 * Shows a pull-to-refresh vertical list of articles under a centred, wrapping row of filter tags.
 * setLayout inflates the binding and builds both lists: filterAdapter feeds rvSub and adapter
 * feeds rvList. Tapping a tag sends an analytics event, clears the member id, sets the tag's name
 * as the article category and reloads. Swipe refresh is turned on only while the app bar is fully
 * expanded and the list is empty or its first item is fully visible. setInitValue and the swipe
 * gesture both reach onRefresh, which reloads through adapter and so needs setLayout to have
 * created it first.
 */
package com.brirelio.eatgether;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirelio.eatgether.adapter.ArticleListAdapter;
import com.brirelio.eatgether.adapter.PostListFilterAdapter;
import com.brirelio.eatgether.apiUtil.model.EGPCache;
import com.brirelio.eatgether.customDialog.HintEgpApplyDialog;
import com.brirelio.eatgether.customEnum.PostListFilterType;
import com.brirelio.eatgether.customWidget.mDecoration.CustomItemDecoration;
import com.brirelio.eatgether.databinding.ViewStoryListBinding;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;

public class StoryListActivity extends Hilt_StoryListActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the inflated views; stays null until setLayout assigns it, and every listener below
     * reads it.
     */
    protected ViewStoryListBinding binding;
    protected PostListFilterAdapter filterAdapter;
    /**
     * Article list adapter, created in setLayout and reloaded by tag taps, by setInitValue and by
     * pull-to-refresh.
     */
    protected ArticleListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化 Google Analytics
        GaHelper.getInstance().initFirebaseAnalytics(StoryListActivity.this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void setLayout() {
        super.setLayout();
        // Inflating and setting the content view must come before any binding field below is
        // touched.
        this.binding = ViewStoryListBinding.inflate(getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        // Registering this activity makes the swipe gesture call onRefresh.
        this.binding.laySwipe.setOnRefreshListener(this);
        this.binding.laySwipe.setColorSchemeResources(R.color.ci_color_orange);
        // Start and end offsets are in pixels, and true lets the spinner scale up as it is pulled
        // in.
        this.binding.laySwipe.setProgressViewOffset(true, 30, 150);

        this.binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and negative once it
                // starts to collapse, so any collapse turns swipe refresh off.
                if (verticalOffset >= 0) {
                    // 沒有任何資料
                    if (adapter.getItemCount() == 0)
                        binding.laySwipe.setEnabled(true);

                    // 第一個資料
                    LinearLayoutManager manager = (LinearLayoutManager) binding.rvList.getLayoutManager();
                    // The cast holds because rvList gets a LinearLayoutManager further down; if
                    // neither check passes while expanded, the swipe keeps its earlier enabled
                    // state.
                    if (manager.findFirstCompletelyVisibleItemPosition() == 0)
                        binding.laySwipe.setEnabled(true);
                } else {
                    binding.laySwipe.setEnabled(false);
                }
            }
        });

        // 過濾
        this.filterAdapter = new PostListFilterAdapter();
        this.filterAdapter.setOnItemClick(new PostListFilterAdapter.OnItemClick() {
            @Override
            public void onTagClick(PostListFilterType type) {
                // The member id is reset to empty before each category switch.
                adapter.setMemberId("");
                try {
                    Bundle extras = new Bundle();
                    // Each case puts its label under the same key and sends it under one event
                    // name; a type with no case sends no event.
                    switch (type) {
                        case hot:
                            extras.putString("點擊", "熱門");
                            gaEvent("貼文列表", extras);
                            break;
                        case newest:
                            extras.putString("點擊", "最新");
                            gaEvent("貼文列表", extras);
                            break;
                        case related:
                            extras.putString("點擊", "相關");
                            gaEvent("貼文列表", extras);
                            break;
                        case collected:
                            extras.putString("點擊", "收藏");
                            gaEvent("貼文列表", extras);
                            break;
                    }
                } catch (Exception e) {
                    LogHandler.LogE("PostListFilterAdapter", e);
                }

                // This is a separate try, so a failed analytics call never stops the reload;
                // String.valueOf gives the enum constant's name, e.g. hot becomes "hot".
                try {
                    adapter.setCategory(String.valueOf(type));
                    adapter.addData();
                } catch (Exception e) {
                    LogHandler.LogE("PostListFilterAdapter", e);
                }
            }
        });


        // Flexbox lays the tags out in rows that wrap, centred on both axes.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.CENTER);
        manager.setJustifyContent(JustifyContent.CENTER);
        this.binding.rvSub.setLayoutManager(manager);
        this.binding.rvSub.setAdapter(this.filterAdapter);
        CustomItemDecoration decoration = new CustomItemDecoration();
        decoration.setFixStartEnd(true);
        this.binding.rvSub.addItemDecoration(decoration);
        // Fills the tag row once its layout manager, adapter and decoration are in place.
        this.filterAdapter.addData();


        this.adapter = new ArticleListAdapter();
        this.adapter.setListener(new ArticleListAdapter.ArticleListAdapterListener() {
            @Override
            public void onButtonYellow(String id) {
                try {
                    // Moves the tag row's selection to index 2; any exception is dropped.
                    filterAdapter.setSelectedPosition(2);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onButtonGray() {

            }

            @Override
            public void onApplyEGP(EGPCache past) {
                // A null cache ends here without showing a dialog.
                if (past == null)
                    return;
                HintEgpApplyDialog dialog = new HintEgpApplyDialog(getContext());
                dialog.setEgpCache(past);
                // Confirming the dialog passes its cache on to toApplyEgp.
                dialog.setDialogListener(cache -> toApplyEgp(cache));
                dialog.initDialog(getContext());
                dialog.show(getScreenShot());
            }

            @Override
            public void onArticleClick(String id, ImageView imgCover, String coverImage) {
                try {
                    // Any error while opening the post is dropped, so the tap just does nothing.
                    onOpenPost(id, imgCover, coverImage);
                } catch (Exception ignored) {
                }
            }

            // Each of the four fields has its own try, so a missing body or field skips only its
            // key; with a null body the activity still opens with empty extras.
            protected void toApplyEgp(EGPCache cache) {
                Bundle extras = new Bundle();
                try {
                    extras.putString("name", cache.getBody().getName());
                } catch (Exception ignored) {
                }
                try {
                    extras.putString("tel", cache.getBody().getTel());
                } catch (Exception ignored) {
                }
                try {
                    extras.putString("email", cache.getBody().getEmail());
                } catch (Exception ignored) {
                }
                try {
                    extras.putString("job", cache.getBody().getJob());
                } catch (Exception ignored) {
                }

                Intent intent = new Intent(getContext(), EgpApplyActivity.class);
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                getContext().startActivity(intent);
            }
        });
        // onOffsetChanged casts this manager to LinearLayoutManager, so changing its type breaks
        // that cast.
        this.binding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.binding.rvList.setAdapter(this.adapter);

        // 美化RecyclerView
        CustomItemDecoration decoration2 = new CustomItemDecoration();
        // The first value is 0 and the other three are 16 converted by PixelTransfer.getPixel.
        decoration2.setPadding(
                0,
                PixelTransfer.getInstance(this).getPixel(16),
                PixelTransfer.getInstance(this).getPixel(16),
                PixelTransfer.getInstance(this).getPixel(16)
        );
        this.binding.rvList.addItemDecoration(decoration2);
        this.binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);
        // The first load uses the same path as pull-to-refresh.
        this.onRefresh();
    }


    @Override
    protected void setAction() {
        super.setAction();
        this.binding.vReturn.setOnClickListener(v -> onBackPressed());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onRefresh() {
        try {
            // The spinner is hidden as soon as addData returns; if addData throws, the exception
            // is dropped and setRefreshing(false) is skipped.
            this.adapter.addData();
            this.binding.laySwipe.setRefreshing(false);
        } catch (Exception ignored) {
        }
    }
}
