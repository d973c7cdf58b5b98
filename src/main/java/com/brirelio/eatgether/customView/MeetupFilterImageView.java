/*
 * Draws the image as usual and, while setAlert(true) holds, adds a red dot over its top-right
 * corner; setAlert invalidates, so the change shows on the next frame.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Filter button of the explore list; a red dot at its top right tells that a filter is on.
 */
public class MeetupFilterImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean alert = false;

    public MeetupFilterImageView(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#FF3B30"));
    }

    public MeetupFilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF3B30"));
    }

    public void setAlert(boolean alert) {
        this.alert = alert;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so the dot is painted over it.
        super.onDraw(canvas);
        if (alert) {
            float radius = getResources().getDisplayMetrics().density * 4;
            // The centre sits one radius in from the right and top edges, so the dot touches both;
            // at density 2 it is 16px across, centred 8px from each edge.
            canvas.drawCircle(getWidth() - radius, radius, radius, paint);
        }
    }
}
