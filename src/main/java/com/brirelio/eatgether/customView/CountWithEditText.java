/*
 * An EditText that paints its current character count near its right edge. When a positive limit
 * is exceeded, both the typed text and the count turn red; otherwise both are black.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.brirelio.eatgether.util.PixelTransfer;

public class CountWithEditText extends AppCompatEditText {

    /**
     * A limit of zero or less turns the red state off.
     */
    private int limit = 0;
    /**
     * The count's baseline is computed on the first draw and reused after that.
     */
    private int yPos = 0;

    public CountWithEditText(Context context) {
        super(context);
    }

    public CountWithEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountWithEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);

        // For example, with a limit of 10, typing 11 characters turns the text and count red.
        if (limit > 0 && getText().toString().length() > limit) {
            paint.setColor(Color.RED);
            // The text color is set before super.onDraw so the typed text is drawn in the same
            // color as the count.
            setTextColor(Color.RED);
        } else {
            paint.setColor(Color.BLACK);
            setTextColor(Color.BLACK);
        }

        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getTextSize());

        if (yPos == 0) {
            // Centres the count vertically: half the canvas height minus half of (descent +
            // ascent), where ascent is negative, which pushes the baseline down.
            yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2));
        }
        // The count is drawn centred at 27 units, converted by PixelTransfer, to the left of the
        // measured right edge.
        canvas.drawText("" + getText().toString().length(), getMeasuredWidth() - PixelTransfer.getInstance(getContext()).getPixel(27), yPos, paint);
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
