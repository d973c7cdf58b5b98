/*
 * Pull-to-refresh container around one list. Each refresh resets the adapter and fetches the
 * member's meetups over Retrofit. Every item becomes a RecordMeetup, with a step taken from its
 * start time and a guest status taken from its role. The batch then goes to the adapter, or an
 * empty view is chosen by profile mode. The adapter calls back here for the record count, the
 * history-public flag and switch requests. The list's UiListener methods report its sizes and
 * visible positions and control its scroll lock. setListener must run before any refresh or mode
 * query, because getMode and getMemberId read the listener directly.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.MeetupRecordAdapter;
import com.brirelio.eatgether.adapter.Model.RecordMeetup;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.MyMeetup;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MeetupStep;
import com.brirelio.eatgether.customEnum.ProfileMode;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile tab with the member's meetup records: upcoming ones by the member's part in them, then
 * the past ones, which other members see only while the owner keeps the history public.
 */
public class ViewMeetupRecordProfile extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener,
        MeetupRecordAdapter.AdapterListener, MeetupRecordAdapter.MeetupRecordProfileListener, HotFixRecyclerView.UiListener {

    /**
     * Host context: dialogs and error handling, whether the profile is the signed-in member's own,
     * and the profile view (possibly null) whose member id decides whose records load.
     */
    public interface MeetupRecordListener {
        BaseInterface getBaseInterface();

        ProfileMode getProfileMode();

        ProfileView getProfileView();
    }

    /**
     * Stays null until setListener; getMode, getMemberId, onRefresh and the switch request all
     * dereference it.
     */
    MeetupRecordListener listener = null;
    MeetupRecordAdapter adapter;
    HotFixRecyclerView recyclerView;
    LinearLayoutManager rvManager;
    /**
     * Read by the layout manager each time it asks canScrollVertically, so setCanScroll takes
     * effect without replacing the manager.
     */
    boolean canScroll = true;
    /**
     * Starts true before any response, is overwritten by each successful refresh and is flipped
     * only after the server accepts a switch.
     */
    boolean isOpenHistory = true;
    /**
     * Counts only the records converted in the last successful refresh; items whose conversion
     * threw are left out.
     */
    int recordCounter = 0;

    public ViewMeetupRecordProfile(Context context) {
        super(context);
        // The spinner scales in and travels from 50px to 200px from the top.
        setProgressViewOffset(true, 50, 200);
        setColorSchemeResources(R.color.ci_color_orange);
        setProgressBackgroundColor(R.color.ci_color_white);
        // The view is its own refresh listener, so a pull calls onRefresh below.
        setOnRefreshListener(this);

        adapter = new MeetupRecordAdapter(context);
        adapter.setListener(this);
        // The adapter talks back through both interfaces: general adapter events and the profile
        // queries (mode, count, public flag, switch).
        adapter.setMeetupRecordListener((MeetupRecordAdapter.MeetupRecordProfileListener) this);
        recyclerView = new HotFixRecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setUiListener(this);
        // The layout manager is attached before the adapter so the list has a way to lay out as
        // soon as items arrive.
        checkRecyclerViewLayoutManager();
        recyclerView.setAdapter(adapter);
        addView(recyclerView);
    }

    public void setListener(MeetupRecordListener listener) {
        this.listener = listener;
        // The adapter gets the host's BaseInterface here, so the listener must be set before the
        // adapter needs it.
        adapter.setBaseInterface(listener.getBaseInterface());
    }

    /**
     * Gives the list a fresh layout manager, so a page the host took off and put back lays out
     * again. Its vertical scrolling follows canScroll.
     */
    public void checkRecyclerViewLayoutManager() {
        recyclerView.setLayoutManager(rvManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        });
    }

    /**
     * The owner's own records are read for the signed-in member until the profile has loaded.
     */
    private String getMemberId() {
        // With no profile view yet the id is empty; in Self mode it then falls back to the stored
        // user id, while in other modes the empty id is sent as is.
        String memberId = listener.getProfileView() == null ? "" : listener.getProfileView().getMemberID();
        return memberId.isEmpty() && getMode() == ProfileMode.Self ? PrefConstant.getUserId(getContext()) : memberId;
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once rather than after the response; the adapter's list is
        // reset before the request goes out.
        setRefreshing(false);
        adapter.onInitList();
        MemberController.getInstance().getMymeetUp(PrefConstant.getToken(getContext()), getMemberId()).enqueue(new Callback<MyMeetup>() {
            @Override
            public void onResponse(Call<MyMeetup> call, Response<MyMeetup> response) {
                LogHandler.LogE("raw", response.raw().toString());
                // A non-200 code, a missing body or a missing inner body all show the
                // no-connection view, as a network failure does.
                if (response.code() != 200 || response.body() == null || response.body().getBody() == null) {
                    adapter.setNoConnectView();
                    return;
                }
                isOpenHistory = response.body().getBody().isMeetupHistoryPublic;
                ArrayList<RecordMeetup> records = new ArrayList<>();
                // One instant is taken for the whole batch so every item's step is judged against
                // the same time.
                long now = new Date().getTime();
                for (MyMeetup.Body.MeetupItem item : response.body().getBody().meetups) {
                    // A single item that fails to convert is logged and skipped; the remaining
                    // items are still shown.
                    try {
                        records.add(toRecord(item, now));
                    } catch (Exception e) {
                        LogHandler.LogE("toRecord", e);
                    }
                }
                recordCounter = records.size();
                // Also reached when every item failed to convert; the owner and other members get
                // different empty views.
                if (records.isEmpty()) {
                    if (getMode() == ProfileMode.Self) {
                        adapter.selfNoResult();
                    } else {
                        adapter.otherUserNoResult();
                    }
                } else {
                    adapter.addProfileMeetups(records.toArray(new RecordMeetup[0]));
                }
            }

            @Override
            public void onFailure(Call<MyMeetup> call, Throwable t) {
                LogHandler.LogE("getMymeetUp", t);
                adapter.setNoConnectView();
            }
        });
    }

    /**
     * Steps as the record adapter counts them: over an hour ahead EnoughTime, then ComingSoon;
     * after the start OnGoing, ReviewAble after two hours and End after a week.
     */
    private RecordMeetup toRecord(MyMeetup.Body.MeetupItem item, long now) {
        RecordMeetup meetup = new RecordMeetup();
        meetup.setMeetupId(item.meetupID);
        meetup.setTitle(item.title);
        meetup.setImageUrl(item.coverUrl);
        // The raw zone offset, without daylight saving, is added to the start time; e.g. a zone at
        // +8h adds 28800000 ms. The shifted value is both formatted and stored as the timestamp,
        // and the offset label is appended to the date text.
        long offset = TimeZone.getDefault().getRawOffset();
        long ms = item.startOn.getTime() + offset;
        meetup.setDate(DateHandler.timeToString(ms, getResources().getString(R.string.txt_date_format))
                + " (" + DateHandler.getOffsetString((int) offset) + ")");
        meetup.setTimeStamp(ms);
        meetup.setTotalAppliers(item.signCounter);
        meetup.setTotalAttenders(item.allowCounter);
        // Worked cases: start 30 minutes ahead gives diff 1800000, which is not over 3600000, so
        // ComingSoon. Start 3 hours ago gives -diff 10800000, over 7200000 but not 604800000, so
        // ReviewAble. Start exactly now gives diff 0, so OnGoing.
        long diff = item.startOn.getTime() - now;
        MeetupStep step;
        if (diff > 0) {
            step = diff > 3600000 ? MeetupStep.EnoughTime : MeetupStep.ComingSoon;
        } else {
            step = -diff > 604800000 ? MeetupStep.End : -diff > 7200000 ? MeetupStep.ReviewAble : MeetupStep.OnGoing;
        }
        meetup.setMeetupStep(step);
        // The role string is compared with equals on the literal, so a null or unknown role falls
        // through to Passerby.
        meetup.setGuestStatus("host".equals(item.role) ? GuestStatus.Host
                : "joined".equals(item.role) ? GuestStatus.Joined
                : "applied".equals(item.role) ? GuestStatus.WaitingApply : GuestStatus.Passerby);
        return meetup;
    }

    /**
     * Only the owner switches; the list is rebuilt once the server has taken the new setting.
     */
    @Override
    public void onRequestSwitchOpenStatus() {
        // For any other profile the request is ignored with no feedback.
        if (getMode() != ProfileMode.Self) {
            return;
        }
        listener.getBaseInterface().showLoadingDialog();
        // The server is sent the negation of the current flag; the local flag changes only in the
        // success branch below.
        MemberController.getInstance().patchMymeetupConfig(PrefConstant.getToken(getContext()), !isOpenHistory).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.getBaseInterface().dismissLoadingDialog();
                if (response.isSuccessful()) {
                    // Flipping only after success keeps the local flag matching what the server
                    // holds.
                    isOpenHistory = !isOpenHistory;
                    try {
                        // Any exception from getting or calling the adapter's switch updater is
                        // swallowed; the flag has already flipped by then.
                        adapter.getSwitchUpdateInterface().onUpdate();
                    } catch (Exception ignored) {
                    }
                } else {
                    listener.getBaseInterface().onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.getBaseInterface().onHandleRetrofitFailure(call.request().url().toString(), t);
            }
        });
    }

    @Override
    public void onMeetupRecords() {
    }

    @Override
    public int getReocrdCounter() {
        // Feeds the adapter the count from the last refresh; 0 before the first response.
        return recordCounter;
    }

    @Override
    public boolean isOpenHistory() {
        return isOpenHistory;
    }

    @Override
    public ProfileMode getMode() {
        return listener.getProfileMode();
    }

    @Override
    public void setCanScroll(boolean canScroll) {
        // Takes effect the next time the layout manager is asked canScrollVertically; no relayout
        // is needed.
        this.canScroll = canScroll;
    }

    @Override
    public float getBoxHeight() {
        // Heights and widths are in pixels and are 0 until the list has been laid out.
        return recyclerView.getHeight();
    }

    @Override
    public float getBoxWidth() {
        return recyclerView.getWidth();
    }

    /**
     * Sums only the rows attached to the layout manager.
     */
    @Override
    public float getUsingHeight() {
        // Child view heights exclude item decoration insets and margins; e.g. attached rows of
        // 100, 120 and 80 px give 300, however long the list is.
        int height = 0;
        for (int i = 0; i < rvManager.getChildCount(); i++) {
            height += rvManager.getChildAt(i).getHeight();
        }
        return height;
    }

    @Override
    public void onScrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    @Override
    public int getLastPosition() {
        // Both position queries return RecyclerView.NO_POSITION (-1) when no item is visible.
        return rvManager.findLastVisibleItemPosition();
    }

    @Override
    public int getFirstPosition() {
        return rvManager.findFirstVisibleItemPosition();
    }
}
