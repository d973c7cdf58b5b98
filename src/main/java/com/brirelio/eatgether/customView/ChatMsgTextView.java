package com.brirelio.eatgether.customView;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Chat bubble text. A wrapped message is narrowed to its longest line, so the bubble does not keep
 * the empty space a plain TextView leaves at the end of wrapped lines.
 */
public class ChatMsgTextView extends AppCompatTextView {
    public ChatMsgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        if (layout == null || layout.getLineCount() < 2) return;
        float widest = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            widest = Math.max(widest, layout.getLineWidth(i));
        }
        int width = (int) Math.ceil(widest) + getCompoundPaddingLeft() + getCompoundPaddingRight();
        if (width < getMeasuredWidth()) setMeasuredDimension(width, getMeasuredHeight());
    }
}
