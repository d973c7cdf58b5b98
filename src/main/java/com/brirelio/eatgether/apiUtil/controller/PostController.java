/*
 * Wraps PostHandler for stories, their images, pushes, collections, likes and comments. Most
 * methods return an unexecuted Retrofit Call; the highlight query and the list queries instead
 * take an Observer and run through ApiSubscribe, so their results arrive on the main thread.
 * Create and update share postBody, so both send the same fields and leave out empty optional
 * ones. getInstance lazily keeps one controller on the v4.1 path, the same path the no-argument
 * constructor uses, while getHandler builds a fresh handler for any base URL.
 */
package com.brirelio.eatgether.apiUtil.controller;

import com.brirelio.eatgether.apiUtil.ApiRetrofit;
import com.brirelio.eatgether.apiUtil.handler.PostHandler;
import com.brirelio.eatgether.apiUtil.model.HighlightedPost;
import com.brirelio.eatgether.apiUtil.model.LikeMemberList;
import com.brirelio.eatgether.apiUtil.model.Post;
import com.brirelio.eatgether.apiUtil.model.PostComment;
import com.brirelio.eatgether.apiUtil.model.PostList;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.util.LogHandler;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Story calls. Callers pass the bare token; "Bearer " is added here.
 */
public class PostController {
    /**
     * Separate from controllers made with new; only getInstance sets it, and it is reused
     * afterwards.
     */
    private static PostController instance;

    private static final String tokenPrefix = "Bearer ";

    PostHandler postHandler;

    public PostController() {
        this("https://api.social.example/v4.1/");
    }

    public PostController(String baseUrl) {
        // ApiRetrofit.create may point the host elsewhere through the app.server property; the
        // path of baseUrl is kept.
        postHandler = ApiRetrofit.create(baseUrl, PostHandler.class);
    }

    public static PostController getInstance() {
        if (instance == null)
            instance = new PostController("https://api.social.example/v4.1/");
        return instance;
    }

    public static PostHandler getHandler(String domain) {
        return ApiRetrofit.create(domain, PostHandler.class);
    }

    /**
     * Runs the request on the io scheduler and delivers on the Android main thread.
     */
    private static void ApiSubscribe(Observable observable, Observer observer) {
        // subscribeOn sends the request to the io pool, observeOn returns results to the main
        // thread, and disposal runs on io as well; the raw Observable and Observer types let this
        // accept every response type.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Call<Post> getPostDetail(String Authorization, String postID) {
        return postHandler.getPostDetail("android", tokenPrefix + Authorization, postID);
    }

    /**
     * An empty meetup ID or hyperlink is left out of the body.
     */
    public Call<Post> postPost(String Authorization, String title, String description, int unlockCost, String meetupID, String hyperLink) {
        JsonObject body = postBody(title, description, unlockCost, meetupID, hyperLink);
        // The whole body, title and description included, is logged through LogHandler.LogE before
        // the call is built.
        LogHandler.LogE("postPost", body.toString());
        return postHandler.postPost("android", tokenPrefix + Authorization, body);
    }

    public Call<BaseResponses> updatePost(String Authorization, String postID, String title, String description, int unlockCost,
                                          String meetupID, String hyperLink, String photoUrl) {
        JsonObject body = postBody(title, description, unlockCost, meetupID, hyperLink);
        // Only update adds photoUrl, and only when it is non-empty, so a null or "" sends no
        // photoUrl field.
        if (photoUrl != null && !photoUrl.isEmpty()) {
            body.addProperty("photoUrl", photoUrl);
        }
        LogHandler.LogE("updatePost", body.toString());
        return postHandler.updatePost("android", tokenPrefix + Authorization, postID, body);
    }

    /**
     * title and description are always added, even when null, in which case JsonObject stores a
     * JSON null; unlockCost is always sent as a number. E.g. an empty meetupID with a non-empty
     * hyperLink gives the keys title, description, unlockCost and hyperLink.
     */
    private static JsonObject postBody(String title, String description, int unlockCost, String meetupID, String hyperLink) {
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        body.addProperty("description", description);
        body.addProperty("unlockCost", unlockCost);
        // Null and empty are treated alike: both leave the key out entirely.
        if (meetupID != null && !meetupID.isEmpty()) {
            body.addProperty("meetupID", meetupID);
        }
        if (hyperLink != null && !hyperLink.isEmpty()) {
            body.addProperty("hyperLink", hyperLink);
        }
        return body;
    }

