package com.brirelio.eatgether;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.brirelio.eatgether.adapter.MeetupAdapter;
import com.brirelio.eatgether.adapter.OptionAdapter;
import com.brirelio.eatgether.adapter.UserRowListAdapter;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.MeetupV6;
import com.brirelio.eatgether.apiUtil.model.RandomPostV6;
import com.brirelio.eatgether.apiUtil.model.RandomReviewV6;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customDialog.AskDialog;
import com.brirelio.eatgether.customDialog.DialogBottomInput;
import com.brirelio.eatgether.customDialog.DialogGlassExpendDonate;
import com.brirelio.eatgether.customDialog.DialogMeetupListComment;
import com.brirelio.eatgether.customDialog.DialogMeetupReview;
import com.brirelio.eatgether.customDialog.DialogMeetupSignup;
import com.brirelio.eatgether.customDialog.DialogMeetupTimestamp;
import com.brirelio.eatgether.customDialog.DialogMemberListMeetupLikers;
import com.brirelio.eatgether.customDialog.Model.IconTextBtn;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MeetupFulled;
import com.brirelio.eatgether.customEnum.MeetupPaymentType;
import com.brirelio.eatgether.customEnum.MeetupStep;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.PrefConstant;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Meetup detail screen. It holds the meetup's fields and serves them through getters to the
 * adapter and dialogs it listens to. Most setters are private, so only this class changes that
 * state.
 */
public class MeetupActivity extends Hilt_MeetupActivity implements MeetupAdapter.AdapterListener, DialogBottomInput.DialogListener, OptionAdapter.MeetupOptionListener, DialogMeetupSignup.BaseListener, DialogMeetupSignup.DialogListener, UserRowListAdapter.ReviewGuestListener, DialogMeetupTimestamp.BaseListener, CustomContainerRecycleView.UiListener, DialogMeetupListComment.Listener {

    String hostMemberId = "";
    String hostName = "";
    MemberDisplayStatus memberDisplayStatus = MemberDisplayStatus.Regular;

    String meetupId = "";
    String meetupTitle = "";
    Long meetUpTimeStamp;
    String meetupDate;
    Long meetUpApplyTimeStamp;
    String meetupApplyLimit;
    int utcOffest;

    MeetupStep meetupStep;
    GuestStatus guestStatus;
    MeetupFulled isFulled;
    String meetupDescription;
    int giftPoint;
    boolean isBiz;
    String meetupTagName;
    String meetupTagId;
    MeetupPaymentType paymentType;
    int budget;
    int guest;

    String storeName;
    String storeAddress;
    String storePhone;
    String storePlacesId;

    RandomReviewV6.Body randomReview;
    ArrayList<String> signMemberUrl;
    boolean enemyExist;
    boolean hiddenExist;
    int likes;
    boolean isCollection;

    RandomPostV6.Body randomPost;

    ArrayList<MeetupV6> randomOtherMeetups;

