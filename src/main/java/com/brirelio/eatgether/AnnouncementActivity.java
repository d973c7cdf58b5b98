/*
 * Shows the team announcements in a RecyclerView that an AnnouncementAdapter drives through the
 * listener methods this activity implements. setInitValue builds a vertical layout manager whose
 * scrolling follows the canScroll flag, attaches the adapter and starts it with onAnnouncement.
 * The adapter then calls back for the bulletin request, the visible positions, the screen size,
 * the height its rows use, scrolling and closing.
 */
package com.brirelio.eatgether;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.adapter.AnnouncementAdapter;
import com.brirelio.eatgether.apiUtil.controller.NotificationController;
import com.brirelio.eatgether.apiUtil.model.Bulletins;
import com.brirelio.eatgether.databinding.ActivityRecycleViewBinding;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.PrefConstant;

import retrofit2.Callback;

/**
 * The list of announcements from the team, opened from the notice list; it slides up from the
 * bottom and closes from its top bar.
 */
public class AnnouncementActivity extends BaseActivity implements AnnouncementAdapter.AdapterListener {
    private ActivityRecycleViewBinding binding;
    private LinearLayoutManager listManager;
    /**
     * Set by the adapter through setCanScroll and read by the layout manager each time it checks
     * whether vertical scrolling is allowed.
     */
    private boolean canScroll = true;

    @Override
    protected void setLayout() {
        binding = ActivityRecycleViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The shared layout carries a tab bar that this screen does not use.
        binding.tabView.getRoot().setVisibility(View.GONE);
    }

    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);
        listManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        AnnouncementAdapter adapter = new AnnouncementAdapter(this);
        adapter.setListener(this);
        adapter.setBaseInterface(this);
        binding.rvList.setLayoutManager(listManager);
        binding.rvList.setAdapter(adapter);
        // Called last, once the adapter already holds its listener, which supplies
        // requestAnnouncementList.
        adapter.onAnnouncement();
    }

    @Override
    public void requestAnnouncementList(Callback<Bulletins> callback) {
        // Asynchronous; the adapter's own callback receives the Bulletins response.
        NotificationController.getInstance().getBulletins(PrefConstant.getToken(this)).enqueue(callback);
    }

    @Override
    public void onLeaveThis() {
        finish();
    }

    @Override
    public int getFirstPosition() {
        // RecyclerView.NO_POSITION (-1) when no row is fully visible.
        return listManager.findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public int getLastPosition() {
        return listManager.findLastCompletelyVisibleItemPosition();
    }

    /**
     * The list row fills the screen below the rows already laid out (the title bar).
     */
    @Override
    public float getBoxHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public float getBoxWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public float getUsingHeight() {
        float usingHeight = 0;
        // Counts only the rows currently attached to the list, so off-screen rows add nothing;
        // with no children the result is 0.
        for (int i = 0; i < binding.rvList.getChildCount(); i++) {
            usingHeight += binding.rvList.getChildAt(i).getHeight();
        }
        return usingHeight;
    }

    @Override
    public void onScrollToPosition(int position) {
        listManager.scrollToPosition(position);
    }

    @Override
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
