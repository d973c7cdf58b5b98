/*
 * Declares the Retrofit endpoints for stories: detail, create, update and delete, images, push,
 * collect, likes, unlocks, highlights, lists by category, member or meetup, and comments. Several
 * URLs appear twice, once returning Call and once an RxJava3 type, so both request styles can
 * reach the same route. Observable<T> methods hand over only the parsed body and signal non-2xx
 * statuses as an HttpException error. Single<Response<T>> and Call methods pass every status to
 * the caller. Every method sends the Platform and Authorization headers.
 */
package com.brirelio.eatgether.apiUtil.handler;

import com.brirelio.eatgether.apiUtil.model.HighlightedPost;
import com.brirelio.eatgether.apiUtil.model.LikeMemberList;
import com.brirelio.eatgether.apiUtil.model.Post;
import com.brirelio.eatgether.apiUtil.model.PostComment;
import com.brirelio.eatgether.apiUtil.model.PostComments;
import com.brirelio.eatgether.apiUtil.model.PostIsHighlightPeriod;
import com.brirelio.eatgether.apiUtil.model.PostList;
import com.brirelio.eatgether.apiUtil.model.PostMarkMeetup;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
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
 * Stories (posts): detail, lists, comments, likes, collections, images, highlights.
 */
public interface PostHandler {

    @GET("posts/{postID}")
    Call<Post> getPostDetail(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID);

    /**
     * Creates a story from a JSON body and returns it as a Post, unlike updatePost, which answers
     * with BaseResponses only.
     */
    @POST("posts")
    Call<Post> postPost(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    @PATCH("posts/{postID}")
    Call<BaseResponses> updatePost(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID, @Body JsonObject body);

    /**
     * Deletes the story itself; deletePostImage, deletePostPush and deletePostCollect each remove
     * one sub-resource under the same ID.
     */
    @DELETE("posts/{postID}")
    Call<BaseResponses> deletePost(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID);

    @POST("posts/{postID}/image")
    Call<BaseResponses> postPostImage(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID, @Body JsonObject body);

    @DELETE("posts/{postID}/image")
    Call<BaseResponses> deletePostImage(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID);

    /**
     * This POST adds the push sub-resource and deletePostPush removes it, so the pair acts as an
     * on/off switch.
     */
    @POST("posts/{postID}/push")
    Call<BaseResponses> postPostPush(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID);

    @DELETE("posts/{postID}/push")
    Call<BaseResponses> deletePostPush(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID);

    /**
     * Collect works as a switch like push: POST here and DELETE on the same path below.
     */
    @POST("posts/{postID}/collect")
    Call<BaseResponses> postPostCollect(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID);

    @DELETE("posts/{postID}/collect")
    Call<BaseResponses> deletePostCollect(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID);

    /**
     * The like is sent as a JSON body on POST; the GET on the same path returns the liking members
     * page by page.
     */
    @POST("posts/{postID}/likes")
    Call<BaseResponses> postPostlike(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID, @Body JsonObject body);

    /**
     * page and limit are primitives and always sent; for example, passing 2 and 20 yields
     * ?page=2&limit=20.
     */
    @GET("posts/{postID}/likes")
    Call<LikeMemberList> getPostlikeList(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID, @Query("page") int page, @Query("limit") int limit);

    @POST("posts/unlock")
    Single<Response<BaseResponses>> postPostUnlock(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    /**
     * The Rx3 suffix marks the RxJava3 Single form; the Response must be checked before reading
     * PostIsHighlightPeriod.
     */
    @GET("posts/{postID}/highlight/period")
    Single<Response<PostIsHighlightPeriod>> getIsHighlightPeriodRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID);

    /**
     * date is left out of the URL when null, leaving page and limit as the only query values.
     */
    @GET("posts/highlights")
    Observable<Response<HighlightedPost>> getArticleHighlightList(@Header("Platform") String platform, @Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit, @Query("date") String date);

    /**
     * Returns the parsed PostList directly, so a non-2xx status reaches onError as an
     * HttpException instead of a value. getPostListByCategoryRx3 hits the same URL but exposes the
     * Response.
     */
    @GET("posts")
    Observable<PostList> getPostListByCategory(@Header("Platform") String platform, @Header("Authorization") String token, @Query("category") String category, @Query("page") int page, @Query("limit") int limit);

    @GET("posts")
    Single<Response<PostList>> getPostListByCategoryRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Query("category") String category, @Query("page") int page, @Query("limit") int limit);

    /**
     * collected is a boxed Boolean: null drops the parameter, while true or false sends
     * collected=true or collected=false.
     */
    @GET("members/{memberID}/posts")
    Observable<PostList> getPostListById(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID, @Query("collected") Boolean collected,
                                         @Query("page") int page, @Query("limit") int limit);

    /**
     * Pages by nextToken cursor instead of page numbers; a null sort or nextToken is left out of
     * the query, while limit is always sent.
     */
    @GET("meetups/{meetupID}/posts")
    Single<Response<PostMarkMeetup>> getMeetupPostListRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Path("meetupID") String meetupID, @Query("sort") String sort,
                                                          @Query("limit") int limit, @Query("nextToken") String nextToken);

    /**
     * The post and meetup to detach are carried in the JSON body, since the path holds no IDs.
     */
    @PATCH("posts/meetup/remove")
    Single<Response<BaseResponses>> patchRemoveFromMeetup(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    // comments
    @POST("posts/{postID}/comments")
    Call<PostComment> postPostComment(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID, @Body JsonObject body);

    /**
     * Same POST as postPostComment, returned as an RxJava3 Single of the Response.
     */
    @POST("posts/{postID}/comments")
    Single<Response<PostComment>> postPostCommentRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID, @Body JsonObject body);

    @GET("posts/{postID}/comments")
    Single<Response<PostComments>> getPostCommentRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID, @Query("sort") String sort,
                                                     @Query("limit") int limit, @Query("nextToken") String nextToken);

    /**
     * Shares its URL with updatePostCommentRx3, but this form parses the reply as a PostComment
     * and the Rx3 form as BaseResponses.
     */
    @PATCH("posts/{postID}/comments/{commentID}")
    Call<PostComment> updatePostComment(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID, @Path("commentID") String commentID, @Body JsonObject body);

    @PATCH("posts/{postID}/comments/{commentID}")
    Single<Response<BaseResponses>> updatePostCommentRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID, @Path("commentID") String commentID,
                                                         @Body JsonObject body);

    /**
     * A PUT with no body; hiding a comment is a separate route from deletePostComment.
     */
    @PUT("posts/{postID}/comments/{commentID}/hide")
    Call<PostComment> hidePostComment(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID, @Path("commentID") String commentID);

    @DELETE("posts/{postID}/comments/{commentID}")
    Call<BaseResponses> deletePostComment(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID, @Path("commentID") String commentID);

    @HTTP(method = "DELETE", path = "posts/{postID}/comments", hasBody = true)
    Single<Response<BaseResponses>> deletePostCommentRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Path("postID") String postID, @Body JsonObject body);
}
