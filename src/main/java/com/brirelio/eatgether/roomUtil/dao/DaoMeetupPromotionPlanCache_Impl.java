/*
 * Implements the empty promotion-plan DAO. It only keeps the RoomDatabase it is given and reports
 * that it needs no type converters.
 */
package com.brirelio.eatgether.roomUtil.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoMeetupPromotionPlanCache_Impl implements DaoMeetupPromotionPlanCache {
    private final RoomDatabase __db;

    public DaoMeetupPromotionPlanCache_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
