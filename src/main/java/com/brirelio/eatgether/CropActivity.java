/*
 * Lets the user position, zoom and rotate a photo behind a fixed crop frame, then crops it and
 * writes a JPEG to a caller-supplied URI. onCreate finds the views, wires the listeners and loads
 * the input URI through Glide into ivPhoto. onTouch edits a shared Matrix that it applies to
 * ivPhoto on every event, pulling the image back whenever an edge would move inside the cover
 * frame. The save button converts the frame's on-screen position into bitmap pixel coordinates and
 * hands them to an ImageCropRunnable. That runnable reports back through saveOutput, which writes
 * the file, sets the activity result and finishes.
 */
package com.brirelio.eatgether;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brirelio.eatgether.customDialog.LoadingDialog;
import com.brirelio.eatgether.customView.CropPreviewCoverView;
import com.brirelio.eatgether.customView.BrirelioImageView;
import com.brirelio.eatgether.util.ImageCropRunnable;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;

/**
 * Acts as the touch listener for the photo, the click listener for the three buttons and the
 * listener that receives the cropped bitmap.
 */
public class CropActivity extends FragmentActivity implements View.OnTouchListener, View.OnClickListener, ImageCropRunnable.CropResultListener{


    BrirelioImageView ivPhoto;
    CropPreviewCoverView ivCover;
    Button changeWay;
    Button discard;
    Button save;
    DisplayMetrics metrics;

    PixelTransfer pixelTransfer;


    /**
     * Gesture state: DRAG after the first finger goes down, ZOOM only once a second finger lands
     * more than 10 px away, and NONE after any finger lifts.
     */
    int mode = NONE;

    // 和拖拉照片相關
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    /**
     * Finger position at ACTION_DOWN; each drag move is measured from here against savedMatrix, so
     * offsets never accumulate rounding from earlier moves.
     */
    PointF startPoint = new PointF();
    /**
     * Pinch centre captured when the second finger lands; every zoom step scales about this fixed
     * point, not the current centre.
     */
    PointF midPoint = new PointF();
    /**
     * Finger spacing when the second finger lands; the zoom factor is always current spacing
     * divided by this value.
     */
    float oriDis = 1f;

    /**
     * Rotation in degrees, stepped through 0, -90, -180, -270; it is shown on the view and passed
     * to the cropper, but the drag and zoom matrix ignore it.
     */
    int mRotation = 0;

    /**
     * Working matrix shown by ivPhoto; savedMatrix is a snapshot taken at gesture start, and each
     * move rebuilds from that snapshot.
     */
    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views must be found before listeners are attached and before Glide targets ivPhoto,
        // so these three calls must stay in this order.
        super.onCreate(savedInstanceState);


