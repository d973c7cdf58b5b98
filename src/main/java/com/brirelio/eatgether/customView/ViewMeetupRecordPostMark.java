/*
 * RelativeLayout that holds a RecyclerView listing the member's meetups for marking a post. On
 * first attach it calls onRefresh, which fetches the meetups using the stored token and user id.
 * It keeps hosted or joined meetups whose title contains the host's keyword and hands them to
 * MeetupRecordAdapter as one page, or else shows an empty-result or no-connection row. Adapter
 * callbacks for picking and flag state go straight to the Listener, and HotFixRecyclerView UI
 * callbacks read size and positions from the list and its layout manager. setCanScroll sets
 * canScroll, which the layout manager reads to allow or block vertical scrolling.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.adapter.MeetupRecordAdapter;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.MyMeetup;
import com.brirelio.eatgether.apiUtil.model.PostMarkMeetup;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.FlagInAndOutInterface;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in member's meetups (hosted or joined) a story can be marked with, filtered by the
 * host dialog's keyword. A picked meetup goes back through onPickMaatup.
 */
public class ViewMeetupRecordPostMark extends RelativeLayout implements MeetupRecordAdapter.AdapterListener,
        MeetupRecordAdapter.MeetupMarkListener, HotFixRecyclerView.UiListener {

    /**
     * Host contract. setListener must be called before the view is attached, because attaching
     * leads to onRefresh, which uses the listener without a null check.
     */
    public interface Listener extends FlagInAndOutInterface {
        BaseInterface getBaseInterface();

        String onGetFilterKeyword();

        void onPickMaatup(String meetupSid, String title, String records);

        /**
         * Called on every scroll step, so the host can blur what lies under its header.
         */
        void onInvalidate();
    }

    Listener listener = null;
    MeetupRecordAdapter adapter;
    HotFixRecyclerView recyclerView;
    LinearLayoutManager rvManager;
    /**
     * Read by the layout manager's canScrollVertically and changed through the UiListener callback
     * setCanScroll.
     */
    boolean canScroll = true;
    /**
     * Ensures the initial load runs only on the first attach; later re-attachments keep the list
     * already loaded.
     */
    boolean isInit = false;

    public ViewMeetupRecordPostMark(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new MeetupRecordAdapter(context);
        adapter.setListener(this);
        adapter.setMeetupRecordListener((MeetupRecordAdapter.MeetupMarkListener) this);
        // An anonymous subclass, so vertical scrolling can be switched off through canScroll
        // without replacing the manager.
        rvManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        recyclerView = new HotFixRecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setLayoutManager(rvManager);
        recyclerView.setUiListener(this);
        recyclerView.setAdapter(adapter);
        // Notifies the host on each scroll step, in either direction.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (listener != null) {
                    listener.onInvalidate();
                }
            }
        });
        addView(recyclerView);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInit) {
            isInit = true;
            onRefresh();
        }
    }

    /**
     * Reloads the list for the current keyword; titles match without regard to case.
     */
    public void onRefresh() {
        // The host dialog gets its base interface after building this view, so it is read here.
        adapter.setBaseInterface(listener.getBaseInterface());
        // Both the keyword and the titles are lower-cased with Locale.ROOT, so matching does not
        // depend on the device language. A keyword of only spaces becomes empty and turns the
        // title filter off.
        final String keyword = listener.onGetFilterKeyword().trim().toLowerCase(Locale.ROOT);
        // The progress row sits below the 180 dp header the flag row also keeps free.
        adapter.onInitTopBlurringList(180);
        // The request is asynchronous; the adapter is updated only when one of the callbacks below
        // runs.
        MemberController.getInstance().getMymeetUp(PrefConstant.getToken(getContext()), PrefConstant.getUserId(getContext())).enqueue(new Callback<MyMeetup>() {
            @Override
            public void onResponse(Call<MyMeetup> call, Response<MyMeetup> response) {
                LogHandler.LogE("raw", response.raw().toString());
                // Any code other than 200, or a missing body or inner body, is handled the same
                // way as a failed connection.
                if (response.code() != 200 || response.body() == null || response.body().getBody() == null) {
                    adapter.setNoConnectView();
                    return;
                }
                // All matches are packed into one page, page 1 of 1, and amount is set to the
                // filtered count after the loop.
                PostMarkMeetup marks = new PostMarkMeetup();
                marks.body = new PostMarkMeetup.Body();
                marks.body.page = 1;
                marks.body.pages = 1;
                marks.body.lists = new ArrayList<>();
                for (MyMeetup.Body.MeetupItem item : response.body().getBody().meetups) {
                    // Skips items whose role is neither host nor joined. When a keyword is given,
                    // it also skips items with no title or a title that does not contain it; for
                    // example, the keyword "bbq" keeps a joined meetup titled "Friday BBQ night".
                    if (!("host".equals(item.role) || "joined".equals(item.role))
                            || (!keyword.isEmpty() && (item.title == null || !item.title.toLowerCase(Locale.ROOT).contains(keyword)))) {
                        continue;
                    }
                    // Only six fields are copied into each mark item: id, title, cover, start time
                    // and the two counters.
                    PostMarkMeetup.Body.MeetupItem mark = new PostMarkMeetup.Body.MeetupItem();
                    mark.meetupID = item.meetupID;
                    mark.title = item.title;
                    mark.coverUrl = item.coverUrl;
                    mark.startOn = item.startOn;
                    mark.signCounter = item.signCounter;
                    mark.allowCounter = item.allowCounter;
                    marks.body.lists.add(mark);
                }
                marks.body.amount = marks.body.lists.size();
                // When nothing matches, the adapter shows its own empty-result row instead of an
                // empty list.
                if (marks.body.lists.isEmpty()) {
                    adapter.selfNoResultPostMark();
                } else {
                    adapter.addMarkMeetups(marks);
                }
            }

            @Override
            public void onFailure(Call<MyMeetup> call, Throwable t) {
                LogHandler.LogE("getMymeetUp", t);
                adapter.setNoConnectView();
            }
        });
    }

    @Override
    public void onPickMaatup(String meetupId, String title, String date) {
        // The adapter's third argument, named date here, is passed on unchanged as the listener's
        // records argument.
        listener.onPickMaatup(meetupId, title, date);
    }

    @Override
    public void flagIn() {
        listener.flagIn();
    }

    @Override
    public void flagOut() {
        listener.flagOut();
    }

    @Override
    public void onMeetupRecords() {
    }

    @Override
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public float getBoxHeight() {
        return recyclerView.getHeight();
    }

    @Override
    public float getBoxWidth() {
        return recyclerView.getWidth();
    }

    @Override
    public float getUsingHeight() {
        // Sums the heights of the child rows currently laid out, so rows scrolled off screen are
        // not counted; margins and item decorations are not included.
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
        // Returns RecyclerView.NO_POSITION (-1) when no item is laid out.
        return rvManager.findLastVisibleItemPosition();
    }

    @Override
    public int getFirstPosition() {
        // Returns RecyclerView.NO_POSITION (-1) when no item is laid out.
        return rvManager.findFirstVisibleItemPosition();
    }
}
