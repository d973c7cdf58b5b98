/*
 * Keeps the unread count in one field, set from the attribute, by updateNotReadCount, or from
 * stored badges and broadcasts. It draws the badge through CounterView.drawCount after the image.
 * With a badgeKey, attach reads the stored value and registers a receiver whose action filter is
 * that key, and detach unregisters it. The key must be set before attach and stay unchanged, since
 * detach unregisters only while it is non-null.
 */
package com.brirelio.eatgether.customView;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.PrefConstant;

/**
 * Icon button with a red unread badge at its top-right corner. The count starts at the layout's
 * notReadCount. When badgeKey is set (by subclasses), it is read from that stored badge on attach
 * and follows the badge broadcasts of PrefConstant while attached.
 */
public class BrirelioCounterImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int red = getResources().getColor(R.color.ci_color_red);
    private final int white = getResources().getColor(R.color.ci_color_white);
    private int count;
    String badgeKey = null;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the "unread" extra keeps the current count but still triggers a
            // redraw.
            updateNotReadCount(intent.getIntExtra("unread", count));
        }
    };

    public BrirelioCounterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BrirelioCounterRadioBtn);
        count = a.getInt(R.styleable.BrirelioCounterRadioBtn_notReadCount, 0);
        a.recycle();
    }

    public void updateNotReadCount(int count) {
        this.count = count;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (badgeKey == null) return;
        // Writes the stored value straight into the field, without calling invalidate.
        count = PrefConstant.getBadge(getContext(), badgeKey);
        ContextCompat.registerReceiver(getContext(), receiver, new IntentFilter(badgeKey), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (badgeKey != null) getContext().unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The badge radius is a fifth of the shorter side, centred one radius in from the top and
        // right edges. A 100x80 view gives r=16 and a centre at (84,16).
        float r = Math.min(getWidth(), getHeight()) / 5f;
        CounterView.drawCount(canvas, paint, count, getWidth() - r, r, r, red, white);
    }
}
