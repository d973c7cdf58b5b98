/*
 * Room entity for one search-history row keyed by id, with a setter for every field but no
 * getters.
 */
package com.brirelio.eatgether.roomUtil.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One search-history keyword. The id is the type and the keyword joined by "_".
 */
@Entity
public class EntityKeyword {
    /**
     * Starts as "", so a keyword saved without setId would share the empty key with every other
     * such row.
     */
    @PrimaryKey
    @NonNull
    public String id = "";

    public String keyWord;

    public String type;

    public long timeStamp;

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
