/*
 * Draws a white anti-aliased circle with an indigo shadow behind this ImageView's own image and
 * keeps the view square. onMeasure copies the measured width into the layout height, and onDraw
 * centres the circle in the measured size before ImageView paints its drawable on top.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.PixelTransfer;

public class BgIapPurchaseIconPurpleShadow extends ImageView {
    /**
     * Fields initialise after the ImageView constructor has run, so getContext and getResources
     * are already available here.
     */
    PixelTransfer pixelTransfer=new PixelTransfer(getContext());
    int bittersweet=getResources().getColor(R.color.ci_color_indigo);
int white=getResources().getColor(R.color.ci_color_white);

    public BgIapPurchaseIconPurpleShadow(Context context) {
        super(context);
    }

    public BgIapPurchaseIconPurpleShadow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BgIapPurchaseIconPurpleShadow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Keep the view square: height follows the measured width
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = this.getMeasuredWidth();
        setLayoutParams(layoutParams);
        requestLayout();
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            int width=getMeasuredWidth();
            int height=getMeasuredHeight();
            // Half the width minus getPixel(8.5F) leaves room for the shadow's blur of 9; width/2
            // is integer division, so a 101-pixel width starts from 50.
            float radius = width/2-pixelTransfer.getPixel(8.5F);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShadowLayer(9, 0, 0, bittersweet);
            paint.setColor(white);
            canvas.drawCircle(width>>1,height>>1,radius,paint);
        }catch (Exception e){

        }
        // This runs after the circle so the drawable lands on top, and it sits outside the try, so
        // the image still draws if the circle fails.
        super.onDraw(canvas);
    }
}
