/*
 * Room entity holding one summary row per chat room, keyed by chatroomID. The @ColumnInfo defaults
 * give the table SQL defaults of '' and 0 that match the Java initial values, so rows inserted
 * without these columns match new objects.
 */
package com.brirelio.eatgether.roomUtil.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The cached summary row of one chat room.
 */
@Entity
public class EntityChatRoom {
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

    /**
     * isGroup and isShow have no SQL default, unlike the other columns.
     */
    public boolean isGroup;

    public boolean isShow;

    @ColumnInfo(defaultValue = "0")
    public int unread;

    public String getChatroomID() {
        return chatroomID;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
