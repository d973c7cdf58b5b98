/*
 * Clips the square image's drawing to a rounded rectangle the size of the view before the parent
 * draws, so the picture's corners come out rounded by 3dp.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * Square meetup picture with 3dp rounded corners.
 */
public class MeetupTopImageSquareView3dp extends SquareImageView {
    private final Path path = new Path();

    public MeetupTopImageSquareView3dp(Context context) {
        super(context);
    }

    public MeetupTopImageSquareView3dp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getResources().getDisplayMetrics().density * 3;
        path.reset();
        // Rebuilt on each draw, so the clip follows the current size.
        path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        // save and restore keep the clip from carrying over to whatever draws on this canvas
        // afterwards.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
