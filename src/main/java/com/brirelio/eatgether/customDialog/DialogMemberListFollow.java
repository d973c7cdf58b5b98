/*
 * Shows the accounts the logged-in user follows. One request fills cachelist, and the visible rows
 * are those whose nickname contains the search keyword. After each reply, onRefresh updates the
 * counter from the whole cache and then calls onFilter to draw the matches through
 * adapter.addFollow. The adapter reads the profile mode from this dialog through
 * ProfileModeListener, and an optional UpdateInterface is called on dismiss.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.MemberListAdapter;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.Follwers;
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

public class DialogMemberListFollow extends DialogMemberList implements MemberListAdapter.ProfileModeListener {

    private String memberId = "";
    /**
     * Every row of the last successful reply. Filtering works on it locally and never sends a new
     * request.
     */
    ArrayList<UserRow> cachelist = new ArrayList<>();
    /**
     * Stays None until setProfileMode is called. The adapter reads it through getProfileMode.
     */
    ProfileMode profileMode = ProfileMode.None;
    UpdateInterface listener = null;

    public DialogMemberListFollow(Context context) {
        super(context);
        adapter.setProfileModeListener(this);
    }

    public void setListener(UpdateInterface listener) {
        this.listener = listener;
    }

    @Override
    public int getTtitleResource() {
        return R.string.txt_profile_follow_title;
    }

    @Override
    public int getIconResource() {
        return R.drawable.icon_user_blue;
    }

    @Override
    public String initCounterText() {
        // Counts every followed account in the cache, whatever the keyword: 8 cached with 2
        // matching still shows 8.
        return cachelist.size() + " " + baseInterface.getContext().getResources().getString(R.string.txt_follow);
    }

    @Override
    public int getTopPaddingDP() {
        return 240;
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
    public String getMeetupId() {
        return null;
    }

    @Override
    public String getScreenName() {
        Bundle bundle = new Bundle();
        bundle.putString("用戶", (baseInterface.currentUserIsVip() ? "VIP" : "一般"));
        return "追蹤列表";
    }

    @Override
    public void onRefresh() {
        // Emptying first means the counter shows 0 and onFilter draws nothing if either runs
        // before the reply.
        cachelist.clear();
        try{
            // The list is chosen by the token alone. Only the token and 0 are sent, with no member
            // id.
            MemberController.getInstance().getFollowingList(PrefConstant.getToken(baseInterface.getContext()),  0).enqueue(new Callback<Follwers>() {
                @Override
                public void onResponse(Call<Follwers> call, Response<Follwers> response) {
                    try{ LogHandler.LogE("response", response.raw().toString()); }catch (Exception e){}
                    try{
                        switch (response.code()) {
                            case 200:
                                // Clearing again here stops a reply from being appended to the
                                // rows of another refresh that finished first.
                                cachelist.clear();
                                if(response.body().getMember() != null) {
                                    for (Follwers.Member row : response.body().getMember()) {
                                        UserRow cache = new UserRow();
                                        cache.setImageUrl(StringFormatHandler.combinationAvatarUrl(row.getId(), row.getAvatar()));
                                        cache.setMemberId(row.getId());
                                        cache.setName(row.getNickname());
                                        cache.setVip(row.getIdentity().getVip());
                                        cache.setPro(row.getIdentity().getPro());
                                        cache.setStaff(row.getIdentity().getStaff());
                                        cache.setPopularity(row.getPopularity());
                                        cache.setCity(row.getCity());
                                        cache.setAge(row.getAge());
                                        cache.setMemberDisplayStatus(StringFormatHandler.StringToMemberDisplayStatus(row.getDisplayIdentity()));
                                        cachelist.add(cache);
                                    }
                                }
                                break;
                            // Not-found is treated as following nobody, so the empty cache draws
                            // an empty list.
                            case 404:
                                cachelist.clear();
                                break;
                            default:
                                // Other codes go to the shared handler, and the cache stays as
                                // onRefresh emptied it.
                                baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                break;
                        }
                    }catch (Exception e){}
                    // Runs after the try, so a reply whose body could not be read still redraws
                    // the counter and list.
                    onUpdateMemberCounter();
                    onFilter();
                }

                @Override
                public void onFailure(Call<Follwers> call, Throwable t) { baseInterface.onHandleRetrofitFailure(call.request().url().toString(), t); }
            });
        }catch (Exception e){}
    }

    @Override
    public void onFilter() {
        try{
            ArrayList<UserRow> list = new ArrayList<>();
            for(UserRow row : cachelist){
                // Case-insensitive substring test under Locale.ROOT, so results do not depend on
                // the device language. An empty keyword matches everything, and "jo" keeps "John".
                if(row.getName().toUpperCase(Locale.ROOT).contains(onGetFilterKeyword().toUpperCase(Locale.ROOT))) list.add(row);
            }
            // Hands only the matches to the adapter, together with the 240 dp top padding.
            adapter.addFollow(getTopPaddingDP(), list);
        }catch (Exception e) {}
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(listener == null) return;
        listener.onUpdate();
    }

}
