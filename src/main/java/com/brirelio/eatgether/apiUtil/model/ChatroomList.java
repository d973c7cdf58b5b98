/*
 * Holds a chatroom list decoded from JSON: the outer object's "chatroomList" array becomes a list
 * of Chatroom entries, each carrying one room's identity, latest content, naming and counters.
 * Gson fills the fields by their serialized names, so the getters and setters serve only Java
 * callers and play no part in decoding. Both classes are Serializable, so a decoded list can be
 * passed on whole through Java serialization.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChatroomList implements Serializable {
    /**
     * If the JSON has no "chatroomList" key, Gson leaves this null rather than an empty list, so
     * callers of getChatroomList must handle null.
     */
    @SerializedName("chatroomList")
    List<Chatroom> chatroomList;

    public List<Chatroom> getChatroomList() {
        return chatroomList;
    }

    public void setChatroomList(List<Chatroom> chatroomList) {
        this.chatroomList = chatroomList;
    }

    /**
     * Non-static inner class, so each Chatroom holds a reference to its enclosing ChatroomList;
     * because that class is Serializable too, serializing a Chatroom on its own also writes the
     * enclosing list whenever that reference is set.
     */
    public class Chatroom implements Serializable {
        @SerializedName("chatroomID")
        public String chatroomID;
        @SerializedName("chatroomType")
        public String chatroomType;
        @SerializedName("content")
        public String content;
        @SerializedName("contentType")
        public String contentType;
        @SerializedName("chatroomImage")
        public String chatroomImage;
        @SerializedName("chatroomName")
        public String chatroomName;
        @SerializedName("memberAmount")
        public int memberAmount;
        @SerializedName("nickname")
        public String nickname;
        /**
         * The JSON key keeps the "is" prefix while the accessors are isSystem and setSystem; Gson
         * matches on this annotation, so renaming the accessors does not change decoding.
         */
        @SerializedName("isSystem")
        public boolean isSystem;
        /**
         * Numeric fields like this one decode to 0 when the key is missing, which cannot be told
         * apart from a real zero.
         */
        @SerializedName("unread")
        public int unread;
        /**
         * Kept as the raw string from the JSON; Gson does no date parsing on it, unlike the Date
         * fields in the meetup model.
         */
        @SerializedName("createdAt")
        public String createdAt;
        @SerializedName("receiverNickname")
        public String receiverNickname;
        @SerializedName("points")
        public int points;

        public String getReceiverNickname() {
            return receiverNickname;
        }

        public void setReceiverNickname(String receiverNickname) {
            this.receiverNickname = receiverNickname;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public String getChatroomID() {
            return chatroomID;
        }

        public void setChatroomID(String chatroomID) {
            this.chatroomID = chatroomID;
        }

        public String getChatroomType() {
            return chatroomType;
        }

        public void setChatroomType(String chatroomType) {
            this.chatroomType = chatroomType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getChatroomImage() {
            return chatroomImage;
        }

        public void setChatroomImage(String chatroomImage) {
            this.chatroomImage = chatroomImage;
        }

        public String getChatroomName() {
            return chatroomName;
        }

        public void setChatroomName(String chatroomName) {
            this.chatroomName = chatroomName;
        }

        public int getMemberAmount() {
            return memberAmount;
        }

        public void setMemberAmount(int memberAmount) {
            this.memberAmount = memberAmount;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public boolean isSystem() {
            return isSystem;
        }

        public void setSystem(boolean system) {
            isSystem = system;
        }

        public int getUnread() {
            return unread;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
