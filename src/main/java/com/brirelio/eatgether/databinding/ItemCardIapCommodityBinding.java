/*
 * Binds a card layout with a RelativeLayout root to typed fields: a Button, six TextViews, a
 * LinearLayout and an ItemBgIapTop custom view. Either inflate overload builds the tree from
 * item_card_iap_commodity and passes it to bind, which looks up nine ids in order and throws on
 * the first missing one; the private constructor runs only once all are found. Fields are final
 * and set once, so a binding describes one inflated tree for its whole life.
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
import com.brirelio.eatgether.customView.ItemBgIapTop;

public final class ItemCardIapCommodityBinding implements ViewBinding {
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
   * Typed as ItemBgIapTop, so the view with id vTop must be that class; a different view type
   * under that id would fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ItemBgIapTop vTop;

  private ItemCardIapCommodityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView tvExtra, @NonNull TextView tvHot, @NonNull TextView tvSaving,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvTotally,
      @NonNull LinearLayout vDown, @NonNull ItemBgIapTop vTop) {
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
  public static ItemCardIapCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the returned root wherever it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardIapCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and addView below does
    // the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_iap_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardIapCommodityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before every lookup so that, after a break, it names the view that was not
      // found.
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
      ItemBgIapTop vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all nine lookups succeed, so a root of another
      // type fails here rather than at an id check.
      return new ItemCardIapCommodityBinding((RelativeLayout) rootView, btnConfirm, tvExtra, tvHot,
          tvSaving, tvSubtitle, tvTitle, tvTotally, vDown, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
