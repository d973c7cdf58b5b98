package com.brirelio.eatgether.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.ChatListInterface;
import com.brirelio.eatgether.customView.ChatRoomListView;
import com.brirelio.eatgether.databinding.FragmentChatroomListMeetupBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Meetup tab of the chat-room pager. The hosting activity must be a BaseInterface; the list
 * reports its tab title and red dot back to the pager view.
 */
@AndroidEntryPoint
public class ChatRoomListMeetUpFragment extends Hilt_ChatRoomListMeetUpFragment implements ChatListInterface {

    private final ChatRoomListView chatRoomListView;
    private FragmentChatroomListMeetupBinding binding;

    public ChatRoomListMeetUpFragment() {
        this.chatRoomListView = null;
    }

    public ChatRoomListMeetUpFragment(ChatRoomListView chatRoomListView) {
        this.chatRoomListView = chatRoomListView;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChatroomListMeetupBinding.inflate(inflater, container, false);
        binding.getRoot().setActivity((AppCompatActivity) requireActivity());
        // A fragment the framework re-created has no pager view; the list keeps its no-op listener.
        if (chatRoomListView != null) binding.getRoot().setUpdateListener(chatRoomListView);
        // Setting the listener also starts the first load.
        binding.getRoot().setListener((BaseInterface) requireActivity());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onHiddenChatroom() {
        if (binding != null) binding.getRoot().onHiddenChatroom();
    }

    @Override
    public void onReadAllChatroom() {
        if (binding != null) binding.getRoot().onReadAllChatroom();
    }
}
