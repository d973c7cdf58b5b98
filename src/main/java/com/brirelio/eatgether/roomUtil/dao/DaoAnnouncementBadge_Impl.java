/*
 * Room implementation of DaoAnnouncementBadge. Writes run inside a transaction that commits only
 * when setTransactionSuccessful is reached, so an exception rolls the write back. Reads acquire a
 * pooled RoomSQLiteQuery, map the first cursor row, and close and release both in finally. The
 * update and delete statements are compiled once and reused through acquire and release.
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

import com.brirelio.eatgether.roomUtil.entity.EntityAnnouncementBadge;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoAnnouncementBadge_Impl implements DaoAnnouncementBadge {
    private final RoomDatabase __db;

    // Binds an entity to the INSERT OR REPLACE statement below; it is reused for every insert.
    private final EntityInsertionAdapter<EntityAnnouncementBadge> __insertionAdapterOfEntityAnnouncementBadge;

    // Compiled once and shared between calls; each use must be paired with a release.
    private final SharedSQLiteStatement __preparedStmtOfMarkBadge;

    private final SharedSQLiteStatement __preparedStmtOfDeleteBadgeCache;

    public DaoAnnouncementBadge_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityAnnouncementBadge = new EntityInsertionAdapter<EntityAnnouncementBadge>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Column order fixes the bind indexes: id=1, isUnRead=2, imageUrl=3, updatedAt=4.
                return "INSERT OR REPLACE INTO `EntityAnnouncementBadge` (`id`,`isUnRead`,`imageUrl`,`updatedAt`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final EntityAnnouncementBadge entity) {
                // Bound with no null branch, so id must be set before insert.
                statement.bindString(1, entity.id);
                // Stored as 1 or 0, the values that countBadge and markBadge compare against.
                statement.bindLong(2, entity.isUnRead ? 1 : 0);
                // A null imageUrl is stored as SQL NULL and read back as null by loadNewsCache.
                if (entity.imageUrl == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.imageUrl);
                }
                statement.bindLong(4, entity.updatedAt);
            }
        };
        this.__preparedStmtOfMarkBadge = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE EntityAnnouncementBadge SET isUnRead = 0";
            }
        };
        this.__preparedStmtOfDeleteBadgeCache = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM EntityAnnouncementBadge";
            }
        };
    }

    @Override
    public long insert(final EntityAnnouncementBadge entity) {
        // Room check that this blocking call is not made inside a coroutine-based transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite row id, or -1 when the row could not be written.
            final long _result = __insertionAdapterOfEntityAnnouncementBadge.insertAndReturnId(entity);
            // Marks the commit; endTransaction in finally rolls back if this line was not reached.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long countBadge() {
        final String _sql = "SELECT COUNT(*) FROM EntityAnnouncementBadge WHERE isUnRead = 1";
        // The second argument is the number of bind parameters, which is none here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Passing false and null means the cursor is used directly, with no copy and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // COUNT(*) always yields one row; the else branch only covers an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0L;
            }
            return _result;
        } finally {
            // Closing and releasing in finally returns the pooled query even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void markBadge() {
        __db.assertNotSuspendingTransaction();
        // Takes the shared statement; the outer finally gives it back even when the transaction
        // fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkBadge.acquire();
        try {
            __db.beginTransaction();
            try {
                // Example: with three rows that have isUnRead = 1, all three become 0 and a
                // following countBadge returns 0.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfMarkBadge.release(_stmt);
        }
    }

    @Override
    public EntityAnnouncementBadge loadNewsCache() {
        final String _sql = "SELECT * FROM EntityAnnouncementBadge ORDER BY updatedAt DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Throws if the result has no such column, for example after a schema mismatch.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsUnRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnRead");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final EntityAnnouncementBadge _result;
            if (_cursor.moveToFirst()) {
                _result = new EntityAnnouncementBadge();
                _result.id = _cursor.getString(_cursorIndexOfId);
                // Any non-zero stored value reads as unread.
                _result.isUnRead = _cursor.getInt(_cursorIndexOfIsUnRead) != 0;
                _result.imageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            } else {
                // An empty table yields null, so callers must check for it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteBadgeCache() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBadgeCache.acquire();
        try {
            __db.beginTransaction();
            try {
                // Removes every row; a following countBadge returns 0 and loadNewsCache returns
                // null.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteBadgeCache.release(_stmt);
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // The entity needs no type converters.
        return Collections.emptyList();
    }
}
