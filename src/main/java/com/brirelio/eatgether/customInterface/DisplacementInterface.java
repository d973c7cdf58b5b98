/*
 * Four directional drag callbacks, each given a float displacement, plus onLetGo; the nested
 * DisplacementType holds TOP and FOOTER.
 */
package com.brirelio.eatgether.customInterface;

public interface DisplacementInterface {

    enum DisplacementType {
        TOP,
        FOOTER
    }

    void onSlideLeft(float displacement);
    void onSlideRight(float displacement);
    void onDragUp(float displacement);
    void onPullDown(float displacement);
    void onLetGo();
}
