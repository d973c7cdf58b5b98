package com.brirelio.eatgether.customView;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.util.LogHandler;

/**
 * LinearLayoutManager that logs and survives the inconsistency RecyclerView throws when an adapter
 * changes its data between a notify and the next layout.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogHandler.LogE("CustomLinearLayoutManager", e);
        }
    }
}
