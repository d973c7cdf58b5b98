/*
 * Binds the item_review_comment_non layout, which exposes no child views, so the binding only
 * wraps and returns its ConstraintLayout root.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirelio.eatgether.R;

public final class ItemReviewCommentNonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemReviewCommentNonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewCommentNonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewCommentNonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate so the layout root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_review_comment_non, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewCommentNonBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds and would yield a binding whose getRoot returns null;
    // this fails early with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemReviewCommentNonBinding((ConstraintLayout) rootView);
  }
}
