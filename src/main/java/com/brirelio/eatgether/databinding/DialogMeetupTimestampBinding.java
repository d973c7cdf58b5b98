/*
 * Binds dialog_meetup_timestamp to fourteen typed fields: text views, four ConstraintLayout
 * guidelines and several container layouts. The inflate methods build the tree and pass it to
 * bind. bind requires every id, the guidelines included, and only then calls the private
 * constructor with the root cast to LinearLayout. If the layout drops or renames any of these ids,
 * bind throws instead of returning.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogMeetupTimestampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with this id may be any TextView, including an EditText.
   */
  @NonNull
  public final TextView etApplyLimitTime;

  @NonNull
  public final TextView etEventTime;

  /**
   * Guidelines are exposed like any other view, and bind requires them just as strictly, so
   * removing one from the layout breaks binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final RelativeLayout vBg;

  @NonNull
  public final LinearLayout vDialog;

  @NonNull
  public final ConstraintLayout vHint;

  @NonNull
  public final ConstraintLayout vLimit;

  @NonNull
  public final ConstraintLayout vPanel;

  @NonNull
  public final ConstraintLayout vStartOn;

  /**
   * Four Guideline parameters and four ConstraintLayout parameters sit side by side; reordering
   * within either group would still type-check, so this order must match the call in bind.
   */
  private DialogMeetupTimestampBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etApplyLimitTime, @NonNull TextView etEventTime,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull DialogBlurBgBlackView ivBg, @NonNull TextView tvHint,
      @NonNull RelativeLayout vBg, @NonNull LinearLayout vDialog,
      @NonNull ConstraintLayout vHint, @NonNull ConstraintLayout vLimit,
      @NonNull ConstraintLayout vPanel, @NonNull ConstraintLayout vStartOn) {
    this.rootView = rootView;
    this.etApplyLimitTime = etApplyLimitTime;
    this.etEventTime = etEventTime;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivBg = ivBg;
    this.tvHint = tvHint;
    this.vBg = vBg;
    this.vDialog = vDialog;
    this.vHint = vHint;
    this.vLimit = vLimit;
    this.vPanel = vPanel;
    this.vStartOn = vStartOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetupTimestampBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetupTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed only so the root's layout parameters are made
    // for that container.
    View root = inflater.inflate(R.layout.dialog_meetup_timestamp, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    // Attaching happens before bind, so a bind failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogMeetupTimestampBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the error code, with id still holding the id
    // that was searched for.
    missingId: {
      id = R.id.etApplyLimitTime;
      // findChildViewById looks at the root's descendants, not the root itself, and returns null
      // when nothing matches.
      TextView etApplyLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (etApplyLimitTime == null) {
        break missingId;
      }

      id = R.id.etEventTime;
      TextView etEventTime = ViewBindings.findChildViewById(rootView, id);
      if (etEventTime == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss; if guideline4 and vStartOn were
      // both absent, only guideline4 would be named.
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.vBg;
      RelativeLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vDialog;
      LinearLayout vDialog = ViewBindings.findChildViewById(rootView, id);
      if (vDialog == null) {
        break missingId;
      }

      id = R.id.vHint;
      ConstraintLayout vHint = ViewBindings.findChildViewById(rootView, id);
      if (vHint == null) {
        break missingId;
      }

      id = R.id.vLimit;
      ConstraintLayout vLimit = ViewBindings.findChildViewById(rootView, id);
      if (vLimit == null) {
        break missingId;
      }

      id = R.id.vPanel;
      ConstraintLayout vPanel = ViewBindings.findChildViewById(rootView, id);
      if (vPanel == null) {
        break missingId;
      }

      id = R.id.vStartOn;
      ConstraintLayout vStartOn = ViewBindings.findChildViewById(rootView, id);
      if (vStartOn == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all fourteen lookups, and a root of another
      // type throws ClassCastException.
      return new DialogMeetupTimestampBinding((LinearLayout) rootView, etApplyLimitTime,
          etEventTime, guideline, guideline2, guideline3, guideline4, ivBg, tvHint, vBg, vDialog,
          vHint, vLimit, vPanel, vStartOn);
    }
    // Converts the failed int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with its name appended, never as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
