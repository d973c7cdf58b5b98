/*
 * Fills in ChatActivity's pair-chat hooks: channel naming, subscription, sending text, images and
 * point gifts, and loading members and history. Every request is keyed by getReceiverID(). Text
 * and images go through RxJava handlers kept in disposableSend, while members, history and gifts
 * use enqueued Retrofit calls. Both history requests share logCallback, which feeds
 * onHandlerLogResponse.
 */
package com.brirelio.eatgether;

import com.brirelio.eatgether.apiUtil.controller.MessagerController;
import com.brirelio.eatgether.apiUtil.model.ChatLog;
import com.brirelio.eatgether.apiUtil.model.ChatPointResponse;
import com.brirelio.eatgether.apiUtil.model.ChatroomMembers;
import com.brirelio.eatgether.adapter.OptionAdapter;
import com.brirelio.eatgether.customDialog.DialogOptionPair;
import com.brirelio.eatgether.customEnum.ChatroomType;
import com.brirelio.eatgether.superclass.ChatActivity;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.gson.JsonObject;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.PrivateChannel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One-to-one chat with a friend. The "ChatId" extra is the friend's member ID, used as receiver in
 * every request. Live messages arrive on the user's own private channel, where each one is cached
 * under the room of the friend who sent or received it.
 */
public class ChatFriendActivity extends ChatActivity implements OptionAdapter.PairChatRoomOptionListener {
    /**
     * Null until initChannel first subscribes; kept so a later call can tell whether a live
     * subscription already exists.
     */
    protected PrivateChannel channel = null;

    @Override
    public ChatroomType getChatroomType() {
        return ChatroomType.Pair;
    }

    @Override
    public String getEventName() {
        return "TextMessage";
    }

    @Override
    public String getChannelName() {
        // Named after the current user, not the friend, so one channel carries the user's messages
        // with every friend.
        return "private-" + getCurrentUserID();
    }

    @Override
    protected void requestChatroomExist() {
        // No server request is made; the pair room goes straight to initChatroom(true).
        initChatroom(true);
    }

    @Override
    protected void initChannel() {
        // Subscribes only when there is no channel yet or it is no longer subscribed, so repeated
        // calls do not bind twice. It listens for text, image and point events, while getEventName
        // names only the text one.
        if (channel == null || !channel.isSubscribed()) {
            channel = pusher.subscribePrivate(getChannelName(), this, "TextMessage", "ImageMessage", "PointMessage");
        }
    }

    @Override
    protected Channel getPusherChannel() {
        return channel;
    }

    @Override
    public void onShowOption() {
        try {
            // The activity fills all three constructor arguments; any failure to build or show the
            // dialog is only logged.
            DialogOptionPair dialogOptionPair = new DialogOptionPair(this, this, this);
            dialogOptionPair.setListener(this);
            dialogOptionPair.initDialog(this);
            dialogOptionPair.show();
        } catch (Exception e) {
            LogHandler.LogE("onShowOption", e);
        }
    }

    @Override
    public void onFriendProfile() {
        onOpenUserProfile(getReceiverID());
    }

    /**
     * The only one to give to is the friend.
     */
    @Override
    protected void onSendPresent() {
        onGiftTo(getReceiverID(), getChatroomName());
    }

    @Override
    protected void onSendGiftPint(String memberId, int giftPint) {
        new MessagerController().postPointToFriend(PrefConstant.getToken(this), memberId, giftPint).enqueue(new Callback<ChatPointResponse>() {
            @Override
            public void onResponse(Call<ChatPointResponse> call, Response<ChatPointResponse> res) {
                try {
                    // Both 200 and 202 count as success.
                    if (res.code() == 200 || res.code() == 202) {
                        setHadAddedChat(true);
                        // Deducts the points the server reports from the locally stored glass
                        // count, e.g. 50 stored and 10 returned leaves 40. A null body throws into
                        // the catch before the dialog shows.
                        PrefConstant.setCurrentGlass(getContext(), PrefConstant.getCurrentGlass(getContext()) - res.body().getPoints());
                        giftSendingDialog.show(getScreenShot());
                    } else {
                        onHandleOtherCommonmResponse(res.raw().toString(), res.code());
                    }
                } catch (Exception e) {
                    LogHandler.LogE("onSendGiftPint", e);
                }
            }

            @Override
            public void onFailure(Call<ChatPointResponse> call, Throwable t) {
                onHandleRetrofitFailure(call.request().url().toString(), t);
            }
        });
    }

    @Override
    protected void onPostMessage(String message) {
        // Whitespace-only input is dropped, e.g. "   " trims to empty and nothing is sent.
        if (message.trim().isEmpty()) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("message", message);
        // Requested on the IO scheduler with the result on the main thread. Success only marks the
        // chat as added, and errors are logged.
        disposableSend.add(MessagerController.getHandler("https://api.service.example/v5/")
                .postMessage("android", "Bearer " + PrefConstant.getToken(getContext()), "OneToOne", getReceiverID(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> setHadAddedChat(true), e -> LogHandler.LogE("onPostMessage", e)));
    }

    @Override
    public void onConfirmUpload(String uploadImageBase64) {
        // An empty string sends nothing. Unlike text, a successful image upload does not call
        // setHadAddedChat.
        if (uploadImageBase64.isEmpty()) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("image", uploadImageBase64);
        disposableSend.add(MessagerController.getHandler("https://api.service.example/v5/")
                .postImage("android", "Bearer " + PrefConstant.getToken(getContext()), "OneToOne", getReceiverID(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                }, e -> LogHandler.LogE("onConfirmUpload", e)));
    }

    @Override
    protected void onRequestMembers(Callback<ChatroomMembers> callback) {
        new MessagerController().getFriendMembers(PrefConstant.getToken(this), getReceiverID()).enqueue(callback);
    }

    @Override
    protected void onRequestLog(long timeStamp) {
        MessagerController.getInstanceV41().getFriendChatLog(PrefConstant.getToken(this), getReceiverID(), timeStamp).enqueue(logCallback);
    }

    /**
     * Same request as the overload above, with t, lk and ll passed through unchanged.
     */
    @Override
    protected void onRequestLog(long timeStamp, String t, String lk, String ll) {
        MessagerController.getInstanceV41().getFriendChatLog(PrefConstant.getToken(this), getReceiverID(), t, lk, ll, timeStamp).enqueue(logCallback);
    }

    /**
     * Shared by both onRequestLog overloads, so both paths handle responses the same way.
     */
    private final Callback<ChatLog> logCallback = new Callback<ChatLog>() {
        @Override
        public void onResponse(Call<ChatLog> call, Response<ChatLog> res) {
            // A 200 with a null body matches neither branch and is dropped silently; any other
            // code goes to the common handler.
            if (res.code() == 200 && res.body() != null) {
                onHandlerLogResponse(res.body());
            } else if (res.code() != 200) {
                onHandleOtherCommonmResponse(res.raw().toString(), res.code());
            }
        }

        @Override
        public void onFailure(Call<ChatLog> call, Throwable t) {
            onHandleRetrofitFailure(call.request().url().toString(), t);
        }
    };

    @Override
    protected String onCombinationChatroomImage(String filename) {
        // The URL is built from both member IDs plus the file name, so it is the same from either
        // side of the pair.
        return StringFormatHandler.combinationOneOnOneChatroomImageUrl(getCurrentUserID(), getReceiverID(), filename);
    }
}
