/*
 * Maps a paged list of members along with two counts, amountMember and amountSend, both read from
 * "body". Each entry in "lists" wraps a Member with three independent booleans, isFan, isFollower
 * and isFriend, each read from its own key, so any combination can appear. Unlike RsvpReceived,
 * this class does not extend BaseResponses, so "code" and "message" keys are not mapped.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RsvpTarget {
    @SerializedName("body")
    public RsvpTarget.Body body;

    public RsvpTarget.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("page")
        public int page;
        @SerializedName("pages")
        public int pages;
        /**
         * Two separate counters from the JSON; nothing in this class relates them to each other or
         * to the size of lists.
         */
        @SerializedName("amountMember")
        public int amountMember;
        @SerializedName("amountSend")
        public int amountSend;
        @SerializedName("lists")
        public List<RsvpTarget.RsvpTargetList> lists;

        public int getAmountMember() {
            return amountMember;
        }

        public int getAmountSend() {
            return amountSend;
        }

        public List<RsvpTarget.RsvpTargetList> getLists() {
            return lists;
        }
    }

    public static class RsvpTargetList {
        @SerializedName("member")
        public RsvpTarget.RsvpTargetList.Member member;
        /**
         * Each of these three flags defaults to false when its key is absent.
         */
        @SerializedName("isFan")
        public boolean isFan;
        @SerializedName("isFollower")
        public boolean isFollower;
        @SerializedName("isFriend")
        public boolean isFriend;

        public RsvpTarget.RsvpTargetList.Member getMember() {
            return member;
        }

        public boolean isFan() {
            return isFan;
        }

        public boolean isFollower() {
            return isFollower;
        }

        public boolean isFriend() {
            return isFriend;
        }

        public static class Member {
            @SerializedName("aliasID")
            public String aliasID;
            @SerializedName("cover")
            public String cover;
            @SerializedName("memberId")
            public String memberId;
            @SerializedName("nickName")
            public String nickName;
            /**
             * displayIdentity is the only Member field with a getter; the other fields are read
             * directly.
             */
            @SerializedName("displayIdentity")
            public String displayIdentity;

            public String getDisplayIdentity() {
                return displayIdentity;
            }
        }
    }
}
