package com.brirelio.eatgether.apiUtil.controller;

import com.brirelio.eatgether.apiUtil.ApiRetrofit;
import com.brirelio.eatgether.apiUtil.handler.MatchHandler;

/**
 * Its callers reach MatchHandler only through getHandler, with the base URL written at each call site.
 */
public class MatchController {

    public static MatchHandler getHandler(String domain) {
        return ApiRetrofit.create(domain, MatchHandler.class);
    }
}
