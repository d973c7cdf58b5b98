/*
 * Binds the item_additional_tag_add_3 layout, a ConstraintLayout root holding an ImageView and a
 * TextView, to typed fields. inflate builds the tree and calls bind. bind looks up ivRemove, then
 * tvText, and throws naming the first one not found, so a returned instance always has both set.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemAdditionalTagAdd3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvText;

  /**
   * Private; only bind calls it, after both lookups succeed.
   */
  private ItemAdditionalTagAdd3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRemove, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalTagAdd3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalTagAdd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params only; adding to the parent happens in the next step.
    View root = inflater.inflate(R.layout.item_additional_tag_add_3, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order decides the message. For example, if only tvText is missing, id is R.id.tvText at the
   * break and the exception names it.
   */
  @NonNull
  public static ItemAdditionalTagAdd3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of the wrong type throws
      // ClassCastException rather than the missing-view exception.
      return new ItemAdditionalTagAdd3Binding((ConstraintLayout) rootView, ivRemove, tvText);
    }
    // Converts the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
