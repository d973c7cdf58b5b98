/*
 * Holds typed references to the views of the wines-shop screen layout so callers can reach them
 * without findViewById. Either inflate method inflates the layout and passes its root to bind.
 * bind looks up each required child by ID, wraps five included rows in IncludeWinesItemV7Binding,
 * and builds the instance through the private constructor. Every field is final and set once, so a
 * binding describes one view tree for its whole life. If any required view is absent, bind throws
 * and no binding is created.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AnimePlusWines;

public final class ActivityWinesShopBinding implements ViewBinding {
  /**
   * Root of the bound tree; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both this field and the root field.
   */
  @NonNull
  public final ConstraintLayout currentView;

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

  /**
   * Typed as the app's AnimePlusWines view. bind assigns it through a generic lookup with no
   * explicit cast, so a view of another class under this ID fails with ClassCastException.
   */
  @NonNull
  public final AnimePlusWines tvWines;

  @NonNull
  public final ImageView vClosed;

  @NonNull
  public final ConstraintLayout vSkus;

  /**
   * The five rows share one binding type, and each wraps a separate included view found under its
   * own ID. A change to IncludeWinesItemV7Binding therefore affects all five rows.
   */
  @NonNull
  public final IncludeWinesItemV7Binding vWines120;

  @NonNull
  public final IncludeWinesItemV7Binding vWines2000;

  @NonNull
  public final IncludeWinesItemV7Binding vWines20000;

  @NonNull
  public final IncludeWinesItemV7Binding vWines400;

  @NonNull
  public final IncludeWinesItemV7Binding vWines5000;

  @NonNull
  public final ConstraintLayout vWinesInfo;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every view argument.
   */
  private ActivityWinesShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout currentView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull AnimePlusWines tvWines, @NonNull ImageView vClosed,
      @NonNull ConstraintLayout vSkus, @NonNull IncludeWinesItemV7Binding vWines120,
      @NonNull IncludeWinesItemV7Binding vWines2000,
      @NonNull IncludeWinesItemV7Binding vWines20000, @NonNull IncludeWinesItemV7Binding vWines400,
      @NonNull IncludeWinesItemV7Binding vWines5000, @NonNull ConstraintLayout vWinesInfo) {
    this.rootView = rootView;
    this.currentView = currentView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.tvWines = tvWines;
    this.vClosed = vClosed;
    this.vSkus = vSkus;
    this.vWines120 = vWines120;
    this.vWines2000 = vWines2000;
    this.vWines20000 = vWines20000;
    this.vWines400 = vWines400;
    this.vWines5000 = vWines5000;
    this.vWinesInfo = vWinesInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from and are dropped. Use the three-argument form when those attributes matter.
   */
  @NonNull
  public static ActivityWinesShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinesShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout's own root
    // rather than the parent. Attaching is done afterwards with addView. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wines_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinesShopBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break out of the labelled block leaves it naming the view
    // that was missing. The lookups run in a fixed order, so when several views are absent only
    // the first one is reported, starting with guideline_1.
    int id;
    missingId: {
      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here,
      // before any lookup runs.
      ConstraintLayout currentView = (ConstraintLayout) rootView;

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline_4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline_5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.tvWines;
      AnimePlusWines tvWines = ViewBindings.findChildViewById(rootView, id);
      if (tvWines == null) {
        break missingId;
      }

      id = R.id.vClosed;
      ImageView vClosed = ViewBindings.findChildViewById(rootView, id);
      if (vClosed == null) {
        break missingId;
      }

      id = R.id.vSkus;
      ConstraintLayout vSkus = ViewBindings.findChildViewById(rootView, id);
      if (vSkus == null) {
        break missingId;
      }

      id = R.id.vWines120;
      // Found as a plain View, because the included row is handed to
      // IncludeWinesItemV7Binding.bind only after this null check passes.
      View vWines120 = ViewBindings.findChildViewById(rootView, id);
      if (vWines120 == null) {
        break missingId;
      }
      IncludeWinesItemV7Binding binding_vWines120 = IncludeWinesItemV7Binding.bind(vWines120);

      id = R.id.vWines2000;
      View vWines2000 = ViewBindings.findChildViewById(rootView, id);
      if (vWines2000 == null) {
        break missingId;
      }
      IncludeWinesItemV7Binding binding_vWines2000 = IncludeWinesItemV7Binding.bind(vWines2000);

      id = R.id.vWines20000;
      View vWines20000 = ViewBindings.findChildViewById(rootView, id);
      if (vWines20000 == null) {
        break missingId;
      }
      IncludeWinesItemV7Binding binding_vWines20000 = IncludeWinesItemV7Binding.bind(vWines20000);

      id = R.id.vWines400;
      View vWines400 = ViewBindings.findChildViewById(rootView, id);
      if (vWines400 == null) {
        break missingId;
      }
      IncludeWinesItemV7Binding binding_vWines400 = IncludeWinesItemV7Binding.bind(vWines400);

      id = R.id.vWines5000;
      View vWines5000 = ViewBindings.findChildViewById(rootView, id);
      if (vWines5000 == null) {
        break missingId;
      }
      IncludeWinesItemV7Binding binding_vWines5000 = IncludeWinesItemV7Binding.bind(vWines5000);

      id = R.id.vWinesInfo;
      ConstraintLayout vWinesInfo = ViewBindings.findChildViewById(rootView, id);
      if (vWinesInfo == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found a view.
      return new ActivityWinesShopBinding((ConstraintLayout) rootView, currentView, guideline1,
          guideline2, guideline3, guideline4, guideline5, tvWines, vClosed, vSkus, binding_vWines120,
          binding_vWines2000, binding_vWines20000, binding_vWines400, binding_vWines5000,
          vWinesInfo);
    }
    // getResourceName turns the numeric ID into its full name, for example
    // com.brirelio.eatgether:id/tvWines, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
