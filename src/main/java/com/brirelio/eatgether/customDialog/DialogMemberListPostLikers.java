/*
 * Lists the members who gave points to a post, inside the shared member-list dialog. setPostId
 * must be called before onRefresh. onRefresh asynchronously fetches likers, keeps only those with
 * points above zero in cachelist and stores the post's point total for the counter. It then calls
 * onUpdateMemberCounter and onFilter, which narrows cachelist by name keyword and passes the
 * result to the adapter's like-member list.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.os.Bundle;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.apiUtil.controller.PostController;
import com.brirelio.eatgether.apiUtil.model.LikeMemberList;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogMemberListPostLikers extends DialogMemberList {
    /**
     * Empty until setPostId runs; onRefresh reads it when the request is built.
     */
    private String postId = "";
    /**
     * Point total from the last accepted response, shown by initCounterText. It is not reset on
     * refresh, so a rejected response keeps the old total.
     */
    private int donateSum = 0;
    ArrayList<UserRow> cachelist;

    public DialogMemberListPostLikers(Context context) {
        super(context);
        cachelist = new ArrayList<>();
    }

    @Override
    public int getTtitleResource() {
        return R.string.txt_liker_list;
    }

    @Override
    public int getIconResource() {
        return R.drawable.icon_liker_white_wine;
    }

    @Override
    public String initCounterText() {
        // donateSum 35 is passed as "35"; the resources come from baseInterface's context rather
        // than the dialog's own.
        return baseInterface.getContext().getResources().getString(R.string.txt_meetup_like, donateSum + "");
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    @Override
    public String getScreenName() {
        // An analytics event is logged on every call, before the screen name is returned.
        Bundle bundle = new Bundle();
        bundle.putString("點擊", "故事推薦列表");
        baseInterface.gaEvent("故事頁", bundle);

        return "推薦列表";
    }

    @Override
    public void onRefresh() {
        cachelist.clear();
        try {
            // The call is enqueued, so results arrive later on onResponse or onFailure, after
            // onRefresh has already returned.
            PostController.getInstance().getPostlikeList(PrefConstant.getToken(baseInterface.getContext()), this.postId, 1, 100).enqueue(new Callback<LikeMemberList>() {
                @Override
                public void onResponse(Call<LikeMemberList> call, Response<LikeMemberList> response) {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception ignored) {

                    }

                    try {
                        // Both the HTTP status and the code inside the body must be 200. Otherwise
                        // cachelist stays as cleared at the start and the dialog shows an empty
                        // list.
                        if (response.code() == 200) {
                            LikeMemberList likeMemberList = response.body();

                            if (likeMemberList.getCode() == 200) {
                                donateSum = likeMemberList.getBody().getPointQuantity();
                                // Cleared again in case another response filled the list after
                                // this refresh started, so only this response's rows remain.
                                cachelist.clear();

                                UserRow member;
                                for (LikeMemberList.Body.Promotion promotion : likeMemberList.getBody().getPromotions()) {
                                    member = new UserRow();
                                    member.setMemberId(promotion.getMember().getMemberId());
                                    member.setImageUrl(StringFormatHandler.combinationAvatarUrl(promotion.getMember().getMemberId(), promotion.getMember().getCover()));
                                    member.setName(promotion.getMember().getNickName());
                                    // Liker entries carry no city or age, so empty and zero are
                                    // set.
                                    member.setCity("");
                                    member.setAge(0);
                                    member.setPopularity(promotion.getMember().getPopularity());
                                    member.setVip(promotion.getMember().getIdentity().getVip());
                                    member.setGold(promotion.getMember().getIdentity().getGold());
                                    member.setPro(promotion.getMember().getIdentity().getPro());
                                    member.setStaff(promotion.getMember().getIdentity().getStaff());
                                    member.setDonate(promotion.getPoint());
                                    member.setMemberDisplayStatus(StringFormatHandler.StringToMemberDisplayStatus(promotion.getMember().getDisplayIdentity()));
                                    // Members whose point value is 0 or less are dropped; a liker
                                    // with 0 points is left out, while one with 5 is kept.
                                    if (member.getDonate() > 0) {
                                        cachelist.add(member);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        LogHandler.LogE("Exception", e);
                    }
                    // Runs after any response, including a non-200 one or a parse error, so the
                    // counter and list follow cachelist.
                    onUpdateMemberCounter();
                    onFilter();
                }

                @Override
                public void onFailure(Call<LikeMemberList> call, Throwable t) {
                    // Network failures only go to the host's handler; the counter and list are not
                    // refreshed on this path.
                    baseInterface.onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });
        } catch (Exception ignored) {

        }
    }

    @Override
    public String getMeetupId() {
        // A post has no meetup, so null is returned.
        return null;
    }

    @Override
    public void onFilter() {
        try {
            ArrayList<UserRow> filterList = new ArrayList<>();
            for (UserRow firebaseRow : cachelist) {
                if (firebaseRow.getName().toUpperCase(Locale.ROOT).contains(onGetFilterKeyword().toUpperCase(Locale.ROOT))) {
                    filterList.add(firebaseRow);
                }
            }
            // The keyword rule matches the meetup variant: case-insensitive under Locale.ROOT, an
            // empty keyword keeps all rows, and a null name aborts the update.
            adapter.addLikeMembers(getTopPaddingDP(), filterList);
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getTopPaddingDP() {
        return 240;
    }


}
