/*
 * Room queries over announcements: counting the unread ones, marking all of them read, loading the
 * newest and clearing the table.
 */
package com.brirelio.eatgether.roomUtil.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brirelio.eatgether.roomUtil.entity.EntityAnnouncementBadge;

/**
 * Announcements and their unread flags.
 */
@Dao
public interface DaoAnnouncementBadge {
    /**
     * An existing id is overwritten; the new row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(EntityAnnouncementBadge entity);

    @Query("SELECT COUNT(*) FROM EntityAnnouncementBadge WHERE isUnRead = 1")
    long countBadge();

    /**
     * Clears the flag on every row at once.
     */
    @Query("UPDATE EntityAnnouncementBadge SET isUnRead = 0")
    void markBadge();

    /**
     * Returns the row with the greatest updatedAt, or null when the table is empty.
     */
    @Query("SELECT * FROM EntityAnnouncementBadge ORDER BY updatedAt DESC LIMIT 1")
    EntityAnnouncementBadge loadNewsCache();

    @Query("DELETE FROM EntityAnnouncementBadge")
    void deleteBadgeCache();
}
