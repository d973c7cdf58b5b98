package com.brirelio.eatgether.customWidget.mDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing of the gift shelf's two-column staggered grid: full-span rows (titles, tabs) get none,
 * cards get the spacing around them, shared evenly between the columns.
 */
public class RedeemShelfDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public RedeemShelfDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.isFullSpan()) {
            return;
        }
        boolean leftColumn = params.getSpanIndex() == 0;
        outRect.left = leftColumn ? spacing : spacing / 2;
        outRect.right = leftColumn ? spacing / 2 : spacing;
        outRect.bottom = spacing;
    }
}
