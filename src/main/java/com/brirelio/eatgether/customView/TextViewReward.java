/*
 * TextView that draws a yellow pill behind bold, dark, centred text. init sets the colours,
 * centring and 8 dp side padding, and onDraw paints the pill before the text is drawn.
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
 * Reward tag, e.g. the wine glasses a task gives: bold dark text on a rounded yellow pill.
 */
public class TextViewReward extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public TextViewReward(Context context) {
        super(context);
        init();
    }

    public TextViewReward(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.parseColor("#FFE08A"));
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#3A3A3C"));
        getPaint().setFakeBoldText(true);
        // 8 dp in pixels, truncated to an int. Because init runs after the attribute constructor,
        // this replaces any left and right padding from the layout, while top and bottom padding
        // are kept.
        int padding = (int) (getResources().getDisplayMetrics().density * 8);
        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(rect, getHeight() / 2f, getHeight() / 2f, paint);
        super.onDraw(canvas);
    }
}
