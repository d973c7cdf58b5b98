/*
 * Holds a list of invitation entries that Gson parses from the "notifications" key. Each entry has
 * an id, the sending member's ID and avatar, a comment text and a point count.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Invitations {
    @SerializedName("notifications")
    public List<Invitations.Invitation> notifications;

    public List<Invitations.Invitation> getNotifications() {
        return notifications;
    }

    public static class Invitation {
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("comments")
        public String comments;
        /**
         * createdAt stays a raw string, unlike the Date timestamps in other response models, so
         * any formatting or comparison is left to the caller.
         */
        @SerializedName("createdAt")
        public String createdAt;
        @SerializedName("id")
        public String id;
        @SerializedName("memberID")
        public String memberID;
        @SerializedName("points")
        public int points;

        public String getAvatar() {
            return avatar;
        }

        public String getComments() {
            return comments;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getId() {
            return id;
        }

        public String getMemberID() {
            return memberID;
        }

        public int getPoints() {
            return points;
        }
    }
}
