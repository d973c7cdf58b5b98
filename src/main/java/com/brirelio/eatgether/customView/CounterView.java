/*
 * Holds a count and two colours and draws them through the static drawCount, which
 * BrirelioCounterImageView also calls with its own paint and geometry. The String overload uses
 * Integer.parseInt, so non-numeric text throws NumberFormatException. The colour setters don't
 * invalidate, so a new colour appears only on the next redraw.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.brirelio.eatgether.R;

/**
 * Round red badge showing an unread count; above 99 it reads "99+". It draws nothing for a count
 * of 0 or less.
 */
public class CounterView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 0;
    int bgColor = getResources().getColor(R.color.ci_color_red);
    int fontColor = getResources().getColor(R.color.ci_color_white);

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateNotReadCount(int count) {
        this.count = count;
        invalidate();
    }

    public void updateNotReadCount(String count) {
        updateNotReadCount(Integer.parseInt(count));
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The disc fills the shorter side and is centred in the view.
        drawCount(canvas, paint, count, getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, bgColor, fontColor);
    }

    /**
     * Draws the badge disc of radius r centred at (cx, cy) with the count in it.
     */
    static void drawCount(Canvas canvas, Paint paint, int count, float cx, float cy, float r, int bgColor, int fontColor) {
        if (count <= 0) return;
        // 150 shows as "99+"; counts from 1 to 99 show as digits.
        String text = count > 99 ? "99+" : String.valueOf(count);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(fontColor);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
        // Three-character text is shrunk to fit the disc. With r=20, "99+" is 16px while "7" or
        // "42" is 22px.
        paint.setTextSize(r * (text.length() > 2 ? 0.8f : 1.1f));
        // Moving the baseline by half of ascent plus descent centres the glyphs vertically on cy.
        canvas.drawText(text, cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
