package com.brirelio.eatgether.customWidget.mDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item left/right/top/bottom offsets. With fixStartEnd the first item's left and the
 * last item's right are doubled, and with fixTopBottom the first item's top and the last item's
 * bottom, so the list's edges match the gaps between items.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    private int left = 0;
    private int right = 0;
    private int top = 0;
    private int bottom = 0;
    private boolean fixStartEnd = false;
    private boolean fixTopBottom = false;

    public void setPadding(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    public void setTopPadding(int top) {
        this.top = top;
    }

    public void setBottomPadding(int bottom) {
        this.bottom = bottom;
    }

    public void setFixStartEnd(boolean fixStartEnd) {
        this.fixStartEnd = fixStartEnd;
    }

    public void setFixTopBottom(boolean fixTopBottom) {
        this.fixTopBottom = fixTopBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean first = position == 0;
        boolean last = position == state.getItemCount() - 1;
        outRect.set(left, top, right, bottom);
        if (fixStartEnd) {
            outRect.left = first ? left * 2 : left;
            outRect.right = last ? right * 2 : right;
        }
        if (fixTopBottom) {
            outRect.top = first ? top * 2 : top;
            outRect.bottom = last ? bottom * 2 : bottom;
        }
    }
}
