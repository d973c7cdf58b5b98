/*
 * Wraps the dialog_wheel_3 layout, whose RelativeLayout root holds two guidelines, a background, a
 * ConstraintLayout and three WheelView instances, so callers can set up all three wheels without
 * their own lookups. inflate builds the tree and passes its root to bind. bind checks seven ids in
 * order and throws at the first one absent, naming it in the message.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.customWidget.wheel.WheelView;

public final class DialogWheel3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ConstraintLayout vBg;

  /**
   * The three wheels are separate instances, found under ids wheel, wheel_2 and wheel_3; nothing
   * in this class links their values.
   */
  @NonNull
  public final WheelView wheel;

  @NonNull
  public final WheelView wheel2;

  @NonNull
  public final WheelView wheel3;

  private DialogWheel3Binding(@NonNull RelativeLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull DialogBlurBgBlackView ivBg,
      @NonNull ConstraintLayout vBg, @NonNull WheelView wheel, @NonNull WheelView wheel2,
      @NonNull WheelView wheel3) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivBg = ivBg;
    this.vBg = vBg;
    this.wheel = wheel;
    this.wheel2 = wheel2;
    this.wheel3 = wheel3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheel3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, with parent only supplying LayoutParams; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wheel_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheel3Binding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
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

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.vBg;
      ConstraintLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // The id uses an underscore (wheel_2) while the field is wheel2, and the same holds for
      // wheel_3. Renaming either id in the layout requires the matching change here.
      id = R.id.wheel_2;
      WheelView wheel2 = ViewBindings.findChildViewById(rootView, id);
      if (wheel2 == null) {
        break missingId;
      }

      id = R.id.wheel_3;
      WheelView wheel3 = ViewBindings.findChildViewById(rootView, id);
      if (wheel3 == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; all seven lookups above succeeded by this point.
      return new DialogWheel3Binding((RelativeLayout) rootView, guideline, guideline2, ivBg, vBg,
          wheel, wheel2, wheel3);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
