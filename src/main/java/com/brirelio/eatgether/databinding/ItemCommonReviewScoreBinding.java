/*
 * Binds the item_common_review_score layout: a LinearLayout root holding a RatingFiveStar, two
 * TextViews, a SkeletonTextView and five PercentBarYellow fields. inflate builds the tree and
 * calls bind. bind resolves the nine child IDs one after another and builds the binding only when
 * every lookup succeeds, so all public fields are non-null. A missing child stops the process with
 * a NullPointerException naming that ID.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.PercentBarYellow;
import com.brirelio.eatgether.customView.RatingFiveStar;
import com.brirelio.eatgether.customView.SkeletonTextView;

@SuppressWarnings("NullableProblems")
public final class ItemCommonReviewScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingFiveStar ratingStar;

  @NonNull
  public final TextView tvPreviewCounter;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final SkeletonTextView tvTitle;

  @NonNull
  public final PercentBarYellow vFiveStarCounter;

  @NonNull
  public final PercentBarYellow vFourStarCounter;

  @NonNull
  public final PercentBarYellow vOneStarCounter;

  @NonNull
  public final PercentBarYellow vThreeStarCounter;

  @NonNull
  public final PercentBarYellow vTwoStarCounter;

  /**
   * The five PercentBarYellow parameters come in the order five, four, one, three, two, which bind
   * matches. Because they share a type, reordering the call still compiles but attaches each
   * counter field to another view.
   */
  private ItemCommonReviewScoreBinding(@NonNull LinearLayout rootView,
      @NonNull RatingFiveStar ratingStar, @NonNull TextView tvPreviewCounter,
      @NonNull TextView tvScore, @NonNull SkeletonTextView tvTitle,
      @NonNull PercentBarYellow vFiveStarCounter, @NonNull PercentBarYellow vFourStarCounter,
      @NonNull PercentBarYellow vOneStarCounter, @NonNull PercentBarYellow vThreeStarCounter,
      @NonNull PercentBarYellow vTwoStarCounter) {
    this.rootView = rootView;
    this.ratingStar = ratingStar;
    this.tvPreviewCounter = tvPreviewCounter;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.vFiveStarCounter = vFiveStarCounter;
    this.vFourStarCounter = vFourStarCounter;
    this.vOneStarCounter = vOneStarCounter;
    this.vThreeStarCounter = vThreeStarCounter;
    this.vTwoStarCounter = vTwoStarCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonReviewScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonReviewScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params from it. Attaching is done separately
    // below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_review_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonReviewScoreBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order ratingStar, tvPreviewCounter, tvScore, tvTitle, then the five
    // counters, and id is set just before each search. The first missing ID in this order is
    // therefore reported: with vOneStarCounter and vTwoStarCounter both absent, the message names
    // vOneStarCounter.
    missingId:
    {
      id = R.id.ratingStar;
      RatingFiveStar ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.tvPreviewCounter;
      TextView tvPreviewCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewCounter == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SkeletonTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vFiveStarCounter;
      PercentBarYellow vFiveStarCounter = ViewBindings.findChildViewById(rootView, id);
      if (vFiveStarCounter == null) {
        break missingId;
      }

      id = R.id.vFourStarCounter;
      PercentBarYellow vFourStarCounter = ViewBindings.findChildViewById(rootView, id);
      if (vFourStarCounter == null) {
        break missingId;
      }

      id = R.id.vOneStarCounter;
      PercentBarYellow vOneStarCounter = ViewBindings.findChildViewById(rootView, id);
      if (vOneStarCounter == null) {
        break missingId;
      }

      id = R.id.vThreeStarCounter;
      PercentBarYellow vThreeStarCounter = ViewBindings.findChildViewById(rootView, id);
      if (vThreeStarCounter == null) {
        break missingId;
      }

      id = R.id.vTwoStarCounter;
      PercentBarYellow vTwoStarCounter = ViewBindings.findChildViewById(rootView, id);
      if (vTwoStarCounter == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if bind is given a root of another
      // type.
      return new ItemCommonReviewScoreBinding((LinearLayout) rootView, ratingStar, tvPreviewCounter,
          tvScore, tvTitle, vFiveStarCounter, vFourStarCounter, vOneStarCounter, vThreeStarCounter,
          vTwoStarCounter);
    }
    // getResourceName converts the integer ID into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
