package com.brirelio.eatgether.roomUtil.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One announcement and whether it is still unread.
 */
@Entity
public class EntityAnnouncementBadge {
    @PrimaryKey
    @NonNull
    public String id = "";

    public boolean isUnRead;

    public String imageUrl;

    public long updatedAt;
}
