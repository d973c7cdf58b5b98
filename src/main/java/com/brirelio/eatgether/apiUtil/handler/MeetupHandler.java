/*
 * Declares the meetup Retrofit endpoints, grouped by the comment lines into meetups, covers,
 * applications, comments, reviews, and likes and collections. Three return styles are mixed: a
 * Single of the full Response, an Observable of the full Response, and a plain Call. Several
 * routes are declared twice in two of these styles, so a change to a path must be made in each
 * twin. Every method takes the platform and Authorization header values verbatim. In the list
 * query, null Boolean and String filters are left out of the URL, while page and limit, being
 * ints, are always sent.
 */
package com.brirelio.eatgether.apiUtil.handler;

import com.brirelio.eatgether.apiUtil.model.*;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import okhttp3.MultipartBody;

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
 * Meetup endpoints: detail, list, applications, comments, reviews, likes, collections, covers.
 */
public interface MeetupHandler {

    // meetups
    @GET("meetups")
    Single<Response<MeetupsV6>> getMeetupListV6(@Header("Platform") String platform, @Header("Authorization") String token,
                                                @Query("countryCode") String countryCode, @Query("page") int page, @Query("limit") int limit,
                                                @Query("cities") String cities, @Query("sort") String sort,
                                                @Query("meetupName") String meetupName, @Query("userName") String userName,
                                                @Query("startDate") String startDate, @Query("endDate") String endDate,
                                                @Query("isVacancy") Boolean isVacancy, @Query("isHostTreat") Boolean isHostTreat,
                                                @Query("isAttendGift") Boolean isAttendGift, @Query("isProHost") Boolean isProHost,
                                                @Query("isHadGuest") Boolean isHadGuest, @Query("categories") String categories);