    public Call<BaseResponses> deletePost(String Authorization, String postID) {
        return postHandler.deletePost("android", tokenPrefix + Authorization, postID);
    }

    /**
     * The photo is the base64 text of the image.
     */
    public Call<BaseResponses> postPostImage(String Authorization, String postID, String photo) {
        JsonObject body = new JsonObject();
        // The base64 text goes under the key "image", not "photo".
        body.addProperty("image", photo);
        return postHandler.postPostImage("android", tokenPrefix + Authorization, postID, body);
    }

    public Call<BaseResponses> deletePostImage(String Authorization, String postID) {
        return postHandler.deletePostImage("android", tokenPrefix + Authorization, postID);
    }

    public Call<BaseResponses> postPostPush(String Authorization, String postID) {
        return postHandler.postPostPush("android", tokenPrefix + Authorization, postID);
    }

    public Call<BaseResponses> deletePostPush(String Authorization, String postID) {
        return postHandler.deletePostPush("android", tokenPrefix + Authorization, postID);
    }

    public Call<BaseResponses> postPostCollect(String Authorization, String postID) {
        return postHandler.postPostCollect("android", tokenPrefix + Authorization, postID);
    }

    public Call<BaseResponses> deletePostCollect(String Authorization, String postID) {
        return postHandler.deletePostCollect("android", tokenPrefix + Authorization, postID);
    }

    /**
     * The like carries a points amount in its body, e.g. 3 gives {"points":3}, the same shape
     * MessagerController uses for chat points.
     */
    public Call<BaseResponses> postPostlike(String Authorization, String postID, int points) {
        JsonObject body = new JsonObject();
        body.addProperty("points", points);
        return postHandler.postPostlike("android", tokenPrefix + Authorization, postID, body);
    }

    /**
     * page and limit go to the handler as given; no bounds are checked here.
     */
    public Call<LikeMemberList> getPostlikeList(String Authorization, String postID, int page, int limit) {
        return postHandler.getPostlikeList("android", tokenPrefix + Authorization, postID, page, limit);
    }

    public Call<PostComment> postPostComment(String Authorization, String postID, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return postHandler.postPostComment("android", tokenPrefix + Authorization, postID, body);
    }

    /**
     * Creating and editing a comment both send only {"message": ...}; the edit passes the comment
     * ID as a separate argument.
     */
    public Call<PostComment> updatePostComment(String Authorization, String postID, String commentID, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return postHandler.updatePostComment("android", tokenPrefix + Authorization, postID, commentID, body);
    }

    /**
     * Hiding takes no body and returns the comment, whereas deleting returns a BaseResponses.
     */
    public Call<PostComment> hidePostComment(String Authorization, String postID, String commentID) {
        return postHandler.hidePostComment("android", tokenPrefix + Authorization, postID, commentID);
    }

    public Call<BaseResponses> deletePostComment(String Authorization, String postID, String commentID) {
        return postHandler.deletePostComment("android", tokenPrefix + Authorization, postID, commentID);
    }

    public void getArticleHighlightList(Observer<Response<HighlightedPost>> observer, String Authorization, int page, int limit, String date) {
        // The observer is typed for a whole Response, unlike the list queries below, which expect
        // a bare PostList; with the RxJava3 adapter a Response-typed call delivers non-2xx replies
        // in onNext rather than in onError.
        ApiSubscribe(postHandler.getArticleHighlightList("android", tokenPrefix + Authorization, page, limit, date), observer);
    }

    public void getPostListByCategoryRx(Observer<PostList> observer, String Authorization, String category, int page, int limit) {
        ApiSubscribe(postHandler.getPostListByCategory("android", tokenPrefix + Authorization, category, page, limit), observer);
    }

    public void getPostListByIdRx(Observer<PostList> observer, String Authorization, String memberID, int page, int limit) {
        // Passes null where the overload below passes the collected flag, so the handler gets no
        // flag at all; false there is still a real value.
        ApiSubscribe(postHandler.getPostListById("android", tokenPrefix + Authorization, memberID, null, page, limit), observer);
    }

    /**
     * With collected true the list holds the stories the member collected.
     */
    public void getPostListByIdRx(Observer<PostList> observer, String Authorization, String memberID, boolean collected, int page, int limit) {
        ApiSubscribe(postHandler.getPostListById("android", tokenPrefix + Authorization, memberID, collected, page, limit), observer);
    }
}
