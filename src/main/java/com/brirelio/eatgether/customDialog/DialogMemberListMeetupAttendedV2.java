/*
 * Loads a meetup's participants through an RxJava request and shows them in the member-list
 * dialog, keeping the response's participant items instead of converting them to UserRow.
 * onRefresh does nothing until a meetup id is set. Otherwise it clears the cache, subscribes on
 * the io scheduler and handles the reply on the main thread, where the body code decides what
 * cachelist holds. Both the success and error consumers then redraw the counter and list and clear
 * the CompositeDisposable. Dismissing the dialog also clears it, so a pending request stops.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.ParticipantsV2;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Response;

public class DialogMemberListMeetupAttendedV2 extends DialogMemberList {
    private String meetupId = "";
    private int amount = 0;
    /**
     * Items as delivered by the server; after a 200 body this field points to the response's own
     * list, so later clears act on that list.
     */
    ArrayList<ParticipantsV2.Body.Item> cachelist = new ArrayList<>();
    GuestStatus guestStatus = GuestStatus.None;
    /**
     * Holds the pending request; clear disposes it but leaves the container usable for the next
     * refresh, unlike dispose.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    public DialogMemberListMeetupAttendedV2(Context context) {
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
        // Counted from the cached items, not from amount.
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
        // With the default empty id no request is made and the cache keeps its old items.
        if(meetupId.isEmpty()) return;
        cachelist.clear();
        try{
            // The token is sent with a Bearer prefix; work runs on the io scheduler and the reply
            // is observed on the main thread, where the views can be touched.
            disposable.add(MeetupController.getHandler("https://api.mealapp.example/v4.1/")
                            .getMeetupParticipantsRx3("android",
                                    "Bearer " + PrefConstant.getToken(getContext()), meetupId)
                            .doOnDispose(() -> {
                            })
                            .doOnError(throwable -> {
                                // An error is logged here and handled by the subscriber.
                                LogHandler.LogE("getMeetupParticipantsRx3", throwable.toString());
                            })
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                LogHandler.LogE("postMemberProfileRx3", "response");

                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                }catch (Exception ignored){}

                                // A non-200 HTTP status has no body to read, so it is handled and
                                // the callback returns. For the body code check below, clearing
                                // disposes the subscription, but the switch still handles the body.
                                if(response.code()!=200){
                                    baseInterface.onHandleOtherCommonmResponse(
                                            response.raw().toString(), response.code());
                                    onUpdateMemberCounter();
                                    onFilter();
                                    disposable.clear();
                                    return;
                                }

                                if(response.body().getCode()!=200){
                                    disposable.clear();
                                }

                                switch (response.body().getCode()){
                                    case 200:
                                        // amount is read from the body, while the counter below
                                        // still counts cachelist.
                                        amount = response.body().getBody().getAmount();
                                        // The unchecked cast needs the deserialized list to be an
                                        // ArrayList; any other list type throws, and RxJava routes
                                        // that exception to the error consumer.
                                        cachelist = (ArrayList<ParticipantsV2.Body.Item>)
                                                response.body().getBody().getLists();
                                        break;
                                    case 404:
                                        // Body code 404 empties the list but leaves amount as it
                                        // was.
                                        cachelist.clear();
                                        break;
                                    case 1001:
                                        // Body code 1001 zeroes both amount and the list.
                                        amount = 0;
                                        cachelist.clear();
                                        break;
                                    default:
                                        // Other body codes pass the HTTP code, which is 200 at
                                        // this point, to the shared handler, not the body code.
                                        baseInterface.onHandleOtherCommonmResponse(
                                                response.raw().toString(), response.code());
                                        break;
                                }

                                onUpdateMemberCounter();
                                onFilter();

                                disposable.clear();
                            }, throwable -> {
                                // Network errors and exceptions thrown in the success consumer
                                // land here and still redraw the view with whatever cachelist
                                // holds.
                                baseInterface.onHandleRetrofitFailure("getMeetupParticipantsRx3", throwable);
                                onUpdateMemberCounter();
                                onFilter();
                                disposable.clear();
                            }));
        }catch (Exception ignored){}
    }

    @Override
    public String getMeetupId() {
        return meetupId;
    }

    @Override
    public void onFilter(){
        try{
            ArrayList<ParticipantsV2.Body.Item> showlist = new ArrayList<>();
            for(ParticipantsV2.Body.Item item : cachelist){
                // Matches on the member nickname with Locale.ROOT upper-casing; an item with a
                // null member or nickname throws and the whole adapter update is skipped.
                if(item.getMember().getNickname().toUpperCase(Locale.ROOT).contains(onGetFilterKeyword().toUpperCase(Locale.ROOT))){
                    showlist.add(item);
                }
            }
            // The adapter receives the raw items rather than UserRow objects.
            adapter.addAttendedMemberV2(getGuestStatus(), getTopPaddingDP(), showlist);
        }catch (Exception ignored){}
    }

    @Override
    public int getTopPaddingDP(){
        return 240;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Disposes a request still in flight so its reply does not redraw a dismissed dialog, then
        // runs the base dismiss behaviour.
        disposable.clear();
        super.onDismiss(dialog);
    }
}
