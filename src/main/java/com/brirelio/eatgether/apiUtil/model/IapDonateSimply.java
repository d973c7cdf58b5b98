/*
 * Describes a single donation log entry for Gson. The outer class has no fields, so only its
 * nested Body is filled, and it serves as the "donate" value inside IapDonateSimplyList items.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class IapDonateSimply {
    public static class Body {
        @SerializedName("createdAt")
        public Date createdAt;
        @SerializedName("donateLogID")
        public String donateLogID;
        @SerializedName("productName")
        public String productName;
        @SerializedName("productType")
        public String productType;

        public String getDonateLogID() {
            return donateLogID;
        }
    }
}
