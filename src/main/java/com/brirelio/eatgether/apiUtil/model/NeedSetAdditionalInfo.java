/*
 * Maps a response whose body has a single isNeeded flag; a missing key reads as false and a
 * missing body as null.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class NeedSetAdditionalInfo extends BaseResponses {
    @SerializedName("body")
    public NeedSetAdditionalInfo.Body body;

    public NeedSetAdditionalInfo.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("isNeeded")
        public boolean isNeeded;

        public boolean isNeeded() {
            return isNeeded;
        }
    }
}
