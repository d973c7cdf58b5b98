package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.LogHandler;

import jp.wasabeef.glide.transformations.internal.FastBlur;

/**
 * Backdrop of the dialogs: the screenshot it is given, shown blurred across the whole view and
 * darkened with translucent black. Without a screenshot it is the black veil alone.
 */
public class DialogBlurBgBlackView extends ImageView {
    private static final int DOWNSAMPLE = 8;
    private final int veil = getResources().getColor(R.color.ci_color_40_percent_black);

    public DialogBlurBgBlackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        Bitmap blurred = null;
        try {
            if (bm != null) {
                Bitmap small = Bitmap.createScaledBitmap(bm, Math.max(1, bm.getWidth() / DOWNSAMPLE),
                        Math.max(1, bm.getHeight() / DOWNSAMPLE), true);
                blurred = FastBlur.blur(small.copy(Bitmap.Config.ARGB_8888, true), 10, true);
            }
        } catch (Exception e) {
            LogHandler.LogE("DialogBlurBgBlackView", e);
        }
        super.setImageBitmap(blurred != null ? blurred : bm);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(veil);
    }
}
