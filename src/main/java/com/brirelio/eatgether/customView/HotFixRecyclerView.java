/*
 * Lays out like a normal RecyclerView, but an IndexOutOfBoundsException during layout is logged
 * instead of crashing. After a layout that changed the bounds, it asks the listener to scroll to
 * position 0 when the content is shorter than the box. It also tells the listener to redraw after
 * every scroll step.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.util.LogHandler;

/**
 * RecyclerView that survives the "Inconsistency detected" layout crash after an adapter change,
 * and keeps a list that does not fill its box pinned to the top.
 */
public class HotFixRecyclerView extends RecyclerView {
    public interface UiListener {
        float getBoxHeight();
        float getUsingHeight();
        float getBoxWidth();
        void onScrollToPosition(int position);

        /**
         * This is a no-op by default, so listeners that don't need scroll redraws can skip it.
         */
        default void onInvalidate() {
        }
    }

    UiListener uiListener = null;

    public HotFixRecyclerView(Context context) {
        super(context);
    }

    public HotFixRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUiListener(UiListener uiListener) {
        this.uiListener = uiListener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (uiListener != null) uiListener.onInvalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            // The exception is logged and swallowed, and the top-pinning check below still runs.
            super.onLayout(changed, l, t, r, b);
        } catch (IndexOutOfBoundsException e) {
            LogHandler.LogE("HotFixRecyclerView", e);
        }
        try {
            // This runs only when the bounds changed and the content is shorter than the box. For
            // example, a box of 800 with 500 in use triggers onScrollToPosition(0). Any exception
            // from the listener is ignored.
            if (uiListener != null && changed && uiListener.getUsingHeight() < uiListener.getBoxHeight()) {
                uiListener.onScrollToPosition(0);
            }
        } catch (Exception ignored) {
        }
    }
}