    @Override
    public void onLike() {
        if (isAbleUseThis()) {
            zap();
            DialogGlassExpendDonate d = new DialogGlassExpendDonate(this);
            d.setBaseListener(this);
            d.setListener(new DialogGlassExpendDonate.DialogListener() {
                @Override
                public void onDonateConfirm(int glassExpenditure) {
                    // Amounts of zero or less are dropped with no message. An amount above the
                    // locally cached glass balance opens the not-enough-glass prompt without
                    // calling the server, so this check relies on the cache rather than on a
                    // server value.
                    if (glassExpenditure > 0) {
                        if (glassExpenditure > PrefConstant.getCurrentGlass(getContext())) {
                            onNotEnoughWineGlass();
                        } else {
                            onPostLikeToMeetup(glassExpenditure);
                        }
                    }
                }
            });
            d.initDialog(this,getScreenShot(), getHostImageUrl(), isHostVip(), memberDisplayStatus,
                    getResources().getString(R.string.txt_recommend_meetup_by_glass),
                    getResources().getString(R.string.txt_great_encourage_is_glass), getCurrentGlass());
            d.show();

            // An analytics failure is swallowed so it cannot affect the donate dialog that is
            // already showing.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("點擊", "聚會推薦");
                gaEvent("聚會頁", bundle);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends the like with the chosen glass amount. A non-positive amount does nothing, and no
     * loading dialog appears.
     */
    private void onPostLikeToMeetup(int amount) {
        if (amount > 0) {
            try {
                final int like = amount;
                showLoadingDialog();
                MeetupController.getInstanceV41().postLikeThisMeetupV41(PrefConstant.getToken(this), meetupId, like)
                        .enqueue(new Callback<BaseResponses>() {
                            @Override
                            public void onResponse(Call<BaseResponses> call, Response<BaseResponses> response) {
                                try {
                                    if (response.code() == 200) {
                                        BaseResponses respond = response.body();
                                        switch (respond.getCode()) {
                                            // On server code 200 the cached glass balance drops by
                                            // the amount sent and the like count rises by it. For
                                            // example, 10 glasses cached and a like of 3 leaves 7
                                            // glasses and adds 3 to likes.
                                            case 200:
                                                int glass = PrefConstant.getCurrentGlass(getContext());
                                                glass -= like;
                                                PrefConstant.setCurrentGlass(getContext(), glass);
                                                showDonateDialog(like);
                                                likes += amount;
                                                break;
                                            // Codes 1000 and 1001 show the target-not-exist
                                            // message, naming a member and the meetup
                                            // respectively.
                                            case 1000:
                                                getBaseInterface().failDialog(getResources().getString(R.string.input_fail)
                                                        , getResources().getString(R.string.txt_target_not_exist_1, getResources().getString(R.string.txt_member)));
                                                break;
                                            case 1001:
                                                getBaseInterface().failDialog(getResources().getString(R.string.input_fail)
                                                        , getResources().getString(R.string.txt_target_not_exist_1, getResources().getString(R.string.txt_meetup)));
                                                break;
                                            // Code 1700 leads to the same prompt as the local
                                            // balance check in onDonateConfirm, which covers a
                                            // cache that still shows more glasses than the server
                                            // has.
                                            case 1700:
                                                onNotEnoughWineGlass();
                                                break;
                                            case 1701:
                                                failDialog(getResources().getString(R.string.txt_target_unable_like_1), getResources().getString(R.string.txt_target_unable_like_2, getResources().getString(R.string.txt_meetup)));
                                                break;
                                            case 415:
                                                oneButtonDialog(R.drawable.alert, getResources().getString(R.string.input_fail),
                                                        getResources().getString(R.string.input_fail_contact),
                                                        getResources().getString(R.string.txt_close));
                                                break;
                                            default:
                                                onHandleOtherCommonmResponse(respond.getMessage(), respond.getCode());
                                                break;
                                        }
                                    }
                                    onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                } catch (Exception e) {
                                }

                                // The broadcast and the dismissal sit outside the try block, so
                                // they run even if handling the response throws. Receivers must
                                // match this action string exactly, trailing underscore included.
                                Bundle notBundle = new Bundle();
                                notBundle.putString("ACTION", "LIKE_UPDATE");
                                Intent intent = new Intent("eatgether.ACTION_MEETUP_LIKE_");
                                intent.putExtras(notBundle);
                                getContext().sendBroadcast(intent);

                                dismissLoadingDialog();
                            }

                            // Transport failures go to the shared handler together with the
                            // request URL.
                            @Override
                            public void onFailure(Call<BaseResponses> call, Throwable t) {
                                onHandleRetrofitFailure(call.request().url().toString(), t);
                            }
                        });

            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onComment() {
        // Unlike onLike, zap runs even when isAbleUseThis refuses the comment.
        zap();
        if (isAbleUseThis()) {
            inputCacheComment();
        }
    }

    @Override
    public void onShare() {
        zap();
        AskDialog askDialog = new AskDialog(this);
        askDialog.setListener(new AskDialog.AskDialogrListener() {
            @Override
            public void onBtnClick(String action) {
                zap();
                // The intent is built before the switch so that URL and FULL share it. COPY and
                // any unknown action return before the chooser is shown.
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.txt_share_meetup_title));

                sharingIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sharingIntent.setType("text/plain");
                String url = "https://app.example/meetups/" + meetupId;
                switch (action) {
                    // COPY only puts the link on the clipboard, with no chooser and no intent
                    // sent.
                    case "COPY":
                        try {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("text", url);
                            cm.setPrimaryClip(clip);
                        } catch (Exception e) {

                        }

                        return;

                    // URL and FULL also place the shared text on the clipboard, so it stays
                    // available if the chooser is cancelled.
                    case "URL":
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, url);
                        try {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("text", url);
                            cm.setPrimaryClip(clip);
                        } catch (Exception e) {

                        }
                        break;
                    case "FULL":
                        // The text is laid out as the link, a blank line, the info string, a blank
                        // line, the title, then the description on the next line.
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, url + "\n\n"
                                + getResources().getString(R.string.txt_share_meetup_info) + "\n\n"
                                + meetupTitle + "\n" + meetupDescription);
                        try {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("text", url + "\n\n"
                                    + getResources().getString(R.string.txt_share_meetup_info) + "\n\n"
                                    + meetupTitle + "\n" + meetupDescription);
                            cm.setPrimaryClip(clip);
                        } catch (Exception e) {

                        }
                        break;
                    default:
                        return;
                }

                // A null title lets the system use its default chooser title.
                startActivity(Intent.createChooser(sharingIntent, null));
            }
        });
        askDialog.initDialog(this,getScreenShot(),
                new IconTextBtn(R.drawable.icon_share_copy, getResources().getString(R.string.txt_copy_url_only)
                        , R.color.ci_color_black, "COPY"),
                new IconTextBtn(R.drawable.icon_share_link, getResources().getString(R.string.txt_share_url_only)
                        , R.color.ci_color_black, "URL"),
                new IconTextBtn(R.drawable.icon_share_detail, getResources().getString(R.string.txt_share_full_descript)
                        , R.color.ci_color_black, "FULL")
        );
        askDialog.show();
        // An analytics failure is swallowed after the share dialog is shown.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("點擊", "聚會分享");
            gaEvent("聚會頁", bundle);
        } catch (Exception e) {
        }
    }

