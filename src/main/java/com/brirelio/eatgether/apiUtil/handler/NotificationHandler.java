/*
 * Declares the Retrofit endpoints for notifications: friend invitations, bulletins, greetings,
 * badge counters and the on/off state of meetup and chat room notices. Older calls return Call for
 * execute or enqueue, and newer ones return a Single of the raw Response, which needs an RxJava3
 * call adapter. Meetup switches use separate on and off PATCH routes. Chat rooms use one route
 * whose last segment is the action.
 */
package com.brirelio.eatgether.apiUtil.handler;

import com.brirelio.eatgether.apiUtil.model.BadgeCount;
import com.brirelio.eatgether.apiUtil.model.Bulletins;
import com.brirelio.eatgether.apiUtil.model.Invitations;
import com.brirelio.eatgether.apiUtil.model.isMute;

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
 * Notifications: badges, switches of meetup and chat room notices, friend invitations, greetings.
 */
public interface NotificationHandler {

    @GET("notifications/friend-invitations")
    Call<Invitations> getFriendInvitationList(@Header("Platform") String platform, @Header("Authorization") String token);

    @GET("notifications/meetups/{meetupID}")
    Call<isMute> getNotificationMeetupSwitch(@Header("Platform") String platform, @Header("Authorization") String token, @Path("meetupID") String meetupID);

    /**
     * Call<Void> means only the status code shows whether the switch changed;
     * patchNotificationMeetupOff is the paired route for turning it off.
     */
    @PATCH("notifications/meetups/{meetupID}/on")
    Call<Void> patchNotificationMeetupOn(@Header("Platform") String platform, @Header("Authorization") String token, @Path("meetupID") String meetupID);

    @PATCH("notifications/meetups/{meetupID}/off")
    Call<Void> patchNotificationMeetupOff(@Header("Platform") String platform, @Header("Authorization") String token, @Path("meetupID") String meetupID);

    @GET("notifications/bulletins")
    Call<Bulletins> getBulletins(@Header("Platform") String platform, @Header("Authorization") String token);

    /**
     * Sends no body and no parameters beyond the two headers.
     */
    @POST("notifications/greeting")
    Call<Void> postGreeting(@Header("Platform") String platform, @Header("Authorization") String token);

    @GET("notifications/badges")
    Single<Response<BadgeCount>> getNotificationBadgeCounter(@Header("Platform") String platform, @Header("Authorization") String token);

    /**
     * A POST with no body; the reply is parsed as a BadgeCount, the same as
     * getNotificationBadgeCounter.
     */
    @POST("notifications/badges/read")
    Single<Response<BadgeCount>> postBadgeIsReadTimestamp(@Header("Platform") String platform, @Header("Authorization") String token);

    @GET("notifications/chatrooms/{receiverID}")
    Single<Response<isMute>> getNotificationChatroomSwitch(@Header("Platform") String platform, @Header("Authorization") String token, @Path("receiverID") String receiverID);

    @PATCH("notifications/chatrooms/{receiverID}/{action}")
    Single<Response<isMute>> patchNotificationChatroomSwitch(@Header("Platform") String platform, @Header("Authorization") String token, @Path("action") String action, @Path("receiverID") String receiverID);
}
