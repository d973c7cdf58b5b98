/*
 * Draws a downsampled, RenderScript-blurred copy of another view behind this layout's children,
 * tinted by an overlay color, plus a fixed set of soft radial-gradient circles. On each
 * dispatchDraw, prepare() builds or rebuilds the small bitmaps, the scaled canvas and the
 * RenderScript allocations when needed. The target view is then rendered into the small bitmap,
 * blur() runs the intrinsic blur into a second bitmap, and that bitmap is drawn back scaled up by
 * the downsample factor. The RenderScript context is destroyed on detach and recreated on attach,
 * and the stored radius is applied again. Children are drawn last, over the blur and the circles.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.PixelTransfer;

/**
 * Provides blurring functionality on a target view.
 */
public class BlurringGiftstoreTopView extends RelativeLayout {
    /**
     * Size of the blurred view at the last rebuild; prepare() compares it with the current size to
     * decide whether the bitmaps and allocations must be rebuilt.
     */
    private int mBlurredViewWidth, mBlurredViewHeight;
    private View mBlurredView = null;
    /**
     * Starts at 0, so the constructor's first setDownsampleFactor call always counts as a change
     * and flags a rebuild.
     */
    private int mDownsampleFactor;
    private int mOverlayColor;
    /**
     * mBitmapToBlur receives the shrunken render of the target view and mBlurredBitmap receives
     * the blur output; both have the same rounded, scaled size.
     */
    private Bitmap mBitmapToBlur, mBlurredBitmap;
    private Canvas mBlurringCanvas;
    private RenderScript mRenderScript;
    private ScriptIntrinsicBlur mBlurScript;
    private Allocation mBlurInput, mBlurOutput;
    private boolean mDownsampleFactorChanged;
    /**
     * Kept so onAttachedToWindow can apply the radius to a newly created blur script.
     */
    private int mBlurRadius;

    /**
     * Used by the gradient circles in dispatchDraw for every offset and radius. getContext()
     * already works here because field initializers run after the superclass constructor.
     */
    PixelTransfer pixelTransfer = new PixelTransfer(getContext());

    public BlurringGiftstoreTopView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources resources = getResources();

        int defaultBlurRadius = resources.getInteger(R.integer.default_blur_radius);
        int defaultDownsampleFactor = resources.getInteger(R.integer.default_downsample_factor);
        int defaultOverlayColor = resources.getColor(R.color.default_overlay_color);

        // Must run before the setters below, because setBlurRadius calls into mBlurScript, which
        // would otherwise still be null.
        initializeRenderScript(context);

        TypedArray attr = context.obtainStyledAttributes(
                attrs, R.styleable.PxBlurringView);

        setBlurRadius(attr.getInt(R.styleable.PxBlurringView_blurRadius,
                defaultBlurRadius));

        setDownsampleFactor(attr.getInt(R.styleable.PxBlurringView_downsampleFactor,
                defaultDownsampleFactor));

        setOverlayColor(attr.getColor(R.styleable.PxBlurringView_overlayColor,
                defaultOverlayColor));

