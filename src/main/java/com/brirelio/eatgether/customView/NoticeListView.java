package com.brirelio.eatgether.customView;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.adapter.NoticeListAdapter;
import com.brirelio.eatgether.apiUtil.model.BulletinBadge;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityNotice;
import com.brirelio.eatgether.util.LogHandler;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Notice tab: the announcement row, the tabs, then the notices kept in the Room notice cache
 * (EntityNotice), newest first. No server call lists notices or the bulletin, so the announcement
 * request is answered with an empty bulletin and the notices come from the cache.
 */
public class NoticeListView extends RelativeLayout implements NoticeListAdapter.AdapterListener, NoticeListAdapter.NoticeListener {

    /**
     * The screen hosting the list: it opens what a notice points to.
     */
    public interface NoticeListener {
        BaseInterface getBaseInterface();
        void onReceiverInviteItem(String itemID);
        void onShowAnnouncementList();
        void onShowVisitorList();
        void toMainArticle();
        void toMainExplore();
    }

    NoticeListener listener = null;
    NoticeListAdapter adapter;
    RecyclerView rvList;
    LinearLayoutManager rvManager;
    boolean canScroll = true;

    public NoticeListView(Context context) {
        super(context);
        initUI(context);
    }

    public NoticeListView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    private void initUI(Context context) {
        rvList = new RecyclerView(context);
        addView(rvList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        rvManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        adapter = new NoticeListAdapter(context);
        adapter.setListener(this);
        adapter.setNoticeListener(this);
        rvList.setLayoutManager(rvManager);
        rvList.setAdapter(adapter);
    }

    /**
     * Starts a fresh list; its progress row asks for the announcement, then for the notices.
     */
    public void setListener(NoticeListener listener) {
        this.listener = listener;
        adapter.setBaseInterface(listener.getBaseInterface());
        adapter.onInitList();
    }

    public void checkRecyclerViewLayoutManager() {
        if (rvList.getLayoutManager() == null) {
            rvList.setLayoutManager(rvManager);
        }
    }

    /**
     * Reads the cached notices on a worker thread and adds them (the adapter skips ids it has).
     */
    @Override
    public void onRequestNoticeList() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<EntityNotice> notices = new ArrayList<>();
            try (Cursor c = PrivateDatabase.getInstance(getContext()).query("SELECT * FROM EntityNotice ORDER BY timeStamp DESC", null)) {
                while (c.moveToNext()) {
                    EntityNotice notice = new EntityNotice();
                    notice.id = c.getString(c.getColumnIndexOrThrow("id"));
                    notice.timeStamp = c.getLong(c.getColumnIndexOrThrow("timeStamp"));
                    notice.noticeMessage = c.getString(c.getColumnIndexOrThrow("noticeMessage"));
                    notice.imageUrl = c.getString(c.getColumnIndexOrThrow("imageUrl"));
                    notice.notificationType = c.getString(c.getColumnIndexOrThrow("notificationType"));
                    notice.isRead = c.getInt(c.getColumnIndexOrThrow("isRead")) != 0;
                    notice.isSystem = c.getInt(c.getColumnIndexOrThrow("isSystem")) != 0;
                    notice.directionType = c.getString(c.getColumnIndexOrThrow("directionType"));
                    notice.directionID = c.getString(c.getColumnIndexOrThrow("directionID"));
                    notice.createdAt = c.getString(c.getColumnIndexOrThrow("createdAt"));
                    notice.points = c.getInt(c.getColumnIndexOrThrow("points"));
                    notices.add(notice);
                }
            } catch (Exception e) {
                LogHandler.LogE("onRequestNoticeList", e);
            }
            main.post(() -> {
                for (EntityNotice notice : notices) {
                    adapter.addData(notice);
                }
                adapter.setNoResultView();
            });
        }).start();
    }

    @Override
    public void onRequestAnnouncement(Callback<BulletinBadge> response) {
        // Answered after the bind that asked, as a reply would be: the answer changes the list.
        post(() -> response.onResponse(null, Response.success(new BulletinBadge())));
    }

    @Override
    public void onReceiverInviteItem(String itemID) {
        listener.onReceiverInviteItem(itemID);
    }

    @Override
    public void onShowAnnouncementList() {
        listener.onShowAnnouncementList();
    }

    @Override
    public void onShowVisitorList() {
        listener.onShowVisitorList();
    }

    @Override
    public void toMainArticle() {
        listener.toMainArticle();
    }

    @Override
    public void toMainExplore() {
        listener.toMainExplore();
    }

    /**
     * Marks the opened notice read in the cache and refreshes the badge counts.
     */
    @Override
    public void onMinusBadge(EntityNotice entityNotice) {
        new Thread(() -> PrivateDatabase.getInstance(getContext()).getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE EntityNotice SET isRead = 1 WHERE id = ?", new Object[]{entityNotice.getId()})).start();
        listener.getBaseInterface().onUpdateBadge();
    }

    /**
     * No banner is loaded here, so the row stays empty.
     */
    @Override
    public void requestNativeBanners(UpdateValueInterface<NativeCustomFormatAd> banners) {
    }

    @Override
    public int getFirstPosition() {
        return rvManager.findFirstVisibleItemPosition();
    }

    @Override
    public int getLastPosition() {
        return rvManager.findLastVisibleItemPosition();
    }

    @Override
    public float getBoxHeight() {
        return rvList.getHeight();
    }

    @Override
    public void setCanScroll(boolean bool) {
        canScroll = bool;
    }
}
