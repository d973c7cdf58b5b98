/*
 * Dims the whole view except a centred circle, then outlines that circle in white. Centre and
 * radius come from the view's current size on every call, so the broad square and the drawn hole
 * always match. Before layout the width and height are 0, and every getter returns 0.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.PixelTransfer;

/**
 * Cover over the crop screen: the view is dimmed except for a centred circle outlined in white.
 * The "broad" getters give the square that bounds that circle, in this view's pixels.
 */
public class CropPreviewCoverView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Inset between the circle and the view's shorter side, taken from PixelTransfer for 16. It
     * also sets the ring's stroke width in onDraw.
     */
    private final int margin = PixelTransfer.getInstance(getContext()).getPixel(16);
    private final int dim = getResources().getColor(R.color.ci_color_black_80_percent_3d392c);
    private final int white = getResources().getColor(R.color.ci_color_white);

    public CropPreviewCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With even-odd filling, the circle added inside the rectangle is covered twice and stays
        // unfilled, which makes the see-through hole.
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    public int getCenterX() {
        return getWidth() / 2;
    }

    public int getCenterY() {
        return getHeight() / 2;
    }

    public int getRadius() {
        // Half the shorter side, minus the inset. For example, 1080×1920 with a 48 inset gives 540
        // − 48 = 492. The max keeps the radius from going negative on views smaller than twice the
        // inset.
        return Math.max(0, Math.min(getWidth(), getHeight()) / 2 - margin);
    }

    public int getBroadLeft() {
        return getCenterX() - getRadius();
    }

    public int getBroadTop() {
        return getCenterY() - getRadius();
    }

    public int getBroadRight() {
        return getCenterX() + getRadius();
    }

    public int getBroadBottom() {
        return getCenterY() + getRadius();
    }

    public int getBroadWidth() {
        return getRadius() * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reused on every draw, so it must be cleared first. Without this, rectangles
        // and circles from earlier sizes would pile up.
        path.reset();
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addCircle(getCenterX(), getCenterY(), getRadius(), Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(dim);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        // The ring is an eighth of the inset, so an inset of 48 gives a 6-pixel white line.
        paint.setStrokeWidth(margin / 8f);
        paint.setColor(white);
        canvas.drawCircle(getCenterX(), getCenterY(), getRadius(), paint);
    }
}
