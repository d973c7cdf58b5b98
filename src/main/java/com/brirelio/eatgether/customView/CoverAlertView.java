package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.PixelTransfer;

/**
 * Full-screen highlight: the screenshot it holds is darkened everywhere but a rounded window
 * around the hinted field. After showHintMessage the hint lines appear in white below the window,
 * or above it when the window sits in the lower half.
 */
public class CoverAlertView extends ImageView {
    private final PixelTransfer pixelTransfer = PixelTransfer.getInstance(getContext());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF hole = new RectF();
    private String[] hintMsg = new String[0];
    private boolean showHint = false;
    private final int dim = getResources().getColor(R.color.ci_color_black_80_percent_3d392c);
    private final int white = getResources().getColor(R.color.ci_color_white);

    public CoverAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(pixelTransfer.getPixel(16));
    }

    /**
     * The window is the field at (x, y), in this view's coordinates, of the given size, widened by
     * 6dp on each side.
     */
    public void setHint(int x, int y, int width, int height, String[] hintMsg) {
        int pad = pixelTransfer.getPixel(6);
        hole.set(x - pad, y - pad, x + width + pad, y + height + pad);
        this.hintMsg = hintMsg;
        invalidate();
    }

    public void showHintMessage() {
        showHint = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float corner = pixelTransfer.getPixel(10);
        path.reset();
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRoundRect(hole, corner, corner, Path.Direction.CW);
        paint.setColor(dim);
        canvas.drawPath(path, paint);
        if (!showHint) return;
        paint.setColor(white);
        float lineHeight = paint.getFontSpacing();
        boolean below = hole.centerY() < getHeight() / 2f;
        float y = below ? hole.bottom + lineHeight * 1.5f : hole.top - lineHeight * (hintMsg.length - 0.5f);
        for (String line : hintMsg) {
            canvas.drawText(line, getWidth() / 2f, y, paint);
            y += lineHeight;
        }
    }
}
