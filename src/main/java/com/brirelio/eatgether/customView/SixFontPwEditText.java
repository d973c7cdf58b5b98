/*
 * EditText that replaces normal text rendering with six rounded boxes, each drawing one typed
 * digit. init limits input to six numeric characters and removes the cursor and background.
 * onSelectionChanged keeps the caret pinned to the end. onDraw lays the boxes out centred and,
 * while the field has focus, outlines the box where the next digit will go.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input of a six-digit SMS code: six boxes, each holding one digit; the box of the next digit is
 * outlined.
 */
public class SixFontPwEditText extends AppCompatEditText {
    private static final int SIZE = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SixFontPwEditText(Context context) {
        super(context);
        init();
    }

    public SixFontPwEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter drops characters beyond six, so the text length stays within 0..6 and
        // onDraw's digit index never passes the last box.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(SIZE)});
        setCursorVisible(false);
        // With no background, no default underline is drawn beneath the boxes.
        setBackground(null);
        setTextIsSelectable(false);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays at the end, so digits are typed and erased in order.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            // Moves the caret back to the end; returning here skips super for the rejected
            // position.
            setSelection(getText().length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the field's own text rendering is replaced entirely by
        // the boxes drawn here.
        String text = getText() == null ? "" : getText().toString();
        float density = getResources().getDisplayMetrics().density;
        float gap = density * 8;
        // The box side is the width left after five 8 dp gaps, split six ways and capped at the
        // height. For example, at width 360 px and density 2: (360 - 80) / 6 ≈ 46.7 px.
        float box = Math.min((getWidth() - gap * (SIZE - 1)) / SIZE, getHeight());
        // Half of the leftover width, which centres the row. In the example above it is 0; when
        // the height caps the box size, margins appear on both sides.
        float left = (getWidth() - box * SIZE - gap * (SIZE - 1)) / 2f;
        float top = (getHeight() - box) / 2f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(box * 0.55f);
        for (int i = 0; i < SIZE; i++) {
            rect.set(left + i * (box + gap), top, left + i * (box + gap) + box, top + box);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#F2F2F7"));
            canvas.drawRoundRect(rect, density * 6, density * 6, paint);
            // The box whose index equals the text length is the next to fill; once all six are
            // filled, no box is outlined.
            if (i == text.length() && isFocused()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(density * 1.5f);
                paint.setColor(Color.parseColor("#F5A623"));
                canvas.drawRoundRect(rect, density * 6, density * 6, paint);
            }
            if (i < text.length()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.BLACK);
                // Shifting the baseline by half of descent plus ascent centres the digit
                // vertically in its box.
                canvas.drawText(text.substring(i, i + 1), rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2f, paint);
            }
        }
    }
}
