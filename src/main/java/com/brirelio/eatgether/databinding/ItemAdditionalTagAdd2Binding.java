/*
 * Wraps the item_additional_tag_add_2 layout, whose root is a single ImageView with no child
 * fields. Binding is therefore just a null check and a cast.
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

public final class ItemAdditionalTagAdd2Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Holds only the root, because there are no child views to resolve.
   */
  private ItemAdditionalTagAdd2Binding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalTagAdd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalTagAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the check below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_additional_tag_add_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalTagAdd2Binding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, so a null root fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ImageView.
    return new ItemAdditionalTagAdd2Binding((ImageView) rootView);
  }
}
