/*
 * Declares insert-or-replace and lookup-by-id for chat room summary rows in EntityChatRoom.
 */
package com.brirelio.eatgether.roomUtil.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brirelio.eatgether.roomUtil.entity.EntityChatRoom;

/**
 * Cached chat room summaries.
 */
@Dao
public interface DaoChatRoom {
    /**
     * A colliding row is replaced, not merged; returns the written row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(EntityChatRoom entity);

    @Query("SELECT * FROM EntityChatRoom WHERE chatroomID = :chatroomID")
    EntityChatRoom queryChatroom(String chatroomID);
}
