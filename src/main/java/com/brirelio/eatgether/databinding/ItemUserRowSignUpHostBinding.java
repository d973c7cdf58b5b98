/*
 * Binds the layout R.layout.item_user_row_sign_up_host, giving typed access to its root
 * LinearLayout and thirteen children: a CirclePhoto, two ImageViews, three LinearLayouts, five
 * SkeletonTextViews, one TextView and a MembershipStatusIconView. The inflate overloads create the
 * view tree and pass it to bind, which resolves every child by id and either builds the immutable
 * holder or throws. Callers that already have the inflated view can go straight to bind.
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

public final class ItemUserRowSignUpHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final ImageView ivStealth;

  @NonNull
  public final ImageView ivWine;

  @NonNull
  public final LinearLayout llAllow;

  @NonNull
  public final LinearLayout llDonate;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Declared as SkeletonTextView, unlike tvWine, so the view under this id has to be of that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final SkeletonTextView tvComment;

  @NonNull
  public final SkeletonTextView tvDate;

  @NonNull
  public final SkeletonTextView tvName;

  @NonNull
  public final SkeletonTextView tvPlaceAge;

  @NonNull
  public final SkeletonTextView tvPopularity;

  /**
   * A plain TextView, the only text field here not typed as SkeletonTextView.
   */
  @NonNull
  public final TextView tvWine;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Private. Its long run of same-typed parameters (three LinearLayouts, five SkeletonTextViews,
   * two ImageViews) means an order slip between bind and here still compiles.
   */
  private ItemUserRowSignUpHostBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePhoto ivPhoto, @NonNull ImageView ivStealth, @NonNull ImageView ivWine,
      @NonNull LinearLayout llAllow, @NonNull LinearLayout llDonate, @NonNull LinearLayout llInfo,
      @NonNull SkeletonTextView tvComment, @NonNull SkeletonTextView tvDate,
      @NonNull SkeletonTextView tvName, @NonNull SkeletonTextView tvPlaceAge,
      @NonNull SkeletonTextView tvPopularity, @NonNull TextView tvWine,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivStealth = ivStealth;
    this.ivWine = ivWine;
    this.llAllow = llAllow;
    this.llDonate = llDonate;
    this.llInfo = llInfo;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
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
  public static ItemUserRowSignUpHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowSignUpHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is this layout's root, not parent. parent
    // only shapes layout params and may be null.
    View root = inflater.inflate(R.layout.item_user_row_sign_up_host, parent, false);
    // Manual attach; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the thirteen ids in field order and stops at the first absent one. A found view of a
   * different class than the local's type, such as a plain TextView under tvComment, fails with
   * ClassCastException at that assignment rather than reaching the error below.
   */
  @NonNull
  public static ItemUserRowSignUpHostBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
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

      id = R.id.llAllow;
      LinearLayout llAllow = ViewBindings.findChildViewById(rootView, id);
      if (llAllow == null) {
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

      id = R.id.tvComment;
      SkeletonTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      SkeletonTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // Reached only when all thirteen lookups succeeded; rootView must be a LinearLayout for this
      // cast.
      return new ItemUserRowSignUpHostBinding((LinearLayout) rootView, ivPhoto, ivStealth, ivWine,
          llAllow, llDonate, llInfo, tvComment, tvDate, tvName, tvPlaceAge, tvPopularity, tvWine,
          vipStatus);
    }
    // id is the first unresolved child, e.g. ivWine if ivPhoto and ivStealth were found but ivWine
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
