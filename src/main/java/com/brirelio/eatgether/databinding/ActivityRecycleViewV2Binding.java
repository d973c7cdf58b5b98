/*
 * Binds the activity_recycle_view_v2 layout: a CoordinatorLayout root with an app bar, a
 * collapsing toolbar, a list and a tab bar of custom buttons. bind looks up eleven required
 * children in field order and builds the instance only when each one is found. Otherwise it throws
 * a NullPointerException naming the first id that was not found. Unlike the other bindings here,
 * currentView is a child found by id rather than the cast root. tabView is held as the MainTabView
 * itself, not as a nested binding.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AddMeetupView;
import com.brirelio.eatgether.customView.BrirelioArticleMainBtn;
import com.brirelio.eatgether.customView.BrirelioChatMainBtn;
import com.brirelio.eatgether.customView.BrirelioCounterImageView;
import com.brirelio.eatgether.customView.BrirelioNotifyMainBtn;
import com.brirelio.eatgether.customView.HotFixRecyclerView;
import com.brirelio.eatgether.customView.MainTabView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityRecycleViewV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout currentView;

  @NonNull
  public final HotFixRecyclerView rvList;

  @NonNull
  public final BrirelioArticleMainBtn tabBtnArticle;

  @NonNull
  public final BrirelioChatMainBtn tabBtnChat;

  @NonNull
  public final AddMeetupView tabBtnCreateMeetup;

  @NonNull
  public final BrirelioCounterImageView tabBtnMeetup;

  @NonNull
  public final BrirelioNotifyMainBtn tabBtnNotice;

  @NonNull
  public final BrirelioCounterImageView tabBtnProfile;

  @NonNull
  public final MainTabView tabView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityRecycleViewV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout currentView,
      @NonNull HotFixRecyclerView rvList, @NonNull BrirelioArticleMainBtn tabBtnArticle,
      @NonNull BrirelioChatMainBtn tabBtnChat, @NonNull AddMeetupView tabBtnCreateMeetup,
      @NonNull BrirelioCounterImageView tabBtnMeetup, @NonNull BrirelioNotifyMainBtn tabBtnNotice,
      @NonNull BrirelioCounterImageView tabBtnProfile, @NonNull MainTabView tabView,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.currentView = currentView;
    this.rvList = rvList;
    this.tabBtnArticle = tabBtnArticle;
    this.tabBtnChat = tabBtnChat;
    this.tabBtnCreateMeetup = tabBtnCreateMeetup;
    this.tabBtnMeetup = tabBtnMeetup;
    this.tabBtnNotice = tabBtnNotice;
    this.tabBtnProfile = tabBtnProfile;
    this.tabView = tabView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the result is the layout root that bind casts to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_recycle_view_v2, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleViewV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so on a break it identifies the view that was not found,
    // in the order listed below.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Looked up like any other child, so a layout that put this id on the root itself would fail
      // here, since findChildViewById does not match the root.
      id = R.id.currentView;
      ConstraintLayout currentView = ViewBindings.findChildViewById(rootView, id);
      if (currentView == null) {
        break missingId;
      }

      id = R.id.rvList;
      HotFixRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tabBtnArticle;
      BrirelioArticleMainBtn tabBtnArticle = ViewBindings.findChildViewById(rootView, id);
      if (tabBtnArticle == null) {
        break missingId;
      }

      id = R.id.tabBtnChat;
      BrirelioChatMainBtn tabBtnChat = ViewBindings.findChildViewById(rootView, id);
      if (tabBtnChat == null) {
        break missingId;
      }

      id = R.id.tabBtnCreateMeetup;
      AddMeetupView tabBtnCreateMeetup = ViewBindings.findChildViewById(rootView, id);
      if (tabBtnCreateMeetup == null) {
        break missingId;
      }

      // tabBtnMeetup and tabBtnProfile share the type BrirelioCounterImageView. If their ids were
      // swapped, this would still compile and bind without error.
      id = R.id.tabBtnMeetup;
      BrirelioCounterImageView tabBtnMeetup = ViewBindings.findChildViewById(rootView, id);
      if (tabBtnMeetup == null) {
        break missingId;
      }

      id = R.id.tabBtnNotice;
      BrirelioNotifyMainBtn tabBtnNotice = ViewBindings.findChildViewById(rootView, id);
      if (tabBtnNotice == null) {
        break missingId;
      }

      id = R.id.tabBtnProfile;
      BrirelioCounterImageView tabBtnProfile = ViewBindings.findChildViewById(rootView, id);
      if (tabBtnProfile == null) {
        break missingId;
      }

      id = R.id.tabView;
      MainTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException,
      // but only after all eleven lookups have succeeded.
      return new ActivityRecycleViewV2Binding((CoordinatorLayout) rootView, appBar, currentView,
          rvList, tabBtnArticle, tabBtnChat, tabBtnCreateMeetup, tabBtnMeetup, tabBtnNotice,
          tabBtnProfile, tabView, toolbarLayout);
    }
    // A missing app bar is reported under its resource name, giving a message ending in
    // id/app_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
