/*
 * Fills the card the way MatchCardNormalView does and then overwrites tvHint with the like-me
 * text.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brirelio.eatgether.R;

/**
 * Card of a member who likes the viewer: tvHint tells so.
 */
public class MatchCardBittersweetView extends MatchCardNormalView {

    public MatchCardBittersweetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSetInfo(String name, String coverUrl, int meetupAmount, int reviewAmount) {
        // The base fill runs first, so the name, photo and tags are set before the hint.
        super.onSetInfo(name, coverUrl, meetupAmount, reviewAmount);
        ((TextView) findViewById(R.id.tvHint)).setText(R.string.txt_title_like_me);
    }
}
