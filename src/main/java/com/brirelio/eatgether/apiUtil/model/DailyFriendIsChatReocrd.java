/*
 * Maps a BaseResponses-derived reply whose body holds a "records" array of chat messages. Each
 * Record has the same keys and types as ChatLog.Log: content and its type, creation time, message
 * ID, points, sender and receiver IDs and a system flag. It is a separate class, so a change to
 * one does not carry over to the other. setReceiverID is the only setter, so the receiver can be
 * replaced after parsing.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class DailyFriendIsChatReocrd extends BaseResponses {
    @SerializedName("body")
    public DailyFriendIsChatReocrd.Body body;

    public DailyFriendIsChatReocrd.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("records")
        public List<DailyFriendIsChatReocrd.Body.Record> records;

        public List<DailyFriendIsChatReocrd.Body.Record> getRecords() {
            return records;
        }

        public static class Record {
            @SerializedName("content")
            public String content;
            @SerializedName("contentType")
            public String contentType;
            /**
             * Converted by Gson's date handling, so the string format it accepts depends on the
             * Gson instance configuration.
             */
            @SerializedName("createdAt")
            public Date createdAt;
            @SerializedName("messageID")
            public String messageID;
            /**
             * A primitive int; a missing key reads as 0, and a missing system key likewise reads
             * as false.
             */
            @SerializedName("points")
            public int points;
            @SerializedName("receiverID")
            public String receiverID;
            @SerializedName("senderID")
            public String senderID;
            @SerializedName("system")
            public boolean system;

            public String getContent() {
                return content;
            }

            public String getContentType() {
                return contentType;
            }

            public Date getCreatedAt() {
                return createdAt;
            }

            public String getMessageID() {
                return messageID;
            }

            public int getPoints() {
                return points;
            }

            public String getReceiverID() {
                return receiverID;
            }

            public void setReceiverID(String receiverID) {
                this.receiverID = receiverID;
            }

            public String getSenderID() {
                return senderID;
            }

            public boolean getSystem() {
                return system;
            }
        }
    }
}
