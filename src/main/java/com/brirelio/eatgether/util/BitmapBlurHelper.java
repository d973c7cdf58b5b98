package com.brirelio.eatgether.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Image effects for photos that carry text on top.
 */
public class BitmapBlurHelper {

    /**
     * A copy of the photo whose lower half fades to black, so white text on it stays readable.
     */
    public static Bitmap bottomGradient(Bitmap source) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        int width = result.getWidth();
        int height = result.getHeight();
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, height / 2f, 0, height,
                Color.TRANSPARENT, Color.argb(0xcc, 0, 0, 0), Shader.TileMode.CLAMP));
        new Canvas(result).drawRect(0, height / 2f, width, height, paint);
        return result;
    }
}
