/*
 * Wraps the item_promotion_subscription_img layout, whose LinearLayout root exposes no child
 * views, so bind only checks for null and casts.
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

public final class ItemPromotionSubscriptionImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private: instances come only from bind, either directly or through an inflate overload.
   */
  private ItemPromotionSubscriptionImgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionSubscriptionImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionSubscriptionImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_promotion_subscription_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionSubscriptionImgBinding bind(@NonNull View rootView) {
    // Guards against null so the binding never holds a null root behind getRoot's NonNull return.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPromotionSubscriptionImgBinding((LinearLayout) rootView);
  }
}