        // Each value has already been handed to its setter, so the TypedArray can be released.
        attr.recycle();
    }

    public BlurringGiftstoreTopView(Context context) {
        this(context, null);
    }

    /**
     * Sets the view to blur
     *
     * @param blurredView the view whose content is blurred behind this view
     */
    public void setBlurredView(View blurredView) {
        this.mBlurredView = blurredView;
    }

    public boolean isBlurredViewExist() {
        return (mBlurredView != null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        // Without a target view, neither the blur nor the overlay color is drawn; only the
        // gradient circles and the children appear.
        if (mBlurredView != null) {
            // If bitmap creation fails, the blur is skipped for this frame, but the overlay color
            // is still painted.
            if (prepare()) {
                // If the background of the blurred view is a color drawable,
                // we use it to clear the blurring canvas, thus leaving, for
                // example, rounded corners for the blurred view.
                if (mBlurredView.getBackground() != null &&
                        mBlurredView.getBackground() instanceof ColorDrawable) {
                    mBitmapToBlur.eraseColor(((ColorDrawable) mBlurredView.getBackground()).getColor());
                } else {
                    mBitmapToBlur.eraseColor(Color.TRANSPARENT);
                }

                // Draw view to blur on blurring canvas
                mBlurredView.draw(mBlurringCanvas);
                // Blur the bitmap
                blur();

                // Draw the blurred bitmap and overlay on to this view
                canvas.save();
                // getX() values are relative to each view's parent, so this offset places the blur
                // over the target view when both views share a parent.
                canvas.translate(mBlurredView.getX() - getX(), mBlurredView.getY() - getY());
                // Undoes the 1/factor scale of mBlurringCanvas. For example, with a factor of 4, a
                // 272-pixel-wide blurred bitmap is drawn 1088 pixels wide, slightly wider than a
                // 1080-pixel view because of the rounding in prepare().
                canvas.scale(mDownsampleFactor, mDownsampleFactor);
                canvas.drawBitmap(mBlurredBitmap, 0, 0, null);
                canvas.restore();
            }

            // Fills the whole canvas after the blurred bitmap, so a translucent color tints the
            // blur beneath it.
            canvas.drawColor(mOverlayColor);
        }

        // One paint is reused for all six circles; only its shader changes before each draw.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);   //繪製圖形為實心
        // Each gradient has the same center and radius as the circle drawn after it, so the color
        // fades from the partly transparent start color to zero alpha exactly at the circle's
        // edge. This first circle is centered at half the measured width plus an offset.
        paint.setShader(new RadialGradient((float) ((getMeasuredWidth() >> 1) + pixelTransfer.getPixel(30f)), (float) pixelTransfer.getPixel(65f), (float) pixelTransfer.getPixel(130f),
                new int[]{Color.parseColor("#77FFBCB8"), Color.parseColor("#00FFBCB8")},
                null, Shader.TileMode.CLAMP));
        canvas.drawCircle((float) ((getMeasuredWidth() >> 1) + pixelTransfer.getPixel(30f)), (float) pixelTransfer.getPixel(65f), (float) pixelTransfer.getPixel(130f), paint);

        paint.setShader(new RadialGradient((float) pixelTransfer.getPixel(86f), (float) pixelTransfer.getPixel(90f), (float) pixelTransfer.getPixel(78f),
                new int[]{Color.parseColor("#77FF6666"), Color.parseColor("#00FF6666")},
                null, Shader.TileMode.CLAMP));
        canvas.drawCircle((float) pixelTransfer.getPixel(86f), (float) pixelTransfer.getPixel(90f), (float) pixelTransfer.getPixel(78f), paint);

        paint.setShader(new RadialGradient((float) pixelTransfer.getPixel(20f), (float) pixelTransfer.getPixel(40f), (float) pixelTransfer.getPixel(99f),
                new int[]{Color.parseColor("#77FFE500"), Color.parseColor("#00FFE500")},
                null, Shader.TileMode.CLAMP));
        canvas.drawCircle((float) pixelTransfer.getPixel(20f), (float) pixelTransfer.getPixel(40f), (float) pixelTransfer.getPixel(99f), paint);

        // Centered past the right edge of the measured width, so only the left part of this circle
        // and of the next one is visible.
        paint.setShader(new RadialGradient((float) (getMeasuredWidth() + pixelTransfer.getPixel(5f)), (float) pixelTransfer.getPixel(85f), (float) pixelTransfer.getPixel(78f),
                new int[]{Color.parseColor("#55FCFFA3"), Color.parseColor("#00FCFFA3")},
                null, Shader.TileMode.CLAMP));
        canvas.drawCircle((float) (getMeasuredWidth() + pixelTransfer.getPixel(5f)), (float) pixelTransfer.getPixel(85f), (float) pixelTransfer.getPixel(78f), paint);

        paint.setShader(new RadialGradient((float) (getMeasuredWidth() + pixelTransfer.getPixel(15f)), (float) pixelTransfer.getPixel(85f), (float) pixelTransfer.getPixel(30f),
                new int[]{Color.parseColor("#77FFF129"), Color.parseColor("#00FFF129")},
                null, Shader.TileMode.CLAMP));
        canvas.drawCircle((float) (getMeasuredWidth() + pixelTransfer.getPixel(15f)), (float) pixelTransfer.getPixel(85f), (float) pixelTransfer.getPixel(30f), paint);

        paint.setShader(new RadialGradient((float) ((getMeasuredWidth() >> 1) + pixelTransfer.getPixel(45f)), (float) pixelTransfer.getPixel(20f), (float) pixelTransfer.getPixel(78f),
                new int[]{Color.parseColor("#77FF6666"), Color.parseColor("#00FF6666")},
                null, Shader.TileMode.CLAMP));
        canvas.drawCircle((float) ((getMeasuredWidth() >> 1) + pixelTransfer.getPixel(45f)), (float) pixelTransfer.getPixel(20f), (float) pixelTransfer.getPixel(78f), paint);

        // Drawing children after the blur, overlay and circles keeps them on top.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * @param radius radius to blur the original view, must be greater than 0 and less or equal
     *               to 25.
     */
    public void setBlurRadius(int radius) {
        // The script receives the value before it is stored, so a radius that ScriptIntrinsicBlur
        // rejects by throwing never reaches mBlurRadius.
        mBlurScript.setRadius(radius);
        mBlurRadius = radius;
    }

    /**
     * Sets the factor by which the original view will be down sampled, must be greater than zero.
     * <p/>
     * Down sampling the original view removes details on the blurred view, at the same time it is
     * more performative to do depending on the down sampling factor. It might be necessary to
     * adjust the blur radius to compensate for the change. So generally there's a trade off
     * between performance and "blurriness" of the blurred view.
     *
     * @param factor the factor to down sample the original view, must be greater than 0.
     */
    public void setDownsampleFactor(int factor) {
        if (factor <= 0) {
            throw new IllegalArgumentException("Downsample factor must be greater" +
                    " than 0.");
        }

        // Only a real change flags a rebuild, so setting the current factor again keeps the
        // existing bitmaps.
        if (mDownsampleFactor != factor) {
            mDownsampleFactor = factor;
            mDownsampleFactorChanged = true; // Force re-prepare
        }
    }

    /**
     * @param color the color to draw on top of the blurred view
     */
    public void setOverlayColor(int color) {
        mOverlayColor = color;
    }

    private void initializeRenderScript(Context context) {
        mRenderScript = RenderScript.create(context);
        // U8_4 matches the four 8-bit channels of the ARGB_8888 bitmaps allocated in prepare().
        mBlurScript = ScriptIntrinsicBlur.create(mRenderScript, Element.U8_4(mRenderScript));
    }

    /**
     * Returns true when the bitmaps, the scaled canvas and the allocations are ready for blur().
     * They are rebuilt only on first use, after a factor change, after the target view resizes, or
     * after onAttachedToWindow has cleared the canvas.
     */
    protected boolean prepare() {
        int width = mBlurredView.getWidth();
        int height = mBlurredView.getHeight();
        if (mBlurringCanvas == null || mDownsampleFactorChanged || mBlurredViewWidth != width
                || mBlurredViewHeight != height) {
            mDownsampleFactorChanged = false;

            mBlurredViewWidth = width;
            mBlurredViewHeight = height;

            int scaledWidth = width / mDownsampleFactor;
            int scaledHeight = height / mDownsampleFactor;

            // Drops the remainder and adds 4, which gives the next multiple of 4 strictly above
            // the quotient. For example, 1080/4 = 270 becomes 272, and 1072/4 = 268 also becomes
            // 272. A zero-sized view still gets 4, so createBitmap never receives a zero size.
            scaledWidth = scaledWidth - scaledWidth % 4 + 4;
            scaledHeight = scaledHeight - scaledHeight % 4 + 4;

            // The bitmaps are reused when the rounded size is unchanged, for example when a factor
            // change still yields the same size.
            if (mBlurredBitmap == null
                    || mBlurredBitmap.getWidth() != scaledWidth
                    || mBlurredBitmap.getHeight() != scaledHeight) {
                mBitmapToBlur = Bitmap.createBitmap(scaledWidth, scaledHeight,
                        Bitmap.Config.ARGB_8888);
                if (mBitmapToBlur == null) {
                    return false;
                }

                mBlurredBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight,
                        Bitmap.Config.ARGB_8888);
                if (mBlurredBitmap == null) {
                    return false;
                }
            }

            // The canvas and allocations are recreated on every rebuild, even when the bitmaps
            // were reused, so they always wrap the current bitmap and RenderScript context.
            mBlurringCanvas = new Canvas(mBitmapToBlur);
            // Shrinks all drawing by the factor so the full-size target view fits into the small
            // bitmap.
            mBlurringCanvas.scale(1f / mDownsampleFactor, 1f / mDownsampleFactor);

            mBlurInput = Allocation.createFromBitmap(mRenderScript, mBitmapToBlur,
                    Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            // The output allocation takes the input's type, so its size and element match both
            // bitmaps.
            mBlurOutput = Allocation.createTyped(mRenderScript, mBlurInput.getType());
        }
        return true;
    }

    /**
     * Requires a successful prepare() first. Copies the freshly drawn small bitmap into the input
     * allocation, runs the blur into the output allocation, and copies the result into
     * mBlurredBitmap.
     */
    protected void blur() {
        mBlurInput.copyFrom(mBitmapToBlur);
        mBlurScript.setInput(mBlurInput);
        mBlurScript.forEach(mBlurOutput);
        mBlurOutput.copyTo(mBlurredBitmap);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRenderScript == null) {
            // Recreates the context released on detach; prepare() then rebuilds the allocations.
            initializeRenderScript(getContext());
            // The script is a new instance, so the stored radius is applied to it again.
            mBlurScript.setRadius(mBlurRadius);
            mBlurringCanvas = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mRenderScript != null) {
            // Clearing the reference lets onAttachedToWindow detect the destroyed context and
            // create a new one.
            mRenderScript.destroy();
            mRenderScript = null;
        }
    }
}
