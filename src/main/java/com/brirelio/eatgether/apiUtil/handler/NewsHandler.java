/*
 * Declares the Retrofit endpoints that fill the news feed: the paged activity list, recommended,
 * greeting, birthday and pro member blocks, hot and highlighted meetups, highlighted posts, and
 * likes. Every method sends the Platform and Authorization headers and returns a Single of the raw
 * Response. HTTP error codes therefore arrive as values to check, while network or parse failures
 * still end the Single with an error. Most blocks are filtered by countryCode and cities query
 * strings, which Retrofit drops from the URL when null.
 */
package com.brirelio.eatgether.apiUtil.handler;

import com.brirelio.eatgether.apiUtil.model.MeetupsV6;
import com.brirelio.eatgether.apiUtil.model.NewsRandomHighlightMeetup;
import com.brirelio.eatgether.apiUtil.model.NewsRandomHighlightPost;
import com.brirelio.eatgether.apiUtil.model.NewsRandomPro;
import com.brirelio.eatgether.apiUtil.model.NewsSimpleMembers;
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
 * Blocks of the news feed.
 */
public interface NewsHandler {

    /**
     * One page of the news feed: body.lists holds the news items, body.nextToken the cursor of the next page (empty at the end).
     */
    @GET("news/actives")
    Single<Response<JsonObject>> getNewsActives(@Header("Platform") String platform, @Header("Authorization") String token, @Query("countryCode") String countryCode,
                                                @Query("cities") String cities, @Query("nextToken") String nextToken);

    /**
     * gender is a primitive int, so it is always in the query, including gender=0.
     */
    @GET("news/members/recommend")
    Single<Response<NewsSimpleMembers>> getNewsRecommendMember(@Header("Platform") String platform, @Header("Authorization") String token, @Query("countryCode") String countryCode,
                                                               @Query("cities") String cities, @Query("gender") int gender);

    @GET("news/members/greeting")
    Single<Response<NewsSimpleMembers>> getNewsRecentGreeting(@Header("Platform") String platform, @Header("Authorization") String token, @Query("countryCode") String countryCode, @Query("cities") String cities);

    @GET("news/members/birthday")
    Single<Response<NewsSimpleMembers>> getNewsBirthdayMember(@Header("Platform") String platform, @Header("Authorization") String token, @Query("countryCode") String countryCode, @Query("cities") String cities);

    @GET("news/members/pro")
    Single<Response<NewsRandomPro>> getNewsRandomPro(@Header("Platform") String platform, @Header("Authorization") String token, @Query("countryCode") String countryCode, @Query("cities") String cities);

    @GET("news/meetups/hot")
    Single<Response<MeetupsV6>> getNewsMeetupHot(@Header("Platform") String platform, @Header("Authorization") String token, @Query("countryCode") String countryCode, @Query("cities") String cities);

    /**
     * Takes no location filters, unlike the member blocks and the hot meetup block.
     */
    @GET("news/meetups/highlight")
    Single<Response<NewsRandomHighlightMeetup>> getNewsRandomHighlightMeetup(@Header("Platform") String platform, @Header("Authorization") String token);

    @GET("news/posts/highlight")
    Single<Response<NewsRandomHighlightPost>> getNewsRandomHighlightPost(@Header("Platform") String platform, @Header("Authorization") String token);

    /**
     * Sends the like as a JSON body; the reply carries only BaseResponses fields.
     */
    @POST("news/likes")
    Single<Response<BaseResponses>> postNewsLike(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);
}
