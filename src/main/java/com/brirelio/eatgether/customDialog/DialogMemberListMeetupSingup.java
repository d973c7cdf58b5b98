/*
 * Shows the people who signed up for one meetup inside the shared member-list dialog. setMeetupId
 * must be called before onRefresh. onRefresh requests the applicants with the stored token, turns
 * each applicant into a UserRow in cachelist, updates the counter and then calls onFilter.
 * onFilter narrows cachelist by the search keyword and hands the result to the adapter, so
 * cachelist stays the full unfiltered copy between searches. A hint button beside the list and
 * matching rows in the adapter both call back into a Stealth listener supplied by the host.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.MeetupApplicantList;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.RawResHandler;
import com.brirelio.eatgether.util.StringFormatHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;

public class DialogMemberListMeetupSingup extends DialogMemberList {
    /**
     * Empty until setMeetupId runs; onRefresh sends whatever is stored here with the request, and
     * getMeetupId returns it unchanged.
     */
    private String meetupId = "";
    /**
     * Holds the full applicant list from the last response; onFilter reads it but never changes
     * it, so clearing the search keyword brings every row back.
     */
    ArrayList<UserRow> cachelist;
    /**
     * These totals are copied from the response body only on HTTP 200, and only amountSignup feeds
     * the counter text; a 404 leaves all three at their previous values.
     */
    int amount, amountApprove, amountSignup;
    Stealth stealthInterface;

    /**
     * Callback the host implements to explain stealth applicants; one instance serves both the
     * hint button and the adapter rows.
     */
    public interface Stealth{
        void showStealthReadMe();
    }

    /**
     * Both click handlers call the given listener directly, so passing null makes a later tap
     * throw.
     */
    public void setStealthInterface(Stealth stealthInterface) {
        this.stealthInterface = stealthInterface;
        adapter.setStealthInterface(() -> stealthInterface.showStealthReadMe());
        vExtraHintBtn.setOnClickListener(v -> stealthInterface.showStealthReadMe());
    }

    public DialogMemberListMeetupSingup(Context context) {
        super(context);
        cachelist = new ArrayList<>();
        amount = 0;
        amountApprove = 0;
        amountSignup = 0;
        stealthInterface = null;
        // The hint button is visible from construction, before any listener has been set.
        vExtraHintBtn.setText(R.string.txt_what_stealth_is_5);
        vExtraHintBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public int getTtitleResource() {
        return R.string.txt_signup_list;
    }

    @Override
    public int getIconResource() {
        return R.drawable.icon_sign_up_sum;
    }

    @Override
    public String initCounterText() {
        // The signup total is passed as text; for example, amountSignup 7 becomes "7". It reads 0
        // until the first 200 response arrives.
        return getContext().getResources().getString(R.string.txt_meetup_sign_up, amountSignup + "");
    }

    @Override
    public void flagIn() {
        // The base behaviour runs first, then the hint button is shown again in case flagOut hid
        // it; any view error is ignored.
        super.flagIn();
        try {
            if (vExtraHintBtn.getVisibility() != View.VISIBLE) {
                vExtraHintBtn.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void flagOut() {
        // Mirrors flagIn: the hint button is set to GONE, so it takes no layout space while
        // flagged out.
        super.flagOut();
        try {
            if (vExtraHintBtn.getVisibility() == View.VISIBLE) {
                vExtraHintBtn.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    public void setMeetupId(String meetupId) {
        this.meetupId = meetupId;
    }

    @Override
    public String getScreenName() {
        // Each call logs an analytics event as a side effect before returning the screen name, so
        // calling it twice records two events.
        Bundle bundle = new Bundle();
        bundle.putString("點擊", "報名者列表");
        baseInterface.gaEvent("聚會頁", bundle);

        return "聚會頁_報名者列表";
    }

    @Override
    public void onRefresh() {
        // Rows are dropped before the request starts, so each response fills the list from empty.
        cachelist.clear();
        try {
            // Network work runs on the io scheduler and results are delivered on the main thread,
            // where the adapter can be updated. The subscription is tracked in compositeDisposable
            // so it can be disposed through that container.
            compositeDisposable.add(MeetupController.getHandler("https://api.mealapp.example/v4.4/")
                .getMeetupApplicantsRx3("android", "Bearer " + PrefConstant.getToken(getContext()), this.meetupId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())

                .doOnDispose(() -> {
                    try {
                        LogHandler.LogE("onRefresh", "doOnDispose");
                    } catch (Exception ignored) {
                    }
                })
                .doOnError(throwable -> {
                    LogHandler.LogE("throwable", throwable);
                    try {
                        // On error the container is cleared, which disposes this and any other
                        // tracked subscription; no counter update or filtering happens on this
                        // path.
                        compositeDisposable.clear();
                    } catch (Exception ignored) {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception ignored) {
                    }

                    try {
                        // Only 200 fills the list. 404 means no applicants and leaves the list
                        // empty, and every other status goes to the host's common response
                        // handler.
                        switch (response.code()) {
                            case 200:
                                amount = response.body().getBody().getAmount();
                                amountApprove = response.body().getBody().getAmountApprove();
                                amountSignup = response.body().getBody().getAmountSignup();

                                UserRow userRow;
                                for (MeetupApplicantList.Body.Item item : response.body().getBody().getApplicants()) {
                                    userRow = new UserRow();
                                    // The avatar URL is built from the member id and cover, and
                                    // the city id is turned into a display name through the raw
                                    // resource lookup.
                                    userRow.setImageUrl(StringFormatHandler.combinationAvatarUrl(item.getMember().getMemberId(), item.getMember().getCover()));
                                    userRow.setMemberId(item.getMember().getMemberId());
                                    userRow.setAliasId(item.getMember().getAliasID());
                                    userRow.setName(item.getMember().getNickName());
                                    userRow.setVip(item.getMember().getIdentity().getVip());
                                    userRow.setPro(item.getMember().getIdentity().getPro());
                                    userRow.setStaff(item.getMember().getIdentity().getStaff());
                                    userRow.setPopularity(item.getMember().getPopularity());
                                    userRow.setCity(RawResHandler.getCityName(getContext(), item.getMember().getCityID()));
                                    userRow.setAge(item.getMember().getAge());
                                    userRow.setComment(item.getMessage());
                                    userRow.setDonate(item.getPoints());
                                    userRow.setMemberDisplayStatus(StringFormatHandler.StringToMemberDisplayStatus(item.getMember().getDisplayIdentity()));
                                    userRow.setBlock(item.isBlocked());
                                    userRow.setNewbie(item.isNewbie());
                                    userRow.setFreeApproved(item.isFreeApproved());
                                    userRow.setStealth(item.isHidden());
                                    userRow.setComment("");
                                    userRow.setAttended(false);
                                    userRow.setDate("");
                                    cachelist.add(userRow);
                                }
                                break;
                            case 404:
                                cachelist.clear();
                                break;
                            default:
                                baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                break;
                        }
                    } catch (Exception ignored) {
                    }
                    // These run for every delivered response, including one whose parsing threw,
                    // so the counter and adapter reflect whatever cachelist now holds.
                    onUpdateMemberCounter();
                    onFilter();
                    // Clearing after each response keeps finished subscriptions from piling up in
                    // the container across refreshes.
                    compositeDisposable.clear();
                }));
        }catch (Exception ignored){
        }
    }

    @Override
    public String getMeetupId() {
        return meetupId;
    }

    @Override
    public void onFilter() {
        try {
            ArrayList<UserRow> filterList = new ArrayList<>();
            for (UserRow userRow : cachelist) {
                // The match is a case-insensitive substring test under Locale.ROOT, so results
                // don't depend on the device language. An empty keyword keeps every row, and
                // keyword "an" keeps "Jan" because "JAN" contains "AN".
                if (userRow.getName().toUpperCase(Locale.ROOT).contains(onGetFilterKeyword().toUpperCase(Locale.ROOT))) {
                    filterList.add(userRow);
                }
            }
            // If any row has a null name, the exception skips this call and the adapter keeps its
            // previous list.
            adapter.addSignupMember(getTopPaddingDP(), filterList);
        }catch (Exception ignored){
        }
    }

    @Override
    public int getTopPaddingDP() {
        // A fixed 240 dp top offset is handed to the adapter with each filtered list.
        return 240;
    }
}
