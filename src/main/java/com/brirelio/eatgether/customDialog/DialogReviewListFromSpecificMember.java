/*
 * Paged review list for one member id and target id, loaded through MemberController. It hides the
 * counter and search bar and shows a one-line title built from memberName. Its paging callbacks
 * call onRequest, and each response either replaces or extends the adapter's rows. The setters
 * must run before show, because show triggers onRefresh, and onInit rebuilds the title from
 * memberName at that point.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class DialogReviewListFromSpecificMember extends DialogReviewList {

    String memberName = "";
    String memberID = "";
    String targetID = "";
    boolean isTargetMemberVIP = false;

    /**
     * Page number sent with each request: 0 until the first refresh or first-page call, then
     * 1-based.
     */
    int page = 0;

    public DialogReviewListFromSpecificMember(Context context) {
        super(context);
    }

    public void setMemberID(String memberID){
        this.memberID = memberID;
    }

    public void setMemberName(String memberName){
        this.memberName = memberName;
    }

    public void setTargetID(String targetID){
        this.targetID = targetID;
    }

    public void setTargetMemberVIP(boolean isTargetMemberVIP){
        this.isTargetMemberVIP = isTargetMemberVIP;
    }

    @Override
    public void onInitView(){
        // Runs inside the base constructor, so the fields of this class still hold their default
        // values here.
        super.onInitView();

        vCounterContainer.setVisibility(View.GONE);
        llSearchView.setVisibility(View.GONE);
        tvTitle.setMaxLines(1);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    protected void onInit(){

        // The title is rebuilt here because memberName is normally set after construction, when
        // the constructor's title is already in place.
        onUpdateTop();

        super.onInit();
    }

    @Override
    public String initCounterText() {
        return "";
    }

    @Override
    public int getTopPaddingDP(){
        return 140;
    }

    @Override
    public int getIconResource() {
        return 0;
    }

    @Override
    public String getTtitleResource() {
        return getContext().getResources().getString(R.string.txt_targets_all_review, memberName);
    }

    @Override
    public String getScreenName() {

        Bundle bundle = new Bundle();
        bundle.putString("點擊", "特定用戶評價");
        // Each call also logs an analytics event; show calls this method once each time the dialog
        // is shown.
        baseInterface.gaEvent("特定用戶評價頁", bundle);

        return "特定用戶評價列表頁";
    }

    @Override
    public void flagIn() { }

    @Override
    public void flagOut() { }

    @Override
    public boolean isShowMoreEnterence() {
        return false;
    }

    /**
     * Drops pending page requests, resets the page counter and re-initializes the adapter. It does
     * not start a request itself.
     */
    @Override
    public void onRefresh(){
        // Clearing first cancels any request still running for the old page, so its result cannot
        // arrive after the reset.
        compositeDisposable.clear();
        page = 1;
        onInit();
    }

    @Override
    public void onFirstPage(){
        page = 1;
        onRequest();
    }

    @Override
    public void onNextPage(){
        page++;
        onRequest();
    }

    public void onRequest(){

        try {

            // Requests 20 items of the current page on the io scheduler and handles the response
            // on the main thread.
            compositeDisposable.add(MemberController.getHandler("https://api.service.example/v4.1/").getMemberFromSpecificMemberReviewsRx3("android", "Bearer " + PrefConstant.getToken(getContext()),
                    memberID, targetID, page, 20)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> {
                        try {
                            LogHandler.LogE("onRefresh", "doOnDispose");
                        }catch (Exception e){}
                    })
                    .doOnError(throwable -> {
                        LogHandler.LogE("throwable", throwable);
                        // On failure the counter steps back, so the next onNextPage asks for the
                        // same page again: a failed page 3 sets page to 2, and the next call
                        // requests 3. Page 1 is never lowered.
                        if(page > 1) page--;
                        try {
                            compositeDisposable.clear();
                        }catch (Exception e){}
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {

                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        }catch (Exception e){}

                        // Non-200 HTTP or body codes are handled like errors: the page steps back
                        // and pending requests are cleared.
                        if(response.code() != 200) { if(page > 1) page--; compositeDisposable.clear(); return; }

                        if(response.body().getCode() != 200) { if(page > 1) page--; compositeDisposable.clear(); return; }

                        // A first page goes through addReview and later pages through
                        // addaddReviewMore; the boolean marks the last page, e.g. pages 4 with
                        // page 4 gives true.
                        if(response.body().getBody().getPage() == 1){
                            adapter.addReview(response.body().getBody().getLists(), response.body().getBody().getPages() == response.body().getBody().getPage());
                        }else{
                            adapter.addaddReviewMore(response.body().getBody().getLists(), response.body().getBody().getPages() == response.body().getBody().getPage());
                        }

                    }));

        }catch (Exception e){}

    }

}
