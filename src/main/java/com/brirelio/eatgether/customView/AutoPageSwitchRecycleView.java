/*
 * Schedules a self-reposting Runnable on the view's own queue that smooth-scrolls to the page
 * after the first visible one. start arms it, an ACTION_DOWN cancels it, and a release re-arms it
 * only once start has been called. Detaching cancels it.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * PageSwitchRecycleView that, once started, moves to the next page every few seconds and wraps to
 * the first after the last. A touch pauses it; the countdown starts over on release.
 */
public class AutoPageSwitchRecycleView extends PageSwitchRecycleView {
    private static final long SWITCH_DELAY = 3000;
    private boolean started = false;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getItemCount() > 1) {
                // Requires a CustomLinearLayoutManager; any other layout manager makes this cast
                // throw.
                int first = ((CustomLinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                // With 4 items and item 3 first visible, (3+1)%4 wraps to 0. A -1 position
                // (nothing visible) is clamped to 0, giving item 1.
                smoothScrollToPosition((Math.max(first, 0) + 1) % getAdapter().getItemCount());
            }
            // Reposts even with 0 or 1 items, so the loop keeps polling until the adapter grows.
            postDelayed(this, SWITCH_DELAY);
        }
    };

    public AutoPageSwitchRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        started = true;
        // Removing first keeps repeated start calls from stacking two loops.
        removeCallbacks(nextPage);
        postDelayed(nextPage, SWITCH_DELAY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(nextPage);
        } else if (started && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            start();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
