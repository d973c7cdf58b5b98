/*
 * Holds direct references to the views of the sales variant of the pricing item: a
 * ConstraintLayout root, guidelines, four text views, an icon and a card. inflate builds the tree
 * and hands it to bind, which checks each required id in turn and either returns a binding or
 * throws for the first one missing. It requires fewer ids than IncludeVipPlusItemV7Binding: there
 * are no lookups for vPeriod, guidelineLeft4, guidelineLeft5 or guidelineMiddle2. References are
 * final and fixed at construction.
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

public final class IncludeVipSalesItemV7Binding implements ViewBinding {
  /**
   * Same object as currentView, because bind passes its single root to both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnPurchased;

  /**
   * Holds the root itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout currentView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineLeft2;

  @NonNull
  public final Guideline guidelineLeft3;

  @NonNull
  public final Guideline guidelineMiddle;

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
  public final CardView vSku;

  /**
   * Private; bind is the only caller, and it passes references it has already null-checked.
   */
  private IncludeVipSalesItemV7Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPurchased, @NonNull ConstraintLayout currentView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineLeft2, @NonNull Guideline guidelineLeft3,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineRight2, @NonNull Guideline guidelineRight3,
      @NonNull Guideline guidelineTop, @NonNull TextView tvExtra, @NonNull TextView tvPerMonth,
      @NonNull TextView tvPeriod, @NonNull TextView tvTotal, @NonNull ImageView vIcon,
      @NonNull CardView vSku) {
    this.rootView = rootView;
    this.btnPurchased = btnPurchased;
    this.currentView = currentView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineLeft2 = guidelineLeft2;
    this.guidelineLeft3 = guidelineLeft3;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineRight = guidelineRight;
    this.guidelineRight2 = guidelineRight2;
    this.guidelineRight3 = guidelineRight3;
    this.guidelineTop = guidelineTop;
    this.tvExtra = tvExtra;
    this.tvPerMonth = tvPerMonth;
    this.tvPeriod = tvPeriod;
    this.tvTotal = tvTotal;
    this.vIcon = vIcon;
    this.vSku = vSku;
  }

  /**
   * The return type is ConstraintLayout rather than View, so callers can use constraint-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived layout params; the caller must attach
   * getRoot() where it is needed.
   */
  @NonNull
  public static IncludeVipSalesItemV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static IncludeVipSalesItemV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params come from it, but without attaching, so root
    // remains the item's own ConstraintLayout.
    View root = inflater.inflate(R.layout.include_vip_sales_item_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind treats detached and just-attached roots the same, because its lookups only search below
    // root.
    return bind(root);
  }

  /**
   * If btnPurchased exists but rootView is not a ConstraintLayout, the cast below throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static IncludeVipSalesItemV7Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnPurchased;
      ConstraintLayout btnPurchased = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchased == null) {
        break missingId;
      }

      // Taken from the root after the first lookup, so its type is only checked once btnPurchased
      // has been found.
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

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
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

      id = R.id.vIcon;
      ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      // This is the last check: if vSku is the only view missing, id ends as R.id.vSku and the
      // message names it.
      id = R.id.vSku;
      CardView vSku = ViewBindings.findChildViewById(rootView, id);
      if (vSku == null) {
        break missingId;
      }

      // Reached only with every lookup non-null.
      return new IncludeVipSalesItemV7Binding((ConstraintLayout) rootView, btnPurchased,
          currentView, guidelineBottom, guidelineLeft, guidelineLeft2, guidelineLeft3,
          guidelineMiddle, guidelineRight, guidelineRight2, guidelineRight3, guidelineTop, tvExtra,
          tvPerMonth, tvPeriod, tvTotal, vIcon, vSku);
    }
    // Converts the id that was left in id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
