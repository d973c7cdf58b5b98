/*
 * Wraps the meetup REST endpoints in plain Java calls. Each method adds an "android" marker and a
 * "Bearer "-prefixed token, builds a JSON body where one is needed, and hands back the Retrofit
 * Call from the MeetupHandler proxy. Every controller instance owns one Retrofit built from a base
 * URL with the shared Gson setup from buildGson. Static getters lazily create and cache one
 * controller per API version, and getHandler builds a standalone proxy for any other domain. The
 * returned Calls are not executed here, so callers must run execute or enqueue themselves.
 */
package com.brirelio.eatgether.apiUtil.controller;

import com.brirelio.eatgether.apiUtil.handler.MeetupHandler;
import com.brirelio.eatgether.apiUtil.model.Amount;
import com.brirelio.eatgether.apiUtil.model.AppliesExtras;
import com.brirelio.eatgether.apiUtil.model.Cutoff;
import com.brirelio.eatgether.apiUtil.model.HasBlock;
import com.brirelio.eatgether.apiUtil.model.MeetupApply;
import com.brirelio.eatgether.apiUtil.model.MeetupCommentID;
import com.brirelio.eatgether.apiUtil.model.Participants;
import com.brirelio.eatgether.apiUtil.model.Promotions;
import com.brirelio.eatgether.apiUtil.model.Reviews;
import com.brirelio.eatgether.apiUtil.model.ReviewsForHost;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.apiUtil.serializerInterface.IntegerIOSerializerInterface;
import com.brirelio.eatgether.apiUtil.serializerInterface.LongIOSerializerInterface;
import com.brirelio.eatgether.util.HttpClentUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each public endpoint method is a thin pass-through, so changing a parameter order here must
 * match the MeetupHandler signature exactly.
 */
public class MeetupController {
    /**
     * Lazily filled per-version singletons. getInstance and getInstanceV41 create theirs on first
     * use and return the same object afterwards.
     */
    private static MeetupController instanceV40;
    private static MeetupController instanceV41;
    private static MeetupController instanceV42;
    private static MeetupController instanceV43;
    private static MeetupController instanceV44;

    /**
     * Prepended to the raw token on every call, so callers pass the bare token: "abc" is sent as
     * "Bearer abc".
     */
    private static String tokenPrefix = "Bearer ";

    /**
     * Subscribes on the io scheduler and delivers results on the Android main thread, so the
     * observer can touch UI while network work stays off it.
     */
    private static void ApiSubscribe(Observable observable, Observer observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Built once in the constructor and kept for the controller's lifetime; the handler proxy
     * below comes from it.
     */
    Retrofit retrofit;
    /**
     * Initialized before the constructor body runs, so the Retrofit builder in the constructor
     * always sees a client.
     */
    OkHttpClient client = HttpClentUtils.getOkhttpClient();
    MeetupHandler meetupHandler;

    /**
     * Delegates to the string constructor with the version 4.0 base URL, the same one getInstance
     * uses, but this creates a new uncached controller each time.
     */
    public MeetupController() {
        this("https://api.dinemeet.example/v4.0/");
    }

    /**
     * Retrofit requires the base URL to end with "/" for relative endpoint paths to resolve under
     * it, as in the version URLs used here.
     */
    public MeetupController(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client)
                .build();

        // Creates the dynamic proxy whose methods back every endpoint call below.
        meetupHandler = retrofit.create(MeetupHandler.class);
    }

    /**
     * Unlike the public constructor, this reuses one shared controller, so repeated calls share
     * the same Retrofit and client.
     */
    public static MeetupController getInstance() {
        if (instanceV40 == null) {
            instanceV40 = new MeetupController("https://api.dinemeet.example/v4.0/");
        }
        return instanceV40;
    }
    public static MeetupController getInstanceV41() {
        if (instanceV41 == null) {
            instanceV41 = new MeetupController("https://api.dinemeet.example/v4.1/");
        }
        return instanceV41;
    }
    /**
     * Builds a fresh client, Retrofit and proxy on every call without caching, for domains outside
     * the cached versions.
     */
    public static MeetupHandler getHandler(String domain) {
        OkHttpClient client = HttpClentUtils.getOkhttpClient();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(domain)
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client)
                .build();

