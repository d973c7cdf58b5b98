/*
 * RelativeLayout that paints its own background in onDraw: a left-to-right two-colour gradient
 * filling a rounded rectangle the size of the view. Children are drawn over it.
 */
package com.brirelio.eatgether.customView;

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
 * Row of an unlocked visitor: a rounded pink gradient card behind its children.
 */
public class VisitorPinkBgView extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VisitorPinkBgView(Context context) {
        super(context);
        // ViewGroups skip onDraw by default; clearing this flag is what lets the card paint.
        setWillNotDraw(false);
    }

    public VisitorPinkBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 12dp radius, e.g. 36px at density 3.
        float radius = getResources().getDisplayMetrics().density * 12;
        // Rebuilt on every draw so the gradient always spans the current width.
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, Color.parseColor("#FFE4EC"), Color.parseColor("#FFC2D4"), Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, paint);
        super.onDraw(canvas);
    }
}
