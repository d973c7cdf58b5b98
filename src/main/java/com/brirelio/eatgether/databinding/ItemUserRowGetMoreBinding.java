/*
 * Binds item_user_row_get_more: a LinearLayout root with a CirclePhoto, three SkeletonTextView
 * fields and a MembershipStatusIconView. inflate builds the tree without attaching and calls bind.
 * bind looks up the five children in field order and constructs a holder only if every lookup
 * succeeds; otherwise it throws with the first missing id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemUserRowGetMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final SkeletonTextView tvHint;

  @NonNull
  public final SkeletonTextView tvName;

  @NonNull
  public final SkeletonTextView tvPlaceAge;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Each argument is already known to be non-null here, because bind checks it before this call.
   */
  private ItemUserRowGetMoreBinding(@NonNull LinearLayout rootView, @NonNull CirclePhoto ivPhoto,
      @NonNull SkeletonTextView tvHint, @NonNull SkeletonTextView tvName,
      @NonNull SkeletonTextView tvPlaceAge, @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPlaceAge = tvPlaceAge;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRowGetMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the root is created detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowGetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_row_get_more, parent, false);
    // This manual addView takes the place of inflater attachment, which would return parent
    // instead of this root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRowGetMoreBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Example: with ivPhoto and tvHint present and tvName missing, the block breaks at the third
    // check and id holds R.id.tvName.
    missingId: {
      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvHint;
      SkeletonTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // Reached only after all five checks; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ItemUserRowGetMoreBinding((LinearLayout) rootView, ivPhoto, tvHint, tvName,
          tvPlaceAge, vipStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout lacking a required view fails at bind time
    // rather than on later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