    @Override
    public String getMeetupTitle() {
        return meetupTitle;
    }

    @Override
    public void setMeetupTitle(String title) {
        this.meetupTitle = title;
    }

    /**
     * Returns "" when the timestamp is 0. Otherwise meetUpTimeStamp and meetupDate must be
     * non-null, because one is unboxed and the other has equals called on it. The offset suffix is
     * always appended using the current utcOffest.
     */
    @Override
    public String getMeetupDate() {
        if (getMeetUpTimeStamp() == 0) {
            return "";
        }
        if(meetupDate.equals("")) {
            int id;
            // utcOffest is added straight to millisecond timestamps, so it is in milliseconds. As
            // an int it holds about 24.8 days at most, which is ample for a zone offset. The limit
            // here is 365 × 86,400,000 = 31,536,000,000 ms, so a meetup 400 days away in either
            // direction gets the year format.
            Long timeSpan = Math.abs((getMeetUpTimeStamp() + utcOffest) - new Date().getTime());
            // more than a year away from now: use the format that shows the year
            if (timeSpan>(1000L*60*60*24*365)){
                id = R.string.txt_date_format_15;
            }else{
                id = R.string.txt_date_format;
            }
            // The formatted text is cached and only replaced by setMeetUpTimeStamp. Changing
            // utcOffest later leaves the cached date as it was, while the suffix follows the new
            // offset.
            meetupDate = DateHandler.timeToString(getMeetUpTimeStamp()+utcOffest, getContext().getResources().getString(id));
        }
        return meetupDate + " (" + DateHandler.getOffsetString(utcOffest)+")";
    }

