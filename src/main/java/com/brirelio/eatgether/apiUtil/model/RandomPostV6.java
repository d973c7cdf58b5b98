/*
 * Gson target for one post in a flat layout: Body keeps author, content, counts, lock state and
 * extras as top-level keys, with no nested member or additional objects. All fields have plain
 * getters. setAdditionalImageURL is the only setter and lets callers replace the image URL on the
 * parsed object. The outer class does not extend BaseResponses, so only body is read from the top
 * level.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;


public class RandomPostV6 {
    @SerializedName("body")
    public RandomPostV6.Body body;

    public RandomPostV6.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("additionalHyperLink")
        public String additionalHyperLink;
        @SerializedName("additionalImageURL")
        public String additionalImageURL;
        @SerializedName("avatarCover")
        public String avatarCover;
        @SerializedName("commentsQuantity")
        public int commentsQuantity;
        @SerializedName("content")
        public String content;
        @SerializedName("displayIdentity")
        public String displayIdentity;
        @SerializedName("likeQuantity")
        public int likeQuantity;
        /**
         * locked is read through getLocked rather than an is-prefixed getter; a missing key reads
         * as false.
         */
        @SerializedName("locked")
        public boolean locked;
        @SerializedName("memberID")
        public String memberID;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("postID")
        public String postID;
        @SerializedName("title")
        public String title;
        @SerializedName("unlockAmount")
        public int unlockAmount;
        /**
         * unlockPrice is a String while unlockAmount is an int, so the price must be converted
         * before any arithmetic.
         */
        @SerializedName("unlockPrice")
        public String unlockPrice;

        public String getAdditionalHyperLink() {
            return additionalHyperLink;
        }

        public String getAdditionalImageURL() {
            return additionalImageURL;
        }

        /**
         * Overwrites only this object's image URL; additionalHyperLink and the other fields keep
         * their parsed values.
         */
        public void setAdditionalImageURL(String additionalImageURL) {
            this.additionalImageURL = additionalImageURL;
        }

        public String getAvatarCover() {
            return avatarCover;
        }

        public int getCommentsQuantity() {
            return commentsQuantity;
        }

        public String getContent() {
            return content;
        }

        public String getDisplayIdentity() {
            return displayIdentity;
        }

        public int getLikeQuantity() {
            return likeQuantity;
        }

        public boolean getLocked() {
            return locked;
        }

        public String getMemberID() {
            return memberID;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPostID() {
            return postID;
        }

        public String getTitle() {
            return title;
        }

        public int getUnlockAmount() {
            return unlockAmount;
        }

        public String getUnlockPrice() {
            return unlockPrice;
        }
    }
}
