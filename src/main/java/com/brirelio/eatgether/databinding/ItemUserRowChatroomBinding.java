/*
 * Binds item_user_row_chatroom, whose ConstraintLayout root holds two Guidelines, a
 * CounterYellowView, an ImageView, a CirclePhoto and three TextViews. inflate creates the tree
 * detached and passes its root to bind. bind resolves all eight children in field order and
 * returns a holder only when each one exists; otherwise it throws, naming the first missing id.
 * Guidelines are looked up like any other child, so removing one from the layout also makes bind
 * fail.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.CounterYellowView;

public final class ItemUserRowChatroomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final CounterYellowView ivBadge;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  /**
   * Stores each reference once; the holder adds no logic beyond keeping them together with the
   * root.
   */
  private ItemUserRowChatroomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull CounterYellowView ivBadge, @NonNull ImageView ivGroup, @NonNull CirclePhoto ivPhoto,
      @NonNull TextView tvDate, @NonNull TextView tvMsg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivBadge = ivBadge;
    this.ivGroup = ivGroup;
    this.ivPhoto = ivPhoto;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRowChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root take layout params from parent and
    // still be returned as itself for bind.
    View root = inflater.inflate(R.layout.item_user_row_chatroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRowChatroomBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Eight lookups run in declared field order; the first null leaves id on that view and skips
    // the constructor.
    missingId: {
      // Example: if guideline1 and guideline2 exist but ivBadge does not, the third check breaks
      // with id equal to R.id.ivBadge.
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

      id = R.id.ivBadge;
      CounterYellowView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivGroup;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // tvName is the last check, so reaching the constructor means all eight lookups succeeded.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemUserRowChatroomBinding((ConstraintLayout) rootView, guideline1, guideline2,
          ivBadge, ivGroup, ivPhoto, tvDate, tvMsg, tvName);
    }
    // getResourceName turns the integer id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
