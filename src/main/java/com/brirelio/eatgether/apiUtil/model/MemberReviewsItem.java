/*
 * Maps one review entry with its text, creation time, pin flag, review count and three nested
 * objects: the reviewed meetup, the reviewing member and an optional reply. It is shared by the
 * MemberReviewsV2 lists and the pinned review in MemberBaseInfo. Only the reply can be replaced
 * after parsing, through setReply and the Reply setters; the other fields have getters only,
 * though all of them stay public.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MemberReviewsItem {
    @SerializedName("comments")
    public String comments;
    @SerializedName("createdAt")
    public Date createdAt;
    @SerializedName("meetup")
    public MemberReviewsItem.Meetup meetup;
    @SerializedName("member")
    public MemberReviewsItem.Member member;
    @SerializedName("pin")
    public boolean pin;
    /**
     * Null when the review has no "reply" object in the JSON.
     */
    @SerializedName("reply")
    public MemberReviewsItem.Reply reply;
    @SerializedName("reviewAmount")
    public int reviewAmount;

    public String getComments() {
        return comments;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public MemberReviewsItem.Meetup getMeetup() {
        return meetup;
    }

    public MemberReviewsItem.Member getMember() {
        return member;
    }

    public boolean getPin() {
        return pin;
    }

    public MemberReviewsItem.Reply getReply() {
        return reply;
    }

    /**
     * Replaces the reply in place; passing null removes it from this item.
     */
    public void setReply(MemberReviewsItem.Reply reply) {
        this.reply = reply;
    }

    public int getReviewAmount() {
        return reviewAmount;
    }

    public static class Meetup {
        @SerializedName("meetupId")
        public String meetupId;
        @SerializedName("title")
        public String title;

        public String getMeetupId() {
            return meetupId;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Member {
        @SerializedName("aliasID")
        public String aliasID;
        @SerializedName("cover")
        public String cover;
        @SerializedName("displayIdentity")
        public String displayIdentity;
        @SerializedName("memberId")
        public String memberId;
        /**
         * Mapped from "nickName" with a capital N, unlike the "nickname" key in other models.
         */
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

        public String getMemberId() {
            return memberId;
        }

        public String getNickName() {
            return nickName;
        }
    }

    /**
     * Declared as an inner, non-static class, so every Reply is bound to an enclosing
     * MemberReviewsItem, and code that builds one must write item.new Reply().
     */
    public class Reply {
        @SerializedName("comments")
        public String comments;
        @SerializedName("createdAt")
        public Date createdAt;

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setCreatedAt(Date createdAt) {
            this.createdAt = createdAt;
        }
    }
}
