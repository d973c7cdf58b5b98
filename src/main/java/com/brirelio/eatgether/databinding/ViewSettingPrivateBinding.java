/*
 * Wraps the view_setting_private layout so callers reach its nineteen required child views through
 * typed, non-null fields instead of repeated lookups. Each inflate overload builds the view tree
 * and hands its root to bind. bind resolves every id in a fixed order and either returns a fully
 * populated instance or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it before constructing the binding.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * Holds only final references into one inflated tree, so an instance reflects that tree for its
 * whole life and cannot be pointed at another one.
 */
public final class ViewSettingPrivateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which hands it back typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivCheckBiz;

  @NonNull
  public final ImageView ivCheckPro;

  @NonNull
  public final ImageView ivCheckRegular;

  @NonNull
  public final ImageView ivCheckStaff;

  @NonNull
  public final ImageView ivCheckVip;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ToggleButton tbSwitchAge;

  @NonNull
  public final ToggleButton tbSwitchHiddenVisit;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vBiz;

  @NonNull
  public final LinearLayout vDisplay;

  @NonNull
  public final LinearLayout vHidden;

  @NonNull
  public final LinearLayout vPro;

  @NonNull
  public final LinearLayout vRegular;

  @NonNull
  public final LinearLayout vStaff;

  @NonNull
  public final LinearLayout vVip;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * null-checked there.
   */
  private ViewSettingPrivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull ImageView ivCheckBiz, @NonNull ImageView ivCheckPro,
      @NonNull ImageView ivCheckRegular, @NonNull ImageView ivCheckStaff,
      @NonNull ImageView ivCheckVip, @NonNull ImageView ivConfirm, @NonNull ImageView ivReturn,
      @NonNull ToggleButton tbSwitchAge, @NonNull ToggleButton tbSwitchHiddenVisit,
      @NonNull TextView tvDisplay, @NonNull TextView tvTitle, @NonNull LinearLayout vBiz,
      @NonNull LinearLayout vDisplay, @NonNull LinearLayout vHidden, @NonNull LinearLayout vPro,
      @NonNull LinearLayout vRegular, @NonNull LinearLayout vStaff, @NonNull LinearLayout vVip) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivCheckBiz = ivCheckBiz;
    this.ivCheckPro = ivCheckPro;
    this.ivCheckRegular = ivCheckRegular;
    this.ivCheckStaff = ivCheckStaff;
    this.ivCheckVip = ivCheckVip;
    this.ivConfirm = ivConfirm;
    this.ivReturn = ivReturn;
    this.tbSwitchAge = tbSwitchAge;
    this.tbSwitchHiddenVisit = tbSwitchHiddenVisit;
    this.tvDisplay = tvDisplay;
    this.tvTitle = tvTitle;
    this.vBiz = vBiz;
    this.vDisplay = vDisplay;
    this.vHidden = vHidden;
    this.vPro = vPro;
    this.vRegular = vRegular;
    this.vStaff = vStaff;
    this.vVip = vVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent, and it is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: LayoutInflater then uses parent only to build layout params,
    // and it returns the inflated layout itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.view_setting_private, parent, false);
    // Passing true requires a non-null parent; with null, the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingPrivateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before looking it up, so a break leaves id naming exactly the view
    // that was absent. Control only leaves this block through a break, because the success path
    // returns.
    missingId: {
      // Lookups run in field order, and the first miss wins. For example, if both ivCheckPro and
      // vVip are absent, the break happens at the ivCheckPro step and only that name is reported.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivCheckBiz;
      ImageView ivCheckBiz = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBiz == null) {
        break missingId;
      }

      id = R.id.ivCheckPro;
      ImageView ivCheckPro = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPro == null) {
        break missingId;
      }

      id = R.id.ivCheckRegular;
      ImageView ivCheckRegular = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckRegular == null) {
        break missingId;
      }

      id = R.id.ivCheckStaff;
      ImageView ivCheckStaff = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStaff == null) {
        break missingId;
      }

      id = R.id.ivCheckVip;
      ImageView ivCheckVip = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckVip == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tbSwitchAge;
      ToggleButton tbSwitchAge = ViewBindings.findChildViewById(rootView, id);
      if (tbSwitchAge == null) {
        break missingId;
      }

      id = R.id.tbSwitchHiddenVisit;
      ToggleButton tbSwitchHiddenVisit = ViewBindings.findChildViewById(rootView, id);
      if (tbSwitchHiddenVisit == null) {
        break missingId;
      }

      id = R.id.tvDisplay;
      TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBiz;
      LinearLayout vBiz = ViewBindings.findChildViewById(rootView, id);
      if (vBiz == null) {
        break missingId;
      }

      id = R.id.vDisplay;
      LinearLayout vDisplay = ViewBindings.findChildViewById(rootView, id);
      if (vDisplay == null) {
        break missingId;
      }

      id = R.id.vHidden;
      LinearLayout vHidden = ViewBindings.findChildViewById(rootView, id);
      if (vHidden == null) {
        break missingId;
      }

      id = R.id.vPro;
      LinearLayout vPro = ViewBindings.findChildViewById(rootView, id);
      if (vPro == null) {
        break missingId;
      }

      id = R.id.vRegular;
      LinearLayout vRegular = ViewBindings.findChildViewById(rootView, id);
      if (vRegular == null) {
        break missingId;
      }

      id = R.id.vStaff;
      LinearLayout vStaff = ViewBindings.findChildViewById(rootView, id);
      if (vStaff == null) {
        break missingId;
      }

      id = R.id.vVip;
      LinearLayout vVip = ViewBindings.findChildViewById(rootView, id);
      if (vVip == null) {
        break missingId;
      }

      // By here all nineteen lookups succeeded. The cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout, even when every child was found.
      return new ViewSettingPrivateBinding((ConstraintLayout) rootView, guideline1, ivCheckBiz,
          ivCheckPro, ivCheckRegular, ivCheckStaff, ivCheckVip, ivConfirm, ivReturn, tbSwitchAge,
          tbSwitchHiddenVisit, tvDisplay, tvTitle, vBiz, vDisplay, vHidden, vPro, vRegular, vStaff,
          vVip);
    }
    // The message carries the full resource name, e.g. "com.brirelio.eatgether:id/vVip", not the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never receive a binding with some fields null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
