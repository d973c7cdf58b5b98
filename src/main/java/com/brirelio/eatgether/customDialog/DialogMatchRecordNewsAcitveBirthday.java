/*
 * Builds a record dialog that lists birthday members from the news service, or from a list handed
 * in beforehand. onRequest either passes a preset NewsSimpleMembers straight to onResponse, or
 * fetches one on an IO thread using the country and city filters and delivers it on the main
 * thread. onResponse shows the empty state for an empty first page and otherwise appends the
 * members to the inherited adapter. The setters must be called before onRequest, because it reads
 * the preset and the filters at the moment it runs.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.NewsController;
import com.brirelio.eatgether.apiUtil.model.NewsSimpleMembers;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DialogMatchRecordNewsAcitveBirthday extends DialogMatchRecord {

    /**
     * When this is non-null, onRequest shows this list and makes no service call. Setting it back
     * to null brings back the network fetch.
     */
    private NewsSimpleMembers newsSimpleMembers = null;
    /**
     * Both filters start as empty strings, and the request sends them unchanged if no setter has
     * been called.
     */
    private String meetupFilterCountryCode = "";
    private String meetupFilterCityCodeMap = "";

    public DialogMatchRecordNewsAcitveBirthday(@NonNull Context context) {
        super(context);
        GaHelper.getInstance().gaCustomScreenView("動態:生日飯友");
        // This dialog has no purchase action, so getBtnPurchaseText also returns an empty string.
        binding.btnPurchase.setVisibility(View.GONE);
    }

    @Override
    public String getTitleText() {
        return binding.getRoot().getContext().getResources().getString(R.string.v7_txt_achieve_news_birthday_inner_1);
    }

    @Override
    public String getSubText() {
        return binding.getRoot().getContext().getResources().getString(R.string.v7_txt_achieve_news_birthday_inner_2);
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
        // preset members are shown directly without a request
        if(newsSimpleMembers == null) {

            // The subscription goes into the inherited disposable container, so the request is
            // tied to whatever that container disposes.
            disposable.add(
                    NewsController.getHandler("https://api.service.example/v5/")
                            .getNewsBirthdayMember("android",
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
                                    // A status other than 200, in either the HTTP reply or its
                                    // body code, clears the disposable container, but onResponse
                                    // is still tried afterwards. An exception from reading the
                                    // body falls into the empty catch, and the list stays as it
                                    // was.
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
        }else {
            onResponse(newsSimpleMembers);
        }
    }

    public void setNewsSimpleMembers(@Nullable NewsSimpleMembers newsSimpleMembers) {
        this.newsSimpleMembers = newsSimpleMembers;
    }

    public void onResponse(@NonNull NewsSimpleMembers result) {
        // Only an empty first page triggers the adapter's empty state. An empty later page returns
        // without changing anything.
        if (currentPage == 1 && result.getBody().getList().isEmpty()) {
            adapter.onEmpty();
            return;
        }

        if (result.getBody().getList().isEmpty())
            return;

        // Members are appended to the list, not swapped in. currentPage is not advanced here.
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
