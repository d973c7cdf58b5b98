package com.brirelio.eatgether.apiUtil.controller;

import com.brirelio.eatgether.apiUtil.ApiRetrofit;
import com.brirelio.eatgether.apiUtil.handler.UploadURLHandler;

/**
 * Its callers reach UploadURLHandler only through getHandler, with the base URL written at each call site.
 */
public class UploadURLController {

    public static UploadURLHandler getHandler(String domain) {
        return ApiRetrofit.create(domain, UploadURLHandler.class);
    }
}
