/*
 * Gson target for a page of comments: Body holds a total amount, a list of Comment entries and a
 * nextToken string, and each Comment holds an ID, a Date and a Member. Comment extends
 * BaseResponses, so each list element also picks up whatever fields that class declares. Getters
 * return fields unchanged.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class PostComments extends BaseResponses {
    @SerializedName("body")
    public PostComments.Body body;

    public PostComments.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("amount")
        public int amount;
        @SerializedName("lists")
        public List<PostComments.Body.Comment> lists;
        /**
         * nextToken is kept exactly as received; nothing here reads its content, and a missing key
         * leaves it null.
         */
        @SerializedName("nextToken")
        public String nextToken;

        public int getAmount() {
            return amount;
        }

        public List<PostComments.Body.Comment> getLists() {
            return lists;
        }

        public String getNextToken() {
            return nextToken;
        }

        public static class Comment extends BaseResponses {
            @SerializedName("commentID")
            public String commentID;
            /**
             * createdAt is a Date here, so the Gson instance must understand the JSON timestamp
             * format; in PostComment the same key stays a String.
             */
            @SerializedName("createdAt")
            public Date createdAt;
            @SerializedName("member")
            public PostComments.Body.Comment.Member member;

            public String getCommentID() {
                return commentID;
            }

            public Date getCreatedAt() {
                return createdAt;
            }

            public PostComments.Body.Comment.Member getMember() {
                return member;
            }

            /**
             * These members use the avatar, ID and nickname keys, not cover, memberId and nickName
             * as in PostComment.Member, so the two member classes are not interchangeable.
             */
            public static class Member {
                @SerializedName("avatar")
                public String avatar;
                @SerializedName("displayIdentity")
                public String displayIdentity;
                @SerializedName("ID")
                public String ID;
                @SerializedName("nickname")
                public String nickname;

                public String getAvatar() {
                    return avatar;
                }

                public String getDisplayIdentity() {
                    return displayIdentity;
                }

                public String getID() {
                    return ID;
                }

                public String getNickname() {
                    return nickname;
                }
            }
        }
    }
}
