/*
 * Declares the daily-friend chat endpoints, each a Single of the full Retrofit Response: the
 * current pairing, a room's members, mute state and message history for a receiver, and posting
 * messages, images, points and a read-all mark. Every call takes the platform and Authorization
 * header values verbatim, so any token prefix must already be on the token.
 */
package com.brirelio.eatgether.apiUtil.handler;

import com.brirelio.eatgether.apiUtil.model.ChatroomMembers;
import com.brirelio.eatgether.apiUtil.model.DailyFriend;
import com.brirelio.eatgether.apiUtil.model.DailyFriendIsChatReocrd;
import com.brirelio.eatgether.apiUtil.model.isMute;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;

import okhttp3.RequestBody;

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
 * The paired daily-friend chat.
 */
public interface DailyFriendHandler {

    @GET("daily-friends")
    Single<Response<DailyFriend>> getDailyFriend(@Header("Platform") String platform, @Header("Authorization") String token);

    @GET("daily-friends/{receiverID}/room")
    Single<Response<ChatroomMembers>> getRoomDetail(@Header("Platform") String platform, @Header("Authorization") String token, @Path("receiverID") String receiverID);

    /**
     * This fetch keys on a message ID in the path, whereas the history call below passes its
     * boundary as the before query, which Retrofit leaves out entirely when it is null.
     */
    @GET("daily-friends/{receiverID}/records/after/{messageID}")
    Single<Response<DailyFriendIsChatReocrd>> getChatroomRecordAfterThisID(@Header("Platform") String platform, @Header("Authorization") String token, @Path("receiverID") String receiverID,
                                                                         @Path("messageID") String messageID);

    @GET("daily-friends/{receiverID}/records")
    Single<Response<DailyFriendIsChatReocrd>> getChatroomRecordBeforeAt(@Header("Platform") String platform, @Header("Authorization") String token, @Path("receiverID") String receiverID,
                                                                      @Query("before") String before);

    @GET("daily-friends/{receiverID}/mute")
    Single<Response<isMute>> getChatroomIsmute(@Header("Platform") String platform, @Header("Authorization") String token, @Path("receiverID") String receiverID);

    /**
     * The action string becomes a path segment, so this one method serves every action the server
     * accepts under daily-friends/room; whatever the action, the reply is parsed as isMute.
     */
    @PATCH("daily-friends/room/{action}")
    Single<Response<isMute>> patchChatroomAction(@Header("Platform") String platform, @Header("Authorization") String token, @Path("action") String action, @Body JsonObject body);

    /**
     * The JsonObject is serialized as the caller built it; nothing here checks which fields it
     * carries.
     */
    @POST("daily-friends/messages")
    Single<Response<BaseResponses>> postMessage(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    /**
     * Takes a raw okhttp RequestBody, so the caller sets the content type and encoding of the
     * upload; Retrofit sends it unchanged rather than converting it.
     */
    @POST("daily-friends/images")
    Single<Response<BaseResponses>> postImage(@Header("Platform") String platform, @Header("Authorization") String token, @Body RequestBody body);

    @POST("daily-friends/points")
    Single<Response<BaseResponses>> postPoint(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    @POST("daily-friends/read-all")
    Single<Response<BaseResponses>> postReadAll(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);
}
