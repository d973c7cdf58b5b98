/*
 * Room queries over cached chat messages for a single chat id: insert or replace, the full history
 * in time order, the latest message and the latest timestamp.
 */
package com.brirelio.eatgether.roomUtil.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brirelio.eatgether.roomUtil.entity.EntityChatMessage;

import java.util.List;

/**
 * Cached chat messages, read per chat id in time order.
 */
@Dao
public interface DaoChatMessage {
    /**
     * A message with the same primary key overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(EntityChatMessage entity);

    /**
     * The LiveData emits again after writes to the table, so an open chat view picks up messages
     * inserted later.
     */
    @Query("SELECT * FROM EntityChatMessage WHERE chatId = :chatId ORDER BY timeStamp ASC")
    LiveData<List<EntityChatMessage>> loadMessageRecord(String chatId);

    /**
     * Null when the chat has no cached messages.
     */
    @Query("SELECT * FROM EntityChatMessage WHERE chatId = :chatId ORDER BY timeStamp DESC LIMIT 1")
    EntityChatMessage queryLastMessage(String chatId);

    /**
     * The largest timeStamp in this chat, which is the time of the message that queryLastMessage
     * returns.
     */
    @Query("SELECT MAX(timeStamp) FROM EntityChatMessage WHERE chatId = :chatId")
    long queryLastTimeStamp(String chatId);
}
