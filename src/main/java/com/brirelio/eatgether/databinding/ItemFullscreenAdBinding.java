/*
 * Binds the item_fullscreen_ad layout, whose root is a RelativeLayout and not a ConstraintLayout,
 * to an ImageView and a counter TextView. inflate builds the tree and hands it to bind, which
 * requires both ids and throws naming the first one missing.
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

public final class ItemFullscreenAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final TextView tvCounter;

  private ItemFullscreenAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdImage,
      @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.ivAdImage = ivAdImage;
    this.tvCounter = tvCounter;
  }

  /**
   * Returns the same RelativeLayout that bind cast from its argument, not a copy or a child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullscreenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullscreenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent before bind runs, so a missing child
    // still leaves the root attached when bind throws.
    View root = inflater.inflate(R.layout.item_fullscreen_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullscreenAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivAdImage;
      ImageView ivAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImage == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // Cast to RelativeLayout; binding a tree whose root is another type fails here with a
      // ClassCastException.
      return new ItemFullscreenAdBinding((RelativeLayout) rootView, ivAdImage, tvCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