    /**
     * language and highlightID are String queries; a null highlightID sends the detail request
     * with only the language parameter.
     */
    @GET("meetups/{meetupID}")
    Single<Response<MeetupDetail>> getMeetupDetailRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                      @Path("meetupID") String meetupID, @Query("language") String language,
                                                      @Query("highlightID") String highlightID);

    /**
     * Unlike the update below, creation parses its reply as MeetupCreated rather than the generic
     * BaseResponses.
     */
    @POST("meetups")
    Single<Response<MeetupCreated>> postMeetupCreateRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    /**
     * Sends only the JsonObject the caller builds; which fields change is decided by that body and
     * the server.
     */
    @PATCH("meetups/{meetupID}")
    Single<Response<BaseResponses>> patchMeetupUpdateRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                         @Path("meetupID") String meetupID, @Body JsonObject body);

    /**
     * Returns Call<Void>, so a successful delete yields no body to parse; the caller reads success
     * from the response status code.
     */
    @DELETE("meetups/{meetupID}")
    Call<Void> deleteMeetup(@Header("Platform") String platform, @Header("Authorization") String token, @Path("meetupID") String meetupID);

    /**
     * amount is an int and so is always present in the query, for example amount=3.
     */
    @GET("meetups/photos/upload-urls")
    Single<Response<PhotoUploadTicket>> getMeetupPhotoUploadUrls(@Header("Platform") String platform, @Header("Authorization") String token,
                                                                 @Query("amount") int amount);

    /**
     * This POST and the PATCH below share the meetups/{meetupID}/locations path and return type,
     * and differ only in HTTP method.
     */
    @POST("meetups/{meetupID}/locations")
    Single<Response<BaseResponses>> postMeetupPublishLocationRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                                 @Path("meetupID") String meetupID, @Body JsonObject body);

    @PATCH("meetups/{meetupID}/locations")
    Single<Response<BaseResponses>> patchMeetupPublishLocation(@Header("Platform") String platform, @Header("Authorization") String token,
                                                               @Path("meetupID") String meetupID, @Body JsonObject body);

    /**
     * date, tagID and cities are optional String queries; any passed as null are dropped, so
     * setting only cities yields a URL with just that one parameter.
     */
    @GET("meetups/{meetupID}/random-others")
    Single<Response<RandomOtherMeetups>> getMeetupRandomOtherMeetups(@Header("Platform") String platform, @Header("Authorization") String token,
                                                            @Path("meetupID") String meetupID, @Query("date") String date,
                                                            @Query("tagID") String tagID, @Query("cities") String cities);

    /**
     * Takes just the meetup ID in the path, with no language or paging query.
     */
    @GET("meetups/{meetupID}/random-post")
    Single<Response<RandomPostV6>> getMeetupRandomPost(@Header("Platform") String platform, @Header("Authorization") String token,
                                                       @Path("meetupID") String meetupID);

    /**
     * The path has no meetupID, so only the headers vary between calls.
     */
    @GET("meetups/statistics")
    Single<Response<SimpleStatistics>> getMeetupSimpleStatistics(@Header("Platform") String platform, @Header("Authorization") String token);

    @GET("meetups/{meetupID}/biz-alert")
    Single<Response<IsBizAlert>> getIsBizAlert(@Header("Platform") String platform, @Header("Authorization") String token, @Path("meetupID") String meetupID);

    @GET("meetups/{meetupID}/highlight/views")
    Single<Response<HighlightViews>> getMeetupHighlightViewsRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                                @Path("meetupID") String meetupID, @Query("language") String language);

    @GET("meetups/cooldown")
    Single<Response<ColdDown>> getMeetupColdownRx3(@Header("Platform") String platform, @Header("Authorization") String token);

    /**
     * A plain Call, unlike most reads here, so the caller chooses between execute and enqueue.
     * Running execute on the Android main thread is rejected by the platform's
     * network-on-main-thread check.
     */
    @GET("meetups/{meetupID}/block")
    Call<HasBlock> getHasBlock(@Header("Platform") String platform, @Header("Authorization") String token, @Path("meetupID") String meetupID);

    /**
     * A PATCH with no body: the cutoff request is fully described by the path, and the reply is
     * parsed as Cutoff.
     */
    @PATCH("meetups/{meetupID}/cutoff")
    Call<Cutoff> patchMeetupSetCutoff(@Header("Platform") String platform, @Header("Authorization") String token, @Path("meetupID") String meetupID);

    // covers
    @PATCH("meetups/{meetupID}/cover/{filename}")
    Call<Void> patchMeetupCover(@Header("Platform") String platform, @Header("Authorization") String token,
                                @Path("meetupID") String meetupID, @Path("filename") String filename);

    /**
     * Same POST route as the index-less postMultipartMeetupCoverToSpecifyRx3, but as an
     * Observable, which here emits one Response and completes. Both take a MultipartBody whose
     * parts the caller builds.
     */
    @POST("meetups/{meetupID}/covers")
    Observable<Response<BaseResponses>> postMultipartMeetupCoversRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                                 @Path("meetupID") String meetupID, @Body MultipartBody body);

    /**
     * This overload has no index and posts to .../covers. The overload below adds the index as a
     * path segment, so index 2 posts to meetups/{meetupID}/covers/2.
     */
    @POST("meetups/{meetupID}/covers")
    Single<Response<BaseResponses>> postMultipartMeetupCoverToSpecifyRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                                         @Path("meetupID") String meetupID, @Body MultipartBody body);

    /**
     * Java picks this overload by the extra int argument, so only callers passing an index reach
     * covers/{index}.
     */
    @POST("meetups/{meetupID}/covers/{index}")
    Single<Response<BaseResponses>> postMultipartMeetupCoverToSpecifyRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                                         @Path("meetupID") String meetupID, @Path("index") int index,
                                                                         @Body MultipartBody body);

    @HTTP(method = "DELETE", path = "meetups/{meetupID}/covers", hasBody = true)
    Single<Response<BaseResponses>> deleteMeetupCoverRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                         @Path("meetupID") String meetupID, @Body JsonObject body);

    // applications
    @GET("meetups/{meetupID}/applies/{memberID}")
    Call<MeetupApply> getMeetupApply(@Header("Platform") String platform, @Header("Authorization") String token,
                                     @Path("meetupID") String meetupID, @Path("memberID") String memberID);

    /**
     * Uses the fixed segment "me" where getMeetupApply puts a memberID. This one is a Single of
     * the Response; the other is a Call.
     */
    @GET("meetups/{meetupID}/applies/me")
    Single<Response<MeetupApply>> getMeetupApplyRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                    @Path("meetupID") String meetupID);

    /**
     * This POST sends a JsonObject body. The PATCH and DELETE below on .../applies/{memberID} send
     * none, so only the path says which member they act on.
     */
    @POST("meetups/{meetupID}/applies")
    Single<Response<BaseResponses>> postMeetupApplyRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                       @Path("meetupID") String meetupID, @Body JsonObject body);

    @PATCH("meetups/{meetupID}/applies/{memberID}")
    Single<Response<BaseResponses>> patchMeetupApply(@Header("Platform") String platform, @Header("Authorization") String token,
                                                     @Path("meetupID") String meetupID, @Path("memberID") String memberID);

    /**
     * Returns a Single of a BaseResponses Response, unlike deleteMeetup's Call<Void>, so here a
     * reply body is parsed.
     */
    @DELETE("meetups/{meetupID}/applies/{memberID}")
    Single<Response<BaseResponses>> deleteMeetupApply(@Header("Platform") String platform, @Header("Authorization") String token,
                                                      @Path("meetupID") String meetupID, @Path("memberID") String memberID);

    /**
     * Has no meetupID in the path, so the JsonObject body alone carries what the request applies
     * to.
     */
    @PATCH("meetups/applies/break-vip-limit")
    Call<BaseResponses> patchMeetupApplyBreakVipLimit(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    /**
     * Takes no page or limit, so the whole applicant list comes in one reply.
     */
    @GET("meetups/{meetupID}/applicants")
    Single<Response<MeetupApplicantList>> getMeetupApplicantsRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                                 @Path("meetupID") String meetupID);

    @GET("meetups/applies/extras")
    Call<AppliesExtras> getExtraApplies(@Header("Platform") String platform, @Header("Authorization") String token);

    /**
     * Both IDs go in the path and the tag data in the body, so a tag always belongs to one member
     * within one meetup.
     */
    @POST("meetups/{meetupID}/applies/{memberID}/tags")
    Single<Response<BaseResponses>> postAppliesTag(@Header("Platform") String platform, @Header("Authorization") String token,
                                                   @Path("meetupID") String meetupID, @Path("memberID") String memberID, @Body JsonObject body);

    /**
     * Reads from the same path that postSignupReply writes to; the GET has no body and the POST
     * carries a JsonObject.
     */
    @GET("meetups/{meetupID}/applies/{memberID}/reply")
    Single<Response<MeetupSignupReplies>> getSignupReplyRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                            @Path("meetupID") String meetupID, @Path("memberID") String memberID);

    @POST("meetups/{meetupID}/applies/{memberID}/reply")
    Single<Response<BaseResponses>> postSignupReply(@Header("Platform") String platform, @Header("Authorization") String token,
                                                    @Path("meetupID") String meetupID, @Path("memberID") String memberID, @Body JsonObject body);

    /**
     * Two participant routes exist. This one on .../participants returns Participants as a Call,
     * while .../participants/v2 below returns ParticipantsV2 as a Single, so they parse different
     * models.
     */
    @GET("meetups/{meetupID}/participants")
    Call<Participants> getMeetupParticipants(@Header("Platform") String platform, @Header("Authorization") String token, @Path("meetupID") String meetupID);

    @GET("meetups/{meetupID}/participants/v2")
    Single<Response<ParticipantsV2>> getMeetupParticipantsRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                              @Path("meetupID") String meetupID);

    /**
     * The JsonObject body carries the data, and the Void reply has no body to parse, so success is
     * read from the status code alone.
     */
    @POST("meetups/{meetupID}/participants/{memberID}/attended")
    Call<Void> postIsGuestShow(@Header("Platform") String platform, @Header("Authorization") String token,
                               @Path("meetupID") String meetupID, @Path("memberID") String memberID, @Body JsonObject body);

    /**
     * page and limit always go into the query, while language and keyword drop out when null. For
     * example, page 1 and limit 20 with no keyword send page=1&limit=20 plus any language.
     */
    @GET("meetups/invitations/received")
    Single<Response<RsvpReceived>> getMeetupReceived(@Header("Platform") String platform, @Header("Authorization") String token,
                                                     @Query("page") int page, @Query("limit") int limit,
                                                     @Query("language") String language, @Query("keyword") String keyword);

    // comments
    @GET("meetups/{meetupID}/comments")
    Single<Response<MeetupComments>> getMeetupCommentRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                         @Path("meetupID") String meetupID, @Query("sort") String sort,
                                                         @Query("limit") int limit, @Query("nextToken") String nextToken);

    /**
     * Same POST as postMeetupCommentRx3 below, once as a Call and once as a Single; both parse the
     * reply as MeetupCommentID.
     */
    @POST("meetups/{meetupID}/comments")
    Call<MeetupCommentID> postMeetupComment(@Header("Platform") String platform, @Header("Authorization") String token,
                                            @Path("meetupID") String meetupID, @Body JsonObject body);

    @POST("meetups/{meetupID}/comments")
    Single<Response<MeetupCommentID>> postMeetupCommentRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                           @Path("meetupID") String meetupID, @Body JsonObject body);

    /**
     * Edits address the comment by commentID alone, with no meetupID. The edit, hide and delete
     * routes are each declared as a Call<Void> and as a Single twin.
     */
    @PATCH("meetups/comments/{commentID}")
    Call<Void> patchMeetupComment(@Header("Platform") String platform, @Header("Authorization") String token,
                                  @Path("commentID") String commentID, @Body JsonObject body);

    /**
     * This twin parses a BaseResponses body, where the Call version above expects none.
     */
    @PATCH("meetups/comments/{commentID}")
    Single<Response<BaseResponses>> patchMeetupCommentRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                          @Path("commentID") String commentID, @Body JsonObject body);

    /**
     * A PUT with no body: the hide request is entirely in the path.
     */
    @PUT("meetups/comments/{commentID}/hide")
    Call<Void> putMeetupCommentHide(@Header("Platform") String platform, @Header("Authorization") String token, @Path("commentID") String commentID);

    @PUT("meetups/comments/{commentID}/hide")
    Single<Response<BaseResponses>> putMeetupCommentHideRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                            @Path("commentID") String commentID);

    /**
     * The Call twin returns Void and the Single twin below returns BaseResponses, so the two
     * report the same delete differently.
     */
    @DELETE("meetups/comments/{commentID}")
    Call<Void> deleteMeetupComment(@Header("Platform") String platform, @Header("Authorization") String token, @Path("commentID") String commentID);

    @DELETE("meetups/comments/{commentID}")
    Single<Response<BaseResponses>> deleteMeetupCommentRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                           @Path("commentID") String commentID);

    // reviews
    @POST("meetups/{meetupID}/reviews/{memberID}")
    Call<Void> postNewReview(@Header("Platform") String platform, @Header("Authorization") String token,
                             @Path("meetupID") String meetupID, @Path("memberID") String memberID, @Body JsonObject body);

    /**
     * Uses PATCH on the same path that postNewReview POSTs to. Both name a member in the path and
     * send the content in a JsonObject body.
     */
    @PATCH("meetups/{meetupID}/reviews/{memberID}")
    Call<Void> patchReviewUpdate(@Header("Platform") String platform, @Header("Authorization") String token,
                                 @Path("meetupID") String meetupID, @Path("memberID") String memberID, @Body JsonObject body);

    /**
     * language is a String query and is dropped when null. The host list below takes the same
     * arguments but parses ReviewsForHost.
     */
    @GET("meetups/{meetupID}/reviews")
    Call<Reviews> getMeetupReviewList(@Header("Platform") String platform, @Header("Authorization") String token,
                                      @Path("meetupID") String meetupID, @Query("language") String language);

    @GET("meetups/{meetupID}/reviews/host")
    Call<ReviewsForHost> getMeetupHostReviewList(@Header("Platform") String platform, @Header("Authorization") String token,
                                                 @Path("meetupID") String meetupID, @Query("language") String language);

    // likes and collections
    @POST("meetups/{meetupID}/likes")
    Call<BaseResponses> postLikeThisMeetupV41(@Header("Platform") String platform, @Header("Authorization") String token,
                                              @Path("meetupID") String meetupID, @Body JsonObject body);

    /**
     * Reads the like list as Promotions, while getMeetupLikeAmount below hits .../likes/amount and
     * parses only an Amount.
     */
    @GET("meetups/{meetupID}/likes")
    Call<Promotions> getMeetupLikeList(@Header("Platform") String platform, @Header("Authorization") String token, @Path("meetupID") String meetupID);

    @GET("meetups/{meetupID}/likes/amount")
    Call<Amount> getMeetupLikeAmount(@Header("Platform") String platform, @Header("Authorization") String token, @Path("meetupID") String meetupID);

    /**
     * Paged by int page and limit, which are always sent. The reply comes as an Observable that
     * emits one Response and completes.
     */
    @GET("meetups/collects")
    Observable<Response<CollectedMeetups>> getMeetupCollectsRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                            @Query("page") int page, @Query("limit") int limit);

    /**
     * A per-meetup check under meetups/{meetupID}/collect. Adding goes through the POST to
     * meetups/collects, whose JsonObject body is the only place the meetup can be given; removal
     * uses the DELETE on this per-meetup path.
     */
    @GET("meetups/{meetupID}/collect")
    Single<Response<isCollection>> getMeetupIsCollectionRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                            @Path("meetupID") String meetupID);

    @POST("meetups/collects")
    Single<Response<BaseResponses>> postMeetupCollectRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    /**
     * An Observable, unlike the Single used to add, though it also emits one Response and
     * completes.
     */
    @DELETE("meetups/{meetupID}/collect")
    Observable<Response<BaseResponses>> deleteMeetupCollectRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                           @Path("meetupID") String meetupID);
}
