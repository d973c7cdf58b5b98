/*
 * Exposes the views of the activity_egp_apply layout, rooted in a ConstraintLayout, as typed
 * fields. bind walks the children in a fixed order. Plain views are looked up directly, while nine
 * included sections are found by id and handed to ItemCommonSelectBinding or
 * ItemCommonEditBinding, so each section gets its own nested binding. currentView is the root
 * itself. Any missing id stops the walk and throws an exception naming it; the inflate methods
 * just create the tree and call bind.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ActivityEgpApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Refers to the same object as rootView, since bind takes both from the root.
   */
  @NonNull
  public final ConstraintLayout currentView;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TextView tvHint;

  /**
   * vAge, vArea, vSalary and vTelTime share the ItemCommonSelectBinding type, but each is bound
   * from its own container view with a distinct id.
   */
  @NonNull
  public final ItemCommonSelectBinding vAge;

  @NonNull
  public final ItemCommonSelectBinding vArea;

  @NonNull
  public final CardView vCenterBtn;

  /**
   * vEmail, vJob, vLineID, vName and vTel likewise share ItemCommonEditBinding, one binding per
   * container.
   */
  @NonNull
  public final ItemCommonEditBinding vEmail;

  @NonNull
  public final ItemCommonEditBinding vJob;

  @NonNull
  public final ItemCommonEditBinding vLineID;

  @NonNull
  public final ItemCommonEditBinding vName;

  @NonNull
  public final ItemCommonSelectBinding vSalary;

  @NonNull
  public final ItemCommonEditBinding vTel;

  @NonNull
  public final ItemCommonSelectBinding vTelTime;

  /**
   * Private; bind is the only caller and passes the root-derived currentView alongside the nested
   * bindings.
   */
  private ActivityEgpApplyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout currentView, @NonNull ImageView ivBtnClose,
      @NonNull TextView tvHint, @NonNull ItemCommonSelectBinding vAge,
      @NonNull ItemCommonSelectBinding vArea, @NonNull CardView vCenterBtn,
      @NonNull ItemCommonEditBinding vEmail, @NonNull ItemCommonEditBinding vJob,
      @NonNull ItemCommonEditBinding vLineID, @NonNull ItemCommonEditBinding vName,
      @NonNull ItemCommonSelectBinding vSalary, @NonNull ItemCommonEditBinding vTel,
      @NonNull ItemCommonSelectBinding vTelTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.currentView = currentView;
    this.ivBtnClose = ivBtnClose;
    this.tvHint = tvHint;
    this.vAge = vAge;
    this.vArea = vArea;
    this.vCenterBtn = vCenterBtn;
    this.vEmail = vEmail;
    this.vJob = vJob;
    this.vLineID = vLineID;
    this.vName = vName;
    this.vSalary = vSalary;
    this.vTel = vTel;
    this.vTelTime = vTelTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEgpApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEgpApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes it return the layout's own root, which bind expects;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_egp_apply, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEgpApplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so a break leaves the failing id in place.
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // No lookup and so no failure check: the root view itself is used, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout currentView = (ConstraintLayout) rootView;

      id = R.id.ivBtnClose;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.vAge;
      View vAge = ViewBindings.findChildViewById(rootView, id);
      if (vAge == null) {
        break missingId;
      }
      // Each nested bind runs its own lookups inside the container and can throw before later
      // containers are checked.
      ItemCommonSelectBinding binding_vAge = ItemCommonSelectBinding.bind(vAge);

      id = R.id.vArea;
      View vArea = ViewBindings.findChildViewById(rootView, id);
      if (vArea == null) {
        break missingId;
      }
      ItemCommonSelectBinding binding_vArea = ItemCommonSelectBinding.bind(vArea);

      id = R.id.vCenterBtn;
      CardView vCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (vCenterBtn == null) {
        break missingId;
      }

      id = R.id.vEmail;
      View vEmail = ViewBindings.findChildViewById(rootView, id);
      if (vEmail == null) {
        break missingId;
      }
      ItemCommonEditBinding binding_vEmail = ItemCommonEditBinding.bind(vEmail);

      id = R.id.vJob;
      View vJob = ViewBindings.findChildViewById(rootView, id);
      if (vJob == null) {
        break missingId;
      }
      ItemCommonEditBinding binding_vJob = ItemCommonEditBinding.bind(vJob);

      id = R.id.vLineID;
      View vLineID = ViewBindings.findChildViewById(rootView, id);
      if (vLineID == null) {
        break missingId;
      }
      ItemCommonEditBinding binding_vLineID = ItemCommonEditBinding.bind(vLineID);

      id = R.id.vName;
      View vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }
      ItemCommonEditBinding binding_vName = ItemCommonEditBinding.bind(vName);

      id = R.id.vSalary;
      View vSalary = ViewBindings.findChildViewById(rootView, id);
      if (vSalary == null) {
        break missingId;
      }
      ItemCommonSelectBinding binding_vSalary = ItemCommonSelectBinding.bind(vSalary);

      id = R.id.vTel;
      View vTel = ViewBindings.findChildViewById(rootView, id);
      if (vTel == null) {
        break missingId;
      }
      ItemCommonEditBinding binding_vTel = ItemCommonEditBinding.bind(vTel);

      id = R.id.vTelTime;
      View vTelTime = ViewBindings.findChildViewById(rootView, id);
      if (vTelTime == null) {
        break missingId;
      }
      ItemCommonSelectBinding binding_vTelTime = ItemCommonSelectBinding.bind(vTelTime);

      // Argument order must match the constructor; several arguments share a type, so a swap would
      // still compile.
      return new ActivityEgpApplyBinding((ConstraintLayout) rootView, btnConfirm, currentView,
          ivBtnClose, tvHint, binding_vAge, binding_vArea, vCenterBtn, binding_vEmail, binding_vJob,
          binding_vLineID, binding_vName, binding_vSalary, binding_vTel, binding_vTelTime);
    }
    // For example, if btnConfirm, ivBtnClose, tvHint and vAge are found but vArea is not, id is
    // R.id.vArea and the message ends with a name of the form package:id/vArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
