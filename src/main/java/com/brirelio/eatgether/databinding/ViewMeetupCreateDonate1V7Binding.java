/*
 * Binds the view_meetup_create_donate_1_v7 layout: inflate builds the tree, bind finds every
 * required child by ID, and the private constructor stores what bind found. Plain views are stored
 * as found. The six button slots and vToCustom are stored as bindings of their own included
 * layouts, so callers reach those inner views through fields such as vBtn1. The lookups run in a
 * fixed order and stop at the first missing ID, which bind reports with a NullPointerException.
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

public final class ViewMeetupCreateDonate1V7Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, not by a lookup.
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
   * Holds the binding built from the child with ID vBtn1, not the child view itself. The same
   * holds for vBtn2 through vBtn6 and for vToCustom.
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

  @NonNull
  public final ViewLikeThisWinesCustomBinding vToCustom;

  @NonNull
  public final ConstraintLayout vTop;

  @NonNull
  public final ConstraintLayout vWines;

  private ViewMeetupCreateDonate1V7Binding(@NonNull ConstraintLayout rootView,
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
    // The constructor only stores; every check happens in bind, so it is private and a binding can
    // only come from bind or inflate.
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
   * Passes no parent, so the root's layout_ attributes have no parent to produce layout params
   * from, and the view stays detached.
   */
  @NonNull
  public static ViewMeetupCreateDonate1V7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so the returned binding is built the same way whether
   * or not the view was added. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ViewMeetupCreateDonate1V7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_meetup_create_donate_1_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupCreateDonate1V7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search so that, after any break, it names the lookup that returned
      // null. The search covers the root's descendants, not the root.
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

      // Included layouts are first found as a plain View, then handed to the nested binding's
      // bind. The null check comes first so that bind never receives null.
      id = R.id.vBtn1;
      View vBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (vBtn1 == null) {
        break missingId;
      }
      // If a later ID such as vBtn4 is missing, the bindings already made for vBtn1 to vBtn3 are
      // dropped along with the failed result.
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

      // vToCustom follows the same two-step pattern as the buttons, using
      // ViewLikeThisWinesCustomBinding instead.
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

      // Reached only when all twenty lookups have succeeded. The root is cast to ConstraintLayout
      // only here, so a root of another type passes every lookup before failing with
      // ClassCastException.
      return new ViewMeetupCreateDonate1V7Binding((ConstraintLayout) rootView, guidelineHint1,
          guidelineHint2, guidelineInWinesLeft, guidelineInWinesRight, ivInfo, tvWines, vBottom,
          binding_vBtn1, binding_vBtn2, binding_vBtn3, binding_vBtn4, binding_vBtn5, binding_vBtn6,
          vButtons, vConfirm, vHint1, vPurchase, binding_vToCustom, vTop, vWines);
    }
    // Only reached via break. getResourceName expands the stored numeric ID, for example
    // R.id.vPurchase, to its package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
