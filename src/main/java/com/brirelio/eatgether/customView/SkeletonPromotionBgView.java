/*
 * RelativeLayout that paints a grey rounded card under its children, with a lighter band moving
 * left to right. onStartAnime starts a repeating 1.2-second animator that stores progress and
 * redraws, and it ignores calls while that animator is running. onDraw places the gradient
 * according to progress, and onDetachedFromWindow cancels the animator. Until onStartAnime is
 * called, progress stays 0 and the card is drawn without motion.
 */
package com.brirelio.eatgether.customView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Placeholder of the promotion banner while it loads: a grey card with a shimmer sweeping across
 * once onStartAnime runs.
 */
public class SkeletonPromotionBgView extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator = null;
    private float progress = 0f;

    public SkeletonPromotionBgView(Context context) {
        super(context);
        // ViewGroups skip onDraw by default; clearing this flag lets the card be painted.
        setWillNotDraw(false);
    }

    public SkeletonPromotionBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void onStartAnime() {
        // A running animator is kept, so repeated calls don't stack animators; a cancelled
        // animator is replaced with a fresh one.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200L);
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
        float radius = getResources().getDisplayMetrics().density * 10;
        // The band centre sweeps from -width/2 at progress 0 to 1.5 × width at progress 1. For
        // example, with width 400, x goes from -200 to 600 and the light spans x ± 200, so it
        // starts and ends fully outside the card.
        float x = (getWidth() * 2f) * progress - getWidth() / 2f;
        paint.setShader(new LinearGradient(x - getWidth() / 2f, 0, x + getWidth() / 2f, 0,
                new int[]{Color.parseColor("#EEEEEE"), Color.parseColor("#F8F8F8"), Color.parseColor("#EEEEEE")}, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, paint);
        // Children are drawn after the card, on top of it.
        super.onDraw(canvas);
    }
}
