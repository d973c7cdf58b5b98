/*
 * Holds one JSON record that Gson maps field by field through the SerializedName keys: a top-level
 * id plus a nested member object, each readable through its public field or the matching getter.
 */
package com.brirelio.eatgether.apiUtil.newsModel;

import com.google.gson.annotations.SerializedName;

public class MemberRecallNews {
    @SerializedName("id")
    public String id;
    @SerializedName("member")
    public MemberRecallNews.Member member;

    public String getId() {
        return id;
    }

    public MemberRecallNews.Member getMember() {
        return member;
    }

    public static class Member {
        @SerializedName("astrologicalSign")
        public String astrologicalSign;
        @SerializedName("cityID")
        public String cityID;
        @SerializedName("coverUrl")
        public String coverUrl;
        @SerializedName("id")
        public String id;
        @SerializedName("jobTitle")
        public String jobTitle;
        @SerializedName("nickName")
        public String nickName;

        public String getAstrologicalSign() {
            return astrologicalSign;
        }

        public String getCityID() {
            return cityID;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getId() {
            return id;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
