/*
 * Holds the item_purchase_hint_bottom layout's LinearLayout root and nothing else. inflate creates
 * the view and bind wraps one, rejecting null.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirelio.eatgether.R;

public final class ItemPurchaseHintBottomBinding implements ViewBinding {
  /**
   * Final and set once, so a binding always returns the same root view.
   */
  @NonNull
  private final LinearLayout rootView;

  private ItemPurchaseHintBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseHintBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseHintBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so attachment stays under attachToParent's control. The parent must be
    // non-null when that flag is true.
    View root = inflater.inflate(R.layout.item_purchase_hint_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseHintBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout; any other class throws ClassCastException.
    return new ItemPurchaseHintBottomBinding((LinearLayout) rootView);
  }
}
