/*
 * Gson target for a page of redeem logs: Body holds page counters, a period Date, summary strings
 * and a list of RedeemLogDetail entries. Each entry has a Date, an int giftPoint, an id and an
 * OffShelf.Body. RedeemLogDetail is declared beside Body rather than inside it. All members are
 * public fields with no getters.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.OffShelf;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class RedeemLog {
    @SerializedName("body")
    public RedeemLog.Body body;
    public static class Body {
        /**
         * amountInPeriod and amountOutPeriod are Strings, so they must be converted before any
         * arithmetic.
         */
        @SerializedName("amountInPeriod")
        public String amountInPeriod;
        @SerializedName("amountOutPeriod")
        public String amountOutPeriod;
        @SerializedName("cover")
        public String cover;
        @SerializedName("page")
        public int page;
        @SerializedName("pages")
        public int pages;
        @SerializedName("period")
        public Date period;
        @SerializedName("redeemLogs")
        public List<RedeemLog.RedeemLogDetail> redeemLogs;
        @SerializedName("title")
        public String title;
    }

    public static class RedeemLogDetail {
        @SerializedName("createdAt")
        public Date createdAt;
        @SerializedName("giftPoint")
        public int giftPoint;
        @SerializedName("id")
        public String id;
        @SerializedName("offShelf")
        public OffShelf.Body offShelf;
    }
}
