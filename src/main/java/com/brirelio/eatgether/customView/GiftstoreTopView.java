/*
 * Fills the layout's whole area with a vertical three-colour gradient, then lets the children draw
 * over it.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Top area of the gift store: paints a gold-to-white gradient behind its children.
 */
public class GiftstoreTopView extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GiftstoreTopView(Context context) {
        super(context);
        // ViewGroups skip onDraw by default, so without this call the gradient would never be
        // painted.
        setWillNotDraw(false);
    }

    public GiftstoreTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gradient is rebuilt on each draw, so it follows the current height. With null
        // positions, the three colours are spread evenly from top to bottom, and CLAMP holds the
        // end colours.
        paint.setShader(new LinearGradient(0, 0, 0, getHeight(),
                new int[]{Color.parseColor("#F5A623"), Color.parseColor("#FFE08A"), Color.WHITE}, null, Shader.TileMode.CLAMP));
        // The background is painted before super.onDraw. Children are drawn afterwards, on top of
        // it.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        super.onDraw(canvas);
    }
}
