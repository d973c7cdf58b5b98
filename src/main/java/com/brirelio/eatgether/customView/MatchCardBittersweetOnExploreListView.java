package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The bittersweet match card as the explore list's entrance card shows it, filled from the current match
 * through setCardInfo(MatchMemberCurrentOne.Body.CurrentOne).
 */
public class MatchCardBittersweetOnExploreListView extends MatchCardBittersweetView {

    public MatchCardBittersweetOnExploreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
