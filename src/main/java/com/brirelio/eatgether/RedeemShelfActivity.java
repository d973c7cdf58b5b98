/*
 * Shows the redeemable shelf items in a two-column staggered grid, and acts as both the grid
 * adapter's listener and the container view's UI listener. setLayout binds the views, setAction
 * wires the header clicks and forwards container touches to the top background, and setInitValue
 * builds the layout manager and adapter. onResume needs that adapter, then fetches shelf
 * categories and hands them to ShelfTypeViewModel. The adapter subscribes to them through
 * setShelfTypeObserve and pages items through requestOffShelf, using the shared redeemShelfType.
 * The canScroll flag is written through setCanScroll and read by the layout manager, while flagIn
 * and flagOut swap the header between its full and collapsed forms.
 */
package com.brirelio.eatgether;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brirelio.eatgether.adapter.RedeemShelfAdapter;
import com.brirelio.eatgether.adapter.ViewModel.ShelfTypeViewModel;
import com.brirelio.eatgether.apiUtil.controller.RedeemController;
import com.brirelio.eatgether.apiUtil.model.OffShelf;
import com.brirelio.eatgether.apiUtil.model.OffShelfs;
import com.brirelio.eatgether.apiUtil.model.ShelfCategories;
import com.brirelio.eatgether.customDialog.DialogGoodsInformation;
import com.brirelio.eatgether.customDialog.HintWhatGiftPointIsDialog;
import com.brirelio.eatgether.customView.AnimePlusGiftPoint;
import com.brirelio.eatgether.customView.BlurringCardView;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.customView.CustomStaggeredGridLayoutManager;
import com.brirelio.eatgether.customView.GiftstoreTopView;
import com.brirelio.eatgether.customWidget.mDecoration.RedeemShelfDecoration;
import com.brirelio.eatgether.roomUtil.entity.EntityShelfTypeCache;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 排選兌換限定貨架頁面
 */

public class RedeemShelfActivity extends BaseActivity implements RedeemShelfAdapter.AdapterListener, CustomContainerRecycleView.UiListener {
    /**
     * Both flag views are made visible by flagIn and hidden by flagOut.
     */
    RelativeLayout vFlag;
    RelativeLayout vFlag_2;
    LinearLayout llGiftPointSum;
    /**
     * vTopBg receives every touch the container dispatches, and setInitValue makes it the view
     * that vProtrusion blurs.
     */
    GiftstoreTopView vTopBg;
    GiftstoreTopView giftstoreTopView;
    BlurringCardView vProtrusion;//漸層背景的box
    ImageView ivQuest;
    ImageView ivBtnClose;
    /**
     * Both counters start from getCurrentGiftPoint in setInitValue; llGiftPointSum, which holds
     * the sum counter, is shown only in the collapsed header.
     */
    AnimePlusGiftPoint tvGiftPoint;
    AnimePlusGiftPoint tvGiftPointSum;
    TextView tvTitle;
    Button btnRedeemRecord;
    CustomContainerRecycleView rvContainer;

    RedeemShelfAdapter adapter;
    /**
     * Written by setCanScroll and read by the layout manager's canScrollVertically override built
     * in setInitValue.
     */
    boolean canScroll = true;//是否能滑動. 不能滑動就讓activity跟著傳event
    /**
     * Null until setRedeemShelfType is called; requestOffShelf passes whatever value it holds,
     * null included, straight to the request.
     */
    String redeemShelfType = null;//兌換的貨架種類

    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        gaCustomScreenView("禮物兌換_列表");

        // The adapter is created in setInitValue, so that step must already have run; otherwise
        // this call throws NullPointerException.
        adapter.onPreload();

        onInvalidate();

