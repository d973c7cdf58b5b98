/*
 * Crops a square region out of a bitmap on a new thread, can rotate it and scale it down, and
 * passes the result to a listener. Callers fill the fields through the setters and then call
 * execute. run chains doInBackground into onPostExecute on that worker thread, so the listener is
 * called there rather than on the caller's thread. doInBackground writes its clamped values back
 * into pieceSize, xValue and yValue, so reusing an instance means calling the setters again.
 */
package com.brirelio.eatgether.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImageCropRunnable implements Runnable {

    Bitmap input;
    int xValue;
    int yValue;
    int pieceSize;
    int rotate;
    CropResultListener listener = null;


    public void setListener(CropResultListener listener){
        this.listener = listener;
    }

    /**
     * Needs a non-null bitmap, because its width and height are read right away for logging.
     */
    public void setInput(Bitmap input){
        this.input = input;
        LogHandler.LogE("crop", "input.cacheWidth : " + input.getWidth());
        LogHandler.LogE("crop", "input.cacheHeight : " + input.getHeight());
    }
    public void setxValue(int xValue){
        this.xValue = xValue;
        LogHandler.LogE("crop", "xValue : " + xValue);
    }
    public void setyValue(int yValue){
        this.yValue = yValue;
        LogHandler.LogE("crop", "yValue : " + yValue);
    }
    public void setPieceSize(int pieceSize){
        this.pieceSize = pieceSize;
        LogHandler.LogE("crop", "pieceSize : " + pieceSize);
    }
    public void setRotate(int rotate){
        this.rotate = rotate;
        LogHandler.LogE("crop", "rotate : " + rotate);
    }
    public void execute(){
        Thread graphicsMain = new Thread(this);
        graphicsMain.start();
    }

    @Override
    public void run(){
        try {
            // Any exception thrown by the listener inside onPostExecute is caught and logged here.
            onPostExecute(doInBackground());
        } catch (Exception e) {
            LogHandler.LogE("crop", e.toString());
        }
    }


    protected Bitmap doInBackground() {
        try{
            Matrix m = new Matrix();
            m.postRotate(rotate);
            // The square can never be larger than the bitmap's shorter side, so for a 1000x800
            // input a requested size of 900 drops to 800.
            int minDimension = Math.min(input.getWidth(), input.getHeight());
            if(pieceSize > minDimension){
                pieceSize = minDimension;
            }
            if(xValue < 0){xValue = 0;}
            if(yValue < 0){yValue = 0;}
            // shrink the square so it stays inside the bitmap
            int excessWidth = xValue + pieceSize - input.getWidth();
            int excessHeight = yValue + pieceSize - input.getHeight();
            int excessDimension = 0;
            // Only the larger overshoot is subtracted, so a single cut fits both axes. Example:
            // 1000x800 input, x=300, y=100, size 800 gives overshoots of 100 and 100, so the crop
            // becomes a 700 square.
            if(excessWidth > 0){
                excessDimension = excessWidth;
            }
            if(excessHeight > excessDimension){
                excessDimension = excessHeight;
            }
            pieceSize = pieceSize - excessDimension;
            // cap the output at 1200px per side
            if(pieceSize > 1200){
                // The multiply by 1.0f comes first to force float division; a 1500 px square gets
                // scale 0.8 and comes out at 1200 px.
                float scale = 1.0f * 1200 / pieceSize;
                m.postScale(scale, scale);
            }
            return Bitmap.createBitmap(input, xValue, yValue, pieceSize, pieceSize, m, true);
        }catch (OutOfMemoryError e){
            LogHandler.LogE("oom", e.toString());
        }catch (Exception e){
            LogHandler.LogE("97", e.toString());
        }
        return null;
    }

    protected void onPostExecute(Bitmap result){
        if(result != null){
            if(listener != null){
                listener.saveOutput(result);
            }else{
                LogHandler.LogE("108", "listener null");
            }
        }else{
            if(listener != null){
                listener.saveOutput(null);
            }
            LogHandler.LogE("111", "result null");
        }
    }

    public interface CropResultListener{
        void saveOutput(Bitmap img);
    }
}
