/*
 * The activity shows a ReportAdapter list and serves as both its listener and its base interface.
 * A link chosen in the list comes back through onHyperLink and opens in WebViewActivity. The
 * scroll helpers let the adapter measure the list and lock its scrolling.
 */
package com.brirelio.eatgether;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.adapter.ReportAdapter;
import com.brirelio.eatgether.customEnum.ReportType;
import com.brirelio.eatgether.databinding.ActivityRecycleViewBinding;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.Config;

/**
 * Help and report page: rules, user guide, terms, privacy and the feedback form. Callers pass what
 * is reported under "Target" (member, meetup, post or chat room id; "" for general help) and its
 * "ReportType"; the feedback form is opened with both, so the report reaches the team with its
 * subject.
 */
public class ReportActivity extends BaseActivity implements ReportAdapter.AdapterListener {
    private ActivityRecycleViewBinding binding;
    private LinearLayoutManager listManager;
    private boolean canScroll = true;
    /**
     * Default for general help; it stays "" when no extras or no "Target" are sent.
     */
    private String target = "";
    /**
     * Stays Non unless the caller passes a ReportType.
     */
    private ReportType reportType = ReportType.Non;

    @Override
    protected void setLayout() {
        binding = ActivityRecycleViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tabView.getRoot().setVisibility(View.GONE);
    }

    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            target = extras.getString("Target", "");
            // The null check keeps Non when no ReportType is sent, so reportType.name() in
            // onHyperLink never meets null.
            if (extras.getSerializable("ReportType") != null) {
                reportType = (ReportType) extras.getSerializable("ReportType");
            }
        }
        listManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        ReportAdapter adapter = new ReportAdapter(this);
        adapter.setListener(this);
        adapter.setBaseInterface(this);
        binding.rvList.setLayoutManager(listManager);
        binding.rvList.setAdapter(adapter);
        // The option list is requested only after the listener and base interface are set.
        adapter.onShowOptionList();
    }

    @Override
    public void onLeaveThis() {
        finish();
    }

    /**
     * The feedback form gets the report's type and target as query parameters; every other link
     * opens as it is.
     */
    @Override
    public void onHyperLink(String url) {
        // The match is on the exact string. With reportType Non and target "", the form's address
        // gains type=Non and an empty target parameter.
        if (Config.reportWinx.equals(url)) {
            url = Uri.parse(url).buildUpon()
                    .appendQueryParameter("type", reportType.name())
                    .appendQueryParameter("target", target)
                    .build().toString();
        }
        // Every link, changed or not, is passed to WebViewActivity under its "url" extra.
        startActivity(new Intent(this, WebViewActivity.class).putExtra("url", url));
    }

    @Override
    public int getFirstPosition() {
        return listManager.findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public int getLastPosition() {
        return listManager.findLastCompletelyVisibleItemPosition();
    }

    @Override
    public float getBoxHeight() {
        // Measures the list itself, which is 0 before its first layout.
        return binding.rvList.getHeight();
    }

    @Override
    public float getBoxWidth() {
        return binding.rvList.getWidth();
    }

    @Override
    public float getUsingHeight() {
        // Adds up only the rows now laid out, not the whole list; rows of 120 and 80 pixels give
        // 200.
        float usingHeight = 0;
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
    public void setCanScroll(boolean b) {
        canScroll = b;
    }
}
