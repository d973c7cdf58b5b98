/*
 * Holds typed references to the views of the item_review_rating layout: two text views, a
 * RatingFiveStar and the ConstraintLayout root. Either inflate method inflates that layout and
 * passes its root to bind, which finds each child by id and builds the object. Callers can also
 * call bind directly on a view inflated elsewhere. Every field is final, so an instance stays tied
 * to the one view tree it was bound to.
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
import com.brirelio.eatgether.customView.RatingFiveStar;

public final class ItemReviewRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommentAmount;

  @NonNull
  public final TextView tvRatingAmount;

  /**
   * Same view as the root: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout vBox;

  @NonNull
  public final RatingFiveStar vRatingStar;

  private ItemReviewRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommentAmount, @NonNull TextView tvRatingAmount,
      @NonNull ConstraintLayout vBox, @NonNull RatingFiveStar vRatingStar) {
    this.rootView = rootView;
    this.tvCommentAmount = tvCommentAmount;
    this.tvRatingAmount = tvRatingAmount;
    this.vBox = vBox;
    this.vRatingStar = vRatingStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching happens
    // separately below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_review_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewRatingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.tvCommentAmount;
      TextView tvCommentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAmount == null) {
        break missingId;
      }

      id = R.id.tvRatingAmount;
      TextView tvRatingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingAmount == null) {
        break missingId;
      }

      // The box is the root, and this cast runs only after both text views are found, so a root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout vBox = (ConstraintLayout) rootView;

      id = R.id.vRatingStar;
      RatingFiveStar vRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (vRatingStar == null) {
        break missingId;
      }

      return new ItemReviewRatingBinding((ConstraintLayout) rootView, tvCommentAmount,
          tvRatingAmount, vBox, vRatingStar);
    }
    // id still holds the last id tried, e.g. R.id.tvRatingAmount when the comment-amount view was
    // found but the rating-amount view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
