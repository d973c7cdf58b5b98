/*
 * Wraps a second screen layout and hands callers typed, non-null references to its children,
 * including a nested binding for a custom input sub-layout. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves each required ID in turn and throws
 * NullPointerException naming the first one that is missing. Only after every lookup succeeds does
 * bind call the private constructor, so no field is ever null.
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

public final class ViewLikeThis2V7Binding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout, and returned by getRoot.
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
   * Declared as a TextView even though its name starts like the container fields, so the view
   * under R.id.vCostHint must be a TextView subclass.
   */
  @NonNull
  public final TextView vCostHint;

  /**
   * Nested binding for the included input layout; callers reach the input's own children through
   * it rather than through a plain view.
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

  /**
   * Private, so instances only come from bind after every argument has been found non-null.
   */
  private ViewLikeThis2V7Binding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ViewLikeThis2V7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLikeThis2V7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params, and addView
    // attaches it when asked. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.view_like_this_2_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLikeThis2V7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its ID in id before searching, so the break that follows a null result
    // leaves id pointing at the missing view. The order is fixed, and the first miss ends the
    // search.
    missingId: {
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

      // Found as a plain View, then handed to the nested binding's bind, which throws its own
      // exception if one of the input layout's children is missing; in that case the later outer
      // lookups never run.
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

      // Reached only after all lookups succeed; the root cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new ViewLikeThis2V7Binding((ConstraintLayout) rootView, guidelineHint3, guidelineHint4,
          guidelineInWinesLeft, guidelineInWinesRight, ivInfo, tvWines, vBottom, vConfirm,
          vCostHint, binding_vCustomEdit, vCustoms, vHint2, vPurchase, vTop, vWines);
    }
    // Reached only through a break. For example, if vHint2 is absent, id is R.id.vHint2 and the
    // message ends with the resource name for id/vHint2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
