/*
 * Maps one comment news item: the comment text, its creation time, the meetup it was posted on and
 * the member attached to it. Meetup and Member are nested classes declared here, so the similar
 * types in the other news models are distinct and do not share changes. createAt and startOn are
 * Dates parsed with the Gson instance's date format.
 */
package com.brirelio.eatgether.apiUtil.newsModel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MeetupCommentNews {
    @SerializedName("commentMsg")
    public String commentMsg;
    /**
     * The key is "createAt", not "createdAt" as in the RSVP models, so the JSON must use this
     * spelling.
     */
    @SerializedName("createAt")
    public Date createAt;
    @SerializedName("meetup")
    public MeetupCommentNews.Meetup meetup;
    @SerializedName("member")
    public MeetupCommentNews.Member member;

    public String getCommentMsg() {
        return commentMsg;
    }

    public Date getCreateAt() {
        return createAt;
    }

    public MeetupCommentNews.Meetup getMeetup() {
        return meetup;
    }

    public MeetupCommentNews.Member getMember() {
        return member;
    }

    public static class Meetup {
        @SerializedName("address")
        public String address;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("cover")
        public String cover;
        @SerializedName("id")
        public String id;
        @SerializedName("startOn")
        public Date startOn;
        @SerializedName("title")
        public String title;

        public String getAddress() {
            return address;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public Date getStartOn() {
            return startOn;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Member {
        /**
         * The avatar key here is "coverUrl", whereas the RSVP members use "cover".
         */
        @SerializedName("coverUrl")
        public String coverUrl;
        @SerializedName("displayIdentity")
        public String displayIdentity;
        /**
         * The member key is "id", not "memberId".
         */
        @SerializedName("id")
        public String id;
        @SerializedName("nickName")
        public String nickName;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getDisplayIdentity() {
            return displayIdentity;
        }

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
