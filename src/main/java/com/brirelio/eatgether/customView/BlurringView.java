package com.brirelio.eatgether.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.brirelio.eatgether.R;

import jp.wasabeef.glide.transformations.internal.FastBlur;

/**
 * Frosted-glass view: it shows the window content behind it, blurred and tinted with the overlay
 * colour. Radius, downsample factor and overlay come from the PxBlurringView attributes.
 */
public class BlurringView extends View {
    private final int blurRadius;
    private final int downsampleFactor;
    private final int overlayColor;
    /**
     * Set while this view draws the content behind it, so its own draw call inside that pass does
     * nothing.
     */
    private boolean drawingSource = false;

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.PxBlurringView);
        blurRadius = attr.getInt(R.styleable.PxBlurringView_blurRadius, getResources().getInteger(R.integer.default_blur_radius));
        downsampleFactor = Math.max(1, attr.getInt(R.styleable.PxBlurringView_downsampleFactor, getResources().getInteger(R.integer.default_downsample_factor)));
        overlayColor = attr.getColor(R.styleable.PxBlurringView_overlayColor, getResources().getColor(R.color.default_overlay_color));
        attr.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawingSource) return;
        int[] self = new int[2], root = new int[2];
        getLocationInWindow(self);
        getRootView().getLocationInWindow(root);
        drawingSource = true;
        try {
            drawBlurred(canvas, getRootView(), root[0] - self[0], root[1] - self[1], getWidth(), getHeight(), downsampleFactor, blurRadius);
        } finally {
            drawingSource = false;
        }
        canvas.drawColor(overlayColor);
        super.draw(canvas);
    }

    /**
     * Draws source, shifted by (dx, dy), into a bitmap of width x height reduced by factor, blurs
     * it with the given radius and paints it back onto canvas at full size.
     */
    static void drawBlurred(Canvas canvas, View source, float dx, float dy, int width, int height, int factor, int radius) {
        if (width <= 0 || height <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(width / factor + 1, height / factor + 1, Bitmap.Config.ARGB_8888);
        Canvas blurCanvas = new Canvas(bitmap);
        blurCanvas.scale(1f / factor, 1f / factor);
        blurCanvas.translate(dx, dy);
        source.draw(blurCanvas);
        Bitmap blurred = FastBlur.blur(bitmap, radius, true);
        canvas.save();
        canvas.scale(factor, factor);
        canvas.drawBitmap(blurred != null ? blurred : bitmap, 0, 0, null);
        canvas.restore();
    }
}
