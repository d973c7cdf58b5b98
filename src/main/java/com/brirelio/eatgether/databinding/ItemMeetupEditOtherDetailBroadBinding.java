/*
 * Binds the item_meetup_edit_other_detail_broad layout to public final fields: a ConstraintLayout
 * root with six guidelines, two toggle buttons, five text views and three card views. Either
 * inflate overload ends in bind, which looks up all sixteen children in declaration order. It
 * builds the binding only when each child is present. The first id whose lookup returns null is
 * resolved to its resource name and thrown as a NullPointerException. So a layout edit that
 * removes or renames any of these ids breaks binding at runtime instead of leaving a null field.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * Each field is assigned once in the private constructor; callers read the fields directly, and
 * getRoot returns the ConstraintLayout that contains them.
 */
public final class ItemMeetupEditOtherDetailBroadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up like any other view with an id, so removing one from the layout makes
   * bind fail even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ToggleButton tbHiddenAddress;

  @NonNull
  public final ToggleButton tbIsBiz;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplyLimit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final CardView vDate;

  @NonNull
  public final CardView vOther;

  @NonNull
  public final CardView vPlace;

  /**
   * Several parameters share a type, so the argument order must match the call in bind; swapping
   * two guidelines or two text views would still compile but bind the wrong views.
   */
  private ItemMeetupEditOtherDetailBroadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull ToggleButton tbHiddenAddress, @NonNull ToggleButton tbIsBiz,
      @NonNull TextView tvAddress, @NonNull TextView tvApplyLimit, @NonNull TextView tvDate,
      @NonNull TextView tvOther, @NonNull TextView tvPlace, @NonNull CardView vDate,
      @NonNull CardView vOther, @NonNull CardView vPlace) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.tbHiddenAddress = tbHiddenAddress;
    this.tbIsBiz = tbIsBiz;
    this.tvAddress = tvAddress;
    this.tvApplyLimit = tvApplyLimit;
    this.tvDate = tvDate;
    this.tvOther = tvOther;
    this.tvPlace = tvPlace;
    this.vDate = vDate;
    this.vOther = vOther;
    this.vPlace = vPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupEditOtherDetailBroadBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupEditOtherDetailBroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation, and attaching happens
    // below. If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_meetup_edit_other_detail_broad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupEditOtherDetailBroadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // For example, if tbIsBiz is absent, the six guidelines and tbHiddenAddress pass, id becomes
    // R.id.tbIsBiz, and that name is reported.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.tbHiddenAddress;
      ToggleButton tbHiddenAddress = ViewBindings.findChildViewById(rootView, id);
      if (tbHiddenAddress == null) {
        break missingId;
      }

      id = R.id.tbIsBiz;
      ToggleButton tbIsBiz = ViewBindings.findChildViewById(rootView, id);
      if (tbIsBiz == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvApplyLimit;
      TextView tvApplyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyLimit == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // The three CardView lookups come last, so a layout missing both a text view and a card
      // reports the text view.
      id = R.id.vDate;
      CardView vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = R.id.vOther;
      CardView vOther = ViewBindings.findChildViewById(rootView, id);
      if (vOther == null) {
        break missingId;
      }

      id = R.id.vPlace;
      CardView vPlace = ViewBindings.findChildViewById(rootView, id);
      if (vPlace == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast needs a ConstraintLayout at
      // the top of the layout.
      return new ItemMeetupEditOtherDetailBroadBinding((ConstraintLayout) rootView, guideline1,
          guideline2, guideline3, guideline4, guideline5, guideline6, tbHiddenAddress, tbIsBiz,
          tvAddress, tvApplyLimit, tvDate, tvOther, tvPlace, vDate, vOther, vPlace);
    }
    // Converts the id to its package:type/name form so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
