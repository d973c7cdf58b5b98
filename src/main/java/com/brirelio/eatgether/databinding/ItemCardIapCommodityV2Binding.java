/*
 * Binds the item_card_iap_commodity_v2 layout, whose root is a LinearLayout, to final references
 * for eight child views found by id. The inflate overloads produce the root and hand it to bind.
 * bind checks the children one by one in declaration order and builds the binding only if none is
 * missing. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemCardIapCommodityV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvExtraDaily;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotally;

  @NonNull
  public final CardView vCardView;

  /**
   * Private so that bind, after its null checks, is the only caller; the public fields therefore
   * never hold null.
   */
  private ItemCardIapCommodityV2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivPlus, @NonNull TextView tvExtra,
      @NonNull TextView tvExtraDaily, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTotally, @NonNull CardView vCardView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivPlus = ivPlus;
    this.tvExtra = tvExtra;
    this.tvExtraDaily = tvExtraDaily;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTotally = tvTotally;
    this.vCardView = vCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardIapCommodityV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardIapCommodityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflating with true would
    // return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_card_iap_commodity_v2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardIapCommodityV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check jumps past the return to the code after this block, leaving id at the view
    // that was not found.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvExtraDaily;
      TextView tvExtraDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDaily == null) {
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

      id = R.id.vCardView;
      CardView vCardView = ViewBindings.findChildViewById(rootView, id);
      if (vCardView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemCardIapCommodityV2Binding((LinearLayout) rootView, btnConfirm, ivPlus, tvExtra,
          tvExtraDaily, tvSubtitle, tvTitle, tvTotally, vCardView);
    }
    // The message carries a name of the form package:id/tvExtraDaily when that lookup was the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
