/*
 * Declares insert-or-replace, delete and lookup-by-id for friend chat room rows in
 * EntityFriendChatRoom.
 */
package com.brirelio.eatgether.roomUtil.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brirelio.eatgether.roomUtil.entity.EntityFriendChatRoom;

/**
 * Cached friend chat room summaries.
 */
@Dao
public interface DaoFriendChatRoom {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(EntityFriendChatRoom entity);

    /**
     * Deletion matches the entity's chatroomID only; its other fields are ignored.
     */
    @Delete
    void delete(EntityFriendChatRoom entity);

    @Query("SELECT * FROM EntityFriendChatRoom WHERE chatroomID = :chatroomID")
    EntityFriendChatRoom queryChatroom(String chatroomID);
}
