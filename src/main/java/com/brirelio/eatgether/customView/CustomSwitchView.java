package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brirelio.eatgether.R;

/**
 * Two-way switch between the labels on its left (ON) and right (OFF): a yellow capsule with the
 * white knob on the chosen side. NON, the state before an answer is known, is a grey capsule
 * with the knob in the middle.
 */
public class CustomSwitchView extends View {
    public enum Status {
        NON,
        ON,
        OFF
    }

    private Status status = Status.NON;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int yellow = getResources().getColor(R.color.ci_color_yellow);
    private final int gray = getResources().getColor(R.color.ci_color_thin_gray);
    private final int white = getResources().getColor(R.color.ci_color_white);

    public CustomSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        paint.setColor(status == Status.NON ? gray : yellow);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
        float cx = status == Status.ON ? r : status == Status.OFF ? getWidth() - r : getWidth() / 2f;
        paint.setColor(white);
        canvas.drawCircle(cx, r, r * 0.8f, paint);
    }
}
