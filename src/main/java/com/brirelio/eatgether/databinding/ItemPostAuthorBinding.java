/*
 * Binds item_post_author, a LinearLayout holding the author's photo as a CirclePhoto, the name and
 * timestamp as SkeletonTextViews, and a MembershipStatusIconView. inflate creates the view tree,
 * and bind resolves the four children by id in a fixed order, giving up at the first one that is
 * missing. The binding keeps the root private behind getRoot and exposes the four children as
 * final public fields set once in the private constructor.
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

public final class ItemPostAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final SkeletonTextView tvName;

  @NonNull
  public final SkeletonTextView tvTimeStamp;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  private ItemPostAuthorBinding(@NonNull LinearLayout rootView, @NonNull CirclePhoto ivPhoto,
      @NonNull SkeletonTextView tvName, @NonNull SkeletonTextView tvTimeStamp,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvTimeStamp = tvTimeStamp;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attachment happens below. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_post_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostAuthorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // The order is ivPhoto, tvName, tvTimeStamp, then vipStatus. If, say, tvTimeStamp is absent,
    // id is left at R.id.tvTimeStamp, vipStatus is never searched, and the message names
    // tvTimeStamp.
    missingId: {
      id = R.id.ivPhoto;
      // findChildViewById is generic, so its result is cast to the variable's declared type. A
      // view with this id that is not a CirclePhoto throws ClassCastException here rather than
      // returning null.
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvName;
      SkeletonTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      SkeletonTextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // This succeeds only when the inflated root is a LinearLayout, matching the type getRoot
      // returns.
      return new ItemPostAuthorBinding((LinearLayout) rootView, ivPhoto, tvName, tvTimeStamp,
          vipStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
