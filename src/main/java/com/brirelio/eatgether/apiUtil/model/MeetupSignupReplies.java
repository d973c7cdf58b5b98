/*
 * Maps a response whose body carries the meetup's host, the meetup itself and a list of replies,
 * each reply also being a BaseResponses with a creation time. Gson fills the public fields from
 * matching JSON keys through @SerializedName, and the getters return those fields unchanged. Any
 * object key missing from the JSON stays null, so callers must check body, host, meetup and
 * replies before dereferencing them.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class MeetupSignupReplies extends BaseResponses {
    @SerializedName("body")
    public MeetupSignupReplies.Body body;

    public MeetupSignupReplies.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("host")
        public MeetupSignupReplies.Body.Host host;
        @SerializedName("meetup")
        public MeetupSignupReplies.Body.Meetup meetup;
        /**
         * Null, not empty, when the JSON has no "replies" key; an empty JSON array gives an empty
         * list.
         */
        @SerializedName("replies")
        public List<MeetupSignupReplies.Body.Item> replies;

        public MeetupSignupReplies.Body.Host getHost() {
            return host;
        }

        public MeetupSignupReplies.Body.Meetup getMeetup() {
            return meetup;
        }

        public List<MeetupSignupReplies.Body.Item> getReplies() {
            return replies;
        }

        public static class Host {
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("displayIdentity")
            public String displayIdentity;
            /**
             * Mapped from the uppercase "ID" key; a lowercase "id" in the JSON would not match and
             * would leave this null.
             */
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

        /**
         * Each reply extends BaseResponses, so whatever fields that base declares are read from
         * every element in addition to createdAt.
         */
        public static class Item extends BaseResponses {
            @SerializedName("createdAt")
            public Date createdAt;

            public Date getCreatedAt() {
                return createdAt;
            }
        }

        public static class Meetup {
            @SerializedName("cover")
            public String cover;
            @SerializedName("ID")
            public String ID;
            @SerializedName("lastConfirmedAt")
            public Date lastConfirmedAt;
            @SerializedName("startOn")
            public Date startOn;
            @SerializedName("title")
            public String title;

            public String getCover() {
                return cover;
            }

            public String getID() {
                return ID;
            }

            public Date getLastConfirmedAt() {
                return lastConfirmedAt;
            }

            public Date getStartOn() {
                return startOn;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
