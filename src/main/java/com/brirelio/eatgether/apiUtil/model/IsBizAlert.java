/*
 * Decodes a response whose "body" object carries a boolean alert flag and an integer named
 * coldDownSec, both set by Gson from the matching JSON keys.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class IsBizAlert extends BaseResponses {
    @SerializedName("body")
    public Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public class Body {
        /**
         * Package-private, yet Gson sets it by reflection; code outside the package goes through
         * isBizAlert and setBizAlert.
         */
        @SerializedName("isBizAlert")
        boolean isBizAlert;
        @SerializedName("coldDownSec")
        int coldDownSec;

        public boolean isBizAlert() {
            return isBizAlert;
        }

        public void setBizAlert(boolean bizAlert) {
            isBizAlert = bizAlert;
        }

        public int getColdDownSec() {
            return coldDownSec;
        }

        public void setColdDownSec(int coldDownSec) {
            this.coldDownSec = coldDownSec;
        }
    }
}
