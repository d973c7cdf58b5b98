/*
 * Describes one match candidate as a Serializable Body, which MatchMembers and MatchDailyMembers
 * share as their list element.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchMember {
    public static class Body implements Serializable {
        @SerializedName("coverUrl")
        public String coverUrl;
        /**
         * meetupAmount and reviewAmount are primitive ints, so an absent count shows as 0 rather
         * than unknown.
         */
        @SerializedName("meetupAmount")
        public int meetupAmount;
        @SerializedName("memberID")
        public String memberID;
        @SerializedName("name")
        public String name;
        @SerializedName("reviewAmount")
        public int reviewAmount;
        /**
         * The JSON key "isLikeYou" maps to a field of the same name, whose accessor is also
         * isLikeYou(); a missing key reads as false.
         */
        @SerializedName("isLikeYou")
        public boolean isLikeYou;

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getMeetupAmount() {
            return meetupAmount;
        }

        public String getMemberID() {
            return memberID;
        }

        public String getName() {
            return name;
        }

        public int getReviewAmount() {
            return reviewAmount;
        }

        public boolean isLikeYou() {
            return isLikeYou;
        }
    }
}
