package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A swipe-to-refresh list. The subclass supplies its RecyclerView, makes its layout manager and
 * says whether the list may scroll; a frozen list takes no refresh gesture either.
 */
public abstract class RecyclerViewBaseSwipeRefreshLayout<T extends RecyclerView.LayoutManager> extends SwipeRefreshLayout {

    public RecyclerViewBaseSwipeRefreshLayout(Context context) {
        super(context);
    }

    public RecyclerViewBaseSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    abstract boolean getCanScroll();

    abstract HotFixRecyclerView getRecyclerView();

    abstract T getLayoutManager();

    /** A list that lost its layout manager (e.g. when its page was detached) gets a new one. */
    public void checkRecyclerViewLayoutManager() {
        HotFixRecyclerView recyclerView = getRecyclerView();
        if (null != recyclerView && null == recyclerView.getLayoutManager()) {
            recyclerView.setLayoutManager(getLayoutManager());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return getCanScroll() && super.onInterceptTouchEvent(ev);
    }
}
