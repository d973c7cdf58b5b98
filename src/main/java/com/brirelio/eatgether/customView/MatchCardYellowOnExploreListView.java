package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The yellow match card as the explore list's entrance card shows it, filled from the current match
 * through setCardInfo(MatchMemberCurrentOne.Body.CurrentOne).
 */
public class MatchCardYellowOnExploreListView extends MatchCardYellowView {

    public MatchCardYellowOnExploreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
