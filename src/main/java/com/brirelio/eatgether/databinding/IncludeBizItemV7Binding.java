/*
 * Holds final references to twenty looked-up children of a ConstraintLayout root (twelve
 * Guidelines, four TextViews, an ImageView, two nested ConstraintLayouts and a CardView) plus the
 * root itself. inflate builds the tree detached, optionally attaches it, and hands its root to
 * bind. bind searches the children in one fixed sequence and gives up at the first absent one,
 * reporting its resource name. The root is reachable both through getRoot() and through
 * currentView.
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

public final class IncludeBizItemV7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnPurchased;

  /**
   * Set from the cast root, not from a lookup, so it is the same object getRoot() returns rather
   * than a child of the layout.
   */
  @NonNull
  public final ConstraintLayout currentView;

  /**
   * Each of the twelve Guideline fields is required: removing one from the layout makes bind throw
   * rather than leave the field null.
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
  public final Guideline guidelineLeft5;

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
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * field holds a found view.
   */
  private IncludeBizItemV7Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPurchased, @NonNull ConstraintLayout currentView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineLeft2, @NonNull Guideline guidelineLeft3,
      @NonNull Guideline guidelineLeft4, @NonNull Guideline guidelineLeft5,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineMiddle2,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineRight2,
      @NonNull Guideline guidelineRight3, @NonNull Guideline guidelineTop, @NonNull TextView tvExtra,
      @NonNull TextView tvPerMonth, @NonNull TextView tvPeriod, @NonNull TextView tvTotal,
      @NonNull ImageView vIcon, @NonNull ConstraintLayout vPeriod, @NonNull CardView vSku) {
    this.rootView = rootView;
    this.btnPurchased = btnPurchased;
    this.currentView = currentView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineLeft2 = guidelineLeft2;
    this.guidelineLeft3 = guidelineLeft3;
    this.guidelineLeft4 = guidelineLeft4;
    this.guidelineLeft5 = guidelineLeft5;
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
  public static IncludeBizItemV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBizItemV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated root itself; parent only
    // supplies layout params, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_biz_item_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBizItemV7Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // btnPurchased is searched before the root is cast, so a missing btnPurchased is reported
      // even when the root is not a ConstraintLayout; any later missing child is only reached
      // after the cast succeeds.
      id = R.id.btnPurchased;
      ConstraintLayout btnPurchased = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchased == null) {
        break missingId;
      }

      // currentView is filled from this cast rather than a lookup; a root of another type throws
      // ClassCastException here.
      ConstraintLayout view = (ConstraintLayout) rootView;
      // The twelve Guideline lookups run in declaration order; each break stops the search, so
      // with several guidelines missing only the first in this order is named.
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

      id = R.id.guidelineLeft5;
      Guideline guidelineLeft5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft5 == null) {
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

      // Example: with both vIcon and vSku absent, the break at vIcon leaves id at R.id.vIcon, so
      // only vIcon is named in the exception and vSku is never searched.
      id = R.id.vIcon;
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

      // btnPurchased and view fill the second and third constructor parameters, so currentView
      // gets the root; both are ConstraintLayout, so swapping them would still compile and
      // silently exchange the two fields.
      return new IncludeBizItemV7Binding((ConstraintLayout) rootView, btnPurchased, view,
          guidelineBottom, guidelineLeft, guidelineLeft2, guidelineLeft3, guidelineLeft4,
          guidelineLeft5, guidelineMiddle, guidelineMiddle2, guidelineRight, guidelineRight2,
          guidelineRight3, guidelineTop, tvExtra, tvPerMonth, tvPeriod, tvTotal, vIcon, vPeriod,
          vSku);
    }
    // getResourceName returns "package:type/entry". For example, a missing tvExtra is reported as
    // "com.brirelio.eatgether:id/tvExtra".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
