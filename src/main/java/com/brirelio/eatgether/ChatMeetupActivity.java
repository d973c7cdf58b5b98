/*
 * Runs the group chat screen for a meetup on top of the shared ChatActivity, filling in the base
 * class's hooks with meetup-specific requests and dialogs. The receiver ID acts as the meetup ID
 * throughout. It names the Pusher presence channel and is sent with every member, chat-log,
 * message, image and gift request, and with the chat image URLs. Retrofit callbacks and RxJava
 * chains observed on the main thread deliver results before any dialog or stored state is touched.
 * Successful gift and text sends set the hadAddedChat flag, which finish() reads to put a summary
 * of a recent message into the result intent. Each resume also asks the server whether a business
 * alert must be shown; dismissing that alert closes the screen.
 */
package com.brirelio.eatgether;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.controller.MessagerController;
import com.brirelio.eatgether.apiUtil.model.ChatLog;
import com.brirelio.eatgether.apiUtil.model.ChatPointResponse;
import com.brirelio.eatgether.apiUtil.model.ChatroomMembers;
import com.brirelio.eatgether.apiUtil.model.SubscribeList;
import com.brirelio.eatgether.customDialog.DialogChatMembers;
import com.brirelio.eatgether.customDialog.DialogMemberListMeetupAttendedV2;
import com.brirelio.eatgether.customDialog.DialogOptionGroup;
import com.brirelio.eatgether.customDialog.DialogParticipants;
import com.brirelio.eatgether.customDialog.MeetupBizAlertDialog;
import com.brirelio.eatgether.customEnum.ChatroomType;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.superclass.ChatActivity;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.gson.JsonObject;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.PresenceChannel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatMeetupActivity extends ChatActivity implements DialogParticipants.DialogListener {
    /**
     * Presence channel for this meetup. It is null until initChannel first subscribes, and it is
     * replaced whenever it is found unsubscribed.
     */
    protected PresenceChannel channel = null;

    @Override
    public String getEventName() {
        // initChannel uses this one value both when subscribing the presence channel and when
        // binding this activity to it, so both always agree.
        return "Meetup";
    }

    @Override
    public ChatroomType getChatroomType() {
        return ChatroomType.Group;
    }

    @Override
    public void onMeetup() {
        zap();
        onOpenMeetup(getReceiverID());
    }

    @Override
    public String getChannelName() {
        // Prefixing the meetup ID gives every meetup its own presence channel name.
        return Config.pusher_prefixes + getReceiverID();
    }



    @Override
    protected void onSendPresent() {
        zap();
        showLoadingDialog();
        // Loads the meetup's members and turns them into gift targets. The result is either the
        // member picker or, when nobody is eligible, an alert saying the target does not exist.
        onRequestMembers(new Callback<ChatroomMembers>() {

            @Override
            public void onResponse(Call<ChatroomMembers> call, Response<ChatroomMembers> res) {
                try {
                    LogHandler.LogE("raw", res.raw().toString());
                } catch (Exception e) {

                }
                // The list is filled only on a 200 response. A 404, any other code, or an
                // exception while parsing leaves it empty, and that leads to the "target not
                // exist" alert below.
                ArrayList<UserRow> mList = new ArrayList<>();
                UserRow row;
                try {
                    switch (res.code()) {
                        case 200:
                            for (ChatroomMembers.Member member : res.body().getMembers()) {
                                row = new UserRow();
                                row.setMemberId(member.getMemberID());
                                row.setImageUrl(StringFormatHandler.combinationAvatarUrl(member.getMemberID(), member.getAvatar()));
                                row.setName(member.getNickname());
                                row.setPopularity(member.getPopularity());
                                row.setVip(member.getIdentity().getVip());
                                row.setGold(member.getIdentity().getGold());
                                row.setPro(member.getIdentity().getPro());
                                row.setStaff(member.getIdentity().getStaff());
                                row.setMemberDisplayStatus(StringFormatHandler.StringToMemberDisplayStatus(member.getDisplayIdentity()));
                                // The current user is left out so they cannot pick themselves. For
                                // example, a meetup of three members that includes the user yields
                                // two rows.
                                if(!getCurrentUserID().equals(member.getMemberID() ) ) {
                                    mList.add(row);
                                }
                            }
                            break;
                        case 404:

                            break;
                        default:
                            onHandleOtherCommonmResponse(res.raw().toString(), res.code());
                            break;
                    }
                } catch (Exception e) {

                }
                // The loading dialog is closed on every HTTP response, whatever its status code,
                // before either follow-up dialog is shown.
                dismissLoadingDialog();
                try{
                    if (mList.size() == 0) {
                        oneButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_sender_target_not_exist), getResources().getString(R.string.txt_sender_target_not_exist_1), getResources().getString(R.string.txt_close));
                    } else {
                        // The list is copied into an array because onSendPresentResponse takes
                        // varargs.
                        UserRow[] rowArray = new UserRow[mList.size()];
                        mList.toArray(rowArray);
                        onSendPresentResponse(rowArray);
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(Call<ChatroomMembers> call, Throwable t) {
                onHandleRetrofitFailure(call.request().url().toString(), t);
            }
        });
    }

    /**
     * Opens the member picker with the user's current glass balance and the candidate rows, after
     * logging a screen view. Any failure while building or showing it is swallowed.
     */
    private void onSendPresentResponse(UserRow... userRows) {
        try {
            gaCustomScreenView("聊天室_贈禮_選擇對象");
            DialogChatMembers dialogChatMembers = new DialogChatMembers(this, this, this);
            dialogChatMembers.initDialog(this, getCurrentGlass(), userRows);
            dialogChatMembers.show(getScreenShot());
        } catch (Exception e) {

        }
    }

    @Override
    protected void onSendGiftPint(String memberId, int giftPint) {
        try {
            // Sends giftPint points from the user to one guest of this meetup, identified by
            // memberId.
            new MessagerController().postPointToMeetupGuest(PrefConstant.getToken(this), getReceiverID(), memberId, giftPint).enqueue(new Callback<ChatPointResponse>() {
                @Override
                public void onResponse(Call<ChatPointResponse> call, Response<ChatPointResponse> res) {
                    try {
                        LogHandler.LogE("raw", res.raw().toString());
                    } catch (Exception e) {

                    }
                    try {
                        switch (res.code()) {
                            case 200:
                            case 202:
                                // Both 200 and 202 count as success. Marking the chat as changed
                                // makes finish() report the latest message back to the caller.
                                setHadAddedChat(true);
                                int oldPoint = PrefConstant.getCurrentGlass(getContext());
                                // The stored balance drops by the points the server reports in the
                                // response, not by the requested giftPint. For example, a stored
                                // 500 with a response of 100 points leaves 400.
                                PrefConstant.setCurrentGlass(getContext(), oldPoint - res.body().getPoints());
                                // giftSendingDialog comes from the base class and is shown only
                                // when it has been set.
                                if (null != giftSendingDialog) {
                                    giftSendingDialog.show(getScreenShot());
                                }
                                break;
                            default:
                                onHandleOtherCommonmResponse(res.raw().toString(), res.code());
                                break;
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(Call<ChatPointResponse> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPostMessage(String message) {
        try {
            // A message that is empty after trimming is never sent. The untrimmed text is what
            // gets posted.
            if (!message.trim().isEmpty()) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("message", message);
                // The request runs on the io scheduler and its result is observed on the main
                // thread. The subscription is kept in disposableSend with the other pending sends.
                disposableSend.add(MessagerController.getHandler("https://api.service.example/v5/").postMessage("android",
                        "Bearer " + PrefConstant.getToken(getContext()),
                        "Meetup",
                        getReceiverID(),
                        jsonObject)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> {

                        })
                        .doFinally(() -> {


                        })
                        .subscribe(disposable -> {
                            // Only a successful text send marks the chat as changed for finish().
                            setHadAddedChat(true);

                        }, throwable -> {

                        }));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onConfirmUpload(String uploadImageBase64) {
        try {
            // An empty Base64 string skips the upload. Unlike text sends, a successful image
            // upload does not set the hadAddedChat flag here.
            if (!uploadImageBase64.isEmpty()) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("image", uploadImageBase64);
                disposableSend.add(MessagerController.getHandler("https://api.service.example/v5/").postImage("android",
                        "Bearer " + PrefConstant.getToken(getContext()),
                        "Meetup",
                        getReceiverID(),
                        jsonObject)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> {

                        })
                        .doFinally(() -> {

                        })
                        .subscribe(disposable -> {

                        }, throwable -> {

                        }));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onGuests() {
        zap();
        try {
            // Lists only the guests whose status is Joined in this meetup.
            DialogMemberListMeetupAttendedV2 dialogMemberListMeetupAttendedV2 = new DialogMemberListMeetupAttendedV2(this);
            dialogMemberListMeetupAttendedV2.setMeetupId(getReceiverID());
            dialogMemberListMeetupAttendedV2.setGuestStatus(GuestStatus.Joined);
            dialogMemberListMeetupAttendedV2.setBaseInterface(this);
            dialogMemberListMeetupAttendedV2.initDialog(this);
            dialogMemberListMeetupAttendedV2.show(getScreenShot());
        } catch (Exception e) {

        }
    }

    @Override
    protected void onRequestMembers(Callback<ChatroomMembers> response) {
        try {
            // The caller's callback is enqueued as-is, so onSendPresent receives the raw member
            // response directly.
            new MessagerController().getMeetupMembers(PrefConstant.getToken(this), getReceiverID()).enqueue(response);
        } catch (Exception e) {

        }
    }

    @Override
    public void onShowOption() {
        // The screen view is logged before the dialog is built, so it is recorded even if building
        // the dialog throws. That exception is caught and logged.
        gaCustomScreenView("聊天室_選單（聚會）");
        try {
            DialogOptionGroup dialogOption = new DialogOptionGroup(this, this, this);
            dialogOption.setListener(this);
            dialogOption.initDialog(this);
            dialogOption.show();
        } catch (Exception e) {
            LogHandler.LogE("onShowOption", e);
        }
    }

    @Override
    protected void onRequestLog(long timeStamp) {
        try {
            // Fetches the meetup chat log for the given timestamp. Only a 200 response with a
            // non-null body reaches onHandlerLogResponse; every other code goes to the shared
            // handler.
            MessagerController.getInstanceV41().getMeetupChatLog(PrefConstant.getToken(this), getReceiverID(), timeStamp).enqueue(new Callback<ChatLog>() {

                @Override
                public void onResponse(Call<ChatLog> call, Response<ChatLog> res) {
                    try {
                        LogHandler.LogE("raw", res.raw().toString());
                    } catch (Exception e) {

                    }
                    try {
                        switch (res.code()) {
                            case 200:
                                if (null != res.body()) {
                                    onHandlerLogResponse(res.body());
                                }
                                break;
                            default:
                                onHandleOtherCommonmResponse(res.raw().toString(), res.code());
                                break;
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(Call<ChatLog> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });
        } catch (Exception e) {

        }
    }


    @Override
    protected void onRequestLog(long timeStamp, String t, String lk, String ll) {
        try {
            // Behaves like the one-argument overload but also passes t, lk and ll through to the
            // request unchanged.
            MessagerController.getInstanceV41().getMeetupChatLog(PrefConstant.getToken(this), getReceiverID(), t, lk, ll, timeStamp).enqueue(new Callback<ChatLog>() {

                @Override
                public void onResponse(Call<ChatLog> call, Response<ChatLog> res) {
                    try {
                        LogHandler.LogE("raw", res.raw().toString());
                    } catch (Exception e) {

                    }
                    try {
                        switch (res.code()) {
                            case 200:
                                if (null != res.body()) {
                                    onHandlerLogResponse(res.body());
                                }
                                break;
                            default:
                                onHandleOtherCommonmResponse(res.raw().toString(), res.code());
                                break;
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(Call<ChatLog> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    protected String onCombinationChatroomImage(String filaname) {
        // Builds the chat image URL from the meetup ID and the file name.
        return StringFormatHandler.combinationMeetupChatroomImageUrl(getReceiverID(), filaname);
    }

    @Override
    protected void requestChatroomExist() {
        showLoadingDialog();
        try {
            new MessagerController().getSocketList(PrefConstant.getToken(this)).enqueue(new Callback<SubscribeList>() {

                @Override
                public void onResponse(Call<SubscribeList> call, Response<SubscribeList> res) {
                    try {
                        LogHandler.LogE("raw", res.raw().toString());
                    } catch (Exception e) {

                    }
                    // If the status is not a success code or parsing throws, isExist stays false,
                    // and initChatroom is still called with false.
                    boolean isExist = false;
                    try {
                        switch (res.code()) {
                            case 200:
                            case 202:
                                // The chatroom counts as existing only if the meetup ID appears in
                                // the user's subscribe list. For example, the list ["a","b"] with
                                // receiver "b" gives true.
                                for (String socketId : res.body().getSubscribeList()) {
                                    if (getReceiverID().equals(socketId)) {
                                        isExist = true;
                                        break;
                                    }
                                }
                                break;
                            default:
                                onHandleOtherCommonmResponse(res.raw().toString(), res.code());
                                break;
                        }
                    } catch (Exception e) {

                    }
                    // initChatroom runs on every HTTP response. A network failure goes only to
                    // onHandleRetrofitFailure and does not reach this line.
                    initChatroom(isExist);
                }

                @Override
                public void onFailure(Call<SubscribeList> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    protected void initChatroom(boolean isExist) {
        super.initChatroom(isExist);


    }

    @Override
    public void setExpireOn(String expireOn) {
        super.setExpireOn(expireOn);
        // After the base class stores expireOn, the stored value is read back and the preference
        // helper decides whether the expiry hint bubble pops up on its own.
        if(PrefConstant.showMeetupChatRoomHint(this, getExpireOn() ) ) {
            showHint();
        }
    }

    /**
     * Builds a non-focusable, fading popup bubble that shows the chat's expiry date with the date
     * highlighted. It is centred horizontally near the top of the screen.
     */
    private void showHint() {
        try {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            final View layout = LayoutInflater.from(getContext()).inflate(R.layout.bubble_meetup_chat_room_expire, null);
            // The layout is measured with unspecified specs so that getMeasuredWidth is valid for
            // the centring below.
            layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            int heighth = RelativeLayout.LayoutParams.WRAP_CONTENT;
            PopupWindow popupWindow = new PopupWindow(layout);
            popupWindow.setWidth(width);
            popupWindow.setHeight(heighth);
            popupWindow.setFocusable(false);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setAnimationStyle(R.style.FadeInOutAnimation);
            // The close button reaches the popup through a weak reference. If get() returns null,
            // the resulting exception is caught and logged.
            WeakReference<PopupWindow> popupWindowReference = new WeakReference<>(popupWindow);

            final ImageView ivClosed = layout.findViewById(R.id.ivClosed);
            ivClosed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogHandler.LogE("click", "bubble_buy_donate_btn_view");
                    try {
                        zap();
                        popupWindowReference.get().dismiss();
                    } catch (Exception e) {
                        LogHandler.LogE("bubble_buy_donate_btn_view", e);
                    }
                }
            });

            TextView tvHint = layout.findViewById(R.id.tvHint);
            // The expiry string is inserted into the message, and that same substring is coloured.
            tvHint.setText(StringFormatHandler.setKeywordColor(this, R.color.ci_color_razzmatazz, getResources().getString(R.string.txt_chat_expire_hint_message, getExpireOn() ), getExpireOn() ) );

            // x is half the screen width minus half the bubble width. For example, a 1080 px
            // screen and a 400 px bubble give 540 - 200 = 340. y is 40 converted through
            // PixelTransfer.getPixel.
            popupWindow.showAtLocation(getBgImageView(), Gravity.NO_GRAVITY, (dm.widthPixels >> 1) - (layout.getMeasuredWidth() >> 1), PixelTransfer.getInstance(this).getPixel(40));
        } catch (Exception e) {
            LogHandler.LogE("onResume", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try{
            // The hint icon is made visible on every resume and reopens the bubble when tapped.
            getIvHint().setVisibility(View.VISIBLE);
            getIvHint().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showHint();
                }
            });
        }catch (Exception e) {

        }

        // The business-alert check runs on every resume, not only the first one.
        getIsBizAlert();
    }

    /**
     * The alert dialog appears only when the HTTP status is 200, the body's own code is 200 and
     * isBizAlert is true. Every other outcome is ignored.
     */
    protected void getIsBizAlert() {
        try{
            MeetupController.getHandler("https://api.service.example/v5.1/")
                    .getIsBizAlert("android",
                            "Bearer " + PrefConstant.getToken(this),
                            getReceiverID() )
                    .subscribeOn(Schedulers.io() )
                    .unsubscribeOn(Schedulers.io() )
                    .doOnDispose(() -> {
                        LogHandler.LogE("getIsBizAlert", "doOnDispose");
                    } )
                    .doOnError(throwable -> {
                        LogHandler.LogE("getIsBizAlert", throwable);
                    } )
                    .observeOn(AndroidSchedulers.mainThread() )
                    .subscribe(
                        res -> {
                            try {
                                LogHandler.LogE("raw", res.raw().toString());
                                if (res.code() == 200
                                        && res.body().getCode() == 200
                                        && res.body().getBody().isBizAlert() ) {
                                    MeetupBizAlertDialog meetupBizAlertDialog = new MeetupBizAlertDialog(this);
                                    meetupBizAlertDialog.setvBtnOnClickListener(() -> {
                                        // The dialog's button opens MemberCenterActivity with the
                                        // Biz display status.
                                        startActivity(new Intent(getContext(), MemberCenterActivity.class ).putExtra("MemberDisplayStatus", MemberDisplayStatus.Biz) );
                                    } );
                                    meetupBizAlertDialog.setDismissListener(() -> {
                                        // Dismissing the alert finishes this activity, so the user
                                        // cannot stay in the chat once the alert has been shown.
                                        finish();
                                    } );
                                    // The cooldown seconds from the response are given to the
                                    // dialog before initDialog builds it.
                                    meetupBizAlertDialog.setSec(res.body().getBody().getColdDownSec() );
                                    meetupBizAlertDialog.initDialog(getContext() );
                                    meetupBizAlertDialog.show();
                                }
                            } catch (Exception e) {

                            }
                        },
                        throwable -> {

                        }
                    );
        } catch (Exception e) {

        }
    }

    @Override
    public void finish() {

        // When the flag is set, the adapter item at position count minus 2 is summarised into the
        // result: its timestamp, its type, a message text per type and the speaker's name. For
        // example, with 10 items, index 8 is used.
        if (isHadAddedChat() ) {
            getIntent().putExtra("TimeStamp", adapter.getItem(adapter.getItemCount() - 2).getMessageCache().getTimeStamp());
            getIntent().putExtra("MessageType", adapter.getItem(adapter.getItemCount() - 2).getMessageCache().getMessageType());
            // Type 1 stores the text, type 2 stores a formatted "sent image" line naming the
            // speaker, and type 3 stores the description text. Any other type leaves Message
            // unset.
            switch (adapter.getItem(adapter.getItemCount() - 2).getMessageCache().getMessageType() ) {
                case 1: //Text
                    getIntent().putExtra("Message", adapter.getItem(adapter.getItemCount() - 2).getMessageCache().getMessage() );
                    break;
                case 2: //Image
                    getIntent().putExtra("Message", getContext().getResources().getString(R.string.txt_title_send_image, adapter.getItem(adapter.getItemCount() - 2).getMessageCache().isMe() ? PrefConstant.getUserName(getContext() ) : adapter.getItem(adapter.getItemCount() - 2).getUserName() ) );
                    break;
                case 3:
                    getIntent().putExtra("Message", adapter.getItem(adapter.getItemCount() - 2).getMessageCache().getDescText() );
                    break;
                default:

                    break;
            }
            // The speaker is the user's stored name when the message is their own, and the item's
            // user name otherwise.
            getIntent().putExtra("SpeakerName", adapter.getItem(adapter.getItemCount() - 2).getMessageCache().isMe() ? PrefConstant.getUserName(getContext() ) : adapter.getItem(adapter.getItemCount() - 2).getUserName() );
        } else {
            // -999 tells the caller that no message was added during this visit.
            getIntent().putExtra("MessageType", -999);
        }

        // Result code 80002 is set on the launching intent itself before the base class finishes.
        setResult(80002, getIntent() );

        super.finish();
    }

    @Override
    protected void initChannel() {
        // A new subscription is made when there is no channel yet or the previous one is not
        // subscribed. This activity and the event name are passed along with it.
        if (null == channel || !channel.isSubscribed()) {
            channel = pusher.subscribePresence(getChannelName(), this, getEventName());
        }

        // Binding happens only once the channel reports subscribed. A subscription that is still
        // pending is not bound here.
        if (channel.isSubscribed()) {
            channel.bind(getEventName(), this);
        }
    }

    @Override
    protected Channel getPusherChannel() {
        // Returns null until initChannel has run.
        return channel;
    }

}
