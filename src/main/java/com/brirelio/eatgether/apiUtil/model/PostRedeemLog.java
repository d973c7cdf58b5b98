/*
 * Gson target holding a Body with one id string and a top-level int code, declared directly here
 * rather than inherited.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class PostRedeemLog {
    @SerializedName("body")
    public PostRedeemLog.Body body;
    @SerializedName("code")
    public int code;
    public static class Body {
        @SerializedName("id")
        public String id;
    }
}
