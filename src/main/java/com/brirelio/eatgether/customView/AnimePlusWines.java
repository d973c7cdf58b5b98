/*
 * value holds the latest target, not the frame on screen; the registered flag is shared by
 * setAutoUpdate, attach and detach, so the receiver is registered at most once. Subclasses only
 * override getAction.
 */
package com.brirelio.eatgether.customView;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * Text view for the glass balance. initValue counts from the shown number to the new one; with
 * auto update on, it follows the balance broadcast by PrefConstant.setCurrentGlass while attached.
 */
public class AnimePlusWines extends AppCompatTextView {
    private int value = 0;
    private ValueAnimator animator = null;
    private boolean autoUpdate = false;
    private boolean registered = false;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra passes the current target, so a running count restarts toward the
            // same number.
            initValue(intent.getIntExtra("BROCAST_VALUE_KEY", value));
        }
    };

    public AnimePlusWines(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The broadcast action the counter follows; subclasses name their own balance.
     */
    String getAction() {
        return "eatgether.ACTION_UPDATE_WINE";
    }

    public void initValue(int newValue) {
        if (animator != null) {
            // Starts the next count from the frame on screen: stopped at 40 while going from 0 to
            // 100, a new 120 counts from 40 to 120.
            if (animator.isRunning()) value = (int) animator.getAnimatedValue();
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(value, newValue);
        // Takes 300 ms plus 10 ms per unit, capped at 1 s: a change of 20 takes 500 ms, and a
        // change of 70 or more takes 1000 ms.
        animator.setDuration(Math.min(1000, 300 + Math.abs(newValue - value) * 10L));
        animator.addUpdateListener(a -> setText(String.valueOf(a.getAnimatedValue())));
        value = newValue;
        animator.start();
    }

    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
        // While detached only the flag changes; onAttachedToWindow applies it later.
        if (isAttachedToWindow()) onRegister();
    }

    private void onRegister() {
        if (autoUpdate && !registered) {
            // Not exported, so broadcasts from other apps are not delivered to it.
            ContextCompat.registerReceiver(getContext(), receiver, new IntentFilter(getAction()), ContextCompat.RECEIVER_NOT_EXPORTED);
            registered = true;
        } else if (!autoUpdate && registered) {
            getContext().unregisterReceiver(receiver);
            registered = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onRegister();
    }

    @Override
    protected void onDetachedFromWindow() {
        // autoUpdate is kept, so attaching again registers anew.
        if (registered) {
            getContext().unregisterReceiver(receiver);
            registered = false;
        }
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }
}
