/*
 * Gson target for a review summary: Body pairs aggregate numbers (average score, comment review
 * amount, review amount) with one RandomReview. That RandomReview holds comment text, a Date and
 * the reviewer's Member. All access is through getters that return fields unchanged.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class RandomReviewV6 {
    @SerializedName("body")
    public RandomReviewV6.Body body;

    public RandomReviewV6.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * avgScores is a float taken as sent; nothing here rounds it or recomputes it from
         * individual reviews.
         */
        @SerializedName("avgScores")
        public float avgScores;
        @SerializedName("commentReviewAmount")
        public int commentReviewAmount;
        /**
         * Only one review is carried; a missing key leaves randomReview null, so check it before
         * calling getMember.
         */
        @SerializedName("randomReview")
        public RandomReviewV6.Body.RandomReview randomReview;
        /**
         * reviewAmount is a String while commentReviewAmount is an int, so the two need different
         * handling before they are compared or added.
         */
        @SerializedName("reviewAmount")
        public String reviewAmount;

        public float getAvgScores() {
            return avgScores;
        }

        public int getCommentReviewAmount() {
            return commentReviewAmount;
        }

        public RandomReviewV6.Body.RandomReview getRandomReview() {
            return randomReview;
        }

        public String getReviewAmount() {
            return reviewAmount;
        }

        public static class RandomReview {
            @SerializedName("comments")
            public String comments;
            /**
             * createdAt parses to a Date, so the Gson instance must accept the JSON timestamp
             * format.
             */
            @SerializedName("createdAt")
            public Date createdAt;
            @SerializedName("member")
            public RandomReviewV6.Body.RandomReview.Member member;

            public String getComments() {
                return comments;
            }

            public Date getCreatedAt() {
                return createdAt;
            }

            public RandomReviewV6.Body.RandomReview.Member getMember() {
                return member;
            }

            public static class Member {
                @SerializedName("aliasID")
                public String aliasID;
                @SerializedName("cover")
                public String cover;
                @SerializedName("displayIdentity")
                public String displayIdentity;
                @SerializedName("nickName")
                public String nickName;

                public String getAliasID() {
                    return aliasID;
                }

                public String getCover() {
                    return cover;
                }

                public String getDisplayIdentity() {
                    return displayIdentity;
                }

                public String getNickName() {
                    return nickName;
                }
            }
        }
    }
}
