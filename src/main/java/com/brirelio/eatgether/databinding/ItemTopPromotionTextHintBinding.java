/*
 * Ties the item_top_promotion_text_hint layout to typed references. inflate builds the view tree
 * and hands its root to bind, which finds the two title TextViews under a PromotionTopBgView root
 * and wraps them in one holder whose references never change.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.PromotionTopBgView;

public final class ItemTopPromotionTextHintBinding implements ViewBinding {
  @NonNull
  private final PromotionTopBgView rootView;

  @NonNull
  public final TextView tvPromotionSubTitle;

  @NonNull
  public final TextView tvPromotionTitle;

  /**
   * Private, so every instance comes from bind, and only after both child lookups have succeeded.
   */
  private ItemTopPromotionTextHintBinding(@NonNull PromotionTopBgView rootView,
      @NonNull TextView tvPromotionSubTitle, @NonNull TextView tvPromotionTitle) {
    this.rootView = rootView;
    this.tvPromotionSubTitle = tvPromotionSubTitle;
    this.tvPromotionTitle = tvPromotionTitle;
  }

  @Override
  @NonNull
  public PromotionTopBgView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopPromotionTextHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopPromotionTextHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view; attaching happens
    // below only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_top_promotion_text_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopPromotionTextHintBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup that returns null breaks out with id still set to that view, so the first
    // missing view in this order is the one reported.
    missingId: {
      id = R.id.tvPromotionSubTitle;
      TextView tvPromotionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionSubTitle == null) {
        break missingId;
      }

      id = R.id.tvPromotionTitle;
      TextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a PromotionTopBgView.
      return new ItemTopPromotionTextHintBinding((PromotionTopBgView) rootView,
          tvPromotionSubTitle, tvPromotionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
