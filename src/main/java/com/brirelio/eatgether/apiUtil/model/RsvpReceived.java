/*
 * Maps a paged list of RSVPs. The top level carries "code" and "message" through BaseResponses,
 * beside a "body" with page counters and a "lists" array. Each list entry pairs a Member with its
 * Rsvps record, so callers go from body to lists to each entry's member and rsvps. page and pages
 * have no getters and are read as public fields.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.apiUtil.model.basal.Identities;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class RsvpReceived extends BaseResponses {
    @SerializedName("body")
    public RsvpReceived.Body body;

    public RsvpReceived.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * No check ties page to pages; either one stays 0 when its key is absent.
         */
        @SerializedName("page")
        public int page;
        @SerializedName("pages")
        public int pages;
        @SerializedName("amount")
        public int amount;
        /**
         * Null when "lists" is missing and empty when the array is empty, so loops over getLists
         * need a null check.
         */
        @SerializedName("lists")
        public List<RsvpReceived.RsvpReceivedList> lists;

        public int getAmount() {
            return amount;
        }

        public List<RsvpReceived.RsvpReceivedList> getLists() {
            return lists;
        }
    }

    public static class RsvpReceivedList {
        @SerializedName("member")
        public RsvpReceived.RsvpReceivedList.Member member;
        @SerializedName("rsvps")
        public RsvpReceived.RsvpReceivedList.Rsvps rsvps;

        public RsvpReceived.RsvpReceivedList.Member getMember() {
            return member;
        }

        public RsvpReceived.RsvpReceivedList.Rsvps getRsvps() {
            return rsvps;
        }

        public static class Member {
            @SerializedName("cover")
            public String cover;
            @SerializedName("identity")
            public Identities identity;
            @SerializedName("memberId")
            public String memberId;
            @SerializedName("nickName")
            public String nickName;
        }

        public static class Rsvps {
            /**
             * Converted with the Gson instance's configured date format; unparseable text fails
             * the whole response.
             */
            @SerializedName("createdAt")
            public Date createdAt;
            @SerializedName("points")
            public int points;
            @SerializedName("rsvpID")
            public String rsvpID;

            public Date getCreatedAt() {
                return createdAt;
            }

            public int getPoints() {
                return points;
            }

            public String getRsvpID() {
                return rsvpID;
            }
        }
    }
}
