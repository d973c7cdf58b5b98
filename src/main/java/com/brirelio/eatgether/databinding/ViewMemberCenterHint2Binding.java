/*
 * Maps a layout's view tree onto public final fields: six Guidelines, three TextViews and an
 * ImageFilterView under a ConstraintLayout root. inflate creates the tree and hands it to bind,
 * and bind may also be called on a tree inflated elsewhere. Lookups run in a fixed order and stop
 * at the first missing id, so an instance exists only when all ten children were found.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class ViewMemberCenterHint2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineFlag;

  @NonNull
  public final Guideline guidelineFlag2;

  @NonNull
  public final Guideline guidelineFlag3;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvHin2;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ImageFilterView vCounterBg;

  private ViewMemberCenterHint2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineFlag, @NonNull Guideline guidelineFlag2,
      @NonNull Guideline guidelineFlag3, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView tvCounter, @NonNull TextView tvHin2, @NonNull TextView tvHint,
      @NonNull ImageFilterView vCounterBg) {
    this.rootView = rootView;
    this.guidelineFlag = guidelineFlag;
    this.guidelineFlag2 = guidelineFlag2;
    this.guidelineFlag3 = guidelineFlag3;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.tvCounter = tvCounter;
    this.tvHin2 = tvHin2;
    this.tvHint = tvHint;
    this.vCounterBg = vCounterBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberCenterHint2Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout_ attributes are not
    // turned into layout params until a caller adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberCenterHint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps the return value as
    // the new root, which bind needs. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.view_member_center_hint_2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberCenterHint2Binding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups go in field order. If guidelineFlag and guidelineFlag2 are present but
      // guidelineFlag3 is absent, id holds R.id.guidelineFlag3 at the break and the message names
      // that resource.
      id = R.id.guidelineFlag;
      Guideline guidelineFlag = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFlag == null) {
        break missingId;
      }

      id = R.id.guidelineFlag2;
      Guideline guidelineFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFlag2 == null) {
        break missingId;
      }

      id = R.id.guidelineFlag3;
      Guideline guidelineFlag3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFlag3 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvHin2;
      TextView tvHin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHin2 == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.vCounterBg;
      ImageFilterView vCounterBg = ViewBindings.findChildViewById(rootView, id);
      if (vCounterBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with any other root view type
      // throws ClassCastException.
      return new ViewMemberCenterHint2Binding((ConstraintLayout) rootView, guidelineFlag,
          guidelineFlag2, guidelineFlag3, guidelineHorizontal, guidelineLeft, guidelineRight,
          tvCounter, tvHin2, tvHint, vCounterBg);
    }
    // getResourceName turns the failing id into its package:type/entry form. It throws
    // Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
