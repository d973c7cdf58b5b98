/*
 * Gson target for redeem details: Body holds the int coolDown, a Costs pair, an int
 * currentGiftPoint, an OffShelf.Body and a title. All of these are public fields with no getters.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.OffShelf;
import com.google.gson.annotations.SerializedName;

public class RedeemDetail {
    @SerializedName("body")
    public RedeemDetail.Body body;
    public static class Body {
        @SerializedName("coolDown")
        public int coolDown;
        @SerializedName("costs")
        public RedeemDetail.Body.Costs costs;
        @SerializedName("currentGiftPoint")
        public int currentGiftPoint;
        @SerializedName("offShelf")
        public OffShelf.Body offShelf;
        @SerializedName("title")
        public String title;
        /**
         * Costs keeps discount and original as separate ints; nothing here derives one from the
         * other.
         */
        public static class Costs {
            @SerializedName("discount")
            public int discount;
            @SerializedName("original")
            public int original;
        }
    }
}
