/*
 * Binds the view_inner_comment_bottom_v7 layout, rooted at a ConstraintLayout, to final fields for
 * its seven child views. Callers either inflate, which builds the tree and then binds it, or call
 * bind on a tree they already hold. Both paths end in the private constructor with every field
 * non-null. A child absent from the tree makes bind throw an exception naming its ID.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewInnerCommentBottomV7Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the exact view bind received, so adding it to a container
   * shows every bound child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final TextView tvCommentAmount;

  @NonNull
  public final TextView tvLikeAmount;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvToComment;

  @NonNull
  public final LinearLayout vAmount;

  @NonNull
  public final ImageView vUserDisplay;

  /**
   * Private, so the only way to obtain an instance is through bind's full set of successful
   * lookups.
   */
  private ViewInnerCommentBottomV7Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivPhoto, @NonNull TextView tvCommentAmount,
      @NonNull TextView tvLikeAmount, @NonNull TextView tvMessage, @NonNull TextView tvToComment,
      @NonNull LinearLayout vAmount, @NonNull ImageView vUserDisplay) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvCommentAmount = tvCommentAmount;
    this.tvLikeAmount = tvLikeAmount;
    this.tvMessage = tvMessage;
    this.tvToComment = tvToComment;
    this.vAmount = vAmount;
    this.vUserDisplay = vUserDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInnerCommentBottomV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInnerCommentBottomV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to derive LayoutParams for the root. Attachment happens
    // in the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_inner_comment_bottom_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInnerCommentBottomV7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the first missing view's ID. The
    // order checked is ivPhoto, the three text views, vAmount, then vUserDisplay. Views are
    // searched among rootView's descendants, never the root itself.
    missingId: {
      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCommentAmount;
      TextView tvCommentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAmount == null) {
        break missingId;
      }

      id = R.id.tvLikeAmount;
      TextView tvLikeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeAmount == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvToComment;
      TextView tvToComment = ViewBindings.findChildViewById(rootView, id);
      if (tvToComment == null) {
        break missingId;
      }

      id = R.id.vAmount;
      LinearLayout vAmount = ViewBindings.findChildViewById(rootView, id);
      if (vAmount == null) {
        break missingId;
      }

      id = R.id.vUserDisplay;
      ImageView vUserDisplay = ViewBindings.findChildViewById(rootView, id);
      if (vUserDisplay == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here rather than a missing-view error.
      return new ViewInnerCommentBottomV7Binding((ConstraintLayout) rootView, ivPhoto,
          tvCommentAmount, tvLikeAmount, tvMessage, tvToComment, vAmount, vUserDisplay);
    }
    // For example, if only vAmount is absent, the lookups before it succeed, id holds
    // R.id.vAmount, and the message ends in ":id/vAmount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
