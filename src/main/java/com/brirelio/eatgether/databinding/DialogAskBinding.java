/*
 * Maps the dialog_ask layout onto five typed fields: a DialogBlurBgBlackView background, a
 * RelativeLayout, and three LinearLayouts for the dialog, panel and button box. Each inflate
 * overload produces the tree and passes it to bind. bind checks each child in order and builds the
 * binding through the private constructor only when every one exists. Otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogAskBinding implements ViewBinding {
  /**
   * LinearLayout root of the dialog tree, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llBtnBox;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  /**
   * Called only by bind once all five views are found, so fields never hold null.
   */
  private DialogAskBinding(@NonNull LinearLayout rootView, @NonNull DialogBlurBgBlackView ivBg,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llBtnBox, @NonNull LinearLayout llDialog,
      @NonNull LinearLayout llPanel) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.llBtnBox = llBtnBox;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot stays false and attaching is done
    // below.
    View root = inflater.inflate(R.layout.dialog_ask, parent, false);
    // A null parent with attachToParent true fails at addView, so callers that attach must supply
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The IDs are searched among rootView's descendants; rootView itself is not matched.
   */
  @NonNull
  public static DialogAskBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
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

      id = R.id.llBtnBox;
      LinearLayout llBtnBox = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBox == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // pass.
      return new DialogAskBinding((LinearLayout) rootView, ivBg, llBg, llBtnBox, llDialog, llPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
