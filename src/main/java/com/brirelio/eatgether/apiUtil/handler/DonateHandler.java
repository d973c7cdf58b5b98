/*
 * Declares the donation endpoints. Most return an Observable of the full Retrofit Response: paged
 * lists of donations taken, given or waiting, a donation's detail, publishing take and give
 * status, feedback and accepting a donation, plus a friend-status lookup. Two routes are declared
 * twice with different result types, one parsed into a model class and one left as a raw Gson
 * JsonObject for callers that read the fields themselves.
 */
package com.brirelio.eatgether.apiUtil.handler;

import com.brirelio.eatgether.apiUtil.model.DonateDetail;
import com.brirelio.eatgether.apiUtil.model.IapDonateSimplyList;
import com.brirelio.eatgether.apiUtil.model.StatusFriend;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Donations, used by DonateRepository (v4.2 Retrofit from NetworkModule) and DonateController.
 */
public interface DonateHandler {

    /**
     * page and limit are primitive ints, so they are always sent, while the String queries drop
     * out when null. For example, a null language yields only page and limit in the URL.
     */
    @GET("donates/take/{memberID}")
    Observable<Response<IapDonateSimplyList>> getDonateTakeListV2(@Header("Platform") String platform, @Header("Authorization") String token,
                                                                  @Path("memberID") String memberID, @Query("language") String language,
                                                                  @Query("page") int page, @Query("limit") int limit);

    /**
     * Sends the same request as getDonateTakeListV2; only the parsing of the reply differs, so the
     * server cannot tell the two apart.
     */
    @GET("donates/take/{memberID}")
    Observable<Response<JsonObject>> getDonateTakeListV3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                         @Path("memberID") String memberID, @Query("language") String language,
                                                         @Query("page") int page, @Query("limit") int limit);

    @GET("donates/give/{memberID}")
    Observable<Response<IapDonateSimplyList>> getDonateGiveListV2(@Header("Platform") String platform, @Header("Authorization") String token,
                                                                  @Path("memberID") String memberID, @Query("language") String language,
                                                                  @Query("page") int page, @Query("limit") int limit);

    /**
     * Its query order differs from the member lists, with keyword first and language last.
     * Retrofit matches parameters by annotation name, so only the Java argument order matters to
     * callers.
     */
    @GET("donates/waiting")
    Observable<Response<IapDonateSimplyList>> getDonateWaitingToReceivedList(@Header("Platform") String platform, @Header("Authorization") String token,
                                                                             @Query("keyword") String keyword, @Query("page") int page,
                                                                             @Query("limit") int limit, @Query("language") String language);

    @GET("donates/{donateLogID}")
    Observable<Response<DonateDetail>> getDonateDetail(@Header("Platform") String platform, @Header("Authorization") String token,
                                                       @Path("donateLogID") String donateLogID, @Query("language") String language);

    /**
     * Sends the same request as getDonateDetail, returned as a JsonObject instead of DonateDetail.
     */
    @GET("donates/{donateLogID}")
    Observable<Response<JsonObject>> getDonateDetail2(@Header("Platform") String platform, @Header("Authorization") String token,
                                                      @Path("donateLogID") String donateLogID, @Query("language") String language);

    /**
     * The give and take publish calls differ only in path; both send a caller-built JsonObject and
     * return the reply unparsed as a JsonObject.
     */
    @POST("donates/give/publish")
    Observable<Response<JsonObject>> postDonateGivePublishStatus(@Header("Platform") String platform, @Header("Authorization") String token,
                                                                 @Body JsonObject body);

    @POST("donates/take/publish")
    Observable<Response<JsonObject>> postDonateTakePublishStatus(@Header("Platform") String platform, @Header("Authorization") String token,
                                                                 @Body JsonObject body);

    @POST("donates/feedback")
    Observable<Response<BaseResponses>> postDonateFeedback(@Header("Platform") String platform, @Header("Authorization") String token,
                                                           @Body JsonObject body);

    /**
     * Carries no body; the donation to accept is named only by the path.
     */
    @POST("donates/{donateLogID}/accept")
    Observable<Response<BaseResponses>> postAcceptDonate(@Header("Platform") String platform, @Header("Authorization") String token,
                                                         @Path("donateLogID") String donateLogID);

    /**
     * Unlike the rest, emits the parsed StatusFriend body directly instead of a Response. A
     * non-2xx status therefore reaches the subscriber as an HttpException through onError, rather
     * than as a Response to inspect.
     */
    @GET("members/{memberID}/friend/status")
    Observable<StatusFriend> getFriendStatus(@Header("Platform") String platform, @Header("Authorization") String token,
                                             @Path("memberID") String memberID);
}
