/*
 * Turns the dialog_photo_hint_center_popup layout into an object with one final field per required
 * view. inflate loads the layout and passes its root to bind. bind finds four descendants by ID
 * and wraps the one under R.id.vPanel with IncludeMatchHint1Binding.bind. Only then does it call
 * the private constructor. If any lookup fails, no binding is built and bind throws instead.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogPhotoHintCenterPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout vBg;

  @NonNull
  public final ConstraintLayout vDialog;

  @NonNull
  public final IncludeMatchHint1Binding vPanel;

  private DialogPhotoHintCenterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull RelativeLayout vBg,
      @NonNull ConstraintLayout vDialog, @NonNull IncludeMatchHint1Binding vPanel) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.vBg = vBg;
    this.vDialog = vDialog;
    this.vPanel = vPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoHintCenterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoHintCenterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape the root's layout params, and attaching happens below. So
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_photo_hint_center_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoHintCenterPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Since id is set before each lookup, a break leaves it on the failed one. For example, if
    // ivBg is found but vBg is not, the exception names R.id.vBg.
    missingId: {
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

      id = R.id.vDialog;
      ConstraintLayout vDialog = ViewBindings.findChildViewById(rootView, id);
      if (vDialog == null) {
        break missingId;
      }

      id = R.id.vPanel;
      View vPanel = ViewBindings.findChildViewById(rootView, id);
      if (vPanel == null) {
        break missingId;
      }
      IncludeMatchHint1Binding binding_vPanel = IncludeMatchHint1Binding.bind(vPanel);

      // The cast needs the layout's root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new DialogPhotoHintCenterPopupBinding((LinearLayout) rootView, ivBg, vBg, vDialog,
          binding_vPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
