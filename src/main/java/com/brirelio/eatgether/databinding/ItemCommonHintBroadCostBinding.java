/*
 * Wraps the item_common_hint_broad_cost layout, a LinearLayout root containing two ImageViews and
 * two TextViews exposed as final fields. Every instance comes from bind, reached directly or
 * through inflate. bind finds all four children before calling the private constructor, so a
 * holder either has every view or is never created.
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

public final class ItemCommonHintBroadCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdditionIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAdditionHint;

  @NonNull
  public final TextView tvHint;

  private ItemCommonHintBroadCostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdditionIcon, @NonNull ImageView ivIcon,
      @NonNull TextView tvAdditionHint, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivAdditionIcon = ivAdditionIcon;
    this.ivIcon = ivIcon;
    this.tvAdditionHint = tvAdditionHint;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonHintBroadCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a container for it to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonHintBroadCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value while the parent still supplies
    // layout params. Attaching is then done explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_hint_broad_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonHintBroadCostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches run in the order ivAdditionIcon, ivIcon, tvAdditionHint, tvHint. The first null
    // breaks out with id set to that child, so if ivIcon alone is missing the message names
    // ivIcon.
    missingId: {
      id = R.id.ivAdditionIcon;
      // Two fields share the ImageView type, so they are told apart only by id; swapping the ids
      // in the layout would swap which view each field holds without any error.
      ImageView ivAdditionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdditionIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAdditionHint;
      TextView tvAdditionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionHint == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root.
      return new ItemCommonHintBroadCostBinding((LinearLayout) rootView, ivAdditionIcon, ivIcon,
          tvAdditionHint, tvHint);
    }
    // getResourceName gives the readable package:type/entry form of whichever id stopped the
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
