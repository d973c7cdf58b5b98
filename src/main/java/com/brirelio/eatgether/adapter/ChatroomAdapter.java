/*
 * The adapter keeps two parallel lists, rooms and types, and every add and remove changes both at
 * the same index before it notifies that position. Friend and meetup rooms are copied field by
 * field into new EntityChatRoom objects, so later edits here leave the caller's entities
 * untouched. Paging runs through binding: onInitList leaves a single loading row, binding it calls
 * getNextPage, and the caller can then use removeFlag, addData and addLosgFlag or selfNoResult to
 * replace it with rooms and a new loading or no-result row.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.ItemConnectFailBinding;
import com.brirelio.eatgether.databinding.ItemProgressDotBinding;
import com.brirelio.eatgether.databinding.ItemUserRowChatroomBinding;
import com.brirelio.eatgether.roomUtil.entity.EntityChatRoom;
import com.brirelio.eatgether.roomUtil.entity.EntityFriendChatRoom;
import com.brirelio.eatgether.roomUtil.entity.EntityMeetUpChatRoom;
import com.brirelio.eatgether.util.DateHandler;

import java.util.ArrayList;
import java.util.Date;

/**
 * Chat-room list. Rows are kept as EntityChatRoom whichever list they come from; a trailing
 * loading row asks the listener for the next page when it is bound, and an empty first page shows
 * a no-result row whose button asks for new content.
 */
