/*
 * Keeps a float copy of its bounds and rebuilds the horizontal gradient shader on every bounds
 * change. draw then fills that rectangle as a rounded rect with the shared Paint. Alpha and colour
 * filter go straight to that Paint, and opacity is always reported as translucent.
 */
package com.brirelio.eatgether.customView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Capsule filled with a left-to-right gradient from orange to yellow; the corner radius is half
 * the height.
 */
public class BgGradientOrangeYellowDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRectF = new RectF();

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Half the height turns both ends into full semicircles; a 40px-high drawable gets a
        // radius of 20.
        float radius = mRectF.height() / 2f;
        canvas.drawRoundRect(mRectF, radius, radius, mPaint);
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        mRectF.set(bounds);
        // The gradient runs from bounds.left to bounds.right in canvas coordinates, so it must
        // follow each bounds change. Until the first change the paint has no shader.
        mPaint.setShader(new LinearGradient(bounds.left, 0, bounds.right, 0,
                Color.rgb(255, 149, 0), Color.rgb(255, 204, 0), Shader.TileMode.CLAMP));
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
