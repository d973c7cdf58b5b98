/*
 * Holds typed references to the views of the include_wines_item_v7 layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves every required child by id and either returns a fully populated instance or
 * throws, naming the first id it could not find. The root must be a ConstraintLayout, and
 * currentView ends up as that same root object. Instances hold no state beyond view references set
 * once in the constructor.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class IncludeWinesItemV7Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object as currentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each public view field here, this is assigned once in the constructor and is non-null
   * whenever bind succeeds.
   */
  @NonNull
  public final ConstraintLayout btnPurchased;

  @NonNull
  public final ConstraintLayout currentView;

  /**
   * bind requires all ten Guideline fields even though they carry no text or image, so dropping
   * one from the layout makes bind throw.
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
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWines;

  /**
   * Typed as CardView, so the layout view with this id must be a CardView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView vSku;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private IncludeWinesItemV7Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPurchased, @NonNull ConstraintLayout currentView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineLeft2, @NonNull Guideline guidelineLeft3,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineRight2, @NonNull Guideline guidelineRight3,
      @NonNull Guideline guidelineTop, @NonNull TextView tvDiscount, @NonNull TextView tvExtra,
      @NonNull TextView tvTotal, @NonNull TextView tvWines, @NonNull CardView vSku) {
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
    this.tvDiscount = tvDiscount;
    this.tvExtra = tvExtra;
    this.tvTotal = tvTotal;
    this.tvWines = tvWines;
    this.vSku = vSku;
  }

  /**
   * Returns the view passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static IncludeWinesItemV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWinesItemV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but attach is always false
    // here; attaching is done separately below, so the returned root is the layout's own view
    // rather than the parent.
    View root = inflater.inflate(R.layout.include_wines_item_v7, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in a fixed order, and the first absent one decides the message. For example,
   * if both tvExtra and vSku are missing, id still holds R.id.tvExtra when the block exits.
   */
  @NonNull
  public static IncludeWinesItemV7Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.btnPurchased;
      ConstraintLayout btnPurchased = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchased == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so a root of another type throws
      // ClassCastException here, after btnPurchased was found and before the guideline lookups
      // run.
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

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWines;
      TextView tvWines = ViewBindings.findChildViewById(rootView, id);
      if (tvWines == null) {
        break missingId;
      }

      id = R.id.vSku;
      CardView vSku = ViewBindings.findChildViewById(rootView, id);
      if (vSku == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as currentView, so getRoot and currentView
      // refer to one view.
      return new IncludeWinesItemV7Binding((ConstraintLayout) rootView, btnPurchased,
          currentView, guidelineBottom, guidelineLeft, guidelineLeft2, guidelineLeft3,
          guidelineMiddle, guidelineRight, guidelineRight2, guidelineRight3, guidelineTop,
          tvDiscount, tvExtra, tvTotal, tvWines, vSku);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