    private void setMeetupDate(String date) {
        this.meetupDate = date;
    }

    @Override
    public String getMeetupApplyLimit() {
        if (getMeetUpApplyTimeStamp() == 0) {
            return "";
        }
        // Lazily builds and caches the labelled text, on the same one-year rule as the meetup
        // date.
        if(meetupApplyLimit.equals("")) {
            int id;
            Long timeSpan = Math.abs((getMeetUpApplyTimeStamp() + utcOffest) - new Date().getTime());
            if (timeSpan>(1000L*60*60*24*365)){
                id = R.string.txt_date_format_15;
            }else{
                id = R.string.txt_date_format;
            }

            meetupApplyLimit = getContext().getResources().getString(R.string.txt_meetup_apply_limit)
                    + DateHandler.timeToString(getMeetUpApplyTimeStamp()+utcOffest, getContext().getResources().getString(id));
        }
        return meetupApplyLimit + " (" + DateHandler.getOffsetString(utcOffest)+")";
    }

    private void setMeetupApplyLimit(String applyLimit) {
        this.meetupApplyLimit = applyLimit;
    }

    @Override
    public Long getMeetUpTimeStamp() {
        return meetUpTimeStamp;
    }

    /**
     * Formats eagerly, so utcOffest must already hold its final value and a context must be
     * available. A null timeStamp throws on unboxing.
     */
    private void setMeetUpTimeStamp(Long timeStamp) {
        this.meetUpTimeStamp = timeStamp;
        int id;
        Long timeSpan = Math.abs((getMeetUpTimeStamp() + utcOffest) - new Date().getTime());
        if (timeSpan>(1000L*60*60*24*365)){
            id = R.string.txt_date_format_15;
        }else{
            id = R.string.txt_date_format;
        }

        meetupDate = DateHandler.timeToString(getMeetUpTimeStamp()+utcOffest, getContext().getResources().getString(id));

    }

    @Override
    public Long getMeetUpApplyTimeStamp() {
        return meetUpApplyTimeStamp;
    }

    /**
     * Same rules as setMeetUpTimeStamp: set utcOffest first and pass a non-null value. The cached
     * text includes the apply-limit label prefix.
     */
    private void setMeetUpApplyTimeStamp(Long timeStamp) {
        this.meetUpApplyTimeStamp = timeStamp;
        int id;
        Long timeSpan = Math.abs((getMeetUpApplyTimeStamp() + utcOffest) - new Date().getTime());

        if (timeSpan>(1000L*60*60*24*365)){
            id = R.string.txt_date_format_15;
        }else{
            id = R.string.txt_date_format;
        }

        meetupApplyLimit = getContext().getResources().getString(R.string.txt_meetup_apply_limit)
                + DateHandler.timeToString(getMeetUpApplyTimeStamp()+utcOffest, getContext().getResources().getString(id));
    }

    @Override
    public MeetupStep getMeetupStep() {
        return meetupStep;
    }

    private void setMeetupStep(MeetupStep step) {

        this.meetupStep = step;
    }

    @Override
    public GuestStatus getGuestStatus() {
        return guestStatus;
    }

    private void setGuestStatus(GuestStatus guestStatus) {

        // the host keeps the host status
        if (this.guestStatus != GuestStatus.Host) {
            this.guestStatus = guestStatus;
        }
    }

    @Override
    public String getMeetupDescription() {
        return meetupDescription;
    }

    @Override
    public void setMeetupDescription(String meetupDescription) {
        this.meetupDescription = meetupDescription;
    }

    @Override
    public MeetupFulled getFulled() {
        return isFulled;
    }

