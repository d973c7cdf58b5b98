/*
 * Paints with one anti-aliased Paint that is recolored between the disc and the plus; both colors
 * are read from resources once, at construction.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.brirelio.eatgether.R;

/**
 * "Create meetup" tab button: a white plus on an orange disc, drawn under any image it is given.
 */
public class AddMeetupView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int orange = getResources().getColor(R.color.ci_color_orange);
    private final int white = getResources().getColor(R.color.ci_color_white);

    public AddMeetupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side, so the disc fits: 120 by 80 px gives r = 40.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        paint.setColor(orange);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(white);
        // The stroke is r/6 and each bar spans r around the center: r = 40 gives 40 px bars about
        // 6.7 px thick.
        paint.setStrokeWidth(r / 6f);
        canvas.drawLine(cx - r / 2f, cy, cx + r / 2f, cy, paint);
        canvas.drawLine(cx, cy - r / 2f, cx, cy + r / 2f, paint);
        super.onDraw(canvas);
    }
}
