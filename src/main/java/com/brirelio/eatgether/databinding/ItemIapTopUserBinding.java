/*
 * Binds the item_iap_top_user layout, giving typed access to a CirclePhoto, two TextViews and a
 * MembershipStatusIconView under a RelativeLayout root. inflate creates the tree and hands it to
 * bind. bind checks each child in turn and throws, naming the first one that is absent, so a
 * returned instance always carries all four views.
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
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

public final class ItemIapTopUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  private ItemIapTopUserBinding(@NonNull RelativeLayout rootView, @NonNull CirclePhoto ivPhoto,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIapTopUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIapTopUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from parent while attaching waits for the addView call;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_iap_top_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIapTopUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // The block is left either by the return, when every view is found, or by a break that leaves
    // the failing id in id; a missing tvSubTitle stops the scan before tvTitle and vipStatus are
    // looked up.
    missingId: {
      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      return new ItemIapTopUserBinding((RelativeLayout) rootView, ivPhoto, tvSubTitle, tvTitle,
          vipStatus);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
