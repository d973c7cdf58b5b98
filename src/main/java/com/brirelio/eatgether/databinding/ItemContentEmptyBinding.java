/*
 * Binds item_content_empty, a ConstraintLayout holding an ivContentEmpty image view and a
 * tvContentEmpty text view, to a typed holder. The inflate overloads build the view tree and
 * forward it to bind. bind resolves both children by id and constructs the holder only when both
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemContentEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContentEmpty;

  @NonNull
  public final TextView tvContentEmpty;

  private ItemContentEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContentEmpty, @NonNull TextView tvContentEmpty) {
    this.rootView = rootView;
    this.ivContentEmpty = ivContentEmpty;
    this.tvContentEmpty = tvContentEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching happens in the check below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_content_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentEmptyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivContentEmpty;
      ImageView ivContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivContentEmpty == null) {
        break missingId;
      }

      // This is reached only when ivContentEmpty was found. If tvContentEmpty is absent, the
      // message names tvContentEmpty.
      id = R.id.tvContentEmpty;
      TextView tvContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEmpty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemContentEmptyBinding((ConstraintLayout) rootView, ivContentEmpty,
          tvContentEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
