/*
 * Paints a yellow store background: a five-stop vertical gradient, two translucent white curved
 * bands and fixed clusters of faint white circles. onBoundsChange records the size that draw and
 * setRandomPoint depend on. reDrewThis separately advances a list of up to maxValue counter
 * points, adding them over time, moving each upward and respawning it at a random spot when it
 * expires or nears the top. Bounds must be set first, because respawning takes random coordinates
 * from width and height.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class BgWinesStoreDrawable extends Drawable {
    Paint mPaint;
    int height;
    int width;

    boolean isInit=false;
    /**
     * Cap on pList size, checked by reDrewThis.
     */
    int maxValue=12;
    ArrayList<CounterPointStruct> pList = new ArrayList<>();

    private Handler animeHandler = null;

    public static final int SURFACE_NO_FLUCTUATION = 0;
    public static final int SURFACE_Drop = -1;
    public static final int SURFACE_RISE = 1;

    private int state_surface = SURFACE_NO_FLUCTUATION;

    PixelTransfer pixelTransfer;
    public BgWinesStoreDrawable(Context context) {
        mPaint=new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        pixelTransfer=new PixelTransfer(context);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        try{
            Bitmap mBitmapArt = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(mBitmapArt);
            int Back1=Color.rgb(255, 241, 133);
            int Back2=Color.rgb(255, 190, 83);
            int Back3=Color.rgb(250, 159, 10);
            int Back4=Color.rgb(255, 217, 52);
            int Back5=Color.WHITE;

            int[] ocean = new int[] { Back1, Back2,Back3,Back4, Back5 };

            // Five stops are spaced evenly from y=0 to y=width; width 400 puts them at 0, 100,
            // 200, 300 and 400, with white clamped below.
            Shader mShader=new LinearGradient(0, 0, 0,width, ocean, null, Shader.TileMode.CLAMP);

            mPaint.setShader(mShader);
            RectF mRectF=new RectF(0,0,width,height);
            mCanvas.drawRect(mRectF, mPaint);

            canvas.drawBitmap(mBitmapArt,0,0,new Paint());
        }catch (Exception e){

        }

        // The overlay paints straight onto the canvas with its own paints, so setAlpha and
        // setColorFilter, which only touch mPaint, do not change it.
        try {
            //繪製背景
            Paint mPaintForeground = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
            mPaintForeground.setStyle(Paint.Style.FILL);
            mPaintForeground.setColor(Color.argb(40,255, 255, 255));

            Path path = new Path();
            path.reset();
            // First band: a quadratic arc starts left of the bounds and ends right of them,
            // dipping toward (0.4w, 0.45h), then closes along the bottom edge; for example,
            // getPixel(80F)=200 and width 1000 give x from -300 to 1100.
            path.moveTo(-(pixelTransfer.getPixel(80F) + width*0.1F), 0F);
            path.quadTo(width*0.4F, height*0.45F, width+(pixelTransfer.getPixel(80F) - width*0.1F), 0F);
            path.lineTo(width, height);
            path.lineTo(0, height);
            path.close();

            canvas.drawPath(path, mPaintForeground);

            path.reset();
            // Second band: two quadratic segments form an S around y=getPixel(140F), pulled down
            // toward 190 on the left half and up toward 90 on the right, then filled to the
            // bottom.
            path.moveTo(-pixelTransfer.getPixel(70F), pixelTransfer.getPixel(140F));
            path.quadTo(width*0.25F, pixelTransfer.getPixel(190F), width*0.5F, pixelTransfer.getPixel(140F));
            path.quadTo(width*0.75F, pixelTransfer.getPixel(90F), width+pixelTransfer.getPixel(70F), pixelTransfer.getPixel(140F));
            path.lineTo(width, height);
            path.lineTo(0,height);
            path.close();

            canvas.drawPath(path, mPaintForeground);

            Paint ms = new Paint(Paint.ANTI_ALIAS_FLAG);
            ms.setColor(Color.WHITE);
            // setColor replaces the whole ARGB value, so alpha 50 must be applied after it.
            ms.setAlpha(50);
            ms.setStyle(Paint.Style.FILL);
            ms.setStrokeWidth(pixelTransfer.getPixel(1.5F));

            // Circles come in pairs, a larger one and a small highlight shifted up and right; this
            // set is placed from the left edge.
            canvas.drawCircle(pixelTransfer.getPixel(70F), pixelTransfer.getPixel(162F), pixelTransfer.getPixel(8F), ms);
            canvas.drawCircle(pixelTransfer.getPixel(73F), pixelTransfer.getPixel(158F), pixelTransfer.getPixel(1.5F), ms);
            canvas.drawCircle(pixelTransfer.getPixel(95F), pixelTransfer.getPixel(172F), pixelTransfer.getPixel(5F), ms);
            canvas.drawCircle(pixelTransfer.getPixel(98F), pixelTransfer.getPixel(168F), pixelTransfer.getPixel(1F), ms);

            canvas.drawCircle(pixelTransfer.getPixel(63F), pixelTransfer.getPixel(230F), pixelTransfer.getPixel(20F), ms);
            canvas.drawCircle(pixelTransfer.getPixel(68F), pixelTransfer.getPixel(222F), pixelTransfer.getPixel(8F), ms);
            canvas.drawCircle(pixelTransfer.getPixel(135F), pixelTransfer.getPixel(102F), pixelTransfer.getPixel(5F), ms);
            canvas.drawCircle(pixelTransfer.getPixel(136F), pixelTransfer.getPixel(99F), pixelTransfer.getPixel(1F), ms);

            // These pairs are offset from width, so they keep their place relative to the right
            // edge.
            canvas.drawCircle(width-pixelTransfer.getPixel(123F), pixelTransfer.getPixel(220F), pixelTransfer.getPixel(16F), ms);
            canvas.drawCircle(width-pixelTransfer.getPixel(120F), pixelTransfer.getPixel(213F), pixelTransfer.getPixel(6.5F), ms);
            canvas.drawCircle(width-pixelTransfer.getPixel(108F), pixelTransfer.getPixel(104F), pixelTransfer.getPixel(5F), ms);
            canvas.drawCircle(width-pixelTransfer.getPixel(106F), pixelTransfer.getPixel(101F), pixelTransfer.getPixel(1F), ms);
            canvas.drawCircle(width-pixelTransfer.getPixel(62F), pixelTransfer.getPixel(102F), pixelTransfer.getPixel(5F), ms);
            canvas.drawCircle(width-pixelTransfer.getPixel(60F), pixelTransfer.getPixel(99F), pixelTransfer.getPixel(1F), ms);
            canvas.drawCircle(width-pixelTransfer.getPixel(48F), pixelTransfer.getPixel(90F), pixelTransfer.getPixel(4F), ms);
            canvas.drawCircle(width-pixelTransfer.getPixel(46F), pixelTransfer.getPixel(88F), pixelTransfer.getPixel(1F), ms);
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

    /**
     * Adds at most one point per call and stops at maxValue (12). A new point is added only once
     * the newest counter passes 800, which takes 41 calls at +20 each (820).
     */
    public void reDrewThis() {
        // An exception, such as setRandomPoint failing before bounds exist, ends the whole call
        // and leaves later points unmoved for that tick.
        try {
            //資料組成
            if (pList.size() < maxValue) {
                if (pList.size() > 0) {
                    if (pList.get(pList.size() - 1).getLiveCounter() > 800) {
                        pList.add(setRandomPoint());
                    }
                } else
                    pList.add(setRandomPoint());
            }
            //點位移動
            Iterator<CounterPointStruct> mIterator;
            for (mIterator = pList.iterator(); mIterator.hasNext(); ) {
                CounterPointStruct nextPoint = mIterator.next();
                // Each tick moves a live point up and adds 20 to its counter; starting from 0, the
                // counter reaches 1940 (above 1920, so rupture) on the 97th tick and 2020 on the
                // 101st, so the 102nd tick respawns it.
                if (nextPoint.getLiveCounter() <= 2000) {
                    // A point already above the top margin of getPixel(40) is respawned instead of
                    // moved.
                    if(nextPoint.y<pixelTransfer.getPixel(40)) {
                        CounterPointStruct randomPoint = setRandomPoint();
                        nextPoint.set(randomPoint.x, randomPoint.y);
                        nextPoint.setLiveCounter(0);
                        nextPoint.setRupture(false);
                    }else{
                        // The step is computed in float and truncated back to int.
                        nextPoint.set(nextPoint.x, (int) (nextPoint.y -((float)pixelTransfer.getPixel(0.5F))));
                        nextPoint.setLiveCounter(nextPoint.getLiveCounter() + 20);
                        // Rupture flags a point nearing its respawn, either by age or by reaching
                        // the top margin.
                        if(nextPoint.getLiveCounter()>1920||nextPoint.y<pixelTransfer.getPixel(40)) {
                            nextPoint.setRupture(true);
                        }
                    }
                } else {
                    CounterPointStruct randomPoint = setRandomPoint();
                    nextPoint.set(randomPoint.x, randomPoint.y);
                    nextPoint.setLiveCounter(0);
                    nextPoint.setRupture(false);
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Point carrying an age counter, a multiplier and a rupture flag; as an inner class it keeps a
     * reference to its drawable.
     */
    public class CounterPointStruct extends Point {
        int liveCounter=0;
        float multiplying=0.1F;
        boolean isRupture=false;
        public CounterPointStruct(int x,int y,int liveTime) {
            super(x,y);
            liveCounter=liveTime;
            // nextInt(2) yields 0 or 1, so the multiplier is 0.1 or 0.2.
            multiplying=((float)(new Random().nextInt(2)+1))/10;
        }

        public int getLiveCounter() {
            return liveCounter;
        }

        public void setLiveCounter(int liveCounter) {
            this.liveCounter = liveCounter;
        }

        public float getMultiplying() {
            return multiplying;
        }

        public boolean isRupture() {
            return isRupture;
        }

        public void setRupture(boolean rupture) {
            isRupture = rupture;
        }
    }

    private CounterPointStruct setRandomPoint() {
        // H lies in [getPixel(40), height-1] and W in [0, width-1]. nextInt needs a positive
        // bound, so height must exceed getPixel(40) and width must be above 0, otherwise it
        // throws. Height 500 with getPixel(40)=100 gives H from 100 to 499.
        final int MIN_H = pixelTransfer.getPixel(40);
        int MAX_H = height-pixelTransfer.getPixel(40);

        int H = new Random().nextInt(MAX_H) + MIN_H;
        int W = new Random().nextInt(width);
        return new CounterPointStruct(W, H, 0);
    }
}
