/*
 * Draws a light band that moves diagonally across the view's own area. onAttachedToWindow builds
 * and starts an endlessly repeating animator from 0 to 2 over 3 seconds, and each update stores
 * progress and requests a redraw. onDraw paints a gradient at the band's position while progress
 * is at most 1 and paints nothing after that. onDetachedFromWindow cancels the animator so it
 * stops driving redraws of a detached view.
 */
package com.brirelio.eatgether.customView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Cover over a promotion ad picture: a band of light that sweeps across it every few seconds.
 */
public class PromotionAnimeCoverView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator = null;
    private float progress = 0f;

    public PromotionAnimeCoverView(Context context) {
        super(context);
    }

    public PromotionAnimeCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is built on each attach; the one from an earlier attach was cancelled
        // when the view was detached.
        animator = ValueAnimator.ofFloat(0f, 2f);
        animator.setDuration(3000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The second half of each cycle is a pause with the band off screen.
        if (progress > 1f) {
            return;
        }
        float band = getWidth() / 3f;
        // The band centre x runs from -band at progress 0 to width+band at progress 1. For
        // example, with width 300 the band is 100 and x goes from -100 to 400, so the light span
        // x-band..x starts fully left of the view and ends fully right of it.
        float x = -band + (getWidth() + band * 2) * progress;
        // The gradient runs from (x-band, 0) to (x, height), so its tilt follows the view's
        // height. CLAMP keeps the transparent end colours outside that span, leaving the rest of
        // the rect clear.
        paint.setShader(new LinearGradient(x - band, 0, x, getHeight(),
                new int[]{Color.TRANSPARENT, Color.argb(110, 255, 255, 255), Color.TRANSPARENT}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
