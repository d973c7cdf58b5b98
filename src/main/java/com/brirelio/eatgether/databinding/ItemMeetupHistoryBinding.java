/*
 * Binds the item_meetup_history layout to public final fields: a ConstraintLayout root with two
 * guidelines, three image views, a LinearLayout, two SkeletonTextView fields and two plain text
 * views. Either inflate overload builds the tree and hands it to bind, which looks up all ten
 * children in declaration order. The binding is created only when every lookup succeeds. Otherwise
 * the first missing id is resolved to its resource name and thrown as a NullPointerException.
 * tvDate and tvTitle are typed as SkeletonTextView, so callers reach that class's members without
 * casting.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.SkeletonTextView;

/**
 * All references are fixed at construction; getRoot exposes the ConstraintLayout that contains
 * them.
 */
public final class ItemMeetupHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView iconMeetupTop;

  @NonNull
  public final ImageView ivMeetupPhoto;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final SkeletonTextView tvDate;

  @NonNull
  public final TextView tvGuestStatus;

  @NonNull
  public final TextView tvMeetupStatus;

  @NonNull
  public final SkeletonTextView tvTitle;

  /**
   * Several parameters share types, such as the three ImageViews and the two SkeletonTextViews.
   * The order here must therefore match the call in bind, since a swap would compile but put views
   * in the wrong fields.
   */
  private ItemMeetupHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView iconMeetupTop, @NonNull ImageView ivMeetupPhoto,
      @NonNull ImageView ivOption, @NonNull LinearLayout llStatus, @NonNull SkeletonTextView tvDate,
      @NonNull TextView tvGuestStatus, @NonNull TextView tvMeetupStatus,
      @NonNull SkeletonTextView tvTitle) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.iconMeetupTop = iconMeetupTop;
    this.ivMeetupPhoto = ivMeetupPhoto;
    this.ivOption = ivOption;
    this.llStatus = llStatus;
    this.tvDate = tvDate;
    this.tvGuestStatus = tvGuestStatus;
    this.tvMeetupStatus = tvMeetupStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and without container-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to the inflater only supplies layout params. If attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_meetup_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is assigned before each lookup. So if llStatus is missing, the five earlier lookups pass,
    // the break leaves id at R.id.llStatus, and the message names it.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iconMeetupTop;
      ImageView iconMeetupTop = ViewBindings.findChildViewById(rootView, id);
      if (iconMeetupTop == null) {
        break missingId;
      }

      id = R.id.ivMeetupPhoto;
      ImageView ivMeetupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMeetupPhoto == null) {
        break missingId;
      }

      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // The result is assigned to SkeletonTextView, so a plain TextView under this id throws
      // ClassCastException at this line instead of reaching the throw below.
      id = R.id.tvDate;
      SkeletonTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGuestStatus;
      TextView tvGuestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestStatus == null) {
        break missingId;
      }

      id = R.id.tvMeetupStatus;
      TextView tvMeetupStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetupStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SkeletonTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast needs the root element to be a
      // ConstraintLayout.
      return new ItemMeetupHistoryBinding((ConstraintLayout) rootView, guideline1, guideline2,
          iconMeetupTop, ivMeetupPhoto, ivOption, llStatus, tvDate, tvGuestStatus, tvMeetupStatus,
          tvTitle);
    }
    // Converts the failing id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
