/*
 * Binds the item_main_explore_top_v5 layout: a BrirelioNotifyMainBtn and a text view under a
 * ConstraintLayout root. inflate builds the view tree and passes the root to bind. bind looks up
 * both children by id and returns a binding only when both are present. Otherwise it throws with
 * the name of the first missing id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.BrirelioNotifyMainBtn;

public final class ItemMainExploreTopV5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrirelioNotifyMainBtn tabBtnNotice;

  @NonNull
  public final TextView tvTitle;

  private ItemMainExploreTopV5Binding(@NonNull ConstraintLayout rootView,
      @NonNull BrirelioNotifyMainBtn tabBtnNotice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tabBtnNotice = tabBtnNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainExploreTopV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainExploreTopV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true. That
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_explore_top_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainExploreTopV5Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tabBtnNotice;
      // The view with this id must be an BrirelioNotifyMainBtn, or the assignment throws
      // ClassCastException.
      BrirelioNotifyMainBtn tabBtnNotice = ViewBindings.findChildViewById(rootView, id);
      if (tabBtnNotice == null) {
        break missingId;
      }

      // Reached only if tabBtnNotice was found. A missing tvTitle is then the id that gets
      // reported.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new ItemMainExploreTopV5Binding((ConstraintLayout) rootView, tabBtnNotice, tvTitle);
    }
    // id still holds the id of the lookup that failed, which is R.id.tabBtnNotice or R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
