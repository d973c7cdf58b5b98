/*
 * Binds the include_vip_item_v7 layout: a ConstraintLayout root with two nested ConstraintLayouts,
 * eleven Guideline views, four text views, an ImageView and a CardView. inflate creates the tree
 * and passes its root to bind. bind fetches each child in the constructor's argument order and
 * stops at the first id that is absent, reporting it in a NullPointerException. The root is
 * exposed twice, through getRoot and the currentView field, so the holder has twenty public fields
 * built from nineteen lookups.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class IncludeVipItemV7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnPurchased;

  /**
   * Holds the same object as rootView and getRoot. It is not looked up by id, so it cannot trigger
   * the missing-id path.
   */
  @NonNull
  public final ConstraintLayout currentView;

  /**
   * The eleven Guideline fields are ordinary view references. bind demands each one, so removing
   * any guideline from the layout makes binding fail even if no caller reads that field.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineLeft2;

  @NonNull
  public final Guideline guidelineLeft3;

  @NonNull
  public final Guideline guidelineLeft4;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineMiddle2;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineRight2;

  @NonNull
  public final Guideline guidelineRight3;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvPerMonth;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ImageView vIcon;

  @NonNull
  public final ConstraintLayout vPeriod;

  @NonNull
  public final CardView vSku;

  /**
   * Twenty-one parameters of few distinct types, eleven of them Guideline, so arguments passed out
   * of order would still compile. bind keeps them aligned with the field list.
   */
  private IncludeVipItemV7Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPurchased, @NonNull ConstraintLayout currentView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineLeft2, @NonNull Guideline guidelineLeft3,
      @NonNull Guideline guidelineLeft4, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineMiddle2, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineRight2, @NonNull Guideline guidelineRight3,
      @NonNull Guideline guidelineTop, @NonNull TextView tvExtra, @NonNull TextView tvPerMonth,
      @NonNull TextView tvPeriod, @NonNull TextView tvTotal, @NonNull ImageView vIcon,
      @NonNull ConstraintLayout vPeriod, @NonNull CardView vSku) {
    this.rootView = rootView;
    this.btnPurchased = btnPurchased;
    this.currentView = currentView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineLeft2 = guidelineLeft2;
    this.guidelineLeft3 = guidelineLeft3;
    this.guidelineLeft4 = guidelineLeft4;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineMiddle2 = guidelineMiddle2;
    this.guidelineRight = guidelineRight;
    this.guidelineRight2 = guidelineRight2;
    this.guidelineRight3 = guidelineRight3;
    this.guidelineTop = guidelineTop;
    this.tvExtra = tvExtra;
    this.tvPerMonth = tvPerMonth;
    this.tvPeriod = tvPeriod;
    this.tvTotal = tvTotal;
    this.vIcon = vIcon;
    this.vPeriod = vPeriod;
    this.vSku = vSku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipItemV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipItemV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so inflate returns the new
    // ConstraintLayout, which is the view bind must cast and search. The addView call then
    // attaches it. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.include_vip_item_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipItemV7Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // btnPurchased is the first required view. If it and any later view are absent, id keeps
      // R.id.btnPurchased and only that name is reported.
      id = R.id.btnPurchased;
      ConstraintLayout btnPurchased = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchased == null) {
        break missingId;
      }

      // The root is assigned without a lookup because findChildViewById searches only below
      // rootView and would not return the root itself. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, before any guideline is checked.
      ConstraintLayout currentView = (ConstraintLayout) rootView;

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineLeft2;
      Guideline guidelineLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft2 == null) {
        break missingId;
      }

      id = R.id.guidelineLeft3;
      Guideline guidelineLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft3 == null) {
        break missingId;
      }

      id = R.id.guidelineLeft4;
      Guideline guidelineLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft4 == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle2;
      Guideline guidelineMiddle2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle2 == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineRight2;
      Guideline guidelineRight2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight2 == null) {
        break missingId;
      }

      id = R.id.guidelineRight3;
      Guideline guidelineRight3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight3 == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      // Guidelines are checked in alphabetical order of their ids, from guidelineBottom through
      // the left, middle and right ones to guidelineTop, not by screen position. The first absent
      // one in that sequence is the one named.
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvPerMonth;
      TextView tvPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMonth == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vIcon;
      // The generic lookup casts to ImageView at this assignment, so a view with the vIcon id but
      // of another type throws ClassCastException rather than taking the missing-id path.
      ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vPeriod;
      ConstraintLayout vPeriod = ViewBindings.findChildViewById(rootView, id);
      if (vPeriod == null) {
        break missingId;
      }

      id = R.id.vSku;
      CardView vSku = ViewBindings.findChildViewById(rootView, id);
      if (vSku == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view. The root is cast again here to
      // fill the root field, matching currentView.
      return new IncludeVipItemV7Binding((ConstraintLayout) rootView, btnPurchased, currentView,
          guidelineBottom, guidelineLeft, guidelineLeft2, guidelineLeft3, guidelineLeft4,
          guidelineMiddle, guidelineMiddle2, guidelineRight, guidelineRight2, guidelineRight3,
          guidelineTop, tvExtra, tvPerMonth, tvPeriod, tvTotal, vIcon, vPeriod, vSku);
    }
    // Runs only after a break, with id holding the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
