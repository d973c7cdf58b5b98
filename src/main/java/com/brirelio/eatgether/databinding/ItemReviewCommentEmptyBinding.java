/*
 * Holds references to the views of the item_review_comment_empty layout, where most text slots are
 * SkeletonTextView rather than plain TextView, next to an avatar, one plain TextView and a
 * LinearLayout reply container. The inflate overloads build the view tree and hand its root to
 * bind, which locates all eight children by id and builds the binding only if every one is
 * present. Unlike the editing binding, it exposes no input field, pushpin or confirm and cancel
 * labels.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemReviewCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final SkeletonTextView tvAliasID;

  @NonNull
  public final SkeletonTextView tvComment;

  @NonNull
  public final TextView tvMeetup;

  @NonNull
  public final SkeletonTextView tvName;

  @NonNull
  public final SkeletonTextView tvReply;

  @NonNull
  public final SkeletonTextView tvTimeStamp;

  /**
   * Here the reply container is a LinearLayout, whereas the editing binding's vReply is a
   * ConstraintLayout, so code shared between the two must not assume one type.
   */
  @NonNull
  public final LinearLayout vReply;

  private ItemReviewCommentEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePhoto ivPhoto, @NonNull SkeletonTextView tvAliasID,
      @NonNull SkeletonTextView tvComment, @NonNull TextView tvMeetup,
      @NonNull SkeletonTextView tvName, @NonNull SkeletonTextView tvReply,
      @NonNull SkeletonTextView tvTimeStamp, @NonNull LinearLayout vReply) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvAliasID = tvAliasID;
    this.tvComment = tvComment;
    this.tvMeetup = tvMeetup;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTimeStamp = tvTimeStamp;
    this.vReply = vReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, which bind later casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_review_comment_empty, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewCommentEmptyBinding bind(@NonNull View rootView) {
    // After a break, id holds the first missing view; e.g. an absent tvComment stops the search
    // before tvMeetup and the exception names tvComment.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvAliasID;
      // The result is assigned to a SkeletonTextView, so a different view class under this id
      // throws ClassCastException instead of breaking out.
      SkeletonTextView tvAliasID = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasID == null) {
        break missingId;
      }

      id = R.id.tvComment;
      SkeletonTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvMeetup;
      TextView tvMeetup = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetup == null) {
        break missingId;
      }

      id = R.id.tvName;
      SkeletonTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReply;
      SkeletonTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      SkeletonTextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.vReply;
      LinearLayout vReply = ViewBindings.findChildViewById(rootView, id);
      if (vReply == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemReviewCommentEmptyBinding((ConstraintLayout) rootView, ivPhoto, tvAliasID,
          tvComment, tvMeetup, tvName, tvReply, tvTimeStamp, vReply);
    }
    // Converts the int id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
