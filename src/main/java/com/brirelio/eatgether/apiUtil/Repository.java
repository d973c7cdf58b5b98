/*
 * Reads redemption logs: a paged list filtered by inPeriod, and one entry by its ID. Each method
 * sends "android" and the Bearer-prefixed token to RedeemHandler, then passes the resulting
 * Observable to ApiSubscribe. ApiSubscribe runs the request on the io scheduler and calls the
 * caller's Observer on the main thread. Observers receive the decoded model directly, not a
 * Response, so they cannot see HTTP status codes.
 */
package com.brirelio.eatgether.apiUtil;

import com.brirelio.eatgether.apiUtil.handler.RedeemHandler;
import com.brirelio.eatgether.apiUtil.model.RedeemLog;
import com.brirelio.eatgether.apiUtil.model.RedeemLogById;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class Repository {
    private final RedeemHandler RedeemService;

    private static final String tokenPrefix = "Bearer "; //API Token

    @Inject
    public Repository(RedeemHandler RedeemService) {
        this.RedeemService = RedeemService;
    }

    /**
     * Subscribes at once, so the request starts when the public method is called; disposal also
     * runs on io.
     */
    private void ApiSubscribe(Observable observable, Observer observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //取得紀錄
    public void getRedeemLog(Observer<RedeemLog> observer, String Authorization, boolean inPeriod, int page, int limit) {
        // inPeriod, page and limit are forwarded unchanged; this class applies no defaults or
        // bounds to them.
        Observable logs = RedeemService.getRedeemLog("android", tokenPrefix + Authorization, inPeriod, page, limit);
        ApiSubscribe(logs, observer);
    }

    //取得詳細紀錄
    public void getRedeemLogById(Observer<RedeemLogById> observer, String Authorization, String logId) {
        // logId is sent as given, with no check for null or empty.
        Observable logs = RedeemService.getRedeemLogById("android", tokenPrefix + Authorization, logId);
        ApiSubscribe(logs, observer);
    }
}
