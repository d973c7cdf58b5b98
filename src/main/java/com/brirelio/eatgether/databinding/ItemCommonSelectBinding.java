/*
 * Wraps the item_common_select layout so callers reach its LinearLayout root and four child views
 * through typed fields instead of repeated ID lookups. Both inflate overloads build the view tree
 * and hand it to bind. bind can also take a view inflated elsewhere: it resolves every child by ID
 * before the private constructor stores them. All fields are final and set once, so an instance
 * always refers to one fixed tree.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemCommonSelectBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvMust;

  @NonNull
  public final TextView tvTitle;

  private ItemCommonSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBottomLine,
      @NonNull TextView tvInput, @NonNull TextView tvMust, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBottomLine = ivBottomLine;
    this.tvInput = tvInput;
    this.tvMust = tvMust;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only to build layout params; adding the view is left to the check
    // below, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.item_common_select, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported in the exception.
    int id;
    // Each step stores its ID in id before looking it up, so a break leaves id holding the failed
    // ID. The order is ivBottomLine, tvInput, tvMust, tvTitle: if tvInput and tvTitle are both
    // absent, tvInput is the one named.
    missingId: {
      id = R.id.ivBottomLine;
      ImageView ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvMust;
      TextView tvMust = ViewBindings.findChildViewById(rootView, id);
      if (tvMust == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so every @NonNull field gets a real view; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemCommonSelectBinding((LinearLayout) rootView, ivBottomLine, tvInput, tvMust,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
