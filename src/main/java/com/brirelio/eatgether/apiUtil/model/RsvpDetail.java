/*
 * Maps a JSON object whose "body" holds three nested objects, meetup, member and rsvps, into
 * matching static classes. Gson walks body into each nested class by its key. A missing key leaves
 * that field null, so callers must check each level before reading. Meetup has no getters and is
 * read through its public fields.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class RsvpDetail {
    @SerializedName("body")
    public RsvpDetail.Body body;

    public RsvpDetail.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("meetup")
        public RsvpDetail.Body.Meetup meetup;
        @SerializedName("member")
        public RsvpDetail.Body.Member member;
        /**
         * Rsvps extends BaseResponses, so this nested object also takes "code" and "message" keys
         * from inside "rsvps", not from the top level.
         */
        @SerializedName("rsvps")
        public RsvpDetail.Body.Rsvps rsvps;

        public RsvpDetail.Body.Meetup getMeetup() {
            return meetup;
        }

        public RsvpDetail.Body.Member getMember() {
            return member;
        }

        public RsvpDetail.Body.Rsvps getRsvps() {
            return rsvps;
        }

        public static class Meetup {
            @SerializedName("meetupId")
            public String meetupId;
            @SerializedName("title")
            public String title;
            @SerializedName("cover")
            public String cover;
        }

        public static class Member {
            @SerializedName("cover")
            public String cover;
            @SerializedName("memberId")
            public String memberId;
            @SerializedName("nickName")
            public String nickName;
            @SerializedName("displayIdentity")
            public String displayIdentity;

            public String getDisplayIdentity() {
                return displayIdentity;
            }
        }

        public static class Rsvps extends BaseResponses {
            /**
             * Parsed into a java.util.Date using the date format the Gson instance is configured
             * with; a string that format cannot read makes the whole parse fail.
             */
            @SerializedName("createdAt")
            public Date createdAt;
            @SerializedName("points")
            public int points;
            @SerializedName("status")
            public int status;

            public Date getCreatedAt() {
                return createdAt;
            }

            public int getPoints() {
                return points;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
