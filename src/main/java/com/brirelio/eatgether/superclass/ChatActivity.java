/*
 * Abstract base screen for chat rooms: it lays out the message list and input bar, keeps a
 * realtime Pusher connection, and turns live events and fetched history into EntityChatMessage
 * rows saved through ChatMessageViewModel. The list is filled only from the cached rows that
 * getMessageRecords observes, so every incoming path ends in onInsertCache rather than in the
 * adapter. On the first onResume the subclass's requestChatroomExist runs. initChatroom builds the
 * client, and onPusherStateChange then drives connecting, initChannel and catch-up fetches.
 * Subclasses supply the room type, channel, history requests, uploads and gift sending, while
 * membersInRoom, the draft text and disconnectionStamp are shared across callbacks.
 */
package com.brirelio.eatgether.superclass;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.ReportActivity;
import com.brirelio.eatgether.adapter.ChatMessageAdapter;
import com.brirelio.eatgether.adapter.OptionAdapter;
import com.brirelio.eatgether.adapter.UserRowListAdapter;
import com.brirelio.eatgether.adapter.ViewModel.ChatMessageViewModel;
import com.brirelio.eatgether.adapter.ViewModel.ChatRoomViewModel;
import com.brirelio.eatgether.adapter.ViewModel.SimpleMemberViewModel;
import com.brirelio.eatgether.apiUtil.ApiRetrofit;
import com.brirelio.eatgether.apiUtil.controller.MessagerController;
import com.brirelio.eatgether.apiUtil.controller.NotificationController;
import com.brirelio.eatgether.apiUtil.model.ChatLog;
import com.brirelio.eatgether.apiUtil.model.ChatroomMembers;
import com.brirelio.eatgether.apiUtil.serializerInterface.IntegerIOSerializerInterface;
import com.brirelio.eatgether.apiUtil.serializerInterface.LongIOSerializerInterface;
import com.brirelio.eatgether.customDialog.DialogBottomChatInput;
import com.brirelio.eatgether.customDialog.DialogChatRoomImagePreview;
import com.brirelio.eatgether.customDialog.DialogGlassExpendDonate;
import com.brirelio.eatgether.customDialog.DialogOption;
import com.brirelio.eatgether.customDialog.GiftSendingDialog;
import com.brirelio.eatgether.customEnum.ChatroomType;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customEnum.ReportType;
import com.brirelio.eatgether.databinding.ActivityChatBinding;
import com.brirelio.eatgether.roomUtil.ChatMessageCache;
import com.brirelio.eatgether.roomUtil.ChatRoomCache;
import com.brirelio.eatgether.roomUtil.entity.EntityChatMessage;
import com.brirelio.eatgether.roomUtil.entity.EntityChatRoom;
import com.brirelio.eatgether.roomUtil.entity.EntitySimpleMember;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.ExifRotateTransformation;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.ParserOgTagOnChatMsh;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.channel.User;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;
import com.pusher.client.util.HttpChannelAuthorizer;
import com.pusher.client.util.HttpUserAuthenticator;
import com.yalantis.ucrop.UCrop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the listener interfaces of the adapters, the dialogs and the Pusher client, so this
 * one instance receives connection changes, channel events, presence callbacks and UI actions.
 * Each of them is routed into the methods below.
 */
public abstract class ChatActivity extends BaseActivity implements ChatMessageAdapter.AdapterListener, DialogBottomChatInput.DialogListener, ConnectionEventListener, SubscriptionEventListener, PresenceChannelEventListener, DialogChatRoomImagePreview.DialogListener, OptionAdapter.ChatRoomOptionListener, OptionAdapter.MeetupChatRoomOptionListener, UserRowListAdapter.GiftTargetListener, DialogOption.DialogListener {
    protected ActivityChatBinding binding;
    public ChatMessageAdapter adapter;
    protected ChatMessageViewModel chatMessageViewModel;
    protected SimpleMemberViewModel simpleMemberViewModel;
    /**
     * Its canScrollVertically override reads canScroll, which lets the adapter freeze list
     * scrolling through setCanScroll.
     */
    LinearLayoutManager listManager;
    boolean canScroll = true;
    /**
     * False until the first onResume. It guards the one-time room check, so later resumes only
     * refresh the connection state.
     */
    protected boolean init = false;
    boolean isHide = false;
    /**
     * Draft text of the input bar. An empty draft means nothing to send, and switchIconImage then
     * shows the upload button instead of the send button.
     */
    protected String cacheChatMessage = "";
    protected String receiverID = "";
    protected String chatroomName = "";
    /**
     * Member count from the last member response, shown in parentheses in Meetup titles.
     */
    protected int chatroomMemberAmount =0;
    /**
     * Formatted close time of a Meetup room, written by onMemberInRoomUpdating through
     * setExpireOn.
     */
    protected String expireOn = "";
    public GiftSendingDialog giftSendingDialog =null;

