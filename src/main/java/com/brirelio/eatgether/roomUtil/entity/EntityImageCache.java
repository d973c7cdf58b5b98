package com.brirelio.eatgether.roomUtil.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One photo of a meetup draft as base64, ordered by sort within its room key.
 */
@Entity
public class EntityImageCache {
    @PrimaryKey
    @NonNull
    public String uuid;

    public String roomKey;

    public int sort;

    public String base64;

    public int deleteTag;

    public String filename;

    public EntityImageCache(@NonNull String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setRoomKey(String roomKey) {
        this.roomKey = roomKey;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public void setDeleteTag(int deleteTag) {
        this.deleteTag = deleteTag;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * A photo marked for removal keeps its row until the draft is saved.
     */
    public boolean isDelete() {
        return deleteTag != 0;
    }
}
