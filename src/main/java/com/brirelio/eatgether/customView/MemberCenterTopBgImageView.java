/*
 * Fills the whole view with a top-to-bottom gradient from colorStart to colorEnd, then draws the
 * image over it. The getter and setter pairs follow property naming. Each setter invalidates, so
 * an animator that sets the colours frame by frame repaints the view at every step.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Top background of the member center: a vertical gradient from colorStart to colorEnd under the
 * image. The member center animates the two colours when the tier page changes.
 */
public class MemberCenterTopBgImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int colorStart = Color.parseColor("#FFCC00");
    private int colorEnd = Color.WHITE;

    public MemberCenterTopBgImageView(Context context) {
        super(context);
    }

    public MemberCenterTopBgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColorStart() {
        return colorStart;
    }

    public void setColorStart(int colorStart) {
        this.colorStart = colorStart;
        invalidate();
    }

    public int getColorEnd() {
        return colorEnd;
    }

    public void setColorEnd(int colorEnd) {
        this.colorEnd = colorEnd;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gradient varies along the height only and clamps to the end colour at the edges;
        // building a new shader each draw picks up the current colours and height.
        paint.setShader(new LinearGradient(0, 0, 0, getHeight(), colorStart, colorEnd, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        // The image is drawn after the gradient, so its transparent parts show the gradient.
        super.onDraw(canvas);
    }
}
