package com.brirelio.eatgether.roomUtil.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

/**
 * Read state of the notices.
 */
@Dao
public interface DaoNotice {
    @Query("SELECT isRead FROM EntityNotice WHERE id = :id")
    LiveData<Boolean> syncBadge(String id);

    @Query("UPDATE EntityNotice SET isRead = 1")
    void markAllBadge();
}
