/*
 * Binds item_common_top_return_btn, a RelativeLayout holding a btnNext button and an ivBtn image
 * view, to a typed holder. inflate builds the view tree and forwards it to bind. bind resolves
 * both children by id and is the only path to the private constructor, so a holder never has a
 * missing view; otherwise the first absent id is reported.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemCommonTopReturnBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivBtn;

  private ItemCommonTopReturnBtnBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivBtn) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivBtn = ivBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTopReturnBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopReturnBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The flag then decides whether addView attaches it, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_common_top_return_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopReturnBtnBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so if both btnNext and ivBtn are absent, only btnNext is named
      // in the exception.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other type fails here with
      // ClassCastException.
      return new ItemCommonTopReturnBtnBinding((RelativeLayout) rootView, btnNext, ivBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
