/*
 * Binds the item_common_top_close_title layout, a LinearLayout root holding an ImageView and a
 * TextView exposed as ivBtn and tvTitle. Both inflate overloads end in bind, which resolves the
 * two children by ID and builds the instance through the private constructor. A missing child
 * makes bind throw rather than return a binding with null fields.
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

public final class ItemCommonTopCloseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final TextView tvTitle;

  private ItemCommonTopCloseTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTopCloseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopCloseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the branch below performs the add so bind sees the same root in
    // both cases.
    View root = inflater.inflate(R.layout.item_common_top_close_title, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopCloseTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported in the exception.
    int id;
    // ivBtn is checked before tvTitle, and id is set before each lookup, so if both are absent the
    // message names ivBtn.
    missingId: {
      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached with both children found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemCommonTopCloseTitleBinding((LinearLayout) rootView, ivBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
