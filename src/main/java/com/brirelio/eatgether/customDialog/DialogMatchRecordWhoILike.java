/*
 * A paged dialog listing the members the user has liked, loaded from the match service 20 at a
 * time. onRequest asks for currentPage on an IO thread, in the language given by the
 * language_iso_639 resource. onResponse, on the main thread, appends each non-empty page and moves
 * currentPage to the next page. The VIP hint bar is shown only for VIP users, and a
 * purchase-button check runs after each page is added.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MatchController;
import com.brirelio.eatgether.apiUtil.model.MatchRecordMembers;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DialogMatchRecordWhoILike extends DialogMatchRecord {
    
    public DialogMatchRecordWhoILike(@NonNull Context context) {
        super(context);
        GaHelper.getInstance().gaCustomScreenView("我喜歡的頁");
    }

    @Override
    public void setHintBar() {
        // The sub-hint text is set every time, but the bar is only visible when PrefConstant
        // reports a VIP account.
        binding.vHintVip.tvSubHint.setText(R.string.txt_hint_vip_i_like);
        binding.vHintVip.getRoot().setVisibility(PrefConstant.isVip(binding.getRoot().getContext()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getTitleText() {
        return binding.getRoot().getContext().getResources().getString(R.string.txt_title_i_like);
    }

    @Override
    public String getSubText() {
        return binding.getRoot().getContext().getResources().getString(R.string.txt_hint_on_i_like);
    }

    @Override
    String getBtnPurchaseText() {
        return binding.getRoot().getContext().getResources().getString(R.string.txt_purchase_on_i_like);
    }

    @Override
    public String getEmptyHint() {
        return binding.getRoot().getContext().getResources().getString(R.string.txt_match_record_empty_hint_2);
    }

    @Override
    public void onRequest(){
        // The page number comes from currentPage, so calling this again after a response loads the
        // following page.
        disposable.add(
                MatchController
                        .getHandler("https://api.service.example/v4.1/")
                        .getWhoILike(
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
                            // This sits after observeOn, so the error is logged on the main thread
                            // before it reaches the empty error consumer.
                            LogHandler.LogE("doOnError", throwable);
                        })
                        .subscribe(response -> {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            }catch (Exception e){

                            }

                            // A non-200 HTTP status stops here without calling onResponse. A
                            // non-200 body code below clears the container but still goes on to
                            // onResponse.
                            if (response.code() != 200) {
                                disposable.clear();
                                return;
                            }

                            MatchRecordMembers result = response.body();

                            if (result.getCode() != 200)
                                disposable.clear();

                            onResponse(result);
                        }, throwable -> {
                        })

        );
    }

    public void onResponse(@NonNull MatchRecordMembers result) {
        // An empty first page shows the empty hint. An empty later page returns before currentPage
        // moves, so the same page is asked for again next time.
        if (currentPage == 1 && result.getBody().getList().isEmpty()) {
            adapter.onEmpty();
            return;
        }

        if (result.getBody().getList().isEmpty())
            return;

        adapter.addDataILike(result.getBody().getList());

        // The next page is taken from the server's page number, not counted locally. For example,
        // a reply for page 3 sets currentPage to 4.
        currentPage = result.getBody().getPage() + 1;
        // This runs only after a non-empty page has been added, so the purchase-button decision
        // can take the updated list into account.
        isBtnPurchaseDisplay();
    }

    @Override
    public boolean showBoostBtn() {
        return false;
    }
}
