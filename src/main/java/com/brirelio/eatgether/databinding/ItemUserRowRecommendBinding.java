/*
 * Binds one inflated recommendation row: a checkout button, a photo, an info block, three text
 * fields and a membership icon, each reachable as a final field. inflate builds the row from its
 * layout resource and delegates to bind; bind can also wrap a root inflated elsewhere. Every child
 * must exist under the root, or bind throws before an instance is created, so users of the fields
 * need no null checks. The row's state lives in the views themselves; this class only keeps the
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

public final class ItemUserRowRecommendBinding implements ViewBinding {
  /**
   * Root of the row as found by bind; callers add it to a container or hand it to a list adapter
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckout;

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

  private ItemUserRowRecommendBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckout,
      @NonNull CirclePhoto ivPhoto, @NonNull LinearLayout llInfo, @NonNull SkeletonTextView tvName,
      @NonNull SkeletonTextView tvPlaceAge, @NonNull SkeletonTextView tvPopularity,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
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
  public static ItemUserRowRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller must add the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_row_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRowRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The button is looked up first; if it is missing, the error names btnCheckout and none of
      // the other six views are searched.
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

      // Reached only when all seven children were found; the cast requires the root itself to be a
      // LinearLayout, otherwise ClassCastException is thrown instead.
      return new ItemUserRowRecommendBinding((LinearLayout) rootView, btnCheckout, ivPhoto, llInfo,
          tvName, tvPlaceAge, tvPopularity, vipStatus);
    }
    // The message carries the full resource name of the first missing id; for example, a layout
    // lacking vipStatus yields one ending in id/vipStatus after the six earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
