/*
 * Builds a Retrofit IapHandler once per instance, by default on a v4.0 base URL, and returns the
 * first-purchase query as an unexecuted Call that the caller must enqueue or execute.
 */
package com.brirelio.eatgether.apiUtil.controller;

import com.brirelio.eatgether.apiUtil.ApiRetrofit;
import com.brirelio.eatgether.apiUtil.handler.IapHandler;
import com.brirelio.eatgether.apiUtil.model.IapFirstBuy;

import retrofit2.Call;

/**
 * In-app purchase queries. Callers pass the bare token; "Bearer " is added here.
 */
public class IapController {
    private static final String tokenPrefix = "Bearer ";

    IapHandler iapHandler;

    public IapController() {
        this("https://api.service.example/v4.0/");
    }

    public IapController(String baseUrl) {
        iapHandler = ApiRetrofit.create(baseUrl, IapHandler.class);
    }

    public static IapHandler getHandler(String domain) {
        return ApiRetrofit.create(domain, IapHandler.class);
    }

    public Call<IapFirstBuy> getFirstBuy(String Authorization) {
        // The literal "android" goes first, ahead of the prefixed token.
        return iapHandler.getFirstBuy("android", tokenPrefix + Authorization);
    }
}
