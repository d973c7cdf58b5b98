/*
 * Wraps NotificationHandler: each method passes "android" first with the prefixed token and
 * returns an unexecuted Retrofit Call. getInstance lazily keeps one controller on a v4.0 base URL,
 * while the public constructor and getHandler build new handlers for whatever base URL they are
 * given.
 */
package com.brirelio.eatgether.apiUtil.controller;

import com.brirelio.eatgether.apiUtil.ApiRetrofit;
import com.brirelio.eatgether.apiUtil.handler.NotificationHandler;
import com.brirelio.eatgether.apiUtil.model.Bulletins;
import com.brirelio.eatgether.apiUtil.model.Invitations;
import com.brirelio.eatgether.apiUtil.model.isMute;

import retrofit2.Call;

/**
 * Notification calls. Callers pass the bare token; "Bearer " is added here.
 */
public class NotificationController {
    /**
     * Set on the first getInstance call; later calls return the same controller and its handler.
     */
    private static NotificationController instance;

    private static final String tokenPrefix = "Bearer ";

    NotificationHandler notificationHandler;

    public NotificationController(String baseUrl) {
        notificationHandler = ApiRetrofit.create(baseUrl, NotificationHandler.class);
    }

    public static NotificationController getInstance() {
        if (instance == null)
            instance = new NotificationController("https://api.social.example/v4.0/");
        return instance;
    }

    public static NotificationHandler getHandler(String domain) {
        return ApiRetrofit.create(domain, NotificationHandler.class);
    }

    public Call<Bulletins> getBulletins(String Authorization) {
        return notificationHandler.getBulletins("android", tokenPrefix + Authorization);
    }

    public Call<Invitations> getFriendInvitationList(String Authorization) {
        return notificationHandler.getFriendInvitationList("android", tokenPrefix + Authorization);
    }

    public Call<isMute> getNotificationMeetupSwitch(String Authorization, String meetupID) {
        return notificationHandler.getNotificationMeetupSwitch("android", tokenPrefix + Authorization, meetupID);
    }

    /**
     * Meetup notifications are toggled by two separate calls, On and Off, rather than one call
     * with a flag; both return Call<Void>, so success shows only in the response code.
     */
    public Call<Void> patchNotificationMeetupOn(String Authorization, String meetupID) {
        return notificationHandler.patchNotificationMeetupOn("android", tokenPrefix + Authorization, meetupID);
    }

    public Call<Void> patchNotificationMeetupOff(String Authorization, String meetupID) {
        return notificationHandler.patchNotificationMeetupOff("android", tokenPrefix + Authorization, meetupID);
    }

    /**
     * Takes no body and no ID: only the token goes with the request.
     */
    public Call<Void> postGreeting(String Authorization) {
        return notificationHandler.postGreeting("android", tokenPrefix + Authorization);
    }
}
