/*
 * Runs a one-on-one daily-friend chat room whose open time is limited by a countdown, on top of
 * the shared ChatActivity screen. getExtras fills the pair, partner and countdown fields, draws
 * the header and starts a one-second ticker that hides the message box at zero. initChatroom sets
 * up the Pusher client once; on CONNECTED the private channel is subscribed, and onEvent stores
 * each event as an EntityChatMessage under the chat ID "dailyFriend_" plus the pair ID.
 * getMessageRecords observes that cache and pulls server history in pages of 50. Sends, uploads,
 * mute switches and read-all are REST calls held in three CompositeDisposables that onDestroy
 * disposes.
 */
package com.brirelio.eatgether;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.brirelio.eatgether.adapter.OptionAdapter;
import com.brirelio.eatgether.adapter.ViewModel.ChatRoomViewModel;
import com.brirelio.eatgether.apiUtil.ApiRetrofit;
import com.brirelio.eatgether.apiUtil.controller.DailyFriendController;
import com.brirelio.eatgether.apiUtil.model.ChatLog;
import com.brirelio.eatgether.apiUtil.model.ChatroomMembers;
import com.brirelio.eatgether.apiUtil.model.DailyFriendIsChatReocrd;
import com.brirelio.eatgether.apiUtil.model.basal.BasalMember;
import com.brirelio.eatgether.apiUtil.serializerInterface.IntegerIOSerializerInterface;
import com.brirelio.eatgether.apiUtil.serializerInterface.LongIOSerializerInterface;
import com.brirelio.eatgether.customDialog.DialogOptionPair;
import com.brirelio.eatgether.customEnum.ChatroomType;
import com.brirelio.eatgether.roomUtil.ChatRoomCache;
import com.brirelio.eatgether.roomUtil.entity.EntityChatMessage;
import com.brirelio.eatgether.roomUtil.entity.EntityChatRoom;
import com.brirelio.eatgether.roomUtil.entity.EntitySimpleMember;
import com.brirelio.eatgether.superclass.ChatActivity;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.util.HttpChannelAuthorizer;
import com.pusher.client.util.HttpUserAuthenticator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own option listener and its own Pusher event listener, so `this` is what
 * gets passed when the private channel is subscribed and when events are bound or unbound.
 */
public class ChatDailyFriendActivity extends ChatActivity implements OptionAdapter.PairChatRoomOptionListener , PrivateChannelEventListener {

    /**
     * Seconds left when the screen opened, taken from the "secCount" extra. startCount uses it
     * twice: as the start value of the displayed time and as the tick index at which the countdown
     * ends. onTimeup resets it to 0.
     */
    int secCount = 0;

    /**
     * Holds at most one countdown subscription. startCount adds one only while this is empty, and
     * onShowDailyFriendInfo and onTimeup clear it.
     */
    private CompositeDisposable timeCountDisposable = new CompositeDisposable();
    /**
     * Holds the send, gift, upload, room-detail and read-all requests. Several response handlers
     * clear it on a failed code, and that clear also cancels every other request still pending in
     * it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds only the history requests, including the chained page requests. A failed history page
     * can then clear this set without cancelling sends or uploads in compositeDisposable.
     */
    private CompositeDisposable msgCompositeDisposable = new CompositeDisposable();
    /**
     * JPEG temp files written by getPhotoMultipartBody. Files are added on an io thread and
     * deleted in onDestroy on the main thread, so the list is synchronized.
     */
    private final List<File> cacheFiles = Collections.synchronizedList(new ArrayList<>());

    /**
     * The partner's member ID. It is used to open the partner's profile and to build the room
     * image URL, and it stays empty when the extra is missing.
     */
    String otherMemberID = "";
    /**
     * An empty value keeps the gray default avatar, because Glide is only asked to load a
     * non-empty URL.
     */
    String photoUrl = "";

    /**
     * Each missing extra falls back to an empty string or to 0. When extras is null, receiverID
     * and chatroomName keep whatever values they already had. Any exception, including one from
     * drawing the header, is swallowed here.
     */
    @Override
    public void getExtras(Bundle extras) {
        try {
            if (extras != null){
                receiverID = extras.getString("pairID","");
                chatroomName = extras.getString("chatroomName","");
                secCount = extras.getInt("secCount",0);
                otherMemberID = extras.getString("otherMemberID","");
                photoUrl = extras.getString("photoUrl","");
                LogHandler.LogE("receiverID" , "receiverID : " + receiverID);
                LogHandler.LogE("chatroomName" , "chatroomName : " + chatroomName);
                LogHandler.LogE("secCount" , "secCount : " + secCount);
                LogHandler.LogE("otherMemberID" , "otherMemberID : " + otherMemberID);
                LogHandler.LogE("photoUrl" , "photoUrl : " + photoUrl);
            }
            // This runs outside the null check, so the header always appears. With secCount at 0
            // the countdown closes the chat on its first tick.
            onShowDailyFriendInfo();
        }catch (Exception e){

        }
    }

    /**
     * 每日朋友資訊
     */
    private void onShowDailyFriendInfo() {
        // Any running countdown is cleared first. This lets the size check in startCount start a
        // fresh ticker when the header is redrawn.
        timeCountDisposable.clear();
        binding.vDailyFriendInfo.getRoot().setBackgroundResource(R.drawable.ripple_daily_chat);
        binding.vDailyFriendInfo.ivGroup.setImageResource(R.drawable.icon_chat_daily);
        binding.vDailyFriendInfo.ivGroup.setVisibility(View.VISIBLE);

        //預設圖片
        binding.vDailyFriendInfo.ivPhoto.setImageResource(R.drawable.icon_user_gray);

        // The placeholder is the same gray icon as the default, so nothing flickers while the
        // photo loads. The override caps the decoded bitmap at 800 by 800 pixels.
        if (!photoUrl.isEmpty()) {
            Glide.with(this)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_gray)
                    .override(800, 800)
                    .load(photoUrl)
                    .into(binding.vDailyFriendInfo.ivPhoto);
        }

