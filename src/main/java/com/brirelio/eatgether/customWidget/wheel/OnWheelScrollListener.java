/*
 * WheelView calls these once when scrolling begins and once after settling.
 */
package com.brirelio.eatgether.customWidget.wheel;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
