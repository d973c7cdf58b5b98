/*
 * Shows the current gift point total above a list driven by GiftPointEnteranceAdapter inside a
 * CustomContainerRecycleView. All setup happens once in init(), called from onCreate. The
 * container reports back through UiListener callbacks. flagIn and flagOut switch the header
 * between an expanded layout and a compact one. The activity also answers queries about visible
 * positions, box size and the total height of the attached rows. Touch scrolling is gated by the
 * canScroll field, which the layout manager reads and setCanScroll writes, so the list moves only
 * after a callback enables it.
 */
package com.brirelio.eatgether;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.adapter.GiftPointEnteranceAdapter;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.databinding.DialogGiftEntranceBinding;
import com.brirelio.eatgether.util.PixelTransfer;

public class GiftEntranceActivity extends Hilt_GiftEntranceActivity implements CustomContainerRecycleView.UiListener, GiftPointEnteranceAdapter.AdapterListener {

    private DialogGiftEntranceBinding binding;

    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;

    CustomContainerRecycleView rvContainer;
    LinearLayoutManager rvManager = null;
    GiftPointEnteranceAdapter adapter = null;

    /**
     * Read by the layout manager's canScrollVertically override. Starting false keeps the list
     * from scrolling vertically until setCanScroll(true) is called.
     */
    boolean canScroll = false;

    /**
     * Kept current by the scroll listener in init(). It is true whenever the list cannot move
     * further down.
     */
    boolean isScrollToLast = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onFixImmersiveUIIssue() {
        // Pads left, right and bottom by the system bar and cutout insets but leaves top at 0, so
        // content extends under the status bar. Returning CONSUMED stops the insets from reaching
        // child views.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().getRootView(), (v, insets) -> {
            Insets bars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                            | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(bars.left, 0, bars.right, bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Analytics failures are swallowed so that reporting the screen view can never interrupt
        // onResume.
        try {
            gaCustomScreenView("禮物點說明入口");
        }catch (Exception e ){

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void init(){
        binding = DialogGiftEntranceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        pixelTransfer = new PixelTransfer(this);
        metrics = this.getResources().getDisplayMetrics();

        // Seeds the total view with the value returned by the inherited getCurrentGiftPoint().
        binding.tvGiftPointSum.initValue(getCurrentGiftPoint());

        binding.ivBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Overriding canScrollVertically ties vertical scrolling to the canScroll field instead of
        // the default, which is always true.
        rvManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        rvManager.setAutoMeasureEnabled(true);
        rvManager.setOrientation(RecyclerView.VERTICAL);

        binding.rvContainer.setVerticalScrollBarEnabled(false);
        binding.rvContainer.setHorizontalScrollBarEnabled(false);
        binding.rvContainer.setUiListener(this);
        binding.rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // canScrollVertically(1) is false once no content remains below. This is evaluated
                // on every state change, so it is also updated when a drag starts or a fling
                // settles.
                if (!recyclerView.canScrollVertically(1)) {
                    isScrollToLast = true;
                } else {
                    isScrollToLast = false;
                }
            }
        });

        binding.rvContainer.setHasFixedSize(true);
        binding.rvContainer.setLayoutManager(rvManager);

        // The adapter is attached and given both listeners before onInit runs, so any callbacks it
        // fires during loading already reach this activity.
        adapter = new GiftPointEnteranceAdapter(this);
        binding.rvContainer.setAdapter(adapter);
        adapter.setBaseInterface(this);
        adapter.setListener(this);
        adapter.onInit();
    }

