/*
 * Decodes a response whose "body" object holds an ID string, a discount flag and an integer "sec"
 * value, each filled by Gson from the matching JSON key.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class IsSubscriptionsDiscount extends BaseResponses {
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
         * The JSON key is upper-case "ID"; a lower-case "id" in the payload would not match and
         * would leave this null.
         */
        @SerializedName("ID")
        public String ID;
        @SerializedName("isSubscriptionsDiscount")
        public boolean isSubscriptionsDiscount;
        /**
         * A missing key decodes to 0, the same as an explicit zero.
         */
        @SerializedName("sec")
        public int sec;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public boolean isSubscriptionsDiscount() {
            return isSubscriptionsDiscount;
        }

        public void setSubscriptionsDiscount(boolean subscriptionsDiscount) {
            isSubscriptionsDiscount = subscriptionsDiscount;
        }

        public int getSec() {
            return sec;
        }

        public void setSec(int sec) {
            this.sec = sec;
        }
    }
}
