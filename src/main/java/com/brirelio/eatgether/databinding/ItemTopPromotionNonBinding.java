/*
 * Binds a layout that consists only of a SkeletonPromotionBgView. Its root is exposed both through
 * getRoot and as the field bgView. inflate builds the view and passes it to bind. bind does no
 * child lookups; it only checks for null and casts the root.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.SkeletonPromotionBgView;

public final class ItemTopPromotionNonBinding implements ViewBinding {
  @NonNull
  private final SkeletonPromotionBgView rootView;

  /**
   * Holds the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final SkeletonPromotionBgView bgView;

  private ItemTopPromotionNonBinding(@NonNull SkeletonPromotionBgView rootView,
      @NonNull SkeletonPromotionBgView bgView) {
    this.rootView = rootView;
    this.bgView = bgView;
  }

  @Override
  @NonNull
  public SkeletonPromotionBgView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopPromotionNonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopPromotionNonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is manual and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_promotion_non, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopPromotionNonBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so null is the only checked error. The exception message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view. A root of any other class throws ClassCastException here.
    SkeletonPromotionBgView bgView = (SkeletonPromotionBgView) rootView;

    return new ItemTopPromotionNonBinding((SkeletonPromotionBgView) rootView, bgView);
  }
}
