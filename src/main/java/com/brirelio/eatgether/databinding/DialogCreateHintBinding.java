/*
 * Gives typed access to the dialog_create_hint layout, whose root is a LinearLayout. bind checks
 * five required children in a fixed order and builds the object only when all are found; otherwise
 * it throws with the name of the first missing id. Both inflate overloads inflate without
 * attaching and then call bind, so all three entry points share the same checks.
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

public final class DialogCreateHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  private DialogCreateHintBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull RelativeLayout llBg,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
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
  public static DialogCreateHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without parent-derived LayoutParams and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_create_hint, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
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

      // The cast requires the passed root to be a LinearLayout; any other root type fails here,
      // after every child was found.
      return new DialogCreateHintBinding((LinearLayout) rootView, btnAgree, ivBg, llBg, llDialog,
          llPanel);
    }
    // Example: if btnAgree exists but ivBg does not, id is R.id.ivBg at this point, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
