/*
 * Binds the item_common_top_close layout, a RelativeLayout root wrapping one ImageView exposed as
 * ivBtn. The inflate overloads build the tree and pass it to bind, which finds ivBtn by ID and
 * stores it with the root in final fields. bind throws if the image view is absent.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemCommonTopCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBtn;

  private ItemCommonTopCloseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBtn) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTopCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and its root layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the branch below; the parent here only shapes layout params.
    View root = inflater.inflate(R.layout.item_common_top_close, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, else a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopCloseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported in the exception.
    int id;
    // One lookup only, so a break leaves id as R.id.ivBtn and the message names it.
    missingId: {
      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemCommonTopCloseBinding((RelativeLayout) rootView, ivBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
