/*
 * Declares Room access to cached wine purchase rows: upsert one row, or fetch the row for one
 * purchaseToken, which gives null when no row matches.
 */
package com.brirelio.eatgether.roomUtil.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brirelio.eatgether.roomUtil.entity.EntityPurchaseWineCache;

/**
 * Wine purchases waiting for confirmation.
 */
@Dao
public interface DaoPurchaseWinesCache {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(EntityPurchaseWineCache entity);

    @Query("SELECT * FROM EntityPurchaseWineCache WHERE purchaseToken = :purchaseToken")
    EntityPurchaseWineCache queryByPurchaseToken(String purchaseToken);
}
