/*
 * Lays its children out horizontally on a white background and paints a grey line across the top
 * edge in onDraw.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bottom tab bar of the main screen: its tab buttons side by side on white, under a hairline.
 */
public class MainTabView extends LinearLayout {
    private final Paint paint = new Paint();

    public MainTabView(Context context) {
        super(context);
        init();
    }

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        // LinearLayout skips onDraw otherwise, and the hairline is drawn there.
        setWillNotDraw(false);
        paint.setColor(Color.parseColor("#E5E5EA"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half a dp thick but never under one pixel: density 1 gives 1px and density 3 gives
        // 1.5px.
        canvas.drawRect(0, 0, getWidth(), Math.max(1f, getResources().getDisplayMetrics().density / 2f), paint);
    }
}
