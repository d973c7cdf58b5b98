/*
 * Turns the dialog_hint_what_gift_point_is layout into an object with direct references to its
 * close button, background view and three containers. Creation always flows through bind, reached
 * either from inflate or from a caller holding an already inflated view. bind refuses to build the
 * object unless every one of the five views is found.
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

public final class DialogHintWhatGiftPointIsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClosed;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  private DialogHintWhatGiftPointIsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClosed, @NonNull DialogBlurBgBlackView ivBg,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog,
      @NonNull LinearLayout llPanel) {
    this.rootView = rootView;
    this.btnClosed = btnClosed;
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
  public static DialogHintWhatGiftPointIsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintWhatGiftPointIsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than here, so the inflater only uses parent to create
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_hint_what_gift_point_is, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintWhatGiftPointIsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error names the first missing one.
    int id;
    // The order of checks decides which id is reported when several are missing: with both llBg
    // and llPanel absent, the break happens at llBg and only llBg is named.
    missingId: {
      id = R.id.btnClosed;
      Button btnClosed = ViewBindings.findChildViewById(rootView, id);
      if (btnClosed == null) {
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

      // All five lookups succeeded; the root itself must be a LinearLayout for this cast.
      return new DialogHintWhatGiftPointIsBinding((LinearLayout) rootView, btnClosed, ivBg, llBg,
          llDialog, llPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException carrying the id's resource name, so the failure surfaces
    // at the first bind rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
