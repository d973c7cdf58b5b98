package com.brirelio.eatgether.roomUtil;

import android.content.Context;

import com.brirelio.eatgether.roomUtil.dao.DaoChatRoom;
import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityChatRoom;

/**
 * Room access for chat room summaries. Work goes in a subclass run(), which execute() starts on a
 * new thread.
 */
public class ChatRoomCache implements Runnable {

    @Override
    public void run() {
    }

    public void execute() {
        new Thread(this).start();
    }

    /**
     * Clears the unread count of one room and returns the count it had; 0 when the room is not
     * cached.
     */
    protected int onEraseRoomBadge(Context context, String chatroomID) {
        DaoChatRoom dao = PrivateDatabase.getInstance(context).getEntityChatRoom();
        EntityChatRoom room = dao.queryChatroom(chatroomID);
        if (room == null) {
            return 0;
        }
        int unread = room.getUnread();
        room.setUnread(0);
        dao.insert(room);
        return unread;
    }
}
