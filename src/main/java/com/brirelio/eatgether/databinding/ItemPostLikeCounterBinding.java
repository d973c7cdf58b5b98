/*
 * Binds item_post_like_counter, a LinearLayout containing the container llLikerList and four
 * SkeletonTextView counters for comments, hot, likes and unlocks. inflate produces the view tree
 * and bind resolves the five children in field order. Construction happens only after all five
 * lookups succeed. Any gap stops the search and throws with the name of the missing id, so every
 * public field of a returned binding is non-null.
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

public final class ItemPostLikeCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLikerList;

  @NonNull
  public final SkeletonTextView tvComments;

  @NonNull
  public final SkeletonTextView tvHot;

  @NonNull
  public final SkeletonTextView tvLikes;

  @NonNull
  public final SkeletonTextView tvUnlocks;

  private ItemPostLikeCounterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLikerList, @NonNull SkeletonTextView tvComments,
      @NonNull SkeletonTextView tvHot, @NonNull SkeletonTextView tvLikes,
      @NonNull SkeletonTextView tvUnlocks) {
    this.rootView = rootView;
    this.llLikerList = llLikerList;
    this.tvComments = tvComments;
    this.tvHot = tvHot;
    this.tvLikes = tvLikes;
    this.tvUnlocks = tvUnlocks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostLikeCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostLikeCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only, and attachment is done by
    // addView below. A null parent with attachToParent true therefore throws.
    View root = inflater.inflate(R.layout.item_post_like_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostLikeCounterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // The lookup order is llLikerList, tvComments, tvHot, tvLikes, tvUnlocks. If tvHot is the
    // first absent view, id stays R.id.tvHot and tvLikes and tvUnlocks are never searched, so only
    // that first gap is reported even when several views are missing.
    missingId: {
      id = R.id.llLikerList;
      LinearLayout llLikerList = ViewBindings.findChildViewById(rootView, id);
      if (llLikerList == null) {
        break missingId;
      }

      id = R.id.tvComments;
      SkeletonTextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvHot;
      SkeletonTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      SkeletonTextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvUnlocks;
      SkeletonTextView tvUnlocks = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlocks == null) {
        break missingId;
      }

      // All five children exist at this point. The root must still be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemPostLikeCounterBinding((LinearLayout) rootView, llLikerList, tvComments, tvHot,
          tvLikes, tvUnlocks);
    }
    // The message carries the full resource name, for example com.brirelio.eatgether:id/tvHot,
    // when tvHot was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
