package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading animation of the loading dialog: three dots that swell in turn. The dialog drives it,
 * each reDrewThis call moves one frame on.
 */
public class LoadingAnimeBgView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int frame = 0;

    public LoadingAnimeBgView(Context context) {
        super(context);
    }

    public LoadingAnimeBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reDrewThis() {
        frame++;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float unit = Math.min(getWidth() / 8f, getHeight() / 2f);
        paint.setColor(Color.parseColor("#F5A623"));
        for (int i = 0; i < 3; i++) {
            // One cycle takes 30 frames; each dot lags the previous by a third of it.
            double phase = ((frame + i * 10) % 30) / 30.0 * Math.PI * 2;
            float radius = unit * (0.5f + 0.25f * (float) Math.sin(phase));
            canvas.drawCircle(getWidth() / 2f + (i - 1) * unit * 2.5f, getHeight() / 2f, radius, paint);
        }
    }
}
