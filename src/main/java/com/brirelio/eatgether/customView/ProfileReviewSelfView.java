/*
 * Fills in the profile review page's hooks for the member's own page: the read limit is off, the
 * banner is on and the page is the member's own. Each dialog it opens is an anonymous subclass
 * that overrides the same three flags, so the dialogs behave as the page does. Both dialogs share
 * baseInterface and the target id from the base class.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;

import com.brirelio.eatgether.customDialog.DialogReviewListFromSpecificMember;
import com.brirelio.eatgether.customDialog.DialogReviewListPins;

/**
 * Review page of the signed-in member's own profile: rows are editable, no read limit applies and
 * the VIP banner may show.
 */
public class ProfileReviewSelfView extends ProfileReviewView {

    public ProfileReviewSelfView(Context context) {
        super(context);
    }

    /**
     * Opens every review one reviewer wrote about this member.
     */
    @Override
    public void onShowSpecificMemberReview(String reviewID, String sendComment) {
        // The flags are overridden here so this dialog matches the self page rather than its class
        // defaults.
        DialogReviewListFromSpecificMember dialog = new DialogReviewListFromSpecificMember(getContext()) {
            @Override
            public boolean isVipLimitWork() {
                return false;
            }

            @Override
            public boolean isVipBannerShow() {
                return true;
            }

            @Override
            public boolean isSelf() {
                return true;
            }
        };
        dialog.setBaseInterface(baseInterface);
        // reviewID identifies the reviewer, and sendComment is passed as their name. The target
        // stays this profile's member.
        dialog.setMemberID(reviewID);
        dialog.setMemberName(sendComment);
        dialog.setTargetID(targetMemberID);
        dialog.setTargetMemberVIP(isTargetMemberVIP);
        dialog.initDialog(getContext());
        dialog.show(getScreenShot());
    }

    @Override
    public boolean isVipLimitWork() {
        return false;
    }

    @Override
    public boolean isVipBannerShow() {
        return true;
    }

    @Override
    public boolean isSelf() {
        return true;
    }

    @Override
    public void onInvalidate() {
        // Only the review list is redrawn.
        binding.vProfileReviewList.invalidate();
    }

    @Override
    public void onCallPinsList() {
        DialogReviewListPins dialog = new DialogReviewListPins(getContext()) {
            // The id is read when the dialog asks, so a later setTargetMemberID is still seen.
            @Override
            public String onGetTargetMemberID() {
                return targetMemberID;
            }

            @Override
            public boolean isVipLimitWork() {
                return false;
            }

            @Override
            public boolean isVipBannerShow() {
                return true;
            }

            @Override
            public boolean isSelf() {
                return true;
            }
        };
        dialog.setBaseInterface(baseInterface);
        dialog.initDialog(getContext());
        dialog.show(getScreenShot());
    }

    @Override
    public void setTargetMemberID(String targetMemberID) {
        this.targetMemberID = targetMemberID;
    }
}
