package com.brirelio.eatgether.apiUtil.controller;

import com.brirelio.eatgether.apiUtil.ApiRetrofit;
import com.brirelio.eatgether.apiUtil.handler.CooperationHandler;

/**
 * Its callers reach CooperationHandler only through getHandler, with the base URL written at each call site.
 */
public class CooperationController {

    public static CooperationHandler getHandler(String domain) {
        return ApiRetrofit.create(domain, CooperationHandler.class);
    }
}
