/*
 * Binds the activity_recycle_view layout: a ConstraintLayout root holding a HotFixRecyclerView
 * list and a bottom tab bar. bind casts the root, finds the list and the tab view by id, and wraps
 * the tab view in its own ViewMainBottomTabV7Binding. Callers therefore reach the tab's inner
 * views through tabView. A missing child raises a NullPointerException naming its id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.HotFixRecyclerView;

public final class ActivityRecycleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout currentView;

  @NonNull
  public final HotFixRecyclerView rvList;

  @NonNull
  public final ViewMainBottomTabV7Binding tabView;

  private ActivityRecycleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout currentView, @NonNull HotFixRecyclerView rvList,
      @NonNull ViewMainBottomTabV7Binding tabView) {
    this.rootView = rootView;
    this.currentView = currentView;
    this.rvList = rvList;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_recycle_view, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast first, so a root of another type throws ClassCastException before either child is
      // looked up.
      ConstraintLayout currentView = (ConstraintLayout) rootView;

      id = R.id.rvList;
      HotFixRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tabView;
      View tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a found view.
      ViewMainBottomTabV7Binding binding_tabView = ViewMainBottomTabV7Binding.bind(tabView);

      return new ActivityRecycleViewBinding((ConstraintLayout) rootView, currentView, rvList,
          binding_tabView);
    }
    // A missing rvList, for example, gives a message ending in id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
