package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.PixelTransfer;

/**
 * Square upload slot with 5dp corners. While it holds no image it shows a grey plus on a light
 * background, inviting a tap to add a photo.
 */
public class AsyncImageUploadView extends AsyncImageSquareView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AsyncImageUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PixelTransfer pixelTransfer = PixelTransfer.getInstance(context);
        radius = pixelTransfer.getPixel(5);
        setBgColor(getResources().getColor(R.color.ci_color_thin_gray));
        paint.setColor(getResources().getColor(R.color.ci_color_medium_gray));
        paint.setStrokeWidth(pixelTransfer.getPixel(2));
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() != null) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, arm = Math.min(cx, cy) / 4f;
        canvas.drawLine(cx - arm, cy, cx + arm, cy, paint);
        canvas.drawLine(cx, cy - arm, cx, cy + arm, paint);
    }
}
