/*
 * Binds the item_iap_store_top layout and exposes five children: an ImageView, a LinearLayout and
 * three views typed as the app's own customView classes. Callers either inflate the layout, which
 * then delegates to bind, or bind a tree they already hold. bind resolves each of the five
 * children by id and constructs the binding only when all of them exist.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AutoPageSwitchRecycleView;
import com.brirelio.eatgether.customView.GalleryPagePoint;
import com.brirelio.eatgether.customView.SquareImageView;

public final class ItemIapStoreTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final SquareImageView ivEffectBg;

  @NonNull
  public final LinearLayout llBtnDonateReadme;

  @NonNull
  public final GalleryPagePoint pagePoint;

  @NonNull
  public final AutoPageSwitchRecycleView rvList;

  private ItemIapStoreTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBtn,
      @NonNull SquareImageView ivEffectBg, @NonNull LinearLayout llBtnDonateReadme,
      @NonNull GalleryPagePoint pagePoint, @NonNull AutoPageSwitchRecycleView rvList) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.ivEffectBg = ivEffectBg;
    this.llBtnDonateReadme = llBtnDonateReadme;
    this.pagePoint = pagePoint;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIapStoreTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is detached and lacks parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIapStoreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept from the inflater and left to the addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_iap_store_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIapStoreTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // findChildViewById is generic, so each view is cast to the declared local type and a view of
    // the wrong class fails with ClassCastException. The first lookup that returns null is the id
    // reported; if both pagePoint and rvList are absent, pagePoint is named.
    missingId: {
      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivEffectBg;
      SquareImageView ivEffectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectBg == null) {
        break missingId;
      }

      id = R.id.llBtnDonateReadme;
      LinearLayout llBtnDonateReadme = ViewBindings.findChildViewById(rootView, id);
      if (llBtnDonateReadme == null) {
        break missingId;
      }

      id = R.id.pagePoint;
      GalleryPagePoint pagePoint = ViewBindings.findChildViewById(rootView, id);
      if (pagePoint == null) {
        break missingId;
      }

      id = R.id.rvList;
      AutoPageSwitchRecycleView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ItemIapStoreTopBinding((RelativeLayout) rootView, ivBtn, ivEffectBg,
          llBtnDonateReadme, pagePoint, rvList);
    }
    // Builds the error text from the resource name of the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
