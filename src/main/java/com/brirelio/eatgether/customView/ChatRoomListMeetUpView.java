package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.ChatroomAdapter;
import com.brirelio.eatgether.apiUtil.controller.MessagerController;
import com.brirelio.eatgether.apiUtil.model.ChatroomListObjectV2;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.roomUtil.entity.EntityChatRoom;
import com.brirelio.eatgether.roomUtil.entity.EntityMeetUpChatRoom;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.TimeZone;

public class ChatRoomListMeetUpView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener
, ChatroomAdapter.AdapterListener{

    ChatroomAdapter adapter;
    BaseInterface listener;
    RecyclerView recyclerView = null;
    LinearLayoutManager rvManager = null;

    boolean isInit = false;
    boolean canScroll = true;
    boolean isScrollToLast = false;
    private AppCompatActivity activity;

    private int clickedPosition = 0;
    private String nextToken = null;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private boolean wasDetached = false;

    public interface UpdateListener{
        void onUpdateTab(int index, String name, boolean isHaveBody);
    };
    private UpdateListener updateListener = new UpdateListener() {
        @Override
        public void onUpdateTab(int index, String name, boolean isHaveBody) {

        }
    };

    public ChatRoomListMeetUpView(Context context) {
        super(context);
    }

    public ChatRoomListMeetUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(BaseInterface listener){
        this.listener = listener;
        adapter.setBaseInterface(listener);
        onRefresh();
    }

    public void setNextToken(String token){
        LogHandler.LogE("nextToken", token);
        nextToken = token;
    }

    public void setActivity(AppCompatActivity activity){
        this.activity = activity;
    }

    public void setUpdateListener(UpdateListener updateListener){
        this.updateListener = updateListener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected void onFinishInflate() {
        if (isInit == false) {
            isInit = true;

            new PixelTransfer(this.getContext());

            this.setProgressViewOffset(true, 50, 200);
            this.setColorSchemeResources(R.color.ci_color_orange);
            this.setProgressBackgroundColor(R.color.ci_color_white);
            this.setOnRefreshListener(this);

            rvManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };

            rvManager.setAutoMeasureEnabled(true);
            rvManager.setOrientation(LinearLayoutManager.VERTICAL);

            recyclerView = new RecyclerView(getContext());
            recyclerView.setVerticalScrollBarEnabled(false);
            recyclerView.setHorizontalScrollBarEnabled(false);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            recyclerView.setLayoutParams(params);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if(!recyclerView.canScrollVertically(1)){
                        isScrollToLast = true;
                    }else{
                        isScrollToLast = false;
                    }
                }
            });
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(rvManager);
            adapter = new ChatroomAdapter(getContext());
            adapter.setListener(this);

            addView(recyclerView);
            recyclerView.setAdapter(adapter);
        }
        super.onFinishInflate();
    }

    @Override
    protected void onAttachedToWindow(){
        super.onAttachedToWindow();
        // Work stopped on detach is loaded again when the view returns.
        if (wasDetached) {
            wasDetached = false;
            onRefresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        wasDetached = true;
        compositeDisposable.clear();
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

    @Override
    public void onRefresh() {
        try{
            setRefreshing(false);
            nextToken = null;
            adapter.onInitList();
        }catch (Exception ignored){
        }
    }

    @Override
    public int getLastPosition() {
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
    }

    @Override
    public int getFirstPosition() {
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public float getBoxHeight() {
        return recyclerView.getHeight();
    }

    @Override
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public void getNextPage() {
        try {
            compositeDisposable.add(MessagerController.getHandler("https://api.mealapp.example/v5/")
                    .getMeetupChats("android", "Bearer " + PrefConstant.getToken(getContext()), nextToken)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnError(error -> {
                    })
                    .doFinally(() -> {

                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try{
                            LogHandler.LogE("raw", response.raw().toString());
                        }catch (Exception ignored){}
                        if (response.code() == 200 && response.body().getCode() == 200) {
                            PrefConstant.badgeErase(getContext(), "ChatRoomBadge");
                            int unread = 0;

                            for (ChatroomListObjectV2.Body.Chatroom chatroom : response.body().getBody().getChatroomList()) {
                                try {
                                    EntityMeetUpChatRoom entity = new EntityMeetUpChatRoom();
                                    entity.setChatroomID(chatroom.getMeetup().getMeetupId());
                                    if(chatroom.getLastMessage() == null){
                                        entity.setType("");
                                    }else{
                                        entity.setType(chatroom.getLastMessage().getContentType());
                                        // shift the message time by the device's raw time zone offset
                                        int offset = TimeZone.getDefault().getRawOffset();
                                        entity.setTimeStamp(chatroom.getLastMessage().getCreatedAt().getTime() + offset);
                                    }
                                    entity.setGroup(true);
                                    entity.setTitleText(chatroom.getMeetup().getTitle() + "(" + chatroom.getMemberAmount() + ")");
                                    try {
                                        entity.setImageUrl(chatroom.getMeetup().getCover());
                                    } catch (Exception e) {
                                        entity.setImageUrl("");
                                    }

                                    if (TextUtils.isEmpty(entity.getType())) {
                                        entity.setContent("");
                                    } else {
                                        switch (entity.getType()) {
                                            case "TextMessage": {
                                                if (chatroom.getLastMessage().isSystem()) {
                                                    entity.setContent(chatroom.getLastMessage().getContent());
                                                } else {
                                                    entity.setContent(chatroom.getLastMessage().getContent());
                                                }
                                                break;
                                            }
                                            case "ImageMessage": {
                                                entity.setContent(getContext().getResources().getString(R.string.txt_title_send_image, chatroom.getLastMessage().getSpeakerName()));
                                                break;
                                            }
                                            case "PointMessage":{
                                                entity.setContent(getContext().getResources().getString(R.string.txt_title_send_point_to_2, chatroom.getLastMessage().getSpeakerName(), chatroom.getLastMessage().getReceiverName(), chatroom.getLastMessage().getPoints()+""));
                                                break;
                                            }
                                            default: {
                                                entity.setContent("");
                                                break;
                                            }
                                        }
                                    }

                                    unread += chatroom.getUnread();
                                    entity.setUnread(chatroom.getUnread());
                                    entity.setShow(true);

                                    try {
                                        if (chatroom.getLastMessage() != null && !chatroom.getLastMessage().isSystem()) {
                                            String content = entity.getContent();
                                            if (content != null && !content.equals("") && chatroom.getLastMessage().getSpeakerName() != null && !chatroom.getLastMessage().getSpeakerName().equals("")) {
                                                entity.setContent(chatroom.getLastMessage().getSpeakerName() + "：" + content);
                                            }
                                        }
                                    } catch (Exception e) {
                                        LogHandler.LogE("getChatRoomList", e);
                                        entity.setContent("");
                                    }

                                    adapter.addData(entity);
                                } catch (Exception e) {
                                    LogHandler.LogE("getChatRoomList", e);
                                }
                            }

                            adapter.removeFlag();
                            LogHandler.LogE("raw", "after removeFlag");
                            if(nextToken == null){
                                LogHandler.LogE("result", "getItemCount() : " + adapter.getItemCount());
                                if (adapter.getItemCount() == 0) {
                                    adapter.selfNoResult();
                                    PrefConstant.setAmountMeetup(getContext(), 0);
                                    updateListener.onUpdateTab(0, activity.getString(R.string.txt_tab_meetup), false);
                                    setNextToken(null);
                                } else {
                                    PrefConstant.setAmountMeetup(getContext(), unread);
                                    updateListener.onUpdateTab(0, activity.getString(R.string.txt_tab_meetup), unread > 0);
                                    if(response.body().getNextToken() != null){
                                        setNextToken(response.body().getNextToken());
                                        adapter.addLosgFlag();
                                    }
                                }
                            }else{
                                // A later page adds its unread counts to the earlier pages' stored amount.
                                unread += PrefConstant.getAmountMeetup(getContext());
                                PrefConstant.setAmountMeetup(getContext(), unread);
                                updateListener.onUpdateTab(0, activity.getString(R.string.txt_tab_meetup), unread > 0);
                                if(response.body().getNextToken() != null){
                                    setNextToken(response.body().getNextToken());
                                    adapter.addLosgFlag();
                                }
                            }

                            LogHandler.LogE("raw", "end");
                        }
                    }, error -> {}));
        }catch (Exception ignored){
        }
    }

    @Override
    public void onHiddenChatroom(final EntityChatRoom entity) {
        try {
            compositeDisposable.add(MessagerController.getHandler("https://api.mealapp.example/v5/")
                    .deleteMeetupCache("android", "Bearer " + PrefConstant.getToken(getContext()), entity.getChatroomID())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(error -> {

                    })
                    .doFinally(() -> {

                    })
                    .subscribe(response -> {
                        try{
                            LogHandler.LogE("raw", response.raw().toString());
                        }catch (Exception ignored){}
                        if (response.code() == 200
                                && response.body().getCode() == 202) {
                            PrefConstant.badgeMinus(getContext(), "ChatRoomBadge", entity.getUnread());
                            PrefConstant.decreaseAmountMeetup(listener.getContext(), entity.getUnread());
                            adapter.onRemoveItem(entity);
                        }
                    }, error -> {}));
        }catch (Exception ignored){
        }
    }

    public void onHiddenChatroom() {
        try {
            compositeDisposable.add(MessagerController.getHandler("https://api.mealapp.example/v5/")
                    .deleteMeetupCache("android", "Bearer " + PrefConstant.getToken(getContext()))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                            onRefresh();
                    }, error -> {}));
        }catch (Exception ignored){
        }
    }

    public void onReadAllChatroom(){
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("category", "meetup");
            compositeDisposable.add(MessagerController.getHandler("https://api.mealapp.example/v5/")
                    .postReadAll("android", "Bearer " + PrefConstant.getToken(getContext()), jsonObject)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                            onRefresh();
                    }, error -> {}));
        }catch (Exception ignored){
        }
    }

    @Override
    public void onCreateContant() {
        try{
            listener.getBaseInterface().onCreateContant();
        }catch (Exception ignored){
        }
    }

    @Override
    public void onChatRoomClick(int position, boolean isGroup, String chatroomID, String titleText) {
        IntentHelper.gotoMeetupChatroom(activity, chatroomID, titleText);
        clickedPosition = position;
    }

    public void updateItem(int messageType, long timeStamp, String message, String speakerName){
        try{
            if(adapter != null){
                adapter.upDateItem(clickedPosition, messageType, timeStamp, message, speakerName);
            }
        }catch (Exception ignored){
            LogHandler.LogE("ChatRoomListMeetUpView updateItem Error:  ", ignored);
        }
    }
}
