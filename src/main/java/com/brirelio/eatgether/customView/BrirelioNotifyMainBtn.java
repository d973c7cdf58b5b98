package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.PrefConstant;

/**
 * Bell button of the notice list. Its badge follows the "NotifyBadge" broadcast, which carries the
 * total of all unread badges.
 */
public class BrirelioNotifyMainBtn extends BrirelioCounterImageView {
    public BrirelioNotifyMainBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgeKey = "NotifyBadge";
        if (getDrawable() == null) setImageResource(R.drawable.icon_bell_line);
    }

    /**
     * Shows the total on attach too, as the broadcast carries it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateNotReadCount(PrefConstant.getAllBadges(getContext()));
    }
}
