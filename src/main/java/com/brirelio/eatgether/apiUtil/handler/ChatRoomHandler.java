/*
 * Pages through friend and meetup chat room lists. Both calls send the platform and Authorization
 * headers exactly as given and return an Observable of the full Response, so the HTTP status stays
 * readable.
 */
package com.brirelio.eatgether.apiUtil.handler;

import com.brirelio.eatgether.apiUtil.model.ChatroomListObjectV2;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Chat room lists, provided by NetworkModule on the v5 Retrofit.
 */
public interface ChatRoomHandler {

    /**
     * Retrofit drops a query whose value is null, so a null nextToken sends the request with no
     * nextToken parameter.
     */
    @GET("messenger/chatrooms/friends")
    Observable<Response<ChatroomListObjectV2>> getFriendChatRoomList(@Header("Platform") String platform, @Header("Authorization") String token,
                                                                     @Query("nextToken") String nextToken);

    @GET("messenger/chatrooms/meetups")
    Observable<Response<ChatroomListObjectV2>> getMeetUpChatRoomList(@Header("Platform") String platform, @Header("Authorization") String token,
                                                                     @Query("nextToken") String nextToken);
}
