/*
 * Gson target for privacy settings: Body holds one Identity for each tier key (standard, vip, pro,
 * biz, staff) plus two hide flags. Each Identity says whether that tier is held and whether it is
 * displayed. Nothing here limits isDisplay to one tier, so finding the displayed tier means
 * checking all five.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class PrivacySettings extends BaseResponses {
    @SerializedName("body")
    public PrivacySettings.Body body;

    public PrivacySettings.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * A tier key missing from the JSON makes its getter return null, not an Identity with both
         * flags false.
         */
        @SerializedName("standard")
        public Identity standard;
        @SerializedName("vip")
        public Identity vip;
        @SerializedName("pro")
        public Identity pro;
        @SerializedName("biz")
        public Identity biz;
        @SerializedName("staff")
        public Identity staff;
        /**
         * A missing isHiddenAge or isHiddenVisit key reads as false.
         */
        @SerializedName("isHiddenAge")
        public boolean isHiddenAge;
        @SerializedName("isHiddenVisit")
        public boolean isHiddenVisit;

        public Identity getStandard() {
            return standard;
        }

        public Identity getVip() {
            return vip;
        }

        public Identity getPro() {
            return pro;
        }

        public Identity getBiz() {
            return biz;
        }

        public Identity getStaff() {
            return staff;
        }

        public boolean isHiddenAge() {
            return isHiddenAge;
        }

        public boolean isHiddenVisit() {
            return isHiddenVisit;
        }
    }

    /** One identity tier: whether the member holds it and whether it is the one shown. */
    public static class Identity {
        @SerializedName("isHold")
        public boolean isHold;
        @SerializedName("isDisplay")
        public boolean isDisplay;

        public boolean isHold() {
            return isHold;
        }

        public boolean isDisplay() {
            return isDisplay;
        }
    }
}
