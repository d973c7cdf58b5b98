/*
 * Shows another member's profile on top of ProfileView: it hides the match-setting views, adds an
 * animated bottom action bar, and on refresh loads that member's data from the server into the
 * inherited fields. onRefresh subscribes to getProfileInfoRx3; when that completes, onUpdateUI
 * runs on the main thread and sets the bar's centre button from the friendship state and its right
 * button from the follow state. Button taps and the promo dialog's callbacks go out through the
 * Listener, which is used without null checks, so setListener and setTargetID must be called
 * before onRefresh.
 */
package com.brirelio.eatgether.customView;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.MemberTag;
import com.brirelio.eatgether.apiUtil.model.ProfileInfo;
import com.brirelio.eatgether.customDialog.DialogProfileDisable;
import com.brirelio.eatgether.customDialog.HintWhatDonateIs_2_Dialog;
import com.brirelio.eatgether.customEnum.FriendStstus;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Acts as the DialogListener of the donate promo dialog it opens, so the dialog's zap and
 * buy-donate callbacks arrive here and are passed on to the listener.
 */
public class ProfileViewOther extends ProfileView implements HintWhatDonateIs_2_Dialog.DialogListener {

    /**
     * Callbacks the host must supply: the follow, unfollow, message, invite and reject callbacks
     * are bound to bottom bar buttons, showProfileNotExist fires when the server answers with body
     * code 1000, and onCallBuyDonateDialog comes from both the left button and the promo dialog.
     */
    public interface Listener extends ProfileView.Listener {
        void onPostUnFollow();
        void onPostFollow();
        void onSendMessage();
        void onFirendInvite();
        void onFirendReject();

        void showProfileNotExist();

        void onCallBuyDonateDialog();

    }

    /**
     * Null until setListener is called; click handlers, the not-exist path and the completion step
     * dereference it directly.
     */
    ProfileViewOther.Listener listener = null;

    public void setListener(ProfileViewOther.Listener listener) {
        this.listener = listener;
    }

    /**
     * Covariant override so the superclass and this class reach the same listener; its
     * getBaseInterface supplies the loading dialog, screenshots, zap and leaving the page.
     */
    @Override
    public ProfileViewOther.Listener getListener() {
        return listener;
    }

    public ProfileViewOther(Context context) {
        super(context);
    }

    /**
     * Id of the member to load; it is sent unchanged in the profile request, so it must be set
     * before onRefresh.
     */
    private String targetID = "";

