/*
 * Binds a layout whose root is a RelativeLayout holding five required children: the TextViews
 * btnClose, tvSubTitle and tvTime, the ImageView ivBolt, and the custom BgStopWatch. inflate
 * creates the tree and hands its root to bind. bind resolves the children one by one and
 * constructs the binding only if none is missing. getRoot returns the narrower RelativeLayout
 * type, so callers need no cast.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.BgStopWatch;

public final class ItemSubscriptionStoreTimeLimitTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView ivBolt;

  @NonNull
  public final BgStopWatch stopWatch;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  private ItemSubscriptionStoreTimeLimitTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnClose, @NonNull ImageView ivBolt, @NonNull BgStopWatch stopWatch,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBolt = ivBolt;
    this.stopWatch = stopWatch;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionStoreTimeLimitTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionStoreTimeLimitTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. With attachToParent true, the root is added
    // manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_subscription_store_time_limit_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionStoreTimeLimitTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivBolt;
      ImageView ivBolt = ViewBindings.findChildViewById(rootView, id);
      if (ivBolt == null) {
        break missingId;
      }

      id = R.id.stopWatch;
      // BgStopWatch is a project view. findChildViewById returns it through generic inference, so
      // a view with this id but another class would fail on this assignment.
      BgStopWatch stopWatch = ViewBindings.findChildViewById(rootView, id);
      if (stopWatch == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Last of the five lookups. Reaching the return below means all five ids resolved.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; a layout with a different root type would throw
      // ClassCastException here.
      return new ItemSubscriptionStoreTimeLimitTopBinding((RelativeLayout) rootView, btnClose,
          ivBolt, stopWatch, tvSubTitle, tvTime);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
