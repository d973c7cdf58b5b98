/*
 * Room row for one redeem shelf category, keyed by a non-null string id that starts as "" so the
 * key is never null before setId runs; the getters and setters only wrap the public fields.
 */
package com.brirelio.eatgether.roomUtil.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One redeem shelf category, shown in customOrder.
 */
@Entity
public class EntityShelfTypeCache {
    @PrimaryKey
    @NonNull
    public String id = "";

    public String name;

    public boolean preset;

    /**
     * Has a setter but no getter, so code that sorts by it reads the public field directly.
     */
    public int customOrder;

    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPreset() {
        return preset;
    }

    public void setPreset(boolean preset) {
        this.preset = preset;
    }

    public void setCustomOrder(int customOrder) {
        this.customOrder = customOrder;
    }
}
