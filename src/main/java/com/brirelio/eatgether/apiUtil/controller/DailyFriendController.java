package com.brirelio.eatgether.apiUtil.controller;

import com.brirelio.eatgether.apiUtil.ApiRetrofit;
import com.brirelio.eatgether.apiUtil.handler.DailyFriendHandler;

/**
 * Its callers reach DailyFriendHandler only through getHandler, with the base URL written at each call site.
 */
public class DailyFriendController {

    public static DailyFriendHandler getHandler(String domain) {
        return ApiRetrofit.create(domain, DailyFriendHandler.class);
    }
}
