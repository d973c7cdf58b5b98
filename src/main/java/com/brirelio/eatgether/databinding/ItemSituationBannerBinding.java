/*
 * Gives typed access to the views of the item_situation_banner layout: a ConstraintLayout root
 * holding two images and three text views. inflate turns the layout into a view tree and passes
 * its root to bind. bind looks up the five children in a fixed order and stops at the first one
 * missing. The banner field and the root field point to the same view.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemSituationBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself in bind, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clSituationBanner;

  @NonNull
  public final ImageView ivSituation;

  @NonNull
  public final ImageView ivVipDouble;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvVipDouble;

  private ItemSituationBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSituationBanner, @NonNull ImageView ivSituation,
      @NonNull ImageView ivVipDouble, @NonNull TextView tvMain, @NonNull TextView tvSub,
      @NonNull TextView tvVipDouble) {
    this.rootView = rootView;
    this.clSituationBanner = clSituationBanner;
    this.ivSituation = ivSituation;
    this.ivVipDouble = ivVipDouble;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
    this.tvVipDouble = tvVipDouble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSituationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSituationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the parent can still supply layout params; a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_situation_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSituationBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of every missing-view check.
      ConstraintLayout clSituationBanner = (ConstraintLayout) rootView;

      // Lookups follow the order of the fields; if both ivSituation and tvSub were absent, only
      // ivSituation would be reported.
      id = R.id.ivSituation;
      ImageView ivSituation = ViewBindings.findChildViewById(rootView, id);
      if (ivSituation == null) {
        break missingId;
      }

      id = R.id.ivVipDouble;
      ImageView ivVipDouble = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDouble == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvVipDouble;
      TextView tvVipDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDouble == null) {
        break missingId;
      }

      return new ItemSituationBannerBinding((ConstraintLayout) rootView, clSituationBanner,
          ivSituation, ivVipDouble, tvMain, tvSub, tvVipDouble);
    }
    // id holds the id whose lookup returned null, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
