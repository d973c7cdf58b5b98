/*
 * Layout that paints the same red-orange-white vertical gradient as the store drawable behind its
 * children. dispatchDraw renders the gradient into a bitmap of the measured size, draws it at the
 * origin, then lets ConstraintLayout draw the children over it.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BgVipStoreRoot extends ConstraintLayout {

    public BgVipStoreRoot(Context context) {
        super(context);
    }

    public BgVipStoreRoot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BgVipStoreRoot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BgVipStoreRoot(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        try{
            Paint mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setStyle(Paint.Style.FILL);
            // The measured size is 0 before the first measure pass, so createBitmap throws and the
            // catch skips the background.
            Bitmap mBitmapArt = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(mBitmapArt);
            int Back1=Color.rgb(255, 102, 102);
            int Back2=Color.rgb(245, 166, 35);
            int Back3=Color.rgb(245, 166, 35);
            int Back4=Color.WHITE;

            int[] ocean = new int[] { Back1, Back2,Back3, Back4 };

            // Stops are spaced evenly from y=0 to the measured width and clamped to white below;
            // for example, width 600 gives orange from 200 to 400.
            Shader mShader=new LinearGradient(0, 0, 0,getMeasuredWidth(), ocean, null, Shader.TileMode.CLAMP);

            mPaint.setShader(mShader);
            RectF mRectF=new RectF(0,0,getMeasuredWidth(),getMeasuredHeight());
            mCanvas.drawRect(mRectF, mPaint);

            canvas.drawBitmap(mBitmapArt,0,0,new Paint());
        }catch (Exception e){

        }
        // This is outside the try, so children are drawn even when the background fails.
        super.dispatchDraw(canvas);
    }
}