        try {
            // Requests categories with the stored token and the language code from resources. A
            // failure at any stage is swallowed, so the previously stored categories stay in
            // place.
            RedeemController.getInstance().getRedeemShelfCategories(PrefConstant.getToken(this), getResources().getString(R.string.language_iso_639)).enqueue(new Callback<ShelfCategories>() {
                @Override
                public void onResponse(@NonNull Call<ShelfCategories> call, @NonNull Response<ShelfCategories> response) {
                    try {
                        LogHandler.LogE("raw",response.raw().toString());
                    } catch (Exception e) {

                    }
                    // Categories are stored only when both the HTTP status and the body's own code
                    // are 200.
                    if (response.code() == 200) {
                        if (Objects.requireNonNull(response.body()).getCode() == 200) {
                            //成功收到狀態碼200
                            try {
                                List<EntityShelfTypeCache> entityShelfTypeCaches = new ArrayList<>();

                                // The "all" entry is marked preset only when no server category is
                                // preset. For example, categories [A preset=false, B preset=true]
                                // leave it false, while all-false categories make it true; the
                                // setPreset call after the loop applies this.
                                boolean allPreset = true;
                                EntityShelfTypeCache de = new EntityShelfTypeCache();
                                // The "all" entry is always first in the list. The setPreset call
                                // after the loop depends on it being at index 0.
                                de.setId(Config.defaultRedeemShelfType);
                                // The "all" entry gets order 0, and the loop numbers server
                                // categories from 1 by pre-incrementing cO, so three categories
                                // get orders 1, 2 and 3.
                                de.setCustomOrder(0);
                                de.setName(getContext().getResources().getString(R.string.txt_redeem_category_all));
                                de.setPreset(false);
                                entityShelfTypeCaches.add(de);

                                int cO = 0;
                                // If the body or its category list is null, the resulting
                                // exception lands in the catch below, and nothing is inserted.
                                for (ShelfCategories.Body.Categorie caterite : response.body().getBody().getCategories()) {
                                    EntityShelfTypeCache entityShelfTypeCache = new EntityShelfTypeCache();
                                    entityShelfTypeCache.setId(caterite.getId());
                                    entityShelfTypeCache.setCustomOrder(++cO);
                                    entityShelfTypeCache.setName(caterite.getName());
                                    entityShelfTypeCache.setPreset(caterite.isPreset());
                                    if (caterite.isPreset()) {
                                        allPreset = false;
                                    }
                                    entityShelfTypeCaches.add(entityShelfTypeCache);
                                }

                                entityShelfTypeCaches.get(0).setPreset(allPreset);

                                // The list goes to ShelfTypeViewModel.insertAll.
                                // setShelfTypeObserve subscribes to getLoadShelfTypes on the same
                                // ViewModel class.
                                ViewModelProviders.of(getFragmentActivity()).get(ShelfTypeViewModel.class).insertAll(entityShelfTypeCaches);

                            } catch (Exception e) {
                                LogHandler.LogE("getRedeemShelfCategories", e);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ShelfCategories> call, Throwable t) {

                }
            });
        } catch (Exception ignored) {

        }
    }

    @Override
    protected void onFixImmersiveUIIssue() {
        View localRootView = getWindow().getDecorView().getRootView();
        // System bar and cutout insets become left, right and bottom padding. The top padding
        // stays 0, so content can draw under the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(localRootView, (view, insets) -> {
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            view.setPadding(imeInsets.left, 0, imeInsets.right, imeInsets.bottom);
            // Returning CONSUMED stops the insets from reaching child views.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    protected void setLayout() {
        super.setLayout();
        // The content view must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_redeem_shelf);
        vFlag = findViewById(R.id.vFlag);
        vFlag_2 = findViewById(R.id.vFlag_2);
        llGiftPointSum = findViewById(R.id.llGiftPointSum);
        vTopBg = findViewById(R.id.vTopBg);
        giftstoreTopView = findViewById(R.id.giftstoreTopView);
        vProtrusion = findViewById(R.id.vProtrusion);
        ivQuest = findViewById(R.id.ivQuest);
        ivBtnClose = findViewById(R.id.ivBtnClose);
        tvGiftPoint = findViewById(R.id.tvGiftPoint);
        tvGiftPointSum = findViewById(R.id.tvGiftPointSum);
        tvTitle = findViewById(R.id.tvTitle);
        btnRedeemRecord = findViewById(R.id.btnRedeemRecord);
        rvContainer = findViewById(R.id.rvContainer);
    }

    @Override
    protected void setAction() {
        super.setAction();
        ivBtnClose.setOnClickListener(v -> onLeaveThis());

        // The question icon opens the gift point hint dialog, passing a screenshot of the current
        // screen.
        ivQuest.setOnClickListener(v -> {
            HintWhatGiftPointIsDialog dialog = new HintWhatGiftPointIsDialog(this);
            dialog.initDialog(this);
            dialog.show(getScreenShot());
        });
        btnRedeemRecord.setOnClickListener(v -> IntentHelper.gotoExchangeRecordActivity(this));

        // Every touch the container dispatches is also sent to vTopBg, so the header sees the same
        // gesture. An exception there is ignored, so it cannot break scrolling.
        rvContainer.setDispatchTouchListener(new CustomContainerRecycleView.DispatchTouchListener() {
            @Override
            public void onDispatchTouchEvent(MotionEvent ev) {
                try {
                    vTopBg.dispatchTouchEvent(ev);//讓vTopBg決定要不要對ev做點什麼
                } catch (Exception ignored) {

                }
            }
        });
    }

    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);
        pixelTransfer = new PixelTransfer(this);

        metrics = getResources().getDisplayMetrics();
        rvContainer.setUiListener(this);
        // Two vertical spans. Vertical scrolling is allowed only while canScroll is true; when it
        // is false, the RecyclerView itself does not scroll.
        CustomStaggeredGridLayoutManager staggeredGridLayoutManager = new CustomStaggeredGridLayoutManager(2, CustomStaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;//是否要滑動
            }
        };
        staggeredGridLayoutManager.setAutoMeasureEnabled(true);
        staggeredGridLayoutManager.setSpanCount(2);

