/*
 * An ImageView that draws its image as a circle inside a round border. A full-size disc is painted
 * first, in the normal color or, for VIP, a yellow diagonal gradient with a pale middle band. The
 * drawable is then rendered offscreen, cut to a smaller circle with a DST_IN mask, and drawn over
 * the disc, leaving a thin ring visible. A timestamp handshake lets asynchronous loads apply a
 * bitmap only when it belongs to the latest setStamp call.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.Date;

public class CirclePhoto extends ImageView {
    PixelTransfer pixelTransfer = new PixelTransfer(getContext());
    /**
     * DST_IN keeps the drawn image only where the mask circle is opaque, which cuts the image to a
     * circle.
     */
    private Xfermode mXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    /**
     * The latest stamp handed out by setStamp; setBitmap compares incoming stamps against it.
     */
    private long updateStamp = 0;
    String tempUrl = "";
    private boolean isVip = false;

    int highLightColor = getResources().getColor(R.color.ci_color_yellow);
    int normalColor = getResources().getColor(R.color.ci_color_white);
    int yellow = getResources().getColor(R.color.ci_color_yellow);


    public CirclePhoto(Context context) {
        super(context);
    }

    public CirclePhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CirclePhoto(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        // keep the view square
        layoutParams.height = this.getMeasuredWidth();
        this.setLayoutParams(layoutParams);
        requestLayout();
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    /**
     * Builds a mask bitmap holding a filled circle of the given radius.
     */
    private Bitmap getBitmap(float radius) {
        // Returns null if bitmap creation fails, for example when the view has zero width. The
        // centre uses half the width for both axes, which relies on the square shape enforced in
        // onMeasure.
        Bitmap bmp = null;
        try {
            bmp = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            canvas.drawCircle(getWidth() / 2, getWidth() / 2, radius, paint);
        } catch (Exception e) {
        }
        return bmp;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {

            // The stroke is 1 dp converted to pixels, and the mask radius is half the width minus
            // two strokes. At width 100 px with a 3 px stroke, the mask radius is 44, leaving a 6
            // px ring of border.
            float stroke_width = pixelTransfer.getPixel(1.0f);

            final int width = getMeasuredWidth();
            final int height = getMeasuredHeight();

            Paint paintBorder = new Paint();
            paintBorder.setAntiAlias(true);

            if (isVip) {
                // With null positions, the five colors are spread evenly from the top-left to the
                // bottom-right corner, so the pale color sits on the diagonal's midpoint.
                LinearGradient lg = new LinearGradient(0, 0, width, height, new int[]{yellow, yellow, Color.parseColor("#fff7d7"), yellow, yellow}, null, Shader.TileMode.CLAMP);
                paintBorder.setShader(lg);
            } else {
                paintBorder.setColor(normalColor);
            }

            canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2, paintBorder);


            Paint paint = new Paint();
            paint.setAntiAlias(true);
            Bitmap output = null;
            Drawable drawable = getDrawable();
            if (drawable != null) {
                output = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas1 = new Canvas(output);
                // The drawable is scaled so its shorter side fills the view. For example, at 100 ×
                // 80 the scale is 1.25 and the bounds become 125 × 100.
                float scale = getWidth() * 1.0f / Math.min(width, height);
                drawable.setBounds(0, 0, (int) (width * scale), (int) (height * scale));
                drawable.draw(canvas1);
                paint.reset();
                paint.setFilterBitmap(false);
                paint.setXfermode(mXfermode);
                // Drawing the mask with DST_IN onto the offscreen bitmap leaves only the circular
                // part of the image.
                canvas1.drawBitmap(getBitmap(getWidth() / 2 - stroke_width * 2), 0, 0, paint);
                canvas.drawBitmap(output, 0, 0, null);
                paint.setXfermode(null);
            }
            if (output != null) {
                paint.setXfermode(null);
                canvas.drawBitmap(output, 0, 0, paint);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Redraws at once so the border switches between the plain and gradient paint.
     */
    public void setVip(boolean vip) {
        isVip = vip;
        try {
            invalidate();
        } catch (Exception e) {
        }
    }

    //to avoid of image update asynchronous
    public long setStamp() {
        // Millisecond resolution; a call within the same millisecond as the last still gets a larger stamp.
        Date date = new Date();
        // For example, a previous stamp of 5000 and a clock reading of 5000 give a new stamp of
        // 5001.
        updateStamp = Math.max(date.getTime(), updateStamp + 1);
        return updateStamp;
    }

    public long getStamp() {
        return updateStamp;
    }

    /**
     * The bitmap is applied only when its stamp equals the latest one, so a load that started
     * earlier but finished later is dropped. When it is applied, the URL is recorded as tempUrl.
     */
    public void setBitmap(String url, Bitmap bm, long timeStamp) {
        try {
            if (timeStamp == updateStamp) {
                tempUrl = url;
                super.setImageBitmap(bm);
                invalidate();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the URL of the bitmap last applied by setBitmap, or whatever setTempUrl stored.
     */
    public String getTempUrl() {
        return tempUrl;
    }

    public void setTempUrl(String tempUrl) {
        this.tempUrl = tempUrl;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void setNormalColor(int color) {
        normalColor = color;
    }
}
