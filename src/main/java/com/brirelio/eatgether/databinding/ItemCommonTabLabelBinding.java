/*
 * Binds the item_common_tab_label layout: a RelativeLayout root wrapping one
 * ItemBgRedeemLabelHeightLight view, exposed as vBtn. inflate creates the tree and bind looks up
 * vBtn by ID. If it is absent, bind throws with the resource name rather than returning a binding
 * with a null field.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.ItemBgRedeemLabelHeightLight;

public final class ItemCommonTabLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemBgRedeemLabelHeightLight vBtn;

  private ItemCommonTabLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemBgRedeemLabelHeightLight vBtn) {
    this.rootView = rootView;
    this.vBtn = vBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTabLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTabLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the add, if any, is done below.
    View root = inflater.inflate(R.layout.item_common_tab_label, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTabLabelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported in the exception.
    int id;
    // Only one lookup, so a break always leaves id as R.id.vBtn and the exception names that view.
    missingId: {
      id = R.id.vBtn;
      ItemBgRedeemLabelHeightLight vBtn = ViewBindings.findChildViewById(rootView, id);
      if (vBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemCommonTabLabelBinding((RelativeLayout) rootView, vBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
