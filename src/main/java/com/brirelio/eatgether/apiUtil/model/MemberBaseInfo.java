/*
 * Maps a member summary response with a VIP flag, an average score, review counts, one pinned
 * review reused from MemberReviewsItem and a free-read limit. Numeric and boolean fields default
 * to zero or false when their keys are missing, so a zero cannot be told apart from an absent
 * value.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class MemberBaseInfo extends BaseResponses {
    @SerializedName("body")
    public MemberBaseInfo.Body body;

    public MemberBaseInfo.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * The accessor isTargetMemberVIP() shares the field's name, which Java allows because
         * fields and methods live in separate namespaces.
         */
        @SerializedName("isTargetMemberVIP")
        public boolean isTargetMemberVIP;
        @SerializedName("avgScores")
        public float avgScores;
        @SerializedName("reviewAmount")
        public int reviewAmount;
        /**
         * Null when the JSON carries no pinned review object.
         */
        @SerializedName("pinReview")
        public MemberReviewsItem pinReview;
        @SerializedName("pinReviewAmount")
        public int pinReviewAmount;
        @SerializedName("freeReadLimit")
        public int freeReadLimit;

        public boolean isTargetMemberVIP() {
            return isTargetMemberVIP;
        }

        public float getAvgScores() {
            return avgScores;
        }

        public int getReviewAmount() {
            return reviewAmount;
        }

        public MemberReviewsItem getPinReview() {
            return pinReview;
        }

        public int getPinReviewAmount() {
            return pinReviewAmount;
        }

        public int getFreeReadLimit() {
            return freeReadLimit;
        }
    }
}
