package com.brirelio.eatgether.customDialog;

import android.content.Context;

/**
 * Reviews one member wrote about another member, seen by a third member: not the viewer's own
 * list, so the VIP limit applies and no banner is shown.
 */
public class DialogReviewListFromSpecificMemberOtherMember extends DialogReviewListFromSpecificMember {

    public DialogReviewListFromSpecificMemberOtherMember(Context context) {
        super(context);
    }

    @Override
    public boolean isVipLimitWork() {
        return true;
    }

    @Override
    public boolean isVipBannerShow() {
        return false;
    }

    @Override
    public boolean isSelf() {
        return false;
    }
}
