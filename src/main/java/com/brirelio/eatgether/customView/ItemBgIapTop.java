/*
 * Paints a diagonal two-colour gradient clipped to a rectangle whose top two corners are rounded
 * by 12dp, and lets the RelativeLayout lay out and draw its children over it. Subclasses change
 * only the colours by overriding getColors, which onDraw calls again on every draw.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Top half of a store commodity card: a gradient with rounded top corners behind its children.
 * The plain card is light grey; subclasses give the highlighted colours.
 */
public class ItemBgIapTop extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ItemBgIapTop(Context context) {
        super(context);
        // A ViewGroup skips onDraw by default, so without this flag the gradient would never be
        // painted.
        setWillNotDraw(false);
    }

    public ItemBgIapTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    int[] getColors() {
        return new int[]{Color.parseColor("#F2F2F7"), Color.parseColor("#E5E5EA")};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 12dp in pixels, for example 36px at density 3.
        float radius = getResources().getDisplayMetrics().density * 12;
        path.reset();
        // The radii come as x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the top two corners are rounded.
        path.addRoundRect(0, 0, getWidth(), getHeight(), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
        // The shader is rebuilt on each draw, so it picks up the current size and colours.
        paint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(), getColors(), null, Shader.TileMode.CLAMP));
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
