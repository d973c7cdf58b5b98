/*
 * Supplies the base option sheet with an adapter set up for a meetup chat room. The constructor
 * routes general chat-room actions and meetup actions to the two listeners, and onInit loads the
 * group option rows. The dialog answers the adapter's queries for visible positions and context.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.adapter.OptionAdapter;

/**
 * Option sheet of a meetup (group) chat room: meetup, guests, notifications, help and report.
 */
public class DialogOptionGroup extends DialogOption implements OptionAdapter.AdapterListener {

    private final Context context;
    private final OptionAdapter adapter;

    public DialogOptionGroup(Context context, OptionAdapter.ChatRoomOptionListener chatRoomListener,
                             OptionAdapter.MeetupChatRoomOptionListener meetupListener) {
        super(context);
        this.context = context;
        adapter = new OptionAdapter(context);
        // The dialog itself is the adapter's AdapterListener, so the adapter reads visible
        // positions from listManager through it.
        adapter.setListener(this);
        adapter.setChatRoomOptionListener(chatRoomListener);
        adapter.setMeetupChatRoomOptionListener(meetupListener);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onInit() {
        adapter.onGroupChatroomOption();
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