    @Override
    protected void initUI() {
        super.initUI();
        getBinding().vGreeting.setVisibility(View.GONE);
        getBinding().tvMatchSettingTitle.setVisibility(View.GONE);
        getBinding().ivI5.setVisibility(View.GONE);
        getBinding().ivI6.setVisibility(View.GONE);
        getBinding().tvMatchGender.setVisibility(View.GONE);
        getBinding().tvMatchAge.setVisibility(View.GONE);
        getBinding().tvMatchSettingHint.setVisibility(View.GONE);

        // Children of the bottom bar slide in from one full display height below and slide back
        // out, 300 ms each; on a 2000 px tall display an appearing child starts at translationY
        // 2000 and moves to 0. The null animator targets are filled in per child by
        // LayoutTransition.
        LayoutTransition transition = new LayoutTransition();
        transition.setDuration(300L);
        Animator animInAppear = ObjectAnimator.ofFloat(null, "translationY", getContext().getResources().getDisplayMetrics().heightPixels, 0)
                .setDuration(transition.getDuration(LayoutTransition.APPEARING));
        transition.setAnimator(LayoutTransition.APPEARING, animInAppear);
        Animator animInDisappear = ObjectAnimator.ofFloat(null, "translationY", 0, getContext().getResources().getDisplayMetrics().heightPixels)
                .setDuration(transition.getDuration(LayoutTransition.DISAPPEARING));
        transition.setAnimator(LayoutTransition.DISAPPEARING, animInDisappear);
        bottomBinding.getRoot().setLayoutTransition(transition);

        // Added after the superclass views, so it is drawn above them; the casts rely on the
        // parent producing RelativeLayout.LayoutParams, and the bar is pinned to the bottom with a
        // height of 90 converted to pixels by PixelTransfer.
        addView(bottomBinding.getRoot());
        ((RelativeLayout.LayoutParams) bottomBinding.getRoot().getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        ((RelativeLayout.LayoutParams) bottomBinding.getRoot().getLayoutParams()).height = PixelTransfer.getInstance(getContext()).getPixel(90);
    }

    @Override
    protected void onUpdateUI() {
        super.onUpdateUI();
        LogHandler.LogE("ProfileViewOther", "onUpdateUI");
        LogHandler.LogE("ProfileViewOther", "is bottomBinding null ? " + (bottomBinding == null));
        onUpdateFriendShipUI();
        onUpdateFollowShipUI();

        if (bottomBinding.vBottomBox.getVisibility() != View.VISIBLE) {
            bottomBinding.vBottomBox.setVisibility(VISIBLE);
            // The box was gone while the page was laid out, which dropped its row's layout request;
            // without a new one the ConstraintLayout never places (measures) the row.
            bottomBinding.vBottomBox.getChildAt(0).requestLayout();
        }
        LogHandler.LogE("onRefresh", "onUpdateUI end");
    }

    /**
     * Completes only after every field has been copied from a successful response. It errors on a
     * non-200 HTTP status or a non-200 body code, and code 1000 also triggers showProfileNotExist.
     * When the profile is the user's own, it neither completes nor errors; it opens their own
     * profile and clears the disposables instead.
     */
    private Completable getProfileInfoRx3() {
        return Completable.create(emitter -> {
            // setDisposable ties the inner request to this emitter, so disposing the outer
            // Completable also cancels the network call.
            emitter.setDisposable(MemberController.getHandler("https://service.example/v5/")
                    .getProfileInfoRx3("android",
                            "Bearer " + PrefConstant.getToken(getContext()),
                            getTargetID(),
                            getResources().getString(R.string.language_iso_639))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> {
                        // Exceptions are swallowed so that a missing listener or base interface
                        // during teardown cannot throw from the dispose callback.
                        try {
                            LogHandler.LogE("onRefresh", "doOnDispose");
                            getListener().getBaseInterface().dismissLoadingDialog();
                        }catch (Exception ignored){}
                    })
                    .doOnError(throwable -> {
                        LogHandler.LogE("throwable", throwable);
                        try {
                            // Clearing compositeDisposable also disposes the outer refresh chain
                            // that onRefresh added, which in turn runs its doOnDispose.
                            compositeDisposable.clear();
                        }catch (Exception ignored){}
                    })
                    .subscribe(response -> {

                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        }catch (Exception ignored){}

                        // Any HTTP status other than 200 fails the load before the body is read.
                        if(response.code() != 200) {
                            emitter.onError(new Throwable("response.code() : " + response.code()));
                            return;
                        }
                        // Checked before the general body-code test so that code 1000 reaches the
                        // not-exist screen; the call is posted to the main thread because this
                        // subscriber runs on the io scheduler.
                        if(response.body().getCode() == 1000){
                            AndroidSchedulers.mainThread().scheduleDirect(() -> listener.showProfileNotExist());
                            emitter.onError(new Throwable("response.body().getCode() : " + 1000));
                            return;
                        }

                        if(response.body().getCode() != 200) {
                            emitter.onError(new Throwable("response.body().getCode() : " + response.body().getCode()));
                            return;
                        }
                        // Viewing one's own id redirects to MainActivity with the myProfile deep
                        // link; CLEAR_TOP drops activities above an existing MainActivity.
                        if(PrefConstant.getUserId(getContext()).equals(response.body().getBody().getMemberID())){
                            // go to own profile
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.setData(Uri.parse("eatgether://myProfile"));
                            getContext().startActivity(intent);
                            //stop
                            compositeDisposable.clear();
                            return;
                        }

                        // A suspended member still has their data loaded; the dialog only adds a
                        // way out, and its listener leaves the page.
                        if(response.body().getBody().isSuspension()) {
                            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                                DialogProfileDisable dialog = new DialogProfileDisable(getContext());
                                dialog.setListener(() -> {
                                    //leave
                                    getListener().getBaseInterface().onLeaveThis();
                                });
                                dialog.initDialog(getContext());
                                dialog.show(getListener().getBaseInterface().getScreenShot());
                            });
                        }

                        //member info
                        isVip = response.body().getBody().isVip();
                        // Gold status and total points are always reset for another member rather
                        // than read from the response.
                        isGold = false;
                        isPro = response.body().getBody().isPro();
                        isStaff = response.body().getBody().isStaff();
                        myDisplayIcon = StringFormatHandler.StringToMemberDisplayStatus(response.body().getBody().getDisplayIdentity());
                        setMemberID(response.body().getBody().getMemberID());
                        setAliasID(response.body().getBody().getAliasID());
                        totalPoints = 0;
                        giftPoints = response.body().getBody().getAmountGiftPoint();
                        popularity = response.body().getBody().getAmountPopularity();
                        setCountryAreaCode(response.body().getBody().getCountryCode());
                        setCountryAreaName(response.body().getBody().getCountryAreaName());
                        setCityAreaCode(response.body().getBody().getCityAreaCode());
                        setCityAreaName(response.body().getBody().getCityAreaName());
                        setName(response.body().getBody().getNickName());
                        // A gender value of 1 maps to Male and any other value, including 0, maps
                        // to Female.
                        setGender(response.body().getBody().getGender() == 1 ? GenderType.Male : GenderType.Female);
                        setConstellations(response.body().getBody().getConstellations());
                        // If reading the age throws, the previous age stays in place.
                        try {setAge(response.body().getBody().getAge());}catch (Exception ignoire){}
                        setOccupationName(response.body().getBody().getJobName());
                        setJobDescription(response.body().getBody().getJobTitle());
                        setSelfIntroduction(response.body().getBody().getIntroduction());
                        // Names and ids are cleared and refilled, and each list skips its own
                        // duplicates; favors A(id 3), A(id 3), B(id 5) give names [A, B] and ids
                        // [3, 5].
                        getInterestTags().clear();
                        getInterestSelectsCacheMap().clear();
                        if (!response.body().getBody().getFavors().isEmpty()) {
                            for (ProfileInfo.Body.Favor tag : response.body().getBody().getFavors()) {
                                if (!getInterestTags().contains(tag.getName())) {
                                    getInterestTags().add(tag.getName());
                                }
                                if (!getInterestSelectsCacheMap().contains(tag.getId())) {
                                    getInterestSelectsCacheMap().add(tag.getId());
                                }
                            }
                        }
                        // When socialAmount is null, all four counters keep the values they had
                        // before this load.
                        if(response.body().getBody().getSocialAmount() != null){
                        setAmountFans(response.body().getBody().getSocialAmount().getAmountFans());
                        setAmountFollow(response.body().getBody().getSocialAmount().getAmountFollow());
                        setAmountMeetup(response.body().getBody().getSocialAmount().getAmountMeetup());
                        setAmountFriend(response.body().getBody().getSocialAmount().getAmountFriend());}
                        // Without onlyOther, friendship and followship keep their previous states,
                        // and those states decide the bottom buttons.
                        if(response.body().getBody().getOnlyOther() != null){
                            friendship = response.body().getBody().getOnlyOther().getFriendStstus();
                            followship = response.body().getBody().getOnlyOther().getFollowStstus();
                        }
                        // Avatars replace the previous image list; the first entry is later used
                        // as the promo dialog photo.
                        getImageUrls().clear();
                        if (!response.body().getBody().getAvatars().isEmpty()) {
                            for (String tag : response.body().getBody().getAvatars()) {
                                LogHandler.LogE("getAvatars", "url : " + tag);
                                try {
                                    getImageUrls().add(tag);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        if (!response.body().getBody().getMatchTags().isEmpty()) {
                            for (MemberTag tag : response.body().getBody().getMatchTags()) {
                                matchTags.add(tag);
                            }
                        }
                        setNewbie(response.body().getBody().isNewbie());
                        // Completing hands control to onRefresh's doOnComplete, which redraws on
                        // the main thread.
                        emitter.onComplete();
                    }, throwable -> emitter.tryOnError(throwable)));
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        addDisposable(getProfileInfoRx3()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnDispose(() -> {
                    try {
                        LogHandler.LogE("onRefresh", "doOnDispose");
                        getListener().getBaseInterface().dismissLoadingDialog();
                    }catch (Exception ignored){}
                })
                .doOnError(throwable -> {
                    LogHandler.LogE("throwable", throwable);
                    try {
                        compositeDisposable.clear();
                    }catch (Exception ignored){}
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    LogHandler.LogE("onMergeApi.doOnComplete", "call");
                    onUpdateUI();
                    //Show Dialog
                    if(!PrefConstant.isDonatePromo(getContext())){
                        showDonatePromoPopup();
                    }
                    getListener().onProfileInitFinish();
                    compositeDisposable.clear();
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    try {
                        LogHandler.LogE("onMergeApi.subscribe", "call");
                    }catch (Exception ignored){}
                }));
    }

    /**
     * Any failure while building or showing the dialog is logged and the dialog is skipped, so a
     * refresh is never interrupted by it.
     */
    public void showDonatePromoPopup(){
        try {
            String userPhoto = "";
            // An empty image list throws IndexOutOfBoundsException here, which is caught, leaving
            // the photo as an empty string.
            try {userPhoto = getImageUrls().get(0);}catch (Exception ignored){}
            HintWhatDonateIs_2_Dialog dialog = new HintWhatDonateIs_2_Dialog(getContext());
            dialog.initDialog(getContext());
            dialog.setDialogListener(this);
            dialog.setUserPhoto(userPhoto);
            dialog.show(listener.getBaseInterface().getScreenShot());
        }catch (Exception e){
            LogHandler.LogE("showDonatePromoPopup", e);
        }
    }

    @Override
    public void zap() {
        listener.getBaseInterface().zap();
    }

    @Override
    public void onCallBuyDonateDialog() {
        listener.onCallBuyDonateDialog();
    }

    public String getTargetID() {
        return targetID;
    }

    public void setTargetID(String targetID) {
        this.targetID = targetID;
    }

    /**
     * The left button is visible only for friends and otherwise INVISIBLE, so it keeps its space
     * in the bar. The centre button's text, colour and action follow the friendship state.
     */
    public void onUpdateFriendShipUI() {
        LogHandler.LogE("onUpdateFriendShipUI", "friendship:" + friendship);
        bottomBinding.vLeftBtn.setVisibility(friendship == FriendStstus.Friend ? View.VISIBLE : View.INVISIBLE);
        bottomBinding.btnLeft.setOnClickListener(view -> {
            onCallBuyDonateDialog();
        });
        bottomBinding.btnLeft.setTextColor(getResources().getColor(R.color.ci_color_black));

        switch (friendship) {
            // A blocked member sees the same add-friend label as None, but the click handler is
            // removed, so tapping does nothing.
            case Block:
                bottomBinding.btnCenter.setText(R.string.txt_add_friend);
                bottomBinding.btnCenter.setTextColor(getResources().getColor(R.color.ci_color_black));
                bottomBinding.btnCenter.setBackgroundResource(R.drawable.button_profile_bottom_yellow);
                bottomBinding.btnCenter.setOnClickListener(null);
                break;
            case None:
                bottomBinding.btnCenter.setText(R.string.txt_add_friend);
                bottomBinding.btnCenter.setTextColor(getResources().getColor(R.color.ci_color_black));
                bottomBinding.btnCenter.setBackgroundResource(R.drawable.button_profile_bottom_yellow);
                bottomBinding.btnCenter.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onFirendInvite();
                    }
                });
                break;
            case Friend:
                bottomBinding.btnCenter.setText(R.string.txt_send_msg);
                bottomBinding.btnCenter.setTextColor(getResources().getColor(R.color.ci_color_black));
                bottomBinding.btnCenter.setBackgroundResource(R.drawable.button_profile_bottom_yellow);
                bottomBinding.btnCenter.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onSendMessage();
                    }
                });
                break;
            // A received invite is shown in gold, and tapping it calls onFirendReject rather than
            // accepting.
            case ReceiveInviting:
                bottomBinding.btnCenter.setText(R.string.txt_received_invite);
                bottomBinding.btnCenter.setTextColor(getResources().getColor(R.color.ci_color_gold_drop));
                bottomBinding.btnCenter.setBackgroundResource(R.drawable.button_profile_bottom_yellow);
                bottomBinding.btnCenter.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onFirendReject();
                    }
                });
                break;
            // While the user's own invite is pending, the handler is cleared so the invite cannot
            // be sent twice.
            case SendInviting:
                bottomBinding.btnCenter.setText(R.string.txt_send_await_invite);
                bottomBinding.btnCenter.setTextColor(getResources().getColor(R.color.ci_color_gold_drop));
                bottomBinding.btnCenter.setBackgroundResource(R.drawable.button_profile_bottom_yellow);
                bottomBinding.btnCenter.setOnClickListener(null);
                break;
        }
    }

    /**
     * None offers follow and Follow shows a light followed button whose tap unfollows; any other
     * state leaves the right button as it was.
     */
    public void onUpdateFollowShipUI() {
        switch (followship) {
            case None:
                bottomBinding.btnRight.setText(R.string.txt_follow);
                bottomBinding.btnRight.setBackgroundResource(R.drawable.button_profile_bottom_yellow);
                bottomBinding.btnRight.setTextColor(getResources().getColor(R.color.ci_color_black));
                bottomBinding.btnRight.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onPostFollow();
                    }
                });
                break;
            case Follow:
                bottomBinding.btnRight.setText(R.string.txt_followed);
                bottomBinding.btnRight.setBackgroundResource(R.drawable.button_light_yellow);
                bottomBinding.btnRight.setTextColor(getResources().getColor(R.color.ci_color_gold_drop));
                bottomBinding.btnRight.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onPostUnFollow();
                    }
                });
                break;
        }
    }

}
