/*
 * Keeps the chat-room list repository and the application context that Hilt hands to the injected
 * constructor, for as long as the ViewModel lives.
 */
package com.brirelio.eatgether.adapter.ViewModel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.brirelio.eatgether.apiUtil.ChatRoomListRepository;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Chat-room list state. Hilt builds it with the list repository and the application context.
 */
@HiltViewModel
public class ChatRoomListViewModel extends ViewModel {

    private final ChatRoomListRepository repository;
    private final Context context;

    @Inject
    public ChatRoomListViewModel(ChatRoomListRepository repository, @ApplicationContext Context context) {
        this.repository = repository;
        this.context = context;
    }
}
