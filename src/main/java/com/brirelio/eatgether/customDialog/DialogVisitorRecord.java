/*
 * onRefresh clears cachelist and requests the visitor list with the stored token and the app's
 * language code. The response callback rebuilds cachelist as one row per visitor, then updates the
 * counter and calls onFilter, which hands every row to the adapter. initCounterText reads
 * cachelist's size, so the count matches the rows last built.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.DialogInterface;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.MemberVisitors;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog that lists the members who visited the current user's profile, fetched in one request.
 */
public class DialogVisitorRecord extends DialogMemberList {

    /**
     * Shared by onRefresh, onFilter and initCounterText; with 3 visitors the counter text is
     * txt_visitor_count formatted with 3.
     */
    ArrayList<UserRow> cachelist = new ArrayList<>();

    public DialogVisitorRecord(Context context) {
        super(context);
    }

    @Override
    public int getTtitleResource() {
        return R.string.txt_visitor_record;
    }

    @Override
    public int getIconResource() {
        return R.drawable.icon_user_blue;
    }

    @Override
    public String initCounterText() {
        return baseInterface.getContext().getResources().getString(R.string.txt_visitor_count, cachelist.size());
    }

    /** Shows the dialog over a screenshot of the current screen. */
    public void show() {
        show(baseInterface.getScreenShot());
    }

    @Override
    public int getTopPaddingDP() {
        return 240;
    }

    @Override
    public String getMeetupId() {
        // No meetup is tied to this list.
        return null;
    }

    @Override
    public String getScreenName() {
        return "訪客紀錄列表";
    }

    @Override
    public void onRefresh() {
        // Cleared before the request, and again when the response arrives, so an earlier
        // overlapping response can't leave duplicate rows.
        cachelist.clear();
        try {
            MemberController.getInstance().getMemberVisitors(PrefConstant.getToken(baseInterface.getContext()),
                    baseInterface.getContext().getString(R.string.language_iso_639)).enqueue(new Callback<MemberVisitors>() {
                @Override
                public void onResponse(Call<MemberVisitors> call, Response<MemberVisitors> response) {
                    try {
                        // A 200 with no visitor list and a 404 both leave the list empty without
                        // error handling; other codes go to the common handler.
                        if (response.code() == 200 && response.body().getVisitors() != null) {
                            cachelist.clear();
                            for (MemberVisitors.Visitor visitor : response.body().getVisitors()) {
                                UserRow row = new UserRow();
                                row.setMemberId(visitor.getID());
                                row.setName(visitor.getNickname());
                                row.setImageUrl(StringFormatHandler.combinationAvatarUrl(visitor.getID(), visitor.getAvatar()));
                                // City is set to an empty string rather than left unset.
                                row.setCity("");
                                cachelist.add(row);
                            }
                        } else if (response.code() != 404) {
                            baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                        }
                    } catch (Exception e) {
                    }
                    // Runs after every response, even a caught exception, so the counter and list
                    // reflect whatever cachelist then holds.
                    onUpdateMemberCounter();
                    onFilter();
                }

                @Override
                public void onFailure(Call<MemberVisitors> call, Throwable t) {
                    // On a network failure the counter and list are not refreshed.
                    baseInterface.onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * The keyword filter does not apply: every visitor is listed.
     */
    @Override
    public void onFilter() {
        adapter.addLikeMembers(getTopPaddingDP(), cachelist);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
