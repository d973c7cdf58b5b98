/*
 * Wraps one inflated screen layout and hands callers typed, non-null references to its children,
 * including six button sub-layouts and a custom sub-layout, each wrapped by its own binding. Both
 * inflate overloads inflate the layout resource and then call bind. bind looks up every required
 * child ID in a fixed order, builds nested bindings as it goes, and only then calls the private
 * constructor. The first missing view stops the whole process with a NullPointerException, so a
 * returned instance never holds a null field.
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

public final class ViewLikeThis1V7Binding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout; getRoot returns it and it is never
   * replaced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHint1;

  @NonNull
  public final Guideline guidelineHint2;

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

  /**
   * Each button field is a nested binding rather than a view, so callers reach a button's children
   * through it (for example vBtn1.tvWines) and the button's own root through vBtn1.getRoot().
   */
  @NonNull
  public final ViewLikeThisWinesBtnBinding vBtn1;

  @NonNull
  public final ViewLikeThisWinesBtnBinding vBtn2;

  @NonNull
  public final ViewLikeThisWinesBtnBinding vBtn3;

  @NonNull
  public final ViewLikeThisWinesBtnBinding vBtn4;

  @NonNull
  public final ViewLikeThisWinesBtnBinding vBtn5;

  @NonNull
  public final ViewLikeThisWinesBtnBinding vBtn6;

  @NonNull
  public final ConstraintLayout vButtons;

  @NonNull
  public final ConstraintLayout vConfirm;

  @NonNull
  public final ConstraintLayout vHint1;

  @NonNull
  public final ConstraintLayout vPurchase;

  /**
   * Nested binding for the included custom layout, built from the view found under R.id.vToCustom.
   */
  @NonNull
  public final ViewLikeThisWinesCustomBinding vToCustom;

  @NonNull
  public final ConstraintLayout vTop;

  @NonNull
  public final ConstraintLayout vWines;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores the references without checking.
   */
  private ViewLikeThis1V7Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHint1, @NonNull Guideline guidelineHint2,
      @NonNull Guideline guidelineInWinesLeft, @NonNull Guideline guidelineInWinesRight,
      @NonNull ImageView ivInfo, @NonNull TextView tvWines, @NonNull ConstraintLayout vBottom,
      @NonNull ViewLikeThisWinesBtnBinding vBtn1, @NonNull ViewLikeThisWinesBtnBinding vBtn2,
      @NonNull ViewLikeThisWinesBtnBinding vBtn3, @NonNull ViewLikeThisWinesBtnBinding vBtn4,
      @NonNull ViewLikeThisWinesBtnBinding vBtn5, @NonNull ViewLikeThisWinesBtnBinding vBtn6,
      @NonNull ConstraintLayout vButtons, @NonNull ConstraintLayout vConfirm,
      @NonNull ConstraintLayout vHint1, @NonNull ConstraintLayout vPurchase,
      @NonNull ViewLikeThisWinesCustomBinding vToCustom, @NonNull ConstraintLayout vTop,
      @NonNull ConstraintLayout vWines) {
    this.rootView = rootView;
    this.guidelineHint1 = guidelineHint1;
    this.guidelineHint2 = guidelineHint2;
    this.guidelineInWinesLeft = guidelineInWinesLeft;
    this.guidelineInWinesRight = guidelineInWinesRight;
    this.ivInfo = ivInfo;
    this.tvWines = tvWines;
    this.vBottom = vBottom;
    this.vBtn1 = vBtn1;
    this.vBtn2 = vBtn2;
    this.vBtn3 = vBtn3;
    this.vBtn4 = vBtn4;
    this.vBtn5 = vBtn5;
    this.vBtn6 = vBtn6;
    this.vButtons = vButtons;
    this.vConfirm = vConfirm;
    this.vHint1 = vHint1;
    this.vPurchase = vPurchase;
    this.vToCustom = vToCustom;
    this.vTop = vTop;
    this.vWines = vWines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewLikeThis1V7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLikeThis1V7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater only uses parent to
    // build layout params; the addView below does the attaching. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_like_this_1_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLikeThis1V7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break carries the ID of the view that
    // was not found. Lookups stop at the first miss, so only one missing ID is reported even when
    // several are absent.
    missingId: {
      id = R.id.guidelineHint1;
      Guideline guidelineHint1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHint1 == null) {
        break missingId;
      }

      id = R.id.guidelineHint2;
      Guideline guidelineHint2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHint2 == null) {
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

      // An included layout is found as a plain View and then wrapped by its own bind, which checks
      // that layout's children and throws its own exception if one is missing. A failure inside
      // vBtn1 is therefore reported before the outer lookup of vBtn2 ever runs.
      id = R.id.vBtn1;
      View vBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (vBtn1 == null) {
        break missingId;
      }
      ViewLikeThisWinesBtnBinding binding_vBtn1 = ViewLikeThisWinesBtnBinding.bind(vBtn1);

      id = R.id.vBtn2;
      View vBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (vBtn2 == null) {
        break missingId;
      }
      ViewLikeThisWinesBtnBinding binding_vBtn2 = ViewLikeThisWinesBtnBinding.bind(vBtn2);

      id = R.id.vBtn3;
      View vBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (vBtn3 == null) {
        break missingId;
      }
      ViewLikeThisWinesBtnBinding binding_vBtn3 = ViewLikeThisWinesBtnBinding.bind(vBtn3);

      id = R.id.vBtn4;
      View vBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (vBtn4 == null) {
        break missingId;
      }
      ViewLikeThisWinesBtnBinding binding_vBtn4 = ViewLikeThisWinesBtnBinding.bind(vBtn4);

      id = R.id.vBtn5;
      View vBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (vBtn5 == null) {
        break missingId;
      }
      ViewLikeThisWinesBtnBinding binding_vBtn5 = ViewLikeThisWinesBtnBinding.bind(vBtn5);

      id = R.id.vBtn6;
      View vBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (vBtn6 == null) {
        break missingId;
      }
      ViewLikeThisWinesBtnBinding binding_vBtn6 = ViewLikeThisWinesBtnBinding.bind(vBtn6);

      id = R.id.vButtons;
      ConstraintLayout vButtons = ViewBindings.findChildViewById(rootView, id);
      if (vButtons == null) {
        break missingId;
      }

      id = R.id.vConfirm;
      ConstraintLayout vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      id = R.id.vHint1;
      ConstraintLayout vHint1 = ViewBindings.findChildViewById(rootView, id);
      if (vHint1 == null) {
        break missingId;
      }

      id = R.id.vPurchase;
      ConstraintLayout vPurchase = ViewBindings.findChildViewById(rootView, id);
      if (vPurchase == null) {
        break missingId;
      }

      id = R.id.vToCustom;
      View vToCustom = ViewBindings.findChildViewById(rootView, id);
      if (vToCustom == null) {
        break missingId;
      }
      ViewLikeThisWinesCustomBinding binding_vToCustom = ViewLikeThisWinesCustomBinding.bind(vToCustom);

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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout, and that check comes only after all ID lookups have
      // passed.
      return new ViewLikeThis1V7Binding((ConstraintLayout) rootView, guidelineHint1, guidelineHint2,
          guidelineInWinesLeft, guidelineInWinesRight, ivInfo, tvWines, vBottom, binding_vBtn1,
          binding_vBtn2, binding_vBtn3, binding_vBtn4, binding_vBtn5, binding_vBtn6, vButtons,
          vConfirm, vHint1, vPurchase, binding_vToCustom, vTop, vWines);
    }
    // Reached only through a break, with id still holding the failed ID. For example, if vBtn3 is
    // absent, getResourceName returns a name ending in id/vBtn3, and that name is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
