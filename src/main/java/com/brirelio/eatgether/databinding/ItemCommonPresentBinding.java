/*
 * Holds the views of the item_common_present layout: a LinearLayout root, a SquareImageView and
 * two SkeletonTextView fields. inflate loads the layout and calls bind. bind searches the tree for
 * ivImage, tvSub and tvTitle, checked in that order. It either returns a binding with all three
 * found or throws a NullPointerException naming the first missing ID.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.customView.SquareImageView;

@SuppressWarnings("NullableProblems")
public final class ItemCommonPresentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final SkeletonTextView tvSub;

  @NonNull
  public final SkeletonTextView tvTitle;

  /**
   * tvSub and tvTitle share a type, so swapping them in a call here would still compile but bind
   * each field to the other view. bind passes them in parameter order.
   */
  private ItemCommonPresentBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ivImage, @NonNull SkeletonTextView tvSub,
      @NonNull SkeletonTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params from parent.
    // When attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_common_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonPresentBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.ivImage;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvSub;
      SkeletonTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SkeletonTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCommonPresentBinding((LinearLayout) rootView, ivImage, tvSub, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
