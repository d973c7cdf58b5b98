/*
 * The GET fetches an EGPCache and the POST sends a caller-built JsonObject to the same
 * cooperation/egp path; both emit one Response and complete. The token goes into the header
 * verbatim, so any scheme prefix must already be on it.
 */
package com.brirelio.eatgether.apiUtil.handler;

import com.brirelio.eatgether.apiUtil.model.EGPCache;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Cooperation ("EGP") application form.
 */
public interface CooperationHandler {

    @GET("cooperation/egp")
    Single<Response<EGPCache>> getEGPCache(@Header("Platform") String platform, @Header("Authorization") String token);

    @POST("cooperation/egp")
    Single<Response<BaseResponses>> postEgpApply(@Header("Platform") String platform, @Header("Authorization") String token, @Body JsonObject body);
}
