package com.brirelio.eatgether.apiUtil.newsModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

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
        public List<String> astrologicalSign;
        @SerializedName("cityID")
        public List<String> cityID;
        @SerializedName("coverUrl")
        public String coverUrl;
        @SerializedName("id")
        public String id;
        @SerializedName("jobTitle")
        public List<String> jobTitle;
        @SerializedName("nickName")
        public String nickName;

        public List<String> getAstrologicalSign() {
            return astrologicalSign;
        }

        public List<String> getCityID() {
            return cityID;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getId() {
            return id;
        }

        public List<String> getJobTitle() {
            return jobTitle;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
