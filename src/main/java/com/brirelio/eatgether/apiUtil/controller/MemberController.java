/*
 * Wraps the Retrofit-generated MemberHandler so callers pass plain strings and numbers instead of
 * building headers and request bodies themselves. Each controller owns one Retrofit and handler
 * bound to a base URL; static accessors lazily cache one controller per API version path, while
 * getHandler builds a fresh, uncached handler for any domain. Nearly every request method prefixes
 * the raw access token with "Bearer ", passes the fixed platform string "android", and forwards to
 * the handler, first assembling a Gson JsonObject or JsonArray when the endpoint takes a body. The
 * methods return unexecuted Call objects (or a Single for the Rx variant), so the caller chooses
 * when and on which thread to execute or enqueue them.
 */
package com.brirelio.eatgether.apiUtil.controller;

import com.brirelio.eatgether.apiUtil.handler.MemberHandler;
import com.brirelio.eatgether.apiUtil.model.AliasId;
import com.brirelio.eatgether.apiUtil.model.ApplysAmount;
import com.brirelio.eatgether.apiUtil.model.AttndsAmount;
import com.brirelio.eatgether.apiUtil.model.Avatars;
import com.brirelio.eatgether.apiUtil.model.Blocks;
import com.brirelio.eatgether.apiUtil.model.CollectedAmount;
import com.brirelio.eatgether.apiUtil.model.CouponReceiver;
import com.brirelio.eatgether.apiUtil.model.DailyMatched;
import com.brirelio.eatgether.apiUtil.model.DailyPointsCheck;
import com.brirelio.eatgether.apiUtil.model.Dailypoints;
import com.brirelio.eatgether.apiUtil.model.ExpirationDate;
import com.brirelio.eatgether.apiUtil.model.FansAmount;
import com.brirelio.eatgether.apiUtil.model.FollowingAmount;
import com.brirelio.eatgether.apiUtil.model.Follwers;
import com.brirelio.eatgether.apiUtil.model.FriendInvitation;
import com.brirelio.eatgether.apiUtil.model.Friends;
import com.brirelio.eatgether.apiUtil.model.FriendsAmount;
import com.brirelio.eatgether.apiUtil.model.IsNewbie;
import com.brirelio.eatgether.apiUtil.model.MeetupsAmount;
import com.brirelio.eatgether.apiUtil.model.MemberConfig;
import com.brirelio.eatgether.apiUtil.model.MemberFillup;
import com.brirelio.eatgether.apiUtil.model.MemberIdentitys;
import com.brirelio.eatgether.apiUtil.model.MemberPoints;
import com.brirelio.eatgether.apiUtil.model.MemberRecommends;
import com.brirelio.eatgether.apiUtil.model.MemberReviews;
import com.brirelio.eatgether.apiUtil.model.MemberScores;
import com.brirelio.eatgether.apiUtil.model.MemberVisitors;
import com.brirelio.eatgether.apiUtil.model.MyMeetup;
import com.brirelio.eatgether.apiUtil.model.Points;
import com.brirelio.eatgether.apiUtil.model.PostAmount;
import com.brirelio.eatgether.apiUtil.model.RefreshToken;
import com.brirelio.eatgether.apiUtil.model.Situations;
import com.brirelio.eatgether.apiUtil.model.StatusFollow;
import com.brirelio.eatgether.apiUtil.model.StatusFriend;
import com.brirelio.eatgether.apiUtil.model.TestToken;
import com.brirelio.eatgether.apiUtil.model.Tokens;
import com.brirelio.eatgether.apiUtil.model.UserProfile;
import com.brirelio.eatgether.apiUtil.model.UserSituation;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.apiUtil.serializerInterface.IntegerIOSerializerInterface;
import com.brirelio.eatgether.apiUtil.serializerInterface.LongIOSerializerInterface;
import com.brirelio.eatgether.util.HttpClentUtils;
import com.brirelio.eatgether.util.LogHandler;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;

import java.util.HashSet;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One instance per base URL is enough because every request method is a thin delegate to the
 * handler built in the constructor and keeps no per-request state.
 */
public class MemberController {
    /**
     * Cache for the unversioned root path; filled only by getInstanceV0.
     */
    private static MemberController instance;

