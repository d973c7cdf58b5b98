/*
 * Declares the account-independent Room database at schema version 1 and hands out one lazily
 * built instance. getInstance uses double-checked locking on a volatile field and builds from the
 * application context. The database allows main-thread queries and recreates its tables when the
 * version changes without a migration.
 */
package com.brirelio.eatgether.roomUtil.dataBase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.brirelio.eatgether.roomUtil.dao.DaoImageCache;
import com.brirelio.eatgether.roomUtil.dao.DaoShelfTypeCache;
import com.brirelio.eatgether.roomUtil.entity.EntityImageCache;
import com.brirelio.eatgether.roomUtil.entity.EntityShelfTypeCache;

/**
 * Data that is not tied to the user's account: meetup draft photos and redeem shelf categories.
 * One instance per process.
 */
@Database(entities = {EntityImageCache.class, EntityShelfTypeCache.class}, version = 1, exportSchema = false)
public abstract class PublicDatabase extends RoomDatabase {
    private static volatile PublicDatabase instance;

    // The context of every call after the first is ignored.
    public static PublicDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PublicDatabase.class) {
                // Checked again under the lock so that concurrent first calls build one database.
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), PublicDatabase.class, "public_database")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract DaoImageCache getEntityImageCache();

    public abstract DaoShelfTypeCache getEntityShelfTypeCache();
}