    /**
     * Expanded state: elevation is dropped to getPixel(0), vFlag and tv1–tv3 are shown, the
     * subtitle is hidden and the sum row is stretched to full width. Each change is guarded so
     * views already in the target state are left untouched.
     */
    @Override
    public void flagIn() {
        try {
            if(binding.blurringView.getTranslationZ() > pixelTransfer.getPixel(0)){
                binding.blurringView.setTranslationZ(pixelTransfer.getPixel(0));
            }
            if(binding.vFlag.getVisibility() != View.VISIBLE){
                binding.vFlag.setVisibility(View.VISIBLE);
            }
            if(binding.tv1.getVisibility() != View.VISIBLE){
                binding.tv1.setVisibility(View.VISIBLE);
            }
            if(binding.tv2.getVisibility() != View.VISIBLE){
                binding.tv2.setVisibility(View.VISIBLE);
            }
            if(binding.tv3.getVisibility() != View.VISIBLE){
                binding.tv3.setVisibility(View.VISIBLE);
            }
            if(binding.tvSubTitle.getVisibility() != View.GONE){
                binding.tvSubTitle.setVisibility(View.GONE);
            }
            if(binding.llGiftPointSum.getLayoutParams().width != ConstraintLayout.LayoutParams.MATCH_PARENT){
                binding.llGiftPointSum.getLayoutParams().width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            }
        }catch (Exception e){

        }
    }

    /**
     * Compact state, the reverse of flagIn. The elevation change is deferred to the delayed
     * handler below rather than applied immediately.
     */
    @Override
    public void flagOut() {
        try {
            if (binding.vFlag.getVisibility() != View.GONE) {
                binding.vFlag.setVisibility(View.GONE);
            }
            if (binding.tv1.getVisibility() != View.GONE) {
                binding.tv1.setVisibility(View.GONE);
            }
            if (binding.tv2.getVisibility() != View.GONE) {
                binding.tv2.setVisibility(View.GONE);
            }
            if (binding.tv3.getVisibility() != View.GONE) {
                binding.tv3.setVisibility(View.GONE);
            }
            if (binding.tvSubTitle.getVisibility() != View.VISIBLE) {
                binding.tvSubTitle.setVisibility(View.VISIBLE);
            }
            if (binding.llGiftPointSum.getLayoutParams().width == ConstraintLayout.LayoutParams.MATCH_PARENT) {
                binding.llGiftPointSum.getLayoutParams().width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            }

            // After 310 ms the blurring view is raised to getPixel(2), but only if the sum row is
            // still WRAP_CONTENT. If flagIn runs at, say, 200 ms, the width is MATCH_PARENT by
            // then and the elevation stays at getPixel(0).
            new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {

                    try {
                        if (binding.llGiftPointSum.getLayoutParams().width == ConstraintLayout.LayoutParams.WRAP_CONTENT) {
                            if (pixelTransfer.getPixel(2) > binding.blurringView.getTranslationZ()) {
                                binding.blurringView.setTranslationZ(pixelTransfer.getPixel(2));
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }.sendEmptyMessageDelayed(0, 310);
        } catch (Exception e) {

        }
    }

    @Override
    public int getLastPosition() {
        // findLastCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row
        // is fully visible. The same holds for getFirstPosition.
        return ((LinearLayoutManager) binding.rvContainer.getLayoutManager()).findLastCompletelyVisibleItemPosition();
    }

    @Override
    public int getFirstPosition() {
        return ((LinearLayoutManager) binding.rvContainer.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public float getBoxHeight() {
        return binding.rvContainer.getHeight();
    }

    @Override
    public float getBoxWidth() {
        return binding.rvContainer.getWidth();
    }

    @Override
    public void onScrollToPosition(int position) {

        if (binding.rvContainer != null) {
            // scrollToPosition is not blocked by the canScrollVertically override, so callers can
            // reposition the list even while canScroll is false.
            binding.rvContainer.scrollToPosition(position);
        }
    }

    @Override
    public void onInvalidate() {

    }

    @Override
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public float getUsingHeight() {
        // Sums the heights of the currently attached children only, not every adapter item, and
        // excludes margins. For example, attached rows of 100, 200 and 150 px give 450. Any
        // exception returns the partial sum gathered so far, or 0.
        int result = 0;
        try {
            for (int i = 0; i < binding.rvContainer.getLayoutManager().getChildCount(); i++) {
                View view = binding.rvContainer.getLayoutManager().getChildAt(i);
                result += view.getHeight();
            }

        } catch (Exception e) {

        }
        return result;
    }

    @Override
    public void replaceActivityAnimOut() {
        try {
            // Uses do_not_thing as the enter animation and top2bottom_out as the exit animation
            // for the transition.
            overridePendingTransition(R.anim.do_not_thing, R.anim.top2bottom_out);
        }catch (Exception e){

        }
    }
}
