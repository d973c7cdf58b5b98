/*
 * Fills its bounds with a vertical gradient from coral red through orange to white. onBoundsChange
 * stores the size, and draw renders the gradient into an offscreen bitmap of that size, then
 * copies it to the canvas at the origin; setAlpha and setColorFilter act on the gradient paint.
 */
package com.brirelio.eatgether.customView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BgVipStoreDrawable extends Drawable {
    Paint mPaint;
    int height;
    int width;

    boolean isInit=false;

    public BgVipStoreDrawable() {
        mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        try{
            // Before any bounds arrive, width and height are 0, which makes createBitmap throw;
            // the catch then leaves nothing drawn.
            Bitmap mBitmapArt = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(mBitmapArt);
            int Back1=Color.rgb(255, 102, 102);
            int Back2=Color.rgb(245, 166, 35);
            int Back3=Color.rgb(245, 166, 35);
            int Back4=Color.WHITE;

            int[] ocean = new int[] { Back1, Back2,Back3, Back4 };

            // With null positions the four colours are spaced evenly from y=0 to y=width, and
            // CLAMP keeps white beyond that; for width 300 this gives red at 0, flat orange from
            // 100 to 200, and white from 300 down.
            Shader mShader=new LinearGradient(0, 0, 0,width, ocean, null, Shader.TileMode.CLAMP);

            mPaint.setShader(mShader);
            RectF mRectF=new RectF(0,0,width,height);
            mCanvas.drawRect(mRectF, mPaint);

            canvas.drawBitmap(mBitmapArt,0,0,new Paint());
        }catch (Exception e){

        }
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        try{
            width=bounds.width();
            height=bounds.height();
        }catch (Exception e){

        }
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