    /**
     * Built once in initChatroom and reused afterwards, so the auth headers keep the token read at
     * that moment.
     */
    protected PusherOptions pusherOptions = null;
    protected Pusher pusher = null;
    /**
     * Handler whose message code (what) is the list position to scroll to. It is created in
     * setInitValue, bound to that thread's looper, and kept across later setInitValue calls.
     */
    protected Handler initScrollHandler = null;
    /**
     * Room members keyed by member ID, filled from member responses and read when gift
     * descriptions are built. Entries are overwritten by newer responses and are not removed
     * anywhere in this class.
     */
    protected HashMap<String, ChatroomMembers.Member> membersInRoom = new HashMap<>();
    /**
     * True while a member request started by onMemberInRoomUpdating is in flight, so repeated
     * calls from onResume do not overlap. Both callbacks reset it.
     */
    protected boolean memberInRoomUpdating = false;
    /**
     * Running sum of the heights of the list rows currently attached. It decides whether the list
     * stacks from the bottom.
     */
    int allChildHeight = 0;
    /**
     * Set when an image URI comes back from the picker and reset on each setInitValue.
     */
    private boolean hadAddedChat = false;
    /**
     * Wall-clock millis of the first RECONNECTING state since the last CONNECTED state. Zero means
     * there is no gap to backfill.
     */
    long disconnectionStamp = 0;
    protected CompositeDisposable disposableSend = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        // Every other method reaches views through this binding, so setAction and setInitValue
        // depend on it having been inflated first.
        binding = ActivityChatBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void setAction() {
        super.setAction();
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // Each button runs its action only when isAbleUseThis allows it, so one shared gate from
        // the base activity covers every chat action.
        binding.btnOption.setOnClickListener(v -> {
            if (isAbleUseThis())
                onShowOption();
        });
        binding.btnPresentPoint.setOnClickListener(v -> {
            if (isAbleUseThis())
                onSendPresent();
        });
        binding.btnUploadImage.setOnClickListener(v -> {
            if (isAbleUseThis())
                callAlbum();
        });
        binding.btnSend.setOnClickListener(v -> {
            if (isAbleUseThis())
                onPostMessage();
        });
        // The input field is only a tap target. It opens a bottom dialog seeded with the current
        // draft, and the dialog reports edits back to this activity as its listener.
        binding.tvInput.setOnClickListener(v -> {
            if (isAbleUseThis()){
                DialogBottomChatInput dialog = new DialogBottomChatInput(this);
                dialog.setListener(this);
                dialog.initDialog(this,cacheChatMessage);
                dialog.show();
            }
        });
    }

    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);
        // Reset for each intent, so a reused activity starts with the image-pick flag cleared.
        hadAddedChat = false;
        giftSendingDialog =new GiftSendingDialog(this);
        giftSendingDialog.initDialog(this);
        // Built only once. Running setInitValue again keeps the existing handler and any scrolls
        // already queued on it.
        if (initScrollHandler == null) {
            initScrollHandler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    try {
                        // The plain scroll brings the row into range, and the offset call then
                        // pins it a fixed PixelTransfer distance below the top edge. Failures are
                        // only logged.
                        listManager.scrollToPosition(msg.what);
                        listManager.scrollToPositionWithOffset(msg.what, PixelTransfer.getInstance(getContext()).getPixel(100));
                    } catch (Exception e) {
                        LogHandler.LogE("scrollTo", e);
                    }
                }
            };
        }
        adapter = new ChatMessageAdapter(this);
        adapter.setListener(this);
        adapter.setBaseInterface(this);
        // Recreated on each setInitValue. Scrolling is allowed or blocked by the canScroll field
        // rather than by the list view.
        listManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        // Starts top-aligned. The attach listener below switches stacking once the rows fill the
        // view.
        listManager.setStackFromEnd(false);
        listManager.setSmoothScrollbarEnabled(true);
        binding.rvList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                try {
                    // Example: with a 1000 px list, rows of 400 px and 400 px sum to 800 and keep
                    // top stacking. A third row of 300 px brings the sum to 1100 and switches to
                    // stacking from the end, so short chats sit at the top and long ones at the
                    // bottom.
                    allChildHeight += view.getHeight();
                    if (allChildHeight >= binding.rvList.getHeight()) {
                        listManager.setStackFromEnd(true);
                    } else {
                        listManager.setStackFromEnd(false);
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                try {
                    // The same height is removed on detach. The sum is clamped so it never goes
                    // below zero when more height is removed than was counted.
                    allChildHeight -= view.getHeight();
                    if (allChildHeight < 0)
                        allChildHeight = 0;
                    if (allChildHeight >= binding.rvList.getHeight()) {
                        listManager.setStackFromEnd(true);
                    } else {
                        listManager.setStackFromEnd(false);
                    }
                } catch (Exception ex) {
                }
            }
        });
        binding.rvList.setLayoutManager(listManager);
        binding.rvList.setAdapter(adapter);
        // Both ViewModels are scoped to this activity through ViewModelProviders, so they outlive
        // configuration changes of the same activity.
        chatMessageViewModel = ViewModelProviders.of(this).get(ChatMessageViewModel.class);
        simpleMemberViewModel = ViewModelProviders.of(this).get(SimpleMemberViewModel.class);
        // Extras are read after the list is wired and before the ad request.
        getExtras(getIntent().getExtras());
        onRequesrBackGroundFromAdManager();
    }

    public void getExtras(Bundle extras) {
        if (extras != null) {
            try {
                // Missing keys fall back to empty strings. getMessageRecords and onInsertCache
                // treat an empty receiverID as no room and do nothing.
                receiverID = extras.getString("ChatId", "");
                chatroomName = extras.getString("ChatroomName", "");
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Requests one custom-format native ad and, if it carries an image asset, paints that image
     * into the chat background view. Every failure is swallowed or only logged, so the chat works
     * the same without the ad.
     */
    protected void onRequesrBackGroundFromAdManager() {
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader.Builder(getContext(), "YOUR_AD_UNIT_ID")
                    .forCustomFormatAd("YOUR_CUSTOM_FORMAT_ID", new NativeCustomFormatAd.OnCustomFormatAdLoadedListener() {
                        @Override
                        public void onCustomFormatAdLoaded(NativeCustomFormatAd nativeCustomFormatAd) {
                            LogHandler.LogE("adLoader", "onCustomFormatAdLoaded");
                            try {
                                LogHandler.LogE("adLoader", "getText : " + nativeCustomFormatAd.getText("url"));
                            } catch (Exception ex) {
                            }
                            Uri imageUri = null;
                            try {
                                // Only the image asset is used. When it is absent the exception
                                // leaves imageUri null, and nothing is shown or recorded.
                                imageUri = nativeCustomFormatAd.getImage("image").getUri();

                                LogHandler.LogE("adLoader", "getImage : " + nativeCustomFormatAd.getImage("image").getUri().toString());
                            } catch (Exception ex) {
                            }
                            if (imageUri != null && !imageUri.equals("")) {
                                try {
                                    // Custom-format ads are drawn by the app itself, so the
                                    // impression is reported by hand through recordImpression
                                    // before the image is loaded.
                                    nativeCustomFormatAd.recordImpression();
                                } catch (Exception ex) {
                                }
                                try {
                                    // Loaded at original size with both the memory cache and the
                                    // disk cache skipped, straight into the background ImageView.
                                    Glide.with(getContext()).asBitmap().skipMemoryCache(true)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                            .load(imageUri.toString()).into(binding.ivBackground);
                                } catch (Exception ex) {
                                }
                            }
                        }
                    }, new NativeCustomFormatAd.OnCustomClickListener() {
                        @Override
                        public void onCustomClick(NativeCustomFormatAd nativeCustomFormatAd, String s) {
                            LogHandler.LogE("adLoader", "onCustomClick");
                            try {
                                LogHandler.LogE("adLoader", "getText : " + nativeCustomFormatAd.getText("url"));
                            } catch (Exception ex) {
                            }
                            try {
                                LogHandler.LogE("adLoader", "getImage : " + nativeCustomFormatAd.getImage("image").getUri().toString());
                            } catch (Exception ex) {
                            }
                        }
                    })
                    .withAdListener(new AdListener() {

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            LogHandler.LogE("adLoader", "onAdFailedToLoad");
                            LogHandler.LogE("adLoader", "LoadAdError : " + loadAdError);
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .build())
                    .build();
        } catch (Exception ex) {
        }
        // If building the loader threw, the loader stays null and no request is sent.
        if (adLoader != null)
            adLoader.loadAd(new AdManagerAdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // Asks the server to clear this room's unread count before leaving. The request is
        // asynchronous, and the base back handling runs right away.
        onEraseUnread();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // First resume only: the subclass checks the room before anything connects.
        if (!init) {
            /*把聊天室資訊先打出來*/
            init = true;
            requestChatroomExist();
        } else {
            try {
                if (pusher != null) {
                    // Later resumes replay the current connection state. A DISCONNECTED client is
                    // told to connect, and a CONNECTED one runs initChannel again.
                    onPusherStateChange(pusher.getConnection().getState());
                }
            } catch (Exception ex) {
            }
        }
        switchIconImage();
        try {
            DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            // Caps the title at the screen width minus PixelTransfer's value for 150, leaving that
            // width for the rest of the header.
            binding.tvTitle.setMaxWidth(displayMetrics.widthPixels - PixelTransfer.getInstance(this).getPixel(150));
        } catch (Exception e) {
        }
        // Members are refreshed on every resume. The in-flight flag drops any call made while a
        // request is still pending.
        onMemberInRoomUpdating();
    }

    /**
     * Fetches the room members through the subclass's onRequestMembers, then updates the title,
     * the Meetup expiry text, the membersInRoom map and the member cache. Non-200 codes go to the
     * shared response handler and transport errors go to the shared failure handler.
     */
    protected void onMemberInRoomUpdating() {
        try {
            if (!memberInRoomUpdating) {
                memberInRoomUpdating = true;
                onRequestMembers(new Callback<ChatroomMembers>() {
                    @Override
                    public void onResponse(Call<ChatroomMembers> call, Response<ChatroomMembers> response) {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception ex) {
                        }
                        try {
                            if (response.code() != 200) {
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            } else {
                                // Name and count are taken from every successful response, even
                                // when the room type matches neither case below.
                                chatroomName = response.body().getChatroomName();
                                chatroomMemberAmount = response.body().getMemberAmount();
                                switch (response.body().getChatroomType()) {
                                    case "Meetup":
                                        /*標題參與人數更新、到期日更新*/
                                        setExpireOn(DateHandler.timeToString(response.body().getCloseTime().getTime()+ TimeZone.getDefault().getRawOffset(), getContext().getResources().getString(R.string.txt_date_format)));
                                        // Meetup titles show the count, so a room named Lunch with
                                        // 4 members becomes Lunch(4). OneToOne titles show only
                                        // the name, and other types leave the title unchanged.
                                        binding.tvTitle.setText(chatroomName+"("+chatroomMemberAmount+")");
                                        break;
                                    case "OneToOne":
                                        binding.tvTitle.setText(chatroomName);
                                        break;
                                }
                                if (response.body().getMembers() != null) {
                                    for (ChatroomMembers.Member member : response.body().getMembers()) {
                                        membersInRoom.put(member.getMemberID(), member);
                                        /*在此刷新每個人的資訊*/
                                        EntitySimpleMember simpleMember = new EntitySimpleMember();
                                        simpleMember.setUserId(member.getMemberID());
                                        simpleMember.setUserName(member.getNickname());
                                        // The avatar URL is combined from the member ID and the
                                        // avatar value, and the entity is handed to insertMember.
                                        simpleMember.setUserAvatarUrl(StringFormatHandler.combinationAvatarUrl(member.getMemberID(), member.getAvatar()));
                                        simpleMemberViewModel.insertMember(simpleMember);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                        }
                        try {
                            // Reset after success, error codes and exceptions alike, so the next
                            // resume can request again.
                            memberInRoomUpdating = false;
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onFailure(Call<ChatroomMembers> call, Throwable t) {
                        try {
                            memberInRoomUpdating = false;
                        } catch (Exception ex) {
                        }
                        // The flag is cleared before the failure is reported, so a later resume
                        // can retry.
                        onHandleRetrofitFailure(call.request().url().toString(), t);
                    }
                });
            }
        } catch (Exception ex) {
        }
    }


    /**
     * Runs once, on the first onResume. What it requests and how it follows up is up to the
     * subclass.
     */
    protected abstract void requestChatroomExist();

    /**
     * Opens the realtime side for an enterable room. It always hides the loading dialog and
     * initialises the adapter list, whatever the value of enterAble.
     */
    protected void initChatroom(boolean enterAble) {
        dismissLoadingDialog();
        if (enterAble) {
            try {
                if (pusherOptions == null) {
                    HashMap<String, String> headers = new HashMap<>();
                    // One bearer header, carrying the token read now, is shared by the user
                    // authenticator and the channel authorizer.
                    headers.put("Authorization", "Bearer " + PrefConstant.getToken(this));
                    HttpUserAuthenticator httpUserAuthenticator = new HttpUserAuthenticator(ApiRetrofit.baseUrl("https://api.service.example/v5/messenger/pusher/authenticate/user"));
                    httpUserAuthenticator.setHeaders(headers);
                    HttpChannelAuthorizer httpChannelAuthorizer = new HttpChannelAuthorizer(ApiRetrofit.baseUrl("https://api.service.example/v5/messenger/pusher/authenticate/channel"));
                    httpChannelAuthorizer.setHeaders(headers);
                    pusherOptions = new PusherOptions()
                            .setUseTLS(true)
                            .setCluster(Config.pusher_cluster)
                            .setUserAuthenticator(httpUserAuthenticator)
                            .setChannelAuthorizer(httpChannelAuthorizer);
                    // The finished options are also handed to ApiRetrofit.
                    ApiRetrofit.pusherOptions(pusherOptions);
                }
                if (pusher == null) {
                    // Created once per activity. A new client reports DISCONNECTED, so the state
                    // call below triggers the first connect.
                    pusher = new Pusher(Config.pusher_key, pusherOptions);
                }
                onPusherStateChange(pusher.getConnection().getState());
            } catch (Exception ex) {
                LogHandler.LogE("setInitValue", ex);
            }
            // The input bar becomes visible only for enterable rooms. The list below is
            // initialised either way.
            binding.llMessageBox.setVisibility(View.VISIBLE);
        }
        adapter.onInitList();
    }


    /**
     * Central state machine for the realtime connection, fed by initChatroom, onResume and
     * onConnectionStateChange. States other than the three handled below, such as CONNECTING and
     * DISCONNECTING, are ignored.
     */
    protected void onPusherStateChange(ConnectionState state) {
        try {
            switch (state) {
                case CONNECTED:
                    // Every CONNECTED report, including replays from onResume, calls initChannel
                    // again, so subscribing must tolerate repeated calls.
                    initChannel();
                    if (disconnectionStamp != 0) {
                        /*重連後從斷線前一分鐘開始補抓紀錄*/
                        onRequestLog((disconnectionStamp - (60 * 1000)) / 1000);
                        disconnectionStamp = 0;
                    }
                    break;
                case DISCONNECTED:
                    // Connecting with ALL registers this activity for every later state change,
                    // which comes back into this method through onConnectionStateChange.
                    pusher.connect(this, ConnectionState.ALL);
                    break;
                case RECONNECTING:
                    if (disconnectionStamp == 0) {
                        // Only the first RECONNECTING stamp is kept, so repeated retries do not
                        // move the backfill start later.
                        disconnectionStamp = new Date().getTime();
                    }
                    break;
            }
        } catch (Exception ex) {
            LogHandler.LogE("onPusherStateChange", ex);
        }


    }

    /**
     * Called on each CONNECTED state. A subclass implementation may therefore run more than once
     * per activity.
     */
    protected abstract void initChannel();

    @Override
    public void onConnectionStateChange(ConnectionStateChange connectionStateChange) {
        /*CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED, RECONNECTING*/
        onPusherStateChange(connectionStateChange.getCurrentState());

        LogHandler.LogE("onConnectionStateChange", "getCurrentState : " + connectionStateChange.getCurrentState());
        LogHandler.LogE("onConnectionStateChange", "getPreviousState : " + connectionStateChange.getPreviousState());
    }

    @Override
    public void onError(String s, String s1, Exception e) {
        /*Pusher Error*/
        LogHandler.LogE("onError", "message : " + s);
        LogHandler.LogE("onError", "code : " + s1);
        LogHandler.LogE("onError", e);
    }


    @Override
    public void onEvent(PusherEvent pusherEvent) {
        /*去收訊息吧*/
        LogHandler.LogE("onEvent", pusherEvent.toString());
        if (pusherEvent != null) {
            LogHandler.LogE("onEvent", "EventName : " + pusherEvent.getEventName());
            LogHandler.LogE("onEvent", "ChannelName : " + pusherEvent.getChannelName());
            try {
                // Builds a fresh Gson for each event. It registers the project's numeric
                // serializers for int, double and long fields and sets a date pattern without a
                // zone for createdAt.
                Gson gson = new GsonBuilder().registerTypeAdapter(Integer.class, new IntegerIOSerializerInterface()).
                        registerTypeAdapter(int.class, new IntegerIOSerializerInterface()).
                        registerTypeAdapter(Double.class, new IntegerIOSerializerInterface()).
                        registerTypeAdapter(double.class, new IntegerIOSerializerInterface()).
                        registerTypeAdapter(Long.class, new LongIOSerializerInterface()).
                        registerTypeAdapter(long.class, new LongIOSerializerInterface()).
                        setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                // Parse failures, a missing contentType and a missing createdAt all end in the
                // catch below, and the event is dropped with only a log line.
                ChatEvent chatEvent = gson.fromJson(pusherEvent.getData(), ChatEvent.class);
                // Content types other than the three below are ignored.
                switch (chatEvent.getContentType()) {
                    case "TextMessage":
                        // System text events go through onPutSystemMessage, which stores no
                        // receiver.
                        if (chatEvent.isSystem()) {
                            onPutSystemMessage(chatEvent.getMessageID(), chatEvent.getCreatedAt().getTime(), chatEvent.getSenderID(),chatEvent.getContentType(), chatEvent.getContent());
                        } else {
                            onPutTextMessage(chatEvent.getMessageID(),chatEvent.getCreatedAt().getTime(), chatEvent.getSenderID(), chatEvent.getReceiverID(), chatEvent.getContentType(), chatEvent.getContent());
                        }
                        break;
                    case "ImageMessage":
                        onPutImageMessage(chatEvent.getMessageID(),chatEvent.getCreatedAt().getTime(), chatEvent.getSenderID(), chatEvent.getReceiverID(), chatEvent.getContentType(), chatEvent.getContent());
                        break;
                    case "PointMessage":
                        // Point events store pointReceiverID, not receiverID, as the receiver of
                        // the row.
                        onPutPointMessage(chatEvent.getMessageID(),chatEvent.getCreatedAt().getTime(), chatEvent.getSenderID(), chatEvent.getPointReceiverID(), chatEvent.getContentType(), chatEvent.getContent(),chatEvent.getPoints());
                        break;
                }
            } catch (Exception exception) {
                LogHandler.LogE("onEvent", exception);
            }
        }
    }

    /**
     * Clears the room's unread count on the server and, on success, clears it locally and lowers
     * the ChatRoomBadge total.
     */
    protected void onEraseUnread() {
        try {
            new MessagerController().postEraseUnread(PrefConstant.getToken(this), getReceiverID()).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    try {
                        switch (response.code()) {
                            case 200:
                            // Codes 200 and 202 both count as success. Any other code goes to the
                            // shared response handler.
                            case 202:
                                // A background cache task clears the room badge and subtracts the
                                // count it returns from the stored ChatRoomBadge total.
                                new ChatRoomCache() {
                                    @Override
                                    public void run() {
                                        try {
                                            int unread = onEraseRoomBadge(getContext(), getReceiverID());
                                            PrefConstant.badgeMinus(getContext(), "ChatRoomBadge",unread);
                                        }catch (Exception ex){
                                            LogHandler.LogE("ChatRoomCache",ex);
                                        }
                                    }
                                }.execute();
                                ChatRoomViewModel chatRoomViewModel = ViewModelProviders.of(ChatActivity.this).get(ChatRoomViewModel.class);
                                // The room entity's own unread count is also subtracted from the
                                // badge. The room is then saved with unread set to 0.
                                EntityChatRoom entityChatRoom = chatRoomViewModel.queryRoom(getReceiverID());
                                PrefConstant.badgeMinus(getContext(), "ChatRoomBadge",entityChatRoom.getUnread());
                                entityChatRoom.setUnread(0);
                                chatRoomViewModel.insertRoom(ChatActivity.this, entityChatRoom);
                                break;
                            default:
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                break;
                        }
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    // Transport failures only reach the shared failure handler, so the local
                    // unread state stays as it was.
                    onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });
        } catch (Exception ex) {
        }
    }

    @Override
    public void userSubscribed(String channel, User user) {
        LogHandler.LogE("userSubscribed", channel);
        LogHandler.LogE("userSubscribed", user.toString());
    }

    @Override
    public void userUnsubscribed(String channel, User user) {
        LogHandler.LogE("userUnsubscribed", channel);
        LogHandler.LogE("userSubscribed", user.toString());
    }


    @Override
    public void onUsersInformationReceived(String channelName, Set<User> users) {

    }

    @Override
    public void onSubscriptionSucceeded(String channelName) {
        LogHandler.LogE("onSubscriptionSucceeded", channelName);
        getPusherChannel().bind(channelName, this);
    }

    protected abstract Channel getPusherChannel();

    @Override
    public void onAuthenticationFailure(String s, Exception e) {
        LogHandler.LogE("onAuthenticationFailure", s);
        LogHandler.LogE("onAuthenticationFailure", e);
    }

    /**
     * Fetches history from a start time given in seconds. It is used for the initial load in
     * getMessageRecords and for catch-up after a reconnect.
     */
    protected abstract void onRequestLog(long timeStamp);

    /**
     * Page-continuation form, called from onHandlerLogResponse with the newest time of the last
     * page and its pk, sk and id cursor values.
     */
    protected abstract void onRequestLog(long timeStamp, String pk, String sk, String id);

    @Override
    protected void onDestroy() {
        try {
            getPusherChannel().unbind(getEventName(), this);
        } catch (Exception ex) {
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Receives a non-empty draft of at most 250 characters, as checked in onPostMessage().
     */
    protected abstract void onPostMessage(String cacheChatMessage);


    @Override
    public void onUploadImage(Bitmap bitmap) {
        try {
            String inputString = BitmapHandler.encodeTobase64(bitmap);
            onConfirmUpload(inputString);
        } catch (Exception ex) {}

    }

    @Override
    protected Intent getUcropIntent(Uri uri,UCrop.Options options ) {
        return UCrop.of(uri, Uri.parse("file:///" + getSupportPath() + "/eg_" + new Date().getTime() + ".jpeg")).withOptions(options).getIntent(ChatActivity.this);
    }

    @Override
    public void ImageUriReceiver(int requestType, Uri imageUri) {
        super.ImageUriReceiver(requestType, imageUri);
        setHadAddedChat(true);
    }

    @Override
    public abstract void onShowOption();

    @Override
    public void onGuests() {

    }

    @Override
    public void onMeetup() {

    }

    @Override
    public int onGetLastCompleteVisible() {
        return listManager.findLastCompletelyVisibleItemPosition();
    }

    @Override
    public void onImageUriDirection(Uri inputUri,Uri outputUri) {
        LogHandler.LogE("onImageUriDirection","call");
        try {
            //跳出共用BottonDialog
            DialogChatRoomImagePreview dialog = new DialogChatRoomImagePreview(this);
            dialog.setListener(this);
            dialog.initDialog(this);
            dialog.show(this,getScreenShot(),inputUri);
        }catch (Exception ex){}
    }

    /**
     * Short toast. Failures are only logged.
     */
    protected void showHintLine(String hint) {
        try {
            Toast toast = Toast.makeText(this,hint, Toast.LENGTH_SHORT);
            toast.show();
        }catch (Exception ex){
            LogHandler.LogE("showHintLine",ex);
        }
    }

    /**
     * Send and upload share one slot: an empty draft shows upload, and any text shows send.
     */
    protected void switchIconImage() {
        if (cacheChatMessage.equals("")) {
            binding.btnSend.setVisibility(View.GONE);
            binding.btnUploadImage.setVisibility(View.VISIBLE);
        } else {
            binding.btnUploadImage.setVisibility(View.GONE);
            binding.btnSend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCacheMessage(String cacheMessage) {
        cacheChatMessage = cacheMessage;
        binding.tvInput.setText(cacheChatMessage);
        switchIconImage();
    }

    @Override
    public int getLastPosition() {
        return listManager.findLastCompletelyVisibleItemPosition();
    }

    @Override
    public int getFirstPosition() {
        return listManager.findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public void scrollTo(int index) {
        try {
            new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    try {
                        if (listManager.findFirstCompletelyVisibleItemPosition() > msg.what
                                || msg.what > listManager.findLastCompletelyVisibleItemPosition()) {
                            listManager.scrollToPosition(msg.what);
                            listManager.scrollToPositionWithOffset(msg.what, PixelTransfer.getInstance(getContext()).getPixel(100));
                        }
                    } catch (Exception e) {
                        LogHandler.LogE("scrollTo", e);
                    }
                }
            }.sendEmptyMessageDelayed(index, 300);
        } catch (Exception e) {
            LogHandler.LogE("scrollTo", e);
        }
    }

    @Override
    public void onReceiverMyMeessage() {
        try {
            initScrollHandler.sendEmptyMessageDelayed(adapter.getItemCount() - 1, 300);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onReceiverOtherMeessage(int lastPosition) {
        try {
            LogHandler.LogE("onReceiverOtherMeessage", "lastPosition : " + lastPosition);
            LogHandler.LogE("onReceiverOtherMeessage", "findLastCompletely : " + listManager.findLastCompletelyVisibleItemPosition());
            // For others' messages, follows only when the view is near the end. Example: target 40
            // with row 37 last fully visible gives a distance of 3, so it scrolls. With row 30 the
            // distance is 10, and the view stays put.
            if (Math.abs(lastPosition - listManager.findLastCompletelyVisibleItemPosition()) < 5) {
                initScrollHandler.sendEmptyMessageDelayed(lastPosition, 300);
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onHide() {
        zap();
    }

    @Override
    public boolean isHide() {
        return isHide;
    }

    @Override
    public void getMessageRecords() {
        LogHandler.LogE("getMessageRecords","call");
        try {
            // Nothing happens without a receiver ID and a concrete room type.
            if (getReceiverID() != null && !getReceiverID().equals("")) {
                LogHandler.LogE("getMessageRecords","getReceiverID : "+getReceiverID());
                if (getChatroomType() != null && getChatroomType() != ChatroomType.None) {
                    LogHandler.LogE("getMessageRecords","getChatroomType : "+getChatroomType());
                    String cacheID = "";
                    // Example: group room 42 reads cache ID M_42, pair room 42 reads OOO_42, and a
                    // DailyFriend room reads 42. Any other type keeps an empty ID.
                    switch (getChatroomType()) {
                        case Group:
                            cacheID = "M_" + getReceiverID();
                            break;
                        case Pair:
                            cacheID = "OOO_" + getReceiverID();
                            break;
                        case DailyFriend:
                            cacheID = getReceiverID();
                            break;
                    }
                    // The observer runs on every cache change for as long as this activity is
                    // alive, and it adds each delivered row through adapter.addData.
                    chatMessageViewModel.getMessageLiveRecord(cacheID).observe(this, new Observer<List<EntityChatMessage>>() {
                        @Override
                        public void onChanged(@Nullable List<EntityChatMessage> entityChatMessages) {
                            // Taken before adding, so the jump to the bottom happens only for the
                            // load that fills an empty list.
                            boolean nowIsEmpty = adapter.getItemCount() == 0;
                            try {
                                if (entityChatMessages != null)
                                    LogHandler.LogE("getMessageRecords", "messages.size : " + entityChatMessages.size());
                                for (EntityChatMessage entityChatMessage : entityChatMessages)
                                    adapter.addData(entityChatMessage);
                            } catch (Exception ex) {
                                LogHandler.LogE("getMessageRecords",ex);
                            }
                            if (nowIsEmpty)
                                initScrollHandler.sendEmptyMessageDelayed(adapter.getItemCount() - 1, 300);
                        }
                    });
                    // Stays zero when the cache has no rows or the query throws.
                    long latestTimeStamp = 0;
                    try {
                        latestTimeStamp = chatMessageViewModel.onQueryLastTimeStamp(cacheID);
                    }catch (Exception ex){
                    }
                    long pointTimeStamp = latestTimeStamp;

                    // go back three days before the latest cached message
                    if(latestTimeStamp!=0)
                        pointTimeStamp-=(1000*60*60*24*3);
                    // Example: a newest row at 500,000,000 ms becomes 500,000,000 - 259,200,000 =
                    // 240,800,000 ms and requests from 240,800 s. An empty cache requests from 0.
                    // The long division already truncates to whole seconds before the cast.
                    onRequestLog(Math.round((double) ((pointTimeStamp) / 1000)));
                }
            }
        }catch (Exception ex){}
    }

    /**
     * Stores one page of history through the onPut methods, lowers the badge, and requests the
     * next page while the server returns cursor values. Any exception abandons the rest of the
     * page.
     */
    protected void onHandlerLogResponse(ChatLog body) {
        try {
            long maxTimStamp = 0;
            for (ChatLog.Log log : body.getLogs()) {
                LogHandler.LogE("\u6642\u9593","getCreatedAt\u5b57\u4e32 : "+log.getCreatedAt());
                // Logs without a receiver get one filled in. Other room types leave the receiver
                // empty.
                if (log.getReceiverID() == null||log.getReceiverID().equals("")) {
                    switch (getChatroomType()) {
                        case Group:
                            log.setReceiverID(getReceiverID());
                            break;
                        case Pair:
                            // Example: in a pair room with current user A and receiverID B, a log
                            // sent by A gets receiver B, and a log sent by B gets B as well. Both
                            // then land under cache ID OOO_B.
                            log.setReceiverID(getCurrentUserID().equals(log.getSenderID()) ? getReceiverID() : log.getSenderID());
                            break;
                    }
                }
                switch (log.getContentType()) {
                    case "TextMessage":
                        if (log.getSystem()) {
                            onPutSystemMessage(log.getMessageID(),log.getCreatedAt().getTime(), log.getSenderID(), log.getContentType(), log.getContent());
                        } else {
                            onPutTextMessage(log.getMessageID(),log.getCreatedAt().getTime(), log.getSenderID(), log.getReceiverID(), log.getContentType(), log.getContent());
                        }
                        break;
                    case "ImageMessage":
                        onPutImageMessage(log.getMessageID(), log.getCreatedAt().getTime(), log.getSenderID(), log.getReceiverID(), log.getContentType(), log.getContent());
                        break;
                    case "PointMessage":
                        onPutPointMessage(log.getMessageID(), log.getCreatedAt().getTime(), log.getSenderID(), log.getReceiverID(), log.getContentType(), log.getContent(),log.getPoints());
                        break;
                }
                // Tracks the newest createdAt in this page for the follow-up request.
                maxTimStamp = Math.max(maxTimStamp, log.getCreatedAt().getTime());
            }
            // Every log in the page, already seen or not, is subtracted from the ChatRoomBadge
            // total.
            PrefConstant.badgeMinus(getContext(), "ChatRoomBadge", body.getLogs().size());
            // A follow-up page is requested only when the page had logs and returned all three
            // cursor values. An empty or missing pk, sk or id ends the paging.
            if (maxTimStamp > 0 && body.getSk() != null && !body.getSk().equals("") && body.getPk() != null && !body.getPk().equals("") && body.getId() != null && !body.getId().equals("")) {
                onRequestLog(Math.round((double) ((maxTimStamp) / 1000)), body.getPk(), body.getSk(), body.getId());
            }
        }catch (Exception ex){}
    }

    protected void onInsertCache(EntityChatMessage message) {
        try{
            if (getReceiverID() != null && !getReceiverID().equals("") && getChatroomType()!= null &&getChatroomType() != ChatroomType.None) {
                // Only group and pair rooms are stored, so DailyFriend and other types are dropped
                // here.
                switch (getChatroomType()) {
                    case Group:
                        message.setChatId("M_" + getReceiverID());
                        chatMessageViewModel.insertMessage(message);
                        break;
                    case Pair:
                        /*這裡要看，呼叫的人是誰*/
                        message.setChatId("OOO_" + (message.isMe() ? message.getReceiverID() : message.getUserId()));
                        chatMessageViewModel.insertMessage(message);
                        break;
                }
            }
        }catch (Exception ex){}
    }



    /**
     * Builds a type 1 text row. It is stored only when the parser's onOgParser callback hands the
     * entity back, not directly in this method.
     */
    protected void onPutTextMessage(String messageID,long timeStamp, String userId,String receiverID,  String messageType, String message) {
        try{
            EntityChatMessage entityChatMessage = new EntityChatMessage();
            entityChatMessage.setMessageID(messageID);
            entityChatMessage.setUserId(userId);
            entityChatMessage.setMe(getCurrentUserID().equals(userId));
            entityChatMessage.setTimeStamp(timeStamp);
            entityChatMessage.setMessageType(1);
            entityChatMessage.setMessage(message);
            entityChatMessage.setReceiverID(receiverID);
            new ParserOgTagOnChatMsh(entityChatMessage, new ParserOgTagOnChatMsh.OgListener() {
                @Override
                public void onOgParser(EntityChatMessage entityChatMessage) {
                    try{
                        onInsertCache(entityChatMessage);
                    }catch (Exception ex){}
                }
            }).execute();
        }catch (Exception ex){}
    }

    /**
     * Builds a type 0 system row. It has no receiver set and goes straight to the cache.
     */
    protected void onPutSystemMessage(String messageID,long timeStamp, String userId ,String messageType, String message) {
        try {
            EntityChatMessage entityChatMessage = new EntityChatMessage();
            entityChatMessage.setMessageID(messageID);
            entityChatMessage.setUserId(userId);
            entityChatMessage.setMe(getCurrentUserID().equals(userId));
            entityChatMessage.setTimeStamp(timeStamp);
            entityChatMessage.setMessageType(0);
            entityChatMessage.setMessage(message);
            onInsertCache(entityChatMessage);
        } catch (Exception ex) {
        }
    }

    /**
     * Builds a type 2 image row. The stored URL comes from the subclass's
     * onCombinationChatroomImage applied to the message content.
     */
    protected void onPutImageMessage(String messageID,long timeStamp, String userId,String receiverID, String messageType, String message) {
        try {
            EntityChatMessage entityChatMessage = new EntityChatMessage();
            entityChatMessage.setMessageID(messageID);
            entityChatMessage.setUserId(userId);
            entityChatMessage.setMe(getCurrentUserID().equals(userId));
            entityChatMessage.setTimeStamp(timeStamp);
            entityChatMessage.setMessageType(2);
            entityChatMessage.setImageUrl(onCombinationChatroomImage(message));
            entityChatMessage.setReceiverID(receiverID);
            onInsertCache(entityChatMessage);
        } catch (Exception ex) {
        }
    }

    /**
     * Builds a type 3 point row. For example, 5 points gives the title +5 with an empty
     * description, and an empty message leaves the image URL empty instead of combining it.
     */
    protected void onPutPointMessage(String messageID,long timeStamp, String userId, String receiverID,String messageType, String message,int points) {
        try {
            EntityChatMessage entityChatMessage = new EntityChatMessage();
            entityChatMessage.setMessageID(messageID);
            entityChatMessage.setUserId(userId);
            entityChatMessage.setMe(getCurrentUserID().equals(userId));
            entityChatMessage.setTimeStamp(timeStamp);
            entityChatMessage.setMessageType(3);
            if (message.isEmpty()) {
                entityChatMessage.setImageUrl("");
            } else {
                entityChatMessage.setImageUrl(StringFormatHandler.combinationChatroomPointImage(message));
            }
            entityChatMessage.setTitleText("+"+points);
            entityChatMessage.setDescText("");
            entityChatMessage.setReceiverID(receiverID);
            onInsertCache(entityChatMessage);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onConfirmUploadUri(Uri inputUri) {
        try {
            Glide.with(this).asBitmap().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .transform(new ExifRotateTransformation(BitmapHandler.getImageRotation(this, inputUri)))
                    .load(inputUri).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            try {
                                // The density is set to 72 before encoding.
                                resource.setDensity(72);
                                String encoded = BitmapHandler.encodeTobase64(resource, 1);
                                // An empty encoding is skipped, so no upload is attempted.
                                if (!encoded.equals("")) {
                                    onConfirmUpload(encoded);
                                }
                            } catch (Exception ex) {
                            }
                        }
                    });
        } catch (Exception ex) {
        }
    }

    protected abstract String onCombinationChatroomImage(String messageUrl);

    @Override
    public void onPostMessage() {
        zap();
        if (cacheChatMessage.length() > 250) {
            showHintLine(getResources().getString(R.string.txt_input_over_limit, "" + (cacheChatMessage.length() - 250)));
        } else {
            // An empty draft is ignored without any hint.
            if(cacheChatMessage.equals("")){
                return;
            }
            onPostMessage(cacheChatMessage);
            // The draft is cleared only after it has been handed to the subclass, and the button
            // slot flips back to upload.
            cacheChatMessage = "";
            binding.tvInput.setText(cacheChatMessage);
            switchIconImage();
        }
    }

    protected abstract void onSendPresent();

    @Override
    public void onGuide() {
        zap();
        try {
            Intent intent = new Intent(this, ReportActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            Bundle extras = new Bundle();
            extras.putString("Target", receiverID);
            extras.putSerializable("ReportType", ReportType.ChatRoom);
            intent.putExtras(extras);
            startActivity(intent);
        } catch (Exception ex) {
        }
    }

    @Override
    public Completable noticeSwitchOn() {
        return Completable.create(emitter -> emitter.setDisposable(NotificationController.getHandler("https://api.service.example/v4.0/")
                .patchNotificationChatroomSwitch("android","Bearer "+PrefConstant.getToken(getContext()),"unmute",receiverID)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnDispose(() -> {
                    LogHandler.LogE("noticeSwitchOn","doOnDispose");
                }).doOnError(error -> {
                    emitter.onError(error);
                })
                .subscribe(response -> emitter.onComplete(), error -> {})));
    }

    @Override
    public Completable noticeSwitchOff() {
        // Same request as noticeSwitchOn, but with the mute action.
        return Completable.create(emitter -> emitter.setDisposable(NotificationController.getHandler("https://api.service.example/v4.0/")
                .patchNotificationChatroomSwitch("android","Bearer "+PrefConstant.getToken(getContext()),"mute",receiverID)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnDispose(() -> {
                    LogHandler.LogE("noticeSwitchOn","doOnDispose");
                }).doOnError(error -> {
                    emitter.onError(error);
                })
                .subscribe(response -> emitter.onComplete(), error -> {})));
    }

    @Override
    public Single<Boolean> isNoticeOn() {
        return Single.create(emitter -> emitter.setDisposable(NotificationController.getHandler("https://api.service.example/v4.0/")
                .getNotificationChatroomSwitch("android","Bearer "+PrefConstant.getToken(getContext()),receiverID)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> {
                    LogHandler.LogE("noticeSwitchOn","doOnDispose");
                }).doOnError(error -> {
                    emitter.onError(error);
                })
                .subscribe(response -> {
                    emitter.onSuccess(response.body().isMute());
                }, error -> {})));
    }

    public abstract ChatroomType getChatroomType();

    /**
     * Event name used by onDestroy to unbind this activity from the channel.
     */
    public abstract String getEventName();

    /**
     * Receives the base64 image string produced by onUploadImage and onConfirmUploadUri.
     */
    public abstract void onConfirmUpload(String url);

    @Override
    public void onGiftTo(String targetId, String targetName) {
        zap();
        /*開起DIALOG*/
        try {
            if (!getCurrentUserID().equals(targetId)) {
                DialogGlassExpendDonate dialog = new DialogGlassExpendDonate(this);
                dialog.setBaseListener(this);
                dialog.setListener(new DialogGlassExpendDonate.DialogListener() {
                    @Override
                    public void onDonateConfirm(int glassAmount) {
                        // Sends the gift first and then logs an analytics event carrying the
                        // chosen amount.
                        onSendGiftPint(targetId,glassAmount);
                        Bundle extras = new Bundle();
                        extras.putInt("\u804a\u5929\u5ba4\u8d08\u79ae",glassAmount);
                        gaEvent("\u804a\u5929\u5ba4",extras);
                    }
                });
                dialog.initDialog(this, getScreenShot(), onGetMyPhotoCache(),false, MemberDisplayStatus.Regular,getResources().getString(R.string.txt_interactive_send_gift_3, targetName),null, getCurrentGlass());
                dialog.show();
            }
        }catch (Exception ex){}
    }

    protected abstract void onSendGiftPint(String targetId, int glassAmount);

    public String getReceiverID() {
        return receiverID;
    }

    public String getChatroomName(){
        return chatroomName;
    }

    @Override
    public void onRequestGifthint(EntityChatMessage entityChatMessage) {
        LogHandler.LogE("onRequestGifthint","call");
        try {
            /*1.確認暱稱存在
             * 2.如果有就直接設定
             * 3.沒有就先去要求MemberInRoom並再設定一次*/
            boolean isSender = membersInRoom.containsKey(entityChatMessage.getUserId());
            boolean isReceiver = membersInRoom.containsKey(entityChatMessage.getReceiverID());
            // Reloads when either the sender or the receiver is unknown.
            boolean needReload = !isSender;
            if (!needReload) {
                needReload = !isReceiver;
            }
            ChatMessageCache chatMessageCache = new ChatMessageCache() {
                @Override
                public void run() {
                    try {
                        EntityChatMessage entity = getEntity();
                        // Fills the description from both nicknames and saves the entity as a
                        // cache row. A member still missing after the reload throws inside the
                        // task and is only logged.
                        entity.setDescText(getContext().getResources().getString(R.string.txt_title_send_point_to, membersInRoom.get(entity.getUserId()).getNickname(), membersInRoom.get(entity.getReceiverID()).getNickname()));
                        onInsertNewCache(getContext(),entity);
                    }catch (Exception ex){
                        LogHandler.LogE("onRequestGifthint",ex);
                    }
                }
            };
            chatMessageCache.setEntity(entityChatMessage);
            // The network callback holds the cache task itself, so it is still there when the reply
            // arrives.
            if (needReload) {
                LogHandler.LogE("onRequestGifthint","needReload");
                onRequestMembers(new Callback<ChatroomMembers>() {
                    @Override
                    public void onResponse(Call<ChatroomMembers> call, Response<ChatroomMembers> response) {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception ex) {
                        }
                        try {
                            if (response.code() != 200) {
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            } else {
                                chatroomName = response.body().getChatroomName();
                                chatroomMemberAmount = response.body().getMemberAmount();
                                switch (response.body().getChatroomType()) {
                                    case "Meetup":
                                        // This refresh updates the title but not the expiry text.
                                        binding.tvTitle.setText(chatroomName+"("+chatroomMemberAmount+")");
                                        break;
                                    case "OneToOne":
                                        binding.tvTitle.setText(chatroomName);
                                        break;
                                }
                                if (response.body().getMembers() != null) {
                                    LogHandler.LogE("onRequestGifthint","getMembers()!=null");
                                    for (ChatroomMembers.Member member : response.body().getMembers()) {
                                        LogHandler.LogE("onRequestGifthint",member.getNickname()+" : "+member.getMemberID());
                                        membersInRoom.put(member.getMemberID(), member);
                                    }
                                }
                                // The task runs only after a 200 reply, once the map holds the
                                // fresh members.
                                chatMessageCache.execute();
                            }
                        } catch (Exception ex) {
                        }
                        try {
                            memberInRoomUpdating = false;
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onFailure(Call<ChatroomMembers> call, Throwable t) {
                        try {
                            memberInRoomUpdating = false;
                        } catch (Exception ex) {
                        }
                        onHandleRetrofitFailure(call.request().url().toString(), t);
                    }
                });
            }else {
                LogHandler.LogE("onRequestGifthint","NotNeedReload");
                chatMessageCache.execute();
            }
        } catch (Exception ex) {
            LogHandler.LogE("onRequestGifthint",ex);
        }
    }

    /**
     * Member request shared by onMemberInRoomUpdating and onRequestGifthint. The subclass delivers
     * the result to the given callback.
     */
    protected abstract void onRequestMembers(Callback<ChatroomMembers> callback);
    protected ImageView getBgImageView() {
        return binding.ivBackground;
    }

    protected ImageView getIvHint(){
        return binding.ivHint;
    }

    /**
     * Stores the formatted Meetup close time set by onMemberInRoomUpdating.
     */
    public void setExpireOn(String expireOn) {
        this.expireOn = expireOn;
    }

    protected String getExpireOn() {
        return expireOn;
    }

    public boolean isHadAddedChat() {
        return hadAddedChat;
    }

    /**
     * Set by ImageUriReceiver and cleared on each setInitValue.
     */
    public void setHadAddedChat(boolean hadAddedChat) {
        this.hadAddedChat = hadAddedChat;
    }

    public abstract String getChannelName();

    @SuppressWarnings("unused")
    public class ChatEvent {
        @SerializedName("messageID")
        private String messageID;
        @SerializedName("pointReceiverID")
        private String pointReceiverID;
        /**
         * Stays 0 when the key is absent, so the title of a point row then reads +0.
         */
        @SerializedName("points")
        private int points;
        /**
         * Parsed with the date pattern set on the Gson instance in onEvent. The fields read in
         * onEvent throw when it is missing.
         */
        @SerializedName("createdAt")
        private Date createdAt;
        @SerializedName("senderID")
        private String senderID;
        @SerializedName("receiverID")
        private String receiverID;
        @SerializedName("contentType")
        private String contentType;
        @SerializedName("content")
        private String content;
        /**
         * Decides whether a TextMessage is stored as a system row or as a normal text row.
         */
        @SerializedName("isSystem")
        private boolean isSystem;

        public String getMessageID() {
            return messageID;
        }

        public void setMessageID(String messageID) {
            this.messageID = messageID;
        }

        public String getPointReceiverID() {
            return pointReceiverID;
        }

        public void setPointReceiverID(String pointReceiverID) {
            this.pointReceiverID = pointReceiverID;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public Date getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(Date createdAt) {
            this.createdAt = createdAt;
        }

        public String getSenderID() {
            return senderID;
        }

        public void setSenderID(String senderID) {
            this.senderID = senderID;
        }

        public String getReceiverID() {
            return receiverID;
        }

        public void setReceiverID(String receiverID) {
            this.receiverID = receiverID;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isSystem() {
            return isSystem;
        }

        public void setSystem(boolean system) {
            isSystem = system;
        }
    }

}
