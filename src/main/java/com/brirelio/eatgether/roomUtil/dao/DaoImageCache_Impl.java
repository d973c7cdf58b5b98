/*
 * Persists and reads EntityImageCache rows for DaoImageCache, each keyed by uuid and grouped under
 * a roomKey with a sort position. insert goes through a reusable INSERT OR REPLACE adapter, and
 * deleteCacheRoom through a shared compiled DELETE; each runs inside a transaction on __db. The
 * three readers bind one argument into a pooled query, map rows into entities built from their
 * uuid, and free the cursor and query before returning. The readers by roomKey return rows in
 * ascending sort, either all of them or only the first.
 */
package com.brirelio.eatgether.roomUtil.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brirelio.eatgether.roomUtil.entity.EntityImageCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoImageCache_Impl implements DaoImageCache {
    private final RoomDatabase __db;

    // Reused insert statement that maps the six fields to placeholders in column order.
    private final EntityInsertionAdapter<EntityImageCache> __insertionAdapterOfEntityImageCache;

    // Compiled DELETE kept across calls to deleteCacheRoom; each call must acquire it and release
    // it afterwards.
    private final SharedSQLiteStatement __preparedStmtOfDeleteCacheRoom;

    public DaoImageCache_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityImageCache = new EntityInsertionAdapter<EntityImageCache>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // A row colliding on a unique or primary key is replaced whole, so all six columns
                // take the new values.
                return "INSERT OR REPLACE INTO `EntityImageCache` (`uuid`,`roomKey`,`sort`,`base64`,`deleteTag`,`filename`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final EntityImageCache entity) {
                // uuid is bound without a null check and must be set, since Android's binding
                // rejects a null string. roomKey, base64 and filename may be null and are stored
                // as SQL NULL.
                statement.bindString(1, entity.uuid);
                if (entity.roomKey == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.roomKey);
                }
                // sort and deleteTag are primitives and are always written; sort is the order key
                // for the room reads.
                statement.bindLong(3, entity.sort);
                if (entity.base64 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.base64);
                }
                statement.bindLong(5, entity.deleteTag);
                if (entity.filename == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.filename);
                }
            }
        };
        this.__preparedStmtOfDeleteCacheRoom = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM EntityImageCache WHERE roomKey = ?";
            }
        };
    }

    // A single insert in its own transaction, so a failure rolls back. On success it returns the
    // row id.
    @Override
    public long insert(final EntityImageCache entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfEntityImageCache.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Removes every row with this roomKey in one statement. A null key binds SQL NULL, which
    // matches nothing, so no row is removed.
    @Override
    public void deleteCacheRoom(final String roomKey) {
        __db.assertNotSuspendingTransaction();
        // Acquiring locks the shared statement for this call. The outer finally releases it even
        // if the transaction throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCacheRoom.acquire();
        if (roomKey == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, roomKey);
        }
        try {
            __db.beginTransaction();
            try {
                // executeUpdateDelete returns the count of removed rows, which is discarded.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteCacheRoom.release(_stmt);
        }
    }

    // Returns every row of a room in ascending sort, so sorts 2, 0 and 1 come back as 0, 1, 2;
    // rows with equal sort have no defined order. An unknown or null key gives an empty list, not
    // null.
    @Override
    public List<EntityImageCache> awaitImageUrls(final String roomKey) {
        final String _sql = "SELECT * FROM EntityImageCache WHERE roomKey = ? ORDER BY sort ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (roomKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, roomKey);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfRoomKey = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKey");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
            final int _cursorIndexOfDeleteTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTag");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            // Capacity is taken from the row count, so the list does not grow during the loop.
            final List<EntityImageCache> _result = new ArrayList<EntityImageCache>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EntityImageCache _item;
                // uuid goes to the constructor; the other fields are set afterwards, with NULL
                // text columns kept as null.
                _item = new EntityImageCache(_cursor.getString(_cursorIndexOfUuid));
                _item.roomKey = _cursor.isNull(_cursorIndexOfRoomKey) ? null : _cursor.getString(_cursorIndexOfRoomKey);
                _item.sort = _cursor.getInt(_cursorIndexOfSort);
                _item.base64 = _cursor.isNull(_cursorIndexOfBase64) ? null : _cursor.getString(_cursorIndexOfBase64);
                _item.deleteTag = _cursor.getInt(_cursorIndexOfDeleteTag);
                _item.filename = _cursor.isNull(_cursorIndexOfFilename) ? null : _cursor.getString(_cursorIndexOfFilename);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the row with this uuid, or null if it is absent or uuid is null.
    @Override
    public EntityImageCache loadImageCache(final String uuid) {
        final String _sql = "SELECT * FROM EntityImageCache WHERE uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (uuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uuid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfRoomKey = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKey");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
            final int _cursorIndexOfDeleteTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTag");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final EntityImageCache _result;
            // Only the first row is mapped; no row gives null.
            if (_cursor.moveToFirst()) {
                _result = new EntityImageCache(_cursor.getString(_cursorIndexOfUuid));
                _result.roomKey = _cursor.isNull(_cursorIndexOfRoomKey) ? null : _cursor.getString(_cursorIndexOfRoomKey);
                _result.sort = _cursor.getInt(_cursorIndexOfSort);
                _result.base64 = _cursor.isNull(_cursorIndexOfBase64) ? null : _cursor.getString(_cursorIndexOfBase64);
                _result.deleteTag = _cursor.getInt(_cursorIndexOfDeleteTag);
                _result.filename = _cursor.isNull(_cursorIndexOfFilename) ? null : _cursor.getString(_cursorIndexOfFilename);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same query as awaitImageUrls but limited to one row, the lowest sort: among sorts 2, 0 and 1
    // it returns the sort 0 row. It returns null when the room has no rows.
    @Override
    public EntityImageCache loadRoomFistCache(final String roomKey) {
        final String _sql = "SELECT * FROM EntityImageCache WHERE roomKey = ? ORDER BY sort ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (roomKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, roomKey);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfRoomKey = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKey");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
            final int _cursorIndexOfDeleteTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTag");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final EntityImageCache _result;
            if (_cursor.moveToFirst()) {
                _result = new EntityImageCache(_cursor.getString(_cursorIndexOfUuid));
                _result.roomKey = _cursor.isNull(_cursorIndexOfRoomKey) ? null : _cursor.getString(_cursorIndexOfRoomKey);
                _result.sort = _cursor.getInt(_cursorIndexOfSort);
                _result.base64 = _cursor.isNull(_cursorIndexOfBase64) ? null : _cursor.getString(_cursorIndexOfBase64);
                _result.deleteTag = _cursor.getInt(_cursorIndexOfDeleteTag);
                _result.filename = _cursor.isNull(_cursorIndexOfFilename) ? null : _cursor.getString(_cursorIndexOfFilename);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor closed and pooled query returned in every case, including when mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed, since the fields are strings and ints.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
