/*
 * Room entity holding one summary row per meetup chat room, keyed by chatroomID. It has its own
 * table with the same columns as EntityChatRoom and EntityFriendChatRoom. Each text field starts
 * as "" with the SQL default '', and timeStamp and unread default to 0, so a fresh object and a
 * row inserted without those columns hold the same values.
 */
package com.brirelio.eatgether.roomUtil.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The cached summary row of one meetup chat room.
 */
@Entity
public class EntityMeetUpChatRoom {
    /**
     * Saving a second object with the same chatroomID conflicts with the first; every object never
     * given setChatroomID shares the empty key.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(defaultValue = "''")
    public String chatroomID = "";

    @ColumnInfo(defaultValue = "''")
    public String content = "";

    @ColumnInfo(defaultValue = "''")
    public String type = "";

    @ColumnInfo(defaultValue = "0")
    public long timeStamp;

    @ColumnInfo(defaultValue = "''")
    public String imageUrl = "";

    @ColumnInfo(defaultValue = "''")
    public String titleText = "";

    public boolean isGroup;

    public boolean isShow;

    @ColumnInfo(defaultValue = "0")
    public int unread;

    public void setChatroomID(@NonNull String chatroomID) {
        this.chatroomID = chatroomID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
