/*
 * Room row caching one chat member's display name and avatar URL, keyed by userId. Each column
 * starts as "" in Java and also carries an SQL default of '', so a row written without that column
 * gets an empty string instead of NULL.
 */
package com.brirelio.eatgether.roomUtil.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Name and avatar of a chat member, cached by user id.
 */
@Entity
public class EntitySimpleMember {
    @PrimaryKey
    @NonNull
    @ColumnInfo(defaultValue = "''")
    public String userId = "";

    @ColumnInfo(defaultValue = "''")
    public String userName = "";

    @ColumnInfo(defaultValue = "''")
    public String userAvatarUrl = "";

    /**
     * There is no getUserId; readers use the public field.
     */
    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }
}
