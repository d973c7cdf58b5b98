/*
 * Binds the view_meetup_create_donate_2_v7 layout along the same path as the other bindings here:
 * inflate builds the views, bind resolves each required child by ID, and the private constructor
 * stores the results. Only vCustomEdit is stored as a nested ViewLikeThisWinesCustomInputBinding;
 * every other field is the view found under its ID. Fifteen lookups run in a fixed order, and the
 * first one that finds nothing ends bind with a NullPointerException naming that ID.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewMeetupCreateDonate2V7Binding implements ViewBinding {
  /**
   * The view given to bind, after a cast. getRoot returns it, and every view field is one of its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHint3;

  @NonNull
  public final Guideline guidelineHint4;

  @NonNull
  public final Guideline guidelineInWinesLeft;

  @NonNull
  public final Guideline guidelineInWinesRight;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvWines;

  @NonNull
  public final ConstraintLayout vBottom;

  @NonNull
  public final ConstraintLayout vConfirm;

  /**
   * Typed as TextView, unlike the other v-prefixed fields here, which are layouts. The lookup's
   * result is cast to the declared variable type, so a different kind of view under this ID would
   * cause a ClassCastException in bind.
   */
  @NonNull
  public final TextView vCostHint;

  /**
   * Holds the binding made from the child with ID vCustomEdit rather than that child, so its inner
   * views are reached through this field.
   */
  @NonNull
  public final ViewLikeThisWinesCustomInputBinding vCustomEdit;

  @NonNull
  public final ConstraintLayout vCustoms;

  @NonNull
  public final ConstraintLayout vHint2;

  @NonNull
  public final ConstraintLayout vPurchase;

  @NonNull
  public final ConstraintLayout vTop;

  @NonNull
  public final ConstraintLayout vWines;

  private ViewMeetupCreateDonate2V7Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHint3, @NonNull Guideline guidelineHint4,
      @NonNull Guideline guidelineInWinesLeft, @NonNull Guideline guidelineInWinesRight,
      @NonNull ImageView ivInfo, @NonNull TextView tvWines, @NonNull ConstraintLayout vBottom,
      @NonNull ConstraintLayout vConfirm, @NonNull TextView vCostHint,
      @NonNull ViewLikeThisWinesCustomInputBinding vCustomEdit,
      @NonNull ConstraintLayout vCustoms, @NonNull ConstraintLayout vHint2,
      @NonNull ConstraintLayout vPurchase, @NonNull ConstraintLayout vTop,
      @NonNull ConstraintLayout vWines) {
    this.rootView = rootView;
    this.guidelineHint3 = guidelineHint3;
    this.guidelineHint4 = guidelineHint4;
    this.guidelineInWinesLeft = guidelineInWinesLeft;
    this.guidelineInWinesRight = guidelineInWinesRight;
    this.ivInfo = ivInfo;
    this.tvWines = tvWines;
    this.vBottom = vBottom;
    this.vConfirm = vConfirm;
    this.vCostHint = vCostHint;
    this.vCustomEdit = vCustomEdit;
    this.vCustoms = vCustoms;
    this.vHint2 = vHint2;
    this.vPurchase = vPurchase;
    this.vTop = vTop;
    this.vWines = vWines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetupCreateDonate2V7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only supplies layout params, and the add happens only when
   * attachToParent is true. parent must be non-null in that case.
   */
  @NonNull
  public static ViewMeetupCreateDonate2V7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_meetup_create_donate_2_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupCreateDonate2V7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Writing id before each search keeps it pointing at the current lookup, which is what the
      // error path after the block reads.
      id = R.id.guidelineHint3;
      Guideline guidelineHint3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHint3 == null) {
        break missingId;
      }

      id = R.id.guidelineHint4;
      Guideline guidelineHint4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHint4 == null) {
        break missingId;
      }

      id = R.id.guidelineInWinesLeft;
      Guideline guidelineInWinesLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineInWinesLeft == null) {
        break missingId;
      }

      id = R.id.guidelineInWinesRight;
      Guideline guidelineInWinesRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineInWinesRight == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvWines;
      TextView tvWines = ViewBindings.findChildViewById(rootView, id);
      if (tvWines == null) {
        break missingId;
      }

      id = R.id.vBottom;
      ConstraintLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vConfirm;
      ConstraintLayout vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      id = R.id.vCostHint;
      TextView vCostHint = ViewBindings.findChildViewById(rootView, id);
      if (vCostHint == null) {
        break missingId;
      }

      // Found first as a plain View and null-checked, then passed to
      // ViewLikeThisWinesCustomInputBinding.bind. A missing vCustomEdit therefore reports its own
      // ID here, not an ID inside the included layout.
      id = R.id.vCustomEdit;
      View vCustomEdit = ViewBindings.findChildViewById(rootView, id);
      if (vCustomEdit == null) {
        break missingId;
      }
      ViewLikeThisWinesCustomInputBinding binding_vCustomEdit = ViewLikeThisWinesCustomInputBinding.bind(vCustomEdit);

      id = R.id.vCustoms;
      ConstraintLayout vCustoms = ViewBindings.findChildViewById(rootView, id);
      if (vCustoms == null) {
        break missingId;
      }

      id = R.id.vHint2;
      ConstraintLayout vHint2 = ViewBindings.findChildViewById(rootView, id);
      if (vHint2 == null) {
        break missingId;
      }

      id = R.id.vPurchase;
      ConstraintLayout vPurchase = ViewBindings.findChildViewById(rootView, id);
      if (vPurchase == null) {
        break missingId;
      }

      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.vWines;
      ConstraintLayout vWines = ViewBindings.findChildViewById(rootView, id);
      if (vWines == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups succeed. Casting rootView to ConstraintLayout here
      // means getRoot returns the same object that was passed to bind.
      return new ViewMeetupCreateDonate2V7Binding((ConstraintLayout) rootView, guidelineHint3,
          guidelineHint4, guidelineInWinesLeft, guidelineInWinesRight, ivInfo, tvWines, vBottom,
          vConfirm, vCostHint, binding_vCustomEdit, vCustoms, vHint2, vPurchase, vTop, vWines);
    }
    // Reached only by break. For instance, if vHint2 is absent, id holds R.id.vHint2, and the
    // message becomes the fixed prefix followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
