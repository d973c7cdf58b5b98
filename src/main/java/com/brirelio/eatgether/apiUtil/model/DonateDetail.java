/*
 * Maps a JSON reply nested as body, then donate, where donate holds a log ID, a product name and a
 * product type as strings.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class DonateDetail {
    /**
     * Has no getter, so callers read the public body field directly, and the three strings in
     * Donate are likewise read as fields.
     */
    @SerializedName("body")
    public DonateDetail.Body body;
    public static class Body {
        @SerializedName("donate")
        public DonateDetail.Body.Donate donate;

        public DonateDetail.Body.Donate getDonate() {
            return donate;
        }

        public static class Donate {
            @SerializedName("donateLogID")
            public String donateLogID;
            @SerializedName("productName")
            public String productName;
            @SerializedName("productType")
            public String productType;
        }
    }
}
