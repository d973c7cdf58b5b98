/*
 * Binds item_user_row, a LinearLayout root with a Button, a CirclePhoto, three SkeletonTextView
 * texts and a MembershipStatusIconView. inflate creates the views and calls bind. bind resolves
 * all six children in field order. It either returns a holder whose public fields are all non-null
 * or throws, naming the first id it could not find. The holder keeps no state beyond these
 * references.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemUserRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final SkeletonTextView tvName;

  @NonNull
  public final SkeletonTextView tvPlaceAge;

  @NonNull
  public final SkeletonTextView tvPopularity;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemUserRowBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckout,
      @NonNull CirclePhoto ivPhoto, @NonNull SkeletonTextView tvName,
      @NonNull SkeletonTextView tvPlaceAge, @NonNull SkeletonTextView tvPopularity,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.ivPhoto = ivPhoto;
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
  public static ItemUserRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut that leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true, LayoutInflater.inflate returns parent rather than the new view, so attach
    // stays off here and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_user_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRowBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Six checks run in this order: btnCheckout, ivPhoto, tvName, tvPlaceAge, tvPopularity,
    // vipStatus; reordering them changes which id a broken layout reports.
    missingId: {
      id = R.id.btnCheckout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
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

      // vipStatus is checked last, so it is reported only when the five views before it were all
      // found.
      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      return new ItemUserRowBinding((LinearLayout) rootView, btnCheckout, ivPhoto, tvName,
          tvPlaceAge, tvPopularity, vipStatus);
    }
    // Resolving the name uses the root's Resources, so the message shows a name like
    // package:id/vipStatus rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
