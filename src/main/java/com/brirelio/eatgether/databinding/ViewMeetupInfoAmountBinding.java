/*
 * Binds the view_meetup_info_amount layout, whose root is a CustomConstraintView holding five
 * Guidelines and five TextViews, and exposes each child as a typed field. Callers obtain an
 * instance through inflate, which builds the tree and delegates to bind, or call bind directly on
 * a tree inflated elsewhere. bind searches for all ten children by id, in order, and either builds
 * the binding or throws, naming the first one it did not find.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CustomConstraintView;

public final class ViewMeetupInfoAmountBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as CustomConstraintView, so callers need no cast to
   * reach that class's members.
   */
  @NonNull
  private final CustomConstraintView rootView;

  /**
   * Guidelines are views in the tree like the text views, so bind requires all five to be present,
   * and a layout without one fails binding.
   */
  @NonNull
  public final Guideline guidelineCol;

  @NonNull
  public final Guideline guidelineCol1;

  @NonNull
  public final Guideline guidelineCol2;

  @NonNull
  public final Guideline guidelineCol3;

  @NonNull
  public final Guideline guidelineCol4;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvGuestLimit;

  @NonNull
  public final TextView tvLikeAmount;

  @NonNull
  public final TextView tvPaymentType;

  /**
   * The ten child parameters are matched to fields by position. Five are Guidelines and five are
   * TextViews, so a reordering inside either group compiles unnoticed.
   */
  private ViewMeetupInfoAmountBinding(@NonNull CustomConstraintView rootView,
      @NonNull Guideline guidelineCol, @NonNull Guideline guidelineCol1,
      @NonNull Guideline guidelineCol2, @NonNull Guideline guidelineCol3,
      @NonNull Guideline guidelineCol4, @NonNull TextView tvBudget,
      @NonNull TextView tvGiftAmount, @NonNull TextView tvGuestLimit,
      @NonNull TextView tvLikeAmount, @NonNull TextView tvPaymentType) {
    this.rootView = rootView;
    this.guidelineCol = guidelineCol;
    this.guidelineCol1 = guidelineCol1;
    this.guidelineCol2 = guidelineCol2;
    this.guidelineCol3 = guidelineCol3;
    this.guidelineCol4 = guidelineCol4;
    this.tvBudget = tvBudget;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGuestLimit = tvGuestLimit;
    this.tvLikeAmount = tvLikeAmount;
    this.tvPaymentType = tvPaymentType;
  }

  @Override
  @NonNull
  public CustomConstraintView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetupInfoAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetupInfoAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater; addView below does the attaching instead,
    // so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.view_meetup_info_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupInfoAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.guidelineCol;
      // Lookups search rootView's children, not rootView, and stop at the first null. A missing
      // guidelineCol2, for example, leaves id at R.id.guidelineCol2 and skips the seven searches
      // after it.
      Guideline guidelineCol = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCol == null) {
        break missingId;
      }

      id = R.id.guidelineCol1;
      Guideline guidelineCol1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCol1 == null) {
        break missingId;
      }

      id = R.id.guidelineCol2;
      Guideline guidelineCol2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCol2 == null) {
        break missingId;
      }

      id = R.id.guidelineCol3;
      Guideline guidelineCol3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCol3 == null) {
        break missingId;
      }

      id = R.id.guidelineCol4;
      Guideline guidelineCol4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCol4 == null) {
        break missingId;
      }

      id = R.id.tvBudget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tvGiftAmount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tvGuestLimit;
      TextView tvGuestLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestLimit == null) {
        break missingId;
      }

      id = R.id.tvLikeAmount;
      TextView tvLikeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast fails with ClassCastException
      // when the root is any other class than CustomConstraintView.
      return new ViewMeetupInfoAmountBinding((CustomConstraintView) rootView, guidelineCol,
          guidelineCol1, guidelineCol2, guidelineCol3, guidelineCol4, tvBudget, tvGiftAmount,
          tvGuestLimit, tvLikeAmount, tvPaymentType);
    }
    // Turns the last id tried back into its resource name, so the NullPointerException message
    // points at the first missing child rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
