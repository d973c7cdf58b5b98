/*
 * Holds typed references to the views of the dialog_iap_purchased_subscription_biz layout so
 * callers can reach them without repeated id lookups. Either inflate overload builds the layout
 * tree and hands it to bind. bind looks up every required id under the root and throws a
 * NullPointerException that names the first id not found. The two month slots are stored as
 * IncludeBizItemV7Binding instances bound to the views found at vMonth_3 and vMonth_6, not as raw
 * views. The constructor is private and only bind calls it, so every instance has all fields set
 * and never changes them.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogIapPurchasedSubscriptionBizBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the id guideline_1, which has an underscore the field name drops.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout vBg;

  @NonNull
  public final ImageView vClosed;

  @NonNull
  public final RelativeLayout vDialog;

  @NonNull
  public final ConstraintLayout vItemBox;

  /**
   * Typed as a nested binding rather than a View, so the included layout's own views are reached
   * through this object.
   */
  @NonNull
  public final IncludeBizItemV7Binding vMonth3;

  @NonNull
  public final IncludeBizItemV7Binding vMonth6;

  @NonNull
  public final ScrollView vPanel;

  @NonNull
  public final ConstraintLayout vTitle;

  private DialogIapPurchasedSubscriptionBizBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline1, @NonNull DialogBlurBgBlackView ivBg,
      @NonNull RelativeLayout vBg, @NonNull ImageView vClosed, @NonNull RelativeLayout vDialog,
      @NonNull ConstraintLayout vItemBox, @NonNull IncludeBizItemV7Binding vMonth3,
      @NonNull IncludeBizItemV7Binding vMonth6, @NonNull ScrollView vPanel,
      @NonNull ConstraintLayout vTitle) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivBg = ivBg;
    this.vBg = vBg;
    this.vClosed = vClosed;
    this.vDialog = vDialog;
    this.vItemBox = vItemBox;
    this.vMonth3 = vMonth3;
    this.vMonth6 = vMonth6;
    this.vPanel = vPanel;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIapPurchasedSubscriptionBizBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIapPurchasedSubscriptionBizBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own root, which bind needs. The attach is then
    // done by hand below. When attachToParent is true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_iap_purchased_subscription_biz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIapPurchasedSubscriptionBizBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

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

      id = R.id.vClosed;
      ImageView vClosed = ViewBindings.findChildViewById(rootView, id);
      if (vClosed == null) {
        break missingId;
      }

      id = R.id.vDialog;
      RelativeLayout vDialog = ViewBindings.findChildViewById(rootView, id);
      if (vDialog == null) {
        break missingId;
      }

      id = R.id.vItemBox;
      ConstraintLayout vItemBox = ViewBindings.findChildViewById(rootView, id);
      if (vItemBox == null) {
        break missingId;
      }

      id = R.id.vMonth_3;
      View vMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (vMonth3 == null) {
        break missingId;
      }
      // The view found for vMonth_3 is passed to IncludeBizItemV7Binding.bind, and the field
      // stores the nested binding that call returns rather than the view.
      IncludeBizItemV7Binding binding_vMonth3 = IncludeBizItemV7Binding.bind(vMonth3);

      id = R.id.vMonth_6;
      View vMonth6 = ViewBindings.findChildViewById(rootView, id);
      if (vMonth6 == null) {
        break missingId;
      }
      IncludeBizItemV7Binding binding_vMonth6 = IncludeBizItemV7Binding.bind(vMonth6);

      id = R.id.vPanel;
      ScrollView vPanel = ViewBindings.findChildViewById(rootView, id);
      if (vPanel == null) {
        break missingId;
      }

      id = R.id.vTitle;
      ConstraintLayout vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException if it is not.
      return new DialogIapPurchasedSubscriptionBizBinding((LinearLayout) rootView, guideline1,
          ivBg, vBg, vClosed, vDialog, vItemBox, binding_vMonth3, binding_vMonth6, vPanel, vTitle);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into a package:type/entry name. For example, if vClosed is absent, the message names that
    // id, and vDialog and the later ids are never looked up. The local missingId shares its name
    // with the block label, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
