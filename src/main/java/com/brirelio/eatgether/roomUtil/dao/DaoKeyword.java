/*
 * Declares Room access to stored search keywords: add one row, or read back the keyword strings of
 * one type, newest first.
 */
package com.brirelio.eatgether.roomUtil.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brirelio.eatgether.roomUtil.entity.EntityKeyword;

import java.util.List;

/**
 * Search history of the meetup and user-name searches.
 */
@Dao
public interface DaoKeyword {
    /**
     * A new row whose key clashes with an existing one replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(EntityKeyword entity);

    @Query("SELECT keyWord FROM EntityKeyword WHERE type = :type ORDER BY timeStamp DESC")
    List<String> loadRecords(String type);
}
