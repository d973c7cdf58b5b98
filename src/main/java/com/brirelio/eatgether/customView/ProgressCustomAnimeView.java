/*
 * Runs an endless 900 ms animator from 0 to 3 while the view is shown. Each frame redraws three
 * dots whose opacity depends on how close progress is to each dot. The animator is created when
 * the view becomes shown and cancelled when it is hidden or detached, so at most one runs.
 */
package com.brirelio.eatgether.customView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress indicator: three dots fading in turn, animated while the view is shown.
 */
public class ProgressCustomAnimeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator = null;
    private float progress = 0f;

    public ProgressCustomAnimeView(Context context) {
        super(context);
    }

    public ProgressCustomAnimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    int getDotColor() {
        return Color.parseColor("#F5A623");
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // isShown also checks the ancestors, so hiding a parent stops the animation too.
        if (isShown()) {
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0f, 3f);
                animator.setDuration(900L);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.addUpdateListener(animation -> {
                    progress = (float) animation.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            }
        } else if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This radius fits three dots, spaced three radii apart, into the width, and never exceeds
        // half the height.
        float radius = Math.min(getWidth() / 10f, getHeight() / 2f);
        paint.setColor(getDotColor());
        for (int i = 0; i < 3; i++) {
            // Dot i is brightest when progress is at i + 0.5. At progress 1.0, dots 0 and 1 are
            // 0.5 away and get alpha about 170. Dot 2 is 1.5 away and drops to the 0.3 floor,
            // about 76.
            float distance = Math.abs(progress - i - 0.5f);
            paint.setAlpha((int) (255 * Math.max(0.3f, 1f - Math.min(distance, 1.5f) / 1.5f)));
            canvas.drawCircle(getWidth() / 2f + (i - 1) * radius * 3, getHeight() / 2f, radius, paint);
        }
    }
}
