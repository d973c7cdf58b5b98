/*
 * Declares Room access to notices: a batch upsert, an observable read flag for one notice id, and
 * one update that marks every stored notice as read.
 */
package com.brirelio.eatgether.roomUtil.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brirelio.eatgether.roomUtil.entity.EntityNotice;

/**
 * The stored notices and their read state.
 */
@Dao
public interface DaoNotice {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void inserts(EntityNotice... entities);

    @Query("SELECT isRead FROM EntityNotice WHERE id = :id")
    LiveData<Boolean> syncBadge(String id);

    @Query("UPDATE EntityNotice SET isRead = 1")
    void markAllBadge();
}
