/*
 * Room implementation of DaoBadge. Inserts and the erase update each run inside a transaction that
 * commits only after the statement succeeds. The erase statement is compiled once and shared
 * through acquire and release.
 */
package com.brirelio.eatgether.roomUtil.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brirelio.eatgether.roomUtil.entity.EntityBadge;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoBadge_Impl implements DaoBadge {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<EntityBadge> __insertionAdapterOfEntityBadge;

    private final SharedSQLiteStatement __preparedStmtOfEraseBadgeById;

    public DaoBadge_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityBadge = new EntityInsertionAdapter<EntityBadge>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Bind order: id is index 1 and count is index 2.
                return "INSERT OR REPLACE INTO `EntityBadge` (`id`,`count`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final EntityBadge entity) {
                // Bound with no null branch, so every entity passed in needs an id.
                statement.bindString(1, entity.id);
                statement.bindLong(2, entity.count);
            }
        };
        this.__preparedStmtOfEraseBadgeById = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE EntityBadge SET count = 0 WHERE id = ?";
            }
        };
    }

    @Override
    public void inserts(final EntityBadge... entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities go in one transaction, so a failure on any of them rolls back the whole
            // batch.
            __insertionAdapterOfEntityBadge.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void eraseBadgeById(final String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfEraseBadgeById.acquire();
        // A null id is bound as NULL, and "id = NULL" matches no row in SQL, so nothing is reset.
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Released in finally so the shared statement can be used again after an exception.
            __preparedStmtOfEraseBadgeById.release(_stmt);
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed.
        return Collections.emptyList();
    }
}
