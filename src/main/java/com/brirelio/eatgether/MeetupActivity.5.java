package com.brirelio.eatgether;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;
import com.brirelio.eatgether.adapter.MeetupAdapter;
import com.brirelio.eatgether.adapter.Model.CommentRow;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.adapter.OptionAdapter;
import com.brirelio.eatgether.adapter.UserRowListAdapter;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.controller.NotificationController;
import com.brirelio.eatgether.apiUtil.model.Amount;
import com.brirelio.eatgether.apiUtil.model.HasBlock;
import com.brirelio.eatgether.apiUtil.model.MeetupCommentID;
import com.brirelio.eatgether.apiUtil.model.Promotions;
import com.brirelio.eatgether.apiUtil.model.isMute;
import com.brirelio.eatgether.customDialog.CreditAvailableHintDialog;
import com.brirelio.eatgether.customDialog.CreditExhaustedHintDialog;
import com.brirelio.eatgether.customDialog.CustomCenterPopupWithButtonDialog;
import com.brirelio.eatgether.customDialog.DialogBottomInput;
import com.brirelio.eatgether.customDialog.DialogMeetupListComment;
import com.brirelio.eatgether.customDialog.DialogMeetupListStories;
import com.brirelio.eatgether.customDialog.DialogMeetupSignup;
import com.brirelio.eatgether.customDialog.DialogMeetupTimestamp;
import com.brirelio.eatgether.customDialog.DialogMemberListMeetupAttendedV2;
import com.brirelio.eatgether.customDialog.DialogMemberListMeetupSignupExamine;
import com.brirelio.eatgether.customDialog.DialogMemberListMeetupSingup;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MeetupFulled;
import com.brirelio.eatgether.customEnum.MeetupStep;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customEnum.ReportType;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The meetup detail screen. It answers the adapter and dialog callbacks and keeps the sign-up and
 * allow counters, full state and draft comment that those dialogs read and change.
 */
public class MeetupActivity extends Hilt_MeetupActivity implements
        MeetupAdapter.AdapterListener,
        DialogBottomInput.DialogListener,
        OptionAdapter.MeetupOptionListener,
        DialogMeetupSignup.BaseListener,
        DialogMeetupSignup.DialogListener,
        UserRowListAdapter.ReviewGuestListener,
        DialogMeetupTimestamp.BaseListener,
        CustomContainerRecycleView.UiListener,
        DialogMeetupListComment.Listener

