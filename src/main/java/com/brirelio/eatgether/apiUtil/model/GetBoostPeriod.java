/*
 * Maps a BaseResponses-derived reply whose body carries one "reciprocalSec" integer.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class GetBoostPeriod extends BaseResponses {
    @SerializedName("body")
    public GetBoostPeriod.Body body;

    public GetBoostPeriod.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * A primitive int, so a missing key reads as 0; a missing body leaves getBody() returning
         * null instead.
         */
        @SerializedName("reciprocalSec")
        public int reciprocalSec;

        public int getReciprocalSec() {
            return reciprocalSec;
        }
    }
}
