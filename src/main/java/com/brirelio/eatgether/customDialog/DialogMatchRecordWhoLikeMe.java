/*
 * A paged dialog listing the members who liked the user, loaded 20 at a time from the match
 * service. onRequest asks for currentPage on an IO thread and passes the reply to onResponse on
 * the main thread. onResponse appends each non-empty page, advances currentPage from the server's
 * page number, rechecks the purchase button and then may show a hint bubble over the dialog. The
 * VIP hint bar shows only for VIP users, and this dialog turns the boost button on.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MatchController;
import com.brirelio.eatgether.apiUtil.model.MatchRecordMembers;
import com.brirelio.eatgether.util.BubbleHelper;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DialogMatchRecordWhoLikeMe extends DialogMatchRecord {

    /**
     * Created on the first non-empty page and reused for later pages, so the text and offset are
     * set only once.
     */
    BubbleHelper bubbleHelper = null;

    public DialogMatchRecordWhoLikeMe(@NonNull Context context) {
        super(context);
        GaHelper.getInstance().gaCustomScreenView("喜歡我的頁");
    }

    @Override
    public void setHintBar() {
        // The bar is visible only when PrefConstant.isVip is true; the text is set either way.
        binding.vHintVip.tvSubHint.setText(R.string.txt_hint_vip_like_me);
        binding.vHintVip.getRoot().setVisibility(PrefConstant.isVip(binding.getRoot().getContext()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getTitleText() {
        return binding.getRoot().getContext().getResources().getString(R.string.txt_title_like_me);
    }

    @Override
    public String getSubText() {
        return binding.getRoot().getContext().getResources().getString(R.string.txt_hint_on_like_me);
    }

    @Override
    String getBtnPurchaseText() {
        return binding.getRoot().getContext().getResources().getString(R.string.txt_purchase_on_like_me);
    }

    @Override
    public String getEmptyHint() {
        return binding.getRoot().getContext().getResources().getString(R.string.txt_match_record_empty_hint_1);
    }

    @Override
    public void onRequest(){
        // Like the I-like dialog, this fetches one page of 20 for currentPage in the language from
        // the language_iso_639 resource.
        disposable.add(
                MatchController
                        .getHandler("https://api.service.example/v4.1/")
                        .getＷhoLikeMe(
                                "android",
                                "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()),
                                currentPage,
                                20,
                                binding.getRoot().getContext().getString(R.string.language_iso_639)
                        )
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> {
                            LogHandler.LogE("doOnError", throwable);
                        })
                        .subscribe(response -> {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            }catch (Exception e){

                            }

                            // An HTTP failure returns before onResponse. A non-200 body code
                            // clears the container but still passes the result on.
                            if (response.code() != 200) {
                                disposable.clear();
                                return;
                            }

                            MatchRecordMembers result = response.body();

                            if (result.getCode() != 200)
                                disposable.clear();

                            onResponse(result);
                        }, throwable -> {
                            LogHandler.LogE("onError", throwable);
                        })

        );
    }

    public void onResponse(@NonNull MatchRecordMembers result) {
        if (currentPage == 1 && result.getBody().getList().isEmpty()) {
            adapter.onEmpty();
            return;
        }

        if (result.getBody().getList().isEmpty())
            return;

        adapter.addDataLikeMe(result.getBody().getList());

        // The next request asks for the page after the one the server reports. For example, a
        // reply for page 1 moves currentPage to 2.
        currentPage = result.getBody().getPage() + 1;
        isBtnPurchaseDisplay();

        try{
            if(bubbleHelper == null) {
                bubbleHelper = new BubbleHelper(binding.getRoot().getContext(), BubbleHelper.Horizontal.Right, BubbleHelper.Vertical.Top, binding.getRoot().getContext().getResources().getString(R.string.txt_bubble_hint_5));
                // The offset is half the root's measured height taken at the moment the bubble is
                // created. For example, 900 gives 450. It is 0 if the view has not been measured
                // yet.
                bubbleHelper.setOffestY(binding.getRoot().getMeasuredHeight() >> 1);
            }
            // The bubble only shows while BubbleHelper allows it. Its construction, showing and
            // dismissal are all inside try blocks, so a failure there never breaks the list update
            // above.
            if(bubbleHelper.ableShow()) {
                bubbleHelper.onShow(binding.getRoot());
                // The Handler is created on the thread running onResponse, which the subscription
                // sets to the main thread. After 3000 ms the bubble is dismissed only if ableShow
                // has become false.
                new Handler().postDelayed(() -> {
                    try {
                        if (!bubbleHelper.ableShow()) {
                            bubbleHelper.onDismiss();
                        }
                    } catch (Exception e) {
                    }
                }, 3000);
            }
        } catch (Exception e){ }
    }

    @Override
    public boolean showBoostBtn() {
        // This is the only dialog here that returns true, so it is the one that shows the boost
        // button.
        return true;
    }
}
