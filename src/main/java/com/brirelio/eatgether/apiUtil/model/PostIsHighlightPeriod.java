/*
 * Gson target whose Body carries an int period and an isPeriod flag, both returned by plain
 * getters.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class PostIsHighlightPeriod extends BaseResponses {
    @SerializedName("body")
    public PostIsHighlightPeriod.Body body;

    public PostIsHighlightPeriod.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("period")
        public int period;
        /**
         * A missing isPeriod key reads as false, the same as an explicit false.
         */
        @SerializedName("isPeriod")
        public boolean isPeriod;

        public int getPeriod() {
            return period;
        }

        public boolean isPeriod() {
            return isPeriod;
        }
    }
}
