/*
 * Wraps one vertical RecyclerView, backed by ArticleListAdapter, in a pull-to-refresh layout and
 * acts as the adapter's listener. A pull decides whose stories to show and asks the adapter to
 * load them. Taps and buttons in the list are passed to the host's BaseInterface, reached through
 * ProfilePostsListener, and the apply action opens a prefilled dialog. onRefresh and onApplyEGP
 * call the listener without a null check, so it must be set before either runs.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirelio.eatgether.EgpApplyActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.ArticleListAdapter;
import com.brirelio.eatgether.apiUtil.model.EGPCache;
import com.brirelio.eatgether.customDialog.HintEgpApplyDialog;
import com.brirelio.eatgether.customEnum.ProfileMode;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.util.PrefConstant;

/**
 * Profile tab with the member's stories, listed by ArticleListAdapter, which pages them itself.
 */
public class ProfilePostsView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, ArticleListAdapter.ArticleListAdapterListener {

    public interface ProfilePostsListener {
        BaseInterface getBaseInterface();

        ProfileMode getProfileMode();

        ProfileView getProfileView();
    }

    ProfilePostsListener listener = null;
    ArticleListAdapter adapter;

    public ProfilePostsView(Context context) {
        super(context);
        // The spinner appears scaled, starting at offset 50 and resting at 200 pixels from the
        // top.
        setProgressViewOffset(true, 50, 200);
        setColorSchemeResources(R.color.ci_color_orange);
        setProgressBackgroundColor(R.color.ci_color_white);
        setOnRefreshListener(this);

        adapter = new ArticleListAdapter();
        adapter.setListener(this);
        HotFixRecyclerView recyclerView = new HotFixRecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        addView(recyclerView);
    }

    public void setListener(ProfilePostsListener listener) {
        this.listener = listener;
    }

    /**
     * Reloads from the first page; the owner's list falls back to the signed-in member until the
     * profile has loaded.
     */
    @Override
    public void onRefresh() {
        // The spinner is dismissed at once; this layout never shows loading progress.
        setRefreshing(false);
        // An empty id from a profile that hasn't loaded is replaced by the stored user id only in
        // Self mode. For another member's profile, the empty id reaches the adapter as it is.
        String memberId = listener.getProfileView() == null ? "" : listener.getProfileView().getMemberID();
        if (memberId.isEmpty() && listener.getProfileMode() == ProfileMode.Self) {
            memberId = PrefConstant.getUserId(getContext());
        }
        adapter.setMemberId(memberId);
        adapter.addData();
    }

    @Override
    public void onArticleClick(String postId, ImageView ivArticlePhoto, String currentImageUrl) {
        try {
            // Any exception from the host, including one from a missing listener, is dropped, so a
            // tap never crashes the list.
            listener.getBaseInterface().onOpenPost(postId, ivArticlePhoto, currentImageUrl);
        } catch (Exception ignored) {
        }
    }

    /**
     * On the owner's empty list the button asks for a first story.
     */
    @Override
    public void onButtonYellow(String category) {
        try {
            listener.getBaseInterface().onCreateContant();
        } catch (Exception ignored) {
        }
    }

    /**
     * The gray button has no action in this tab.
     */
    @Override
    public void onButtonGray() {
    }

    /**
     * With no cached form there is nothing to prefill, so no dialog is shown.
     */
    @Override
    public void onApplyEGP(EGPCache egpCache) {
        if (egpCache == null) {
            return;
        }
        HintEgpApplyDialog dialog = new HintEgpApplyDialog(getContext());
        dialog.setEgpCache(egpCache);
        dialog.setDialogListener(cache -> {
            Bundle extras = new Bundle();
            // If the body or a field is missing, filling stops at that point. The activity still
            // starts with whatever extras were already put.
            try {
                extras.putString("name", cache.getBody().getName());
                extras.putString("tel", cache.getBody().getTel());
                extras.putString("email", cache.getBody().getEmail());
                extras.putString("job", cache.getBody().getJob());
            } catch (Exception ignored) {
            }
            getContext().startActivity(new Intent(getContext(), EgpApplyActivity.class).putExtras(extras));
        });
        dialog.initDialog(getContext());
        dialog.show(listener.getBaseInterface().getScreenShot());
    }
}
