package com.brirelio.eatgether.apiUtil.controller;

import com.brirelio.eatgether.apiUtil.ApiRetrofit;
import com.brirelio.eatgether.apiUtil.handler.LocationHandler;

/**
 * Its callers reach LocationHandler only through getHandler, with the base URL written at each call site.
 */
public class LocationController {

    public static LocationHandler getHandler(String domain) {
        return ApiRetrofit.create(domain, LocationHandler.class);
    }
}
