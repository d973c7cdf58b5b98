/*
 * Implements the keyword DAO on top of a RoomDatabase. The constructor builds one insertion
 * adapter that holds an INSERT OR REPLACE statement and binds an entity's four fields to it.
 * insert runs that adapter inside a transaction. loadRecords builds a one-argument query on each
 * call, reads the single keyWord column into a list row by row, then closes the cursor and
 * releases the query.
 */
package com.brirelio.eatgether.roomUtil.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brirelio.eatgether.roomUtil.entity.EntityKeyword;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoKeyword_Impl implements DaoKeyword {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<EntityKeyword> __insertionAdapterOfEntityKeyword;

    public DaoKeyword_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityKeyword = new EntityInsertionAdapter<EntityKeyword>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The column order here sets the bind indices used below: id is 1, keyWord 2, type
                // 3 and timeStamp 4.
                return "INSERT OR REPLACE INTO `EntityKeyword` (`id`,`keyWord`,`type`,`timeStamp`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final EntityKeyword entity) {
                // id is bound with no null check, so it must be set. keyWord and type become SQL
                // NULL when they are null.
                statement.bindString(1, entity.id);
                if (entity.keyWord == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.keyWord);
                }
                if (entity.type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.type);
                }
                statement.bindLong(4, entity.timeStamp);
            }
        };
    }

    @Override
    public long insert(final EntityKeyword entity) {
        // The order begin, setTransactionSuccessful, end means the write commits only when
        // insertAndReturnId returns normally. If it throws, the write is rolled back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfEntityKeyword.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<String> loadRecords(final String type) {
        final String _sql = "SELECT keyWord FROM EntityKeyword WHERE type = ? ORDER BY timeStamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null type binds NULL. Because type = NULL is never true in SQL, the result is then an
        // empty list.
        if (type == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, type);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // keyWord values stored as NULL are added as null entries, not skipped, so the list
            // size equals the number of matching rows.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.isNull(0) ? null : _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query handed back to Room even when reading throws.
            // _statement must not be used after it is released.
            _cursor.close();
            _statement.release();
        }
    }

    // Reports that no type converter classes are needed, since every column binds directly as text
    // or as an integer.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
