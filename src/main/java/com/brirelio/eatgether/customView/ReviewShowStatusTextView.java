/*
 * Text label that shows a guest's show-up state as one of three fixed texts, each with a matching
 * colour.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brirelio.eatgether.customEnum.ShowUpStatus;

/**
 * Tag on a guest's review row telling whether the guest showed up at the meetup.
 */
public class ReviewShowStatusTextView extends AppCompatTextView {

    public ReviewShowStatusTextView(Context context) {
        super(context);
    }

    public ReviewShowStatusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatus(ShowUpStatus status) {
        // SHOW is shown in green and NOSHOW in red. Switching on a null status throws
        // NullPointerException, as any Java enum switch does.
        switch (status) {
            case SHOW:
                setText("Showed up");
                setTextColor(Color.parseColor("#34C759"));
                break;
            case NOSHOW:
                setText("No-show");
                setTextColor(Color.parseColor("#FF3B30"));
                break;
            // Covers every ShowUpStatus constant other than SHOW and NOSHOW, showing them in grey.
            default:
                setText("Not marked");
                setTextColor(Color.parseColor("#8E8E93"));
                break;
        }
    }
}
