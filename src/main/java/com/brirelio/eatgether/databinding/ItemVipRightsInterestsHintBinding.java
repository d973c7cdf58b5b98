/*
 * Keeps direct references to the views of the item_vip_rights_interests_hint layout: ivQuest,
 * tvTitle, tvUpgradeHint and vUpgradeVip under a RelativeLayout root. The inflate methods create
 * the view tree and hand it to bind. bind checks each child in turn and builds the binding through
 * the private constructor only when all four exist; otherwise it throws, naming the first absent
 * id.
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

public final class ItemVipRightsInterestsHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQuest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeHint;

  @NonNull
  public final LinearLayout vUpgradeVip;

  private ItemVipRightsInterestsHintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQuest, @NonNull TextView tvTitle, @NonNull TextView tvUpgradeHint,
      @NonNull LinearLayout vUpgradeVip) {
    this.rootView = rootView;
    this.ivQuest = ivQuest;
    this.tvTitle = tvTitle;
    this.tvUpgradeHint = tvUpgradeHint;
    this.vUpgradeVip = vUpgradeVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRightsInterestsHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, so a
    // caller that later adds getRoot to a container gets default layout parameters there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRightsInterestsHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done by the addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_vip_rights_interests_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRightsInterestsHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.ivQuest;
      ImageView ivQuest = ViewBindings.findChildViewById(rootView, id);
      if (ivQuest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgradeHint;
      TextView tvUpgradeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeHint == null) {
        break missingId;
      }

      id = R.id.vUpgradeVip;
      LinearLayout vUpgradeVip = ViewBindings.findChildViewById(rootView, id);
      if (vUpgradeVip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemVipRightsInterestsHintBinding((RelativeLayout) rootView, ivQuest, tvTitle,
          tvUpgradeHint, vUpgradeVip);
    }
    // getResourceName turns the recorded int id back into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
