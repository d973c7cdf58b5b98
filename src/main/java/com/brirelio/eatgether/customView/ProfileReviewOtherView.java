/*
 * Fills in the profile review page's hooks for viewing someone else: the read limit is on, the
 * banner is off and the page is not the viewer's own. Both dialogs it opens get the same answers,
 * plus baseInterface and targetMemberID from the base class. setTargetMemberID must run before a
 * dialog opens, because the dialogs read that field.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.brirelio.eatgether.customDialog.DialogReviewListFromSpecificMemberOtherMember;
import com.brirelio.eatgether.customDialog.DialogReviewListPins;

/**
 * Review page of another member's profile (also placed in dialog_meetup_review): the viewer's
 * read limit applies and no VIP banner shows.
 */
public class ProfileReviewOtherView extends ProfileReviewView {

    public ProfileReviewOtherView(Context context) {
        super(context);
    }

    public ProfileReviewOtherView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Opens every review one reviewer wrote about the shown member.
     */
    @Override
    public void onShowSpecificMemberReview(String reviewID, String sendComment) {
        DialogReviewListFromSpecificMemberOtherMember dialog = new DialogReviewListFromSpecificMemberOtherMember(getContext());
        dialog.setBaseInterface(baseInterface);
        // The reviewer's id and name go in as the dialog's member. The shown member goes in as the
        // target, with its VIP state.
        dialog.setMemberID(reviewID);
        dialog.setMemberName(sendComment);
        dialog.setTargetID(targetMemberID);
        dialog.setTargetMemberVIP(isTargetMemberVIP);
        dialog.initDialog(getContext());
        dialog.show(getScreenShot());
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

    @Override
    public void onInvalidate() {
        // Only the review list is redrawn, not the whole page.
        binding.vProfileReviewList.invalidate();
    }

    @Override
    public void onCallPinsList() {
        // The anonymous subclass reads this view's field when asked, so the pins dialog sees the
        // current target id.
        DialogReviewListPins dialog = new DialogReviewListPins(getContext()) {
            @Override
            public String onGetTargetMemberID() {
                return targetMemberID;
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
        };
        dialog.setBaseInterface(baseInterface);
        dialog.initDialog(getContext());
        dialog.show(getScreenShot());
    }

    @Override
    public void setTargetMemberID(String targetMemberID) {
        // Stored in the base class field that both dialogs read.
        this.targetMemberID = targetMemberID;
    }
}
