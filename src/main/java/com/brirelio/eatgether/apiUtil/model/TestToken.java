/*
 * Maps a response whose "body" holds an access token and a refresh token as strings, the same two
 * keys that Tokens reads at the top level.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class TestToken {
    @SerializedName("body")
    public TestToken.Body body;

    public TestToken.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("accessToken")
        public String accessToken;
        @SerializedName("refreshToken")
        public String refreshToken;

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }
}
