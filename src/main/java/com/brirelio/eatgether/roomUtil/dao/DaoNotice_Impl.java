/*
 * Implements the notice DAO on a RoomDatabase. The constructor prepares an eleven-column INSERT OR
 * REPLACE adapter and a shared UPDATE statement that sets isRead on every row. inserts writes a
 * whole array in one transaction, and markAllBadge reuses the shared statement inside its own
 * transaction. syncBadge returns LiveData that reruns its query whenever the EntityNotice table is
 * reported changed, so writes made through inserts or markAllBadge reach its observers.
 */
package com.brirelio.eatgether.roomUtil.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brirelio.eatgether.roomUtil.entity.EntityNotice;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoNotice_Impl implements DaoNotice {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<EntityNotice> __insertionAdapterOfEntityNotice;

    private final SharedSQLiteStatement __preparedStmtOfMarkAllBadge;

    public DaoNotice_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityNotice = new EntityInsertionAdapter<EntityNotice>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `EntityNotice` (`id`,`timeStamp`,`noticeMessage`,`imageUrl`,`notificationType`,`isRead`,`isSystem`,`directionType`,`directionID`,`createdAt`,`points`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final EntityNotice entity) {
                // id is bound with no null check and must be set. The nullable text columns become
                // SQL NULL.
                statement.bindString(1, entity.id);
                statement.bindLong(2, entity.timeStamp);
                if (entity.noticeMessage == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.noticeMessage);
                }
                if (entity.imageUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.imageUrl);
                }
                if (entity.notificationType == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.notificationType);
                }
                // isRead and isSystem are stored as 1 or 0. syncBadge reads isRead back with
                // non-zero meaning true.
                final int _tmp = entity.isRead ? 1 : 0;
                statement.bindLong(6, _tmp);
                final int _tmp_1 = entity.isSystem ? 1 : 0;
                statement.bindLong(7, _tmp_1);
                if (entity.directionType == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.directionType);
                }
                if (entity.directionID == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.directionID);
                }
                if (entity.createdAt == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.createdAt);
                }
                statement.bindLong(11, entity.points);
            }
        };
        // The shared statement is compiled from this query and reused across calls. Each caller
        // must release it after use so later calls can take it again.
        this.__preparedStmtOfMarkAllBadge = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE EntityNotice SET isRead = 1";
            }
        };
    }

    @Override
    public void inserts(final EntityNotice... entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities are written under one transaction, so a failure on any of them rolls
            // back the whole batch. An empty array writes nothing.
            __insertionAdapterOfEntityNotice.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<Boolean> syncBadge(final String id) {
        final String _sql = "SELECT isRead FROM EntityNotice WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // The query is bound once here and kept for as long as the LiveData lives. The false
        // argument means each rerun is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"EntityNotice"}, false, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Runs on every recompute. The cursor is closed each time, but the statement is
                // kept for the next rerun.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Boolean _result;
                    // With no matching row, or a NULL isRead, the result is null rather than
                    // false. For example, an unknown id yields null, while a stored 0 yields
                    // false.
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.isNull(0) ? null : _cursor.getInt(0) != 0;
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
                // The query is released only when this callable is garbage collected, because
                // every rerun needs it until then.
                _statement.release();
            }
        });
    }

    @Override
    public void markAllBadge() {
        // The statement is acquired before the transaction begins and released in the outer
        // finally, so it is handed back even if begin or the update throws.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllBadge.acquire();
        try {
            __db.beginTransaction();
            try {
                // There is no WHERE clause, so every row is updated, including rows already marked
                // read.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfMarkAllBadge.release(_stmt);
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
