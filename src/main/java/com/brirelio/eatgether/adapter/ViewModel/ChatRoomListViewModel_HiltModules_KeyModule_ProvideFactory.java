package com.brirelio.eatgether.adapter.ViewModel;

import dagger.internal.Factory;

/**
 * Hands Hilt the map key under which ChatRoomListViewModel is kept: its fully qualified class name.
 */
public final class ChatRoomListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    private static final ChatRoomListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatRoomListViewModel_HiltModules_KeyModule_ProvideFactory();

    @Override
    public String get() {
        return provide();
    }

    public static ChatRoomListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return INSTANCE;
    }

    public static String provide() {
        return "com.brirelio.eatgether.adapter.ViewModel.ChatRoomListViewModel";
    }
}