    /**
     * Filled by getInstance; the no-arg constructor builds a separate, uncached controller on the
     * same version path.
     */
    private static MemberController instanceV40;
    private static MemberController instanceV41;
    private static MemberController instanceV42;

    /**
     * Assigned once in the constructor and read by every request method; all network work goes
     * through this proxy.
     */
    MemberHandler memberHandler;
    Retrofit retrofit;
    /**
     * Fetched from HttpClentUtils as the instance is created, before the constructor body runs, so
     * the Retrofit builder sees a non-null client.
     */
    OkHttpClient client = HttpClentUtils.getOkhttpClient();
    /**
     * The trailing space is part of the header format: a raw token "abc" is sent as "Bearer abc".
     */
    private static String tokenPrefix = "Bearer ";

    /**
     * Delegates to the version 4.0 path but does not store the result, so each call builds a new
     * Retrofit and handler.
     */
    public MemberController() {
        this("https://api.meetapp.example/v4.0/");
    }

    /**
     * Retrofit rejects a base URL whose path does not end in "/", so every URL passed here,
     * including those in the static accessors, keeps the trailing slash.
     */
    public MemberController(String baseUrl) {
        // Field initializers run before this body, so the shared client from HttpClentUtils is
        // already set when the builder reads it. The RxJava3 adapter lets handler methods that
        // return Single be created; methods returning Call still use the default adaptation.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client)
                // Callbacks on the main thread as Retrofit does on Android; without a main looper (a bare JVM) inline.
                .callbackExecutor(r -> {
                    if (android.os.Looper.getMainLooper() == null) r.run();
                    else new android.os.Handler(android.os.Looper.getMainLooper()).post(r);
                })
                .build();
        // Retrofit parses each interface method's annotations on its first invocation, so a bad
        // annotation in MemberHandler shows up only when that wrapper is first called.
        memberHandler = retrofit.create(MemberHandler.class);
    }

    /**
     * Creates the version 4.0 controller on first use and returns the same object on later calls.
     */
    public static MemberController getInstance() {
        if (instanceV40 == null)
            instanceV40 = new MemberController("https://api.meetapp.example/v4.0/");
        return instanceV40;
    }

    /**
     * Same lazy caching as getInstance, on the version 4.1 path.
     */
    public static MemberController getInstanceV41() {
        if (instanceV41 == null)
            instanceV41 = new MemberController("https://api.meetapp.example/v4.1/");
        return instanceV41;
    }

    /**
     * Same lazy caching, on the version 4.2 path.
     */
    public static MemberController getInstanceV42() {
        if (instanceV42 == null)
            instanceV42 = new MemberController("https://api.meetapp.example/v4.2/");
        return instanceV42;
    }