        return retrofit.create(MeetupHandler.class);
    }

    /**
     * Integer, int, Double and double all go through IntegerIOSerializerInterface, and long types
     * through LongIOSerializerInterface. Dates parse in the ISO-like form without zone or
     * fraction, for example 2020-05-01T13:45:00.
     */
    public static Gson buildGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Integer.class, new IntegerIOSerializerInterface())
                .registerTypeAdapter(int.class, new IntegerIOSerializerInterface())
                .registerTypeAdapter(Double.class, new IntegerIOSerializerInterface())
                .registerTypeAdapter(double.class, new IntegerIOSerializerInterface())
                .registerTypeAdapter(Long.class, new LongIOSerializerInterface())
                .registerTypeAdapter(long.class, new LongIOSerializerInterface())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
    }

    /**
     * 更改活動狀態
     *
     * @param Authorization
     * @param meetupID
     * @return
     */
    public Call<Void> deleteMeetup(String Authorization, String meetupID) {
        // The "android" literal is the first argument of every handler call in this class, and the
        // token is prefixed before sending.
        return meetupHandler.deleteMeetup("android", tokenPrefix + Authorization, meetupID);
    }

    /**
     * 新增 活動留言
     *
     * @param Authorization
     * @param meetupID
     * @param message
     * @return
     */
    public Call<MeetupCommentID> postMeetupComment(String Authorization, String meetupID, String message) {
        // The message is trimmed before sending, so "  hi  " goes out as "hi". A null message
        // throws NullPointerException before any Call is built.
        JsonObject jo = new JsonObject();
        jo.addProperty("message", message.trim());
        return meetupHandler.postMeetupComment("android", tokenPrefix + Authorization, meetupID, jo);
    }

    /**
     * 隱藏留言
     *
     * @param Authorization
     * @param meetupCommentID
     * @return
     */
    public Call<Void> putMeetupCommentHide(String Authorization, String meetupCommentID) {
        return meetupHandler.putMeetupCommentHide("android", tokenPrefix + Authorization, meetupCommentID);
    }

    /**
     * 編輯 活動留言
     *
     * @param Authorization
     * @param meetupCommentID
     * @param message
     * @return
     */
    public Call<Void> patchMeetupComment(String Authorization, String meetupCommentID, String message) {
        // Same body shape as postMeetupComment: a single trimmed "message" property.
        JsonObject jo = new JsonObject();
        jo.addProperty("message", message.trim());
        return meetupHandler.patchMeetupComment("android", tokenPrefix + Authorization, meetupCommentID, jo);
    }


    /**
     * 刪除 活動留言
     *
     * @param Authorization
     * @param meetupCommentID
     * @return
     */
    public Call<Void> deleteMeetupComment(String Authorization, String meetupCommentID) {
        return meetupHandler.deleteMeetupComment("android", tokenPrefix + Authorization, meetupCommentID);
    }

    /**
     * 取得 報名結果
     *
     * @param Authorization
     * @param meetupID
     * @param memberID
     * @return
     */
    public Call<MeetupApply> getMeetupApply(String Authorization, String meetupID, String memberID) {
        // Both meetupID and memberID pass straight through, so the result is for one member's
        // application to one meetup.
        return meetupHandler.getMeetupApply("android", tokenPrefix + Authorization, meetupID, memberID);
    }

    /**
     * 取得 活動參加者資料清單 Participants
     *
     * @param Authorization
     * @param meetupID
     * @return
     */
    public Call<Participants> getMeetupParticipants(String Authorization, String meetupID) {
        return meetupHandler.getMeetupParticipants("android", tokenPrefix + Authorization, meetupID);
    }

    /**
     * 發表評論
     *
     * @param Authorization
     * @param meetupID
     * @param memberID
     * @param comments
     * @param score
     * @return
     */
    public Call<Void> postNewReview(String Authorization, String meetupID, String memberID, String comments, int score) {
        // The body carries trimmed "comments" and an integer "score". No range is checked here, so
        // any int reaches the server unchanged.
        JsonObject jo = new JsonObject();
        jo.addProperty("comments", comments.trim());
        jo.addProperty("score", score);
        return meetupHandler.postNewReview("android", tokenPrefix + Authorization, meetupID, memberID, jo);
    }

    /**
     * 修改評論
     *
     * @param Authorization
     * @param meetupID
     * @param memberID
     * @param comments
     * @param score
     * @return
     */
    public Call<Void> patchReviewUpdate(String Authorization, String meetupID, String memberID, String comments, int score) {
        // Uses the same body as postNewReview, so the two must stay in step if the server's review
        // fields change.
        JsonObject jo = new JsonObject();
        jo.addProperty("comments", comments.trim());
        jo.addProperty("score", score);
        return meetupHandler.patchReviewUpdate("android", tokenPrefix + Authorization, meetupID, memberID, jo);
    }

    /**
     * 出席狀態，出席true/未出席false
     *
     * @param Authorization
     * @param meetupID
     * @param memberID
     * @param isAttended
     * @return
     */
    public Call<Void> postIsGuestShow(String Authorization, String meetupID, String memberID, boolean isAttended) {
        // Sent as a JSON boolean, true for attended and false for absent, not as a string.
        JsonObject jo = new JsonObject();
        jo.addProperty("isAttended", isAttended);
        return meetupHandler.postIsGuestShow("android", tokenPrefix + Authorization, meetupID, memberID, jo);
    }

    /**
     * 對活動按讚
     *
     * @param Authorization
     * @param meetupID
     * @param points
     * @return
     */
    public Call<BaseResponses> postLikeThisMeetupV41(String Authorization, String meetupID, int points) {
        // The points value goes into the body as-is, with no bounds check on the client side.
        JsonObject jo = new JsonObject();
        jo.addProperty("points", points);
        return meetupHandler.postLikeThisMeetupV41("android", tokenPrefix + Authorization, meetupID, jo);
    }

    /**
     * 截止活動
     *
     * @param Authorization
     * @param meetupID
     * @return
     */
    public Call<Cutoff> patchMeetupSetCutoff(String Authorization, String meetupID) {
        // No body is built; the meetup is identified only by meetupID.
        return meetupHandler.patchMeetupSetCutoff("android", tokenPrefix + Authorization, meetupID);
    }


    /**
     * The language string is forwarded unchanged to select the locale of the returned reviews.
     */
    public Call<Reviews> getMeetupReviewList(String Authorization, String meetupID, String language) {
        return meetupHandler.getMeetupReviewList("android", tokenPrefix + Authorization, meetupID, language);
    }

    /**
     * Same arguments as getMeetupReviewList, but the response is deserialized as ReviewsForHost.
     */
    public Call<ReviewsForHost> getMeetupHostReviewList(String Authorization, String meetupID, String language) {
        return meetupHandler.getMeetupHostReviewList("android", tokenPrefix + Authorization, meetupID, language);
    }

    //取得按讚列表
    public Call<Promotions> getMeetupLikeList(String Authorization, String meetupID) {
        // Returns the list of likes for one meetup, without a body.
        return meetupHandler.getMeetupLikeList("android", tokenPrefix + Authorization, meetupID);
    }

    //取得按讚數
    public Call<Amount> getMeetupLikeAmount(String Authorization, String meetupID) {
        return meetupHandler.getMeetupLikeAmount("android", tokenPrefix + Authorization, meetupID);
    }

    //取得額外報名
    public Call<AppliesExtras> getExtraApplies(String Authorization) {
        // Takes only the token, so the result depends on the authenticated member, not on a
        // meetup.
        return meetupHandler.getExtraApplies("android", tokenPrefix + Authorization);
    }

    //取得封鎖
    public Call<HasBlock> getHasBlock(String Authorization, String meetupID) {
        // Keyed by meetupID and the caller's token.
        return meetupHandler.getHasBlock("android", tokenPrefix + Authorization, meetupID);
    }

    //更換封面
    public Call<Void> patchMeetupCover(String Authorization, String meetupID, String filename) {
        // The filename is forwarded as given, with no trimming or validation.
        return meetupHandler.patchMeetupCover("android", tokenPrefix + Authorization, meetupID, filename);
    }

    /**
     * 突破 VIP 報名限制
     *
     * @param Authorization
     * @param meetupID
     * @param memberID
     * @return
     */
    public Call<BaseResponses> patchMeetupApplyBreakVipLimit(String Authorization, String meetupID, String memberID) {
        // Unlike the other meetup calls, meetupID and memberID travel inside the JSON body instead
        // of as separate handler arguments.
        JsonObject jo = new JsonObject();
        jo.addProperty("meetupID", meetupID);
        jo.addProperty("memberID", memberID);
        return meetupHandler.patchMeetupApplyBreakVipLimit("android", tokenPrefix + Authorization, jo);
    }
}
