/*
 * Implements IPhotoEditRepository over PhotoEditHandler for profile photos: changing the avatar,
 * reading and posting avatars, and removing one. Unlike the other repositories here, it returns
 * the Observables instead of subscribing, so callers choose the schedulers and decide when each
 * request runs. The avatar-reading and avatar-posting calls map each Response to its body after
 * logging the raw response. The change and remove calls return the whole Response with a Void
 * body, so callers judge success by its status code.
 */
package com.brirelio.eatgether.apiUtil;

import android.util.Log;

import com.brirelio.eatgether.apiUtil.handler.PhotoEditHandler;
import com.brirelio.eatgether.apiUtil.model.Avatars;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import javax.inject.Inject;

import retrofit2.Response;

public class PhotoEditRepository implements IPhotoEditRepository {

  /**
   * Prepended to the caller's raw token, so "abc" is sent as "Bearer abc".
   */
  private static final String tokenPrefix = "Bearer "; //API Token

  private PhotoEditHandler photoEditHandler;

  @Inject
  public PhotoEditRepository(PhotoEditHandler photoEditHandler) {
    this.photoEditHandler = photoEditHandler;
  }

  @Override
  public Observable<Response<Void>> postAvatarChange(String token, JsonObject body) {
    // No request is sent until the caller subscribes to the returned Observable.
    return photoEditHandler.postAvatarChange("android", tokenPrefix + token, body);
  }

  @Override
  public Observable<Avatars> getAvatar(String token, String id) {
    return photoEditHandler.getAvatar("android", tokenPrefix + token, id)
        .map(new Function<Response<Avatars>, Avatars>() {
          @Override
          public Avatars apply(Response<Avatars> avatarsResponse) throws Throwable {
            // Logs the raw OkHttp response, which includes the request URL and status code, at
            // error level on every emission, whether or not the call succeeded.
            Log.e("API URL:  ", avatarsResponse.raw().toString());
            return avatarsResponse.body();
          }
        });
  }

  @Override
  public Observable<Avatars> postAvatars(String token, JsonArray param) {
    // Posts the JsonArray as given and, like getAvatar, passes the caller only the decoded Avatars
    // body.
    return photoEditHandler.postAvatars("android", tokenPrefix + token, param)
        .map(new Function<Response<Avatars>, Avatars>() {
          @Override
          public Avatars apply(Response<Avatars> avatarsResponse) throws Throwable {
            Log.e("API URL:  ", avatarsResponse.raw().toString());
            return avatarsResponse.body();
          }
        });
  }

  @Override
  public Observable<Response<Void>> postProfileAvatarRemove(String token, String id,
      JsonArray body) {
    // The id is passed to the handler separately from the JsonArray body.
    return photoEditHandler.postProfileAvatarRemove("android", tokenPrefix + token, id, body);
  }


}
