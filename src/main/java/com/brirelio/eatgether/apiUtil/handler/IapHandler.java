/*
 * Declares the in-app purchase endpoints: a handshake and checkout that both reply with a
 * HandshakeStep, a first-buy query, a subscription-discount query and a meetup period availability
 * check. Most return a Single of the full Retrofit Response. getFirstBuy instead returns a Call,
 * leaving execution to the caller.
 */
package com.brirelio.eatgether.apiUtil.handler;

import com.brirelio.eatgether.apiUtil.model.HandshakeStep;
import com.brirelio.eatgether.apiUtil.model.IapFirstBuy;
import com.brirelio.eatgether.apiUtil.model.IsSubscriptionsDiscount;
import com.brirelio.eatgether.apiUtil.model.isAvailable;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * In-app purchase endpoints: the handshake and checkout of RxBilling and IapController's queries.
 */
public interface IapHandler {

    /**
     * The handshake and checkout both post a caller-built JsonObject and parse the same
     * HandshakeStep type, so a caller can handle either reply the same way.
     */
    @POST("iap/handshake")
    Single<Response<HandshakeStep>> postIapHandshakeObservable(@Header("Platform") String platform, @Header("Authorization") String token,
                                                                   @Body JsonObject body);

    @POST("iap/checkout")
    Single<Response<HandshakeStep>> postCheckout(@Header("Platform") String platform, @Header("Authorization") String token,
                                                     @Body JsonObject body);

    /**
     * Same GET as getFirstBuyRx3. This one is a Call that the caller executes or enqueues; the
     * other is a Single that starts on subscription.
     */
    @GET("iap/first-buy")
    Call<IapFirstBuy> getFirstBuy(@Header("Platform") String platform, @Header("Authorization") String token);

    @GET("iap/first-buy")
    Single<Response<IapFirstBuy>> getFirstBuyRx3(@Header("Platform") String platform, @Header("Authorization") String token);

    @GET("iap/subscriptions/discount")
    Single<Response<IsSubscriptionsDiscount>> getIsSubscriptionsDiscount(@Header("Platform") String platform, @Header("Authorization") String token);

    /**
     * All three query values are Strings, so any passed as null are omitted from the URL rather
     * than sent empty.
     */
    @GET("iap/meetups/{meetupID}/period")
    Single<Response<isAvailable>> getMeetupPeriodRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                     @Path("meetupID") String meetupID, @Query("startAt") String startAt,
                                                     @Query("endAt") String endAt, @Query("cityCode") String cityCode);
}
