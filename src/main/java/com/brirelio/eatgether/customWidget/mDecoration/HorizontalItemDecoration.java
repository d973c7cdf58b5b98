package com.brirelio.eatgether.customWidget.mDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the items of a horizontal list of rowCount rows; with includeEdge the first and
 * last columns get it on their outer side too.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final int rowCount;
    private final int spacing;
    private final boolean includeEdge;

    public HorizontalItemDecoration(int rowCount, int spacing, boolean includeEdge) {
        this.rowCount = rowCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position / rowCount;
        int lastColumn = (state.getItemCount() - 1) / rowCount;
        outRect.left = column == 0 ? (includeEdge ? spacing : 0) : spacing / 2;
        outRect.right = column == lastColumn ? (includeEdge ? spacing : 0) : spacing / 2;
        if (rowCount > 1 && position % rowCount > 0) {
            outRect.top = spacing;
        }
    }
}
