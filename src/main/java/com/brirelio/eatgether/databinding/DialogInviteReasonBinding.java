/*
 * Gives typed access to the nine child views of the dialog_invite_reason layout and to its
 * LinearLayout root. inflate builds the tree without attaching it, optionally adds it to parent,
 * then hands it to bind. bind resolves every id in order and throws on the first one missing, so a
 * returned binding never holds a null field.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

/**
 * Instances come only from bind, so the button, text field and labels are all resolved views once
 * a caller holds one.
 */
public final class DialogInviteReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the arguments as given; the null checks behind the NonNull annotations happen earlier,
   * in bind.
   */
  private DialogInviteReasonBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etInput, @NonNull DialogBlurBgBlackView ivBg, @NonNull RelativeLayout llBg,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llInvite, @NonNull LinearLayout llPanel,
      @NonNull TextView tvCounter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llInvite = llInvite;
    this.llPanel = llPanel;
    this.tvCounter = tvCounter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attachment, so the root
   * lacks container layout params.
   */
  @NonNull
  public static DialogInviteReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params while keeping the returned
    // view the layout's root. Attaching with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_invite_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from btnConfirm to tvTitle. If, say, etInput is absent, btnConfirm is found first
   * and id is then set to R.id.etInput, so the thrown message names etInput.
   */
  @NonNull
  public static DialogInviteReasonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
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

      id = R.id.llInvite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.llPanel;
      LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all nine lookups succeed, and throws
      // ClassCastException if the root is another type.
      return new DialogInviteReasonBinding((LinearLayout) rootView, btnConfirm, etInput, ivBg,
          llBg, llDialog, llInvite, llPanel, tvCounter, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error reports the resource name of the failed id rather than its raw integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
