/*
 * Keeps direct references to the views of the item_vip_rights_interests_hint_2 layout: one
 * ImageView, two TextViews and a LinearLayout under a RelativeLayout root. Callers either inflate
 * the layout or pass an existing view to bind, and both paths reach bind. bind finds the four
 * children in a fixed order and only then builds the binding, so no field of an instance is null.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemVipRightsInterestsHint2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQuest;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vUpgradeVip;

  /**
   * Private, so bind is the only place instances come from, and every argument has already passed
   * its null check.
   */
  private ItemVipRightsInterestsHint2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQuest, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull LinearLayout vUpgradeVip) {
    this.rootView = rootView;
    this.ivQuest = ivQuest;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vUpgradeVip = vUpgradeVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRightsInterestsHint2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRightsInterestsHint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the view is inflated against
    // parent's layout parameters and attached once, by the addView below. A null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_vip_rights_interests_hint_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRightsInterestsHint2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in the order ivQuest, tvDescription, tvTitle, vUpgradeVip, and the first one
    // that returns null is the one reported. For example, with both tvTitle and vUpgradeVip
    // absent, only tvTitle is named.
    missingId: {
      id = R.id.ivQuest;
      ImageView ivQuest = ViewBindings.findChildViewById(rootView, id);
      if (ivQuest == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vUpgradeVip;
      LinearLayout vUpgradeVip = ViewBindings.findChildViewById(rootView, id);
      if (vUpgradeVip == null) {
        break missingId;
      }

      return new ItemVipRightsInterestsHint2Binding((RelativeLayout) rootView, ivQuest,
          tvDescription, tvTitle, vUpgradeVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
