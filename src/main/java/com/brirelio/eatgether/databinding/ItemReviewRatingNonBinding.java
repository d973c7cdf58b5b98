/*
 * Binds the item_review_rating_non layout, a star image inside a ConstraintLayout root, to typed
 * fields. The inflate methods inflate that layout and pass its root to bind, which checks the one
 * required child and builds the object.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemReviewRatingNonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStar;

  /**
   * Refers to the root view itself; there is no separate child with this role.
   */
  @NonNull
  public final ConstraintLayout vBox;

  private ItemReviewRatingNonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStar,
      @NonNull ConstraintLayout vBox) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.vBox = vBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewRatingNonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewRatingNonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_review_rating_non, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewRatingNonBinding bind(@NonNull View rootView) {
    // With only one required child, no labeled block is needed: a missing star throws right away
    // with the resource name of R.id.ivStar.
    ImageView ivStar = ViewBindings.findChildViewById(rootView, R.id.ivStar);
    if (ivStar == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.ivStar)));
    }

    // The cast happens after the star check, so a wrong root type surfaces as ClassCastException
    // only when the star exists.
    ConstraintLayout vBox = (ConstraintLayout) rootView;

    return new ItemReviewRatingNonBinding((ConstraintLayout) rootView, ivStar, vBox);
  }
}
