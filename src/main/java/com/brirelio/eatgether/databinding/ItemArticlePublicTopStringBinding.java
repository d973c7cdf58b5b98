/*
 * Wraps one inflated row layout and holds typed references to its views, so callers read fields
 * instead of repeating view lookups. Either inflate overload builds the view tree and hands it to
 * bind, which looks up every required child by id and throws if any is absent. Only bind calls the
 * private constructor. The root doubles as clMain, so getRoot and clMain return the same
 * ConstraintLayout, and every field is set once and never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

public final class ItemArticlePublicTopStringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final ImageView ivPostMain;

  @NonNull
  public final RelativeLayout rlUserPhoto;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup below has
   * succeeded.
   */
  private ItemArticlePublicTopStringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clUser, @NonNull ImageView ivMask,
      @NonNull CirclePhoto ivPhoto, @NonNull ImageView ivPostMain,
      @NonNull RelativeLayout rlUserPhoto, @NonNull TextView tvPostTitle,
      @NonNull TextView tvUserName, @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clUser = clUser;
    this.ivMask = ivMask;
    this.ivPhoto = ivPhoto;
    this.ivPostMain = ivPostMain;
    this.rlUserPhoto = rlUserPhoto;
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
  public static ItemArticlePublicTopStringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlePublicTopStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params;
    // attaching happens separately below, and a true flag needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.item_article_public_top_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlePublicTopStringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clMain, and this cast runs first, so a root that is not a
      // ConstraintLayout fails before any child id is checked.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Each step stores the id before the lookup, so when a lookup fails the break leaves id
      // holding exactly that view's id for the error message.
      id = R.id.clUser;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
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

      return new ItemArticlePublicTopStringBinding((ConstraintLayout) rootView, clMain, clUser,
          ivMask, ivPhoto, ivPostMain, rlUserPhoto, tvPostTitle, tvUserName, vipStatus);
    }
    // Reached only through a break; turns the failed id into its resource name, so the exception
    // reads, for example, Missing required view with ID: com.brirelio.eatgether:id/tvUserName when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
