/*
 * TextView whose text paint gets a horizontal red-to-dark-red gradient each time its size changes,
 * so the gradient always spans the view's current width.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text painted in a gradient from red to dark red.
 */
public class TextViewRedToDarkRed extends AppCompatTextView {

    public TextViewRedToDarkRed(Context context) {
        super(context);
    }

    public TextViewRedToDarkRed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs over x from 0 to w, and CLAMP holds the end colours beyond that range.
        // Before the first size change, the text has no gradient.
        getPaint().setShader(new LinearGradient(0, 0, w, 0, Color.parseColor("#FF3B30"), Color.parseColor("#A10000"), Shader.TileMode.CLAMP));
    }
}
