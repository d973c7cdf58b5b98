/*
 * Binds the item_card_iap_commodity_flash_sale layout, a RelativeLayout root holding a Button, six
 * TextViews, a LinearLayout and an ItemBgIapHeightLightTop, to typed fields. It mirrors
 * ItemCardIapCommodityBinding id for id and differs only in the layout it inflates and the class
 * of vTop, so code using both can read the same field names. Inflate builds the tree and passes it
 * to bind, which checks the nine ids in order and throws on the first missing one.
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

public final class ItemCardIapCommodityFlashSaleBinding implements ViewBinding {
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

  /**
   * Must be an ItemBgIapHeightLightTop in this layout; the same id holds an ItemBgIapTop in the
   * plain card, so the two bindings are not interchangeable for vTop.
   */
  @NonNull
  public final ItemBgIapHeightLightTop vTop;

  /**
   * Private; reachable only from bind, after every required view was found.
   */
  private ItemCardIapCommodityFlashSaleBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCardIapCommodityFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardIapCommodityFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false; if attachToParent is true, addView below attaches the
    // root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_card_iap_commodity_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardIapCommodityFlashSaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id equal to the missing view's id.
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
      // Last check; if it fails, id holds R.id.vTop and the message names vTop.
      ItemBgIapHeightLightTop vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new ItemCardIapCommodityFlashSaleBinding((RelativeLayout) rootView, btnConfirm, tvExtra,
          tvHot, tvSaving, tvSubtitle, tvTitle, tvTotally, vDown, vTop);
    }
    // getResourceName gives a package:type/entry string, for example
    // com.brirelio.eatgether:id/tvSaving when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
