/*
 * Gson target reading one top-level accessToken string, returned unchanged, or null if the key is
 * missing.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class RefreshToken {
    @SerializedName("accessToken")
    public String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