        binding.vDailyFriendInfo.tvName.setText(R.string.txt_daily_friend);
        binding.vDailyFriendInfo.tvName.setTypeface(Typeface.DEFAULT_BOLD);

        // "--:--" stays in place only until the first interval tick, one second later, replaces it
        // with the formatted time.
        binding.vDailyFriendInfo.tvMsg.setText(
                getResources().getString(R.string.txt_daily_friend_time_counter,"--:--")
        );
        binding.vDailyFriendInfo.tvMsg.setTextColor(Color.WHITE);
        binding.vDailyFriendInfo.tvMsg.setTypeface(Typeface.DEFAULT_BOLD);

        binding.vDailyFriendInfo.tvDate.setText("--");
        binding.vDailyFriendInfo.tvDate.setVisibility(View.GONE);
        binding.vDailyFriendInfo.tvDate.setTextColor(Color.WHITE);

        // The header is reused from a chat-list row layout, so the date and the unread badge are
        // reset and hidden here.
        binding.vDailyFriendInfo.ivBadge.setBgColor(Color.WHITE);
        binding.vDailyFriendInfo.ivBadge.setFontColor(Color.BLACK);
        binding.vDailyFriendInfo.ivBadge.updateNotReadCount(0);
        binding.vDailyFriendInfo.ivBadge.setVisibility(View.GONE);

        binding.vDailyFriendInfo.getRoot().setVisibility(View.VISIBLE);

