/*
 * Declares the avatar calls as RxJava Observables: two emit the parsed Avatars, and two emit a
 * retrofit2 Response whose body is Void.
 */
package com.brirelio.eatgether.apiUtil;

import com.brirelio.eatgether.apiUtil.model.Avatars;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;

/**
 * The avatar calls of the photo editing screens.
 */
public interface IPhotoEditRepository {
    /**
     * With a Void body, only the Response's status code reports whether the change went through.
     */
    Observable<Response<Void>> postAvatarChange(String token, JsonObject body);

    Observable<Avatars> getAvatar(String token, String id);

    Observable<Avatars> postAvatars(String token, JsonArray param);

    Observable<Response<Void>> postProfileAvatarRemove(String token, String id, JsonArray body);
}
