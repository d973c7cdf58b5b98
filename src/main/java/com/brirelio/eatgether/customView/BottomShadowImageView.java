package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Photo with a dark shade rising from its bottom edge over the lower third, so white text laid on
 * the card stays readable.
 */
public class BottomShadowImageView extends ImageView {
    private final Paint paint = new Paint();

    public BottomShadowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paint.setShader(new LinearGradient(0, h * 2 / 3f, 0, h, Color.TRANSPARENT, Color.argb(153, 0, 0, 0), Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, getHeight() * 2 / 3f, getWidth(), getHeight(), paint);
    }
}
