/*
 * Binds the view_story_list layout, a ConstraintLayout root whose eight required descendants
 * include an AppBarLayout, the OnlyVerticalSwipeRefreshLayout laySwipe, the HotFixRecyclerView
 * rvList and a plain RecyclerView rvSub. inflate builds the tree and passes its root to bind. bind
 * looks up each id in field order and returns a complete instance, or throws naming the first id
 * that is absent.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.HotFixRecyclerView;
import com.brirelio.eatgether.customView.OnlyVerticalSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ViewStoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout laySwipe;

  /**
   * Typed as the HotFixRecyclerView subclass, so callers can use its own members without casting,
   * while rvSub stays a standard RecyclerView.
   */
  @NonNull
  public final HotFixRecyclerView rvList;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vReturn;

  /**
   * A ConstraintLayout nested under the root, distinct from rootView; the two must not be confused
   * when adding constraints.
   */
  @NonNull
  public final ConstraintLayout vTop;

  private ViewStoryListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Guideline guideline, @NonNull OnlyVerticalSwipeRefreshLayout laySwipe,
      @NonNull HotFixRecyclerView rvList, @NonNull RecyclerView rvSub, @NonNull TextView tvTitle,
      @NonNull ImageView vReturn, @NonNull ConstraintLayout vTop) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.guideline = guideline;
    this.laySwipe = laySwipe;
    this.rvList = rvList;
    this.rvSub = rvSub;
    this.tvTitle = tvTitle;
    this.vReturn = vReturn;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the inflated layout rather than parent. parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.view_story_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so on a break it still names the view that was
    // missing, for the message below.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      OnlyVerticalSwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.rvList;
      HotFixRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvSub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vReturn;
      ImageView vReturn = ViewBindings.findChildViewById(rootView, id);
      if (vReturn == null) {
        break missingId;
      }

      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown after all eight lookups have passed.
      return new ViewStoryListBinding((ConstraintLayout) rootView, appBar, guideline, laySwipe,
          rvList, rvSub, tvTitle, vReturn, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller can hold a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
