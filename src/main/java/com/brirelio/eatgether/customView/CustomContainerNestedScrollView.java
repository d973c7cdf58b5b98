/*
 * A NestedScrollView whose scrolling can be switched off. While disabled it neither intercepts nor
 * handles touches, so they stay with the children.
 */
package com.brirelio.eatgether.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView whose scrolling can be switched off, e.g. while a child gallery is being swiped.
 */
public class CustomContainerNestedScrollView extends NestedScrollView {
    public interface UiListener {
        void onInvalidate();
    }

    private boolean scrollingEnabled = true;

    public CustomContainerNestedScrollView(Context context) {
        super(context);
    }

    public CustomContainerNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, the short-circuit skips the superclass, so the scroll view never steals a
        // gesture from a child.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, this returns false without scrolling, and the event is left to the
        // parent.
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}
