/*
 * Inflates or binds the layout R.layout.item_user_row_review_comment_self_normal and exposes its
 * root LinearLayout with eleven children resolved by id, among them a Button, an ImageView and a
 * CirclePhoto. Both inflate overloads hand the inflated view to bind, which can also be called on
 * its own with a view obtained some other way. All fields are final and assigned only in the
 * private constructor, so the object is a fixed set of view references.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ItemUserRowReviewCommentSelfNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReply;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llReplyComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMeetupName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Reached only from bind. Five arguments are TextView (tvDate, tvMeetupName, tvMessage, tvName,
   * tvReply), so a reordering among them compiles but silently binds the wrong views.
   */
  private ItemUserRowReviewCommentSelfNormalBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReply, @NonNull ImageView ivOption, @NonNull CirclePhoto ivPhoto,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llReplyComment, @NonNull TextView tvDate,
      @NonNull TextView tvMeetupName, @NonNull TextView tvMessage, @NonNull TextView tvName,
      @NonNull TextView tvReply, @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.ivOption = ivOption;
    this.ivPhoto = ivPhoto;
    this.llInfo = llInfo;
    this.llReplyComment = llReplyComment;
    this.tvDate = tvDate;
    this.tvMeetupName = tvMeetupName;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.vipStatus = vipStatus;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so no parent layout params are generated for
   * the layout's root at inflation time.
   */
  @NonNull
  public static ItemUserRowReviewCommentSelfNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowReviewCommentSelfNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root. With true and a non-null parent,
    // LayoutInflater would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_user_row_review_comment_self_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: each id is checked in declaration order, and the first null lookup jumps past the
   * constructor call to the throw. Success requires all eleven children to be present and rootView
   * to be a LinearLayout.
   */
  @NonNull
  public static ItemUserRowReviewCommentSelfNormalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnReply;
      Button btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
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

      id = R.id.llReplyComment;
      LinearLayout llReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (llReplyComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMeetupName;
      TextView tvMeetupName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetupName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // The cast of rootView is the last step, so a missing child is reported before a wrong root
      // type.
      return new ItemUserRowReviewCommentSelfNormalBinding((LinearLayout) rootView, btnReply,
          ivOption, ivPhoto, llInfo, llReplyComment, tvDate, tvMeetupName, tvMessage, tvName,
          tvReply, vipStatus);
    }
    // Only reached after a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
