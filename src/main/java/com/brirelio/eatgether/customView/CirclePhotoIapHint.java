package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round photo of the store's member pop-up. The centre photo (the user's own) gets the gold ring.
 */
public class CirclePhotoIapHint extends CirclePhoto {
    public CirclePhotoIapHint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsCenter(boolean isCenter) {
        setVip(isCenter);
    }
}
