/*
 * Loads the signed-in member's profile from the member service and copies it into the base
 * ProfileView's state. onRefresh disposes any request still pending and runs the base refresh. It
 * then fetches on an IO thread and handles the reply on the main thread: onFill writes the fields,
 * onUpdateUI redraws, and the listener hears onProfileInitFinish. The base class reaches the
 * listener set here through getListener, so it must be set before a refresh.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.view.View;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.MemberTag;
import com.brirelio.eatgether.apiUtil.model.ProfileInfo;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Profile page of the signed-in member: no bottom bar, but the greeting entry and the member's own
 * match settings (gender and age range) are shown.
 */
public class ProfileViewSelf extends ProfileView {

    public interface Listener extends ProfileView.Listener {
        void onGreeting(String source);
    }

    /**
     * This field shadows the base listener. getListener returns it, so base-class calls reach the
     * extended interface.
     */
    ProfileViewSelf.Listener listener = null;

    public ProfileViewSelf(Context context) {
        super(context);
        // MainActivity.onProfile loads this page on each tab tap; attaching it must not load it a second time.
        isInit = true;
    }

    public void setListener(ProfileViewSelf.Listener listener) {
        this.listener = listener;
    }

    @Override
    public ProfileViewSelf.Listener getListener() {
        return listener;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The greeting entry reports this page as its source. Taps before setListener do nothing.
        getBinding().vGreeting.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGreeting("個人頁");
            }
        });
    }

    /**
     * Loads the signed-in member's profile; onProfileInitFinish follows a successful load, and a
     * failed one only closes the loading dialog.
     */
    @Override
    public void onRefresh() {
        // Clearing first disposes a previous request, so two quick refreshes don't both fill the
        // view.
        compositeDisposable.clear();
        super.onRefresh();
        // The call sends the stored token as a bearer header, the stored user id and the app's
        // language code.
        addDisposable(MemberController.getHandler("https://service.example/v5/")
                .getProfileInfoRx3("android",
                        "Bearer " + PrefConstant.getToken(getContext()),
                        PrefConstant.getUserId(getContext()),
                        getResources().getString(R.string.language_iso_639))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LogHandler.LogE("raw", response.raw().toString());
                    // A status other than 200, a missing body or a body code other than 200 counts
                    // as failure. Only the loading dialog is closed, and the view keeps its
                    // earlier state.
                    if (response.code() != 200 || response.body() == null || response.body().getCode() != 200) {
                        getListener().getBaseInterface().dismissLoadingDialog();
                        return;
                    }
                    onFill(response.body().getBody());
                    onUpdateUI();
                    getListener().onProfileInitFinish();
                }, throwable -> {
                    LogHandler.LogE("ProfileViewSelf", throwable);
                    getListener().getBaseInterface().dismissLoadingDialog();
                }));
    }

    /**
     * Copies one response body into the view. It runs on the main thread, from the subscribe
     * callback.
     */
    private void onFill(ProfileInfo.Body body) {
        isVip = body.isVip();
        isPro = body.isPro();
        isStaff = body.isStaff();
        myDisplayIcon = StringFormatHandler.StringToMemberDisplayStatus(body.getDisplayIdentity());
        setMemberID(body.getMemberID());
        setAliasID(body.getAliasID());
        giftPoints = body.getAmountGiftPoint();
        popularity = body.getAmountPopularity();
        setCountryAreaCode(body.getCountryCode());
        setCountryAreaName(body.getCountryAreaName());
        setCityAreaCode(body.getCityAreaCode());
        setCityAreaName(body.getCityAreaName());
        setName(body.getNickName());
        // Gender 1 maps to male; every other value, including 0 or an unknown code, maps to
        // female.
        setGender(body.getGender() == 1 ? GenderType.Male : GenderType.Female);
        setConstellations(body.getConstellations());
        setAge(body.getAge());
        setOccupationId(body.getJobID());
        setOccupationName(body.getJobName());
        setJobDescription(body.getJobTitle());
        setSelfIntroduction(body.getIntroduction());
        setNewbie(body.isNewbie());
        // Names and ids are added in the same pass, so each interest tag goes in alongside its
        // cached id.
        if (body.getFavors() != null) {
            for (ProfileInfo.Body.Favor favor : body.getFavors()) {
                getInterestTags().add(favor.getName());
                getInterestSelectsCacheMap().add(favor.getId());
            }
        }
        if (body.getSocialAmount() != null) {
            setAmountFans(body.getSocialAmount().getAmountFans());
            setAmountFollow(body.getSocialAmount().getAmountFollow());
            setAmountMeetup(body.getSocialAmount().getAmountMeetup());
            setAmountFriend(body.getSocialAmount().getAmountFriend());
        }
        if (body.getAvatars() != null) {
            getImageUrls().addAll(body.getAvatars());
            // The first avatar is cached in preferences as the member's photo. An empty avatar
            // list leaves that cache unchanged.
            if (!getImageUrls().isEmpty()) {
                PrefConstant.setUserPhotoCacheUrl(getContext(), getImageUrls().get(0));
            }
        }
        if (body.getMatchTags() != null) {
            for (MemberTag tag : body.getMatchTags()) {
                matchTags.add(tag);
            }
        }
        if (body.getOnlySelf() != null) {
            setEmail(body.getOnlySelf().getEmail());
            setBirthday(body.getOnlySelf().getBirthday());
            // The match preference sits inside the self-only block. Without it, the gender and age
            // range keep their previous values.
            if (body.getOnlySelf().getMatchPreference() != null) {
                genderType = body.getOnlySelf().getMatchPreference().getGenderEnum();
                ageMin = body.getOnlySelf().getMatchPreference().getAgeMin();
                ageMax = body.getOnlySelf().getMatchPreference().getAgeMax();
            }
        }
        // The greeting entry becomes visible only after a successful load.
        getBinding().vGreeting.setVisibility(View.VISIBLE);
    }
}
