package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

import com.brirelio.eatgether.R;

/**
 * Chat tab button; its badge shows the unread chat-room count.
 */
public class BrirelioChatMainBtn extends BrirelioCounterImageView {
    public BrirelioChatMainBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgeKey = "ChatRoomBadge";
        if (getDrawable() == null) setImageResource(R.drawable.icon_main_chat_v7_black);
    }
}
