/*
 * Declares the Retrofit endpoints for redeeming: the member's redeem logs and one log by ID, shelf
 * lists, categories and details, creating a redeem log from a shelf, and redeeming wines, credits
 * and boosts from JSON bodies. Three return styles mix here. Observable of the body signals a
 * non-2xx status as an error. Call leaves running the request to execute or enqueue. Single of the
 * raw Response is used for the three redeem posts.
 */
package com.brirelio.eatgether.apiUtil.handler;

import com.brirelio.eatgether.apiUtil.model.OffShelfs;
import com.brirelio.eatgether.apiUtil.model.PostRedeemLog;
import com.brirelio.eatgether.apiUtil.model.RedeemDetail;
import com.brirelio.eatgether.apiUtil.model.RedeemLog;
import com.brirelio.eatgether.apiUtil.model.RedeemLogById;
import com.brirelio.eatgether.apiUtil.model.ShelfCategories;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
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
 * Gift-point redeems: logs (Repository, v4.1 Retrofit of NetworkModule) and the shelf and redeem
 * calls of RedeemController.
 */
public interface RedeemHandler {

    /**
     * inPeriod is a primitive boolean, so it is always sent as inPeriod=true or inPeriod=false,
     * together with page and limit.
     */
    @GET("redeems/logs")
    Observable<RedeemLog> getRedeemLog(@Header("Platform") String platform, @Header("Authorization") String token,
                                       @Query("inPeriod") boolean inPeriod, @Query("page") int page, @Query("limit") int limit);

    @GET("redeems/logs/{logID}")
    Observable<RedeemLogById> getRedeemLogById(@Header("Platform") String platform, @Header("Authorization") String token,
                                               @Path("logID") String logID);

    /**
     * A POST with no body, so the shelf ID in the path is all the request carries; the reply is
     * parsed as a PostRedeemLog.
     */
    @POST("redeems/shelves/{shelfID}/logs")
    Observable<PostRedeemLog> postRedeemLog(@Header("Platform") String platform, @Header("Authorization") String token,
                                            @Path("shelfID") String shelfID);

    @GET("redeems/shelves/{shelfID}")
    Observable<RedeemDetail> getRedeemShelfDetail(@Header("Platform") String platform, @Header("Authorization") String token,
                                                  @Path("shelfID") String shelfID);

    /**
     * country and type drop out of the query when null, while page is always sent.
     */
    @GET("redeems/shelves")
    Call<OffShelfs> getRedeemShelf(@Header("Platform") String platform, @Header("Authorization") String token,
                                   @Query("country") String country, @Query("type") String type, @Query("page") int page);

    @GET("redeems/shelves/categories")
    Call<ShelfCategories> getRedeemShelfCategories(@Header("Platform") String platform, @Header("Authorization") String token,
                                                   @Query("language") String language);

    /**
     * Wines, credits and boosts follow one pattern: POST a JSON body and get back only
     * BaseResponses fields inside the Response.
     */
    @POST("redeems/wines")
    Single<Response<BaseResponses>> postRedeemWines(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    @POST("redeems/credits")
    Single<Response<BaseResponses>> postRedeemCredit(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    @POST("redeems/boosts")
    Single<Response<BaseResponses>> postRedeemBoost(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);
}
