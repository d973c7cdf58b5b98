/*
 * Exposes the item_promotion_subscription_phase layout as typed fields: a LinearLayout root, a
 * nested LinearLayout llBuy, a TextViewRedToDarkRed, and four TextViews for the hint, monthly
 * price, total price and purchase name. inflate inflates detached, optionally adds the view to the
 * parent, then delegates to bind. bind looks up six children in a fixed order, storing each id
 * before its lookup so the single failure path after the labeled block can report whichever one
 * was missing. The constructor runs only when all six are found.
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
import com.brirelio.eatgether.customView.TextViewRedToDarkRed;

public final class ItemPromotionSubscriptionPhaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by id under the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout llBuy;

  /**
   * Declared with the TextViewRedToDarkRed type, so the view with this id in the layout must be
   * that class for the typed lookup to succeed.
   */
  @NonNull
  public final TextViewRedToDarkRed tvExtraInfo;

  @NonNull
  public final TextView tvOtherHint;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceTotally;

  @NonNull
  public final TextView tvPurchaseName;

  private ItemPromotionSubscriptionPhaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBuy, @NonNull TextViewRedToDarkRed tvExtraInfo,
      @NonNull TextView tvOtherHint, @NonNull TextView tvPriceMonthly,
      @NonNull TextView tvPriceTotally, @NonNull TextView tvPurchaseName) {
    this.rootView = rootView;
    this.llBuy = llBuy;
    this.tvExtraInfo = tvExtraInfo;
    this.tvOtherHint = tvOtherHint;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceTotally = tvPriceTotally;
    this.tvPurchaseName = tvPurchaseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionSubscriptionPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionSubscriptionPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params. Attaching, when requested, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promotion_subscription_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionSubscriptionPhaseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup. If llBuy is found but tvPriceMonthly is not, id
      // holds tvPriceMonthly's id when the block is left.
      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.tvExtraInfo;
      TextViewRedToDarkRed tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tvOtherHint;
      TextView tvOtherHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherHint == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthly;
      TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvPriceTotally;
      TextView tvPriceTotally = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotally == null) {
        break missingId;
      }

      id = R.id.tvPurchaseName;
      TextView tvPurchaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseName == null) {
        break missingId;
      }

      // Reached only when all six children were found.
      return new ItemPromotionSubscriptionPhaseBinding((LinearLayout) rootView, llBuy, tvExtraInfo,
          tvOtherHint, tvPriceMonthly, tvPriceTotally, tvPurchaseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
