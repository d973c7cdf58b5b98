/*
 * Declares the Retrofit endpoints for chat: member lists, socket subscriptions, chat logs, chat
 * room lists, cache deletes, read marks, points and sending messages or images. Every method sends
 * the Platform and Authorization headers from its first two arguments. Relative paths resolve
 * against the base URL of the Retrofit that builds the interface. Methods returning Call leave
 * running the request to the caller through execute or enqueue. Single-returning methods need an
 * RxJava3 call adapter and emit the raw Response even for error status codes, so callers check
 * isSuccessful before reading the body.
 */
package com.brirelio.eatgether.apiUtil.handler;

import com.brirelio.eatgether.apiUtil.model.ChatLog;
import com.brirelio.eatgether.apiUtil.model.ChatPointResponse;
import com.brirelio.eatgether.apiUtil.model.ChatroomListObjectV2;
import com.brirelio.eatgether.apiUtil.model.ChatroomMembers;
import com.brirelio.eatgether.apiUtil.model.SubscribeList;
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
 * Messenger: meetup group chat and friend chat rooms.
 */
public interface MessagerHandler {

    /**
     * Path values are URL-encoded by Retrofit, so a meetupID containing a slash becomes one
     * encoded segment rather than extra path levels.
     */
    @GET("messenger/meetups/{meetupID}/members")
    Call<ChatroomMembers> getMeetupMembers(@Header("Platform") String platform, @Header("Authorization") String token, @Path("meetupID") String meetupID);

    /**
     * Takes no path or query values; the two headers are the whole request.
     */
    @GET("messenger/sockets")
    Call<SubscribeList> getSocketList(@Header("Platform") String platform, @Header("Authorization") String token);

    /**
     * Call<Void> discards any response body, so success can only be read from the status code in
     * onResponse.
     */
    @POST("messenger/chatrooms/{chatroomID}/unread/erase")
    Call<Void> postEraseUnread(@Header("Platform") String platform, @Header("Authorization") String token, @Path("chatroomID") String chatroomID);

    @POST("messenger/meetups/{meetupID}/points/{memberID}")
    Call<ChatPointResponse> postPointToMeetupGuest(@Header("Platform") String platform, @Header("Authorization") String token, @Path("meetupID") String meetupID, @Path("memberID") String memberID,
                                                   @Body JsonObject body);

    @GET("messenger/friends/{memberID}/members")
    Call<ChatroomMembers> getFriendMembers(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @POST("messenger/friends/{memberID}/points")
    Call<ChatPointResponse> postPointToFriend(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID, @Body JsonObject body);

    /**
     * before is a primitive long, so it is always in the query; for example, passing 0 sends
     * before=0. The String queries t, lk and ll are left out of the URL when null.
     */
    @GET("messenger/friends/{memberID}/logs")
    Call<ChatLog> getFriendChatLog(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID, @Query("before") long before,
                                   @Query("t") String t, @Query("lk") String lk, @Query("ll") String ll);

    /**
     * Follows the same query rules as getFriendChatLog, keyed by meetup instead of member.
     */
    @GET("messenger/meetups/{meetupID}/logs")
    Call<ChatLog> getMeetupChatLog(@Header("Platform") String platform, @Header("Authorization") String token, @Path("meetupID") String meetupID, @Query("before") long before,
                                   @Query("t") String t, @Query("lk") String lk, @Query("ll") String ll);

    /**
     * A null nextToken leaves the parameter out of the URL entirely instead of sending an empty
     * value.
     */
    @GET("messenger/chatrooms/meetups")
    Single<Response<ChatroomListObjectV2>> getMeetupChats(@Header("Platform") String platform, @Header("Authorization") String token, @Query("nextToken") String nextToken);

    @GET("messenger/chatrooms/friends")
    Single<Response<ChatroomListObjectV2>> getFriendChats(@Header("Platform") String platform, @Header("Authorization") String token, @Query("nextToken") String nextToken);

    /**
     * Overloaded with the next method: this form has no chat room ID and targets the whole meetups
     * cache path, while the other appends one chatroomID segment.
     */
    @DELETE("messenger/chatrooms/meetups/cache")
    Single<Response<BaseResponses>> deleteMeetupCache(@Header("Platform") String platform, @Header("Authorization") String token);

    @DELETE("messenger/chatrooms/meetups/cache/{chatroomID}")
    Single<Response<BaseResponses>> deleteMeetupCache(@Header("Platform") String platform, @Header("Authorization") String token, @Path("chatroomID") String chatroomID);

    /**
     * Friends counterpart of the two deleteMeetupCache overloads, with the same split between the
     * whole cache path and one chat room.
     */
    @DELETE("messenger/chatrooms/friends/cache")
    Single<Response<BaseResponses>> deleteFriendCache(@Header("Platform") String platform, @Header("Authorization") String token);

    @DELETE("messenger/chatrooms/friends/cache/{chatroomID}")
    Single<Response<BaseResponses>> deleteFriendCache(@Header("Platform") String platform, @Header("Authorization") String token, @Path("chatroomID") String chatroomID);

    @POST("messenger/chatrooms/read-all")
    Single<Response<BaseResponses>> postReadAll(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    /**
     * type fills the path segment right after messenger/, so one method posts to whichever chat
     * kind the server routes there. The ChatLog arrives inside the Response, which callers must
     * check before reading body().
     */
    @POST("messenger/{type}/{receiverID}/messages")
    Single<Response<ChatLog>> postMessage(@Header("Platform") String platform, @Header("Authorization") String token, @Path("type") String type, @Path("receiverID") String receiverID, @Body JsonObject body);

    /**
     * Routes the same way as postMessage; the image travels inside the JSON body, not as a
     * multipart part.
     */
    @POST("messenger/{type}/{receiverID}/images")
    Single<Response<ChatLog>> postImage(@Header("Platform") String platform, @Header("Authorization") String token, @Path("type") String type, @Path("receiverID") String receiverID, @Body JsonObject body);
}
