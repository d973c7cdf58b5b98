/*
 * Inflates the dialog_profile_edit_alias_id layout and keeps typed references to its views, with
 * the LinearLayout root. Inflation funnels into bind, which resolves six views by ID in a fixed
 * order. Five are stored as found. The vCapsuleEdit view is handed to
 * ItemCommonCapsuleEditBinding.bind, so that field holds the nested binding. If a view is not
 * found, bind ends with a NullPointerException carrying the missing ID's resource name.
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

public final class DialogProfileEditAliasIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  /**
   * Holds the nested binding built from the vCapsuleEdit view, not the View itself.
   */
  @NonNull
  public final ItemCommonCapsuleEditBinding vCapsuleEdit;

  private DialogProfileEditAliasIdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull DialogBlurBgBlackView ivBg,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog,
      @NonNull LinearLayout llPanel, @NonNull ItemCommonCapsuleEditBinding vCapsuleEdit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
    this.vCapsuleEdit = vCapsuleEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileEditAliasIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileEditAliasIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the root is attached, if at all, only by the explicit
    // addView below. After that, bind runs on the same root either way.
    View root = inflater.inflate(R.layout.dialog_profile_edit_alias_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileEditAliasIdBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID first, and a null result breaks out of the block with id naming the
    // missing view. For example, if the first four lookups succeed and the fifth fails, id is
    // R.id.llPanel.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.vCapsuleEdit;
      // Looked up as a plain View because it is wrapped by the nested binding rather than stored
      // directly. It must be non-null before it is passed to the nested bind.
      View vCapsuleEdit = ViewBindings.findChildViewById(rootView, id);
      if (vCapsuleEdit == null) {
        break missingId;
      }
      // The nested bind runs only after all six IDs were found in this layout. A missing
      // vCapsuleEdit is therefore reported by this method's own exception.
      ItemCommonCapsuleEditBinding binding_vCapsuleEdit = ItemCommonCapsuleEditBinding.bind(vCapsuleEdit);

      return new DialogProfileEditAliasIdBinding((LinearLayout) rootView, btnConfirm, ivBg, llBg,
          llDialog, llPanel, binding_vCapsuleEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
