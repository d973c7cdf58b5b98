/*
 * Lists the users the current user has blocked, with a search filter. onRefresh requests the list
 * from MemberController with the stored token and user id. It turns each returned member into a
 * UserRow in cachelist, then updates the counter and calls onFilter. onFilter keeps cachelist as
 * the unfiltered set and passes only the matching rows to the adapter.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.os.Bundle;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.Blocks;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogMemberListBlocks extends DialogMemberList
{
    /**
     * Unfiltered rows from the last response; onFilter only reads it.
     */
    ArrayList<UserRow> cachelist = new ArrayList<>();

    public DialogMemberListBlocks(Context context)
    {
        super(context);
    }

    @Override
    public String getMeetupId()
    {
        return null;
    }

    @Override
    public int getTopPaddingDP()
    {
        // Passed both to adapter.onInit and to every addBlock call.
        return 240;
    }

    @Override
    public int getTtitleResource()
    {
        return R.string.txt_profile_block_title;
    }

    @Override
    public int getIconResource()
    {
        return R.drawable.icon_user_blue;
    }

    @Override
    public String initCounterText()
    {
        // Counts all cached rows, not just those shown after filtering; three blocked users give
        // "3 " followed by the block string.
        return cachelist.size() + " " + baseInterface.getContext().getResources().getString(R.string.txt_block);
    }

    @Override
    public String getScreenName()
    {
        Bundle bundle = new Bundle();
        bundle.putString("用戶", baseInterface.currentUserIsVip() ? "VIP" : "一般");

        return "黑名單列表";
    }

    @Override
    public void onRefresh()
    {
        // Empties the list right away so a counter or filter that runs before the response sees no
        // old rows.
        cachelist.clear();

        try
        {
            MemberController.getInstance()
                    .getBlockList(PrefConstant.getToken(baseInterface.getContext()), PrefConstant.getUserId(baseInterface.getContext()), 0)
                    .enqueue(new Callback<Blocks>()
                    {
                        @Override
                        public void onResponse(Call<Blocks> call, Response<Blocks> response)
                        {
                            try
                            {
                                LogHandler.LogE("response", response.raw().toString());
                            }
                            catch (Exception e) { }

                            try
                            {
                                switch (response.code())
                                {
                                    case 200:
                                        // Cleared again inside the callback, so each response
                                        // replaces the rows instead of adding to those from an
                                        // overlapping refresh.
                                        cachelist.clear();
                                        if (response.body().getMember() != null)
                                        {
                                            for (Blocks.Member member : response.body().getMember())
                                            {
                                                UserRow row = new UserRow();
                                                row.setImageUrl(StringFormatHandler.combinationAvatarUrl(member.getMemberID(), member.getAvatar()));
                                                row.setMemberId(member.getMemberID());
                                                row.setName(member.getNickName());

                                                cachelist.add(row);
                                            }
                                        }
                                        break;
                                    // A 404 is treated as an empty block list rather than an
                                    // error.
                                    case 404:
                                        cachelist.clear();
                                        break;
                                    // For any other status, cachelist stays empty from the earlier
                                    // clear.
                                    default:
                                        baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                        break;
                                }
                            }
                            catch (Exception e) { }

                            // Runs for every status code, and also after a parsing exception, so
                            // the counter and list always reflect cachelist.
                            onUpdateMemberCounter();
                            onFilter();
                        }

                        @Override
                        public void onFailure(Call<Blocks> call, Throwable t)
                        {
                            // On network failure the counter and list are left as they were;
                            // cachelist was already cleared.
                            baseInterface.onHandleRetrofitFailure(call.request().url().toString(), t);
                        }
                    });
        }
        catch (Exception e) { }
    }

    @Override
    public void onFilter()
    {
        try
        {
            ArrayList<UserRow> cache = new ArrayList<>();

            for (UserRow row : cachelist)
            {
                // Uppercasing both sides with Locale.ROOT makes matching ignore case the same way
                // in every locale. An empty keyword matches every row because contains("") is
                // true. A row with a null name throws, and the adapter is then left unchanged.
                if (row.getName().toUpperCase(Locale.ROOT).contains(onGetFilterKeyword().toUpperCase(Locale.ROOT)))
                {
                    cache.add(row);
                }
            }

            adapter.addBlock(getTopPaddingDP(), cache);
        }
        catch (Exception e) { }
    }
}
