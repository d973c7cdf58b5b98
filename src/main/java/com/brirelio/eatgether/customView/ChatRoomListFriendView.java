/*
 * Shows the friend chat list inside a pull-to-refresh container, with a timed daily friend card
 * above it. onFinishInflate builds the card and the RecyclerView once, and setListener must come
 * after it because it hands the listener to the adapter and runs the first onRefresh. onRefresh
 * hides the card and asks the server for the daily friend on an IO thread; it also clears
 * nextToken and resets the adapter. getNextPage loads one page of friend chats per call from
 * nextToken and keeps the friend tab's unread amount in preferences. A one-second timer counts
 * down the card's remaining time and removes the card at zero; the requests and the timer live in
 * two CompositeDisposables that are cleared on detach, and reattaching reloads.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.ChatroomAdapter;
import com.brirelio.eatgether.apiUtil.controller.DailyFriendController;
import com.brirelio.eatgether.apiUtil.controller.MessagerController;
import com.brirelio.eatgether.apiUtil.model.ChatroomListObjectV2;
import com.brirelio.eatgether.apiUtil.model.DailyFriend;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.ViewItemChatroomV7Binding;
import com.brirelio.eatgether.roomUtil.entity.EntityChatRoom;
import com.brirelio.eatgether.roomUtil.entity.EntityFriendChatRoom;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own refresh listener and as the adapter's listener, so the adapter's AdapterListener
 * callbacks land in this view.
 */
