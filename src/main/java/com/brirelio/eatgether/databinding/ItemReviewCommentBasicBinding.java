/*
 * Gives typed access to the eleven child views of the item_review_comment_basic layout under a
 * ConstraintLayout root: a CirclePhoto, eight TextViews, a nested ConstraintLayout vReply and a
 * MembershipStatusIconView. Both inflate overloads return through bind, which searches for each
 * child in a fixed order, the same as the constructor's parameters, and breaks to one shared error
 * path on the first miss, so only a complete set of views reaches the private constructor. The
 * binding keeps no state beyond these final references.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

public final class ItemReviewCommentBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from a successful lookup, so none is null on
   * a returned binding.
   */
  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final TextView tvAliasID;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvMeetup;

  @NonNull
  public final TextView tvMoreReview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyLabel;

  @NonNull
  public final TextView tvTimeStamp;

  /**
   * Typed as ConstraintLayout, so it is a container found by id just like the leaf views; bind
   * reaches it only after all nine earlier lookups succeed.
   */
  @NonNull
  public final ConstraintLayout vReply;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Parameter order must match the argument order in bind's return statement; since most are
   * TextViews, swapping two would still compile yet wire the wrong views.
   */
  private ItemReviewCommentBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePhoto ivPhoto, @NonNull TextView tvAliasID, @NonNull TextView tvComment,
      @NonNull TextView tvMeetup, @NonNull TextView tvMoreReview, @NonNull TextView tvName,
      @NonNull TextView tvReply, @NonNull TextView tvReplyLabel, @NonNull TextView tvTimeStamp,
      @NonNull ConstraintLayout vReply, @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvAliasID = tvAliasID;
    this.tvComment = tvComment;
    this.tvMeetup = tvMeetup;
    this.tvMoreReview = tvMoreReview;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvReplyLabel = tvReplyLabel;
    this.tvTimeStamp = tvTimeStamp;
    this.vReply = vReply;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewCommentBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewCommentBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the item's own root rather than parent,
    // which the cast to ConstraintLayout depends on.
    View root = inflater.inflate(R.layout.item_review_comment_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewCommentBasicBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed check jumps past the return to the error code below with id still naming that
    // lookup; e.g. if only vipStatus is absent, ten lookups succeed and the message names
    // R.id.vipStatus.
    missingId: {
      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvAliasID;
      TextView tvAliasID = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasID == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvMeetup;
      TextView tvMeetup = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetup == null) {
        break missingId;
      }

      id = R.id.tvMoreReview;
      TextView tvMoreReview = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreReview == null) {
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

      id = R.id.tvReplyLabel;
      TextView tvReplyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      TextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.vReply;
      ConstraintLayout vReply = ViewBindings.findChildViewById(rootView, id);
      if (vReply == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      return new ItemReviewCommentBasicBinding((ConstraintLayout) rootView, ivPhoto, tvAliasID,
          tvComment, tvMeetup, tvMoreReview, tvName, tvReply, tvReplyLabel, tvTimeStamp, vReply,
          vipStatus);
    }
    // Reached only through a break, so id is always one of the lookups above; getResourceName
    // resolves it through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
