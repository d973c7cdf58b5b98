/*
 * Same pattern as the group sheet, but for a one-to-one chat room. General chat-room actions and
 * pair actions go to the two listeners, and onInit loads the pair option rows. The dialog reports
 * the list's visible positions and its context back to the adapter.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.adapter.OptionAdapter;

/**
 * Option sheet of a one-to-one chat room: friend profile, notifications, help and report.
 */
public class DialogOptionPair extends DialogOption implements OptionAdapter.AdapterListener {

    private final Context context;
    private final OptionAdapter adapter;

    public DialogOptionPair(Context context, OptionAdapter.ChatRoomOptionListener chatRoomListener,
                             OptionAdapter.PairChatRoomOptionListener pairListener) {
        super(context);
        this.context = context;
        adapter = new OptionAdapter(context);
        adapter.setListener(this);
        adapter.setChatRoomOptionListener(chatRoomListener);
        adapter.setPairChatRoomOptionListener(pairListener);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onInit() {
        // Loads the pair chat room's option rows into the adapter.
        adapter.onPairChatroomOption();
    }

    @Override
    public int getFirstPosition() {
        return listManager.findFirstVisibleItemPosition();
    }

    @Override
    public int getLastPosition() {
        return listManager.findLastVisibleItemPosition();
    }

    @Override
    public Context getContext() {
        return context;
    }
}
