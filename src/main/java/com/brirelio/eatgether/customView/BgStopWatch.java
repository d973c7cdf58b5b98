/*
 * Draws the whole stopwatch in onDraw from the current size and wall-clock time. One Paint is
 * reused, with its colour switched between shapes. Each draw schedules another invalidate one
 * second later, so the hand keeps advancing as long as the view keeps drawing.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.PixelTransfer;

/**
 * Stopwatch drawn behind a time-limited offer: a white dial with a crown on top and a red second
 * hand that ticks once a second while the view is shown.
 */
public class BgStopWatch extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int stroke = PixelTransfer.getInstance(getContext()).getPixel(3);
    private final int white = getResources().getColor(R.color.ci_color_white);
    private final int red = getResources().getColor(R.color.ci_color_red);

    public BgStopWatch(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius leaves two strokes of margin, and the dial sits at the bottom so the crown
        // fits above it. For a 100x120 view with stroke 3: r=50-6=44 and cy=120-44-3=73.
        float cx = getWidth() / 2f, r = Math.min(getWidth(), getHeight()) / 2f - stroke * 2, cy = getHeight() - r - stroke;
        paint.setColor(white);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, r, paint);
        // The crown is a rectangle four strokes wide and two strokes tall, resting on the top of
        // the dial.
        canvas.drawRect(cx - stroke * 2, cy - r - stroke * 2, cx + stroke * 2, cy - r, paint);
        // Integer division keeps whole seconds at 6 degrees each; 15s gives 90 degrees, which
        // points the hand right.
        double angle = Math.toRadians(System.currentTimeMillis() / 1000 % 60 * 6);
        paint.setColor(red);
        canvas.drawLine(cx, cy, cx + (float) (Math.sin(angle) * r * 0.8), cy - (float) (Math.cos(angle) * r * 0.8), paint);
        canvas.drawCircle(cx, cy, stroke, paint);
        postInvalidateDelayed(1000);
    }
}
