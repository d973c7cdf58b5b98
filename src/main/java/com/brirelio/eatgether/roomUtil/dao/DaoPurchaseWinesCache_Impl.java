/*
 * Implements the wine purchase DAO on a RoomDatabase. A three-column INSERT OR REPLACE adapter,
 * built in the constructor, writes one row inside a transaction. queryByPurchaseToken binds one
 * token and maps the first matching row into a new entity, or returns null. It frees its cursor
 * and query in a finally block.
 */
package com.brirelio.eatgether.roomUtil.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brirelio.eatgether.roomUtil.entity.EntityPurchaseWineCache;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoPurchaseWinesCache_Impl implements DaoPurchaseWinesCache {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<EntityPurchaseWineCache> __insertionAdapterOfEntityPurchaseWineCache;

    public DaoPurchaseWinesCache_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityPurchaseWineCache = new EntityInsertionAdapter<EntityPurchaseWineCache>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `EntityPurchaseWineCache` (`purchaseToken`,`sku`,`isFirstTime`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final EntityPurchaseWineCache entity) {
                // purchaseToken is bound with no null check, so it must be set. A null sku becomes
                // SQL NULL, and isFirstTime is stored as 1 or 0.
                statement.bindString(1, entity.purchaseToken);
                if (entity.sku == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.sku);
                }
                statement.bindLong(3, entity.isFirstTime ? 1 : 0);
            }
        };
    }

    @Override
    public long insert(final EntityPurchaseWineCache entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A row that clashes on a key replaces the stored one instead of failing. The id
            // returned is that of the newly written row.
            final long _result = __insertionAdapterOfEntityPurchaseWineCache.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public EntityPurchaseWineCache queryByPurchaseToken(final String purchaseToken) {
        final String _sql = "SELECT * FROM EntityPurchaseWineCache WHERE purchaseToken = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null token binds NULL, which equals nothing in SQL, so the method returns null.
        if (purchaseToken == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, purchaseToken);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws if its column is missing from the result set.
            final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
            final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
            final int _cursorIndexOfIsFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstTime");
            final EntityPurchaseWineCache _result;
            // Only the first row is mapped, and any further matches are ignored.
            if (_cursor.moveToFirst()) {
                _result = new EntityPurchaseWineCache();
                _result.purchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
                _result.sku = _cursor.isNull(_cursorIndexOfSku) ? null : _cursor.getString(_cursorIndexOfSku);
                // Any non-zero stored value reads back as true.
                _result.isFirstTime = _cursor.getInt(_cursorIndexOfIsFirstTime) != 0;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
