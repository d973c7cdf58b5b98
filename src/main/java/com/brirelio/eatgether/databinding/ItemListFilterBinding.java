/*
 * Binds the item_list_filter layout to two image views, a LinearLayout and a text view under a
 * ConstraintLayout root. Instances come only from inflate or bind, because the constructor is
 * private. Both inflate paths pass through bind, which returns only after every child has been
 * found. Otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemListFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvTag;

  private ItemListFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRedDot,
      @NonNull ImageView ivTag, @NonNull LinearLayout llMain, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivRedDot = ivRedDot;
    this.ivTag = ivTag;
    this.llMain = llMain;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the caller asks for. When attachToParent is true, the root
    // is added with addView, which makes parent required in that case.
    View root = inflater.inflate(R.layout.item_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFilterBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // ivRedDot is checked first. When several children are missing, only the earliest one in
      // this order is reported.
      id = R.id.ivRedDot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.llMain;
      // The generic lookup is cast to the declared type on assignment. A view with this id that is
      // not a LinearLayout throws ClassCastException rather than breaking out.
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // the lookups have passed.
      return new ItemListFilterBinding((ConstraintLayout) rootView, ivRedDot, ivTag, llMain, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
