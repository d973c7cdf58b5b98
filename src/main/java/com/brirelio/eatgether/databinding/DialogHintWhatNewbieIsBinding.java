/*
 * Inflates or binds the dialog_hint_what_newbie_is layout and holds its buy button, background
 * view and three container layouts as final fields. inflate creates the view tree and delegates to
 * bind, the only path to the private constructor. bind checks all five ids and throws on the first
 * one absent.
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

public final class DialogHintWhatNewbieIsBinding implements ViewBinding {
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
   * Private; instances come only from bind.
   */
  private DialogHintWhatNewbieIsBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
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
    // Returns the same LinearLayout bind received, typed narrower than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static DialogHintWhatNewbieIsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintWhatNewbieIsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is set, the view is added on the next lines
    // instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_hint_what_newbie_is, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintWhatNewbieIsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error names the first missing one.
    int id;
    // Example: a layout where only llPanel is missing passes four checks and breaks on the fifth,
    // so the message names llPanel.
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

      // Reached only when every lookup found a view; the cast needs the layout root to be a
      // LinearLayout.
      return new DialogHintWhatNewbieIsBinding((LinearLayout) rootView, btnBuy, ivBg, llBg,
          llDialog, llPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, not the raw int, goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
