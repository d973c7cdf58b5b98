/*
 * Implements the shelf category DAO on a RoomDatabase. insertAll writes a whole list through a
 * four-column INSERT OR REPLACE adapter inside one transaction. loadShelfTypes returns LiveData
 * whose callable rereads every row, ordered by customOrder, each time the EntityShelfTypeCache
 * table is reported changed. As a result, each insertAll call reaches observers as a fresh list.
 */
package com.brirelio.eatgether.roomUtil.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brirelio.eatgether.roomUtil.entity.EntityShelfTypeCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoShelfTypeCache_Impl implements DaoShelfTypeCache {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<EntityShelfTypeCache> __insertionAdapterOfEntityShelfTypeCache;

    public DaoShelfTypeCache_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityShelfTypeCache = new EntityInsertionAdapter<EntityShelfTypeCache>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `EntityShelfTypeCache` (`id`,`name`,`preset`,`customOrder`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final EntityShelfTypeCache entity) {
                // id is bound with no null check and must be set. A null name becomes SQL NULL,
                // and preset is stored as 1 or 0.
                statement.bindString(1, entity.id);
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                statement.bindLong(3, entity.preset ? 1 : 0);
                statement.bindLong(4, entity.customOrder);
            }
        };
    }

    @Override
    public void insertAll(final List<EntityShelfTypeCache> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One transaction covers the whole list, so a failing row rolls back every row before
            // it. An empty list writes nothing.
            __insertionAdapterOfEntityShelfTypeCache.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<EntityShelfTypeCache>> loadShelfTypes() {
        final String _sql = "SELECT * FROM EntityShelfTypeCache ORDER BY customOrder ASC";
        // The query has no placeholders, so it takes zero arguments. It is held for the whole life
        // of the returned LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false argument means each rerun is not wrapped in a transaction. Only changes to
        // EntityShelfTypeCache trigger a rerun.
        return __db.getInvalidationTracker().createLiveData(new String[] {"EntityShelfTypeCache"}, false, new Callable<List<EntityShelfTypeCache>>() {
            @Override
            public List<EntityShelfTypeCache> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPreset = CursorUtil.getColumnIndexOrThrow(_cursor, "preset");
                    final int _cursorIndexOfCustomOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "customOrder");
                    // A new list, sized from the row count, is built on each rerun. An empty table
                    // gives an empty list, not null. Rows with equal customOrder come back in no
                    // set order.
                    final List<EntityShelfTypeCache> _result = new ArrayList<EntityShelfTypeCache>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EntityShelfTypeCache _item;
                        _item = new EntityShelfTypeCache();
                        _item.id = _cursor.getString(_cursorIndexOfId);
                        _item.name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        // preset reads true for any non-zero stored value.
                        _item.preset = _cursor.getInt(_cursorIndexOfPreset) != 0;
                        _item.customOrder = _cursor.getInt(_cursorIndexOfCustomOrder);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement stays open because later
                    // reruns reuse it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released only when this callable is garbage collected, since
                // every rerun needs it until then.
                _statement.release();
            }
        });
    }

    // Reports that no type converters are needed, as id, name, preset and customOrder all bind as
    // plain text or integers.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
