/*
 * View that draws a circle outline with a bold question mark centred inside it, both sized from
 * the smaller side of the view.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small round "?" icon in a title bar that leads to the user guide.
 */
public class UserGuideIcon extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UserGuideIcon(Context context) {
        super(context);
    }

    public UserGuideIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 6f);
        paint.setColor(Color.parseColor("#3A3A3C"));
        // The stroke is radius/6 wide and centred on the path, so pulling the circle in by
        // radius/12 keeps the whole stroke inside the view.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - radius / 12f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(radius * 1.2f);
        // Shifting the baseline by half of descent plus ascent centres the glyph vertically.
        canvas.drawText("?", getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
