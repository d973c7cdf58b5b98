package com.brirelio.eatgether.notificationUtil.model;

import android.content.Context;

import com.brirelio.eatgether.R;

/**
 * A pushed notice: it counts on the notice badge, and its tap opens the notice's deeplink.
 */
public class NoticeNotify extends Notify {

    public NoticeNotify(String deeplink) {
        super(deeplink);
    }

    @Override
    public String getChannelID() {
        return "Notice";
    }

    @Override
    public String getChannelName(Context context) {
        return context.getString(R.string.app_name);
    }

    @Override
    public int getRequestCode() {
        return 1;
    }

    @Override
    public String getBadgeName() {
        return "NotifyBadge";
    }
}
