package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that callers fill asynchronously (Glide loads into it). It paints a background colour
 * under the image and clips both to rounded corners of radius px (0 draws square corners).
 */
public class AsyncImageView extends ImageView {
    float radius = 0;
    private int bgColor = 0;
    private final Path path = new Path();

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0) {
            path.reset();
            path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        if (bgColor != 0) canvas.drawColor(bgColor);
        super.onDraw(canvas);
    }
}
