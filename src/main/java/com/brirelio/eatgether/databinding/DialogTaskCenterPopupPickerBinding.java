/*
 * Holds typed references to the views of the dialog_task_center_popup_picker layout, whose root is
 * a RelativeLayout. inflate builds the tree and hands its root to bind. bind finds six child views
 * by id, stopping with an exception that names the first one absent. It fills vContainer from the
 * root itself rather than by a lookup.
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

public final class DialogTaskCenterPopupPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout vBg;

  /**
   * Refers to the same object as rootView and getRoot(), so anything done through either is done
   * to one view.
   */
  @NonNull
  public final RelativeLayout vContainer;

  @NonNull
  public final ConstraintLayout vDialog;

  @NonNull
  public final RelativeLayout vPanel;

  private DialogTaskCenterPopupPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull RelativeLayout vBg,
      @NonNull RelativeLayout vContainer, @NonNull ConstraintLayout vDialog,
      @NonNull RelativeLayout vPanel) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.ivBg = ivBg;
    this.vBg = vBg;
    this.vContainer = vContainer;
    this.vDialog = vDialog;
    this.vPanel = vPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCenterPopupPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCenterPopupPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back, with parent only supplying
    // LayoutParams; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_task_center_popup_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCenterPopupPickerBinding bind(@NonNull View rootView) {
    // After a break, id names the view that was not found, which is why each id is assigned before
    // its lookup.
    int id;
    missingId: {
      // Guidelines are looked up like any other child, so a layout lacking either one cannot be
      // bound.
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.vBg;
      RelativeLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root view itself serves as the container
      RelativeLayout vContainer = (RelativeLayout) rootView;

      // vContainer cannot cause a failure, so the checks go straight from vBg to vDialog. The cast
      // above fails with a ClassCastException if the root is not a RelativeLayout.
      id = R.id.vDialog;
      ConstraintLayout vDialog = ViewBindings.findChildViewById(rootView, id);
      if (vDialog == null) {
        break missingId;
      }

      id = R.id.vPanel;
      RelativeLayout vPanel = ViewBindings.findChildViewById(rootView, id);
      if (vPanel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as vContainer.
      return new DialogTaskCenterPopupPickerBinding((RelativeLayout) rootView, guidelineBottom,
          guidelineTop, ivBg, vBg, vContainer, vDialog, vPanel);
    }
    // Converts the failed id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
