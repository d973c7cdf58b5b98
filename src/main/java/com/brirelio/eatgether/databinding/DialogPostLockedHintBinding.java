/*
 * Wraps the dialog_post_locked_hint layout so callers reach its eleven child views as typed
 * fields: two buttons, the clWineHint container, three images and five text views. Each inflate
 * overload builds the view tree from that layout and hands the root to bind. bind looks up every
 * child by id in a fixed order and constructs the instance only when all are found; otherwise it
 * throws with the first missing id. getRoot returns the top ConstraintLayout for the caller to
 * display.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * Holds no state beyond the views found at bind time, so one instance stays tied to the single
 * view tree it was created from.
 */
public final class DialogPostLockedHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clWineHint;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivWineHint;

  @NonNull
  public final TextView tvBuyGlass;

  @NonNull
  public final TextView tvGlass;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvWineHint;

  @NonNull
  public final ImageView vWinesIcon;

  /**
   * Private, so the only way to get an instance is through bind, which passes every argument only
   * after checking that it is not null.
   */
  private DialogPostLockedHintBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clWineHint, @NonNull ImageView ivMain,
      @NonNull ImageView ivWineHint, @NonNull TextView tvBuyGlass, @NonNull TextView tvGlass,
      @NonNull TextView tvMain, @NonNull TextView tvSub, @NonNull TextView tvWineHint,
      @NonNull ImageView vWinesIcon) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clWineHint = clWineHint;
    this.ivMain = ivMain;
    this.ivWineHint = ivWineHint;
    this.tvBuyGlass = tvBuyGlass;
    this.tvGlass = tvGlass;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
    this.tvWineHint = tvWineHint;
    this.vWinesIcon = vWinesIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostLockedHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostLockedHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the result is the layout root itself rather than the
    // parent; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_post_locked_hint, parent, false);
    // Attaching is done by hand after inflation, so a true flag must come with a non-null parent
    // or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostLockedHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that on a miss it still names that view; the order
      // decides which id is reported, e.g. with tvMain and tvSub both absent, tvMain is named.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clWineHint;
      ConstraintLayout clWineHint = ViewBindings.findChildViewById(rootView, id);
      if (clWineHint == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivWineHint;
      ImageView ivWineHint = ViewBindings.findChildViewById(rootView, id);
      if (ivWineHint == null) {
        break missingId;
      }

      id = R.id.tvBuyGlass;
      TextView tvBuyGlass = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGlass == null) {
        break missingId;
      }

      id = R.id.tvGlass;
      TextView tvGlass = ViewBindings.findChildViewById(rootView, id);
      if (tvGlass == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvWineHint;
      TextView tvWineHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWineHint == null) {
        break missingId;
      }

      id = R.id.vWinesIcon;
      ImageView vWinesIcon = ViewBindings.findChildViewById(rootView, id);
      if (vWinesIcon == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast throws ClassCastException
      // if bind was handed a root that is not a ConstraintLayout.
      return new DialogPostLockedHintBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          clWineHint, ivMain, ivWineHint, tvBuyGlass, tvGlass, tvMain, tvSub, tvWineHint,
          vWinesIcon);
    }
    // Turns the numeric id into its package:type/name form, e.g. the app package followed by
    // :id/tvSub, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time surfaces a layout that lacks a required view at once, instead of
    // at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
