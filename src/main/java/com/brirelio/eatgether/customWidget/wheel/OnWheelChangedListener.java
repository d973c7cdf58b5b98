/*
 * WheelView calls this with the old and new index on each change.
 */
package com.brirelio.eatgether.customWidget.wheel;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
