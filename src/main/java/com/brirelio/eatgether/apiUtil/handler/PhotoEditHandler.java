/*
 * Declares the Retrofit endpoints that read, add and remove a member's profile photos and pick one
 * as the cover. Each returns an RxJava3 Observable of the raw Response, which emits once per
 * request and does not turn HTTP error codes into errors.
 */
package com.brirelio.eatgether.apiUtil.handler;

import com.brirelio.eatgether.apiUtil.model.Avatars;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Profile photos, on the v0 Retrofit of NetworkModule, so the paths carry their version.
 */
public interface PhotoEditHandler {

    /**
     * Despite the method name, this is a PATCH. The Response<Void> carries only status and
     * headers.
     */
    @PATCH("v4.0/members/me/avatars/cover")
    Observable<Response<Void>> postAvatarChange(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);

    @GET("v4.0/members/{memberID}/avatars")
    Observable<Response<Avatars>> getAvatar(@Header("Platform") String platform, @Header("Authorization") String token, @Path("memberID") String memberID);

    @POST("v4.0/members/me/avatars")
    Observable<Response<Avatars>> postAvatars(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonArray body);

    /**
     * Removal uses POST with a JSON array body rather than DELETE. It takes a member ID in the
     * path, whereas adding a photo targets me.
     */
    @POST("v4.0/members/{memberID}/avatars/remove")
    Observable<Response<Void>> postProfileAvatarRemove(@Header("Platform") String platform, @Header("Authorization") String token,
                                                       @Path("memberID") String memberID, @Body JsonArray body);
}
