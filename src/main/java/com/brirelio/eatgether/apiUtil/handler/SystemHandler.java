/*
 * Declares the app version check, a GET keyed by the version string in the path. It sends only the
 * Platform header, with no Authorization.
 */
package com.brirelio.eatgether.apiUtil.handler;

import com.brirelio.eatgether.apiUtil.model.isUpdateRequired;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * App version check.
 */
public interface SystemHandler {

    @GET("system/versions/{version}")
    Call<isUpdateRequired> getVersion(@Header("Platform") String platform, @Path("version") String version);
}
