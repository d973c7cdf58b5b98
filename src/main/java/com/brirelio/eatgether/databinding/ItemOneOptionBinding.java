/*
 * Binds the item_one_option layout, whose root is a LinearLayout, to an AsyncImageView and a
 * TextView title. Both inflate overloads build the view tree and then call bind, which checks each
 * id in order and either returns the binding or throws an exception naming the first absent view.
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

public final class ItemOneOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type is written out in full instead of imported. It is the project's AsyncImageView, and
   * the view in the layout must be that class.
   */
  @NonNull
  public final com.brirelio.eatgether.customView.AsyncImageView ivPhoto;

  @NonNull
  public final TextView tvTitle;

  private ItemOneOptionBinding(@NonNull LinearLayout rootView,
      @NonNull com.brirelio.eatgether.customView.AsyncImageView ivPhoto, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_one_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneOptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      // ivPhoto is checked first, so if both views are absent the message names ivPhoto.
      com.brirelio.eatgether.customView.AsyncImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemOneOptionBinding((LinearLayout) rootView, ivPhoto, tvTitle);
    }
    // For example, if ivPhoto is found but tvTitle is not, id holds R.id.tvTitle, and the message
    // ends with its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
