// Stand-in for card-stack-view CardStackListener: what the card stack reports to its owner.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {

    /** The top card is being dragged; ratio is the share of the card's size it has moved. */
    void onCardDragging(Direction direction, float ratio);

    /** The top card has left the stack; getTopPosition() already counts it. */
    void onCardSwiped(Direction direction);

    void onCardRewound();

    /** A drag ended short of the threshold and the card went back. */
    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
