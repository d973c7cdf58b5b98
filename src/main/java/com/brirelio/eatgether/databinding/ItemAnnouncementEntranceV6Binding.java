/*
 * Wraps the item_announcement_entrance_v6 layout: a ConstraintLayout root holding a
 * GalleryPagePoint and a PageSwitchRecycleView. inflate builds the tree without attaching it, adds
 * it to the parent when asked, and passes it to bind. bind resolves both children by id and
 * returns a holder with final references, so later code reads the views without further lookups.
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
import com.brirelio.eatgether.customView.GalleryPagePoint;
import com.brirelio.eatgether.customView.PageSwitchRecycleView;

public final class ItemAnnouncementEntranceV6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalleryPagePoint pagePoint;

  @NonNull
  public final PageSwitchRecycleView rvList;

  private ItemAnnouncementEntranceV6Binding(@NonNull ConstraintLayout rootView,
      @NonNull GalleryPagePoint pagePoint, @NonNull PageSwitchRecycleView rvList) {
    this.rootView = rootView;
    this.pagePoint = pagePoint;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementEntranceV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementEntranceV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_announcement_entrance_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementEntranceV6Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in declared order, so when both views are absent the message names pagePoint,
    // the first one tried.
    missingId: {
      id = R.id.pagePoint;
      GalleryPagePoint pagePoint = ViewBindings.findChildViewById(rootView, id);
      if (pagePoint == null) {
        break missingId;
      }

      id = R.id.rvList;
      PageSwitchRecycleView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ItemAnnouncementEntranceV6Binding((ConstraintLayout) rootView, pagePoint, rvList);
    }
    // getResourceName turns the kept id into text of the form package:id/rvList for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
