/*
 * Maps a JSON object whose "member" array lists members by avatar, member ID and nickname, and
 * Gson reads each array entry into a Member.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Blocks {
    /**
     * Null rather than an empty list when the key is missing from the JSON.
     */
    @SerializedName("member")
    public List<Blocks.Member> member;

    public List<Blocks.Member> getMember() {
        return member;
    }

    public static class Member {
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("memberID")
        public String memberID;
        @SerializedName("nickName")
        public String nickName;

        public String getAvatar() {
            return avatar;
        }

        public String getMemberID() {
            return memberID;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
