/*
 * Connects the dialog_hint_who_unrestricted_signup layout to a binding holding an upgrade button,
 * a checkbox, a DialogBlurBgBlackView and three layouts. Control runs from inflate to bind. bind
 * checks six ids one after another and builds the binding only once all of them are found;
 * otherwise it throws for the first missing id. Callers use the public final fields directly, and
 * getRoot() returns the inflated top-level LinearLayout.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogHintWhoUnrestrictedSignupBinding implements ViewBinding {
  /**
   * Never exposed as a field, only through getRoot(). Its type depends on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  /**
   * Bound like the other fields. Any checked state it holds lives in the CheckBox itself, not in
   * this binding.
   */
  @NonNull
  public final CheckBox checkBoxNeverDisplayAgain;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  /**
   * Private: the six child views reach it only after bind has confirmed each one is non-null.
   */
  private DialogHintWhoUnrestrictedSignupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpgrade, @NonNull CheckBox checkBoxNeverDisplayAgain,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull RelativeLayout llBg,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.checkBoxNeverDisplayAgain = checkBoxNeverDisplayAgain;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintWhoUnrestrictedSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params, which suits callers that set the
    // content view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintWhoUnrestrictedSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately below, and a true
    // attachToParent requires a non-null parent, or parent.addView throws.
    View root = inflater.inflate(R.layout.dialog_hint_who_unrestricted_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintWhoUnrestrictedSignupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnUpgrade;
      // Each failed lookup breaks out with id still set, so the throw below always reports the
      // view that stopped the search.
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.checkBoxNeverDisplayAgain;
      // Second in order. If btnUpgrade is present and this checkbox is absent, the error names
      // checkBoxNeverDisplayAgain and the four layout lookups never run.
      CheckBox checkBoxNeverDisplayAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNeverDisplayAgain == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llBg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llDialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.llPanel;
      LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast to LinearLayout can still throw
      // if the layout's root is another type.
      return new DialogHintWhoUnrestrictedSignupBinding((LinearLayout) rootView, btnUpgrade,
          checkBoxNeverDisplayAgain, ivBg, llBg, llDialog, llPanel);
    }
    // getResourceName resolves the saved id against the root's resources, so the message shows the
    // resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