{

    MeetupAdapter adapter;
    /**
     * Holds the comment draft between input dialogs. It is cleared only after a successful post.
     */
    String cacheComment = "";
    /**
     * The dialogs keep this counter and allowCounter at zero or above when reducing them, but not
     * when setting them directly.
     */
    int signCounter;
    int allowCounter;
    String meetupId = "";
    MeetupStep meetupStep;
    GuestStatus guestStatus;
    MeetupFulled isFulled;
    boolean isBiz;
    int likerCounter;
    boolean isDiscontinued;


    @Override
    public void onShowSingupList() {
        zap();
        // Only the host gets the signup-examine dialog. Every other status falls through to
        // default and nothing is shown.
        switch (guestStatus) {
            case Host:
                DialogMemberListMeetupSignupExamine mDialogMemberListMeetupSignupExamine = new DialogMemberListMeetupSignupExamine(this);
                // The listener reads and writes this activity's counters and full flag directly,
                // so changes made in the dialog stay after it closes.
                mDialogMemberListMeetupSignupExamine.setListener(new DialogMemberListMeetupSignupExamine.MeetupSignupExamine() {
                    @Override
                    public MeetupFulled getFulled() {
                        return MeetupActivity.this.isFulled;
                    }

                    @Override
                    public void setFulled(Boolean isFulled) {
                        // A true argument means the meetup is full, which maps to
                        // MeetupFulled.Disable. False maps to Able.
                        MeetupActivity.this.isFulled = isFulled ? MeetupFulled.Disable : MeetupFulled.Able;
                    }

                    @Override
                    public int getAllowCounter() {
                        return MeetupActivity.this.allowCounter;
                    }

                    @Override
                    public int getSignCounter() {
                        return MeetupActivity.this.signCounter;
                    }

                    @Override
                    public void setAllowCounter(int allowCounter) {
                        MeetupActivity.this.allowCounter = allowCounter;
                    }

                    @Override
                    public void setSignCounter(int signCounter) {
                        MeetupActivity.this.signCounter = signCounter;
                    }

                    @Override
                    public int onAllowCounterPlus() {
                        // This has no upper bound. It returns the new value so the dialog can show
                        // it without reading the field again.
                        MeetupActivity.this.allowCounter++;
                        return MeetupActivity.this.allowCounter;
                    }

                    @Override
                    public int onAllowCounterReduce() {
                        // Each counter is floored at zero on its own, so one can stop while the
                        // other still drops. For example, allow=0 and sign=3 become allow=0 and
                        // sign=2, and the method returns 0.
                        if (MeetupActivity.this.allowCounter > 0) {
                            MeetupActivity.this.allowCounter--;
                        }

                        if (MeetupActivity.this.signCounter > 0) {
                            MeetupActivity.this.signCounter--;
                        }

                        return MeetupActivity.this.allowCounter;
                    }

                    @Override
                    public MeetupStep getMeetupStep() {
                        return MeetupActivity.this.meetupStep;
                    }


                    @Override
                    public void onApplyCreditAvailableHintDialog() {

                        CreditAvailableHintDialog dialog = new CreditAvailableHintDialog(getContext());
                        dialog.setHint("你的審核額度已用完，別忘了領取當月免費額度，或者升級會員獲得更多額度");
                        // The first button opens the member options with a request for signup
                        // quota. The second button branches on membership.
                        dialog.setvBtnOnClickListener(() -> startActivity(new Intent(getContext(), MemberOptionSelfActivity.class)
                                .putExtra("preInputAction", "onRequestSignupQuota")));
                        dialog.setvBtn2OnClickListener(() -> {

                            // Members who are neither Biz nor VIP are sent to the VIP page of the
                            // member center. Biz or VIP members go straight to buying credit.
                            if (!PrefConstant.isBiz(getContext()) && !PrefConstant.isVip(getContext())) {
                                startActivity(new Intent(getContext(), MemberCenterActivity.class)
                                        .putExtra("MemberDisplayStatus", MemberDisplayStatus.Vip));
                            } else {
                                startActivity(new Intent(getContext(), MemberOptionSelfActivity.class)
                                        .putExtra("preInputAction", "onPurchasedCredit"));
                            }
                        });
                        dialog.setDismissListener(() -> {

                        });
                        dialog.initDialog(getContext());
                        dialog.show();
                    }

                    @Override
                    public void onApplyCreditExhaustedHintDialog() {

                        CreditExhaustedHintDialog dialog = new CreditExhaustedHintDialog(getContext());
                        dialog.setHint("你的審核額度已用完，別忘了領取當月免費額度，或者升級會員獲得更多額度");
                        dialog.setvBtnOnClickListener(() -> {

                            if (!PrefConstant.isBiz(getContext()) && !PrefConstant.isVip(getContext())) {
                                startActivity(new Intent(getContext(), MemberCenterActivity.class)
                                        .putExtra("MemberDisplayStatus", MemberDisplayStatus.Vip));
                            } else {
                                startActivity(new Intent(getContext(), MemberOptionSelfActivity.class)
                                        .putExtra("preInputAction", "onPurchasedCredit"));
                            }
                        });
                        dialog.setDismissListener(() -> {

                        });
                        dialog.initDialog(getContext());
                        dialog.show();

                    }
                });
                mDialogMemberListMeetupSignupExamine.setMeetupId(getMeetupID());
                mDialogMemberListMeetupSignupExamine.setGiftPoint(getGiftPoint());
                mDialogMemberListMeetupSignupExamine.setBaseInterface(this);
                mDialogMemberListMeetupSignupExamine.initDialog(this);
                mDialogMemberListMeetupSignupExamine.show(getScreenShot());
                break;
            default:
                break;
        }

    }

    //隱身提示
    public void onShowStealthHint() {
        try {
            CustomCenterPopupWithButtonDialog dialog = new CustomCenterPopupWithButtonDialog(getContext());
            dialog.setTitle(getContext().getResources().getString(R.string.txt_what_stealth_is_1));
            dialog.setHint(getContext().getResources().getString(R.string.txt_what_stealth_is_2) + "\n"
                    + "\n" + getContext().getResources().getString(R.string.txt_what_stealth_is_3) + "\n"
                    + "\n" + getContext().getResources().getString(R.string.txt_what_stealth_is_4));
            dialog.setIconID(R.drawable.icon_stealth_big_yellow);
            dialog.setBtnText(getContext().getResources().getString(R.string.txt_what_stealth_is_1));
            dialog.setvBtnOnClickListener(() -> {

                onAttend(true);
            });
            dialog.initDialog(getContext());
            dialog.show();
        } catch (Exception exception) {
        }

        // Analytics runs in its own try, so a failure while building the dialog does not stop the
        // screen view from being logged.
        try {
            gaCustomScreenView("聚會頁_報名者列表_隱身報名說明");
        } catch (Exception exception) {
        }
    }

    @Override
    public void onShowApplyingList() {
        Bundle bundle = new Bundle();
        bundle.putString("點擊", "查看報名列表");
        gaEvent("聚會頁", bundle);
        zap();

        // Only VIP members, Biz members or the host may open the applicant list. Anyone else gets
        // the VIP-only hint dialog.
        if (PrefConstant.isVip(this) || PrefConstant.isBiz(this)
                || (guestStatus == GuestStatus.Host)) {
            try {
                DialogMemberListMeetupSingup mDialogMemberListMeetupSingup = new DialogMemberListMeetupSingup(this);
                mDialogMemberListMeetupSingup.setMeetupId(meetupId);
                mDialogMemberListMeetupSingup.setBaseInterface(this);
                // The stealth callback from the list opens the stealth explanation, whose button
                // signs up with onAttend(true).
                mDialogMemberListMeetupSingup.setStealthInterface(() -> {
                    onShowStealthHint();
                });
                mDialogMemberListMeetupSingup.initDialog(this);
                mDialogMemberListMeetupSingup.show(getScreenShot());

            } catch (Exception e) {
            }
        } else {
            onlyVipDialog(R.drawable.icon_iap_store_6,
                    getContext().getString(R.string.txt_hint_only_vip_check_guest_1),
                    getContext().getString(R.string.txt_hint_only_vip_check_guest_2));
        }
    }

    @Override
    public void onShowAppliedList() {
        zap();
        try {
            DialogMemberListMeetupAttendedV2 mDialogMemberListMeetupAttended = new DialogMemberListMeetupAttendedV2(this);
            mDialogMemberListMeetupAttended.setMeetupId(meetupId);
            mDialogMemberListMeetupAttended.setGuestStatus(guestStatus);
            mDialogMemberListMeetupAttended.setBaseInterface(this);
            mDialogMemberListMeetupAttended.initDialog(this);
            // The dialog is initialised for every status but shown only to the host or a joined
            // guest. Host falls through to the Joined case.
            switch (guestStatus) {

                case Host:

                case Joined:
                    mDialogMemberListMeetupAttended.show(getScreenShot());
                    break;
            }
        } catch (Exception e) {
        }
    }

    private void requestHasBlock(Callback<HasBlock> callback) {
        try {
            new MeetupController()
                    .getHasBlock(PrefConstant.getToken(this), meetupId)
                    .enqueue(callback);
        } catch (Exception e) {
        }
    }

    //更新報名者頭像
    private void onUpdateApplicantsPhoto() {
        Bundle mBundle = new Bundle();
        mBundle.putString("ACTION", "LIKE_UPDATE");
        // Receivers match on this action string and on the ACTION extra LIKE_UPDATE. Both must
        // stay in step with the registered filter.
        Intent mIntent = new Intent("eatgether.ACTION_MEETUP_LIKE_");
        mIntent.putExtras(mBundle);
        getContext().sendBroadcast(mIntent);
    }

    //取得喜歡此活動的數量與名單
    @Override
    public void onRequestLikerList(int page) {
        Bundle bundle = new Bundle();
        bundle.putString("用戶", (currentUserIsVip()) ? "VIP" : "一般");
        try {
            new MeetupController()
                    .getMeetupLikeAmount(PrefConstant.getToken(this), meetupId)
                    .enqueue(new Callback<Amount>() {
                        @Override
                        public void onResponse(Call<Amount> call, Response<Amount> response) {
                            try {
                                switch (response.code()) {
                                    case 200:
                                        // If the body is null, the exception is swallowed and the
                                        // counter keeps its previous value, but the listener below
                                        // still fires.
                                        setLikerCounter(response.body().getAmount());
                                        break;
                                    // A 404 here means nobody has liked the meetup, so the count
                                    // is set to zero instead of being treated as an error.
                                    case 404:
                                        //沒有誰說喜歡，不顯示數量
                                        setLikerCounter(0);
                                        break;
                                    default:
                                        onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                        break;
                                }


                            } catch (Exception exception) {
                            }

                            // The count listener is told to refresh after any response, including
                            // the 404 case and other error codes handled above.
                            if (adapter.getLikerNumberUpdateListner() != null) {
                                adapter.getLikerNumberUpdateListner().onUpdate();
                            }
                        }

                        @Override
                        public void onFailure(Call<Amount> call, Throwable t) {
                            onHandleRetrofitFailure(call.request().url().toString(), t);
                        }
                    });
        } catch (Exception e) {
        }

        // The count and the list are fetched as two independent requests, so their callbacks can
        // arrive in either order.
        try {
            new MeetupController()
                    .getMeetupLikeList(PrefConstant.getToken(this), meetupId)
                    .enqueue(new Callback<Promotions>() {
                        @Override
                        public void onResponse(Call<Promotions> call, Response<Promotions> response) {

                            UserRow[] receivers = null;
                            try {
                                switch (response.code()) {
                                    case 200:
                                        ArrayList<UserRow> rows = new ArrayList<>();
                                        UserRow row;
                                        for (Promotions.Promotion promotion : response.body().getPromotions()) {
                                            row = new UserRow();
                                            row.setMemberId(promotion.getId());
                                            row.setImageUrl(StringFormatHandler.combinationAvatarUrl(promotion.getId(), promotion.getAvatar()));
                                            row.setName(promotion.getNickname());
                                            row.setCity(promotion.getCity());
                                            row.setAge(promotion.getAge());
                                            row.setPopularity(promotion.getPopularity());
                                            row.setVip(promotion.getIdentity().getVip());
                                            row.setGold(promotion.getIdentity().getGold());
                                            row.setPro(promotion.getIdentity().getPro());
                                            row.setStaff(promotion.getIdentity().getStaff());
                                            row.setDonate(promotion.getPoints());
                                            row.setMemberDisplayStatus(StringFormatHandler.StringToMemberDisplayStatus(promotion.getDisplayIdentity()));
                                            // Only likers with more than zero points become rows.
                                            // Likers with no points are dropped from the list,
                                            // though the separate count request still includes
                                            // them.
                                            if (promotion.getPoints() > 0) {
                                                rows.add(row);
                                            }
                                        }
                                        // receivers stays null when no liker has points, when the
                                        // status is not 200, or when parsing throws. An empty
                                        // array is never passed from this branch.
                                        if (rows.size() > 0) {
                                            receivers = new UserRow[rows.size()];
                                            rows.toArray(receivers);
                                        }

                                        break;

                                    default:
                                        onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                        break;
                                }
                            } catch (Exception e) {
                            }
                            // This runs after the try for every status code, so the adapter is
                            // notified even when the request failed on the server side.
                            if (adapter.getLikerUserListListener() != null) {
                                adapter.getLikerUserListListener().onUpdate(receivers);
                                adapter.getLikerUserListListener().onUpdate(new UserRow[0]);
                            }
                        }

                        @Override
                        public void onFailure(Call<Promotions> call, Throwable t) {

                            // On a network failure the list listener gets an empty array, never
                            // null.
                            if (adapter.getLikerUserListListener() != null) {
                                adapter.getLikerUserListListener().onUpdate(new UserRow[0]);
                            }
                            onHandleRetrofitFailure(call.request().url().toString(), t);
                        }
                    });
        } catch (Exception e) {
        }
    }


    @Override
    public void showAllComment() {

        try {
            DialogMeetupListComment dialog = new DialogMeetupListComment(getContext());
            dialog.setListener(this);
            dialog.setBaseInterface(this);
            dialog.setMeetupID(getMeetupID());
            dialog.setGuestStatus(getGuestStatus());
            dialog.initDialog(getContext());
            dialog.show(getScreenShot());
        } catch (Exception exception) {
            LogHandler.LogE("showAllComment", exception);
        }
    }

    //顯示全部開團小語
    @Override
    public void showAllStories() {
        try {
            DialogMeetupListStories dialogMeetupListStories = new DialogMeetupListStories(getContext());
            dialogMeetupListStories.setBaseInterface(this);
            dialogMeetupListStories.setMeetupID(getMeetupID());
            dialogMeetupListStories.setGuestStatus(getGuestStatus());
            dialogMeetupListStories.initDialog(getContext());
            dialogMeetupListStories.show(getScreenShot());
        } catch (Exception exception) {
            LogHandler.LogE("showAllStories", exception);
        }

    }

    @Override
    public String getCacheComment() {
        return cacheComment;
    }

    @Override
    public void inputCacheComment() {
        DialogBottomInput mDialogBottomInput = new DialogBottomInput(this);
        mDialogBottomInput.setListener(this);
        // The input dialog opens pre-filled with the cached draft, so unsent text survives closing
        // it.
        mDialogBottomInput.initDialog(this, cacheComment);
        mDialogBottomInput.show();
    }

    @Override
    public void setCacheComment(String content) {
        cacheComment = content;
        if (adapter.getCommentUpdateListener() != null) {
            // The adapter listener takes an array, so the single comment is wrapped in a
            // one-element array.
            adapter.getCommentUpdateListener().onUpdate(new String[]{content});
        }
    }

    //發送評論 || 創建評論
    @Override
    public void onPostComment() {
        zap();

        if (isAbleUseThis()) {
            // The limit is 250 characters, and the hint shows how far the text is over. For
            // example, a 260-character comment shows 10.
            if (cacheComment.length() > 250) {
                showHintLine(getResources().getString(R.string.txt_input_over_limit,
                        "" + (cacheComment.length() - 250)));
            } else {
                // An empty cache posts nothing and shows no hint.
                if (!cacheComment.equals("")) {
                    onPostComment(cacheComment);
                }
            }
        }
    }

    private void onPostComment(String comment) {

        // When hasBanWord matches, the comment is silently not sent: no loading dialog, no request
        // and no message.
        if (!hasBanWord(comment)) {
            try {
                showLoadingDialog();
                new MeetupController()
                        .postMeetupComment(PrefConstant.getToken(this), meetupId, comment)
                        .enqueue(new Callback<MeetupCommentID>() {
                            @Override
                            public void onResponse(Call<MeetupCommentID> call, Response<MeetupCommentID> response) {
                                try {

                                    switch (response.code()) {
                                        case 200:
                                            // The new comment row is built locally from the
                                            // current user's cached data and the device clock, not
                                            // read back from the server. Only the comment ID comes
                                            // from the response.
                                            if (adapter.getMeetupDetailUpdateListener() != null) {
                                                adapter.getMeetupDetailUpdateListener()
                                                        .addMyComments(new CommentRow(
                                                                response.body().getMeetupCommentID(),
                                                                getCurrentUserID(),
                                                                onGetMyPhotoCache(),
                                                                currentUserIsVip(),
                                                                currentUserDisplayIdentity(),
                                                                getCurrentUserName(),
                                                                DateHandler.GMTSecToLocalSec(new Date().getTime()),
                                                                comment, true));
                                            }

                                            //清空暫存
                                            setCacheComment("");
                                            break;

                                        // A 418 status marks the meetup as discontinued.
                                        // isDiscontinued stays true for the rest of this screen's
                                        // life.
                                        case 418:
                                            isDiscontinued = true;
                                            gaCustomScreenView("不能留言：下架聚會不能留言");
                                            oneButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_meetup_discontinued_1),
                                                    getResources().getString(R.string.txt_disable_comment), getResources().getString(R.string.txt_close));

                                            break;
                                        default:
                                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                            break;
                                    }
                                } catch (Exception exception) {
                                }

                                // This sits outside the try, so the loading dialog is dismissed
                                // for every status code, even if handling the body throws.
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(Call<MeetupCommentID> call, Throwable t) {
                                onHandleRetrofitFailure(call.request().url().toString(), t);
                            }
                        });
            } catch (Exception exception) {
            }
        }
    }

    private void showHintLine(String hint) {
        try {
            Toast.makeText(this, hint, Toast.LENGTH_SHORT).show();
        } catch (Exception exception) {
            LogHandler.LogE("showHintLine", exception);
        }
    }

    //打開活動通知
    @Override
    public void noticeSwitchOn(Callback<Void> callback) {
        zap();
        try {
            // The callback belongs to the caller and receives the network result. Here, only a
            // failure to build or enqueue the call is handled, by dismissing the loading dialog.
            NotificationController.getInstance().patchNotificationMeetupOn(PrefConstant.getToken(this), meetupId)
                    .enqueue(callback);

        } catch (Exception E) {
            dismissLoadingDialog();
        }
    }

    //關閉活動通知
    @Override
    public void noticeSwitchOff(Callback<Void> callback) {
        zap();
        try {
            NotificationController.getInstance().patchNotificationMeetupOff(PrefConstant.getToken(this), meetupId)
                    .enqueue(callback);

        } catch (Exception E) {
            dismissLoadingDialog();
        }
    }

    //檢查活動通知
    @Override
    public void isNoticeOn(Callback<isMute> callback) {
        try {
            // Unlike switching on or off, this check does not call zap() first.
            NotificationController.getInstance().getNotificationMeetupSwitch(PrefConstant.getToken(this), meetupId)
                    .enqueue(callback);

        } catch (Exception E) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGuide() {
        onHelpGuide(ReportType.Meetup, "" + meetupId);
    }

    @Override
    public int getSignCounter() {
        return signCounter;
    }

    /**
     * This is private and is the only setter on the activity itself. Dialogs change the counter
     * through the listener built in onShowSingupList.
     */
    private void setSignCounter(int signCounter) {
        this.signCounter = signCounter;
    }

    @Override
    public int getLikerCounter() {
        return likerCounter;
    }

    
}
