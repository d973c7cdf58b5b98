/*
 * Wraps the item_additional_tag_add layout, whose root is a lone ImageView. Binding checks for
 * null, casts and stores it, with no child lookups.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirelio.eatgether.R;

public final class ItemAdditionalTagAddBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Only the root is stored; this layout exposes no other views.
   */
  private ItemAdditionalTagAddBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalTagAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalTagAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.item_additional_tag_add, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalTagAddBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with the message "rootView", even though the parameter is
    // marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    return new ItemAdditionalTagAddBinding((ImageView) rootView);
  }
}
