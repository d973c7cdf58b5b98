/*
 * Implements DaoSimpleMember over a RoomDatabase. Inserts go through one reusable insertion
 * adapter inside a transaction. Lookups return LiveData that re-runs a single-row query each time
 * the EntitySimpleMember table is invalidated. The only state the two methods share is the
 * database handle passed to the constructor, which both the adapter and the query use.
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

import com.brirelio.eatgether.roomUtil.entity.EntitySimpleMember;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoSimpleMember_Impl implements DaoSimpleMember {
    private final RoomDatabase __db;

    // Prepares and binds the INSERT OR REPLACE statement, and is reused for every insert.
    private final EntityInsertionAdapter<EntitySimpleMember> __insertionAdapterOfEntitySimpleMember;

    public DaoSimpleMember_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntitySimpleMember = new EntityInsertionAdapter<EntitySimpleMember>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `EntitySimpleMember` (`userId`,`userName`,`userAvatarUrl`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final EntitySimpleMember entity) {
                // userId must be non-null here; the other two columns turn a null field into SQL
                // NULL.
                statement.bindString(1, entity.userId);
                if (entity.userName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.userName);
                }
                if (entity.userAvatarUrl == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.userAvatarUrl);
                }
            }
        };
    }

    @Override
    public long insert(final EntitySimpleMember entity) {
        // Refuses to run inside a suspending transaction. The write commits only if
        // insertAndReturnId returns normally; otherwise endTransaction in finally rolls it back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The SQLite row id of the inserted row, including one that replaced an older row.
            final long _result = __insertionAdapterOfEntitySimpleMember.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<EntitySimpleMember> loadMember(final String userId) {
        final String _sql = "SELECT * FROM EntitySimpleMember WHERE userId = ?";
        // A pooled query with one argument slot. It is released only when the callable is
        // finalized, not after each run, because the LiveData re-runs it on every invalidation.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds SQL NULL; since "= NULL" never matches, the LiveData then emits null.
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // Watches only EntitySimpleMember; false means the query does not run inside a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"EntitySimpleMember"}, false, new Callable<EntitySimpleMember>() {
            @Override
            public EntitySimpleMember call() throws Exception {
                // Each run opens a fresh cursor and closes it in finally.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfUserAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatarUrl");
                    final EntitySimpleMember _result;
                    // Only the first row is read, and an empty result yields null.
                    if (_cursor.moveToFirst()) {
                        _result = new EntitySimpleMember();
                        _result.userId = _cursor.getString(_cursorIndexOfUserId);
                        // Nullable columns map SQL NULL back to a null field.
                        _result.userName = _cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName);
                        _result.userAvatarUrl = _cursor.isNull(_cursorIndexOfUserAvatarUrl) ? null : _cursor.getString(_cursorIndexOfUserAvatarUrl);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // No type converters are needed because all three columns are plain strings.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
