package com.brirelio.eatgether.customView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brirelio.eatgether.util.LogHandler;

/**
 * StaggeredGridLayoutManager that logs and survives the inconsistency RecyclerView throws when an
 * adapter changes its data between a notify and the next layout.
 */
public class CustomStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public CustomStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogHandler.LogE("CustomStaggeredGridLayoutManager", e);
        }
    }
}
