/*
 * Binds the item_common_top_close_zoom_title layout, whose root is a FlexboxLayout from the Google
 * flexbox library. It exposes a close ImageView, a title TextView and a RelativeLayout named
 * vFlag. The inflate overloads create the tree and route it through bind, which resolves the three
 * children by ID before the private constructor stores them. A missing child makes bind throw
 * instead of returning a partial binding.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemCommonTopCloseZoomTitleBinding implements ViewBinding {
  /**
   * Typed FlexboxLayout because bind casts the root to that class; getRoot returns it with the
   * same type.
   */
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vFlag;

  private ItemCommonTopCloseZoomTitleBinding(@NonNull FlexboxLayout rootView,
      @NonNull ImageView ivBtnClose, @NonNull TextView tvTitle, @NonNull RelativeLayout vFlag) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.tvTitle = tvTitle;
    this.vFlag = vFlag;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTopCloseZoomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent to resolve its root layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopCloseZoomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; the branch below decides whether to add the view.
    View root = inflater.inflate(R.layout.item_common_top_close_zoom_title, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopCloseZoomTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported in the exception.
    int id;
    // Lookups run ivBtnClose, tvTitle, vFlag, and id is set before each one, so a break names the
    // first absent view. For example, a layout missing only vFlag reports vFlag, while one missing
    // tvTitle and vFlag reports tvTitle.
    missingId: {
      id = R.id.ivBtnClose;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vFlag;
      RelativeLayout vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException unless the
      // root is a FlexboxLayout.
      return new ItemCommonTopCloseZoomTitleBinding((FlexboxLayout) rootView, ivBtnClose, tvTitle,
          vFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
