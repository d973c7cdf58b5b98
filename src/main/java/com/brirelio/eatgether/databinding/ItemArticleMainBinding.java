/*
 * Connects the item_article_main layout to typed view fields. inflate loads the layout and passes
 * its root to bind, which looks up each required child by ID and builds the holder, or throws
 * naming the first ID it could not find. The root must be a SwipeRefreshLayout and also serves as
 * laySwipe, so those two fields point at one object. Callers either inflate a fresh layout or bind
 * a view that is already inflated; in both cases every public field is non-null once an instance
 * exists.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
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

/**
 * Holds one reference per required view, so callers reach them without repeated findViewById
 * searches.
 */
public final class ItemArticleMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as laySwipe, because bind passes the root for
   * both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final MainTabView mainTab;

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

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemArticleMainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout laySwipe, @NonNull MainTabView mainTab,
      @NonNull HotFixRecyclerView rvList, @NonNull BrirelioArticleMainBtn tabBtnArticle,
      @NonNull BrirelioChatMainBtn tabBtnChat, @NonNull AddMeetupView tabBtnCreateMeetup,
      @NonNull BrirelioCounterImageView tabBtnMeetup, @NonNull BrirelioNotifyMainBtn tabBtnNotice,
      @NonNull BrirelioCounterImageView tabBtnProfile) {
    this.rootView = rootView;
    this.laySwipe = laySwipe;
    this.mainTab = mainTab;
    this.rvList = rvList;
    this.tabBtnArticle = tabBtnArticle;
    this.tabBtnChat = tabBtnChat;
    this.tabBtnCreateMeetup = tabBtnCreateMeetup;
    this.tabBtnMeetup = tabBtnMeetup;
    this.tabBtnNotice = tabBtnNotice;
    this.tabBtnProfile = tabBtnProfile;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching happens separately below; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_article_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleMainBinding bind(@NonNull View rootView) {
    // laySwipe needs no lookup because the root itself is that layout; a root of any other type
    // fails here with a ClassCastException before any child is searched.
    SwipeRefreshLayout laySwipe = (SwipeRefreshLayout) rootView;
    int id;
    // Each step stores the ID before searching, so a null result that breaks out leaves id naming
    // the failed view. For example, if mainTab is found but rvList is not, the break leaves id =
    // R.id.rvList and the message names rvList. Checks run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.mainTab;
      MainTabView mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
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

      // Reached only when all eight child lookups returned non-null views.
      return new ItemArticleMainBinding((SwipeRefreshLayout) rootView, laySwipe, mainTab, rvList,
          tabBtnArticle, tabBtnChat, tabBtnCreateMeetup, tabBtnMeetup, tabBtnNotice,
          tabBtnProfile);
    }
    // Turns the numeric ID into a readable name such as "com.brirelio.eatgether:id/rvList" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
