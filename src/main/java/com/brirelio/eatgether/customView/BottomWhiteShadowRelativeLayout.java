/*
 * Paints a vertical gradient from transparent to white over its full area before its own content
 * and children. The shader is rebuilt from each new height. It reaches solid white halfway down,
 * and CLAMP keeps it white to the bottom.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Bottom button bar whose children sit on white that fades out towards the top, so content
 * scrolling underneath vanishes softly.
 */
public class BottomWhiteShadowRelativeLayout extends RelativeLayout {
    private final Paint paint = new Paint();

    public BottomWhiteShadowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; without this call the gradient would never be
        // painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paint.setShader(new LinearGradient(0, 0, 0, h / 2f, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        super.onDraw(canvas);
    }
}
