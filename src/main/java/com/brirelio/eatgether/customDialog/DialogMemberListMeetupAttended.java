/*
 * Lists the members signed up for one meetup in the shared member-list dialog. onRefresh sends
 * whatever meetupId was set, which is empty by default. It clears the cache and asks
 * MeetupController for that meetup's participants with the stored token; on a 200 reply it turns
 * each participant into a UserRow. After any HTTP reply the signup counter is recomputed. onFilter
 * then hands the name-matched rows, together with the guest status from setGuestStatus, to the
 * adapter.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.os.Bundle;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.Participants;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogMemberListMeetupAttended extends DialogMemberList {
    private String meetupId = "";
    /**
     * Unfiltered participants from the last reply; onFilter only reads it.
     */
    ArrayList<UserRow> cachelist = new ArrayList<>();
    /**
     * Sent to the adapter on every filter pass, and stays None unless setGuestStatus is called.
     */
    GuestStatus guestStatus = GuestStatus.None;

    public DialogMemberListMeetupAttended(Context context) {
        super(context);
    }

    @Override
    public int getTtitleResource(){
        return R.string.txt_joined_list;
    }

    @Override
    public int getIconResource(){
        return R.drawable.icon_sign_up_sum;
    }

    @Override
    public String initCounterText(){
        // The count is formatted as text into the signup string resource, so 4 cached participants
        // fill its placeholder with 4; rows hidden by the filter still count.
        return getContext().getResources().getString(R.string.txt_meetup_sign_up, cachelist.size() + "");
    }

    private GuestStatus getGuestStatus() {
        return guestStatus;
    }

    public void setGuestStatus(GuestStatus guestStatus) {
        this.guestStatus = guestStatus;
    }

    public void setMeetupId(String meetupId) {
        this.meetupId = meetupId;
    }

    @Override
    public String getScreenName(){
        Bundle bundle = new Bundle();
        bundle.putString("點擊","瀏覽參加者列表");
        // Each call sends one more analytics event before returning the screen name.
        baseInterface.gaEvent("聚會頁", bundle);

        return "已參加者列表";
    }

    @Override
    public void onRefresh() {
        // Emptied before the request so a redraw before the reply shows no stale participants.
        cachelist.clear();
        try{
            // A new controller is built on every refresh; the call is enqueued and answered on the
            // callback.
            MeetupController meetupController = new MeetupController();
            Call<Participants> call  = meetupController.getMeetupParticipants(PrefConstant.getToken(getContext()), meetupId);
            call.enqueue(new Callback<Participants>() {
                @Override
                public void onResponse(Call<Participants> call, Response<Participants> response) {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    }catch (Exception ignored){}
                    try {
                        switch (response.code()){
                            case 200:
                                cachelist.clear();
                                // A 200 reply without participants leaves the list empty.
                                if(response.body().getParticipants()!=null){
                                    for(Participants.Member member : response.body().getParticipants()){
                                        UserRow userRow = new UserRow();
                                        userRow.setImageUrl(StringFormatHandler.combinationAvatarUrl(member.getId(),member.getAvatar()));
                                        userRow.setMemberId(member.getId());
                                        userRow.setName(member.getNickname());
                                        // A participant without identity throws; the catch keeps
                                        // the rows already added and the view is still redrawn.
                                        userRow.setVip(member.getIdentity().getVip());
                                        userRow.setPro(member.getIdentity().getPro());
                                        userRow.setStaff(member.getIdentity().getStaff());
                                        userRow.setPopularity(member.getPopularity());
                                        userRow.setCity(member.getCity());
                                        userRow.setAge(member.getAge());
                                        // Points are stored as the row's donate value.
                                        userRow.setDonate(member.getPoints());
                                        userRow.setMemberDisplayStatus(
                                                StringFormatHandler.StringToMemberDisplayStatus(member.getDisplayIdentity()));

                                        // Every participant row gets an empty comment and date and
                                        // an unattended flag.
                                        userRow.setComment("");
                                        userRow.setAttended(false);
                                        userRow.setDate("");
                                        cachelist.add(userRow);
                                    }
                                }
                                break;
                            case 404:
                                cachelist.clear();
                                break;
                            default:
                                baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                break;
                        }
                    }catch (Exception ignored){}

                    // Reached after 200, 404 and other codes alike.
                    onUpdateMemberCounter();
                    onFilter();
                }

                @Override
                public void onFailure(Call<Participants> call, Throwable t) {
                    // On a network failure only the shared handler runs; the list stays cleared
                    // but is not redrawn.
                    baseInterface.onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });
        }catch (Exception ignored){}
    }

    @Override
    public String getMeetupId() {
        // Returns the id given to setMeetupId, empty until then.
        return meetupId;
    }

    @Override
    public void onFilter(){
        try{
            ArrayList<UserRow> showlist = new ArrayList<>();
            for(UserRow userRow : cachelist){
                // Case-insensitive match with Locale.ROOT; the keyword "li" keeps "Lily" and
                // "Ali". A null name throws and the catch skips the adapter update for every row.
                if(userRow.getName().toUpperCase(Locale.ROOT).contains(onGetFilterKeyword().toUpperCase(Locale.ROOT))){
                    showlist.add(userRow);
                }
            }
            // The guest status and top padding travel with the filtered rows on each call, so a
            // changed status takes effect on the next filter pass.
            adapter.addAttendedMember(getGuestStatus(), getTopPaddingDP(), showlist);
        }catch (Exception ignored){}
    }

    @Override
    public int getTopPaddingDP(){
        return 240;
    }
}
