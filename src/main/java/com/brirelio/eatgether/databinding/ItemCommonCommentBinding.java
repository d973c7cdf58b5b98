/*
 * Binds item_common_comment, a LinearLayout root with seven required children: an ImageView, a
 * CirclePhoto, four TextViews and a MembershipStatusIconView. inflate creates the root and hands
 * it to bind. bind looks the children up one at a time and breaks to a single throw at the first
 * absent one. The private constructor runs only after every lookup succeeds, so callers can use
 * any field without null checks.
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

public final class ItemCommonCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvTimeLike;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  private ItemCommonCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOption,
      @NonNull CirclePhoto ivPhoto, @NonNull TextView tvComment, @NonNull TextView tvName,
      @NonNull TextView tvReplay, @NonNull TextView tvTimeLike,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.ivPhoto = ivPhoto;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvReplay = tvReplay;
    this.tvTimeLike = tvTimeLike;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_comment, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child. It needs parent to be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonCommentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups follow field order. A layout missing tvName and vipStatus fails at tvName, after
    // ivOption, ivPhoto and tvComment were found, and the exception names only tvName.
    missingId: {
      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // The lookup result is cast to CirclePhoto on assignment. A view of another class at
      // R.id.ivPhoto throws ClassCastException here instead of breaking out, and vipStatus below
      // behaves the same way.
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReplay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tvTimeLike;
      TextView tvTimeLike = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLike == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // Arguments follow constructor order, which matches field order, and every one is non-null
      // at this point.
      return new ItemCommonCommentBinding((LinearLayout) rootView, ivOption, ivPhoto, tvComment,
          tvName, tvReplay, tvTimeLike, vipStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
