/*
 * Implements PublicDatabase for Room. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, opens and validates the EntityImageCache and EntityShelfTypeCache tables.
 * createInvalidationTracker names both tables so observing queries re-run when they change, and
 * each DAO getter builds its DAO once. clearAllTables empties both tables in one transaction and
 * then compacts the file. The only mutable state is the two DAO fields and mDatabase.
 */
package com.brirelio.eatgether.roomUtil.dataBase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brirelio.eatgether.roomUtil.dao.DaoImageCache;
import com.brirelio.eatgether.roomUtil.dao.DaoImageCache_Impl;
import com.brirelio.eatgether.roomUtil.dao.DaoShelfTypeCache;
import com.brirelio.eatgether.roomUtil.dao.DaoShelfTypeCache_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over two tables at schema version 1. The DDL in createAllTables and the shapes in
 * onValidateSchema must change together, with the identity hash.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PublicDatabase_Impl extends PublicDatabase {
    // Created lazily; volatile so the unlocked read in getEntityImageCache sees a fully
    // constructed object.
    private volatile DaoImageCache _daoImageCache;

    private volatile DaoShelfTypeCache _daoShelfTypeCache;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
        // Delegate version 1 must equal the @Database version; a file stored at another version is
        // migrated, here destructively.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Column types and nullability must match onValidateSchema: uuid and id are TEXT
                // NOT NULL primary keys, int fields are INTEGER NOT NULL, and String fields are
                // nullable TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `EntityImageCache` (`uuid` TEXT NOT NULL, `roomKey` TEXT, `sort` INTEGER NOT NULL, `base64` TEXT, `deleteTag` INTEGER NOT NULL, `filename` TEXT, PRIMARY KEY(`uuid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `EntityShelfTypeCache` (`id` TEXT NOT NULL, `name` TEXT, `preset` INTEGER NOT NULL, `customOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Stores the identity hash, which must stay equal to the first hash string passed
                // to RoomOpenHelper below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '72dd5b36d7031a5c5a6fef9824c41351')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Used by the destructive fallback. After both tables are dropped, each registered
                // callback is told about the destructive migration.
                db.execSQL("DROP TABLE IF EXISTS `EntityImageCache`");
                db.execSQL("DROP TABLE IF EXISTS `EntityShelfTypeCache`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                // Runs once, when the database file is first created, and forwards to the
                // registered callbacks.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is set, and the invalidation tracker is set up on this connection,
                // before the registered onOpen callbacks run, so those callbacks can already query
                // through Room.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before migrating; the shadow-table map is empty, so
                // there is nothing to drop.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing needs restoring after migration because no triggers or views are defined.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Capacity 6 matches the six columns. Each Column gives name, SQL type, not-null
                // flag, primary-key position (1 for the key, 0 otherwise) and default value.
                final HashMap<String, TableInfo.Column> _columnsEntityImageCache = new HashMap<String, TableInfo.Column>(6);
                _columnsEntityImageCache.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEntityImageCache.put("roomKey", new TableInfo.Column("roomKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEntityImageCache.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEntityImageCache.put("base64", new TableInfo.Column("base64", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEntityImageCache.put("deleteTag", new TableInfo.Column("deleteTag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEntityImageCache.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected, so a table that has gained either fails
                // validation.
                final TableInfo _infoEntityImageCache = new TableInfo("EntityImageCache", _columnsEntityImageCache, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Reads the table's actual shape from the open SQLite database for comparison.
                final TableInfo _existingEntityImageCache = TableInfo.read(db, "EntityImageCache");
                // The first mismatched table ends the check, and the failure message lists both
                // the expected and the found shape.
                if (!_infoEntityImageCache.equals(_existingEntityImageCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "EntityImageCache(com.brirelio.eatgether.roomUtil.entity.EntityImageCache).\n"
                            + " Expected:\n" + _infoEntityImageCache + "\n"
                            + " Found:\n" + _existingEntityImageCache);
                }
                final HashMap<String, TableInfo.Column> _columnsEntityShelfTypeCache = new HashMap<String, TableInfo.Column>(4);
                _columnsEntityShelfTypeCache.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEntityShelfTypeCache.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEntityShelfTypeCache.put("preset", new TableInfo.Column("preset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEntityShelfTypeCache.put("customOrder", new TableInfo.Column("customOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoEntityShelfTypeCache = new TableInfo("EntityShelfTypeCache", _columnsEntityShelfTypeCache, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingEntityShelfTypeCache = TableInfo.read(db, "EntityShelfTypeCache");
                if (!_infoEntityShelfTypeCache.equals(_existingEntityShelfTypeCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "EntityShelfTypeCache(com.brirelio.eatgether.roomUtil.entity.EntityShelfTypeCache).\n"
                            + " Expected:\n" + _infoEntityShelfTypeCache + "\n"
                            + " Found:\n" + _existingEntityShelfTypeCache);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "72dd5b36d7031a5c5a6fef9824c41351", "a86102003f60f5bfef68ef926646cca1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no FTS shadow tables or views depend on these tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The table names watched for invalidation; a query observing other names never refreshes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EntityImageCache", "EntityShelfTypeCache");
    }

    @Override
    public void clearAllTables() {
        // Must not run on the main thread, even though the builder allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `EntityImageCache`");
            _db.execSQL("DELETE FROM `EntityShelfTypeCache`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends: a full WAL checkpoint moves pending pages into the
            // main file before VACUUM rewrites it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO to the converter classes it requires, so Room can check them against the
        // configured converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DaoImageCache.class, DaoImageCache_Impl.getRequiredConverters());
        _typeConvertersMap.put(DaoShelfTypeCache.class, DaoShelfTypeCache_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public DaoImageCache getEntityImageCache() {
        // Fast path without locking once the DAO exists.
        if (_daoImageCache != null) {
            return _daoImageCache;
        } else {
            // Locks on this database and checks again, so concurrent first callers share one DAO.
            synchronized (this) {
                if (_daoImageCache == null) {
                    _daoImageCache = new DaoImageCache_Impl(this);
                }
                return _daoImageCache;
            }
        }
    }

    @Override
    public DaoShelfTypeCache getEntityShelfTypeCache() {
        // Uses the same double-checked creation as getEntityImageCache.
        if (_daoShelfTypeCache != null) {
            return _daoShelfTypeCache;
        } else {
            synchronized (this) {
                if (_daoShelfTypeCache == null) {
                    _daoShelfTypeCache = new DaoShelfTypeCache_Impl(this);
                }
                return _daoShelfTypeCache;
            }
        }
    }
}
