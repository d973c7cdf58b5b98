package com.brirelio.eatgether.roomUtil.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The unread count of one badge kind, such as "ChatMessage".
 */
@Entity
public class EntityBadge {
    @PrimaryKey
    @NonNull
    public String id;

    @ColumnInfo(defaultValue = "0")
    public int count;

    public EntityBadge(@NonNull String id, int count) {
        this.id = id;
        this.count = count;
    }
}