public class ChatRoomListFriendView extends SwipeRefreshLayout implements
        SwipeRefreshLayout.OnRefreshListener,
        ChatroomAdapter.AdapterListener {

    /**
     * Used to open chat screens and to read the friend tab title, so setActivity must be called
     * before a chat is clicked or a friend page finishes loading.
     */
    private AppCompatActivity activity;

    /**
     * Binding for the daily friend card above the list; it is created in onFinishInflate, so every
     * method touching it needs inflation to have happened first.
     */
    private ViewItemChatroomV7Binding chatroomBinding;

    /**
     * Supplies the context for the card's date strings and the profile and content callbacks; it
     * is set through setListener.
     */
    BaseInterface listener;
    RecyclerView recyclerView = null;
    LinearLayout mLinearLayout = null;
    LinearLayoutManager rvManager = null;
    boolean isInit = false;
    /**
     * Read by the layout manager each time it checks vertical scrolling; setCanScroll changes it.
     */
    boolean canScroll = true;
    /**
     * True when the last scroll state change found the list unable to scroll further down.
     */
    boolean isScrollToLast = false;

    /**
     * Row index recorded on a chat click and used later by updateItem; opening the daily friend
     * chat resets it to 0.
     */
    private int clickedPosition = 0;

    ChatroomAdapter adapter;

    /**
     * Holds the network requests, so clearing it on detach disposes them and their responses no
     * longer touch the views.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds only the countdown timer, so the timer can be restarted or stopped without cancelling
     * requests.
     */
    private CompositeDisposable timeCountDisposable = new CompositeDisposable();
    /**
     * Set on detach so the next attach knows the data must be loaded again.
     */
    private boolean wasDetached = false;

    /**
     * Seconds the daily friend card had left when the countdown started; every tick subtracts from
     * this total.
     */
    private int secDailyFriendCount = 0;
    /**
     * Remaining seconds last shown on the card; the card's click handler reads the field at click
     * time, so the chat opens with the time currently shown.
     */
    private int cacheDailyFriendCount = 0;

    /**
     * Paging token for the friend chat list; null means the next getNextPage call loads the first
     * page.
     */
    private String nextToken = null;

    public ChatRoomListFriendView(Context context) {
        super(context);
    }

    public ChatRoomListFriendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs onFinishInflate to have run, because adapter is created there; setting the listener
     * also triggers the first load.
     */
    public void setListener(BaseInterface listener) {
        this.listener = listener;
        adapter.setBaseInterface(listener);
        onRefresh();
    }

    public void setNextToken(String token) {
        LogHandler.LogE("nextToken", token);
        this.nextToken = token;
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * No-op default so the tab updates in getNextPage work before a real listener is set.
     */
    private UpdateListener updateListener = new UpdateListener() {
        @Override
        public void onUpdateTab(int tabCount, String tabName, boolean show) {
        }
    };

    public void setUpdateListener(UpdateListener listener) {
        this.updateListener = listener;
    }

    /**
     * Receives the friend tab's badge state; this view always passes 1 and the friend tab title.
     */
    public interface UpdateListener{
        void onUpdateTab(int tabCount, String tabName, boolean show);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onFinishInflate() {
        // The flag makes the build run at most once, so a second call does not add a second card
        // and list.
        if (!isInit) {
            isInit = true;
            chatroomBinding = ViewItemChatroomV7Binding.inflate(LayoutInflater.from(getContext()));
            new PixelTransfer(getContext());

            // The spinner scales in and travels from 50 to 200 pixels below the top.
            setProgressViewOffset(true,50, 200);
            setColorSchemeResources(R.color.ci_color_orange);
            setProgressBackgroundColor(R.color.ci_color_white);
            setOnRefreshListener(this);

            // Vertical scrolling follows canScroll at the moment of each check, so setCanScroll
            // takes effect without rebuilding the list.
            rvManager = new LinearLayoutManager(this.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            rvManager.setAutoMeasureEnabled(true);
            rvManager.setOrientation(RecyclerView.VERTICAL);

            recyclerView = new RecyclerView(getContext());

            recyclerView.setVerticalScrollBarEnabled(false);
            recyclerView.setHorizontalScrollBarEnabled(false);
            recyclerView.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
            );
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(1) returning false means the list is at its bottom edge.
                    if (!recyclerView.canScrollVertically(1)) {
                        isScrollToLast = true;
                    }
                    else {
                        isScrollToLast = false;
                    }
                }
            });
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(rvManager);

            adapter = new ChatroomAdapter(this.getContext());
            // The adapter gets this view as its listener so it can call back into the
            // AdapterListener methods below.
            adapter.setListener(this);

            mLinearLayout = new LinearLayout(this.getContext());
            mLinearLayout.setOrientation(LinearLayout.VERTICAL);
            mLinearLayout.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
            );
            // The refresh layout gets a single child, a vertical LinearLayout holding the card
            // above the list.
            addView(mLinearLayout);

            chatroomBinding.getRoot().setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            );
            // The card starts hidden and only onShowDailyFriend makes it visible.
            chatroomBinding.getRoot().setVisibility(View.GONE);
            mLinearLayout.addView(chatroomBinding.getRoot());

            mLinearLayout.addView(recyclerView);
            recyclerView.setAdapter(adapter);

        }

        super.onFinishInflate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Work stopped on detach is loaded again when the view returns.
        if (wasDetached) {
            wasDetached = false;
            onRefresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing both containers disposes pending requests and the countdown; the flag makes
        // onAttachedToWindow reload afterward.
        wasDetached = true;
        compositeDisposable.clear();
        timeCountDisposable.clear();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * Restarts the countdown from secDailyFriendCount. interval emits 0, 1, 2 and so on, one
     * second apart, and each tick shows the total minus the tick; takeUntil passes the tick that
     * reaches the total and then completes, which dismisses the card. With a total of 3 the card
     * shows 3, 2, 1 and 0 over four seconds and then disappears; with 0 it shows 0 after one
     * second and disappears.
     */
    public void startCount() {
        LogHandler.LogE("startCount", "call");
        try {
            // Clearing first keeps a single timer running, so a new daily friend never shares
            // ticks with an earlier one.
            timeCountDisposable.clear();
            timeCountDisposable.add(
                    Observable.interval(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(count -> {
                                // The tick index starts at 0, so the first value shown equals the
                                // full total.
                                int countSec = secDailyFriendCount - count.intValue();
                                updateCount(countSec);
                            })
                            .takeUntil(l -> l >= secDailyFriendCount)
                            .doOnComplete(
                                    this::onDismissDailyFriend
                            )
                            .doOnError(e -> timeCountDisposable.clear())
                            .subscribe()
            );
        }
        catch (Exception e) {
            LogHandler.LogE("startCount", e);
        }
    }

    /**
     * Formats seconds as zero-padded hours, minutes and seconds inside the counter string; 3725
     * gives 01:02:05. Hours are not capped, so 360000 gives 100:00:00. The value is cached first
     * so a click passes the time on display.
     */
    private void updateCount(int countSec) {
        cacheDailyFriendCount = countSec;
        int residue;
        int hour = countSec / 3600;
        residue = countSec % 3600;

        int minute = residue / 60;
        residue = residue % 60;

        int second = residue;

        StringBuilder formatString = new StringBuilder();
        if (hour < 10) {
            formatString.append("0");
        }
        formatString.append(hour);
        formatString.append(":");

        if (minute < 10) {
            formatString.append("0");
        }
        formatString.append(minute);
        formatString.append(":");

        if (second < 10) {
            formatString.append("0");
        }
        formatString.append(second);
        // The array is passed as the single format argument of the string resource.
        Object[] stringObject = {formatString.toString()};

        try {
            chatroomBinding.tvMsg.setText(
                    getResources().getString(R.string.txt_daily_friend_time_counter, stringObject)
            );
        }
        catch (Exception e) {
            LogHandler.LogE("updateCount", e);
        }
    }

    /**
     * Fills the card for one daily friend and starts its countdown. Counts and the old timer are
     * reset first so a tick from an earlier friend cannot overwrite the new card. Any exception,
     * such as a null listener when the date is formatted, skips the rest, so the card stays hidden
     * from onRefresh and no countdown starts.
     */
    private void onShowDailyFriend(DailyFriend.Body body) {
        try {
            cacheDailyFriendCount = 0;
            secDailyFriendCount = 0;
            timeCountDisposable.clear();
            chatroomBinding.getRoot().setBackgroundResource(R.drawable.ripple_daily_chat);
            chatroomBinding.ivGroup.setImageResource(R.drawable.icon_chat_daily_v7);
            chatroomBinding.ivGroup.setVisibility(View.VISIBLE);

            // The default picture is set first, so the card never keeps an earlier photo while
            // Glide loads or when no URL is given.
            chatroomBinding.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            // A null or empty photo URL keeps the default picture.
            if (body.getPhotoUrl() != null && !body.getPhotoUrl().isEmpty()) {
                Glide.with(this)
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_default_v7)
                        .override(800, 800)
                        .load(body.getPhotoUrl())
                        .into(chatroomBinding.ivPhoto);
            }
            chatroomBinding.tvName.setText(R.string.txt_daily_friend);
            chatroomBinding.tvName.setTextColor(Color.WHITE);
            chatroomBinding.tvMsg.setText(getResources().getString(R.string.txt_daily_friend_time_counter, "--:--"));
            chatroomBinding.tvMsg.setTextColor(Color.WHITE);
            chatroomBinding.tvDate.setText("--");
            if (body.getLastMessageTimeStamp() != null) {
                String sampleDateFormat = listener.getContext().getResources().getString(R.string.txt_date_format_12);
                // The stored time is shifted by the default zone's raw offset, which leaves out
                // daylight saving, before it is formatted.
                long lastMessageTimeStamp = body.getLastMessageTimeStamp().getTime() + TimeZone.getDefault().getRawOffset();
                String sLastDate = DateHandler.timeToString(lastMessageTimeStamp, sampleDateFormat);
                long nowTimeStamp = new Date().getTime();
                String sNowDate = DateHandler.timeToString(nowTimeStamp, sampleDateFormat);
                // Yesterday is the moment exactly 24 hours before now, formatted with the same
                // pattern so the strings can be compared.
                String sYesterdayDate = DateHandler.timeToString(nowTimeStamp - (24L * 60L * 60L * 1000L), sampleDateFormat);
                // Only a message time before now fills the date: the same formatted day shows the
                // txt_date_format_11 pattern, the previous day shows the yesterday string, and any
                // other day the full pattern. A future time or a missing timestamp leaves "--".
                if (nowTimeStamp - body.getLastMessageTimeStamp().getTime() > 0) {
                    if (sLastDate.equals(sNowDate)) {
                        chatroomBinding.tvDate.setText(
                                DateHandler.timeToString(Long.valueOf(lastMessageTimeStamp),
                                        listener.getContext().getResources().getString(R.string.txt_date_format_11))
                        );
                    } else if (sLastDate.equals(sYesterdayDate)) {
                        chatroomBinding.tvDate.setText(
                                listener.getContext().getResources().getString(R.string.txt_yesterday));
                    } else {
                        chatroomBinding.tvDate.setText(
                                DateHandler.timeToString(Long.valueOf(lastMessageTimeStamp), sampleDateFormat)
                        );
                    }
                }
            }
            chatroomBinding.tvDate.setTextColor(Color.WHITE);
            chatroomBinding.ivBadge.updateNotReadCount(body.getUnRead());

            chatroomBinding.getRoot().setVisibility(View.VISIBLE);

            // The photo opens the profile and the rest of the card opens the chat; both read the
            // listener and the cached count when clicked.
            chatroomBinding.ivPhoto.setOnClickListener(v -> listener.onOpenUserProfile(body.getMemberID()));
            chatroomBinding.getRoot().setOnClickListener(v ->
                    onOpenDailyFriendChat(body.getPairID(), body.getName(), cacheDailyFriendCount, body.getMemberID(), body.getPhotoUrl())
            );

            // The total is set only after the card is filled, then startCount ticks down from it.
            secDailyFriendCount = body.getCountSec();
            startCount();
        }
        catch (Exception e) {
            LogHandler.LogE("onShowDailyFriend", e);
        }
    }

    /**
     * Resets the card to its placeholder look, hides it, drops its click handlers and stops the
     * countdown. It runs when the countdown completes and when a refresh gets no valid daily
     * friend.
     */
    private void onDismissDailyFriend() {
        chatroomBinding.getRoot().setVisibility(View.GONE);
        chatroomBinding.ivPhoto.setOnClickListener(null);
        chatroomBinding.getRoot().setOnClickListener(null);
        chatroomBinding.getRoot().setBackgroundResource(R.drawable.ripple_daily_chat);
        chatroomBinding.ivGroup.setImageResource(R.drawable.icon_chat_daily_v7);
        chatroomBinding.ivGroup.setVisibility(View.VISIBLE);
        chatroomBinding.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
        chatroomBinding.tvName.setText(R.string.txt_daily_friend);
        chatroomBinding.tvName.setTextColor(Color.WHITE);
        chatroomBinding.tvMsg.setText(getResources().getString(R.string.txt_daily_friend_time_counter, "--:--"));
        chatroomBinding.tvMsg.setTextColor(Color.WHITE);
        chatroomBinding.tvDate.setText("-- --:--");
        chatroomBinding.tvDate.setTextColor(Color.WHITE);
        chatroomBinding.ivBadge.updateNotReadCount(0);

        cacheDailyFriendCount = 0;
        secDailyFriendCount = 0;
        // When called from the timer's own completion, this disposes the finished subscription.
        timeCountDisposable.clear();
    }

    /**
     * Opens the daily friend chat with the seconds left; clickedPosition goes to 0, so a later
     * updateItem targets the first row.
     */
    private void onOpenDailyFriendChat(String chatroomID, String chatroomName, int chatroomDuration, String otherMemberID, String photoURL) {
        IntentHelper.gotoDailyFriendChatroom(activity, chatroomID, chatroomName, chatroomDuration, otherMemberID, photoURL);
        clickedPosition = 0;
    }

    /**
     * Reloads everything: the daily friend request runs in the background while the list is reset
     * at once.
     */
    @Override
    public void onRefresh() {
        try {
            // The card is hidden (on this, the view's thread) before the request. It only
            // reappears through onShowDailyFriend on a response that is 200 at both the HTTP and
            // body level.
            chatroomBinding.getRoot().setVisibility(View.GONE);
            // subscribeOn moves the token read and the request onto the IO thread; the empty error
            // consumer keeps a failed request from being raised as an unhandled RxJava error.
            compositeDisposable.add(Single.just(chatroomBinding.getRoot())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnError(e -> LogHandler.LogE("onRefresh", e))
                    .concatMap(mView -> {
                        return DailyFriendController.getHandler("https://api.mealapp.example/v4.1/")
                                .getDailyFriend("android", "Bearer " + PrefConstant.getToken(getContext()));
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception ignored) {
                        }
                        // Both the HTTP status and the body's own code must be 200; anything else
                        // dismisses the card.
                        if (response.code() == 200 && response.body().getCode() == 200) {
                            DailyFriend.Body body = response.body().getBody();
                            onShowDailyFriend(body);
                        } else {
                            onDismissDailyFriend();
                        }
                    }, e -> {}));
        } catch (Exception ignored) {

        }
        // Runs right after the request is queued, so the spinner stops before the daily friend
        // arrives; clearing nextToken makes the next page load start from the first page.
        try {
            this.setRefreshing(false);
            nextToken = null;
            adapter.onInitList();
        } catch (Exception ignored) {

        }
    }

    @Override
    public int getLastPosition() {
        // Returns RecyclerView.NO_POSITION, which is -1, when no row is fully visible; the cast
        // holds because rvManager is the list's layout manager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        return layoutManager.findLastCompletelyVisibleItemPosition();
    }

    @Override
    public int getFirstPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        return layoutManager.findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public float getBoxHeight() {
        // Height in pixels of the list alone, without the daily friend card.
        return recyclerView.getHeight();
    }

    @Override
    public void setCanScroll(boolean canCan) {
        this.canScroll = canCan;
    }

    /**
     * Loads the page named by nextToken, or the first page when it is null, and appends each chat
     * to the adapter; errors are swallowed by the empty consumers.
     */
    @Override
    public void getNextPage() {
        try {
            compositeDisposable.add(MessagerController
                    .getHandler("https://api.mealapp.example/v5/")
                    .getFriendChats(
                            "android",
                            "Bearer " + PrefConstant.getToken(getContext()),
                            nextToken
                    )
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnError(e -> {
                    })
                    .doFinally(() -> {
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        }
                        catch (Exception e) {
                        }
                        if ( response.code() == 200 && response.body().getCode() == 200 ){
                            // Each successful page erases the stored ChatRoomBadge value before
                            // its rows are added.
                            PrefConstant.badgeErase(getContext(), "ChatRoomBadge");
                            boolean haveMsg = false;
                            int badgeCount = 0;
                            // Each chat becomes one row keyed by the other member's ID; a failure
                            // on one chat is logged and only that row is skipped.
                            for ( ChatroomListObjectV2.Body.Chatroom chatroom :
                                    response.body().getBody().getChatroomList() ) {
                                try {
                                    EntityFriendChatRoom chatRoomDB = new EntityFriendChatRoom();

                                    chatRoomDB.setChatroomID(chatroom.getMember().getMemberID());

                                    // A chat without a last message keeps an empty type and no
                                    // timestamp; otherwise its time is shifted by the raw zone
                                    // offset like the card's date.
                                    if ( chatroom.getLastMessage() == null ) {
                                        chatRoomDB.setType("");
                                    }
                                    else {
                                        chatRoomDB.setType(chatroom.getLastMessage().getContentType());
                                        int offset = TimeZone.getDefault().getRawOffset();
                                        chatRoomDB.setTimeStamp(
                                                chatroom.getLastMessage().getCreatedAt().getTime() +
                                                        offset
                                        );
                                    }

                                    chatRoomDB.setGroup(false);

                                    chatRoomDB.setTitleText(chatroom.getMember().getNickName());

                                    chatRoomDB.setImageUrl(chatroom.getMember().getAvatar());

                                    // Text shows its content, images and points use formatted
                                    // strings naming the speaker (and for points, the receiver and
                                    // amount); no message or an unknown type gives an empty
                                    // string.
                                    if ( TextUtils.isEmpty(chatRoomDB.getType()) ) {
                                        chatRoomDB.setContent("");
                                    }
                                    else {
                                        switch (chatRoomDB.getType()) {
                                            case "TextMessage":
                                                if ( chatroom.getLastMessage().isSystem() ) {
                                                    chatRoomDB.setContent(chatroom.getLastMessage().getContent());
                                                }
                                                else {
                                                    chatRoomDB.setContent(chatroom.getLastMessage().getContent());
                                                }
                                                break;
                                            case "ImageMessage":
                                                String compressSendImage = getContext().getResources().getString(R.string.txt_title_send_image,
                                                        chatroom.getLastMessage().getSpeakerName());
                                                chatRoomDB.setContent(compressSendImage);
                                                break;
                                            case "PointMessage":
                                                String compressSendPoint = getContext().getResources().getString(R.string.txt_title_send_point_to_2,
                                                        chatroom.getLastMessage().getSpeakerName(),
                                                        chatroom.getLastMessage().getReceiverName(),
                                                        "" + chatroom.getLastMessage().getPoints()
                                                );
                                                chatRoomDB.setContent(compressSendPoint);
                                                break;
                                            default:
                                                chatRoomDB.setContent("");
                                                break;
                                        }
                                    }

                                    // Unread counts are summed over the page so the tab badge can
                                    // be set after the loop.
                                    badgeCount = badgeCount + chatroom.getUnread();
                                    chatRoomDB.setUnread(chatroom.getUnread());

                                    chatRoomDB.setShow(true);


                                    try {
                                        // Non-system messages with both content and a speaker name
                                        // get a prefix with a full-width colon: speaker A and
                                        // content "hi" become "A：hi". System messages keep the
                                        // bare content.
                                        if ( chatroom.getLastMessage() != null && !chatroom.getLastMessage().isSystem() ) {
                                            String content = chatRoomDB.getContent();
                                            if ( content != null && !content.equals("")  ) {
                                                if (chatroom.getLastMessage().getSpeakerName() != null && !chatroom.getLastMessage().getSpeakerName().equals("")) {
                                                    StringBuilder messageTitle = new StringBuilder();
                                                    messageTitle.append(chatroom.getLastMessage().getSpeakerName());
                                                    messageTitle.append("：");
                                                    messageTitle.append(content);
                                                    chatRoomDB.setContent(messageTitle.toString());
                                                }
                                            }
                                        }
                                    }
                                    catch (Exception ign) {
                                        LogHandler.LogE("getChatRoomList", ign);
                                    }

                                    adapter.addData(chatRoomDB);
                                }
                                catch (Exception e) {
                                    LogHandler.LogE("getChatRoomList", e);
                                }
                            }

                            // removeFlag runs after each successful page, and addLosgFlag only
                            // when the response carries another token.
                            adapter.removeFlag();

                            // nextToken is still null here only for a first page, because it is
                            // replaced after this check.
                            if ( nextToken == null ) {
                                //获取完成后判断是否应该显示空界面

                                LogHandler.LogE("result", "getItemCount() : " + adapter.getItemCount());

                                // An empty first page shows the adapter's no-result state, zeroes
                                // the stored friend amount and hides the tab badge.
                                if ( adapter.getItemCount() == 0 ) {
                                    adapter.selfNoResult();
                                    PrefConstant.setAmountFriend(getContext(), 0);
                                    updateListener.onUpdateTab(1, activity.getString(R.string.txt_tab_friend), false);
                                    setNextToken(null);
                                }
                                else {
                                    // Otherwise the page's unread total replaces the stored
                                    // amount, and the badge shows when that total is above zero.
                                    PrefConstant.setAmountFriend(getContext(), badgeCount);
                                    updateListener.onUpdateTab(1, activity.getString(R.string.txt_tab_friend), badgeCount > 0 || haveMsg);
                                    if ( response.body().getNextToken() != null ) {
                                        setNextToken(response.body().getNextToken());
                                        adapter.addLosgFlag();
                                    }
                                }

                            }
                            else {
                                // A later page adds its unread counts to the earlier pages' stored amount.
                                badgeCount += PrefConstant.getAmountFriend(getContext());
                                // With 3 stored from earlier pages and 2 unread on this page, 5 is
                                // stored.
                                PrefConstant.setAmountFriend(getContext(), badgeCount);
                                updateListener.onUpdateTab(1, activity.getString(R.string.txt_tab_friend), badgeCount > 0 || haveMsg);
                                if ( response.body().getNextToken() != null ) {
                                    setNextToken(response.body().getNextToken());
                                    adapter.addLosgFlag();
                                }
                            }


                        }
                    }, e -> {}));
        } catch (Exception e) {
        }
    }

    /**
     * Hides one chat on the server. Only HTTP 200 with body code 202 subtracts that chat's unread
     * count from the ChatRoomBadge value and the friend amount and removes the row; other
     * responses and errors change nothing.
     */
    @Override
    public void onHiddenChatroom(EntityChatRoom chatRoom) {
        try {
            compositeDisposable.add(MessagerController
                    .getHandler("https://api.mealapp.example/v5/")
                    .deleteFriendCache(
                            "android",
                            "Bearer " + PrefConstant.getToken(getContext()),
                            chatRoom.getChatroomID())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(e -> {
                    })
                    .doFinally(() -> {
                    })
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        }
                        catch (Exception e) {
                        }
                        if ( response.code() == 200 && response.body().getCode() == 202 ){
                            PrefConstant.badgeMinus(getContext(), "ChatRoomBadge", chatRoom.getUnread());
                            PrefConstant.decreaseAmountFriend(getContext(), chatRoom.getUnread());

                            adapter.onRemoveItem(chatRoom);
                        }
                    }, e -> {}));
        } catch (Exception e) {
        }
    }

    /**
     * Clears the friend chat cache without a chat ID and reloads on any delivered response,
     * whatever its status; failures are ignored.
     */
    public void onHiddenChatroom() {
        try {
            compositeDisposable.add(MessagerController
                    .getHandler("https://api.mealapp.example/v5/")
                    .deleteFriendCache(
                            "android",
                            "Bearer " + PrefConstant.getToken(getContext()))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onRefresh(), e -> {}));
        } catch (Exception e) {
        }
    }

    /**
     * Marks every one-to-one chat as read by sending {"category":"onetoone"}, then reloads on any
     * delivered response.
     */
    public void onReadAllChatroom() {
        try {
            final JsonObject object = new JsonObject();
            object.addProperty("category", "onetoone");
            compositeDisposable.add(MessagerController
                    .getHandler("https://api.mealapp.example/v5/")
                    .postReadAll(
                            "android",
                            "Bearer " + PrefConstant.getToken(getContext()),
                            object)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onRefresh(), e -> {}));
        } catch (Exception e) {
        }
    }

    /**
     * Forwards to the listener's own BaseInterface; a missing listener is silently ignored.
     */
    @Override
    public void onCreateContant() {
        try {
            listener.getBaseInterface().onCreateContant();
        } catch (Exception e) {
        }
    }

    /**
     * Opens the chat and remembers the row so a later updateItem call changes that row.
     */
    @Override
    public void onChatRoomClick(int position, boolean isGroup, String chatroomID, String chatroomName) {
        IntentHelper.gotoFriendChatroom(activity, chatroomID, chatroomName);
        clickedPosition = position;
    }

    /**
     * Updates the row from the last chat click, or row 0 after the daily friend chat; errors are
     * logged, not thrown.
     */
    public void updateItem(int contentType, long timeStamp, String message, String speakerName) {
        try {
            if (adapter != null ) {
                adapter.upDateItem(clickedPosition, contentType, timeStamp, message, speakerName);
            }
        }
        catch (Exception e) {
            LogHandler.LogE("ChatRoomListFriendView updateItem Error:  ", e);
        }
    }

}
