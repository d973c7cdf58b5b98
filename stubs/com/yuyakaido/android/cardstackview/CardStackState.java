// Stand-in for card-stack-view's card stack state, as CardStackLayoutManager.getCardStackState() exposes it.
package com.yuyakaido.android.cardstackview;

public class CardStackState {
    int topPosition = 0;
    Direction direction = Direction.Right;

    /** The direction the last card left in (Right before any swipe). */
    public Direction getDirection() {
        return direction;
    }

    public int getTopPosition() {
        return topPosition;
    }
}
