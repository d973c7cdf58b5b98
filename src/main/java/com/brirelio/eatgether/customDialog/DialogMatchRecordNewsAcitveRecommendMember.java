/*
 * The shared base for the recommended-member dialogs; subclasses supply the title, the subtitle
 * and a gender code. onRequest shows a preset NewsSimpleMembers if one was given. Otherwise it
 * queries getNewsRecommendMember with the token, the country and city filters and the subclass's
 * gender, on an IO thread, and handles the reply on the main thread. onResponse fills the
 * inherited adapter or shows the empty state. Setters must be called before onRequest to take
 * effect.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.DialogInterface;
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

public abstract class DialogMatchRecordNewsAcitveRecommendMember extends DialogMatchRecord {

    /**
     * When this is non-null, no request is made and these members are shown directly. Pass null to
     * fetch from the service again.
     */
    private NewsSimpleMembers newsSimpleMembers = null;
    private String meetupFilterCountryCode = "";
    private String meetupFilterCityCodeMap = "";

    public DialogMatchRecordNewsAcitveRecommendMember(@NonNull Context context) {
        super(context);
        GaHelper.getInstance().gaCustomScreenView("動態:推薦飯友");
        binding.btnPurchase.setVisibility(View.GONE);
    }

    @Override
    String getBtnPurchaseText() {
        return "";
    }

    @Override
    public String getEmptyHint() {
        return binding.getRoot().getContext().getResources().getString(R.string.txt_back_empty_recommend);
    }

    /**
     * The value is passed unchanged to the service; the shown subclasses return 0 or 1.
     */
    public abstract int getRequestGender();

    @Override
    public void onRequest() {
        // preset members are shown directly without a request
        if(newsSimpleMembers == null) {

            // The subscription is added to the inherited disposable container, and the filters and
            // gender are read at this moment.
            disposable.add(
                    NewsController.getHandler("https://api.service.example/v5/")
                            .getNewsRecommendMember("android",
                                    "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()),
                                    meetupFilterCountryCode,
                                    meetupFilterCityCodeMap,
                                    getRequestGender()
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
                                    // A status other than 200 clears the container, but the body
                                    // is still passed on.
                                    if (response.code() != 200)
                                        disposable.clear();

                                    if (response.body().getCode() != 200)
                                        disposable.clear();

                                    onResponse(response.body());

                                } catch (Exception e) {
                                    // Both a failure while reading the response and an error from
                                    // the stream end in the adapter's empty state, so the user
                                    // sees the empty hint and not a list that never loads.
                                    adapter.onEmpty();
                                }
                            }, throwable -> adapter.onEmpty())
            );
        }else {
            onResponse(newsSimpleMembers);
        }
    }

    public void setNewsSimpleMembers(@Nullable NewsSimpleMembers newsSimpleMembers) {
        this.newsSimpleMembers = newsSimpleMembers;
    }

    public void onResponse(@NonNull NewsSimpleMembers result) {
        // An empty reply only shows the empty state on the first page. On later pages it is
        // ignored, and non-empty lists are appended.
        if (currentPage == 1 && result.getBody().getList().isEmpty()) {
            adapter.onEmpty();
            return;
        }

        if (result.getBody().getList().isEmpty())
            return;

        adapter.addDataSimpleMember(result.getBody().getList());
    }

    /**
     * This only delegates to the base dialog; it adds no behaviour of its own.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        super.onShow(dialog);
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
