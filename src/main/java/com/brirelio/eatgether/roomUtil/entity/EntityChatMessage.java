/*
 * Room entity for one cached chat message, keyed by messageID; Room maps its public fields to
 * columns, and bean accessors wrap them. Both key fields start as empty strings, so a new object
 * never puts null into those non-null columns; the other text fields may stay null.
 */
package com.brirelio.eatgether.roomUtil.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One cached chat message. chatId groups the messages of one room.
 */
@Entity
public class EntityChatMessage {
    /**
     * Primary key, so a second row with the same id conflicts with the first.
     */
    @PrimaryKey
    @NonNull
    public String messageID = "";

    /**
     * Defaults to "", so a message stored without setChatId is saved with an empty chatId instead
     * of failing the NOT NULL constraint.
     */
    @NonNull
    public String chatId = "";

    public String userId;

    /**
     * Stored by Room as INTEGER 0 or 1.
     */
    public boolean isMe;

    public int messageType;

    public long timeStamp;

    public String message;

    public String ogUrl;

    public String imageUrl;

    public String titleText;

    public String descText;

    public String receiverID;

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(@NonNull String messageID) {
        this.messageID = messageID;
    }

    public void setChatId(@NonNull String chatId) {
        this.chatId = chatId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isMe() {
        return isMe;
    }

    public void setMe(boolean isMe) {
        this.isMe = isMe;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOgUrl() {
        return ogUrl;
    }

    public void setOgUrl(String ogUrl) {
        this.ogUrl = ogUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getDescText() {
        return descText;
    }

    public void setDescText(String descText) {
        this.descText = descText;
    }

    public String getReceiverID() {
        return receiverID;
    }

    public void setReceiverID(String receiverID) {
        this.receiverID = receiverID;
    }
}
