/*
 * When a finger lifts, finds the character under the touch and checks it for a URLSpan. If one
 * covers it, calls baseInterface.zap, opens the span's URL through UriLinkHelper with the
 * interface's context, and consumes the event. Any other touch falls through to
 * LinkMovementMethod's default handling.
 */
package com.brirelio.eatgether.util;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.brirelio.eatgether.customInterface.BaseInterface;

/**
 * Makes the links in user-written text (descriptions, comments, profiles) clickable and opens
 * them from the screen that shows the text.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {

    private final BaseInterface baseInterface;

    public CustomLinkMovementMethod(BaseInterface baseInterface) {
        this.baseInterface = baseInterface;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll. A touch at x 50 with 10 px left padding and 0 scroll gives 40.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            // A zero-length range still returns the spans covering that offset; if several
            // overlap, the first one is opened.
            URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
            if (links.length > 0) {
                baseInterface.zap();
                UriLinkHelper.startUriLink(baseInterface.getContext(), links[0].getURL());
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
