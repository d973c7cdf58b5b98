/*
 * Shows one badge's stored count, using the badge name given in the layout, and then updates it
 * from that badge's broadcasts while the view is attached. Attach and detach pair the receiver's
 * registration and unregistration.
 */
package com.brirelio.eatgether.customView;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.PrefConstant;

/**
 * Shows the stored count of the badge named by the layout's badgeName attribute, and follows that
 * badge's broadcasts while attached.
 */
public class CustomValueTextView extends AppCompatTextView {
    /**
     * This is null when the layout omits badgeName. The view then sets no text and registers
     * nothing.
     */
    private final String badgeName;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // If the broadcast has no "unread" extra, the view shows 0.
            setText(String.valueOf(intent.getIntExtra("unread", 0)));
        }
    };

    public CustomValueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomValueTextView);
        badgeName = a.getString(R.styleable.CustomValueTextView_badgeName);
        a.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is skipped when there is no name, and onDetachedFromWindow skips
        // unregistering under the same check.
        if (badgeName == null) return;
        // The stored value is shown first, so the count is right before any broadcast arrives.
        setText(String.valueOf(PrefConstant.getBadge(getContext(), badgeName)));
        // The badge name is used as the broadcast action. The receiver is not exported, so only
        // this app's broadcasts reach it.
        ContextCompat.registerReceiver(getContext(), receiver, new IntentFilter(badgeName), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        // This mirrors the attach check, because unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        if (badgeName != null) getContext().unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }
}
