/*
 * Watches every touch that passes through the layout and reports how far the finger has moved from
 * where it went down. It reports along whichever axis has moved more, as drag up, pull down, slide
 * left or slide right. On release or cancel it reports 0 in the direction last chosen. The touches
 * are still handed on to the children. Nothing is reported until a displacement listener is set.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirelio.eatgether.customInterface.DisplacementInterface;

/**
 * ConstraintLayout that watches the touches passing through it, without taking them from its
 * children, and reports the finger's displacement from where it went down: up or down, left or
 * right. On release it reports 0 in the direction last reported, so followers can spring back.
 */
public class CustomConstraintView extends ConstraintLayout {
    private DisplacementInterface displacementListener = null;
    private float downX, downY;
    /**
     * This value survives between events and gestures. The axis chosen by the last move decides
     * which callback gets the 0 on release, and a tap without any move reuses the previous
     * gesture's axis.
     */
    private boolean vertical = true;

    public CustomConstraintView(Context context) {
        super(context);
    }

    public CustomConstraintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplacementListener(DisplacementInterface displacementListener) {
        this.displacementListener = displacementListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (displacementListener != null) {
            // These are measured from the last down point. On ACTION_DOWN they are stale, but that
            // case doesn't use them.
            float dx = ev.getX() - downX, dy = ev.getY() - downY;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Ties count as vertical. For example, dx = 5 and dy = −5 gives vertical, so
                    // onDragUp(5) is called.
                    vertical = Math.abs(dy) >= Math.abs(dx);
                    if (vertical) {
                        // A negative dy means the finger is above its start. The distance is
                        // always passed as a positive number.
                        if (dy < 0) displacementListener.onDragUp(-dy);
                        else displacementListener.onPullDown(dy);
                    } else {
                        if (dx < 0) displacementListener.onSlideLeft(-dx);
                        else displacementListener.onSlideRight(dx);
                    }
                    break;
                // The release event's own dx and dy signs pick the callback for the 0. For
                // example, a vertical drag that ends back below its start sends onPullDown(0).
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (vertical) {
                        if (dy < 0) displacementListener.onDragUp(0);
                        else displacementListener.onPullDown(0);
                    } else {
                        if (dx < 0) displacementListener.onSlideLeft(0);
                        else displacementListener.onSlideRight(0);
                    }
                    break;
            }
        }
        // The event always goes on to the normal dispatch, so children still get their touches
        // whatever the listener does.
        return super.dispatchTouchEvent(ev);
    }
}
