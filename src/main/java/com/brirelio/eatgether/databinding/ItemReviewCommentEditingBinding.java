/*
 * Wraps the inflated item_review_comment_editing layout, holding direct references to its reply
 * editor, avatar, pushpin, text labels, reply container and membership icon so callers avoid
 * repeated view lookups. Both inflate overloads build the view tree and pass its root to bind, and
 * bind can also be called on a view that already holds this layout. bind finds each required child
 * by id and either returns a binding with every field filled or throws, so no public field is null
 * once construction succeeds. The instance holds nothing beyond these final references.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

public final class ItemReviewCommentEditingBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot, whose return type is
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final ImageView ivPushpin;

  @NonNull
  public final TextView tvAliasID;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvConfirm;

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
   * Reply container found as a descendant of the root; it is a separate ConstraintLayout from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout vReply;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  private ItemReviewCommentEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etReply, @NonNull CirclePhoto ivPhoto, @NonNull ImageView ivPushpin,
      @NonNull TextView tvAliasID, @NonNull TextView tvCancel, @NonNull TextView tvComment,
      @NonNull TextView tvConfirm, @NonNull TextView tvMeetup, @NonNull TextView tvMoreReview,
      @NonNull TextView tvName, @NonNull TextView tvReply, @NonNull TextView tvReplyLabel,
      @NonNull TextView tvTimeStamp, @NonNull ConstraintLayout vReply,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.ivPhoto = ivPhoto;
    this.ivPushpin = ivPushpin;
    this.tvAliasID = tvAliasID;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvConfirm = tvConfirm;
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
  public static ItemReviewCommentEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML root's layout_ attributes have no container to produce layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewCommentEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached because inflate with attachment returns the parent instead of this
    // layout's root, and bind needs the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_review_comment_editing, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewCommentEditingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the first missing
    // id; e.g. if tvCancel is absent the search stops at R.id.tvCancel, tvComment onward are never
    // searched, and the exception names tvCancel.
    int id;
    missingId: {
      id = R.id.etReply;
      // findChildViewById searches below rootView, so this order only decides which missing view
      // gets reported, not which views are found.
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPushpin;
      ImageView ivPushpin = ViewBindings.findChildViewById(rootView, id);
      if (ivPushpin == null) {
        break missingId;
      }

      id = R.id.tvAliasID;
      TextView tvAliasID = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasID == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException after all lookups succeed.
      return new ItemReviewCommentEditingBinding((ConstraintLayout) rootView, etReply, ivPhoto,
          ivPushpin, tvAliasID, tvCancel, tvComment, tvConfirm, tvMeetup, tvMoreReview, tvName,
          tvReply, tvReplyLabel, tvTimeStamp, vReply, vipStatus);
    }
    // Names the view by its full resource name, e.g. "com.brirelio.eatgether:id/tvName", rather than
    // the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a missing view surfaces at bind time rather than as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
