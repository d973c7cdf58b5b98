/*
 * Declares Room access to cached chat room rows keyed by chatroomID: upsert one row, delete one
 * row, or fetch one row by id, which gives null when no row matches.
 */
package com.brirelio.eatgether.roomUtil.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brirelio.eatgether.roomUtil.entity.EntityMeetUpChatRoom;

/**
 * Cached meetup chat room summaries.
 */
@Dao
public interface DaoMeetUpChatRoom {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(EntityMeetUpChatRoom entity);

    @Delete
    void delete(EntityMeetUpChatRoom entity);

    @Query("SELECT * FROM EntityMeetUpChatRoom WHERE chatroomID = :chatroomID")
    EntityMeetUpChatRoom queryChatroom(String chatroomID);
}
