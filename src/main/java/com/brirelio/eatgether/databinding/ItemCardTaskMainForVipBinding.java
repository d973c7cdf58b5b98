/*
 * Gives typed access to six required children of the item_card_task_main_for_vip layout under a
 * RelativeLayout root. It matches ItemCardTaskMainForNormalBinding except that no tvRewardVip view
 * is looked up or stored, so this type exposes no such field. Either inflate overload ends in
 * bind, which checks children in declaration order and throws naming the first ID it cannot find.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemCardTaskMainForVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vInfo;

  @NonNull
  public final LinearLayout vReward;

  /**
   * Private, so the only way to get an instance is through bind after all six lookups have
   * succeeded.
   */
  private ItemCardTaskMainForVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvInfo,
      @NonNull TextView tvProgress, @NonNull TextView tvReward, @NonNull TextView tvTitle,
      @NonNull LinearLayout vInfo, @NonNull LinearLayout vReward) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvProgress = tvProgress;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
    this.vInfo = vInfo;
    this.vReward = vReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTaskMainForVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTaskMainForVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the inflater does not attach, so the root itself
    // comes back for bind.
    View root = inflater.inflate(R.layout.item_card_task_main_for_vip, parent, false);
    // Attaching requires a non-null parent; a null one throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTaskMainForVipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: a layout missing only tvTitle passes tvInfo, tvProgress and tvReward, then breaks
    // with id set to R.id.tvTitle. vInfo and vReward are never searched.
    missingId: {
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vInfo;
      LinearLayout vInfo = ViewBindings.findChildViewById(rootView, id);
      if (vInfo == null) {
        break missingId;
      }

      id = R.id.vReward;
      LinearLayout vReward = ViewBindings.findChildViewById(rootView, id);
      if (vReward == null) {
        break missingId;
      }

      // Every argument is non-null here. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ItemCardTaskMainForVipBinding((RelativeLayout) rootView, tvInfo, tvProgress,
          tvReward, tvTitle, vInfo, vReward);
    }
    // Maps the integer id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
