/*
 * Binds the item_common_top_return layout, rooted in a RelativeLayout, to a typed holder that
 * exposes the ivBtn image view. Both inflate overloads turn the layout into a view tree and hand
 * it to bind. bind looks up each required child by id and is the only caller of the private
 * constructor, so every holder it returns has all its views set.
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

public final class ItemCommonTopReturnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBtn;

  private ItemCommonTopReturnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBtn) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTopReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit its type.
    // Attaching is left to the check below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_top_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopReturnBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException instead
      // of the missing-view exception.
      return new ItemCommonTopReturnBinding((RelativeLayout) rootView, ivBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
