/*
 * Maps one meetup creation news item: its creation time, the meetup and the member attached to it.
 * The Meetup carries counters, text, location and a nested LeastComment, so reading that comment
 * means calling getMeetup and then getLeastComment, either of which may return null. All nested
 * types are declared inside this class and are separate from the lookalike types in
 * MeetupLikedNews and MeetupSignupNews.
 */
package com.brirelio.eatgether.apiUtil.newsModel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MeetupCreateNews {
    @SerializedName("createAt")
    public Date createAt;
    @SerializedName("meetup")
    public MeetupCreateNews.Meetup meetup;
    @SerializedName("member")
    public MeetupCreateNews.Member member;

    public Date getCreateAt() {
        return createAt;
    }

    public MeetupCreateNews.Meetup getMeetup() {
        return meetup;
    }

    public MeetupCreateNews.Member getMember() {
        return member;
    }

    public static class Meetup {
        @SerializedName("address")
        public String address;
        @SerializedName("cityName")
        public String cityName;
        /**
         * commentAmount and likeAmount are ints read as sent. An absent key gives 0, and nothing
         * here ties commentAmount to whether leastComment is present.
         */
        @SerializedName("commentAmount")
        public int commentAmount;
        @SerializedName("content")
        public String content;
        @SerializedName("cover")
        public String cover;
        @SerializedName("id")
        public String id;
        /**
         * A single nested object, not a list; null when the key is missing or set to JSON null.
         */
        @SerializedName("leastComment")
        public MeetupCreateNews.Meetup.LeastComment leastComment;
        @SerializedName("likeAmount")
        public int likeAmount;
        /**
         * A Date parsed with the Gson instance's configured format; text that format rejects fails
         * the whole item.
         */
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

        public int getCommentAmount() {
            return commentAmount;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public MeetupCreateNews.Meetup.LeastComment getLeastComment() {
            return leastComment;
        }

        public int getLikeAmount() {
            return likeAmount;
        }

        public Date getStartOn() {
            return startOn;
        }

        public String getTitle() {
            return title;
        }

        public static class LeastComment {
            /**
             * Strings only; "mid" and "msg" are kept as sent, and coverUrl is not checked to be a
             * URL.
             */
            @SerializedName("coverUrl")
            public String coverUrl;
            @SerializedName("mid")
            public String mid;
            @SerializedName("msg")
            public String msg;

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getMid() {
                return mid;
            }

            public String getMsg() {
                return msg;
            }
        }
    }

    public static class Member {
        /**
         * Member uses the "coverUrl" and "id" keys, unlike BasalMember's "cover" and "memberId",
         * so it cannot be parsed into BasalMember without losing those values.
         */
        @SerializedName("coverUrl")
        public String coverUrl;
        @SerializedName("displayIdentity")
        public String displayIdentity;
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
