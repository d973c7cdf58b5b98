/*
 * Wraps the item_gold_gradient_banner layout, a ConstraintLayout root with two ImageViews, ivArrow
 * and ivCrown, and two TextViews, tvHint1 and tvHint2. Each inflate path funnels into bind. bind
 * looks up the four views in that order and fills the final fields through the private
 * constructor. If any lookup returns null, it throws a NullPointerException naming the first view
 * missing.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemGoldGradientBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  private ItemGoldGradientBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCrown, @NonNull TextView tvHint1,
      @NonNull TextView tvHint2) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCrown = ivCrown;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldGradientBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldGradientBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, not by the inflater; parent must be
    // non-null when it is true, or addView throws.
    View root = inflater.inflate(R.layout.item_gold_gradient_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldGradientBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Four lookups run in order and id is overwritten before each one; if ivArrow is present but
    // ivCrown is not, the break leaves id equal to R.id.ivCrown, and that name goes into the
    // message.
    missingId: {
      id = R.id.ivArrow;
      // The declared ImageView type fixes the cast on the value returned by findChildViewById, so
      // a view of an unrelated class under this id throws a ClassCastException here, not the
      // missing-view error.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the root is assumed to be a ConstraintLayout.
      return new ItemGoldGradientBannerBinding((ConstraintLayout) rootView, ivArrow, ivCrown,
          tvHint1, tvHint2);
    }
    // Builds the readable resource name for whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
