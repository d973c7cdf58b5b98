package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal RecyclerView that snaps page by page. Its listener hears onLock when a drag starts
 * (so an outer scroll can hold still), onUnLock when it settles, and onSwitch once a page is in
 * place.
 */
public class PageSwitchRecycleView extends RecyclerView {
    public interface PageSwitchListener {
        void onSwitch();
        void onLock();
        void onUnLock();
    }

    PageSwitchListener pageSwitchListener = null;

    public PageSwitchRecycleView(Context context) {
        super(context);
        init(context);
    }

    public PageSwitchRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        setHorizontalScrollBarEnabled(false);
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (pageSwitchListener == null) {
                    return;
                }
                if (newState == SCROLL_STATE_DRAGGING) {
                    pageSwitchListener.onLock();
                } else if (newState == SCROLL_STATE_IDLE) {
                    pageSwitchListener.onUnLock();
                    pageSwitchListener.onSwitch();
                }
            }
        });
    }

    public void setPageSwitchListener(PageSwitchListener pageSwitchListener) {
        this.pageSwitchListener = pageSwitchListener;
    }
}
