/*
 * Inflates or wraps the view_profile_review layout and exposes its children as typed fields, some
 * of them nested bindings for included sub-layouts. inflate loads the layout, optionally adds it
 * to a parent, then hands the root to bind. bind looks up each child by id in a fixed order, wraps
 * included roots through their own bind methods, and fails with NullPointerException naming the
 * first absent id. A built instance only holds references to the views it was given.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.HotFixRecyclerView;

/**
 * Typed references to the views of R.layout.view_profile_review. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ViewProfileReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout vBaseInfoFlagBox;

  /**
   * A nested binding built by ItemReviewCommentHighlightBinding.bind from the view found under
   * R.id.vHighlight, so the included layout's children are reached through it rather than directly
   * from this class.
   */
  @NonNull
  public final ItemReviewCommentHighlightBinding vHighlight;

  @NonNull
  public final ItemReviewCommentHighlightNonBinding vHighlightNon;

  /**
   * The lookup result is assigned straight to this custom type, so a view with this id that is not
   * a HotFixRecyclerView fails with ClassCastException during bind.
   */
  @NonNull
  public final HotFixRecyclerView vProfileReviewList;

  @NonNull
  public final ItemReviewRatingBinding vRating;

  @NonNull
  public final ItemReviewRatingNonBinding vRatingNon;

  @NonNull
  public final SwipeRefreshLayout vSwipeRefreshLayout;

  @NonNull
  public final ItemReviewFilterTabBinding vTab;

  private ViewProfileReviewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout vBaseInfoFlagBox, @NonNull ItemReviewCommentHighlightBinding vHighlight, @NonNull ItemReviewCommentHighlightNonBinding vHighlightNon, @NonNull HotFixRecyclerView vProfileReviewList, @NonNull ItemReviewRatingBinding vRating, @NonNull ItemReviewRatingNonBinding vRatingNon, @NonNull SwipeRefreshLayout vSwipeRefreshLayout, @NonNull ItemReviewFilterTabBinding vTab) {
    this.rootView = rootView;
    this.vBaseInfoFlagBox = vBaseInfoFlagBox;
    this.vHighlight = vHighlight;
    this.vHighlightNon = vHighlightNon;
    this.vProfileReviewList = vProfileReviewList;
    this.vRating = vRating;
    this.vRatingNon = vRatingNon;
    this.vSwipeRefreshLayout = vSwipeRefreshLayout;
    this.vTab = vTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params from the XML are not resolved against any
   * parent and nothing is attached.
   */
  @NonNull
  public static ViewProfileReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply only layout params, so bind receives the
    // inflated root itself. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_profile_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileReviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was
    // absent.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are absent;
      // only the first missing one is named.
      id = R.id.vBaseInfoFlagBox;
      LinearLayout vBaseInfoFlagBox = ViewBindings.findChildViewById(rootView, id);
      if (vBaseInfoFlagBox == null) {
        break missingId;
      }

      id = R.id.vHighlight;
      View vHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vHighlight == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, so any exception it throws propagates before
      // the later ids in this method are checked.
      ItemReviewCommentHighlightBinding binding_vHighlight = ItemReviewCommentHighlightBinding.bind(vHighlight);

      id = R.id.vHighlightNon;
      View vHighlightNon = ViewBindings.findChildViewById(rootView, id);
      if (vHighlightNon == null) {
        break missingId;
      }
      ItemReviewCommentHighlightNonBinding binding_vHighlightNon = ItemReviewCommentHighlightNonBinding.bind(vHighlightNon);

      id = R.id.vProfileReviewList;
      HotFixRecyclerView vProfileReviewList = ViewBindings.findChildViewById(rootView, id);
      if (vProfileReviewList == null) {
        break missingId;
      }

      id = R.id.vRating;
      View vRating = ViewBindings.findChildViewById(rootView, id);
      if (vRating == null) {
        break missingId;
      }
      ItemReviewRatingBinding binding_vRating = ItemReviewRatingBinding.bind(vRating);

      id = R.id.vRatingNon;
      View vRatingNon = ViewBindings.findChildViewById(rootView, id);
      if (vRatingNon == null) {
        break missingId;
      }
      ItemReviewRatingNonBinding binding_vRatingNon = ItemReviewRatingNonBinding.bind(vRatingNon);

      id = R.id.vSwipeRefreshLayout;
      SwipeRefreshLayout vSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (vSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vTab;
      View vTab = ViewBindings.findChildViewById(rootView, id);
      if (vTab == null) {
        break missingId;
      }
      ItemReviewFilterTabBinding binding_vTab = ItemReviewFilterTabBinding.bind(vTab);

      // The cast runs only after every child lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point. Arguments must follow the
      // constructor's parameter order; since the nested binding types all differ, a swap between
      // them fails to compile.
      return new ViewProfileReviewBinding((ConstraintLayout) rootView, vBaseInfoFlagBox, binding_vHighlight, binding_vHighlightNon, vProfileReviewList, binding_vRating, binding_vRatingNon, vSwipeRefreshLayout, binding_vTab);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only vRating is absent, id still holds R.id.vRating, and getResourceName
    // turns it into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
