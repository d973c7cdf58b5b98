/*
 * Binds the dialog_iap_purchased_subscription layout: two guidelines, the background and dialog
 * containers, a scroll panel, title and item boxes, and six included items. The four vVipMonth
 * includes are wrapped in IncludeVipItemV7Binding and the two vVipPlusMonth includes in
 * IncludeVipPlusItemV7Binding. inflate builds the tree and passes it to bind. bind checks
 * seventeen ids in a fixed sequence and wraps each include as soon as its view is found. The first
 * absent id ends the sequence with a NullPointerException naming it; otherwise one immutable
 * binding holds every view and nested binding.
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

public final class DialogIapPurchasedSubscriptionBinding implements ViewBinding {
  /**
   * Returned from getRoot(). bind requires the inflated root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names drop the underscore of their ids (guideline_1, vVipMonth_12), while error
   * messages use the id names.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout vBg;

  @NonNull
  public final ImageView vClosed;

  @NonNull
  public final RelativeLayout vDialog;

  @NonNull
  public final ScrollView vPanel;

  @NonNull
  public final ConstraintLayout vVipItemBox;

  @NonNull
  public final ConstraintLayout vVipItemBox2;

  /**
   * The month fields hold nested IncludeVipItemV7Binding objects, not views, so the inner widgets
   * of each included item are reached through them.
   */
  @NonNull
  public final IncludeVipItemV7Binding vVipMonth1;

  @NonNull
  public final IncludeVipItemV7Binding vVipMonth12;

  @NonNull
  public final IncludeVipItemV7Binding vVipMonth3;

  @NonNull
  public final IncludeVipItemV7Binding vVipMonth6;

  /**
   * The two plus fields use IncludeVipPlusItemV7Binding, a different type from the four month
   * fields, so code handling both kinds cannot treat them as one type.
   */
  @NonNull
  public final IncludeVipPlusItemV7Binding vVipPlusMonth12;

  @NonNull
  public final IncludeVipPlusItemV7Binding vVipPlusMonth6;

  @NonNull
  public final ConstraintLayout vVipPlusTitle;

  @NonNull
  public final ConstraintLayout vVipTitle;

  /**
   * Private, called from bind alone, after all seventeen lookups have returned views.
   */
  private DialogIapPurchasedSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull RelativeLayout vBg, @NonNull ImageView vClosed,
      @NonNull RelativeLayout vDialog, @NonNull ScrollView vPanel,
      @NonNull ConstraintLayout vVipItemBox, @NonNull ConstraintLayout vVipItemBox2,
      @NonNull IncludeVipItemV7Binding vVipMonth1, @NonNull IncludeVipItemV7Binding vVipMonth12,
      @NonNull IncludeVipItemV7Binding vVipMonth3, @NonNull IncludeVipItemV7Binding vVipMonth6,
      @NonNull IncludeVipPlusItemV7Binding vVipPlusMonth12,
      @NonNull IncludeVipPlusItemV7Binding vVipPlusMonth6,
      @NonNull ConstraintLayout vVipPlusTitle, @NonNull ConstraintLayout vVipTitle) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivBg = ivBg;
    this.vBg = vBg;
    this.vClosed = vClosed;
    this.vDialog = vDialog;
    this.vPanel = vPanel;
    this.vVipItemBox = vVipItemBox;
    this.vVipItemBox2 = vVipItemBox2;
    this.vVipMonth1 = vVipMonth1;
    this.vVipMonth12 = vVipMonth12;
    this.vVipMonth3 = vVipMonth3;
    this.vVipMonth6 = vVipMonth6;
    this.vVipPlusMonth12 = vVipPlusMonth12;
    this.vVipPlusMonth6 = vVipPlusMonth6;
    this.vVipPlusTitle = vVipPlusTitle;
    this.vVipTitle = vVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIapPurchasedSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached and without parent layout params. The caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIapPurchasedSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the root is added at most once, below.
    // A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_iap_purchased_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIapPurchasedSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline_1;
      // findChildViewById searches the descendants of rootView, and each failed check below exits
      // with id still naming the view it was looking for.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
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

      id = R.id.vPanel;
      ScrollView vPanel = ViewBindings.findChildViewById(rootView, id);
      if (vPanel == null) {
        break missingId;
      }

      id = R.id.vVipItemBox;
      ConstraintLayout vVipItemBox = ViewBindings.findChildViewById(rootView, id);
      if (vVipItemBox == null) {
        break missingId;
      }

      id = R.id.vVipItemBox2;
      ConstraintLayout vVipItemBox2 = ViewBindings.findChildViewById(rootView, id);
      if (vVipItemBox2 == null) {
        break missingId;
      }

      id = R.id.vVipMonth_1;
      // The includes are found as plain View and only then wrapped, so a null here is reported by
      // id like any other missing view.
      View vVipMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (vVipMonth1 == null) {
        break missingId;
      }
      // Wrapping happens straight after each check, so binding_vVipMonth1 exists before
      // vVipMonth_12 is even looked up. An exception thrown by the nested bind is not caught here.
      IncludeVipItemV7Binding binding_vVipMonth1 = IncludeVipItemV7Binding.bind(vVipMonth1);

      // Lookups follow id order 1, 12, 3, 6 rather than numeric order: if both vVipMonth_12 and
      // vVipMonth_3 are missing, the message names vVipMonth_12.
      id = R.id.vVipMonth_12;
      View vVipMonth12 = ViewBindings.findChildViewById(rootView, id);
      if (vVipMonth12 == null) {
        break missingId;
      }
      IncludeVipItemV7Binding binding_vVipMonth12 = IncludeVipItemV7Binding.bind(vVipMonth12);

      id = R.id.vVipMonth_3;
      View vVipMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (vVipMonth3 == null) {
        break missingId;
      }
      IncludeVipItemV7Binding binding_vVipMonth3 = IncludeVipItemV7Binding.bind(vVipMonth3);

      id = R.id.vVipMonth_6;
      View vVipMonth6 = ViewBindings.findChildViewById(rootView, id);
      if (vVipMonth6 == null) {
        break missingId;
      }
      IncludeVipItemV7Binding binding_vVipMonth6 = IncludeVipItemV7Binding.bind(vVipMonth6);

      // The plus items run 12 then 6. With vVipPlusMonth_12 present and vVipPlusMonth_6 missing,
      // the break below leaves id at R.id.vVipPlusMonth_6.
      id = R.id.vVipPlusMonth_12;
      View vVipPlusMonth12 = ViewBindings.findChildViewById(rootView, id);
      if (vVipPlusMonth12 == null) {
        break missingId;
      }
      IncludeVipPlusItemV7Binding binding_vVipPlusMonth12 = IncludeVipPlusItemV7Binding.bind(vVipPlusMonth12);

      id = R.id.vVipPlusMonth_6;
      View vVipPlusMonth6 = ViewBindings.findChildViewById(rootView, id);
      if (vVipPlusMonth6 == null) {
        break missingId;
      }
      IncludeVipPlusItemV7Binding binding_vVipPlusMonth6 = IncludeVipPlusItemV7Binding.bind(vVipPlusMonth6);

      id = R.id.vVipPlusTitle;
      ConstraintLayout vVipPlusTitle = ViewBindings.findChildViewById(rootView, id);
      if (vVipPlusTitle == null) {
        break missingId;
      }

      id = R.id.vVipTitle;
      ConstraintLayout vVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vVipTitle == null) {
        break missingId;
      }

      // The constructor's parameter order differs from the lookup order, with vVipPlusTitle placed
      // before vVipTitle and the includes after the boxes, so arguments must be matched by name
      // when editing.
      return new DialogIapPurchasedSubscriptionBinding((LinearLayout) rootView, guideline1,
          guideline2, ivBg, vBg, vClosed, vDialog, vPanel, vVipItemBox, vVipItemBox2,
          binding_vVipMonth1, binding_vVipMonth12, binding_vVipMonth3, binding_vVipMonth6,
          binding_vVipPlusMonth12, binding_vVipPlusMonth6, vVipPlusTitle, vVipTitle);
    }
    // Reached only by a break. getResourceName turns the saved id into a name such as
    // com.brirelio.eatgether:id/vVipTitle when the last lookup is the one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
