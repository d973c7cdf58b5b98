package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that shows a grey rounded placeholder bar while it has no text, so a row can be laid
 * out before its data arrives.
 */
public class SkeletonTextView extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SkeletonTextView(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    public SkeletonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getText().length() == 0) {
            // One text line high, at least half the width, vertically centred.
            float lineHeight = Math.min(getLineHeight(), getHeight() - getPaddingTop() - getPaddingBottom());
            float top = (getHeight() - lineHeight) / 2f;
            float width = Math.max(getWidth() - getPaddingLeft() - getPaddingRight(), getWidth() / 2f);
            rect.set(getPaddingLeft(), top, getPaddingLeft() + width, top + lineHeight);
            canvas.drawRoundRect(rect, lineHeight / 4f, lineHeight / 4f, paint);
            return;
        }
        super.onDraw(canvas);
    }
}
