/*
 * Handles meetup invitations (RSVPs) both ways: it lists invitations the user received, reads one
 * by ID, lists targets of a meetup the user sent, sends new invitations, and accepts or deletes
 * received ones. Each method sends "android" and the Bearer-prefixed token, builds a JsonObject
 * body for the posting calls, gets an Observable from MeetupInvitedHandler and hands it to
 * ApiSubscribe. ApiSubscribe runs the request on the io scheduler and delivers results to the
 * caller's Observer on the main thread. The two "all" calls send no body and report a raw
 * JsonObject rather than BaseResponses.
 */
package com.brirelio.eatgether.apiUtil;

import com.brirelio.eatgether.apiUtil.handler.MeetupInvitedHandler;
import com.brirelio.eatgether.apiUtil.model.RsvpDetail;
import com.brirelio.eatgether.apiUtil.model.RsvpReceived;
import com.brirelio.eatgether.apiUtil.model.RsvpTarget;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class MeetupInvitedRepository {

    private final MeetupInvitedHandler meetupInvitedHandler;

    /**
     * Prepended to the caller's raw token; "abc" is sent as "Bearer abc".
     */
    private static final String tokenPrefix = "Bearer "; //API Token

    @Inject
    public MeetupInvitedRepository(MeetupInvitedHandler meetupInvitedHandler) {
        this.meetupInvitedHandler = meetupInvitedHandler;
    }

    /**
     * Subscribes immediately, so the request runs when the public method is called, and the
     * observer's callbacks run on the main thread.
     */
    private void ApiSubscribe(Observable observable, Observer observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //取得我收到的邀約
    public void getMeetupReceived(Observer<Response<RsvpReceived>> observer, String Authorization,
                                  String keyword, String language, int page, int limit) {
        // The handler takes page, limit, language, keyword while this method takes keyword,
        // language, page, limit; keep this reordering when either signature changes.
        Observable feed = meetupInvitedHandler.getMeetupReceived("android", tokenPrefix + Authorization, page, limit, language, keyword);
        ApiSubscribe(feed, observer);
    }

    //取得我收到的邀約 by (邀約) ID
    public void getMeetupReceivedByID(Observer<Response<RsvpDetail>> observer, String Authorization, String inviteID) {
        Observable feed = meetupInvitedHandler.getMeetupReceivedByID("android", tokenPrefix + Authorization, inviteID);
        ApiSubscribe(feed, observer);
    }

    //取得我發出的邀約
    public void getMeetupTarget(Observer<Response<RsvpTarget>> observer, String Authorization, String meetupID,
                                String keyword, String language, int page ) {
        // The page size is fixed at 20, so callers pick only the page; the handler order is
        // meetupID, page, size, keyword, language.
        Observable feed = meetupInvitedHandler.getMeetupTarget("android", tokenPrefix + Authorization, meetupID, page, 20, keyword, language);
        ApiSubscribe(feed, observer);
    }

    //send Meetup
    public void sendMeetupTarget(Observer<Response<BaseResponses>> observer, String Authorization, String meetupID, String content
            , JsonArray membersId) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        JsonArray listAdd = new JsonArray();

        // For meetupID "m1", content "hi" and membersId ["u1","u2"] the body is
        // {"meetupID":"m1","message":"hi","members":["u1","u2"]}.
        JsonObject parm =  new JsonObject();
        parm.addProperty("meetupID", meetupID);
        parm.addProperty("message", content);
        parm.add("members",membersId);
        Observable feed = meetupInvitedHandler.sendMeetupTarget("android", tokenPrefix + Authorization, parm);
        ApiSubscribe(feed, observer);
    }

    //接受
    public void acceptMeetupInvited(Observer<Response<BaseResponses>> observer, String Authorization, String[] inviteID) {
        // Each invite ID becomes one element of "rsvps", so {"a","b"} sends {"rsvps":["a","b"]}
        // and an empty array sends an empty list. A null array throws NullPointerException in the
        // loop before any request is made.
        JsonObject parm =  new JsonObject();
        JsonArray jsonElements = new JsonArray();
        for (String item : inviteID){
            jsonElements.add(item);
        }
        parm.add("rsvps",jsonElements);
        Observable feed = meetupInvitedHandler.acceptMeetupInvited("android", tokenPrefix + Authorization, parm);
        ApiSubscribe(feed, observer);
    }

    //接受全部
    public void acceptMeetupInvitedAll(Observer<Response<JsonObject>> observer, String Authorization) {
        Observable feed = meetupInvitedHandler.acceptMeetupInvitedAll("android", tokenPrefix + Authorization);
        ApiSubscribe(feed, observer);
    }

    //刪除邀約 內容
    public void clearMeetupInvited(Observer<Response<BaseResponses>> observer, String Authorization, String InvitedId) {
        JsonObject parm =  new JsonObject();
        JsonArray jsonElements = new JsonArray();
        // Only one ID is sent, as a plain string under "rsvp", for example {"rsvp":"a"}, unlike
        // the array that acceptMeetupInvited sends.
        parm.addProperty("rsvp", InvitedId);
        Observable feed = meetupInvitedHandler.clearMeetupInvited("android", tokenPrefix + Authorization, parm);
        ApiSubscribe(feed, observer);
    }

    //刪除全部邀約 內容
    public void clearMeetupInvitedAll(Observer<Response<JsonObject>> observer, String Authorization) {
        Observable feed = meetupInvitedHandler.clearMeetupInvitedAll("android", tokenPrefix + Authorization);
        ApiSubscribe(feed, observer);
    }
}