    /**
     * Same lazy caching, on the root path without a version segment.
     */
    public static MemberController getInstanceV0() {
        if (instance == null)
            instance = new MemberController("https://api.meetapp.example/");
        return instance;
    }
    /**
     * Builds a new client lookup, Retrofit and proxy on every call with nothing cached; no
     * callback executor is set, so Retrofit's platform default applies instead of the
     * constructor's custom one.
     */
    public static MemberHandler getHandler(String domain) {
        OkHttpClient client = HttpClentUtils.getOkhttpClient();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(domain)
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client)
                .build();
        return retrofit.create(MemberHandler.class);
    }
    /**
     * Integer, int, Double and double all share IntegerIOSerializerInterface, and both long types
     * share LongIOSerializerInterface. The date pattern has no zone part and governs
     * java.util.Date fields in the models; the constructor and getHandler both call this, so every
     * Retrofit here parses JSON the same way.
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
     * Every argument is trimmed, so a null argument throws NullPointerException here before any
     * Call exists.
     */
    public Call<Void> postPhoneNember(String phoneCode, String phoneNumber, String language) {
        JsonObject object = new JsonObject();
        object.addProperty("phoneCode", phoneCode.trim());
        object.addProperty("phoneNumber", phoneNumber.trim());
        object.addProperty("language", language.trim());
        return memberHandler.postPhoneNember("android", object);
    }

    /**
     * Same body shape as postRequestTokensRx3; only the return type differs.
     */
    public Call<Tokens> postRequestTokens(String phoneCode, String phoneNumber, String verifyCode) {
        JsonObject object = new JsonObject();
        object.addProperty("phoneCode", phoneCode.trim());
        object.addProperty("phoneNumber", phoneNumber.trim());
        object.addProperty("verifyCode", verifyCode.trim());
        return memberHandler.postRequestTokens("android", object);
    }

    /**
     * The refresh token takes the place of the access token in the authorization argument, with
     * the same "Bearer " prefix.
     */
    public Call<RefreshToken> getTokenRefresh(String refreshToken) {
        return memberHandler.getTokenRefresh("android", tokenPrefix + refreshToken);
    }

    /**
     * Passes neither the platform string nor a token.
     */
    public Call<TestToken> getTestingAuthenticate() {
        return memberHandler.getTestingAuthenticate();
    }

    /**
     * Needs no token; the alias is trimmed, so " ab " is checked as "ab".
     */
    public Call<Void> getAliasExist(String aliasID) {
        return memberHandler.getAliasExist("android", aliasID.trim());
    }

    /**
     * 用戶建立資料
     **/
    public Call<Void> postCreateProfile(String Authorization, String nickname, int gender, String birthday, String cityID, String language) {
        JsonObject object = new JsonObject();
        object.addProperty("nickname", nickname.trim());
        object.addProperty("gender", gender);
        // The caller supplies a date only, and midnight UTC is appended; a value that already
        // carries a time would get a second time suffix.
        object.addProperty("birthday", birthday.trim() + "T00:00:00Z");
        object.addProperty("cityID", cityID.trim());
        object.addProperty("language", language.trim());
        // The whole body, with nickname and birthday, goes to LogHandler at error level.
        LogHandler.LogE("postCreateProfile",object.toString());
        return memberHandler.postCreateProfile("android", tokenPrefix + Authorization, object);
    }

    /**
     * 用戶修改資料
     **/
    public Call<Void> patchProfile(String Authorization, String jobID, String jobTitle, String introduction, String language) {
        JsonObject object = new JsonObject();
        object.addProperty("jobID", jobID.trim());
        object.addProperty("jobTitle", jobTitle.trim());
        // Unlike the other fields, introduction is not trimmed; a null value becomes JSON null,
        // while a null jobID, jobTitle or language throws on trim.
        object.addProperty("introduction", introduction);
        object.addProperty("language", language.trim());
        // Logs under the same tag as postCreateProfile, so both profile writes share one tag.
        LogHandler.LogE("postCreateProfile",object.toString());
        return memberHandler.patchProfile("android", tokenPrefix + Authorization, object);
    }
    /**
     * 修改會員資料
     **/
    public Call<Void> putProfile(String Authorization, String cityID, String nickname, String jobID, String jobTitle, String birthday,
                                 int gender, String introduction, String language) {
        // Builds a partial update: a field goes into the body only when it is non-null and
        // non-empty, so omitted fields are absent rather than null. A whitespace-only value passes
        // the check and is then trimmed to "", so "  " is sent as an empty string.
        JsonObject object = new JsonObject();
        if(cityID!=null){
            if(!cityID.equals("")){
                object.addProperty("cityID", cityID.trim());
            }
        }
        if(nickname!=null){
            if(!nickname.equals("")){
                object.addProperty("nickname", nickname.trim());
            }
        }
        if(jobID!=null){
            if(!jobID.equals("")){
                object.addProperty("jobID", jobID.trim());
            }
        }
        if(jobTitle!=null){
            if(!jobTitle.equals("")){
                object.addProperty("jobTitle", jobTitle.trim());
            }
        }
        if(birthday!=null){
            if(!birthday.equals("")) {
                // Same midnight-UTC suffix as postCreateProfile, added only when a birthday is
                // given.
                object.addProperty("birthday", birthday.trim() + "T00:00:00Z");
            }
        }
        // Only 0 and 1 are sent; any other value, for example -1, leaves gender out, which is how
        // a caller skips it.
        if(gender==0||gender==1){
            object.addProperty("gender", gender);
        }
        if(introduction!=null){
            if(!introduction.equals("")){
                object.addProperty("introduction", introduction);
            }
        }
        // Always sent and always trimmed, so language must be non-null even when every other field
        // is skipped.
        object.addProperty("language", language.trim());
        LogHandler.LogE("putProfile",object.toString());
        return memberHandler.putProfile("android", tokenPrefix + Authorization, object);
    }


    public Call<UserProfile> getProfile(String Authorization, String memberID, String language) {
        // memberID and language are passed through untrimmed.
        return memberHandler.getProfile("android", tokenPrefix + Authorization, memberID, language);
    }

    public Call<Avatars> postAvatars(String Authorization, String... base64s) {
        // Returns null instead of a Call when there is nothing to upload, so callers must check
        // before enqueueing; postAvatars(token) with no images takes this path.
        if(base64s == null) return null;
        if(base64s.length <= 0) return null;
        JsonArray array = new JsonArray();
        for (String s : base64s) {
            // Strings are added unchanged and in argument order.
            array.add(s);
        }
        return memberHandler.postAvatars("android", tokenPrefix + Authorization, array);
    }

    public Call<Void> postFavorMeetupCategory(String Authorization, HashSet<String> tags) {
        JsonArray array = new JsonArray();
        // A null set still produces a request, with an empty array; iteration order of a HashSet
        // is unspecified, so the array order may differ between runs.
        if (tags != null) {
            for (String s : tags) {
                array.add(s);
            }
        }
        LogHandler.LogE("postFavorMeetupCategory",array.toString());
        return memberHandler.postFavorMeetupCategory("android", tokenPrefix + Authorization, array);
    }

    public Call<Void> postRegister(String phoneCode, String phoneNumber, String email, String referenceCode) {
        JsonObject object = new JsonObject();
        object.addProperty("phoneCode", phoneCode.trim());
        object.addProperty("phoneNumber", phoneNumber.trim());
        object.addProperty("email", email.trim());
        // Added only when non-null and non-empty, and, unlike the other fields, not trimmed.
        if(referenceCode!=null){
            if(!referenceCode.equals("")){
                object.addProperty("referenceCode", referenceCode);
            }
        }
        return memberHandler.postRegister("android", object);
    }

    public Call<Dailypoints> getDailyPoints(String Authorization) {
        return memberHandler.getDailyPoints("android", tokenPrefix + Authorization);
    }

    //追蹤別人
    public Call<Void> postFollow(String Authorization, String followUserID) {
        // Follows the pattern of the simple wrappers below: token prefix plus platform string,
        // with the ID passed as given.
        return memberHandler.postFollow("android", tokenPrefix + Authorization, followUserID);
    }

    //不追蹤別人
    public Call<Void> deleteFollow(String Authorization, String followingID) {
        return memberHandler.deleteFollow("android", tokenPrefix + Authorization, followingID);
    }

    //移除粉絲
    public Call<Void> deleteFans(String Authorization, String memberID) {
        return memberHandler.deleteFans("android", tokenPrefix + Authorization, memberID);
    }

    //取得粉絲數量。
    public Call<FansAmount> getFansAmount(String Authorization, String memberID) {
        return memberHandler.getFansAmount("android", tokenPrefix + Authorization, memberID);
    }

    //取得追蹤數量。
    public Call<FollowingAmount> getFollowingAmount(String Authorization, String memberID) {
        return memberHandler.getFollowingAmount("android", tokenPrefix + Authorization, memberID);
    }

    //取得粉絲清單。
    public Call<Follwers> getFansList(String Authorization, String memberID, int page) {
        // page is forwarded unchanged; no bounds are checked here.
        return memberHandler.getFansList("android", tokenPrefix + Authorization, memberID, page);
    }

    //取得追蹤清單
    public Call<Follwers> getFollowingList(String Authorization, int page) {
        // Takes no memberID, only the token and page.
        return memberHandler.getFollowingList("android", tokenPrefix + Authorization, page);
    }

    //取得用戶ID顯示名（Alias ID）
    public Call<AliasId> getAliasId(String Authorization) {
        return memberHandler.getAliasId("android", tokenPrefix + Authorization);
    }

    //修改Alias ID
    public Call<Void> putAliasId(String Authorization, String aliasID) {
        JsonObject object = new JsonObject();
        // Trimmed before sending; a null alias throws.
        object.addProperty("aliasID", aliasID.trim());
        return memberHandler.putAliasId("android", tokenPrefix + Authorization, object);
    }

    //取得設定身分
    public Call<MemberIdentitys> getIdentity(String Authorization) {
        return memberHandler.getIdentity("android", tokenPrefix + Authorization);
    }

    //取得頭像
    public Call<Avatars> getAvatar(String Authorization, String memberID) {
        return memberHandler.getAvatar("android", tokenPrefix + Authorization, memberID);
    }

    //更改Email.
    public Call<Void> patchEmail(String Authorization, String email) {
        JsonObject object = new JsonObject();
        // Trimmed before sending; a null email throws.
        object.addProperty("email", email.trim());
        return memberHandler.patchEmail("android", tokenPrefix + Authorization, object);
    }

    public Call<Void> postFriendInvitation(String Authorization, String memberID, String comments, int points) {
        JsonObject object = new JsonObject();
        // comments is trimmed (null throws) and points is sent as a JSON number, while memberID
        // travels as a separate handler argument, not in the body.
        object.addProperty("comments", comments.trim());
        object.addProperty("points", points);
        return memberHandler.postFriendInvitation("android", tokenPrefix + Authorization, memberID, object);
    }

    public Call<Void> patchAcceptFriendInvitation(String Authorization, String memberID) {
        return memberHandler.patchAcceptFriendInvitation("android", tokenPrefix + Authorization, memberID);
    }

    public Call<Void> deleteFriend(String Authorization, String memberID) {
        return memberHandler.deleteFriend("android", tokenPrefix + Authorization, memberID);
    }

    public Call<FriendsAmount> getFriendAmount(String Authorization, String memberID) {
        return memberHandler.getFriendAmount("android", tokenPrefix + Authorization, memberID);
    }

    public Call<CollectedAmount> getCollectedAmount(String Authorization, String memberID) {
        return memberHandler.getCollectedAmount("android", tokenPrefix + Authorization, memberID);
    }

    public Call<PostAmount> getPostAmount(String Authorization, String memberID) {
        return memberHandler.getPostAmount("android", tokenPrefix + Authorization, memberID);
    }

    public Call<Friends> getFriendList(String Authorization, int page) {
        return memberHandler.getFriendList("android", tokenPrefix + Authorization, page);
    }

    public Call<Blocks> getBlockList(String Authorization, String memberID, int pageIndex) {
        // pageIndex is forwarded unchanged, like page in the other list calls.
        return memberHandler.getBlockList("android", tokenPrefix + Authorization, memberID, pageIndex);
    }

    public Call<Void> postBlock(String Authorization, String memberID) {
        return memberHandler.postBlock("android", tokenPrefix + Authorization, memberID);
    }

    public Call<Void> deleteBlock(String Authorization, String memberID) {
        return memberHandler.deleteBlock("android", tokenPrefix + Authorization, memberID);
    }

    public Call<StatusFriend> getFriendStatus(String Authorization, String memberID) {
        return memberHandler.getFriendStatus("android", tokenPrefix + Authorization, memberID);
    }

    public Call<StatusFollow> getFollowStatus(String Authorization, String memberID) {
        return memberHandler.getFollowStatus("android", tokenPrefix + Authorization, memberID);
    }

    //刪除頭像
    public Call<Void> postProfileAvatarRemove(String Authorization, String memberID, String... fileNames) {
        // Unlike postAvatars, null or empty input still yields a Call, carrying an empty array.
        JsonArray array = new JsonArray();
        if (fileNames != null) {
            for (String s : fileNames) {
                array.add(s);
            }
        }
        return memberHandler.postProfileAvatarRemove("android", tokenPrefix + Authorization, memberID, array);
    }

    public Call<MeetupsAmount> getMeetupAmount(String Authorization, String memberID) {
        return memberHandler.getMeetupAmount("android", tokenPrefix + Authorization, memberID);
    }

    public Call<ApplysAmount> getApplyAmount(String Authorization, String memberID) {
        return memberHandler.getApplyAmount("android", tokenPrefix + Authorization, memberID);
    }

    public Call<AttndsAmount> getAttendAmount(String Authorization, String memberID) {
        return memberHandler.getAttendAmount("android", tokenPrefix + Authorization, memberID);
    }

    public Call<MemberScores> getMemberScores(String Authorization, String memberID) {
        return memberHandler.getMemberScores("android", tokenPrefix + Authorization, memberID);
    }

    public Call<MemberReviews> getMemberReviews(String Authorization, String memberID, String orderby) {
        return memberHandler.getMemberReviews("android", tokenPrefix + Authorization, memberID, orderby);
    }

    public Call<MemberPoints> getMemberPoints(String Authorization) {
        return memberHandler.getMemberPoints("android", tokenPrefix + Authorization);
    }

    public Call<MemberRecommends> getMemberRecommended(String Authorization, String language) {
        return memberHandler.getMemberRecommended("android", tokenPrefix + Authorization, language);
    }

    public Call<MemberVisitors> getMemberVisitors(String Authorization, String language) {
        // Shares one handler endpoint with getThreeVisitorPhoto; the third argument "list" selects
        // the mode.
        return memberHandler.getMemberVisitors("android", tokenPrefix + Authorization, "list", language);
    }
    public Call<MemberVisitors> getThreeVisitorPhoto(String Authorization, String language) {
        // Same endpoint as getMemberVisitors with the mode string "latest" instead of "list".
        return memberHandler.getMemberVisitors("android", tokenPrefix + Authorization, "latest", language);
    }

    public Call<MyMeetup> getMymeetUp(String Authorization, String memberID) {
        return memberHandler.getMymeetUp("android", tokenPrefix + Authorization, memberID);
    }

    public Call<ExpirationDate> getVipExpirationDate(String Authorization) {
        return memberHandler.getVipExpirationDate("android", tokenPrefix + Authorization);
    }

    public Call<Void> postReviewReply(String Authorization, String meetupID, String memberID, String comments) {
        JsonObject object = new JsonObject();
        // comments is not trimmed; a null value is sent as JSON null.
        object.addProperty("comments", comments);
        return memberHandler.postReviewReply("android", tokenPrefix + Authorization, meetupID, memberID, object);
    }

    public Call<Void> patchReviewReply(String Authorization, String meetupID, String memberID, String comments) {
        JsonObject object = new JsonObject();
        // Same untrimmed body as postReviewReply; only the handler method differs.
        object.addProperty("comments", comments);
        return memberHandler.patchReviewReply("android", tokenPrefix + Authorization, meetupID, memberID, object);
    }

    public Call<Void> deleteReviewReply(String Authorization, String meetupID, String memberID) {
        return memberHandler.deleteReviewReply("android", tokenPrefix + Authorization, meetupID, memberID);
    }

    public Call<FriendInvitation> getInvitation(String Authorization, String memberID) {
        return memberHandler.getInvitation("android", tokenPrefix + Authorization, memberID);
    }

    public Call<CouponReceiver> postCoupon(String Authorization, String code) {
        JsonObject object = new JsonObject();
        // The code is sent as given, without trimming.
        object.addProperty("code", code);
        return memberHandler.postCoupon("android", tokenPrefix + Authorization, object);
    }

    public Call<DailyMatched> getMatched(String Authorization, String language) {
        return memberHandler.getMatched("android", tokenPrefix + Authorization, language);
    }

    public Call<Void> postRecordMatched(String Authorization, String memberID) {
        return memberHandler.postRecordMatched("android", tokenPrefix + Authorization, memberID);
    }
    /**
     * 取得填滿會員
     **/
    public Call<MemberFillup> getFillupMembers(String Authorization, String countryID, int gender, int limit, String language) {
        // gender and limit are turned into strings by concatenation, so 1 and 20 are sent as "1"
        // and "20".
        return memberHandler.getFillupMembers("android", tokenPrefix + Authorization, countryID, gender+"", limit+"", language);
    }

    /**
     * 更新大頭貼
     **/
    public Call<Void> patchAvaterCover(String Authorization, String fileName) {
        JsonObject object = new JsonObject();
        // fileName is sent as given; a null value becomes JSON null.
        object.addProperty("fileName", fileName);
        return memberHandler.patchAvaterCover("android", tokenPrefix + Authorization, object);
    }

    //取得會員設定
    public Call<MemberConfig> getMemberConfig(String Authorization) {
        return memberHandler.getMemberConfig("android", tokenPrefix + Authorization);
    }
    public Call<Void> patchMymeetupConfig(String Authorization, boolean isMeetupHistoryPublic) {
        JsonObject object = new JsonObject();
        // Passes a one-key object that patchMemberConfig wraps under "configurations".
        object.addProperty("isMeetupHistoryPublic", isMeetupHistoryPublic);
        return patchMemberConfig(Authorization,object);
    }
    public Call<Void> patchIdentityConfig(String Authorization, String identity) {
        JsonObject object = new JsonObject();
        // Same wrapping as patchMymeetupConfig, with a string value under "identity".
        object.addProperty("identity", identity);
        return patchMemberConfig(Authorization,object);
    }
    /**
     * Nests the given object one level down, so true from patchMymeetupConfig becomes
     * {"configurations":{"isMeetupHistoryPublic":true}}.
     */
    private Call<Void> patchMemberConfig(String Authorization, JsonObject configurations) {
        JsonObject object = new JsonObject();
        object.add("configurations", configurations);
        return memberHandler.patchMemberConfig("android", tokenPrefix + Authorization, object);
    }

    //取得用戶平均邀請評分
    public Call<Points> getMemberAcceptInviteAvg(String Authorization, String memberID) {
        return memberHandler.getMemberAcceptInviteAvg("android", tokenPrefix + Authorization,memberID);
    }
    //取得每日點數狀態
    public Call<DailyPointsCheck> getDailyPointsCheck(String Authorization) {
        return memberHandler.getDailyPointsCheck("android", tokenPrefix + Authorization);
    }
    //生成推薦碼
    public Call<Void> getPointReferral(String Authorization) {
        // A GET that returns no body; success is read from the response status alone.
        return memberHandler.getPointReferral("android", tokenPrefix + Authorization);
    }
    //綁定別人推薦碼
    public Call<Void> postPointReferral(String Authorization,String memberAliasID) {
        // memberAliasID is passed as its own argument, not in a JSON body.
        return memberHandler.postPointReferral("android", tokenPrefix + Authorization,memberAliasID);
    }
    //取得現況
    public Call<Situations> getSituation(String Authorization,String lanCode, int limit,int page) {
        // Parameter order differs between the two layers: lanCode comes first here but last in the
        // handler call, after limit and page.
        return memberHandler.getSituation("android", tokenPrefix + Authorization,limit,page,lanCode);
    }
    //取得單一會員現況
    public Call<UserSituation> getSituationById(String Authorization,String lanCode, String memberID) {
        // As with getSituation, lanCode moves to the end, after memberID.
        return memberHandler.getSituationById("android", tokenPrefix + Authorization,memberID,lanCode);
    }
    //提升新加好友邀請上限
    public Call<BaseResponses> postFriendInviteBreakVipLimit(String Authorization, String message, int points,String targetMemberID) {
        // All three fields are sent as given, with no trimming or null checks; points goes as a
        // JSON number.
        JsonObject object = new JsonObject();
        object.addProperty("message", message);
        object.addProperty("points", points);
        object.addProperty("targetMemberID", targetMemberID);
        return memberHandler.postFriendInviteBreakVipLimit("android", tokenPrefix + Authorization,object);
    }

    //提升重新拜訪上限
    public Call<BaseResponses> postVisitorRevisitBreakVipLimit(String Authorization) {
        // Sends only the token and platform string, with no body.
        return memberHandler.postVisitorRevisitBreakVipLimit("android", tokenPrefix + Authorization);
    }
    //取得是否為新手
    public Call<IsNewbie> getIsNewbie(String Authorization,  String targetMemberID) {
        // targetMemberID is forwarded unchanged.
        return memberHandler.getIsNewbie("android", tokenPrefix + Authorization,targetMemberID);
    }

    /**
     * Builds the same body as postRequestTokens. Because the element type is Response, the Single
     * emits non-2xx replies as Response values and signals an error only on I/O or conversion
     * failure, so callers must check isSuccessful.
     */
    public io.reactivex.rxjava3.core.Single<Response<Tokens>> postRequestTokensRx3(String phoneCode, String phoneNumber, String verifyCode) {
        JsonObject object = new JsonObject();
        object.addProperty("phoneCode", phoneCode.trim());
        object.addProperty("phoneNumber", phoneNumber.trim());
        object.addProperty("verifyCode", verifyCode.trim());
        return memberHandler.postRequestTokensRx3("android", object);
    }

}
