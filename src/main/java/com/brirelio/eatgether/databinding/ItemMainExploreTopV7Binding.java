/*
 * Wraps the view tree of the layout resource item_main_explore_top_v7 and gives callers typed
 * references to six of its child views, each checked once so the public fields can be used without
 * null checks. Both inflate methods build the tree and hand it to bind, which is the only caller
 * of the private constructor. An instance therefore exists only after all six lookups succeed. A
 * caller that already holds an inflated tree can call bind directly.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.BrirelioNotifyMainBtn;
import com.brirelio.eatgether.customView.MeetupFilterImageView;

public final class ItemMainExploreTopV7Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MeetupFilterImageView ivFilter;

  @NonNull
  public final ConstraintLayout llBtnArea;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final BrirelioNotifyMainBtn vNotices;

  private ItemMainExploreTopV7Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull MeetupFilterImageView ivFilter, @NonNull ConstraintLayout llBtnArea,
      @NonNull TextView tvArea, @NonNull BrirelioNotifyMainBtn vNotices) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivFilter = ivFilter;
    this.llBtnArea = llBtnArea;
    this.tvArea = tvArea;
    this.vNotices = vNotices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainExploreTopV7Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the returned root detached, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainExploreTopV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, and addView is called by hand below. Passing
    // parent still lets the inflater build layout params for the root. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_main_explore_top_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainExploreTopV7Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A null lookup breaks out of this labelled block and skips the constructor. Lookups run in
    // field order, so only the first absent view is reported. For example, if tvArea is missing,
    // the four lookups before it succeed and id holds the tvArea id when the break lands.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      MeetupFilterImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llBtnArea;
      ConstraintLayout llBtnArea = ViewBindings.findChildViewById(rootView, id);
      if (llBtnArea == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.vNotices;
      BrirelioNotifyMainBtn vNotices = ViewBindings.findChildViewById(rootView, id);
      if (vNotices == null) {
        break missingId;
      }

      return new ItemMainExploreTopV7Binding((ConstraintLayout) rootView, guideline1, guideline2,
          ivFilter, llBtnArea, tvArea, vNotices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
