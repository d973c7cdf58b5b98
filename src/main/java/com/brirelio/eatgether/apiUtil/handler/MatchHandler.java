/*
 * Declares the matching endpoints: paged match cards, the daily and current match, paged lists of
 * members who like the user and members the user likes, like and dislike posts from both the match
 * page and the list page, and the boost period. Every method returns a Single of the full Retrofit
 * Response and takes the platform and Authorization header values verbatim.
 */
package com.brirelio.eatgether.apiUtil.handler;

import com.brirelio.eatgether.apiUtil.model.BidirectionalLike;
import com.brirelio.eatgether.apiUtil.model.GetBoostPeriod;
import com.brirelio.eatgether.apiUtil.model.MatchDailyMembers;
import com.brirelio.eatgether.apiUtil.model.MatchMemberCurrentOne;
import com.brirelio.eatgether.apiUtil.model.MatchMembers;
import com.brirelio.eatgether.apiUtil.model.MatchRecordMembers;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Matching: cards, daily match, likes and dislikes, who-likes-me lists, boost.
 */
public interface MatchHandler {

    /**
     * page and limit are ints and so always appear in the query, while a null language is left
     * out. For example, page 2 and limit 10 with no language send only page=2&limit=10.
     */
    @GET("matches")
    Single<Response<MatchMembers>> getMatchs(@Header("Platform") String platform, @Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit, @Query("language") String language);

    /**
     * Unlike getMatchs, the daily and current-match calls take no paging, only language.
     */
    @GET("matches/daily")
    Single<Response<MatchDailyMembers>> getDailyActiveMatchs(@Header("Platform") String platform, @Header("Authorization") String token, @Query("language") String language);

    @GET("matches/current")
    Single<Response<MatchMemberCurrentOne>> getCurrentOne(@Header("Platform") String platform, @Header("Authorization") String token, @Query("language") String language);

    @GET("matches/likes/me")
    Single<Response<MatchRecordMembers>> getＷhoLikeMe(@Header("Platform") String platform, @Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit, @Query("language") String language);

    /**
     * Shares its query shape with the likes/me call above; only the path differs, and both parse
     * MatchRecordMembers.
     */
    @GET("matches/likes/mine")
    Single<Response<MatchRecordMembers>> getWhoILike(@Header("Platform") String platform, @Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit, @Query("language") String language);

    /**
     * The match-page and list-page likes post a JsonObject to separate paths and both parse a
     * BidirectionalLike, while their dislike counterparts return only a BaseResponses.
     */
    @POST("matches/like")
    Single<Response<BidirectionalLike>> postLikeOnMatchPage(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    @POST("matches/dislike")
    Single<Response<BaseResponses>> postDislikeOnMatchPage(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    @POST("matches/list/like")
    Single<Response<BidirectionalLike>> postLikeOnListPage(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    @POST("matches/list/dislike")
    Single<Response<BaseResponses>> postDislikeOnListPage(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    /**
     * Sends only the two headers, with no query or body.
     */
    @GET("matches/boost/period")
    Single<Response<GetBoostPeriod>> getBoostPeriod(@Header("Platform") String platform, @Header("Authorization") String token);
}
