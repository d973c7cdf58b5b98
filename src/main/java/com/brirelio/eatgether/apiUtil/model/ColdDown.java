/*
 * Maps a BaseResponses-derived JSON reply whose body carries a single "coolDown" integer.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class ColdDown extends BaseResponses {
    @SerializedName("body")
    public ColdDown.Body body;

    public ColdDown.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * A missing key leaves 0, and a missing body leaves getBody() returning null.
         */
        @SerializedName("coolDown")
        public int coolDown;

        public int getCoolDown() {
            return coolDown;
        }
    }
}
