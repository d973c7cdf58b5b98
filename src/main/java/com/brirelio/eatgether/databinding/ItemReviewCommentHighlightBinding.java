/*
 * Binds the item_review_comment_highlight layout: an avatar, pushpin icon, name, alias, comment,
 * pin amount and timestamp labels, and a membership status icon. bind resolves the children by id
 * in a fixed order and throws on the first one absent, while the box field is not looked up at all
 * but is the root itself. Construction either yields every field non-null or fails.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemReviewCommentHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final ImageView ivPushpin;

  @NonNull
  public final TextView tvAliasID;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinAmount;

  @NonNull
  public final TextView tvTimeStamp;

  /**
   * Same object as rootView, since bind reuses the root as the box, so vBox and getRoot return one
   * view.
   */
  @NonNull
  public final ConstraintLayout vBox;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  private ItemReviewCommentHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePhoto ivPhoto, @NonNull ImageView ivPushpin, @NonNull TextView tvAliasID,
      @NonNull TextView tvComment, @NonNull TextView tvName, @NonNull TextView tvPinAmount,
      @NonNull TextView tvTimeStamp, @NonNull ConstraintLayout vBox,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPushpin = ivPushpin;
    this.tvAliasID = tvAliasID;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvPinAmount = tvPinAmount;
    this.tvTimeStamp = tvTimeStamp;
    this.vBox = vBox;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewCommentHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewCommentHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_review_comment_highlight, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewCommentHighlightBinding bind(@NonNull View rootView) {
    // After a break, id names the first missing view; e.g. a layout lacking tvPinAmount stops here
    // before tvTimeStamp and vipStatus are searched.
    int id;
    missingId: {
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

      id = R.id.tvPinAmount;
      TextView tvPinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPinAmount == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      TextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      // No lookup: the root is reused as vBox, so this step cannot break out, and a root that is
      // not a ConstraintLayout throws ClassCastException here, before vipStatus is searched.
      ConstraintLayout vBox = (ConstraintLayout) rootView;

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // rootView and vBox are passed as the same reference.
      return new ItemReviewCommentHighlightBinding((ConstraintLayout) rootView, ivPhoto, ivPushpin,
          tvAliasID, tvComment, tvName, tvPinAmount, tvTimeStamp, vBox, vipStatus);
    }
    // getResourceName turns the id into a readable name, and throws Resources.NotFoundException if
    // the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
