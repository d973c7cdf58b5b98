/*
 * Wraps the dialog_hint_what_membership_is layout, which carries two action buttons alongside the
 * background view and three containers. Each inflate overload leads into bind, which resolves all
 * six children by id once. It either returns a binding whose fields are all non-null or throws,
 * naming the missing view.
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

public final class DialogHintWhatMembershipIsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnPro and btnUpgradeVip are separate views with separate ids; both must be present for bind
   * to succeed.
   */
  @NonNull
  public final Button btnPro;

  @NonNull
  public final Button btnUpgradeVip;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  /**
   * Private; the only caller is bind, after each of the six lookups returned a view.
   */
  private DialogHintWhatMembershipIsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPro, @NonNull Button btnUpgradeVip,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull RelativeLayout llBg,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel) {
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.btnUpgradeVip = btnUpgradeVip;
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
  public static DialogHintWhatMembershipIsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintWhatMembershipIsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for LayoutParams; adding the view is done next, and
    // that needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_hint_what_membership_is, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintWhatMembershipIsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error names the first missing one.
    int id;
    // Six lookups in order, btnPro first. Example: if btnPro exists but btnUpgradeVip does not, id
    // equals R.id.btnUpgradeVip at the break, and ivBg onward are never searched.
    missingId: {
      id = R.id.btnPro;
      Button btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btnUpgradeVip;
      Button btnUpgradeVip = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeVip == null) {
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

      return new DialogHintWhatMembershipIsBinding((LinearLayout) rootView, btnPro, btnUpgradeVip,
          ivBg, llBg, llDialog, llPanel);
    }
    // getResourceName converts the int id into readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
