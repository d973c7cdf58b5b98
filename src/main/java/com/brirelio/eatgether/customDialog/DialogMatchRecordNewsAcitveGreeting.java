/*
 * Builds a record dialog of recently active members, always fetched from the news service's
 * recent-greeting endpoint. onRequest sends the platform, the bearer token and the two filter
 * strings on an IO thread and hands the result to onResponse on the main thread. onResponse shows
 * the empty state for an empty first page and otherwise appends the members to the inherited
 * adapter. The filter setters only affect requests made after they are called.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.NewsController;
import com.brirelio.eatgether.apiUtil.model.NewsSimpleMembers;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DialogMatchRecordNewsAcitveGreeting extends DialogMatchRecord {

    /**
     * These are read each time onRequest runs and default to empty strings.
     */
    private String meetupFilterCountryCode = "";
    private String meetupFilterCityCodeMap = "";

    public DialogMatchRecordNewsAcitveGreeting(@NonNull Context context) {
        super(context);
        GaHelper.getInstance().gaCustomScreenView("動態:活躍飯友");
        // The purchase button is hidden, so getBtnPurchaseText returns an empty string.
        binding.btnPurchase.setVisibility(View.GONE);
    }

    @Override
    public String getTitleText() {
        return binding.getRoot().getContext().getResources().getString(R.string.v7_txt_achieve_news_greeting_1);
    }

    @Override
    public String getSubText() {
        return binding.getRoot().getContext().getResources().getString(R.string.v7_txt_achieve_news_greeting_2);
    }

    @Override
    String getBtnPurchaseText() {
        return "";
    }

    @Override
    public String getEmptyHint() {
        return binding.getRoot().getContext().getResources().getString(R.string.txt_back_empty_recommend);
    }

    @Override
    public void onRequest() {
        // Unlike the birthday and recommend dialogs, this one has no preset list, so every call
        // goes to the network.
        disposable.add(
                NewsController.getHandler("https://api.service.example/v5/")
                        .getNewsRecentGreeting("android",
                                "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()),
                                meetupFilterCountryCode,
                                meetupFilterCityCodeMap
                        )
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> {
                            LogHandler.LogE("RecommendGreeting", "doOnDispose");
                        })
                        .doOnError(throwable -> {
                            LogHandler.LogE("RecommendGreeting", throwable);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            LogHandler.LogE("raw", response.raw().toString());
                            try {
                                // A status other than 200 clears the disposable container, yet the
                                // body is still handed to onResponse. Any exception, such as from
                                // a missing body, is swallowed, and the error consumer only relies
                                // on the earlier log.
                                if (response.code() != 200)
                                    disposable.clear();

                                if (response.body().getCode() != 200)
                                    disposable.clear();

                                onResponse(response.body());

                            } catch (Exception e) {

                            }
                        }, throwable -> {
                            // Already logged by doOnError; the list keeps its current content.
                        })
        );
    }

    public void onResponse(@NonNull NewsSimpleMembers result) {
        // An empty list counts as empty only on page one. On any other page it is ignored.
        if (currentPage == 1 && result.getBody().getList().isEmpty()) {
            adapter.onEmpty();
            return;
        }

        if (result.getBody().getList().isEmpty())
            return;

        adapter.addDataSimpleMember(result.getBody().getList());
    }

    public void setMeetupFilterCountryCode(String meetupFilterCountryCode) {
        this.meetupFilterCountryCode = meetupFilterCountryCode;
    }

    public void setMeetupFilterCityCodeMap(String meetupFilterCityCodeMap) {
        this.meetupFilterCityCodeMap = meetupFilterCityCodeMap;
    }

    @Override
    public boolean showBoostBtn() {
        return false;
    }
}
