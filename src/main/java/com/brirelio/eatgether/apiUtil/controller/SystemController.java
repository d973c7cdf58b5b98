/*
 * Checks whether an app version needs updating, through a SystemHandler bound at construction; the
 * no-argument constructor delegates to a fixed base URL.
 */
package com.brirelio.eatgether.apiUtil.controller;

import com.brirelio.eatgether.apiUtil.ApiRetrofit;
import com.brirelio.eatgether.apiUtil.handler.SystemHandler;
import com.brirelio.eatgether.apiUtil.model.isUpdateRequired;

import retrofit2.Call;

/**
 * App version check.
 */
public class SystemController {
    SystemHandler systemHandler;

    public SystemController() {
        this("https://api.mealapp.example/v4.0/");
    }

    public SystemController(String baseUrl) {
        systemHandler = ApiRetrofit.create(baseUrl, SystemHandler.class);
    }

    public static SystemHandler getHandler(String domain) {
        return ApiRetrofit.create(domain, SystemHandler.class);
    }

    /**
     * Sends no token, only the platform "android" and the version string; the returned Call still
     * has to be executed or enqueued by the caller.
     */
    public Call<isUpdateRequired> getVersion(String version) {
        return systemHandler.getVersion("android", version);
    }
}
