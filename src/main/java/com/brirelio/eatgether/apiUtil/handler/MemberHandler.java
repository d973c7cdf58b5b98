/*
 * Declares the member-facing REST endpoints as one Retrofit interface: sign-in and token exchange,
 * alias ids, profile and settings, avatars, social links, counters, reviews, points and credits,
 * and discovery lists. Many endpoints appear twice. One form returns a Call whose body is decoded
 * directly. The other, suffixed Rx3 or Rx, returns a Single of Response, which emits non-2xx
 * statuses instead of failing. The paths have no leading slash, so they resolve under the base
 * URL's path. Member paths use either the literal me segment or a memberID path value.
 */
package com.brirelio.eatgether.apiUtil.handler;

import com.brirelio.eatgether.apiUtil.model.*;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.JsonArray;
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
 * Member endpoints. Every method sends the platform ("android") and, when signed in, the bearer
 * token as headers.
 */
public interface MemberHandler {

    // sign-in and tokens
    @POST("auth/phone")
    Call<Void> postPhoneNember(@Header("Platform") String platform, @Body JsonObject body);

    /**
     * Nothing is sent until execute or enqueue is called on the Call, and a non-2xx reply leaves
     * body() null, so callers check isSuccessful before reading Tokens.
     */
    @POST("auth/tokens")
    Call<Tokens> postRequestTokens(@Header("Platform") String platform, @Body JsonObject body);

    /**
     * Sends the same request as postRequestTokens, but the Single emits a Response for any HTTP
     * status and fails only on I/O or conversion errors; the request goes out on subscription.
     */
    @POST("auth/tokens")
    Single<Response<Tokens>> postRequestTokensRx3(@Header("Platform") String platform, @Body JsonObject body);

    /**
     * Sends no Authorization header, so the call does not depend on a stored token.
     */
    @POST("auth/voice-code")
    Single<Response<BaseResponses>> postRequestVoiceCode(@Header("Platform") String platform, @Body JsonObject body);

    /**
     * The Authorization header carries the renew token rather than an access token, and Retrofit
     * sends the string verbatim, so any scheme prefix must already be part of renewToken; a null
     * value drops the header.
     */
    @GET("auth/tokens/refresh")
    Call<RefreshToken> getTokenRefresh(@Header("Platform") String platform, @Header("Authorization") String renewToken);

    /**
     * The only method here that takes no parameters, so it sends neither a Platform nor an
     * Authorization header.
     */
    @GET("auth/testing")
    Call<TestToken> getTestingAuthenticate();

    /**
     * With Call<Void> any response body is discarded, and success is read only from the status
     * code of the returned Response.
     */
    @POST("auth/register")
    Call<Void> postRegister(@Header("Platform") String platform, @Body JsonObject body);

    /**
     * Returns the registration state of the signed-in member through the literal me segment,
     * wrapped in Response so that error statuses still emit.
     */
    @GET("members/me/register-status")
    Single<Response<RegisterStatus>> getRegisterStatus(@Header("Platform") String platform, @Header("Authorization") String token);

    @POST("members/me/endpoint")
    Single<Response<BaseResponses>> postMemberEndpointRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    // alias id
    @GET("members/alias/{aliasID}/exist")
    Call<Void> getAliasExist(@Header("Platform") String platform, @Path("aliasID") String aliasID);

    /**
     * Sends no Authorization header, so the alias check needs no token. With Void, the answer lies
     * only in the status code, and a null aliasID throws IllegalArgumentException when the request
     * is built.
     */
    @GET("members/alias/{aliasID}/exist")
    Single<Response<Void>> getAliasExistRx3(@Header("Platform") String platform, @Path("aliasID") String aliasID);

    @GET("members/me/alias")
    Call<AliasId> getAliasId(@Header("Platform") String platform, @Header("Authorization") String token);

