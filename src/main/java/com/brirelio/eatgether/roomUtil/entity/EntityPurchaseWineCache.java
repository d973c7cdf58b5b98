package com.brirelio.eatgether.roomUtil.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A wine purchase kept until it is confirmed, keyed by its purchase token.
 */
@Entity
public class EntityPurchaseWineCache {
    @PrimaryKey
    @NonNull
    public String purchaseToken = "";

    public String sku;

    public boolean isFirstTime;
}
