/*
 * Maps the dialog_iap_purchased_credit layout onto a binding that mixes plain views with two
 * nested IncludeCreditItemV7Binding objects. inflate creates and optionally attaches the tree,
 * then bind walks ten ids in a fixed order. For vApprovedCredit and vMeetupCredit, bind finds the
 * included view and then hands it to IncludeCreditItemV7Binding.bind, so each included layout is
 * wrapped in its own binding. Any missing id stops the walk and throws with that id's resource
 * name; otherwise a binding with every field set is returned.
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

public final class DialogIapPurchasedCreditBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), and it must be a LinearLayout because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.guideline_1, so a missing-view message names guideline_1, not guideline1.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  /**
   * Holds a nested binding, not a View. Its own fields reach into the included layout, and
   * vMeetupCredit is built the same way.
   */
  @NonNull
  public final IncludeCreditItemV7Binding vApprovedCredit;

  @NonNull
  public final RelativeLayout vBg;

  @NonNull
  public final ImageView vClosed;

  @NonNull
  public final RelativeLayout vDialog;

  @NonNull
  public final IncludeCreditItemV7Binding vMeetupCredit;

  @NonNull
  public final ScrollView vPanel;

  @NonNull
  public final ConstraintLayout vVipItemBox;

  @NonNull
  public final ConstraintLayout vVipTitle;

  /**
   * Private, so the only way in is bind, which passes ten children it has already checked for
   * null.
   */
  private DialogIapPurchasedCreditBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline1, @NonNull DialogBlurBgBlackView ivBg,
      @NonNull IncludeCreditItemV7Binding vApprovedCredit, @NonNull RelativeLayout vBg,
      @NonNull ImageView vClosed, @NonNull RelativeLayout vDialog,
      @NonNull IncludeCreditItemV7Binding vMeetupCredit, @NonNull ScrollView vPanel,
      @NonNull ConstraintLayout vVipItemBox, @NonNull ConstraintLayout vVipTitle) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivBg = ivBg;
    this.vApprovedCredit = vApprovedCredit;
    this.vBg = vBg;
    this.vClosed = vClosed;
    this.vDialog = vDialog;
    this.vMeetupCredit = vMeetupCredit;
    this.vPanel = vPanel;
    this.vVipItemBox = vVipItemBox;
    this.vVipTitle = vVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIapPurchasedCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIapPurchasedCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root by hand keeps one code path for both
    // cases. A true flag with a null parent throws from parent.addView.
    View root = inflater.inflate(R.layout.dialog_iap_purchased_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIapPurchasedCreditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline_1;
      // findChildViewById looks beneath rootView only, and this first lookup failing skips all
      // nine after it.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.vApprovedCredit;
      // Looked up as a plain View because the nested binding, not this class, knows the included
      // layout's type.
      View vApprovedCredit = ViewBindings.findChildViewById(rootView, id);
      if (vApprovedCredit == null) {
        break missingId;
      }
      // The include is wrapped only after the null check passes. Whatever
      // IncludeCreditItemV7Binding.bind throws is not caught here, so it escapes without passing
      // through the missing-id message below.
      IncludeCreditItemV7Binding binding_vApprovedCredit = IncludeCreditItemV7Binding.bind(vApprovedCredit);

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

      id = R.id.vMeetupCredit;
      View vMeetupCredit = ViewBindings.findChildViewById(rootView, id);
      if (vMeetupCredit == null) {
        break missingId;
      }
      // If vApprovedCredit bound correctly but vMeetupCredit was absent, the break at the check
      // above leaves id as R.id.vMeetupCredit and this line never runs.
      IncludeCreditItemV7Binding binding_vMeetupCredit = IncludeCreditItemV7Binding.bind(vMeetupCredit);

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

      id = R.id.vVipTitle;
      ConstraintLayout vVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vVipTitle == null) {
        break missingId;
      }

      // Stores the nested bindings rather than the raw views found for them. The cast to
      // LinearLayout fails if the root is another type.
      return new DialogIapPurchasedCreditBinding((LinearLayout) rootView, guideline1, ivBg,
          binding_vApprovedCredit, vBg, vClosed, vDialog, binding_vMeetupCredit, vPanel, vVipItemBox,
          vVipTitle);
    }
    // For example, with guideline_1 and ivBg present but the view for vApprovedCredit missing, the
    // message ends with a name such as com.brirelio.eatgether:id/vApprovedCredit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
