/*
 * Inflates or wraps the dialog_hint_what_donate_is_2 layout and exposes its buy button, background
 * view and three containers as public final fields. Either inflate overload hands the new view to
 * bind, which finds all five children once, up front, and throws instead of returning a binding
 * with a missing view.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogHintWhatDonateIs2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  /**
   * Only reachable from bind, so each field here is known to be non-null.
   */
  private DialogHintWhatDonateIs2Binding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull RelativeLayout llBg,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout because bind has already cast the root to that type.
    return rootView;
  }

  @NonNull
  public static DialogHintWhatDonateIs2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintWhatDonateIs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's LayoutParams for that
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.dialog_hint_what_donate_is_2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would throw NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintWhatDonateIs2Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error names the first missing one.
    int id;
    // Example: if btnBuy, ivBg and llBg resolve but llDialog does not, id still holds
    // R.id.llDialog at the break and llPanel is skipped.
    missingId: {
      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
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

      return new DialogHintWhatDonateIs2Binding((LinearLayout) rootView, btnBuy, ivBg, llBg,
          llDialog, llPanel);
    }
    // The message names the id by resource name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
