/*
 * Draws a full-size rounded grey track, then a rounded fill from the left edge across value / max
 * of the width. setValue stores both numbers and requests a redraw.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar filled in proportion to value / max over a grey track.
 */
public class PercentBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    int max = 0;
    int value = 0;
    int barColor = Color.parseColor("#F5A623");

    public PercentBar(Context context) {
        super(context);
    }

    public PercentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(int max, int value) {
        this.max = max;
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height as corner radius makes both ends fully round.
        float radius = getHeight() / 2f;
        // The shared rect is reset on every draw because the fill step narrows its right edge.
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#E5E5EA"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // There is no fill when max or value is zero or negative. The fraction is capped at 1, so
        // 30 of 100 fills 30% of the width and 150 of 100 fills all of it.
        if (max > 0 && value > 0) {
            rect.right = getWidth() * Math.min(1f, (float) value / max);
            paint.setColor(barColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
