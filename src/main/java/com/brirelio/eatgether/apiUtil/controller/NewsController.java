package com.brirelio.eatgether.apiUtil.controller;

import com.brirelio.eatgether.apiUtil.ApiRetrofit;
import com.brirelio.eatgether.apiUtil.handler.NewsHandler;

/**
 * Its callers reach NewsHandler only through getHandler, with the base URL written at each call site.
 */
public class NewsController {

    public static NewsHandler getHandler(String domain) {
        return ApiRetrofit.create(domain, NewsHandler.class);
    }
}
