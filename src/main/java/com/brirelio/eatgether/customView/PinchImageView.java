/*
 * Shows a drawable through an image matrix. fit() centres the whole picture whenever the drawable
 * or the view size changes. Pinch and double tap scale the matrix around the gesture point,
 * scrolls translate it, and applyMatrix re-clamps the position after each step. The scale field
 * holds the zoom relative to the fitted size and must change with every postScale on the matrix.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Full-screen photo that fits the view, zooms by pinch (1x to 4x), pans when zoomed, and toggles
 * 1x / 2x on a double tap.
 */
public class PinchImageView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        super(context);
        init(context);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is clamped so the running scale stays between 1 and 4. At scale 3, a
                // pinch factor of 1.5 is cut to 4/3, which lands exactly on 4.
                float factor = Math.max(1f / scale, Math.min(4f / scale, detector.getScaleFactor()));
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                matrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Above 1x, scaling by 1/scale returns to the fitted size: scale 2.5 gets factor
                // 0.4. At 1x the picture doubles.
                float factor = scale > 1f ? 1f / scale : 2f;
                scale *= factor;
                matrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        Drawable drawable = getDrawable();
        // Does nothing until there is a drawable with a positive intrinsic size and the view has a
        // width. onSizeChanged calls this again once the view is laid out.
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        scale = 1f;
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(matrix);
    }

    /**
     * Keeps the picture inside the view: centred where it is smaller, edge to edge where larger.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        // Where the scaled picture is wider than the view, the shift pulls back whichever edge has
        // moved inside the view. With left at 30 the shift is −30. With right at 900 in a view
        // 1000 wide it is +100.
        float dx = rect.width() <= getWidth() ? getWidth() / 2f - rect.centerX() : Math.min(0, -rect.left) + Math.max(0, getWidth() - rect.right);
        float dy = rect.height() <= getHeight() ? getHeight() / 2f - rect.centerY() : Math.min(0, -rect.top) + Math.max(0, getHeight() - rect.bottom);
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed, the parent may not intercept, so a pan isn't taken by an outer scroller.
        // At 1x the parent may take the gesture.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        return true;
    }
}
