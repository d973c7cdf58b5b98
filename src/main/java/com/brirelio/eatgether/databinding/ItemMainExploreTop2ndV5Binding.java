/*
 * Binds the item_main_explore_top_2nd_v5 layout under a ConstraintLayout root. The fields cover an
 * image view, a MeetupFilterImageView, a LinearLayout, a RecyclerView and two text views. The
 * inflate overloads pass the inflated root to bind. bind searches for the six children in
 * declaration order and builds the binding only after all of them are found. Because every field
 * is final and non-null, a caller can use any of them right after inflate or bind returns.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.MeetupFilterImageView;

public final class ItemMainExploreTop2ndV5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final MeetupFilterImageView ivFilter;

  @NonNull
  public final LinearLayout llBtnArea;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvTitle;

  private ItemMainExploreTop2ndV5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollection, @NonNull MeetupFilterImageView ivFilter,
      @NonNull LinearLayout llBtnArea, @NonNull RecyclerView rvSub, @NonNull TextView tvArea,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivFilter = ivFilter;
    this.llBtnArea = llBtnArea;
    this.rvSub = rvSub;
    this.tvArea = tvArea;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainExploreTop2ndV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainExploreTop2ndV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent contributes layout params only, and the optional
    // addView does the actual attaching.
    View root = inflater.inflate(R.layout.item_main_explore_top_2nd_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainExploreTop2ndV5Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCollection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      // Assigning to MeetupFilterImageView casts the found view. If the view with ivFilter's id
      // has another type, this throws ClassCastException instead of reporting a missing view.
      MeetupFilterImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llBtnArea;
      LinearLayout llBtnArea = ViewBindings.findChildViewById(rootView, id);
      if (llBtnArea == null) {
        break missingId;
      }

      id = R.id.rvSub;
      // rvSub is bound as a RecyclerView. This binding only exposes it and sets no adapter or
      // layout manager on it.
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // By this point all six children are non-null. The cast of rootView still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemMainExploreTop2ndV5Binding((ConstraintLayout) rootView, ivCollection, ivFilter,
          llBtnArea, rvSub, tvArea, tvTitle);
    }
    // Example: if ivCollection is present but ivFilter is absent, id holds R.id.ivFilter here. The
    // message names ivFilter, and the remaining four lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
