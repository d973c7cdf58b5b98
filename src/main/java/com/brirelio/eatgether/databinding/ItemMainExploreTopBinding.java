/*
 * Binds the item_main_explore_top layout: two image views, a LinearLayout, a RelativeLayout, a
 * RecyclerView and a text view, all under a ConstraintLayout root. inflate creates the tree and
 * hands its root to bind. bind resolves each child by id, and creating the binding depends on
 * every lookup succeeding. The first missing child produces a NullPointerException that carries
 * its resource name, and no instance is returned.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemMainExploreTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearchFriend;

  @NonNull
  public final LinearLayout llBtnArea;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView tvArea;

  private ItemMainExploreTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFilter, @NonNull ImageView ivSearchFriend,
      @NonNull LinearLayout llBtnArea, @NonNull RelativeLayout rlMain,
      @NonNull RecyclerView rvSub, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivSearchFriend = ivSearchFriend;
    this.llBtnArea = llBtnArea;
    this.rlMain = rlMain;
    this.rvSub = rvSub;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainExploreTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a standalone root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainExploreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching keeps control of attaching in this method.
    // addView runs only for attachToParent true, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_main_explore_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainExploreTopBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The six lookups run from ivFilter through tvArea. id is overwritten before each one, so it
      // always names the child currently being checked.
      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivSearchFriend;
      ImageView ivSearchFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchFriend == null) {
        break missingId;
      }

      id = R.id.llBtnArea;
      LinearLayout llBtnArea = ViewBindings.findChildViewById(rootView, id);
      if (llBtnArea == null) {
        break missingId;
      }

      id = R.id.rlMain;
      // Typed as RelativeLayout. A view with this id of another type throws ClassCastException on
      // assignment, not the missing-view exception.
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rvSub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      // The constructor's argument order must match the field order in its parameter list, because
      // ivFilter and ivSearchFriend share a type and a swap would still compile.
      return new ItemMainExploreTopBinding((ConstraintLayout) rootView, ivFilter, ivSearchFriend,
          llBtnArea, rlMain, rvSub, tvArea);
    }
    // Example: if llBtnArea is missing, id is R.id.llBtnArea, so the message names llBtnArea, and
    // rlMain, rvSub and tvArea are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
