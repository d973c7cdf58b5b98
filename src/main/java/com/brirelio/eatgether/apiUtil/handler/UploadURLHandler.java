package com.brirelio.eatgether.apiUtil.handler;

import io.reactivex.rxjava3.core.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Sends a photo to a pre-signed upload URL that the server handed out.
 */
public interface UploadURLHandler {

    @PUT
    Single<Response<ResponseBody>> putPhotoToURL(@Url String uploadURL, @Body RequestBody body);
}