public class ChatroomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are the view types returned by getItemViewType; onCreateViewHolder builds a
     * room row for any value other than ITEM_LOADING or ITEM_NO_RESULT.
     */
    static final int ITEM_ROOM = 0;
    static final int ITEM_LOADING = 1;
    static final int ITEM_NO_RESULT = 2;

    private final Context context;
    /**
     * Holds null at every loading and no-result index, so its indexes stay in step with types.
     */
    private final ArrayList<EntityChatRoom> rooms = new ArrayList<>();
    /** One view type per row; a room row's entity sits at the same index in rooms, else null. */
    private final ArrayList<Integer> types = new ArrayList<>();
    /**
     * May be null; every call through it is checked first, so events are dropped until it is set.
     */
    private AdapterListener listener;
    /**
     * When null, a tap on a one-to-one room's photo falls back to the row click.
     */
    private BaseInterface baseInterface;

    public interface AdapterListener {
        int getLastPosition();

        int getFirstPosition();

        float getBoxHeight();

        void setCanScroll(boolean canScroll);

        /**
         * Called from onBindViewHolder, so it fires on every bind of a loading row, including a
         * re-bind after that row scrolls back into view.
         */
        void getNextPage();

        void onHiddenChatroom(EntityChatRoom chatRoom);

        void onCreateContant();

        /**
         * The position is read when the row is tapped and can be -1 if the row is being removed at
         * that moment.
         */
        void onChatRoomClick(int position, boolean isGroup, String chatroomID, String chatroomName);
    }

    public ChatroomAdapter(Context context) {
        this.context = context;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public void setBaseInterface(BaseInterface baseInterface) {
        this.baseInterface = baseInterface;
    }

    /** Empties the list down to the loading row, which fetches the first page once bound. */
    public void onInitList() {
        rooms.clear();
        types.clear();
        types.add(ITEM_LOADING);
        // The null placeholder keeps rooms the same length as types.
        rooms.add(null);
        // A full redraw, because the whole old list is replaced at once.
        notifyDataSetChanged();
    }

    public void addData(EntityFriendChatRoom room) {
        // Both overloads feed the same copy step, so the two room kinds look alike in the list.
        addRoom(room.chatroomID, room.content, room.type, room.timeStamp, room.imageUrl, room.titleText, room.isGroup, room.isShow, room.unread);
    }

    public void addData(EntityMeetUpChatRoom room) {
        addRoom(room.chatroomID, room.content, room.type, room.timeStamp, room.imageUrl, room.titleText, room.isGroup, room.isShow, room.unread);
    }

    private void addRoom(String chatroomID, String content, String type, long timeStamp, String imageUrl, String titleText,
                         boolean isGroup, boolean isShow, int unread) {
        EntityChatRoom room = new EntityChatRoom();
        room.chatroomID = chatroomID;
        room.content = content;
        room.type = type;
        room.timeStamp = timeStamp;
        room.imageUrl = imageUrl;
        room.titleText = titleText;
        room.isGroup = isGroup;
        room.isShow = isShow;
        room.unread = unread;
        add(ITEM_ROOM, room);
    }

    private void add(int type, EntityChatRoom room) {
        types.add(type);
        rooms.add(room);
        // After the add the new row is the last one; with five rows before, the insert is reported
        // at index 5.
        notifyItemInserted(types.size() - 1);
    }

    /**
     * Appends the loading row that fetches the next page once it comes into view.
     */
    public void addLosgFlag() {
        add(ITEM_LOADING, null);
    }

    /**
     * Drops every loading and no-result row.
     */
    public void removeFlag() {
        // Walks backwards so that removing index i does not shift indexes still to visit; types
        // [room, loading, no-result] lose index 2, then index 1.
        for (int i = types.size() - 1; i >= 0; i--) {
            if (types.get(i) != ITEM_ROOM) {
                types.remove(i);
                rooms.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    public void selfNoResult() {
        add(ITEM_NO_RESULT, null);
    }

    public void onRemoveItem(EntityChatRoom chatRoom) {
        for (int i = 0; i < rooms.size(); i++) {
            // Placeholders are skipped, rooms are matched by chatroomID, and only the first match
            // is removed.
            if (rooms.get(i) != null && rooms.get(i).chatroomID.equals(chatRoom.chatroomID)) {
                types.remove(i);
                rooms.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
        // Loading rows keep rooms from being empty, so removing the last room while a loading row
        // remains adds no no-result row.
        if (rooms.isEmpty()) selfNoResult();
    }

    /**
     * Shows the latest message of the room at position as read, prefixed with its speaker as the
     * list views do ("Ann：hello"). contentType is not needed for the preview.
     */
    public void upDateItem(int position, int contentType, long timeStamp, String message, String speakerName) {
        // A position outside the list throws; a loading or no-result row returns here without a
        // change.
        EntityChatRoom room = rooms.get(position);
        if (room == null) return;
        // An empty speaker or message leaves the message alone: speaker "Ann" with message ""
        // gives "", and an empty speaker with "hi" gives "hi".
        room.content = TextUtils.isEmpty(speakerName) || TextUtils.isEmpty(message) ? message : speakerName + "：" + message;
        room.timeStamp = timeStamp;
        // Setting unread to 0 clears the row's badge when it is redrawn.
        room.unread = 0;
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public int getItemViewType(int position) {
        return types.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_LOADING:
                return new LoadingViewHolder(ItemProgressDotBinding.inflate(inflater, parent, false));
            case ITEM_NO_RESULT:
                return new NoResultViewHolder(ItemConnectFailBinding.inflate(inflater, parent, false));
            default:
                return new ChatRoomViewHolder(ItemUserRowChatroomBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // No-result rows need nothing here, because their text and button are set once in their
        // constructor.
        if (holder instanceof ChatRoomViewHolder) {
            ((ChatRoomViewHolder) holder).bindView(rooms.get(position));
        } else if (holder instanceof LoadingViewHolder) {
            if (listener != null) listener.getNextPage();
        }
    }

    class ChatRoomViewHolder extends RecyclerView.ViewHolder {
        private final ItemUserRowChatroomBinding binding;

        ChatRoomViewHolder(ItemUserRowChatroomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A tap opens the room; a long press asks the listener to hide it. A one-to-one room is
         * keyed by the other member's ID, so its photo opens that member's profile.
         */
        void bindView(EntityChatRoom room) {
            binding.tvName.setText(room.titleText);
            binding.tvMsg.setText(room.content);
            // A timestamp of 0 or less shows an empty date; any other value shows the time elapsed
            // up to now.
            binding.tvDate.setText(room.timeStamp > 0 ? DateHandler.timePast(context, new Date().getTime(), room.timeStamp) : "");
            binding.ivBadge.updateNotReadCount(room.unread);
            binding.ivGroup.setVisibility(room.isGroup ? View.VISIBLE : View.GONE);
            Glide.with(binding.getRoot()).load(room.imageUrl).placeholder(R.drawable.icon_user_gray).into(binding.ivPhoto);
            binding.getRoot().setOnClickListener(v -> {
                // The position is taken at click time, so it follows rows inserted or removed
                // after this bind.
                if (listener != null) listener.onChatRoomClick(getBindingAdapterPosition(), room.isGroup, room.chatroomID, room.titleText);
            });
            binding.ivPhoto.setOnClickListener(v -> {
                // Group rooms, and any room when no base interface is set, treat a photo tap as a
                // tap on the row.
                if (room.isGroup || baseInterface == null) {
                    binding.getRoot().performClick();
                } else {
                    // In a one-to-one room the chatroomID is the other member's ID, so it serves
                    // as the profile key.
                    baseInterface.onOpenUserProfile(room.chatroomID);
                }
            });
            binding.getRoot().setOnLongClickListener(v -> {
                if (listener != null) listener.onHiddenChatroom(room);
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        }
    }

    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(ItemProgressDotBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Not static, because its button reaches the adapter's listener.
     */
    class NoResultViewHolder extends RecyclerView.ViewHolder {
        NoResultViewHolder(ItemConnectFailBinding binding) {
            super(binding.getRoot());
            // Title, hint and button text are fixed here, so the same row serves every empty list.
            binding.tvTitle.setText(R.string.txt_chat_room_no_result);
            binding.tvSubTitle.setText(R.string.txt_chat_room_no_result_hint);
            binding.btnConfirm.setText(R.string.txt_create_content);
            binding.btnConfirm.setOnClickListener(v -> {
                if (listener != null) listener.onCreateContant();
            });
        }
    }
}