    /**
     * true maps to Disable and false to Able. A null Boolean throws on unboxing.
     */
    public void setFulled(Boolean fulled) {

        this.isFulled = fulled ? MeetupFulled.Disable : MeetupFulled.Able;
    }

    @Override
    public int getGiftPoint() {
        return this.giftPoint;
    }

    private void setGiftPoint(int giftPoint) {
        this.giftPoint = giftPoint;
    }

    @Override
    public boolean isBiz() {
        return this.isBiz;
    }

    @Override
    public void setBiz(boolean isBiz) {
        this.isBiz = isBiz;
    }

    @Override
    public String getMeetupTagName() {
        return this.meetupTagName;
    }

    public void setMeetupTagName(String meetupTagName) {
        this.meetupTagName = meetupTagName;
    }

    @Override
    public String getMeetupTagId() {
        return this.meetupTagId;
    }

    public void setMeetupTagId(String meetupTagId) {
        this.meetupTagId = meetupTagId;
    }

    @Override
    public MeetupPaymentType getPaymentType() {
        return this.paymentType;
    }

    private void setPaymentType(MeetupPaymentType paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public int getBudget() {
        return this.budget;
    }

    private void setBudget(int budget) {
        this.budget = budget;
    }

    @Override
    public int getGuest() {
        return this.guest;
    }

    private void setGuest(int guest) {
        this.guest = guest;
    }

    @Override
    public String getStoreName() {
        return this.storeName;
    }

    @Override
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public String getStoreAddress() {
        return this.storeAddress;
    }

    @Override
    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    @Override
    public void setStorePlaceId(String id) {
        this.storePlacesId = id;
    }

    @Override
    public String getStorePlaceId() {
        return this.storePlacesId;
    }

    @Override
    public String getStorePhone() {
        return this.storePhone;
    }

    @Override
    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    @Override
    public RandomReviewV6.Body getRandomReview() {
        return randomReview;
    }

    @Override
    public RandomPostV6.Body getRandomPost() {
        return randomPost;
    }

    @Override
    public ArrayList<MeetupV6> getRandomOtherMeetups() {
        return randomOtherMeetups;
    }

    @Override
    public int getLikesAmount() {
        return likes;
    }

    /**
     * Reviews are loaded for the host by member id and name, not for the meetup.
     */
    @Override
    public void onShowReviews() {
        zap();
        DialogMeetupReview reviewDialog = new DialogMeetupReview(this);
        reviewDialog.setBaseInterface(this);
        reviewDialog.initDialog(this,hostMemberId, hostName);
        reviewDialog.show(getScreenShot());
    }

    @Override
    public ArrayList<String> getSignMemberUrl() {
        return signMemberUrl;
    }

    private void setSignMemberUrl(ArrayList<String> signMemberUrl) {
        this.signMemberUrl = signMemberUrl;
    }

    @Override
    public boolean isEnemyExist() {
        return enemyExist;
    }

    private void setEnemyExist(boolean enemyExist) {
        this.enemyExist = enemyExist;
    }

    @Override
    public boolean isHiddenExist() {
        return hiddenExist;
    }

    private void setHiddenExist(boolean hiddenExist) {
        this.hiddenExist = hiddenExist;
    }

    @Override
    public boolean isCollection() {
        return isCollection;
    }

    @Override
    public void setCollection(boolean collection) {
        this.isCollection = collection;
    }

    /**
     * The screen view is logged before the dialog is built. Any exception stops the dialog from
     * showing, with no message.
     */
    @Override
    public void onShowLikerList() {
        try {
            gaCustomScreenView("聚會頁_推薦列表");
            zap();
            DialogMemberListMeetupLikers likerDialog = new DialogMemberListMeetupLikers(this);
            likerDialog.setMeetupId(meetupId);
            likerDialog.setBaseInterface(this);
            likerDialog.initDialog(this);
            likerDialog.show(this.getScreenShot());
        } catch (Exception e) {

        }
    }
}
