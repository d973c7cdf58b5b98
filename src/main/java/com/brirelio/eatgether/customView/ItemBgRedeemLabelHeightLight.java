/*
 * Draws its own pill background behind the text: a filled rounded rectangle, plus an outline when
 * the label is highlighted but not selected. setSelect and setHighLight store their flag and
 * invalidate, and setSelect also switches the text colour, so both flags show on the next onDraw.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Pill-shaped label of a gift-shelf category. Selected: black with white text; highlighted (the
 * preset category): orange outline; otherwise light grey.
 */
public class ItemBgRedeemLabelHeightLight extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean isSelect = false;
    private boolean isHighLight = false;

    public ItemBgRedeemLabelHeightLight(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public ItemBgRedeemLabelHeightLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        // Text colour changes here rather than in onDraw, so it follows the selection even before
        // a redraw.
        setTextColor(select ? Color.WHITE : Color.parseColor("#3A3A3C"));
        invalidate();
    }

    public void setHighLight(boolean highLight) {
        isHighLight = highLight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getResources().getDisplayMetrics().density * 1.5f;
        // The rectangle is inset by the stroke width so a 1.5dp outline stays inside the view's
        // bounds; at density 2 the inset is 3px on each side.
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // Half the height as the corner radius gives fully round ends.
        float radius = rect.height() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isSelect ? Color.BLACK : Color.parseColor("#F2F2F7"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The selected fill wins over the highlight, so the outline only shows on labels that are
        // not selected.
        if (isHighLight && !isSelect) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(Color.parseColor("#F5A623"));
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        // The text is drawn after the background so it sits on top.
        super.onDraw(canvas);
    }
}
