package com.brirelio.eatgether.roomUtil;

import android.content.Context;

import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityChatMessage;

/**
 * Room access for chat messages. Work goes in a subclass run(), which execute() starts on a new
 * thread.
 */
public class ChatMessageCache implements Runnable {

    EntityChatMessage entity;

    public void setEntity(EntityChatMessage entity) {
        this.entity = entity;
    }

    public EntityChatMessage getEntity() {
        return entity;
    }

    @Override
    public void run() {
    }

    public void execute() {
        new Thread(this).start();
    }

    protected long onInsertNewCache(Context context, EntityChatMessage message) {
        return PrivateDatabase.getInstance(context).getEntityChatMessage().insert(message);
    }
}
