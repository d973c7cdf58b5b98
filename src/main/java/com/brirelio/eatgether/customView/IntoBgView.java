/*
 * Paints a diagonal three-colour gradient behind the children. After runAnime, an endless animator
 * moves the gradient's ends back and forth and redraws each frame. Detaching cancels the animator,
 * so runAnime must be called again after the view is reattached.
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
import android.widget.RelativeLayout;

/**
 * Background of the landing page: a diagonal gradient behind the children that runAnime sets
 * drifting back and forth.
 */
public class IntoBgView extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator = null;
    private float shift = 0f;

    public IntoBgView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public IntoBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * A new array is built on every call, once per frame while animating.
     */
    int[] getColors() {
        return new int[]{Color.parseColor("#FFD54F"), Color.parseColor("#F5A623"), Color.parseColor("#FF6666")};
    }

    public void runAnime() {
        // The previous animator is cancelled, so repeated calls don't stack several animators
        // writing to shift.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(4000L);
        // With REVERSE and INFINITE, shift runs 0 → 1 → 0 endlessly, taking 4 seconds each way.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            shift = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the update callbacks from invalidating a view that is no longer
        // attached.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gradient ends are pushed out by up to half the height. For example, a height of 1000
        // with shift 0.5 gives an offset of 250, so the gradient runs from (0, −250) to (width,
        // 1250). MIRROR reflects the colours beyond those ends.
        float offset = getHeight() * shift / 2f;
        paint.setShader(new LinearGradient(0, -offset, getWidth(), getHeight() + offset, getColors(), null, Shader.TileMode.MIRROR));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        super.onDraw(canvas);
    }
}
