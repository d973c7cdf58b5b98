/*
 * Searches places by keyword and language, returning a Single of the full Response so the caller
 * can check the status before reading Places.
 */
package com.brirelio.eatgether.apiUtil.handler;

import com.brirelio.eatgether.apiUtil.model.Places;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Place search.
 */
public interface LocationHandler {

    @GET("locations")
    Single<Response<Places>> getQueryLocationRx3(@Header("Platform") String platform, @Header("Authorization") String token, @Query("keyword") String keyword, @Query("language") String language);
}
