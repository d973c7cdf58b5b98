/*
 * Shows the signed-in user's friends in a searchable member-list dialog. onRefresh empties the
 * cache and fetches the friend list asynchronously with the stored token. On a 200 reply it turns
 * each returned member into a UserRow in cachelist, then updates the counter and calls onFilter.
 * onFilter copies the rows whose name matches the search keyword into the adapter. The adapter
 * reads getProfileMode through the listener registered in the constructor, and the mode stays None
 * until setProfileMode is called; dismissing the dialog notifies the UpdateInterface listener if
 * one was set.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.MemberListAdapter;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.Friends;
import com.brirelio.eatgether.customEnum.ProfileMode;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogMemberListFriends extends DialogMemberList implements MemberListAdapter.ProfileModeListener {
    private String memberId = "";
    /**
     * Holds every row from the last reply; onFilter only reads it, so each filter pass starts
     * again from the full list.
     */
    ArrayList<UserRow> cachelist = new ArrayList<>();
    ProfileMode profileMode = ProfileMode.None;
    UpdateInterface listener = null;

    public DialogMemberListFriends(Context context) {
        super(context);
        // Registers this dialog so the adapter can ask for the current mode through
        // getProfileMode.
        adapter.setProfileModeListener(this);
    }

    public void setListener(UpdateInterface listener) {
        this.listener = listener;
    }

    @Override
    public int getTtitleResource(){
        return R.string.txt_profile_friend_title;
    }

    @Override
    public int getIconResource(){
        return R.drawable.icon_user_blue;
    }

    @Override
    public String initCounterText(){
        // Counts the cached rows, not the filtered ones: with 5 friends cached and 2 matching the
        // keyword, the text still starts with 5, then a space and the friend label.
        return cachelist.size() + " " + baseInterface.getContext().getResources().getString(R.string.txt_friend);
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProfileMode(ProfileMode profileMode) {
        this.profileMode = profileMode;
    }

    @Override
    public ProfileMode getProfileMode() {
        return profileMode;
    }

    @Override
    public String getScreenName(){
        Bundle bundle = new Bundle();
        bundle.putString("用戶", baseInterface.currentUserIsVip()? "VIP": "一般");
        return "好友列表";
    }

    @Override
    public void onRefresh() {
        // Emptied before the request starts, so anything drawn before the reply arrives sees no
        // rows.
        cachelist.clear();

        try{
            // The response arrives later on the enqueue callback, not in this method.
            Call<Friends> call = MemberController.getInstance().getFriendList(PrefConstant.getToken(baseInterface.getContext()), 0);
            call.enqueue(new Callback<Friends>() {
                @Override
                public void onResponse(Call<Friends> call, Response<Friends> response) {
                    try{
                        LogHandler.LogE("response", response.raw().toString());
                    }catch (Exception ignored){}
                    try {
                        switch (response.code()) {
                            case 200:
                                // Cleared again so that if two refreshes overlap, the later reply
                                // replaces the rows rather than appending to them.
                                cachelist.clear();
                                // A 200 reply with no member list leaves the cache empty, shown as
                                // zero friends.
                                if(response.body().getMember()!=null){
                                    for(Friends.Member member : response.body().getMember()){
                                        UserRow userRow = new UserRow();
                                        userRow.setImageUrl(StringFormatHandler.combinationAvatarUrl(member.getId(),member.getAvatar()));
                                        userRow.setMemberId(member.getId());
                                        userRow.setName(member.getNickname());
                                        // A member without identity throws here; the catch below
                                        // ends the loop, keeping the rows built so far, and the
                                        // counter and list are still redrawn.
                                        userRow.setVip(member.getIdentity().getVip());
                                        userRow.setPro(member.getIdentity().getPro());
                                        userRow.setStaff(member.getIdentity().getStaff());
                                        userRow.setPopularity(member.getPopularity());
                                        userRow.setCity(member.getCity());
                                        userRow.setAge(member.getAge());
                                        userRow.setMemberDisplayStatus(
                                                StringFormatHandler.StringToMemberDisplayStatus(member.getDisplayIdentity()));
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
                    // Runs after every HTTP code, including 404 and the shared-handler path, so
                    // the view matches cachelist.
                    onUpdateMemberCounter();
                    onFilter();
                }

                @Override
                public void onFailure(Call<Friends> call, Throwable t) {
                    // On a network failure only the shared handler runs; the counter and list are
                    // not redrawn.
                    baseInterface.onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });
        }catch (Exception ignored){}
    }

    @Override
    public void onFilter() {
        try{
            ArrayList<UserRow> showlist = new ArrayList<>();
            for(UserRow userRow : cachelist){
                // This is a case-insensitive substring match using Locale.ROOT, so results do not
                // vary with the device language; the keyword "an" keeps "Anna" and "Dan". A row
                // with a null name throws, and the catch skips the whole adapter update.
                if(userRow.getName().toUpperCase(Locale.ROOT).contains(onGetFilterKeyword().toUpperCase(Locale.ROOT))){
                    showlist.add(userRow);
                }
            }
            adapter.addFreinds(getTopPaddingDP(), showlist);
        }catch (Exception ignored){}
    }

    @Override
    public int getTopPaddingDP(){
        return 240;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // With a listener set, onUpdate is sent on every dismiss.
        if(listener==null) return;
        listener.onUpdate();
    }

    @Override
    public String getMeetupId() {
        // No meetup id is tied to the friend list.
        return null;
    }
}
