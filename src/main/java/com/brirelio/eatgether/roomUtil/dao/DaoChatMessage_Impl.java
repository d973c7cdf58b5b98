/*
 * Stores and reads chat messages in the EntityChatMessage SQLite table through Room, on behalf of
 * the DaoChatMessage interface. Every method works through the one RoomDatabase held in __db.
 * Writes go through a single reusable insertion adapter inside a transaction. Each read binds the
 * chat id into a pooled query, walks the cursor and copies every column into EntityChatMessage
 * fields. loadMessageRecord returns LiveData that reruns its query whenever the table is written,
 * while queryLastMessage and queryLastTimeStamp run once and free their query before returning. A
 * null chat id binds SQL NULL, which equals nothing, so it matches no rows.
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

import com.brirelio.eatgether.roomUtil.entity.EntityChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds only the database and one reusable insertion adapter, so its methods carry nothing from
 * one call to the next apart from what is stored in the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoChatMessage_Impl implements DaoChatMessage {
    // Database whose transactions, queries and invalidation tracker every method uses.
    private final RoomDatabase __db;

    // Built once in the constructor and reused by every insert, so the INSERT statement is
    // compiled once rather than per call.
    private final EntityInsertionAdapter<EntityChatMessage> __insertionAdapterOfEntityChatMessage;

    // Only keeps the database and builds the adapter; nothing is queried here.
    public DaoChatMessage_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Maps each EntityChatMessage field to one of the twelve placeholders, in the same column
        // order the query lists.
        this.__insertionAdapterOfEntityChatMessage = new EntityInsertionAdapter<EntityChatMessage>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // INSERT OR REPLACE means a new row that collides with an existing row on a unique
                // or primary key deletes that row and takes its place instead of failing; no
                // column is merged, so all twelve take the new entity's values.
                return "INSERT OR REPLACE INTO `EntityChatMessage` (`messageID`,`chatId`,`userId`,`isMe`,`messageType`,`timeStamp`,`message`,`ogUrl`,`imageUrl`,`titleText`,`descText`,`receiverID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final EntityChatMessage entity) {
                // messageID and chatId are bound with no null check, so both must be set;
                // Android's statement binding rejects a null string with an exception, which
                // aborts the insert.
                statement.bindString(1, entity.messageID);
                statement.bindString(2, entity.chatId);
                // Optional text columns bind SQL NULL when the field is null, so reading them back
                // yields null again rather than an empty string.
                if (entity.userId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.userId);
                }
                // Booleans are stored as 1 or 0; the readers below turn any non-zero value back
                // into true.
                statement.bindLong(4, entity.isMe ? 1 : 0);
                // messageType and timeStamp are primitives, so they are always written; timeStamp
                // is the column the readers sort on and take the maximum of.
                statement.bindLong(5, entity.messageType);
                statement.bindLong(6, entity.timeStamp);
                if (entity.message == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.message);
                }
                if (entity.ogUrl == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.ogUrl);
                }
                if (entity.imageUrl == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.imageUrl);
                }
                if (entity.titleText == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.titleText);
                }
                if (entity.descText == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.descText);
                }
                if (entity.receiverID == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.receiverID);
                }
            }
        };
    }

    // Runs the single insert in its own transaction. If the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back. On success it
    // returns the SQLite row id of the written row.
    @Override
    public long insert(final EntityChatMessage entity) {
        // Refuses to start a blocking transaction from inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfEntityChatMessage.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns LiveData of every message in one chat, oldest first by timeStamp; rows with equal
    // timestamps have no defined order among themselves. The query does not run here: it runs when
    // the LiveData becomes active and again each time EntityChatMessage is written.
    @Override
    public LiveData<List<EntityChatMessage>> loadMessageRecord(final String chatId) {
        final String _sql = "SELECT * FROM EntityChatMessage WHERE chatId = ? ORDER BY timeStamp ASC";
        // Pooled query with one argument slot; it is not released here because the callable below
        // reuses it on every refresh.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (chatId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, chatId);
        }
        // The table name array tells the invalidation tracker which writes trigger a rerun; false
        // means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"EntityChatMessage"}, false, new Callable<List<EntityChatMessage>>() {
            @Override
            public List<EntityChatMessage> call() throws Exception {
                // Reads the cursor straight from the database, with no copy and no cancellation
                // signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name once per run, so the mapping holds whatever
                    // order SELECT * returns them in; a missing column throws.
                    final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
                    final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
                    final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
                    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfOgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ogUrl");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfTitleText = CursorUtil.getColumnIndexOrThrow(_cursor, "titleText");
                    final int _cursorIndexOfDescText = CursorUtil.getColumnIndexOrThrow(_cursor, "descText");
                    final int _cursorIndexOfReceiverID = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverID");
                    // Capacity is taken from the row count; a chat with no messages gives an empty
                    // list, never null.
                    final List<EntityChatMessage> _result = new ArrayList<EntityChatMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EntityChatMessage _item;
                        _item = new EntityChatMessage();
                        _item.messageID = _cursor.getString(_cursorIndexOfMessageID);
                        _item.chatId = _cursor.getString(_cursorIndexOfChatId);
                        // A NULL userId is kept as null rather than read as a string.
                        _item.userId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                        _item.isMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
                        _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
                        _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        _item.message = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
                        _item.ogUrl = _cursor.isNull(_cursorIndexOfOgUrl) ? null : _cursor.getString(_cursorIndexOfOgUrl);
                        _item.imageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                        _item.titleText = _cursor.isNull(_cursorIndexOfTitleText) ? null : _cursor.getString(_cursorIndexOfTitleText);
                        _item.descText = _cursor.isNull(_cursorIndexOfDescText) ? null : _cursor.getString(_cursorIndexOfDescText);
                        _item.receiverID = _cursor.isNull(_cursorIndexOfReceiverID) ? null : _cursor.getString(_cursorIndexOfReceiverID);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after each run, even if mapping throws, while the
                    // statement stays open for the next run.
                    _cursor.close();
                }
            }

            // The pooled statement goes back to the pool only when this callable is garbage
            // collected, since the LiveData may rerun it at any point until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns the newest message of a chat, or null when the chat has none. Descending order with
    // LIMIT 1 keeps the single highest timeStamp; for timestamps 100, 250 and 180 it returns the
    // 250 row.
    @Override
    public EntityChatMessage queryLastMessage(final String chatId) {
        final String _sql = "SELECT * FROM EntityChatMessage WHERE chatId = ? ORDER BY timeStamp DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (chatId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, chatId);
        }
        // Same guard as insert: no blocking read inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfOgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ogUrl");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfTitleText = CursorUtil.getColumnIndexOrThrow(_cursor, "titleText");
            final int _cursorIndexOfDescText = CursorUtil.getColumnIndexOrThrow(_cursor, "descText");
            final int _cursorIndexOfReceiverID = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverID");
            final EntityChatMessage _result;
            // At most one row can come back, so moveToFirst alone decides between a filled entity
            // and null.
            if (_cursor.moveToFirst()) {
                _result = new EntityChatMessage();
                _result.messageID = _cursor.getString(_cursorIndexOfMessageID);
                _result.chatId = _cursor.getString(_cursorIndexOfChatId);
                _result.userId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                _result.isMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
                _result.messageType = _cursor.getInt(_cursorIndexOfMessageType);
                _result.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                _result.message = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
                _result.ogUrl = _cursor.isNull(_cursorIndexOfOgUrl) ? null : _cursor.getString(_cursorIndexOfOgUrl);
                _result.imageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                _result.titleText = _cursor.isNull(_cursorIndexOfTitleText) ? null : _cursor.getString(_cursorIndexOfTitleText);
                _result.descText = _cursor.isNull(_cursorIndexOfDescText) ? null : _cursor.getString(_cursorIndexOfDescText);
                _result.receiverID = _cursor.isNull(_cursorIndexOfReceiverID) ? null : _cursor.getString(_cursorIndexOfReceiverID);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the pooled statement are freed whatever happens, so the
            // statement can serve later calls.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the largest timeStamp in a chat; for rows at 100, 250 and 180 the result is 250.
    @Override
    public long queryLastTimeStamp(final String chatId) {
        // MAX without GROUP BY yields exactly one row even when no message matches, and its value
        // is then NULL.
        final String _sql = "SELECT MAX(timeStamp) FROM EntityChatMessage WHERE chatId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (chatId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, chatId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // For a chat with no messages the single row still exists and getLong reads its NULL
            // as 0, so callers get 0 through this branch; the else branch is only a fallback.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled query is returned even if reading throws.
            _statement.release();
        }
    }

    // No type converters are needed, since every mapped field is a string, int, long or boolean.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
