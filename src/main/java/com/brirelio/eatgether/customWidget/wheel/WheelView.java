/*
 * State is a current index plus a pixel offset. Drags and the OverScroller's per-frame deltas all
 * pass through rollBy, which picks the nearest item and keeps the remainder as offset. When a
 * gesture ends with the scroller idle, finishScrolling animates the leftover offset to zero and
 * only then reports the end. Row height is the view height divided by visibleItems, or 2.2 times
 * the text size before layout.
 */
package com.brirelio.eatgether.customWidget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;

/**
 * Vertical picker wheel: the adapter's items roll past a centre slot, by drag or fling, and settle
 * on the nearest item. Changing listeners hear every item change; scrolling listeners hear the
 * start and end of each scroll. A cyclic wheel wraps from the last item to the first.
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final ArrayList<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private BrirelioArrayWheelAdapter<?> adapter = null;
    private int visibleItems = 5;
    private boolean cyclic = false;
    private int currentItem = 0;
    /** Pixels the wheel is rolled past currentItem; positive shows later items. */
    private float offset = 0f;
    /**
     * Guards the start and finish callbacks so each scroll reports them once.
     */
    private boolean scrolling = false;
    /**
     * Scroller position already applied; computeScroll passes only the difference to rollBy, so it
     * is reset to 0 before each new fling or scroll.
     */
    private int lastScrollerY = 0;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops any running fling and claims the gesture so the detector keeps receiving
                // it.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is positive when the finger moves up, which rolls toward later items.
                rollBy(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                lastScrollerY = 0;
                // Velocity is negated to match rollBy's direction. The ±1000000 bounds leave the
                // limits to rollBy, which clamps and stops the scroller at the ends of a
                // non-cyclic wheel.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -1000000, 1000000);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setViewAdapter(BrirelioArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // Resets position directly, so changing listeners are not called.
        currentItem = 0;
        offset = 0f;
        invalidate();
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
        // The measured height depends on visibleItems, so a new layout pass is needed.
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * An animated move rolls the wheel there and then settles as after a drag.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        if (animated) {
            startScrolling();
            lastScrollerY = 0;
            // Distance in pixels from the current rolled position, e.g. current 2, offset 10, row
            // 50, target 5 gives 140 px over 300 ms. The index is not normalised here; rollBy
            // clamps or wraps it.
            scroller.startScroll(0, 0, 0, (int) ((index - currentItem) * getItemHeight() - offset), 300);
            postInvalidateOnAnimation();
            return;
        }
        // Cyclic wraps, e.g. -1 with 5 items becomes 4; otherwise the index is clamped to
        // 0..count-1.
        index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
        offset = 0f;
        changeItem(index);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float getItemHeight() {
        float textSize = adapter == null ? 16 * getResources().getDisplayMetrics().scaledDensity : adapter.getTextSizePx();
        // E.g. a height of 250 with 5 visible gives 50 per row; before layout, 16 sp at
        // scaledDensity 2 gives 32 × 2.2 = 70.4.
        return getHeight() > 0 ? (float) getHeight() / visibleItems : textSize * 2.2f;
    }

    private void changeItem(int index) {
        // An unchanged index fires no callback.
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, index);
        }
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void rollBy(float dy) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        // Absolute rolled position in pixels from item 0.
        float position = currentItem * itemHeight + offset + dy;
        if (!cyclic) {
            // Beyond either end the wheel goes no further than half an item.
            float min = -itemHeight / 2f;
            float max = (count - 1) * itemHeight + itemHeight / 2f;
            if (position < min || position > max) {
                position = Math.max(min, Math.min(max, position));
                scroller.forceFinished(true);
            }
        }
        // E.g. row 50 and position 130 give 2.6, rounded to target 3 with offset -20.
        int target = Math.round(position / itemHeight);
        if (!cyclic) {
            target = Math.max(0, Math.min(count - 1, target));
        }
        offset = position - target * itemHeight;
        // The modulo handles a negative target on a cyclic wheel, e.g. -1 with 5 items becomes 4.
        changeItem(((target % count) + count) % count);
        invalidate();
    }

    private void finishScrolling() {
        // More than 1px left means the wheel animates back over 200 ms; computeScroll calls back
        // in here when that ends, and the offset is then small enough to clear.
        if (Math.abs(offset) > 1f) {
            lastScrollerY = 0;
            scroller.startScroll(0, 0, 0, (int) -offset, 200);
            postInvalidateOnAnimation();
            return;
        }
        offset = 0f;
        invalidate();
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }

    @Override
    public void computeScroll() {
        // The scroller yields an absolute y; only its change since the last frame is rolled.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            rollBy(y - lastScrollerY);
            lastScrollerY = y;
            if (scroller.isFinished()) {
                finishScrolling();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCount() == 0) {
            return false;
        }
        // Stops the parent from taking over vertical drags.
        getParent().requestDisallowInterceptTouchEvent(true);
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // If a fling or settle is still running, computeScroll finishes the scroll when it stops.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            finishScrolling();
        }
        // Claims UP even when the detector did not handle it.
        return handled || action == MotionEvent.ACTION_UP;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for visibleItems rows; resolveSize keeps that within the parent's limits.
        int height = (int) (getItemHeight() * visibleItems);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(adapter.getTextSizePx());
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#E5E5EA"));
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        // One extra row on each side covers rows partly shown while offset shifts; e.g. 5 visible
        // gives half 3, so seven rows are drawn.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            // The fraction of the fade range this row is from the centre, capped at 1.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * half));
            boolean enable = adapter.getItemObject(index).isEnable();
            paint.setColor(enable ? Color.BLACK : Color.parseColor("#C7C7CC"));
            // Set after setColor, which replaces alpha. Alpha runs from 255 at the centre down to
            // 76 at the edge of the range.
            paint.setAlpha((int) (255 * (1f - distance * 0.7f)));
            // Shifts the baseline by half of ascent plus descent, so the text is centred on y
            // vertically.
            canvas.drawText(adapter.getItemObject(index).getName(), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }
}
