/*
 * Declares the meetup-invitation endpoints as a Retrofit interface, and each method builds its
 * request only when the returned Observable is subscribed. Every method wraps its result in
 * Response, so a non-2xx status arrives as an emitted Response for the caller to inspect, and only
 * I/O or conversion failures reach onError. The received list and the per-meetup target list page
 * through results with page and limit. The POST methods send JSON bodies that the caller builds.
 */
package com.brirelio.eatgether.apiUtil.handler;

import com.brirelio.eatgether.apiUtil.model.RsvpDetail;
import com.brirelio.eatgether.apiUtil.model.RsvpReceived;
import com.brirelio.eatgether.apiUtil.model.RsvpTarget;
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
 * Meetup invitations (RSVP), on the v0 Retrofit of NetworkModule, so the paths carry their version.
 */
public interface MeetupInvitedHandler {

    /**
     * The page and limit ints are always sent, but a null language or keyword is left out of the
     * query; page=2, limit=20, language="en", keyword=null gives page=2&limit=20&language=en.
     */
    @GET("v4.3/meetups/invitations/received")
    Observable<Response<RsvpReceived>> getMeetupReceived(@Header("Platform") String platform, @Header("Authorization") String token,
                                                         @Query("page") int page, @Query("limit") int limit,
                                                         @Query("language") String language, @Query("keyword") String keyword);

    /**
     * inviteID is URL-encoded into the path, and a null value makes Retrofit throw
     * IllegalArgumentException when the request is built.
     */
    @GET("v4.3/meetups/invitations/received/{inviteID}")
    Observable<Response<RsvpDetail>> getMeetupReceivedByID(@Header("Platform") String platform, @Header("Authorization") String token,
                                                           @Path("inviteID") String inviteID);

    @GET("v4.3/meetups/{meetupID}/invitations/targets")
    Observable<Response<RsvpTarget>> getMeetupTarget(@Header("Platform") String platform, @Header("Authorization") String token,
                                                     @Path("meetupID") String meetupID, @Query("page") int page, @Query("limit") int limit,
                                                     @Query("keyword") String keyword, @Query("language") String language);

    @POST("v4.3/meetups/invitations")
    Observable<Response<BaseResponses>> sendMeetupTarget(@Header("Platform") String platform, @Header("Authorization") String token,
                                                         @Body JsonObject body);

    @POST("v4.3/meetups/invitations/accept")
    Observable<Response<BaseResponses>> acceptMeetupInvited(@Header("Platform") String platform, @Header("Authorization") String token,
                                                            @Body JsonObject body);

    /**
     * Sends no body, and unlike the single accept it decodes the reply only into a Gson JsonObject
     * tree, so callers read its fields by key.
     */
    @POST("v4.3/meetups/invitations/accept-all")
    Observable<Response<JsonObject>> acceptMeetupInvitedAll(@Header("Platform") String platform, @Header("Authorization") String token);

    @POST("v4.3/meetups/invitations/clear")
    Observable<Response<BaseResponses>> clearMeetupInvited(@Header("Platform") String platform, @Header("Authorization") String token,
                                                           @Body JsonObject body);

    /**
     * Like accept-all, this sends no body and returns raw JSON, not BaseResponses.
     */
    @POST("v4.3/meetups/invitations/clear-all")
    Observable<Response<JsonObject>> clearMeetupInvitedAll(@Header("Platform") String platform, @Header("Authorization") String token);
}
