/*
 * RelativeLayout that paints a rounded, diagonal orange-to-yellow gradient card behind its
 * children.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Card behind the promotion banner at the top of a meetup or post: a rounded orange gradient.
 */
public class PromotionTopBgView extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PromotionTopBgView(Context context) {
        super(context);
        // ViewGroups skip onDraw by default; clearing this flag lets the card be drawn.
        setWillNotDraw(false);
    }

    public PromotionTopBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 10 dp corner radius converted to pixels, for example 30 px at density 3.
        float radius = getResources().getDisplayMetrics().density * 10;
        paint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(), Color.parseColor("#FF8A3D"), Color.parseColor("#F5A623"), Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, paint);
        // Called after the card is drawn so that anything super draws lands on top of it.
        super.onDraw(canvas);
    }
}