        setLayout();
        setAction();
        setInitValue(getIntent().getExtras());
    }



    private void setLayout() {

        setContentView(R.layout.activity_crop);

        ivPhoto = (BrirelioImageView) findViewById(R.id.ivPhoto);
        ivCover = (CropPreviewCoverView) findViewById(R.id.ivCover);

        changeWay = (Button) findViewById(R.id.changeWay);
        discard = (Button) findViewById(R.id.discard);
        save = (Button) findViewById(R.id.save);
    }

    private void setAction() {

        ivPhoto.setOnTouchListener(this);

        changeWay.setOnClickListener(this);
        discard.setOnClickListener(this);
        save.setOnClickListener(this);
    }

    /**
     * Shown while a crop runs and dismissed in saveOutput.
     */
    LoadingDialog loadingDialog;
    /**
     * Both URIs default to empty, so missing extras skip loading instead of passing null to Glide
     * or Uri.parse.
     */
    String imageUri = "";
    String outputUri = "";

    /**
     * Holds the loaded bitmap so save can read its pixel width and pass the same bitmap to the
     * cropper.
     */
    WeakReference<Bitmap> cacheBitmap = null;

    private void setInitValue(Bundle bundle) {

        pixelTransfer = new PixelTransfer(getThisContext());

        metrics = getResources().getDisplayMetrics();

        loadingDialog = new LoadingDialog(getThisContext());
        loadingDialog.initDialog(getThisContext());

        if (bundle != null) {
            imageUri = bundle.getString("inputUri", "");
            outputUri = bundle.getString("outputUri", "");
        }


        // With no input URI nothing is loaded, and the image view stays empty.
        if (!imageUri.equals("")) {


            try {
                // override(800) asks Glide for an 800 px target, so the crop math works on this
                // smaller bitmap rather than the source file's full resolution.
                Glide.with(this)
                        .asBitmap()
                        .load(imageUri)
                        .dontAnimate()
                        .override(800)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {



                                System.gc();

                                try {

                                    // The bitmap's density decides how the drawable built from it
                                    // is scaled for the screen, so the drawable bounds can differ
                                    // from the pixel size; save converts back using bitmap width
                                    // over bounds width.
                                    resource.setDensity(72);
                                    LogHandler.LogE("crop", "inputWidth : " + resource.getWidth());
                                    LogHandler.LogE("crop", "inputHeight : " + resource.getHeight());

                                    cacheBitmap = new WeakReference<Bitmap>(resource);
                                    ivPhoto.setImageBitmap(cacheBitmap.get());

                                } catch (Throwable e) {
                                    LogHandler.LogE("setImageBitmap", e);
                                }
                            }
                        });


            } catch (Exception e) {
             }
        }


    }

    @Override
    public void onClick(View v) {
        try {

            switch (v.getId()) {
                case R.id.changeWay:

                    // Each tap turns a further 90 degrees counter-clockwise and wraps after -270;
                    // any unexpected value restarts at -90.
                    switch (mRotation) {

                        case 0:
                            mRotation = -90;
                            break;
                        case -90:
                            mRotation = -180;
                            break;
                        case -180:
                            mRotation = -270;
                            break;
                        case -270:
                            mRotation = 0;
                            break;
                        default:
                            mRotation = -90;
                            break;
                    }

                    // Only the view rotates; the image matrix and the edge clamps in onTouch stay
                    // unrotated.
                    ivPhoto.setRotation(mRotation);
                    break;
                case R.id.discard:

                    // onBackPressed finishes the activity, returning the canceled result.
                    setResult(RESULT_CANCELED);
                    onBackPressed();
                    break;
                case R.id.save:
                    // Reads the matrix actually shown, in case the view changed it outside
                    // onTouch.
                    matrix.set(ivPhoto.getImageMatrix());
                    float[] values = new float[9];
                    matrix.getValues(values);
                    float scaleX = values[Matrix.MSCALE_X];
                    float scaleY = values[Matrix.MSCALE_Y];

                    LogHandler.LogE("crop", "matrix.scaleX : " + scaleX);
                    LogHandler.LogE("crop", "matrix.scaleY : " + scaleY);

                    // resizeTo800 is bitmap pixels per drawable unit: an 800 px bitmap with bounds
                    // 1600 wide gives 0.5, so a 200 unit offset at scale 1 becomes 100 bitmap
                    // pixels.
                    Rect ivBounds = ivPhoto.getDrawable().getBounds();

// 現在圖是塞入 800 解析度進行裁切，所以需要換算成需要的螢幕比例
                    float resizeTo800 = (float) cacheBitmap.get().getWidth() / (float) ivBounds.width();

                    ImageCropRunnable runnable = new ImageCropRunnable();
                    runnable.setInput(cacheBitmap.get());

                    // Screen offset from image origin to frame edge, divided by zoom and converted
                    // to pixels: frame left 100, transX 40, scale 2, ratio 0.5 gives (60 / 2) *
                    // 0.5 = 15. If the image starts left of the view, the offset is |transX| plus
                    // centerX minus radius.
                    if (values[Matrix.MTRANS_X] >= 0) {
                        // 圖片在左邊緣沒有超出框的情況
                        runnable.setxValue((int)(((ivCover.getBroadLeft() - values[Matrix.MTRANS_X]) / scaleX) * resizeTo800));

                    } else {
                        //左邊超出框
                        runnable.setxValue((int)(((Math.abs(values[Matrix.MTRANS_X]) + ivCover.getCenterX() - ivCover.getRadius()) / scaleX) * resizeTo800));
                    }

                    // Same conversion vertically, using the frame top or centerY minus radius.
                    if (values[Matrix.MTRANS_Y] >= 0) {
                        // 圖片在左下緣沒有超出框的情況
                        // 算法還是 沒縮放原圖原點 - 現在原點 - 框離原點的距離
                        // 此時 沒縮放原圖原點 因為沒超出，所以為整圖的最左下為0
                        runnable.setyValue((int)(((ivCover.getBroadTop() - values[Matrix.MTRANS_Y]) / scaleY) * resizeTo800));

                    } else {
                        //左下超出框
                        // 沒縮放原圖原點 還是0
                        // 現在原點 圖超出，就是負的
                        runnable.setyValue((int)(((Math.abs(values[Matrix.MTRANS_Y]) + ivCover.getCenterY() - ivCover.getRadius()) / scaleY) * resizeTo800));
                    }


                    // A single size taken from the frame width is used for the piece, so the crop
                    // is square in bitmap pixels.
                    runnable.setPieceSize((int)(((float)ivCover.getBroadWidth() / scaleX) * resizeTo800));

                    runnable.setRotate(mRotation);

                    runnable.setListener(this);

                    // The dialog goes up before execute so it covers the whole crop; saveOutput
                    // dismisses it.
                    try {
                        if (loadingDialog != null) {
                            if (!loadingDialog.isShowing()) {
                                loadingDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        LogHandler.LogE("showLoadingDialog", e);
                    }

                    runnable.execute();


                    break;

                default:
                    break;
            }


        } catch (Exception e) {
            // Any failure here, such as pressing save before the bitmap has loaded, is only logged
            // and the activity stays open.
            LogHandler.LogE("Exception", e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {


        // ACTION_MASK strips the pointer index so second-finger down and up events match their
        // cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // 一指觸碰在螢幕上
            case MotionEvent.ACTION_DOWN:
                // Starting from the view's current matrix keeps the result of earlier gestures.
                matrix.set(ivPhoto.getImageMatrix());
                savedMatrix.set(matrix);
                startPoint.set(event.getX(), event.getY());
                mode = DRAG;
                break;

            //二指觸碰在螢幕上，放大圖片
            case MotionEvent.ACTION_POINTER_DOWN:

                // Fingers 10 px or closer are ignored and mode stays DRAG, which also keeps the
                // later division by oriDis away from tiny values.
                oriDis = distance(event);

                if (oriDis > 10f) {
                    savedMatrix.set(matrix);
                    midPoint = middle(event);
                    mode = ZOOM;
                }

                break;

            // Lifting either finger ends the gesture; the remaining finger does nothing until a
            // new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                break;

            case MotionEvent.ACTION_MOVE:

                if (mode == DRAG) {
                    try {
                        // Snapshot plus total finger displacement since ACTION_DOWN.
                        matrix.set(savedMatrix);
                        matrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);

                        Rect ivBounds = ivPhoto.getDrawable().getBounds();

                        float[] vals = new float[9];
                        matrix.getValues(vals);

                        // On-screen size of the image; with no skew, bounds 1000 at scale 0.5
                        // gives 500.
                        float bitmapWidth = ivBounds.width() * Math.abs(vals[Matrix.MSCALE_X] + vals[Matrix.MSKEW_X]);
                        float bitmapHeight = ivBounds.height() * Math.abs(vals[Matrix.MSKEW_Y] + vals[Matrix.MSCALE_Y]);


                        // 原本圖片左邊在框的"上方"  才進行修正
                        if (vals[Matrix.MTRANS_Y] > ivCover.getBroadTop()) {
                            // These four clamps stop any image edge from moving inside the frame;
                            // top and left are pinned to the frame edge when they cross it.
                            vals[Matrix.MTRANS_Y] = ivCover.getBroadTop();
                            matrix.setValues(vals);
                        }

                        // 原本圖片左邊在框的"左方"  才進行修正
                        if (vals[Matrix.MTRANS_X] > ivCover.getBroadLeft()) {
                            vals[Matrix.MTRANS_X] = ivCover.getBroadLeft();
                            matrix.setValues(vals);
                        }

                        //原圖最下緣  小於 框底邊也就是說再往下縮  勢必產生 縮超過邊緣之事實
                        if ((vals[Matrix.MTRANS_Y] + bitmapHeight) < ivCover.getBroadBottom()) {
                            // Bottom edge pulled back to the frame bottom: frame bottom 900,
                            // height 600, transY 250 gives 850 < 900, so transY becomes 300.
                            vals[Matrix.MTRANS_Y] = ivCover.getBroadBottom() - bitmapHeight;
                            matrix.setValues(vals);
                        }

                        if ((vals[Matrix.MTRANS_X] + bitmapWidth) < ivCover.getBroadRight()) {
                            // Same for the right edge; for an image smaller than the frame this
                            // wins over the left clamp above.
                            vals[Matrix.MTRANS_X] = ivCover.getBroadRight() - bitmapWidth;
                            matrix.setValues(vals);
                        }


                    } catch (Exception e) {

                    }
                } else if (mode == ZOOM) {
                    try {
                        float newDist = distance(event);

                        // A spacing of 10 px or less skips the update, leaving the previous matrix
                        // on screen.
                        if (newDist > 10f) {
                            matrix.set(savedMatrix);
                            // Fingers 200 px apart at start and 300 px now give 1.5, applied to
                            // the snapshot, so the scale is absolute for the gesture.
                            float scale = newDist / oriDis;

                            matrix.postScale(scale, scale, midPoint.x, midPoint.y);

                            Rect ivBounds = ivPhoto.getDrawable().getBounds();

                            float[] vals = new float[9];
                            matrix.getValues(vals);

                            // Zoom alone has no skew, so scale times bounds gives the displayed
                            // size.
                            float bitmapWidth = ivBounds.width() * vals[Matrix.MSCALE_X];
                            float bitmapHeight = ivBounds.height() * vals[Matrix.MSCALE_Y];


                            // When the short side would fit inside the frame, it is scaled up to
                            // exactly the frame width: 1000 by 600 bounds at 0.4 show 400 by 240,
                            // a 300 frame gives reScale 1.25, so 500 by 300.
                            if (Math.min(bitmapWidth, bitmapHeight) <= ivCover.getBroadWidth()) {
                                // 確認縮到短長太短  才會造成邊緣超過圈圈框的邊 才需修改

                                float reScale = ivCover.getBroadWidth() / Math.min(bitmapWidth, bitmapHeight);

                                matrix.postScale(reScale, reScale, midPoint.x, midPoint.y);
                                // bitmapWidth and bitmapHeight still hold pre-rescale sizes; only
                                // their comparison is used below, and a uniform rescale does not
                                // change it.
                                matrix.getValues(vals);

                                // A wide image gets its top pinned to the frame top, a tall one
                                // its left, and a square one both.
                                if (bitmapWidth > bitmapHeight) {
                                    vals[Matrix.MTRANS_Y] = ivCover.getBroadTop();
                                }

                                if (bitmapHeight > bitmapWidth) {
                                    vals[Matrix.MTRANS_X] = ivCover.getBroadLeft();
                                }

                                if (bitmapHeight == bitmapWidth) {
                                    vals[Matrix.MTRANS_Y] = ivCover.getBroadTop();
                                    vals[Matrix.MTRANS_X] = ivCover.getBroadLeft();
                                }

                                matrix.setValues(vals);


                            } else {
                                // mode 用 縮放時，照片不會再左上角

                                float transX = vals[Matrix.MTRANS_X];
                                // scaleX and scaleY here hold the right and bottom edge positions
                                // on screen, not scale factors.
                                float transY = vals[Matrix.MTRANS_Y];
                                float scaleX = vals[Matrix.MTRANS_X] + bitmapWidth;
                                float scaleY = vals[Matrix.MTRANS_Y] + bitmapHeight;


                                // 移動時與 mode == drag不同，我移動可以夾在手指中間，但縮放不行，需要限定邊緣範圍


                                // 上方完全被蓋住時
                                // 上面被蓋住了 趕快正過來
                                if (transY > ivCover.getBroadTop()) {
                                    // All four tests use edges read before any clamp; as with
                                    // dragging, the bottom and right clamps run last and win.
                                    vals[Matrix.MTRANS_Y] = ivCover.getBroadTop();
                                    matrix.setValues(vals);
                                }

                                // 左方完全改被蓋住時
                                if (transX > ivCover.getBroadLeft()) {
                                    vals[Matrix.MTRANS_X] = ivCover.getBroadLeft();
                                    matrix.setValues(vals);
                                }

                                // 底部完全改被蓋住時
                                if (scaleY < ivCover.getBroadBottom()) {
                                    vals[Matrix.MTRANS_Y] = ivCover.getBroadBottom() - bitmapHeight;
                                    matrix.setValues(vals);
                                }

                                if (scaleX < ivCover.getBroadRight()) {
                                    vals[Matrix.MTRANS_X] = ivCover.getBroadRight() - bitmapWidth;
                                    matrix.setValues(vals);
                                }


                            }
                        }

                    } catch (Exception e) {

                    }

                } else {
                    // Moves after a finger lifts are ignored until a new ACTION_DOWN.
                    mode = NONE;
                }
                break;

            case MotionEvent.ACTION_UP:
                mode = NONE;
                break;
        }

        // Applied for every event, including the ones that left the matrix unchanged.
        ivPhoto.setImageMatrix(matrix);
        return true;
    }

    /**
     * Needs two pointers; it is called only on a second-finger down or a move in ZOOM, and ZOOM
     * ends on any finger lift.
     */
    private float distance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private PointF middle(MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        return new PointF(x / 2, y / 2);
    }

    /**
     * Returns the activity itself, for use as a Context.
     */
    private Context getThisContext() {
        return this;
    }

    @Override
    public void saveOutput(Bitmap croppedImage) {
        // A null bitmap skips writing, so the result stays at whatever was set before, the
        // canceled default unless changed.
        if (croppedImage != null) {


            LogHandler.LogE("saveOutput", "Width : " + croppedImage.getWidth());
            LogHandler.LogE("saveOutput", "Height : " + croppedImage.getHeight());

             try {
                 ContentResolver resolver = getContentResolver();
                 Uri uri = Uri.parse(outputUri);

                 if (uri != null) {

                     // A null stream sets no result, so the caller sees the same code as a null
                     // bitmap.
                     OutputStream outputStream = resolver.openOutputStream(uri);

                     if (outputStream != null) {

                         // Always JPEG at quality 100, whatever the input format was.
                         croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                         outputStream.close();

                         // The caller tells the outcome by result code: 45352 after the file is
                         // written, 45351 after an exception.
                         setResult(45352);
                     }


                 }

            } catch (Exception e) {
                 setResult(45351);
                 LogHandler.LogE("420", e);
             }

                try {
                    // Off the main thread, all three cache clears are skipped.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        // 要在主執行緒才能清除本地端

                        Glide.with(getThisContext()).clear(ivPhoto);
                        Glide.get(getThisContext()).clearMemory();
                        Glide.get(getThisContext()).clearDiskCache();
                    }
                } catch (Exception e) {
                    LogHandler.LogE("444", e);
                }


        } else {
            LogHandler.LogE("saveOutput", "null");

        }


        try {
            // Runs for a null bitmap too, so the dialog shown by save never stays up.
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
            LogHandler.LogE("dismissLoadingDialog", e);
        }

        // Finishes in every case, returning whichever result code was set.
        finish();
    }
}
