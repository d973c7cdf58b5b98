package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView positioned by its image matrix, for panning and pinching. A new bitmap starts scaled
 * to cover the view and centred in it.
 */
public class BrirelioImageView extends ImageView {
    public BrirelioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        post(() -> {
            if (getDrawable() == null || getWidth() == 0) return;
            float w = getDrawable().getIntrinsicWidth(), h = getDrawable().getIntrinsicHeight();
            float scale = Math.max(getWidth() / w, getHeight() / h);
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - w * scale) / 2f, (getHeight() - h * scale) / 2f);
            setImageMatrix(matrix);
        });
    }
}
