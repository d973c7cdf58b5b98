/*
 * Shows the meetup invitations the user has received, twenty per page, with search hidden.
 * onRefresh cancels any pending request, resets the paging state and the reference time, and loads
 * page 1; onNextPage advances page and loads the next one. Each successful reply updates amount,
 * page and pages from the body and appends its rows to cachelist. It then hands the list to the
 * adapter, as a fresh list for page 1 or as more rows after that. Dismissing cancels pending
 * requests and asks the host to update its badge.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.RsvpReceived;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Response;

public class DialogMemberListMeetupInvited extends DialogMemberList {
    /**
     * Time of the last refresh in milliseconds; each row's age on every page is measured from it,
     * so rows loaded later stay consistent with earlier ones.
     */
    private long stampCache;
    /**
     * The last requested page, starting at 1; pages and amount come from the server and stay 0
     * until a reply arrives.
     */
    private int page = 1;
    private int pages = 0;
    private int amount = 0;
    String keyWord = "";

    /**
     * Rows from every page loaded since the last refresh, in load order.
     */
    ArrayList<UserRow> cachelist = new ArrayList<>();

    public DialogMemberListMeetupInvited(Context context) {
        super(context);
        llSearchView.setVisibility(View.GONE);
    }

    @Override
    public int getTtitleResource(){
        return R.string.txt_meetup_invited;
    }

    @Override
    public int getIconResource(){
        return R.drawable.icon_user_blue;
    }

    @Override
    public String initCounterText(){
        // Uses the server's total, not the loaded rows: with 45 invitations and 20 rows shown, the
        // text starts with 45.
        return amount + " " + getContext().getString(R.string.txt_invite);
    }

    @Override
    public String getScreenName(){
        return "通知列表_聚會邀請列表";
    }

    @Override
    public void onRefresh() {
        // Clearing first cancels a page request still in flight so its rows are not appended to
        // the new list.
        compositeDisposable.clear();
        cachelist.clear();
        stampCache = new Date().getTime();
        page = 1;
        pages = 0;
        amount = 0;
        onRequestMeetupReceived();
    }

    @Override
    public void onNextPage() {
        try{
            // Advanced before the request; the error and non-200 paths step it back so the same
            // page is requested again next time.
            page++;
            onRequestMeetupReceived();
        }catch (Exception ignored){}
    }

    private void onRequestMeetupReceived() {
        try{
            // Requests page page with 20 rows, the language code from the string resource, and an
            // empty last argument.
            compositeDisposable.add(
                    MeetupController.getHandler("https://api.mealapp.example/v4.3/")
                            .getMeetupReceived("android",
                                    "Bearer " + PrefConstant.getToken(getContext()),
                                    page, 20,
                                    getContext().getResources().getString(R.string.language_iso_639), "")
                            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).doOnDispose(() -> {
                            }).doOnError(throwable -> {
                        LogHandler.LogE("throwable", throwable);
                        // Undoes the advance from onNextPage; page 1 is never lowered.
                        if(page > 1) page--;
                        try{
                            // Clearing drops this failed request from the container.
                            compositeDisposable.clear();
                        }catch (Exception ignored){}
                    }).subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        }catch (Exception ignored){}

                        // A non-200 HTTP or body code returns before the counter is updated. On a
                        // later page, the advanced page is stepped back so it is requested again.
                        if(response.code()!=200 || response.body().getCode()!=200){
                            if(page > 1) page--;
                            return;
                        }

                        try{
                            amount = response.body().getBody().getAmount();
                            // page is overwritten with the server's value, so the reply decides
                            // which page was actually loaded.
                            page = response.body().getBody().page;
                            pages = response.body().getBody().pages;

                            for(RsvpReceived.RsvpReceivedList row : response.body().getBody().getLists()){
                                UserRow userRow = new UserRow();
                                userRow.setImageUrl(StringFormatHandler.combinationAvatarUrl(row.getMember().memberId, row.getMember().cover));
                                userRow.setMemberId(row.getMember().memberId);
                                userRow.setName(row.getMember().nickName);
                                userRow.setVip(row.getMember().identity.vip);
                                userRow.setPro(row.getMember().identity.pro);
                                userRow.setStaff(row.getMember().identity.staff);
                                userRow.setDonatePrice(row.getRsvps().getPoints());
                                // The creation time goes through GMTSecToLocalSec and is shown as
                                // time past stampCache.
                                userRow.setDate(DateHandler.timePast(getContext(), stampCache,
                                        DateHandler.GMTSecToLocalSec(row.getRsvps().getCreatedAt().getTime())));
                                userRow.setRsvpID(row.getRsvps().getRsvpID());
                                cachelist.add(userRow);
                            }

                            // pages == page marks the last page (pages 3 and page 3 give true) and
                            // tells the adapter no further page exists; page 1 replaces the
                            // adapter's rows, later pages go through the "more" method.
                            if(page == 1){
                                adapter.addMeetupInvited(cachelist, pages == page);
                            }else {
                                adapter.addMeetupInvitedMore(cachelist, pages == page);
                            }
                        }catch (Exception ignored){}

                        // Reached after any 200 reply, even when building the rows above threw
                        // partway.
                        onUpdateMemberCounter();
                    }, throwable -> {}));
        }catch (Exception ignored){}
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
       // Cancels pending page requests; the badge is updated only when a host is attached.
       compositeDisposable.clear();

        try{
            if(baseInterface!=null) {
                baseInterface.onUpdateBadge();
            }
        }catch (Exception ignored){}
    }

    @Override
    public String getMeetupId() {
        // No meetup id is tied to this list.
        return null;
    }

    @Override
    public int getTopPaddingDP() {
        // Uses 190 where the other member lists in this package use 240.
        return 190;
    }
}
