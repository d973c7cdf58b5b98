/*
 * Displays a member's pinned reviews as a variant of the review list dialog. The counter and
 * search bar are hidden, and no flag handling or per-member drill-down takes place. Subclasses
 * only supply the target member id. The first page, and every later page or refresh, issues a
 * single pin-review request. On success it stores how many reviews came back in pinsAmount, which
 * the title is formatted with. It then calls onUpdateTop and hands the whole list to the adapter.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.MemberReviewsV2;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Concrete subclasses must implement onGetTargetMemberID; it is read each time onRequest builds
 * the call.
 */
public abstract class DialogReviewListPins extends DialogReviewList {

    /**
     * Count of reviews in the latest successful response; 0 until one arrives and again after each
     * onRefresh.
     */
    int pinsAmount = 0;

    public DialogReviewListPins(Context context) {
        super(context);
    }

    @Override
    public void onInitView() {
        super.onInitView();
        vCounterContainer.setVisibility(View.GONE);
        llSearchView.setVisibility(View.GONE);
    }

    @Override
    public String getTtitleResource() {
        // The title embeds pinsAmount, e.g. a response with 3 entries gives the string formatted
        // with 3, while a fresh or refreshed dialog shows 0.
        return getContext().getResources().getString(R.string.txt_pin_review_and_comment_2,pinsAmount);
    }

    @Override
    public int getIconResource() {
        return 0;
    }

    @Override
    public String initCounterText() {
        return "";
    }

    @Override
    public String getScreenName() {
        // Besides returning the screen name, each call also sends an analytics event through
        // baseInterface.
        Bundle bundle =new Bundle();
        bundle.putString("點擊","精選評價");
        baseInterface.gaEvent("精選評價頁",bundle);
        return "精選評價列表頁";
    }

    @Override
    public boolean isShowMoreEnterence() {
        return false;
    }

    @Override
    public void flagIn() {

    }

    @Override
    public void flagOut() {

    }

    @Override
    public int getTopPaddingDP() {
        return 140;
    }

    @Override
    public void onRefresh() {
        // Resets the count before onInit so a title rebuilt during reload does not show the
        // previous total.
        pinsAmount = 0;
        onInit();
    }

    public abstract String onGetTargetMemberID();

    @Override
    public void onShowSpecificMemberReview(String id, String idName) {
    }

    @Override
    public void onFirstPage() {
        onRequest();
    }

    @Override
    public void onNextPage() {
        // Paging re-runs the refresh path; the request carries no page parameter and always
        // returns the full pinned list.
        onRefresh();
    }

    public void onRequest() {
        // Any exception thrown while building the request is swallowed, leaving the list
        // unchanged.
        try {
            compositeDisposable.add(MemberController.getHandler("https://api.service.example/v4.1/")
                    .getPinReviewsRx3("android", "Bearer " + PrefConstant.getToken(getContext()),onGetTargetMemberID())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> {
                        try {
                            LogHandler.LogE("onRefresh", "doOnDispose");
                        } catch (Exception e) {
                        }
                    })
                    .doOnError(throwable -> {
                        LogHandler.LogE("throwable", throwable);
                        try {
                            compositeDisposable.clear();
                        } catch (Exception e) {
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {
                        }
                        // A non-200 HTTP status or body code clears compositeDisposable, which
                        // disposes every other subscription it holds as well.
                        if (response.code() != 200) {
                            compositeDisposable.clear();
                            return;
                        }
                        if (response.body().getCode() != 200) {
                            compositeDisposable.clear();
                            return;
                        }
                        // Count is set before onUpdateTop so that call sees the new total.
                        pinsAmount = response.body().getBody().getLists().size();
                        onUpdateTop();
                        adapter.addReview(response.body().getBody().getLists(), true);
                    }));
        } catch (Exception e) {
        }
    }
}
