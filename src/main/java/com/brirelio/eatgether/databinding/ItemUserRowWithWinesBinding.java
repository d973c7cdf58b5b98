/*
 * Gives typed access to the item_user_row_with_wines layout: ten children under a LinearLayout
 * root, including two inner LinearLayouts, llDonate and llInfo. The inflate overloads create the
 * tree and call bind, which finds each child by id and builds the holder only when all ten were
 * found. Lookups search below the root rather than only its direct children, so a view nested
 * inside llDonate or llInfo is still bound to its own field alongside its container. When any
 * child is missing, bind throws and names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemUserRowWithWinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final ImageView ivStealth;

  @NonNull
  public final ImageView ivWine;

  /**
   * A container held separately from the views inside it, so callers can act on the whole group;
   * any views it holds are also bound to their own fields.
   */
  @NonNull
  public final LinearLayout llDonate;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final SkeletonTextView tvName;

  @NonNull
  public final SkeletonTextView tvPlaceAge;

  @NonNull
  public final SkeletonTextView tvPopularity;

  @NonNull
  public final TextView tvWine;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Private, so every instance comes from bind with all ten references present.
   */
  private ItemUserRowWithWinesBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePhoto ivPhoto, @NonNull ImageView ivStealth, @NonNull ImageView ivWine,
      @NonNull LinearLayout llDonate, @NonNull LinearLayout llInfo,
      @NonNull SkeletonTextView tvName, @NonNull SkeletonTextView tvPlaceAge,
      @NonNull SkeletonTextView tvPopularity, @NonNull TextView tvWine,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivStealth = ivStealth;
    this.ivWine = ivWine;
    this.llDonate = llDonate;
    this.llInfo = llInfo;
    this.tvName = tvName;
    this.tvPlaceAge = tvPlaceAge;
    this.tvPopularity = tvPopularity;
    this.tvWine = tvWine;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRowWithWinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row stays detached and its root's XML layout attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowWithWinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the row's own root, which bind needs.
    // When attachToParent is true, the row is added below, and that requires the parent argument.
    View root = inflater.inflate(R.layout.item_user_row_with_wines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRowWithWinesBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in the order of the fields, from ivPhoto to vipStatus, and id is set
    // before each one. On the first null, the block is left with id still holding that view's id.
    // For example, a layout without llInfo fails at the fifth step, and tvName and the later views
    // are never searched.
    missingId: {
      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivStealth;
      ImageView ivStealth = ViewBindings.findChildViewById(rootView, id);
      if (ivStealth == null) {
        break missingId;
      }

      id = R.id.ivWine;
      ImageView ivWine = ViewBindings.findChildViewById(rootView, id);
      if (ivWine == null) {
        break missingId;
      }

      id = R.id.llDonate;
      LinearLayout llDonate = ViewBindings.findChildViewById(rootView, id);
      if (llDonate == null) {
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

      id = R.id.tvWine;
      TextView tvWine = ViewBindings.findChildViewById(rootView, id);
      if (tvWine == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemUserRowWithWinesBinding((LinearLayout) rootView, ivPhoto, ivStealth, ivWine,
          llDonate, llInfo, tvName, tvPlaceAge, tvPopularity, tvWine, vipStatus);
    }
    // Only a break reaches this point. getResourceName gives the id's package:type/entry name, so
    // a missing llInfo shows up as a name ending in id/llInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
