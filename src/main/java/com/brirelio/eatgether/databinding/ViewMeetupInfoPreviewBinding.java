/*
 * Gives typed references to the views of a meetup info preview layout, so callers skip repeated id
 * lookups. Either inflate overload inflates the layout and hands its root to bind. bind casts the
 * root, finds each required child by id in a fixed order, and wraps three included sub-layouts in
 * their own binding classes. Every reference is final and set once in the private constructor, so
 * instances come only from bind or inflate. A required view that cannot be found ends binding with
 * a NullPointerException naming its resource id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.GalleryPagePoint;
import com.brirelio.eatgether.customView.SquareRecycleShadowView;

public final class ViewMeetupInfoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the private root, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout currentView;

  @NonNull
  public final Guideline guidelineCol1;

  @NonNull
  public final Guideline guidelineCol5;

  @NonNull
  public final GalleryPagePoint pagePoint;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SquareRecycleShadowView vGallery;

  /**
   * This and the other two nested bindings are built by the child class's own bind on the included
   * view, so their fields reach into each sub-layout.
   */
  @NonNull
  public final ViewMeetupInfoPlaceBinding vInfoPlace;

  @NonNull
  public final ViewMeetupInfoAmountBinding vMeetupInfoAmount;

  @NonNull
  public final ScrollView vScroll;

  @NonNull
  public final ConstraintLayout vTitleBox;

  @NonNull
  public final ViewMeetupReviewTopV7Binding vTop;

  private ViewMeetupInfoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout currentView, @NonNull Guideline guidelineCol1,
      @NonNull Guideline guidelineCol5, @NonNull GalleryPagePoint pagePoint,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull SquareRecycleShadowView vGallery, @NonNull ViewMeetupInfoPlaceBinding vInfoPlace,
      @NonNull ViewMeetupInfoAmountBinding vMeetupInfoAmount, @NonNull ScrollView vScroll,
      @NonNull ConstraintLayout vTitleBox, @NonNull ViewMeetupReviewTopV7Binding vTop) {
    this.rootView = rootView;
    this.currentView = currentView;
    this.guidelineCol1 = guidelineCol1;
    this.guidelineCol5 = guidelineCol5;
    this.pagePoint = pagePoint;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vGallery = vGallery;
    this.vInfoPlace = vInfoPlace;
    this.vMeetupInfoAmount = vMeetupInfoAmount;
    this.vScroll = vScroll;
    this.vTitleBox = vTitleBox;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetupInfoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetupInfoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so bind receives the layout's own root rather than the
    // parent, and the parent only supplies layout params; when attachToParent is true, parent must
    // be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_meetup_info_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupInfoPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      // The root becomes currentView without a lookup, and a root that is not a ConstraintLayout
      // throws ClassCastException here, before any id is checked.
      ConstraintLayout currentView = (ConstraintLayout) rootView;

      id = R.id.guidelineCol1;
      // The first miss wins: if both tvTitle and vScroll were absent, id would still hold
      // R.id.tvTitle when the block exits.
      Guideline guidelineCol1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCol1 == null) {
        break missingId;
      }

      id = R.id.guidelineCol5;
      Guideline guidelineCol5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCol5 == null) {
        break missingId;
      }

      id = R.id.pagePoint;
      GalleryPagePoint pagePoint = ViewBindings.findChildViewById(rootView, id);
      if (pagePoint == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vGallery;
      SquareRecycleShadowView vGallery = ViewBindings.findChildViewById(rootView, id);
      if (vGallery == null) {
        break missingId;
      }

      id = R.id.vInfoPlace;
      // Found as a plain View because only its binding is kept; a miss at this level is reported
      // as R.id.vInfoPlace.
      View vInfoPlace = ViewBindings.findChildViewById(rootView, id);
      if (vInfoPlace == null) {
        break missingId;
      }
      ViewMeetupInfoPlaceBinding binding_vInfoPlace = ViewMeetupInfoPlaceBinding.bind(vInfoPlace);

      id = R.id.vMeetupInfoAmount;
      View vMeetupInfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (vMeetupInfoAmount == null) {
        break missingId;
      }
      ViewMeetupInfoAmountBinding binding_vMeetupInfoAmount = ViewMeetupInfoAmountBinding.bind(vMeetupInfoAmount);

      id = R.id.vScroll;
      ScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      id = R.id.vTitleBox;
      ConstraintLayout vTitleBox = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBox == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }
      // ViewMeetupReviewTopV7Binding.bind looks up five children inside this view and throws its
      // own NullPointerException naming the inner id, such as R.id.btnConfirm, if one is absent.
      ViewMeetupReviewTopV7Binding binding_vTop = ViewMeetupReviewTopV7Binding.bind(vTop);

      return new ViewMeetupInfoPreviewBinding((ConstraintLayout) rootView, currentView,
          guidelineCol1, guidelineCol5, pagePoint, tvDescription, tvTitle, vGallery,
          binding_vInfoPlace, binding_vMeetupInfoAmount, vScroll, vTitleBox, binding_vTop);
    }
    // Reached only by a break, so id holds the lookup that just failed; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
