/*
 * Wraps MessagerHandler for meetup and friend chats: every method passes "android" first with the
 * prefixed token and returns an unexecuted Retrofit Call for the caller to run. The no-argument
 * constructor uses the v4.0 path, getInstanceV41 lazily keeps one controller on v4.1, and
 * getHandler builds a fresh handler for any base URL. Each chat log has two overloads over one
 * handler method: the short one sends null for all three paging keys, the long one fills them.
 */
package com.brirelio.eatgether.apiUtil.controller;

import com.brirelio.eatgether.apiUtil.ApiRetrofit;
import com.brirelio.eatgether.apiUtil.handler.MessagerHandler;
import com.brirelio.eatgether.apiUtil.model.ChatLog;
import com.brirelio.eatgether.apiUtil.model.ChatPointResponse;
import com.brirelio.eatgether.apiUtil.model.ChatroomMembers;
import com.brirelio.eatgether.apiUtil.model.SubscribeList;
import com.google.gson.JsonObject;

import retrofit2.Call;

/**
 * Meetup group chat calls. Callers pass the bare token; "Bearer " is added here.
 */
public class MessagerController {
    /**
     * Separate from controllers made by the constructors; only getInstanceV41 sets it, and later
     * calls return the same controller.
     */
    private static MessagerController instanceV41;

    private static final String tokenPrefix = "Bearer ";

    MessagerHandler messagerHandler;

    public MessagerController() {
        this("https://api.chatapp.example/v4.0/");
    }

    public MessagerController(String baseUrl) {
        messagerHandler = ApiRetrofit.create(baseUrl, MessagerHandler.class);
    }

    public static MessagerController getInstanceV41() {
        if (instanceV41 == null)
            instanceV41 = new MessagerController("https://api.chatapp.example/v4.1/");
        return instanceV41;
    }

    public static MessagerHandler getHandler(String domain) {
        return ApiRetrofit.create(domain, MessagerHandler.class);
    }

    public Call<ChatroomMembers> getMeetupMembers(String Authorization, String meetupID) {
        return messagerHandler.getMeetupMembers("android", tokenPrefix + Authorization, meetupID);
    }

    public Call<SubscribeList> getSocketList(String Authorization) {
        return messagerHandler.getSocketList("android", tokenPrefix + Authorization);
    }

    /**
     * Returns Call<Void>, so only the status code tells whether the call succeeded.
     */
    public Call<Void> postEraseUnread(String Authorization, String chatroomID) {
        return messagerHandler.postEraseUnread("android", tokenPrefix + Authorization, chatroomID);
    }

    /**
     * Points go in a JSON body while meetupID and memberID travel as separate arguments, e.g. 5
     * points gives {"points":5}.
     */
    public Call<ChatPointResponse> postPointToMeetupGuest(String Authorization, String meetupID, String memberID, int points) {
        JsonObject body = new JsonObject();
        body.addProperty("points", points);
        return messagerHandler.postPointToMeetupGuest("android", tokenPrefix + Authorization, meetupID, memberID, body);
    }

    /**
     * Messages written from the given time (seconds) on; "before" names how far back to go.
     */
    public Call<ChatLog> getMeetupChatLog(String Authorization, String meetupID, long before) {
        // Null paging keys mark a first-page request; before is passed unchanged, so its unit is
        // whatever the caller supplies.
        return messagerHandler.getMeetupChatLog("android", tokenPrefix + Authorization, meetupID, before, null, null, null);
    }

    /**
     * The same, continuing from the paging keys t, lk and ll of the previous page.
     */
    public Call<ChatLog> getMeetupChatLog(String Authorization, String meetupID, String t, String lk, String ll, long before) {
        // The argument order differs from the handler's: before moves ahead of the three keys.
        return messagerHandler.getMeetupChatLog("android", tokenPrefix + Authorization, meetupID, before, t, lk, ll);
    }

    public Call<ChatroomMembers> getFriendMembers(String Authorization, String memberID) {
        return messagerHandler.getFriendMembers("android", tokenPrefix + Authorization, memberID);
    }

    public Call<ChatPointResponse> postPointToFriend(String Authorization, String memberID, int points) {
        JsonObject body = new JsonObject();
        body.addProperty("points", points);
        // Same body shape as postPointToMeetupGuest, with no meetup ID, only the member.
        return messagerHandler.postPointToFriend("android", tokenPrefix + Authorization, memberID, body);
    }

    /**
     * Messages with a friend written before the given time (milliseconds).
     */
    public Call<ChatLog> getFriendChatLog(String Authorization, String memberID, long before) {
        return messagerHandler.getFriendChatLog("android", tokenPrefix + Authorization, memberID, before, null, null, null);
    }

    /**
     * The same, continuing from the paging keys t, lk and ll of the previous page.
     */
    public Call<ChatLog> getFriendChatLog(String Authorization, String memberID, String t, String lk, String ll, long before) {
        return messagerHandler.getFriendChatLog("android", tokenPrefix + Authorization, memberID, before, t, lk, ll);
    }
}
