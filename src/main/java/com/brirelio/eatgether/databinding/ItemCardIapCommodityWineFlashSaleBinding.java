/*
 * Binds the item_card_iap_commodity_wine_flash_sale layout, rooted at a RelativeLayout, to final
 * references for nine child views, with an ItemBgIapHeightLightTop at vTop. Instances come only
 * from bind, which either inflate overload calls with the freshly inflated root. bind finds each
 * child by id, in order, and refuses to build the binding if any is absent. The absent child's
 * resource name goes into the NullPointerException it throws.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.ItemBgIapHeightLightTop;

public final class ItemCardIapCommodityWineFlashSaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvSaving;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotally;

  @NonNull
  public final LinearLayout vDown;

  @NonNull
  public final ItemBgIapHeightLightTop vTop;

  /**
   * Reached only from bind with views that passed its null checks, so the public fields are never
   * null.
   */
  private ItemCardIapCommodityWineFlashSaleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvExtra, @NonNull TextView tvHot,
      @NonNull TextView tvSaving, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTotally, @NonNull LinearLayout vDown,
      @NonNull ItemBgIapHeightLightTop vTop) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvExtra = tvExtra;
    this.tvHot = tvHot;
    this.tvSaving = tvSaving;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTotally = tvTotally;
    this.vDown = vDown;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardIapCommodityWineFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is detached and has no params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardIapCommodityWineFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout root for bind.
    View root = inflater.inflate(R.layout.item_card_iap_commodity_wine_flash_sale, parent, false);
    if (attachToParent) {
      // Adding after inflation, not during it, keeps root pointing at the layout root; a null
      // parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardIapCommodityWineFlashSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the lookup that failed; reaching the return inside
    // means all nine were found.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvSaving;
      TextView tvSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvSaving == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotally;
      TextView tvTotally = ViewBindings.findChildViewById(rootView, id);
      if (tvTotally == null) {
        break missingId;
      }

      id = R.id.vDown;
      LinearLayout vDown = ViewBindings.findChildViewById(rootView, id);
      if (vDown == null) {
        break missingId;
      }

      id = R.id.vTop;
      ItemBgIapHeightLightTop vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException after all
      // nine lookups succeeded.
      return new ItemCardIapCommodityWineFlashSaleBinding((RelativeLayout) rootView, btnConfirm,
          tvExtra, tvHot, tvSaving, tvSubtitle, tvTitle, tvTotally, vDown, vTop);
    }
    // When several views are missing only the earliest in lookup order is named, e.g. tvExtra
    // rather than tvTitle if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
