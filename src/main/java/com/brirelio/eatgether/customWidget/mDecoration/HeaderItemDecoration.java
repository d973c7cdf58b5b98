/*
 * Draws a header over the list after its items on every draw pass. The header is freshly inflated
 * and bound for the section that holds the top child. The host maps each position to its section's
 * header position, negative for none, and supplies and binds the layout. It also says which
 * positions are headers, so the next header can push the drawn copy up.
 */
package com.brirelio.eatgether.customWidget.mDecoration;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the section at the top of a list pinned over it; the next section's header
 * pushes it up as it arrives.
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {
    public interface StickyHeaderInterface {
        int getHeaderPositionForItem(int itemPosition);

        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);
    }

    private final StickyHeaderInterface listener;

    public HeaderItemDecoration(StickyHeaderInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The first attached child is the one at the top of the list.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topPosition = parent.getChildAdapterPosition(topChild);
        if (topPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = listener.getHeaderPositionForItem(topPosition);
        // A negative header position means the top item belongs to no section, so nothing is
        // pinned.
        if (headerPosition < 0) {
            return;
        }
        View header = LayoutInflater.from(parent.getContext()).inflate(listener.getHeaderLayout(headerPosition), parent, false);
        listener.bindHeaderData(header, headerPosition);
        // Width matches the list exactly; height is unspecified so the header wraps its content.
        header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        float offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Only the first child straddling the header's bottom edge is checked. If it is
            // another header, the pinned copy moves up: e.g. a 60px header with the next header's
            // top at 40 gives offset -20.
            if (child.getBottom() > header.getHeight() && child.getTop() <= header.getHeight()) {
                int position = parent.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION && position != topPosition && listener.isHeader(position)) {
                    offset = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        c.save();
        c.translate(0, offset);
        header.draw(c);
        c.restore();
    }
}
