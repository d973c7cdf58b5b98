/*
 * Keeps a page count and a current index, and draws one dot per page, evenly spaced and centred.
 * The current dot is drawn fully opaque in the select colour, and the others at half alpha in the
 * default colour. Every setter invalidates, so changes show on the next frame.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of page dots under a gallery: one dot per page, the current one in the select colour.
 */
public class GalleryPagePoint extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * With the default of 0, no dots are drawn until a count is set.
     */
    private int pointSize = 0;
    private int currentPoint = 0;
    private int colorDefault = Color.parseColor("#C7C7CC");
    private int colorSelect = Color.parseColor("#FFFFFF");

    public GalleryPagePoint(Context context) {
        super(context);
    }

    public GalleryPagePoint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPointSize(int pointSize) {
        this.pointSize = pointSize;
        // A single page needs no dots.
        setVisibility(pointSize > 1 ? VISIBLE : INVISIBLE);
        invalidate();
    }

    /**
     * A negative position (no page completely visible mid-swipe) keeps the current dot.
     */
    public void setCurrentPoint(int currentPoint) {
        if (currentPoint < 0) {
            return;
        }
        // The index is not checked against pointSize. An index of pointSize or more highlights no
        // dot.
        this.currentPoint = currentPoint;
        invalidate();
    }

    public void setColorDefault(int colorDefault) {
        this.colorDefault = colorDefault;
        invalidate();
    }

    public void setColorSelect(int colorSelect) {
        this.colorSelect = colorSelect;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Counts of 0 or 1 draw nothing, which matches the INVISIBLE state set in setPointSize.
        if (pointSize <= 1) {
            return;
        }
        // The radius is the smaller of half the height and 3 × screen density. For example, with
        // density 3 and a height of 30, min(15, 9) gives 9, and the gap between centres is 36.
        float radius = Math.min(getHeight() / 2f, getResources().getDisplayMetrics().density * 3);
        float gap = radius * 4;
        // This centres the span of gap × (pointSize − 1). For example, a width of 300 with 3 dots
        // and a gap of 36 gives (300 − 72) / 2 = 114, so the centres are at 114, 150 and 186.
        float startX = (getWidth() - gap * (pointSize - 1)) / 2f;
        for (int i = 0; i < pointSize; i++) {
            paint.setColor(i == currentPoint ? colorSelect : colorDefault);
            // The alpha is set after the colour, because setColor also replaces the paint's alpha.
            paint.setAlpha(i == currentPoint ? 255 : 128);
            canvas.drawCircle(startX + gap * i, getHeight() / 2f, radius, paint);
        }
    }
}
