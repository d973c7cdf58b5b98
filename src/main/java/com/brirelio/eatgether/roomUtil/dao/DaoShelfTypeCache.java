/*
 * Declares Room access to shelf category rows: a batch insert that replaces rows on conflict, and
 * an observable list of all rows sorted by customOrder ascending.
 */
package com.brirelio.eatgether.roomUtil.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brirelio.eatgether.roomUtil.entity.EntityShelfTypeCache;

import java.util.List;

/**
 * Redeem shelf categories.
 */
@Dao
public interface DaoShelfTypeCache {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<EntityShelfTypeCache> entities);

    @Query("SELECT * FROM EntityShelfTypeCache ORDER BY customOrder ASC")
    LiveData<List<EntityShelfTypeCache>> loadShelfTypes();
}
