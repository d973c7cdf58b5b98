/*
 * Declares storage of image cache rows keyed by uuid and grouped by roomKey, with room reads
 * ordered by sort and a bulk delete per room.
 */
package com.brirelio.eatgether.roomUtil.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brirelio.eatgether.roomUtil.entity.EntityImageCache;

import java.util.List;

/**
 * Photos of meetup drafts, grouped by room key.
 */
@Dao
public interface DaoImageCache {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(EntityImageCache entity);

    /**
     * A null roomKey matches no row, so nothing is deleted.
     */
    @Query("DELETE FROM EntityImageCache WHERE roomKey = :roomKey")
    void deleteCacheRoom(String roomKey);

    @Query("SELECT * FROM EntityImageCache WHERE roomKey = :roomKey ORDER BY sort ASC")
    List<EntityImageCache> awaitImageUrls(String roomKey);

    @Query("SELECT * FROM EntityImageCache WHERE uuid = :uuid")
    EntityImageCache loadImageCache(String uuid);

    /**
     * Returns the room's row with the lowest sort, or null if the room has none.
     */
    @Query("SELECT * FROM EntityImageCache WHERE roomKey = :roomKey ORDER BY sort ASC LIMIT 1")
    EntityImageCache loadRoomFistCache(String roomKey);
}
