package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Bar of a member's used receiving credit (e.g. meetups hosted of the limit), in a colour set by
 * the membership tier.
 */
public class ReceiverStatusBar extends PercentBarYellow {

    public ReceiverStatusBar(Context context) {
        super(context);
    }

    public ReceiverStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        barColor = color;
        invalidate();
    }
}
