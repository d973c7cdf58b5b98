/*
 * Wraps DonateHandler for the donation screens. Each method passes the literal "android" first,
 * joins the prefix to the token, builds a JSON body where needed, and subscribes the caller's
 * Observer through ApiSubscribe, so results arrive on the main thread and nothing is returned. The
 * handler is built once per controller through ApiRetrofit.create; getInstance42 keeps one lazily
 * created controller on the v4.2 path, while getHandler gives a fresh handler for any base URL.
 */
package com.brirelio.eatgether.apiUtil.controller;

import com.brirelio.eatgether.apiUtil.ApiRetrofit;
import com.brirelio.eatgether.apiUtil.handler.DonateHandler;
import com.brirelio.eatgether.apiUtil.model.DonateDetail;
import com.brirelio.eatgether.apiUtil.model.IapDonateSimplyList;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Donation calls of the lists and notices. Callers pass the bare token; "Bearer " is added here.
 */
public class DonateController {
    /**
     * Created on the first getInstance42 call and returned unchanged by every later one.
     */
    private static DonateController instance42;

    /**
     * Joined to the raw token by string concatenation, so a null token becomes "Bearer null".
     */
    private static final String tokenPrefix = "Bearer ";

    DonateHandler donateHandler;

    public DonateController(String baseUrl) {
        // Each controller builds its own handler, and getHandler builds yet another, so handlers
        // are not shared between them.
        donateHandler = ApiRetrofit.create(baseUrl, DonateHandler.class);
    }

    public static DonateController getInstance42() {
        if (instance42 == null)
            instance42 = new DonateController("https://api.mealapp.example/v4.2/");
        return instance42;
    }

    public static DonateHandler getHandler(String domain) {
        return ApiRetrofit.create(domain, DonateHandler.class);
    }

    /**
     * Runs the request on the io scheduler and delivers on the Android main thread.
     */
    private static void ApiSubscribe(Observable observable, Observer observer) {
        // subscribeOn moves the network call to the io pool, observeOn hands each result back to
        // the main thread, and disposal also runs on io; the raw types let this one helper serve
        // every response type.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDonateDetail(Observer<Response<DonateDetail>> observer, String Authorization, String donateLogID, String language) {
        ApiSubscribe(donateHandler.getDonateDetail("android", tokenPrefix + Authorization, donateLogID, language), observer);
    }

    public void getDonateWaitingToReceivedList(Observer<Response<IapDonateSimplyList>> observer, String Authorization, String keyword,
                                               int page, int limit, String language) {
        ApiSubscribe(donateHandler.getDonateWaitingToReceivedList("android", tokenPrefix + Authorization, keyword, page, limit, language), observer);
    }

    public void postAcceptDonate(Observer<Response<BaseResponses>> observer, String Authorization, String donateLogID) {
        ApiSubscribe(donateHandler.postAcceptDonate("android", tokenPrefix + Authorization, donateLogID), observer);
    }

    /**
     * The body carries both values, e.g. {"donateLogID":"...","message":"..."}.
     */
    public void postDonateFeedback(Observer<Response<BaseResponses>> observer, String Authorization, String donateLogID, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("donateLogID", donateLogID);
        body.addProperty("message", message);
        ApiSubscribe(donateHandler.postDonateFeedback("android", tokenPrefix + Authorization, body), observer);
    }
}
