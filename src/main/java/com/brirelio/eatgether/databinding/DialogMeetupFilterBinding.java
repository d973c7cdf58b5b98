/*
 * Gives typed access to the views of the dialog_meetup_filter layout. inflate builds the tree and
 * hands its root to bind, which finds nine views and the root of one nested section in a fixed
 * order. That section is wrapped in its own ViewMeetupFilterOptionBinding before the constructor
 * runs, so callers reach the inner views through vInner. A missing id stops binding with a
 * NullPointerException that names it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogMeetupFilterBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivClosed;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final ConstraintLayout rlPanel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView vCenterBtn;

  /**
   * Holds a nested binding rather than a view: callers reach the section's own views through its
   * fields, and the section's root view through vInner.getRoot().
   */
  @NonNull
  public final ViewMeetupFilterOptionBinding vInner;

  private DialogMeetupFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull DialogBlurBgBlackView ivBg, @NonNull ImageView ivClosed,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog,
      @NonNull ConstraintLayout rlPanel, @NonNull TextView tvTitle, @NonNull CardView vCenterBtn,
      @NonNull ViewMeetupFilterOptionBinding vInner) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.ivBg = ivBg;
    this.ivClosed = ivClosed;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.rlPanel = rlPanel;
    this.tvTitle = tvTitle;
    this.vCenterBtn = vCenterBtn;
    this.vInner = vInner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is added to only when attachToParent is true,
    // and then it must not be null.
    View root = inflater.inflate(R.layout.dialog_meetup_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetupFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Same pattern as the other dialogs: id keeps the last id tried, so after a break it names the
    // first view not found.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClosed;
      ImageView ivClosed = ViewBindings.findChildViewById(rootView, id);
      if (ivClosed == null) {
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

      id = R.id.rlPanel;
      ConstraintLayout rlPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlPanel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCenterBtn;
      CardView vCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (vCenterBtn == null) {
        break missingId;
      }

      id = R.id.vInner;
      // Looked up as plain View, because only its presence is checked here; it is then handed to
      // the nested binding, which does its own typing.
      View vInner = ViewBindings.findChildViewById(rootView, id);
      if (vInner == null) {
        break missingId;
      }
      // Runs only after vInner is known to be non-null, and before the outer binding exists, so
      // failing while building the nested binding leaves no half-built outer binding.
      ViewMeetupFilterOptionBinding binding_vInner = ViewMeetupFilterOptionBinding.bind(vInner);

      return new DialogMeetupFilterBinding((LinearLayout) rootView, btnConfirm, btnReset, ivBg,
          ivClosed, llBg, llDialog, rlPanel, tvTitle, vCenterBtn, binding_vInner);
    }
    // The resource name gives the package, type and entry of the missing id, so the message is
    // readable without the R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
