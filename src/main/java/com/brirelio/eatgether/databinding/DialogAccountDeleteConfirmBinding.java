/*
 * Maps the dialog_account_delete_confirm layout onto typed fields. The layout's LinearLayout root
 * contains a title, a subtitle, an icon, two buttons, a DialogBlurBgBlackView, and RelativeLayout,
 * LinearLayout and ConstraintLayout containers. Both inflate overloads end in bind, which resolves
 * the nine children in a fixed order and passes them to the private constructor, so every returned
 * binding has all fields set. The first child that cannot be found aborts binding with a
 * NullPointerException.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogAccountDeleteConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * The field is typed as the app's custom view class, so a view of any other class under this ID
   * fails the cast when the lookup result is assigned.
   */
  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vBg;

  @NonNull
  public final LinearLayout vDialog;

  @NonNull
  public final ConstraintLayout vPanel;

  /**
   * Reached only from bind, after all nine lookups have returned views.
   */
  private DialogAccountDeleteConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull DialogBlurBgBlackView ivBg,
      @NonNull ImageView ivIcon, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vBg, @NonNull LinearLayout vDialog,
      @NonNull ConstraintLayout vPanel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vDialog = vDialog;
    this.vPanel = vPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree that is detached and has no parent.
   */
  @NonNull
  public static DialogAccountDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false lets the parent supply layout params
    // without adding the view twice.
    View root = inflater.inflate(R.layout.dialog_account_delete_confirm, parent, false);
    // A true flag with a null parent would call addView on null, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose tree contains these IDs; the lookups search rootView's
   * children, not rootView itself.
   */
  @NonNull
  public static DialogAccountDeleteConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the first
      // one in this sequence.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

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

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBg;
      RelativeLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vDialog;
      LinearLayout vDialog = ViewBindings.findChildViewById(rootView, id);
      if (vDialog == null) {
        break missingId;
      }

      id = R.id.vPanel;
      ConstraintLayout vPanel = ViewBindings.findChildViewById(rootView, id);
      if (vPanel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast, and the cast is only checked after all nine
      // lookups succeed.
      return new DialogAccountDeleteConfirmBinding((LinearLayout) rootView, btnCancel, btnOk, ivBg,
          ivIcon, tvSubTitle, tvTitle, vBg, vDialog, vPanel);
    }
    // The resource name is the full form, such as "com.brirelio.eatgether:id/btnOk", so the message
    // identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
