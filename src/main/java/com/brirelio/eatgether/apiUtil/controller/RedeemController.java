/*
 * Builds one RedeemHandler per controller and turns a bare token into a Bearer header, sending
 * "android" as the platform on every request. The category and shelf list calls return an
 * unexecuted Retrofit Call, so the caller decides whether to execute or enqueue it. The detail,
 * redeem-log posting and log lookup calls instead start at once through ApiSubscribe and report to
 * the given Observer.
 */
package com.brirelio.eatgether.apiUtil.controller;

import com.brirelio.eatgether.apiUtil.ApiRetrofit;
import com.brirelio.eatgether.apiUtil.handler.RedeemHandler;
import com.brirelio.eatgether.apiUtil.model.OffShelfs;
import com.brirelio.eatgether.apiUtil.model.PostRedeemLog;
import com.brirelio.eatgether.apiUtil.model.RedeemDetail;
import com.brirelio.eatgether.apiUtil.model.RedeemLogById;
import com.brirelio.eatgether.apiUtil.model.ShelfCategories;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Call;

/**
 * Gift-point shelf and redeem calls. Callers pass the bare token; "Bearer " is added here.
 */
public class RedeemController {
    /**
     * Created on the first getInstance call with a fixed base URL; the public constructor can
     * still build other controllers for other base URLs.
     */
    private static RedeemController instance;

    /**
     * Concatenated in front of each token, so a token "abc" becomes the header value "Bearer abc".
     * A token that already carries the prefix would be sent as "Bearer Bearer abc".
     */
    private static final String tokenPrefix = "Bearer ";

    RedeemHandler redeemHandler;

    public RedeemController(String baseUrl) {
        redeemHandler = ApiRetrofit.create(baseUrl, RedeemHandler.class);
    }

    public static RedeemController getInstance() {
        if (instance == null)
            instance = new RedeemController("https://api.dinnerapp.example/v4.1/");
        return instance;
    }

    /**
     * Makes a new handler for the given domain, independent of the singleton and its
     * redeemHandler.
     */
    public static RedeemHandler getHandler(String domain) {
        return ApiRetrofit.create(domain, RedeemHandler.class);
    }

    /**
     * Runs the request on the io scheduler and delivers on the Android main thread.
     */
    private static void ApiSubscribe(Observable observable, Observer observer) {
        // Subscribing here fires the request immediately; results reach the Observer on the main
        // thread, so its callbacks may update views directly.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Call<ShelfCategories> getRedeemShelfCategories(String Authorization, String language) {
        return redeemHandler.getRedeemShelfCategories("android", tokenPrefix + Authorization, language);
    }

    public Call<OffShelfs> getRedeemShelf(String Authorization, String country, String shelfType, int page) {
        return redeemHandler.getRedeemShelf("android", tokenPrefix + Authorization, country, shelfType, page);
    }

    public void getRedeemShelfDetail(Observer<RedeemDetail> observer, String Authorization, String shelfID) {
        ApiSubscribe(redeemHandler.getRedeemShelfDetail("android", tokenPrefix + Authorization, shelfID), observer);
    }

    public void postRedeemLog(Observer<PostRedeemLog> observer, String Authorization, String shelfID) {
        ApiSubscribe(redeemHandler.postRedeemLog("android", tokenPrefix + Authorization, shelfID), observer);
    }

    public void getRedeemLogById(Observer<RedeemLogById> observer, String Authorization, String logID) {
        ApiSubscribe(redeemHandler.getRedeemLogById("android", tokenPrefix + Authorization, logID), observer);
    }
}