        adapter = new RedeemShelfAdapter(this);
        adapter.setListener(this);
        rvContainer.addItemDecoration(new RedeemShelfDecoration(pixelTransfer.getPixel(16)));
        rvContainer.setHasFixedSize(true);
        rvContainer.setLayoutManager(staggeredGridLayoutManager);
        rvContainer.setAdapter(adapter);

        // The guard sets the blur source only once, even if setInitValue runs again.
        if (!vProtrusion.isBlurredViewExist()) {
            vProtrusion.setBlurredView(vTopBg);
        }

        tvGiftPoint.initValue(getCurrentGiftPoint());
        tvGiftPointSum.initValue(getCurrentGiftPoint());
    }

    @Override
    public void onLeaveThis() {
        zap();
        onBackPressed();
    }

    @Override
    public void onInvalidate() {
        try {
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, such as the main thread. Each call creates a new Handler.
            @SuppressLint("HandlerLeak") Handler handler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    try {
                        vProtrusion.invalidate();
                    } catch (Exception ignored) {

                    }
                }
            };
            // vProtrusion redraws about 10 ms later, after the currently queued work, rather than
            // immediately.
            handler.sendEmptyMessageDelayed(0, 10L);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public float getBoxHeight() {
        return rvContainer.getHeight();
    }

    @Override
    public float getUsingHeight() {
        // Sums the heights of the children currently attached, not of every adapter item. With two
        // columns, side-by-side items both count, so four 300 px children give 1200 even if they
        // form two 600 px rows.
        float usingHeight = 0;
        try {
            for (int i = 0; i < rvContainer.getLayoutManager().getChildCount(); i++) {
                usingHeight += rvContainer.getLayoutManager().getChildAt(i).getHeight();
            }
        } catch (Exception ignored) {
        }
        return usingHeight;
    }

    @Override
    public float getBoxWidth() {
        return rvContainer.getWidth();
    }

    @Override
    public void onScrollToPosition(int position) {
        if (rvContainer != null) {
            rvContainer.scrollToPosition(position);
        }
    }

    @Override
    public int getLastPosition() {
        // The array holds one entry per span, and this returns the entry for the last column. For
        // [5, 6] it returns 6; RecyclerView reports NO_POSITION (-1) for a span with no fully
        // visible item.
        int[] ints = ((CustomStaggeredGridLayoutManager) rvContainer.getLayoutManager()).findLastCompletelyVisibleItemPositions(null);
        return ints[ints.length - 1];
    }

    @Override
    public int getFirstPosition() {
        // Takes the first column's entry, so [0, 1] gives 0.
        return ((CustomStaggeredGridLayoutManager) rvContainer.getLayoutManager()).findFirstCompletelyVisibleItemPositions(null)[0];
    }

    @Override
    public void flagIn() {
        try {
            if (vFlag.getVisibility() == View.GONE) {
                vFlag.setVisibility(View.VISIBLE);
            }
            if (vFlag_2.getVisibility() == View.GONE) {
                vFlag_2.setVisibility(View.VISIBLE);
            }
            if (tvTitle.getVisibility() == View.GONE) {
                tvTitle.setVisibility(View.VISIBLE);
            }
            if (llGiftPointSum.getVisibility() == View.VISIBLE) {
                llGiftPointSum.setVisibility(View.GONE);
            }

            ivQuest.setOnClickListener(v -> {
                HintWhatGiftPointIsDialog dialog = new HintWhatGiftPointIsDialog(this);
                dialog.initDialog(this);
                dialog.show(getScreenShot());
            });
            btnRedeemRecord.setOnClickListener(v -> IntentHelper.gotoExchangeRecordActivity(this));
        } catch (Exception ignored) {

        }
    }

    @Override
    public void flagOut() {
        try {
            if (vFlag.getVisibility() == View.VISIBLE) {
                vFlag.setVisibility(View.GONE);
            }
            if (vFlag_2.getVisibility() == View.VISIBLE) {
                vFlag_2.setVisibility(View.GONE);
            }
            if (tvTitle.getVisibility() == View.VISIBLE && getFirstPosition() > 0) {
                tvTitle.setVisibility(View.GONE);
            }
            if (llGiftPointSum.getVisibility() == View.GONE && getFirstPosition() > 0) {
                llGiftPointSum.setVisibility(View.VISIBLE);
            }

            ivQuest.setOnClickListener(null);
            btnRedeemRecord.setOnClickListener(null);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void setShelfTypeObserve(Observer<List<EntityShelfTypeCache>> observer) {
        try {
            // Observation is tied to this activity's lifecycle, so the observer stops receiving
            // updates once the activity is destroyed.
            ViewModelProviders.of(this).get(ShelfTypeViewModel.class).getLoadShelfTypes().observe(this, observer);
        } catch (Exception e) {
            LogHandler.LogE("getEntityShelfTypeCache",e);
        }
    }

    @Override
    public void requestOffShelf(int page, Callback<OffShelfs> callback) {
        try {
            // The page number and the current shelf type are passed as given. If building the
            // request throws, the exception is swallowed and the caller's callback is never
            // invoked.
            RedeemController.getInstance().getRedeemShelf(PrefConstant.getToken(this), PrefConstant.currentUserCountry(this), redeemShelfType, page).enqueue(callback);
        } catch (Exception ignored) {

        }
    }

    @Override
    public String getRedeemShelfType() {
        return redeemShelfType;
    }

    @Override
    public void setRedeemShelfType(String redeemShelfType) {
        // The new type takes effect on the next requestOffShelf call; requests already sent are
        // not affected.
        this.redeemShelfType = redeemShelfType;
    }

    @Override
    public void onClickShelf(OffShelf.Body body) {
        try {
            // Opens the goods information dialog in the full-screen style for the tapped item's
            // shelf id. Any exception is ignored, so a tap on a broken item does nothing.
            DialogGoodsInformation dialog = new DialogGoodsInformation(this, com.brirelio.eatgether.R.style.UpDownFullScreenDialog);
            dialog.setShelfId(body.getShelfId());
            dialog.show();
        } catch (Exception ignored) {

        }
    }
}
