package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

/**
 * Square paging gallery with a dark fade along its bottom, so page dots and text laid over the
 * photos stay readable.
 */
public class SquareRecycleShadowView extends SquareRecycleView {
    private final Paint paint = new Paint();

    public SquareRecycleShadowView(Context context) {
        super(context);
    }

    public SquareRecycleShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        float top = getHeight() * 0.75f;
        paint.setShader(new LinearGradient(0, top, 0, getHeight(), Color.TRANSPARENT, Color.argb(90, 0, 0, 0), Shader.TileMode.CLAMP));
        canvas.drawRect(0, top, getWidth(), getHeight(), paint);
    }
}
