/*
 * Gives typed access to the item_user_row_visitor layout: a CirclePhoto, three SkeletonTextViews
 * and a MembershipStatusIconView under a LinearLayout root. The inflate overloads create the tree
 * and hand its root to bind. Bind looks up each child by id in a fixed order and returns the
 * holder only when all five exist; otherwise it throws with the missing id's name. Because each
 * reference is found once, callers can keep the holder with its row and update the views without
 * searching the tree again.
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

public final class ItemUserRowVisitorBinding implements ViewBinding {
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
   * Private, so the only way to get an instance is through bind, after all five children have been
   * found.
   */
  private ItemUserRowVisitorBinding(@NonNull LinearLayout rootView, @NonNull CirclePhoto ivPhoto,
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
  public static ItemUserRowVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the XML root are not resolved against any
    // container, and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root view itself is returned. When attachToParent is true
    // it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_row_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRowVisitorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing child. For
    // example, if ivPhoto is found but tvHint is not, id holds R.id.tvHint and the later lookups
    // never run.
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

      return new ItemUserRowVisitorBinding((LinearLayout) rootView, ivPhoto, tvHint, tvName,
          tvPlaceAge, vipStatus);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:type/entry name, so the message ends in id/tvHint for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
