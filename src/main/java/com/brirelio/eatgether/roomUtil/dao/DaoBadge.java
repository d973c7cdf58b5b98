/*
 * Room access to badge counts, which are keyed by id.
 */
package com.brirelio.eatgether.roomUtil.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brirelio.eatgether.roomUtil.entity.EntityBadge;

/**
 * Unread counts per badge kind.
 */
@Dao
public interface DaoBadge {
    /**
     * A row with an existing id is replaced, so this also sets a count.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void inserts(EntityBadge... entities);

    /**
     * Zeroes one badge; an unknown id changes no row.
     */
    @Query("UPDATE EntityBadge SET count = 0 WHERE id = :id")
    void eraseBadgeById(String id);
}
