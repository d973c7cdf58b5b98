/*
 * Wraps one inflated profile row and exposes its seven child views (photo, option icon, info
 * block, three text fields and a membership icon) as final fields. A caller gets an instance
 * either by inflating the row layout or by passing an existing root to bind. bind looks up every
 * child under that root before the constructor runs, so a returned binding never holds a null
 * view. Fields are fixed after construction, so one binding serves a single row view for as long
 * as it lives.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemUserRowProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final SkeletonTextView tvName;

  @NonNull
  public final SkeletonTextView tvPlaceAge;

  @NonNull
  public final SkeletonTextView tvPopularity;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  private ItemUserRowProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOption,
      @NonNull CirclePhoto ivPhoto, @NonNull LinearLayout llInfo, @NonNull SkeletonTextView tvName,
      @NonNull SkeletonTextView tvPlaceAge, @NonNull SkeletonTextView tvPopularity,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.ivPhoto = ivPhoto;
    this.llInfo = llInfo;
    this.tvName = tvName;
    this.tvPlaceAge = tvPlaceAge;
    this.tvPopularity = tvPopularity;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRowProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container, for example when the view is added by hand
    // later; the root then has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so inflation never attaches; the manual
    // addView below does it afterwards. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_user_row_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRowProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in a fixed order, ivOption first and vipStatus last; the first one
      // missing decides the error message, and the lookups after it are skipped.
      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      SkeletonTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlaceAge;
      SkeletonTextView tvPlaceAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceAge == null) {
        break missingId;
      }

      id = R.id.tvPopularity;
      SkeletonTextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // Runs only once all seven lookups succeed; if the root is not a LinearLayout, the cast
      // throws ClassCastException rather than the missing-view error below.
      return new ItemUserRowProfileBinding((LinearLayout) rootView, ivOption, ivPhoto, llInfo,
          tvName, tvPlaceAge, tvPopularity, vipStatus);
    }
    // id still holds the failed lookup; getResourceName turns it into a readable name, for example
    // one ending in id/tvPopularity when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
