/*
 * Has the same shape as Reviews, plus one extra boolean per entry read from "isAttended"; Gson
 * fills the nested Review objects from the "reviews" array. The two Review types are separate
 * classes, so a change to one's JSON keys does not carry over to the other.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.Identities;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewsForHost {
    @SerializedName("reviews")
    public List<ReviewsForHost.Review> reviews;

    public List<ReviewsForHost.Review> getReviews() {
        return reviews;
    }

    public static class Review {
        @SerializedName("age")
        public int age;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("city")
        public String city;
        @SerializedName("comment")
        public String comment;
        @SerializedName("displayIdentity")
        public String displayIdentity;
        @SerializedName("id")
        public String id;
        /**
         * Parsed as a nested Identities object; null when the key is missing.
         */
        @SerializedName("identity")
        public Identities identity;
        @SerializedName("nickname")
        public String nickname;
        /**
         * Gson rejects a fractional JSON number here with a parse error rather than rounding it.
         */
        @SerializedName("popularity")
        public int popularity;
        @SerializedName("score")
        public int score;
        /**
         * Defaults to false when the key is absent, which reads the same as an explicit false.
         */
        @SerializedName("isAttended")
        public boolean isAttended;

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCity() {
            return city;
        }

        public String getComment() {
            return comment;
        }

        public String getDisplayIdentity() {
            return displayIdentity;
        }

        public String getId() {
            return id;
        }

        public Identities getIdentity() {
            return identity;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPopularity() {
            return popularity;
        }

        public int getScore() {
            return score;
        }

        public boolean isAttended() {
            return isAttended;
        }
    }
}
