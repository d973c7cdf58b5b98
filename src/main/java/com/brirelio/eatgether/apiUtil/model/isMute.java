/*
 * Reads "isMute" from two places, the top level and inside "body". Each copy is parsed separately,
 * so callers must pick the getter that matches the payload's shape.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class isMute {
    @SerializedName("body")
    public isMute.Body body;
    @SerializedName("isMute")
    public boolean isMute;

    public isMute.Body getBody() {
        return body;
    }

    public boolean isMute() {
        return isMute;
    }

    public static class Body {
        @SerializedName("isMute")
        public boolean isMute;

        public boolean isMute() {
            return isMute;
        }
    }
}
