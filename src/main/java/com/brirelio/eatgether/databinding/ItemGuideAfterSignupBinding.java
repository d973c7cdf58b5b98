/*
 * Provides typed access to the item_guide_after_signup layout: a ConstraintLayout root holding a
 * Guideline, a GalleryPagePoint and a PageSwitchRecycleView. inflate creates the view tree and
 * bind resolves the three children in the order guideline4, pagePoint, rvList. bind returns a
 * holder whose fields are all non-null, or throws a NullPointerException naming the first child it
 * could not find.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.GalleryPagePoint;
import com.brirelio.eatgether.customView.PageSwitchRecycleView;

public final class ItemGuideAfterSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * guideline4 is a ConstraintLayout helper view, but it is still looked up and required like the
   * other children.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final GalleryPagePoint pagePoint;

  @NonNull
  public final PageSwitchRecycleView rvList;

  private ItemGuideAfterSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull GalleryPagePoint pagePoint,
      @NonNull PageSwitchRecycleView rvList) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.pagePoint = pagePoint;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideAfterSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideAfterSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only on request; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_guide_after_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideAfterSignupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With three lookups in order, id ends as the first absent one; if only rvList is missing, id
    // is R.id.rvList when the block is left.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.pagePoint;
      // The custom view types are checked through the cast on this assignment, so a view of the
      // wrong class under the id throws a ClassCastException, not the exception below.
      GalleryPagePoint pagePoint = ViewBindings.findChildViewById(rootView, id);
      if (pagePoint == null) {
        break missingId;
      }

      id = R.id.rvList;
      PageSwitchRecycleView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; the three children are passed in constructor order.
      return new ItemGuideAfterSignupBinding((ConstraintLayout) rootView, guideline4, pagePoint,
          rvList);
    }
    // id cannot be stale here, because every break happens right after id is set to the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
