package com.brirelio.eatgether.customInterface;

/**
 * What a scrolling list asks of the box that holds it: its size, how much of it is in use, the
 * visible range, and whether it may scroll.
 */
public interface BaseAdapterInterface {

    void setCanScroll(boolean canScroll);
    float getBoxHeight();
    float getBoxWidth();
    float getUsingHeight();
    void onScrollToPosition(int position);
    int getLastPosition();
    int getFirstPosition();
}
