/*
 * Binds the item_card_iap_commodity_wine layout to final references for nine child views under a
 * RelativeLayout root, one of them an ItemBgIapTop. inflate creates the view tree, optionally adds
 * it to a parent, and passes it to bind. bind resolves the nine children by id in a set order and
 * constructs the binding only if all of them resolve. The first child that cannot be found aborts
 * bind with a NullPointerException carrying that child's resource name.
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

public final class ItemCardIapCommodityWineBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, narrowing the View return type of ViewBinding so
   * callers need no cast.
   */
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
  public final ItemBgIapTop vTop;

  private ItemCardIapCommodityWineBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvExtra, @NonNull TextView tvHot,
      @NonNull TextView tvSaving, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTotally, @NonNull LinearLayout vDown, @NonNull ItemBgIapTop vTop) {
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
  public static ItemCardIapCommodityWineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the layout root's layout attributes into params,
    // so the root has none until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardIapCommodityWineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; attaching here
    // would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.item_card_iap_commodity_wine, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardIapCommodityWineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id always holds the most recent lookup, so a break leaves it at the failing one.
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
      // vTop is the last lookup; if only it is missing, the eight earlier views were found and
      // discarded before the exception.
      ItemBgIapTop vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new ItemCardIapCommodityWineBinding((RelativeLayout) rootView, btnConfirm, tvExtra,
          tvHot, tvSaving, tvSubtitle, tvTitle, tvTotally, vDown, vTop);
    }
    // The reported name is the id's full resource name, for example one ending in id/vTop when the
    // last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
