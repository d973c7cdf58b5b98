/*
 * Binds the item_review_comment_highlight_non layout, which carries only a pushpin icon, a rating
 * amount label and the root box. bind looks up the two children in order, reuses the root as vBox,
 * and throws naming the first absent id.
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

public final class ItemReviewCommentHighlightNonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPushpin;

  @NonNull
  public final TextView tvRatingAmount;

  /**
   * The root itself, never a separate child.
   */
  @NonNull
  public final ConstraintLayout vBox;

  private ItemReviewCommentHighlightNonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPushpin, @NonNull TextView tvRatingAmount,
      @NonNull ConstraintLayout vBox) {
    this.rootView = rootView;
    this.ivPushpin = ivPushpin;
    this.tvRatingAmount = tvRatingAmount;
    this.vBox = vBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewCommentHighlightNonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewCommentHighlightNonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.item_review_comment_highlight_non, parent, false);
    // A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewCommentHighlightNonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivPushpin is absent, tvRatingAmount is never searched and the message names ivPushpin.
      id = R.id.ivPushpin;
      ImageView ivPushpin = ViewBindings.findChildViewById(rootView, id);
      if (ivPushpin == null) {
        break missingId;
      }

      id = R.id.tvRatingAmount;
      TextView tvRatingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingAmount == null) {
        break missingId;
      }

      // Reuses the root; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout vBox = (ConstraintLayout) rootView;

      return new ItemReviewCommentHighlightNonBinding((ConstraintLayout) rootView, ivPushpin,
          tvRatingAmount, vBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
