/*
 * Binds item_user_row_block, a LinearLayout root with a CirclePhoto and a TextView. inflate builds
 * the tree, and bind checks both ids before it builds a holder with final references.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;

public final class ItemUserRowBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final TextView tvName;

  /**
   * Private constructor, so instances exist only once both children have been found.
   */
  private ItemUserRowBlockBinding(@NonNull LinearLayout rootView, @NonNull CirclePhoto ivPhoto,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRowBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the new root, not parent; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_user_row_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRowBlockBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // ivPhoto is looked up first, so a layout that lacks both views reports ivPhoto.
    missingId: {
      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the root, whether inflated or passed in, is a LinearLayout; any other
      // root type throws ClassCastException.
      return new ItemUserRowBlockBinding((LinearLayout) rootView, ivPhoto, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