    @PUT("members/me/alias")
    Call<Void> putAliasId(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    /**
     * Sends the same PUT as putAliasId, but decodes the reply into BaseResponses and emits it
     * inside a Response instead of discarding it.
     */
    @PUT("members/me/alias")
    Single<Response<BaseResponses>> putAliasIdRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    // profile
    @POST("members/me/profile")
    Call<Void> postCreateProfile(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    @POST("members/me/profile/data")
    Single<Response<BaseResponses>> postMemberProfileRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    /**
     * postCreateProfile and putProfile use this same members/me/profile path, and only the HTTP
     * method differs, so changing the annotation changes which server operation runs.
     */
    @PATCH("members/me/profile")
    Call<Void> patchProfile(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    @PUT("members/me/profile")
    Call<Void> putProfile(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    @PUT("members/me/profile")
    Single<Response<BaseResponses>> putProfileRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    /**
     * memberID is URL-encoded into one path segment, so a slash inside it becomes %2F rather than
     * an extra segment; a null language is left out of the query.
     */
    @GET("members/{memberID}/profile")
    Call<UserProfile> getProfile(@Header("Platform") String platform, @Header("Authorization") String token,
                                 @Path("memberID") String memberID, @Query("language") String language);

    @GET("members/{memberID}/profile/info")
    Single<Response<ProfileInfo>> getProfileInfoRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                        @Path("memberID") String memberID, @Query("language") String language);

    @GET("members/{memberID}/base-info")
    Single<Response<MemberBaseInfo>> getMemberBaseInfoRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                              @Path("memberID") String memberID);

    @PATCH("members/me/email")
    Call<Void> patchEmail(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    @PATCH("members/me/email")
    Single<Response<BaseResponses>> patchEmailRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    @POST("members/me/additional-info")
    Single<Response<BaseResponses>> postAdditionalInfo(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    /**
     * Takes only the header pair and returns a model; it has no path or query values.
     */
    @GET("members/me/additional-info/needed")
    Single<Response<NeedSetAdditionalInfo>> getIsNeedSetAdditionalInfo(@Header("Platform") String platform, @Header("Authorization") String token);

    @GET("members/me/match-preference")
    Single<Response<MatchPreference>> getMatchPreference(@Header("Platform") String platform, @Header("Authorization") String token);

    @GET("members/{memberID}/tags")
    Single<Response<MemberTags>> getMemberTags(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    /**
     * The body is a JsonArray rather than an object, so the request body is a bare JSON array; the
     * Rx3 form below sends the same array.
     */
    @POST("members/me/favor-categories")
    Call<Void> postFavorMeetupCategory(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonArray body);

    @POST("members/me/favor-categories")
    Single<Response<BaseResponses>> postFavorMeetupCategoryRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonArray body);

    @GET("members/me/identity")
    Call<MemberIdentitys> getIdentity(@Header("Platform") String platform, @Header("Authorization") String token);

    @GET("members/me/config")
    Call<MemberConfig> getMemberConfig(@Header("Platform") String platform, @Header("Authorization") String token);

    @GET("members/me/config")
    Single<Response<MemberConfig>> getMemberConfigRx3(@Header("Platform") String platform, @Header("Authorization") String token);

    @PATCH("members/me/config")
    Call<Void> patchMemberConfig(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    /**
     * Deletes the signed-in account through the literal me segment and sends no body.
     */
    @DELETE("members/me")
    Single<Response<BaseResponses>> deleteAccountRx3(@Header("Platform") String platform, @Header("Authorization") String token);

    @GET("members/me/privacy")
    Single<Response<PrivacySettings>> getPrivacySettingsRx3(@Header("Platform") String platform, @Header("Authorization") String token);

    @PATCH("members/me/privacy")
    Single<Response<BaseResponses>> patchPrivacySettingsRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    // avatars
    @GET("members/{memberID}/avatars")
    Call<Avatars> getAvatar(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    /**
     * Declared the same as getAvatarRx3, so both send one identical GET and emit the same Response
     * type.
     */
    @GET("members/{memberID}/avatars")
    Single<Response<Avatars>> getAvatarRx(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @GET("members/{memberID}/avatars")
    Single<Response<Avatars>> getAvatarRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    /**
     * Sends avatar entries as a JSON array and, unlike most writes in this interface, decodes the
     * reply into Avatars.
     */
    @POST("members/me/avatars")
    Call<Avatars> postAvatars(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonArray body);

    @PATCH("members/me/avatars/cover")
    Call<Void> patchAvaterCover(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    /**
     * Removal uses a POST with a JsonArray body under a memberID path, rather than a DELETE under
     * me.
     */
    @POST("members/{memberID}/avatars/remove")
    Call<Void> postProfileAvatarRemove(@Header("Platform") String platform, @Header("Authorization") String token,
                                       @Path("memberID") String memberID, @Body JsonArray body);

    // follow, fans, friends, blocks
    @POST("members/{memberID}/follow")
    Call<Void> postFollow(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    /**
     * Follow and unfollow share one path and differ only by POST versus DELETE; neither sends a
     * body.
     */
    @POST("members/{memberID}/follow")
    Single<Response<BaseResponses>> postFollowRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @DELETE("members/{memberID}/follow")
    Call<Void> deleteFollow(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @DELETE("members/{memberID}/follow")
    Single<Response<BaseResponses>> deleteFollowRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    /**
     * memberID here names a fan of the signed-in member, placed after me/fans, not the member
     * whose fans are listed.
     */
    @DELETE("members/me/fans/{memberID}")
    Call<Void> deleteFans(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @GET("members/{memberID}/fans/amount")
    Call<FansAmount> getFansAmount(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @GET("members/{memberID}/following/amount")
    Call<FollowingAmount> getFollowingAmount(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    /**
     * Only page is sent, and as a primitive int it is always present, so page=1 yields page=1 with
     * no limit parameter.
     */
    @GET("members/{memberID}/fans")
    Call<Follwers> getFansList(@Header("Platform") String platform, @Header("Authorization") String token,
                               @Path("memberID") String memberID, @Query("page") int page);

    @GET("members/me/following")
    Call<Follwers> getFollowingList(@Header("Platform") String platform, @Header("Authorization") String token, @Query("page") int page);

    @GET("members/{memberID}/follow/status")
    Call<StatusFollow> getFollowStatus(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @GET("members/me/follow/recommend")
    Single<Response<RecommendFollowMembers>> getRecommendFollowRx3(@Header("Platform") String platform, @Header("Authorization") String token);

    /**
     * Of the friend-invitation calls, only this send carries a JSON body; accepting uses PATCH
     * with the path alone.
     */
    @POST("members/{memberID}/friend/invitation")
    Call<Void> postFriendInvitation(@Header("Platform") String platform, @Header("Authorization") String token,
                                    @Path("memberID") String memberID, @Body JsonObject body);

    @POST("members/friend/invitation/break-vip-limit")
    Call<BaseResponses> postFriendInviteBreakVipLimit(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    @GET("members/{memberID}/friend/invitation")
    Call<FriendInvitation> getInvitation(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    /**
     * Fetches the same invitation as getInvitation, but emits it inside a Response.
     */
    @GET("members/{memberID}/friend/invitation")
    Single<Response<FriendInvitation>> getInvitationRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @PATCH("members/{memberID}/friend/invitation/accept")
    Call<Void> patchAcceptFriendInvitation(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @PATCH("members/{memberID}/friend/invitation/accept")
    Single<Response<BaseResponses>> patchAcceptFriendInvitationRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @DELETE("members/{memberID}/friend")
    Call<Void> deleteFriend(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @DELETE("members/{memberID}/friend")
    Single<Response<BaseResponses>> deleteFriendRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @GET("members/{memberID}/friends/amount")
    Call<FriendsAmount> getFriendAmount(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    /**
     * Pages the signed-in member's friends with page alone; there is no limit parameter.
     */
    @GET("members/me/friends")
    Call<Friends> getFriendList(@Header("Platform") String platform, @Header("Authorization") String token, @Query("page") int page);

    @GET("members/{memberID}/friend/status")
    Call<StatusFriend> getFriendStatus(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    /**
     * Unlike the friend list, the block list takes a memberID path as well as page.
     */
    @GET("members/{memberID}/blocks")
    Call<Blocks> getBlockList(@Header("Platform") String platform, @Header("Authorization") String token,
                              @Path("memberID") String memberID, @Query("page") int page);

    @POST("members/{memberID}/block")
    Call<Void> postBlock(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @DELETE("members/{memberID}/block")
    Call<Void> deleteBlock(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    // amounts
    @GET("members/{memberID}/collected/amount")
    Call<CollectedAmount> getCollectedAmount(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @GET("members/{memberID}/posts/amount")
    Call<PostAmount> getPostAmount(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    /**
     * The amount endpoints here each take one memberID path and decode into their own small model.
     */
    @GET("members/{memberID}/meetups/amount")
    Call<MeetupsAmount> getMeetupAmount(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @GET("members/{memberID}/applies/amount")
    Call<ApplysAmount> getApplyAmount(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @GET("members/{memberID}/attends/amount")
    Call<AttndsAmount> getAttendAmount(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    /**
     * Has no page or limit, so the whole result comes back in one MyMeetup.
     */
    @GET("members/{memberID}/meetups")
    Call<MyMeetup> getMymeetUp(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    // reviews and scores
    @GET("members/{memberID}/scores")
    Call<MemberScores> getMemberScores(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    /**
     * A null orderby is left out of the query.
     */
    @GET("members/{memberID}/reviews")
    Call<MemberReviews> getMemberReviews(@Header("Platform") String platform, @Header("Authorization") String token,
                                         @Path("memberID") String memberID, @Query("orderby") String orderby);

    /**
     * filter is a String and may be null to leave it out, while page and limit are ints and always
     * sent; filter=null, page=1, limit=10 gives page=1&limit=10.
     */
    @GET("members/{memberID}/reviews/v2")
    Single<Response<MemberReviewsV2>> getMemberReviewsRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                              @Path("memberID") String memberID, @Query("filter") String filter,
                                                              @Query("page") int page, @Query("limit") int limit);

    /**
     * Takes two path values: memberID fills the first segment and targetID the segment after from,
     * so swapping the arguments requests a different pair.
     */
    @GET("members/{memberID}/reviews/from/{targetID}")
    Single<Response<MemberReviewsV2>> getMemberFromSpecificMemberReviewsRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                                                @Path("memberID") String memberID, @Path("targetID") String targetID,
                                                                                @Query("page") int page, @Query("limit") int limit);

    @GET("members/{memberID}/reviews/random")
    Single<Response<RandomReviewV6>> getRandomReview(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @GET("members/{memberID}/reviews/pins")
    Single<Response<MemberReviewsV2>> getPinReviewsRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @POST("members/me/reviews/pins")
    Single<Response<BaseResponses>> postPinReviewsRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    @HTTP(method = "DELETE", path = "members/me/reviews/pins", hasBody = true)
    Single<Response<BaseResponses>> deletePinReviewsRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    /**
     * Reply endpoints sit under meetups, not members, and need both meetupID and memberID; POST,
     * PATCH and DELETE below all address this same reply path.
     */
    @POST("meetups/{meetupID}/reviews/{memberID}/reply")
    Call<Void> postReviewReply(@Header("Platform") String platform, @Header("Authorization") String token,
                               @Path("meetupID") String meetupID, @Path("memberID") String memberID, @Body JsonObject body);

    @POST("meetups/{meetupID}/reviews/{memberID}/reply")
    Single<Response<BaseResponses>> postReviewReplyRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                           @Path("meetupID") String meetupID, @Path("memberID") String memberID, @Body JsonObject body);

    @PATCH("meetups/{meetupID}/reviews/{memberID}/reply")
    Call<Void> patchReviewReply(@Header("Platform") String platform, @Header("Authorization") String token,
                                @Path("meetupID") String meetupID, @Path("memberID") String memberID, @Body JsonObject body);

    @PATCH("meetups/{meetupID}/reviews/{memberID}/reply")
    Single<Response<BaseResponses>> patchReviewReplyRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                            @Path("meetupID") String meetupID, @Path("memberID") String memberID, @Body JsonObject body);

    @DELETE("meetups/{meetupID}/reviews/{memberID}/reply")
    Call<Void> deleteReviewReply(@Header("Platform") String platform, @Header("Authorization") String token,
                                 @Path("meetupID") String meetupID, @Path("memberID") String memberID);

    @DELETE("meetups/{meetupID}/reviews/{memberID}/reply")
    Single<Response<BaseResponses>> deleteReviewReplyRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                             @Path("meetupID") String meetupID, @Path("memberID") String memberID);

    @GET("members/{memberID}/invite-score")
    Call<Points> getMemberAcceptInviteAvg(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    // points, credits, subscriptions
    @GET("members/me/points/daily")
    Call<Dailypoints> getDailyPoints(@Header("Platform") String platform, @Header("Authorization") String token);

    @GET("members/me/points/daily/check")
    Call<DailyPointsCheck> getDailyPointsCheck(@Header("Platform") String platform, @Header("Authorization") String token);

    /**
     * Returns the signed-in member's points; the path has no member value, so it cannot read
     * another member's points.
     */
    @GET("members/me/points")
    Call<MemberPoints> getMemberPoints(@Header("Platform") String platform, @Header("Authorization") String token);

    @GET("members/me/points/referral")
    Call<Void> getPointReferral(@Header("Platform") String platform, @Header("Authorization") String token);

    /**
     * aliasID goes into the path and the POST sends no body; a null aliasID throws when the
     * request is built.
     */
    @POST("members/me/points/referral/{aliasID}")
    Call<Void> postPointReferral(@Header("Platform") String platform, @Header("Authorization") String token, @Path("aliasID") String aliasID);

    @POST("members/me/coupon")
    Call<CouponReceiver> postCoupon(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    @GET("members/me/vip/expiration")
    Call<ExpirationDate> getVipExpirationDate(@Header("Platform") String platform, @Header("Authorization") String token);

    /**
     * Uses a Single of Response, so a non-2xx reply still emits, with body() null, instead of
     * failing.
     */
    @GET("members/me/credits")
    Single<Response<CreditAvailable>> getCreditAvailable(@Header("Platform") String platform, @Header("Authorization") String token);

    /**
     * creditType fills the path segment before receive, so its value selects which credit the
     * request targets; no body is sent.
     */
    @POST("members/me/credits/{creditType}/receive")
    Single<Response<BaseResponses>> postCreditReceive(@Header("Platform") String platform, @Header("Authorization") String token, @Path("creditType") String creditType);

    /**
     * The witness type is a path segment here but a query parameter in getOneWitnessRx3, so a null
     * type throws here, whereas there it is simply left out.
     */
    @GET("members/witness/{type}")
    Single<Response<WitnessList>> getAllWitnessRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Path("type") String type);

    @GET("members/witness/one")
    Single<Response<Witness>> getOneWitnessRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Query("type") String type);

    // recall / awakened
    @GET("members/me/recalled")
    Single<Response<MemberRecalledPlan>> getIsRecalled(@Header("Platform") String platform, @Header("Authorization") String token);

    @GET("members/me/awakened")
    Single<Response<AwakenedStatus>> getIsAwakenedRx3(@Header("Platform") String platform, @Header("Authorization") String token);

    /**
     * Posts a caller-built JSON body, unlike the two awakened and recalled reads above, which take
     * headers only.
     */
    @POST("members/me/awakened/reward")
    Single<Response<BaseResponses>> postTakeAwakenedReward(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    // recommendations, matching, visitors, situations
    @GET("members/recommended")
    Call<MemberRecommends> getMemberRecommended(@Header("Platform") String platform, @Header("Authorization") String token, @Query("language") String language);

    /**
     * The Call and Rx3 forms of visitors send identical mode and language queries, and a null
     * value in either is left out.
     */
    @GET("members/visitors")
    Call<MemberVisitors> getMemberVisitors(@Header("Platform") String platform, @Header("Authorization") String token,
                                           @Query("mode") String mode, @Query("language") String language);

    @GET("members/visitors")
    Single<Response<MemberVisitors>> getMemberVisitorsRx3(@Header("Platform") String platform, @Header("Authorization") String token,
                                                              @Query("mode") String mode, @Query("language") String language);

    /**
     * Sends no body and no parameters beyond the header pair.
     */
    @POST("members/visitors/break-vip-limit")
    Call<BaseResponses> postVisitorRevisitBreakVipLimit(@Header("Platform") String platform, @Header("Authorization") String token);

    @GET("members/matched")
    Call<DailyMatched> getMatched(@Header("Platform") String platform, @Header("Authorization") String token, @Query("language") String language);

    /**
     * Sends a POST with no body for the given memberID.
     */
    @POST("members/{memberID}/matched")
    Call<Void> postRecordMatched(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    /**
     * limit here is a String, unlike the int limits elsewhere, so it can be null and is then left
     * out of the query, like the other three parameters.
     */
    @GET("members/fillup")
    Call<MemberFillup> getFillupMembers(@Header("Platform") String platform, @Header("Authorization") String token,
                                        @Query("countryID") String countryID, @Query("gender") String gender,
                                        @Query("limit") String limit, @Query("language") String language);

    /**
     * Query order follows parameter order, so limit=20, page=1, language="en" gives
     * limit=20&page=1&language=en.
     */
    @GET("members/situations")
    Call<Situations> getSituation(@Header("Platform") String platform, @Header("Authorization") String token,
                                  @Query("limit") int limit, @Query("page") int page, @Query("language") String language);

    @GET("members/{memberID}/situation")
    Call<UserSituation> getSituationById(@Header("Platform") String platform, @Header("Authorization") String token,
                                         @Path("memberID") String memberID, @Query("language") String language);

    /**
     * As with every Call method here, nothing is sent until execute or enqueue, and a non-2xx
     * reply leaves body() null, so callers check isSuccessful before reading IsNewbie.
     */
    @GET("members/{memberID}/newbie")
    Call<IsNewbie> getIsNewbie(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);
}
