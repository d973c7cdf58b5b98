/*
 * Wraps the donation endpoints: lists of donations received and given, one donation's detail, the
 * public or private setting for each list, feedback, accepting a donation and a member's friend
 * status. Each method sends "android" and the Bearer-prefixed token, builds a JsonObject body
 * where the endpoint takes one, gets an Observable from DonateHandler and passes it to
 * ApiSubscribe. ApiSubscribe runs the request on the io scheduler and reports to the caller's
 * Observer on the main thread. The take-list and detail calls come in two forms: one decoded into
 * a model class, and one with the suffix 2 that hands the caller a raw JsonObject to read itself.
 */
package com.brirelio.eatgether.apiUtil;

import com.brirelio.eatgether.apiUtil.handler.DonateHandler;
import com.brirelio.eatgether.apiUtil.model.DonateDetail;
import com.brirelio.eatgether.apiUtil.model.IapDonateSimplyList;
import com.brirelio.eatgether.apiUtil.model.StatusFriend;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class DonateRepository {
    private final DonateHandler donateHandler;

    /**
     * Prepended to the caller's raw token, so token "abc" goes out as "Bearer abc".
     */
    private static final String tokenPrefix = "Bearer "; //API Token

    @Inject
    public DonateRepository(DonateHandler donateHandler) {
        this.donateHandler = donateHandler;
    }

    /**
     * Subscribes at once, so each public method fires its request when called, and the observer's
     * callbacks run on the main thread. The raw Observable and Observer types let every handler
     * result pass through regardless of its element type.
     */
    private void ApiSubscribe(Observable observable, Observer observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }




    //取得接收清單
    public void getDonateTakeList(Observer<Response<IapDonateSimplyList>> observer, String Authorization, String memberID,
                                  String language, int page, int limit) {
        // page and limit are forwarded as given; this class applies no default, bound or page
        // numbering of its own.
        Observable feed = donateHandler.getDonateTakeListV2("android", tokenPrefix + Authorization, memberID, language, page, limit);
        ApiSubscribe(feed, observer);
    }

    //取得接收清單
    public void getDonateTakeList2(Observer<Response<JsonObject>> observer, String Authorization, String memberID,
                                  String language, int page, int limit) {
        // Takes the same arguments as getDonateTakeList but uses the V3 handler call, and the
        // observer receives the body as an untyped JsonObject.
        Observable feed = donateHandler.getDonateTakeListV3("android", tokenPrefix + Authorization, memberID, language, page, limit);
        ApiSubscribe(feed, observer);
    }

    //取得給予清單
    public void getDonateGiveList(Observer<Response<IapDonateSimplyList>> observer, String Authorization, String memberID,
                                  String language, int page, int limit) {
        // Mirrors getDonateTakeList with the give-list handler call, so both lists share one model
        // type and paging arguments.
        Observable feed = donateHandler.getDonateGiveListV2("android", tokenPrefix + Authorization, memberID, language, page, limit);
        ApiSubscribe(feed, observer);
    }


    //獲取Donate詳細資訊
    public void getDonateDetail(Observer<Response<DonateDetail>> observer, String Authorization, String donateLogID,
                                String language) {
        Observable feed = donateHandler.getDonateDetail("android", tokenPrefix + Authorization, donateLogID, language);
        ApiSubscribe(feed, observer);
    }

    //獲取Donate詳細資訊
    public void getDonateDetail2(Observer<Response<JsonObject>> observer, String Authorization, String donateLogID,
                                String language) {
        // Takes the same request arguments as getDonateDetail; only the handler call and the
        // observer's JsonObject type differ.
        Observable feed = donateHandler.getDonateDetail2("android", tokenPrefix + Authorization, donateLogID, language);
        ApiSubscribe(feed, observer);
    }

    //POST 更改公開設定(給予)
    public void postDonateGivePublishStatus(Observer<Response<JsonObject>> observer, String Authorization, boolean isPublic) {
        // The body holds one field, for example {"isPublic":true}; no donation ID is sent, so the
        // setting applies to the whole give list.
        JsonObject parm = new JsonObject();
        parm.addProperty("isPublic", isPublic);
        Observable feed = donateHandler.postDonateGivePublishStatus("android", tokenPrefix + Authorization, parm);
        ApiSubscribe(feed, observer);
    }

    //POST 更改公開設定(接收)
    public void postDonateTakePublishStatus(Observer<Response<JsonObject>> observer, String Authorization, boolean isPublic) {
        JsonObject parm = new JsonObject();
        parm.addProperty("isPublic", isPublic);
        // Builds the same one-field body as the give setting, for example {"isPublic":false}; only
        // the handler call differs.
        Observable feed = donateHandler.postDonateTakePublishStatus("android", tokenPrefix + Authorization, parm);
        ApiSubscribe(feed, observer);
    }

    //意見反映
    public void postDonateFeedback(Observer<Response<BaseResponses>> observer, String Authorization,
                                   String donateLogID, String message) {
        // For donateLogID "42" and message "thanks" the body is
        // {"donateLogID":"42","message":"thanks"}.
        JsonObject parm = new JsonObject();
        parm.addProperty("donateLogID", donateLogID);
        parm.addProperty("message", message);
        Observable feed = donateHandler.postDonateFeedback("android", tokenPrefix + Authorization, parm);
        ApiSubscribe(feed, observer);
    }


    //接受送餐
    public void postAcceptDonate(Observer<Response<BaseResponses>> observer, String Authorization, String donateLogID) {
        // Unlike the other posts, the donation ID goes to the handler as its own argument rather
        // than inside a JsonObject body.
        Observable feed = donateHandler.postAcceptDonate("android", tokenPrefix + Authorization, donateLogID);
        ApiSubscribe(feed, observer);
    }

    /**
     * This observer takes StatusFriend directly rather than a Response, so it never sees the HTTP
     * status code or headers.
     */
    public void getFriendStatus(Observer<StatusFriend> observer, String Authorization, String memberID) {
        Observable feed = donateHandler.getFriendStatus("android", tokenPrefix + Authorization, memberID);
        ApiSubscribe(feed, observer);
    }
}
