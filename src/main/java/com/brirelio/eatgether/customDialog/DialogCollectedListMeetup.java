/*
 * A collected-meetups list built on the base dialog, with the search bar and counter hidden. It
 * loads pages of 20 items through MeetupController as an RxJava stream that runs on the IO
 * scheduler and is delivered on the main thread to the adapter. page tracks the last loaded page:
 * onRefresh resets it to 1, onNextPage increments it, and failed requests roll it back. Page 1
 * goes to addCollectedMeetup and later pages to addCollectedMeetupMore, with a flag that marks the
 * last page. All subscriptions live in compositeDisposable and are cleared on dismiss.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.CollectedMeetups;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class DialogCollectedListMeetup extends DialogCollectedList {

    /**
     * A 1-based page number that is overwritten with the page the server reports. pages and amount
     * also come from the response.
     */
    private int page = 1;
    private int pages = 0;
    private int amount = 0;

    public DialogCollectedListMeetup(Context context) {
        super(context);
        llSearchView.setVisibility(View.GONE);
        vCounterContainer.setVisibility(View.GONE);
    }

    /**
     * Returns the last loaded page, not the total page count.
     */
    @Override
    public int getLastPage() {
        return page;
    }

    @Override
    public int getTtitleResource() {
        return R.string.txt_meetup_collected;
    }

    @Override
    public int getIconResource() {
        return R.drawable.icon_user_blue;
    }

    @Override
    public String initCounterText() {
        return amount + " " + getContext().getString(R.string.txt_invite);
    }

    @Override
    public String getScreenName() {
        return "\u805a\u6703\u6536\u85cf\u5217\u8868";
    }

    /**
     * Resets the paging state and then requests page 1.
     */
    @Override
    public void onRefresh() {
        page = 1;
        pages = 0;
        amount = 0;

        onRequestMeetupReceived();
    }

    /**
     * The page number is incremented before the request, and the error paths step it back again.
     */
    @Override
    public void onNextPage() {
        try {
            page++;
            onRequestMeetupReceived();
        }catch (Exception e){

        }
    }

    private void onRequestMeetupReceived() {
        try {
            // Captured so that a rollback happens only if no other response has changed page in
            // the meantime. If page 3 fails while page is still 3, it returns to 2 and the next
            // onNextPage asks for 3 again. Page 1 is never rolled back.
            final int requestedPage = page;
            // Sends the stored token as a Bearer header and asks for 20 items of the current page.
            compositeDisposable.add(MeetupController.getHandler("https://api.meetups.example/v4.1/").getMeetupCollectsRx3(
                        "android"
                        , "Bearer " + PrefConstant.getToken(getContext())
                        , page, 20
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Throwable {
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogHandler.LogE("throwable", throwable);
                        if (page == requestedPage && requestedPage > 1) page = requestedPage - 1;
                        try {
                            compositeDisposable.clear();
                        }catch (Exception e){

                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<CollectedMeetups>>() {
                    @Override
                    public void accept(Response<CollectedMeetups> collectedMeetupsResponse) throws Throwable {
                        try {
                            LogHandler.LogE("raw", collectedMeetupsResponse.raw().toString());
                        } catch (Exception e) {

                        }
                        // clear disposes the pending subscriptions but does not stop this
                        // callback, so the parsing below still runs. A null body throws inside the
                        // try block, which rolls the page back.
                        if (collectedMeetupsResponse.code() != 200) {
                            compositeDisposable.clear();
                        }
                        if (collectedMeetupsResponse.body() == null || collectedMeetupsResponse.body().getCode() != 200) {
                            compositeDisposable.clear();
                        }

                        try {
                            amount = collectedMeetupsResponse.body().getBody().getAmount();
                            page = collectedMeetupsResponse.body().getBody().page;
                            pages = collectedMeetupsResponse.body().getBody().pages;

                            // The flag becomes true when the reported page equals pages, for
                            // example page 3 of 3.
                            if (page == 1){
                                adapter.addCollectedMeetup(collectedMeetupsResponse.body().getBody().getLists(), pages == page);
                            }else{
                                adapter.addCollectedMeetupMore(collectedMeetupsResponse.body().getBody().getLists(), pages == page);
                            }

                        } catch (Exception e) {
                            LogHandler.LogE("getMeetupCollectsRx3", e);
                            if (page == requestedPage && requestedPage > 1) page = requestedPage - 1;
                        }
                        // The counter text is refreshed even when parsing failed, using the last
                        // known amount.
                        onUpdateMemberCounter();
                    }
                })
            );
        }catch (Exception e){

        }
    }

    /**
     * Disposes any request still in flight so that no result reaches the adapter after the dialog
     * closes.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        compositeDisposable.clear();
    }

    /**
     * 130 dp of top padding is passed to adapter.onInit every time the dialog is shown.
     */
    @Override
    public int getTopPaddingDP() {
        return 130;
    }
}
