/*
 * Keeps per-chatroom rows for friend chats in PrivateDatabase. It inserts and deletes rows,
 * decides whether an incoming message passes, and clears a room's unread count. Insert and delete
 * let database exceptions propagate, while isShow and onEraseRoomBadge catch them.
 */
package com.brirelio.eatgether.roomUtil;

import android.content.Context;

import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityFriendChatRoom;

public class FriendChatRoomCache implements Runnable {

    EntityFriendChatRoom entity;

    public FriendChatRoomCache() {
    }

    public void setEntity(EntityFriendChatRoom entity) {
        this.entity = entity;
    }

    public EntityFriendChatRoom getEntity() {
        return entity;
    }

    @Override
    public void run() {


    }

    public void execute() {
        Thread thread = new Thread(this);
        thread.start();
    }

    protected void onEraseCache(Context context, EntityFriendChatRoom room){

        PrivateDatabase.getInstance(context).getEntityFriendChatRoom().delete(room);

    }

    protected long onInsertNewCache(Context context, EntityFriendChatRoom room){

        return PrivateDatabase.getInstance(context).getEntityFriendChatRoom().insert(room);

    }

    /**
     * A room flagged as shown always passes; otherwise only a timestamp newer than the stored one
     * passes. With a stored 1000, an incoming 1500 gives true, while 1000 or 900 give false. A
     * missing row or any other error also gives true.
     */
    protected boolean isShow(Context context , long timestamp, String chatroomID){

        try {

            EntityFriendChatRoom fc = PrivateDatabase.getInstance(context).getEntityFriendChatRoom().queryChatroom(chatroomID);

            if (fc.isShow()){
                return true;
            }
            else {

                return timestamp > fc.getTimeStamp();
            }

        }
        catch (Exception e){

            return true;
        }

    }

    /**
     * Zeroes the room's unread count, writes the row back through the DAO's insert, and returns
     * the count it held before, such as 5. Returns 0 if the room cannot be read or written.
     */
    protected int onEraseRoomBadge(Context context, String chatroomID){

        try {

            EntityFriendChatRoom fc = PrivateDatabase.getInstance(context).getEntityFriendChatRoom().queryChatroom(chatroomID);

            int unread = fc.getUnread();

            fc.setUnread(0);

            PrivateDatabase.getInstance(context).getEntityFriendChatRoom().insert(fc);

            return unread;

        } catch (Exception e) {

            return 0;
        }
    }

}