        // Tapping the avatar opens the same profile that onFriendProfile opens from the options
        // dialog.
        binding.vDailyFriendInfo.ivPhoto.setOnClickListener(v -> {
            onOpenUserProfile(otherMemberID);
        });
        // The ticker starts only after every text is set, so the first tick overwrites the
        // placeholder rather than being overwritten by it.
        startCount();
    }

    /**
     * 開始倒數
     */
    public void startCount(){
        try {
            // The size guard keeps exactly one ticker: a call while one is running does nothing.
            // Observable.interval emits 0, 1, 2 and so on, one second apart, and each tick shows
            // secCount - l. takeUntil lets through the tick where l >= secCount and then
            // completes. With secCount 3, ticks 0 to 3 show 3, 2, 1 and 0 seconds, and onTimeup
            // runs about four seconds after start.
            if (timeCountDisposable.size() <= 0){
                // interval ticks arrive on RxJava's computation scheduler. observeOn moves them to
                // the main thread before doOnNext touches the views.
                timeCountDisposable.add(Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(l -> {
                        updateCount(secCount - l.intValue());
                    })
                    .takeUntil(l -> l >= secCount)
                    .doOnComplete(() -> onTimeup())
                    .doOnError(throwable -> {

                    })
                    .subscribe());
            }
        }catch (Exception e){

        }
    }

    /**
     * 更新時間
     */
    private void updateCount(int leftSec){
        // The seconds are split into hours, minutes and seconds. For example, 3725 gives h = 1,
        // mTemp = 125, m = 2 and s = 5.
        int h = leftSec / 3600,
                mTemp = leftSec % 3600,
                m =  mTemp / 60,
                s = mTemp % 60;
        // Each part below 10 gets a leading zero, so 3725 becomes "01:02:05". Hours of 100 or more
        // print all their digits.
        String timer = (h >= 10 ? "" : "0") + h + ":"
                + (m >= 10 ? "" : "0") + m + ":"
                + (s >= 10 ? "" : "0") + s;
        try {
            binding.vDailyFriendInfo.tvMsg.setText(
                    getResources().getString(R.string.txt_daily_friend_time_counter, timer)
            );
        }catch (Exception e){

        }
    }

    /**
     * 時間到
     */
    private void onTimeup(){
        // Hiding the input box stops further typing once time is up. The header then switches to
        // the closed look.
        binding.llMessageBox.setVisibility(View.GONE);

        // Resetting secCount means that any later startCount call would finish on its first tick,
        // showing zero.
        secCount = 0;
        timeCountDisposable.clear();
        // The float overload of Color.argb takes components from 0 to 1. That is why alpha is 0.4
        // and each RGB value is divided by 255.
        binding.vDailyFriendInfo.getRoot().setBackgroundColor(
                Color.argb((float) 0.4, (float) 61 / 255, (float) 57 / 255, (float) 44 / 255)
        );
        binding.vDailyFriendInfo.ivGroup.setImageResource(R.drawable.icon_chat_daily_off);
        binding.vDailyFriendInfo.tvMsg.setText(R.string.txt_daily_friend_chat_off);
        binding.vDailyFriendInfo.tvMsg.setTextColor(Color.rgb(187,72,64));
        binding.vDailyFriendInfo.tvMsg.setTypeface(Typeface.DEFAULT_BOLD);

    }

    /**
     * The loading dialog shown by requestChatroomExist is dismissed first. When canChat is false,
     * Pusher is not set up and the message box is left as it is, but adapter.onInitList runs in
     * both cases.
     */
    @Override
    protected void initChatroom(boolean canChat) {
        LogHandler.LogE("initChatroom" , "isAble :" + canChat);
        dismissLoadingDialog();
        if (canChat) {
            try {
                //Pusher
                if (pusherOptions == null){
                    // The user authenticator and the channel authorizer both send the same bearer
                    // token header. The Pusher client calls them when it signs in the user and
                    // when it authorizes a private channel subscription.
                    Map<String, String> headerMap = new HashMap<>();
                    headerMap.put("Authorization", "Bearer " + PrefConstant.getToken(ChatDailyFriendActivity.this));

                    HttpUserAuthenticator authenticator = new HttpUserAuthenticator(ApiRetrofit.baseUrl("https://api.chatapp.example/v5/messenger/pusher/authenticate/user"));
                    authenticator.setHeaders(headerMap);

                    HttpChannelAuthorizer authorizer = new HttpChannelAuthorizer(ApiRetrofit.baseUrl("https://api.chatapp.example/v5/messenger/pusher/authenticate/channel"));
                    authorizer.setHeaders(headerMap);

                    // The options and the client are built only while the fields are null. Later
                    // calls therefore reuse one connection instead of opening another.
                    pusherOptions = new PusherOptions().setUseTLS(true)
                            .setCluster(Config.pusher_cluster)
                            .setUserAuthenticator(authenticator)
                            .setChannelAuthorizer(authorizer);
                    ApiRetrofit.pusherOptions(pusherOptions);
                }

                if (pusher == null){
                    pusher = new Pusher(Config.pusher_key, pusherOptions);
                }

                // The current state is fed straight into the handler. An already connected client
                // subscribes now, and a disconnected one starts connecting.
                onPusherStateChange(pusher.getConnection().getState());
            }catch (Exception e){
                LogHandler.LogE("setInitValue" , e);
            }
            // The message box appears only when the chat is allowed. onTimeup hides it again when
            // the countdown ends.
            binding.llMessageBox.setVisibility(View.VISIBLE);
        }
        adapter.onInitList();
    }

    /**
     * This private channel is reused across reconnects. It stays null until the first CONNECTED
     * state reaches initChannel.
     */
    protected PrivateChannel channel = null;
    @Override
    protected void initChannel() {
        // The channel is subscribed only if there is none yet or the old one is no longer
        // subscribed. The Pusher client requires private channel names to start with "private-",
        // and the three event names are bound as part of the subscription.
        if (channel == null || !channel.isSubscribed()){
            channel = pusher.subscribePrivate("private-" + receiverID, this ,
                    "TextMessage",
                    "ImageMessage",
                    "PointMessage");
        }

        // When the channel was already subscribed, the three events are bound again to this
        // listener. A brand-new subscription usually is not confirmed yet at this point, so its
        // binding comes from subscribePrivate.
        if(channel.isSubscribed()){
            channel.bind("TextMessage", this);
            channel.bind("ImageMessage", this);
            channel.bind("PointMessage", this);
        }
    }

    @Override
    protected Channel getPusherChannel() {
        return channel;
    }

    @Override
    protected void onPusherStateChange(ConnectionState state) {
        LogHandler.LogE("onPusherStateChange" , "state :"+ state.toString());
        try {
            // CONNECTED subscribes the channel. RECONNECTING fetches messages newer than the last
            // cached one, to fill the gap. DISCONNECTED starts a new connection. CONNECTING,
            // DISCONNECTING and any other state are ignored.
            switch (state) {
                case CONNECTED:
                    initChannel();
                    break;
                case RECONNECTING:
                    try {

                        EntityChatMessage lastMessage = null;
                        try{
                            // If the cache query throws or finds nothing, lastMessage stays null
                            // and no catch-up request is sent. getMessageRecords, by contrast,
                            // falls back to a fetch by date.
                            lastMessage = chatMessageViewModel.onQueryLastMsg("dailyFriend_" + receiverID);
                        }catch (Exception ex){

                        }
                        if (lastMessage != null){
                            // The response goes through onHandlerDailyFriendIsChatReocrd. That
                            // handler writes the records to the cache and may chain further page
                            // requests.
                            msgCompositeDisposable.add(
                                    DailyFriendController.getHandler("https://api.chatapp.example/v4.1/")
                                            .getChatroomRecordAfterThisID("android" ,
                                                    "Bearer " + PrefConstant.getToken(getContext()),
                                                    receiverID , lastMessage.getMessageID())
                                            .subscribeOn(Schedulers.io())
                                            .unsubscribeOn(Schedulers.io())
                                            .doOnError(throwable -> {
                                                LogHandler.LogE("onRefresh" , throwable);
                                            })
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(response -> {
                                                onHandlerDailyFriendIsChatReocrd(response);
                                            }, throwable -> {
                                            })
                            );
                        }

                    }catch (Exception e){
                        LogHandler.LogE("onPusherStateChange" , e);
                    }
                    break;
                case DISCONNECTED:
                    // This activity is passed as the connection listener for every state change.
                    pusher.connect(ChatDailyFriendActivity.this , ConnectionState.ALL);
                    break;
            }
        }catch (Exception e){
            LogHandler.LogE("onPusherStateChange" , e);
        }
    }

    @Override
    public void onEvent(PusherEvent event) {
        LogHandler.LogE("onEvent" , event.toString());
        if (event!=null){
            LogHandler.LogE("onEvent" , "EventName : "+ event.getEventName());
            LogHandler.LogE("onEvent" , "ChannelName : "+ event.getChannelName());
            try{
                // Integer, Double and Long fields are decoded through the custom number adapters.
                // Dates use the pattern without a zone, so they are read in the device's default
                // time zone.
                final ChatEvent chatEvent = new GsonBuilder()
                        .registerTypeAdapter(Integer.class,new IntegerIOSerializerInterface())
                        .registerTypeAdapter(Integer.TYPE,new IntegerIOSerializerInterface())
                        .registerTypeAdapter(Double.class,new IntegerIOSerializerInterface())
                        .registerTypeAdapter(Double.TYPE,new IntegerIOSerializerInterface())
                        .registerTypeAdapter(Long.class,new LongIOSerializerInterface())
                        .registerTypeAdapter(Long.TYPE , new LongIOSerializerInterface())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()
                        .fromJson(event.getData(),ChatEvent.class);
                // The event name selects the message kind, and createdAt becomes epoch
                // milliseconds. System text messages are stored without a receiver. Unknown event
                // names are ignored, and any parse failure or missing date is only logged.
                switch (event.getEventName()){
                    case "TextMessage":
                        if (chatEvent.isSystem()) {
                            onPutSystemMessage(
                                    chatEvent.getMessageID(),
                                    chatEvent.getCreatedAt().getTime(),
                                    chatEvent.getSenderID(),
                                    chatEvent.getContentType(),
                                    chatEvent.getContent()
                            );
                        }else {
                            onPutTextMessage(
                                    chatEvent.getMessageID(),
                                    chatEvent.getCreatedAt().getTime(),
                                    chatEvent.getSenderID(),
                                    chatEvent.getReceiverID(),
                                    chatEvent.getContentType(),
                                    chatEvent.getContent()
                            );
                        }

                        break;
                    case "ImageMessage":
                        onPutImageMessage(
                                chatEvent.getMessageID(),
                                chatEvent.getCreatedAt().getTime(),
                                chatEvent.getSenderID(),
                                chatEvent.getReceiverID(),
                                chatEvent.getContentType(),
                                chatEvent.getContent()
                        );
                        break;
                    case "PointMessage":
                        onPutPointMessage(
                                chatEvent.getMessageID(),
                                chatEvent.getCreatedAt().getTime(),
                                chatEvent.getSenderID(),
                                chatEvent.getReceiverID(),
                                chatEvent.getContentType(),
                                chatEvent.getContent(),
                                chatEvent.getPoints()
                        );
                        break;

                }
            }catch (Exception e){
                LogHandler.LogE("onEvent" , e);
            }
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // The channel is null if no CONNECTED state was ever reached. The try block absorbs
            // that case, so the cleanup below always runs.
            getPusherChannel().unbind("TextMessage", this);
            getPusherChannel().unbind("ImageMessage", this);
            getPusherChannel().unbind("PointMessage", this);
        }catch (Exception e){

        }
        // Disposing, rather than clearing, also makes any later add to these sets dispose the new
        // subscription at once. No response handler can therefore touch the destroyed views.
        timeCountDisposable.dispose();
        compositeDisposable.dispose();
        msgCompositeDisposable.dispose();
        // Iterating a synchronized list needs the list's own lock held by hand, even though add
        // and clear lock on their own.
        synchronized (cacheFiles) {
            for (File cacheFile : cacheFiles) cacheFile.delete();
            cacheFiles.clear();
        }
        super.onDestroy();
    }

    @Override
    public String getEventName() {
        // Both names are empty because this class subscribes and names its own channel in
        // initChannel.
        return "";
    }

    @Override
    public ChatroomType getChatroomType() {
        // onInsertCache only writes messages when this type is neither null nor None.
        return ChatroomType.Pair;
    }

    @Override
    public String getChannelName() {
        return "";
    }

    @Override
    protected void onSendPresent() {
        onGiftTo(getReceiverID() , getChatroomName());
    }

    /**
     * The request body takes the pair ID from the activity field, not from the receiverID
     * parameter, and sends the pint count as "glass".
     */
    @Override
    protected void onSendGiftPint(String receiverID , int pint) {
        JsonObject params = new JsonObject();
        params.addProperty("pairID" , this.receiverID);
        params.addProperty("glass" , pint);
        LogHandler.LogE("onSendGiftPint" , "parmas : " + params.toString());
        compositeDisposable.add(
                DailyFriendController.getHandler("https://api.chatapp.example/v4.1/")
                        .postPoint("android" , "Bearer " + PrefConstant.getToken(getContext()) , params)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnError(throwable -> {
                            LogHandler.LogE("onRefresh" , throwable);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            }catch (Exception e){

                            }
                            // Clearing disposes every pending request in compositeDisposable and
                            // ends this handler, so setHadAddedChat and the glass deduction happen
                            // only on success.
                            if (response.code() != 200) { compositeDisposable.clear(); return; }
                            if (response.body().getCode()!= 202 && response.body().getCode()!= 202) { compositeDisposable.clear(); return; }
                            setHadAddedChat(true);
                            // The stored glass count drops by the amount sent. For example, 10
                            // glasses minus a gift of 3 leaves 7.
                            int currentPint = PrefConstant.getCurrentGlass(getContext());
                            PrefConstant.setCurrentGlass(getContext() , currentPint - pint);
                            // The dialog opens with a screenshot of the current screen, and only
                            // after a fully successful send.
                            if (giftSendingDialog != null){
                                giftSendingDialog.show(getScreenShot());
                            }
                        }, throwable -> {
                        })
        );
    }

    @Override
    protected void onPostMessage(String msg) {
        JsonObject params = new JsonObject();
        params.addProperty("pairID" , this.receiverID);
        params.addProperty("message" , msg);
        compositeDisposable.add(
                DailyFriendController.getHandler("https://api.chatapp.example/v4.1/")
                        .postMessage("android" , "Bearer " + PrefConstant.getToken(getContext()) , params)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnError(throwable -> {
                            LogHandler.LogE("onRefresh" , throwable);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            }catch (Exception e){

                            }
                            // Unlike the gift handler, these checks do not return, so
                            // setHadAddedChat(true) is also reached after a clear. If getCode
                            // throws, RxJava hands the error to the empty error consumer.
                            if (response.code() != 200) compositeDisposable.clear();
                            if (response.body().getCode()!= 202) compositeDisposable.clear();
                            setHadAddedChat(true);
                        }, throwable -> {
                        })
        );
    }

    /**
     * Single.create defers the work until subscription, so the file writing runs on the io
     * scheduler chosen in onUploadImage. The result is a form body with a "file" part and a
     * "pairID" part.
     */
    private Single<RequestBody> getPhotoMultipartBody(Bitmap imageBitmap) {
        return Single.create(emitter -> {
            try {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                //將圖片寫入app快取檔
                File dir = getCacheDir();
                // The file is named after the current millisecond. It goes into cacheFiles before
                // any bytes are written, so onDestroy deletes it even if writing fails.
                File file = new File(dir, "prupo_cache_" + new Date().getTime() + ".jpg");
                file.createNewFile();
                cacheFiles.add(file);

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                Bitmap bitmap = imageBitmap;
                // The bitmap is encoded as JPEG at quality 100 into memory, then written out to
                // the cache file in one go.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] bitmapData = bos.toByteArray();
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    fos.write(bitmapData);
                    fos.flush();
                    fos.close();
                }

                RequestBody analytics = RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file
                );

                builder.addFormDataPart("file", file.getName(), analytics);
                builder.addFormDataPart("pairID", receiverID);
                emitter.onSuccess(builder.build());
            } catch (Throwable e) {
                // Any failure, including a null bitmap, is reported through onError instead of
                // being thrown to the caller.
                emitter.onError(e);
            }
        });
    }

    /**
     * This method does nothing; images in this room go through onConfirmUploadUri and
     * onUploadImage.
     */
    @Override
    public void onConfirmUpload(String imageToBase64){

    }

    @Override
    public void onConfirmUploadUri(Uri uri){
        // The stream is closed by try-with-resources once decoding ends. decodeStream returns null
        // for data it cannot decode, and the upload chain then fails through its error path.
        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
            Bitmap imageBitmap = BitmapFactory.decodeStream(inputStream);
            onUploadImage(imageBitmap);
        }catch (Exception e){

        }
    }

    @Override
    public void onUploadImage(Bitmap imageBitmap) {
        // The chain builds the form body, then concatMap hands it to the image upload request. A
        // successful response is only logged here.
        compositeDisposable.add(
                getPhotoMultipartBody(imageBitmap)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> {
                            LogHandler.LogE("onUploadImage" , "doOnDispose");
                        })
                        .doOnError(throwable -> {
                            LogHandler.LogE("onUploadImage" , throwable);
                        })
                        .concatMap(multipartBody -> {
                            return DailyFriendController.getHandler("https://api.chatapp.example/v4.1/")
                                    .postImage("android" , "Bearer " + PrefConstant.getToken(getContext()) , multipartBody);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            }catch (Exception e){

                            }
                        }, throwable -> {
                        })
        );
    }

    @Override
    public String getReceiverID() {
        return receiverID;
    }

    @Override
    public void onShowOption() {
        try {
            // This activity serves as the dialog's context and as its listener.
            DialogOptionPair dialogOptionPair = new DialogOptionPair(this , this , this);
            dialogOptionPair.setListener(this);
            dialogOptionPair.initDialog(this);
            dialogOptionPair.show();
        }catch (Exception e){
            LogHandler.LogE("onShowOption" , e);
        }
    }

    @Override
    public void getMessageRecords() {
        LogHandler.LogE("getMessageRecords" , "call");
        try{
            String chatId = "dailyFriend_" + receiverID;
            // The LiveData observer is tied to this activity's lifecycle. Every emission passes
            // the whole cached list for this room to the adapter.
            chatMessageViewModel.getMessageLiveRecord(chatId)
                    .observe(ChatDailyFriendActivity.this, new Observer<List<EntityChatMessage>>() {
                        @Override
                        public void onChanged(List<EntityChatMessage> entityChatMessages) {
                            // updateView is taken before adding, so the scroll runs only on the
                            // fill that starts from an empty list.
                            boolean updateView = adapter.getItemCount() == 0;
                            try {
                                if (entityChatMessages!=null) LogHandler.LogE("getMessageRecords" , "messages.size : " + entityChatMessages.size());
                                for (EntityChatMessage entityChatMessage : entityChatMessages){
                                    adapter.addData(entityChatMessage);
                                }
                            }catch (Exception e){
                                LogHandler.LogE("getMessageRecords" , e);
                            }
                            // The last index is sent as the message's what code after 300 ms. For
                            // example, 20 items send 19. An empty list sends -1.
                            if (updateView)  initScrollHandler.sendEmptyMessageDelayed(adapter.getItemCount()-1,300);
                        }
                    });

            // Without a cached message, the first fetch asks for records before the current time.
            // Otherwise it asks for records after the newest cached message ID.
            EntityChatMessage lastMessage = null;
            try{
                lastMessage = chatMessageViewModel.onQueryLastMsg(chatId);
            }catch (Exception e){

            }

            if (lastMessage == null){
                // SimpleDateFormat formats the current time in the device's default time zone,
                // using the pattern from the string resource.
                DateFormat simpleDateFormat = new SimpleDateFormat(getResources().getString(R.string.txt_date_format_13));
                msgCompositeDisposable.add(
                        DailyFriendController.getHandler("https://api.chatapp.example/v4.1/")
                                .getChatroomRecordBeforeAt("android" ,
                                        "Bearer " + PrefConstant.getToken(getContext()),
                                        receiverID , simpleDateFormat.format(new Date()))
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .doOnError(throwable -> {
                                    LogHandler.LogE("onRefresh" , throwable);
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    onHandlerDailyFriendIsChatReocrd(response);
                                }, throwable -> {
                                })
                );
            }else {
                msgCompositeDisposable.add(
                                DailyFriendController.getHandler("https://api.chatapp.example/v4.1/")
                                        .getChatroomRecordAfterThisID("android" ,
                                                "Bearer " + PrefConstant.getToken(getContext()),
                                                receiverID , lastMessage.getMessageID())
                                        .subscribeOn(Schedulers.io())
                                        .unsubscribeOn(Schedulers.io())
                                        .doOnError(throwable -> {
                                            LogHandler.LogE("onRefresh" , throwable);
                                        })
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(response -> {
                                            onHandlerDailyFriendIsChatReocrd(response);
                                        }, throwable -> {
                                        })
                        );
                    }
        }catch (Exception e){

        }
    }

    /**
     * Both onRequestLog overloads only log the call; this room's history comes from
     * getMessageRecords.
     */
    @Override
    protected void onRequestLog(long timeStampSec) {
        LogHandler.LogE("request" , "onRequestLog(long timeStampSec)");
    }

    @Override
    protected void onRequestLog(long timeStampSec, String pk, String sk, String id) {
        LogHandler.LogE("request" , "onRequestLog(long timeStampSec , String pk , String sk , String id)");
    }

    /**
     * This is left empty; onMemberInRoomUpdating loads this room's members.
     */
    @Override
    protected void onRequestMembers(Callback<ChatroomMembers> callback) {

    }

    private void onHandlerDailyFriendIsChatReocrd(Response<DailyFriendIsChatReocrd> response){
        try {
            LogHandler.LogE("raw", response.raw().toString());
        }catch (Exception e){

        }
        // A non-200 status cancels all pending history requests and ends here. A non-200 body code
        // cancels them too, but the records in this response are still written to the cache below.
        if (response.code() != 200) { msgCompositeDisposable.clear(); return; }
        if (response.body().getCode()!= 200) msgCompositeDisposable.clear();
        String lastMessageID = "";
        // A record without a receiver gets one filled in. If the current user sent it, the
        // receiver is the pair ID; otherwise it is the sender. For example, with current user "A",
        // sender "A" gives the pair ID and sender "B" gives "B".
        for (DailyFriendIsChatReocrd.Body.Record record : response.body().getBody().getRecords()){
            LogHandler.LogE("時間" , "寫入cache的時間 : " + record.getCreatedAt());
            if (record.getReceiverID() == null ||  record.getReceiverID().equals("")) record.setReceiverID(
                    getCurrentUserID().equals(record.getSenderID()) ? getReceiverID() : record.getSenderID()
            );

            // Records are dispatched by content type in the same way onEvent dispatches by event
            // name. Unknown types are skipped, but the page cursor below still advances.
            switch (record.getContentType()){
                case "TextMessage":
                    if (record.getSystem()) {
                        onPutSystemMessage(
                                record.getMessageID(),
                                record.getCreatedAt().getTime(),
                                record.getSenderID(),
                                record.getContentType(),
                                record.getContent()
                        );
                    }else {
                        onPutTextMessage(
                                record.getMessageID(),
                                record.getCreatedAt().getTime(),
                                record.getSenderID(),
                                record.getReceiverID(),
                                record.getContentType(),
                                record.getContent()
                        );
                    }

                    break;
                case "ImageMessage":
                    onPutImageMessage(
                            record.getMessageID(),
                            record.getCreatedAt().getTime(),
                            record.getSenderID(),
                            record.getReceiverID(),
                            record.getContentType(),
                            record.getContent()
                    );
                    break;
                case "PointMessage":
                    onPutPointMessage(
                            record.getMessageID(),
                            record.getCreatedAt().getTime(),
                            record.getSenderID(),
                            record.getReceiverID(),
                            record.getContentType(),
                            record.getContent(),
                            record.getPoints()
                    );
                    break;
            }
            // The ID of the last record in response order becomes the cursor for the next page.
            lastMessageID = record.getMessageID();
        }

        // The chat badge drops by the number of records in this page. Across a full page and a
        // follow-up page of 12, it drops by 62 in total.
        PrefConstant.badgeMinus(getContext() , "ChatRoomBadge" , response.body().getBody().getRecords().size());

        // Exactly 50 records count as a full page, so the next page is requested after
        // lastMessageID. The chain stops at the first page with fewer records, and an empty page
        // never reaches this request.
        if (response.body().getBody().getRecords().size() == 50) {
            msgCompositeDisposable.add(
                    DailyFriendController.getHandler("https://api.chatapp.example/v4.1/")
                            .getChatroomRecordAfterThisID("android" ,
                                    "Bearer " + PrefConstant.getToken(getContext()),
                                    receiverID , lastMessageID)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .doOnError(throwable -> {
                                LogHandler.LogE("onRefresh" , throwable);
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response1 -> {
                                onHandlerDailyFriendIsChatReocrd(response1);
                            }, throwable -> {
                            })
            );
        }
    }

    @Override
    protected void onHandlerLogResponse(ChatLog chatLog) {

    }

    @Override
    protected String onCombinationChatroomImage(String filename) {

        // The room image URL is built from both member IDs, the same folder for either member.
        return  StringFormatHandler.combinationOneOnOneChatroomImageUrl(getCurrentUserID(),otherMemberID,filename);
    }

    @Override
    protected void requestChatroomExist() {
        // No existence check is made here. initChatroom(true) runs at once and dismisses the
        // dialog shown just before.
        showLoadingDialog();
        initChatroom(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onInsertCache(EntityChatMessage entity) {

        try {
            // The chat ID is the same "dailyFriend_" plus pair ID key that getMessageRecords
            // observes, so each insert reaches the list through LiveData. Exceptions from the
            // insert are ignored.
            if (getReceiverID() != null && !getReceiverID().equals("") && getChatroomType() != null && getChatroomType() != ChatroomType.None){
                entity.setChatId("dailyFriend_" + receiverID);
                chatMessageViewModel.insertMessage(entity);
            }
        }catch (Exception ex){

        }
    }

    @Override
    protected void onMemberInRoomUpdating() {
        // Members are fetched only while the map is empty. In both branches memberInRoomUpdating
        // ends as true once the map has been filled or found filled.
        if (membersInRoom.isEmpty()){
            compositeDisposable.add(
                    DailyFriendController.getHandler("https://api.chatapp.example/v4.1/")
                            .getRoomDetail("android" , "Bearer " + PrefConstant.getToken(getContext()) , receiverID)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .doOnError(throwable -> {
                                LogHandler.LogE("onRefresh" , throwable);
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                }catch (Exception e){

                                }
                                // These checks do not return, so a failed response still reaches
                                // the loop. If the loop throws, the error consumer ignores it and
                                // memberInRoomUpdating is not set.
                                if (response.code() != 200) compositeDisposable.clear();
                                if (response.body().getCode()!= 200) compositeDisposable.clear();
                                for (BasalMember basalMember : response.body().getBody().getMembers()){
                                    // Member is an inner class, so each one needs an enclosing
                                    // ChatroomMembers instance.
                                    ChatroomMembers.Member member = new ChatroomMembers().new Member();
                                    member.setMemberID(basalMember.getMemberId());
                                    member.setAvatar(basalMember.getCover());
                                    member.setIdentity(basalMember.getIdentity());
                                    member.setPopularity(basalMember.getPopularity());
                                    member.setNickname(basalMember.getNickName());
                                    member.setDisplayIdentity(basalMember.getDisplayIdentity());
                                    // Each member goes into the in-memory map keyed by member ID
                                    // and into the simple-member cache used for names and avatars.
                                    membersInRoom.put(basalMember.getMemberId() , member);

                                    EntitySimpleMember simpleMember = new EntitySimpleMember();
                                    simpleMember.setUserId(basalMember.getMemberId());
                                    simpleMember.setUserName(basalMember.getNickName());
                                    simpleMember.setUserAvatarUrl(basalMember.getCover());
                                    simpleMemberViewModel.insertMember(simpleMember);

                                }
                                memberInRoomUpdating = true;
                            }, throwable -> {
                            })
            );
        }else {
            memberInRoomUpdating = true;
        }


    }

    @Override
    public void finish() {
        try {
            if (isHadAddedChat()){
                // The result describes the adapter item at getItemCount()-2; with 10 items that is
                // index 8. Types 2 and 3 match the values set by onPutImageMessage and
                // onPutPointMessage.
                getIntent().putExtra("TimeStamp" , adapter.getItem(adapter.getItemCount()-2).getMessageCache().getTimeStamp());
                getIntent().putExtra("MessageType" , adapter.getItem(adapter.getItemCount()-2).getMessageCache().getMessageType());
                switch (adapter.getItem(adapter.getItemCount()-2).getMessageCache().getMessageType()){
                    case 1:
                        getIntent().putExtra("Message" , adapter.getItem(adapter.getItemCount()-2).getMessageCache().getMessage());
                        break;
                    case 2:
                        // For an image, the text is a formatted "sent an image" line that names
                        // either the local user or the other speaker.
                        getIntent().putExtra("Message" , getContext().getResources().getString(R.string.txt_title_send_image,adapter.getItem(adapter.getItemCount()-2).getMessageCache().isMe()? PrefConstant.getUserName(getContext()) : adapter.getItem(adapter.getItemCount()-2).getUserName()));
                        break;
                    case 3:
                        getIntent().putExtra("Message" , adapter.getItem(adapter.getItemCount()-2).getMessageCache().getDescText());
                        break;
                }
                getIntent().putExtra("SpeakerName" , adapter.getItem(adapter.getItemCount()-2).getMessageCache().isMe()? PrefConstant.getUserName(getContext()) : adapter.getItem(adapter.getItemCount()-2).getUserName());
            }else {
                // -999 tells the caller that no new chat was added in this visit.
                getIntent().putExtra("MessageType" , -999);
            }

            // The result must be set before super.finish to be delivered. If reading the adapter
            // throws, for example with fewer than two items, no result is set, but the activity
            // still finishes.
            setResult(80001 , getIntent());
        }catch (Exception e){

        }
        super.finish();
    }

    @Override
    public void onFriendProfile() {
        try {
            onOpenUserProfile(otherMemberID);
        }catch (Exception e){

        }
    }

    @Override
    public Completable noticeSwitchOn() {
        JsonObject params = new JsonObject();
        params.addProperty("pairID" , receiverID);
        // Completable.create starts a new request on every subscription. The inner subscription is
        // passed to the emitter, so disposing the returned Completable cancels the request.
        // Any HTTP response completes it; the status is not checked.
        return Completable.create(emitter -> emitter.setDisposable(
                DailyFriendController.getHandler("https://api.chatapp.example/v4.1/")
                .patchChatroomAction("android" , "Bearer " + PrefConstant.getToken(getContext()) , "unmute" , params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnDispose(() -> {
                    LogHandler.LogE("noticeSwitchOn" , "doOnDispose");
                })
                .doOnError(throwable -> {
                    // doOnError ends the emitter first, and the subscribe error consumer then
                    // calls tryOnError. tryOnError does nothing once the emitter has already
                    // terminated.
                    emitter.onError(throwable);
                })
                .subscribe(response -> {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    }catch (Exception e){

                    }
                    emitter.onComplete();
                }, throwable -> emitter.tryOnError(throwable))));
    }

    @Override
    public Completable noticeSwitchOff() {
        JsonObject params = new JsonObject();
        params.addProperty("pairID" , receiverID);
        // This mirrors noticeSwitchOn with the "mute" action. With no observeOn, it completes on
        // an io thread, so callers must switch threads before touching views.
        return Completable.create(emitter -> emitter.setDisposable(
                DailyFriendController.getHandler("https://api.chatapp.example/v4.1/")
                        .patchChatroomAction("android" , "Bearer " + PrefConstant.getToken(getContext()) , "mute" , params)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> {
                            LogHandler.LogE("noticeSwitchOn" , "doOnDispose");
                        })
                        .doOnError(throwable -> {
                            emitter.onError(throwable);
                        })
                        .subscribe(response -> {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            }catch (Exception e){

                            }
                            emitter.onComplete();
                        }, throwable -> emitter.tryOnError(throwable))));
    }

    @Override
    public Single<Boolean> isNoticeOn() {
        // This emits the server's isMute value on the main thread.
        return Single.create(emitter -> emitter.setDisposable(
                DailyFriendController.getHandler("https://api.chatapp.example/v4.1/")
                .getChatroomIsmute("android" , "Bearer " + PrefConstant.getToken(getContext()) , receiverID)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> {
                    LogHandler.LogE("noticeSwitchOn" , "doOnDispose");
                })
                .doOnError(throwable -> {
                    emitter.onError(throwable);
                })
                .subscribe(response -> {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    }catch (Exception e){

                    }
                    LogHandler.LogE("raw", "isMute : " + response.body().getBody().isMute());
                    emitter.onSuccess(response.body().getBody().isMute());
                }, throwable -> emitter.tryOnError(throwable))));
    }

    @Override
    protected void onPutImageMessage(String messageID, long timeStamp, String userID, String receiverID, String contentType, String content) {
        try {

            // The entity is stored as message type 2, with the content used as the image URL. isMe
            // compares the sender with the current user, and contentType is not stored.
            EntityChatMessage entityChatMessage = new EntityChatMessage();

            entityChatMessage.setMessageID(messageID);

            //发讯者ID
            entityChatMessage.setUserId(userID);

            //是否为userin 发讯
            entityChatMessage.setMe(getCurrentUserID().equals(userID));

            entityChatMessage.setTimeStamp(timeStamp);

            //Image 讯息
            entityChatMessage.setMessageType(2);
            //讯息图片位置
            entityChatMessage.setImageUrl(content);
            entityChatMessage.setReceiverID(receiverID);

            onInsertCache(entityChatMessage);
        }catch (Exception e){

        }
    }

    @Override
    protected void onPutPointMessage(String messageID, long timeStamp, String userID, String receiverID, String contentType, String content,int points) {
        try {

            EntityChatMessage entityChatMessage = new EntityChatMessage();

            entityChatMessage.setMessageID(messageID);

            //发讯者ID
            entityChatMessage.setUserId(userID);

            //是否为userin 发讯
            entityChatMessage.setMe(getCurrentUserID().equals(userID));

            entityChatMessage.setTimeStamp(timeStamp);

            //Point 讯息
            entityChatMessage.setMessageType(3);
            //讯息图片位置

            if (content.isEmpty()){
                entityChatMessage.setImageUrl("");
            }else {
                entityChatMessage.setImageUrl(StringFormatHandler.combinationChatroomPointImage(content));
            }

            // The title shows the points with a plus sign, so 5 becomes "+5". The description
            // stays empty, and finish reports it as the message text for type 3.
            entityChatMessage.setTitleText("+"+points);
            entityChatMessage.setDescText("");
            entityChatMessage.setReceiverID(receiverID);

            onInsertCache(entityChatMessage);
        }catch (Exception e){

        }
    }

    @Override
    protected void onEraseUnread() {
        JsonObject params = new JsonObject();
        params.addProperty("pairID" , receiverID);
        compositeDisposable.add(
                DailyFriendController.getHandler("https://api.chatapp.example/v4.1/")
                        .postReadAll("android" , "Bearer " + PrefConstant.getToken(getContext()) , params)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnError(throwable -> {
                            LogHandler.LogE("onRefresh" , throwable);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            }catch (Exception e){

                            }
                            // These checks do not return, so the badge and room updates below run
                            // after any response that has a body.
                            if (response.code() != 200) compositeDisposable.clear();
                            if (response.body().getCode()!= 202) compositeDisposable.clear();
                            // The cache task subtracts the room's erased badge count from
                            // "ChatRoomBadge" inside ChatRoomCache. Here `this` is the
                            // ChatRoomCache instance, which is why onEraseRoomBadge is called on
                            // it.
                            new ChatRoomCache() {
                                @Override
                                public void run() {
                                    try {
                                        int eraseCount = this.onEraseRoomBadge(getContext() , getReceiverID());
                                        PrefConstant.badgeMinus(getContext() , "ChatRoomBadge" , eraseCount);
                                    }catch (Exception e){
                                        LogHandler.LogE("ChatRoomCache" , e);
                                    }
                                }
                            }.execute();
                            // Inside the lambda, `this` is the activity, so the view model is
                            // scoped to this screen.
                            ChatRoomViewModel chatRoomViewModel = ViewModelProviders.of(this).get(ChatRoomViewModel.class);
                            EntityChatRoom entityChatRoom = chatRoomViewModel.queryRoom(getReceiverID());

                            // The room's unread count is also subtracted from the same badge. It
                            // is then set to 0 and the room is saved back.
                            PrefConstant.badgeMinus(getContext() ,"ChatRoomBadge", entityChatRoom.getUnread());
                            entityChatRoom.setUnread(0);

                            chatRoomViewModel.insertRoom(this , entityChatRoom);
                        }, throwable -> {
                        })
        );
    }
}
