/*
 * Writes, deletes and reads rows of the EntityFriendChatRoom table for DaoFriendChatRoom. Two
 * reusable adapters built in the constructor hold the INSERT OR REPLACE and the DELETE statements.
 * insert and delete each wrap their adapter call in a transaction on __db. queryChatroom binds the
 * id into a pooled query and maps at most one row. Deletion keys on chatroomID, so a row read
 * through queryChatroom can be passed straight to delete.
 */
package com.brirelio.eatgether.roomUtil.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brirelio.eatgether.roomUtil.entity.EntityFriendChatRoom;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoFriendChatRoom_Impl implements DaoFriendChatRoom {
    private final RoomDatabase __db;

    // Reused INSERT OR REPLACE statement that maps the nine fields to placeholders in column
    // order.
    private final EntityInsertionAdapter<EntityFriendChatRoom> __insertionAdapterOfEntityFriendChatRoom;

    // Reused DELETE statement keyed on chatroomID.
    private final EntityDeletionOrUpdateAdapter<EntityFriendChatRoom> __deletionAdapterOfEntityFriendChatRoom;

    public DaoFriendChatRoom_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityFriendChatRoom = new EntityInsertionAdapter<EntityFriendChatRoom>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // A colliding row is replaced whole rather than merged, so every column takes the
                // new entity's value.
                return "INSERT OR REPLACE INTO `EntityFriendChatRoom` (`chatroomID`,`content`,`type`,`timeStamp`,`imageUrl`,`titleText`,`isGroup`,`isShow`,`unread`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final EntityFriendChatRoom entity) {
                // chatroomID is bound without a null check and must be set, since Android's
                // binding rejects a null string. The four text columns after it may be null and
                // are stored as SQL NULL.
                statement.bindString(1, entity.chatroomID);
                if (entity.content == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.content);
                }
                if (entity.type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.type);
                }
                statement.bindLong(4, entity.timeStamp);
                if (entity.imageUrl == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.imageUrl);
                }
                if (entity.titleText == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.titleText);
                }
                // Flags are stored as 1 or 0 and read back as true for any non-zero value.
                statement.bindLong(7, entity.isGroup ? 1 : 0);
                statement.bindLong(8, entity.isShow ? 1 : 0);
                statement.bindLong(9, entity.unread);
            }
        };
        this.__deletionAdapterOfEntityFriendChatRoom = new EntityDeletionOrUpdateAdapter<EntityFriendChatRoom>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Only chatroomID is in the WHERE clause, so the row to delete is found by that
                // column alone.
                return "DELETE FROM `EntityFriendChatRoom` WHERE `chatroomID` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final EntityFriendChatRoom entity) {
                // Same rule as insert: chatroomID must be set or the binding throws.
                statement.bindString(1, entity.chatroomID);
            }
        };
    }

    // The insert runs in its own transaction; an exception skips setTransactionSuccessful and
    // endTransaction rolls back. On success it returns the row id.
    @Override
    public long insert(final EntityFriendChatRoom entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfEntityFriendChatRoom.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the row with the entity's chatroomID. If no such row exists, nothing changes and no
    // error is raised.
    @Override
    public void delete(final EntityFriendChatRoom entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows removed, which this method discards.
            __deletionAdapterOfEntityFriendChatRoom.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the row for this id, or null when absent. A null id binds SQL NULL, which matches
    // nothing, so it also gives null.
    @Override
    public EntityFriendChatRoom queryChatroom(final String chatroomID) {
        final String _sql = "SELECT * FROM EntityFriendChatRoom WHERE chatroomID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (chatroomID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, chatroomID);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are found by column name, so the mapping holds for any column order in
            // SELECT *.
            final int _cursorIndexOfChatroomID = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroomID");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfTitleText = CursorUtil.getColumnIndexOrThrow(_cursor, "titleText");
            final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
            final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final EntityFriendChatRoom _result;
            // Only the first row is mapped; no row gives null.
            if (_cursor.moveToFirst()) {
                _result = new EntityFriendChatRoom();
                _result.chatroomID = _cursor.getString(_cursorIndexOfChatroomID);
                _result.content = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                _result.type = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                _result.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                _result.imageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                _result.titleText = _cursor.isNull(_cursorIndexOfTitleText) ? null : _cursor.getString(_cursorIndexOfTitleText);
                _result.isGroup = _cursor.getInt(_cursorIndexOfIsGroup) != 0;
                _result.isShow = _cursor.getInt(_cursorIndexOfIsShow) != 0;
                _result.unread = _cursor.getInt(_cursorIndexOfUnread);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Frees the cursor and returns the pooled query even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed, since the fields are strings, numbers and booleans.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
