/*
 * Holds typed references to the views of the dialog_task_center_popup_with_btn layout, whose root
 * is a LinearLayout. inflate builds the tree and passes its root to bind. bind looks up eight
 * child views by id in order: ivBg, ivIcon, llBg, llDialog, llPanel, tvHint, tvHint2 and vBtn. It
 * throws at the first one absent and builds the object only when all are present.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogTaskCenterPopupWithBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  /**
   * Although the name matches the container fields of the other popup bindings, here it is a
   * TextView, so text can be set on it directly.
   */
  @NonNull
  public final TextView vBtn;

  private DialogTaskCenterPopupWithBtnBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel,
      @NonNull TextView tvHint, @NonNull TextView tvHint2, @NonNull TextView vBtn) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.vBtn = vBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCenterPopupWithBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCenterPopupWithBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned; with attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_task_center_popup_with_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCenterPopupWithBtnBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      // Each failed lookup breaks out of the labeled block. For example, a layout without llPanel
      // fails with id equal to R.id.llPanel, after the first four lookups succeeded.
      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The resource id is tvHint_2 while the field is tvHint2. The underscore form must match the
      // layout's id, or this lookup returns null and binding fails.
      id = R.id.tvHint_2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.vBtn;
      TextView vBtn = ViewBindings.findChildViewById(rootView, id);
      if (vBtn == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; a different root class fails here
      // with a ClassCastException.
      return new DialogTaskCenterPopupWithBtnBinding((LinearLayout) rootView, ivBg, ivIcon, llBg,
          llDialog, llPanel, tvHint, tvHint2, vBtn);
    }
    // Reports the absent view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
