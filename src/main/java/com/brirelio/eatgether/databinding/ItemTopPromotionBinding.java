/*
 * Binds a layout whose root is the custom PromotionTopBgView, holding a Button and two TextViews.
 * inflate creates the tree and delegates to bind. bind requires all three children and throws on
 * the first one missing. getRoot returns the PromotionTopBgView type directly, so callers can use
 * its own methods without a cast.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.PromotionTopBgView;

public final class ItemTopPromotionBinding implements ViewBinding {
  @NonNull
  private final PromotionTopBgView rootView;

  @NonNull
  public final Button btnPromotionPurchase;

  @NonNull
  public final TextView tvPromotionSubTitle;

  @NonNull
  public final TextView tvPromotionTitle;

  private ItemTopPromotionBinding(@NonNull PromotionTopBgView rootView,
      @NonNull Button btnPromotionPurchase, @NonNull TextView tvPromotionSubTitle,
      @NonNull TextView tvPromotionTitle) {
    this.rootView = rootView;
    this.btnPromotionPurchase = btnPromotionPurchase;
    this.tvPromotionSubTitle = tvPromotionSubTitle;
    this.tvPromotionTitle = tvPromotionTitle;
  }

  @Override
  @NonNull
  public PromotionTopBgView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this layout.
   */
  @NonNull
  public static ItemTopPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this layout.
   *
   * This method inflates the layout and (optionally) binds it to the parent.
   */
  @NonNull
  public static ItemTopPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, the root is added by
    // hand, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_top_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopPromotionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is btnPromotionPurchase, tvPromotionSubTitle, tvPromotionTitle. The id
      // assigned before each lookup is what the error reports if that lookup fails.
      id = R.id.btnPromotionPurchase;
      Button btnPromotionPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotionPurchase == null) {
        break missingId;
      }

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

      // All children were found. The root must be a PromotionTopBgView, or this cast throws
      // ClassCastException.
      return new ItemTopPromotionBinding((PromotionTopBgView) rootView, btnPromotionPurchase,
          tvPromotionSubTitle, tvPromotionTitle);
    }
    // Converts the int id of the missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
