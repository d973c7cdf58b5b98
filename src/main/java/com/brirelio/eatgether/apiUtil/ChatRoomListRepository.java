/*
 * Fetches the friend and meetup chat-room lists. Each public method asks the injected
 * ChatRoomHandler for an Observable, passing the platform tag "android", a Bearer-prefixed token
 * and a paging token. It then hands that Observable to ApiSubscribe, which starts the request on
 * the io scheduler and delivers results to the caller's Observer on the Android main thread.
 * Nothing is returned, so results reach the caller only through that Observer.
 */
package com.brirelio.eatgether.apiUtil;

import com.brirelio.eatgether.apiUtil.handler.ChatRoomHandler;
import com.brirelio.eatgether.apiUtil.model.ChatroomListObjectV2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class ChatRoomListRepository {
    private final ChatRoomHandler chatRoomHandler;

    /**
     * Joined to the raw token the caller passes as Authorization, so callers pass the token
     * without the scheme; "abc" is sent as "Bearer abc".
     */
    private static final String tokenPrefix = "Bearer "; //API Token

    @Inject
    public ChatRoomListRepository(ChatRoomHandler chatRoomHandler) {
        this.chatRoomHandler = chatRoomHandler;
    }

    /**
     * Subscribes right away, so the request starts as soon as a public method is called;
     * subscription and disposal run on io, and the observer's callbacks run on the main thread.
     */
    private void ApiSubscribe(Observable observable, Observer observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * nextToken is forwarded unchanged and selects which page of rooms the server returns.
     */
    public void getFriendChatRoomList(Observer<Response<ChatroomListObjectV2>> observer, String Authorization, String nextToken) {
        Observable chatRoomDetails = chatRoomHandler.getFriendChatRoomList("android", tokenPrefix + Authorization, nextToken);
        ApiSubscribe(chatRoomDetails, observer);
    }

    public void getMeetUpChatRoomList(Observer<Response<ChatroomListObjectV2>> observer, String Authorization, String nextToken) {
        Observable chatRoomDetails = chatRoomHandler.getMeetUpChatRoomList("android", tokenPrefix + Authorization, nextToken);
        ApiSubscribe(chatRoomDetails, observer);
    }
}
