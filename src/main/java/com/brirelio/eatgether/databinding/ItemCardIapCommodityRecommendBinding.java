/*
 * Binds the item_card_iap_commodity_recommend layout to final references for its twelve child
 * views with ids, under a RelativeLayout root. Either inflate overload inflates the layout and
 * hands the new root to bind. bind looks each child up by id in a fixed order and calls the
 * private constructor only when all twelve are found. Because only bind constructs instances,
 * every binding refers to the views of a single inflated tree. A missing child makes bind throw a
 * NullPointerException naming the first absent id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.ItemBgIapHeightLightTop;

public final class ItemCardIapCommodityRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvPromoText;

  @NonNull
  public final TextView tvSaving;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotally;

  @NonNull
  public final CardView vCard;

  @NonNull
  public final LinearLayout vDown;

  @NonNull
  public final ItemBgIapHeightLightTop vTop;

  private ItemCardIapCommodityRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivIcon, @NonNull TextView tvExtra,
      @NonNull TextView tvHot, @NonNull TextView tvPromoText, @NonNull TextView tvSaving,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvTotally,
      @NonNull CardView vCard, @NonNull LinearLayout vDown, @NonNull ItemBgIapHeightLightTop vTop) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivIcon = ivIcon;
    this.tvExtra = tvExtra;
    this.tvHot = tvHot;
    this.tvPromoText = tvPromoText;
    this.tvSaving = tvSaving;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTotally = tvTotally;
    this.vCard = vCard;
    this.vDown = vDown;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so the layout
   * root's own layout attributes are not applied, and the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static ItemCardIapCommodityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardIapCommodityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make fitting layout params. Attaching stays
    // false here so the call returns the layout's root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_card_iap_commodity_recommend, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardIapCommodityRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that lookup's id; only a full pass reaches
    // the return inside.
    missingId: {
      id = R.id.btnConfirm;
      // Null when no view under rootView has this id; a view with the id but another type throws
      // ClassCastException at this assignment instead.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tvPromoText;
      TextView tvPromoText = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoText == null) {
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

      id = R.id.vCard;
      CardView vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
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

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException even
      // after every child was found.
      return new ItemCardIapCommodityRecommendBinding((RelativeLayout) rootView, btnConfirm, ivIcon,
          tvExtra, tvHot, tvPromoText, tvSaving, tvSubtitle, tvTitle, tvTotally, vCard, vDown,
          vTop);
    }
    // Only the first missing view in lookup order is named: if tvHot and tvSaving are both absent,
    // id is still R.id.tvHot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
