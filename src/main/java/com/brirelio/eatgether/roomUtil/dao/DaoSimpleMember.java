/*
 * Declares Room access to the member table: a replacing insert and an observable lookup by user
 * id.
 */
package com.brirelio.eatgether.roomUtil.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brirelio.eatgether.roomUtil.entity.EntitySimpleMember;

/**
 * Cached names and avatars of chat members.
 */
@Dao
public interface DaoSimpleMember {
    /**
     * A conflicting row is overwritten rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(EntitySimpleMember entity);

    /**
     * Emits null while no row matches.
     */
    @Query("SELECT * FROM EntitySimpleMember WHERE userId = :userId")
    LiveData<EntitySimpleMember> loadMember(String userId);
}
