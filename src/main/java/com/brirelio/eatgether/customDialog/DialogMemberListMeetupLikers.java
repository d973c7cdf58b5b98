/*
 * Shows a dialog listing the members who gave points to one meetup, with a counter of the total
 * points. A refresh sends two independent Retrofit requests. One stores the total in donateSum and
 * updates the counter. The other rebuilds cachelist from the promotions that have positive points
 * and then filters it. Filtering keeps the rows whose name contains the keyword, ignoring case,
 * and passes them to the adapter. setMeetupId needs to run before onRefresh, because both requests
 * send meetupId, which starts empty.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.os.Bundle;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.Amount;
import com.brirelio.eatgether.apiUtil.model.Promotions;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogMemberListMeetupLikers extends DialogMemberList {
    private String meetupId = "";
    /**
     * Total points shown by initCounterText. A 404 resets it to 0, and a failed request leaves the
     * previous value in place.
     */
    private int donateSum = 0;
    /**
     * Unfiltered rows from the last list response; onFilter reads only from here, so a keyword
     * change never needs a new request.
     */
    ArrayList<UserRow> cachelist = new ArrayList<>();

    @Override
    public String getScreenName() {
        // Besides returning the screen name, each call also logs an analytics event through
        // baseInterface.
        Bundle b = new Bundle();
        b.putString("點擊", "查看推薦列表");
        baseInterface.gaEvent("聚會頁", b);
        return "推薦列表";
    }

    public DialogMemberListMeetupLikers(Context context) {
        super(context);
    }

    @Override
    public void onRefresh() {
        // Emptied at once, so a filter that runs before the list arrives shows no rows left from
        // an earlier load.
        cachelist.clear();
        try {
            new MeetupController().getMeetupLikeAmount(PrefConstant.getToken(baseInterface.getContext()), meetupId).enqueue(new Callback<Amount>() {
                @Override
                public void onResponse(Call<Amount> call, Response<Amount> response) {
                    LogHandler.LogE("getMeetupLikeAmount", response.raw().toString());
                    try {
                        switch (response.code()) {
                            case 200:
                                donateSum = response.body().getAmount();
                                break;
                            // There is no break, so a 404 resets the sum and then also reaches the
                            // shared error handler below.
                            case 404:
                                donateSum = 0;
                            default:
                                baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                        }
                    }  catch (Exception e){}
                    // Runs after every response, including error codes, so the counter always
                    // reflects the current donateSum.
                    onUpdateMemberCounter();
                }

                @Override
                public void onFailure(Call<Amount> call, Throwable t) {
                    baseInterface.onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });
        } catch (Exception e){}
        try {
            new MeetupController().getMeetupLikeList(PrefConstant.getToken(baseInterface.getContext()), meetupId).enqueue(new Callback<Promotions>() {
                @Override
                public void onResponse(Call<Promotions> call, Response<Promotions> response) {
                    LogHandler.LogE("getMeetupLikeList", response.raw().toString());
                    try {
                        switch (response.code()) {
                            case 200:
                                // Cleared again here, so if two refreshes overlap, each response
                                // replaces the rows instead of appending to them.
                                cachelist.clear();
                                for (Promotions.Promotion promotion : response.body().getPromotions()) {
                                    UserRow row = new UserRow();
                                    row.setMemberId(promotion.getId());
                                    row.setImageUrl(StringFormatHandler.combinationAvatarUrl(promotion.getId(), promotion.getAvatar()));
                                    row.setName(promotion.getNickname());
                                    // Promotions carry no city or age, so blank values are filled
                                    // in.
                                    row.setCity("");
                                    row.setAge(0);
                                    row.setPopularity(promotion.getPopularity());
                                    row.setVip(promotion.getIdentity().getVip());
                                    row.setGold(promotion.getIdentity().getGold());
                                    row.setPro(promotion.getIdentity().getPro());
                                    row.setStaff(promotion.getIdentity().getStaff());
                                    row.setDonate(promotion.getPoints());
                                    row.setMemberDisplayStatus(StringFormatHandler.StringToMemberDisplayStatus(promotion.getDisplayIdentity()));
                                    // Only members with points above zero are listed; a promotion
                                    // with 0 points is skipped.
                                    if (promotion.getPoints() > 0) cachelist.add(row);
                                }
                                break;
                            default:
                                baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                        }
                    }  catch (Exception e){}
                    // Runs even for error codes or a parse failure, redisplaying whatever
                    // cachelist still holds.
                    onFilter();
                }

                @Override
                public void onFailure(Call<Promotions> call, Throwable t) {
                    baseInterface.onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });
        } catch (Exception e){}
    }


    @Override
    public String getMeetupId() { return meetupId; }

    @Override
    public void onFilter(){
        try {
            ArrayList<UserRow> filterList = new ArrayList<>();
            for (UserRow row : cachelist) {
                // Both sides are upper-cased with Locale.ROOT, so the keyword "ann" matches
                // "Joanna". An empty keyword matches every row, because contains("") is true.
                if (row.getName().toUpperCase(Locale.ROOT).contains(onGetFilterKeyword().toUpperCase(Locale.ROOT))) {
                    filterList.add(row);
                }
            }
            // The list is handed over with a 240 dp top padding from getTopPaddingDP.
            adapter.addLikeMembers(getTopPaddingDP(), filterList);
        }  catch (Exception e){}
    }
    public int getTopPaddingDP(){ return 240; }
	
	public String initCounterText(){
		// The sum is turned into a string and inserted into the txt_meetup_like format.
		return baseInterface.getContext().getResources().getString(R.string.txt_meetup_like, "" + donateSum);
	}

	public int getTtitleResource(){ return R.string.txt_liker_list; }
	public int getIconResource(){ return R.drawable.icon_liker_white_wine; }
    public void setMeetupId(String meetupId){ this.meetupId = meetupId; }
}
