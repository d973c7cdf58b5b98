/*
 * Binds the views of a member center layout into one object with typed references to five
 * guidelines, two membership text views, several frames and images, and two included sub-layouts.
 * inflate inflates the layout and passes its root to bind. bind looks up sixteen children by id in
 * a fixed sequence and turns the two includes into ViewMemberCenterModeSwitchBinding and
 * ViewMemberCenterUserAdBinding through their own bind methods. Only then does it cast the root
 * and build the instance. Binding stops at the first missing child with a NullPointerException
 * naming that child's id.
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
import com.brirelio.eatgether.customView.MemberCenterTopBgImageView;

public final class ViewMemberCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five guidelines are bound under ids with underscores, R.id.guideline_1 through
   * R.id.guideline_5, while the field names drop the underscore.
   */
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
  public final TextView tvMemberShip;

  @NonNull
  public final TextView tvMemberShip2;

  @NonNull
  public final FrameLayout vBottomBox;

  @NonNull
  public final ImageView vClosed;

  @NonNull
  public final ImageFilterView vHintTop;

  @NonNull
  public final FrameLayout vHints;

  /**
   * This and vRecommendAd wrap included sub-layouts rather than holding plain views; each is
   * created by its class's bind on the included view, so its fields give access inside that
   * include.
   */
  @NonNull
  public final ViewMemberCenterModeSwitchBinding vModeSwitch;

  @NonNull
  public final ViewMemberCenterUserAdBinding vRecommendAd;

  @NonNull
  public final ConstraintLayout vTop;

  @NonNull
  public final ConstraintLayout vTop2;

  @NonNull
  public final MemberCenterTopBgImageView vTopBg;

  /**
   * Private so that instances come only from bind, after all seventeen arguments have been found
   * or cast.
   */
  private ViewMemberCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull TextView tvMemberShip,
      @NonNull TextView tvMemberShip2, @NonNull FrameLayout vBottomBox, @NonNull ImageView vClosed,
      @NonNull ImageFilterView vHintTop, @NonNull FrameLayout vHints,
      @NonNull ViewMemberCenterModeSwitchBinding vModeSwitch,
      @NonNull ViewMemberCenterUserAdBinding vRecommendAd, @NonNull ConstraintLayout vTop,
      @NonNull ConstraintLayout vTop2, @NonNull MemberCenterTopBgImageView vTopBg) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.tvMemberShip = tvMemberShip;
    this.tvMemberShip2 = tvMemberShip2;
    this.vBottomBox = vBottomBox;
    this.vClosed = vClosed;
    this.vHintTop = vHintTop;
    this.vHints = vHints;
    this.vModeSwitch = vModeSwitch;
    this.vRecommendAd = vRecommendAd;
    this.vTop = vTop;
    this.vTop2 = vTop2;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation and attachment follows with
    // addView, so bind receives the member center root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.guideline_1;
      // Each lookup sets id first, so on a miss id names exactly the view that was not found: with
      // guideline_3 absent, the block exits after the third lookup and the message names
      // R.id.guideline_3.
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

      id = R.id.tvMemberShip;
      TextView tvMemberShip = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberShip == null) {
        break missingId;
      }

      id = R.id.tvMemberShip2;
      TextView tvMemberShip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberShip2 == null) {
        break missingId;
      }

      id = R.id.vBottomBox;
      FrameLayout vBottomBox = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBox == null) {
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

      id = R.id.vModeSwitch;
      // Looked up as a plain View because only its binding is kept; a miss here is reported as
      // R.id.vModeSwitch, and checks inside the included layout are left to
      // ViewMemberCenterModeSwitchBinding.bind.
      View vModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vModeSwitch == null) {
        break missingId;
      }
      ViewMemberCenterModeSwitchBinding binding_vModeSwitch = ViewMemberCenterModeSwitchBinding.bind(vModeSwitch);

      id = R.id.vRecommendAd;
      View vRecommendAd = ViewBindings.findChildViewById(rootView, id);
      if (vRecommendAd == null) {
        break missingId;
      }
      ViewMemberCenterUserAdBinding binding_vRecommendAd = ViewMemberCenterUserAdBinding.bind(vRecommendAd);

      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.vTop2;
      ConstraintLayout vTop2 = ViewBindings.findChildViewById(rootView, id);
      if (vTop2 == null) {
        break missingId;
      }

      id = R.id.vTopBg;
      // vTopBg is the last check, so reaching the constructor means all sixteen lookups succeeded;
      // the root is cast only in the constructor call, so a root of another type throws
      // ClassCastException after the lookups rather than the missing-view error.
      MemberCenterTopBgImageView vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      return new ViewMemberCenterBinding((ConstraintLayout) rootView, guideline1, guideline2,
          guideline3, guideline4, guideline5, tvMemberShip, tvMemberShip2, vBottomBox, vClosed,
          vHintTop, vHints, binding_vModeSwitch, binding_vRecommendAd, vTop, vTop2, vTopBg);
    }
    // Reached only by a break; getResourceName converts the failed id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
