package com.brirelio.eatgether.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.brirelio.eatgether.R;

/**
 * Rounded card that, while a view to blur is set, shows that view's content behind the card
 * blurred and tinted with the overlay colour under its own children. Both views must share a
 * parent; call invalidate after the blurred view changes (e.g. on every scroll step).
 */
public class BlurringCardView extends CardView {
    private View blurredView = null;
    private final int blurRadius;
    private final int downsampleFactor;
    private final int overlayColor;
    private final Path clip = new Path();

    public BlurringCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.PxBlurringView);
        blurRadius = attr.getInt(R.styleable.PxBlurringView_blurRadius, getResources().getInteger(R.integer.default_blur_radius));
        downsampleFactor = Math.max(1, attr.getInt(R.styleable.PxBlurringView_downsampleFactor, getResources().getInteger(R.integer.default_downsample_factor)));
        overlayColor = attr.getColor(R.styleable.PxBlurringView_overlayColor, getResources().getColor(R.color.default_overlay_color));
        attr.recycle();
    }

    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
        invalidate();
    }

    public boolean isBlurredViewExist() {
        return blurredView != null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (blurredView != null) {
            canvas.save();
            clip.reset();
            clip.addRoundRect(0, 0, getWidth(), getHeight(), getRadius(), getRadius(), Path.Direction.CW);
            canvas.clipPath(clip);
            BlurringView.drawBlurred(canvas, blurredView, blurredView.getX() - getX(), blurredView.getY() - getY(),
                    getWidth(), getHeight(), downsampleFactor, blurRadius);
            canvas.drawColor(overlayColor);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }
}
