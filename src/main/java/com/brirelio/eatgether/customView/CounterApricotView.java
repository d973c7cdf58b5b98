/*
 * A round badge that shows a daily count taken from preferences. The stored "DailyMatchKey" string
 * names the preference that holds the count. The badge is apricot when the count is above zero and
 * light gray otherwise. Its text shrinks as the number grows: 18 sp up to 9, 16 sp up to 99, and
 * "99+" at 12 sp beyond that. The paints are built on the first measure, and updateNotReadCount
 * redraws to pick up a changed count.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;

public class CounterApricotView extends ImageView {
    PixelTransfer pixelTransfer = new PixelTransfer(getContext());
    /**
     * Both paints are created by initPaint during the first onMeasure, and onDraw relies on them
     * being set.
     */
    private Paint paint, paintFont;

    private int bgColorRed = getResources().getColor(R.color.ci_color_apricot);
    private int bgColorGray = getResources().getColor(R.color.ci_color_light_gray);
    private int fontColor = getResources().getColor(R.color.ci_color_white);

    private boolean init = false;

    public CounterApricotView(Context context) {
        super(context);
    }

    public CounterApricotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CounterApricotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!init) {
            initPaint();
        }
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        paintFont = new Paint();
        paintFont.setAntiAlias(true);
        paintFont.setColor(fontColor);
        paintFont.setStyle(Paint.Style.FILL);
        paintFont.setTextAlign(Paint.Align.CENTER);
        Typeface font = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        paintFont.setTypeface(font);


        init = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        String key = PrefConstant.getTempString(getContext(), "DailyMatchKey", "");
        // The lookup takes two steps: first the key is read, then the count stored under that key.
        int count = PrefConstant.getTempInt(getContext(), key, 0);

        if (count > 0) {
            paint.setColor(bgColorRed);
        } else {
            paint.setColor(bgColorGray);
        }

        // Shifting right by one halves the size, so the circle is centred and its diameter is the
        // view's width.
        canvas.drawCircle(width >> 1, height >> 1, width >> 1, paint);
        // This branch also covers zero and negative counts, which show as plain numbers.
        if (count <= 9) {
            float number = 18f;
            float numberPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, number, getResources().getDisplayMetrics());
            paintFont.setTextSize(numberPx);
            // Lowering the baseline by a third of the text size roughly centres the digits
            // vertically; at 18 sp on a 3× screen (54 px), the offset is 18 px.
            canvas.drawText(count + "", width >> 1, (height >> 1) + numberPx / 3, paintFont);
        } else if (count <= 99) {
            float number = 16f;
            float numberPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, number, getResources().getDisplayMetrics());
            paintFont.setTextSize(numberPx);
            canvas.drawText(count + "", width >> 1, (height >> 1) + numberPx / 3, paintFont);
        } else {
            float number = 12f;
            float numberPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, number, getResources().getDisplayMetrics());
            paintFont.setTextSize(numberPx);
            // Counts above 99 are drawn as "99+" rather than the number.
            canvas.drawText("99+", width >> 1, (height >> 1) + numberPx / 3, paintFont);
        }
    }

    /**
     * Redraws the badge so onDraw reads the current count from preferences.
     */
    public void updateNotReadCount() {
        invalidate();
    }


}
