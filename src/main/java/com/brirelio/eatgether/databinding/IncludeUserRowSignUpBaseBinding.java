/*
 * Binds the include_user_row_sign_up_base layout: a LinearLayout root holding a CirclePhoto, a
 * MembershipStatusIconView, five text views and two nested LinearLayouts. inflate creates the tree
 * and calls bind. bind resolves the ten children one by one through findChildViewById and passes
 * them, in the same order, to the private constructor. Because the constructor is private, bind is
 * the only way to get an instance, and it never returns one with a missing view.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

public final class IncludeUserRowSignUpBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final TextView tvAliasId;

  @NonNull
  public final TextView tvAppendixGiftPoint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewbie;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvUnrestricted;

  @NonNull
  public final LinearLayout vHint;

  @NonNull
  public final LinearLayout vLabelBox;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  private IncludeUserRowSignUpBaseBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePhoto ivPhoto, @NonNull TextView tvAliasId,
      @NonNull TextView tvAppendixGiftPoint, @NonNull TextView tvName, @NonNull TextView tvNewbie,
      @NonNull TextView tvPopularity, @NonNull TextView tvUnrestricted,
      @NonNull LinearLayout vHint, @NonNull LinearLayout vLabelBox,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvAliasId = tvAliasId;
    this.tvAppendixGiftPoint = tvAppendixGiftPoint;
    this.tvName = tvName;
    this.tvNewbie = tvNewbie;
    this.tvPopularity = tvPopularity;
    this.tvUnrestricted = tvUnrestricted;
    this.vHint = vHint;
    this.vLabelBox = vLabelBox;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserRowSignUpBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserRowSignUpBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own LinearLayout. Passing true
    // to the inflater would return the parent instead, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.include_user_row_sign_up_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserRowSignUpBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      // findChildViewById is generic, so the view is cast to CirclePhoto at this assignment. A
      // view with this id but of another type throws ClassCastException instead of reaching the
      // missing-id path.
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvAliasId;
      TextView tvAliasId = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasId == null) {
        break missingId;
      }

      id = R.id.tvAppendixGiftPoint;
      TextView tvAppendixGiftPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAppendixGiftPoint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewbie;
      TextView tvNewbie = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbie == null) {
        break missingId;
      }

      id = R.id.tvPopularity;
      TextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.tvUnrestricted;
      TextView tvUnrestricted = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrestricted == null) {
        break missingId;
      }

      id = R.id.vHint;
      LinearLayout vHint = ViewBindings.findChildViewById(rootView, id);
      if (vHint == null) {
        break missingId;
      }

      id = R.id.vLabelBox;
      LinearLayout vLabelBox = ViewBindings.findChildViewById(rootView, id);
      if (vLabelBox == null) {
        break missingId;
      }

      // vipStatus is the last check, so when several views are absent, the exception names the
      // earliest one in this sequence; for example, tvName is reported before vHint.
      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Five of the arguments are
      // TextView, so swapping two of those would still compile but bind the wrong views.
      return new IncludeUserRowSignUpBaseBinding((LinearLayout) rootView, ivPhoto, tvAliasId,
          tvAppendixGiftPoint, tvName, tvNewbie, tvPopularity, tvUnrestricted, vHint, vLabelBox,
          vipStatus);
    }
    // getResourceName turns the numeric id into its full resource name, so the message carries a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
