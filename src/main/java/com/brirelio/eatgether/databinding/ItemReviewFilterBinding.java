/*
 * Binds the item_review_filter layout, a LinearLayout root holding one filter type label. bind
 * finds that label by id and throws naming it if absent.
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

public final class ItemReviewFilterBinding implements ViewBinding {
  /**
   * Root type is LinearLayout, so getRoot returns LinearLayout rather than ConstraintLayout as the
   * comment bindings do.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFilterType;

  private ItemReviewFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFilterType) {
    this.rootView = rootView;
    this.tvFilterType = tvFilterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent by hand below; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_review_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one required child, so the exception message can only ever name tvFilterType.
      id = R.id.tvFilterType;
      TextView tvFilterType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterType == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ItemReviewFilterBinding((LinearLayout) rootView, tvFilterType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
