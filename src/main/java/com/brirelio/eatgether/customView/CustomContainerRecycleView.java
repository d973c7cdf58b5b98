package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that tells its host after every scroll step (so overlays such as a blurring card
 * can redraw) and hands every touch it receives to an optional observer before handling it.
 */
public class CustomContainerRecycleView extends RecyclerView {
    public interface UiListener {
        void onInvalidate();
    }

    public interface DispatchTouchListener {
        void onDispatchTouchEvent(MotionEvent ev);
    }

    private UiListener uiListener = null;
    private DispatchTouchListener dispatchTouchListener = null;

    public CustomContainerRecycleView(Context context) {
        super(context);
    }

    public CustomContainerRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUiListener(UiListener uiListener) {
        this.uiListener = uiListener;
    }

    public void setDispatchTouchListener(DispatchTouchListener dispatchTouchListener) {
        this.dispatchTouchListener = dispatchTouchListener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (uiListener != null) uiListener.onInvalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dispatchTouchListener != null) dispatchTouchListener.onDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
