/*
 * Holds typed references to the flash sale layout: a ConstraintLayout root with five guidelines,
 * hint text and image views, a close image, a time counter of type AnimePlusWines, a top container
 * and an included item wrapped in IncludeVipSalesItemV7Binding. Both inflate overloads end in
 * bind. bind performs thirteen lookups in a fixed order and stops at the first one that is
 * missing, throwing a NullPointerException that names that id. Only when all thirteen succeed does
 * the private constructor store the references. Here currentView is a child found by its own id,
 * not the root.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AnimePlusWines;

/**
 * Instances come only from bind, so each public field refers to a view that was found under this
 * root.
 */
public final class ActivityFlashSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a descendant with the id currentView, distinct from rootView. findChildViewById
   * searches only below the root, so a root carrying that id would not satisfy the lookup.
   */
  @NonNull
  public final ConstraintLayout currentView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AnimePlusWines tvTimeCount;

  @NonNull
  public final ImageView vClosed;

  @NonNull
  public final ImageFilterView vHintTop;

  @NonNull
  public final FrameLayout vHints;

  /**
   * This is the included item's binding, built from the include's root view rather than stored as
   * a raw View.
   */
  @NonNull
  public final IncludeVipSalesItemV7Binding vPurchased;

  @NonNull
  public final ConstraintLayout vTop;

  private ActivityFlashSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout currentView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull TextView tvHint, @NonNull AnimePlusWines tvTimeCount,
      @NonNull ImageView vClosed, @NonNull ImageFilterView vHintTop, @NonNull FrameLayout vHints,
      @NonNull IncludeVipSalesItemV7Binding vPurchased, @NonNull ConstraintLayout vTop) {
    this.rootView = rootView;
    this.currentView = currentView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.tvHint = tvHint;
    this.tvTimeCount = tvTimeCount;
    this.vClosed = vClosed;
    this.vHintTop = vHintTop;
    this.vHints = vHints;
    this.vPurchased = vPurchased;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters can be resolved; attaching is done by
    // hand below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashSaleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call. At that
    // point id still holds the value that was not found.
    missingId: {
      id = R.id.currentView;
      ConstraintLayout currentView = ViewBindings.findChildViewById(rootView, id);
      if (currentView == null) {
        break missingId;
      }

      // Guidelines are required like any other view, so a layout without guideline_5 makes bind
      // throw even though guidelines draw nothing.
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline_4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline_5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      AnimePlusWines tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.vClosed;
      ImageView vClosed = ViewBindings.findChildViewById(rootView, id);
      if (vClosed == null) {
        break missingId;
      }

      id = R.id.vHintTop;
      ImageFilterView vHintTop = ViewBindings.findChildViewById(rootView, id);
      if (vHintTop == null) {
        break missingId;
      }

      id = R.id.vHints;
      FrameLayout vHints = ViewBindings.findChildViewById(rootView, id);
      if (vHints == null) {
        break missingId;
      }

      id = R.id.vPurchased;
      // This is looked up as a plain View because only the include's root is needed here; the
      // nested binding is built from it on the next line.
      View vPurchased = ViewBindings.findChildViewById(rootView, id);
      if (vPurchased == null) {
        break missingId;
      }
      IncludeVipSalesItemV7Binding binding_vPurchased = IncludeVipSalesItemV7Binding.bind(vPurchased);

      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // rootView is cast without a check. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException only after all the lookups above have passed.
      return new ActivityFlashSaleBinding((ConstraintLayout) rootView, currentView, guideline1,
          guideline2, guideline3, guideline4, guideline5, tvHint, tvTimeCount, vClosed, vHintTop,
          vHints, binding_vPurchased, vTop);
    }
    // Only the first missing id is named. For example, if vClosed and vHints are both absent, the
    // lookup stops at vClosed, and the message ends in id/vClosed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
