/*
 * Gives typed access to the root RelativeLayout and four TextViews of the item_redeem_info layout.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order and throws
 * a NullPointerException naming the first absent one, so the private constructor only runs once
 * every view has been found.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemRedeemInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvExpireTitle;

  @NonNull
  public final TextView tvSerial;

  private ItemRedeemInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDownload,
      @NonNull TextView tvExpire, @NonNull TextView tvExpireTitle, @NonNull TextView tvSerial) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.tvExpire = tvExpire;
    this.tvExpireTitle = tvExpireTitle;
    this.tvSerial = tvSerial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, using parent only to resolve the root's layout
   * params, then adds the view itself; parent must be non-null when attachToParent is true, since
   * addView is called on it directly.
   */
  @NonNull
  public static ItemRedeemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_redeem_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the missing view's id; if tvExpire is
    // absent, tvExpireTitle and tvSerial are never searched and the message names R.id.tvExpire.
    missingId: {
      id = R.id.btnDownload;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvExpireTitle;
      TextView tvExpireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTitle == null) {
        break missingId;
      }

      id = R.id.tvSerial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, otherwise a ClassCastException is
      // thrown here.
      return new ItemRedeemInfoBinding((RelativeLayout) rootView, btnDownload, tvExpire,
          tvExpireTitle, tvSerial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
