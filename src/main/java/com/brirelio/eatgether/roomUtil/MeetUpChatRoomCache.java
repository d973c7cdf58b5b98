/*
 * Does the same job as the friend-chat cache for meetup chatrooms, through the meetup DAO of
 * PrivateDatabase. Insert and delete let exceptions propagate, while isShow and onEraseRoomBadge
 * catch them and return fallback values.
 */
package com.brirelio.eatgether.roomUtil;

import android.content.Context;

import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityMeetUpChatRoom;

public class MeetUpChatRoomCache implements Runnable {

    EntityMeetUpChatRoom entity;

    public MeetUpChatRoomCache() {
    }

    public void setEntity(EntityMeetUpChatRoom entity) {
        this.entity = entity;
    }

    public EntityMeetUpChatRoom getEntity() {
        return entity;
    }

    @Override
    public void run() {


    }

    public void execute() {
        Thread thread = new Thread(this);
        thread.start();
    }

    protected void onEraseCache(Context context, EntityMeetUpChatRoom room){

        PrivateDatabase.getInstance(context).getEntityMeetUpChatRoom().delete(room);

    }

    protected long onInsertNewCache(Context context, EntityMeetUpChatRoom room){

        return PrivateDatabase.getInstance(context).getEntityMeetUpChatRoom().insert(room);

    }

    /**
     * Passes when the stored room is flagged as shown, or when the incoming timestamp is strictly
     * newer than the stored one. For example, stored 2000 and incoming 2001 gives true, and
     * incoming 2000 gives false. Errors, including a missing row, give true.
     */
    protected boolean isShow(Context context , long timestamp, String chatroomID){

        try {

            EntityMeetUpChatRoom fc = PrivateDatabase.getInstance(context).getEntityMeetUpChatRoom().queryChatroom(chatroomID);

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
     * Reads the unread count, stores the row back with zero unread, and returns the old count. If
     * the lookup or the write fails, it returns 0 and nothing is cleared.
     */
    protected int onEraseRoomBadge(Context context, String chatroomID){

        try {

            EntityMeetUpChatRoom fc = PrivateDatabase.getInstance(context).getEntityMeetUpChatRoom().queryChatroom(chatroomID);

            int unread = fc.getUnread();

            fc.setUnread(0);

            PrivateDatabase.getInstance(context).getEntityMeetUpChatRoom().insert(fc);

            return unread;

        } catch (Exception e) {

            return 0;
        }
    }

}
