/*
 * Maps one chat log JSON object: the identifying strings id, pk and sk plus a "logs" array of
 * messages. Each Log carries content and its type, creation time, message ID, points, sender and
 * receiver IDs and a system flag, all filled by Gson under their serialized names. setReceiverID
 * is the only setter, so the receiver can be rewritten after parsing.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ChatLog {
    @SerializedName("id")
    public String id;
    @SerializedName("logs")
    public List<ChatLog.Log> logs;
    @SerializedName("pk")
    public String pk;
    @SerializedName("sk")
    public String sk;

    public String getId() {
        return id;
    }

    public List<ChatLog.Log> getLogs() {
        return logs;
    }

    public String getPk() {
        return pk;
    }

    public String getSk() {
        return sk;
    }

    public static class Log {
        @SerializedName("content")
        public String content;
        @SerializedName("contentType")
        public String contentType;
        /**
         * Parsed by Gson's Date handling, so the text format it accepts depends on how the Gson
         * instance is configured.
         */
        @SerializedName("createdAt")
        public Date createdAt;
        @SerializedName("messageID")
        public String messageID;
        /**
         * A primitive int, so a missing key reads as 0 and cannot be told apart from a sent 0.
         */
        @SerializedName("points")
        public int points;
        @SerializedName("receiverID")
        public String receiverID;
        @SerializedName("senderID")
        public String senderID;
        /**
         * A primitive boolean, so a missing key reads as false.
         */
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
