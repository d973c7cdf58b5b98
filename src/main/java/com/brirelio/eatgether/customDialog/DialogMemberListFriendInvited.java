/*
 * Lists the invitations the user has received, fetched in one request and kept as EntityNotice
 * rows. onRefresh fills cachelist in a Retrofit callback and then redraws the counter and the
 * list, whether the call succeeded or failed. The whole cache is shown without any keyword test,
 * so the search bar is hidden in the constructor. Closing the dialog asks the host to refresh its
 * badge.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.NotificationController;
import com.brirelio.eatgether.apiUtil.model.Invitations;
import com.brirelio.eatgether.roomUtil.entity.EntityNotice;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogMemberListFriendInvited extends DialogMemberList {

    ArrayList<EntityNotice> cachelist = new ArrayList<>();

    public DialogMemberListFriendInvited(Context context) {
        super(context);
        // onFilter ignores the keyword in this dialog, so the search bar would have no effect.
        llSearchView.setVisibility(View.GONE);
    }

    @Override
    public int getTtitleResource() {
        return R.string.txt_friend_invite_list;
    }

    @Override
    public int getIconResource() {
        return R.drawable.icon_user_blue;
    }

    @Override
    public int getTopPaddingDP() {
        // Top padding, in dp, passed to the adapter together with the rows.
        return 190;
    }

    @Override
    public String initCounterText() {
        // The cache size is filled into the format string, so 3 cached invitations put 3 into that
        // text.
        return getContext().getResources().getString(R.string.txt_friend_invites, cachelist.size());
    }

    @Override
    public String getMeetupId() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "通知列表_聚會好友列表";
    }

    @Override
    public void onRefresh() {
        cachelist.clear();
        try{
            NotificationController.getInstance().getFriendInvitationList(PrefConstant.getToken(getContext())).enqueue(new Callback<Invitations>() {
                @Override
                public void onResponse(Call<Invitations> call, Response<Invitations> response) {
                    try{ LogHandler.LogE("raw", response.raw().toString()); }catch (Exception e){}
                    try{
                        switch (response.code()) {
                            case 200:
                                // Cleared again so that a reply never appends to the rows of an
                                // earlier refresh.
                                cachelist.clear();
                                if(response.body().getNotifications() != null) {
                                    for(Invitations.Invitation row : response.body().getNotifications()){
                                        EntityNotice cache = new EntityNotice();
                                        cache.setId(row.getId());
                                        // DirectionID holds the inviting member's id, the same id
                                        // the avatar URL is built from.
                                        cache.setDirectionID(row.getMemberID());
                                        cache.setImageUrl(StringFormatHandler.combinationAvatarUrl(row.getMemberID(), row.getAvatar()));
                                        cache.setNoticeMessage(row.getComments());
                                        cache.setCreatedAt(row.getCreatedAt());
                                        cache.setPoints(row.getPoints());
                                        // createdAt is parsed with the date-format resource and
                                        // then shifted from GMT to local seconds to give the row's
                                        // time stamp.
                                        cache.setTimeStamp(DateHandler.GMTSecToLocalSec(DateHandler.stringToTime(row.getCreatedAt(), getContext().getResources().getString(R.string.txt_date_format_14))));
                                        cachelist.add(cache);
                                    }
                                }
                                break;
                            case 404:
                                // 404 means there are no invitations.
                                cachelist.clear();
                                break;
                            default:
                                baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                break;
                        }
                    }catch (Exception e){}
                    // After the try, so a body that fails partway still redraws with whatever rows
                    // were already added.
                    onUpdateMemberCounter();
                    onFilter();
                }

                @Override
                public void onFailure(Call<Invitations> call, Throwable t) {
                    // Unlike the fan and follow lists, a failure here also redraws. Because the
                    // cache was emptied in onRefresh, the list shows empty and the counter shows
                    // 0.
                    baseInterface.onHandleRetrofitFailure(call.request().url().toString(), t);
                    onUpdateMemberCounter();
                    onFilter();
                }
            });
        }catch (Exception e){}
    }

    @Override
    public void onFilter() {
        try{
            // Every cached invitation is shown, with no keyword test.
            adapter.addFriendInvited(getTopPaddingDP(), cachelist);
        }catch (Exception e) {}
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try{
            // Closing makes the host refresh its badge. A null host or any error is ignored.
            if(baseInterface != null) baseInterface.onUpdateBadge();
        }catch (Exception e){}
    }
}
