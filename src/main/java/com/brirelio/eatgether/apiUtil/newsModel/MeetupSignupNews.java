/*
 * Maps one meetup signup news item: its creation time, the meetup and a Member that carries only
 * an id. Meetup matches the other news models and adds a nested Host holding just a nickname, so
 * host details come from getMeetup().getHost(). Every nested object can be null when its key is
 * absent, and each is a separate class from the lookalikes in the other news models.
 */
package com.brirelio.eatgether.apiUtil.newsModel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MeetupSignupNews {
    /**
     * Parsed as a Date under the key "createAt"; a value that the configured format rejects fails
     * the whole item.
     */
    @SerializedName("createAt")
    public Date createAt;
    @SerializedName("meetup")
    public MeetupSignupNews.Meetup meetup;
    @SerializedName("member")
    public MeetupSignupNews.Member member;

    public Date getCreateAt() {
        return createAt;
    }

    public MeetupSignupNews.Meetup getMeetup() {
        return meetup;
    }

    public MeetupSignupNews.Member getMember() {
        return member;
    }

    public static class Meetup {
        @SerializedName("address")
        public String address;
        @SerializedName("cityName")
        public String cityName;
        /**
         * Both counts are ints left at 0 when their keys are absent.
         */
        @SerializedName("commentAmount")
        public int commentAmount;
        @SerializedName("content")
        public String content;
        @SerializedName("cover")
        public String cover;
        /**
         * Host is a nested object that maps only "nickName"; Gson ignores any other host keys in
         * the JSON.
         */
        @SerializedName("host")
        public MeetupSignupNews.Meetup.Host host;
        @SerializedName("id")
        public String id;
        /**
         * A single object, not a list; null when its key is missing.
         */
        @SerializedName("leastComment")
        public MeetupSignupNews.Meetup.LeastComment leastComment;
        @SerializedName("likeAmount")
        public int likeAmount;
        /**
         * Parsed with the Gson instance's configured date format.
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

        public MeetupSignupNews.Meetup.Host getHost() {
            return host;
        }

        public String getId() {
            return id;
        }

        public MeetupSignupNews.Meetup.LeastComment getLeastComment() {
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

        public static class Host {
            @SerializedName("nickName")
            public String nickName;

            public String getNickName() {
                return nickName;
            }
        }

        public static class LeastComment {
            /**
             * Strings kept as sent; nothing here checks them.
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

    /**
     * Holds only "id". A nickname or avatar for this member is not mapped, so getId is the only
     * way to identify it.
     */
    public static class Member {
        @SerializedName("id")
        public String id;

        public String getId() {
            return id;
        }
    }
}
