/*
 * Maps a chat room member reply on top of BaseResponses. At the top level it holds the chatroom
 * name, type, close time, member count and a "members" array, and a body holds its own "members"
 * array of BasalMember objects. The two member lists come from different JSON keys at different
 * depths, and Gson fills each one on its own. Member is the only type here with a setter for every
 * field, so its entries can be edited after parsing.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BasalMember;
import com.brirelio.eatgether.apiUtil.model.basal.Identities;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ChatroomMembers extends BaseResponses {
    @SerializedName("body")
    public ChatroomMembers.Body body;
    @SerializedName("chatroomName")
    public String chatroomName;
    @SerializedName("chatroomType")
    public String chatroomType;
    /**
     * Parsed through Gson's date handling, so the accepted text depends on the Gson instance
     * configuration.
     */
    @SerializedName("closeTime")
    public Date closeTime;
    /**
     * A primitive int, so a missing key reads as 0; nothing here derives it from the length of
     * either members list.
     */
    @SerializedName("memberAmount")
    public int memberAmount;
    /**
     * A top-level key, separate from body.members; either list may be null when its key is absent.
     */
    @SerializedName("members")
    public List<ChatroomMembers.Member> members;

    public ChatroomMembers.Body getBody() {
        return body;
    }

    public String getChatroomName() {
        return chatroomName;
    }

    public String getChatroomType() {
        return chatroomType;
    }

    public Date getCloseTime() {
        return closeTime;
    }

    public int getMemberAmount() {
        return memberAmount;
    }

    public List<ChatroomMembers.Member> getMembers() {
        return members;
    }

    public static class Body {
        @SerializedName("members")
        public List<BasalMember> members;

        public List<BasalMember> getMembers() {
            return members;
        }
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing ChatroomMembers
     * instance, as in outer.new Member().
     */
    public class Member {
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("displayIdentity")
        public String displayIdentity;
        @SerializedName("identity")
        public Identities identity;
        @SerializedName("memberID")
        public String memberID;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("popularity")
        public int popularity;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDisplayIdentity() {
            return displayIdentity;
        }

        public void setDisplayIdentity(String displayIdentity) {
            this.displayIdentity = displayIdentity;
        }

        public Identities getIdentity() {
            return identity;
        }

        public void setIdentity(Identities identity) {
            this.identity = identity;
        }

        public String getMemberID() {
            return memberID;
        }

        public void setMemberID(String memberID) {
            this.memberID = memberID;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getPopularity() {
            return popularity;
        }

        public void setPopularity(int popularity) {
            this.popularity = popularity;
        }
    }
}
