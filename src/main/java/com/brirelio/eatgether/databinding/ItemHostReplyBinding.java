/*
 * Binds the item_host_reply layout, a ConstraintLayout root with six required children: an
 * ImageView, a CirclePhoto, two TextViews, a LinearLayout and a MembershipStatusIconView. inflate
 * produces the view tree and calls bind. bind looks up the six ids in declaration order, then
 * creates the holder or throws a NullPointerException naming the first missing id. The custom view
 * types come from the customView package, and bind checks them by cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

public final class ItemHostReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBubbleSub;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final LinearLayout vMsg;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  private ItemHostReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBubbleSub, @NonNull CirclePhoto ivPhoto, @NonNull TextView tvDate,
      @NonNull TextView tvMsg, @NonNull LinearLayout vMsg,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivBubbleSub = ivBubbleSub;
    this.ivPhoto = ivPhoto;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.vMsg = vMsg;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHostReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the branch below does it instead; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_host_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The six lookups run in the order ivBubbleSub, ivPhoto, tvDate, tvMsg, vMsg, vipStatus, with
    // id reset before each one; if only vMsg and vipStatus are missing, the exception names vMsg.
    missingId: {
      id = R.id.ivBubbleSub;
      ImageView ivBubbleSub = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleSub == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // The assignment to CirclePhoto casts the result, so a different view class under this id
      // throws a ClassCastException here, not the missing-view exception.
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.vMsg;
      LinearLayout vMsg = ViewBindings.findChildViewById(rootView, id);
      if (vMsg == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      // As with ivPhoto, the declared MembershipStatusIconView type is enforced by the cast on
      // this assignment.
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // Runs only when all six children were found; the root itself must be a ConstraintLayout.
      return new ItemHostReplyBinding((ConstraintLayout) rootView, ivBubbleSub, ivPhoto, tvDate,
          tvMsg, vMsg, vipStatus);
    }
    // Converts the id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
