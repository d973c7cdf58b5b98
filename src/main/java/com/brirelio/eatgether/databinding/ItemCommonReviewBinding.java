/*
 * Wraps the item_common_review layout: a RelativeLayout root holding a CirclePhoto, three
 * SkeletonTextView fields and a Button stored as tvReviewCounter. The inflate overloads create the
 * view tree from that layout and delegate to bind. bind finds the five children by ID, in field
 * order, and constructs the binding only when all are found. Otherwise it throws a
 * NullPointerException with the missing view's resource name.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.SkeletonTextView;

@SuppressWarnings("NullableProblems")
public final class ItemCommonReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final SkeletonTextView tvComment;

  @NonNull
  public final SkeletonTextView tvDate;

  @NonNull
  public final SkeletonTextView tvName;

  @NonNull
  public final Button tvReviewCounter;

  /**
   * tvComment, tvDate and tvName are all SkeletonTextView, so their order in the call from bind
   * decides which view each field gets.
   */
  private ItemCommonReviewBinding(@NonNull RelativeLayout rootView, @NonNull CirclePhoto ivPhoto,
      @NonNull SkeletonTextView tvComment, @NonNull SkeletonTextView tvDate,
      @NonNull SkeletonTextView tvName, @NonNull Button tvReviewCounter) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReviewCounter = tvReviewCounter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonReviewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. id still
    // holds the ID being searched, so if tvDate is absent the message names tvDate.
    missingId:
    {
      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvComment;
      SkeletonTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      SkeletonTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      SkeletonTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReviewCounter;
      // The lookup is generic, so a view with this ID that is not a Button fails with
      // ClassCastException at this assignment rather than returning null.
      Button tvReviewCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCounter == null) {
        break missingId;
      }

      return new ItemCommonReviewBinding((RelativeLayout) rootView, ivPhoto, tvComment, tvDate,
          tvName, tvReviewCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
