/*
 * Binds item_common_top_return_option to a typed holder whose root is a LinearLayout, exposing
 * image views ivBtn and ivOption and a tvTitle text view. The inflate overloads create the view
 * tree and pass it to bind, which resolves the three children by id in field order. A holder is
 * built only when all three are present. Otherwise a NullPointerException names the first missing
 * id.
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

public final class ItemCommonTopReturnOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView tvTitle;

  private ItemCommonTopReturnOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtn, @NonNull ImageView ivOption, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.ivOption = ivOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTopReturnOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopReturnOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the new root while attach stays false. The root is added
    // to parent only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_common_top_return_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopReturnOptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      // Example: with ivBtn present and both ivOption and tvTitle missing, the block exits here
      // with id at R.id.ivOption, and tvTitle is never reported.
      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike most holders in this package, the root is cast to LinearLayout; a RelativeLayout or
      // other root type throws ClassCastException here.
      return new ItemCommonTopReturnOptionBinding((LinearLayout) rootView, ivBtn, ivOption, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
