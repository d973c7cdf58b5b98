package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Dialog subtitle that is centred while it fits on one line and aligned to the start once it
 * wraps, so long paragraphs do not read as a ragged centred block.
 */
public class CenterOrNotCenterItIsQuestionTextView extends AppCompatTextView {
    public CenterOrNotCenterItIsQuestionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int gravity = (getLineCount() > 1 ? Gravity.START : Gravity.CENTER_HORIZONTAL) | Gravity.CENTER_VERTICAL;
        if (getGravity() != gravity) setGravity(gravity);
    }
}
