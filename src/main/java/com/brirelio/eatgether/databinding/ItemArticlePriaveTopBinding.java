/*
 * Connects the item_article_priave_top layout to typed fields for its user row, photo, mask, lock
 * and title views. inflate loads the layout and hands its root to bind, which searches the root's
 * descendants for each required ID in turn. bind either returns a fully populated holder or throws
 * a NullPointerException that names the first ID it could not find. The root must be a
 * ConstraintLayout and also serves as clMain, so getRoot and clMain return the same object.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

/**
 * Keeps one non-null reference per required view; there is no setter, so the references stay fixed
 * after bind.
 */
public final class ItemArticlePriaveTopBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same ConstraintLayout that bind also stores as clMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivLockedWine;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final ImageView ivPostMain;

  @NonNull
  public final RelativeLayout rlUserPhoto;

  @NonNull
  public final AppCompatTextView tvLockedWine;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Only bind calls this, after confirming that all eleven child lookups succeeded.
   */
  private ItemArticlePriaveTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clUser,
      @NonNull ImageView ivLockedWine, @NonNull ImageView ivMask, @NonNull CirclePhoto ivPhoto,
      @NonNull ImageView ivPostMain, @NonNull RelativeLayout rlUserPhoto,
      @NonNull AppCompatTextView tvLockedWine, @NonNull TextView tvPostTitle,
      @NonNull TextView tvUserName, @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clUser = clUser;
    this.ivLockedWine = ivLockedWine;
    this.ivMask = ivMask;
    this.ivPhoto = ivPhoto;
    this.ivPostMain = ivPostMain;
    this.rlUserPhoto = rlUserPhoto;
    this.tvLockedWine = tvLockedWine;
    this.tvPostTitle = tvPostTitle;
    this.tvUserName = tvUserName;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlePriaveTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlePriaveTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach; the parent only supplies
    // layout params, and the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_article_priave_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlePriaveTopBinding bind(@NonNull View rootView) {
    // clMain is the root rather than a searched child, so a root of another type throws a
    // ClassCastException before any lookup runs.
    ConstraintLayout clMain = (ConstraintLayout) rootView;
    int id;
    // id is overwritten just before each search, so when a lookup returns null and breaks out, it
    // still holds the failed ID. For example, with clUser and ivLockedWine present but ivMask
    // absent, the exception names ivMask and the remaining seven lookups never run.
    missingId: {
      id = R.id.clUser;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.ivLockedWine;
      ImageView ivLockedWine = ViewBindings.findChildViewById(rootView, id);
      if (ivLockedWine == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPostMain;
      ImageView ivPostMain = ViewBindings.findChildViewById(rootView, id);
      if (ivPostMain == null) {
        break missingId;
      }

      id = R.id.rlUserPhoto;
      RelativeLayout rlUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlUserPhoto == null) {
        break missingId;
      }

      id = R.id.tvLockedWine;
      AppCompatTextView tvLockedWine = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedWine == null) {
        break missingId;
      }

      id = R.id.tvPostTitle;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // Reached only when every lookup in the block has produced a non-null view.
      return new ItemArticlePriaveTopBinding((ConstraintLayout) rootView, clMain, clUser,
          ivLockedWine, ivMask, ivPhoto, ivPostMain, rlUserPhoto, tvLockedWine, tvPostTitle,
          tvUserName, vipStatus);
    }
    // The resource name, e.g. "com.brirelio.eatgether:id/vipStatus", makes the missing view
    // identifiable in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
