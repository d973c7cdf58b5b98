/*
 * Room entity for one notice keyed by id, holding its message, image, type, target and read flag.
 * createdAt is kept as text beside the numeric timeStamp. Only some fields have accessors:
 * notificationType and isRead have none and are read and written through the public fields.
 */
package com.brirelio.eatgether.roomUtil.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One notice of the notice list and whether it has been read.
 */
@Entity
public class EntityNotice {
    /**
     * Starts as "", so every notice saved without setId collides on one key.
     */
    @PrimaryKey
    @NonNull
    public String id = "";

    public long timeStamp;

    public String noticeMessage;

    public String imageUrl;

    public String notificationType;

    public boolean isRead;

    public boolean isSystem;

    /**
     * Has a getter but no setter, so it is assigned through the field.
     */
    public String directionType;

    public String directionID;

    public String createdAt;

    public int points;

    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getNoticeMessage() {
        return noticeMessage;
    }

    public void setNoticeMessage(String noticeMessage) {
        this.noticeMessage = noticeMessage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public String getDirectionType() {
        return directionType;
    }

    public String getDirectionID() {
        return directionID;
    }

    public void setDirectionID(String directionID) {
        this.directionID = directionID;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
