/*
 * Draws five stars across its width, each filled in proportion to the rating, and turns touches
 * into either a new rating or a click callback. setRating clamps the value to 0..5 and redraws. In
 * touch mode, onTouchEvent maps the x position to a whole star and, when the finger lifts, reports
 * the result to OnSetEvaluateListener along with the view's id. Outside touch mode it only
 * forwards the lift as a click.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars filled up to the rating (halves and fractions drawn partly). In touch mode a tap or
 * drag sets a whole-star rating and tells OnSetEvaluateListener; otherwise a tap tells
 * OnRatingClickListener.
 */
public class RatingFiveStar extends View {
    public interface OnSetEvaluateListener {
        /**
         * Receives the view id from getId and the whole-star rating set by touch.
         */
        void onSetValue(int ResourceID, float Value);
    }

    public interface OnRatingClickListener {
        void onClickRatingStar();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating = 0f;
    private boolean touchMode = false;
    private OnSetEvaluateListener listener = null;
    private OnRatingClickListener ratingClickListener = null;

    public RatingFiveStar(Context context) {
        super(context);
    }

    public RatingFiveStar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        // Clamped so that onDraw's per-star fill stays in range; for example, 7 becomes 5 and -1
        // becomes 0.
        this.rating = Math.max(0f, Math.min(5f, rating));
        invalidate();
    }

    public void setTouchMode(boolean touchMode) {
        this.touchMode = touchMode;
    }

    public void setListener(OnSetEvaluateListener listener) {
        this.listener = listener;
    }

    public void setRatingClickListener(OnRatingClickListener ratingClickListener) {
        this.ratingClickListener = ratingClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchMode) {
            if (event.getAction() == MotionEvent.ACTION_UP && ratingClickListener != null) {
                ratingClickListener.onClickRatingStar();
            }
            // The touch sequence is consumed only when a click listener is set, so that ACTION_UP
            // reaches this view; otherwise the events fall through to the parent.
            return ratingClickListener != null;
        }
        if (getWidth() > 0) {
            // x is divided by the width of one star cell and rounded up. With width 250 (cell 50),
            // x 120 gives 2.4, which becomes 3 stars. The 0.01 floor makes a touch at or left of
            // the edge count as 1 star, not 0; a drag past the right edge is clamped to 5 by
            // setRating.
            setRating((float) Math.ceil(Math.max(0.01f, event.getX()) / (getWidth() / 5f)));
        }
        // The rating updates live during a drag, but the listener hears only the value at the
        // moment the finger lifts.
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onSetValue(getId(), rating);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / 5f;
        // The radius is 90% of half the smaller of cell width and view height, so each star fits
        // its cell with a margin.
        float radius = Math.min(cell, getHeight()) / 2f * 0.9f;
        for (int i = 0; i < 5; i++) {
            float cx = cell * i + cell / 2f;
            float cy = getHeight() / 2f;
            star.reset();
            for (int p = 0; p < 10; p++) {
                // Ten points at 36° steps, starting straight up at -90°. Even points are the outer
                // tips and odd points are the inner corners at 45% of the radius.
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.45f;
                float x = cx + (float) (Math.cos(angle) * r);
                float y = cy + (float) (Math.sin(angle) * r);
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(Color.parseColor("#E5E5EA"));
            canvas.drawPath(star, paint);
            // Fill fraction for each star: with rating 3.5, stars 0 to 2 get 1, star 3 gets 0.5
            // and star 4 gets 0.
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.save();
                // The clip covers the left share of the star's bounding box, so the yellow copy
                // covers the grey one only up to that point; restore removes the clip before the
                // next star is drawn.
                canvas.clipRect(cx - radius, 0, cx - radius + radius * 2 * fill, getHeight());
                paint.setColor(Color.parseColor("#FFCC00"));
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }
}
