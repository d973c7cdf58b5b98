/*
 * Gives typed access to four Guidelines, two TextViews and an ImageFilterView inside a
 * ConstraintLayout root. Either inflate overload creates the tree from the layout resource and
 * passes its root to bind. bind checks the seven ids one after another and builds the instance
 * only if every lookup succeeded; otherwise it throws NullPointerException naming the first
 * missing id.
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

public final class ViewMemberCenterHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineFlag;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ImageFilterView vCounterBg;

  private ViewMemberCenterHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineFlag, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView tvCounter, @NonNull TextView tvHint, @NonNull ImageFilterView vCounterBg) {
    this.rootView = rootView;
    this.guidelineFlag = guidelineFlag;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.tvCounter = tvCounter;
    this.tvHint = tvHint;
    this.vCounterBg = vCounterBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberCenterHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root to add
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberCenterHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so its return value is the new root rather than the
    // parent; the attaching is done by addView below.
    View root = inflater.inflate(R.layout.view_member_center_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberCenterHintBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The ids are checked from guidelineFlag through vCounterBg. Binding a tree that lacks both
      // tvHint and vCounterBg reports only tvHint, the earlier of the two.
      id = R.id.guidelineFlag;
      Guideline guidelineFlag = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFlag == null) {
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

      // Requires the root to be a ConstraintLayout; a different root class fails with
      // ClassCastException.
      return new ViewMemberCenterHintBinding((ConstraintLayout) rootView, guidelineFlag,
          guidelineHorizontal, guidelineLeft, guidelineRight, tvCounter, tvHint, vCounterBg);
    }
    // Reached only through a break, so id is always assigned here and holds the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
