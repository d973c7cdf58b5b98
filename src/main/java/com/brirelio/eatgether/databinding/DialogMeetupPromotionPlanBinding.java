/*
 * Binds the dialog_meetup_promotion_plan layout to typed fields, so callers reach its eleven views
 * without calling findViewById themselves. A caller can inflate the layout through either inflate
 * method, which ends in bind, or pass an already inflated tree straight to bind. bind checks every
 * required view before it calls the private constructor, so any instance it returns holds all
 * eleven. The root is kept apart from the public fields and is read through getRoot.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogMeetupPromotionPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivQuest;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final Button vBtnHour24;

  @NonNull
  public final Button vBtnHour3;

  @NonNull
  public final Button vBtnHour6;

  @NonNull
  public final Button vBtnHour72;

  @NonNull
  public final Button vBtnNext;

  @NonNull
  public final LinearLayout vVipHint;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked that no
   * argument is null.
   */
  private DialogMeetupPromotionPlanBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull ImageView ivQuest, @NonNull RelativeLayout llBg,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel, @NonNull Button vBtnHour24,
      @NonNull Button vBtnHour3, @NonNull Button vBtnHour6, @NonNull Button vBtnHour72,
      @NonNull Button vBtnNext, @NonNull LinearLayout vVipHint) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivQuest = ivQuest;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
    this.vBtnHour24 = vBtnHour24;
    this.vBtnHour3 = vBtnHour3;
    this.vBtnHour6 = vBtnHour6;
    this.vBtnHour72 = vBtnHour72;
    this.vBtnNext = vBtnNext;
    this.vVipHint = vVipHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top of the bound tree, which is the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogMeetupPromotionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetupPromotionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below; parent is still
    // passed so the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.dialog_meetup_promotion_plan, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so a caller asking to attach must pass a parent.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown while
    // the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static DialogMeetupPromotionPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error code
    // below, and each break leaves id holding the id that was not found.
    missingId: {
      id = R.id.ivBg;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the id.
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivQuest;
      ImageView ivQuest = ViewBindings.findChildViewById(rootView, id);
      if (ivQuest == null) {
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

      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported; if both vBtnHour3 and vVipHint were absent, the message would name vBtnHour3.
      id = R.id.vBtnHour24;
      Button vBtnHour24 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnHour24 == null) {
        break missingId;
      }

      id = R.id.vBtnHour3;
      Button vBtnHour3 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnHour3 == null) {
        break missingId;
      }

      id = R.id.vBtnHour6;
      Button vBtnHour6 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnHour6 == null) {
        break missingId;
      }

      id = R.id.vBtnHour72;
      Button vBtnHour72 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnHour72 == null) {
        break missingId;
      }

      id = R.id.vBtnNext;
      Button vBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (vBtnNext == null) {
        break missingId;
      }

      id = R.id.vVipHint;
      LinearLayout vVipHint = ViewBindings.findChildViewById(rootView, id);
      if (vVipHint == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds; a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view error.
      return new DialogMeetupPromotionPlanBinding((LinearLayout) rootView, ivBg, ivQuest, llBg,
          llDialog, llPanel, vBtnHour24, vBtnHour3, vBtnHour6, vBtnHour72, vBtnNext, vVipHint);
    }
    // Turns the stored int id into its resource name, so the message names the view instead of
    // giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, which keeps the @NonNull return type
    // true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
