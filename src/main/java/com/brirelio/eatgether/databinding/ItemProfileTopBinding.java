/*
 * Collects nine required children of the item_profile_top layout, six ImageViews and three custom
 * views, under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind
 * searches the ids in field order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id. The binding only holds references, and every
 * field is final once built.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AnimePlusGiftPoint;
import com.brirelio.eatgether.customView.AnimePlusPopularity;
import com.brirelio.eatgether.customView.AnimePlusWines;

public final class ItemProfileTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView ivGiftPoint;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView ivPopularity;

  @NonNull
  public final ImageView ivWines;

  @NonNull
  public final AnimePlusGiftPoint tvGiftPoint;

  @NonNull
  public final AnimePlusPopularity tvPopularity;

  @NonNull
  public final AnimePlusWines tvWines;

  private ItemProfileTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEditProfile, @NonNull ImageView ivGiftPoint, @NonNull ImageView ivOption,
      @NonNull ImageView ivPopularity, @NonNull ImageView ivWines,
      @NonNull AnimePlusGiftPoint tvGiftPoint, @NonNull AnimePlusPopularity tvPopularity,
      @NonNull AnimePlusWines tvWines) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEditProfile = ivEditProfile;
    this.ivGiftPoint = ivGiftPoint;
    this.ivOption = ivOption;
    this.ivPopularity = ivPopularity;
    this.ivWines = ivWines;
    this.tvGiftPoint = tvGiftPoint;
    this.tvPopularity = tvPopularity;
    this.tvWines = tvWines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the ConstraintLayout root rather than
    // the parent. Attaching happens once, through addView, and only when attachToParent is true
    // and parent is non-null.
    View root = inflater.inflate(R.layout.item_profile_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileTopBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order, ivBack through tvWines, with id reassigned before each. If
    // ivOption is absent, for example, the block exits with id equal to R.id.ivOption and the last
    // five views are never searched.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEditProfile;
      ImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.ivGiftPoint;
      ImageView ivGiftPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPoint == null) {
        break missingId;
      }

      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.ivPopularity;
      ImageView ivPopularity = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularity == null) {
        break missingId;
      }

      id = R.id.ivWines;
      ImageView ivWines = ViewBindings.findChildViewById(rootView, id);
      if (ivWines == null) {
        break missingId;
      }

      id = R.id.tvGiftPoint;
      // findChildViewById is generic, so assigning its result to AnimePlusGiftPoint casts the
      // found view. It throws ClassCastException if the id belongs to a view of another type.
      AnimePlusGiftPoint tvGiftPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPoint == null) {
        break missingId;
      }

      id = R.id.tvPopularity;
      AnimePlusPopularity tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.tvWines;
      AnimePlusWines tvWines = ViewBindings.findChildViewById(rootView, id);
      if (tvWines == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Because the six ImageViews share a type, a
      // reordering would compile yet wire the wrong views.
      return new ItemProfileTopBinding((ConstraintLayout) rootView, ivBack, ivEditProfile,
          ivGiftPoint, ivOption, ivPopularity, ivWines, tvGiftPoint, tvPopularity, tvWines);
    }
    // The resource name of the first missing id, for example package:id/tvWines, becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
