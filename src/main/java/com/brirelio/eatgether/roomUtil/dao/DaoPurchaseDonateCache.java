package com.brirelio.eatgether.roomUtil.dao;

import androidx.room.Dao;

/**
 * Table EntityPurchaseDonateCache. No query of it is in use.
 */
@Dao
public interface DaoPurchaseDonateCache {
}
