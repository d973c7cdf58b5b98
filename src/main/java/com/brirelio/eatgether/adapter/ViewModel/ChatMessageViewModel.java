package com.brirelio.eatgether.adapter.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.brirelio.eatgether.roomUtil.dao.DaoChatMessage;
import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityChatMessage;

import java.util.List;

/**
 * Cached chat messages, keyed by chat id. Inserts run on a new thread; the two queries run on the
 * calling thread.
 */
public class ChatMessageViewModel extends AndroidViewModel {

    private final DaoChatMessage dao;

    public ChatMessageViewModel(@NonNull Application application) {
        super(application);
        dao = PrivateDatabase.getInstance(application).getEntityChatMessage();
    }

    /**
     * The whole cached conversation, oldest first; it emits again on every change.
     */
    public LiveData<List<EntityChatMessage>> getMessageLiveRecord(String chatId) {
        return dao.loadMessageRecord(chatId);
    }

    public void insertMessage(EntityChatMessage message) {
        new Thread(() -> dao.insert(message)).start();
    }

    /**
     * The newest cached message, or null when none is cached.
     */
    public EntityChatMessage onQueryLastMsg(String chatId) {
        return dao.queryLastMessage(chatId);
    }

    public long onQueryLastTimeStamp(String chatId) {
        return dao.queryLastTimeStamp(chatId);
    }
}
