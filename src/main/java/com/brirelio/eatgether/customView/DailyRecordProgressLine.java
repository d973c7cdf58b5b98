/*
 * Draws one horizontal line with round ends through the vertical middle, as thick as the view's
 * shorter side.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brirelio.eatgether.R;

/**
 * Rounded line across the middle of the view, linking the seven daily-record coins laid over it.
 */
public class DailyRecordProgressLine extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DailyRecordProgressLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.ci_color_maize));
        // Round caps stick out past each end by half the stroke width. onDraw insets the ends to
        // make up for this.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 300×20 view gives half = 10 and a stroke of 20. The line runs from 10 to
        // 290, and the caps reach exactly 0 and 300.
        float half = Math.min(getHeight(), getWidth()) / 2f;
        paint.setStrokeWidth(half * 2);
        canvas.drawLine(half, getHeight() / 2f, getWidth() - half, getHeight() / 2f, paint);
    }
}
