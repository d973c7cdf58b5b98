/*
 * Holds no DAO: each call looks up the database instance again, queryRoom through the application
 * and insertRoom through the context it is given.
 */
package com.brirelio.eatgether.adapter.ViewModel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityChatRoom;

/**
 * Cached chat rooms. queryRoom runs on the calling thread; insertRoom writes on a new thread.
 */
public class ChatRoomViewModel extends AndroidViewModel {

    public ChatRoomViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Runs the query on the calling thread and returns its result directly.
     */
    public EntityChatRoom queryRoom(String chatroomID) {
        return PrivateDatabase.getInstance(getApplication()).getEntityChatRoom().queryChatroom(chatroomID);
    }

    /**
     * The thread is started and not tracked, so the caller cannot tell when the insert has
     * finished, and a queryRoom straight after may not see the room yet.
     */
    public void insertRoom(Context context, EntityChatRoom room) {
        new Thread(() -> PrivateDatabase.getInstance(context).getEntityChatRoom().insert(room)).start();
    }
}
